/*
 * Shows one row per saved master-exam entry and handles the row's two actions. setDataList stores
 * the list, context, callback and width, then redraws. Tapping a row opens
 * TestExamQuestionActivity for that entry. Tapping its icon asks for confirmation, deletes the
 * entry and its questions, then asks the activity to reload through views.refresh_adapter.
 */
package torbevan.shahpasand.com.englishbookkosari.shop.test_master_exam;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.PresenterView;
import torbevan.shahpasand.com.englishbookkosari.R;
import torbevan.shahpasand.com.englishbookkosari.model.TestMasterExam;
import torbevan.shahpasand.com.englishbookkosari.shop.test_exam_question.TestExamQuestionActivity;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.TestExamQuestionModel;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.TestMasterExamModel;

public class TestMasterExamAdapter extends RecyclerView.Adapter<TestMasterExamAdapter.MyViewHolder> {
    private List<TestMasterExam>data_list;
    private Context context;
    private PresenterView.ActivityPayment views;
    /**
     * Static, so each setDataList call changes it for every instance; it is read only to size the
     * dialog message.
     */
    public static int width_main=200;
    /**
     * Must run before rows are clicked, since the listeners use context and views stored here.
     */
    public void setDataList(Context context, List<TestMasterExam> data, PresenterView.ActivityPayment views, int width){
        this.data_list = data;
        this.context=context;
        this.views=views;
        this.width_main=width;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public TestMasterExamAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_master_exam, parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TestMasterExamAdapter.MyViewHolder holder, int position) {
         // Both listeners read the entry at the position this row was bound with.
         holder.main_layer.setOnClickListener((view)->{
             Intent intent=new Intent(context, TestExamQuestionActivity.class);
             // The entry id goes out as my_exam_id, and its test_time doubles as the title of the
             // next screen.
             intent.putExtra("my_exam_id",data_list.get(position).id);
             intent.putExtra("text_title",data_list.get(position).test_time);
             context.startActivity(intent);
         });
        holder.text1.setText(data_list.get(position).test_time);
        holder.image1.setOnClickListener((view)->{
            final Dialog dialog_box = new Dialog(context);
            dialog_box.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_box.setContentView(R.layout.dialog_box);
            // Not cancellable, so only the yes or no button closes the dialog.
            dialog_box.setCancelable(false);
            TextView error_msg=dialog_box.findViewById(R.id.error_msg);
            // Two thirds of the screen width; multiplying first keeps precision, e.g. 1000*4/6 =
            // 4000/6 = 666, whereas 1000/6*4 would give 664.
            error_msg.setWidth(width_main*4/6);
            ImageView error_img=dialog_box.findViewById(R.id.error_img);
            TextView btn_no=dialog_box.findViewById(R.id.btn_no);
            TextView btn_yes=dialog_box.findViewById(R.id.btn_yes);
            TextView btn_ok=dialog_box.findViewById(R.id.btn_ok);
            LinearLayout layer_btn=dialog_box.findViewById(R.id.layer_btn);
            // The shared dialog layout has three buttons; removing OK leaves only yes and no.
            layer_btn.removeView(btn_ok);
            // Looks up the warning icon by name among mipmap resources at run time; an unknown
            // name yields id 0.
            error_img.setImageResource(context.getResources().getIdentifier("warning", "mipmap", context.getPackageName()));//set icon
            error_msg.setTextColor(context.getApplicationContext().getResources().getColor(R.color.color2));//text font color
            error_msg.setText("گزینه مورد نظر حذف شود؟");
            dialog_box.show();
            btn_yes.setOnClickListener((view1)->{
                // The master entry is deleted first, then its questions by the same id. The dialog
                // closes and the activity reloads, so the row disappears.
                TestMasterExamModel.DeleteByMyExamId(context,data_list.get(position).id);
                TestExamQuestionModel.DeleteByMyExam(context,data_list.get(position).id);
                dialog_box.dismiss();
                views.refresh_adapter();
            });
            btn_no.setOnClickListener((view2)->{
                dialog_box.dismiss();
            });
        });
    }

    @Override
    public int getItemCount() {
        // Before setDataList the list is null and counts as empty.
        if (data_list != null) {
            return data_list.size();
        }
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout main_layer;
        private TextView text1;
        private ImageView image1;

        public MyViewHolder (View view)
        {
            super(view);
            main_layer=view.findViewById(R.id.main_layer);
            text1=view.findViewById(R.id.text1);
            image1=view.findViewById(R.id.image1);
            }
    }
}
