/*
 * Builds the fragment_home_send layout into a holder that keeps typed references to its root
 * ConstraintLayout and to 25 child views. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind, and both inflate paths end in bind.
 * bind looks up each child by resource ID in a fixed order and calls the private constructor only
 * once all 25 are found, so every instance holds non-null references. If a child is absent, the
 * lookup stops there and a NullPointerException naming that ID is thrown instead of a binding
 * being returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

/**
 * Instances cannot change: every view reference is final and is set once in the private
 * constructor, which only bind calls.
 */
public final class FragmentHomeSendBinding implements ViewBinding {
  /**
   * The same View object passed to bind, after the cast to ConstraintLayout; it is private and is
   * reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields below point at children found inside rootView; because they are final, a
   * binding cannot be pointed at a replacement view, and bind must be called again to get a new
   * one.
   */
  @NonNull
  public final TextView fragmentHomeSendAvailableBalance;

  @NonNull
  public final TextView fragmentHomeSendAvailableBalanceNumber;

  @NonNull
  public final TextView fragmentHomeSendAvailableBalanceNumberEuros;

  @NonNull
  public final TextView fragmentHomeSendAvailableBalanceNumberPts;

  @NonNull
  public final ImageView fragmentHomeSendBack;

  @NonNull
  public final ImageView fragmentHomeSendCloseNotification;

  @NonNull
  public final ConstraintLayout fragmentHomeSendContactsRequestReq;

  @NonNull
  public final Button fragmentHomeSendInviteFriendBtn;

  @NonNull
  public final LinearLayout fragmentHomeSendInviteFriendLayout;

  @NonNull
  public final TextView fragmentHomeSendInviteFriendText1;

  @NonNull
  public final TextView fragmentHomeSendInviteFriendText2;

  @NonNull
  public final TextView fragmentHomeSendNoContactsFound;

  @NonNull
  public final ConstraintLayout fragmentHomeSendNotification;

  @NonNull
  public final EditText fragmentHomeSendPoints;

  @NonNull
  public final RecyclerView fragmentHomeSendRecycler;

  @NonNull
  public final EditText fragmentHomeSendSearchview;

  @NonNull
  public final View fragmentHomeSendSeparator;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineHeader;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  /**
   * Stores the views as given and checks none of them; the non-null guarantee comes from bind,
   * which rejects any null lookup before calling here. Parameter order must match the argument
   * order at the call in bind, since many parameters share a type (TextView, ImageView, Guideline)
   * and a swap would still compile.
   */
  private FragmentHomeSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentHomeSendAvailableBalance,
      @NonNull TextView fragmentHomeSendAvailableBalanceNumber,
      @NonNull TextView fragmentHomeSendAvailableBalanceNumberEuros,
      @NonNull TextView fragmentHomeSendAvailableBalanceNumberPts,
      @NonNull ImageView fragmentHomeSendBack, @NonNull ImageView fragmentHomeSendCloseNotification,
      @NonNull ConstraintLayout fragmentHomeSendContactsRequestReq,
      @NonNull Button fragmentHomeSendInviteFriendBtn,
      @NonNull LinearLayout fragmentHomeSendInviteFriendLayout,
      @NonNull TextView fragmentHomeSendInviteFriendText1,
      @NonNull TextView fragmentHomeSendInviteFriendText2,
      @NonNull TextView fragmentHomeSendNoContactsFound,
      @NonNull ConstraintLayout fragmentHomeSendNotification,
      @NonNull EditText fragmentHomeSendPoints, @NonNull RecyclerView fragmentHomeSendRecycler,
      @NonNull EditText fragmentHomeSendSearchview, @NonNull View fragmentHomeSendSeparator,
      @NonNull Guideline guideline, @NonNull Guideline guidelineHeader, @NonNull ImageView imageView2,
      @NonNull ImageView imageView23, @NonNull LinearLayout linearLayout,
      @NonNull TextView textView, @NonNull TextView textView11, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.fragmentHomeSendAvailableBalance = fragmentHomeSendAvailableBalance;
    this.fragmentHomeSendAvailableBalanceNumber = fragmentHomeSendAvailableBalanceNumber;
    this.fragmentHomeSendAvailableBalanceNumberEuros = fragmentHomeSendAvailableBalanceNumberEuros;
    this.fragmentHomeSendAvailableBalanceNumberPts = fragmentHomeSendAvailableBalanceNumberPts;
    this.fragmentHomeSendBack = fragmentHomeSendBack;
    this.fragmentHomeSendCloseNotification = fragmentHomeSendCloseNotification;
    this.fragmentHomeSendContactsRequestReq = fragmentHomeSendContactsRequestReq;
    this.fragmentHomeSendInviteFriendBtn = fragmentHomeSendInviteFriendBtn;
    this.fragmentHomeSendInviteFriendLayout = fragmentHomeSendInviteFriendLayout;
    this.fragmentHomeSendInviteFriendText1 = fragmentHomeSendInviteFriendText1;
    this.fragmentHomeSendInviteFriendText2 = fragmentHomeSendInviteFriendText2;
    this.fragmentHomeSendNoContactsFound = fragmentHomeSendNoContactsFound;
    this.fragmentHomeSendNotification = fragmentHomeSendNotification;
    this.fragmentHomeSendPoints = fragmentHomeSendPoints;
    this.fragmentHomeSendRecycler = fragmentHomeSendRecycler;
    this.fragmentHomeSendSearchview = fragmentHomeSendSearchview;
    this.fragmentHomeSendSeparator = fragmentHomeSendSeparator;
    this.guideline = guideline;
    this.guidelineHeader = guidelineHeader;
    this.imageView2 = imageView2;
    this.imageView23 = imageView23;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.textView11 = textView11;
    this.textView12 = textView12;
  }

  /**
   * Returns the view bind was given, so for bindings made by inflate it is the freshly inflated
   * layout root, which is the view the caller adds to a hierarchy or uses as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached;
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentHomeSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView.
   */
  @NonNull
  public static FragmentHomeSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: passing parent still lets LayoutInflater build
    // layout params for the root, and with false it returns the inflated root itself rather than
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_home_send, parent, false);
    if (attachToParent) {
      // Runs before bind, so the root is already a child of parent when bind looks up its
      // children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds these IDs, not only one that came from inflate;
   * rootView must be a ConstraintLayout, or the cast at the end throws ClassCastException after
   * all lookups succeed.
   */
  @NonNull
  public static FragmentHomeSendBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // Labeled block: each failed check breaks out to the code after the block and skips the
    // return. id still holds the ID that was not found, which is why it is declared outside the
    // block and reassigned before each lookup.
    missingId: {
      // For example, with both fragment_home_send_back and textView12 absent, the four balance
      // lookups succeed, the fifth fails and breaks out, and textView12 is never checked.
      id = R.id.fragment_home_send_available_balance;
      // findChildViewById returns null when no view with this ID is found. The generic return type
      // is fixed by the variable's type, so a view of another class that carries this ID fails
      // here with ClassCastException rather than reaching the null check.
      TextView fragmentHomeSendAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSendAvailableBalance == null) {
        break missingId;
      }

      id = R.id.fragment_home_send_available_balance_number;
      TextView fragmentHomeSendAvailableBalanceNumber = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSendAvailableBalanceNumber == null) {
        break missingId;
      }

      id = R.id.fragment_home_send_available_balance_number_euros;
      TextView fragmentHomeSendAvailableBalanceNumberEuros = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSendAvailableBalanceNumberEuros == null) {
        break missingId;
      }

      id = R.id.fragment_home_send_available_balance_number_pts;
      TextView fragmentHomeSendAvailableBalanceNumberPts = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSendAvailableBalanceNumberPts == null) {
        break missingId;
      }

      id = R.id.fragment_home_send_back;
      ImageView fragmentHomeSendBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSendBack == null) {
        break missingId;
      }

      id = R.id.fragment_home_send_close_notification;
      ImageView fragmentHomeSendCloseNotification = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSendCloseNotification == null) {
        break missingId;
      }

      id = R.id.fragment_home_send_contacts_request_req;
      ConstraintLayout fragmentHomeSendContactsRequestReq = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSendContactsRequestReq == null) {
        break missingId;
      }

      id = R.id.fragment_home_send_invite_friend_btn;
      Button fragmentHomeSendInviteFriendBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSendInviteFriendBtn == null) {
        break missingId;
      }

      id = R.id.fragment_home_send_invite_friend_layout;
      LinearLayout fragmentHomeSendInviteFriendLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSendInviteFriendLayout == null) {
        break missingId;
      }

      id = R.id.fragment_home_send_invite_friend_text_1;
      TextView fragmentHomeSendInviteFriendText1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSendInviteFriendText1 == null) {
        break missingId;
      }

      id = R.id.fragment_home_send_invite_friend_text_2;
      TextView fragmentHomeSendInviteFriendText2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSendInviteFriendText2 == null) {
        break missingId;
      }

      id = R.id.fragment_home_send_no_contacts_found;
      TextView fragmentHomeSendNoContactsFound = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSendNoContactsFound == null) {
        break missingId;
      }

      id = R.id.fragment_home_send_notification;
      ConstraintLayout fragmentHomeSendNotification = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSendNotification == null) {
        break missingId;
      }

      id = R.id.fragment_home_send_points;
      EditText fragmentHomeSendPoints = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSendPoints == null) {
        break missingId;
      }

      id = R.id.fragment_home_send_recycler;
      RecyclerView fragmentHomeSendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSendRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_home_send_searchview;
      EditText fragmentHomeSendSearchview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSendSearchview == null) {
        break missingId;
      }

      id = R.id.fragment_home_send_separator;
      View fragmentHomeSendSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSendSeparator == null) {
        break missingId;
      }

      // The Guideline views are looked up and kept like the others, so the layout must still
      // contain them for bind to succeed.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_header;
      Guideline guidelineHeader = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHeader == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // Reached only after all 25 lookups returned non-null; the cast matches the ConstraintLayout
      // type that getRoot declares.
      return new FragmentHomeSendBinding((ConstraintLayout) rootView,
          fragmentHomeSendAvailableBalance, fragmentHomeSendAvailableBalanceNumber,
          fragmentHomeSendAvailableBalanceNumberEuros, fragmentHomeSendAvailableBalanceNumberPts,
          fragmentHomeSendBack, fragmentHomeSendCloseNotification,
          fragmentHomeSendContactsRequestReq, fragmentHomeSendInviteFriendBtn,
          fragmentHomeSendInviteFriendLayout, fragmentHomeSendInviteFriendText1,
          fragmentHomeSendInviteFriendText2, fragmentHomeSendNoContactsFound,
          fragmentHomeSendNotification, fragmentHomeSendPoints, fragmentHomeSendRecycler,
          fragmentHomeSendSearchview, fragmentHomeSendSeparator, guideline, guidelineHeader,
          imageView2, imageView23, linearLayout, textView, textView11, textView12);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a name of the form
    // package:id/entry, for example one ending in id/fragment_home_send_points when that view was
    // absent, so the message names the view rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // methods, and callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
