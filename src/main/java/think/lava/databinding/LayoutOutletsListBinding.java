/*
 * Wraps the outlets list layout. inflate builds the tree from its resource and hands it to bind.
 * bind finds a ConstraintLayout container, a RecyclerView and a spacer view beneath a
 * ConstraintLayout root and stores them in final fields. A binding exists only if all three were
 * found; otherwise bind throws naming the first missing id.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class LayoutOutletsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A descendant of the root, not the root itself, since lookups search only beneath it.
   */
  @NonNull
  public final ConstraintLayout layoutOutletsLayout;

  /**
   * Holds only the view. No adapter or layout manager is set here, so the caller must attach them.
   */
  @NonNull
  public final RecyclerView layoutOutletsLayoutRv;

  @NonNull
  public final View layoutSpace;

  private LayoutOutletsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutOutletsLayout,
      @NonNull RecyclerView layoutOutletsLayoutRv, @NonNull View layoutSpace) {
    this.rootView = rootView;
    this.layoutOutletsLayout = layoutOutletsLayout;
    this.layoutOutletsLayoutRv = layoutOutletsLayoutRv;
    this.layoutSpace = layoutSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOutletsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutletsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, if requested, is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_outlets_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutletsListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id so it can be reported.
    int id;
    // Checks run container, list, spacer. If the RecyclerView is missing, id holds
    // layout_outlets_layout_rv when the break leaves, and layout_space is never looked up.
    missingId: {
      id = R.id.layout_outlets_layout;
      ConstraintLayout layoutOutletsLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletsLayout == null) {
        break missingId;
      }

      id = R.id.layout_outlets_layout_rv;
      RecyclerView layoutOutletsLayoutRv = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletsLayoutRv == null) {
        break missingId;
      }

      id = R.id.layout_space;
      View layoutSpace = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpace == null) {
        break missingId;
      }

      return new LayoutOutletsListBinding((ConstraintLayout) rootView, layoutOutletsLayout,
          layoutOutletsLayoutRv, layoutSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
