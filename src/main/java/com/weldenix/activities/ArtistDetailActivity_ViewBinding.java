/*
 * Connects ArtistDetailActivity's fields and click handlers to views in its layout, and
 * disconnects them again. The constructor looks up ten required views and stores them in the
 * activity's fields. It then attaches listeners for back, book, share and play, and keeps each
 * clicked view in a field of its own. unbind reverses this: it clears the target first so that a
 * second call throws, nulls the activity's view fields and removes each listener.
 */
package com.weldenix.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldenix.R;

public class ArtistDetailActivity_ViewBinding implements Unbinder {
  private ArtistDetailActivity target;

  private View ivBackView;

  private View llBookView;

  private View llShareView;

  private View ivPlayView;

  @UiThread
  public ArtistDetailActivity_ViewBinding(ArtistDetailActivity target) {
    // Uses the window's decor view as the search root, so it only finds the views once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtistDetailActivity_ViewBinding(final ArtistDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the ID is missing or the view has
    // another type. A layout change therefore surfaces here rather than as a later null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.ivProfile, "field 'ivProfile'", ImageView.class);
    target.tvArtist = Utils.findRequiredViewAsType(source, R.id.tvArtist, "field 'tvArtist'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlVideoOuter = Utils.findRequiredViewAsType(source, R.id.rlVideoOuter, "field 'rlVideoOuter'", RelativeLayout.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tvContact, "field 'tvContact'", TextView.class);
    target.ivGuest = Utils.findRequiredViewAsType(source, R.id.ivGuest, "field 'ivGuest'", ImageView.class);
    target.tvDates = Utils.findRequiredViewAsType(source, R.id.tvDates, "field 'tvDates'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBackClick'");
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, which keeps a fast
    // double tap from calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llBook, "method 'llBookClick'");
    llBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llBookClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llShare, "method 'llShareClick'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlay, "method 'ivPlayClick'");
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivPlayClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtistDetailActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind fail fast instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivProfile = null;
    target.tvArtist = null;
    target.tvAddress = null;
    target.ivThumbnail = null;
    target.recyclerView = null;
    target.rlVideoOuter = null;
    target.tvContact = null;
    target.ivGuest = null;
    target.tvDates = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that point back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llBookView.setOnClickListener(null);
    llBookView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
  }
}
