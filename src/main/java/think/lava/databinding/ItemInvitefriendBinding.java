/*
 * Binds the item_invitefriend layout: a ConstraintLayout root with one circular image and four
 * TextViews as required children. Both inflate overloads end in bind, which can also wrap an
 * existing tree. bind looks up the five children in order and throws with the first absent
 * resource name instead of returning a partial binding.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.CircularImageView;

import think.lava.R;

/**
 * Fields are final and set once, so the binding stays tied to the tree passed to bind.
 */
public final class ItemInvitefriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImageView itemInvitefriendImg;

  @NonNull
  public final TextView itemInvitefriendInitials;

  @NonNull
  public final TextView itemInvitefriendInvite;

  @NonNull
  public final TextView itemInvitefriendSubtitle;

  @NonNull
  public final TextView itemInvitefriendTitle;

  /**
   * Private so only bind creates instances, after it has checked each child for null.
   */
  private ItemInvitefriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageView itemInvitefriendImg, @NonNull TextView itemInvitefriendInitials,
      @NonNull TextView itemInvitefriendInvite, @NonNull TextView itemInvitefriendSubtitle,
      @NonNull TextView itemInvitefriendTitle) {
    this.rootView = rootView;
    this.itemInvitefriendImg = itemInvitefriendImg;
    this.itemInvitefriendInitials = itemInvitefriendInitials;
    this.itemInvitefriendInvite = itemInvitefriendInvite;
    this.itemInvitefriendSubtitle = itemInvitefriendSubtitle;
    this.itemInvitefriendTitle = itemInvitefriendTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitefriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot derive layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitefriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; attaching afterwards needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_invitefriend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitefriendBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID for the error message.
    int id;
    // For example, with only item_invitefriend_invite absent, the image and initials lookups
    // succeed, id becomes the invite ID, and the break leaves with it.
    missingId: {
      id = R.id.item_invitefriend_img;
      CircularImageView itemInvitefriendImg = ViewBindings.findChildViewById(rootView, id);
      if (itemInvitefriendImg == null) {
        break missingId;
      }

      id = R.id.item_invitefriend_initials;
      TextView itemInvitefriendInitials = ViewBindings.findChildViewById(rootView, id);
      if (itemInvitefriendInitials == null) {
        break missingId;
      }

      id = R.id.item_invitefriend_invite;
      TextView itemInvitefriendInvite = ViewBindings.findChildViewById(rootView, id);
      if (itemInvitefriendInvite == null) {
        break missingId;
      }

      id = R.id.item_invitefriend_subtitle;
      TextView itemInvitefriendSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemInvitefriendSubtitle == null) {
        break missingId;
      }

      id = R.id.item_invitefriend_title;
      TextView itemInvitefriendTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemInvitefriendTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a ConstraintLayout, even after
      // all lookups passed.
      return new ItemInvitefriendBinding((ConstraintLayout) rootView, itemInvitefriendImg,
          itemInvitefriendInitials, itemInvitefriendInvite, itemInvitefriendSubtitle,
          itemInvitefriendTitle);
    }
    // Maps the numeric id to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
