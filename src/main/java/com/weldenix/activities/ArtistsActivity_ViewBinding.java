/*
 * Binds ArtistsActivity's title and list views, wires the back button to ivBackClick, and undoes
 * all of it in unbind. It uses the same required-view lookup and debounced click listener as the
 * other bindings. The back view is kept in a field so its listener can be removed.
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

public class ArtistsActivity_ViewBinding implements Unbinder {
  private ArtistsActivity target;

  private View ivBackView;

  @UiThread
  public ArtistsActivity_ViewBinding(ArtistsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtistsActivity_ViewBinding(final ArtistsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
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
    ArtistsActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    // Removing the listener stops the back view from referencing the activity through the
    // anonymous class.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
