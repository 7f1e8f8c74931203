/*
 * Binds the view_top_drawing_controller layout, a ConstraintLayout root with a RecyclerView and a
 * ShapeableImageView, to typed fields. inflate builds the tree and hands it to bind. bind finds
 * both children by id and either returns a binding whose fields are all non-null or throws
 * NullPointerException naming the missing child.
 */
package website.jusufinaim.painter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import website.jusufinaim.painter.R;

public final class ViewTopDrawingControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView colorsRecyclerView;

  @NonNull
  public final ShapeableImageView pencilType;

  private ViewTopDrawingControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView colorsRecyclerView, @NonNull ShapeableImageView pencilType) {
    this.rootView = rootView;
    this.colorsRecyclerView = colorsRecyclerView;
    this.pencilType = pencilType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopDrawingControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopDrawingControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the same path serves both cases; the addView below
    // attaches when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.view_top_drawing_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopDrawingControllerBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the id that was not found.
    int id;
    // colors_recycler_view is checked before pencil_type, so if both are missing the message names
    // colors_recycler_view.
    missingId: {
      id = R.id.colors_recycler_view;
      RecyclerView colorsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorsRecyclerView == null) {
        break missingId;
      }

      id = R.id.pencil_type;
      ShapeableImageView pencilType = ViewBindings.findChildViewById(rootView, id);
      if (pencilType == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a
      // ConstraintLayout.
      return new ViewTopDrawingControllerBinding((ConstraintLayout) rootView, colorsRecyclerView,
          pencilType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
