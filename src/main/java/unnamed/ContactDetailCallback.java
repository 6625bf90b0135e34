/*
 * Loads the extra details shown on a contact's page. parseJsonData stores the medical-record flag,
 * tag list and pay records on the activity, and keeps the honor list in a field. processData then
 * shows or hides the tag, honor and donation sections from that data. processData runs whatever
 * the message was, so after a reply that is not OK it works from the lists the activity already
 * holds, with the honor list left null.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.contact.ContactDetailedInformation;
import com.cyvodex.ruyi.model.ex.MarkData;
import com.cyvodex.ruyi.patient.ui.activitys.qa.DoctorClinicInformationActivity;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactDetailCallback extends ApiClient.DefaultRequestListener {
    final ContactDetailedInformation activity;
    String message;
    List<MarkData> honorList;

    public ContactDetailCallback(ContactDetailedInformation activity) {
        this.activity = activity;
    }

    @Override
    public void parseJsonData(String resp) throws JSONException {
        JSONObject contactJsonObject = new JSONObject(resp);
        Gson gson = GsonUtils.createDefaultGson();
        // optString gives "" for a missing message, so a reply without one is treated as not OK
        // instead of throwing.
        this.message = contactJsonObject.optString("message");
        if ("OK".equalsIgnoreCase(this.message)) {
            JSONObject jsonObjectResult = contactJsonObject.getJSONObject("result");
            ContactDetailedInformation.setHasMedicalRecord(this.activity, jsonObjectResult.optString("haveCaseHistory"));
            // Gson needs these TypeToken subclasses to keep each list's element type, which a
            // plain ArrayList.class would lose; an empty or missing field parses to null.
            ContactDetailedInformation.setMarkDataList(this.activity, gson.fromJson(jsonObjectResult.optString("markData"), new MarkListTypeToken(this).getType()));
            ContactDetailedInformation.setPayRecords(this.activity, gson.fromJson(jsonObjectResult.optString("dynamicData"), new MedicineRecordListTypeToken(this).getType()));
            this.honorList = gson.fromJson(jsonObjectResult.optString("honorData"), new HonorListTypeToken(this).getType());
        }
    }

    @Override
    public void processData(String resp) {
        // A null or empty tag list hides the whole tag section. Otherwise the "more" image gets
        // the activity as its click handler, and the tags are rendered with the current expanded
        // state.
        if (ContactDetailedInformation.getMarkDataList(this.activity) == null || ContactDetailedInformation.getMarkDataList(this.activity).size() <= 0) {
            ContactDetailedInformation.getTagLayout(this.activity).setVisibility(View.GONE);
        } else {
            ContactDetailedInformation.getMoreImage(this.activity).setOnClickListener(this.activity);
            ContactDetailedInformation.getTagLayout(this.activity).setVisibility(View.VISIBLE);
            DoctorClinicInformationActivity.renderTags(this.activity, ContactDetailedInformation.getTagContentLayout(this.activity), ContactDetailedInformation.getMarkDataList(this.activity), ContactDetailedInformation.isExpanded(this.activity), ContactDetailedInformation.getMoreImage(this.activity));
        }
        if (this.honorList != null && this.honorList.size() > 0) {
            // The honor badge is shown when an entry with id 1 and type "5" exists
            boolean hasEvaluation = false;
            for (int i = 0; i < this.honorList.size(); i++) {
                // getId() is unboxed here, so each honor entry must carry an id.
                if (this.honorList.get(i).getId().intValue() == 1 && "5".equals(this.honorList.get(i).getType())) {
                    hasEvaluation = true;
                    break;
                }
            }
            if (hasEvaluation) {
                ContactDetailedInformation.getHonorImage(this.activity).setVisibility(View.VISIBLE);
            } else {
                ContactDetailedInformation.getHonorImage(this.activity).setVisibility(View.GONE);
            }
        } else {
            ContactDetailedInformation.getHonorImage(this.activity).setVisibility(View.GONE);
        }
        // With no pay records the donation section is hidden and the method ends, so the "more"
        // entry is left as it was.
        if (ContactDetailedInformation.getPayRecords(this.activity) == null || ContactDetailedInformation.getPayRecords(this.activity).size() <= 0) {
            ContactDetailedInformation.getDonationLayout(this.activity).setVisibility(View.GONE);
            return;
        }
        ContactDetailedInformation.getDonationLayout(this.activity).setVisibility(View.VISIBLE);
        // A fourth record only signals that there are more; it is dropped and the "more" entry is shown
        if (ContactDetailedInformation.getPayRecords(this.activity).size() == 4) {
            ContactDetailedInformation.getPayRecords(this.activity).remove(3);
            ContactDetailedInformation.getMoreLayout(this.activity).setVisibility(View.VISIBLE);
            ContactDetailedInformation.getMoreLayout(this.activity).setOnClickListener(this.activity);
        } else {
            ContactDetailedInformation.getMoreLayout(this.activity).setVisibility(View.GONE);
        }
        // The adapter receives the trimmed list, and the list view's height is recomputed only
        // after the data change is announced.
        ContactDetailedInformation.getDonationAdapter(this.activity).setItems(ContactDetailedInformation.getPayRecords(this.activity));
        ContactDetailedInformation.getDonationAdapter(this.activity).notifyDataSetChanged();
        AppUtils.setListViewHeight(ContactDetailedInformation.getDonationList(this.activity));
    }
}
