/*
 * Connects PaymentActivity's annotated fields and click methods to views in a layout. The
 * constructor looks up each required view, failing if one is missing or of the wrong type, and
 * attaches debounced listeners to the sell_request and back_icon views. unbind reverses this by
 * setting the fields to null and clearing those listeners.
 */
package torbevan.shahpasand.com.englishbookkosari.shop.payment;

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

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  /**
   * view2131296513 and view2131296297 keep the clickable views so that unbind can remove their
   * listeners.
   */
  private View view2131296513;

  private View view2131296297;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // With no source given, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    target.prices = Utils.findRequiredViewAsType(source, R.id.prices, "field 'prices'", TextView.class);
    target.empty_recyclerview = Utils.findRequiredViewAsType(source, R.id.empty_recyclerview, "field 'empty_recyclerview'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sell_request, "method 'sell_request'");
    view2131296513 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not send two sell
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sell_request();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_icon, "method 'finished'");
    view2131296297 = view;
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
    PaymentActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prices = null;
    target.empty_recyclerview = null;
    target.recyclerview = null;
    target.titles = null;

    view2131296513.setOnClickListener(null);
    view2131296513 = null;
    view2131296297.setOnClickListener(null);
    view2131296297 = null;
  }
}
