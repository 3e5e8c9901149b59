/*
 * Connects a SignUp activity to its layout: it sets each annotated view field from the given root
 * view and routes clicks on the back icon, the login text and the sign button to finished, Login
 * and Signed. Each lookup uses ButterKnife's required-view helpers, which throw when an id is
 * missing or has the wrong type. The three clickable views are kept so unbind can detach their
 * listeners and clear every field, and unbind may run only once.
 */
package torbevan.shahpasand.com.englishbookkosari.sign_up;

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

public class SignUp_ViewBinding implements Unbinder {
  /**
   * The target is set to null by unbind, which marks the binding as cleared.
   */
  private SignUp target;

  /**
   * Each clickable view is kept only so unbind can remove its listener.
   */
  private View view2131296297;

  private View view2131296553;

  private View view2131296523;

  @UiThread
  public SignUp_ViewBinding(SignUp target) {
    // The window's decor view is used as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUp_ViewBinding(final SignUp target, View source) {
    this.target = target;

    View view;
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
    target.family = Utils.findRequiredViewAsType(source, R.id.family, "field 'family'", TextInputEditText.class);
    target.field_of_study = Utils.findRequiredViewAsType(source, R.id.field_of_study, "field 'field_of_study'", TextInputEditText.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextInputEditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextInputEditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", TextInputEditText.class);
    target.confirm_password = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirm_password'", TextInputEditText.class);
    target.layer_progress_bar = Utils.findRequiredViewAsType(source, R.id.layer_progress_bar, "field 'layer_progress_bar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_icon, "method 'finished'");
    view2131296297 = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a double tap on
    // sign does not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finished();
      }
    });
    view = Utils.findRequiredView(source, R.id.text1, "method 'Login'");
    view2131296553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Login();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign, "method 'Signed'");
    view2131296523 = view;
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
    SignUp target = this.target;
    // A second unbind call throws instead of doing nothing without notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titles = null;
    target.family = null;
    target.field_of_study = null;
    target.mobile = null;
    target.email = null;
    target.password = null;
    target.confirm_password = null;
    target.layer_progress_bar = null;

    // Listeners are removed before the view references are dropped, so the views no longer point
    // back to the activity.
    view2131296297.setOnClickListener(null);
    view2131296297 = null;
    view2131296553.setOnClickListener(null);
    view2131296553 = null;
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
  }
}
