/*
 * Binds the item_location_outlet layout: a LinearLayout root with an ImageView and two TextViews
 * as required children. bind checks the three children in order and throws with the first absent
 * resource name; both inflate overloads end in bind.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

/**
 * Each instance keeps final references to one inflated tree, set once by bind.
 */
public final class ItemLocationOutletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemLocationImage;

  @NonNull
  public final TextView itemLocationSubtitle;

  @NonNull
  public final TextView itemLocationTitle;

  private ItemLocationOutletBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemLocationImage, @NonNull TextView itemLocationSubtitle,
      @NonNull TextView itemLocationTitle) {
    this.rootView = rootView;
    this.itemLocationImage = itemLocationImage;
    this.itemLocationSubtitle = itemLocationSubtitle;
    this.itemLocationTitle = itemLocationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the LinearLayout root comes back for bind; attaching happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_location_outlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationOutletBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID for the error message.
    int id;
    // For example, with subtitle and title both absent, the subtitle ID is reported because it is
    // checked first.
    missingId: {
      id = R.id.item_location_image;
      ImageView itemLocationImage = ViewBindings.findChildViewById(rootView, id);
      if (itemLocationImage == null) {
        break missingId;
      }

      id = R.id.item_location_subtitle;
      TextView itemLocationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLocationSubtitle == null) {
        break missingId;
      }

      id = R.id.item_location_title;
      TextView itemLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLocationTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemLocationOutletBinding((LinearLayout) rootView, itemLocationImage,
          itemLocationSubtitle, itemLocationTitle);
    }
    // id is the last value assigned before the break, which is the absent view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
