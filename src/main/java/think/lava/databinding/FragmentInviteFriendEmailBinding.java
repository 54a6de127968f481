/*
 * Binds the email-invite layout's root and eight required child views into final fields. inflate
 * builds the tree from R.layout.fragment_invite_friend_email and passes its root to bind. bind
 * looks up each id in a fixed order and either constructs the binding or throws an exception
 * naming the first id it could not find. Callers get the root through getRoot and reach the
 * children through the public fields.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class FragmentInviteFriendEmailBinding implements ViewBinding {
  /**
   * Same object that was handed to bind, narrowed to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentInvitefriendEmailBack;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView layoutInvitefriendsEmailAdd;

  @NonNull
  public final EditText layoutInvitefriendsEmailFirst;

  /**
   * Typed only as a LinearLayout; the binding itself never adds or removes children of this
   * container.
   */
  @NonNull
  public final LinearLayout layoutInvitefriendsEmailHolder;

  @NonNull
  public final Button layoutInvitefriendsEmailInvite;

  @NonNull
  public final TextView layoutInvitefriendsEmailTitle2;

  @NonNull
  public final TextView textView;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private FragmentInviteFriendEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentInvitefriendEmailBack, @NonNull Guideline guideline,
      @NonNull ImageView layoutInvitefriendsEmailAdd,
      @NonNull EditText layoutInvitefriendsEmailFirst,
      @NonNull LinearLayout layoutInvitefriendsEmailHolder,
      @NonNull Button layoutInvitefriendsEmailInvite,
      @NonNull TextView layoutInvitefriendsEmailTitle2, @NonNull TextView textView) {
    this.rootView = rootView;
    this.fragmentInvitefriendEmailBack = fragmentInvitefriendEmailBack;
    this.guideline = guideline;
    this.layoutInvitefriendsEmailAdd = layoutInvitefriendsEmailAdd;
    this.layoutInvitefriendsEmailFirst = layoutInvitefriendsEmailFirst;
    this.layoutInvitefriendsEmailHolder = layoutInvitefriendsEmailHolder;
    this.layoutInvitefriendsEmailInvite = layoutInvitefriendsEmailInvite;
    this.layoutInvitefriendsEmailTitle2 = layoutInvitefriendsEmailTitle2;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static FragmentInviteFriendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteFriendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; bind depends on
    // receiving that root and not a parent.
    View root = inflater.inflate(R.layout.fragment_invite_friend_email, parent, false);
    // When requested, attachment happens after inflation; parent must then be non-null or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFriendEmailBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup; after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.fragment_invitefriend_email_back;
      ImageView fragmentInvitefriendEmailBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInvitefriendEmailBack == null) {
        break missingId;
      }

      // The guideline and textView ids are looked up by the other bindings here as well; each
      // search is limited to this rootView's subtree, so sharing an id constant across layouts
      // does not mix them up.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layout_invitefriends_email_add;
      ImageView layoutInvitefriendsEmailAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvitefriendsEmailAdd == null) {
        break missingId;
      }

      id = R.id.layout_invitefriends_email_first;
      EditText layoutInvitefriendsEmailFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvitefriendsEmailFirst == null) {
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

      id = R.id.layout_invitefriends_email_title_2;
      TextView layoutInvitefriendsEmailTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvitefriendsEmailTitle2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Only reached once all eight lookups returned views; throws ClassCastException if the
      // passed root is not a ConstraintLayout.
      return new FragmentInviteFriendEmailBinding((ConstraintLayout) rootView,
          fragmentInvitefriendEmailBack, guideline, layoutInvitefriendsEmailAdd,
          layoutInvitefriendsEmailFirst, layoutInvitefriendsEmailHolder,
          layoutInvitefriendsEmailInvite, layoutInvitefriendsEmailTitle2, textView);
    }
    // Example: if layout_invitefriends_email_holder is absent, the four lookups before it succeed,
    // id still equals the holder's constant, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
