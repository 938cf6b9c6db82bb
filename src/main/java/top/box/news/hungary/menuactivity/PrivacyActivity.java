/*
 * Shows a screen whose WebView loads a fixed privacy policy page once the layout is inflated and
 * ButterKnife has bound the views.
 */
package top.box.news.hungary.menuactivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import top.box.news.hungary.R;

public class PrivacyActivity extends AppCompatActivity {

    @BindView(R.id.ll_privacypolicy)
    LinearLayout llPrivacypolicy;
    @BindView(R.id.txt_policy)
    WebView txtPolicy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        // Binding must come after setContentView and before loadUrl, because txtPolicy is null
        // until then.
        ButterKnife.bind(this);
        txtPolicy.loadUrl("https://privacy.example/newweb.html");

    }

}
