/*
 * Lists the basket's products with their title and formatted price, and lets the user remove one.
 * Tapping a row's image opens a yes/no confirmation dialog sized from the shared screen width.
 * Confirming deletes the basket entry by product id and calls refresh_adapter on the view given to
 * setDataList, so the list is rebuilt there rather than a row being removed here.
 */
package torbevan.shahpasand.com.englishbookkosari.shop.payment;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.PresenterView;
import torbevan.shahpasand.com.englishbookkosari.R;
import torbevan.shahpasand.com.englishbookkosari.model.Product;
import torbevan.shahpasand.com.englishbookkosari.my_class.PublicFunction;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.BasketSellModel;

public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.MyViewHolder> {

    private List<Product> data_list;
    private Context context = null;
    private PresenterView.ActivityPayment views;
    /**
     * Static and overwritten by every setDataList call, so all adapters share the last width
     * passed in.
     */
    public static int width_main=200;

    public PaymentAdapter() {
    }

    /**
     * Must run before any row is bound, because onBindViewHolder reads data_list, context and
     * views, and the constructor sets none of them.
     */
    public void setDataList(Context context_, List<Product> data_list_, PresenterView.ActivityPayment views_,int width_main_) {
        this.data_list = data_list_;
        this.context = context_;
        this.views = views_;
        PaymentAdapter.width_main=width_main_;
        this.notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.text1.setText(data_list.get(position).title);
        // The price is turned into a string, passed through PublicFunction.Pool and given the rial
        // suffix.
        String prices = PublicFunction.Pool("" + data_list.get(position).price) + " ریال";
        holder.text2.setText(prices);

        // The listener keeps this bind's position. With PaymentActivity as the view, every delete
        // rebuilds the adapter from storage, so rows never shift under a stale position.
        holder.image1.setOnClickListener(v -> {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_box);
            // It cannot be cancelled, so it closes only through the yes or no buttons.
            dialog.setCancelable(false);

            TextView error_msg = dialog.findViewById(R.id.error_msg);
            // The message is two thirds of the screen wide: a width_main of 1080 gives 720 pixels.
            error_msg.setWidth(((width_main * 4) / 6));

            ImageView error_img = dialog.findViewById(R.id.error_img);
            TextView btn_no = dialog.findViewById(R.id.btn_no);
            TextView btn_yes = dialog.findViewById(R.id.btn_yes);
            TextView btn_ok = dialog.findViewById(R.id.btn_ok);
            LinearLayout layer_btn = dialog.findViewById(R.id.layer_btn);
            // The OK button is removed so that only the yes/no pair remains.
            layer_btn.removeView(btn_ok);

            // The warning icon is looked up by name in the mipmap resources; getIdentifier returns
            // 0 if no such resource exists.
            error_img.setImageResource(context.getResources().getIdentifier("warning", "mipmap", context.getPackageName()));
            error_msg.setTextColor(context.getApplicationContext().getResources().getColor(R.color.color2));
            error_msg.setText("گزینه مورد نظر از سبدخرید حذف شود؟");

            dialog.show();

            // -------------  exit with YES --------------
            btn_yes.setOnClickListener(v1 -> {
                // The entry is deleted before the dialog closes and before the view is asked to
                // reload, so the reload reads storage without it.
                BasketSellModel.DeleteByProductId(context, data_list.get(position).id);

                dialog.dismiss();
                views.refresh_adapter();
            });

            // -------------  exit with NO --------------
            btn_no.setOnClickListener(v1 -> dialog.dismiss());
        });
    }

    @Override
    public int getItemCount() {
        // Zero until setDataList supplies a list.
        if (data_list != null)
            return data_list.size();
        else
            return 0;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView text1, text2;
        private ImageView image1;

        public MyViewHolder(View view) {
            super(view);
            text1 = view.findViewById(R.id.text1);
            text2 = view.findViewById(R.id.text2);
            image1 = view.findViewById(R.id.image1);
        }
    }

}
