package top.box.news.hungary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import top.box.news.hungary.network.RetrofitProvider;

/**
 * Starts the app, not a test: Robolectric (the device here) boots the launcher activity that the
 * manifest names and the screen it shows is written to target/screens/start.png.
 * Run: mvn test -Dtest=Start [-Dads.url=http://127.0.0.1:PORT/Ads/]. The ads server that the app names
 * can't be had: ads.url points the app at one on this machine; without it the device is offline and
 * the start screen shows no remote ads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String adsUrl = System.getProperty("ads.url");
        if (adsUrl != null && !adsUrl.isEmpty()) {
            // Runs before the activity is built, so its first ads request already goes to ads.url.
            RetrofitProvider.getRetrofit(adsUrl);
        } else {
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        // Null when the manifest names no launcher activity, which fails at the next line.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Lets the ads reply and the images that it names arrive, for ten seconds at most.
        for (int step = 0; step < 200; step++) {
            // Moves only the main looper's clock, by 50 ms a step; 200 steps give 10 s of it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Stops once no dialog shows, but never before step 41, that is after 2.1 s of looper
            // time.
            if (step > 40 && (dialog == null || !dialog.isShowing())) break;
            // Gives network threads real time, which the looper clock does not move.
            Thread.sleep(50);
        }
        View screen = activity.getWindow().getDecorView();
        // 1080 x 1920 px is the configured 360 x 640 dp at xxhdpi, three pixels per dp.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/screens/start.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Start: " + launcher.getSimpleName() + " shown, screen written to " + file.getAbsolutePath());
    }
}
