/*
 * Full-screen viewer that loads the image at the URL in the "image_url" extra into one ImageView
 * with Glide. FLAG_SECURE keeps the window content out of screenshots and the recent-apps preview.
 */
package torbevan.shahpasand.com.englishbookkosari.shop.show_image;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import torbevan.shahpasand.com.englishbookkosari.R;

public class ShowImageActivity extends AppCompatActivity {
    Context context=this;
    String image_url="";
    ImageView image1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // Replaces the empty default, and is null when the extra is absent.
        image_url = getIntent().getStringExtra("image_url");

        image1 =findViewById(R.id.image1);
        Glide.with(context).load(image_url).into(image1);
    }
}
