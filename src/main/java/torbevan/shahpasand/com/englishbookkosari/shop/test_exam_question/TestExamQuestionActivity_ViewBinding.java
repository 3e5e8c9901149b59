/*
 * Connects TestExamQuestionActivity's annotated fields to the views found by their ids, and routes
 * taps on the back icon to its finished method. unbind clears those references and the listener.
 * Calling unbind a second time throws.
 */
package torbevan.shahpasand.com.englishbookkosari.shop.test_exam_question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import torbevan.shahpasand.com.englishbookkosari.R;

public class TestExamQuestionActivity_ViewBinding implements Unbinder {
  private TestExamQuestionActivity target;

  private View backIconView;

  @UiThread
  public TestExamQuestionActivity_ViewBinding(TestExamQuestionActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across all content the
    // activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestExamQuestionActivity_ViewBinding(final TestExamQuestionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, putting the quoted
    // field or method name in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_icon, "method 'finished'");
    backIconView = view;
    // The debouncing listener drops a second tap that arrives before the first one has been
    // handled.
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
    TestExamQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind fails the null check above.
    this.target = null;

    target.recyclerView = null;
    target.empty_layout = null;
    target.titles = null;

    backIconView.setOnClickListener(null);
    backIconView = null;
  }
}
