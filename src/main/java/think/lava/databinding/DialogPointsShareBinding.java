/*
 * Binds the points share dialog layout, a LinearLayout holding one EditText for the points value,
 * and exposes that field to the dialog code. inflate hands the new root to bind, which fails at
 * once if the field's ID is absent.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class DialogPointsShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText dialogPointsSharePts;

    /**
     * Private, so the EditText stored here has always passed the null check in bind.
     */
    private DialogPointsShareBinding(@NonNull LinearLayout rootView,
            @NonNull EditText dialogPointsSharePts) {
        this.rootView = rootView;
        this.dialogPointsSharePts = dialogPointsSharePts;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPointsShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPointsShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when attachToParent is true, so bind receives the dialog root
        // and not the parent; attaching then requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_points_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPointsShareBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out to report the missing view ID.
        int id;
        // With a single lookup, the reported ID, if any, is always dialog_points_share_pts.
        missingId: {
            id = R.id.dialog_points_share_pts;
            EditText dialogPointsSharePts = ViewBindings.findChildViewById(rootView, id);
            if (dialogPointsSharePts == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new DialogPointsShareBinding((LinearLayout) rootView, dialogPointsSharePts);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
