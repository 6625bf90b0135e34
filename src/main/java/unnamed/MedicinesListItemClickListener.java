/*
 * Opens the medicine detail page when a leaf of the medicine tree is tapped, passing the leaf's id
 * as a string extra under "id".
 */
package unnamed;

import android.content.Intent;

import com.cyvodex.ruyi.doctor.ui.activity.home.CommonMedicinesListActivity;
import com.cyvodex.ruyi.doctor.ui.activity.home.CommonMedicinesPageActivity;
import com.cyvodex.ruyi.doctor.ui.control.treeview.TreeListView;

public class MedicinesListItemClickListener implements TreeListView.OnLeafClickListener {
    final CommonMedicinesListActivity activity;

    public MedicinesListItemClickListener(CommonMedicinesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeafClick(TreeNode node) {
        Intent intent = new Intent(this.activity, CommonMedicinesPageActivity.class);
        // The id is converted with String.valueOf, so for example an id of 42 reaches the detail
        // page as the text "42".
        intent.putExtra("id", String.valueOf(node.getId()));
        this.activity.startActivity(intent);
    }
}
