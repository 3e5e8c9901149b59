package torbevan.shahpasand.com.englishbookkosari.settings;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.SeekBar;
import android.widget.TextView;

import torbevan.shahpasand.com.englishbookkosari.R;
import torbevan.shahpasand.com.englishbookkosari.my_class.MySharedPreferences;

/**
 * Sets the partition text size. FONT_SIZE is stored as an int (default 15), the type
 * PartitionActivity reads; the bar covers 10 to 30.
 */
public class SettingsActivity extends AppCompatActivity {
    Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ((TextView) findViewById(R.id.titles)).setText("تنظیمات");
        findViewById(R.id.back_icon).setOnClickListener(v -> finish());
        TextView text1 = findViewById(R.id.text1);
        text1.setText("اندازه متن");
        SeekBar font_size = findViewById(R.id.font_size);
        int size = MySharedPreferences.get(context, MySharedPreferences.FONT_SIZE, 15);
        text1.setTextSize(size);
        font_size.setMax(20);
        font_size.setProgress(size - 10);
        font_size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                MySharedPreferences.put(context, MySharedPreferences.FONT_SIZE, progress + 10);
                text1.setTextSize(progress + 10);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
