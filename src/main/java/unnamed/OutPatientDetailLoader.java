/*
 * Loads one outpatient appointment and its disease images into OutPatientDetailsActivity.
 * parseJsonData parses result.outpatientAppointment and result.outpatientImgs with Gson, only when
 * message is OK. processData fills the name, sex, age, description and time views, then shows the
 * actions that fit the order status. The image grid is shown only when at least one image exists.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.clinic.OutPatientDetailsActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class OutPatientDetailLoader extends ApiClient.DefaultRequestListener{

	final OutPatientDetailsActivity activity;
	
	public OutPatientDetailLoader(OutPatientDetailsActivity activity){
		super();
		this.activity=activity;
	}
	
	@Override
	public void parseJsonData(String json) throws JSONException {
		if(json!=null){
			JSONObject jsonObject=new JSONObject(json);
			String msg=jsonObject.optString("message");
			// For any message other than OK nothing is stored, so processData works with whatever
			// the activity already held.
			if("OK".equals(msg)){
				// getJSONObject throws JSONException when result is missing. optString returns an
				// empty string for a missing key, which Gson parses to null.
				JSONObject result=jsonObject.getJSONObject("result");
				activity.setDetail(GsonUtils.createDefaultGson().fromJson(result.optString("outpatientAppointment"), new OutpatientDetailTypeToken(this).getType()));
				activity.setDiseaseImages(GsonUtils.createDefaultGson().fromJson(result.optString("outpatientImgs"), new DiseaseImageListTypeToken(this).getType()));
			}
		}
	}

	@Override
	public void processData(String json) {
		if(activity.getDetail()!=null){
			activity.getNameText().setText(activity.getDetail().getName());
			// Gender 1 shows male; any other value shows female.
			if(activity.getDetail().getGender()==1){
				activity.getSexText().setText("男");
			}else{
				activity.getSexText().setText("女");
			}
			// The activity itself is the click listener of both buttons.
			activity.getRefuseButton().setOnClickListener(activity);
			activity.getAgreeButton().setOnClickListener(activity);
			activity.getAgeText().setText(activity.getDetail().getAge()+"");
			activity.getContentText().setText(activity.getDetail().getDescription());
			activity.getOrderTimeText().setText(activity.getDetail().getAppointmentTime());
			// Status 1 shows both agree and refuse with their own texts, enables refuse, and hides
			// the voucher code and address. A status other than 1, 2 or 3 changes no visibility.
			if(Integer.valueOf(activity.getDetail().getOrderStatus())==1){
				activity.getAgreeButton().setText(activity.getResources().getString(R.string.PersonClinicActivity032));
				activity.getRefuseButton().setText(activity.getResources().getString(R.string.PersonClinicActivity033));
				
				activity.getAgreeButton().setVisibility(View.VISIBLE);
				activity.getRefuseButton().setVisibility(View.VISIBLE);
				activity.getRefuseButton().setEnabled(true);
				
				activity.getDealLayout().setVisibility(View.VISIBLE);
				activity.getCodeText().setVisibility(View.GONE);
				
				activity.getAddressLayout().setVisibility(View.GONE);
				activity.getAddressText().setVisibility(View.GONE);
				
			}else if(Integer.valueOf(activity.getDetail().getOrderStatus())==3){
				// Status 3 leaves only a disabled refuse button with its own text inside the
				// visible deal layout.
				activity.getRefuseButton().setText(activity.getResources().getString(R.string.PersonClinicActivity034));
				activity.getAgreeButton().setVisibility(View.GONE);
				activity.getRefuseButton().setVisibility(View.VISIBLE);
				activity.getRefuseButton().setEnabled(false);
				
				activity.getDealLayout().setVisibility(View.VISIBLE);
				activity.getCodeText().setVisibility(View.GONE);
				
				activity.getAddressLayout().setVisibility(View.GONE);
				activity.getAddressText().setVisibility(View.GONE);
				
			}else if(Integer.valueOf(activity.getDetail().getOrderStatus())==2){
				// Status 2 hides the action layout and shows the on-site confirmation code and the
				// address. For example, floor 3 and office 12 render as "<hospital address> , 3楼,
				// 12室".
				activity.getDealLayout().setVisibility(View.GONE);
				activity.getCodeText().setVisibility(View.VISIBLE);
				activity.getCodeText().setText("现场确认码："+activity.getDetail().getVoucherCode());
				activity.getAddressLayout().setVisibility(View.VISIBLE);
				activity.getAddressText().setVisibility(View.VISIBLE);
				activity.getAddressText().setText(activity.getDetail().getHospitalAddress()+" , "+activity.getDetail().getOutpatientFloor()+"楼"+", "+activity.getDetail().getOutpatientOffice()+"室");
			}
		}
		// Images are appended through addImages. A null or empty list hides the grid instead.
		if(activity.getDiseaseImages()!=null&&activity.getDiseaseImages().size()>0){
			activity.getImageAdapter().addImages(activity.getDiseaseImages());
			activity.getImageGrid().setVisibility(View.VISIBLE);
		}else{
			activity.getImageGrid().setVisibility(View.GONE);
		}
	}
}
