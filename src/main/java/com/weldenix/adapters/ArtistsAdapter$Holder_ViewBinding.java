/*
 * Binds the seven view fields of an ArtistsAdapter.Holder to child views of one item layout and
 * later clears them. The constructor looks up each id under the given root view and casts the
 * result to the field's type. unbind sets the same fields back to null and can succeed once per
 * binding object.
 */
package com.weldenix.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldenix.R;

public class ArtistsAdapter$Holder_ViewBinding implements Unbinder {
  private ArtistsAdapter.Holder target;

  @UiThread
  public ArtistsAdapter$Holder_ViewBinding(ArtistsAdapter.Holder target, View source) {
    this.target = target;

    // The quoted field name only labels the view in the error ButterKnife raises when the id is
    // absent or the view has another type, so a layout missing any of these ids fails here at bind
    // time.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvArtist = Utils.findRequiredViewAsType(source, R.id.tvArtist, "field 'tvArtist'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.llContact = Utils.findRequiredViewAsType(source, R.id.llContact, "field 'llContact'", LinearLayout.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.llShare, "field 'llShare'", LinearLayout.class);
    target.ivGuest = Utils.findRequiredViewAsType(source, R.id.ivGuest, "field 'ivGuest'", ImageView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tvContact, "field 'tvContact'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtistsAdapter.Holder target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields means the binding no longer holds the
    // holder, even though the local copy is still used below.
    this.target = null;

    target.ivImage = null;
    target.tvArtist = null;
    target.tvAddress = null;
    target.llContact = null;
    target.llShare = null;
    target.ivGuest = null;
    target.tvContact = null;
  }
}
