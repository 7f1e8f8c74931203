/*
 * Holds typed references to the views of the item_color layout: a ConstraintLayout root with two
 * ShapeableImageView children. Both inflate overloads create the layout and then hand it to bind.
 * bind looks up each child by id and either returns a binding or throws, so every public field is
 * non-null once an instance exists.
 */
package website.jusufinaim.painter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import website.jusufinaim.painter.R;

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView colorCheckBox;

  @NonNull
  public final ShapeableImageView colorImageView;

  private ItemColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView colorCheckBox, @NonNull ShapeableImageView colorImageView) {
    this.rootView = rootView;
    this.colorCheckBox = colorCheckBox;
    this.colorImageView = colorImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is done
    // separately below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the id that was not found.
    int id;
    // The first break leaves this block with id naming the first child not found; colorCheckBox is
    // checked before colorImageView.
    missingId: {
      id = R.id.color_check_box;
      ShapeableImageView colorCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (colorCheckBox == null) {
        break missingId;
      }

      id = R.id.color_image_view;
      ShapeableImageView colorImageView = ViewBindings.findChildViewById(rootView, id);
      if (colorImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ItemColorBinding((ConstraintLayout) rootView, colorCheckBox, colorImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
