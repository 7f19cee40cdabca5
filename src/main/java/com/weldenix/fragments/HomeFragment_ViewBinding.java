/*
 * Binds HomeFragment's fields to views in its inflated layout and connects its click handlers. The
 * constructor finds each required view by id and assigns it to the fragment. It attaches debounced
 * click listeners to the three image tiles and keeps those tile views so unbind can detach them.
 * unbind clears every field and listener and may run only once per binding.
 */
package com.weldenix.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldenix.R;
import com.merhold.extensiblepageindicator.ExtensiblePageIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind, and a null value marks the binding as already cleared.
   */
  private HomeFragment target;

  private View ivPromotionsView;

  private View ivArtistsView;

  private View ivLocationView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type. Its description string names the field in that error.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", NestedScrollView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.pageIndicator, "field 'pageIndicator'", ExtensiblePageIndicator.class);
    target.rlSlider = Utils.findRequiredViewAsType(source, R.id.rlSlider, "field 'rlSlider'", RelativeLayout.class);
    // The view is found once and then cast, because the same View object is needed for both the
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.ivPromotions, "field 'ivPromotions' and method 'ivPromotionsClick'");
    target.ivPromotions = Utils.castView(view, R.id.ivPromotions, "field 'ivPromotions'", ImageView.class);
    ivPromotionsView = view;
    // DebouncingOnClickListener filters out clicks that follow one another too quickly, so a
    // double tap starts the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivPromotionsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivArtists, "field 'ivArtists' and method 'ivArtistsClick'");
    target.ivArtists = Utils.castView(view, R.id.ivArtists, "field 'ivArtists'", ImageView.class);
    ivArtistsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivArtistsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLocation, "field 'ivLocation' and method 'ivLocationClick'");
    target.ivLocation = Utils.castView(view, R.id.ivLocation, "field 'ivLocation'", ImageView.class);
    ivLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivLocationClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and set to null before anything else, so a second unbind call
    // hits the check and throws IllegalStateException.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.viewPager = null;
    target.pageIndicator = null;
    target.rlSlider = null;
    target.ivPromotions = null;
    target.ivArtists = null;
    target.ivLocation = null;

    // Removing the listeners stops the views from calling back into the fragment after it has been
    // unbound.
    ivPromotionsView.setOnClickListener(null);
    ivPromotionsView = null;
    ivArtistsView.setOnClickListener(null);
    ivArtistsView = null;
    ivLocationView.setOnClickListener(null);
    ivLocationView = null;
  }
}
