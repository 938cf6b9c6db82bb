/*
 * Shows a banner ad, a three-column grid of remote ads and two entry points onward: an image that
 * opens a store page and a button that runs AdHelper. onCreate binds the views, sets up the
 * progress dialog and the banner, and starts the remote fetch only under the original package name
 * while the device is online. It then builds the grid over the shared ads list. The fetch refills
 * that list and refreshes the adapter, or sends the user to MainActivity when nothing usable comes
 * back. Back is redirected to an exit dialog.
 */
package top.box.news.hungary;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import retrofit2.Callback;
import retrofit2.Response;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import top.box.news.hungary.adapters.AdListAdapt;
import top.box.news.hungary.animation.AppConfig;
import top.box.news.hungary.animation.GridSpacingItemDecoration;
import top.box.news.hungary.animation.NetworkUtils;
import top.box.news.hungary.network.AdsApiFactory;
import top.box.news.hungary.response.AdsResponse;
import top.box.news.hungary.response.AppAd;

public class AdActivity extends AppCompatActivity {

    /**
     * Created in onCreate before any fetch can start, because fetchAds shows it and both callbacks
     * dismiss it.
     */
    ProgressDialog progressDialog;

    @BindView(R.id.img_ad)
    ImageView imgAd;
    @BindView(R.id.btn_get_started)
    Button btnGetStarted;
    /**
     * Assigned in onCreate after loadAdsIfOnline has run. onResponse reads it only once the
     * asynchronous request completes.
     */
    AdListAdapt adapter;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.rel_adView)
    RelativeLayout relAdView;
    @BindView(R.id.rec_ads)
    RecyclerView recAds;
    @BindView(R.id.scroll_content)
    ScrollView scrollContent;
    /**
     * The same instance is handed to the adapter in onCreate, and fetchAds clears and refills it
     * in place rather than replacing it.
     */
    ArrayList<AppAd> ads = new ArrayList<>();



    /**
     * When offline, the grid is hidden and no request is made. The progress dialog is then never
     * shown.
     */
    private void loadAdsIfOnline() {
        if (NetworkUtils.isOnline(this)) {
            fetchAds();
        } else {
            recAds.setVisibility(View.GONE);
        }
    }

    private void fetchAds() {
        // Clearing first stops a repeated fetch from appending duplicates to earlier results. The
        // dialog stays up until one of the callbacks dismisses it.
        if (ads != null) {
            ads.clear();
            progressDialog.show();
        }
        Log.d("TAG", "Call API Ads DATA2");
        // The call is enqueued asynchronously, so this method returns at once and the results
        // arrive in the callbacks below.
        AdsApiFactory.createAdsService().fetchAds(2).enqueue(new Callback<AdsResponse>() {
            @Override
            public void onResponse(retrofit2.Call<AdsResponse> call, Response<AdsResponse> response) {

                // Dismissed before any branch, so every response path removes the dialog.
                progressDialog.dismiss();

                // Status "1" marks success. Any other status, or an HTTP error without a body, sends
                // the user straight to MainActivity.
                if (response.body() != null && response.body().getStatus().equals("1")) {
                    ads.addAll(response.body().getAds());
                    if (ads.size() != 0) {
                        adapter.notifyDataSetChanged();
                    }

                    // A successful status with an empty list still leaves this screen for
                    // MainActivity. The toast below is shown in that case too.
                    if (ads.size() == 0) {
                        Intent main = new Intent(AdActivity.this, MainActivity.class);
                        startActivity(main);

                    }

                    // Runs on every status "1" response, whatever the number of ads.
                    Toast.makeText(AdActivity.this, response.body().getMessage(), Toast.LENGTH_LONG).show();
                } else {
                    Intent main = new Intent(AdActivity.this, MainActivity.class);
                    startActivity(main);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<AdsResponse> call, Throwable t) {
                // A network failure only removes the dialog. The user stays here with an empty
                // grid and is not redirected.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Offers three buttons: Exit ends the app's task stack, Cancel closes the dialog, and Rate Us
     * opens this package's store listing. Cancelable is true, so touching outside the dialog or
     * pressing back also closes it.
     */
    private void showExitDialog(){

        AlertDialog.Builder builder= new AlertDialog.Builder(this);
        builder.setMessage("Thank you for joining us. We will provide better as much as possible for all users. Please Rate us by click below button.");
        builder.setCancelable(true);
        builder.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity. The explicit finish follows it.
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

    @Override
    public void onBackPressed() {

        showExitDialog();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);
        ButterKnife.bind(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please Wait.....");
        // Not cancelable, so the user cannot dismiss it while a request is in flight; only the
        // callbacks close it.
        progressDialog.setCancelable(false);


        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Remote ads are only loaded under the original package name
        if (getPackageName().equalsIgnoreCase("top.box.news.hungary")){
            loadAdsIfOnline();
        }


        // The span count of 3 matches the 3 passed to the spacing decoration below. Both must
        // change together or the spacing will not line up with the columns.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recAds.setLayoutManager(manager);
        recAds.setHasFixedSize(true);
        recAds.addItemDecoration(new GridSpacingItemDecoration(3, AppConfig.dpToPx(this, 2), true));


        // Built over ads, the list that fetchAds fills, so notifyDataSetChanged in the callback
        // refers to the same data.
        adapter = new AdListAdapt(this, ads);
        recAds.setAdapter(adapter);

        imgAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=games.summer.winter.olympic"));
                startActivity(i);
            }
        });
        btnGetStarted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHelper adHelper = new AdHelper();
                adHelper.loadAd(AdActivity.this);

                // Under any other package name this button only triggers AdHelper and stays on
                // this screen.
                if (getPackageName().equalsIgnoreCase("top.box.news.hungary")){
                    Intent i = new Intent(AdActivity.this, MainActivity.class);
                    startActivity(i);
                }


            }
        });
    }
}
