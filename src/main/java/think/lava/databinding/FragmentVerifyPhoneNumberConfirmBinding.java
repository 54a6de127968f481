/*
 * Binds the phone-confirmation layout: a ConstraintLayout root holding a LinearLayout, six
 * EditText code fields, a back ImageView, a send Button, five TextViews and a Guideline. Either
 * inflate overload ends in bind. bind looks up all fifteen child ids in a fixed order and passes
 * them to the private constructor, so a binding exists only when every view was found. Callers
 * read the public final fields directly; each is set once in the constructor and never reassigned.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class FragmentVerifyPhoneNumberConfirmBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fragmentConfirmCode;

  /**
   * The six code fields are separate fields numbered 0 to 5, matching ids fragment_confirm_code_0
   * through fragment_confirm_code_5. There is no array, so code that walks them must name each
   * one.
   */
  @NonNull
  public final EditText fragmentConfirmCode0;

  @NonNull
  public final EditText fragmentConfirmCode1;

  @NonNull
  public final EditText fragmentConfirmCode2;

  @NonNull
  public final EditText fragmentConfirmCode3;

  @NonNull
  public final EditText fragmentConfirmCode4;

  @NonNull
  public final EditText fragmentConfirmCode5;

  @NonNull
  public final ImageView fragmentConfirmNumberBack;

  @NonNull
  public final Button fragmentConfirmNumberButtonSend;

  @NonNull
  public final TextView fragmentConfirmNumberEndToText;

  @NonNull
  public final TextView fragmentConfirmNumberResend;

  @NonNull
  public final TextView fragmentConfirmNumberResendTitle;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing itself. It is still
   * required: bind fails if it is absent.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Only bind calls this, after every lookup succeeded, so each argument is non-null. Arguments
   * follow field order, and swapping two of the same type, such as two TextViews, would compile
   * but bind the wrong views.
   */
  private FragmentVerifyPhoneNumberConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fragmentConfirmCode, @NonNull EditText fragmentConfirmCode0,
      @NonNull EditText fragmentConfirmCode1, @NonNull EditText fragmentConfirmCode2,
      @NonNull EditText fragmentConfirmCode3, @NonNull EditText fragmentConfirmCode4,
      @NonNull EditText fragmentConfirmCode5, @NonNull ImageView fragmentConfirmNumberBack,
      @NonNull Button fragmentConfirmNumberButtonSend,
      @NonNull TextView fragmentConfirmNumberEndToText,
      @NonNull TextView fragmentConfirmNumberResend,
      @NonNull TextView fragmentConfirmNumberResendTitle, @NonNull Guideline guideline,
      @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.fragmentConfirmCode = fragmentConfirmCode;
    this.fragmentConfirmCode0 = fragmentConfirmCode0;
    this.fragmentConfirmCode1 = fragmentConfirmCode1;
    this.fragmentConfirmCode2 = fragmentConfirmCode2;
    this.fragmentConfirmCode3 = fragmentConfirmCode3;
    this.fragmentConfirmCode4 = fragmentConfirmCode4;
    this.fragmentConfirmCode5 = fragmentConfirmCode5;
    this.fragmentConfirmNumberBack = fragmentConfirmNumberBack;
    this.fragmentConfirmNumberButtonSend = fragmentConfirmNumberButtonSend;
    this.fragmentConfirmNumberEndToText = fragmentConfirmNumberEndToText;
    this.fragmentConfirmNumberResend = fragmentConfirmNumberResend;
    this.fragmentConfirmNumberResendTitle = fragmentConfirmNumberResendTitle;
    this.guideline = guideline;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyPhoneNumberConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater builds no layout params for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyPhoneNumberConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a parent only lets the inflater build matching layout params.
    // Attaching is a separate addView, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_verify_phone_number_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyPhoneNumberConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id that
    // failed. Lookups stop at the first miss. For example, if fragment_confirm_code_3 is absent,
    // codes 0 to 2 are found, id is left at R.id.fragment_confirm_code_3, and the error names that
    // id.
    missingId: {
      id = R.id.fragment_confirm_code;
      // A null result means no view with this id was found under the root. A view that has the id
      // but a different type fails with ClassCastException at this assignment, not with the
      // missing-id error.
      LinearLayout fragmentConfirmCode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmCode == null) {
        break missingId;
      }

      id = R.id.fragment_confirm_code_0;
      EditText fragmentConfirmCode0 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmCode0 == null) {
        break missingId;
      }

      id = R.id.fragment_confirm_code_1;
      EditText fragmentConfirmCode1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmCode1 == null) {
        break missingId;
      }

      id = R.id.fragment_confirm_code_2;
      EditText fragmentConfirmCode2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmCode2 == null) {
        break missingId;
      }

      id = R.id.fragment_confirm_code_3;
      EditText fragmentConfirmCode3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmCode3 == null) {
        break missingId;
      }

      id = R.id.fragment_confirm_code_4;
      EditText fragmentConfirmCode4 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmCode4 == null) {
        break missingId;
      }

      id = R.id.fragment_confirm_code_5;
      EditText fragmentConfirmCode5 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmCode5 == null) {
        break missingId;
      }

      id = R.id.fragment_confirm_number_back;
      ImageView fragmentConfirmNumberBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmNumberBack == null) {
        break missingId;
      }

      id = R.id.fragment_confirm_number_button_send;
      Button fragmentConfirmNumberButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmNumberButtonSend == null) {
        break missingId;
      }

      id = R.id.fragment_confirm_number_end_to_text;
      TextView fragmentConfirmNumberEndToText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmNumberEndToText == null) {
        break missingId;
      }

      id = R.id.fragment_confirm_number_resend;
      TextView fragmentConfirmNumberResend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmNumberResend == null) {
        break missingId;
      }

      id = R.id.fragment_confirm_number_resend_title;
      TextView fragmentConfirmNumberResendTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmNumberResendTitle == null) {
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

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentVerifyPhoneNumberConfirmBinding((ConstraintLayout) rootView,
          fragmentConfirmCode, fragmentConfirmCode0, fragmentConfirmCode1, fragmentConfirmCode2,
          fragmentConfirmCode3, fragmentConfirmCode4, fragmentConfirmCode5, fragmentConfirmNumberBack,
          fragmentConfirmNumberButtonSend, fragmentConfirmNumberEndToText,
          fragmentConfirmNumberResend, fragmentConfirmNumberResendTitle, guideline, textView,
          textView2);
    }
    // getResourceName turns the saved id into its full package:type/entry name for the message.
    // The method leaves through this NullPointerException and never returns a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
