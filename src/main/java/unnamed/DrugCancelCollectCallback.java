/*
 * Handles the reply to the cancel-collect request. A "message" of "OK" marks the owner's drug as
 * not collected ("0"), and anything else keeps it at "1". The drug is saved in both cases. A
 * request failure shows a toast and then defers to the base handler's result.
 */
package unnamed;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

class DrugCancelCollectCallback extends ApiClient.DefaultRequestListener {
    final DrugCollectLongClickListener owner;

    DrugCancelCollectCallback(final DrugCollectLongClickListener owner) {
        this.owner = owner;
    }

	@Override
	public void parseJsonData(String jsonData) throws JSONException {
		JSONObject jo = new JSONObject(jsonData);
		String message = jo.optString("message");
		if("OK".equals(message)){
			owner.drug.setIsDrugCollected("0");
			Toast.makeText(owner.context, "取消收藏成功", Toast.LENGTH_SHORT).show();
		}else{
			owner.drug.setIsDrugCollected("1");
			Toast.makeText(owner.context, "取消收藏失败", Toast.LENGTH_SHORT).show();
		}
		ChatDao.saveProductDrug(owner.drug);
	}

	/**
	 * Left empty; all of the work happens in parseJsonData.
	 */
	@Override
    public void processData(String jsonData) {
	}
	
	@Override
	public boolean onFailure(Throwable t, String strMsg) {
		Toast.makeText(owner.context, "取消收藏失败", Toast.LENGTH_SHORT).show();
		return super.onFailure(t, strMsg);
	}
}
