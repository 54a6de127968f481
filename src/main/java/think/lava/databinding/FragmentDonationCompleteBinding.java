/*
 * Turns the fragment_donation_complete layout into an object holding its ConstraintLayout root and
 * three required children: a Button, a MyVideoView and an ImageView. inflate builds the tree and
 * delegates to bind, which finds the three children by id. bind constructs the binding only when
 * all three exist; otherwise it throws, naming the first id not found.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mt.think.loyalebasicapp.utils.useful_classes.MyVideoView;

import think.lava.R;

public final class FragmentDonationCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fragmentDonationSucceedBtnDone;

  /**
   * MyVideoView comes from the mt.think.loyalebasicapp.utils.useful_classes package, and bind
   * looks it up by id like the platform views. The view with this id must therefore be a
   * MyVideoView or a subclass.
   */
  @NonNull
  public final MyVideoView fragmentSplitSucceedBgVideo;

  @NonNull
  public final ImageView imageView;

  private FragmentDonationCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fragmentDonationSucceedBtnDone,
      @NonNull MyVideoView fragmentSplitSucceedBgVideo, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.fragmentDonationSucceedBtnDone = fragmentDonationSucceedBtnDone;
    this.fragmentSplitSucceedBgVideo = fragmentSplitSucceedBgVideo;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDonationCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDonationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the attach step stays explicit; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_donation_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDonationCompleteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    // The lookup order is button, then video, then image. With only the video absent, the button
    // lookup passes and the message names fragment_split_succeed_bg_video.
    missingId: {
      id = R.id.fragment_donation_succeed_btn_done;
      Button fragmentDonationSucceedBtnDone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDonationSucceedBtnDone == null) {
        break missingId;
      }

      id = R.id.fragment_split_succeed_bg_video;
      MyVideoView fragmentSplitSucceedBgVideo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSplitSucceedBgVideo == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; a root of any other type throws ClassCastException.
      return new FragmentDonationCompleteBinding((ConstraintLayout) rootView,
          fragmentDonationSucceedBtnDone, fragmentSplitSucceedBgVideo, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
