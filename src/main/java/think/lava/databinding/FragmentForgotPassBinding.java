/*
 * Holds typed references to the root ConstraintLayout and seven child views of
 * R.layout.fragment_forgot_pass. Both inflate methods build that tree and pass its root to bind,
 * which also works on a tree inflated elsewhere. bind looks up each child by id in a fixed order.
 * It either returns a binding with every field set or throws, and the resulting object holds no
 * other state and never changes.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class FragmentForgotPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and is set once by the private constructor. bind calls that
   * constructor only after every lookup has returned non-null, so none of these fields is ever
   * null.
   */
  @NonNull
  public final ImageView fragmentForgotpassBack;

  @NonNull
  public final Button fragmentForgotpassButtonSend;

  @NonNull
  public final EditText fragmentForgotpassFieldEmail;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private FragmentForgotPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentForgotpassBack, @NonNull Button fragmentForgotpassButtonSend,
      @NonNull EditText fragmentForgotpassFieldEmail, @NonNull Guideline guideline,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.fragmentForgotpassBack = fragmentForgotpassBack;
    this.fragmentForgotpassButtonSend = fragmentForgotpassButtonSend;
    this.fragmentForgotpassFieldEmail = fragmentForgotpassFieldEmail;
    this.guideline = guideline;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true, the inflater
    // would return the parent instead of the new root, and bind needs the root. parent is still
    // passed so the inflater can build the root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_forgot_pass, parent, false);
    // attachToParent set to true needs a non-null parent, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPassBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id that failed;
    // otherwise the block ends in a return. Example: if the send button is absent, id equals
    // R.id.fragment_forgotpass_button_send, the remaining five lookups never run, and the message
    // names that button.
    missingId: {
      id = R.id.fragment_forgotpass_back;
      ImageView fragmentForgotpassBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentForgotpassBack == null) {
        break missingId;
      }

      id = R.id.fragment_forgotpass_button_send;
      Button fragmentForgotpassButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentForgotpassButtonSend == null) {
        break missingId;
      }

      id = R.id.fragment_forgotpass_field_email;
      EditText fragmentForgotpassFieldEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentForgotpassFieldEmail == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, for instance
      // when bind receives the root of another layout.
      return new FragmentForgotPassBinding((ConstraintLayout) rootView, fragmentForgotpassBack,
          fragmentForgotpassButtonSend, fragmentForgotpassFieldEmail, guideline, textView, textView2,
          textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
