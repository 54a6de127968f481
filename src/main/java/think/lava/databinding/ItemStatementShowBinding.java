/*
 * Binds the item_statement_show layout: a FrameLayout root holding one button, found by id in bind
 * and kept with the root in final fields. Both inflate overloads build the tree and call bind. A
 * tree without the button fails with a NullPointerException naming its resource.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class ItemStatementShowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button itemStatementShowButton;

  private ItemStatementShowBinding(@NonNull FrameLayout rootView,
      @NonNull Button itemStatementShowButton) {
    this.rootView = rootView;
    this.itemStatementShowButton = itemStatementShowButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatementShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatementShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params during inflation; addView attaches the root when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_statement_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatementShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_statement_show_button;
      Button itemStatementShowButton = ViewBindings.findChildViewById(rootView, id);
      if (itemStatementShowButton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type throws ClassCastException even
      // when the button is found.
      return new ItemStatementShowBinding((FrameLayout) rootView, itemStatementShowButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
