/*
 * Binds a brand title item: a ConstraintLayout root holding a Lottie animation view, a plain View
 * and a TextView. bind locates the three children in order, throws on the first one missing, and
 * otherwise wraps them. Each inflate overload builds the tree first and then calls bind.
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

import com.airbnb.lottie.LottieAnimationView;

import think.lava.R;

public final class ItemBrandTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a LottieAnimationView or a subclass; another type at item_brand_title_image fails with
   * ClassCastException at its lookup.
   */
  @NonNull
  public final LottieAnimationView itemBrandTitleImage;

  /**
   * Typed as a plain View, so any view class under item_brand_title_img_bg satisfies bind.
   */
  @NonNull
  public final View itemBrandTitleImgBg;

  @NonNull
  public final TextView itemBrandTitleText;

  private ItemBrandTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView itemBrandTitleImage, @NonNull View itemBrandTitleImgBg,
      @NonNull TextView itemBrandTitleText) {
    this.rootView = rootView;
    this.itemBrandTitleImage = itemBrandTitleImage;
    this.itemBrandTitleImgBg = itemBrandTitleImgBg;
    this.itemBrandTitleText = itemBrandTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params at inflate time; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.item_brand_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the lookup in progress, so after a break the message can name it. The order is
    // image, background, text.
    missingId: {
      id = R.id.item_brand_title_image;
      LottieAnimationView itemBrandTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (itemBrandTitleImage == null) {
        break missingId;
      }

      id = R.id.item_brand_title_img_bg;
      View itemBrandTitleImgBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBrandTitleImgBg == null) {
        break missingId;
      }

      id = R.id.item_brand_title_text;
      TextView itemBrandTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemBrandTitleText == null) {
        break missingId;
      }

      return new ItemBrandTitleBinding((ConstraintLayout) rootView, itemBrandTitleImage,
          itemBrandTitleImgBg, itemBrandTitleText);
    }
    // Converts the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
