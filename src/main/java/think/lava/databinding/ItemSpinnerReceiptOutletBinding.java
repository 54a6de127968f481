/*
 * Binds the item_spinner_receipt_outlet layout, whose root TextView is both the root and
 * outletText, so text set through either reference shows in the same view.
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

public final class ItemSpinnerReceiptOutletBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView outletText;

  private ItemSpinnerReceiptOutletBinding(@NonNull TextView rootView,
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
  public static ItemSpinnerReceiptOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerReceiptOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the root take layout params from it.
    // Attachment follows only through addView, where a null parent would throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_spinner_receipt_outlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerReceiptOutletBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException whose message is rootView, before
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView outletText = (TextView) rootView;

    return new ItemSpinnerReceiptOutletBinding((TextView) rootView, outletText);
  }
}
