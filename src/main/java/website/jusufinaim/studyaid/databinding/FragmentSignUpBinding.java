/*
 * Binds the sign-up form's layout, whose root is a LinearLayout, to typed references for a title,
 * a body text, three TextInputLayout and TextInputEditText pairs, and a sign-up button. Inflation
 * through either inflate method ends in bind, which looks up each id below the root and throws on
 * the first one that is missing. Only after every lookup succeeds is the instance built, so all
 * fields are usable from the start. Unlike the other screen bindings, there is no nested app bar
 * binding here.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import website.jusufinaim.studyaid.R;

/**
 * Created only through bind, so each field is guaranteed to be a view inside the tree returned by
 * getRoot.
 */
public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, which getRoot returns directly without any cast at the call site.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView bodyTextView;

  /**
   * Each edit text and its surrounding input layout are separate fields found independently, so
   * both ids must exist for bind to succeed.
   */
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final MaterialButton signUpButton;

  @NonNull
  public final MaterialTextView titleTextView;

  private FragmentSignUpBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView bodyTextView, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailInputLayout, @NonNull TextInputEditText nameEditText,
      @NonNull TextInputLayout nameInputLayout, @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordInputLayout, @NonNull MaterialButton signUpButton,
      @NonNull MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.nameEditText = nameEditText;
    this.nameInputLayout = nameInputLayout;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.signUpButton = signUpButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout parameters come only from its own attributes and the
   * root is left detached.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout parameters to the inflater; attaching is done by the explicit
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order and stops at the first null; with both name_edit_text and
   * sign_up_button missing, only name_edit_text is reported.
   */
  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.body_text_view;
      // Returns null rather than throwing when the id is absent below rootView, which the
      // following check turns into a break.
      MaterialTextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.name_input_layout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      MaterialButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires fragment_sign_up to have a LinearLayout at its top; any other root type
      // throws ClassCastException here.
      return new FragmentSignUpBinding((LinearLayout) rootView, bodyTextView, emailEditText,
          emailInputLayout, nameEditText, nameInputLayout, passwordEditText, passwordInputLayout,
          signUpButton, titleTextView);
    }
    // id holds the lookup that failed, and getResourceName expands it to a package:type/entry name
    // such as one ending in id/title_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
