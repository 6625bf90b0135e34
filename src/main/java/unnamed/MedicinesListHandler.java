/*
 * Handler that re-renders the medicine list when it receives message 1, using the medicines and
 * current node stored on the activity; any other message code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cyvodex.ruyi.doctor.ui.activity.home.CommonMedicinesListActivity;

public class MedicinesListHandler extends Handler {
    final CommonMedicinesListActivity activity;

    public MedicinesListHandler(CommonMedicinesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // Code 1 comes from MedicinesChildLoadThread after it has stored the loaded
                // medicines.
                CommonMedicinesListActivity.renderMedicines(this.activity, CommonMedicinesListActivity.getMedicines(this.activity), CommonMedicinesListActivity.getCurrentNode(this.activity));
                return;
            default:
                return;
        }
    }
}
