/*
 * Binds the fragment_login layout, whose root is a ConstraintLayout, to eight typed child views.
 * The children are a MyVideoView, a TextView, two Buttons, two EditTexts, another TextView and a
 * plain View. inflate creates the view tree from the layout and hands its root to bind. bind looks
 * up the children in a fixed order and returns a fully populated binding only when all of them
 * exist; otherwise it throws an exception naming the first one that is absent. The fields are
 * final and set only by the private constructor, so a caller never sees a partly filled binding.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mt.think.loyalebasicapp.utils.useful_classes.MyVideoView;

import think.lava.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot(); it is not one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyVideoView fragmentLoginBgVideo;

  @NonNull
  public final TextView fragmentLoginButtonForgotpass;

  @NonNull
  public final Button fragmentLoginButtonSignIn;

  @NonNull
  public final Button fragmentLoginButtonSignUp;

  @NonNull
  public final EditText fragmentLoginFieldEmail;

  @NonNull
  public final EditText fragmentLoginFieldPass;

  @NonNull
  public final TextView textView4;

  /**
   * Found under the id named view and typed only as View, so any use beyond the base View API
   * needs a cast by the caller.
   */
  @NonNull
  public final View view;

  /**
   * Private, so every instance has passed the checks in bind.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyVideoView fragmentLoginBgVideo, @NonNull TextView fragmentLoginButtonForgotpass,
      @NonNull Button fragmentLoginButtonSignIn, @NonNull Button fragmentLoginButtonSignUp,
      @NonNull EditText fragmentLoginFieldEmail, @NonNull EditText fragmentLoginFieldPass,
      @NonNull TextView textView4, @NonNull View view) {
    this.rootView = rootView;
    this.fragmentLoginBgVideo = fragmentLoginBgVideo;
    this.fragmentLoginButtonForgotpass = fragmentLoginButtonForgotpass;
    this.fragmentLoginButtonSignIn = fragmentLoginButtonSignIn;
    this.fragmentLoginButtonSignUp = fragmentLoginButtonSignUp;
    this.fragmentLoginFieldEmail = fragmentLoginFieldEmail;
    this.fragmentLoginFieldPass = fragmentLoginFieldPass;
    this.textView4 = textView4;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching, leaving the caller to place
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the returned View is the layout's own
    // root; the parent, if any, only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent; attachToParent true with a null parent throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break from inside the block skips the return, so reaching the code after the block always
    // means one lookup failed.
    missingId: {
      id = R.id.fragment_login_bg_video;
      MyVideoView fragmentLoginBgVideo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginBgVideo == null) {
        break missingId;
      }

      id = R.id.fragment_login_button_forgotpass;
      TextView fragmentLoginButtonForgotpass = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginButtonForgotpass == null) {
        break missingId;
      }

      id = R.id.fragment_login_button_sign_in;
      Button fragmentLoginButtonSignIn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginButtonSignIn == null) {
        break missingId;
      }

      id = R.id.fragment_login_button_sign_up;
      Button fragmentLoginButtonSignUp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginButtonSignUp == null) {
        break missingId;
      }

      id = R.id.fragment_login_field_email;
      EditText fragmentLoginFieldEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginFieldEmail == null) {
        break missingId;
      }

      id = R.id.fragment_login_field_pass;
      EditText fragmentLoginFieldPass = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginFieldPass == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found, so a missing child is reported
      // before a root of the wrong type would throw ClassCastException.
      return new FragmentLoginBinding((ConstraintLayout) rootView, fragmentLoginBgVideo,
          fragmentLoginButtonForgotpass, fragmentLoginButtonSignIn, fragmentLoginButtonSignUp,
          fragmentLoginFieldEmail, fragmentLoginFieldPass, textView4, view);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, if only fragment_login_field_pass is missing, every earlier lookup succeeds, id
    // holds that field's id, and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
