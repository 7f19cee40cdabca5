/*
 * Fills a Holder's image field when the Holder constructor calls ButterKnife.bind(this, view). The
 * source is the inflated item view, so there is no one-argument constructor. unbind clears the
 * field and throws if it is called twice.
 */
package com.weldenix.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldenix.R;

/**
 * Binds the image view of ArtistImagesAdapter.Holder by id.
 */
public class ArtistImagesAdapter$Holder_ViewBinding implements Unbinder {
  private ArtistImagesAdapter.Holder target;

  @UiThread
  public ArtistImagesAdapter$Holder_ViewBinding(ArtistImagesAdapter.Holder target, View source) {
    this.target = target;

    // item_artist_image must contain ivImage as an ImageView.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtistImagesAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
  }
}
