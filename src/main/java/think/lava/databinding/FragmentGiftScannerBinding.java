/*
 * Binds R.layout.fragment_gift_scanner, whose ConstraintLayout root must hold an ImageView and a
 * DecoratedBarcodeView. inflate builds the tree and passes its root to bind, which finds both
 * children by id and throws naming the first one it cannot find.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import think.lava.R;

public final class FragmentGiftScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentGiftScannerBack;

  /**
   * The barcode scanner view from the ZXing Android Embedded library. The binding only stores the
   * reference, so any camera start, pause or decode callback is left to whoever uses it.
   */
  @NonNull
  public final DecoratedBarcodeView fragmentGiftScannerItself;

  private FragmentGiftScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentGiftScannerBack,
      @NonNull DecoratedBarcodeView fragmentGiftScannerItself) {
    this.rootView = rootView;
    this.fragmentGiftScannerBack = fragmentGiftScannerBack;
    this.fragmentGiftScannerItself = fragmentGiftScannerItself;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the method keeps the new root rather than the parent. It
    // attaches by hand afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gift_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftScannerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The back image is checked first. If both views are absent, the exception names
    // fragment_gift_scanner_back and the scanner lookup never runs.
    missingId: {
      id = R.id.fragment_gift_scanner_back;
      ImageView fragmentGiftScannerBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGiftScannerBack == null) {
        break missingId;
      }

      id = R.id.fragment_gift_scanner_itself;
      DecoratedBarcodeView fragmentGiftScannerItself = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGiftScannerItself == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new FragmentGiftScannerBinding((ConstraintLayout) rootView, fragmentGiftScannerBack,
          fragmentGiftScannerItself);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
