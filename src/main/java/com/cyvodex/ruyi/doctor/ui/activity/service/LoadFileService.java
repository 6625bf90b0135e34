/*
 * Downloads SQL script files and, once enough downloads have reported back, runs their statements
 * against the local chat database. onHandleIntent runs on the IntentService worker thread: it
 * records the largest list size and starts each download with one shared LoadFileCallback. Each
 * notifyBatchDone call counts one completion. At the threshold, the scripts chosen by ChatDao run
 * one file at a time. notifyFailure sends HANDLER_STOP to the application's IM handler and clears
 * DoctorApplication.active.
 */
package com.cyvodex.ruyi.doctor.ui.activity.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.cyvodex.ruyi.doctor.domain.TbSqlLoadInfo;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.ChatDao;
import unnamed.LoadFileCallback;
import unnamed.LoadingProgressHandler;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class LoadFileService extends IntentService {
    /**
     * The action and extra key mark a load request; onHandleIntent ignores Intents with any other
     * action.
     */
    private static final String actionLoad = "com.cyvodex.ruyi.doctor.ui.activity.service.action.FOO";
    private static final String extraLoadInfos = "com.cyvodex.ruyi.doctor.ui.activity.service.extra.PARAM1";
    private static final String extraParam2 = "com.cyvodex.ruyi.doctor.ui.activity.service.extra.PARAM2";
    /**
     * Both counters live on the service instance and are not reset in this class: totalCount only
     * grows, and completedCount only increases.
     */
    private int totalCount = 0;
    private int completedCount = 0;

    public LoadFileService() {
        super("LoadFileService");
    }

    /**
     * Starts this service to perform the load action with the given load infos. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startLoad(Context context, ArrayList<TbSqlLoadInfo> loadInfos) {
        Intent intent = new Intent(context, LoadFileService.class);
        intent.setAction(actionLoad);
        intent.putExtra(extraLoadInfos, loadInfos);
        context.startService(intent);
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;
        if (actionLoad.equals(intent.getAction())) {
            try {
                ArrayList<TbSqlLoadInfo> loadInfos = (ArrayList<TbSqlLoadInfo>) intent.getSerializableExtra(extraLoadInfos);
                // The maximum is kept rather than the sum, so queued lists of 3 and 2 give
                // totalCount 3, and the SQL runs from the third completion on.
                if (loadInfos.size() > totalCount) {
                    totalCount = loadInfos.size();
                }
                // A null list throws at size() above and is reported through notifyFailure.
                downloadFiles(loadInfos, new LoadFileCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
                notifyFailure();
            }

        }
    }

    private void notifyFailure() {
        if (DoctorApplication.getInstance().getImHandler() != null) {
            // The message is sent only when the application has an IM handler; otherwise the
            // active flag is left unchanged.
            Message msg = Message.obtain();
            msg.what = LoadingProgressHandler.HANDLER_STOP;
            DoctorApplication.active = false;
            DoctorApplication.getInstance().getImHandler().sendMessage(msg);
        }
    }

    /**
     * 批次下载完毕，处理执行
     */
    public static void notifyBatchDone(LoadFileService service) {
        service.processPendingSql();
    }

    private void processPendingSql() {
        completedCount++;
        // Because of the >= test, every call after the threshold runs the scripts again; with
        // totalCount 0 even the first call does.
        if (completedCount >= totalCount) {
            // The stored "sqlLastUpdateTime" setting decides which infos run, not the list that
            // was downloaded.
            List<TbSqlLoadInfo> loadInfos = ChatDao.getSqlLoadInfos(ChatDao.getCurrentSettingName("sqlLastUpdateTime"));
            for (TbSqlLoadInfo info : loadInfos) {
                File sqlFile = new File(AppConfig.FILE_DIR + info.getFileUrl());
                // Files that do not exist are skipped, and no stop message is sent for them.
                if (sqlFile.exists()) {
                    InputStreamReader is = null;
                    try {
                        is = new InputStreamReader(new FileInputStream(sqlFile), "utf-8");
                        StringBuffer sb = new StringBuffer();
                        char[] bytes = new char[1024];
                        while (true) {
                            int cnt = is.read(bytes, 0, bytes.length);
                            if (cnt == -1)
                                break;
                            sb.append(new String(bytes, 0, cnt));
                        }
                        // Removing CRLF and splitting on ';' turns "A;\r\nB;" into "A" and "B",
                        // since String.split drops the trailing empty piece; statements therefore
                        // cannot hold ';' inside a literal.
                        String source = sb.toString().replaceAll("\r\n", "");
                        String[] sqls = source.split(";");
                        for (String sql : sqls) {
                            ChatDao.execSql(sql);
                        }
                        // The info is marked executed and "lastUpdateTime" is copied into
                        // "sqlLastUpdateTime" only if every statement ran without throwing.
                        info.setIsExecute("1");
                        ChatDao.saveSqlLoadInfo(info);
                        ChatDao.saveCurrentSetting("sqlLastUpdateTime", ChatDao.getCurrentSettingName("lastUpdateTime"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (is != null) {
                            try {
                                is.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Reached for every existing file, whether it succeeded or not, so the IM
                        // handler gets HANDLER_STOP once per script.
                        notifyFailure();
                    }
                }

            }
        }
    }

    private void downloadFiles(ArrayList<TbSqlLoadInfo> infos, ApiClient.RequestListener listener) {
        if (infos != null) {
            for (TbSqlLoadInfo info : infos) {
                // Each info is saved before its download starts.
                ChatDao.saveSqlLoadInfo(info);
                ApiClient.downloadFile(info.getFileUrl(), listener);
            }
        }
    }
}
