/*
 * Data arrives only through setDataList, which stores the caller's list and the Context later used
 * to launch exam screens, then redraws every row. Until it runs, getItemCount reports zero, so
 * onBindViewHolder never reaches a null list or a null context. Each bound row passes five fields
 * of its MasterExam on as intent extras.
 */
package torbevan.shahpasand.com.englishbookkosari.shop.master_exam;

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
import torbevan.shahpasand.com.englishbookkosari.model.MasterExam;
import torbevan.shahpasand.com.englishbookkosari.shop.exam_question.ExamQuestionActivity;

/**
 * Shows exam titles. Tapping a row opens ExamQuestionActivity with the exam's settings.
 */
public class MasterExamAdapter extends RecyclerView.Adapter<MasterExamAdapter.MyViewHolder> {
    private Context context;
    private List<MasterExam> data_list;

    /**
     * Keeps the caller's list itself, not a copy, so later edits to that list show up only after
     * another notifyDataSetChanged.
     */
    public void setDataList(Context context, List<MasterExam> data_list) {
        this.data_list = data_list;
        this.context = context;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself. The
        // layout must contain main_layer and text1 for MyViewHolder to find.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_book_group, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        MasterExam exam = data_list.get(position);
        // The listener is replaced on every bind, so a recycled row opens the exam it now shows
        // rather than the one it was first bound to.
        holder.main_layer.setOnClickListener(v -> {
            Intent intent = new Intent(context, ExamQuestionActivity.class);
            intent.putExtra("exam_id", exam.id);
            intent.putExtra("count_question", exam.count_question);
            intent.putExtra("type", exam.type);
            intent.putExtra("times", exam.times);
            intent.putExtra("text_title", exam.title);
            context.startActivity(intent);
        });
        holder.text1.setText(exam.title);
    }

    @Override
    public int getItemCount() {
        if (data_list != null)
            return data_list.size();
        else
            return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout main_layer;
        private TextView text1;

        public MyViewHolder(View view) {
            super(view);
            main_layer = view.findViewById(R.id.main_layer);
            text1 = view.findViewById(R.id.text1);
        }
    }
}
