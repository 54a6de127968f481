/*
 * Binds an alert item layout: a FrameLayout root with a CircularImageView and two TextViews, which
 * bind finds and stores in public final fields. Both inflate overloads funnel into bind. A missing
 * child or a root of the wrong type makes bind throw instead of returning a binding.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.CircularImageView;

import think.lava.R;

public final class ItemAlertActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Image view from the shapeimageview library. bind requires the view under
   * item_activity_alert_img to be of this type.
   */
  @NonNull
  public final CircularImageView itemActivityAlertImg;

  @NonNull
  public final TextView itemActivityAlertSubtitle;

  @NonNull
  public final TextView itemActivityAlertTitle;

  private ItemAlertActivityBinding(@NonNull FrameLayout rootView,
      @NonNull CircularImageView itemActivityAlertImg,
      @NonNull TextView itemActivityAlertSubtitle, @NonNull TextView itemActivityAlertTitle) {
    this.rootView = rootView;
    this.itemActivityAlertImg = itemActivityAlertImg;
    this.itemActivityAlertSubtitle = itemActivityAlertSubtitle;
    this.itemActivityAlertTitle = itemActivityAlertTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given, so layout params come from
    // the parent while adding it stays under the flag below.
    View root = inflater.inflate(R.layout.item_alert_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run image, then subtitle, then title. id keeps the last id tried, so a break leaves
    // it pointing at the first view not found; for example, a missing subtitle stops the method
    // before the title is searched.
    missingId: {
      id = R.id.item_activity_alert_img;
      CircularImageView itemActivityAlertImg = ViewBindings.findChildViewById(rootView, id);
      if (itemActivityAlertImg == null) {
        break missingId;
      }

      id = R.id.item_activity_alert_subtitle;
      TextView itemActivityAlertSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemActivityAlertSubtitle == null) {
        break missingId;
      }

      id = R.id.item_activity_alert_title;
      TextView itemActivityAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemActivityAlertTitle == null) {
        break missingId;
      }

      return new ItemAlertActivityBinding((FrameLayout) rootView, itemActivityAlertImg,
          itemActivityAlertSubtitle, itemActivityAlertTitle);
    }
    // The thrown message carries the resource name of that id in its package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
