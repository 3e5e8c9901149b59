/*
 * Shows book groups as a vertical list of titles and opens MasterGroupActivity for the row the
 * user taps. The id and title of the tapped group go along as extras. The activity passes its
 * context and list through setDataList before it attaches the adapter; until then getItemCount
 * reports 0.
 */
package torbevan.shahpasand.com.englishbookkosari.shop.book_group;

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
import torbevan.shahpasand.com.englishbookkosari.model.BookGroup;
import torbevan.shahpasand.com.englishbookkosari.shop.master_group.MasterGroupActivity;

public class BookGroupAdapter extends RecyclerView.Adapter<BookGroupAdapter.MyViewHolder> {
    private List<BookGroup> data_list;
    private Context context;

    /**
     * Keeps the caller's list reference instead of copying it; notifyDataSetChanged makes the
     * RecyclerView read the count again and rebind every visible row.
     */
    public void setDataList(Context context, List<BookGroup> data_list) {
        this.data_list = data_list;
        this.context = context;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView text1;
        private LinearLayout main_layer;

        public MyViewHolder(View view) {
            super(view);
            main_layer = view.findViewById(R.id.main_layer);
            text1 = view.findViewById(R.id.text1);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_book_group, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // A new listener is set on each bind, so a recycled holder always opens the row it
        // currently shows.
        holder.main_layer.setOnClickListener(v -> {
            Intent intent = new Intent(context, MasterGroupActivity.class);
            // The group's id goes under "book_group" and its title under "text_title", the same
            // key BookGroupActivity reads for its own hint.
            intent.putExtra("book_group", data_list.get(position).id);
            intent.putExtra("text_title", data_list.get(position).title);
            context.startActivity(intent);
        });
        holder.text1.setText(data_list.get(position).title);
    }


    @Override
    public int getItemCount() {
        // data_list is null until setDataList is first called.
        if (data_list != null) {
            return data_list.size();
        } else {
            return 0;
        }
    }
}
