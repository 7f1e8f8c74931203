/*
 * Wraps layout_type_picker, a LinearLayout holding three MaterialButton options, and exposes the
 * buttons plus the root, which also appears as topCardTypeLayout. Callers get it from either
 * inflate overload, both ending in bind, or by calling bind on a root they already have.
 * LayoutCardBuilderBinding.bind uses it this way on its picker_layout child. Lookups run in the
 * order attachment, drawing, text, and the first absent button ends the lookups with an exception
 * naming its ID.
 */
package website.jusufinaim.studyaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import website.jusufinaim.studyaid.R;

public final class LayoutTypePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton optionAttachment;

  @NonNull
  public final MaterialButton optionDrawing;

  @NonNull
  public final MaterialButton optionText;

  @NonNull
  public final LinearLayout topCardTypeLayout;

  private LayoutTypePickerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton optionAttachment, @NonNull MaterialButton optionDrawing,
      @NonNull MaterialButton optionText, @NonNull LinearLayout topCardTypeLayout) {
    this.rootView = rootView;
    this.optionAttachment = optionAttachment;
    this.optionDrawing = optionDrawing;
    this.optionText = optionText;
    this.topCardTypeLayout = topCardTypeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the LinearLayout root is returned and can be bound directly.
    View root = inflater.inflate(R.layout.layout_type_picker, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On each failed lookup, control leaves this block with id holding the missing button's ID.
    missingId: {
      id = R.id.option_attachment;
      MaterialButton optionAttachment = ViewBindings.findChildViewById(rootView, id);
      if (optionAttachment == null) {
        break missingId;
      }

      id = R.id.option_drawing;
      MaterialButton optionDrawing = ViewBindings.findChildViewById(rootView, id);
      if (optionDrawing == null) {
        break missingId;
      }

      id = R.id.option_text;
      MaterialButton optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      // The root is cast only after all three buttons are found. A missing button is therefore
      // reported before a wrong root type would raise ClassCastException.
      LinearLayout topCardTypeLayout = (LinearLayout) rootView;

      return new LayoutTypePickerBinding((LinearLayout) rootView, optionAttachment, optionDrawing,
          optionText, topCardTypeLayout);
    }
    // This names the first missing button. For example, if only option_text is absent, the message
    // ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
