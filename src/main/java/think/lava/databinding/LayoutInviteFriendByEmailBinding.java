/*
 * Wraps the invite-by-email layout in a holder of typed view references. inflate turns the layout
 * resource into a view tree and passes it to bind, which looks up each required child by id and
 * builds the holder through the private constructor. Callers can also call bind directly on an
 * already inflated tree whose root is a ConstraintLayout. Every field is final and set once, so a
 * binding exists only when all eight children were found.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class LayoutInviteFriendByEmailBinding implements ViewBinding {
  /**
   * Returned only through getRoot. bind casts the view it is given to ConstraintLayout, so a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView layoutInvitefriendsEmailAdd;

  @NonNull
  public final LinearLayout layoutInvitefriendsEmailHolder;

  @NonNull
  public final Button layoutInvitefriendsEmailInvite;

  /**
   * This is a descendant distinct from the root. The child lookup searches beneath rootView and
   * never matches rootView itself, even if the root carries the same id.
   */
  @NonNull
  public final ConstraintLayout layoutInvitefriendsEmailLayout;

  @NonNull
  public final TextView layoutInvitefriendsEmailTitle1;

  @NonNull
  public final TextView layoutInvitefriendsEmailTitle2;

  @NonNull
  public final View layoutSpace;

  private LayoutInviteFriendByEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView layoutInvitefriendsEmailAdd,
      @NonNull LinearLayout layoutInvitefriendsEmailHolder,
      @NonNull Button layoutInvitefriendsEmailInvite,
      @NonNull ConstraintLayout layoutInvitefriendsEmailLayout,
      @NonNull TextView layoutInvitefriendsEmailTitle1,
      @NonNull TextView layoutInvitefriendsEmailTitle2, @NonNull View layoutSpace) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.layoutInvitefriendsEmailAdd = layoutInvitefriendsEmailAdd;
    this.layoutInvitefriendsEmailHolder = layoutInvitefriendsEmailHolder;
    this.layoutInvitefriendsEmailInvite = layoutInvitefriendsEmailInvite;
    this.layoutInvitefriendsEmailLayout = layoutInvitefriendsEmailLayout;
    this.layoutInvitefriendsEmailTitle1 = layoutInvitefriendsEmailTitle1;
    this.layoutInvitefriendsEmailTitle2 = layoutInvitefriendsEmailTitle2;
    this.layoutSpace = layoutSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInviteFriendByEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInviteFriendByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and addView below
    // does any attaching, so the returned root is the inflated layout and never the parent.
    View root = inflater.inflate(R.layout.layout_invite_friend_by_email, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so attachToParent
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInviteFriendByEmailBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id so it can be reported.
    int id;
    // Each step stores its id before searching, so when a break leaves the block, id still holds
    // the id that failed. Checks run in the listed order and stop at the first miss. For example,
    // if guideline is found but layout_invitefriends_email_add is absent, the message names that
    // id and the remaining six are never checked.
    missingId: {
      id = R.id.guideline;
      // The result type comes from the variable, so a view of another class under this id fails
      // here with ClassCastException rather than producing null.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layout_invitefriends_email_add;
      ImageView layoutInvitefriendsEmailAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvitefriendsEmailAdd == null) {
        break missingId;
      }

      id = R.id.layout_invitefriends_email_holder;
      LinearLayout layoutInvitefriendsEmailHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvitefriendsEmailHolder == null) {
        break missingId;
      }

      id = R.id.layout_invitefriends_email_invite;
      Button layoutInvitefriendsEmailInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvitefriendsEmailInvite == null) {
        break missingId;
      }

      id = R.id.layout_invitefriends_email_layout;
      ConstraintLayout layoutInvitefriendsEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvitefriendsEmailLayout == null) {
        break missingId;
      }

      id = R.id.layout_invitefriends_email_title_1;
      TextView layoutInvitefriendsEmailTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvitefriendsEmailTitle1 == null) {
        break missingId;
      }

      id = R.id.layout_invitefriends_email_title_2;
      TextView layoutInvitefriendsEmailTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvitefriendsEmailTitle2 == null) {
        break missingId;
      }

      id = R.id.layout_space;
      View layoutSpace = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpace == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded.
      return new LayoutInviteFriendByEmailBinding((ConstraintLayout) rootView, guideline,
          layoutInvitefriendsEmailAdd, layoutInvitefriendsEmailHolder,
          layoutInvitefriendsEmailInvite, layoutInvitefriendsEmailLayout,
          layoutInvitefriendsEmailTitle1, layoutInvitefriendsEmailTitle2, layoutSpace);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
