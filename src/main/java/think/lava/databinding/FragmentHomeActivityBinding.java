/*
 * Binds R.layout.fragment_home_activity, whose root is a NestedScrollView rather than a
 * ConstraintLayout. The binding holds nine children: a swipe-refresh layout, three RecyclerViews,
 * a pager indicator, a ConstraintLayout, an image and two texts. inflate builds the tree and
 * passes its root to bind. bind finds the children by id in a fixed order and returns the binding
 * only when all of them are present; otherwise it throws, naming the first absent id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import think.lava.R;

public final class FragmentHomeActivityBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns that type and bind casts the incoming root to
   * it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * All nine public fields are final and set once. bind checks each for null before construction,
   * so callers can use them without null checks.
   */
  @NonNull
  public final SwipeRefreshLayout fragmentEventsSrl;

  @NonNull
  public final RecyclerView fragmentHomeActivityRecycler;

  @NonNull
  public final RecyclerView fragmentHomeActivityRecyclerFavorites;

  @NonNull
  public final ConstraintLayout fragmentHomeNoTransactionLayout;

  @NonNull
  public final RecyclerView fragmentWalletSchemeDetailsRecyclerBanners;

  /**
   * A page indicator from the imported IndefinitePagerIndicator library. This binding only holds
   * it; tying it to a RecyclerView is left to the caller.
   */
  @NonNull
  public final IndefinitePagerIndicator fragmentWalletSchemeDetailsRecyclerBannersIndicator;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  /**
   * Private; bind is the only caller. Three parameters share the RecyclerView type, so their order
   * here and at the call in bind must agree, or the fields would point at the wrong lists without
   * any compile error.
   */
  private FragmentHomeActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull SwipeRefreshLayout fragmentEventsSrl,
      @NonNull RecyclerView fragmentHomeActivityRecycler,
      @NonNull RecyclerView fragmentHomeActivityRecyclerFavorites,
      @NonNull ConstraintLayout fragmentHomeNoTransactionLayout,
      @NonNull RecyclerView fragmentWalletSchemeDetailsRecyclerBanners,
      @NonNull IndefinitePagerIndicator fragmentWalletSchemeDetailsRecyclerBannersIndicator,
      @NonNull ImageView imageView2, @NonNull TextView textView10, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.fragmentEventsSrl = fragmentEventsSrl;
    this.fragmentHomeActivityRecycler = fragmentHomeActivityRecycler;
    this.fragmentHomeActivityRecyclerFavorites = fragmentHomeActivityRecyclerFavorites;
    this.fragmentHomeNoTransactionLayout = fragmentHomeNoTransactionLayout;
    this.fragmentWalletSchemeDetailsRecyclerBanners = fragmentWalletSchemeDetailsRecyclerBanners;
    this.fragmentWalletSchemeDetailsRecyclerBannersIndicator = fragmentWalletSchemeDetailsRecyclerBannersIndicator;
    this.imageView2 = imageView2;
    this.textView10 = textView10;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is what reaches bind. A
    // non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_home_activity, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup leaves the labelled block with id still set to the failing id. Example: if
    // the favorites list is missing, id is R.id.fragment_home_activity_recycler_favorites and the
    // six later lookups are skipped.
    missingId: {
      id = R.id.fragment_events_srl;
      SwipeRefreshLayout fragmentEventsSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventsSrl == null) {
        break missingId;
      }

      id = R.id.fragment_home_activity_recycler;
      RecyclerView fragmentHomeActivityRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeActivityRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_home_activity_recycler_favorites;
      RecyclerView fragmentHomeActivityRecyclerFavorites = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeActivityRecyclerFavorites == null) {
        break missingId;
      }

      id = R.id.fragment_home_no_transaction_layout;
      ConstraintLayout fragmentHomeNoTransactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeNoTransactionLayout == null) {
        break missingId;
      }

      id = R.id.fragmentWalletSchemeDetailsRecyclerBanners;
      RecyclerView fragmentWalletSchemeDetailsRecyclerBanners = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletSchemeDetailsRecyclerBanners == null) {
        break missingId;
      }

      id = R.id.fragmentWalletSchemeDetailsRecyclerBannersIndicator;
      IndefinitePagerIndicator fragmentWalletSchemeDetailsRecyclerBannersIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletSchemeDetailsRecyclerBannersIndicator == null) {
        break missingId;
      }

      // R.id.imageView2 is also looked up by FragmentHomeAlertsBinding. Each bind searches only
      // within its own root, so the shared id resolves to this layout's view.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a NestedScrollView, for example a
      // ConstraintLayout root from another layout.
      return new FragmentHomeActivityBinding((NestedScrollView) rootView, fragmentEventsSrl,
          fragmentHomeActivityRecycler, fragmentHomeActivityRecyclerFavorites,
          fragmentHomeNoTransactionLayout, fragmentWalletSchemeDetailsRecyclerBanners,
          fragmentWalletSchemeDetailsRecyclerBannersIndicator, imageView2, textView10, textView9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
