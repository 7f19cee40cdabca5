/*
 * Connects a PromotionsActivity to its layout. ButterKnife.bind(this) in onCreate builds this
 * binding with the window's decor view as source, the same view the one-argument constructor uses,
 * so setContentView must run first. The constructor fills the fields and wires the back click, and
 * unbind undoes both.
 */
package com.weldenix.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldenix.R;

/**
 * Binds PromotionsActivity's title and list views and wires the back button; unbind clears them
 * and may be called only once.
 */
public class PromotionsActivity_ViewBinding implements Unbinder {
  private PromotionsActivity target;

  /**
   * Kept so unbind can detach the listener, which holds the activity.
   */
  private View ivBackView;

  @UiThread
  public PromotionsActivity_ViewBinding(PromotionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionsActivity_ViewBinding(final PromotionsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails here with an exception naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBackClick'");
    ivBackView = view;
    // The debounced listener drops a tap that arrives while a previous click is still being
    // handled.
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
    PromotionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
