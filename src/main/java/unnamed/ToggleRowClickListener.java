/*
 * Flips a phone contact row's toggle when the row itself is tapped; the toggle's checked-change
 * listener then stores the new state, if one is attached.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.cyvodex.ruyi.doctor.R;

class ToggleRowClickListener implements View.OnClickListener{

    final PhoneContactAdapter adapter;
    ToggleRowClickListener(PhoneContactAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The cast requires the listener to be set on the row's RelativeLayout root, as
        // PhoneContactAdapter does. The toggle is looked up by id on each click instead of being
        // kept in a field.
        RelativeLayout row = (RelativeLayout) v;
        ToggleButton toggle = (ToggleButton) row.findViewById(R.id.contact_item_check_img);
        if (toggle.isChecked()) {
            toggle.setChecked(false);
        } else {
            toggle.setChecked(true);
        }
    }
}
