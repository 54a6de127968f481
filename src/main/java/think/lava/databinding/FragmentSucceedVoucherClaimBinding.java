/*
 * Binds the fragment_succeed_voucher_claim layout, holding its ConstraintLayout root plus a
 * required MyVideoView, Button and ImageView. inflate delegates to bind, which looks up the three
 * ids in order and either returns the binding or throws a NullPointerException naming the first id
 * not found.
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

public final class FragmentSucceedVoucherClaimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup is typed by assignment, so the view with this id must be a MyVideoView or a
   * subclass, or a ClassCastException is raised.
   */
  @NonNull
  public final MyVideoView fragmentSucceedVoucherClaimBgVideo;

  @NonNull
  public final Button fragmentSucceedVoucherClaimBtnDone;

  @NonNull
  public final ImageView imageView;

  private FragmentSucceedVoucherClaimBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyVideoView fragmentSucceedVoucherClaimBgVideo,
      @NonNull Button fragmentSucceedVoucherClaimBtnDone, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.fragmentSucceedVoucherClaimBgVideo = fragmentSucceedVoucherClaimBgVideo;
    this.fragmentSucceedVoucherClaimBtnDone = fragmentSucceedVoucherClaimBtnDone;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSucceedVoucherClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSucceedVoucherClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. parent only shapes LayoutParams, and
    // attaching happens below with a non-null parent required.
    View root = inflater.inflate(R.layout.fragment_succeed_voucher_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSucceedVoucherClaimBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Breaking out skips the return, so control falls to the throw with id naming the failed
    // lookup.
    missingId: {
      id = R.id.fragment_succeed_voucher_claim_bg_video;
      MyVideoView fragmentSucceedVoucherClaimBgVideo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSucceedVoucherClaimBgVideo == null) {
        break missingId;
      }

      id = R.id.fragment_succeed_voucher_claim_btn_done;
      Button fragmentSucceedVoucherClaimBtnDone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSucceedVoucherClaimBtnDone == null) {
        break missingId;
      }

      // The imageView id name also appears in the split-succeed layout. The search stays under
      // this rootView, so the two never mix.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Only reached with all three views found. The cast demands a ConstraintLayout root.
      return new FragmentSucceedVoucherClaimBinding((ConstraintLayout) rootView,
          fragmentSucceedVoucherClaimBgVideo, fragmentSucceedVoucherClaimBtnDone, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
