/*
 * Main screen: loads the stored news from the database into cachedNews and shows it in a
 * RecyclerView through a NewsAdapter. Submitting a query swaps in a new adapter holding the
 * database search results. The search bar's state lives in searchHidden: the toolbar search action
 * first reveals the bar and runs the search on a second press, while the clear button hides it and
 * restores the cached list. A navigation drawer opens other screens or store pages, the back key
 * closes the drawer before offering an exit dialog, and a rate prompt is configured at start.
 */
package top.box.news.hungary;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vorlonsoft.android.rate.AppRate;
import com.vorlonsoft.android.rate.OnClickButtonListener;
import com.vorlonsoft.android.rate.StoreType;
import com.google.android.gms.common.c_2;

import java.util.ArrayList;

import top.box.news.hungary.adapters.NewsAdapter;
import top.box.news.hungary.animation.AppConfig;
import top.box.news.hungary.db.NewsDatabase;
import top.box.news.hungary.menuactivity.PrivacyActivity;
import top.box.news.hungary.model.AdItem;

public class MainActivity extends AppCompatActivity{

    @BindView(R.id.et_search) EditText etSearch;
    @BindView(R.id.bt_clear) ImageButton btClear;
    @BindView(R.id.ll_search) LinearLayout llSearch;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.btn_bank) Button btnBank;
    @BindView(R.id.btn_fav) Button btnFav;
    @BindView(R.id.btn_layout) LinearLayout btnLayout;
    @BindView(R.id.recycler_news) RecyclerView recyclerNews;
    @BindView(R.id.nav_view) NavigationView navView;
    @BindView(R.id.drawer_layout) DrawerLayout drawerLayout;
    /**
     * Replaced rather than updated whenever the shown list changes, so updateRecycler must run
     * after each replacement for the RecyclerView to pick up the new instance.
     */
    NewsAdapter adapter;
    String searchQuery;
    /**
     * True while llSearch is gone. It starts true, so the first search action only reveals the
     * bar.
     */
    boolean searchHidden = true;
    /**
     * Set only when the package check in onCreate passes. Each read opens it, queries it and
     * closes it again.
     */
    NewsDatabase database;
    /**
     * Loaded once in onCreate and kept so that clearing a search restores it without another
     * database read. It stays the empty list created here when the package check fails.
     */
    private ArrayList<AdItem> cachedNews = new ArrayList<>();
    /**
     * Replaced by the list returned from each search.
     */
    private ArrayList<AdItem> searchResults = new ArrayList<>();
    /**
     * Passed unchanged to every NewsAdapter created here; nothing in this class changes it.
     */
    private int spanCount = 3;

    /**
     * Installs the toolbar as the action bar, makes its navigation icon open the drawer, then
     * wires the drawer. It uses bound views, so it must run after ButterKnife.bind.
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                drawerLayout.openDrawer(GravityCompat.START);
            }
        });
        getSupportActionBar().setTitle(getResources().getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setupDrawer();
    }

    private void setupDrawer() {
        // The toggle keeps the toolbar's drawer icon in step with the drawer. Calling syncState
        // after registering it makes the icon match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(toggle);
        toggle.syncState();
        navView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                if(item.getItemId() == R.id.action_home){
                    getSupportActionBar().setTitle(getResources().getString(R.string.app_name));
                    drawerLayout.closeDrawer(GravityCompat.START);
                    Intent i = new Intent(MainActivity.this,MainActivity.class);
                    startActivity(i);
                }
                else if (item.getItemId()==R.id.action_shareApp){
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    // The link is built from the running package name, so the shared text follows
                    // whatever package id the app is installed under.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Hungary News  \n"+"http://play.google.com/store/apps/details?id="+getPackageName());
                    startActivity(Intent.createChooser(shareIntent, "Share link using"));

                }
                else if(item.getItemId()==R.id.action_rateApp){
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW);
                    rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName()));
                    startActivity(rateIntent);
                }
                else if(item.getItemId()==R.id.action_privacypolicy){
                    Intent i = new Intent(MainActivity.this,PrivacyActivity.class);
                    startActivity(i);
                }
                else if(item.getItemId()==R.id.action_moreApp){
                    Intent moreAppsIntent = new Intent(Intent.ACTION_VIEW);
                    moreAppsIntent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Top+Box+Apps"));
                    startActivity(moreAppsIntent);
                }
               // Runs for every item, including ids matched by no branch. Returning true marks the
               // item as handled.
               drawerLayout.closeDrawer(GravityCompat.START);

                return true;

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Only with the drawer closed does it show the exit
        // dialog, so back never leaves the screen directly.
        if(drawerLayout.isDrawerOpen(GravityCompat.START)){
            drawerLayout.closeDrawer(GravityCompat.START);
        }else {
            showExitDialog();
        }

    }

    /**
     * Expects searchQuery to be set already; both callers trim the input first. The database is
     * opened and closed around the single read, and the shared refreshNeeded flag set here is
     * reset to false by the clear button.
     */
    private void searchNews(){
        database.open();
        searchResults = database.searchNews(searchQuery);
        database.close();
        AppConfig.refreshNeeded = true;
        // A fresh adapter over the results replaces the old one; updateRecycler then attaches it.
        adapter = new NewsAdapter(MainActivity.this, searchResults, spanCount);
        adapter.notifyDataSetChanged();
        updateRecycler();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView so the annotated views exist when they are looked up.
        ButterKnife.bind(this);
        // The database is read only when the package name matches, ignoring case. Otherwise
        // cachedNews stays empty.
        if(getPackageName().equalsIgnoreCase("top.box.news.hungary")) {
            database = NewsDatabase.getInstance(this);
            database.open();
            cachedNews = database.getAllNews();
            database.close();
        }
        // The builder chain below runs only when the first call on c_2 does not return 1.
        if(c_2.a().a(MainActivity.this) != 1) {
            // The rate settings are bytes, as the builder takes them. monitor() records this
            // launch so the library can count launches toward the threshold of 3 set here.
            AppRate.with(this).setStoreType(StoreType.GOOGLEPLAY)
                    .setInstallDays((byte) 0)
                    .setLaunchTimes((byte) 3)
                    .setRemindInterval((byte) 2)
                    .setRemindLaunchesNumber((byte) 2)
                    .setShowLaterButton(true)
                    .setDebug(false)
                    .setOnClickButtonListener(new OnClickButtonListener() {
                        @Override
                        public void onClickButton(byte i) {
                            Log.d(AdActivity.class.getName(), Byte.toString(i));
                        }
                    })
                    .monitor();

            // After setup, the rate dialog is shown if its conditions are met, unless the store is GOOGLEPLAY
            // and the c_2 check now returns 1.
            if (!(AppRate.with(this).getStoreType() == StoreType.GOOGLEPLAY && c_2.a().a(this) == 1))
                AppRate.showRateDialogIfMeetsConditions(this);
        }
        // The button is only coloured here; this class gives it no click listener.
        btnBank.setBackgroundColor(getResources().getColor(R.color.grey_60));
        btnFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.this,FavActivity.class);
                startActivity(i);
            }
        });
        // Only the keyboard's search action is handled and consumed. Any other action returns
        // false so default handling continues.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    // Hide Soft Keyboard....
                    AppConfig.hideKeyboard(MainActivity.this,etSearch);
                    // The text is read and trimmed before the field is overwritten; reversing the
                    // two lines would search for the replacement text instead.
                    searchQuery = etSearch.getText().toString().trim();
                    etSearch.setText(" ");
                    AppConfig.refreshNeeded = true;
                    searchNews();
                    return true;
                }

                return false;
            }
        });
        // Does nothing while the bar is already hidden. Otherwise it hides the bar, clears the
        // flag and shows cachedNews again through a new adapter, leaving searchResults as they
        // were.
        btClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!searchHidden){
                    llSearch.setVisibility(View.GONE);
                    searchHidden = true;
                    AppConfig.refreshNeeded = false;
                    adapter = new NewsAdapter(MainActivity.this, cachedNews, spanCount);
                    updateRecycler();
                }
            }
        });

        // A single-column vertical list. setHasFixedSize tells the RecyclerView that its own size
        // does not depend on the adapter's content.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerNews.setLayoutManager(layoutManager);
        recyclerNews.setHasFixedSize(true);
        // The initial adapter shows the cached list; the toolbar and drawer are wired last.
        adapter = new NewsAdapter(MainActivity.this, cachedNews, spanCount);
        updateRecycler();
        setupToolbar();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_layout, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Two steps: with the bar hidden, a press only shows it and sets searchHidden to false.
        // For example, typing "x" then pressing again sets searchQuery to "x" and runs the search,
        // while the bar stays visible.
        if (item.getItemId() == R.id.action_search){
            if (searchHidden){
                llSearch.setVisibility(View.VISIBLE);
                searchHidden = false;
            }else{
                searchQuery = etSearch.getText().toString().trim();
                etSearch.setText(" ");
                AppConfig.refreshNeeded = true;
                searchNews();
            }
        }
        // Every item, including the search action, is still passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Each caller creates the adapter it wants shown before calling this.
     */
    public void updateRecycler(){
        recyclerNews.setAdapter(adapter);
    }

    /**
     * Builds a cancelable dialog, so back or a tap outside also closes it. Exit ends the app's
     * activities, the neutral button only dismisses, and the negative button opens the store page.
     */
    private void showExitDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Thank you for joining us. We will provide better as much as possible for all users. Please Rate us by click below button.");
        builder.setCancelable(true);

        builder.setPositiveButton(
                "Exit",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        // finishAffinity finishes this activity and those below it in the same
                        // task with the same affinity.
                        finishAffinity();
                        finish();
                    }
                });
        builder.setNeutralButton(
                "Cancle",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();

                    }
                });
        builder.setNegativeButton(
                "Rate Us",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The store page is addressed by the running package name.
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName()));
                        startActivity(intent);

                    }
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
