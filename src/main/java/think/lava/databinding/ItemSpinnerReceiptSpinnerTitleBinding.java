/*
 * Binds the item_spinner_receipt_spinner_title layout, whose TextView root is the only view and is
 * exposed as both getRoot and outletText.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import think.lava.R;

public final class ItemSpinnerReceiptSpinnerTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView outletText;

  private ItemSpinnerReceiptSpinnerTitleBinding(@NonNull TextView rootView,
      @NonNull TextView outletText) {
    this.rootView = rootView;
    this.outletText = outletText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerReceiptSpinnerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerReceiptSpinnerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach. Attachment is done by
    // addView only when requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_spinner_receipt_spinner_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerReceiptSpinnerTitleBinding bind(@NonNull View rootView) {
    // Null is checked before the cast, so a missing root fails with a NullPointerException whose
    // message is rootView; a non-TextView root fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView outletText = (TextView) rootView;

    return new ItemSpinnerReceiptSpinnerTitleBinding((TextView) rootView, outletText);
  }
}
