/*
 * Binds the review screen's layout to typed view references and checks at bind time that every
 * required view exists. The layout provides an app bar, three MaterialCardView fields, three
 * TextView fields, three ImageView fields, an end button and two guidelines. The inflate methods
 * create the tree from fragment_review and pass it to bind. bind resolves each id in turn, builds
 * a nested LayoutAppBarBinding for the app bar, and constructs the instance only when all lookups
 * succeed. Each field therefore refers to a live view of the inflated tree, and getRoot returns
 * its ConstraintLayout root.
 */
package website.jusufinaim.studyaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import website.jusufinaim.studyaid.R;

/**
 * Instances come only from bind through the private constructor, so a caller never sees a partly
 * filled binding.
 */
public final class FragmentReviewBinding implements ViewBinding {
  /**
   * Top of the tree; every other view field is a descendant found from it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included app bar in its own binding, so its inner views are reached through this
   * field.
   */
  @NonNull
  public final LayoutAppBarBinding appBarLayout;

  @NonNull
  public final ImageView bottomCardLeftBackgroundImage;

  @NonNull
  public final ImageView bottomCardRightBackgroundImage;

  @NonNull
  public final MaterialCardView cvBottomCardEnd;

  @NonNull
  public final MaterialCardView cvBottomCardStart;

  @NonNull
  public final MaterialCardView cvTopCard;

  @NonNull
  public final MaterialButton endButton;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final ImageView topCardBackgroundImage;

  @NonNull
  public final TextView tvBottomCardEnd;

  @NonNull
  public final TextView tvBottomCardStart;

  @NonNull
  public final TextView tvTopCard;

  @NonNull
  public final Guideline verticalGuideline;

  private FragmentReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppBarBinding appBarLayout, @NonNull ImageView bottomCardLeftBackgroundImage,
      @NonNull ImageView bottomCardRightBackgroundImage,
      @NonNull MaterialCardView cvBottomCardEnd, @NonNull MaterialCardView cvBottomCardStart,
      @NonNull MaterialCardView cvTopCard, @NonNull MaterialButton endButton,
      @NonNull Guideline horizontalGuideline, @NonNull ImageView topCardBackgroundImage,
      @NonNull TextView tvBottomCardEnd, @NonNull TextView tvBottomCardStart,
      @NonNull TextView tvTopCard, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomCardLeftBackgroundImage = bottomCardLeftBackgroundImage;
    this.bottomCardRightBackgroundImage = bottomCardRightBackgroundImage;
    this.cvBottomCardEnd = cvBottomCardEnd;
    this.cvBottomCardStart = cvBottomCardStart;
    this.cvTopCard = cvTopCard;
    this.endButton = endButton;
    this.horizontalGuideline = horizontalGuideline;
    this.topCardBackgroundImage = topCardBackgroundImage;
    this.tvBottomCardEnd = tvBottomCardEnd;
    this.tvBottomCardStart = tvBottomCardStart;
    this.tvTopCard = tvTopCard;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; the returned root carries no layout
   * parameters from a container until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches on its own here; the parent only supplies layout parameters, and
   * the explicit addView runs when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a failing lookup still leaves the root
    // attached to parent.
    return bind(root);
  }

  /**
   * Walks the ids in a fixed sequence and stops at the first miss; views found before the miss are
   * dropped when the exception is thrown.
   */
  @NonNull
  public static FragmentReviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // Returns null instead of throwing when no view below rootView has this id, and the null
      // check turns that into a jump out of the block.
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Views the app bar itself requires are checked inside this nested bind, so a failure there
      // surfaces before any card view is looked up.
      LayoutAppBarBinding binding_appBarLayout = LayoutAppBarBinding.bind(appBarLayout);

      id = R.id.bottom_card_left_background_image;
      ImageView bottomCardLeftBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardLeftBackgroundImage == null) {
        break missingId;
      }

      id = R.id.bottom_card_right_background_image;
      ImageView bottomCardRightBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardRightBackgroundImage == null) {
        break missingId;
      }

      id = R.id.cvBottomCardEnd;
      MaterialCardView cvBottomCardEnd = ViewBindings.findChildViewById(rootView, id);
      if (cvBottomCardEnd == null) {
        break missingId;
      }

      id = R.id.cvBottomCardStart;
      MaterialCardView cvBottomCardStart = ViewBindings.findChildViewById(rootView, id);
      if (cvBottomCardStart == null) {
        break missingId;
      }

      id = R.id.cvTopCard;
      MaterialCardView cvTopCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTopCard == null) {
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

      id = R.id.top_card_background_image;
      ImageView topCardBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (topCardBackgroundImage == null) {
        break missingId;
      }

      id = R.id.tvBottomCardEnd;
      TextView tvBottomCardEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCardEnd == null) {
        break missingId;
      }

      id = R.id.tvBottomCardStart;
      TextView tvBottomCardStart = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCardStart == null) {
        break missingId;
      }

      id = R.id.tvTopCard;
      TextView tvTopCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTopCard == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Casting requires the top view of fragment_review to be a ConstraintLayout; binding any
      // other root type throws ClassCastException here.
      return new FragmentReviewBinding((ConstraintLayout) rootView, binding_appBarLayout,
          bottomCardLeftBackgroundImage, bottomCardRightBackgroundImage, cvBottomCardEnd,
          cvBottomCardStart, cvTopCard, endButton, horizontalGuideline, topCardBackgroundImage,
          tvBottomCardEnd, tvBottomCardStart, tvTopCard, verticalGuideline);
    }
    // id still holds the last attempted lookup, which is the one that failed, so a missing
    // tvTopCard yields a message with a name ending in id/tvTopCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
