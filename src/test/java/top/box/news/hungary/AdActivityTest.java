/*
 * Drives the ad screen against a local MockWebServer. Each test queues the server's reply, starts
 * the activity, waits for the progress dialog to close, then checks the ad grid, toasts, started
 * intents and dialogs. JUnit runs AppCase's @Before first, which clears the Retrofit singleton.
 * The provider is therefore first asked here, with the server's /Ads/ base URL, before the
 * activity asks for it.
 */
package top.box.news.hungary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import top.box.news.hungary.network.RetrofitProvider;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest extends AppCase {

    /**
     * A success reply: status "1", a message the screen toasts, and two ads without images whose
     * app links are read back from started intents.
     */
    private static final String TWO_ADS = "{\"status\":\"1\",\"message\":\"Try these\",\"ads\":["
            + "{\"name\":\"Alpha\",\"imageLink\":null,\"appLink\":\"https://example.org/alpha\"},"
            + "{\"name\":\"Beta\",\"imageLink\":null,\"appLink\":\"https://example.org/beta\"}]}";

    private final MockWebServer server = new MockWebServer();

    @Before
    public void adsServer() throws Exception {
        server.start();
        RetrofitProvider.getRetrofit(server.url("/Ads/").toString());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * Queues the body when one is given; otherwise the caller has queued its own reply. It then
     * idles the main looper until the dialog closes, for up to 250 rounds of 20 ms (about five
     * seconds), so the network callback has run before any assertion.
     */
    private AdActivity start(String body) throws Exception {
        if (body != null) server.enqueue(new MockResponse().setBody(body));
        AdActivity activity = Robolectric.buildActivity(AdActivity.class).setup().get();
        idleUntil(() -> !activity.progressDialog.isShowing());
        return activity;
    }

    @Test
    public void remoteAdsFillTheGridAndToastTheServersMessage() throws Exception {
        AdActivity activity = start(TWO_ADS);
        RecordedRequest request = server.takeRequest();
        // The ads list is requested with user_id 2 under the server's /Ads/ path.
        assertEquals("/Ads/GetAdsList?user_id=2", request.getPath());
        assertEquals(2, activity.recAds.getAdapter().getItemCount());
        assertEquals("Alpha", text(row(activity.recAds, 0), R.id.DispText_WinterRec));
        assertEquals("Beta", text(row(activity.recAds, 1), R.id.DispText_WinterRec));
        assertEquals("Try these", ShadowToast.getTextOfLatestToast());
        assertNull(started(activity));
    }

    @Test
    public void noAdsAnotherStatusOrAnHttpErrorOpenTheNewsList() throws Exception {
        // Three replies that all lead to the news list: an empty ads array, a status other than
        // "1", and an HTTP 500. Each round queues one reply and starts a fresh activity.
        for (MockResponse answer : new MockResponse[]{new MockResponse().setBody("{\"status\":\"1\",\"message\":\"none\",\"ads\":[]}"),
                new MockResponse().setBody("{\"status\":\"0\",\"message\":\"off\"}"), new MockResponse().setResponseCode(500)}) {
            server.enqueue(answer);
            AdActivity activity = start(null);
            assertEquals(MainActivity.class.getName(), started(activity).getComponent().getClassName());
            assertEquals(0, activity.recAds.getAdapter().getItemCount());
        }
    }

    @Test
    public void failedCallOnlyDismissesTheProgressDialog() throws Exception {
        // Dropping the connection makes the call fail instead of answering. The screen must only
        // close the dialog: nothing starts and the grid stays visible.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        AdActivity activity = start(null);
        assertFalse(activity.progressDialog.isShowing());
        assertNull(started(activity));
        assertEquals(View.VISIBLE, activity.recAds.getVisibility());
    }

    @Test
    public void offlineHidesTheGridWithoutARequest() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network is what the online check treats as offline, so the grid hides and
        // the server receives no request at all.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AdActivity activity = start(null);
        assertEquals(View.GONE, activity.recAds.getVisibility());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void adImageAndInstallButtonOpenTheAppLink() throws Exception {
        AdActivity activity = start(TWO_ADS);
        View beta = row(activity.recAds, 1);
        // Both the image and the install button of the second row must open that row's own app
        // link.
        for (int id : new int[]{R.id.DispImg_WinterRec, R.id.btninstall}) {
            beta.findViewById(id).performClick();
            Intent intent = started(activity);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("https://example.org/beta", intent.getDataString());
        }
    }

    @Test
    public void topImageOpensTheStoreAndGetStartedOpensTheNewsList() throws Exception {
        AdActivity activity = start(TWO_ADS);
        activity.imgAd.performClick();
        Intent store = started(activity);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=games.summer.winter.olympic", store.getDataString());
        activity.btnGetStarted.performClick();
        assertEquals(MainActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        AdActivity activity = start(TWO_ADS);
        // Each back press shows a fresh dialog. Neutral closes it and keeps the activity, negative
        // opens this app's store page, and positive finishes the activity.
        activity.onBackPressed();
        assertFalse(press(AlertDialog.BUTTON_NEUTRAL).isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        press(AlertDialog.BUTTON_NEGATIVE);
        Intent rate = started(activity);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=top.box.news.hungary", rate.getDataString());

        activity.onBackPressed();
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
