/*
 * Binds the item_onboarding layout to its two text views, one for text and one for a title, held
 * with the ConstraintLayout root in final fields. The inflate overloads build the tree and defer
 * to bind, which resolves both children by id. It fails with a NullPointerException naming the
 * first one missing.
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

import think.lava.R;

public final class ItemOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemOnboardingText;

  @NonNull
  public final TextView itemOnboardingTitle;

  private ItemOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemOnboardingText, @NonNull TextView itemOnboardingTitle) {
    this.rootView = rootView;
    this.itemOnboardingText = itemOnboardingText;
    this.itemOnboardingTitle = itemOnboardingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_onboarding_text;
      TextView itemOnboardingText = ViewBindings.findChildViewById(rootView, id);
      if (itemOnboardingText == null) {
        break missingId;
      }

      id = R.id.item_onboarding_title;
      TextView itemOnboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOnboardingTitle == null) {
        break missingId;
      }

      return new ItemOnboardingBinding((ConstraintLayout) rootView, itemOnboardingText,
          itemOnboardingTitle);
    }
    // id still holds the last id looked up, so with the text view absent the title is never
    // searched and the message names item_onboarding_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
