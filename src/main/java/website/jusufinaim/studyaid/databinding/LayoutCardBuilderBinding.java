/*
 * Wraps layout_card_builder, a MaterialCardView holding a background image, an edit text and an
 * included type picker. The root is exposed both through getRoot and as card. bind checks the
 * image and edit text first, then finds the picker's root and hands it to
 * LayoutTypePickerBinding.bind. The result is a nested picker binding, not a bare view. A failure
 * inside that nested call is reported by the picker's own exception, which names one of the
 * picker's button IDs rather than an ID from this layout.
 */
package website.jusufinaim.studyaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import website.jusufinaim.studyaid.R;

public final class LayoutCardBuilderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView cardBackgroundImage;

  @NonNull
  public final EditText cardEditText;

  @NonNull
  public final LayoutTypePickerBinding pickerLayout;

  private LayoutCardBuilderBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull ImageView cardBackgroundImage,
      @NonNull EditText cardEditText, @NonNull LayoutTypePickerBinding pickerLayout) {
    this.rootView = rootView;
    this.card = card;
    this.cardBackgroundImage = cardBackgroundImage;
    this.cardEditText = cardEditText;
    this.pickerLayout = pickerLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the card root, which bind expects.
    View root = inflater.inflate(R.layout.layout_card_builder, parent, false);
    if (attachToParent) {
      // The manual attach needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardBuilderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // card and rootView end up referring to the same MaterialCardView. A root of another type
      // fails this cast before any lookup runs.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.card_background_image;
      ImageView cardBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (cardBackgroundImage == null) {
        break missingId;
      }

      id = R.id.card_edit_text;
      EditText cardEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardEditText == null) {
        break missingId;
      }

      id = R.id.picker_layout;
      // The picker's root is fetched as a plain View because it is turned into its own binding
      // below rather than stored directly.
      View pickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerLayout == null) {
        break missingId;
      }
      // The nested bind casts this view to LinearLayout and looks up three buttons inside it. Any
      // failure there throws before this outer binding is built.
      LayoutTypePickerBinding binding_pickerLayout = LayoutTypePickerBinding.bind(pickerLayout);

      return new LayoutCardBuilderBinding((MaterialCardView) rootView, card, cardBackgroundImage,
          cardEditText, binding_pickerLayout);
    }
    // Only the three lookups in this method lead here, so the message names the background image,
    // edit text or picker layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
