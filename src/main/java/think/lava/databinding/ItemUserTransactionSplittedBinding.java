/*
 * Inflates or wraps the item_user_transaction_splitted layout and resolves six required child
 * views into public final fields. The FrameLayout root stays private behind getRoot. Creation
 * always goes through bind, either directly or through one of the two inflate overloads. bind
 * throws a NullPointerException instead of returning a partly filled binding.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.CircularImageView;

import think.lava.R;

public final class ItemUserTransactionSplittedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemUserInitials;

  @NonNull
  public final CircularImageView itemUserLogo;

  @NonNull
  public final TextView itemUserMoney;

  @NonNull
  public final TextView itemUserPoints;

  @NonNull
  public final TextView itemUserSubtitle;

  @NonNull
  public final TextView itemUserTitle;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field can be null.
   */
  private ItemUserTransactionSplittedBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemUserInitials, @NonNull CircularImageView itemUserLogo,
      @NonNull TextView itemUserMoney, @NonNull TextView itemUserPoints,
      @NonNull TextView itemUserSubtitle, @NonNull TextView itemUserTitle) {
    this.rootView = rootView;
    this.itemUserInitials = itemUserInitials;
    this.itemUserLogo = itemUserLogo;
    this.itemUserMoney = itemUserMoney;
    this.itemUserPoints = itemUserPoints;
    this.itemUserSubtitle = itemUserSubtitle;
    this.itemUserTitle = itemUserTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserTransactionSplittedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent that is not attached. The caller must add getRoot to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserTransactionSplittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params, while the return value stays
    // the inflated root. Attaching is a separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_transaction_splitted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserTransactionSplittedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order initials, logo, money, points, subtitle, title. The block exits on
    // the first null, so when several views are missing only the first in that order is reported.
    missingId: {
      id = R.id.item_user_initials;
      TextView itemUserInitials = ViewBindings.findChildViewById(rootView, id);
      if (itemUserInitials == null) {
        break missingId;
      }

      id = R.id.item_user_logo;
      // findChildViewById is generic, so the cast happens at this assignment. A view with this ID
      // that is not a CircularImageView throws ClassCastException here instead of reaching the
      // null check.
      CircularImageView itemUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemUserLogo == null) {
        break missingId;
      }

      id = R.id.item_user_money;
      TextView itemUserMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemUserMoney == null) {
        break missingId;
      }

      id = R.id.item_user_points;
      TextView itemUserPoints = ViewBindings.findChildViewById(rootView, id);
      if (itemUserPoints == null) {
        break missingId;
      }

      id = R.id.item_user_subtitle;
      TextView itemUserSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemUserSubtitle == null) {
        break missingId;
      }

      id = R.id.item_user_title;
      TextView itemUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemUserTitle == null) {
        break missingId;
      }

      return new ItemUserTransactionSplittedBinding((FrameLayout) rootView, itemUserInitials,
          itemUserLogo, itemUserMoney, itemUserPoints, itemUserSubtitle, itemUserTitle);
    }
    // id still holds the last assigned lookup ID. For example, it is R.id.item_user_money when the
    // first two views were found and the third was not. getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
