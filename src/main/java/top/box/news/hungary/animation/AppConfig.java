package top.box.news.hungary.animation;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * App-wide switches and small view helpers shared by the screens and adapters.
 */
public class AppConfig {

    /**
     * Set while the news list shows search results instead of the cached list.
     */
    public static boolean refreshNeeded = false;
    /**
     * Turns the banner-ad rows of the news list off; ads show by default.
     */
    public static boolean adsDisabled = false;

    /**
     * Hides the soft keyboard for the window that view belongs to. Flag 0 puts no condition on the
     * hide, so it closes the keyboard however it was opened.
     */
    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Converts dp to whole pixels for this screen, rounding to nearest. For example, 8 dp at
     * density 2.0 gives 16 px, and 3 dp at 1.5 gives 4.5, which rounds to 5.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
