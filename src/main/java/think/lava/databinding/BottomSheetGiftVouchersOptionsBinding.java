/*
 * Holds typed references to the six views of the gift voucher options bottom sheet under a
 * ConstraintLayout root: two CardView sections, three TextView buttons and a swiper ImageView.
 * Creation always goes through bind, which checks each view in a fixed order before the private
 * constructor stores them, so every public field is non-null for the life of the binding. The
 * class keeps no other state. The views belong to the hierarchy under getRoot(), and any listeners
 * or text are set by the code holding the binding.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class BottomSheetGiftVouchersOptionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by ID anywhere among the root's descendants, so it may be nested, not only a direct
     * child.
     */
    @NonNull
    public final CardView bottomSheetVoucherOptionsClaimLayout;

    @NonNull
    public final TextView bottomSheetVoucherOptionsInputButton;

    @NonNull
    public final TextView bottomSheetVoucherOptionsPurchaseButton;

    @NonNull
    public final CardView bottomSheetVoucherOptionsPurchaseLayout;

    @NonNull
    public final TextView bottomSheetVoucherOptionsScanButton;

    @NonNull
    public final ImageView bottomSheetVoucherOptionsSwiper;

    private BottomSheetGiftVouchersOptionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView bottomSheetVoucherOptionsClaimLayout,
            @NonNull TextView bottomSheetVoucherOptionsInputButton,
            @NonNull TextView bottomSheetVoucherOptionsPurchaseButton,
            @NonNull CardView bottomSheetVoucherOptionsPurchaseLayout,
            @NonNull TextView bottomSheetVoucherOptionsScanButton,
            @NonNull ImageView bottomSheetVoucherOptionsSwiper) {
        this.rootView = rootView;
        this.bottomSheetVoucherOptionsClaimLayout = bottomSheetVoucherOptionsClaimLayout;
        this.bottomSheetVoucherOptionsInputButton = bottomSheetVoucherOptionsInputButton;
        this.bottomSheetVoucherOptionsPurchaseButton = bottomSheetVoucherOptionsPurchaseButton;
        this.bottomSheetVoucherOptionsPurchaseLayout = bottomSheetVoucherOptionsPurchaseLayout;
        this.bottomSheetVoucherOptionsScanButton = bottomSheetVoucherOptionsScanButton;
        this.bottomSheetVoucherOptionsSwiper = bottomSheetVoucherOptionsSwiper;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetGiftVouchersOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree with no parent and leaves it detached until the caller adds getRoot()
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetGiftVouchersOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater use the parent for layout
        // params without adding the view. The inflater therefore returns the layout's own root
        // rather than the parent, and bind needs that root.
        View root = inflater.inflate(R.layout.bottom_sheet_gift_vouchers_options, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetGiftVouchersOptionsBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out to report the first missing view ID.
        int id;
        // The six lookups run in declaration order, and the first null stops the search. For
        // example, a layout lacking both the purchase button and the swiper reports only
        // bottomSheetVoucherOptionsPurchaseButton.
        missingId: {
            id = R.id.bottomSheetVoucherOptionsClaimLayout;
            CardView bottomSheetVoucherOptionsClaimLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetVoucherOptionsClaimLayout == null) {
                break missingId;
            }

            id = R.id.bottomSheetVoucherOptionsInputButton;
            TextView bottomSheetVoucherOptionsInputButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetVoucherOptionsInputButton == null) {
                break missingId;
            }

            id = R.id.bottomSheetVoucherOptionsPurchaseButton;
            TextView bottomSheetVoucherOptionsPurchaseButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetVoucherOptionsPurchaseButton == null) {
                break missingId;
            }

            id = R.id.bottomSheetVoucherOptionsPurchaseLayout;
            CardView bottomSheetVoucherOptionsPurchaseLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetVoucherOptionsPurchaseLayout == null) {
                break missingId;
            }

            id = R.id.bottomSheetVoucherOptionsScanButton;
            TextView bottomSheetVoucherOptionsScanButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetVoucherOptionsScanButton == null) {
                break missingId;
            }

            id = R.id.bottomSheetVoucherOptionsSwiper;
            ImageView bottomSheetVoucherOptionsSwiper = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetVoucherOptionsSwiper == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The cast fails with ClassCastException if
            // the root is another view type.
            return new BottomSheetGiftVouchersOptionsBinding((ConstraintLayout) rootView,
                    bottomSheetVoucherOptionsClaimLayout, bottomSheetVoucherOptionsInputButton,
                    bottomSheetVoucherOptionsPurchaseButton, bottomSheetVoucherOptionsPurchaseLayout,
                    bottomSheetVoucherOptionsScanButton, bottomSheetVoucherOptionsSwiper);
        }
        // id holds the ID of the failing lookup, converted to its package-qualified resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
