/*
 * Binds the layout_activate_coupon_dialog_new layout. Either inflate overload creates the view
 * tree from that resource, and bind resolves eighteen required descendants of its ConstraintLayout
 * root into public final fields. The lookups run in a fixed sequence and share one id variable, so
 * when a view is absent the NullPointerException names the first missing ID in that sequence. The
 * constructor is private and is called only after every lookup succeeded, so a binding is either
 * created with all fields set or not created at all. The fields include text and image views, a
 * ScrollView, a LinearLayout, a Guideline and views typed only as View.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class LayoutActivateCouponDialogNewBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot. getRoot returns this exact
   * ConstraintLayout as it was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fragmentCouponDetailsLocationHolder;

  @NonNull
  public final ImageView fragmentCouponDetailsLocationIcon;

  @NonNull
  public final ImageView fragmentCouponDetailsTimeIcon;

  @NonNull
  public final TextView fragmentCouponDetailsTimeText;

  @NonNull
  public final ImageView fragmentCouponDetailsUseIcon;

  @NonNull
  public final TextView fragmentCouponDetailsUseText;

  /**
   * A ConstraintLayout Guideline, which positions other views and draws nothing. Its lookup is
   * required like all the others, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView layoutActivateCouponDialogNewBack;

  @NonNull
  public final Button layoutActivateCouponDialogNewButton;

  @NonNull
  public final TextView layoutActivateCouponDialogNewDescription;

  /**
   * Declared as plain View, so its lookup accepts any widget type that carries this ID.
   */
  @NonNull
  public final View layoutActivateCouponDialogNewHolder;

  @NonNull
  public final ImageView layoutActivateCouponDialogNewImg;

  @NonNull
  public final ScrollView layoutActivateCouponDialogNewScrollView;

  @NonNull
  public final TextView layoutActivateCouponDialogNewTitle;

  @NonNull
  public final TextView layoutActivateCouponNewBarcodeNumber;

  /**
   * A view with ID textView anywhere below the root satisfies the lookup. If the ID repeats, the
   * first child subtree in child order that contains it wins.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final View viewSeparatorStroke;

  @NonNull
  public final View viewSeparatorStrokePenultinum;

  /**
   * Takes the root plus eighteen views and assigns them one-to-one. bind must pass them in this
   * order, and because many share a type, a reordered argument list would still compile.
   */
  private LayoutActivateCouponDialogNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fragmentCouponDetailsLocationHolder,
      @NonNull ImageView fragmentCouponDetailsLocationIcon,
      @NonNull ImageView fragmentCouponDetailsTimeIcon,
      @NonNull TextView fragmentCouponDetailsTimeText,
      @NonNull ImageView fragmentCouponDetailsUseIcon,
      @NonNull TextView fragmentCouponDetailsUseText, @NonNull Guideline guideline,
      @NonNull ImageView layoutActivateCouponDialogNewBack,
      @NonNull Button layoutActivateCouponDialogNewButton,
      @NonNull TextView layoutActivateCouponDialogNewDescription,
      @NonNull View layoutActivateCouponDialogNewHolder,
      @NonNull ImageView layoutActivateCouponDialogNewImg,
      @NonNull ScrollView layoutActivateCouponDialogNewScrollView,
      @NonNull TextView layoutActivateCouponDialogNewTitle,
      @NonNull TextView layoutActivateCouponNewBarcodeNumber, @NonNull TextView textView,
      @NonNull View viewSeparatorStroke, @NonNull View viewSeparatorStrokePenultinum) {
    this.rootView = rootView;
    this.fragmentCouponDetailsLocationHolder = fragmentCouponDetailsLocationHolder;
    this.fragmentCouponDetailsLocationIcon = fragmentCouponDetailsLocationIcon;
    this.fragmentCouponDetailsTimeIcon = fragmentCouponDetailsTimeIcon;
    this.fragmentCouponDetailsTimeText = fragmentCouponDetailsTimeText;
    this.fragmentCouponDetailsUseIcon = fragmentCouponDetailsUseIcon;
    this.fragmentCouponDetailsUseText = fragmentCouponDetailsUseText;
    this.guideline = guideline;
    this.layoutActivateCouponDialogNewBack = layoutActivateCouponDialogNewBack;
    this.layoutActivateCouponDialogNewButton = layoutActivateCouponDialogNewButton;
    this.layoutActivateCouponDialogNewDescription = layoutActivateCouponDialogNewDescription;
    this.layoutActivateCouponDialogNewHolder = layoutActivateCouponDialogNewHolder;
    this.layoutActivateCouponDialogNewImg = layoutActivateCouponDialogNewImg;
    this.layoutActivateCouponDialogNewScrollView = layoutActivateCouponDialogNewScrollView;
    this.layoutActivateCouponDialogNewTitle = layoutActivateCouponDialogNewTitle;
    this.layoutActivateCouponNewBarcodeNumber = layoutActivateCouponNewBarcodeNumber;
    this.textView = textView;
    this.viewSeparatorStroke = viewSeparatorStroke;
    this.viewSeparatorStrokePenultinum = viewSeparatorStrokePenultinum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivateCouponDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment. The root's layout_ attributes from the XML do not become
    // LayoutParams, and the caller must place getRoot in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivateCouponDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root. The optional
    // attach step below adds it to parent afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_activate_coupon_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a lookup fails, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutActivateCouponDialogNewBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so the exit after the block reads the ID of the step
    // that failed.
    int id;
    missingId: {
      id = R.id.fragment_coupon_details_location_holder;
      // findChildViewById searches the root's children, not the root itself. A root that is not a
      // ViewGroup finds nothing, and this first lookup then fails.
      LinearLayout fragmentCouponDetailsLocationHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponDetailsLocationHolder == null) {
        break missingId;
      }

      id = R.id.fragment_coupon_details_location_icon;
      ImageView fragmentCouponDetailsLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponDetailsLocationIcon == null) {
        break missingId;
      }

      id = R.id.fragment_coupon_details_time_icon;
      ImageView fragmentCouponDetailsTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponDetailsTimeIcon == null) {
        break missingId;
      }

      id = R.id.fragment_coupon_details_time_text;
      TextView fragmentCouponDetailsTimeText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponDetailsTimeText == null) {
        break missingId;
      }

      id = R.id.fragment_coupon_details_use_icon;
      ImageView fragmentCouponDetailsUseIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponDetailsUseIcon == null) {
        break missingId;
      }

      id = R.id.fragment_coupon_details_use_text;
      TextView fragmentCouponDetailsUseText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponDetailsUseText == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The generic lookup result is assigned to Guideline, so a different view type under this ID
      // throws ClassCastException here instead of reaching the null check.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layout_activate_coupon_dialog_new_back;
      ImageView layoutActivateCouponDialogNewBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivateCouponDialogNewBack == null) {
        break missingId;
      }

      id = R.id.layout_activate_coupon_dialog_new_button;
      Button layoutActivateCouponDialogNewButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivateCouponDialogNewButton == null) {
        break missingId;
      }

      id = R.id.layout_activate_coupon_dialog_new_description;
      TextView layoutActivateCouponDialogNewDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivateCouponDialogNewDescription == null) {
        break missingId;
      }

      id = R.id.layout_activate_coupon_dialog_new_holder;
      View layoutActivateCouponDialogNewHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivateCouponDialogNewHolder == null) {
        break missingId;
      }

      id = R.id.layout_activate_coupon_dialog_new_img;
      ImageView layoutActivateCouponDialogNewImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivateCouponDialogNewImg == null) {
        break missingId;
      }

      id = R.id.layout_activate_coupon_dialog_new_scroll_view;
      ScrollView layoutActivateCouponDialogNewScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivateCouponDialogNewScrollView == null) {
        break missingId;
      }

      id = R.id.layout_activate_coupon_dialog_new_title;
      TextView layoutActivateCouponDialogNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivateCouponDialogNewTitle == null) {
        break missingId;
      }

      id = R.id.layout_activate_coupon_new_barcode_number;
      TextView layoutActivateCouponNewBarcodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivateCouponNewBarcodeNumber == null) {
        break missingId;
      }

      // Example: if the first fifteen lookups succeed and R.id.textView is absent, the block
      // breaks here. The message names textView even if the two separator views after it are
      // missing too.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view_separator_stroke;
      View viewSeparatorStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorStroke == null) {
        break missingId;
      }

      id = R.id.view_separator_stroke_penultinum;
      View viewSeparatorStrokePenultinum = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorStrokePenultinum == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all eighteen lookups. A root of
      // another type with the same children fails with ClassCastException rather than the
      // missing-view exception.
      return new LayoutActivateCouponDialogNewBinding((ConstraintLayout) rootView,
          fragmentCouponDetailsLocationHolder, fragmentCouponDetailsLocationIcon,
          fragmentCouponDetailsTimeIcon, fragmentCouponDetailsTimeText,
          fragmentCouponDetailsUseIcon, fragmentCouponDetailsUseText, guideline,
          layoutActivateCouponDialogNewBack, layoutActivateCouponDialogNewButton,
          layoutActivateCouponDialogNewDescription, layoutActivateCouponDialogNewHolder,
          layoutActivateCouponDialogNewImg, layoutActivateCouponDialogNewScrollView,
          layoutActivateCouponDialogNewTitle, layoutActivateCouponNewBarcodeNumber, textView,
          viewSeparatorStroke, viewSeparatorStrokePenultinum);
    }
    // Reached only through a break. getResourceName turns the failing integer id into its
    // package:id/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
