/*
 * Watches the search field of a SearchDoctorActivity and toggles its delete row: visible while
 * there is text, invisible when the field is empty. Only afterTextChanged acts.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.contact.SearchDoctorActivity;

public class SearchDoctorTextWatcher implements TextWatcher {

  final SearchDoctorActivity activity;

  public SearchDoctorTextWatcher(SearchDoctorActivity act) {
    this.activity = act;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    // INVISIBLE rather than GONE keeps the delete row's space in the layout when the text becomes
    // empty.
    if (StringUtils.isEmpty(s)) {
      SearchDoctorActivity.getDeleteRow(activity).setVisibility(View.INVISIBLE);
    } else {
      SearchDoctorActivity.getDeleteRow(activity).setVisibility(View.VISIBLE);
    }
  }

}
