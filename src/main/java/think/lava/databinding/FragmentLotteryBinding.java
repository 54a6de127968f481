/*
 * Binds the fragment_lottery layout, whose root is a MotionLayout, to six typed child views: a
 * TextView, a RecyclerView, an inner ConstraintLayout, a MyVideoView and two ImageViews. inflate
 * creates the view tree and hands its root to bind. bind finds each child by id in a fixed order
 * and either returns the completed binding or throws, naming the first id not found. getRoot
 * returns the MotionLayout itself, so callers can use its motion API without a cast.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mt.think.loyalebasicapp.utils.useful_classes.MyVideoView;

import think.lava.R;

public final class FragmentLotteryBinding implements ViewBinding {
  /**
   * Typed as MotionLayout, and getRoot() narrows its return type to match.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final TextView fragmentLotteryInfoText;

  @NonNull
  public final RecyclerView fragmentLotteryRv;

  @NonNull
  public final ConstraintLayout fragmentLotteryViewLayout;

  @NonNull
  public final MyVideoView screenLotteryBgVideo;

  @NonNull
  public final ImageView screenLotteryIcon;

  @NonNull
  public final ImageView screenLotteryInformation;

  /**
   * Private, so instances come only from bind once all six children exist.
   */
  private FragmentLotteryBinding(@NonNull MotionLayout rootView,
      @NonNull TextView fragmentLotteryInfoText, @NonNull RecyclerView fragmentLotteryRv,
      @NonNull ConstraintLayout fragmentLotteryViewLayout,
      @NonNull MyVideoView screenLotteryBgVideo, @NonNull ImageView screenLotteryIcon,
      @NonNull ImageView screenLotteryInformation) {
    this.rootView = rootView;
    this.fragmentLotteryInfoText = fragmentLotteryInfoText;
    this.fragmentLotteryRv = fragmentLotteryRv;
    this.fragmentLotteryViewLayout = fragmentLotteryViewLayout;
    this.screenLotteryBgVideo = screenLotteryBgVideo;
    this.screenLotteryIcon = screenLotteryIcon;
    this.screenLotteryInformation = screenLotteryInformation;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the returned View is this layout's root;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_lottery, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotteryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the listed order, and that order decides which id the error reports when
    // several are absent.
    missingId: {
      id = R.id.fragment_lottery_info_text;
      TextView fragmentLotteryInfoText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLotteryInfoText == null) {
        break missingId;
      }

      id = R.id.fragment_lottery_rv;
      RecyclerView fragmentLotteryRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLotteryRv == null) {
        break missingId;
      }

      id = R.id.fragment_lottery_view_layout;
      ConstraintLayout fragmentLotteryViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLotteryViewLayout == null) {
        break missingId;
      }

      id = R.id.screen_lottery_bg_video;
      MyVideoView screenLotteryBgVideo = ViewBindings.findChildViewById(rootView, id);
      if (screenLotteryBgVideo == null) {
        break missingId;
      }

      id = R.id.screen_lottery_icon;
      ImageView screenLotteryIcon = ViewBindings.findChildViewById(rootView, id);
      if (screenLotteryIcon == null) {
        break missingId;
      }

      id = R.id.screen_lottery_information;
      ImageView screenLotteryInformation = ViewBindings.findChildViewById(rootView, id);
      if (screenLotteryInformation == null) {
        break missingId;
      }

      // The MotionLayout cast comes after every lookup, so a root of another type throws
      // ClassCastException only when all children are present.
      return new FragmentLotteryBinding((MotionLayout) rootView, fragmentLotteryInfoText,
          fragmentLotteryRv, fragmentLotteryViewLayout, screenLotteryBgVideo, screenLotteryIcon,
          screenLotteryInformation);
    }
    // For example, if the RecyclerView is missing, the info text is found first, id then holds
    // fragment_lottery_rv, and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
