/*
 * Links the views in ExamObsevationActivity's layout to its annotated fields and sends clicks on
 * the back icon to finished(). The activity sets the send icon's listener itself, so the back icon
 * is the only view whose listener this class keeps and later clears. unbind releases all fields
 * and throws if it runs twice.
 */
package torbevan.shahpasand.com.englishbookkosari.shop.exam_observ;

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

public class ExamObsevationActivity_ViewBinding implements Unbinder {
  private ExamObsevationActivity target;

  private View view7f080100;

  @UiThread
  public ExamObsevationActivity_ViewBinding(ExamObsevationActivity target) {
    // Uses the decor view as the search root, so any view inside the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamObsevationActivity_ViewBinding(final ExamObsevationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing or the view
    // has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
    target.error_connect_layer = Utils.findRequiredViewAsType(source, R.id.error_connect_layer, "field 'error_connect_layer'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.sending_message = Utils.findRequiredViewAsType(source, R.id.sending_message, "field 'sending_message'", ImageView.class);
    target.my_message = Utils.findRequiredViewAsType(source, R.id.my_message, "field 'my_message'", EditText.class);
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
    // The back icon is looked up as a plain View because only its click matters here.
    view = Utils.findRequiredView(source, R.id.back_icon, "method 'finished'");
    view7f080100 = view;
    // Ignores repeated clicks for a short time after one is handled, so finished() runs once for a
    // double tap.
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
    ExamObsevationActivity target = this.target;
    // The first unbind clears target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to the views of its layout.
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.empty_layout = null;
    target.error_connect_layer = null;
    target.textView = null;
    target.sending_message = null;
    target.my_message = null;
    target.titles = null;

    // Removes the listener, which refers to the activity, so the back icon no longer keeps the
    // activity reachable.
    view7f080100.setOnClickListener(null);
    view7f080100 = null;
  }
}
