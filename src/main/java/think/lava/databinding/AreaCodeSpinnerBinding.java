/*
 * Binds a layout whose root view is itself a single TextView. The root and text1 are therefore the
 * same object, and no child lookup is needed. inflate creates the view and hands it to bind, which
 * only checks for null and casts it.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import think.lava.R;

public final class AreaCodeSpinnerBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text1;

    private AreaCodeSpinnerBinding(@NonNull TextView rootView, @NonNull TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AreaCodeSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AreaCodeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.area_code_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AreaCodeSpinnerBinding bind(@NonNull View rootView) {
        // Guards against a null root despite the annotation, failing with a message that names the
        // parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails here with ClassCastException; the same object then
        // fills both constructor arguments.
        TextView textView = (TextView) rootView;

        return new AreaCodeSpinnerBinding((TextView) rootView, textView);
    }
}
