/*
 * Handles a tap on the popup's only item, ignoring position and id. When a guest prompt opens
 * instead, the popup stays open and the listener is not called.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

class PopMenuItemClick implements android.widget.AdapterView.OnItemClickListener {

    final PopMenu menu;
    final Context context;

    PopMenuItemClick(PopMenu menu, Context context) {
        this.menu = menu;
        this.context = context;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // guests get the login prompt instead of the menu action
        if (!DialogHelper.showGuestDialogIfNeeded(context)) {
            menu.listener.onItemSelected();
            menu.dismiss();
        }
    }
}
