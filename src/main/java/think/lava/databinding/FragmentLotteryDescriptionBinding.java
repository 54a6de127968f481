/*
 * Binds the fragment_lottery_description layout, whose root is a ConstraintLayout, to eleven typed
 * child views. The children are a contact-us ConstraintLayout, three question TextViews each
 * paired with an answer TextView, a back ImageView, a Guideline, another ImageView and a TextView.
 * inflate builds the view tree from the layout and passes the root to bind. bind checks each child
 * by id in a fixed order, with each question checked just before its answer. It returns a binding
 * only when all eleven exist, and otherwise throws an exception naming the first id it could not
 * find. Every field is final and set once by the private constructor, so holders of a binding can
 * rely on every reference being non-null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class FragmentLotteryDescriptionBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot(); it is distinct from the contact-us
   * ConstraintLayout field, which is looked up as a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentLotteryDescriptionContactUs;

  @NonNull
  public final TextView fragmentLotteryDescriptionQuestion1;

  @NonNull
  public final TextView fragmentLotteryDescriptionQuestion1Answer;

  @NonNull
  public final TextView fragmentLotteryDescriptionQuestion2;

  @NonNull
  public final TextView fragmentLotteryDescriptionQuestion2Answer;

  @NonNull
  public final TextView fragmentLotteryDescriptionQuestion3;

  @NonNull
  public final TextView fragmentLotteryDescriptionQuestion3Answer;

  @NonNull
  public final ImageView fragmentLotteryDetailsBack;

  /**
   * A Guideline only positions other views, yet it is still a required child, so bind fails if the
   * layout lacks it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView13;

  /**
   * Private, so bind, after confirming all eleven children, is the only route to an instance.
   */
  private FragmentLotteryDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentLotteryDescriptionContactUs,
      @NonNull TextView fragmentLotteryDescriptionQuestion1,
      @NonNull TextView fragmentLotteryDescriptionQuestion1Answer,
      @NonNull TextView fragmentLotteryDescriptionQuestion2,
      @NonNull TextView fragmentLotteryDescriptionQuestion2Answer,
      @NonNull TextView fragmentLotteryDescriptionQuestion3,
      @NonNull TextView fragmentLotteryDescriptionQuestion3Answer,
      @NonNull ImageView fragmentLotteryDetailsBack, @NonNull Guideline guideline,
      @NonNull ImageView imageView3, @NonNull TextView textView13) {
    this.rootView = rootView;
    this.fragmentLotteryDescriptionContactUs = fragmentLotteryDescriptionContactUs;
    this.fragmentLotteryDescriptionQuestion1 = fragmentLotteryDescriptionQuestion1;
    this.fragmentLotteryDescriptionQuestion1Answer = fragmentLotteryDescriptionQuestion1Answer;
    this.fragmentLotteryDescriptionQuestion2 = fragmentLotteryDescriptionQuestion2;
    this.fragmentLotteryDescriptionQuestion2Answer = fragmentLotteryDescriptionQuestion2Answer;
    this.fragmentLotteryDescriptionQuestion3 = fragmentLotteryDescriptionQuestion3;
    this.fragmentLotteryDescriptionQuestion3Answer = fragmentLotteryDescriptionQuestion3Answer;
    this.fragmentLotteryDetailsBack = fragmentLotteryDetailsBack;
    this.guideline = guideline;
    this.imageView3 = imageView3;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotteryDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotteryDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the layout's root and not the parent;
    // the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_lottery_description, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent; attachToParent true with a null parent throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotteryDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Breaking out skips the return below, so reaching the code after the block always means
    // exactly one lookup has just failed and id holds its id.
    missingId: {
      id = R.id.fragment_lottery_description_contact_us;
      ConstraintLayout fragmentLotteryDescriptionContactUs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLotteryDescriptionContactUs == null) {
        break missingId;
      }

      // Questions and answers are checked in pairs, question before answer. If a layout lacked
      // both question_2_answer and question_3, the pass would stop at question_2_answer, and only
      // that id would be reported.
      id = R.id.fragment_lottery_description_question_1;
      TextView fragmentLotteryDescriptionQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLotteryDescriptionQuestion1 == null) {
        break missingId;
      }

      id = R.id.fragment_lottery_description_question_1_answer;
      TextView fragmentLotteryDescriptionQuestion1Answer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLotteryDescriptionQuestion1Answer == null) {
        break missingId;
      }

      id = R.id.fragment_lottery_description_question_2;
      TextView fragmentLotteryDescriptionQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLotteryDescriptionQuestion2 == null) {
        break missingId;
      }

      id = R.id.fragment_lottery_description_question_2_answer;
      TextView fragmentLotteryDescriptionQuestion2Answer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLotteryDescriptionQuestion2Answer == null) {
        break missingId;
      }

      id = R.id.fragment_lottery_description_question_3;
      TextView fragmentLotteryDescriptionQuestion3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLotteryDescriptionQuestion3 == null) {
        break missingId;
      }

      id = R.id.fragment_lottery_description_question_3_answer;
      TextView fragmentLotteryDescriptionQuestion3Answer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLotteryDescriptionQuestion3Answer == null) {
        break missingId;
      }

      id = R.id.fragment_lottery_details_back;
      ImageView fragmentLotteryDetailsBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLotteryDetailsBack == null) {
        break missingId;
      }

      // The Guideline is looked up like any other view; its resource name is the bare guideline
      // entry, so the error message for it carries that short name.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new FragmentLotteryDescriptionBinding((ConstraintLayout) rootView,
          fragmentLotteryDescriptionContactUs, fragmentLotteryDescriptionQuestion1,
          fragmentLotteryDescriptionQuestion1Answer, fragmentLotteryDescriptionQuestion2,
          fragmentLotteryDescriptionQuestion2Answer, fragmentLotteryDescriptionQuestion3,
          fragmentLotteryDescriptionQuestion3Answer, fragmentLotteryDetailsBack, guideline,
          imageView3, textView13);
    }
    // getResourceName maps the numeric id to its full resource name. For example, if everything up
    // to the back image is found but imageView3 is missing, id holds R.id.imageView3, and the
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
