/*
 * Gives typed access to the view_bottom_drawing_controller layout: a LinearLayout root with seven
 * MaterialButton children for back, clear, eraser, fill, redo, save and undo. inflate creates the
 * tree and calls bind. bind checks the buttons one by one in a fixed order and throws on the first
 * missing id, so a constructed binding never holds a null field. toolsToolbar is not a separate
 * view but the root itself.
 */
package website.jusufinaim.painter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import website.jusufinaim.painter.R;

public final class ViewBottomDrawingControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final MaterialButton eraserButton;

  @NonNull
  public final MaterialButton fillButton;

  @NonNull
  public final MaterialButton redoButton;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Refers to the same object as rootView, exposed as a public field.
   */
  @NonNull
  public final LinearLayout toolsToolbar;

  @NonNull
  public final MaterialButton undoButton;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private ViewBottomDrawingControllerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton backButton, @NonNull MaterialButton clearButton,
      @NonNull MaterialButton eraserButton, @NonNull MaterialButton fillButton,
      @NonNull MaterialButton redoButton, @NonNull MaterialButton saveButton,
      @NonNull LinearLayout toolsToolbar, @NonNull MaterialButton undoButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.eraserButton = eraserButton;
    this.fillButton = fillButton;
    this.redoButton = redoButton;
    this.saveButton = saveButton;
    this.toolsToolbar = toolsToolbar;
    this.undoButton = undoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomDrawingControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomDrawingControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so parent only supplies layout params and
    // the explicit addView below does the attaching; a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.view_bottom_drawing_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomDrawingControllerBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the id that was not found.
    int id;
    // Lookups run back, clear, eraser, fill, redo, save, undo. If both fill and undo are missing,
    // for example, the error names fill_button, because the first break wins.
    missingId: {
      id = R.id.back_button;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clear_button;
      MaterialButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.eraser_button;
      MaterialButton eraserButton = ViewBindings.findChildViewById(rootView, id);
      if (eraserButton == null) {
        break missingId;
      }

      id = R.id.fill_button;
      MaterialButton fillButton = ViewBindings.findChildViewById(rootView, id);
      if (fillButton == null) {
        break missingId;
      }

      id = R.id.redo_button;
      MaterialButton redoButton = ViewBindings.findChildViewById(rootView, id);
      if (redoButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // No lookup is needed since the toolbar is the root; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout toolsToolbar = (LinearLayout) rootView;

      id = R.id.undo_button;
      MaterialButton undoButton = ViewBindings.findChildViewById(rootView, id);
      if (undoButton == null) {
        break missingId;
      }

      return new ViewBottomDrawingControllerBinding((LinearLayout) rootView, backButton, clearButton,
          eraserButton, fillButton, redoButton, saveButton, toolsToolbar, undoButton);
    }
    // Reached only through a break; the id becomes its resource name, such as package:id/entry,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
