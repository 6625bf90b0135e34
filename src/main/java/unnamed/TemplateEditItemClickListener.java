/*
 * Opens TemplateEditActivity for the tapped template. The template is passed as the Serializable
 * extra "Templates", and the screen change uses a push-left-in and alpha-out transition.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.account.TemplateEditActivity;
import com.cyvodex.ruyi.doctor.ui.activity.account.TemplateListActivity;

import java.io.Serializable;

public class TemplateEditItemClickListener implements AdapterView.OnItemClickListener {
    final TemplateListActivity activity;

    public TemplateEditItemClickListener(TemplateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, TemplateEditActivity.class);
        // position - 1 maps the list row to the template index, so row 1 opens template 0, the
        // same offset DeleteConfirmListener uses. The cast requires the template object to be
        // Serializable.
        intent.putExtra("Templates", (Serializable) TemplateListActivity.getTemplates(activity).get(position - 1));
        activity.startActivity(intent);
        // Must follow startActivity so that it applies to this transition.
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.alpha_out);
    }
}
