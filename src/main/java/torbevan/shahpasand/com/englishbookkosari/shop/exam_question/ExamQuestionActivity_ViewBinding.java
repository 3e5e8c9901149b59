/*
 * Connects ExamQuestionActivity to its layout. It looks up each bound view under a root view,
 * stores it in the activity's fields, and wires the extra and back icons to basket and finished
 * through debounced click listeners. unbind undoes this once, clearing those fields and listeners.
 */
package torbevan.shahpasand.com.englishbookkosari.shop.exam_question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import torbevan.shahpasand.com.englishbookkosari.R;

public class ExamQuestionActivity_ViewBinding implements Unbinder {
  private ExamQuestionActivity target;

  private View extraIconView;

  private View backIconView;

  /**
   * Uses the window's decor view as the root, so every id is searched for in the whole activity
   * layout.
   */
  @UiThread
  public ExamQuestionActivity_ViewBinding(ExamQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamQuestionActivity_ViewBinding(final ExamQuestionActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.show_times = Utils.findRequiredViewAsType(source, R.id.show_times, "field 'show_times'", TextView.class);
    target.action_exam = Utils.findRequiredViewAsType(source, R.id.action_exam, "field 'action_exam'", LinearLayout.class);
    target.history_exam = Utils.findRequiredViewAsType(source, R.id.history_exam, "field 'history_exam'", LinearLayout.class);
    target.action_exam_text = Utils.findRequiredViewAsType(source, R.id.action_exam_text, "field 'action_exam_text'", TextView.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
    // The extra icon is looked up once and serves both as a field and as the click source for
    // basket; the message names both uses.
    view = Utils.findRequiredView(source, R.id.extra_icon, "field 'extra_icon' and method 'basket'");
    target.extra_icon = Utils.castView(view, R.id.extra_icon, "field 'extra_icon'", ImageView.class);
    extraIconView = view;
    // A debounced listener drops a repeat click that arrives before the first one has been
    // handled, so basket opens one screen per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.basket();
      }
    });
    // The back icon only carries a click handler and is kept here so unbind can detach it.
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
    ExamQuestionActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.show_times = null;
    target.action_exam = null;
    target.history_exam = null;
    target.action_exam_text = null;
    target.empty_layout = null;
    target.titles = null;
    target.extra_icon = null;

    // Removing the listeners means the views no longer call into the released activity.
    extraIconView.setOnClickListener(null);
    extraIconView = null;
    backIconView.setOnClickListener(null);
    backIconView = null;
  }
}
