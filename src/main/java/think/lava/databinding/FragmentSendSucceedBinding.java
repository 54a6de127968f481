/*
 * Binds the fragment_send_succeed layout: a MyVideoView, a Button and an ImageView under a
 * ConstraintLayout root. inflate builds the tree from the layout and hands it to bind. bind looks
 * up the three ids in turn and throws naming the first one absent, or else returns a binding whose
 * final fields hold the views.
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

public final class FragmentSendSucceedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MyVideoView, so the view at this id must be that class or a subclass for bind to
   * assign it.
   */
  @NonNull
  public final MyVideoView fragmentSplitSucceedBgVideo;

  @NonNull
  public final Button fragmentSplitSucceedBtnDone;

  @NonNull
  public final ImageView imageView;

  private FragmentSendSucceedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyVideoView fragmentSplitSucceedBgVideo,
      @NonNull Button fragmentSplitSucceedBtnDone, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.fragmentSplitSucceedBgVideo = fragmentSplitSucceedBgVideo;
    this.fragmentSplitSucceedBtnDone = fragmentSplitSucceedBtnDone;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Adding happens below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_send_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendSucceedBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout missing both the video and the image reports the video's id.
      id = R.id.fragment_split_succeed_bg_video;
      MyVideoView fragmentSplitSucceedBgVideo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSplitSucceedBgVideo == null) {
        break missingId;
      }

      id = R.id.fragment_split_succeed_btn_done;
      Button fragmentSplitSucceedBtnDone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSplitSucceedBtnDone == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached once all three views are found; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentSendSucceedBinding((ConstraintLayout) rootView,
          fragmentSplitSucceedBgVideo, fragmentSplitSucceedBtnDone, imageView);
    }
    // Builds the message from the resource name of the id at which the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
