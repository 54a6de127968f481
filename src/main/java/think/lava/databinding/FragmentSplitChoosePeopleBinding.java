/*
 * Wraps the inflated fragment_split_choose_people layout and keeps a direct reference to the root
 * and to each of its eighteen id'd views, so callers use fields instead of repeated lookups. Both
 * inflate overloads end in bind, and bind is the only path to the private constructor. bind
 * resolves each id under the root in a fixed order, then either returns a fully populated instance
 * or throws. Every field is final, and each public field is non-null once bind succeeds.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class FragmentSplitChoosePeopleBinding implements ViewBinding {
  /**
   * Private because getRoot exposes it. bind stores the view it was given cast to
   * ConstraintLayout, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentHomeSplitCloseNotification;

  @NonNull
  public final ConstraintLayout fragmentHomeSplitNotification;

  @NonNull
  public final ConstraintLayout fragmentSplitChoosePplContactsRequestReq;

  @NonNull
  public final ConstraintLayout fragmentSplitChoosePplLayout;

  @NonNull
  public final TextView fragmentSplitChoosePplMoney;

  @NonNull
  public final TextView fragmentSplitChoosePplPoints;

  /**
   * Only the reference is held. No adapter or layout manager is set here, so the caller must
   * supply both before the list shows any rows.
   */
  @NonNull
  public final RecyclerView fragmentSplitChoosePplRv;

  @NonNull
  public final EditText fragmentSplitChoosePplSearchview;

  @NonNull
  public final AppCompatButton fragmentSplitChoosePplSplitBtn;

  @NonNull
  public final TextView fragmentSplitChoosePplTitle;

  @NonNull
  public final ImageView fragmentSplitChoosePplTitleBack;

  /**
   * Required like every other field. A layout without this guideline id fails in bind even though
   * it is never drawn as content.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineHeader;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  private FragmentSplitChoosePeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentHomeSplitCloseNotification,
      @NonNull ConstraintLayout fragmentHomeSplitNotification,
      @NonNull ConstraintLayout fragmentSplitChoosePplContactsRequestReq,
      @NonNull ConstraintLayout fragmentSplitChoosePplLayout,
      @NonNull TextView fragmentSplitChoosePplMoney, @NonNull TextView fragmentSplitChoosePplPoints,
      @NonNull RecyclerView fragmentSplitChoosePplRv,
      @NonNull EditText fragmentSplitChoosePplSearchview,
      @NonNull AppCompatButton fragmentSplitChoosePplSplitBtn,
      @NonNull TextView fragmentSplitChoosePplTitle,
      @NonNull ImageView fragmentSplitChoosePplTitleBack, @NonNull Guideline guideline,
      @NonNull Guideline guidelineHeader, @NonNull ImageView imageView2,
      @NonNull ImageView imageView23, @NonNull TextView textView, @NonNull TextView textView11,
      @NonNull TextView textView12) {
    this.rootView = rootView;
    this.fragmentHomeSplitCloseNotification = fragmentHomeSplitCloseNotification;
    this.fragmentHomeSplitNotification = fragmentHomeSplitNotification;
    this.fragmentSplitChoosePplContactsRequestReq = fragmentSplitChoosePplContactsRequestReq;
    this.fragmentSplitChoosePplLayout = fragmentSplitChoosePplLayout;
    this.fragmentSplitChoosePplMoney = fragmentSplitChoosePplMoney;
    this.fragmentSplitChoosePplPoints = fragmentSplitChoosePplPoints;
    this.fragmentSplitChoosePplRv = fragmentSplitChoosePplRv;
    this.fragmentSplitChoosePplSearchview = fragmentSplitChoosePplSearchview;
    this.fragmentSplitChoosePplSplitBtn = fragmentSplitChoosePplSplitBtn;
    this.fragmentSplitChoosePplTitle = fragmentSplitChoosePplTitle;
    this.fragmentSplitChoosePplTitleBack = fragmentSplitChoosePplTitleBack;
    this.guideline = guideline;
    this.guidelineHeader = guidelineHeader;
    this.imageView2 = imageView2;
    this.imageView23 = imageView23;
    this.textView = textView;
    this.textView11 = textView11;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, typed as ConstraintLayout to satisfy the ViewBinding
    // contract.
    return rootView;
  }

  @NonNull
  public static FragmentSplitChoosePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's
    // layout_* attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplitChoosePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. parent is still passed so it can turn the root's
    // layout_* attributes into LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.fragment_split_choose_people, parent, false);
    // Attaching is done by hand after inflating, so parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflater does not check for required views; bind does, so a layout missing an id fails
    // here rather than later at first use.
    return bind(root);
  }

  @NonNull
  public static FragmentSplitChoosePeopleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is reassigned before each lookup, so after a break leaves the labeled block it still
    // holds the id that failed. A complete pass returns from inside the block and never reaches
    // the throw.
    missingId: {
      id = R.id.fragment_home_split_close_notification;
      // Lookups run in declaration order. If both fragment_split_choose_ppl_rv and textView12 were
      // absent, only the rv id would be reported, because the first break ends the search.
      ImageView fragmentHomeSplitCloseNotification = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSplitCloseNotification == null) {
        break missingId;
      }

      id = R.id.fragment_home_split_notification;
      ConstraintLayout fragmentHomeSplitNotification = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSplitNotification == null) {
        break missingId;
      }

      id = R.id.fragment_split_choose_ppl_contacts_request_req;
      ConstraintLayout fragmentSplitChoosePplContactsRequestReq = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSplitChoosePplContactsRequestReq == null) {
        break missingId;
      }

      id = R.id.fragment_split_choose_ppl_layout;
      ConstraintLayout fragmentSplitChoosePplLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSplitChoosePplLayout == null) {
        break missingId;
      }

      id = R.id.fragment_split_choose_ppl_money;
      TextView fragmentSplitChoosePplMoney = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSplitChoosePplMoney == null) {
        break missingId;
      }

      id = R.id.fragment_split_choose_ppl_points;
      TextView fragmentSplitChoosePplPoints = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSplitChoosePplPoints == null) {
        break missingId;
      }

      id = R.id.fragment_split_choose_ppl_rv;
      RecyclerView fragmentSplitChoosePplRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSplitChoosePplRv == null) {
        break missingId;
      }

      id = R.id.fragment_split_choose_ppl_searchview;
      EditText fragmentSplitChoosePplSearchview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSplitChoosePplSearchview == null) {
        break missingId;
      }

      id = R.id.fragment_split_choose_ppl_split_btn;
      AppCompatButton fragmentSplitChoosePplSplitBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSplitChoosePplSplitBtn == null) {
        break missingId;
      }

      id = R.id.fragment_split_choose_ppl_title;
      TextView fragmentSplitChoosePplTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSplitChoosePplTitle == null) {
        break missingId;
      }

      id = R.id.fragment_split_choose_ppl_title_back;
      ImageView fragmentSplitChoosePplTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSplitChoosePplTitleBack == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The guideline id name is used by other layouts too. The lookup only searches under this
      // rootView, so the shared name causes no clash.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_header;
      Guideline guidelineHeader = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHeader == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      // Several parameters share a type, such as the TextViews and Guidelines, so a swapped
      // argument would still compile; the order must match the constructor exactly.
      return new FragmentSplitChoosePeopleBinding((ConstraintLayout) rootView,
          fragmentHomeSplitCloseNotification, fragmentHomeSplitNotification,
          fragmentSplitChoosePplContactsRequestReq, fragmentSplitChoosePplLayout,
          fragmentSplitChoosePplMoney, fragmentSplitChoosePplPoints, fragmentSplitChoosePplRv,
          fragmentSplitChoosePplSearchview, fragmentSplitChoosePplSplitBtn,
          fragmentSplitChoosePplTitle, fragmentSplitChoosePplTitleBack, guideline, guidelineHeader,
          imageView2, imageView23, textView, textView11, textView12);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name; for example, a
    // missing textView12 yields a name ending in id/textView12. It can itself throw
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so callers are not forced to
    // catch it. The message carries the resource name resolved just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
