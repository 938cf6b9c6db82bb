/*
 * Looks up the five views of a NewsAdapter.NewsView row by id and stores them in the holder's
 * fields, then clears those fields on unbind. The holder's constructor starts this through
 * ButterKnife.bind.
 */
package top.box.news.hungary.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import top.box.news.hungary.R;

public class NewsAdapter$NewsView_ViewBinding implements Unbinder {
  private NewsAdapter.NewsView target;

  public NewsAdapter$NewsView_ViewBinding(NewsAdapter.NewsView target, View source) {
    this.target = target;

    // Any id missing from news_item, or bound to another view type, makes construction throw with
    // the field name in the message.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.newsName = Utils.findRequiredViewAsType(source, R.id.newsName, "field 'newsName'", TextView.class);
    target.imgFav = Utils.findRequiredViewAsType(source, R.id.img_fav, "field 'imgFav'", ImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.lytParent = Utils.findRequiredViewAsType(source, R.id.lyt_parent, "field 'lytParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewsAdapter.NewsView target = this.target;
    // The null check makes a second unbind fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.newsName = null;
    target.imgFav = null;
    target.description = null;
    target.lytParent = null;
  }
}
