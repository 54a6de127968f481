/*
 * Binds the fragment_news layout. The inflate overloads build the tree, and bind resolves a back
 * ImageView, a RecyclerView and a Guideline by ID into final fields, or throws a
 * NullPointerException that names the first missing ID. getRoot exposes the ConstraintLayout root.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

@SuppressWarnings("unused")
public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentNewsBack;

  @NonNull
  public final RecyclerView fragmentNewsRv;

  /**
   * A Guideline draws no content but is still a required child; without it bind fails like it does
   * for any other missing view.
   */
  @NonNull
  public final Guideline guideline;

  private FragmentNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentNewsBack, @NonNull RecyclerView fragmentNewsRv,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.fragmentNewsBack = fragmentNewsBack;
    this.fragmentNewsRv = fragmentNewsRv;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. Attaching is done with addView, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the break leaves it at the first missing view. For example,
    // if fragment_news_rv is absent, guideline is never looked up and the message names
    // fragment_news_rv.
    missingId: {
      id = R.id.fragment_news_back;
      ImageView fragmentNewsBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewsBack == null) {
        break missingId;
      }

      id = R.id.fragment_news_rv;
      RecyclerView fragmentNewsRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewsRv == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new FragmentNewsBinding((ConstraintLayout) rootView, fragmentNewsBack, fragmentNewsRv,
          guideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
