/*
 * Fills a Holder's three text fields when the Holder constructor calls ButterKnife.bind(this,
 * view), looking each one up in the inflated item_notifications row. unbind nulls the target
 * before the fields, so a second call throws instead of running on an already cleared holder.
 */
package com.weldenix.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldenix.R;

/**
 * Binds the views of NotificationsAdapter.Holder by id; each must exist in the layout.
 */
public class NotificationsAdapter$Holder_ViewBinding implements Unbinder {
  private NotificationsAdapter.Holder target;

  @UiThread
  public NotificationsAdapter$Holder_ViewBinding(NotificationsAdapter.Holder target, View source) {
    this.target = target;

    // Construction stops at the first id that is missing or is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.tvDate = null;
  }
}
