/*
 * Binds TestExamQuestion records, each a stored answer to one question, to item_exam_question
 * rows. On every bind it loads the question by question_id from the local database and shows its
 * title, four options, answer text and optional image. It then colours the options and the title
 * to set the user's choice against the correct one. setDataList supplies the context and the list;
 * nothing is drawn before it is called.
 */
package torbevan.shahpasand.com.englishbookkosari.shop.test_exam_question;

import android.content.Context;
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

import torbevan.shahpasand.com.englishbookkosari.R;
import torbevan.shahpasand.com.englishbookkosari.model.ExamQuestion;
import torbevan.shahpasand.com.englishbookkosari.model.TestExamQuestion;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.ExamQuestionModel;

public class TestExamQuestionAdapter extends RecyclerView.Adapter<TestExamQuestionAdapter.MyViewHolder> {

    private List<TestExamQuestion> data_list;
    private Context context;
    /**
     * Stored with each list passed to setDataList.
     */
    private int type_exam=0;

    public void setDataList(Context context, List<TestExamQuestion> data_list,int type_exam) {
        this.data_list = data_list;
        this.context = context;
        this.type_exam=type_exam;
        this.notifyDataSetChanged();

    }
    /**
     * Holds the most recent query result; every bind overwrites it, so only the current call reads
     * it.
     */
    List<ExamQuestion> exam_question;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout layer1,layer2,layer3,layer4,layer22;
        private TextView text1,text2 ,text3,text4;
        private TextView text11,text22;
        private LinearLayout main_layer;
        private RadioButton radio1,radio2,radio3,radio4;
        private ImageView image1;
        public MyViewHolder(View itemView) {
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

            radio1=itemView.findViewById(R.id.radio1);
            radio2=itemView.findViewById(R.id.radio2);
            radio3=itemView.findViewById(R.id.radio3);
            radio4=itemView.findViewById(R.id.radio4);

        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_question, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Reset on every bind because holders are reused: the radio buttons stay hidden and
        // layer22 stays shown, whatever the previous row had set.
        holder.radio1.setVisibility(View.GONE);
        holder.radio2.setVisibility(View.GONE);
        holder.radio3.setVisibility(View.GONE);
        holder.radio4.setVisibility(View.GONE);

        holder.layer22.setVisibility(View.VISIBLE);

        // Runs one database query per row as it is bound, and only the first match is read.
        exam_question= ExamQuestionModel.GetQuestionById(context,data_list.get(position).question_id);

        if(exam_question.size()>0) {
            // A file name shorter than three characters counts as no image. A longer name is
            // appended to the fixed CDN folder and loaded with Glide.
            if (exam_question.get(0).image.length() < 3) {
                holder.image1.setVisibility(View.GONE);
            } else if (exam_question.get(0).image.length() > 0) {
                holder.image1.setVisibility(View.VISIBLE);
                Glide.with(context).load("https://cdn.example/files/images/exam/" + exam_question.get(0).image).into(holder.image1);
            }
            holder.text11.setText(exam_question.get(0).orders + " : " + exam_question.get(0).title);
            holder.text22.setText(exam_question.get(0).answer_text);

            holder.text1.setText(exam_question.get(0).option1);
            holder.text2.setText(exam_question.get(0).option2);
            holder.text3.setText(exam_question.get(0).option3);
            holder.text4.setText(exam_question.get(0).option4);

            // Every colour is reset to black before recolouring, since a recycled row would
            // otherwise keep the colours of the row it showed before.
            holder.text11.setTextColor(context.getResources().getColor(R.color.black));
            holder.text1.setTextColor(context.getResources().getColor(R.color.black));
            holder.text2.setTextColor(context.getResources().getColor(R.color.black));
            holder.text3.setTextColor(context.getResources().getColor(R.color.black));
            holder.text4.setTextColor(context.getResources().getColor(R.color.black));

            // A my_answer of 1 to 4 marks that option red; 0 or any other value marks none.
            if (data_list.get(position).my_answer == 1) {
                holder.text1.setTextColor(context.getResources().getColor(R.color.red));
            } else if (data_list.get(position).my_answer == 2) {
                holder.text2.setTextColor(context.getResources().getColor(R.color.red));
            } else if (data_list.get(position).my_answer == 3) {
                holder.text3.setTextColor(context.getResources().getColor(R.color.red));
            } else if (data_list.get(position).my_answer == 4) {
                holder.text4.setTextColor(context.getResources().getColor(R.color.red));
            }

            // Applied after the user's pick, so color11 wins when both point at the same option.
            // Example: my_answer 2 and answer 3 leave option 2 red and option 3 color11. With
            // my_answer 3 and answer 3, only option 3 is coloured, in color11.
            if (exam_question.get(0).answer == 1) {
                holder.text1.setTextColor(context.getResources().getColor(R.color.color11));
            } else if (exam_question.get(0).answer == 2) {
                holder.text2.setTextColor(context.getResources().getColor(R.color.color11));
            } else if (exam_question.get(0).answer == 3) {
                holder.text3.setTextColor(context.getResources().getColor(R.color.color11));
            } else if (exam_question.get(0).answer == 4) {
                holder.text4.setTextColor(context.getResources().getColor(R.color.color11));
            }

            // The title shows the outcome: color17 when my_answer is 0, color11 when it equals
            // answer, and red otherwise.
            if (data_list.get(position).my_answer == 0) {
                holder.text11.setTextColor(context.getResources().getColor(R.color.color17));
            } else if (data_list.get(position).my_answer == exam_question.get(0).answer) {
                holder.text11.setTextColor(context.getResources().getColor(R.color.color11));
            } else {
                holder.text11.setTextColor(context.getResources().getColor(R.color.red));
            }

        }

    }


    @Override
    public int getItemCount() {

        // Zero until setDataList has run.
        if (data_list != null) {
            return data_list.size();
        } else {
            return 0;
        }
    }

}
