/*
 * Binds the fragment_locations layout to typed fields so callers can reach its views without
 * looking them up by id. inflate builds the view tree and passes its root to bind. bind looks up
 * each required child by id in a fixed order; it throws on the first one missing and otherwise
 * builds the binding. The root is a ConstraintLayout that is exposed twice, through getRoot() and
 * as fragmentLocationBaseView, so both refer to the same object. Every field is final and set once
 * in the private constructor, so bind is the only way to get an instance.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;
import think.lava.utils.BrandsLocationSpinner;

public final class FragmentLocationsBinding implements ViewBinding {
  /**
   * Same object as fragmentLocationBaseView; this is what getRoot() returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentLocationBaseView;

  @NonNull
  public final FrameLayout fragmentLocationMapHolder;

  @NonNull
  public final ImageView fragmentLocationsToBrand;

  @NonNull
  public final ImageView fragmentMapCurrentLocation;

  @NonNull
  public final BrandsLocationSpinner fragmentMapSearch;

  @NonNull
  public final ImageView fragmentMapSearchImage;

  /**
   * Private, so an instance exists only after bind has found every required view.
   */
  private FragmentLocationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentLocationBaseView,
      @NonNull FrameLayout fragmentLocationMapHolder,
      @NonNull ImageView fragmentLocationsToBrand, @NonNull ImageView fragmentMapCurrentLocation,
      @NonNull BrandsLocationSpinner fragmentMapSearch,
      @NonNull ImageView fragmentMapSearchImage) {
    this.rootView = rootView;
    this.fragmentLocationBaseView = fragmentLocationBaseView;
    this.fragmentLocationMapHolder = fragmentLocationMapHolder;
    this.fragmentLocationsToBrand = fragmentLocationsToBrand;
    this.fragmentMapCurrentLocation = fragmentMapCurrentLocation;
    this.fragmentMapSearch = fragmentMapSearch;
    this.fragmentMapSearchImage = fragmentMapSearchImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; when a parent is given it only supplies layout params. Attaching is done by hand
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails here
      // with ClassCastException rather than with the missing-view error.
      ConstraintLayout view = (ConstraintLayout) rootView;

      id = R.id.fragment_location_map_holder;
      FrameLayout fragmentLocationMapHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLocationMapHolder == null) {
        break missingId;
      }

      id = R.id.fragment_locations_to_brand;
      ImageView fragmentLocationsToBrand = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLocationsToBrand == null) {
        break missingId;
      }

      id = R.id.fragment_map_current_location;
      ImageView fragmentMapCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapCurrentLocation == null) {
        break missingId;
      }

      id = R.id.fragment_map_search;
      BrandsLocationSpinner fragmentMapSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapSearch == null) {
        break missingId;
      }

      id = R.id.fragment_map_search_image;
      ImageView fragmentMapSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapSearchImage == null) {
        break missingId;
      }

      // rootView and view are the same object passed for two fields; this second cast cannot fail
      // because the earlier one already succeeded.
      return new FragmentLocationsBinding((ConstraintLayout) rootView, view,
          fragmentLocationMapHolder, fragmentLocationsToBrand, fragmentMapCurrentLocation,
          fragmentMapSearch, fragmentMapSearchImage);
    }
    // id still holds the last id tried. For example, if the map holder and the to-brand image are
    // found but fragment_map_current_location is not, the message carries that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
