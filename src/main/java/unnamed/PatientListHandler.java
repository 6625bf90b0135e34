/*
 * Loads one page of the patient list. parseJsonData deserializes the page, clears the activity's
 * list on page 1 or appends to it on later pages, and shows an empty message if no contacts
 * remain. processData pushes the list to the adapter, scrolls to the new page and sets load-more.
 * The contacts field carries the parsed page from one step to the next.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.qa.PatientListActivity;

import java.util.List;

import org.json.JSONException;

public class PatientListHandler extends ApiClient.DefaultRequestListener {
        final PatientListActivity activity;

        public PatientListHandler(PatientListActivity activity) {
            this.activity = activity;
        }

        /**
         * Holds the last parsed page. It is null when the response parsed to nothing, and
         * processData then skips scrolling and paging.
         */
        List<TbContact> contacts;

        @Override
        public void parseJsonData(String responseData) throws JSONException {
            contacts = GsonUtils.createDefaultGson().fromJson(
                    responseData,
                    new PatientListTypeToken(this).getType());
            if (contacts == null)
                return;
            // Page 1 clears the shared list first so that a refresh does not duplicate rows.
            if (PatientListActivity.getPageNum(activity) == 1) {
                PatientListActivity.getContacts(activity).clear();
            }
            for (TbContact contact : contacts) {
                PatientListActivity.getContacts(activity).add(contact);
            }
            // Only an empty combined list hides the list view and shows the black empty-state
            // text.
            if (PatientListActivity.getContacts(activity).size() == 0) {
                activity.findViewById(R.id.lv_collection_patient).setVisibility(
                        View.GONE);
                TextView tv = ((TextView) activity.findViewById(
                        R.id.my_patient_emptyspace_tv));
                tv.setVisibility(View.VISIBLE);
                tv.setText(R.string.PatientListActivity009);
                tv.setTextColor(activity.getResources().getColor(
                        R.color.black));
            }
        }

        @Override
        public void processData(String content) {
            // Only page 1 resets the adapter data. Every page notifies it.
            if (PatientListActivity.getPageNum(activity) == 1) {
                PatientListActivity.getAdapter(activity).setContacts(PatientListActivity.getContacts(activity));
            }
            PatientListActivity.getAdapter(activity).notifyDataSetChanged();
            if (contacts != null) {
                if (PatientListActivity.getPageNum(activity) != 1) {
                    // Selects the first row of the new page. For example, page 3 with a page size
                    // of 20 selects row 40.
                    PatientListActivity.getListView(activity).setSelection(
                            (PatientListActivity.getPageNum(activity) - 1) * PatientListActivity.getPageSize(activity));
                }

                // A short page means no more data, so load-more is turned off. For example, 15
                // rows with a page size of 20 disables it, while a full page of 20 keeps it on.
                if (contacts.size() < PatientListActivity.getPageSize(activity)) {
                    PatientListActivity.getListView(activity).setLoadMoreEnabled(
                            false);
                } else {
                    PatientListActivity.getListView(activity).setLoadMoreEnabled(
                            true);
                }
                // needLoad is set again only after a page was parsed.
                PatientListActivity.setNeedLoad(activity, true);
            }
        }
    }
