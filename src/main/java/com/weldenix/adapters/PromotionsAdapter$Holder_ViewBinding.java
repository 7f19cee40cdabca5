/*
 * Binds the four view fields of a PromotionsAdapter.Holder to child views by id and clears them on
 * unbind. The constructor casts each found view to its field's type, and unbind nulls those
 * fields.
 */
package com.weldenix.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldenix.R;

public class PromotionsAdapter$Holder_ViewBinding implements Unbinder {
  private PromotionsAdapter.Holder target;

  @UiThread
  public PromotionsAdapter$Holder_ViewBinding(PromotionsAdapter.Holder target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here, named by the quoted field label.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tvView, "field 'tvView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionsAdapter.Holder target = this.target;
    // A repeated unbind throws because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvDes = null;
    target.tvView = null;
  }
}
