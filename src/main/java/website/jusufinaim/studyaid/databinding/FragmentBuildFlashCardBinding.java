/*
 * Wraps the inflated build-flash-card layout and keeps a direct reference to each required child
 * view, so callers use fields instead of repeated lookups. Both inflate overloads produce the
 * layout and pass its root to bind. bind resolves each child by id in a fixed order, wraps the
 * app-bar include and the two card-builder includes in their own bindings, and only then calls the
 * private constructor. If any child is missing, bind throws an exception naming that id, so a
 * returned binding never has an unset field.
 */
package website.jusufinaim.studyaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import website.jusufinaim.studyaid.R;

/**
 * Instances cannot change: every field is final and is set once by the private constructor, which
 * only bind calls.
 */
public final class FragmentBuildFlashCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAppBarBinding appBarLayout;

  /**
   * Binding for one included card-builder layout. topCardLayout uses the same binding class for a
   * second include, so the two differ only by the id each was found under.
   */
  @NonNull
  public final LayoutCardBuilderBinding bottomCardLayout;

  @NonNull
  public final MaterialButton btnEnd;

  @NonNull
  public final MaterialButton btnStart;

  /**
   * A constraint-layout Group, whose visibility applies to all the views it references. grCards
   * and grLayoutElements work the same way.
   */
  @NonNull
  public final Group grButtons;

  @NonNull
  public final Group grCards;

  @NonNull
  public final Group grLayoutElements;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final LayoutCardBuilderBinding topCardLayout;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Takes views that bind has already checked for null and does no checks of its own.
   */
  private FragmentBuildFlashCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppBarBinding appBarLayout, @NonNull LayoutCardBuilderBinding bottomCardLayout,
      @NonNull MaterialButton btnEnd, @NonNull MaterialButton btnStart, @NonNull Group grButtons,
      @NonNull Group grCards, @NonNull Group grLayoutElements,
      @NonNull Guideline horizontalGuideline, @NonNull ProgressBar pbLoading,
      @NonNull LayoutCardBuilderBinding topCardLayout, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomCardLayout = bottomCardLayout;
    this.btnEnd = btnEnd;
    this.btnStart = btnStart;
    this.grButtons = grButtons;
    this.grCards = grCards;
    this.grLayoutElements = grLayoutElements;
    this.horizontalGuideline = horizontalGuideline;
    this.pbLoading = pbLoading;
    this.topCardLayout = topCardLayout;
    this.verticalGuideline = verticalGuideline;
  }

  /**
   * Returns the exact view that bind received, typed as the layout's root class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no parent-derived layout params until
   * something else adds it to a container.
   */
  @NonNull
  public static FragmentBuildFlashCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuildFlashCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent still lets it build layout params for
    // the root that match the parent's type. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_build_flash_card, parent, false);
    // When attachToParent is true, the caller must pass a non-null parent, because parent is
    // dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views one by one in the order listed and fails on the first one that is absent, so
   * only one missing id is reported per call.
   */
  @NonNull
  public static FragmentBuildFlashCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception,
    // with id still holding the id that was not found.
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The found view is the root of an included layout, so it is wrapped in its own binding and
      // exposed as appBarLayout rather than as a plain View.
      LayoutAppBarBinding binding_appBarLayout = LayoutAppBarBinding.bind(appBarLayout);

      id = R.id.bottom_card_layout;
      View bottomCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardLayout == null) {
        break missingId;
      }
      LayoutCardBuilderBinding binding_bottomCardLayout = LayoutCardBuilderBinding.bind(bottomCardLayout);

      id = R.id.btnEnd;
      MaterialButton btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btnStart;
      MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.grButtons;
      Group grButtons = ViewBindings.findChildViewById(rootView, id);
      if (grButtons == null) {
        break missingId;
      }

      id = R.id.grCards;
      Group grCards = ViewBindings.findChildViewById(rootView, id);
      if (grCards == null) {
        break missingId;
      }

      id = R.id.grLayoutElements;
      Group grLayoutElements = ViewBindings.findChildViewById(rootView, id);
      if (grLayoutElements == null) {
        break missingId;
      }

      id = R.id.horizontal_guideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.top_card_layout;
      View topCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (topCardLayout == null) {
        break missingId;
      }
      // Uses the same wrapping as bottomCardLayout, applied to a second include of the
      // card-builder layout.
      LayoutCardBuilderBinding binding_topCardLayout = LayoutCardBuilderBinding.bind(topCardLayout);

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException if it is not.
      return new FragmentBuildFlashCardBinding((ConstraintLayout) rootView, binding_appBarLayout,
          binding_bottomCardLayout, btnEnd, btnStart, grButtons, grCards, grLayoutElements,
          horizontalGuideline, pbLoading, binding_topCardLayout, verticalGuideline);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form. For example, a
    // missing btnStart gives a message ending in that name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
