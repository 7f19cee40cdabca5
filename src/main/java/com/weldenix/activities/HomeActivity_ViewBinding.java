/*
 * Attaches a HomeActivity to its layout, looking up every view by id under a root view that the
 * one-argument constructor takes from the window's decor view. The profile image and name only
 * fill activity fields. The login and logout buttons fill fields and also get listeners, and the
 * four tab buttons get listeners only. The six clickable views are kept in this object's own
 * fields, since unbind needs all of them to detach listeners, including the tabs the activity
 * never references.
 */
package com.weldenix.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldenix.R;

/**
 * Binds HomeActivity's header views, and wires the login and logout buttons and the four tabs to
 * debounced click handlers; unbind clears them and may be called only once.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which uses the null to refuse a second call.
   */
  private HomeActivity target;

  /**
   * This and the five fields below exist only for unbind; each holds a view whose listener must
   * later be removed.
   */
  private View btLoginView;

  private View btLogoutView;

  private View btHomeView;

  private View btNotificationsView;

  private View btProfileView;

  private View btSettingsView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // A lookup throws if the id is absent under the root or the view has another class, and the
    // quoted text names the member in the error.
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.ivProfile, "field 'ivProfile'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // One lookup serves both the field and the listener, so the message names both members that
    // need this id.
    view = Utils.findRequiredView(source, R.id.btLogin, "field 'btLogin' and method 'btLoginClick'");
    // castView checks that the found view is a Button before storing it in the activity; a view of
    // another class throws here.
    target.btLogin = Utils.castView(view, R.id.btLogin, "field 'btLogin'", Button.class);
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btLogout, "field 'btLogout' and method 'btLogoutClick'");
    target.btLogout = Utils.castView(view, R.id.btLogout, "field 'btLogout'", Button.class);
    btLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btLogoutClick();
      }
    });
    // The tabs have no activity field, so the listener is the only use made of these four views.
    view = Utils.findRequiredView(source, R.id.btHome, "method 'btHomeClick'");
    btHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btHomeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btNotifications, "method 'btNotificationsClick'");
    btNotificationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btNotificationsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btProfile, "method 'btProfileClick'");
    btProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btProfileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btSettings, "method 'btSettingsClick'");
    btSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btSettingsClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // Any later call finds target null and throws before touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProfile = null;
    target.tvName = null;
    target.btLogin = null;
    target.btLogout = null;

    // Every listener's closure captures the activity, so each of the six is detached to stop the
    // views from keeping it reachable.
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    btLogoutView.setOnClickListener(null);
    btLogoutView = null;
    btHomeView.setOnClickListener(null);
    btHomeView = null;
    btNotificationsView.setOnClickListener(null);
    btNotificationsView = null;
    btProfileView.setOnClickListener(null);
    btProfileView = null;
    btSettingsView.setOnClickListener(null);
    btSettingsView = null;
  }
}
