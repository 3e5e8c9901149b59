/*
 * Links the views in BookGroupActivity's layout to its annotated fields and sends clicks on the
 * back icon to finished(). unbind later releases all of these links. The one-argument constructor
 * searches from the window's decor view, so it finds any view in the content layout.
 */
package torbevan.shahpasand.com.englishbookkosari.shop.book_group;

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

public class BookGroupActivity_ViewBinding implements Unbinder {
  private BookGroupActivity target;

  private View view7f080100;

  @UiThread
  public BookGroupActivity_ViewBinding(BookGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookGroupActivity_ViewBinding(final BookGroupActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing or the view
    // has the wrong type, so a layout mismatch fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_icon, "method 'finished'");
    view7f080100 = view;
    // The debouncing listener ignores further clicks for a short time after one is handled, so a
    // double tap calls finished() only once.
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
    BookGroupActivity target = this.target;
    // Because the first call clears target, a second unbind throws instead of doing nothing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.empty_layout = null;
    target.titles = null;

    // Removes the listener, which holds a reference to the activity, so the back icon view no
    // longer refers to it.
    view7f080100.setOnClickListener(null);
    view7f080100 = null;
  }
}
