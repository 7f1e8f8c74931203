/*
 * Wraps layout_logo, a layout made of one ImageView. getRoot and logoImageView therefore return
 * the same view, and bind does no child lookups.
 */
package website.jusufinaim.studyaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import website.jusufinaim.studyaid.R;

public final class LayoutLogoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView logoImageView;

  private LayoutLogoBinding(@NonNull ImageView rootView, @NonNull ImageView logoImageView) {
    this.rootView = rootView;
    this.logoImageView = logoImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the ImageView itself, and attachment, if requested,
    // is done below.
    View root = inflater.inflate(R.layout.layout_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLogoBinding bind(@NonNull View rootView) {
    // A null root would pass through the cast below without error, so this check stops a binding
    // with null views from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The logo view is the root itself, and any non-ImageView root throws ClassCastException here.
    ImageView logoImageView = (ImageView) rootView;
    return new LayoutLogoBinding((ImageView) rootView, logoImageView);
  }
}
