/*
 * Binds a list of exam questions into rows, each with an optional image, a title, four option
 * texts with radio buttons and an answer-explanation block. type_exam picks the mode for every
 * row: 1 shows the options read-only, 2 lets the user pick one, and 3 reviews results by showing
 * the explanation and colouring options and title. A pick is not written into the model here; the
 * click handlers call set_answer on the views callback and tick the radio directly. A later rebind
 * therefore shows whatever my_answer the list holds by then. setDataList must run before rows
 * appear, since it supplies the list, the Context used by Glide and colour lookups, and the
 * callback.
 */
package torbevan.shahpasand.com.englishbookkosari.shop.exam_question;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.PresenterView;
import torbevan.shahpasand.com.englishbookkosari.R;
import torbevan.shahpasand.com.englishbookkosari.model.ExamQuestion;

public class ExamQuestionAdapter extends RecyclerView.Adapter<ExamQuestionAdapter.MyViewHolder> {
    private List<ExamQuestion> data_list;
    private Context context;
    private PresenterView.ActivityExamQuestion views;
    /**
     * Mode read by every bind: 1, 2 and 3 are handled; any other value leaves radio visibility,
     * clickability and layer22 as a recycled row last had them.
     */
    private int type_exam;

    /**
     * Replaces list, context, mode and callback together, then notifyDataSetChanged makes every
     * visible row rebind with the new values. The list is held by reference, so later changes to
     * it show on the next bind.
     */
    public void setDataList(Context ctx, List<ExamQuestion> list, int type, PresenterView.ActivityExamQuestion views) {
        this.data_list = list;
        this.context = ctx;
        this.views = views;
        this.type_exam = type;

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the layout params resolve.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_exam_question, viewGroup, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        //--set image
        if (data_list.get(position).image.length() < 3)
            holder.image1.setVisibility(View.GONE);
        else if (data_list.get(position).image.length() > 0) {
            // Visibility is set back explicitly because a recycled holder may have hidden the
            // image for an earlier row. Names shorter than three characters hide the image, so
            // "ab" is hidden while "a.jpg" is loaded from a fixed base address with the name
            // appended.
            holder.image1.setVisibility(View.VISIBLE);
            Glide.with(context).load("https://media.example/files/images/exam/" + data_list.get(position).image).into(holder.image1);
        }
        // A nonzero orders prefixes the title, e.g. orders 3 and title "Q" give "3 : Q"; zero
        // shows the bare title.
        if (data_list.get(position).orders != 0)
            holder.text11.setText(data_list.get(position).orders + " : " + data_list.get(position).title);
        else
            holder.text11.setText(data_list.get(position).title);
        holder.text22.setText(data_list.get(position).answer_text);
        holder.text1.setText(data_list.get(position).option1);
        holder.text2.setText(data_list.get(position).option2);
        holder.text3.setText(data_list.get(position).option3);
        holder.text4.setText(data_list.get(position).option4);
        // selected answer
        switch (data_list.get(position).my_answer) {
            // All four radios are set on every bind because holders are reused; my_answer outside
            // 1 to 4, such as 0 for unanswered, clears them all.
            case 1:
                holder.radio1.setChecked(true);
                holder.radio2.setChecked(false);
                holder.radio3.setChecked(false);
                holder.radio4.setChecked(false);
                break;
            case 2:
                holder.radio1.setChecked(false);
                holder.radio2.setChecked(true);
                holder.radio3.setChecked(false);
                holder.radio4.setChecked(false);
                break;
            case 3:
                holder.radio1.setChecked(false);
                holder.radio2.setChecked(false);
                holder.radio3.setChecked(true);
                holder.radio4.setChecked(false);
                break;
            case 4:
                holder.radio1.setChecked(false);
                holder.radio2.setChecked(false);
                holder.radio3.setChecked(false);
                holder.radio4.setChecked(true);
                break;
            default:
                holder.radio1.setChecked(false);
                holder.radio2.setChecked(false);
                holder.radio3.setChecked(false);
                holder.radio4.setChecked(false);
                break;
        }
        // Option text and radio share one handler per option, so tapping either reports the same
        // choice. Each handler unchecks the other three itself so exactly one stays ticked.
        // position is the one captured at this bind, and rebinding replaces the listener.
        holder.text1.setOnClickListener(view -> {
            views.set_answer(position, 1);
            holder.radio1.setChecked(true);
            holder.radio2.setChecked(false);
            holder.radio3.setChecked(false);
            holder.radio4.setChecked(false);
        });
        holder.radio1.setOnClickListener(view -> {
            views.set_answer(position, 1);
            holder.radio1.setChecked(true);
            holder.radio2.setChecked(false);
            holder.radio3.setChecked(false);
            holder.radio4.setChecked(false);
        });
        holder.text2.setOnClickListener(view -> {
            views.set_answer(position, 2);
            holder.radio1.setChecked(false);
            holder.radio2.setChecked(true);
            holder.radio3.setChecked(false);
            holder.radio4.setChecked(false);
        });
        holder.radio2.setOnClickListener(view -> {
            views.set_answer(position, 2);
            holder.radio1.setChecked(false);
            holder.radio2.setChecked(true);
            holder.radio3.setChecked(false);
            holder.radio4.setChecked(false);
        });
        holder.text3.setOnClickListener(view -> {
            views.set_answer(position, 3);
            holder.radio1.setChecked(false);
            holder.radio2.setChecked(false);
            holder.radio3.setChecked(true);
            holder.radio4.setChecked(false);
        });
        holder.radio3.setOnClickListener(view -> {
            views.set_answer(position, 3);
            holder.radio1.setChecked(false);
            holder.radio2.setChecked(false);
            holder.radio3.setChecked(true);
            holder.radio4.setChecked(false);
        });
        holder.text4.setOnClickListener(view -> {
            views.set_answer(position, 4);
            holder.radio1.setChecked(false);
            holder.radio2.setChecked(false);
            holder.radio3.setChecked(false);
            holder.radio4.setChecked(true);
        });
        holder.radio4.setOnClickListener(view -> {
            views.set_answer(position, 4);
            holder.radio1.setChecked(false);
            holder.radio2.setChecked(false);
            holder.radio3.setChecked(false);
            holder.radio4.setChecked(true);
        });
        // This must follow the setOnClickListener calls, since setting a listener makes a view
        // clickable again. Turning clickability off afterwards is what stops option taps in
        // read-only mode.
        if (type_exam == 1) {
            holder.radio1.setVisibility(View.GONE);
            holder.radio2.setVisibility(View.GONE);
            holder.radio3.setVisibility(View.GONE);
            holder.radio4.setVisibility(View.GONE);
            holder.text1.setClickable(false);
            holder.text2.setClickable(false);
            holder.text3.setClickable(false);
            holder.text4.setClickable(false);
        }
        // Restores what modes 1 or 3 may have hidden or disabled on a recycled holder.
        if (type_exam == 2) {
            holder.radio1.setVisibility(View.VISIBLE);
            holder.radio2.setVisibility(View.VISIBLE);
            holder.radio3.setVisibility(View.VISIBLE);
            holder.radio4.setVisibility(View.VISIBLE);
            holder.text1.setClickable(true);
            holder.text2.setClickable(true);
            holder.text3.setClickable(true);
            holder.text4.setClickable(true);
        }
        // The explanation block only appears in review mode, so the other two modes hide it
        // explicitly.
        if (type_exam == 1 || type_exam == 2)
            holder.layer22.setVisibility(View.GONE);
        else if (type_exam == 3) {
            holder.radio1.setVisibility(View.GONE);
            holder.radio2.setVisibility(View.GONE);
            holder.radio3.setVisibility(View.GONE);
            holder.radio4.setVisibility(View.GONE);
            holder.text1.setClickable(false);
            holder.text2.setClickable(false);
            holder.text3.setClickable(false);
            holder.text4.setClickable(false);
            holder.layer22.setVisibility(View.VISIBLE);
            // Every text goes back to black first so colours from a previously bound row do not
            // carry over.
            holder.text11.setTextColor(context.getResources().getColor(R.color.black));
            holder.text1.setTextColor(context.getResources().getColor(R.color.black));
            holder.text2.setTextColor(context.getResources().getColor(R.color.black));
            holder.text3.setTextColor(context.getResources().getColor(R.color.black));
            holder.text4.setTextColor(context.getResources().getColor(R.color.black));
            if (data_list.get(position).my_answer == 1)
                holder.text1.setTextColor(context.getResources().getColor(R.color.red));
            else if (data_list.get(position).my_answer == 2)
                holder.text2.setTextColor(context.getResources().getColor(R.color.red));
            else if (data_list.get(position).my_answer == 3)
                holder.text3.setTextColor(context.getResources().getColor(R.color.red));
            else if (data_list.get(position).my_answer == 4)
                holder.text4.setTextColor(context.getResources().getColor(R.color.red));
            // The correct option is coloured after the chosen one, so a right pick ends up color11
            // rather than red. For example, my_answer 3 and answer 2 gives text3 red and text2
            // color11, while my_answer 2 and answer 2 gives text2 color11.
            if (data_list.get(position).answer == 1)
                holder.text1.setTextColor(context.getResources().getColor(R.color.color11));
            else if (data_list.get(position).answer == 2)
                holder.text2.setTextColor(context.getResources().getColor(R.color.color11));
            else if (data_list.get(position).answer == 3)
                holder.text3.setTextColor(context.getResources().getColor(R.color.color11));
            else if (data_list.get(position).answer == 4)
                holder.text4.setTextColor(context.getResources().getColor(R.color.color11));
            // Title colour sums up the question: my_answer 0 gives color17, a match gives color11,
            // and any other pick gives red.
            if (data_list.get(position).my_answer == 0)
                holder.text11.setTextColor(context.getResources().getColor(R.color.color17));
            else if (data_list.get(position).my_answer == data_list.get(position).answer)
                holder.text11.setTextColor(context.getResources().getColor(R.color.color11));
            else
                holder.text11.setTextColor(context.getResources().getColor(R.color.red));
        }
    }

    @Override
    public int getItemCount() {
        // Before setDataList has run the list is null, so the adapter reports no rows and no bind
        // is attempted.
        if (data_list != null)
            return data_list.size();
        else
            return 0;
    }

    /**
     * Looks each child view up once per inflated row, so binds reuse the references instead of
     * searching the view tree.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView text11;
        private TextView text22;
        private TextView text1;
        private TextView text2;
        private TextView text3;
        private TextView text4;
        private LinearLayout main_layer;
        private ImageView image1;
        private RadioButton radio1;
        private RadioButton radio2;
        private RadioButton radio3;
        private RadioButton radio4;
        private RelativeLayout layer1;
        private RelativeLayout layer2;
        private RelativeLayout layer3;
        private RelativeLayout layer4;
        private RelativeLayout layer22;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            main_layer = itemView.findViewById(R.id.main_layer);
            image1 = itemView.findViewById(R.id.image1);
            text11 = itemView.findViewById(R.id.text11);
            text22 = itemView.findViewById(R.id.text22);
            text1 = itemView.findViewById(R.id.text1);
            text2 = itemView.findViewById(R.id.text2);
            text3 = itemView.findViewById(R.id.text3);
            text4 = itemView.findViewById(R.id.text4);
            layer1 = itemView.findViewById(R.id.layer1);
            layer2 = itemView.findViewById(R.id.layer2);
            layer3 = itemView.findViewById(R.id.layer3);
            layer4 = itemView.findViewById(R.id.layer4);
            layer22 = itemView.findViewById(R.id.layer22);
            radio1 = itemView.findViewById(R.id.radio1);
            radio2 = itemView.findViewById(R.id.radio2);
            radio3 = itemView.findViewById(R.id.radio3);
            radio4 = itemView.findViewById(R.id.radio4);
        }
    }
}
