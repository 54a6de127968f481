/*
 * Binds the four required views of the layout_dialog_lava layout, a title, a text and two buttons,
 * under a root that is a ScrollView rather than a ConstraintLayout. As in the other bindings, the
 * inflate overloads feed the inflated root to bind, which finds every id or throws. getRoot
 * returns the ScrollView.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class LayoutDialogLavaBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to that class, which is the type getRoot
   * declares.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button layoutAlertButtonNegative;

  @NonNull
  public final Button layoutAlertButtonPositive;

  @NonNull
  public final TextView layoutAlertText;

  @NonNull
  public final TextView layoutAlertTitle;

  private LayoutDialogLavaBinding(@NonNull ScrollView rootView,
      @NonNull Button layoutAlertButtonNegative, @NonNull Button layoutAlertButtonPositive,
      @NonNull TextView layoutAlertText, @NonNull TextView layoutAlertTitle) {
    this.rootView = rootView;
    this.layoutAlertButtonNegative = layoutAlertButtonNegative;
    this.layoutAlertButtonPositive = layoutAlertButtonPositive;
    this.layoutAlertText = layoutAlertText;
    this.layoutAlertTitle = layoutAlertTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogLavaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached until the caller adds it, for instance as a
    // dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogLavaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the ScrollView itself and not the parent.
    // Attaching is done by the addView below, and it throws a NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.layout_dialog_lava, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogLavaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The ids are checked in the order written. A missing negative button is reported ahead of any
    // later missing view.
    missingId: {
      id = R.id.layout_alert_button_negative;
      Button layoutAlertButtonNegative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertButtonNegative == null) {
        break missingId;
      }

      id = R.id.layout_alert_button_positive;
      Button layoutAlertButtonPositive = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertButtonPositive == null) {
        break missingId;
      }

      id = R.id.layout_alert_text;
      TextView layoutAlertText = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertText == null) {
        break missingId;
      }

      id = R.id.layout_alert_title;
      TextView layoutAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertTitle == null) {
        break missingId;
      }

      // Reached only with all four views found. A root that is not a ScrollView makes this cast
      // throw a ClassCastException.
      return new LayoutDialogLavaBinding((ScrollView) rootView, layoutAlertButtonNegative,
          layoutAlertButtonPositive, layoutAlertText, layoutAlertTitle);
    }
    // The resource name in package:id/name form makes the exception identify the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
