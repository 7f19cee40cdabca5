/*
 * Binds ProfileFragment's fields to views in its inflated layout and connects its click handlers.
 * The constructor finds each required view by id and assigns it to the fragment. It attaches
 * debounced listeners to the submit button and the picture selector and keeps those two views for
 * unbind. unbind clears every field and listener and throws IllegalStateException if called a
 * second time.
 */
package com.weldenix.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldenix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  private View btSubmitView;

  private View ivProfileSelectView;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    target.outer = Utils.findRequiredViewAsType(source, R.id.outer, "field 'outer'", NestedScrollView.class);
    // The button is found once and then cast, because the same View object serves as both the
    // field and the listener owner.
    view = Utils.findRequiredView(source, R.id.btSubmit, "field 'btSubmit' and method 'btSubmitClick'");
    target.btSubmit = Utils.castView(view, R.id.btSubmit, "field 'btSubmit'", Button.class);
    btSubmitView = view;
    // The debounced listener filters out rapid repeat taps. A quick double press of submit
    // therefore cannot run the read-only-to-edit switch and the update in one go.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btSubmitClick();
      }
    });
    target.etFullname = Utils.findRequiredViewAsType(source, R.id.etFullname, "field 'etFullname'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.ivProfile, "field 'ivProfile'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.ivProfileSelect, "field 'ivProfileSelect' and method 'ivProfileSelectClick'");
    target.ivProfileSelect = Utils.castView(view, R.id.ivProfileSelect, "field 'ivProfileSelect'", ImageView.class);
    ivProfileSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivProfileSelectClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // The target is set to null before the fields are cleared, so a repeated unbind fails here
    // instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.outer = null;
    target.btSubmit = null;
    target.etFullname = null;
    target.etEmail = null;
    target.ivProfile = null;
    target.ivProfileSelect = null;

    // Detaching the listeners stops clicks from reaching a fragment whose views have been
    // released.
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    ivProfileSelectView.setOnClickListener(null);
    ivProfileSelectView = null;
  }
}
