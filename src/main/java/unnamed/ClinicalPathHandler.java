/*
 * Turns messages into list updates for ClinicalGuideAllActivity. Message 0 is posted when a
 * clinical path request fails or its answer is processed. It ends any pull refresh and wraps each
 * fetched ClinicalPath in a TbDownloadInfo, which takes over stored download progress for the same
 * URL. It appends the new entries to the activity's shared download list, feeds that list to the
 * adapter, stops the list indicators, dismisses loading dialogs and sets pull-to-load from the
 * result size. Message 1 shows a loading dialog unless a refresh is already in progress.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cyvodex.ruyi.doctor.domain.TbDownloadInfo;
import com.cyvodex.ruyi.doctor.ui.activity.home.clinicalguide.ClinicalGuideAllActivity;
import com.cyvodex.ruyi.model.ClinicalPath;

public class ClinicalPathHandler extends Handler {
    final ClinicalGuideAllActivity activity;

    public ClinicalPathHandler(ClinicalGuideAllActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        if (msg.what == 0) {            
            if(ClinicalGuideAllActivity.isRefreshing(activity)){
                ClinicalGuideAllActivity.setRefreshing(activity,false);
            }
            // A null or empty path list skips the merge, so the adapter and the refresh time stay
            // as they were.
            if (ClinicalGuideAllActivity.getClinicalPaths(activity) != null && ClinicalGuideAllActivity.getClinicalPaths(activity).size() > 0) {
                for (int i = 0; i < ClinicalGuideAllActivity.getClinicalPaths(activity).size(); i++) {
                    ClinicalPath clinicalPath = ClinicalGuideAllActivity.getClinicalPaths(activity).get(i);
                    TbDownloadInfo downloadInfo = new TbDownloadInfo();
                    downloadInfo.setId(String.valueOf(clinicalPath.getId()));
                    downloadInfo.setClinicalTitle(clinicalPath.getClinicalTitle());
                    downloadInfo.setFileUrl(clinicalPath.getClinicalUrl());
                    downloadInfo.setDepartID(clinicalPath.getDepartID());
                    // The code and department name come from the activity's current selection, not
                    // from the path itself.
                    downloadInfo.setCode(ClinicalGuideAllActivity.getCode(activity));
                    downloadInfo.setFirstName(ClinicalGuideAllActivity.getDepartment(activity).getName());
                    downloadInfo.setCreateTime(clinicalPath.getCreateTime());
                    // The stored record is looked up by file URL. When it exists, its length, save
                    // name, path, progress and state carry over, so a finished or partial download
                    // shows as such.
                    TbDownloadInfo storedInfo = ChatDao.getDownloadInfoByUrl(String.valueOf(clinicalPath.getClinicalUrl()));
                    if (storedInfo != null) {
                        downloadInfo.setFileLength(storedInfo.getFileLength());
                        downloadInfo.setFileSaveName(storedInfo.getFileSaveName());
                        downloadInfo.setFileSavePath(storedInfo.getFileSavePath());
                        downloadInfo.setCurrentLength(storedInfo.getCurrentLength());
                        downloadInfo.setState(storedInfo.getState());
                    }
                    // contains relies on TbDownloadInfo's equals, so a repeated refresh adds no
                    // entry that compares equal to one already listed.
                    if (!ClinicalGuideAllActivity.getDownloadInfos(activity).contains(downloadInfo)) {
                        ClinicalGuideAllActivity.getDownloadInfos(activity).add(downloadInfo);
                    }
                }             
                // The adapter receives the whole accumulated list, not only the paths from this
                // answer.
                ClinicalGuideAllActivity.getAdapter(activity).addItems(ClinicalGuideAllActivity.getDownloadInfos(activity));
                ClinicalGuideAllActivity.getAdapter(activity).notifyDataSetChanged();
                ClinicalGuideAllActivity.getListView(activity).setRefreshTime(DateUtils.getCurrentTime());                
            }
            // The list's refresh and load-more indicators stop in every case, as the dialog does.
            ClinicalGuideAllActivity.getListView(activity).stopRefresh();
            ClinicalGuideAllActivity.getListView(activity).stopLoadMore();
            LoadingDialogUtil.dismissAll();
            // Pull-to-load stays on only with 10 or more paths. For example, 10 paths enable it,
            // while 7 paths or a null list disable it.
            if (ClinicalGuideAllActivity.getClinicalPaths(activity) == null) {
                ClinicalGuideAllActivity.getListView(activity).setPullLoadEnable(false);
            } else if (ClinicalGuideAllActivity.getClinicalPaths(activity).size() < 10) {
                ClinicalGuideAllActivity.getListView(activity).setPullLoadEnable(false);
            } else {
                ClinicalGuideAllActivity.getListView(activity).setPullLoadEnable(true);
            }
        } else if (msg.what == 1) {
            // This is skipped during a pull refresh, whose own indicator already shows progress.
            if(!ClinicalGuideAllActivity.isRefreshing(activity)){
                LoadingDialogUtil.showLoading(ClinicalGuideAllActivity.getLoadingContext(activity), null, null);
            }            
        }

    }
}
