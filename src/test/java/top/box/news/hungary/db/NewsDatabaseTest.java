/*
 * Opens the database through its singleton before each test and closes it after; AppCase clears
 * that singleton first. The tests check which sites search and favourites return.
 */
package top.box.news.hungary.db;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import top.box.news.hungary.AppCase;
import top.box.news.hungary.model.AdItem;

@RunWith(RobolectricTestRunner.class)
public class NewsDatabaseTest extends AppCase {

    private NewsDatabase database;

    @Before
    public void openTheBundledDatabase() {
        database = NewsDatabase.getInstance(RuntimeEnvironment.getApplication());
        database.open();
    }

    @After
    public void close() {
        database.close();
    }

    @Test
    public void searchKeepsToHungarianSitesAndAnEmptyTextMatchesThemAll() {
        // Search covers only the Hungarian sites: "Standard" finds nothing even though Der
        // Standard exists. An empty text returns all eight.
        assertEquals(List.of(), names(database.searchNews("Standard")));
        assertEquals(names(database.getAllNews()), names(database.searchNews("")));
        assertEquals(8, database.getAllNews().size());
    }

    @Test
    public void toggleFlipsOneRowAndFavouritesSpanEveryCountry() {
        // Toggle reads the row's current flag and stores the opposite, reporting one changed row.
        // The favourites then include the non-Hungarian site, listed after Telex and HVG.
        AdItem austrian = new AdItem();
        austrian.setId(9);
        austrian.setFav("0");
        assertEquals(1, database.toggleFavourite(austrian));
        assertEquals(List.of("Telex", "HVG", "Der Standard"), names(database.getFavourites()));
        austrian.setFav("1");
        assertEquals(1, database.toggleFavourite(austrian));
        assertEquals(List.of("Telex", "HVG"), names(database.getFavourites()));
    }
}
