/*
 * Wraps the inflated invite-friend layout so callers reach its twelve named child views as typed
 * fields instead of looking them up by id. Either inflate overload builds the view tree and hands
 * its root to bind, and bind can also be called directly on a tree that is already inflated. bind
 * must find every listed id under the root before it calls the private constructor. A returned
 * binding therefore holds a non-null reference in every field, and a layout lacking any of these
 * ids fails at bind time rather than at first use.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class FragmentInviteFriendBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind obtains it by casting the view it was given, so it is the same
   * object the caller passed in or the inflater produced.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentInviteCloseNotification;

  /**
   * A ConstraintLayout that itself sits below the root; bind still finds it because the id search
   * walks the whole subtree, not only direct children.
   */
  @NonNull
  public final ConstraintLayout fragmentInviteNotification;

  @NonNull
  public final ImageView fragmentInvitefriendBack;

  @NonNull
  public final TextView fragmentInvitefriendContactsRequestReq;

  @NonNull
  public final ImageView fragmentInvitefriendEmail;

  @NonNull
  public final ConstraintLayout fragmentInvitefriendMainBg;

  /**
   * Only the list widget is held here; this class sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView fragmentInvitefriendRv;

  @NonNull
  public final EditText fragmentInvitefriendSearchview;

  @NonNull
  public final TextView fragmentInvitefriendTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView;

  /**
   * Private, so bind is the only way to get an instance; it stores the references as given without
   * checks, relying on bind having already rejected nulls.
   */
  private FragmentInviteFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentInviteCloseNotification,
      @NonNull ConstraintLayout fragmentInviteNotification, @NonNull ImageView fragmentInvitefriendBack,
      @NonNull TextView fragmentInvitefriendContactsRequestReq,
      @NonNull ImageView fragmentInvitefriendEmail,
      @NonNull ConstraintLayout fragmentInvitefriendMainBg,
      @NonNull RecyclerView fragmentInvitefriendRv,
      @NonNull EditText fragmentInvitefriendSearchview,
      @NonNull TextView fragmentInvitefriendTitle, @NonNull Guideline guideline,
      @NonNull ImageView imageView2, @NonNull TextView textView) {
    this.rootView = rootView;
    this.fragmentInviteCloseNotification = fragmentInviteCloseNotification;
    this.fragmentInviteNotification = fragmentInviteNotification;
    this.fragmentInvitefriendBack = fragmentInvitefriendBack;
    this.fragmentInvitefriendContactsRequestReq = fragmentInvitefriendContactsRequestReq;
    this.fragmentInvitefriendEmail = fragmentInvitefriendEmail;
    this.fragmentInvitefriendMainBg = fragmentInvitefriendMainBg;
    this.fragmentInvitefriendRv = fragmentInvitefriendRv;
    this.fragmentInvitefriendSearchview = fragmentInvitefriendSearchview;
    this.fragmentInvitefriendTitle = fragmentInvitefriendTitle;
    this.guideline = guideline;
    this.imageView2 = imageView2;
    this.textView = textView;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): with no parent the root gets no layout params
   * from a container, and nothing is attached.
   */
  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout's own root rather than the
    // parent; a non-null parent is still used to build matching layout params.
    View root = inflater.inflate(R.layout.fragment_invite_friend, parent, false);
    // Attaching by hand afterwards keeps that root as the value passed to bind; a true flag needs
    // a non-null parent, since with null the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFriendBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each lookup below sets id first and then searches the subtree of rootView; the first null
    // breaks out of this block, so the checks run in this order and only the first missing view is
    // reported even when several are absent.
    missingId: {
      id = R.id.fragment_invite_close_notification;
      // A view that exists under this id but is not an ImageView fails the assignment's cast with
      // ClassCastException instead of reaching the missing-id path.
      ImageView fragmentInviteCloseNotification = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInviteCloseNotification == null) {
        break missingId;
      }

      id = R.id.fragment_invite_notification;
      ConstraintLayout fragmentInviteNotification = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInviteNotification == null) {
        break missingId;
      }

      id = R.id.fragment_invitefriend_back;
      ImageView fragmentInvitefriendBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInvitefriendBack == null) {
        break missingId;
      }

      id = R.id.fragment_invitefriend_contacts_request_req;
      TextView fragmentInvitefriendContactsRequestReq = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInvitefriendContactsRequestReq == null) {
        break missingId;
      }

      id = R.id.fragment_invitefriend_email;
      ImageView fragmentInvitefriendEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInvitefriendEmail == null) {
        break missingId;
      }

      id = R.id.fragment_invitefriend_main_bg;
      ConstraintLayout fragmentInvitefriendMainBg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInvitefriendMainBg == null) {
        break missingId;
      }

      id = R.id.fragment_invitefriend_rv;
      RecyclerView fragmentInvitefriendRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInvitefriendRv == null) {
        break missingId;
      }

      id = R.id.fragment_invitefriend_searchview;
      EditText fragmentInvitefriendSearchview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInvitefriendSearchview == null) {
        break missingId;
      }

      id = R.id.fragment_invitefriend_title;
      TextView fragmentInvitefriendTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInvitefriendTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the passed view itself
      // to be a ConstraintLayout, otherwise ClassCastException is thrown here even though every
      // child was found.
      return new FragmentInviteFriendBinding((ConstraintLayout) rootView,
          fragmentInviteCloseNotification, fragmentInviteNotification, fragmentInvitefriendBack,
          fragmentInvitefriendContactsRequestReq, fragmentInvitefriendEmail,
          fragmentInvitefriendMainBg, fragmentInvitefriendRv, fragmentInvitefriendSearchview,
          fragmentInvitefriendTitle, guideline, imageView2, textView);
    }
    // Turns the failing integer id back into its full resource name in package:type/entry form, so
    // a missing guideline, for example, yields a message ending in id/guideline.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returned as null, so bind either yields a complete binding or does not
    // return at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
