/*
 * Item-click handler for the home fragment's contact list that opens a chat with the tapped
 * contact.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;


class HomeFragmentContactItemClickListener implements AdapterView.OnItemClickListener {
    final HomeFragment fragment;

    HomeFragmentContactItemClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // skip the list's two header rows
        i = (i - 1) - 1;
        // Positions 0 and 1 become negative and are ignored; for example, position 2 maps to
        // contacts index 0.
        if (i >= 0) {
            ChatNavigator.openContact(this.fragment.getActivity(), this.fragment.contacts.get(i).getId(), "0");
        }
    }
}
