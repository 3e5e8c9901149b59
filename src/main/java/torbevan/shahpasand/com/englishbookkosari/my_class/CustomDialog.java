/*
 * Static helpers that build and show dialogs from layout resources: one returns a loading dialog
 * the caller must dismiss, one closes itself after a delay, and one stays until its close button
 * is pressed.
 */
package torbevan.shahpasand.com.englishbookkosari.my_class;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import torbevan.shahpasand.com.englishbookkosari.R;

public class CustomDialog {
    /**
     * Returns the shown dialog so the caller can dismiss it when the work ends; cancelable decides
     * whether back or an outside tap may close it earlier.
     */
    public static Dialog function_loading(Context mContext, String error_msg, boolean cancelable) {
        final Dialog dialog = new Dialog(mContext);
        // It must be requested before setContentView, or the call throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_box_loading);
        dialog.setCancelable(cancelable);
        ((TextView) dialog.findViewById(R.id.error_msg)).setText(error_msg);
        dialog.show();
        return dialog;
    }

    public static void Toast(Context mContext, String massage, int timeOut, int theme) {
        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.dialog_toast);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not cancelable, so only the delayed dismiss below closes it.
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.text_message)).setText(massage);
        dialog.show();
        // new Handler() binds to the calling thread's Looper, so this must run on a Looper thread
        // such as the main thread; with timeOut 2000 the dialog closes about two seconds after
        // show.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, timeOut);

    }

    public static void DialogOk(Context mContext, String title, String message, int theme) {
        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.dialog_ok);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Back and outside taps are ignored; the close button is the only way out.
        dialog.setCancelable(false);
        TextView text_title = dialog.findViewById(R.id.text_title);
        TextView text_message = dialog.findViewById(R.id.text_message);
        TextView close_button = dialog.findViewById(R.id.btn_close);
        text_title.setText(title);
        text_message.setText(message);
        close_button.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }
}
