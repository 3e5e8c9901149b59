/*
 * Connects ProductObsevationActivity's view fields to its layout, wires the back icon to finished,
 * and undoes both on unbind. The one-argument constructor uses the window's decor view as the root
 * for the lookup. Each field is resolved by id and cast to its declared type, and a missing or
 * mismatched view fails with the quoted field description. The back icon is the only view given a
 * click handler here. The send icon is bound only as a field, because the activity sets its
 * listener itself in onCreate.
 */
package torbevan.shahpasand.com.englishbookkosari.shop.product_observ;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import torbevan.shahpasand.com.englishbookkosari.R;

public class ProductObsevationActivity_ViewBinding implements Unbinder {
  private ProductObsevationActivity target;

  private View backIconView;

  @UiThread
  public ProductObsevationActivity_ViewBinding(ProductObsevationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductObsevationActivity_ViewBinding(final ProductObsevationActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
    target.error_connect_layer = Utils.findRequiredViewAsType(source, R.id.error_connect_layer, "field 'error_connect_layer'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.sending_message = Utils.findRequiredViewAsType(source, R.id.sending_message, "field 'sending_message'", ImageView.class);
    target.my_message = Utils.findRequiredViewAsType(source, R.id.my_message, "field 'my_message'", EditText.class);
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
    // back_icon has no field in the activity; the view is kept in backIconView only so that unbind
    // can remove its listener.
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
    ProductObsevationActivity target = this.target;
    // unbind works only once: target is nulled right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all eight fields drops the activity's references to its views.
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.empty_layout = null;
    target.error_connect_layer = null;
    target.textView = null;
    target.sending_message = null;
    target.my_message = null;
    target.titles = null;

    // The stored view is still needed here because the activity holds no field for the back icon.
    backIconView.setOnClickListener(null);
    backIconView = null;
  }
}
