/*
 * Binds the fragment_claim_voucher layout, exposing the back image, the claim button, the header
 * text, and a Material TextInputLayout together with the TextInputEditText it wraps. Construction
 * goes from inflate to bind to the private constructor. bind will not build a partial binding; it
 * throws a NullPointerException naming the first id it cannot find.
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

public final class FragmentClaimVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentClaimVoucherBack;

  @NonNull
  public final Button fragmentClaimVoucherClaimButton;

  @NonNull
  public final TextView fragmentClaimVoucherHeader;

  /**
   * The editable voucher field, where the entered text lives; the wrapping layout below shows the
   * hint and any error.
   */
  @NonNull
  public final TextInputEditText fragmentClaimVoucherValue;

  /**
   * The TextInputLayout and its TextInputEditText are separate views, each with its own id, and
   * bind requires both.
   */
  @NonNull
  public final TextInputLayout fragmentClaimVoucherValueLayout;

  private FragmentClaimVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentClaimVoucherBack,
      @NonNull Button fragmentClaimVoucherClaimButton,
      @NonNull TextView fragmentClaimVoucherHeader,
      @NonNull TextInputEditText fragmentClaimVoucherValue,
      @NonNull TextInputLayout fragmentClaimVoucherValueLayout) {
    this.rootView = rootView;
    this.fragmentClaimVoucherBack = fragmentClaimVoucherBack;
    this.fragmentClaimVoucherClaimButton = fragmentClaimVoucherClaimButton;
    this.fragmentClaimVoucherHeader = fragmentClaimVoucherHeader;
    this.fragmentClaimVoucherValue = fragmentClaimVoucherValue;
    this.fragmentClaimVoucherValueLayout = fragmentClaimVoucherValueLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and its layout_*
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView attaches only on request. A null parent with
    // attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_claim_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimVoucherBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    // The first failed lookup breaks out with id set. Checks run back, claim button, header,
    // value, value layout, so a tree missing both the header and the value reports the header.
    missingId: {
      id = R.id.fragmentClaimVoucherBack;
      ImageView fragmentClaimVoucherBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimVoucherBack == null) {
        break missingId;
      }

      // Field names drop the underscores, so the id fragmentClaimVoucher_claim_button maps to the
      // field fragmentClaimVoucherClaimButton. Use the id form when tracing it in the layout.
      id = R.id.fragmentClaimVoucher_claim_button;
      Button fragmentClaimVoucherClaimButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimVoucherClaimButton == null) {
        break missingId;
      }

      id = R.id.fragmentClaimVoucherHeader;
      TextView fragmentClaimVoucherHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimVoucherHeader == null) {
        break missingId;
      }

      id = R.id.fragmentClaimVoucherValue;
      TextInputEditText fragmentClaimVoucherValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimVoucherValue == null) {
        break missingId;
      }

      id = R.id.fragmentClaimVoucherValueLayout;
      TextInputLayout fragmentClaimVoucherValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimVoucherValueLayout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // even after all five lookups succeed.
      return new FragmentClaimVoucherBinding((ConstraintLayout) rootView, fragmentClaimVoucherBack,
          fragmentClaimVoucherClaimButton, fragmentClaimVoucherHeader, fragmentClaimVoucherValue,
          fragmentClaimVoucherValueLayout);
    }
    // Reached only by a break. The message carries the full resource name of the missing id rather
    // than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
