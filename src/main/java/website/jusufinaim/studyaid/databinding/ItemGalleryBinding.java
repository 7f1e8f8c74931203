/*
 * Wraps item_gallery, a layout that is a single ShapeableImageView. Because of that, getRoot and
 * thumbImageView return the same object. Both inflate overloads funnel into bind, which needs no
 * child lookups.
 */
package website.jusufinaim.studyaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import website.jusufinaim.studyaid.R;

public final class ItemGalleryBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView thumbImageView;

  private ItemGalleryBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView thumbImageView) {
    this.rootView = rootView;
    this.thumbImageView = thumbImageView;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the image view itself as the returned root, and the
    // optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.item_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this explicit check is what prevents a binding whose
    // views are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The thumbnail is the root view itself, and a root of any other type throws
    // ClassCastException here.
    ShapeableImageView thumbImageView = (ShapeableImageView) rootView;
    return new ItemGalleryBinding((ShapeableImageView) rootView, thumbImageView);
  }
}
