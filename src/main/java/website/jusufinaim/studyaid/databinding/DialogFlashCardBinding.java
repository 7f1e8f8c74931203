/*
 * Holds typed references to the flash-card dialog's card view and text view. The inflate overloads
 * turn the layout resource into a view tree and hand the root to bind. bind looks up both views by
 * ID and constructs the holder only when both exist.
 */
package website.jusufinaim.studyaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import website.jusufinaim.studyaid.R;

public final class DialogFlashCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView flashCardCardView;

  @NonNull
  public final TextView flashCardTextView;

  private DialogFlashCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView flashCardCardView, @NonNull TextView flashCardTextView) {
    this.rootView = rootView;
    this.flashCardCardView = flashCardCardView;
    this.flashCardTextView = flashCardTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlashCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlashCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens afterwards with addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_flash_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlashCardBinding bind(@NonNull View rootView) {
    int id;
    // The card view is checked first; if it is missing, break leaves the block before the text
    // view is searched, and id names the card view.
    missingId: {
      id = R.id.flash_card_card_view;
      MaterialCardView flashCardCardView = ViewBindings.findChildViewById(rootView, id);
      if (flashCardCardView == null) {
        break missingId;
      }

      id = R.id.flash_card_text_view;
      TextView flashCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (flashCardTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogFlashCardBinding((ConstraintLayout) rootView, flashCardCardView,
          flashCardTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
