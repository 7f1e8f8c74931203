/*
 * Holds typed references to every view of the fragment_play_flash_card layout, so callers can use
 * fields instead of looking views up by id. inflate builds the view tree and hands its root to
 * bind. bind finds each of twelve views by id in a fixed order, wraps the app bar view in its own
 * LayoutAppBarBinding, and passes them all to the private constructor. It either returns a binding
 * whose fields are all set or throws a NullPointerException naming the first id it could not find.
 * getRoot then returns the layout's top ConstraintLayout.
 */
package website.jusufinaim.studyaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import website.jusufinaim.studyaid.R;

public final class FragmentPlayFlashCardBinding implements ViewBinding {
  /**
   * Top ConstraintLayout of the layout. It is kept private and exposed only through getRoot, which
   * the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included app bar, built by LayoutAppBarBinding.bind from the view found under
   * app_bar_layout, so the app bar's own children are reached through it.
   */
  @NonNull
  public final LayoutAppBarBinding appBarLayout;

  @NonNull
  public final ImageView backBackgroundImageView;

  @NonNull
  public final MaterialButton btNext;

  @NonNull
  public final MaterialCardView cvFirstCard;

  @NonNull
  public final MaterialCardView cvSecondCard;

  /**
   * ConstraintLayout Group helper. Setting its visibility applies to every view it references in
   * the layout.
   */
  @NonNull
  public final Group group;

  /**
   * Invisible ConstraintLayout positioning helper. It draws nothing and only offers a line for
   * other views to be constrained to.
   */
  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ImageView topBackgroundImageView;

  @NonNull
  public final TextView tvFirstCard;

  @NonNull
  public final MaterialTextView tvSecondCard;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private FragmentPlayFlashCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppBarBinding appBarLayout, @NonNull ImageView backBackgroundImageView,
      @NonNull MaterialButton btNext, @NonNull MaterialCardView cvFirstCard,
      @NonNull MaterialCardView cvSecondCard, @NonNull Group group,
      @NonNull Guideline horizontalGuideline, @NonNull ProgressBar pbLoading,
      @NonNull ImageView topBackgroundImageView, @NonNull TextView tvFirstCard,
      @NonNull MaterialTextView tvSecondCard, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backBackgroundImageView = backBackgroundImageView;
    this.btNext = btNext;
    this.cvFirstCard = cvFirstCard;
    this.cvSecondCard = cvSecondCard;
    this.group = group;
    this.horizontalGuideline = horizontalGuideline;
    this.pbLoading = pbLoading;
    this.topBackgroundImageView = topBackgroundImageView;
    this.tvFirstCard = tvFirstCard;
    this.tvSecondCard = tvSecondCard;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayFlashCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayFlashCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root instead of parent.
    // parent is still passed so the root gets layout params that match it, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_play_flash_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayFlashCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the throw below,
    // with id still holding the id that failed. For example, if btNext is missing, id is
    // R.id.btNext when control leaves the block.
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The app bar view is wrapped in its own binding rather than stored as a plain View.
      LayoutAppBarBinding binding_appBarLayout = LayoutAppBarBinding.bind(appBarLayout);

      id = R.id.back_background_image_view;
      ImageView backBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.btNext;
      MaterialButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.cvFirstCard;
      MaterialCardView cvFirstCard = ViewBindings.findChildViewById(rootView, id);
      if (cvFirstCard == null) {
        break missingId;
      }

      id = R.id.cvSecondCard;
      MaterialCardView cvSecondCard = ViewBindings.findChildViewById(rootView, id);
      if (cvSecondCard == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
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

      id = R.id.top_background_image_view;
      ImageView topBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (topBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.tvFirstCard;
      TextView tvFirstCard = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCard == null) {
        break missingId;
      }

      id = R.id.tvSecondCard;
      MaterialTextView tvSecondCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondCard == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The cast requires rootView to be a
      // ConstraintLayout; otherwise it throws a ClassCastException.
      return new FragmentPlayFlashCardBinding((ConstraintLayout) rootView, binding_appBarLayout,
          backBackgroundImageView, btNext, cvFirstCard, cvSecondCard, group, horizontalGuideline,
          pbLoading, topBackgroundImageView, tvFirstCard, tvSecondCard, verticalGuideline);
    }
    // Turns the numeric id into its package:type/name resource name, so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
