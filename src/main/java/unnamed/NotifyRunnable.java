package unnamed;

import android.os.Message;

class NotifyRunnable implements Runnable {
    final DiseaseImageAdapter adapter;

    NotifyRunnable(final DiseaseImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        // Message 1 is the only code DiseaseImageRefreshHandler turns into notifyDataSetChanged.
        Message message = new Message();
        message.what = 1;
        adapter.handler.sendMessage(message);
    }
}
