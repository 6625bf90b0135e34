/*
 * Callback for an add request from a row of SearchDoctorActivity's adapter. On interceptAdd it
 * sets the doctor at the stored position in the activity's doctor list to add status "1", redraws
 * the adapter, and returns whatever NoOpCallback returns.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchDoctorActivity;
import com.cyvodex.ruyi.model.ex.ContactEx;

public class SearchDoctorAddCallback extends ContactManager.NoOpCallback {

  final SearchDoctorActivity.SearchDoctorAdapter adapter;
  final Integer position;

  public SearchDoctorAddCallback(SearchDoctorActivity.SearchDoctorAdapter adapter,
      Integer position) {
    super();
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public boolean interceptAdd(ContactEx contactEx, TbReply reply) {
    // The status is fixed at "1" rather than read from contactEx, and the list is reached through
    // the activity held by the adapter, not through the adapter.
    SearchDoctorActivity.getDoctorList(adapter.activity).get(position).setAddStatus("1");
    adapter.notifyDataSetChanged();
    return super.interceptAdd(contactEx, reply);
  }

}
