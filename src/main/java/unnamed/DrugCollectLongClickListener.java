/*
 * A long press on a drug reply starts a three-step flow. checkCollected asks the server whether
 * the drug is collected; DrugCollectedCheckCallback stores the answer and shows a one-item menu;
 * DrugCollectToggleCallback then calls cancelCollect or collect. All three requests send the same
 * partnerId and pid from the drug, and the callbacks update the shared drug field.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.cyvodex.ruyi.doctor.domain.TbProductDrug;
import com.cyvodex.ruyi.model.ex.ReplyEx;
import com.lidroid.xutils.http.RequestParams;

public class DrugCollectLongClickListener implements View.OnLongClickListener {

	TbProductDrug drug;
    private ReplyEx reply;
    Context context;
    public DrugCollectLongClickListener(Context context,TbProductDrug drug, ReplyEx reply) {
    	this.context = context;
    	this.drug = drug;
        this.reply = reply;
    }

    @Override
    public boolean onLongClick(View v) {
            // Rapid repeated presses are ignored, and returning true consumes the press either
            // way.
            if (!ClickGuard.isRapidClick())
            	checkCollected();
        return true;
    }

	private void checkCollected() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("partnerId", drug.getPartner_id()+"");
		params.addBodyParameter("pid", drug.getPid()+"");
		ApiClient.postData(context, "user_isDrugCollected.action", params, new DrugCollectedCheckCallback(this));
	}
	
	protected void cancelCollect() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("partnerId", drug.getPartner_id()+"");
		params.addBodyParameter("pid", drug.getPid()+"");
		ApiClient.postData(context, "user_drugCancel.action", params, new DrugCancelCollectCallback(this));
	}
	
	final void collect(){
		RequestParams params = new RequestParams();
		params.addBodyParameter("partnerId", drug.getPartner_id()+"");
		params.addBodyParameter("pid", drug.getPid()+"");
		ApiClient.postData(context, "user_drugCollection.action", params, new DrugCollectCallback(this));
	}
}
