/*
 * Connects ShowPdfActivity's view fields and back icon to the views in its layout and releases
 * them on unbind. The two-argument constructor looks up the swipe layout, error layer, PDF view,
 * refresh layer and title, each one required. It also makes a back-icon tap call finished. unbind
 * clears those same five fields and the listener, and throws if called a second time.
 */
package torbevan.shahpasand.com.englishbookkosari.show_pdf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;

import torbevan.shahpasand.com.englishbookkosari.R;

public class ShowPdfActivity_ViewBinding implements Unbinder {
  private ShowPdfActivity target;

  private View backIconView;

  @UiThread
  public ShowPdfActivity_ViewBinding(ShowPdfActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowPdfActivity_ViewBinding(final ShowPdfActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws, with the field name in the message.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.error_connect_layer = Utils.findRequiredViewAsType(source, R.id.error_connect_layer, "field 'error_connect_layer'", LinearLayout.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.refresh_layer = Utils.findRequiredViewAsType(source, R.id.refresh_layer, "field 'refresh_layer'", LinearLayout.class);
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_icon, "method 'finished'");
    backIconView = view;
    // Debounced: a second tap while the first is still pending is ignored.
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
    ShowPdfActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.error_connect_layer = null;
    target.pdfView = null;
    target.refresh_layer = null;
    target.titles = null;

    // Detaching the listener drops the reference to the activity it holds.
    backIconView.setOnClickListener(null);
    backIconView = null;
  }
}
