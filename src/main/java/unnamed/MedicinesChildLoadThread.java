/*
 * Background thread that fetches the medicines for one category through ChatDao and stores them on
 * the activity. It then sends message 1 to the activity's handler, which renders the list on that
 * handler's thread.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.home.CommonMedicinesListActivity;

class MedicinesChildLoadThread extends Thread {
    final MedicinesListNodeClickListener owner;
    final String keyword;

    MedicinesChildLoadThread(MedicinesListNodeClickListener owner, String keyword) {
        this.owner = owner;
        this.keyword = keyword;
    }

    @Override
    public void run() {
        CommonMedicinesListActivity.setMedicines(this.owner.activity, ChatDao.getMedicinesByCategory(this.keyword));
        // The message is sent only after the list is stored, so the handler reads the new
        // medicines.
        CommonMedicinesListActivity.getHandler(this.owner.activity).sendEmptyMessage(1);
    }
}
