/*
 * Wraps the item_flash_card layout, a MaterialCardView holding a top and a bottom pair of image
 * and text views, and exposes all four as final fields. Callers inflate the layout through either
 * inflate overload, both of which funnel into bind, or call bind on a root they already have. bind
 * looks the children up in a fixed order: bottom image, bottom text, top image, top text. It stops
 * at the first one that is missing, so the exception names only that ID, even if later ones are
 * also absent.
 */
package website.jusufinaim.studyaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import website.jusufinaim.studyaid.R;

public final class ItemFlashCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView bottomCardImageView;

  @NonNull
  public final MaterialTextView bottomCardTextView;

  @NonNull
  public final ShapeableImageView topCardImageView;

  @NonNull
  public final MaterialTextView topCardTextView;

  private ItemFlashCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView bottomCardImageView, @NonNull MaterialTextView bottomCardTextView,
      @NonNull ShapeableImageView topCardImageView, @NonNull MaterialTextView topCardTextView) {
    this.rootView = rootView;
    this.bottomCardImageView = bottomCardImageView;
    this.bottomCardTextView = bottomCardTextView;
    this.topCardImageView = topCardImageView;
    this.topCardTextView = topCardTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlashCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlashCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false here so the inflater returns the card root rather than
    // the parent. The parent is used only for layout params until it is added below.
    View root = inflater.inflate(R.layout.item_flash_card, parent, false);
    if (attachToParent) {
      // Passing true without a parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlashCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path, with id recording
    // which child was not found.
    missingId: {
      id = R.id.bottom_card_image_view;
      ShapeableImageView bottomCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardImageView == null) {
        break missingId;
      }

      id = R.id.bottom_card_text_view;
      MaterialTextView bottomCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardTextView == null) {
        break missingId;
      }

      id = R.id.top_card_image_view;
      ShapeableImageView topCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (topCardImageView == null) {
        break missingId;
      }

      id = R.id.top_card_text_view;
      MaterialTextView topCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (topCardTextView == null) {
        break missingId;
      }

      // Requires the root to be a MaterialCardView, otherwise the cast throws ClassCastException
      // after all four lookups have already succeeded.
      return new ItemFlashCardBinding((MaterialCardView) rootView, bottomCardImageView,
          bottomCardTextView, topCardImageView, topCardTextView);
    }
    // Converts the numeric ID left in id into its resource name, such as the name for
    // R.id.top_card_text_view when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
