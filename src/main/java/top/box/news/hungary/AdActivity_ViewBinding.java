/*
 * Connects AdActivity's six annotated view fields to views found under a root view, and clears
 * them again on unbind. Each binding object can be unbound once; a second call throws.
 */
package top.box.news.hungary;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;

public class AdActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind; the null value marks the binding as
   * spent.
   */
  private AdActivity target;

  public AdActivity_ViewBinding(AdActivity target, View view) {
    this.target = target;
    // findRequiredViewAsType throws if the id is absent from the view tree or the view has a
    // different type. The quoted field name appears in that error message.
    target.imgAd = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.img_ad, "field 'imgAd'", ImageView.class);
    target.btnGetStarted = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.btn_get_started, "field 'btnGetStarted'", Button.class);
    target.adView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.adView, "field 'adView'", AdView.class);
    target.relAdView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.rel_adView, "field 'relAdView'", RelativeLayout.class);
    target.recAds = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.rec_ads, "field 'recAds'", RecyclerView.class);
    target.scrollContent = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.scroll_content, "field 'scrollContent'", ScrollView.class);
  }

  @Override
  public void unbind() {
    AdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAd = null;
    target.btnGetStarted = null;
    target.adView = null;
    target.relAdView = null;
    target.recAds = null;
    target.scrollContent = null;
  }
}
