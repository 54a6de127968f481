/*
 * Binds the item_home_balance layout: a ConstraintLayout root with four required TextViews and one
 * ImageView. Inflation and binding are separate so bind can wrap an already built tree. bind
 * constructs the binding only once all five children are found; otherwise it throws with the first
 * absent resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

/**
 * Every field is final and non-null after bind, so one instance describes one view tree for its
 * whole life.
 */
public final class ItemHomeBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentHomeHeader;

  @NonNull
  public final TextView fragmentHomeSubtitle;

  @NonNull
  public final TextView fragmentHomeTitle;

  @NonNull
  public final TextView fragmentHomeTitlePts;

  @NonNull
  public final ImageView fragmentHomeTitleSwitcher;

  /**
   * Private because only bind supplies these views, after checking each one for null.
   */
  private ItemHomeBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentHomeHeader, @NonNull TextView fragmentHomeSubtitle,
      @NonNull TextView fragmentHomeTitle, @NonNull TextView fragmentHomeTitlePts,
      @NonNull ImageView fragmentHomeTitleSwitcher) {
    this.rootView = rootView;
    this.fragmentHomeHeader = fragmentHomeHeader;
    this.fragmentHomeSubtitle = fragmentHomeSubtitle;
    this.fragmentHomeTitle = fragmentHomeTitle;
    this.fragmentHomeTitlePts = fragmentHomeTitlePts;
    this.fragmentHomeTitleSwitcher = fragmentHomeTitleSwitcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the ConstraintLayout itself is returned for bind; attaching
    // happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBalanceBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID for the error message.
    int id;
    // For example, a tree missing only fragment_home_title_pts passes three lookups, sets id to
    // that ID on the fourth and breaks.
    missingId: {
      id = R.id.fragment_home_header;
      TextView fragmentHomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeHeader == null) {
        break missingId;
      }

      id = R.id.fragment_home_subtitle;
      TextView fragmentHomeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_home_title;
      TextView fragmentHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTitle == null) {
        break missingId;
      }

      id = R.id.fragment_home_title_pts;
      TextView fragmentHomeTitlePts = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTitlePts == null) {
        break missingId;
      }

      id = R.id.fragment_home_title_switcher;
      ImageView fragmentHomeTitleSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTitleSwitcher == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view error.
      return new ItemHomeBalanceBinding((ConstraintLayout) rootView, fragmentHomeHeader,
          fragmentHomeSubtitle, fragmentHomeTitle, fragmentHomeTitlePts, fragmentHomeTitleSwitcher);
    }
    // Converts id to its resource name for the message; id is the last one assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
