/*
 * Handler that turns message code 1 into notifyDataSetChanged on its adapter, running on the
 * looper it was created on; other codes are ignored before being passed to the base class.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

class DiseaseImageRefreshHandler extends Handler {
    final DiseaseImageAdapter adapter;

    DiseaseImageRefreshHandler(final DiseaseImageAdapter adapter) {
        super();

        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
        super.handleMessage(msg);
    }
}
