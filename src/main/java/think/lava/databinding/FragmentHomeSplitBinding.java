/*
 * Builds the fragment_home_split layout into a holder with its root ConstraintLayout and one
 * required RecyclerView. inflate creates the view and passes it to bind, which looks up the
 * RecyclerView by ID and throws a NullPointerException naming that ID if it is absent.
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

public final class FragmentHomeSplitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fragmentHomeSplitRecycler;

  private FragmentHomeSplitBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fragmentHomeSplitRecycler) {
    this.rootView = rootView;
    this.fragmentHomeSplitRecycler = fragmentHomeSplitRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the inflated root, not parent; parent
    // still supplies layout params, and the root is attached by hand below.
    View root = inflater.inflate(R.layout.fragment_home_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSplitBinding bind(@NonNull View rootView) {
    // The required child view is looked up; if it is missing, it is reported by ID.
    int id;
    missingId: {
      id = R.id.fragment_home_split_recycler;
      RecyclerView fragmentHomeSplitRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSplitRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentHomeSplitBinding((ConstraintLayout) rootView, fragmentHomeSplitRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
