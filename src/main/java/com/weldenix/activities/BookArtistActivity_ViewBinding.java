/*
 * Binds BookArtistActivity's header and three input fields, and attaches debounced listeners for
 * back and submit, holding each clickable view in its own field. unbind clears the target first,
 * so calling it twice throws, then nulls the fields and detaches both listeners.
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

public class BookArtistActivity_ViewBinding implements Unbinder {
  private BookArtistActivity target;

  private View ivBackView;

  private View btSubmitView;

  @UiThread
  public BookArtistActivity_ViewBinding(BookArtistActivity target) {
    // The decor view is the lookup root, so binding must follow setContentView, as it does in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookArtistActivity_ViewBinding(final BookArtistActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is missing from the layout or the view is not of the given
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", EditText.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.etDes = Utils.findRequiredViewAsType(source, R.id.etDes, "field 'etDes'", EditText.class);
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
    // Debouncing drops rapid repeat taps on submit, so a quick double tap does not post the
    // booking request twice.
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
    BookArtistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etNumber = null;
    target.etTitle = null;
    target.etDes = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
  }
}
