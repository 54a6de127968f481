/*
 * Binds the item_home_send_contact layout: a ConstraintLayout root with a circular image and three
 * TextViews as required children. The root is exposed twice, through getRoot() and through
 * itemSendContactBg. bind builds the instance only after the four child lookups succeed; otherwise
 * it throws with the first absent view's resource name.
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

public final class ItemHomeSendContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImageView itemHomeSendImg;

  @NonNull
  public final TextView itemHomeSendInitials;

  @NonNull
  public final TextView itemHomeSendSubtitle;

  @NonNull
  public final TextView itemHomeSendTitle;

  /**
   * Same object as rootView; it comes from a cast of the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout itemSendContactBg;

  /**
   * Private so that bind, which has null-checked each child, is the only source of instances.
   */
  private ItemHomeSendContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageView itemHomeSendImg, @NonNull TextView itemHomeSendInitials,
      @NonNull TextView itemHomeSendSubtitle, @NonNull TextView itemHomeSendTitle,
      @NonNull ConstraintLayout itemSendContactBg) {
    this.rootView = rootView;
    this.itemHomeSendImg = itemHomeSendImg;
    this.itemHomeSendInitials = itemHomeSendInitials;
    this.itemHomeSendSubtitle = itemHomeSendSubtitle;
    this.itemHomeSendTitle = itemHomeSendTitle;
    this.itemSendContactBg = itemSendContactBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSendContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSendContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the ConstraintLayout itself; the separate addView then needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_send_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSendContactBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID for the error message.
    int id;
    // Four lookups run in a fixed order. For example, if initials and title are both absent, the
    // initials ID is the one reported.
    missingId: {
      id = R.id.item_home_send_img;
      CircularImageView itemHomeSendImg = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSendImg == null) {
        break missingId;
      }

      id = R.id.item_home_send_initials;
      TextView itemHomeSendInitials = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSendInitials == null) {
        break missingId;
      }

      id = R.id.item_home_send_subtitle;
      TextView itemHomeSendSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSendSubtitle == null) {
        break missingId;
      }

      id = R.id.item_home_send_title;
      TextView itemHomeSendTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSendTitle == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup passed, so a root of another type
      // yields ClassCastException rather than the missing-view message.
      ConstraintLayout itemSendContactBg = (ConstraintLayout) rootView;

      return new ItemHomeSendContactBinding((ConstraintLayout) rootView, itemHomeSendImg,
          itemHomeSendInitials, itemHomeSendSubtitle, itemHomeSendTitle, itemSendContactBg);
    }
    // id holds the ID assigned just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
