/*
 * Opens the contact screen for a tapped patient row, first storing that row's patient index on the
 * activity.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.contact.AddPatientActivity;

public class AddPatientItemClickListener implements AdapterView.OnItemClickListener {
    final AddPatientActivity activity;

    public AddPatientItemClickListener(AddPatientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The adapter position is shifted down by one before it is stored, so row 1 maps to
        // patient index 0.
        AddPatientActivity.setSelectedPosition(this.activity, position - 1);
        // Both lookups read the index back from the activity, so they use the value just stored.
        // The account id becomes a string by concatenation, and 7878 is passed unchanged as the
        // last argument.
        ContactManager
                .openContactForResult(
                        activity,
                        AddPatientActivity.getPatients(this.activity)
                                .get(AddPatientActivity.getSelectedPosition(this.activity))
                                .getAccountId() + "",
                        AddPatientActivity.getPatients(this.activity)
                                .get(AddPatientActivity.getSelectedPosition(this.activity))
                                .getAccountType(), 7878);
    }
}
