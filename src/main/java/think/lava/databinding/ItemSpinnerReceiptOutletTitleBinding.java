/*
 * Binds the item_spinner_receipt_outlet_title layout, whose single TextView is its root and is
 * exposed again as outletText; the holder keeps the one view twice in final fields.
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

public final class ItemSpinnerReceiptOutletTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView outletText;

  private ItemSpinnerReceiptOutletTitleBinding(@NonNull TextView rootView,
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
  public static ItemSpinnerReceiptOutletTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerReceiptOutletTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the root joins parent solely through the addView
    // below, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_spinner_receipt_outlet_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerReceiptOutletTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used as outletText without any id lookup; a root of another type throws
    // ClassCastException.
    TextView outletText = (TextView) rootView;

    return new ItemSpinnerReceiptOutletTitleBinding((TextView) rootView, outletText);
  }
}
