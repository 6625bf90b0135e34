/*
 * Keeps the four views of one add-patient row so AddPatientAdapter looks them up only once per
 * inflated row.
 */
package unnamed;

import android.widget.TextView;

import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;

class AddPatientViewHolder {
    CircleImageView avatar;
    TextView nameView;
    TextView statusView;
    TextView addButton;

}
