/*
 * Binds the view_paint layout to typed public fields. The layout is a ConstraintLayout root
 * holding a BottomDrawingController, a CanvasView, a CircularProgressIndicator and a
 * TopDrawingController. inflate creates the tree and delegates to bind, which resolves each child
 * by id in a fixed order and throws NullPointerException on the first one missing, so a
 * constructed binding has no null fields. rootLayout is the root view itself, not a child.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;

import website.jusufinaim.painter.R;
import website.jusufinaim.painter.bottomcontroller.BottomDrawingController;
import website.jusufinaim.painter.canvas.CanvasView;
import website.jusufinaim.painter.topcontroller.TopDrawingController;

public final class ViewPaintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomDrawingController bottomDrawingController;

  @NonNull
  public final CanvasView canvasView;

  /**
   * Same object as rootView, exposed publicly.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CircularProgressIndicator loadingProgressBar;

  @NonNull
  public final TopDrawingController topDrawingController;

  private ViewPaintBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomDrawingController bottomDrawingController, @NonNull CanvasView canvasView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull CircularProgressIndicator loadingProgressBar,
      @NonNull TopDrawingController topDrawingController) {
    this.rootView = rootView;
    this.bottomDrawingController = bottomDrawingController;
    this.canvasView = canvasView;
    this.rootLayout = rootLayout;
    this.loadingProgressBar = loadingProgressBar;
    this.topDrawingController = topDrawingController;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_paint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaintBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the id that was not found.
    int id;
    // Lookups go bottom controller, canvas, progress bar, then top controller. The first null
    // breaks out with id left on that child, so if a layout lacks both canvas_view and
    // top_drawing_controller, the message names canvas_view.
    missingId: {
      id = R.id.bottom_drawing_controller;
      BottomDrawingController bottomDrawingController = ViewBindings.findChildViewById(rootView, id);
      if (bottomDrawingController == null) {
        break missingId;
      }

      id = R.id.canvas_view;
      CanvasView canvasView = ViewBindings.findChildViewById(rootView, id);
      if (canvasView == null) {
        break missingId;
      }

      // Taken from the root rather than looked up; the cast throws ClassCastException if bind gets
      // a root that is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.loading_progress_bar;
      CircularProgressIndicator loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.top_drawing_controller;
      TopDrawingController topDrawingController = ViewBindings.findChildViewById(rootView, id);
      if (topDrawingController == null) {
        break missingId;
      }

      return new ViewPaintBinding((ConstraintLayout) rootView, bottomDrawingController, canvasView,
          rootLayout, loadingProgressBar, topDrawingController);
    }
    // Only a break reaches here, turning the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
