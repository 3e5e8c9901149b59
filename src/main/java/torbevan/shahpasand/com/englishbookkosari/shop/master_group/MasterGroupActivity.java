/*
 * Lists the master groups of one book group and filters them by the text typed in the search
 * field. The book group id and title arrive as intent extras, and the title becomes the search
 * field's hint. Startup, pull-to-refresh and each text change all call GetMasterGroup. It rebuilds
 * the adapter from a fresh database query and shows either the list or the empty view. The secure
 * window flag blocks screenshots of the screen.
 */
package torbevan.shahpasand.com.englishbookkosari.shop.master_group;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.R;
import torbevan.shahpasand.com.englishbookkosari.model.MasterGroup;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.MasterGroupModel;

public class MasterGroupActivity extends AppCompatActivity {
    Context context = MasterGroupActivity.this;
    Activity activity = MasterGroupActivity.this;

    /**
     * Stays 0 when the launching intent carries no "book_group" extra.
     */
    Integer book_group=0;
    String text_title="";

    MasterGroupAdapter master_group_adapter;
    List<MasterGroup> master_group = new ArrayList<>();

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;
    @BindView(R.id.titles)
    EditText titles;
    private Unbinder unbinder;

    @OnClick(R.id.back_icon)
    void finished()
    {finish();}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_group);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // ButterKnife has to bind before any annotated view field below is used, because those
        // fields are null until then.
        unbinder = ButterKnife.bind(this);

        book_group=getIntent().getIntExtra("book_group",0);
        // getStringExtra returns null when the launching intent has no "text_title" extra.
        text_title=getIntent().getStringExtra("text_title");

        titles.setHint(text_title);


        //pull to refresh
        swipeRefreshLayout.setColorScheme(android.R.color.holo_blue_light);
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        swipeRefreshLayout.setColorSchemeColors(Color.GRAY, Color.GREEN, Color.BLUE, Color.RED, Color.CYAN);

        //text search
        titles.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) { }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            // Each keystroke runs a new query on the UI thread with the field's full current text.
            // The spinner is turned on here, and GetMasterGroup turns it off when it finishes.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                swipeRefreshLayout.setRefreshing(true);
                GetMasterGroup();
            }
        });

        GetMasterGroup();
    }


    //pull to refresh
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {

            // The refresh reruns the same query with the search text still in the field, so
            // pulling down keeps the current filter.
            GetMasterGroup();
        }
    };


    /**
     * Each call replaces the layout manager and the adapter instead of updating them, so the list
     * starts again from its first row after every search or refresh.
     */
    private void  GetMasterGroup()
    {
        recyclerView.setLayoutManager(new LinearLayoutManager(MasterGroupActivity.this));
        master_group_adapter =new MasterGroupAdapter();
        // Passes the book group and the search field's current text, which is still empty on the
        // first load from onCreate.
        master_group=MasterGroupModel.GetMasterGroupByBookGroupLike(context,book_group,titles.getText().toString());
        master_group_adapter.setDataList(context, master_group);
        recyclerView.setAdapter(master_group_adapter);

        // size() is called on the returned list, so the query must return a list and not null.
        if (master_group.size()==0)
        {
            recyclerView.setVisibility(View.GONE);
            empty_layout.setVisibility(View.VISIBLE);
        }else
        {
            recyclerView.setVisibility(View.VISIBLE);
            empty_layout.setVisibility(View.GONE);
        }

        // Ends the spinner for both paths: the refresh gesture, which shows it by itself, and the
        // text-change path, which turned it on explicitly.
        swipeRefreshLayout.setRefreshing(false);
    }

}
