/*
 * Switches FreePhoneActivity's call screen by message id. 0 resets the countdown, restarts the
 * timer and binds avatars. 1, 2 and 3 show the not-connected, call-ended and timeout screens. 4
 * swaps the two answering layouts. FreePhoneCallResultCallback and FreePhoneTimeoutHandler store a
 * call type on the activity and post it here. Returning false lets the Handler's own handleMessage
 * run after this callback as well.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.qa.FreePhoneActivity;

/**
 * 状态切换(message id = 0, 1, 2, 3, 4)
 */
public class FreePhoneStateHandler implements Handler.Callback {

    final FreePhoneActivity activity;

    public FreePhoneStateHandler(FreePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // getDurationMaxOnce is parsed and multiplied by 60, so "5" gives a countdown of
                // 300. FreePhoneTimeoutHandler then subtracts one from it per tick.
                FreePhoneActivity.setCountdown(activity, StringUtils.parseInt(FreePhoneActivity.getFreePhoneData(activity).getDurationMaxOnce()) * 60);
                // Any timer and task left from an earlier start are cancelled before
                // invokeStartTimer, so an old task doesn't keep ticking the new countdown.
                if (activity.timer != null) {
                    activity.timer.cancel();
                }
                if (activity.timerTask != null) {
                    activity.timerTask.cancel();
                }
                FreePhoneActivity.invokeStartTimer(activity);
                FreePhoneActivity.invokeBindAvatars(activity);
                break;
            case 1:
                // Not-connected screen: hides the text and call-ended layouts, shows the calling
                // layout, greys both answering labels, sets the status to "call not connected" and
                // turns the button into "redial".
                FreePhoneActivity.getTextLayout(activity).setVisibility(View.GONE);
                FreePhoneActivity.getCallingEndLayout(activity).setVisibility(View.GONE);
                FreePhoneActivity.getCallingLayout(activity).setVisibility(View.VISIBLE);
                FreePhoneActivity.getPhoneImage(activity).setImageResource(R.drawable.freephone_5);
                FreePhoneActivity.getAnsweringText1(activity).setBackgroundResource(R.color.text_color_cccccc);
                FreePhoneActivity.getAnsweringText2(activity).setBackgroundResource(R.color.text_color_cccccc);
                FreePhoneActivity.getPhoneText(activity).setTextColor(activity.getResources().getColor(R.color.account_kuang));
                FreePhoneActivity.getStateText(activity).setText("电话未接通");
                FreePhoneActivity.getActionButton(activity).setText("重新拨打");
                break;
            case 2:
                // Call-ended screen: unlike case 1, it also shows the call-ended layout, which
                // holds the duration text.
                FreePhoneActivity.getTextLayout(activity).setVisibility(View.GONE);
                FreePhoneActivity.getCallingLayout(activity).setVisibility(View.VISIBLE);
                FreePhoneActivity.getCallingEndLayout(activity).setVisibility(View.VISIBLE);
                FreePhoneActivity.getAnsweringText1(activity).setBackgroundResource(R.color.text_color_cccccc);
                FreePhoneActivity.getAnsweringText2(activity).setBackgroundResource(R.color.text_color_cccccc);
                FreePhoneActivity.getPhoneImage(activity).setImageResource(R.drawable.freephone_2);
                FreePhoneActivity.getPhoneText(activity).setTextColor(activity.getResources().getColor(R.color.account_kuang));
                // The duration string appears in the sentence and is also passed as the substring
                // to highlight, so only the number part is colored.
                String sCallingTime = "本次通话时长为" + FreePhoneActivity.getFreePhoneData(activity).getDuration();
                FreePhoneActivity.getCallingTimeText(activity).setText(
                        StringUtils.highlightText(sCallingTime, FreePhoneActivity.getFreePhoneData(activity).getDuration(),
                                activity.getResources().getColor(R.color.text_color_33cc66)));
                FreePhoneActivity.getStateText(activity).setText("通话结束");
                FreePhoneActivity.getActionButton(activity).setText("返回");
                break;
            case 3:
                // Timeout screen, posted by FreePhoneTimeoutHandler when the countdown reaches
                // zero. It uses the same layout as case 1, with a different image, a "service
                // timed out" status and a back button.
                FreePhoneActivity.getTextLayout(activity).setVisibility(View.GONE);
                FreePhoneActivity.getCallingEndLayout(activity).setVisibility(View.GONE);
                FreePhoneActivity.getCallingLayout(activity).setVisibility(View.VISIBLE);
                FreePhoneActivity.getAnsweringText1(activity).setBackgroundResource(R.color.text_color_cccccc);
                FreePhoneActivity.getAnsweringText2(activity).setBackgroundResource(R.color.text_color_cccccc);
                FreePhoneActivity.getPhoneImage(activity).setImageResource(R.drawable.freephone_4);
                FreePhoneActivity.getPhoneText(activity).setTextColor(activity.getResources().getColor(R.color.account_kuang));
                FreePhoneActivity.getStateText(activity).setText("服务超时");
                FreePhoneActivity.getActionButton(activity).setText("返回");
                break;
            case 4:
                // Reached from FreePhoneCallResultCallback's ERR2 branch. Only the two answering
                // layouts change; the rest of the screen stays as it was.
                FreePhoneActivity.getAnsweringLayout1(activity).setVisibility(View.GONE);
                FreePhoneActivity.getAnsweringLayout2(activity).setVisibility(View.VISIBLE);
                break;
        }
        return false;
    }

}
