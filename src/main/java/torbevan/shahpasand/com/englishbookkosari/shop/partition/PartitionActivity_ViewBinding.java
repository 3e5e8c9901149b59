/*
 * Connects PartitionActivity's annotated fields to views found by id, and routes two clicks:
 * extra_icon to checked() and back_icon to finished(). The one-argument constructor searches the
 * activity window's decor view. unbind clears every field and both listeners, and it throws if
 * called a second time.
 */
package torbevan.shahpasand.com.englishbookkosari.shop.partition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import torbevan.shahpasand.com.englishbookkosari.R;

public class PartitionActivity_ViewBinding implements Unbinder {
  private PartitionActivity target;

  /**
   * Both clicked views are kept so that unbind can detach their listeners.
   */
  private View view2131296378;

  private View view2131296297;

  @UiThread
  public PartitionActivity_ViewBinding(PartitionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartitionActivity_ViewBinding(final PartitionActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
    // extra_icon is both a field and a click target. It is found once as a plain View for the
    // listener, then castView turns it into an ImageView for the field, failing if it has another
    // type.
    view = Utils.findRequiredView(source, R.id.extra_icon, "field 'extra_icon' and method 'checked'");
    target.extra_icon = Utils.castView(view, R.id.extra_icon, "field 'extra_icon'", ImageView.class);
    view2131296378 = view;
    // Debounced, so a quick double tap on the star runs checked() once instead of toggling the
    // favourite twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checked();
      }
    });
    // The remaining fields are looked up the same way, and each lookup fails at once with the
    // quoted field name if its view is missing.
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
    target.exam_list = Utils.findRequiredViewAsType(source, R.id.exam_list, "field 'exam_list'", LinearLayout.class);
    target.observation = Utils.findRequiredViewAsType(source, R.id.observation, "field 'observation'", LinearLayout.class);
    target.bottom_layer = Utils.findRequiredViewAsType(source, R.id.bottom_layer, "field 'bottom_layer'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.back_icon, "method 'finished'");
    view2131296297 = view;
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
    PartitionActivity target = this.target;
    // target works as the bound flag: it is null after the first unbind, so a repeated call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.empty_layout = null;
    target.extra_icon = null;
    target.titles = null;
    target.exam_list = null;
    target.observation = null;
    target.bottom_layer = null;

    // The listeners are cleared so these views stop calling into the activity once the bindings
    // are gone.
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131296297.setOnClickListener(null);
    view2131296297 = null;
  }
}
