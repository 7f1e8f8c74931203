/*
 * Wraps the inflated flash-card options layout, a LinearLayout holding five text views used as
 * option entries. The inflate overloads inflate the layout and pass its root to bind. bind finds
 * each text view by id in a fixed order and returns the instance, or throws an exception naming
 * the first id it cannot find. There are no included layouts here, so no nested bindings are
 * created.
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

import com.google.android.material.textview.MaterialTextView;

import website.jusufinaim.studyaid.R;

/**
 * All five public fields are MaterialTextView, and each is guaranteed non-null once bind returns.
 */
public final class FragmentOptionFlashCardBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView deleteTextView;

  @NonNull
  public final MaterialTextView practiceTextView;

  @NonNull
  public final MaterialTextView quizTextView;

  @NonNull
  public final MaterialTextView tvCreate;

  @NonNull
  public final MaterialTextView tvEdit;

  private FragmentOptionFlashCardBottomBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView deleteTextView, @NonNull MaterialTextView practiceTextView,
      @NonNull MaterialTextView quizTextView, @NonNull MaterialTextView tvCreate,
      @NonNull MaterialTextView tvEdit) {
    this.rootView = rootView;
    this.deleteTextView = deleteTextView;
    this.practiceTextView = practiceTextView;
    this.quizTextView = quizTextView;
    this.tvCreate = tvCreate;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionFlashCardBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root LinearLayout gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionFlashCardBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. If attachToParent is true, parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_option_flash_card_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the text views in the order delete, practice, quiz, create, edit, and stops at the
   * first one missing. If both quiz and edit are absent, only quiz is reported.
   */
  @NonNull
  public static FragmentOptionFlashCardBottomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Leaving this block by break skips the return below, so control reaches the exception with id
    // naming the failed view.
    missingId: {
      id = R.id.delete_text_view;
      MaterialTextView deleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextView == null) {
        break missingId;
      }

      id = R.id.practice_text_view;
      MaterialTextView practiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (practiceTextView == null) {
        break missingId;
      }

      id = R.id.quiz_text_view;
      MaterialTextView quizTextView = ViewBindings.findChildViewById(rootView, id);
      if (quizTextView == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      MaterialTextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      MaterialTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast needs the layout root to be a
      // LinearLayout.
      return new FragmentOptionFlashCardBottomBinding((LinearLayout) rootView, deleteTextView,
          practiceTextView, quizTextView, tvCreate, tvEdit);
    }
    // Looks up the resource name of the missing id so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
