/*
 * Turns a list of outlet selector models into spinner drop-down rows. Title-type entries use a
 * header layout and cannot be picked, while element-type entries use the regular row layout and
 * stay selectable.
 */
package think.lava.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import think.lava.R;
import think.lava.ui.screen_main.receipt_scanner_details.OutletSelectorDataModel;
import think.lava.ui.screen_main.receipt_scanner_details.SpinnerItemType;

public class OutletSpinnerAdapter extends ArrayAdapter<OutletSelectorDataModel> {

    public OutletSpinnerAdapter(Context context, ArrayList<OutletSelectorDataModel> dataModelArrayList) {

        // The base getView inflates this layout for the closed spinner's selected item; drop-down
        // rows get their own layouts below.
        super(context, R.layout.item_spinner_receipt_spinner_title, dataModelArrayList);
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType().getIndexVal();
    }

    @Override
    public boolean isEnabled(int position) {
        // Only ELEMENT rows are selectable; a TITLE row is still drawn but ignores taps.
        return getItem(position).getType() == SpinnerItemType.ELEMENT;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call and convertView is never reused, so each row's
        // layout always matches its own type.
        final View current = getViewByType(getItem(position).getType());
        ((TextView) current.findViewById(R.id.outlet_text)).setText(getItem(position).getTitle());
        return current;
    }

    private View getViewByType(SpinnerItemType type) {
        if (type == SpinnerItemType.TITLE) {
            return LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_receipt_outlet_title, null);
        } else {
            return LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_receipt_outlet, null);
        }
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }
}
