/*
 * Maps the views of the layout_alert layout, including its ScrollView and close button image, onto
 * public final fields that are typed by view class. An instance comes only from bind, either
 * directly or after one of the inflate overloads has inflated R.layout.layout_alert. bind looks up
 * eight ids beneath the root in a fixed order and fails on the first one absent. The object
 * therefore exists only when every field is filled, and getRoot exposes the root ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class LayoutAlertBinding implements ViewBinding {
  /**
   * This is the same view bind received, held with its ConstraintLayout type so that getRoot can
   * return it without another cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView layoutAlertImg;

  @NonNull
  public final ConstraintLayout layoutAlertLayout;

  @NonNull
  public final ImageView layoutAlertLayoutCloseBtn;

  @NonNull
  public final TextView layoutAlertLayoutDate;

  @NonNull
  public final TextView layoutAlertLayoutText;

  @NonNull
  public final TextView layoutAlertLayoutTitle;

  @NonNull
  public final ScrollView layoutAlertScrollView;

  @NonNull
  public final View layoutSpace;

  /**
   * Kept private so no caller can build a binding with a null field. bind is the only caller.
   */
  private LayoutAlertBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView layoutAlertImg,
      @NonNull ConstraintLayout layoutAlertLayout,
      @NonNull ImageView layoutAlertLayoutCloseBtn, @NonNull TextView layoutAlertLayoutDate,
      @NonNull TextView layoutAlertLayoutText, @NonNull TextView layoutAlertLayoutTitle,
      @NonNull ScrollView layoutAlertScrollView, @NonNull View layoutSpace) {
    this.rootView = rootView;
    this.layoutAlertImg = layoutAlertImg;
    this.layoutAlertLayout = layoutAlertLayout;
    this.layoutAlertLayoutCloseBtn = layoutAlertLayoutCloseBtn;
    this.layoutAlertLayoutDate = layoutAlertLayoutDate;
    this.layoutAlertLayoutText = layoutAlertLayoutText;
    this.layoutAlertLayoutTitle = layoutAlertLayoutTitle;
    this.layoutAlertScrollView = layoutAlertScrollView;
    this.layoutSpace = layoutSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate. The caller must attach getRoot to a container later, for
    // example through a dialog or popup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, because a true value would make
    // inflate return the parent instead of the layout's root, and bind would then cast and search
    // the wrong view.
    View root = inflater.inflate(R.layout.layout_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step records the id before it searches. A null result jumps past the return with id
    // still naming the view that was not found.
    missingId: {
      id = R.id.layout_alert_img;
      ImageView layoutAlertImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertImg == null) {
        break missingId;
      }

      id = R.id.layout_alert_layout;
      ConstraintLayout layoutAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertLayout == null) {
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

      id = R.id.layout_alert_scroll_view;
      ScrollView layoutAlertScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertScrollView == null) {
        break missingId;
      }

      id = R.id.layout_space;
      View layoutSpace = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpace == null) {
        break missingId;
      }

      // Runs only after the eighth lookup succeeds. The cast needs the inflated layout's top view
      // to be a ConstraintLayout.
      return new LayoutAlertBinding((ConstraintLayout) rootView, layoutAlertImg, layoutAlertLayout,
          layoutAlertLayoutCloseBtn, layoutAlertLayoutDate, layoutAlertLayoutText,
          layoutAlertLayoutTitle, layoutAlertScrollView, layoutSpace);
    }
    // The numeric id alone would be hard to read, so it is turned into its resource name, and bind
    // reports the missing view with a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
