/*
 * Copies the text of a tapped template row into the chat screen's message input, replacing
 * whatever was typed. The string comes from the row's text view, not from the list data.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.qa.chatview.PraiseChartActivity;

class TemplateItemClickListener implements AdapterView.OnItemClickListener {

    private final TemplateListHandler owner;

    TemplateItemClickListener(TemplateListHandler templateListHandler) {
        owner = templateListHandler;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 点击ListView选项，EditText显示对应选项
        PraiseChartActivity.getMessageEdit(owner.activity)
            .setText(((TextView) view.findViewById(R.id.templet_item)).getText().toString());
    }
}
