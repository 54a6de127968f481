/*
 * Binds the fragment_split_succeed layout, holding its ConstraintLayout root plus three required
 * children: a MyVideoView, a Button and an ImageView. Both inflate overloads funnel into bind,
 * which looks up each id in order and either builds the instance or throws naming the first id it
 * could not find.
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

public final class FragmentSplitSucceedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is typed by assignment, so the view with this id must be a MyVideoView or a
   * subclass, or a ClassCastException follows.
   */
  @NonNull
  public final MyVideoView fragmentSplitSucceedBgVideo;

  @NonNull
  public final Button fragmentSplitSucceedBtnDone;

  @NonNull
  public final ImageView imageView;

  private FragmentSplitSucceedBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSplitSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplitSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching, if requested, happens next and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_split_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplitSucceedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // A break skips the return below and leaves id at the failing lookup for the error message.
    missingId: {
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

      // Reached only when all three lookups returned non-null. The root cast also requires a
      // ConstraintLayout.
      return new FragmentSplitSucceedBinding((ConstraintLayout) rootView,
          fragmentSplitSucceedBgVideo, fragmentSplitSucceedBtnDone, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
