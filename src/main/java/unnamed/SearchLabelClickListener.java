/*
 * Forwards a tap on a search suggestion row to the adapter's selection listener, with the medicine
 * at the position fixed when the listener was made. It does nothing while no listener is set.
 */
package unnamed;

import android.view.View;

class SearchLabelClickListener implements View.OnClickListener {
    final SearchLabelAdapter adapter;
    final int position;

    SearchLabelClickListener(SearchLabelAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onMedicineSelected(adapter.items
                    .get(position));
        }

    }
}
