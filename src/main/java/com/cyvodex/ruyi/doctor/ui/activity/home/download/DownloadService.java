package com.cyvodex.ruyi.doctor.ui.activity.home.download;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.lidroid.xutils.exception.DbException;

import unnamed.DownloadManager;

/**
 * Holds the one DownloadManager that every download screen shares, so downloads and their
 * listener outlive the screen that started them.
 */
public class DownloadService extends Service {

    private static DownloadManager downloadManager;

    public static synchronized DownloadManager getDownloadManager(Context context) {
        if (downloadManager == null) {
            downloadManager = new DownloadManager(context.getApplicationContext());
        }
        return downloadManager;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Running downloads are stopped and their states saved when the service goes away.
        if (downloadManager != null) {
            try {
                downloadManager.cancelAll();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }
}
