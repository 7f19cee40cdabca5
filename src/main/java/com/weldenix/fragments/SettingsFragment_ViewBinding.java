/*
 * Binds a settings screen's views to fields of a SettingsFragment and sends their clicks to the
 * fragment's handler methods, using ButterKnife's runtime helpers. The constructor finds each
 * required view under the given root and stores typed references on the fragment. It also keeps
 * its own reference to every clickable view so that unbind can detach the listeners later. unbind
 * works once: afterwards the fragment's view fields are null, and a second call throws.
 */
package com.weldenix.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldenix.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  /**
   * The clickable views are kept here as well as on the fragment, because the terms, policy and
   * about rows have no fragment field at all.
   */
  private View sNotificationsView;
  private View llChangePasswordView;
  private View llTermsView;
  private View llPolicyView;
  private View llAboutUsView;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description text when the id is missing under source, so a
    // layout that lacks any of these ids breaks at binding time rather than at the first click.
    view = Utils.findRequiredView(source, R.id.sNotifications, "field 'sNotifications' and method 'sNotifications'");
    target.sNotifications = Utils.castView(view, R.id.sNotifications, "field 'sNotifications'", Switch.class);
    sNotificationsView = view;
    // A debouncing listener lets a burst of quick taps call the handler once instead of several
    // times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sNotifications();
      }
    });
    target.llNotification = Utils.findRequiredViewAsType(source, R.id.llNotification, "field 'llNotification'", LinearLayout.class);
    target.vNotification = Utils.findRequiredView(source, R.id.vNotification, "field 'vNotification'");
    view = Utils.findRequiredView(source, R.id.llChangePassword, "field 'llChangePassword' and method 'llChangePasswordClick'");
    target.llChangePassword = Utils.castView(view, R.id.llChangePassword, "field 'llChangePassword'", LinearLayout.class);
    llChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llChangePasswordClick();
      }
    });
    target.vChangePassword = Utils.findRequiredView(source, R.id.vChangePassword, "field 'vChangePassword'");
    // Only a listener is bound for the terms row, so this view is reachable only through
    // llTermsView.
    view = Utils.findRequiredView(source, R.id.llTerms, "method 'llTermsClick'");
    llTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llTermsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llPolicy, "method 'llPolicyClick'");
    llPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llPolicyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llAboutUs, "method 'llAboutUsClick'");
    llAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llAboutUsClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    // The field is copied to a local and cleared before any other work, so a second unbind throws
    // here instead of touching bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sNotifications = null;
    target.llNotification = null;
    target.vNotification = null;
    target.llChangePassword = null;
    target.vChangePassword = null;

    // Listeners are removed through the stored views because the fragment's fields were just
    // nulled, and three of these views never had a fragment field.
    sNotificationsView.setOnClickListener(null);
    sNotificationsView = null;
    llChangePasswordView.setOnClickListener(null);
    llChangePasswordView = null;
    llTermsView.setOnClickListener(null);
    llTermsView = null;
    llPolicyView.setOnClickListener(null);
    llPolicyView = null;
    llAboutUsView.setOnClickListener(null);
    llAboutUsView = null;
  }
}
