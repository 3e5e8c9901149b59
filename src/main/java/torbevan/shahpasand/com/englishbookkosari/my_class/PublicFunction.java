/*
 * Collects stateless static helpers that the app calls from its screens. They cover locale and
 * connectivity checks, package version lookups, a blocking image download, and intents for calls,
 * the browser and email. They also format phone numbers and prices, check Google Play services,
 * look up the device id and convert epoch seconds. Only get_imei relies on other code, reading the
 * IMEI key from MySharedPreferences first. Many failures are absorbed: lookups return 0, an empty
 * string or null, and the URL and email launches swallow exceptions.
 */
package torbevan.shahpasand.com.englishbookkosari.my_class;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Timestamp;
import java.util.Locale;

public class PublicFunction {

    public static void SetLocalLang(Context activity, String _lang) {
        Resources resources = activity.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // The code is lower-cased before the Locale is built; updateConfiguration changes this
        // Resources object in place, so only strings loaded afterwards use the new language.
        configuration.setLocale(new Locale(_lang.toLowerCase()));
        resources.updateConfiguration(configuration, metrics);
    }

    public static boolean net_check(Context activity) {
        ConnectivityManager conManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conManager.getActiveNetworkInfo();
        // When there is no active network the info is null, which is reported as offline.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static int GetVersionCode(Context activity) {
        PackageManager manager = activity.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A failed package lookup leaves info null and yields 0.
        return info == null ? 0 : info.versionCode;
    }

    public static String GetVersionName(Context activity) {
        PackageManager manager = activity.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info == null ? "" : info.versionName;
    }

    /**
     * Blocks while downloading. On the main thread Android throws NetworkOnMainThreadException;
     * the catch turns it into a null result, as it does for bad URLs, HTTP error responses and
     * undecodable data.
     */
    public static Bitmap GetBitmapFromUrl(String url) {
        Bitmap bitmap = null;
        try {
            URL obj = new URL(url);
            HttpURLConnection connection =
                    (HttpURLConnection) obj.openConnection();
            connection.setDoInput(true);
            connection.connect();
            // The stream is closed and the connection let go on every path.
            try (InputStream input = connection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(input);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static void CallSim(Activity activity, Context context, String num_tel, int _sim) {
        // Without CALL_PHONE the method only requests it with request code 1 and returns, so the
        // caller must call again after the grant to place the call.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
            return;
        } else {
            // An empty number places no call; a null number throws.
            if (num_tel.length() > 0) {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + num_tel));
                // The _sim value is passed only as this intent extra.
                callIntent.putExtra("com.android.phone.extra.slot", _sim);
                context.startActivity(callIntent);
            }
        }
    }

    public static String TellStyle(String tell) {
        String t = tell;
        // Strings of 11 or more characters become 4-3-4 groups and anything past the eleventh
        // character is dropped, e.g. 01234567890 gives 0123-456-7890; shorter strings come back
        // unchanged.
        if (tell.length() >= 11)
            t = tell.substring(0, 4) + "-" + tell.substring(4, 7) + "-" + tell.substring(7, 11);
        return t;
    }

    // Inserts a comma between every group of three digits
    public static String Pool(String price) {
        String pr = "";
        Integer i = price.length();
        // Walks from the right three characters at a time, prepending each group with a trailing
        // comma, then adds the leftover head and strips the final comma: 1234567 gives 567, then
        // 234,567, then 1,234,567. Strings of three or fewer characters return as they are.
        if (i > 3) {
            while (i - 3 > 0) {
                pr = price.substring(i - 3, i) + "," + pr;
                i = i - 3;
            }
            pr = price.substring(0, i) + "," + pr;
            pr = pr.substring(0, pr.length() - 1);
        } else {
            pr = price;
        }
        return pr;
    }

    /**
     * Any failure, such as no app that can handle the URL, is ignored and nothing is shown.
     */
    public static void OpenUrl(Context ctx, String url) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            ctx.startActivity(intent);
        } catch (Exception ex) {
        }
    }

    public static void OpenEmail(Context activity, String email) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("plain/text");
            intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{email});
            // The subject, the body and the chooser title are fixed strings; only the recipient
            // varies.
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "\u0645\u0648\u0636\u0648\u0639 \u0645\u0648\u0631\u062f \u0646\u0638\u0631");
            intent.putExtra(android.content.Intent.EXTRA_TEXT, "\u0645\u062a\u0646 \u0627\u0631\u0633\u0627\u0644\u06cc");
            activity.startActivity(Intent.createChooser(intent, "\u0627\u0631\u0633\u0627\u0644 \u0627\u06cc\u0645\u06cc\u0644..."));

        } catch (Exception ex) {
        }
    }

    public static boolean isNullOrEmpty(String str) {
        // A string of spaces counts as non-empty.
        return str == null || str.length() == 0;
    }

    /**
     * The Context must be an Activity, because both failure branches cast it. A resolvable problem
     * shows the Play services dialog with request code 9000; otherwise a toast is shown and the
     * activity is finished. Either failure returns false.
     */
    public static boolean checkPlayServices(Context activity) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(activity);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                apiAvailability.getErrorDialog((Activity) activity, resultCode, 9000)
                        .show();
            } else {
                Toast.makeText(activity, "This device is not supported.", Toast.LENGTH_LONG)
                        .show();
                ((Activity) activity).finish();
            }
            return false;
        }
        return true;

    }

    public static String get_imei(Context ctx) {
        String imei = MySharedPreferences.get(ctx, MySharedPreferences.IMEI, "");
        // A stored value under three characters, including the empty default, triggers a
        // TelephonyManager lookup. That result is returned but not saved, and any exception during
        // it gives an empty string.
        if (imei.length() < 3) {
            String deviceID = "";
            try {
                final TelephonyManager mTelephony = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
                deviceID = mTelephony.getDeviceId();
            } catch (Exception e) {
                deviceID = "";
            }
            imei = deviceID;
        }
        return imei;
    }

    public static Integer timeStamp() {
        Timestamp ts = new Timestamp(System.currentTimeMillis());
        // Milliseconds since the epoch divided by 1000 give whole seconds, narrowed to int.
        return (int) (ts.getTime() / 1000);
    }

    public static Integer convertTime2Long(String clock) {
        // Only strings of exactly 19 characters, the length of yyyy-mm-dd hh:mm:ss, are parsed, in
        // the default time zone. Other lengths give 0, and a 19-character string in another layout
        // makes Timestamp.valueOf throw IllegalArgumentException.
        if (clock.length() == 19) {
            Timestamp stamp = Timestamp.valueOf(clock);
            long millisecond = stamp.getTime();
            millisecond = millisecond / 1000;
            return (int) millisecond;
        } else {
            return 0;
        }
    }

}
