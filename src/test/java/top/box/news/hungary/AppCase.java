package top.box.news.hungary;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.vorlonsoft.android.rate.AppRate;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;

import top.box.news.hungary.animation.AppConfig;
import top.box.news.hungary.db.NewsDatabase;
import top.box.news.hungary.model.AdItem;
import top.box.news.hungary.network.RetrofitProvider;

/**
 * Shared by the screen tests. Each test starts as a new process would: Robolectric keeps static
 * fields between tests, so the app's singletons are cleared and its switches set back.
 */
public abstract class AppCase {

    @Before
    public void newProcess() throws Exception {
        // Each pair is a class and the name of its static singleton field. Nulling the field makes
        // the next access build a new one with this test's context. A renamed field throws
        // NoSuchFieldException, failing every screen test at setup.
        for (Object[] singleton : new Object[][]{{NewsDatabase.class, "instance"}, {AppRate.class, "singleton"},
                {RetrofitProvider.class, "retrofit"}}) {
            Field field = ((Class<?>) singleton[0]).getDeclaredField((String) singleton[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        // Tests turn this switch on; resetting it keeps one test's ads-off state out of the next.
        AppConfig.adsDisabled = false;
    }

    /**
     * Polls up to 250 rounds of 20 ms, about five seconds, running queued main-looper work each
     * round so results posted from other threads arrive. On timeout it returns quietly and leaves
     * the assertion to fail.
     */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Presses a button of the dialog shown last; the dialog hands the press on through the main looper. */
    static AlertDialog press(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The titles (views with titleId) of the list's rows, with "ad" for a banner-ad row. */
    static List<String> titles(RecyclerView list, int titleId) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            titles.add(row instanceof AdView ? "ad" : text(row, titleId));
        }
        return titles;
    }

    /** The site names of database rows. */
    public static List<String> names(List<AdItem> items) {
        List<String> names = new ArrayList<>();
        for (AdItem item : items) names.add(item.getTitle());
        return names;
    }

    static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // Idles first so pending layout has run. A position that is not laid out gives a null
        // holder and a NullPointerException here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the toolbar's navigation button, which opens the drawer. */
    static boolean openDrawer(Toolbar toolbar, DrawerLayout drawer) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Clicks every ImageButton child of the toolbar; the navigation button is one of them.
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        return settle(drawer);
    }

    /** Picks each drawer item in turn from a drawer opened by the toolbar; each must close it. Gives what each starts. */
    static List<Intent> pickEachDrawerItem(Activity activity, Toolbar toolbar, DrawerLayout drawer, NavigationView items) {
        List<Intent> intents = new ArrayList<>();
        // Callers read the returned intents by index, so this order is part of the contract.
        for (int item : new int[]{R.id.action_home, R.id.action_shareApp, R.id.action_rateApp, R.id.action_privacypolicy, R.id.action_moreApp}) {
            assertTrue(openDrawer(toolbar, drawer));
            items.getMenu().performIdentifierAction(item, 0);
            // Every item must close the drawer before the next round reopens it.
            assertFalse(settle(drawer));
            intents.add(started(activity));
        }
        return intents;
    }

    /** Back closes an open drawer without asking; with the drawer closed it asks, Cancle stays and Exit leaves. */
    static void assertBackClosesTheDrawerElseAsks(Activity activity, Toolbar toolbar, DrawerLayout drawer) {
        assertTrue(openDrawer(toolbar, drawer));
        activity.onBackPressed();
        assertFalse(settle(drawer));
        // Back on an open drawer must only close it, with no exit dialog shown.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        activity.onBackPressed();
        assertFalse(press(AlertDialog.BUTTON_NEUTRAL).isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    /** Lets the drawer slide to where it is going: it moves only in computeScroll, which Robolectric never calls. */
    static boolean settle(DrawerLayout drawer) {
        // Gives the drawer 100 frames of 16 ms, about 1.6 s, to finish sliding in either
        // direction.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        return drawer.isDrawerOpen(GravityCompat.START);
    }
}
