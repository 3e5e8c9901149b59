/*
 * Shows the partitions of one product. Each partition has HTML text, an optional image, and either
 * a PDF button or an inline video. The screen also lets the user mark the product as a favourite
 * or open its exam and observation screens. GetPartition queries the database, builds a new
 * PartitionAdapter and sizes the player array to the row count, and the adapter fills
 * player[position] for each video row as it binds. A refresh and onDestroy release the players
 * through releasePlayer, and check_star redraws the star icon from the favourite table.
 */
package torbevan.shahpasand.com.englishbookkosari.shop.partition;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;

import torbevan.shahpasand.com.englishbookkosari.R;
import torbevan.shahpasand.com.englishbookkosari.Validation;
import torbevan.shahpasand.com.englishbookkosari.analytics.AnalyticsApplication;
import torbevan.shahpasand.com.englishbookkosari.model.Favorite;
import torbevan.shahpasand.com.englishbookkosari.model.Partition;
import torbevan.shahpasand.com.englishbookkosari.my_class.CacheDataSourceFactory;
import torbevan.shahpasand.com.englishbookkosari.my_class.MySharedPreferences;
import torbevan.shahpasand.com.englishbookkosari.my_class.PublicFunction;
import torbevan.shahpasand.com.englishbookkosari.shop.master_exam.MasterExamActivity;
import torbevan.shahpasand.com.englishbookkosari.shop.product_observ.ProductObsevationActivity;
import torbevan.shahpasand.com.englishbookkosari.shop.show_image.ShowImageActivity;
import torbevan.shahpasand.com.englishbookkosari.shop.show_video.ShowVideoActivity;
import torbevan.shahpasand.com.englishbookkosari.show_pdf.ShowPdfActivity;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.FavoriteModel;
import torbevan.shahpasand.com.englishbookkosari.storage.database_model.PartitionModel;

public class PartitionActivity extends AppCompatActivity {
    Context context = PartitionActivity.this;
    Activity activity = PartitionActivity.this;

    /**
     * Stays 0 when the intent has no "product" extra. It is used as the favourite key, as the
     * analytics category, and as the id sent to the exam and observation screens.
     */
    Integer product=0;
    String text_title="";

    private Unbinder unbinder;
    PartitionAdapter partition_adapter;
    List<Partition> partition = new ArrayList<>();
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;
    @BindView(R.id.extra_icon)
    ImageView extra_icon;
    @BindView(R.id.titles)
    TextView titles;
    @BindView(R.id.exam_list)
    LinearLayout exam_list;
    @BindView(R.id.observation)
    LinearLayout observation;
    @BindView(R.id.bottom_layer)
    ConstraintLayout bottom_layer;

    /**
     * Has one slot per partition row, indexed by adapter position, and slots stay null for rows
     * without a video. releasePlayer sets the array to null until GetPartition allocates it again.
     */
    private SimpleExoPlayer[] player;

    Tracker mTracker;


    @OnClick(R.id.back_icon)
    void finished()
    {finish();}

    @OnClick(R.id.extra_icon)
    void checked()
    {

        // Toggles the favourite: if this product already has a favourite row, that row is deleted;
        // otherwise one is inserted, so repeated taps alternate the state.
        if (FavoriteModel.CountByProductId(context,product)>0)
        {
            //remove favorite
            FavoriteModel.DeleteByProductId(context,product);

        }else
        {
            //add new favorite
            Favorite favorites= new Favorite();
            favorites.product_id =product;
            FavoriteModel.InsertAll(context,favorites);
        }

        // The icon is redrawn from a new database count after the change, not flipped in memory,
        // so it always matches what is stored.
        check_star();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partition);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);


        unbinder = ButterKnife.bind(this);

        product=getIntent().getIntExtra("product",0);
        text_title=getIntent().getStringExtra("text_title");

        titles.setText(text_title);

        // Runs before the list loads so the star shows the stored state on open; GetPartition
        // later hides the icon when there are no partitions.
        check_star();

        //analytics
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        // The cast requires the app's Application class to be AnalyticsApplication. One event is
        // sent per activity creation, with the product id as the category and the title as the
        // action.
        mTracker = application.getDefaultTracker();
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(""+product)
                .setAction(text_title)
                .build());

        //pull to refresh
        swipeRefreshLayout.setColorScheme(android.R.color.holo_blue_light);
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        swipeRefreshLayout.setColorSchemeColors(Color.GRAY, Color.GREEN, Color.BLUE, Color.RED, Color.CYAN);

        GetPartition();

        // Both bottom buttons send the product id under the key "master_id", together with the
        // title.
        exam_list.setOnClickListener(v ->
        {

            Intent in = new Intent(context,MasterExamActivity.class);
            in.putExtra("master_id",product);
            in.putExtra("text_title",text_title);
            startActivity(in);

        });


        observation.setOnClickListener(v ->
        {

            Intent in = new Intent(context,ProductObsevationActivity.class);
            in.putExtra("master_id",product);
            in.putExtra("text_title",text_title);
            startActivity(in);

        });

    }



    //pull to refresh
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {

            // The old players are released first because GetPartition replaces the array, and the
            // new array would drop the only references to them.
            releasePlayer();
            GetPartition();

            // GetPartition never touches the spinner, so the refresh gesture has to turn it off
            // here.
            swipeRefreshLayout.setRefreshing(false);
        }
    };


    private void  GetPartition()
    {
        recyclerView.setLayoutManager(new LinearLayoutManager(PartitionActivity.this));
        partition_adapter =new PartitionAdapter();
        partition=PartitionModel.GetPartitionByProduct(context,product);
        partition_adapter.setDataList(context, partition);
        recyclerView.setAdapter(partition_adapter);

        // Sized to the current row count so adapter positions index it directly; it is a
        // zero-length array when the product has no partitions.
        player = new SimpleExoPlayer[partition.size()];

        // With no partitions, the favourite star and bottom actions are hidden along with the
        // list; with partitions (also after a refresh) they are shown.
        if (partition.size()==0)
        {
            recyclerView.setVisibility(View.GONE);
            empty_layout.setVisibility(View.VISIBLE);
            bottom_layer.setVisibility(View.GONE);
            extra_icon.setVisibility(View.GONE);
        }else
        {
            recyclerView.setVisibility(View.VISIBLE);
            empty_layout.setVisibility(View.GONE);
            bottom_layer.setVisibility(View.VISIBLE);
            extra_icon.setVisibility(View.VISIBLE);
        }

    }


    public class PartitionAdapter extends RecyclerView.Adapter<PartitionAdapter.MyViewHolder> {

        private Context context;
        private List<Partition> data_list;

        public void setDataList(Context context, List<Partition> data_list) {
            this.data_list = data_list;
            this.context = context;
            notifyDataSetChanged();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_partition, parent, false);
            return new MyViewHolder(itemView);
        }


        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // The stored description is rendered as HTML. The text size comes from the saved
            // "FONT_SIZE" preference, with 15 when it is unset.
            holder.text1.setText(Html.fromHtml(data_list.get(position).description));
            holder.text1.setTextSize(MySharedPreferences.get(context,"FONT_SIZE",15));


            //image
            if (PublicFunction.isNullOrEmpty(data_list.get(position).image))
            {
                holder.image1.setVisibility(View.GONE);
            }else
            {
                if (data_list.get(position).image.length() > 0)
                {
                    holder.image1.setVisibility(View.VISIBLE);

                    // The image field holds a file name that is appended to a fixed base path.
                    String image_url="https://cdn.example/files/images/partition/"+data_list.get(position).image;
                    Glide.with(context).load(image_url).into(holder.image1);

                    //show image in page
                    holder.image1.setOnClickListener(v -> {

                        Intent intent = new Intent(context, ShowImageActivity.class);
                        intent.putExtra("image_url", image_url);
                        context.startActivity(intent);
                    });
                }
            }

            //pdf or video
            if (PublicFunction.isNullOrEmpty(data_list.get(position).file_url))
            {
                holder.exoPlayerView.setVisibility(View.GONE);
                holder.show_pdf.setVisibility(View.GONE);
            }else
            {
                if (data_list.get(position).file_url.length() > 0)
                {
                    // Validation.urlPdf picks one of two outcomes. A PDF gets a button that opens
                    // ShowPdfActivity with the product title, and any other non-empty file_url is
                    // treated as a video.
                    if (Validation.urlPdf(data_list.get(position).file_url))
                    {
                        holder.show_pdf.setVisibility(View.VISIBLE);
                        holder.exoPlayerView.setVisibility(View.GONE);

                        holder.show_pdf.setOnClickListener(v->{

                            Intent intent = new Intent(context, ShowPdfActivity.class);
                            intent.putExtra("title",text_title);
                            intent.putExtra("url",data_list.get(position).file_url);
                            context.startActivity(intent);

                        });


                    }else
                    {
                        //video
                        holder.show_pdf.setVisibility(View.GONE);
                        holder.exoPlayerView.setVisibility(View.VISIBLE);


                        // Every bind of a video row builds its own bandwidth meter and adaptive
                        // track selector.
                        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
                        TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
                        TrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);

                        // Create the player, releasing the one this row had when it was bound before
                        if (player[position] != null) player[position].release();
                        player[position] = ExoPlayerFactory.newSimpleInstance(context, trackSelector);
                        holder.exoPlayerView.setPlayer(player[position]);
                        String video_url=data_list.get(position).file_url;
                        // Media is read through CacheDataSourceFactory with the size arguments 100
                        // * 1024 * 1024 = 104,857,600 and 5 * 1024 * 1024 = 5,242,880. This code
                        // never sets playWhenReady to true, so preparing does not start playback.
                        ExtractorMediaSource mediaSource = new ExtractorMediaSource(Uri.parse(video_url), new CacheDataSourceFactory(context, 100 * 1024 * 1024, 5 * 1024 * 1024), new DefaultExtractorsFactory(), null, null);

                        // Prepare the player with the media source.
                        player[position].prepare(mediaSource);
                        holder.exoPlayerView.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                // Only a finger lift opens ShowVideoActivity full-screen and
                                // pauses the inline player, and returning true consumes that
                                // gesture. Other touch events return false and go on to the player
                                // view.
                                if (event.getAction() == MotionEvent.ACTION_UP) {
                                    // The outer adapter's context is named explicitly because this
                                    // refers to the anonymous touch listener here.
                                    Intent in = new Intent(PartitionAdapter.this.context,ShowVideoActivity.class);
                                    in.putExtra("video_url", video_url);
                                    PartitionAdapter.this.context.startActivity(in);
                                    player[position].setPlayWhenReady(false);
                                    return true;
                                } else {
                                    return false;
                                }
                            }
                        });
                    }
                }
            }
        }


        @Override
        public int getItemCount() {
            // Returns 0 until setDataList has been called.
            if (data_list != null)
                return data_list.size();
            else
                return 0;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout main_layer;
            private TextView text1;
            private ImageView image1;
            SimpleExoPlayerView exoPlayerView;
            LinearLayout show_pdf;

            public MyViewHolder(View view) {
                super(view);

                main_layer = view.findViewById(R.id.main_layer);
                text1 = view.findViewById(R.id.text1);
                image1 = view.findViewById(R.id.image1);
                exoPlayerView=view.findViewById(R.id.player_view);
                show_pdf = view.findViewById(R.id.show_pdf);

            }
        }


    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every row's player is released when the activity is destroyed.
        releasePlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT <= 23) {

        }
    }

    private void releasePlayer() {

        try {
            if (player != null) {
                // Walks the slots by index and stops each player before releasing it.
                for (int i = 0; i < player.length; i++) {
                    // rows without video have no player
                    if (player[i] != null) {
                        player[i].stop();
                        player[i].release();
                    }
                }
                // Setting the array to null means that a second call, such as a refresh followed
                // by destroy, does not touch the players already released.
                player = null;
            }
        }catch (Exception e)
        {

        }
    }


    private void check_star()
    {
        // Shows the filled or the empty star depending on whether this product has any favourite
        // row, loading the mipmap into extra_icon with Glide.
        if (FavoriteModel.CountByProductId(context,product)>0)
            Glide.with(context).load(R.mipmap.star).into(extra_icon);
        else
            Glide.with(context).load(R.mipmap.star_empty).into(extra_icon);
    }
}
