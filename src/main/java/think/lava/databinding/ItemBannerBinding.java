/*
 * Binds a banner item: a CardView root with one ImageView, which bind finds and stores as
 * itemBannerImage.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemBannerImage;

  private ItemBannerBinding(@NonNull CardView rootView, @NonNull ImageView itemBannerImage) {
    this.rootView = rootView;
    this.itemBannerImage = itemBannerImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView below does that, and it needs a non-null parent when the
    // flag is true.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block. The id is used directly and, when the view is
    // absent, read again to build the message.
    ImageView itemBannerImage = ViewBindings.findChildViewById(rootView, R.id.itemBannerImage);
    if (itemBannerImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.itemBannerImage);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to CardView, so a view of another type fails with ClassCastException after
    // the image lookup has already succeeded.
    return new ItemBannerBinding((CardView) rootView, itemBannerImage);
  }
}
