/*
 * Connects MasterGroupActivity's annotated fields and its back-button click to views in its
 * layout, and undoes that on unbind. The one-argument constructor searches the activity window's
 * decor view. The two-argument constructor finds each required view by id, stores it in the
 * matching field, and routes back_icon clicks to finished(). unbind clears those fields and the
 * listener.
 */
package torbevan.shahpasand.com.englishbookkosari.shop.master_group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import torbevan.shahpasand.com.englishbookkosari.R;

public class MasterGroupActivity_ViewBinding implements Unbinder {
  private MasterGroupActivity target;

  /**
   * Kept so unbind can remove the click listener it set on this view.
   */
  private View view2131296297;

  @UiThread
  public MasterGroupActivity_ViewBinding(MasterGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MasterGroupActivity_ViewBinding(final MasterGroupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type; the quoted string names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_icon, "method 'finished'");
    view2131296297 = view;
    // The debouncing listener drops further clicks until the main thread has handled the first
    // one, so a quick double tap calls finished() once.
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
    MasterGroupActivity target = this.target;
    // target works as the bound flag: the first unbind sets it to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.empty_layout = null;
    target.titles = null;

    view2131296297.setOnClickListener(null);
    view2131296297 = null;
  }
}
