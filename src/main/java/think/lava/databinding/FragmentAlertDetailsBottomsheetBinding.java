/*
 * Wraps an inflated fragment_alert_details_bottomsheet view tree and exposes its eight named child
 * views as typed, non-null fields. Callers get an instance from inflate, which builds the tree and
 * then delegates to bind, or from bind on a tree that already exists. bind checks every required
 * id before the private constructor runs, so a constructed instance never holds a null field. A
 * missing view stops construction with a NullPointerException naming its resource, and a root that
 * is not a ConstraintLayout fails on the cast.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class FragmentAlertDetailsBottomsheetBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View fragmentAlertDetailsBottomView;

  @NonNull
  public final Guideline fragmentAlertDetailsGuideline;

  @NonNull
  public final ImageView fragmentAlertDetailsImage;

  @NonNull
  public final ScrollView fragmentAlertDetailsScrollView;

  @NonNull
  public final ImageView layoutAlertLayoutCloseBtn;

  @NonNull
  public final TextView layoutAlertLayoutDate;

  @NonNull
  public final TextView layoutAlertLayoutText;

  @NonNull
  public final TextView layoutAlertLayoutTitle;

  private FragmentAlertDetailsBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View fragmentAlertDetailsBottomView, @NonNull Guideline fragmentAlertDetailsGuideline,
      @NonNull ImageView fragmentAlertDetailsImage,
      @NonNull ScrollView fragmentAlertDetailsScrollView,
      @NonNull ImageView layoutAlertLayoutCloseBtn, @NonNull TextView layoutAlertLayoutDate,
      @NonNull TextView layoutAlertLayoutText, @NonNull TextView layoutAlertLayoutTitle) {
    // Only bind calls this, after every argument has been found, so the values are stored as given
    // with no further checks.
    this.rootView = rootView;
    this.fragmentAlertDetailsBottomView = fragmentAlertDetailsBottomView;
    this.fragmentAlertDetailsGuideline = fragmentAlertDetailsGuideline;
    this.fragmentAlertDetailsImage = fragmentAlertDetailsImage;
    this.fragmentAlertDetailsScrollView = fragmentAlertDetailsScrollView;
    this.layoutAlertLayoutCloseBtn = layoutAlertLayoutCloseBtn;
    this.layoutAlertLayoutDate = layoutAlertLayoutDate;
    this.layoutAlertLayoutText = layoutAlertLayoutText;
    this.layoutAlertLayoutTitle = layoutAlertLayoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertDetailsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_* attributes and leaves the tree
    // detached, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertDetailsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false for attaching, even when attaching is asked for. The parent is
    // still passed so the root's layout params are built for that container, and addView below
    // does the attaching. A null parent with attachToParent true fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_alert_details_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertDetailsBottomsheetBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the view that failed. The
    // checks run in field order, so when several views are missing only the first one is reported.
    missingId: {
      id = R.id.fragment_alert_details_bottom_view;
      View fragmentAlertDetailsBottomView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAlertDetailsBottomView == null) {
        break missingId;
      }

      id = R.id.fragment_alert_details_guideline;
      Guideline fragmentAlertDetailsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAlertDetailsGuideline == null) {
        break missingId;
      }

      id = R.id.fragment_alert_details_image;
      ImageView fragmentAlertDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAlertDetailsImage == null) {
        break missingId;
      }

      id = R.id.fragment_alert_details_scroll_view;
      ScrollView fragmentAlertDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAlertDetailsScrollView == null) {
        break missingId;
      }

      id = R.id.layout_alert_layout_close_btn;
      ImageView layoutAlertLayoutCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertLayoutCloseBtn == null) {
        break missingId;
      }

      id = R.id.layout_alert_layout_date;
      TextView layoutAlertLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertLayoutDate == null) {
        break missingId;
      }

      id = R.id.layout_alert_layout_text;
      TextView layoutAlertLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertLayoutText == null) {
        break missingId;
      }

      id = R.id.layout_alert_layout_title;
      TextView layoutAlertLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertLayoutTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentAlertDetailsBottomsheetBinding((ConstraintLayout) rootView,
          fragmentAlertDetailsBottomView, fragmentAlertDetailsGuideline, fragmentAlertDetailsImage,
          fragmentAlertDetailsScrollView, layoutAlertLayoutCloseBtn, layoutAlertLayoutDate,
          layoutAlertLayoutText, layoutAlertLayoutTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name. For example, a tree with the bottom view present but no guideline
    // produces a message naming fragment_alert_details_guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
