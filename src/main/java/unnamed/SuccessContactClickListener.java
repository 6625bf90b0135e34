package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.ui.activity.community.DrugGetSuccessActivity;

import java.util.List;

public class SuccessContactClickListener implements AdapterView.OnItemClickListener {
	final List				contacts;
	final DrugGetSuccessActivity	activity;
	public SuccessContactClickListener(DrugGetSuccessActivity activity, List list) {
		this.activity	= activity;
		this.contacts	= list;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		TbContact tbContact = (TbContact) contacts.get(position);
		ChatNavigator.openContact(activity, tbContact.getId(), "0");
	}

}
