/*
 * Fills the five view fields of a FavAdapter.FavView holder from its row layout and clears them on
 * unbind. FavView's constructor triggers the binding through ButterKnife.bind.
 */
package top.box.news.hungary.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import top.box.news.hungary.R;

public class FavAdapter$FavView_ViewBinding implements Unbinder {
  private FavAdapter.FavView target;

  public FavAdapter$FavView_ViewBinding(FavAdapter.FavView target, View source) {
    this.target = target;

    // Each id must exist in fav_list_item with the matching view type, or the lookup throws while
    // the holder is being built.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.favBtn = Utils.findRequiredViewAsType(source, R.id.fav_btn, "field 'favBtn'", ImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.lytParent = Utils.findRequiredViewAsType(source, R.id.lyt_parent, "field 'lytParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FavAdapter.FavView target = this.target;
    // Unbinding twice throws, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.favBtn = null;
    target.description = null;
    target.lytParent = null;
  }
}
