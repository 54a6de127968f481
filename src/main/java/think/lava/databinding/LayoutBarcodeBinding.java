/*
 * Gives typed access to the twelve required views of the layout_barcode layout, among them a
 * ProgressBar and a CircularImageView from the shapeimageview library. The inflate overloads
 * inflate R.layout.layout_barcode and pass the root to bind. bind looks up each id under that
 * root, stops at the first missing one, and otherwise passes every found view to the private
 * constructor. All fields are final and filled once, and getRoot returns the root ConstraintLayout
 * the search began from.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.CircularImageView;

import think.lava.R;

public final class LayoutBarcodeBinding implements ViewBinding {
  /**
   * Holds the root that bind cast to ConstraintLayout. getRoot returns it, and each public field
   * is a descendant of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar barcodeProgress;

  /**
   * Typed as the library's CircularImageView rather than ImageView. The lookup in bind therefore
   * casts to that class, and the layout must declare this id with it.
   */
  @NonNull
  public final CircularImageView fragmentBarcodeProfileImg;

  @NonNull
  public final ImageView layoutBarcodeCloseBtn;

  @NonNull
  public final ImageView layoutBarcodeHolder;

  @NonNull
  public final TextView layoutBarcodeLavaTier;

  @NonNull
  public final ConstraintLayout layoutBarcodeLayout;

  @NonNull
  public final TextView layoutBarcodeName;

  @NonNull
  public final TextView layoutBarcodeNumber;

  @NonNull
  public final View layoutSpace;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final View view2;

  @NonNull
  public final View view5;

  /**
   * Private, with bind as its only caller. Each of the twelve views is checked for null before it
   * reaches this constructor.
   */
  private LayoutBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar barcodeProgress, @NonNull CircularImageView fragmentBarcodeProfileImg,
      @NonNull ImageView layoutBarcodeCloseBtn, @NonNull ImageView layoutBarcodeHolder,
      @NonNull TextView layoutBarcodeLavaTier, @NonNull ConstraintLayout layoutBarcodeLayout,
      @NonNull TextView layoutBarcodeName, @NonNull TextView layoutBarcodeNumber,
      @NonNull View layoutSpace, @NonNull TextView textView7, @NonNull View view2,
      @NonNull View view5) {
    this.rootView = rootView;
    this.barcodeProgress = barcodeProgress;
    this.fragmentBarcodeProfileImg = fragmentBarcodeProfileImg;
    this.layoutBarcodeCloseBtn = layoutBarcodeCloseBtn;
    this.layoutBarcodeHolder = layoutBarcodeHolder;
    this.layoutBarcodeLavaTier = layoutBarcodeLavaTier;
    this.layoutBarcodeLayout = layoutBarcodeLayout;
    this.layoutBarcodeName = layoutBarcodeName;
    this.layoutBarcodeNumber = layoutBarcodeNumber;
    this.layoutSpace = layoutSpace;
    this.textView7 = textView7;
    this.view2 = view2;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached and without container layout params, so the
    // caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout params while attachToRoot is false. If inflation attached
    // directly, the return value would be the parent, not this layout's root. A true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBarcodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The checks run in the order written, and id is set before each one. When two views are
    // absent, for example view2 and view5, only view2 is reported because the break leaves at the
    // first null.
    missingId: {
      id = R.id.barcode_progress;
      ProgressBar barcodeProgress = ViewBindings.findChildViewById(rootView, id);
      if (barcodeProgress == null) {
        break missingId;
      }

      id = R.id.fragment_barcode_profile_img;
      CircularImageView fragmentBarcodeProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBarcodeProfileImg == null) {
        break missingId;
      }

      id = R.id.layout_barcode_close_btn;
      ImageView layoutBarcodeCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarcodeCloseBtn == null) {
        break missingId;
      }

      id = R.id.layout_barcode_holder;
      ImageView layoutBarcodeHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarcodeHolder == null) {
        break missingId;
      }

      id = R.id.layout_barcode_lava_tier;
      TextView layoutBarcodeLavaTier = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarcodeLavaTier == null) {
        break missingId;
      }

      id = R.id.layout_barcode_layout;
      ConstraintLayout layoutBarcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarcodeLayout == null) {
        break missingId;
      }

      id = R.id.layout_barcode_name;
      TextView layoutBarcodeName = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarcodeName == null) {
        break missingId;
      }

      id = R.id.layout_barcode_number;
      TextView layoutBarcodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarcodeNumber == null) {
        break missingId;
      }

      // R.id.layout_space is also looked up by LayoutAlertBinding. The search is confined to this
      // root, so the two layouts do not pick up each other's views.
      id = R.id.layout_space;
      View layoutSpace = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpace == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return views. A root that is not a ConstraintLayout
      // throws a ClassCastException here instead of producing a binding.
      return new LayoutBarcodeBinding((ConstraintLayout) rootView, barcodeProgress,
          fragmentBarcodeProfileImg, layoutBarcodeCloseBtn, layoutBarcodeHolder,
          layoutBarcodeLavaTier, layoutBarcodeLayout, layoutBarcodeName, layoutBarcodeNumber,
          layoutSpace, textView7, view2, view5);
    }
    // Converts the stored id into its package:id/name form, so the message names the view missing
    // from the inflated layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
