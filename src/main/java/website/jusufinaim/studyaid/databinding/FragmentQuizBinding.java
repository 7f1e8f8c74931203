/*
 * Holds typed references to the sixteen views of the fragment_quiz layout, which sits under a
 * ConstraintLayout root and includes the app bar as a nested LayoutAppBarBinding. inflate turns
 * the layout into a view tree and passes its root to bind. bind finds each view by id in
 * alphabetical field order and stops at the first one missing; otherwise it hands them all to the
 * private constructor. The result has no null fields, so callers reach buttons, cards, progress
 * indicators and groups directly. When a lookup fails, callers get a NullPointerException that
 * names the missing resource.
 */
package website.jusufinaim.studyaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.google.android.material.progressindicator.CircularProgressIndicator;

import website.jusufinaim.studyaid.R;

public final class FragmentQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included app bar, so its children are reached through appBarLayout
   * rather than looked up again.
   */
  @NonNull
  public final LayoutAppBarBinding appBarLayout;

  /**
   * The three Guidelines draw nothing. They only give other views a position to be constrained to.
   */
  @NonNull
  public final Guideline buttonGuideline;

  @NonNull
  public final Guideline cardsGuideline;

  /**
   * countingGroup and questionGroup are ConstraintLayout Group helpers. Changing a group's
   * visibility changes it for every view that group references.
   */
  @NonNull
  public final Group countingGroup;

  @NonNull
  public final MaterialCardView cvBottomCard;

  @NonNull
  public final MaterialCardView cvTopCard;

  @NonNull
  public final MaterialButton endButton;

  /**
   * Plain EditText under etBottomCard, the only text input among these fields.
   */
  @NonNull
  public final EditText etBottomCard;

  @NonNull
  public final ImageView firstCardBackground;

  @NonNull
  public final Guideline guideline;

  /**
   * Two separate CircularProgressIndicators exist: this one under loading_progress_bar and
   * remainingTimeProgressBar below, each found by its own id.
   */
  @NonNull
  public final CircularProgressIndicator loadingProgressBar;

  @NonNull
  public final Group questionGroup;

  @NonNull
  public final CircularProgressIndicator remainingTimeProgressBar;

  @NonNull
  public final TextView remainingTimeTextView;

  @NonNull
  public final MaterialButton startButton;

  @NonNull
  public final TextView tvTopCard;

  /**
   * Takes the seventeen references in the order bind passes them. Only bind calls it, after every
   * lookup has succeeded.
   */
  private FragmentQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppBarBinding appBarLayout, @NonNull Guideline buttonGuideline,
      @NonNull Guideline cardsGuideline, @NonNull Group countingGroup,
      @NonNull MaterialCardView cvBottomCard, @NonNull MaterialCardView cvTopCard,
      @NonNull MaterialButton endButton, @NonNull EditText etBottomCard,
      @NonNull ImageView firstCardBackground, @NonNull Guideline guideline,
      @NonNull CircularProgressIndicator loadingProgressBar, @NonNull Group questionGroup,
      @NonNull CircularProgressIndicator remainingTimeProgressBar,
      @NonNull TextView remainingTimeTextView, @NonNull MaterialButton startButton,
      @NonNull TextView tvTopCard) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonGuideline = buttonGuideline;
    this.cardsGuideline = cardsGuideline;
    this.countingGroup = countingGroup;
    this.cvBottomCard = cvBottomCard;
    this.cvTopCard = cvTopCard;
    this.endButton = endButton;
    this.etBottomCard = etBottomCard;
    this.firstCardBackground = firstCardBackground;
    this.guideline = guideline;
    this.loadingProgressBar = loadingProgressBar;
    this.questionGroup = questionGroup;
    this.remainingTimeProgressBar = remainingTimeProgressBar;
    this.remainingTimeTextView = remainingTimeTextView;
    this.startButton = startButton;
    this.tvTopCard = tvTopCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself. parent, when
    // given, still supplies layout params, and attaching is done separately on the next line.
    View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives that root whether or not it was added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentQuizBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every lookup sets id before searching, so at the throw below id is exactly the id whose
    // lookup returned null. For example, a missing end_button leaves id at R.id.end_button and
    // skips every later lookup.
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The app bar is bound right after its view is found, before the remaining lookups. If a
      // later view is missing, this binding is never returned.
      LayoutAppBarBinding binding_appBarLayout = LayoutAppBarBinding.bind(appBarLayout);

      id = R.id.button_guideline;
      Guideline buttonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (buttonGuideline == null) {
        break missingId;
      }

      id = R.id.cards_guideline;
      Guideline cardsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (cardsGuideline == null) {
        break missingId;
      }

      id = R.id.counting_group;
      Group countingGroup = ViewBindings.findChildViewById(rootView, id);
      if (countingGroup == null) {
        break missingId;
      }

      id = R.id.cvBottomCard;
      MaterialCardView cvBottomCard = ViewBindings.findChildViewById(rootView, id);
      if (cvBottomCard == null) {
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

      id = R.id.etBottomCard;
      EditText etBottomCard = ViewBindings.findChildViewById(rootView, id);
      if (etBottomCard == null) {
        break missingId;
      }

      id = R.id.first_card_background;
      ImageView firstCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (firstCardBackground == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      CircularProgressIndicator loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.question_group;
      Group questionGroup = ViewBindings.findChildViewById(rootView, id);
      if (questionGroup == null) {
        break missingId;
      }

      id = R.id.remaining_time_progress_bar;
      CircularProgressIndicator remainingTimeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (remainingTimeProgressBar == null) {
        break missingId;
      }

      id = R.id.remaining_time_text_view;
      TextView remainingTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (remainingTimeTextView == null) {
        break missingId;
      }

      id = R.id.start_button;
      MaterialButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.tvTopCard;
      TextView tvTopCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTopCard == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast needs rootView to be a
      // ConstraintLayout.
      return new FragmentQuizBinding((ConstraintLayout) rootView, binding_appBarLayout,
          buttonGuideline, cardsGuideline, countingGroup, cvBottomCard, cvTopCard, endButton,
          etBottomCard, firstCardBackground, guideline, loadingProgressBar, questionGroup,
          remainingTimeProgressBar, remainingTimeTextView, startButton, tvTopCard);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
