/*
 * Gives typed, non-null access to the six child views of the new_coupon_dialog layout, whose root
 * is a CardView. Both inflate methods end in bind, and a caller can also pass an existing root to
 * bind directly. bind looks up each ID in order and throws on the first one missing. Only bind
 * calls the private constructor, so every binding holds all six views.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import think.lava.R;

@SuppressWarnings("ALL")
public final class NewCouponDialogBinding implements ViewBinding {
  /**
   * Root card, kept private and returned by getRoot; bind casts the given root to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button newCouponDialogButton;

  @NonNull
  public final TextView newCouponDialogDescription;

  @NonNull
  public final TextView newCouponDialogDismiss;

  /**
   * Lottie animation view; the view with this ID in the layout must be of this type, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView newCouponDialogLottie;

  @NonNull
  public final View newCouponDialogLottieBackground;

  @NonNull
  public final TextView newCouponDialogTitle;

  private NewCouponDialogBinding(@NonNull CardView rootView, @NonNull Button newCouponDialogButton,
      @NonNull TextView newCouponDialogDescription, @NonNull TextView newCouponDialogDismiss,
      @NonNull LottieAnimationView newCouponDialogLottie,
      @NonNull View newCouponDialogLottieBackground, @NonNull TextView newCouponDialogTitle) {
    this.rootView = rootView;
    this.newCouponDialogButton = newCouponDialogButton;
    this.newCouponDialogDescription = newCouponDialogDescription;
    this.newCouponDialogDismiss = newCouponDialogDismiss;
    this.newCouponDialogLottie = newCouponDialogLottie;
    this.newCouponDialogLottieBackground = newCouponDialogLottieBackground;
    this.newCouponDialogTitle = newCouponDialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; the root is added to it below
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.new_coupon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCouponDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way that you would not otherwise write.
    int id;
    // Each lookup stores its ID before searching, so breaking out leaves id pointing at the first
    // absent view; for example, it holds R.id.newCouponDialogLottie when the button, description
    // and dismiss views are found but the animation view is not.
    missingId: {
      id = R.id.newCouponDialogButton;
      Button newCouponDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (newCouponDialogButton == null) {
        break missingId;
      }

      id = R.id.newCouponDialogDescription;
      TextView newCouponDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (newCouponDialogDescription == null) {
        break missingId;
      }

      id = R.id.newCouponDialogDismiss;
      TextView newCouponDialogDismiss = ViewBindings.findChildViewById(rootView, id);
      if (newCouponDialogDismiss == null) {
        break missingId;
      }

      id = R.id.newCouponDialogLottie;
      LottieAnimationView newCouponDialogLottie = ViewBindings.findChildViewById(rootView, id);
      if (newCouponDialogLottie == null) {
        break missingId;
      }

      id = R.id.newCouponDialogLottieBackground;
      View newCouponDialogLottieBackground = ViewBindings.findChildViewById(rootView, id);
      if (newCouponDialogLottieBackground == null) {
        break missingId;
      }

      id = R.id.newCouponDialogTitle;
      TextView newCouponDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (newCouponDialogTitle == null) {
        break missingId;
      }

      // Runs only when all six lookups succeed; the root must be a CardView for the cast to pass.
      return new NewCouponDialogBinding((CardView) rootView, newCouponDialogButton,
          newCouponDialogDescription, newCouponDialogDismiss, newCouponDialogLottie,
          newCouponDialogLottieBackground, newCouponDialogTitle);
    }
    // Converts the integer ID into its resource name so the exception message identifies the
    // missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
