/*
 * Binds the item_error layout, whose root is itself the only exposed view: a TextView reachable
 * both through getRoot() and through errorMessage.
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

public final class ItemErrorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView errorMessage;

  private ItemErrorBinding(@NonNull TextView rootView, @NonNull TextView errorMessage) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the TextView itself is returned, not the parent; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorBinding bind(@NonNull View rootView) {
    // There are no child lookups here, and casting null never fails, so without this check a null
    // would pass both casts and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // errorMessage and rootView are the same object; a root that is not a TextView throws
    // ClassCastException here.
    TextView errorMessage = (TextView) rootView;

    return new ItemErrorBinding((TextView) rootView, errorMessage);
  }
}
