/*
 * Binds the person info bottom sheet for gift voucher details under a ConstraintLayout root. It
 * holds a header, three text inputs each with its TextInputLayout wrapper, a button and a swiper
 * image. inflate builds the tree and passes its root to bind, which finds all nine views by ID in
 * a set order and throws on the first one that is absent, so a constructed binding never has a
 * null field. Callers read or edit the input fields through this object and attach getRoot()
 * wherever they show the sheet. The binding holds no state beyond these references.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import think.lava.R;

public final class BsGiftVouchersDetailsPersonInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button bsGiftVouchersDetailsPersonInfoButton;

    /**
     * Found by its own ID, separately from its wrapping TextInputLayout below; both must exist in
     * the layout or bind throws.
     */
    @NonNull
    public final TextInputEditText bsGiftVouchersDetailsPersonInfoFrom;

    @NonNull
    public final TextInputLayout bsGiftVouchersDetailsPersonInfoFromLayout;

    @NonNull
    public final TextView bsGiftVouchersDetailsPersonInfoHeader;

    @NonNull
    public final TextInputEditText bsGiftVouchersDetailsPersonInfoMessage;

    @NonNull
    public final TextInputLayout bsGiftVouchersDetailsPersonInfoMessageLayout;

    @NonNull
    public final ImageView bsGiftVouchersDetailsPersonInfoSwiper;

    @NonNull
    public final TextInputEditText bsGiftVouchersDetailsPersonInfoTo;

    @NonNull
    public final TextInputLayout bsGiftVouchersDetailsPersonInfoToLayout;

    private BsGiftVouchersDetailsPersonInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button bsGiftVouchersDetailsPersonInfoButton,
            @NonNull TextInputEditText bsGiftVouchersDetailsPersonInfoFrom,
            @NonNull TextInputLayout bsGiftVouchersDetailsPersonInfoFromLayout,
            @NonNull TextView bsGiftVouchersDetailsPersonInfoHeader,
            @NonNull TextInputEditText bsGiftVouchersDetailsPersonInfoMessage,
            @NonNull TextInputLayout bsGiftVouchersDetailsPersonInfoMessageLayout,
            @NonNull ImageView bsGiftVouchersDetailsPersonInfoSwiper,
            @NonNull TextInputEditText bsGiftVouchersDetailsPersonInfoTo,
            @NonNull TextInputLayout bsGiftVouchersDetailsPersonInfoToLayout) {
        this.rootView = rootView;
        this.bsGiftVouchersDetailsPersonInfoButton = bsGiftVouchersDetailsPersonInfoButton;
        this.bsGiftVouchersDetailsPersonInfoFrom = bsGiftVouchersDetailsPersonInfoFrom;
        this.bsGiftVouchersDetailsPersonInfoFromLayout = bsGiftVouchersDetailsPersonInfoFromLayout;
        this.bsGiftVouchersDetailsPersonInfoHeader = bsGiftVouchersDetailsPersonInfoHeader;
        this.bsGiftVouchersDetailsPersonInfoMessage = bsGiftVouchersDetailsPersonInfoMessage;
        this.bsGiftVouchersDetailsPersonInfoMessageLayout = bsGiftVouchersDetailsPersonInfoMessageLayout;
        this.bsGiftVouchersDetailsPersonInfoSwiper = bsGiftVouchersDetailsPersonInfoSwiper;
        this.bsGiftVouchersDetailsPersonInfoTo = bsGiftVouchersDetailsPersonInfoTo;
        this.bsGiftVouchersDetailsPersonInfoToLayout = bsGiftVouchersDetailsPersonInfoToLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BsGiftVouchersDetailsPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the tree is built without a parent and
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BsGiftVouchersDetailsPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the sheet's own root rather
        // than parent, and bind receives the view it expects.
        View root = inflater.inflate(R.layout.bs_gift_vouchers_details_person_info, parent, false);
        if (attachToParent) {
            // Only reached with attachToParent true, which then requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BsGiftVouchersDetailsPersonInfoBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out to report the first missing view ID.
        int id;
        // Nine lookups run in field order, and the block is left at the first null. For example,
        // if the message field and the To layout are both missing, id ends as
        // bsGiftVouchersDetailsPersonInfoMessage, and only that ID is reported.
        missingId: {
            id = R.id.bsGiftVouchersDetailsPersonInfoButton;
            Button bsGiftVouchersDetailsPersonInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (bsGiftVouchersDetailsPersonInfoButton == null) {
                break missingId;
            }

            id = R.id.bsGiftVouchersDetailsPersonInfoFrom;
            // The result type of findChildViewById is taken from this variable. A view of another
            // class under this ID therefore fails here with ClassCastException rather than coming
            // back as null.
            TextInputEditText bsGiftVouchersDetailsPersonInfoFrom = ViewBindings.findChildViewById(rootView, id);
            if (bsGiftVouchersDetailsPersonInfoFrom == null) {
                break missingId;
            }

            id = R.id.bsGiftVouchersDetailsPersonInfoFromLayout;
            TextInputLayout bsGiftVouchersDetailsPersonInfoFromLayout = ViewBindings.findChildViewById(rootView, id);
            if (bsGiftVouchersDetailsPersonInfoFromLayout == null) {
                break missingId;
            }

            id = R.id.bsGiftVouchersDetailsPersonInfoHeader;
            TextView bsGiftVouchersDetailsPersonInfoHeader = ViewBindings.findChildViewById(rootView, id);
            if (bsGiftVouchersDetailsPersonInfoHeader == null) {
                break missingId;
            }

            id = R.id.bsGiftVouchersDetailsPersonInfoMessage;
            TextInputEditText bsGiftVouchersDetailsPersonInfoMessage = ViewBindings.findChildViewById(rootView, id);
            if (bsGiftVouchersDetailsPersonInfoMessage == null) {
                break missingId;
            }

            id = R.id.bsGiftVouchersDetailsPersonInfoMessageLayout;
            TextInputLayout bsGiftVouchersDetailsPersonInfoMessageLayout = ViewBindings.findChildViewById(rootView, id);
            if (bsGiftVouchersDetailsPersonInfoMessageLayout == null) {
                break missingId;
            }

            id = R.id.bsGiftVouchersDetailsPersonInfoSwiper;
            ImageView bsGiftVouchersDetailsPersonInfoSwiper = ViewBindings.findChildViewById(rootView, id);
            if (bsGiftVouchersDetailsPersonInfoSwiper == null) {
                break missingId;
            }

            id = R.id.bsGiftVouchersDetailsPersonInfoTo;
            TextInputEditText bsGiftVouchersDetailsPersonInfoTo = ViewBindings.findChildViewById(rootView, id);
            if (bsGiftVouchersDetailsPersonInfoTo == null) {
                break missingId;
            }

            id = R.id.bsGiftVouchersDetailsPersonInfoToLayout;
            TextInputLayout bsGiftVouchersDetailsPersonInfoToLayout = ViewBindings.findChildViewById(rootView, id);
            if (bsGiftVouchersDetailsPersonInfoToLayout == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after all nine lookups pass; any other root
            // type throws here.
            return new BsGiftVouchersDetailsPersonInfoBinding((ConstraintLayout) rootView,
                    bsGiftVouchersDetailsPersonInfoButton, bsGiftVouchersDetailsPersonInfoFrom,
                    bsGiftVouchersDetailsPersonInfoFromLayout, bsGiftVouchersDetailsPersonInfoHeader,
                    bsGiftVouchersDetailsPersonInfoMessage, bsGiftVouchersDetailsPersonInfoMessageLayout,
                    bsGiftVouchersDetailsPersonInfoSwiper, bsGiftVouchersDetailsPersonInfoTo,
                    bsGiftVouchersDetailsPersonInfoToLayout);
        }
        // Only reached through break, with id set to the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
