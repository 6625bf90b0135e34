/*
 * Handles taps on medicine tree nodes. Nodes with children are toggled open or closed, and
 * childless nodes have their medicines loaded. A childless node under a parent is loaded on a
 * MedicinesChildLoadThread with its own value as the category. A childless top-level node goes to
 * the activity's loadMedicinesFor with a null class name.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.home.CommonMedicinesListActivity;
import com.cyvodex.ruyi.doctor.ui.control.treeview.TreeListView;

public class MedicinesListNodeClickListener implements TreeListView.OnNodeClickListener {
    final CommonMedicinesListActivity activity;

    public MedicinesListNodeClickListener(CommonMedicinesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNodeClick(TreeNode node) {
        // a node without children has its medicines loaded, otherwise it is expanded or collapsed
        if (node.getChildren().size() == 0) {
            String className;
            String label;
            // For a child node, the parent's value becomes the label and the node's own value
            // becomes the category.
            if (node.getParent() != null) {
                String parentLabel = node.getParent().getValue().toString();
                className = node.getValue().toString();
                label = parentLabel;
            } else {
                label = node.getValue().toString();
                className = null;
            }
            // Top-level nodes always take this branch, because className stays null for them.
            if (label == null || className == null) {
                CommonMedicinesListActivity.loadMedicinesFor(this.activity, node, label, className);
            } else {
                // The current node has to be set before the thread starts, because the handler
                // reads it when the thread's message arrives.
                CommonMedicinesListActivity.setCurrentNode(this.activity, node);
                new MedicinesChildLoadThread(this, className).start();
            }
            return;
        }
        CommonMedicinesListActivity.getMedicinesList(this.activity).toggleNode(node);
    }
}
