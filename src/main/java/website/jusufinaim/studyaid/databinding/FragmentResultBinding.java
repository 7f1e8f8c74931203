/*
 * Binds the result screen's layout, whose root is a ConstraintLayout, to typed view references so
 * callers can read fields instead of searching by id. A caller either inflates the layout through
 * one of the two inflate methods, both of which end in bind, or passes an already inflated view
 * straight to bind. bind looks up every required view, wraps the app bar subtree in its own
 * LayoutAppBarBinding, and only then builds the instance, so every public field is non-null once
 * an object exists. getRoot returns the top of the tree for the caller to display.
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

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import website.jusufinaim.studyaid.R;

/**
 * Holds the views found in the result layout; all fields are final and set once in the private
 * constructor, so bind is the only way to obtain an instance.
 */
public final class FragmentResultBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included app bar, giving access to the app bar's own views rather than
   * only its container.
   */
  @NonNull
  public final LayoutAppBarBinding appBarLayout;

  @NonNull
  public final MaterialTextView categoryCompletedTextView;

  @NonNull
  public final MaterialTextView congratulationsTextView;

  @NonNull
  public final MaterialButton endButton;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PieChart resultChart;

  @NonNull
  public final MaterialTextView scoreTextView;

  @NonNull
  public final MaterialButton startButton;

  @NonNull
  public final MaterialTextView summaryTextView;

  /**
   * A ConstraintLayout Group looked up by id like the other views, so a layout without
   * ui_items_group fails binding.
   */
  @NonNull
  public final Group uiItemsGroup;

  @NonNull
  public final Guideline verticalGuideline;

  private FragmentResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppBarBinding appBarLayout,
      @NonNull MaterialTextView categoryCompletedTextView,
      @NonNull MaterialTextView congratulationsTextView, @NonNull MaterialButton endButton,
      @NonNull Guideline horizontalGuideline, @NonNull ProgressBar progressBar,
      @NonNull PieChart resultChart, @NonNull MaterialTextView scoreTextView,
      @NonNull MaterialButton startButton, @NonNull MaterialTextView summaryTextView,
      @NonNull Group uiItemsGroup, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.categoryCompletedTextView = categoryCompletedTextView;
    this.congratulationsTextView = congratulationsTextView;
    this.endButton = endButton;
    this.horizontalGuideline = horizontalGuideline;
    this.progressBar = progressBar;
    this.resultChart = resultChart;
    this.scoreTextView = scoreTextView;
    this.startButton = startButton;
    this.summaryTextView = summaryTextView;
    this.uiItemsGroup = uiItemsGroup;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout parameters come from it, with
   * attach always false; a null parent with attachToParent true fails with NullPointerException at
   * addView.
   */
  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Each view is looked up in a fixed order and the first absent one ends the search, so only the
   * earliest is reported; with both end_button and score_text_view absent, the message names
   * end_button.
   */
  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the views below rootView and returns null rather than throwing
      // when the id is not present.
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The app bar must be found before its binding is built; this inner bind may itself throw if
      // the app bar lacks one of its own views.
      LayoutAppBarBinding binding_appBarLayout = LayoutAppBarBinding.bind(appBarLayout);

      id = R.id.category_completed_text_view;
      MaterialTextView categoryCompletedTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryCompletedTextView == null) {
        break missingId;
      }

      id = R.id.congratulations_text_view;
      MaterialTextView congratulationsTextView = ViewBindings.findChildViewById(rootView, id);
      if (congratulationsTextView == null) {
        break missingId;
      }

      id = R.id.end_button;
      MaterialButton endButton = ViewBindings.findChildViewById(rootView, id);
      if (endButton == null) {
        break missingId;
      }

      id = R.id.horizontal_guideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.result_chart;
      PieChart resultChart = ViewBindings.findChildViewById(rootView, id);
      if (resultChart == null) {
        break missingId;
      }

      id = R.id.score_text_view;
      MaterialTextView scoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      id = R.id.start_button;
      MaterialButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.summary_text_view;
      MaterialTextView summaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (summaryTextView == null) {
        break missingId;
      }

      id = R.id.ui_items_group;
      Group uiItemsGroup = ViewBindings.findChildViewById(rootView, id);
      if (uiItemsGroup == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // The cast assumes the root of fragment_result is a ConstraintLayout; passing a view of
      // another type to bind throws ClassCastException here.
      return new FragmentResultBinding((ConstraintLayout) rootView, binding_appBarLayout,
          categoryCompletedTextView, congratulationsTextView, endButton, horizontalGuideline,
          progressBar, resultChart, scoreTextView, startButton, summaryTextView, uiItemsGroup,
          verticalGuideline);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into the package:type/entry form, so the message shows a readable name such as one ending
    // in id/end_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
