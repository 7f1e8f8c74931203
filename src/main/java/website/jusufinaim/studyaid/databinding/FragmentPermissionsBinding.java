/*
 * Wraps the inflated permissions layout and exposes its button, title and body text, two
 * guidelines and the app-bar include as fields. The inflate overloads inflate the layout and pass
 * its root to bind. bind looks up the six children in a fixed order and wraps the app-bar include
 * in its own binding. It then builds the instance, or throws an exception naming the first id that
 * is missing.
 */
package website.jusufinaim.studyaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import website.jusufinaim.studyaid.R;

/**
 * Each public field is final and non-null once bind returns. No setters exist, so the set of views
 * stays fixed for the binding's lifetime.
 */
public final class FragmentPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialTextView bodyTextView;

  @NonNull
  public final Guideline endGuideline;

  /**
   * This binding holds the app-bar include under the name layoutAppBar, found by the
   * layout_app_bar id rather than the app_bar_layout id looked up by the other screens.
   */
  @NonNull
  public final LayoutAppBarBinding layoutAppBar;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private FragmentPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull MaterialTextView bodyTextView,
      @NonNull Guideline endGuideline, @NonNull LayoutAppBarBinding layoutAppBar,
      @NonNull Guideline startGuideline, @NonNull MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bodyTextView = bodyTextView;
    this.endGuideline = endGuideline;
    this.layoutAppBar = layoutAppBar;
    this.startGuideline = startGuideline;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets matching layout params. The manual addView below
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The six lookups run in field order: action button, body, end guideline, app bar, start
    // guideline, title. The first failure breaks out with id pointing at it.
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.body_text_view;
      MaterialTextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.layout_app_bar;
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // The include's root is wrapped in its own binding, which resolves the app bar's inner
      // views.
      LayoutAppBarBinding binding_layoutAppBar = LayoutAppBarBinding.bind(layoutAppBar);

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only if all six views were found. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentPermissionsBinding((ConstraintLayout) rootView, actionButton, bodyTextView,
          endGuideline, binding_layoutAppBar, startGuideline, titleTextView);
    }
    // Maps the failing id to its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
