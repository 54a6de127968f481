/*
 * Holds typed references to the five named views of the fragment_brands layout, whose root is a
 * MotionLayout. inflate builds the tree and hands it to bind. bind looks up each id in turn and
 * constructs the binding only when all are present; otherwise it throws a NullPointerException
 * with the resource name of the first absent one.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class FragmentBrandsBinding implements ViewBinding {
  /**
   * Typed as MotionLayout so getRoot gives callers the motion-capable root without a cast.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final RecyclerView fragmentBrandsRecycler;

  @NonNull
  public final View fragmentBrandsShadow;

  @NonNull
  public final ImageView fragmentBrandsToLocation;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textView;

  private FragmentBrandsBinding(@NonNull MotionLayout rootView,
      @NonNull RecyclerView fragmentBrandsRecycler, @NonNull View fragmentBrandsShadow,
      @NonNull ImageView fragmentBrandsToLocation, @NonNull Guideline guideline,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.fragmentBrandsRecycler = fragmentBrandsRecycler;
    this.fragmentBrandsShadow = fragmentBrandsShadow;
    this.fragmentBrandsToLocation = fragmentBrandsToLocation;
    this.guideline = guideline;
    this.textView = textView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params, and addView below does the attaching. Passing
    // attachToParent true with a null parent therefore throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandsBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    // Checks run in this order: recycler, shadow, fragmentBrandsToLocation, guideline, textView.
    // If both guideline and textView are missing, id stays at R.id.guideline and only that view is
    // named.
    missingId: {
      id = R.id.fragment_brands_recycler;
      RecyclerView fragmentBrandsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBrandsRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_brands_shadow;
      View fragmentBrandsShadow = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBrandsShadow == null) {
        break missingId;
      }

      id = R.id.fragment_brands_to_location;
      ImageView fragmentBrandsToLocation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBrandsToLocation == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the root to be a MotionLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new FragmentBrandsBinding((MotionLayout) rootView, fragmentBrandsRecycler,
          fragmentBrandsShadow, fragmentBrandsToLocation, guideline, textView);
    }
    // Reached only by a break, with id still holding the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
