package torbevan.shahpasand.com.englishbookkosari.shop.high_level_book;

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
import torbevan.shahpasand.com.englishbookkosari.model.HighLevelBook;
import torbevan.shahpasand.com.englishbookkosari.shop.book_group.BookGroupActivity;

/**
 * One row per HighLevelBook. Tapping a row opens BookGroupActivity for that book.
 */
public class HighLevelBookAdapter extends RecyclerView.Adapter<HighLevelBookAdapter.MyViewHolder> {
    private List<HighLevelBook> data_list;
    private Context context;

    public void setDataList(Context context, List<HighLevelBook> data_list) {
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
        holder.main_layer.setOnClickListener(v -> {
            Intent intent = new Intent(context, BookGroupActivity.class);
            intent.putExtra("high_level_book", data_list.get(position).id);
            intent.putExtra("text_title", data_list.get(position).title);
            context.startActivity(intent);
        });
        holder.text1.setText(data_list.get(position).title);
    }

    @Override
    public int getItemCount() {
        if (data_list != null) {
            return data_list.size();
        } else {
            return 0;
        }
    }
}
