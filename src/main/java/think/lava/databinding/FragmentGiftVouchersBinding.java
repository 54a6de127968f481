/*
 * Binds R.layout.fragment_gift_vouchers: a ConstraintLayout root plus fourteen children, among
 * them a button, images, texts, a card, a progress bar, a linear layout and a list. inflate
 * creates the tree and defers to bind. bind fetches every child by id in declaration order and
 * builds the object only when all fourteen exist. The result is a fixed set of references that the
 * caller drives, such as toggling the progress bar or the empty-message card, or feeding the
 * RecyclerView. The binding never changes them itself.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class FragmentGiftVouchersBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All fourteen fields are final and non-null by construction, because bind checks each lookup
   * before calling the constructor.
   */
  @NonNull
  public final Button fragmentGiftVoucherClaimButton;

  @NonNull
  public final ImageView fragmentGiftVouchersCard;

  @NonNull
  public final TextView fragmentGiftVouchersClaimed;

  /**
   * Held as a CardView, so callers see it as a container and must toggle its visibility rather
   * than set text on it.
   */
  @NonNull
  public final CardView fragmentGiftVouchersEmptyMessage;

  /**
   * A Guideline is an invisible ConstraintLayout helper that other views constrain against. It is
   * still looked up like any other child, and its absence makes bind fail.
   */
  @NonNull
  public final Guideline fragmentGiftVouchersGuideline;

  @NonNull
  public final TextView fragmentGiftVouchersHeader;

  @NonNull
  public final ImageView fragmentGiftVouchersInfoBack;

  @NonNull
  public final ImageView fragmentGiftVouchersInfoIcon;

  @NonNull
  public final LinearLayout fragmentGiftVouchersInfoLayout;

  @NonNull
  public final ProgressBar fragmentGiftVouchersProgress;

  @NonNull
  public final TextView fragmentGiftVouchersPurchased;

  /**
   * This code sets no adapter or layout manager on the RecyclerView; whatever the layout file does
   * not supply has to be set by the caller.
   */
  @NonNull
  public final RecyclerView fragmentGiftVouchersRecycler;

  @NonNull
  public final TextView fragmentSchemeCouponsNoCouponsMessageDescr;

  @NonNull
  public final TextView fragmentSchemeCouponsNoCouponsMessageTitle;

  /**
   * Private so that bind, with its null checks, is the only way to create an instance. The
   * parameter order matches the field order and the order of bind's arguments.
   */
  private FragmentGiftVouchersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fragmentGiftVoucherClaimButton, @NonNull ImageView fragmentGiftVouchersCard,
      @NonNull TextView fragmentGiftVouchersClaimed,
      @NonNull CardView fragmentGiftVouchersEmptyMessage,
      @NonNull Guideline fragmentGiftVouchersGuideline, @NonNull TextView fragmentGiftVouchersHeader,
      @NonNull ImageView fragmentGiftVouchersInfoBack,
      @NonNull ImageView fragmentGiftVouchersInfoIcon,
      @NonNull LinearLayout fragmentGiftVouchersInfoLayout,
      @NonNull ProgressBar fragmentGiftVouchersProgress,
      @NonNull TextView fragmentGiftVouchersPurchased,
      @NonNull RecyclerView fragmentGiftVouchersRecycler,
      @NonNull TextView fragmentSchemeCouponsNoCouponsMessageDescr,
      @NonNull TextView fragmentSchemeCouponsNoCouponsMessageTitle) {
    this.rootView = rootView;
    this.fragmentGiftVoucherClaimButton = fragmentGiftVoucherClaimButton;
    this.fragmentGiftVouchersCard = fragmentGiftVouchersCard;
    this.fragmentGiftVouchersClaimed = fragmentGiftVouchersClaimed;
    this.fragmentGiftVouchersEmptyMessage = fragmentGiftVouchersEmptyMessage;
    this.fragmentGiftVouchersGuideline = fragmentGiftVouchersGuideline;
    this.fragmentGiftVouchersHeader = fragmentGiftVouchersHeader;
    this.fragmentGiftVouchersInfoBack = fragmentGiftVouchersInfoBack;
    this.fragmentGiftVouchersInfoIcon = fragmentGiftVouchersInfoIcon;
    this.fragmentGiftVouchersInfoLayout = fragmentGiftVouchersInfoLayout;
    this.fragmentGiftVouchersProgress = fragmentGiftVouchersProgress;
    this.fragmentGiftVouchersPurchased = fragmentGiftVouchersPurchased;
    this.fragmentGiftVouchersRecycler = fragmentGiftVouchersRecycler;
    this.fragmentSchemeCouponsNoCouponsMessageDescr = fragmentSchemeCouponsNoCouponsMessageDescr;
    this.fragmentSchemeCouponsNoCouponsMessageTitle = fragmentSchemeCouponsNoCouponsMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the instance given to bind, not a copy. Changes made through it act on the same tree
    // the fields point into.
    return rootView;
  }

  @NonNull
  public static FragmentGiftVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from. The root's
    // layout_ attributes therefore apply only after a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the inflated root, which bind
    // requires. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_gift_vouchers, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftVouchersBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labelled block and leaves id set to the id that failed.
    // The code after the block turns that id into the error message.
    missingId: {
      // Lookups run in this order, which also decides which view is reported: when several are
      // missing, only the first in this sequence is named.
      id = R.id.fragmentGiftVoucherClaimButton;
      Button fragmentGiftVoucherClaimButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGiftVoucherClaimButton == null) {
        break missingId;
      }

      id = R.id.fragmentGiftVouchersCard;
      ImageView fragmentGiftVouchersCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGiftVouchersCard == null) {
        break missingId;
      }

      id = R.id.fragmentGiftVouchersClaimed;
      TextView fragmentGiftVouchersClaimed = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGiftVouchersClaimed == null) {
        break missingId;
      }

      id = R.id.fragmentGiftVouchersEmptyMessage;
      CardView fragmentGiftVouchersEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGiftVouchersEmptyMessage == null) {
        break missingId;
      }

      id = R.id.fragmentGiftVouchersGuideline;
      Guideline fragmentGiftVouchersGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGiftVouchersGuideline == null) {
        break missingId;
      }

      id = R.id.fragmentGiftVouchersHeader;
      TextView fragmentGiftVouchersHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGiftVouchersHeader == null) {
        break missingId;
      }

      id = R.id.fragmentGiftVouchersInfoBack;
      ImageView fragmentGiftVouchersInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGiftVouchersInfoBack == null) {
        break missingId;
      }

      id = R.id.fragmentGiftVouchersInfoIcon;
      ImageView fragmentGiftVouchersInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGiftVouchersInfoIcon == null) {
        break missingId;
      }

      id = R.id.fragmentGiftVouchersInfoLayout;
      LinearLayout fragmentGiftVouchersInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGiftVouchersInfoLayout == null) {
        break missingId;
      }

      id = R.id.fragmentGiftVouchersProgress;
      ProgressBar fragmentGiftVouchersProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGiftVouchersProgress == null) {
        break missingId;
      }

      id = R.id.fragmentGiftVouchersPurchased;
      TextView fragmentGiftVouchersPurchased = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGiftVouchersPurchased == null) {
        break missingId;
      }

      id = R.id.fragmentGiftVouchersRecycler;
      RecyclerView fragmentGiftVouchersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGiftVouchersRecycler == null) {
        break missingId;
      }

      id = R.id.fragmentSchemeCouponsNoCouponsMessageDescr;
      TextView fragmentSchemeCouponsNoCouponsMessageDescr = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSchemeCouponsNoCouponsMessageDescr == null) {
        break missingId;
      }

      // If only this last view is absent, thirteen lookups succeed first. Their results are then
      // discarded when the exception is thrown, and the message names
      // fragmentSchemeCouponsNoCouponsMessageTitle.
      id = R.id.fragmentSchemeCouponsNoCouponsMessageTitle;
      TextView fragmentSchemeCouponsNoCouponsMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSchemeCouponsNoCouponsMessageTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. The arguments
      // must follow the constructor's parameter order, since several share a type and a swap would
      // still compile.
      return new FragmentGiftVouchersBinding((ConstraintLayout) rootView,
          fragmentGiftVoucherClaimButton, fragmentGiftVouchersCard, fragmentGiftVouchersClaimed,
          fragmentGiftVouchersEmptyMessage, fragmentGiftVouchersGuideline, fragmentGiftVouchersHeader,
          fragmentGiftVouchersInfoBack, fragmentGiftVouchersInfoIcon, fragmentGiftVouchersInfoLayout,
          fragmentGiftVouchersProgress, fragmentGiftVouchersPurchased, fragmentGiftVouchersRecycler,
          fragmentSchemeCouponsNoCouponsMessageDescr, fragmentSchemeCouponsNoCouponsMessageTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the NullPointerException
    // names the view in a form a maintainer can search for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
