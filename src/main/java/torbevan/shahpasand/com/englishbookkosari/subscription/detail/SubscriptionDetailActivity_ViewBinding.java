/*
 * Binds SubscriptionDetailActivity's views by id: a progress layer, a button, three text views and
 * a back icon. Each lookup is required, so a layout missing one of these ids fails during
 * construction. The constructor writes the five view fields into the activity and keeps the two
 * clickable views so their listeners can be detached later. unbind() reverses this and may be
 * called only once.
 */
package torbevan.shahpasand.com.englishbookkosari.subscription.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import torbevan.shahpasand.com.englishbookkosari.R;

/**
 * Wires SubscriptionDetailActivity's views, the buy button to subscription() and back_icon to
 * finished().
 */
public class SubscriptionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run. unbind() uses this as its guard against a second call.
   */
  private SubscriptionDetailActivity target;

  /**
   * Kept only so unbind() can detach the click listener that the constructor set.
   */
  private View btn1View;

  private View backIconView;

  @UiThread
  public SubscriptionDetailActivity_ViewBinding(SubscriptionDetailActivity target) {
    // With no explicit source, views are looked up in the whole window through its decor view, so
    // the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscriptionDetailActivity_ViewBinding(final SubscriptionDetailActivity target, View source) {
    this.target = target;

    View view;
    target.layer_progress_bar = Utils.findRequiredViewAsType(source, R.id.layer_progress_bar, "field 'layer_progress_bar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'subscription'");
    target.btn1 = Utils.castView(view, R.id.btn1, "field 'btn1'", Button.class);
    btn1View = view;
    // The debouncing listener ignores a click that arrives before the previous click has been
    // handled, so subscription() is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subscription();
      }
    });
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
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
    SubscriptionDetailActivity target = this.target;
    // A second unbind() throws instead of silently clearing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layer_progress_bar = null;
    target.btn1 = null;
    target.text1 = null;
    target.text2 = null;
    target.titles = null;

    // Listeners are removed before the references are dropped, so a view that outlives the binding
    // no longer calls into the old activity.
    btn1View.setOnClickListener(null);
    btn1View = null;
    backIconView.setOnClickListener(null);
    backIconView = null;
  }
}
