/*
 * Connects FavActivity's eleven annotated view fields to views found under a root view, from the
 * search field to the drawer layout. unbind nulls the same eleven fields. Each binding object
 * allows one unbind; a second call throws.
 */
package top.box.news.hungary;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;

public class FavActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared on the first unbind. The null value is what makes a
   * repeated unbind detectable.
   */
  private FavActivity target;

  public FavActivity_ViewBinding(FavActivity target, View view) {
    this.target = target;
    // Each lookup throws if its id is missing from the tree or the view is not the expected type.
    // The quoted field name identifies which binding failed.
    target.etSearch = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.et_search, "field 'etSearch'", EditText.class);
    target.btClear = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.bt_clear, "field 'btClear'", ImageButton.class);
    target.llSearch = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btnBank = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.btn_bank, "field 'btnBank'", Button.class);
    target.btnFav = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.btn_fav, "field 'btnFav'", Button.class);
    target.btnLayout = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.btn_layout, "field 'btnLayout'", LinearLayout.class);
    target.bankListRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.bankList_recyclerView, "field 'bankListRecyclerView'", RecyclerView.class);
    target.adView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.adView, "field 'adView'", AdView.class);
    target.navView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.nav_view, "field 'navView'", NavigationView.class);
    target.drawerLayout = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    FavActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views once the binding is done.
    target.etSearch = null;
    target.btClear = null;
    target.llSearch = null;
    target.toolbar = null;
    target.btnBank = null;
    target.btnFav = null;
    target.btnLayout = null;
    target.bankListRecyclerView = null;
    target.adView = null;
    target.navView = null;
    target.drawerLayout = null;
  }
}
