/*
 * Connects SubscriptionActivity's annotated fields and its back-icon handler to views found under
 * a root view, and clears them again in unbind. The one-argument constructor uses the activity
 * window's decor view as that root. Each lookup is a required one, so a missing id or a view of
 * the wrong type fails with an exception during construction.
 */
package torbevan.shahpasand.com.englishbookkosari.subscription;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import torbevan.shahpasand.com.englishbookkosari.R;

public class SubscriptionActivity_ViewBinding implements Unbinder {
  private SubscriptionActivity target;

  private View backIconView;

  @UiThread
  public SubscriptionActivity_ViewBinding(SubscriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscriptionActivity_ViewBinding(final SubscriptionActivity target, View source) {
    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.error_connect_layer = Utils.findRequiredViewAsType(source, R.id.error_connect_layer, "field 'error_connect_layer'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_icon, "method 'finished'");
    backIconView = view;
    // The debouncing listener filters out rapid repeated clicks, so the back icon calls finished
    // once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.finished();
      }
    });
  }

  /**
   * Works only once: target is nulled first, so a second call throws. Clearing the fields and the
   * click listener stops the binding and the view from holding references to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    SubscriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.error_connect_layer = null;
    target.recyclerview = null;
    target.titles = null;

    backIconView.setOnClickListener(null);
    backIconView = null;
  }
}
