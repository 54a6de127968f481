/*
 * Binds the fragment_change_pass layout: three EditText fields, a Button, a back ImageView, a
 * Guideline and a TextView under a ConstraintLayout root. inflate builds the tree and delegates to
 * bind. bind verifies the seven ids in a fixed order and only then calls the constructor, so every
 * public field is non-null for the life of the instance. Nothing here reads the entered text or
 * attaches listeners; the class only stores references.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class FragmentChangePassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentChangePassBack;

  @NonNull
  public final Button fragmentChangePassButton;

  @NonNull
  public final EditText fragmentChangePassConfirmPass;

  @NonNull
  public final EditText fragmentChangePassCurrentPass;

  @NonNull
  public final EditText fragmentChangePassNewPass;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textView;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentChangePassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentChangePassBack, @NonNull Button fragmentChangePassButton,
      @NonNull EditText fragmentChangePassConfirmPass,
      @NonNull EditText fragmentChangePassCurrentPass, @NonNull EditText fragmentChangePassNewPass,
      @NonNull Guideline guideline, @NonNull TextView textView) {
    this.rootView = rootView;
    this.fragmentChangePassBack = fragmentChangePassBack;
    this.fragmentChangePassButton = fragmentChangePassButton;
    this.fragmentChangePassConfirmPass = fragmentChangePassConfirmPass;
    this.fragmentChangePassCurrentPass = fragmentChangePassCurrentPass;
    this.fragmentChangePassNewPass = fragmentChangePassNewPass;
    this.guideline = guideline;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; addView below does that instead. That path
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePassBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    // Lookups run back, button, confirm, current, new, guideline, textView. This order, not the
    // order on screen, decides which id the error names when several are missing. For example, a
    // tree lacking both the current and new password fields reports
    // fragment_change_pass_current_pass, because that one is checked first.
    missingId: {
      id = R.id.fragment_change_pass_back;
      ImageView fragmentChangePassBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangePassBack == null) {
        break missingId;
      }

      id = R.id.fragment_change_pass_button;
      Button fragmentChangePassButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangePassButton == null) {
        break missingId;
      }

      id = R.id.fragment_change_pass_confirm_pass;
      EditText fragmentChangePassConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangePassConfirmPass == null) {
        break missingId;
      }

      id = R.id.fragment_change_pass_current_pass;
      EditText fragmentChangePassCurrentPass = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangePassCurrentPass == null) {
        break missingId;
      }

      id = R.id.fragment_change_pass_new_pass;
      EditText fragmentChangePassNewPass = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangePassNewPass == null) {
        break missingId;
      }

      // R.id.guideline and R.id.textView are the same ids FragmentBrandsBinding looks up.
      // findChildViewById searches only under this rootView, so the shared names do not reach
      // across layouts.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FragmentChangePassBinding((ConstraintLayout) rootView, fragmentChangePassBack,
          fragmentChangePassButton, fragmentChangePassConfirmPass, fragmentChangePassCurrentPass,
          fragmentChangePassNewPass, guideline, textView);
    }
    // The label and this String both use the name missingId without conflict, since Java keeps
    // labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
