/*
 * Backs a RecyclerView with a list of Partition items. setDataList stores the list and context and
 * asks the view to redraw, onCreateViewHolder inflates item_partition rows, and each MyViewHolder
 * looks up the row's layout, text, image and player views once, when it is created.
 */
package torbevan.shahpasand.com.englishbookkosari.shop.partition;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.R;
import torbevan.shahpasand.com.englishbookkosari.model.Partition;

public class PartitionAdapter extends RecyclerView.Adapter<PartitionAdapter.MyViewHolder> {

    private List<Partition> data_list;
    private Context context=null;

    public PartitionAdapter() {
    }

    /**
     * Replaces the whole list rather than merging it, so every visible row is redrawn after the
     * call.
     */
    public void setDataList(Context context_, List<Partition> data_list_) {
        this.data_list = data_list_;
        this.context = context_;
        this.notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout parameters take effect.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_partition, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

    }

    @Override
    public int getItemCount() {
        // Reports zero rows until setDataList supplies a list, so the adapter can be attached to
        // the view first.
        if (data_list != null)
            return data_list.size();
        else
            return 0;
    }


    /**
     * Looks up each child view once per holder, so binding a row does not need to search the row
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout main_layer;
        private TextView text1;
        private ImageView image1;
        SimpleExoPlayerView exoPlayerView;

        public MyViewHolder(View view) {
            super(view);
            main_layer = view.findViewById(R.id.main_layer);
            text1 = view.findViewById(R.id.text1);
            image1 = view.findViewById(R.id.image1);

            exoPlayerView = view.findViewById(R.id.player_view);
        }
    }

}
