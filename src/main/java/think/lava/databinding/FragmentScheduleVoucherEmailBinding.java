/*
 * Wraps the fragment_schedule_voucher_email layout in a binding whose public fields hold its
 * views. These are two text inputs, each inside a TextInputLayout, plus a back ImageView, a Button
 * and a header TextView. The static inflate methods build the tree and defer to bind. bind
 * resolves the seven ids one after another and returns a binding only when every one is present;
 * otherwise it throws with the name of the first missing id.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import think.lava.R;

public final class FragmentScheduleVoucherEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The date input and its TextInputLayout are two views under two ids, and each is looked up and
   * required on its own.
   */
  @NonNull
  public final TextInputEditText fragmentScheduleVoucherDate;

  @NonNull
  public final TextInputLayout fragmentScheduleVoucherDateLayout;

  @NonNull
  public final TextInputEditText fragmentScheduleVoucherEmail;

  @NonNull
  public final ImageView fragmentScheduleVoucherEmailBack;

  @NonNull
  public final Button fragmentScheduleVoucherEmailButton;

  @NonNull
  public final TextView fragmentScheduleVoucherEmailHeader;

  @NonNull
  public final TextInputLayout fragmentScheduleVoucherEmailLayout;

  /**
   * Only bind calls this, after all seven views were found, so every field is non-null from the
   * start.
   */
  private FragmentScheduleVoucherEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText fragmentScheduleVoucherDate,
      @NonNull TextInputLayout fragmentScheduleVoucherDateLayout,
      @NonNull TextInputEditText fragmentScheduleVoucherEmail,
      @NonNull ImageView fragmentScheduleVoucherEmailBack,
      @NonNull Button fragmentScheduleVoucherEmailButton,
      @NonNull TextView fragmentScheduleVoucherEmailHeader,
      @NonNull TextInputLayout fragmentScheduleVoucherEmailLayout) {
    this.rootView = rootView;
    this.fragmentScheduleVoucherDate = fragmentScheduleVoucherDate;
    this.fragmentScheduleVoucherDateLayout = fragmentScheduleVoucherDateLayout;
    this.fragmentScheduleVoucherEmail = fragmentScheduleVoucherEmail;
    this.fragmentScheduleVoucherEmailBack = fragmentScheduleVoucherEmailBack;
    this.fragmentScheduleVoucherEmailButton = fragmentScheduleVoucherEmailButton;
    this.fragmentScheduleVoucherEmailHeader = fragmentScheduleVoucherEmailHeader;
    this.fragmentScheduleVoucherEmailLayout = fragmentScheduleVoucherEmailLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleVoucherEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params against, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleVoucherEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent without adding it;
    // the conditional below does the single addView.
    View root = inflater.inflate(R.layout.fragment_schedule_voucher_email, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view given must be this layout's ConstraintLayout root with all seven ids beneath it;
   * whatever created the tree, the checks are the same.
   */
  @NonNull
  public static FragmentScheduleVoucherEmailBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each lookup overwrites id before testing the result, so on a break id names exactly the
      // view that failed. For example, a missing date layout leaves id at
      // fragmentScheduleVoucherDateLayout.
      id = R.id.fragmentScheduleVoucherDate;
      TextInputEditText fragmentScheduleVoucherDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleVoucherDate == null) {
        break missingId;
      }

      id = R.id.fragmentScheduleVoucherDateLayout;
      TextInputLayout fragmentScheduleVoucherDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleVoucherDateLayout == null) {
        break missingId;
      }

      id = R.id.fragmentScheduleVoucherEmail;
      TextInputEditText fragmentScheduleVoucherEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleVoucherEmail == null) {
        break missingId;
      }

      id = R.id.fragmentScheduleVoucherEmailBack;
      ImageView fragmentScheduleVoucherEmailBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleVoucherEmailBack == null) {
        break missingId;
      }

      id = R.id.fragmentScheduleVoucherEmailButton;
      Button fragmentScheduleVoucherEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleVoucherEmailButton == null) {
        break missingId;
      }

      id = R.id.fragmentScheduleVoucherEmailHeader;
      TextView fragmentScheduleVoucherEmailHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleVoucherEmailHeader == null) {
        break missingId;
      }

      // Last check; passing it means every view exists and construction can proceed.
      id = R.id.fragmentScheduleVoucherEmailLayout;
      TextInputLayout fragmentScheduleVoucherEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleVoucherEmailLayout == null) {
        break missingId;
      }

      return new FragmentScheduleVoucherEmailBinding((ConstraintLayout) rootView,
          fragmentScheduleVoucherDate, fragmentScheduleVoucherDateLayout,
          fragmentScheduleVoucherEmail, fragmentScheduleVoucherEmailBack,
          fragmentScheduleVoucherEmailButton, fragmentScheduleVoucherEmailHeader,
          fragmentScheduleVoucherEmailLayout);
    }
    // Converts the numeric id to its resource name for a readable message. The exception is thrown
    // instead of returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
