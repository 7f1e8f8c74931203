/*
 * Wraps the item_category layout, whose root must be a MaterialCardView, and exposes its image
 * view and two text views as final fields. Both inflate overloads end in bind, and bind can also
 * be called directly on a root that was inflated elsewhere. bind finds every required child by ID
 * before it builds the holder. As a result, a binding is only returned when all three views exist,
 * and otherwise an exception names the first missing ID.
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

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView containerImageView;

  @NonNull
  public final MaterialTextView headlineTextView;

  @NonNull
  public final MaterialTextView supportingTextTextView;

  private ItemCategoryBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView containerImageView, @NonNull MaterialTextView headlineTextView,
      @NonNull MaterialTextView supportingTextTextView) {
    this.rootView = rootView;
    this.containerImageView = containerImageView;
    this.headlineTextView = headlineTextView;
    this.supportingTextTextView = supportingTextTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, and the root is added by hand below.
    // If the inflater attached it, inflate would return the parent, and bind would then be handed
    // the wrong view. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException, so
      // attaching needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a lookup fails, control breaks out of this labelled block with id still holding the ID
    // that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.container_image_view;
      ShapeableImageView containerImageView = ViewBindings.findChildViewById(rootView, id);
      if (containerImageView == null) {
        break missingId;
      }

      id = R.id.headline_text_view;
      MaterialTextView headlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (headlineTextView == null) {
        break missingId;
      }

      id = R.id.supporting_text_text_view;
      MaterialTextView supportingTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (supportingTextTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a MaterialCardView.
      return new ItemCategoryBinding((MaterialCardView) rootView, containerImageView,
          headlineTextView, supportingTextTextView);
    }
    // This line is only reached after a failed lookup. For example, if the headline view is
    // absent, id equals R.id.headline_text_view, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
