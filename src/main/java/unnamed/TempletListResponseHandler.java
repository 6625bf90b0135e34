package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.qa.TuWenChatActivity;
import com.cyvodex.ruyi.model.DoctorTemplate;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fills the template bar with the doctor's reply templates; tapping one copies it into the
 * message field.
 */
public class TempletListResponseHandler extends ApiClient.DefaultRequestListener {
	final TuWenChatActivity activity;
	final View view;
	List<DoctorTemplate> templates;
	private List<Map<String, String>> items = new ArrayList<Map<String, String>>();

	public TempletListResponseHandler(TuWenChatActivity activity, View view) {
		this.activity = activity;
		this.view = view;
	}

	@Override
	public void parseJsonData(String data) throws JSONException {
		templates = GsonUtils.createDefaultGson().fromJson(data, new TypeToken<List<DoctorTemplate>>() {
		}.getType());
		templates = TuWenChatActivity.emptyIfNull(templates);
		for (DoctorTemplate template : templates) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("templet", template.getTemplates());
			items.add(map);
		}
	}

	@Override
	public void processData(String data) {
		if (items.size() == 0) {
			activity.showToast(activity.getResources().getString(R.string.ChatActivity033));
		} else {
			ListView listView = (ListView) activity.findViewById(R.id.plus_templet_lv);
			SimpleAdapter adapter = new SimpleAdapter(activity, items, R.layout.view_qa_templet_list_item,
					new String[] {"templet"}, new int[] {R.id.templet_item});
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
					TuWenChatActivity.getMessageEdit(activity).setText(
							((TextView) row.findViewById(R.id.templet_item)).getText().toString());
				}
			});
			TuWenChatActivity.scrollToBottomOf(activity);
			view.setVisibility(View.VISIBLE);
		}
	}
}
