/*
 * Connects the view fields of an AdListAdapt.Display holder to the views in its row layout, and
 * disconnects them again on unbind. ButterKnife.bind in the holder's constructor creates this
 * binder, and unbind nulls the same fields so the holder stops referencing the views.
 */
package top.box.news.hungary.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import top.box.news.hungary.R;

public class AdListAdapt$Display_ViewBinding implements Unbinder {
  private AdListAdapt.Display target;

  /**
   * Each lookup searches source by resource id and casts the view to the field's type. A missing
   * or differently typed view makes the lookup throw, with the quoted field text in the message,
   * so a layout lacking any of these ids fails when the holder is created.
   */
  public AdListAdapt$Display_ViewBinding(AdListAdapt.Display target, View source) {
    this.target = target;

    target.txtad = Utils.findRequiredViewAsType(source, R.id.txtad, "field 'txtad'", TextView.class);
    target.DispImgWinterRec = Utils.findRequiredViewAsType(source, R.id.DispImg_WinterRec, "field 'DispImgWinterRec'", ImageView.class);
    target.winterprogress = Utils.findRequiredViewAsType(source, R.id.winterprogress, "field 'winterprogress'", ProgressBar.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RelativeLayout.class);
    target.DispTextWinterRec = Utils.findRequiredViewAsType(source, R.id.DispText_WinterRec, "field 'DispTextWinterRec'", TextView.class);
    target.relImage = Utils.findRequiredViewAsType(source, R.id.rel_image, "field 'relImage'", RelativeLayout.class);
    target.cardBrand = Utils.findRequiredViewAsType(source, R.id.card_brand, "field 'cardBrand'", RelativeLayout.class);
    target.btninstall = Utils.findRequiredViewAsType(source, R.id.btninstall, "field 'btninstall'", Button.class);
  }

  @Override
  public void unbind() {
    AdListAdapt.Display target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtad = null;
    target.DispImgWinterRec = null;
    target.winterprogress = null;
    target.rlView = null;
    target.DispTextWinterRec = null;
    target.relImage = null;
    target.cardBrand = null;
    target.btninstall = null;
  }
}
