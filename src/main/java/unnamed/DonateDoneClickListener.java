/*
 * Click handler for the donate-done button: it shows a confirm dialog saying that help seekers
 * will no longer see the donation, and a DonateDoneDialogListener bound to this listener handles
 * the answer.
 */
package unnamed;

import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.community.DonationDetailActivity;

public class DonateDoneClickListener implements View.OnClickListener {
    final DonationDetailActivity activity;

    public DonateDoneClickListener(DonationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DialogHelper.showTextConfirm(activity, "确定已捐完则求助者不再看到你的捐赠信息，是否确认药物已捐完？",
                "确定", "取消", new DonateDoneDialogListener(this));
    }
}
