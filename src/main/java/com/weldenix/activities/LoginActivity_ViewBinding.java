/*
 * Connects a LoginActivity to its layout: the title, email and password views go into the
 * activity's fields. The back, submit and Google buttons and the forgot-password and register
 * links get listeners that call the matching handler methods. The root is the window's decor view
 * when the one-argument constructor is used, so the content view must already be set. The five
 * clickable views are kept here because the activity holds none of them and unbind needs each one
 * to remove its listener.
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
 * Binds LoginActivity's header and fields, and wires its buttons and links to debounced click
 * handlers; unbind clears them and may be called only once.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and that null is what makes a second unbind throw.
   */
  private LoginActivity target;

  /**
   * Each of the five view fields that follow exists only for unbind.
   */
  private View ivBackView;

  private View btSubmitView;

  private View btGoogleView;

  private View tvForgotPasswordView;

  private View tvRegisterView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Lookups throw if an id is absent under the root or the view has another class, naming the
    // member in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.btSubmit, "method 'btSubmitClick'");
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btSubmitClick();
      }
    });
    // The Google button starts the sign-in intent whose result LoginActivity picks out by its
    // request code.
    view = Utils.findRequiredView(source, R.id.btGoogle, "method 'btGoogleClick'");
    btGoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btGoogleClick();
      }
    });
    // The two links are plain views here; only their click handlers are bound, with no field.
    view = Utils.findRequiredView(source, R.id.tvForgotPassword, "method 'tvForgotPasswordClick'");
    tvForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvForgotPasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegister, "method 'tvRegisterClick'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvRegisterClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be nulled first while the activity's fields are still cleared
    // through it.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etEmail = null;
    target.etPassword = null;

    // Each listener captures the activity, so all five are detached before their views are
    // released.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    btGoogleView.setOnClickListener(null);
    btGoogleView = null;
    tvForgotPasswordView.setOnClickListener(null);
    tvForgotPasswordView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
