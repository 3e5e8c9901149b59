/*
 * Shows master groups as a list of titles and opens ProductActivity for the tapped one.
 * setDataList supplies the context and the list and redraws every row. Each row's click sends the
 * group's id as "master_group" and its title as "text_title".
 */
package torbevan.shahpasand.com.englishbookkosari.shop.master_group;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.R;
import torbevan.shahpasand.com.englishbookkosari.model.MasterGroup;
import torbevan.shahpasand.com.englishbookkosari.shop.product.ProductActivity;

public class MasterGroupAdapter extends RecyclerView.Adapter<MasterGroupAdapter.MyViewHolder> {

    private Context context;
    private List<MasterGroup> data_list;

    /**
     * Keeps the caller's list reference as it is, and notifyDataSetChanged makes every visible row
     * bind again.
     */
    public void setDataList(Context context,List<MasterGroup> data_list)
    {
        this.data_list = data_list;
        this.context = context;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_master_group, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The click reads data_list at the position captured when this row was bound.
        holder.main_layer.setOnClickListener(v -> {

            // Uses the context given to setDataList, which must be able to start activities;
            // MasterGroupActivity passes itself.
            Intent in = new Intent(context,ProductActivity.class);
            in.putExtra("master_group", data_list.get(position).id);
            in.putExtra("text_title", data_list.get(position).title);
            context.startActivity(in);

        });

        holder.text1.setText(data_list.get(position).title);
    }


    @Override
    public int getItemCount() {
        // Returns 0 until setDataList has been called, so the list shows no rows before data
        // arrives.
        if(data_list !=null)
            return data_list.size();
        else
            return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout main_layer;
        private TextView text1;

        public MyViewHolder(View view) {
            super(view);

            main_layer=view.findViewById(R.id.main_layer);
            text1 =view.findViewById(R.id.text1);
        }
    }

}
