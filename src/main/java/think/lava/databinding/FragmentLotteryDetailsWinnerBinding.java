/*
 * Gives typed access to the views of the fragment_lottery_details_winner layout. inflate creates
 * that layout and hands its root to bind, which checks the required children one by one and builds
 * an instance only when all of them are present. Besides platform widgets, the tree must hold a
 * MyVideoView from the mt.think.loyalebasicapp utilities package and a Button. Fields are final
 * and set once, so each binding reflects a single view tree.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mt.think.loyalebasicapp.utils.useful_classes.MyVideoView;

import think.lava.R;

/**
 * Each instance is built only by bind, so every public field below is known to be non-null.
 */
public final class FragmentLotteryDetailsWinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentLotteryDetailsWinnerBack;

  /**
   * bind requires this exact class: a plain VideoView or any other view under
   * fragment_lottery_details_winner_bg_video causes a ClassCastException during binding.
   */
  @NonNull
  public final MyVideoView fragmentLotteryDetailsWinnerBgVideo;

  /**
   * Typed as Button, so a view of another class under this id makes bind throw ClassCastException
   * rather than report it missing.
   */
  @NonNull
  public final Button fragmentLotteryDetailsWinnerBtnClose;

  @NonNull
  public final TextView fragmentLotteryDetailsWinnerCongratulations;

  @NonNull
  public final ImageView fragmentLotteryDetailsWinnerImg;

  @NonNull
  public final TextView fragmentLotteryDetailsWinnerLotteryName;

  @NonNull
  public final TextView fragmentLotteryDetailsWinnerSubtitle;

  @NonNull
  public final TextView fragmentLotteryDetailsWinnerText;

  @NonNull
  public final TextView fragmentLotteryDetailsWinnerTicketNumber;

  @NonNull
  public final TextView fragmentLotteryDetailsWinnerTitle;

  @NonNull
  public final Guideline guideline;

  /**
   * Private; its arguments come only from bind, after each one was checked for null.
   */
  private FragmentLotteryDetailsWinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentLotteryDetailsWinnerBack,
      @NonNull MyVideoView fragmentLotteryDetailsWinnerBgVideo,
      @NonNull Button fragmentLotteryDetailsWinnerBtnClose,
      @NonNull TextView fragmentLotteryDetailsWinnerCongratulations,
      @NonNull ImageView fragmentLotteryDetailsWinnerImg,
      @NonNull TextView fragmentLotteryDetailsWinnerLotteryName,
      @NonNull TextView fragmentLotteryDetailsWinnerSubtitle,
      @NonNull TextView fragmentLotteryDetailsWinnerText,
      @NonNull TextView fragmentLotteryDetailsWinnerTicketNumber,
      @NonNull TextView fragmentLotteryDetailsWinnerTitle, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.fragmentLotteryDetailsWinnerBack = fragmentLotteryDetailsWinnerBack;
    this.fragmentLotteryDetailsWinnerBgVideo = fragmentLotteryDetailsWinnerBgVideo;
    this.fragmentLotteryDetailsWinnerBtnClose = fragmentLotteryDetailsWinnerBtnClose;
    this.fragmentLotteryDetailsWinnerCongratulations = fragmentLotteryDetailsWinnerCongratulations;
    this.fragmentLotteryDetailsWinnerImg = fragmentLotteryDetailsWinnerImg;
    this.fragmentLotteryDetailsWinnerLotteryName = fragmentLotteryDetailsWinnerLotteryName;
    this.fragmentLotteryDetailsWinnerSubtitle = fragmentLotteryDetailsWinnerSubtitle;
    this.fragmentLotteryDetailsWinnerText = fragmentLotteryDetailsWinnerText;
    this.fragmentLotteryDetailsWinnerTicketNumber = fragmentLotteryDetailsWinnerTicketNumber;
    this.fragmentLotteryDetailsWinnerTitle = fragmentLotteryDetailsWinnerTitle;
    this.guideline = guideline;
  }

  /**
   * Always returns the ConstraintLayout bind was given, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the layout without a parent, so the root gets no layout params from a container until
   * a caller adds it to one.
   */
  @NonNull
  public static FragmentLotteryDetailsWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotteryDetailsWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call so that the returned root is the layout's own
    // root rather than parent; adding it is done just below when requested.
    View root = inflater.inflate(R.layout.fragment_lottery_details_winner, parent, false);
    // With attachToParent true, parent must not be null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root inflated from this layout; a root that is not a ConstraintLayout, or that
   * lacks one of the eleven required ids, makes it throw.
   */
  @NonNull
  public static FragmentLotteryDetailsWinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in field order, so when several views are missing, only the first in this order
    // is named in the exception.
    missingId: {
      id = R.id.fragment_lottery_details_winner_back;
      ImageView fragmentLotteryDetailsWinnerBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLotteryDetailsWinnerBack == null) {
        break missingId;
      }

      id = R.id.fragment_lottery_details_winner_bg_video;
      MyVideoView fragmentLotteryDetailsWinnerBgVideo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLotteryDetailsWinnerBgVideo == null) {
        break missingId;
      }

      id = R.id.fragment_lottery_details_winner_btn_close;
      Button fragmentLotteryDetailsWinnerBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLotteryDetailsWinnerBtnClose == null) {
        break missingId;
      }

      id = R.id.fragment_lottery_details_winner_congratulations;
      TextView fragmentLotteryDetailsWinnerCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLotteryDetailsWinnerCongratulations == null) {
        break missingId;
      }

      id = R.id.fragment_lottery_details_winner_img;
      ImageView fragmentLotteryDetailsWinnerImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLotteryDetailsWinnerImg == null) {
        break missingId;
      }

      id = R.id.fragment_lottery_details_winner_lottery_name;
      TextView fragmentLotteryDetailsWinnerLotteryName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLotteryDetailsWinnerLotteryName == null) {
        break missingId;
      }

      id = R.id.fragment_lottery_details_winner_subtitle;
      TextView fragmentLotteryDetailsWinnerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLotteryDetailsWinnerSubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_lottery_details_winner_text;
      TextView fragmentLotteryDetailsWinnerText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLotteryDetailsWinnerText == null) {
        break missingId;
      }

      id = R.id.fragment_lottery_details_winner_ticket_number;
      TextView fragmentLotteryDetailsWinnerTicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLotteryDetailsWinnerTicketNumber == null) {
        break missingId;
      }

      id = R.id.fragment_lottery_details_winner_title;
      TextView fragmentLotteryDetailsWinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLotteryDetailsWinnerTitle == null) {
        break missingId;
      }

      // This guideline id is looked up under this root only, so a view with the same id in another
      // layout has no effect here.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Reached only once all eleven lookups have succeeded; the root cast needs the layout's top
      // element to be a ConstraintLayout.
      return new FragmentLotteryDetailsWinnerBinding((ConstraintLayout) rootView,
          fragmentLotteryDetailsWinnerBack, fragmentLotteryDetailsWinnerBgVideo,
          fragmentLotteryDetailsWinnerBtnClose, fragmentLotteryDetailsWinnerCongratulations,
          fragmentLotteryDetailsWinnerImg, fragmentLotteryDetailsWinnerLotteryName,
          fragmentLotteryDetailsWinnerSubtitle, fragmentLotteryDetailsWinnerText,
          fragmentLotteryDetailsWinnerTicketNumber, fragmentLotteryDetailsWinnerTitle, guideline);
    }
    // Turns the id of the first missing view into its resource name so the exception names the
    // exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
