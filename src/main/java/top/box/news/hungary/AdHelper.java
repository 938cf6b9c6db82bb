/*
 * Creates an interstitial ad for the given context, attaches a listener and starts loading it. The
 * listener's a() callback calls b() on the ad whenever the ad's a() check returns true, so callers
 * need nothing beyond loadAd.
 */
package top.box.news.hungary;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdHelper {

    /**
     * Replaced on every loadAd call. The listener reads this field when its callback fires, so it
     * acts on whichever ad was created last.
     */
    InterstitialAd interstitialAd;
    public void loadAd(final Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void a() {
                super.a();
                if (interstitialAd.a()) {
                    interstitialAd.b();
                }
            }

            @Override
            public void b() {
                super.b();
            }
        });
        interstitialAd.loadAd(adRequest);
    }



}
