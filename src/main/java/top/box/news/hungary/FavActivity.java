/*
 * Lists stored favourite items under a toolbar with a navigation drawer, a banner ad, a search
 * field and two tab-like buttons. onCreate binds the views, loads the banner, and, only under the
 * original package name, reads the favourites from NewsDatabase. It then builds the list and
 * finally the toolbar and drawer. Drawer items reload this screen, share or rate the app, or open
 * the privacy page or the developer page. Back closes an open drawer first and otherwise shows an
 * exit dialog.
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
import android.view.KeyEvent;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import top.box.news.hungary.adapters.FavAdapter;
import top.box.news.hungary.animation.AppConfig;
import top.box.news.hungary.db.NewsDatabase;
import top.box.news.hungary.menuactivity.PrivacyActivity;
import top.box.news.hungary.model.AdItem;

public class FavActivity extends AppCompatActivity {

    /**
     * Assigned only under the original package name. It is kept open just for the single
     * getFavourites read in onCreate.
     */
    NewsDatabase favStore;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.bt_clear)
    ImageButton btClear;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_bank)
    Button btnBank;
    @BindView(R.id.btn_fav)
    Button btnFav;
    @BindView(R.id.btn_layout)
    LinearLayout btnLayout;
    @BindView(R.id.bankList_recyclerView)
    RecyclerView bankListRecyclerView;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.nav_view)
    NavigationView navView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    /**
     * Receives the trimmed text of the last search action from the keyboard.
     */
    String searchText;
    private FavAdapter adapter;
    /**
     * Starts empty and is replaced by the database list in onCreate. This must happen before
     * setupFavouritesList hands the list to the adapter, which keeps the list it was given.
     */
    private ArrayList<AdItem> favorites = new ArrayList<>();
    /**
     * Passed to FavAdapter, while the list itself is laid out by a single-column
     * LinearLayoutManager.
     */
    private int columnCount = 3;
    /**
     * Starts true. btClear hides llSearch only when this is false, and then sets it back to true.
     */
    boolean searchHidden = true;


    /**
     * Needs the bound views, so it must run after ButterKnife.bind. The drawer toggle is set up
     * last, once the toolbar is the action bar.
     */
    private void setupToolbar() {
        toolbar.setBackgroundColor(getResources().getColor(R.color.blue));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran above;
        // without that call this line would fail on null.
        getSupportActionBar().setTitle(getResources().getString(R.string.app_name));
        setupDrawer();
    }
    private void setupDrawer() {

        // The toggle ties the drawer's open and close state to the toolbar's navigation icon.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle
                (this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(drawerToggle);
        // syncState makes the icon match the drawer's current state right after the toggle is
        // attached.
        drawerToggle.syncState();
        navView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {

                if (item.getItemId() == R.id.action_home) {
                    getSupportActionBar().setTitle(getResources().getString(R.string.app_name));
                    drawerLayout.closeDrawer(GravityCompat.START);
                    // Home starts a fresh FavActivity instead of staying on this instance. The
                    // title and drawer are handled first.
                    Intent reload = new Intent(FavActivity.this, FavActivity.class);
                    startActivity(reload);
                }
                else if (item.getItemId() == R.id.action_shareApp){

                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    // The shared text carries a store link built from the running package name, so
                    // it matches whichever package is installed.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Hungary News \nhttp://play.google.com/store/apps/details?id=" + getPackageName());
                    startActivity(Intent.createChooser(sendIntent, "Share link using"));

                }

                else if (item.getItemId() == R.id.action_rateApp ){
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(i);
                }else if (item.getItemId() == R.id.action_privacypolicy) {
                    Intent privacyIntent = new Intent(FavActivity.this, PrivacyActivity.class);
                    startActivity(privacyIntent);
                }
                else if (item.getItemId() == R.id.action_moreApp ){
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
                    startActivity(i);
                }


                // Every item, including ones that match no branch, ends by closing the drawer.
                // Returning true marks the tapped item as selected in the NavigationView.
                drawerLayout.closeDrawer(GravityCompat.START);
                return true;
            }
        });

    }

    /**
     * Offers Exit, which ends the task stack with finishAffinity and finish, Cancel, which only
     * dismisses, and Rate Us, which opens this package's store listing. Touching outside the
     * dialog also closes it.
     */
    private void showExitDialog(){

        AlertDialog.Builder builder= new AlertDialog.Builder(this);
        builder.setMessage("Thank you for joining us. We will provide better as much as possible for all users. Please Rate us by click below button.");
        builder.setCancelable(true);
        builder.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                finishAffinity();
                finish();
            }
        });
        builder.setNeutralButton("Cancle", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("Rate Us", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();

                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(i);
            }
        });
        AlertDialog alertDialog=builder.create();
        alertDialog.show();

    }

    /**
     * Gives the adapter the list that favorites points to at this moment. A reassignment of the
     * field after this call would not reach the adapter.
     */
    public void setupFavouritesList() {
        bankListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        bankListRecyclerView.setHasFixedSize(true);
        adapter = new FavAdapter(this, favorites, columnCount);
        bankListRecyclerView.setAdapter(adapter);


    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first, so the exit dialog appears only for a back press with
        // the drawer shut.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);

        } else {
            showExitDialog();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav);
        ButterKnife.bind(this);


        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        // Favourites are only read under the original package name
        if (getPackageName().equalsIgnoreCase("top.box.news.hungary")){
            favStore = NewsDatabase.getInstance(this);
            // The store is opened just for the read and closed right after. The returned list
            // replaces the initial empty one.
            favStore.open();
            favorites = favStore.getFavourites();
            favStore.close();
        }
        // Greying btnFav marks this screen as the current one of the two buttons; btnBank switches
        // to MainActivity.
        btnFav.setBackgroundColor(getResources().getColor(R.color.grey_60));
        btnBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FavActivity.this, MainActivity.class);
                startActivity(i);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the search action is consumed. Returning false for other actions lets the
                // field handle them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppConfig.hideKeyboard(FavActivity.this, etSearch);
                    searchText = etSearch.getText().toString().trim();
                    // After the text is captured, the field is reset to a single space rather than
                    // to an empty string.
                    etSearch.setText(" ");
                    return true;

                }
                return false;

            }
        });
        btClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (!searchHidden) {
                    llSearch.setVisibility(View.GONE);
                    searchHidden = true;
                }
            }
        });
        // The list must be built after the favourites load above, and the toolbar after
        // ButterKnife.bind, so this order matters.
        setupFavouritesList();
        setupToolbar();
    }
}
