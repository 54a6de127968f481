/*
 * Gives typed access to the views of the fragment_receipt_scanner_details layout, all under a
 * ConstraintLayout root. inflate builds the view tree from that layout and passes its root to
 * bind. bind looks up each child by id in a fixed order and either returns a binding holding them
 * or throws, naming the first id it could not find. The constructor is private, so every instance
 * comes from bind, and the fields are final once set.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;
import think.lava.utils.OutletsSpinner;

public final class FragmentReceiptScannerDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentReceiptScannerDetailsBack;

  /**
   * Typed as OutletsSpinner, so the view at this id must be that class or a subclass; any other
   * widget type there fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final OutletsSpinner fragmentReceiptScannerDetailsBrandSelection;

  @NonNull
  public final ImageView fragmentReceiptScannerDetailsBrandSelectionImage;

  @NonNull
  public final EditText fragmentReceiptScannerDetailsNote;

  @NonNull
  public final Button fragmentReceiptScannerDetailsSend;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textView;

  private FragmentReceiptScannerDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentReceiptScannerDetailsBack,
      @NonNull OutletsSpinner fragmentReceiptScannerDetailsBrandSelection,
      @NonNull ImageView fragmentReceiptScannerDetailsBrandSelectionImage,
      @NonNull EditText fragmentReceiptScannerDetailsNote,
      @NonNull Button fragmentReceiptScannerDetailsSend, @NonNull Guideline guideline,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.fragmentReceiptScannerDetailsBack = fragmentReceiptScannerDetailsBack;
    this.fragmentReceiptScannerDetailsBrandSelection = fragmentReceiptScannerDetailsBrandSelection;
    this.fragmentReceiptScannerDetailsBrandSelectionImage = fragmentReceiptScannerDetailsBrandSelectionImage;
    this.fragmentReceiptScannerDetailsNote = fragmentReceiptScannerDetailsNote;
    this.fragmentReceiptScannerDetailsSend = fragmentReceiptScannerDetailsSend;
    this.guideline = guideline;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root has no parent to build its layout params against
   * and is left unattached.
   */
  @NonNull
  public static FragmentReceiptScannerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptScannerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only so it can build layout params that suit that parent.
    // The false stops the inflater from attaching the root; attaching is done just below, and only
    // when asked.
    View root = inflater.inflate(R.layout.fragment_receipt_scanner_details, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it; the root
    // is bound after it is added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, as the cast at construction requires, and it must contain
   * every id below. It can also be a tree inflated by other code from the same layout.
   */
  @NonNull
  public static FragmentReceiptScannerDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both the note and the send button were absent, id
      // would stop at the note's id and only that one would be reported.
      id = R.id.fragment_receipt_scanner_details_back;
      ImageView fragmentReceiptScannerDetailsBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReceiptScannerDetailsBack == null) {
        break missingId;
      }

      id = R.id.fragment_receipt_scanner_details_brand_selection;
      OutletsSpinner fragmentReceiptScannerDetailsBrandSelection = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReceiptScannerDetailsBrandSelection == null) {
        break missingId;
      }

      id = R.id.fragment_receipt_scanner_details_brand_selection_image;
      ImageView fragmentReceiptScannerDetailsBrandSelectionImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReceiptScannerDetailsBrandSelectionImage == null) {
        break missingId;
      }

      id = R.id.fragment_receipt_scanner_details_note;
      EditText fragmentReceiptScannerDetailsNote = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReceiptScannerDetailsNote == null) {
        break missingId;
      }

      id = R.id.fragment_receipt_scanner_details_send;
      Button fragmentReceiptScannerDetailsSend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReceiptScannerDetailsSend == null) {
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

      // Reached only when all seven lookups returned a view; the cast fails if rootView is not a
      // ConstraintLayout.
      return new FragmentReceiptScannerDetailsBinding((ConstraintLayout) rootView,
          fragmentReceiptScannerDetailsBack, fragmentReceiptScannerDetailsBrandSelection,
          fragmentReceiptScannerDetailsBrandSelectionImage, fragmentReceiptScannerDetailsNote,
          fragmentReceiptScannerDetailsSend, guideline, textView);
    }
    // getResourceName turns the int id back into its package:type/entry form, so a missing
    // textView gives a message ending in id/textView rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
