/*
 * Shows one news page in a WebView. The URL comes from the launching intent's "weblink" extra, and
 * a progress dialog that cannot be cancelled covers the screen from the moment the WebView client
 * is attached until a page finishes loading. Links inside the page load in the same WebView, and
 * the back key steps back through its history before leaving the screen.
 */
package top.box.news.hungary;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

public class NewsDetails extends AppCompatActivity {

    String pageTitle;
    String pageUrl;
    @BindView(R.id.txt_news)
    WebView txtNews;
    ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_details);
        ButterKnife.bind(this);
        // The launching intent must carry extras with a "weblink" string, since it is trimmed
        // before loading and so must be non-null.
        Bundle bundle = getIntent().getExtras();
        pageTitle = bundle.getString("name");
        pageUrl = bundle.getString("weblink");
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("please Wait.....");
        // Not cancelable, so the user cannot close it; it stays until onPageFinished dismisses it.
        loadingDialog.setCancelable(false);

        WebSettings webSettings = txtNews.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Replaces the WebView's default agent, so servers see this desktop browser string
        // instead.
        String newUA= "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_12_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/55.0.2883.95 Safari/537.36";
        webSettings.setUserAgentString(newUA);
        txtNews.setWebChromeClient(new WebChromeClient());
        // Clearing the cache and history first makes each opening fetch afresh and leaves back
        // with nothing from earlier loads.
        txtNews.clearCache(true);
        txtNews.clearHistory();
        // The client's constructor shows the dialog right away, so it appears here, before loadUrl
        // is called.
        txtNews.setWebViewClient(new ProgressWebViewClient(loadingDialog));
        txtNews.getSettings().setSupportZoom(true);
        txtNews.getSettings().setBuiltInZoomControls(true);
        txtNews.getSettings().setDomStorageEnabled(true);
        txtNews.getSettings().setSaveFormData(true);
        txtNews.getSettings().setAllowContentAccess(true);
        txtNews.getSettings().setAllowFileAccess(true);
        // Pages loaded from file URLs may not read other files or reach other origins.
        txtNews.getSettings().setAllowFileAccessFromFileURLs(false);
        txtNews.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // With a wide viewport and overview mode, the page is laid out at its declared width and
        // zoomed out to fit the screen.
        txtNews.getSettings().setLoadWithOverviewMode(true);
        txtNews.getSettings().setUseWideViewPort(true);
        txtNews.getSettings().setSupportZoom(true);
        txtNews.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        txtNews.setScrollbarFadingEnabled(false);
        txtNews.setClickable(true);
        // Trimming drops any whitespace around the stored link before it is loaded.
        txtNews.loadUrl(pageUrl.trim());
    }

    /**
     * Go back in webview
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back with history left is consumed. On the first page, back falls through to the
        // default and closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && txtNews.canGoBack()) {
            txtNews.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    /**
     * Ties the dialog to page loading: it is shown once when the client is built and dismissed
     * whenever a page finishes.
     */
    private class ProgressWebViewClient extends WebViewClient {

        private ProgressDialog progressDialog;

        public ProgressWebViewClient(ProgressDialog progressDialog) {
            this.progressDialog = progressDialog;
            this.progressDialog.show();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Later in-page navigations do not show the dialog again, because only the constructor
            // shows it.
            progressDialog.dismiss();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning false keeps every navigation inside this WebView instead of handing it to
            // another app.
            return false;
        }

    }
}
