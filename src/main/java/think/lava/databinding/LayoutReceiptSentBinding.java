/*
 * Wraps the receipt-sent layout. inflate builds the tree from its resource and passes it to bind,
 * which resolves six children of a ConstraintLayout root in a fixed order. The children are stored
 * in final fields through the private constructor. MyVideoView comes from another package; bind
 * only checks that the view under its id has that type. A binding exists only if every lookup
 * succeeded; otherwise bind throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mt.think.loyalebasicapp.utils.useful_classes.MyVideoView;

import think.lava.R;

public final class LayoutReceiptSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The project's MyVideoView type. The lookup throws ClassCastException if the view under this id
   * is of another class.
   */
  @NonNull
  public final MyVideoView fragmentReceiptSucceedBgVideo;

  @NonNull
  public final Button fragmentReceiptSucceedBtnDone;

  @NonNull
  public final TextView fragmentReceiptSucceedText1;

  @NonNull
  public final TextView fragmentReceiptSucceedText2;

  /**
   * Bound by the generic id imageView. If several descendants share that id, the lookup returns
   * the first found in child order.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * A descendant distinct from the root, since the child search never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutReceiptSucceedLayout;

  private LayoutReceiptSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyVideoView fragmentReceiptSucceedBgVideo,
      @NonNull Button fragmentReceiptSucceedBtnDone,
      @NonNull TextView fragmentReceiptSucceedText1, @NonNull TextView fragmentReceiptSucceedText2,
      @NonNull ImageView imageView, @NonNull ConstraintLayout layoutReceiptSucceedLayout) {
    this.rootView = rootView;
    this.fragmentReceiptSucceedBgVideo = fragmentReceiptSucceedBgVideo;
    this.fragmentReceiptSucceedBtnDone = fragmentReceiptSucceedBtnDone;
    this.fragmentReceiptSucceedText1 = fragmentReceiptSucceedText1;
    this.fragmentReceiptSucceedText2 = fragmentReceiptSucceedText2;
    this.imageView = imageView;
    this.layoutReceiptSucceedLayout = layoutReceiptSucceedLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReceiptSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a hierarchy before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReceiptSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated layout is returned rather than the parent. The
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.layout_receipt_sent, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReceiptSentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id so it can be reported.
    int id;
    // id is stored before each lookup so the break carries the failing id out. For example, if the
    // video and button exist but fragment_receipt_succeed_text1 does not, the exception names it
    // and the last three ids are never checked.
    missingId: {
      id = R.id.fragment_receipt_succeed_bg_video;
      MyVideoView fragmentReceiptSucceedBgVideo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReceiptSucceedBgVideo == null) {
        break missingId;
      }

      id = R.id.fragment_receipt_succeed_btn_done;
      Button fragmentReceiptSucceedBtnDone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReceiptSucceedBtnDone == null) {
        break missingId;
      }

      id = R.id.fragment_receipt_succeed_text1;
      TextView fragmentReceiptSucceedText1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReceiptSucceedText1 == null) {
        break missingId;
      }

      id = R.id.fragment_receipt_succeed_text2;
      TextView fragmentReceiptSucceedText2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReceiptSucceedText2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_receipt_succeed_layout;
      ConstraintLayout layoutReceiptSucceedLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiptSucceedLayout == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. Casting the root here fails with
      // ClassCastException if it is not a ConstraintLayout.
      return new LayoutReceiptSentBinding((ConstraintLayout) rootView,
          fragmentReceiptSucceedBgVideo, fragmentReceiptSucceedBtnDone,
          fragmentReceiptSucceedText1, fragmentReceiptSucceedText2, imageView,
          layoutReceiptSucceedLayout);
    }
    // The numeric id is turned into its package:type/entry name, so the exception message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
