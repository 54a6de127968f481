/*
 * Gives typed access to the four views of the dialog layout: a negative button, a positive button,
 * a body text and a title, all under a ConstraintLayout root. Both inflate overloads inflate the
 * layout and then hand it to bind, and callers can also pass an existing view to bind directly.
 * bind looks each child up by id and returns a binding only when all four are found. Otherwise it
 * throws a NullPointerException that names the first id it could not find, so a constructed
 * binding never holds a null view.
 */
package mt.think.loyalebasicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mt.think.loyalebasicapp.R;

public final class LayoutDialogBinding implements ViewBinding {
    public final Button layoutAlertButtonNegative;
    public final Button layoutAlertButtonPositive;
    public final TextView layoutAlertText;
    public final TextView layoutAlertTitle;
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind, and only after every lookup has returned a view.
     */
    private LayoutDialogBinding(ConstraintLayout rootView, Button layoutAlertButtonNegative, Button layoutAlertButtonPositive, TextView layoutAlertText, TextView layoutAlertTitle) {
        this.rootView = rootView;
        this.layoutAlertButtonNegative = layoutAlertButtonNegative;
        this.layoutAlertButtonPositive = layoutAlertButtonPositive;
        this.layoutAlertText = layoutAlertText;
        this.layoutAlertTitle = layoutAlertTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the returned root has no layout params from a
     * container.
     */
    public static LayoutDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater itself is always told not to attach; adding to parent happens here and only
     * when attachToParent is true, and in that case parent must not be null or addView throws.
     */
    public static LayoutDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutDialogBinding bind(View rootView) {
        // id is reassigned just before each lookup, so when a check fails it still holds the id
        // that was missing, and the error message below uses it.
        int id = R.id.layout_alert_button_negative;
        Button button = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.layout_alert_button_positive;
            Button button2 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (button2 != null) {
                id = R.id.layout_alert_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    id = R.id.layout_alert_title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView2 != null) {
                        // The root cast throws ClassCastException if the layout's top view is not
                        // a ConstraintLayout.
                        return new LayoutDialogBinding((ConstraintLayout) rootView, button, button2, textView, textView2);
                    }
                }
            }
        }
        // Reached only when some lookup returned null; for example, a missing positive button
        // gives a message ending in the resource name of layout_alert_button_positive.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
