/*
 * Binds the item_news layout to typed references for one image view and three text views. The
 * inflate overloads produce the tree from the layout and call bind, which resolves the children by
 * id against the given root. bind stores them with the root in a holder of final fields, and it
 * also works on a tree inflated elsewhere. Binding fails with a NullPointerException naming the
 * first child it cannot find.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemNewsImg;

  @NonNull
  public final TextView itemNewsRead;

  @NonNull
  public final TextView itemNewsSubtitle;

  @NonNull
  public final TextView itemNewsTitle;

  private ItemNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemNewsImg,
      @NonNull TextView itemNewsRead, @NonNull TextView itemNewsSubtitle,
      @NonNull TextView itemNewsTitle) {
    this.rootView = rootView;
    this.itemNewsImg = itemNewsImg;
    this.itemNewsRead = itemNewsRead;
    this.itemNewsSubtitle = itemNewsSubtitle;
    this.itemNewsTitle = itemNewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from the parent.
    // addView then attaches it only on request, and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id searched for. If
    // item_news_read is missing, the image is found, the break follows, and the exception names
    // item_news_read.
    missingId: {
      id = R.id.item_news_img;
      ImageView itemNewsImg = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsImg == null) {
        break missingId;
      }

      id = R.id.item_news_read;
      TextView itemNewsRead = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsRead == null) {
        break missingId;
      }

      id = R.id.item_news_subtitle;
      TextView itemNewsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsSubtitle == null) {
        break missingId;
      }

      id = R.id.item_news_title;
      TextView itemNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsTitle == null) {
        break missingId;
      }

      return new ItemNewsBinding((ConstraintLayout) rootView, itemNewsImg, itemNewsRead,
          itemNewsSubtitle, itemNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
