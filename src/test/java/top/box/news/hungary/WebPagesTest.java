/*
 * Checks the two web screens under Robolectric's WebView shadow, which records loaded URLs and
 * goBack calls instead of fetching pages. The news screen takes its name and link as intent
 * extras; the privacy screen starts with no extras.
 */
package top.box.news.hungary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import top.box.news.hungary.menuactivity.PrivacyActivity;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void newsPageLoadsTheTrimmedLinkAndBackGoesBackInsideItFirst() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetails.class)
                .putExtra("name", "HVG").putExtra("weblink", " https://hvg.hu/ ");
        NewsDetails activity = Robolectric.buildActivity(NewsDetails.class, intent).setup().get();
        WebView page = activity.txtNews;
        ShadowWebView web = shadowOf(page);
        // The link arrives with spaces around it and must be loaded trimmed. A loading dialog
        // stays up until the client's onPageFinished runs.
        assertEquals("https://hvg.hu/", web.getLastLoadedUrl());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        web.getWebViewClient().onPageFinished(page, "https://hvg.hu/");
        assertFalse(loading.isShowing());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Back calls goBack while the WebView can go back. Once it cannot, a further back press
        // adds no goBack call.
        web.setCanGoBack(true);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(1, web.getGoBackInvocations());
        web.setCanGoBack(false);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(1, web.getGoBackInvocations());
    }

    @Test
    public void privacyPageLoadsThePolicy() {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertEquals("https://privacy.example/newweb.html", shadowOf((WebView) activity.findViewById(R.id.txt_policy)).getLastLoadedUrl());
    }
}
