/*
 * Connects ProductActivity's view fields and click handlers to the views of its layout, and
 * disconnects them again. The one-argument constructor uses the window's decor view as the root
 * for the lookup. The two-argument constructor resolves each required id, casts the view to the
 * field's type and stores it in the target. A missing or mismatched view fails with the quoted
 * field description. The extra icon and the back icon get debounced click listeners that call
 * basket and finished, and both views are kept so that unbind can remove those listeners.
 */
package torbevan.shahpasand.com.englishbookkosari.shop.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import torbevan.shahpasand.com.englishbookkosari.R;

public class ProductActivity_ViewBinding implements Unbinder {
  private ProductActivity target;

  private View extraIconView;

  private View backIconView;

  @UiThread
  public ProductActivity_ViewBinding(ProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductActivity_ViewBinding(final ProductActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", EditText.class);
    // extra_icon serves as a field and as a click source, so it is looked up once, and the
    // description covers both uses for the failure message.
    view = Utils.findRequiredView(source, R.id.extra_icon, "field 'extra_icon' and method 'basket'");
    target.extra_icon = Utils.castView(view, R.id.extra_icon, "field 'extra_icon'", ImageView.class);
    extraIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.basket();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_icon, "method 'finished'");
    backIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finished();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductActivity target = this.target;
    // unbind works only once: target is nulled first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its views.
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.empty_layout = null;
    target.titles = null;
    target.extra_icon = null;

    // The listeners are removed through the stored views, because the target's fields have already
    // been nulled above.
    extraIconView.setOnClickListener(null);
    extraIconView = null;
    backIconView.setOnClickListener(null);
    backIconView = null;
  }
}
