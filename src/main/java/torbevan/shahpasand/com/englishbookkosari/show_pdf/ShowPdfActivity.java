package torbevan.shahpasand.com.englishbookkosari.show_pdf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import torbevan.shahpasand.com.englishbookkosari.R;
import torbevan.shahpasand.com.englishbookkosari.my_class.PublicFunction;

/**
 * Shows a PDF fetched from the "url" extra. On failure or no network, a retry layer is shown and
 * swipe-to-refresh retries.
 */
public class ShowPdfActivity extends AppCompatActivity {
    Context context=this;
    Activity activity=this;
    String title="";
    String url="";
    private Unbinder unbinder;
    @BindView(R.id.titles)
    TextView titles;
    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.error_connect_layer)
    LinearLayout error_connect_layer;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.refresh_layer)
    LinearLayout refresh_layer;
    ScrollView scroll_view1;
    TextView text11;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_pdf);
        unbinder = ButterKnife.bind(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);//flag\screen shot
        // getStringExtra returns null when an extra is absent.
        title=getIntent().getStringExtra("title");
        url=getIntent().getStringExtra("url");
        titles.setText(title);
        swipeRefreshLayout.setColorScheme(android.R.color.holo_blue_light);
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        swipeRefreshLayout.setColorSchemeColors(Color.GRAY,Color.GREEN,Color.BLUE,Color.RED,
                Color.CYAN);
        get_data();
    }
    /**
     * Resets to a loading state: the error layer and PDF view are hidden and the spinner is shown
     * before the network check decides what happens next.
     */
    private void  get_data(){
        error_connect_layer.setVisibility(View.GONE);
        pdfView.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(true);//swipe refresh
        // With no network no request is made, and the retry layer is shown immediately.
        if (PublicFunction.net_check(context)){
            new RetrivePDFfromUrl().execute(url);
        }else {
            error_connect_layer.setVisibility(View.VISIBLE);
            refresh_layer.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setRefreshing(false);
        }
    }
    private SwipeRefreshLayout.OnRefreshListener refreshListener=new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            get_data();
        }
    };
    @OnClick(R.id.back_icon)
    void finished(){
        finish();
    }


    // create an async task class for loading pdf file from URL.
      class RetrivePDFfromUrl extends AsyncTask<String, Void, InputStream> {
          /**
           * Runs off the UI thread, so the network call cannot block the screen.
           */
          @Override
          protected InputStream doInBackground(String... strings) {
              // we are using inputstream
              // to get the PDF using URL.
              InputStream inputStream = null;
              try {
                  // strings[0] is the url handed to execute.
                  URL url = new URL(strings[0]);
                  // below is the step where we are
                  // creating our connection.
                  HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
                  // The cast requires an https URL. Any status other than 200 leaves inputStream
                  // null, which is then shown as a connection error, and lets the connection go.
                  if (urlConnection.getResponseCode() == 200) {
                      // response is success.
                      // we are getting input stream from url
                      // and storing it in our variable.
                      inputStream = new BufferedInputStream(urlConnection.getInputStream());
                  } else {
                      urlConnection.disconnect();
                  }

              } catch (IOException e) {
                  // this is the method
                  // to handle errors.
                  e.printStackTrace();
                  return null;
              }
              return inputStream;
          }


          /**
           * Runs on the UI thread. A null stream means an IOException occurred or the status was
           * not 200.
           */
          @Override
          protected void onPostExecute(InputStream inputStream) {
              // after the execution of our async task we are loading our pdf in our pdf view.
              if (inputStream!=null) {
                  refresh_layer.setVisibility(View.GONE);
                  pdfView.setVisibility(View.VISIBLE);
                  // The spinner stays on until the pages finish loading, and onLoad then stops it.
                  pdfView.fromStream(inputStream)
                          .onLoad(nbPages -> swipeRefreshLayout.setRefreshing(false))
                          .load();
              }else {
                  // Failure path: stop the spinner and offer the retry layer.
                  swipeRefreshLayout.setRefreshing(false);
                  error_connect_layer.setVisibility(View.VISIBLE);
                  refresh_layer.setVisibility(View.VISIBLE);
              }
          }
      }
}
