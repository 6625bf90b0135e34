/*
 * Opens the contact behind a help-seeker row when the row is tapped, passing the account id as a
 * string along with the account type. The adapter's context is cast to Activity, so the adapter
 * must be built with an Activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.cyvodex.ruyi.model.ex.MedicineApplyEx;

class HelpSeekerItemClickListener implements View.OnClickListener {
    final HelpSeekerListAdapter adapter;
    final int position;

    HelpSeekerItemClickListener(HelpSeekerListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        MedicineApplyEx applyEx = adapter.items
                .get(position);
        ContactManager.openContact((Activity) adapter.context,
                "" + applyEx.getAccountId(),
                applyEx.getAccountType());
    }
}
