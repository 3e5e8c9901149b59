/*
 * Shows a searchable list of the book groups that belong to one parent, read from the local
 * database rather than the network. onCreate reads the parent id and a hint text from the
 * launching Intent and binds the views. It then calls GetBookGroup, which also runs on
 * pull-to-refresh and on every edit of the title field. Each call runs a new query filtered by the
 * field's current text, builds a new adapter for the result, and shows either the list or the
 * empty placeholder.
 */
package torbevan.shahpasand.com.englishbookkosari.shop.book_group;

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
import torbevan.shahpasand.com.englishbookkosari.model.BookGroup;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.BookGroupModel;

public class BookGroupActivity extends AppCompatActivity {
    BookGroupAdapter book_group_adapter;
    Context context = this;
    Activity activity = this;
    /**
     * Parent id from the "high_level_book" extra, or 0 when the extra is absent; every query is
     * filtered by it.
     */
    Integer high_level_book = 0;
    String text_title = "";
    private Unbinder unbinder;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;

    @BindView(R.id.titles)
    EditText titles;

    @OnClick(R.id.back_icon)
    void finished() {
        finish();
    }

    /**
     * Each GetBookGroup call replaces this list with a new query result rather than changing it in
     * place, and the new adapter holds that list.
     */
    List<BookGroup> book_group = new ArrayList<>();

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            GetBookGroup();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_group);
        // FLAG_SECURE blocks screenshots and hides the window content in the recent-apps preview.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // Must follow setContentView so the annotated views exist, and precede every use of titles
        // or swipeRefreshLayout below.
        unbinder = ButterKnife.bind(this);
        high_level_book = getIntent().getIntExtra("high_level_book", 0);
        text_title = getIntent().getStringExtra("text_title");
        titles.setHint(text_title);
        swipeRefreshLayout.setColorScheme(android.R.color.holo_blue_light);
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        swipeRefreshLayout.setColorSchemeColors(Color.GRAY, Color.GREEN, Color.BLUE, Color.RED, Color.CYAN);
        titles.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on each single edit, so every keystroke triggers a full query; the query is
                // synchronous, and GetBookGroup turns the spinner off again at its end.
                swipeRefreshLayout.setRefreshing(true);
                GetBookGroup();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        GetBookGroup();
    }


    private void GetBookGroup() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        book_group_adapter = new BookGroupAdapter();
        // The filter text is read when the call runs, so a refresh and a keystroke give the same
        // rows for the same text.
        book_group = BookGroupModel.GetBookGroupByHighLevelBookLike(context, high_level_book, titles.getText().toString());
        book_group_adapter.setDataList(context, book_group);
        recyclerView.setAdapter(book_group_adapter);
        // A result of 0 rows hides the list and shows the empty layout; any other count does the
        // reverse, so exactly one of them is visible.
        if (book_group.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            empty_layout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            empty_layout.setVisibility(View.GONE);
        }
        swipeRefreshLayout.setRefreshing(false);
    }

}
