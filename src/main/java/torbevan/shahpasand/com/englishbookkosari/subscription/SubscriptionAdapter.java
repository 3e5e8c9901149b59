/*
 * Shows subscription plans as rows with the plan name, the price to pay and, for discounted plans,
 * the original price struck through. The list, context and click callback arrive together in
 * setDataList, which redraws everything. Until then getItemCount returns 0, so no row is bound
 * without data or a callback. A row tap passes the item at that position back to the callback.
 */
package torbevan.shahpasand.com.englishbookkosari.subscription;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.R;
import torbevan.shahpasand.com.englishbookkosari.interfaces.InterfaceFunc;
import torbevan.shahpasand.com.englishbookkosari.model.SubscriptionList;
import torbevan.shahpasand.com.englishbookkosari.my_class.PublicFunction;

public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.MyViewHolder> {
    private List<SubscriptionList> data_list;
    private Context context;
    InterfaceFunc.Subscription views;
    /**
     * Holds only the discounted price from the most recent discounted row bound; it is shared by
     * all rows and overwritten on each bind.
     */
    private Integer price=0;

    /**
     * Replaces the whole list and callback; notifyDataSetChanged rebinds every visible row with
     * the new data.
     */
    public void setDataList(InterfaceFunc.Subscription views, Context context, List<SubscriptionList> data_list) {
        this.data_list = data_list;
        this.views = views;
        this.context = context;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView text1;
        private TextView text2;
        private TextView text3;
        private TextView text4;
        private RelativeLayout main_layer;

        public MyViewHolder(View view) {
            super(view);
            main_layer = view.findViewById(R.id.main_layer);
            text1 = view.findViewById(R.id.text1);
            text2 = view.findViewById(R.id.text2);
            text3 = view.findViewById(R.id.text3);
            text4 = view.findViewById(R.id.text4);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_subscription, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The listener is set again on each bind because holders are recycled, and an old listener
        // would point at another row's position.
        holder.main_layer.setOnClickListener(v -> {
            views.selectedSubs(data_list.get(position));
        });

        holder.text1.setText(data_list.get(position).name);
        // A percent of 0 means no discount: the original-price view is hidden and the full price
        // goes in text2.
        if (data_list.get(position).percent==0){
            holder.text3.setVisibility(View.GONE);
            holder.text2.setText(PublicFunction.Pool(""+data_list.get(position).price)+" ریال");
        }else {
            // ORing in the strike-through flag keeps the view's other paint flags. VISIBLE is set
            // explicitly because a recycled holder may have been hidden by a row with no discount.
            holder.text3.setPaintFlags(holder.text3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.text3.setVisibility(View.VISIBLE);
            // Integer arithmetic truncates the discount: price 999 at 15 percent gives 999*15 =
            // 14985, then 14985/100 = 149, so the payable amount is 850.
            price = data_list.get(position).price -((data_list.get(position).price*data_list.get(position).percent)/100);
            holder.text2.setText(PublicFunction.Pool(""+price)+" ریال");
            holder.text3.setText(PublicFunction.Pool(""+data_list.get(position).price)+" ریال");
        }
    }

    @Override
    public int getItemCount() {
        // A null list, before setDataList is called, counts as empty.
        if (data_list != null) {
            return data_list.size();
        } else {
            return 0;
        }
    }
}
