/*
 * Fills PromotionDetailActivity's title, image, name, date and description fields from views found
 * by id under a root view, and routes the back button's clicks to ivBackClick. The one-argument
 * constructor takes the root from the window's decor view, so it must run after the content view
 * is set.
 */
package com.weldenix.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldenix.R;

/**
 * Binds PromotionDetailActivity's views and wires the back button; unbind clears them and may be
 * called only once.
 */
public class PromotionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; the null marks the binding as spent.
   */
  private PromotionDetailActivity target;

  /**
   * Kept only so unbind can remove the back listener, since the activity has no field for this
   * view.
   */
  private View ivBackView;

  @UiThread
  public PromotionDetailActivity_ViewBinding(PromotionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionDetailActivity_ViewBinding(final PromotionDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class, naming the
    // field in the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBackClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionDetailActivity target = this.target;
    // Any call after the first finds the target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvDes = null;

    // The listener captures the activity, so it is detached before the view reference is dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
