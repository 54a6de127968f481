/*
 * Binds an inflated item_lottery_no_active layout to its three required children: one ImageView
 * and two TextViews. Both inflate paths end in bind. bind checks the children in order and throws,
 * naming the missing id, if any is absent.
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

public final class ItemLotteryNoActiveBinding implements ViewBinding {
  /**
   * Root of the tree, returned unchanged by getRoot. It must be a ConstraintLayout, because bind
   * casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  private ItemLotteryNoActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull TextView textView11, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.textView11 = textView11;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryNoActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment yield a detached root without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryNoActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is the layout itself. When requested,
    // attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lottery_no_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryNoActiveBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in the order imageView2, textView11, textView12. For example, if only textView12
    // is absent, id holds R.id.textView12 when the break leaves this block.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      return new ItemLotteryNoActiveBinding((ConstraintLayout) rootView, imageView2, textView11,
          textView12);
    }
    // Turns the stored id into its resource name so that the exception identifies the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
