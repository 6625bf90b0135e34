/*
 * Tells LoadFileService that one batch has finished, whichever way a download ends: failure,
 * cancellation or a delivered file. On failure the base listener's handling still runs, and its
 * return value is passed on.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.ui.activity.service.LoadFileService;

import java.io.File;

public class LoadFileCallback extends ApiClient.DefaultRequestListener {

	final LoadFileService service;

	public LoadFileCallback(LoadFileService service) {
		this.service = service;
	}
	
	@Override
	public boolean onFailure(Throwable exception, String errorMsg) {
		LoadFileService.notifyBatchDone(service);
		return super.onFailure(exception, errorMsg);
	}
	
	@Override
	public void onCancelled() {
		LoadFileService.notifyBatchDone(service);
	}

	@Override
	public void processFile(File file) {
		LoadFileService.notifyBatchDone(service);
	}
	
}
