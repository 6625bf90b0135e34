/*
 * Opens the search screen when the new friends screen's search control is clicked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.contact.NewFriendsActivity;
import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchActivity;

public class NewFriendsSearchClickListener implements View.OnClickListener {
    final NewFriendsActivity activity;
    
    public NewFriendsSearchClickListener(NewFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is not used, and no guest check runs before the screen opens.
        this.activity.startActivity(new Intent(this.activity, SearchActivity.class));
    }
}
