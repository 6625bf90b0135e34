/*
 * Turns the collected-check reply into a drug flag and a menu. "OK" means collected ("1") and
 * anything else means "0". The drug is saved before the one-item menu appears.
 */
package unnamed;

import android.widget.Toast;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;

import org.json.JSONException;
import org.json.JSONObject;

class DrugCollectedCheckCallback extends ApiClient.DefaultRequestListener {
    final DrugCollectLongClickListener owner;

    DrugCollectedCheckCallback(final DrugCollectLongClickListener owner) {
        this.owner = owner;
    }

	@Override
	public void parseJsonData(String jsonData) throws JSONException {
		JSONObject jo = new JSONObject(jsonData);
		String message = jo.optString("message");
		if("OK".equals(message)){
			owner.drug.setIsDrugCollected("1");
		}else{
			owner.drug.setIsDrugCollected("0");
		}
		ChatDao.saveProductDrug(owner.drug);
		
		// The status is read back after saving and handed to the toggle callback, so the menu
		// label and its action agree. For example, "1" shows the cancel label and leads to
		// cancelCollect.
		String status = owner.drug.getIsDrugCollected();
		String text = "1".equals(status)? "取消收藏" : "收藏";
		MenuDialogs.showOneItemMenu(owner.context,ChatActivity.instance.getViewTitle(),text,new DrugCollectToggleCallback(this,status));
	}

	@Override
    public void processData(String jsonData) {
	}
	
	@Override
	public boolean onFailure(Throwable t, String strMsg) {
		Toast.makeText(owner.context, "失败", Toast.LENGTH_SHORT).show();
		return super.onFailure(t, strMsg);
	}
}
