/*
 * Flips a phone contact row's toggle when its check area is tapped; the toggle's checked-change
 * listener then handles the new state.
 */
package unnamed;

import android.view.View;

class CheckItemClickListener implements View.OnClickListener {
    final PhoneContactAdapter adapter;
    final PhoneContactAdapter.PhoneContactViewHolder holder;
    CheckItemClickListener(PhoneContactAdapter adapter,PhoneContactAdapter.PhoneContactViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The holder was captured when this row was built, and getView creates a new holder for
        // each row, so the toggle flipped is always this row's own.
        holder.checkBox.toggle();
    }
}
