/*
 * Wires TestMasterExamActivity's view fields and back-icon click to the views of its layout, and
 * clears them on unbind. The two-argument constructor does the lookups, so it must run after
 * setContentView. unbind may run once; a second call throws.
 */
package torbevan.shahpasand.com.englishbookkosari.shop.test_master_exam;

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

public class TestMasterExamActivity_ViewBinding implements Unbinder {
  private TestMasterExamActivity target;

  private View backIconView;

  @UiThread
  public TestMasterExamActivity_ViewBinding(TestMasterExamActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestMasterExamActivity_ViewBinding(final TestMasterExamActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or has another view type, naming the
    // field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_icon, "method 'finished'");
    backIconView = view;
    // DebouncingOnClickListener ignores a tap that arrives while an earlier one is still pending,
    // so finished runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.finished();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestMasterExamActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.empty_layout = null;
    target.titles = null;

    // Detaching the listener drops its reference to the activity.
    backIconView.setOnClickListener(null);
    backIconView = null;
  }
}
