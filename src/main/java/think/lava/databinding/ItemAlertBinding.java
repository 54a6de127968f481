/*
 * Holds the views of an alert list item: a FrameLayout root with a circular image, a title and a
 * subtitle. bind finds them once, and callers then read them through public final fields. inflate
 * builds the tree without attaching, optionally adds it to a parent, then calls bind, which throws
 * when any view is missing.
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

public final class ItemAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircularImageView itemAlertImg;

  @NonNull
  public final TextView itemAlertSubtitle;

  @NonNull
  public final TextView itemAlertTitle;

  /**
   * The constructor is private, so instances come only from bind with every view already checked
   * non-null.
   */
  private ItemAlertBinding(@NonNull FrameLayout rootView,
      @NonNull CircularImageView itemAlertImg, @NonNull TextView itemAlertSubtitle,
      @NonNull TextView itemAlertTitle) {
    this.rootView = rootView;
    this.itemAlertImg = itemAlertImg;
    this.itemAlertSubtitle = itemAlertSubtitle;
    this.itemAlertTitle = itemAlertTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and the parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order image, subtitle, title decides which id is reported when several are missing: only
    // the first miss is named.
    missingId: {
      id = R.id.item_alert_img;
      CircularImageView itemAlertImg = ViewBindings.findChildViewById(rootView, id);
      if (itemAlertImg == null) {
        break missingId;
      }

      id = R.id.item_alert_subtitle;
      TextView itemAlertSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemAlertSubtitle == null) {
        break missingId;
      }

      id = R.id.item_alert_title;
      TextView itemAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemAlertTitle == null) {
        break missingId;
      }

      return new ItemAlertBinding((FrameLayout) rootView, itemAlertImg, itemAlertSubtitle,
          itemAlertTitle);
    }
    // Reached only by a break, when id holds the id that was just looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
