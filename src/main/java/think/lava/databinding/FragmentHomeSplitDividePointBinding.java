/*
 * Keeps typed references to the root ConstraintLayout of fragment_home_split_divide_point and to
 * ten of its child views. Both inflate methods build the view hierarchy and pass its root to bind,
 * which can also be called directly on an existing view. bind fetches each child by ID in a fixed
 * order, builds the binding only when all ten are present, and otherwise throws a
 * NullPointerException naming the missing ID. Because the constructor is private and only bind
 * calls it, every field of an instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class FragmentHomeSplitDividePointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentSplitDivideLayout;

  @NonNull
  public final TextView fragmentSplitDivideMoney;

  @NonNull
  public final TextView fragmentSplitDividePoints;

  @NonNull
  public final RecyclerView fragmentSplitDivideRv;

  @NonNull
  public final Button fragmentSplitDivideSplitBtn;

  @NonNull
  public final TextView fragmentSplitDivideTitle;

  @NonNull
  public final ImageView fragmentSplitDivideTitleBack;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineHeader;

  @NonNull
  public final TextView textView;

  /**
   * Parameter order must match the call in bind: four TextView and two Guideline parameters could
   * be swapped without a compile error, which would leave fields pointing at the wrong views.
   */
  private FragmentHomeSplitDividePointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentSplitDivideLayout,
      @NonNull TextView fragmentSplitDivideMoney,
      @NonNull TextView fragmentSplitDividePoints,
      @NonNull RecyclerView fragmentSplitDivideRv,
      @NonNull Button fragmentSplitDivideSplitBtn,
      @NonNull TextView fragmentSplitDivideTitle,
      @NonNull ImageView fragmentSplitDivideTitleBack, @NonNull Guideline guideline,
      @NonNull Guideline guidelineHeader, @NonNull TextView textView) {
    this.rootView = rootView;
    this.fragmentSplitDivideLayout = fragmentSplitDivideLayout;
    this.fragmentSplitDivideMoney = fragmentSplitDivideMoney;
    this.fragmentSplitDividePoints = fragmentSplitDividePoints;
    this.fragmentSplitDivideRv = fragmentSplitDivideRv;
    this.fragmentSplitDivideSplitBtn = fragmentSplitDivideSplitBtn;
    this.fragmentSplitDivideTitle = fragmentSplitDivideTitle;
    this.fragmentSplitDivideTitleBack = fragmentSplitDivideTitleBack;
    this.guideline = guideline;
    this.guidelineHeader = guidelineHeader;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSplitDividePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSplitDividePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while still
    // returning the root itself for bind.
    View root = inflater.inflate(R.layout.fragment_home_split_divide_point, parent, false);
    // parent must be non-null when this branch runs, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSplitDividePointBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return and leaving id set
    // to the ID that was sought last.
    missingId: {
      // For example, if fragment_split_divide_rv is absent, the first three lookups succeed, id is
      // left at R.id.fragment_split_divide_rv, and the block is exited before the button or any
      // later view is sought.
      id = R.id.fragment_split_divide_layout;
      // The variable's type fixes the generic return, so a view of another class with this ID
      // would throw ClassCastException here instead of reaching the null check.
      ConstraintLayout fragmentSplitDivideLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSplitDivideLayout == null) {
        break missingId;
      }

      id = R.id.fragment_split_divide_money;
      TextView fragmentSplitDivideMoney = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSplitDivideMoney == null) {
        break missingId;
      }

      id = R.id.fragment_split_divide_points;
      TextView fragmentSplitDividePoints = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSplitDividePoints == null) {
        break missingId;
      }

      id = R.id.fragment_split_divide_rv;
      RecyclerView fragmentSplitDivideRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSplitDivideRv == null) {
        break missingId;
      }

      id = R.id.fragment_split_divide_split_btn;
      Button fragmentSplitDivideSplitBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSplitDivideSplitBtn == null) {
        break missingId;
      }

      id = R.id.fragment_split_divide_title;
      TextView fragmentSplitDivideTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSplitDivideTitle == null) {
        break missingId;
      }

      id = R.id.fragment_split_divide_title_back;
      ImageView fragmentSplitDivideTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSplitDivideTitleBack == null) {
        break missingId;
      }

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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentHomeSplitDividePointBinding((ConstraintLayout) rootView,
          fragmentSplitDivideLayout, fragmentSplitDivideMoney, fragmentSplitDividePoints,
          fragmentSplitDivideRv, fragmentSplitDivideSplitBtn, fragmentSplitDivideTitle,
          fragmentSplitDivideTitleBack, guideline, guidelineHeader, textView);
    }
    // getResourceName gives a name of the form package:id/entry, for example one ending in
    // id/fragment_split_divide_rv, so the exception names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
