/*
 * Binds the settings screen's layout to typed references for an app bar, two SwitchMaterial
 * toggles and their labels, a divider, a ConstraintLayout Group, a progress bar and three further
 * TextViews. Both inflate methods build the tree from fragment_settings and hand it to bind, which
 * can also be called directly on an existing view. bind checks each required id in order, builds
 * the nested app bar binding, and constructs the object only when nothing is missing. A binding
 * therefore either holds every view or is never created, and getRoot gives back the
 * ConstraintLayout root.
 */
package website.jusufinaim.studyaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import website.jusufinaim.studyaid.R;

/**
 * Filled only by bind through the private constructor; the public final fields cannot be
 * reassigned afterwards.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAppBarBinding appBarLayout;

  /**
   * Typed as a plain TextView, so only TextView members are reachable through this field.
   */
  @NonNull
  public final TextView btnDeleteAccount;

  @NonNull
  public final MaterialDivider gameSettingsDivider;

  /**
   * A ConstraintLayout Group under the id group; it is bound like any other view and must exist
   * for bind to succeed.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final MaterialTextView ignoreCaseLabelTextView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final MaterialTextView naturalCardOrderLabel;

  @NonNull
  public final SwitchMaterial swCardOrder;

  @NonNull
  public final SwitchMaterial swIgnoreCase;

  @NonNull
  public final TextView tvLicenses;

  @NonNull
  public final TextView tvPrivacyPolicy;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppBarBinding appBarLayout, @NonNull TextView btnDeleteAccount,
      @NonNull MaterialDivider gameSettingsDivider, @NonNull Group group,
      @NonNull MaterialTextView ignoreCaseLabelTextView, @NonNull ProgressBar loadingProgressBar,
      @NonNull MaterialTextView naturalCardOrderLabel, @NonNull SwitchMaterial swCardOrder,
      @NonNull SwitchMaterial swIgnoreCase, @NonNull TextView tvLicenses,
      @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnDeleteAccount = btnDeleteAccount;
    this.gameSettingsDivider = gameSettingsDivider;
    this.group = group;
    this.ignoreCaseLabelTextView = ignoreCaseLabelTextView;
    this.loadingProgressBar = loadingProgressBar;
    this.naturalCardOrderLabel = naturalCardOrderLabel;
    this.swCardOrder = swCardOrder;
    this.swIgnoreCase = swIgnoreCase;
    this.tvLicenses = tvLicenses;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the caller owns placing the
   * root in a hierarchy.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added to parent by hand instead;
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen only after the optional attach, so a missing view throws while the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Fails fast on the first absent id in the order below; a layout missing both swCardOrder and
   * tvLicenses reports only swCardOrder.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // The app bar is fetched as a plain View because only the nested binding needs its concrete
      // contents.
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The nested bind applies the same missing-view check to the app bar's own children and
      // throws from there if one is absent.
      LayoutAppBarBinding binding_appBarLayout = LayoutAppBarBinding.bind(appBarLayout);

      id = R.id.btnDeleteAccount;
      TextView btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.game_settings_divider;
      MaterialDivider gameSettingsDivider = ViewBindings.findChildViewById(rootView, id);
      if (gameSettingsDivider == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ignore_case_label_text_view;
      MaterialTextView ignoreCaseLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (ignoreCaseLabelTextView == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.natural_card_order_label;
      MaterialTextView naturalCardOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (naturalCardOrderLabel == null) {
        break missingId;
      }

      id = R.id.swCardOrder;
      SwitchMaterial swCardOrder = ViewBindings.findChildViewById(rootView, id);
      if (swCardOrder == null) {
        break missingId;
      }

      id = R.id.swIgnoreCase;
      SwitchMaterial swIgnoreCase = ViewBindings.findChildViewById(rootView, id);
      if (swIgnoreCase == null) {
        break missingId;
      }

      id = R.id.tvLicenses;
      TextView tvLicenses = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenses == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // The cast requires fragment_settings to have a ConstraintLayout at its top; a different
      // root type throws ClassCastException here.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, binding_appBarLayout,
          btnDeleteAccount, gameSettingsDivider, group, ignoreCaseLabelTextView, loadingProgressBar,
          naturalCardOrderLabel, swCardOrder, swIgnoreCase, tvLicenses, tvPrivacyPolicy);
    }
    // Reached only by break, so id is the failed lookup; getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
