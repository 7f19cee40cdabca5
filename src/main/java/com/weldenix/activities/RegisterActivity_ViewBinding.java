/*
 * Connects a RegisterActivity to its layout when ButterKnife.bind(this) runs after setContentView.
 * The five view fields are looked up in the given source, and the back, photo-select and submit
 * views get click listeners that call the matching activity methods. Each clickable view is kept
 * in its own field so unbind can detach its listener; unbind clears the target first, so any later
 * call fails.
 */
package com.weldenix.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldenix.R;

/**
 * Binds RegisterActivity's header, photo and fields, and wires back, photo select and submit to
 * debounced click handlers; unbind clears them and may be called only once.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View ivBackView;

  private View ivProfileSelectView;

  private View btSubmitView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id must exist in the source with the declared type, or construction stops with an
   * exception naming the field or method. ivProfileSelect and btSubmit are looked up only for
   * their clicks and are not stored on the activity.
   */
  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.ivProfile, "field 'ivProfile'", CircleImageView.class);
    target.etFullname = Utils.findRequiredViewAsType(source, R.id.etFullname, "field 'etFullname'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBackClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivProfileSelect, "method 'ivProfileSelectClick'");
    ivProfileSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivProfileSelectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btSubmit, "method 'btSubmitClick'");
    btSubmitView = view;
    // Debounced like the others, so a tap that arrives while a previous click is still being
    // handled is dropped instead of reaching btSubmitClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivProfile = null;
    target.etFullname = null;
    target.etEmail = null;
    target.etPassword = null;

    // Removing the listeners leaves these views with no reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivProfileSelectView.setOnClickListener(null);
    ivProfileSelectView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
  }
}
