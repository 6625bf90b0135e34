/*
 * Callbacks for the guest prompt. Confirm logs an analytics event unless on the test server, calls
 * DoctorApplication's finishAllActivities, then starts LoginActivity from the stored context.
 * Cancel only logs its own event under the same test-server check.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.activity.account.LoginActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.DialogHelper.DialogListener;

final class GuestListener implements DialogListener {
    final Context context;

    GuestListener(Context context) {
        this.context = context;
    }

    // 去注册，切换到非游客状态
    @Override
    public void onConfirm(View v) {

        if(!AppConfig.isTestServer()){
            MobclickAgent.onEvent(context, "Guest_LoginDialogEvent2");
        }
        DoctorApplication.getInstance().finishAllActivities();
        context.startActivity(new Intent(context,
                LoginActivity.class));
    }

    @Override
    public void onCancel(View v) {
        if(!AppConfig.isTestServer()){
            MobclickAgent.onEvent(context, "Guest_LoginDialogEvent1");
        }
    }
}
