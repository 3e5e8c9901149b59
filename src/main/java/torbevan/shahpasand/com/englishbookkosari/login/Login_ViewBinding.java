/*
 * Connects Login's fields and click handlers to its views. The constructor looks up each required
 * view under the given root, throwing if one is absent, and sets debounced listeners that call
 * finished, signUp and Signed. unbind nulls the fields, detaches the listeners and throws if
 * called a second time.
 */
package torbevan.shahpasand.com.englishbookkosari.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import torbevan.shahpasand.com.englishbookkosari.R;

public class Login_ViewBinding implements Unbinder {
  private Login target;

  private View backIconView;

  private View text1View;

  private View signView;

  @UiThread
  public Login_ViewBinding(Login target) {
    // Uses the window's decor view as the root, so the content view must already be set, as Login
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Login_ViewBinding(final Login target, View source) {
    this.target = target;

    View view;
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextInputEditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", TextInputEditText.class);
    target.layer_progress_bar = Utils.findRequiredViewAsType(source, R.id.layer_progress_bar, "field 'layer_progress_bar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_icon, "method 'finished'");
    backIconView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the current click has
    // finished dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finished();
      }
    });
    view = Utils.findRequiredView(source, R.id.text1, "method 'signUp'");
    text1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign, "method 'Signed'");
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Signed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Login target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titles = null;
    target.email = null;
    target.password = null;
    target.layer_progress_bar = null;

    // Listeners are cleared before the view references are dropped, so the views no longer reach
    // Login.
    backIconView.setOnClickListener(null);
    backIconView = null;
    text1View.setOnClickListener(null);
    text1View = null;
    signView.setOnClickListener(null);
    signView = null;
  }
}
