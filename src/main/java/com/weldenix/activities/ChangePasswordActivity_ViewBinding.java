/*
 * Connects a ChangePasswordActivity to its layout. Each view is looked up by id under one root
 * view and stored into the activity's package-visible fields, and the back and submit buttons get
 * click listeners that call the activity's handler methods. The one-argument constructor takes the
 * window's decor view as that root, so it must run after the activity's content view is set. The
 * binding keeps its own references to the two clickable views, because the activity has no field
 * for them and unbind still has to detach their listeners.
 */
package com.weldenix.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldenix.R;

/**
 * Binds ChangePasswordActivity's header and three password fields, and wires back and submit to
 * debounced click handlers; unbind clears them and may be called only once.
 */
public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is what tells unbind that the
   * bindings were already cleared.
   */
  private ChangePasswordActivity target;

  /**
   * Held only so unbind can remove the back listener; the activity keeps no reference to this
   * view.
   */
  private View ivBackView;

  private View btSubmitView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under the root or the view is not of the given class;
    // the quoted text names the member in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.etOldPassword, "field 'etOldPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.etNewPassword, "field 'etNewPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.etConfirmPassword, "field 'etConfirmPassword'", EditText.class);
    // The message names the handler method, since this view feeds only a listener and no field.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBackClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btSubmit, "method 'btSubmitClick'");
    btSubmitView = view;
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
    // The local copy lets this.target be nulled first while the fields below are still cleared
    // through it.
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etOldPassword = null;
    target.etNewPassword = null;
    target.etConfirmPassword = null;

    // Each listener's closure holds the activity, so leaving one attached would keep the activity
    // reachable from the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
  }
}
