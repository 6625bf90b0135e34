/*
 * List dialog subclass built with a title, raw item and label lists, and the activity. Its
 * onItemSelected body is empty, so picking an item does nothing from this class.
 */
package unnamed;

import android.content.Context;

import com.cyvodex.ruyi.doctor.ui.activity.account.PrescriptionEditActivity;
import com.cyvodex.ruyi.model.CodeName;

import java.util.List;

/**
 * 药物选择框，在{@link PrescriptionEditActivity}中用到。
 * 
 */
public class PrescriptionDaysPickerDialog extends ListSelectDialog {

	final PrescriptionEditActivity activity;

	public PrescriptionDaysPickerDialog(PrescriptionEditActivity activity, Context context,
			String title, List items, List itemsLabelList) {
		super(context, title, items, itemsLabelList);
		this.activity = activity;
	}

	@Override
	public void onItemSelected(CodeName codeName, String label,
			int selectedIndex) {
	}

}
