/*
 * Turns the fragment_donations layout into an object holding its ConstraintLayout root and
 * eighteen required children. Besides several TextViews and ImageViews, these include an EditText,
 * a Button, a ScrollView, a LinearLayout, a Guideline and a plain View. The inflate overloads
 * create the tree from that layout and pass its root to bind. bind looks up each child by id in
 * the order the fields are declared and builds the binding only when none is missing. The fields
 * are final, so reflecting a new tree needs a new binding made through bind.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class FragmentDonationsBinding implements ViewBinding {
  /**
   * Private; getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableBalance;

  @NonNull
  public final Button donationConfirmButton;

  @NonNull
  public final ImageView donationsLogo;

  @NonNull
  public final TextView fifteenEuro;

  @NonNull
  public final TextView fiveEuro;

  @NonNull
  public final ImageView fragmentDonationsBack;

  @NonNull
  public final ImageView fragmentDonationsInfo;

  @NonNull
  public final EditText fragmentDonationsInput;

  /**
   * Guideline is a ConstraintLayout helper that is a View but takes no space on screen; it still
   * needs this id in the layout, or bind fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView howMuchToDonate;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  @NonNull
  public final TextView makeADifference;

  @NonNull
  public final TextView makeADifferenceDescription;

  @NonNull
  public final ScrollView scrollViewDonations;

  @NonNull
  public final TextView tenEuro;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView threeEuro;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View viewStroke;

  /**
   * Private; bind is the only caller and passes the eighteen children in declaration order.
   */
  private FragmentDonationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableBalance, @NonNull Button donationConfirmButton,
      @NonNull ImageView donationsLogo, @NonNull TextView fifteenEuro, @NonNull TextView fiveEuro,
      @NonNull ImageView fragmentDonationsBack, @NonNull ImageView fragmentDonationsInfo,
      @NonNull EditText fragmentDonationsInput, @NonNull Guideline guideline,
      @NonNull TextView howMuchToDonate, @NonNull LinearLayout linearLayoutBottom,
      @NonNull TextView makeADifference, @NonNull TextView makeADifferenceDescription,
      @NonNull ScrollView scrollViewDonations, @NonNull TextView tenEuro, @NonNull TextView textView,
      @NonNull TextView threeEuro, @NonNull View viewStroke) {
    this.rootView = rootView;
    this.availableBalance = availableBalance;
    this.donationConfirmButton = donationConfirmButton;
    this.donationsLogo = donationsLogo;
    this.fifteenEuro = fifteenEuro;
    this.fiveEuro = fiveEuro;
    this.fragmentDonationsBack = fragmentDonationsBack;
    this.fragmentDonationsInfo = fragmentDonationsInfo;
    this.fragmentDonationsInput = fragmentDonationsInput;
    this.guideline = guideline;
    this.howMuchToDonate = howMuchToDonate;
    this.linearLayoutBottom = linearLayoutBottom;
    this.makeADifference = makeADifference;
    this.makeADifferenceDescription = makeADifferenceDescription;
    this.scrollViewDonations = scrollViewDonations;
    this.tenEuro = tenEuro;
    this.textView = textView;
    this.threeEuro = threeEuro;
    this.viewStroke = viewStroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDonationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null for parent means the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDonationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the root is added by hand below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_donations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDonationsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    // Eighteen lookups run in the order below and stop at the first miss. Example: if a layout
    // lacked both three_euro and view_stroke, sixteen lookups would pass. The seventeenth, for
    // three_euro, would return null, and the message would name three_euro alone.
    missingId: {
      id = R.id.available_balance;
      TextView availableBalance = ViewBindings.findChildViewById(rootView, id);
      if (availableBalance == null) {
        break missingId;
      }

      id = R.id.donation_confirm_button;
      Button donationConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (donationConfirmButton == null) {
        break missingId;
      }

      id = R.id.donations_logo;
      ImageView donationsLogo = ViewBindings.findChildViewById(rootView, id);
      if (donationsLogo == null) {
        break missingId;
      }

      id = R.id.fifteen_euro;
      TextView fifteenEuro = ViewBindings.findChildViewById(rootView, id);
      if (fifteenEuro == null) {
        break missingId;
      }

      id = R.id.five_euro;
      TextView fiveEuro = ViewBindings.findChildViewById(rootView, id);
      if (fiveEuro == null) {
        break missingId;
      }

      id = R.id.fragment_donations_back;
      ImageView fragmentDonationsBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDonationsBack == null) {
        break missingId;
      }

      id = R.id.fragment_donations_info;
      ImageView fragmentDonationsInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDonationsInfo == null) {
        break missingId;
      }

      id = R.id.fragment_donations_input;
      // Only the EditText's presence is checked; nothing here reads or validates its content.
      EditText fragmentDonationsInput = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDonationsInput == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.how_much_to_donate;
      TextView howMuchToDonate = ViewBindings.findChildViewById(rootView, id);
      if (howMuchToDonate == null) {
        break missingId;
      }

      id = R.id.linear_layout_bottom;
      LinearLayout linearLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBottom == null) {
        break missingId;
      }

      id = R.id.make_a_difference;
      TextView makeADifference = ViewBindings.findChildViewById(rootView, id);
      if (makeADifference == null) {
        break missingId;
      }

      id = R.id.make_a_difference_description;
      TextView makeADifferenceDescription = ViewBindings.findChildViewById(rootView, id);
      if (makeADifferenceDescription == null) {
        break missingId;
      }

      id = R.id.scroll_view_donations;
      ScrollView scrollViewDonations = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewDonations == null) {
        break missingId;
      }

      id = R.id.ten_euro;
      TextView tenEuro = ViewBindings.findChildViewById(rootView, id);
      if (tenEuro == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.three_euro;
      TextView threeEuro = ViewBindings.findChildViewById(rootView, id);
      if (threeEuro == null) {
        break missingId;
      }

      id = R.id.view_stroke;
      View viewStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewStroke == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The arguments must stay in the
      // constructor's parameter order, since many share the type TextView and a swap would still
      // compile.
      return new FragmentDonationsBinding((ConstraintLayout) rootView, availableBalance,
          donationConfirmButton, donationsLogo, fifteenEuro, fiveEuro, fragmentDonationsBack,
          fragmentDonationsInfo, fragmentDonationsInput, guideline, howMuchToDonate,
          linearLayoutBottom, makeADifference, makeADifferenceDescription, scrollViewDonations,
          tenEuro, textView, threeEuro, viewStroke);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of bind and both inflate overloads unless a caller catches
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
