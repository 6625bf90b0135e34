/*
 * Handles the server reply to deleting one withdraw account and updates WithdrawSelectActivity's
 * list, adapter and selection to match. parseJsonData only shows a success or failure toast based
 * on the reply's message field. processData removes the row at the stored position unless the
 * reply parses and carries a message other than OK. It then shifts or resets the selected index so
 * it stays aligned with the shorter list, and re-measures the list view.
 */
package unnamed;

import android.widget.Toast;

import com.cyvodex.ruyi.doctor.ui.activity.clinic.WithdrawSelectActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteAccountCallback extends ApiClient.DefaultRequestListener {
    final WithdrawSelectActivity activity;
    /**
     * Index of the row to remove from the activity's type list.
     */
    final int position;

    public DeleteAccountCallback(final WithdrawSelectActivity activity, int position) {
        super();

        this.activity = activity;
        this.position = position;
    }

    @Override
    public void parseJsonData(String json) throws JSONException {
        if (json != null) {
            // getString throws JSONException when the message key is missing, so no toast is shown
            // for such a reply.
            if ("OK".equals(new JSONObject(json).getString("message"))) {
                Toast.makeText(WithdrawSelectActivity.getListContext(activity), "删除成功", Toast.LENGTH_SHORT).show();
            }
            else {
                Toast.makeText(WithdrawSelectActivity.getAdapterContext(activity), "删除失败", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void processData(String data) {
        try {
            // A missing message counts as OK through the default, and a null or non-JSON reply
            // also falls through to the removal; only a parsed reply with a different message
            // skips it.
            if (data != null && !"OK".equals(new JSONObject(data).optString("message", "OK"))) {
                return;
            }
        } catch (JSONException e) {
            // Not a JSON reply; the row is removed as before.
        }
        WithdrawSelectActivity.getTypeList(activity).remove(position);
        WithdrawSelectActivity.getAdapter(activity).setAccounts(WithdrawSelectActivity.getTypeList(activity));
        // Deleting the selected row moves the selection to index 0; deleting a row above it shifts
        // the index down by one, e.g. selected 3 and deleted 1 gives 2, so it still points at the
        // same account.
        if (position == WithdrawSelectActivity.getSelectedPos(activity)) {
            // 删除的是当前选中项，改选第一项
            WithdrawSelectActivity.setSelectedPos(activity, 0);

            WithdrawSelectActivity.getAdapter(activity).setSelectedIndex(WithdrawSelectActivity.getSelectedPos(activity));

            // Marks a result as pending and, if any accounts remain, saves the new first account
            // as the default by its id.
            WithdrawSelectActivity.setResultPending(activity, true);
            if (WithdrawSelectActivity.getTypeList(activity) != null
                    && WithdrawSelectActivity.getTypeList(activity).size() > 0) {
                // Setting this flag first makes a LoadStatusCallback that later succeeds clear the
                // flag instead of calling returnSelection.
                WithdrawSelectActivity.setFromCardManager(activity, true);
                WithdrawSelectActivity.saveDefaultAccountType(activity,
                        WithdrawSelectActivity.getAdapter(activity).getAccounts().get(
                                WithdrawSelectActivity.getAdapter(activity).getSelectedIndex()).getId());
            }
        } else if (position < WithdrawSelectActivity.getSelectedPos(activity)) {
            WithdrawSelectActivity.setSelectedPos(activity, WithdrawSelectActivity.getSelectedPos(activity) - 1);
            WithdrawSelectActivity.getAdapter(activity).setSelectedIndex(WithdrawSelectActivity.getSelectedPos(activity));
        }
        WithdrawSelectActivity.getAdapter(activity).notifyDataSetChanged();
        // The row count changed, so the list view height is recomputed.
        AppUtils.setListViewHeight(WithdrawSelectActivity.getListView(activity));
    }
}
