/*
 * Collects the root and thirteen required child views of the newer invite-friends layout into one
 * object. inflate loads R.layout.fragment_invite_friends_new, optionally attaches it, and
 * delegates to bind. bind resolves each id against the root's subtree in a fixed order and calls
 * the private constructor only when every lookup has succeeded. A failed lookup skips construction
 * and ends in an exception carrying that view's resource name, so an instance never holds null
 * fields.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class FragmentInviteFriendsNewBinding implements ViewBinding {
  /**
   * The layout root, reachable through getRoot; it is the very view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentInviteFriendsNewBack;

  @NonNull
  public final TextView fragmentInviteFriendsNewCodeText;

  /**
   * Declared as plain View, so a widget of any class with this id satisfies bind without a cast
   * failure; the same holds for the separator field.
   */
  @NonNull
  public final View fragmentInviteFriendsNewCodeView;

  @NonNull
  public final TextView fragmentInviteFriendsNewDescr;

  /**
   * A nested ConstraintLayout; the three fields after it carry its name, but bind searches the
   * whole root subtree and does not restrict their lookup to this layout.
   */
  @NonNull
  public final ConstraintLayout fragmentInviteFriendsNewLayout;

  @NonNull
  public final TextView fragmentInviteFriendsNewLayoutDescr;

  @NonNull
  public final ImageView fragmentInviteFriendsNewLayoutImage;

  @NonNull
  public final TextView fragmentInviteFriendsNewLayoutTitle;

  @NonNull
  public final View fragmentInviteFriendsNewSeparator;

  /**
   * This class registers no listener on this button or on any other view.
   */
  @NonNull
  public final Button fragmentInviteFriendsNewShareButton;

  @NonNull
  public final TextView fragmentInviteFriendsNewTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textView;

  /**
   * Private so instances come only from bind, which passes each argument already checked against
   * null; the constructor assigns references and does nothing else.
   */
  private FragmentInviteFriendsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentInviteFriendsNewBack,
      @NonNull TextView fragmentInviteFriendsNewCodeText,
      @NonNull View fragmentInviteFriendsNewCodeView,
      @NonNull TextView fragmentInviteFriendsNewDescr,
      @NonNull ConstraintLayout fragmentInviteFriendsNewLayout,
      @NonNull TextView fragmentInviteFriendsNewLayoutDescr,
      @NonNull ImageView fragmentInviteFriendsNewLayoutImage,
      @NonNull TextView fragmentInviteFriendsNewLayoutTitle,
      @NonNull View fragmentInviteFriendsNewSeparator,
      @NonNull Button fragmentInviteFriendsNewShareButton,
      @NonNull TextView fragmentInviteFriendsNewTitle, @NonNull Guideline guideline,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.fragmentInviteFriendsNewBack = fragmentInviteFriendsNewBack;
    this.fragmentInviteFriendsNewCodeText = fragmentInviteFriendsNewCodeText;
    this.fragmentInviteFriendsNewCodeView = fragmentInviteFriendsNewCodeView;
    this.fragmentInviteFriendsNewDescr = fragmentInviteFriendsNewDescr;
    this.fragmentInviteFriendsNewLayout = fragmentInviteFriendsNewLayout;
    this.fragmentInviteFriendsNewLayoutDescr = fragmentInviteFriendsNewLayoutDescr;
    this.fragmentInviteFriendsNewLayoutImage = fragmentInviteFriendsNewLayoutImage;
    this.fragmentInviteFriendsNewLayoutTitle = fragmentInviteFriendsNewLayoutTitle;
    this.fragmentInviteFriendsNewSeparator = fragmentInviteFriendsNewSeparator;
    this.fragmentInviteFriendsNewShareButton = fragmentInviteFriendsNewShareButton;
    this.fragmentInviteFriendsNewTitle = fragmentInviteFriendsNewTitle;
    this.guideline = guideline;
    this.textView = textView;
  }

  /**
   * Overrides ViewBinding's View-typed getRoot with a ConstraintLayout return type, sparing
   * callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment; the root's layout params are then not taken from any container.
   */
  @NonNull
  public static FragmentInviteFriendsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteFriendsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root instead of the parent, which bind needs
    // as its starting point.
    View root = inflater.inflate(R.layout.fragment_invite_friends_new, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFriendsNewBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failure path below can still read it.
    int id;
    // Breaking out of this labeled block is the only way to reach the error path, because the
    // block's end is a return.
    missingId: {
      id = R.id.fragment_invite_friends_new_back;
      ImageView fragmentInviteFriendsNewBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInviteFriendsNewBack == null) {
        break missingId;
      }

      id = R.id.fragment_invite_friends_new_code_text;
      TextView fragmentInviteFriendsNewCodeText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInviteFriendsNewCodeText == null) {
        break missingId;
      }

      // A lookup typed as View fails here only when no view with this id exists under the root,
      // never because of its class.
      id = R.id.fragment_invite_friends_new_code_view;
      View fragmentInviteFriendsNewCodeView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInviteFriendsNewCodeView == null) {
        break missingId;
      }

      id = R.id.fragment_invite_friends_new_descr;
      TextView fragmentInviteFriendsNewDescr = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInviteFriendsNewDescr == null) {
        break missingId;
      }

      id = R.id.fragment_invite_friends_new_layout;
      ConstraintLayout fragmentInviteFriendsNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInviteFriendsNewLayout == null) {
        break missingId;
      }

      id = R.id.fragment_invite_friends_new_layout_descr;
      TextView fragmentInviteFriendsNewLayoutDescr = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInviteFriendsNewLayoutDescr == null) {
        break missingId;
      }

      id = R.id.fragment_invite_friends_new_layout_image;
      ImageView fragmentInviteFriendsNewLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInviteFriendsNewLayoutImage == null) {
        break missingId;
      }

      id = R.id.fragment_invite_friends_new_layout_title;
      TextView fragmentInviteFriendsNewLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInviteFriendsNewLayoutTitle == null) {
        break missingId;
      }

      id = R.id.fragment_invite_friends_new_separator;
      View fragmentInviteFriendsNewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInviteFriendsNewSeparator == null) {
        break missingId;
      }

      id = R.id.fragment_invite_friends_new_share_button;
      Button fragmentInviteFriendsNewShareButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInviteFriendsNewShareButton == null) {
        break missingId;
      }

      id = R.id.fragment_invite_friends_new_title;
      TextView fragmentInviteFriendsNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInviteFriendsNewTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups found a view; the cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentInviteFriendsNewBinding((ConstraintLayout) rootView,
          fragmentInviteFriendsNewBack, fragmentInviteFriendsNewCodeText,
          fragmentInviteFriendsNewCodeView, fragmentInviteFriendsNewDescr,
          fragmentInviteFriendsNewLayout, fragmentInviteFriendsNewLayoutDescr,
          fragmentInviteFriendsNewLayoutImage, fragmentInviteFriendsNewLayoutTitle,
          fragmentInviteFriendsNewSeparator, fragmentInviteFriendsNewShareButton,
          fragmentInviteFriendsNewTitle, guideline, textView);
    }
    // Example: with guideline absent, the first eleven lookups succeed, id stays at
    // R.id.guideline, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers of bind and inflate get either a fully
    // populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
