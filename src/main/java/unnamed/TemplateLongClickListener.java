/*
 * Asks for confirmation before a template is deleted on long press. The dialog's
 * DeleteConfirmListener does the deletion with the same row position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.ui.activity.account.TemplateListActivity;

public class TemplateLongClickListener implements AdapterView.OnItemLongClickListener {
    final TemplateListActivity activity;

    public TemplateLongClickListener(TemplateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        DialogHelper.showTextConfirm(TemplateListActivity.getContext(activity), "确定要删除当前模版吗？", "确定", "取消", new DeleteConfirmListener(this, position));
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }
}
