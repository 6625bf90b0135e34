/*
 * Deletes a template once the user confirms the dialog opened by TemplateLongClickListener.
 * Cancelling does nothing.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.account.TemplateListActivity;

class DeleteConfirmListener implements DialogHelper.DialogListener {
    final TemplateLongClickListener parent;
    final int position;

    DeleteConfirmListener(TemplateLongClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onConfirm(View view) {
        // Subtracts one from the list row position, so row 1 deletes template index 0.
        // TemplateEditItemClickListener uses the same offset.
        TemplateListActivity.deleteTemplate(parent.activity, position - 1);
    }

    @Override
    public void onCancel(View view) {}
}
