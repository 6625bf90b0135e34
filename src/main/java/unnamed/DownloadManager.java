/*
 * Keeps an in-memory list of download records, mirrored in the database through ChatDao, and
 * starts, resumes, cancels and removes HTTP file downloads with xUtils HttpUtils. Each download
 * gets a DownloadCallBack. On every event it copies the handler's state into the record and saves
 * it, then forwards the event to an optional per-download callback and to one static listener. The
 * constructor registers an integer converter for HttpHandler.State, then loads the stored records
 * and prunes or pauses them with restoreStates. Guide downloads with style "0" also set the
 * matching guide's download status: "1" on success, and "0" when the file is gone.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import com.cyvodex.ruyi.doctor.domain.TbDownloadInfo;
import com.cyvodex.ruyi.doctor.domain.TbGuideNew;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.db.converter.ColumnConverter;
import com.lidroid.xutils.db.converter.ColumnConverterFactory;
import com.lidroid.xutils.db.sqlite.ColumnDbType;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @description: download util
*/
public class DownloadManager {
	
	/**
	 * Status codes returned by stateToCode and read by DownloadViewCallBack; pause is -1, and the
	 * others run from 0 to 5.
	 */
	public final static int STATUS_PAUSE = -1;
	public final static int STATUS_WAITING = 0;
	public final static int STATUS_STARTED = 1;
	public final static int STATUS_LOADING = 2;
	public final static int STATUS_FAILURE = 3;
	public final static int STATUS_CANCELLED = 4;
	public final static int STATUS_SUCCESS = 5;
	
	
	/**
	 * Base URL for guide archives. A guide's record is looked up as this prefix plus the guide id
	 * plus ".zip".
	 */
	public final static String GUIDE_URL_PREFIX = AppConfig.server("http://files.example/") + "guide/";
	 
	/**
	 * Records this manager knows about. It is never null after construction, because a failed or
	 * empty load falls back to an empty list.
	 */
	private List<TbDownloadInfo> downloadInfos;
	/**
	 * Applied to each new HttpUtils when a download starts; the default is 3.
	 */
	private int threadPoolSize = 3;
	private Context context;
	/**
	 * Static, so setListener or clearListener on any instance changes what the callbacks of every
	 * instance notify.
	 */
	private static DownloadCallback listener;
	/**
	 * Root folder for downloads; guides go into the MedicalGuide/ or ClinicalGuide/ subfolder.
	 */
	public final static String DOWNLOAD_DIR = AppConfig.FILE_DIR+"download/";

	public DownloadManager(Context context) {
		// Registered before the stored records are loaded below.
		ColumnConverterFactory.registerColumnConverter(HttpHandler.State.class,
				new StateColumnConverter());
		this.context = context;
		try {
			// Any exception from loading or pruning is only logged; a null list left behind is
			// replaced below.
			downloadInfos = ChatDao.getDownloadInfos("");
			restoreStates(downloadInfos, true);
		} catch (Exception e) {
			LogUtils.e(e.getMessage(), e);
		}
		if (downloadInfos == null) {
			downloadInfos = new ArrayList<TbDownloadInfo>();
		}
	}
	
	/**
	 * drop records whose file is missing and pause records left loading
	 * @param downloadInfos
	 * @param resetDownloadState
	 */
	public static void restoreStates(List<TbDownloadInfo> downloadInfos, boolean resetDownloadState) {
    	// A null or empty list returns at once.
    	if (downloadInfos == null || 0 == downloadInfos.size()) {
    		return;
    	}
    	
    	// An explicit Iterator is used so that it.remove() can drop entries during the loop
    	// without a ConcurrentModificationException.
    	for (Iterator<TbDownloadInfo> it = downloadInfos.iterator(); it.hasNext();) {
    		TbDownloadInfo downloadInfo = it.next();
    		String style = downloadInfo.getDownloadStyle();
    		String oldState = downloadInfo.getState();
    		
    		// For style "0" guides with a missing file, the record is deleted and unlisted, and
    		// the guide's status is reset to "0". The guide id is the save name up to its first
    		// dot, e.g. "42.zip" gives "42", so the name must contain a dot.
    		if (style != null && "0".equals(style)) {
    			if (!PhotoTempFiles.fileExists(downloadInfo.getFileSavePath())) {
        			ChatDao.deleteDownloadInfo(downloadInfo);
        			it.remove();
        			TbGuideNew guide = ChatDao.getGuideNew(downloadInfo.getFileSaveName().substring(0,downloadInfo.getFileSaveName().indexOf(".")));
        			guide.setDownloadStatus("0");
        			ChatDao.saveGuideNew(guide);
        			continue;
        		}
    			
    			// When resetDownloadState is true, a record left as LOADING is rewritten as PAUSE
    			// and saved, which DownloadButtonListener treats as resumable.
    			if (resetDownloadState && oldState != null && "LOADING".equals(oldState)) {
            		downloadInfo.setState("PAUSE");
            		ChatDao.saveDownloadInfo(downloadInfo);
            	}
    			
    		} else {
    			// Other styles, including null, are pruned the same way but touch no guide.
    			if (!PhotoTempFiles.fileExists(downloadInfo.getFileSavePath())) {
        			ChatDao.deleteDownloadInfo(downloadInfo);
        			it.remove();
            		continue;
        		}
        		
        		if (resetDownloadState && oldState != null && "LOADING".equals(oldState)) {
            		downloadInfo.setState("PAUSE");
            		ChatDao.saveDownloadInfo(downloadInfo);
            	}
    			
    		}
    		
    	}
    }
	
	
	/**
	 * set listener
 	 * @param downloadCallback
	 */
	public void setListener(DownloadCallback downloadCallback) {
		// Writes the static field, so the listener is shared across instances.
		this.listener = downloadCallback;
	}
	
	/**
	 * clear listener
	 */
	public void clearListener() {
		this.listener = null;
	}
	
	/**
	 * get DownloadInfos
	 * @return
	 */
	public List<TbDownloadInfo> getDownloadInfos() {
		// Returns the live list, not a copy, so callers' changes affect the manager.
		return downloadInfos;
	}
		
	
	/**
	 * get DownloadCount
	 * @return
	 */
	public int getDownloadCount() {
		return downloadInfos.size();
	}
	
	/**
	 * get download info
	 * @param index
	 * @return
	 */
	public TbDownloadInfo getDownloadInfo(int index) {
		// The index must lie in 0..size-1, or get throws IndexOutOfBoundsException.
		return downloadInfos.get(index);
	}
	
	/**
	 * @param requestUrl
	 * @throws Exception 
	 */
	public void startDownload(String requestUrl) throws Exception {
		// The name is the text after the last slash, e.g. ".../a.pdf" gives "a.pdf" saved as
		// DOWNLOAD_DIR + "a.pdf". A URL without a slash gives lastIndexOf -1 + 1 = 0, so the whole
		// URL becomes the name.
		String fileName = requestUrl.substring(requestUrl.lastIndexOf("/") + 1, requestUrl.length());
		addDownload(requestUrl, fileName, DOWNLOAD_DIR + fileName,
				true, true, null);
	}
	
	/**
	 * start guide download
	 * @param downloadinfo
	 * @param style   0表示诊疗指南,1表示临床指南
	 * @throws Exception
	 */
	public void startGuideDownload(TbDownloadInfo downloadinfo,String style) throws Exception {
		// The style must be non-null because of style.equals below. It is set before the task
		// starts, so the callbacks and restoreStates see it.
		String requestUrl = downloadinfo.getFileUrl();
		downloadinfo.setDownloadStyle(style);
		String fileName = requestUrl.substring(requestUrl.lastIndexOf("/") + 1, requestUrl.length());
		// "0" saves under MedicalGuide/, and any other style under ClinicalGuide/.
		if(style.equals("0")){
			startDownloadTask(downloadinfo, fileName, DOWNLOAD_DIR+"MedicalGuide/" + fileName, null);
		}else{
			startDownloadTask(downloadinfo, fileName, DOWNLOAD_DIR+"ClinicalGuide/" + fileName,null);
		} 
	}
	
	/**
	 * start download task
	 * @param downloadinfo
	 * @param fileName
	 * @param target
	 * @param callBack
	 * @throws Exception 
	 */
	@SuppressWarnings("unchecked")
	public void startDownloadTask(TbDownloadInfo downloadinfo, String fileName, String target, RequestCallBack<File> callBack) throws Exception {
		// Name and path are set before the download starts, because the callbacks derive the guide
		// id from the name and restoreStates checks the path.
		downloadinfo.setFileSaveName(fileName);
		downloadinfo.setFileSavePath(target);
		
		HttpUtils http = new HttpUtils();
		http.configRequestThreadPoolSize(threadPoolSize);
		// Resume and auto-rename are both on. The handler is stored on the record so that cancel
		// and refresh calls can reach it, and its state is copied right after the start.
		HttpHandler<File> handler = http.download(downloadinfo.getFileUrl(), target, true, true, new DownloadCallBack(downloadinfo, callBack));
		downloadinfo.setmHttpHandler(handler);
		downloadinfo.setState(handler.getState().toString());
		// The contains check stops a record that is already listed, e.g. a restarted guide, from
		// being added twice.
		if (!downloadInfos.contains(downloadinfo)) {
			downloadInfos.add(downloadinfo);
		}
		ChatDao.saveDownloadInfo(downloadinfo);
	}
	
	/**
	 * @param requestUrl
	 * @param fileName
	 * @param target
	 * @param isResume
	 * @param isAutoRename
	 * @param callBack
	 * @throws Exception 
	 */
	public void addDownload(String requestUrl, String fileName, String target,
			boolean isResume, boolean isAutoRename, RequestCallBack<File> callBack) throws Exception {
		// A fresh record on every call, so the contains check below rejects it only if
		// TbDownloadInfo's equality matches an existing entry.
		TbDownloadInfo downloadInfo = new TbDownloadInfo();
		downloadInfo.setFileUrl(requestUrl);
		downloadInfo.setFileSaveName(fileName);
		downloadInfo.setFileSavePath(target);

		HttpUtils http = new HttpUtils();
		http.configRequestThreadPoolSize(threadPoolSize);
		HttpHandler<File> handler = http.download(requestUrl, target, isResume,
				isAutoRename, new DownloadCallBack(downloadInfo, callBack));
		downloadInfo.setmHttpHandler(handler);
		downloadInfo.setState(handler.getState().toString());
		if (!downloadInfos.contains(downloadInfo)) {
			downloadInfos.add(downloadInfo);
		}
		ChatDao.saveDownloadInfo(downloadInfo);
		return;
	}
	
	/**
	 * resume down load the position of index
	 * 
	 * @param index
	 * @throws DbException
	 */
	public void resumeDownload(int index,
			RequestCallBack<File> callBack) throws DbException {
		// Resumes by list position; the same index bounds as getDownloadInfo apply.
		TbDownloadInfo downloadInfo = downloadInfos.get(index);
		resumeDownloadInfo(downloadInfo, callBack);
	}
	
	/**
	 * resume down load
	 * 
	 * @throws DbException
	 */
	public void resumeDownloadInfo(TbDownloadInfo downloadInfo,
			RequestCallBack<File> callBack) throws DbException {
		// Restarts into the existing save path with resume enabled. The record is neither added to
		// the list nor saved here; DownloadCallBack saves it on its events.
		HttpUtils http = new HttpUtils();
		http.configRequestThreadPoolSize(threadPoolSize);
		HttpHandler<File> handler = http.download(
				downloadInfo.getFileUrl(),
				downloadInfo.getFileSavePath(), true, true,
				new DownloadCallBack(downloadInfo, callBack));
		downloadInfo.setmHttpHandler(handler);
		downloadInfo.setState(handler.getState().toString());
	}
	
	/**
	 * restart the stored downloads returned for the "SUCCESS" query
	 */
	public void resumeFinished(){
		// A null or empty result does nothing. Each returned record gets a new handler and is
		// saved, but is not added to downloadInfos.
		List<TbDownloadInfo> infos = ChatDao.getDownloadInfosNotInState("SUCCESS");
		if(infos==null||infos.size()==0){
			return;
		}
		for(TbDownloadInfo info:infos){
			HttpUtils http = new HttpUtils();
			http.configRequestThreadPoolSize(threadPoolSize);
			HttpHandler<File> handler = http.download(info.getFileUrl(), info.getFileSavePath(), true, true,
					new DownloadCallBack(info, null));
			info.setmHttpHandler(handler);
			info.setState(handler.getState().toString());
			ChatDao.saveDownloadInfo(info);
		}
	}
	
	
	/**
	 * remove download
	 * @param index
	 * @throws DbException
	 */
	public void removeDownload(int index) throws DbException {
		TbDownloadInfo downloadInfo = downloadInfos.get(index);
		removeDownloadInfo(downloadInfo);
	}
	/**
	 * cancel and remove downloadinfo from list and database
	 * @param downloadInfo
	 * @throws DbException
	 */
	public void removeDownloadInfo(TbDownloadInfo downloadInfo) throws DbException {
		HttpHandler<File> handler = downloadInfo.getmHttpHandler();
		// A handler is cancelled only if it exists and is not already cancelled. The record then
		// leaves the list and the database either way.
		if (handler != null && !handler.isCancelled()) {
			handler.cancel();
		}
		downloadInfos.remove(downloadInfo);
		ChatDao.deleteDownloadInfo(downloadInfo);
		return;
	}

	/**
	 * cancel download
	 * @param index
	 * @throws DbException
	 */
	public void cancelDownload(int index) throws DbException {
		TbDownloadInfo downloadInfo = downloadInfos.get(index);
		cancelDownloadInfo(downloadInfo);
	}
	
	/**
	 * cancel downloadinfo and save its record
	 * @param downloadInfo
	 * @throws DbException
	 */
	public void cancelDownloadInfo(TbDownloadInfo downloadInfo) throws DbException {
		HttpHandler<File> handler = downloadInfo.getmHttpHandler();
		// A live handler is cancelled, and its state is copied when the library reports the
		// cancel. Without one, the state is set to CANCELLED directly. The record is saved in both
		// cases.
		if (handler != null && !handler.isCancelled()) {
			handler.cancel();
		} else {
			downloadInfo.setState(HttpHandler.State.CANCELLED.toString());
		}
		ChatDao.saveDownloadInfo(downloadInfo);
		return;
	}
	
	/**
	 * cancel all downloads
	 * @throws DbException
	 */
	public void cancelAll() throws DbException {
		// Same rule as cancelDownloadInfo for each record, followed by a single batch save.
		for (TbDownloadInfo downloadInfo : downloadInfos) {
			HttpHandler<File> handler = downloadInfo.getmHttpHandler();
			if (handler != null && !handler.isCancelled()) {
				handler.cancel();
			} else {
				downloadInfo.setState(HttpHandler.State.CANCELLED.toString());
			}
		}
		ChatDao.saveDownloadInfos(downloadInfos);
		return;
	}
		
	/**
	 * copy handler states into the download infos and save them
	 * @throws DbException
	 */
	public void refreshStates() throws DbException {
		for (TbDownloadInfo downloadInfo : downloadInfos) {
			HttpHandler<File> handler = downloadInfo.getmHttpHandler();
			// Records without a handler keep their stored state.
			if (handler != null) {
				downloadInfo.setState(handler.getState().toString());
			}
		}
		ChatDao.saveDownloadInfos(downloadInfos);
		return;
	}
	
	/**
	 * specified download thread pool size
	 * @return
	 */
	public int getThreadPoolSize() {
		return threadPoolSize;
	}
	
	/**
	 * set download thread pool size
	 * @param threadPoolSize
	 */
	public void setThreadPoolSize(int threadPoolSize) {
		// Only downloads started afterwards use the new size; running ones keep their pool.
		this.threadPoolSize = threadPoolSize;
	}

	/**
	 * Stores HttpHandler.State as an INTEGER column through value(), and reads it back with
	 * State.valueOf(int). A string value is parsed by enum name, and null maps to null.
	 */
	class StateColumnConverter implements ColumnConverter {

		private StateColumnConverter() {
		}

		@Override
		public Object getFieldValue(Cursor cursor, int index) {
			return readStateFromCursor(cursor, index);
		}

		@Override
		public Object getFieldValue(String fieldStringValue) {

			return readStateFromString(fieldStringValue);
		}

		@Override
		public Object fieldValue2ColumnValue(Object fieldValue) {

			return toColumnValue((HttpHandler.State) fieldValue);
		}

		@Override
		public ColumnDbType getColumnDbType() {
			return ColumnDbType.INTEGER;
		}

		public HttpHandler.State readStateFromString(String fieldStringValue) {

			return fieldStringValue == null ? null : HttpHandler.State
					.valueOf(fieldStringValue);
		}

		/**
		 * The state must be non-null, since value() is called on it.
		 */
		public Object toColumnValue(HttpHandler.State state) {

			return state.value();
		}

		public HttpHandler.State readStateFromCursor(Cursor cursor, int index) {

			return HttpHandler.State.valueOf(cursor.getInt(index));
		}
	}

	/**
	 * Wraps the optional per-download callback. The user tag is delegated to it, so getUserTag
	 * returns null when there is none.
	 */
	public class DownloadCallBack extends RequestCallBack<File> {

		private TbDownloadInfo downloadInfo;
		private RequestCallBack<File> callBack;
		
		public RequestCallBack<File> getCallBack() {
			return callBack;
		}

		public void setCallBack(RequestCallBack<File> callBack) {
			this.callBack = callBack;
		}

		private DownloadCallBack(TbDownloadInfo downloadInfo,
				RequestCallBack<File> callBack) {
			this.callBack = callBack;
			this.downloadInfo = downloadInfo;
		}

		@Override
		public Object getUserTag() {
			return callBack == null ? null : callBack.getUserTag();
		}

		@Override
		public void setUserTag(Object userTag) {
			if (callBack != null)
				callBack.setUserTag(userTag);
		}

		@Override
		public void onStart() {
			LogUtils.d("onStart");
			// The state is copied before the save, so the stored record and both listeners see the
			// library's current state.
			HttpHandler<File> handler = downloadInfo.getmHttpHandler();
			if (handler != null) {
				downloadInfo.setState(handler.getState().toString());
			}
			ChatDao.saveDownloadInfo(downloadInfo);
			if (callBack != null)
				callBack.onStart();
			if (listener != null) {
				listener.onStart(downloadInfo);
			}
		}

		@Override
		public void onCancelled() {
			LogUtils.d("onCancelled");
			HttpHandler<File> handler = downloadInfo.getmHttpHandler();
			if (handler != null) {
				downloadInfo.setState(handler.getState().toString());
			}
			ChatDao.saveDownloadInfo(downloadInfo);
			if (callBack != null)
				callBack.onCancelled();
			if (listener != null) {
				listener.onCancel(downloadInfo);
			}
		}

		@Override
		public void onLoading(long total, long current, boolean isUploading) {
			LogUtils.d(total + " " + current + " " + isUploading);
			HttpHandler<File> handler = downloadInfo.getmHttpHandler();
			if (handler != null) {
				downloadInfo.setState(handler.getState().toString());
			}
			// Total and current lengths are saved on each progress event, so DownloadViewCallBack
			// can compute a percentage from the record.
			downloadInfo.setFileLength(total);
			downloadInfo.setCurrentLength(current);
			ChatDao.saveDownloadInfo(downloadInfo);
			if (callBack != null)
				callBack.onLoading(total, current, isUploading);
			if (listener != null) {
				listener.onLoading(downloadInfo, total, current, isUploading);
			}
		}

		@Override
		public void onSuccess(ResponseInfo<File> responseInfo) {
			LogUtils.d("onSuccess");
			HttpHandler<File> handler = downloadInfo.getmHttpHandler();
			if (handler != null) {
				downloadInfo.setState(handler.getState().toString());
			}
			ChatDao.saveDownloadInfo(downloadInfo);
			// A style "0" success marks the guide downloaded with "1". The id is the save name
			// before its first dot.
			if(downloadInfo.getDownloadStyle()!=null&&"0".equals(downloadInfo.getDownloadStyle())){
				TbGuideNew guide = ChatDao.getGuideNew(downloadInfo.getFileSaveName().substring(0,downloadInfo.getFileSaveName().indexOf(".")));
        		guide.setDownloadStatus("1");
        		ChatDao.saveGuideNew(guide);
			}
			// The wrapped callback is told before the shared listener.
			if (callBack != null)
				callBack.onSuccess(responseInfo);
			if (listener != null) {
				listener.onSuccess(downloadInfo);
			}
		}

		@Override
		public void onFailure(HttpException error, String msg) {
			LogUtils.d(msg);
			LogUtils.d(error.toString());
			HttpHandler<File> handler = downloadInfo.getmHttpHandler();
			if (handler != null) {
				downloadInfo.setState(handler.getState().toString());
			}
			ChatDao.saveDownloadInfo(downloadInfo);
			if (callBack != null)
				callBack.onFailure(error, msg);
			error.getExceptionCode();
			if (listener != null) {
				listener.onFailure(downloadInfo, error, msg);
			}
		}
	}

	/**
	 * map a state name to its status code
	 * @param state
	 * @return
	 */
	public static int stateToCode(String state) {
		// Unknown or null names fall through to STATUS_FAILURE. E.g. "PAUSE" gives -1, "SUCCESS"
		// gives 5, and "RUNNING" gives 3.
		int code = STATUS_FAILURE;
		if ("CANCELLED".equals(state)) {
			code = STATUS_CANCELLED;
		} else if ("FAILURE".equals(state)) {
			code = STATUS_FAILURE;
		} else if ("LOADING".equals(state)) {
			code = STATUS_LOADING;
		} else if ("STARTED".equals(state)) {
			code = STATUS_STARTED;
		} else if ("SUCCESS".equals(state)) {
			code = STATUS_SUCCESS;
		} else if ("WAITING".equals(state)) {
			code = STATUS_WAITING;
		} else if ("PAUSE".equals(state)) {
			code = STATUS_PAUSE;
		}
		return code;
	}
}
