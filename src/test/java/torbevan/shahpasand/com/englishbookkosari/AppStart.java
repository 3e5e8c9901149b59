/*
 * Renders the start screen against a live stub server and dumps what it shows. It is a one-off run
 * rather than a check: nothing is asserted. The base URL property must be set before MainActivity
 * is built, and the server is stopped after the screenshot and text dump.
 */
package torbevan.shahpasand.com.englishbookkosari;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import stubserver.BookServer;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * The app's start here: runs the backend replacement on 127.0.0.1, points the app at it, launches
 * MainActivity under Robolectric, writes target/start.png and prints the texts on the screen.
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        BookServer server = BookServer.start();
        System.setProperty("englishbook.base_url", server.baseUrl());
        System.out.println("server: " + server.baseUrl());
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted during setup before anything is drawn, so the picture shows the settled
        // screen.
        shadowOf(getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // NATIVE graphics mode and the w360dp-h640dp-mdpi qualifier give the decor view a real
        // measured size to size the bitmap from.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/start.png");
        printTexts(root);
        server.stop();
    }

    private static void printTexts(View view) {
        // INVISIBLE and GONE views return here, so their whole subtree is left out of the dump.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty TextViews are skipped. Container views are walked depth-first in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("text: " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i));
    }
}
