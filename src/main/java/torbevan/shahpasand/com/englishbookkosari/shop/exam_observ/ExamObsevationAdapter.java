/*
 * Renders exam messages with their date and, when an answer exists, shows the answer below a
 * divider. The activity passes in the list through setDataList, and each row is bound by its
 * position in that list. getItemCount reports 0 until a list is set.
 */
package torbevan.shahpasand.com.englishbookkosari.shop.exam_observ;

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

public class ExamObsevationAdapter extends RecyclerView.Adapter<ExamObsevationAdapter.MyViewHolder> {
    private List<Observation> data_list;
    private Context context;

    /**
     * Keeps the caller's list reference instead of copying it and asks the RecyclerView to rebind
     * every row.
     */
    public void setDataList(Context context, List<Observation> data_list) {
        this.data_list = data_list;
        this.context = context;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView text1, text2, text3, text4;
        private View devider1;
        private RelativeLayout layer1;


        public MyViewHolder(View view) {
            super(view);
            text1 = view.findViewById(R.id.text1);
            text2 = view.findViewById(R.id.text2);
            text3 = view.findViewById(R.id.text3);
            text4 = view.findViewById(R.id.text4);
            devider1 = view.findViewById(R.id.devider1);
            layer1 = view.findViewById(R.id.layer1);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_observation, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // text1 shows the message and text2 its date, exactly as the strings arrive.
        holder.text1.setText(data_list.get(position).message);
        holder.text2.setText( data_list.get(position).date);
        // A null or empty answer hides the divider and the answer container together; for example,
        // an answer of "" leaves both views GONE.
        if (PublicFunction.isNullOrEmpty(data_list.get(position).answer)) {
            holder.devider1.setVisibility(View.GONE);
            holder.layer1.setVisibility(View.GONE);
        }else {
            // recycled holders may have the answer part hidden
            holder.devider1.setVisibility(View.VISIBLE);
            holder.layer1.setVisibility(View.VISIBLE);
            holder.text4.setText(data_list.get(position).answer);
        }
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
