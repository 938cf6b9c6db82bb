/*
 * Tests the favourites screen against the bundled database, whose starred rows are Telex and HVG
 * at the start of each test. The helpers read row titles off the recycler and read the stored
 * favourites back from the database itself. This lets each check cover both the screen and
 * storage.
 */
package top.box.news.hungary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ImageView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import top.box.news.hungary.db.NewsDatabase;
import top.box.news.hungary.menuactivity.PrivacyActivity;

@RunWith(RobolectricTestRunner.class)
public class FavActivityTest extends AppCase {

    private static FavActivity start() {
        return Robolectric.buildActivity(FavActivity.class).setup().get();
    }

    private static List<String> titles(FavActivity activity) {
        return titles(activity.bankListRecyclerView, R.id.name);
    }

    /**
     * Opens and closes the database around the query, so the check sees what the confirm button
     * actually wrote.
     */
    private static List<String> storedFavourites(FavActivity activity) {
        NewsDatabase database = NewsDatabase.getInstance(activity);
        database.open();
        List<String> names = names(database.getFavourites());
        database.close();
        return names;
    }

    @Test
    public void listsTheFavouritesNumberedFromOneWithTheirIcons() {
        FavActivity activity = start();
        // Favourite rows are numbered from 1, with " | " between the number and the name.
        assertEquals(List.of("1 | Telex", "2 | HVG"), titles(activity));
        assertNotNull(((ImageView) row(activity.bankListRecyclerView, 1).findViewById(R.id.image)).getDrawable());
    }

    @Test
    public void starRemovesTheFavouriteOnlyWhenConfirmed() {
        FavActivity activity = start();
        row(activity.bankListRecyclerView, 0).findViewById(R.id.fav_btn).performClick();
        // The star asks first. The negative button leaves both list and database unchanged; the
        // positive one removes Telex from both and renumbers HVG as 1.
        assertEquals("Do You Really Want to Remove ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(List.of("1 | Telex", "2 | HVG"), titles(activity));
        assertEquals(List.of("Telex", "HVG"), storedFavourites(activity));

        row(activity.bankListRecyclerView, 0).findViewById(R.id.fav_btn).performClick();
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(List.of("1 | HVG"), titles(activity));
        assertEquals(List.of("HVG"), storedFavourites(activity));
    }

    @Test
    public void rowOpensTheSiteAndNewsButtonOpensTheList() {
        FavActivity activity = start();
        row(activity.bankListRecyclerView, 1).performClick();
        Intent details = started(activity);
        assertEquals(NewsDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("HVG", details.getStringExtra("name"));
        // The extra keeps the stored link exactly, spaces included; the details screen trims it
        // before loading.
        assertEquals(" https://hvg.hu/ ", details.getStringExtra("weblink"));
        activity.btnBank.performClick();
        assertEquals(MainActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void drawerItemsActAndCloseTheDrawer() {
        FavActivity activity = start();
        // Intents come in pickEachDrawerItem's order: home, share, rate, privacy, more apps. Share
        // wraps its text in a chooser, read here through EXTRA_INTENT.
        List<Intent> intents = pickEachDrawerItem(activity, activity.toolbar, activity.drawerLayout, activity.navView);
        assertEquals(FavActivity.class.getName(), intents.get(0).getComponent().getClassName());
        Intent shared = intents.get(1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("http://play.google.com/store/apps/details?id=top.box.news.hungary"));
        assertEquals("https://play.google.com/store/apps/details?id=top.box.news.hungary", intents.get(2).getDataString());
        assertEquals(PrivacyActivity.class.getName(), intents.get(3).getComponent().getClassName());
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", intents.get(4).getDataString());
    }

    @Test
    public void backClosesAnOpenDrawerElseAsksBeforeLeaving() {
        FavActivity activity = start();
        assertBackClosesTheDrawerElseAsks(activity, activity.toolbar, activity.drawerLayout);
    }
}
