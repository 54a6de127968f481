/*
 * Binds a brand list item: a ConstraintLayout root with a circular logo and four TextViews, all
 * required. Both inflate overloads end in bind. bind finds the five children in a fixed order,
 * throws on the first missing one, and otherwise passes them to the private constructor. Callers
 * then reach the views through public final fields.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.CircularImageView;

import think.lava.R;

public final class ItemBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImageView itemBrandLogo;

  @NonNull
  public final TextView itemBrandPerE;

  @NonNull
  public final TextView itemBrandPoints;

  @NonNull
  public final TextView itemBrandSubtitle;

  @NonNull
  public final TextView itemBrandTitle;

  /**
   * The four TextView parameters share a type, so their order must match the field assignments. A
   * swap would compile and show text in the wrong views.
   */
  private ItemBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageView itemBrandLogo, @NonNull TextView itemBrandPerE,
      @NonNull TextView itemBrandPoints, @NonNull TextView itemBrandSubtitle,
      @NonNull TextView itemBrandTitle) {
    this.rootView = rootView;
    this.itemBrandLogo = itemBrandLogo;
    this.itemBrandPerE = itemBrandPerE;
    this.itemBrandPoints = itemBrandPoints;
    this.itemBrandSubtitle = itemBrandSubtitle;
    this.itemBrandTitle = itemBrandTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow logo, per_e, points, subtitle, title. id is overwritten before each lookup,
    // so after a break it names the first absent view; for example, a missing item_brand_points
    // stops the search before subtitle and title.
    missingId: {
      id = R.id.item_brand_logo;
      CircularImageView itemBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemBrandLogo == null) {
        break missingId;
      }

      id = R.id.item_brand_per_e;
      TextView itemBrandPerE = ViewBindings.findChildViewById(rootView, id);
      if (itemBrandPerE == null) {
        break missingId;
      }

      id = R.id.item_brand_points;
      TextView itemBrandPoints = ViewBindings.findChildViewById(rootView, id);
      if (itemBrandPoints == null) {
        break missingId;
      }

      id = R.id.item_brand_subtitle;
      TextView itemBrandSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBrandSubtitle == null) {
        break missingId;
      }

      id = R.id.item_brand_title;
      TextView itemBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBrandTitle == null) {
        break missingId;
      }

      // Only reached when all five views were found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemBrandBinding((ConstraintLayout) rootView, itemBrandLogo, itemBrandPerE,
          itemBrandPoints, itemBrandSubtitle, itemBrandTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
