/*
 * Binds NewsDetails' single WebView field to the view with id txt_news and nulls it on unbind. The
 * constructor throws if that view is absent or is not a WebView, and a second unbind throws
 * because target is already cleared.
 */
package top.box.news.hungary;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewsDetails_ViewBinding implements Unbinder {
  private NewsDetails target;

  public NewsDetails_ViewBinding(NewsDetails target, View source) {
    this.target = target;

    target.txtNews = Utils.findRequiredViewAsType(source, R.id.txt_news, "field 'txtNews'", WebView.class);
  }

  @Override
  public void unbind() {
    NewsDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNews = null;
  }
}
