/*
 * Fills PrivacyActivity's two annotated fields with views found under the given root and clears
 * them again on unbind.
 */
package top.box.news.hungary.menuactivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import top.box.news.hungary.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
    private PrivacyActivity target;

    public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name appears in that error.
        target.llPrivacypolicy = Utils.findRequiredViewAsType(source, R.id.ll_privacypolicy, "field 'llPrivacypolicy'", LinearLayout.class);
        target.txtPolicy = Utils.findRequiredViewAsType(source, R.id.txt_policy, "field 'txtPolicy'", WebView.class);
    }

    @Override
    public void unbind() {
        PrivacyActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llPrivacypolicy = null;
        target.txtPolicy = null;
    }
}
