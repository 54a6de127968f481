/*
 * Turns the fragment_coupons_list layout into an object with one typed reference per required
 * child view. Both inflate overloads build the view tree from that layout and hand its root to
 * bind. bind looks up ten children by id in a fixed order and, only if every lookup succeeds,
 * passes them with the root to the private constructor. bind can also be called directly on a tree
 * inflated elsewhere, provided its root is a ConstraintLayout that contains all ten ids.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class FragmentCouponsListBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, the one method the ViewBinding interface requires;
   * the public fields below are children found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentCouponsListNoCouponsDescr;

  @NonNull
  public final TextView fragmentCouponsListNoCouponsTitle;

  @NonNull
  public final TextView fragmentHomeCouponsAvailable;

  /**
   * Typed as a ConstraintLayout; if the view with this id were of another type, the assignment in
   * bind would fail with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout fragmentHomeCouponsNoCouponsText;

  @NonNull
  public final RecyclerView fragmentHomeCouponsRecycler;

  @NonNull
  public final NestedScrollView fragmentHomeCouponsScrollLayout;

  @NonNull
  public final TextView fragmentHomeCouponsUsedNew;

  @NonNull
  public final RecyclerView fragmentHomeUsedCouponsRecycler;

  @NonNull
  public final NestedScrollView fragmentHomeUsedCouponsScrollLayout;

  @NonNull
  public final ImageView imageView2;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private FragmentCouponsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentCouponsListNoCouponsDescr,
      @NonNull TextView fragmentCouponsListNoCouponsTitle,
      @NonNull TextView fragmentHomeCouponsAvailable,
      @NonNull ConstraintLayout fragmentHomeCouponsNoCouponsText,
      @NonNull RecyclerView fragmentHomeCouponsRecycler,
      @NonNull NestedScrollView fragmentHomeCouponsScrollLayout,
      @NonNull TextView fragmentHomeCouponsUsedNew,
      @NonNull RecyclerView fragmentHomeUsedCouponsRecycler,
      @NonNull NestedScrollView fragmentHomeUsedCouponsScrollLayout,
      @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.fragmentCouponsListNoCouponsDescr = fragmentCouponsListNoCouponsDescr;
    this.fragmentCouponsListNoCouponsTitle = fragmentCouponsListNoCouponsTitle;
    this.fragmentHomeCouponsAvailable = fragmentHomeCouponsAvailable;
    this.fragmentHomeCouponsNoCouponsText = fragmentHomeCouponsNoCouponsText;
    this.fragmentHomeCouponsRecycler = fragmentHomeCouponsRecycler;
    this.fragmentHomeCouponsScrollLayout = fragmentHomeCouponsScrollLayout;
    this.fragmentHomeCouponsUsedNew = fragmentHomeCouponsUsedNew;
    this.fragmentHomeUsedCouponsRecycler = fragmentHomeUsedCouponsRecycler;
    this.fragmentHomeUsedCouponsScrollLayout = fragmentHomeUsedCouponsScrollLayout;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout params. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_coupons_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required id makes bind throw, so this overload throws too instead of
    // returning.
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    // Lookups run in the order below and stop at the first miss, so only one missing id is
    // reported even if several are absent. Example: if only fragment_home_coupons_recycler is
    // absent, the first four lookups succeed, the fifth returns null, and the message names that
    // id.
    missingId: {
      id = R.id.fragment_coupons_list_no_coupons_descr;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id.
      TextView fragmentCouponsListNoCouponsDescr = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponsListNoCouponsDescr == null) {
        break missingId;
      }

      id = R.id.fragment_coupons_list_no_coupons_title;
      TextView fragmentCouponsListNoCouponsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponsListNoCouponsTitle == null) {
        break missingId;
      }

      id = R.id.fragment_home_coupons_available;
      TextView fragmentHomeCouponsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeCouponsAvailable == null) {
        break missingId;
      }

      id = R.id.fragment_home_coupons_no_coupons_text;
      ConstraintLayout fragmentHomeCouponsNoCouponsText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeCouponsNoCouponsText == null) {
        break missingId;
      }

      id = R.id.fragment_home_coupons_recycler;
      RecyclerView fragmentHomeCouponsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeCouponsRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_home_coupons_scroll_layout;
      NestedScrollView fragmentHomeCouponsScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeCouponsScrollLayout == null) {
        break missingId;
      }

      id = R.id.fragment_home_coupons_used_new;
      TextView fragmentHomeCouponsUsedNew = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeCouponsUsedNew == null) {
        break missingId;
      }

      id = R.id.fragment_home_used_coupons_recycler;
      RecyclerView fragmentHomeUsedCouponsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeUsedCouponsRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_home_used_coupons_scroll_layout;
      NestedScrollView fragmentHomeUsedCouponsScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeUsedCouponsScrollLayout == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast requires the root itself to
      // be a ConstraintLayout; any other root type throws ClassCastException here.
      return new FragmentCouponsListBinding((ConstraintLayout) rootView,
          fragmentCouponsListNoCouponsDescr, fragmentCouponsListNoCouponsTitle,
          fragmentHomeCouponsAvailable, fragmentHomeCouponsNoCouponsText,
          fragmentHomeCouponsRecycler, fragmentHomeCouponsScrollLayout,
          fragmentHomeCouponsUsedNew, fragmentHomeUsedCouponsRecycler,
          fragmentHomeUsedCouponsScrollLayout, imageView2);
    }
    // getResourceName gives the full name in package:type/entry form, so the message points at the
    // exact id that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; it means the layout and this
    // class no longer list the same views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
