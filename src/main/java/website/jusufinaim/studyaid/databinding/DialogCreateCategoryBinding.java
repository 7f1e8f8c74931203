/*
 * Holds typed references to the views of the category-creation dialog: an attach button, the name
 * input field and its layout, an image view, and the positive and negative buttons. inflate builds
 * the tree from the layout resource and hands the root to bind. bind looks up each view by ID and
 * builds the holder only when all six are present; otherwise it throws, naming the first ID it
 * could not find.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import website.jusufinaim.studyaid.R;

public final class DialogCreateCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton attachButton;

  @NonNull
  public final TextInputEditText categoryNameEditText;

  @NonNull
  public final TextInputLayout categoryNameLayout;

  @NonNull
  public final ShapeableImageView containerImageView;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  private DialogCreateCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton attachButton, @NonNull TextInputEditText categoryNameEditText,
      @NonNull TextInputLayout categoryNameLayout, @NonNull ShapeableImageView containerImageView,
      @NonNull MaterialButton negativeButton, @NonNull MaterialButton positiveButton) {
    this.rootView = rootView;
    this.attachButton = attachButton;
    this.categoryNameEditText = categoryNameEditText;
    this.categoryNameLayout = categoryNameLayout;
    this.containerImageView = containerImageView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout parameters that suit it.
    // Adding the root to the parent is a separate step, so attachToParent true needs a non-null
    // parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_create_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and each failure breaks out of the labelled block with id
    // still set to the view just searched, so only the first missing ID is reported even when
    // several are absent.
    missingId: {
      id = R.id.attach_button;
      MaterialButton attachButton = ViewBindings.findChildViewById(rootView, id);
      if (attachButton == null) {
        break missingId;
      }

      id = R.id.category_name_edit_text;
      TextInputEditText categoryNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameEditText == null) {
        break missingId;
      }

      id = R.id.category_name_layout;
      TextInputLayout categoryNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameLayout == null) {
        break missingId;
      }

      id = R.id.container_image_view;
      ShapeableImageView containerImageView = ViewBindings.findChildViewById(rootView, id);
      if (containerImageView == null) {
        break missingId;
      }

      id = R.id.negative_button;
      MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogCreateCategoryBinding((LinearLayout) rootView, attachButton,
          categoryNameEditText, categoryNameLayout, containerImageView, negativeButton,
          positiveButton);
    }
    // For example, if attach_button is found but category_name_edit_text is not, id holds
    // R.id.category_name_edit_text and the message ends with a name of the form
    // package:id/category_name_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
