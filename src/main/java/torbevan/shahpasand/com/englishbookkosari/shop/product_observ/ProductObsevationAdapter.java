/*
 * Shows a list of Observation records in a RecyclerView, one item_observation row each, with the
 * message, the date and, when one is present, an answer block. The caller passes a context and a
 * list through setDataList, which redraws every row. getItemCount reports zero until then, so the
 * adapter can be attached before any data arrives.
 */
package torbevan.shahpasand.com.englishbookkosari.shop.product_observ;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.R;
import torbevan.shahpasand.com.englishbookkosari.model.Observation;
import torbevan.shahpasand.com.englishbookkosari.my_class.PublicFunction;

public class ProductObsevationAdapter extends RecyclerView.Adapter<ProductObsevationAdapter.MyViewHolder> {

    private List<Observation> data_list;
    private Context context;

    /**
     * Keeps a reference to the caller's list, not a copy, so later changes to that list appear
     * only after another notify call.
     */
    public void setDataList(Context context, List<Observation> data_list) {
        this.data_list = data_list;
        this.context = context;
        this.notifyDataSetChanged();

    }

    /**
     * Looks up the row's views once, when the holder is created, so binding does not search the
     * view tree again for each row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView text1,text2 , text3,text4;
        private RelativeLayout layer1;
        private View devider1;
        public MyViewHolder(View itemView) {
            super(itemView);
            text1 = itemView.findViewById(R.id.text1);
            text2 = itemView.findViewById(R.id.text2);
            text3 = itemView.findViewById(R.id.text3);
            text4 = itemView.findViewById(R.id.text4);
            devider1 = itemView.findViewById(R.id.devider1);
            layer1 = itemView.findViewById(R.id.layer1);

        }
    }


    @Override
    public ProductObsevationAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_observation, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ProductObsevationAdapter.MyViewHolder holder, final int position) {
        holder.text1.setText(data_list.get(position).message);
        holder.text2.setText(data_list.get(position).date);

        // Both branches set visibility because a recycled holder keeps whatever the row it last
        // showed had set. An answer that PublicFunction.isNullOrEmpty accepts hides the divider
        // and the answer layer; any other answer shows them and goes into text4.
        if(PublicFunction.isNullOrEmpty(data_list.get(position).answer))
        {
            holder.devider1.setVisibility(View.GONE);
            holder.layer1.setVisibility(View.GONE);
        }
        else
        {
            holder.devider1.setVisibility(View.VISIBLE);
            holder.layer1.setVisibility(View.VISIBLE);
            holder.text4.setText(data_list.get(position).answer);
        }


    }


    @Override
    public int getItemCount() {

        // Returns zero while setDataList has not been called, so the RecyclerView draws nothing
        // instead of reading a null list.
        if (data_list != null) {
            return data_list.size();
        } else {
            return 0;
        }
    }

}
