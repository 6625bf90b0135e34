package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.home.CommonMedicinesListActivity;
import com.cyvodex.ruyi.doctor.ui.control.treeview.TreeListView;

/**
 * A long press on a medicine category loads (or opens and closes) its branch, through the node
 * listener.
 */
public class MedicinesListLongClickListener implements TreeListView.OnNodeLongClickListener {
    final CommonMedicinesListActivity activity;

    public MedicinesListLongClickListener(CommonMedicinesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNodeLongClick(TreeNode node) {
        new MedicinesListNodeClickListener(activity).onNodeClick(node);
        return true;
    }
}
