/*
 * Tests the news list screen: rows from the bundled database with banner rows mixed in, search,
 * favourite stars, drawer items, the back dialog and the rating prompt. The h2000dp qualifier
 * makes the screen tall enough for the recycler to lay out every row, so row() finds a view holder
 * at each position. AppCase clears the singletons and turns ads back on before every test.
 */
package top.box.news.hungary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import top.box.news.hungary.adapters.NewsAdapter;
import top.box.news.hungary.animation.AppConfig;
import top.box.news.hungary.db.NewsDatabase;
import top.box.news.hungary.menuactivity.PrivacyActivity;
import top.box.news.hungary.model.AdItem;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MainActivityTest extends AppCase {

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static List<String> titles(MainActivity activity) {
        return titles(activity.recyclerNews, R.id.newsName);
    }

    @Test
    public void listsTheHungarianSitesWithABannerRowEveryFifthUnlessAdsAreOff() {
        MainActivity activity = start();
        // Site numbers start at 0 here. A banner row follows every fifth site, so eight sites give
        // nine rows, with the ad at position 5.
        assertEquals(List.of("0 | Index", "1 | Telex", "2 | 24.hu", "3 | 444", "4 | HVG", "ad", "5 | Origo",
                "6 | Nepszava", "7 | Magyar Nemzet"), titles(activity));
        assertEquals("To know More About Index click here...", text(row(activity.recyclerNews, 0), R.id.description));

        // Fourteen sites take three banner rows, and the last row is still the fourteenth site.
        NewsDatabase database = NewsDatabase.getInstance(activity);
        database.open();
        ArrayList<AdItem> sites = database.getAllNews();
        // The six copies are the first six sites again, so site 12 is HVG (8 + 4) and site 13 is
        // Origo. The adapter is built directly with a third argument of 3.
        sites.addAll(database.getAllNews().subList(0, 6));
        database.close();
        activity.recyclerNews.setAdapter(new NewsAdapter(activity, sites, 3));
        List<String> rows = titles(activity);
        assertEquals(List.of("12 | HVG", "ad", "13 | Origo"), rows.subList(rows.size() - 3, rows.size()));

        // With ads off, a freshly started screen shows only the eight sites.
        AppConfig.adsDisabled = true;
        assertEquals(List.of("0 | Index", "1 | Telex", "2 | 24.hu", "3 | 444", "4 | HVG", "5 | Origo",
                "6 | Nepszava", "7 | Magyar Nemzet"), titles(start()));
    }

    @Test
    public void searchListsOnlyMatchingNamesAndClearRestoresTheList() {
        MainActivity activity = start();
        // The search item first shows the search bar. Typed text then filters by name regardless
        // of case ("hvg" finds HVG), and the results are renumbered from 0.
        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertEquals(View.VISIBLE, activity.llSearch.getVisibility());

        activity.etSearch.setText("ex");
        activity.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(List.of("0 | Index", "1 | Telex"), titles(activity));

        activity.etSearch.setText("hvg");
        // Pressing the search item again while the bar is open also runs the search.
        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertEquals(List.of("0 | HVG"), titles(activity));

        activity.etSearch.setText("nothing like it");
        activity.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(List.of(), titles(activity));

        // Clear hides the bar and restores the full nine rows, banner included.
        activity.btClear.performClick();
        assertEquals(View.GONE, activity.llSearch.getVisibility());
        assertEquals(9, titles(activity).size());
    }

    @Test
    public void starTogglesTheFavouriteBothWays() {
        MainActivity activity = start();
        // The first tap stars Index, tints it blue and makes it the first favourite of a newly
        // built favourites screen. The second tap tints it grey and removes it, leaving Telex
        // first.
        row(activity.recyclerNews, 0).findViewById(R.id.img_fav).performClick();
        assertEquals("Added To Favourites", ShadowToast.getTextOfLatestToast());
        ImageView star = row(activity.recyclerNews, 0).findViewById(R.id.img_fav);
        int blue = ContextCompat.getColor(activity, R.color.blue);
        // The tint is compared as a SRC_ATOP colour filter built from the colour resource.
        assertEquals(new PorterDuffColorFilter(blue, PorterDuff.Mode.SRC_ATOP), star.getColorFilter());
        FavActivity favourites = Robolectric.buildActivity(FavActivity.class).setup().get();
        assertEquals("1 | Index", text(row(favourites.bankListRecyclerView, 0), R.id.name));

        star.performClick();
        assertEquals("Removed From Favorites", ShadowToast.getTextOfLatestToast());
        int grey = ContextCompat.getColor(activity, R.color.grey_40);
        ImageView unstarred = row(activity.recyclerNews, 0).findViewById(R.id.img_fav);
        assertEquals(new PorterDuffColorFilter(grey, PorterDuff.Mode.SRC_ATOP), unstarred.getColorFilter());
        favourites = Robolectric.buildActivity(FavActivity.class).setup().get();
        assertEquals("1 | Telex", text(row(favourites.bankListRecyclerView, 0), R.id.name));
    }

    @Test
    public void rowOpensTheSiteWithItsNameAndLink() {
        MainActivity activity = start();
        // The banner at row 5 shifts the sites after it by one, so row 6 is site 5, Origo.
        row(activity.recyclerNews, 6).performClick();
        Intent details = started(activity);
        assertEquals(NewsDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("Origo", details.getStringExtra("name"));
        assertEquals("https://www.origo.hu/", details.getStringExtra("weblink"));
    }

    @Test
    public void drawerItemsActAndCloseTheDrawer() {
        MainActivity activity = start();
        List<Intent> intents = pickEachDrawerItem(activity, activity.toolbar, activity.drawerLayout, activity.navView);
        String store = "play.google.com/store/apps/details?id=top.box.news.hungary";
        assertEquals(MainActivity.class.getName(), intents.get(0).getComponent().getClassName());
        assertEquals(Intent.ACTION_CHOOSER, intents.get(1).getAction());
        Intent shared = intents.get(1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("http://" + store));
        assertEquals("https://" + store, intents.get(2).getDataString());
        assertEquals(PrivacyActivity.class.getName(), intents.get(3).getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, intents.get(4).getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Top+Box+Apps", intents.get(4).getDataString());
    }

    @Test
    public void backClosesAnOpenDrawerElseAsksBeforeLeaving() {
        MainActivity activity = start();
        assertBackClosesTheDrawerElseAsks(activity, activity.toolbar, activity.drawerLayout);
    }

    @Test
    public void favouritesButtonOpensTheFavourites() {
        MainActivity activity = start();
        activity.btnFav.performClick();
        assertEquals(FavActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void ratingPromptShowsOnTheThirdStartOnlyWithPlayServices() {
        // No prompt appears for the three starts before the Play Services package is installed,
        // nor for the next two. The third start after installing shows a dialog whose neutral
        // button reads Remind Me Later.
        for (int launch = 1; launch <= 3; launch++) start();
        assertNull(ShadowDialog.getLatestDialog());

        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);
        start();
        start();
        assertNull(ShadowDialog.getLatestDialog());
        start();
        AlertDialog rating = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        assertEquals("Remind Me Later", rating.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    }
}
