/*
 * Builds and shows the app's modal dialogs: confirm variants over the dialog_confirm layout, a
 * share confirmation with two possible layouts, a guest prompt that closes itself after a
 * countdown, and a static tap-throttle check. Each static builder inflates a layout, wires its
 * buttons to small click classes that dismiss the dialog and then call the DialogListener, and
 * shows it. No reference to the dialog is kept, so repeated calls stack dialogs. Only the guest
 * prompt uses an instance: a fresh DialogHelper holds the dialog, a Timer whose CountdownTask
 * posts one message a second to CountdownHandler, and the count that the handler shows and
 * decrements.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.model.ex.PhoneContact;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;

public class DialogHelper {

    /**
     * Created with the helper, so it binds to the constructing thread's Looper; CountdownHandler
     * reads and changes countdown and countdownView only there.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new CountdownHandler(this);
    /**
     * Set by startCountdown and cancelled in dismissGuestDialog; null until the first countdown
     * starts.
     */
    Timer countdownTimer;
    /**
     * The guest dialog's message view, reused to show the seconds left.
     */
    TextView countdownView;
    /**
     * Seconds still to show; startCountdown and dismissGuestDialog both reset it to 5.
     */
    int countdown = 5;

    /** Time of the last tap that isFastClick let through. */
    private static long lastClickTime;

    /**
     * True for a second tap within 800 ms of the last accepted one, so a double tap does not send
     * a request twice.
     */
    public static boolean isFastClick(Context context) {
        long now = System.currentTimeMillis();
        // Rejected taps leave lastClickTime unchanged, so taps at 0, 500 and 1000 ms give false,
        // true, false, because 1000 is compared with 0, not with 500. The field is static, so
        // every caller shares one window.
        if (now - lastClickTime < 800) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * Takes a SpannableStringBuilder so that styled spans in the message survive. Its Dialog*
     * click classes dismiss the dialog before calling the listener, as the Dismiss* classes in
     * showTextConfirm do.
     */
    public static void showSpannableConfirm(Context context,
                                            SpannableStringBuilder message, String okString,
                                            String cancelString, final DialogListener listener) {
        View layout = LayoutInflater.from(context).inflate(
                R.layout.dialog_confirm, null);
        final Dialog dialog = new Dialog(context, R.style.officeDialog);
        dialog.setCancelable(true);
        dialog.setContentView(layout);
        TextView messageView = (TextView) layout
                .findViewById(R.id.dialog_confirm_message);
        Button cancelButton = (Button) layout
                .findViewById(R.id.dialog_confirm_cancel);
        Button okButton = (Button) layout.findViewById(R.id.dialog_confirm_ok);
        View splitView = layout.findViewById(R.id.dialog_confirm_split);

        if (StringUtils.isEmpty(okString)) {
            okButton.setVisibility(View.GONE);
        }

        messageView.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels
                - DensityUtils.dpToPx(context, 50.0F));
        messageView.setText(message);

        okButton.setText(okString);
        okButton.setOnClickListener(new DialogOkClick(dialog, listener));

        // A cancel label turns on the cancel button, the divider and a cancel listener, so the
        // back key or an outside touch reports onCancel(null). Without a label both views are
        // hidden and the dialog becomes non-cancelable, overriding setCancelable(true) above.
        if (!TextUtils.isEmpty(cancelString)) {
            cancelButton.setVisibility(View.VISIBLE);
            splitView.setVisibility(View.VISIBLE);
            cancelButton.setText(cancelString);
            cancelButton
                    .setOnClickListener(new DialogCancelClick(dialog, listener));
            dialog.setOnCancelListener(new DialogCancelListener(dialog, listener));
        } else {
            cancelButton.setVisibility(View.GONE);
            splitView.setVisibility(View.GONE);
            dialog.setCancelable(false);
        }

        dialog.show();
    }

    /**
     * Plain-text form of showSpannableConfirm, with the same button and cancel rules.
     */
    public static void showTextConfirm(Context context, String message,
                                       String okString, String cancelString,
                                       final DialogListener listener) {
        View layout = LayoutInflater.from(context).inflate(
                R.layout.dialog_confirm, null);
        final Dialog dialog = new Dialog(context, R.style.officeDialog);
        dialog.setCancelable(true);
        dialog.setContentView(layout);
        TextView messageView = (TextView) layout
                .findViewById(R.id.dialog_confirm_message);

        Button cancelButton = (Button) layout
                .findViewById(R.id.dialog_confirm_cancel);
        Button okButton = (Button) layout.findViewById(R.id.dialog_confirm_ok);
        View splitView = layout.findViewById(R.id.dialog_confirm_split);

        if (StringUtils.isEmpty(okString)) {
            okButton.setVisibility(View.GONE);
        }

        messageView.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels
                - DensityUtils.dpToPx(context, 50.0F));
        messageView.setText(message);

        okButton.setText(okString);
        okButton.setOnClickListener(new DismissOkClick(dialog, listener));

        if (!TextUtils.isEmpty(cancelString)) {
            cancelButton.setVisibility(View.VISIBLE);
            splitView.setVisibility(View.VISIBLE);
            cancelButton.setText(cancelString);
            cancelButton.setOnClickListener(new DismissCancelClick(dialog, listener));
            dialog.setOnCancelListener(new DismissCancelListener(dialog, listener));
        } else {
            cancelButton.setVisibility(View.GONE);
            splitView.setVisibility(View.GONE);
            dialog.setCancelable(false);
        }

        dialog.show();
    }

    /**
     * Unlike the other confirm builders, it always shows the cancel button, leaves the divider at
     * its layout default and sets no cancel listener. The back key or an outside touch therefore
     * closes the dialog without any DialogListener call.
     */
    public static void showMenuConfirm(Context context, String title, String message,
                                       String okString, String cancelString,
                                       final DialogListener listener) {
        View layout = LayoutInflater.from(context).inflate(
                R.layout.dialog_confirm, null);
        final Dialog dialog = new Dialog(context, R.style.officeDialog);
        dialog.setCancelable(true);
        dialog.setContentView(layout);
        TextView messageView = (TextView) layout
                .findViewById(R.id.dialog_confirm_message);

        Button cancelButton = (Button) layout
                .findViewById(R.id.dialog_confirm_cancel);
        Button okButton = (Button) layout.findViewById(R.id.dialog_confirm_ok);

        // 处理标题
        LinearLayout titleLayout = (LinearLayout) layout.findViewById(R.id.view_dialog_menu_title);
        TextView titleTxt = (TextView) layout.findViewById(R.id.view_dialog_menu_title_text);
        titleLayout.setVisibility(View.VISIBLE);
        // Only a null title hides the title bar; an empty string still shows it with blank text.
        if (title != null) {
            titleTxt.setText(title);
        } else {
            titleLayout.setVisibility(View.GONE);
        }

        if (StringUtils.isEmpty(okString)) {
            okButton.setVisibility(View.GONE);
        }

        messageView.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels
                - DensityUtils.dpToPx(context, 50.0F));
        dialog.getWindow().setGravity(Gravity.CENTER);
        messageView.setText(message);

        okButton.setText(okString);
        cancelButton.setText(cancelString);

        okButton.setOnClickListener(new MenuOkClick(dialog, listener));
        cancelButton.setOnClickListener(new MenuCancelClick(dialog, listener));

        dialog.show();
    }

    /**
     * onCancel gets the tapped button, or null when one of the OnCancelListener classes reports a
     * back-key or outside-touch cancel.
     */
    public interface DialogListener {
        void onConfirm(View v);

        void onCancel(View v);
    }

    /**
     * Empty implementations, so a caller can override only the callback it needs.
     */
    public static class DialogListenerAdapter implements DialogListener {
        @Override
        public void onConfirm(View v) {
        }

        @Override
        public void onCancel(View v) {
        }
    }

    /**
     * Shows a contact card when contact is non-null; otherwise it builds a doctor-share message
     * from trueName and trueName2. With a null contact and an empty trueName2, no layout is
     * inflated, nothing is shown and the listener is never called.
     */
    public static void showShareConfirm(Context context, PhoneContact contact,
                                        String trueName, String trueName2,
                                        String okString, String cancelString,
                                        final DialogListener listener) {
        View layout = null;
        if (contact != null) {
            layout = LayoutInflater.from(context).inflate(
                    R.layout.control_share_confirm_dialog, null);

            ImageView view = (ImageView) layout
                    .findViewById(R.id.contact_item_haedImageview);
            ImageLoaderHelper.displayImage(view, contact.getIconUrl());

            TextView name = (TextView) layout.findViewById(R.id.contact_item_name);
            TextView profession = (TextView) layout
                    .findViewById(R.id.contact_item_profession);
            TextView hospital = (TextView) layout
                    .findViewById(R.id.contact_item_hospital);
            // An empty name shows a fixed placeholder; an empty profession or hospital hides its
            // line instead.
            if (TextUtils.isEmpty(contact.getName())) {
                name.setText("匿名");
            } else {
                name.setText(contact.getName());
            }

            if (TextUtils.isEmpty(contact.getProfession())) {
                profession.setVisibility(View.GONE);
            } else {
                profession.setText(contact.getProfession());
            }

            if (TextUtils.isEmpty(contact.getHospital())) {
                hospital.setVisibility(View.GONE);
            } else {
                hospital.setText(contact.getHospital());
            }
        } else {
            if (!TextUtils.isEmpty(trueName2)) {
                layout = LayoutInflater.from(context).inflate(
                        R.layout.control_share_doctor_confirmdialog, null);
                // trueName2 goes through StringUtils.truncate with 18 and "..." before either text
                // below uses it.
                trueName2 = StringUtils.truncate(trueName2, 18, "...");
                // With a sender name, the tip names the sender and the target gets its own line;
                // without one, the target goes into the tip and the separate content block is
                // hidden.
                if (!TextUtils.isEmpty(trueName)) {
                    TextView tips = (TextView) layout
                            .findViewById(R.id.shareconfirmdialog_tips);
                    tips.setText("确定发送" + trueName + "的名片到:");
                    TextView shareTarget = (TextView) layout
                            .findViewById(R.id.shareconfirmdialog_share_target);
                    shareTarget.setText(trueName2);
                } else {
                    TextView tips = (TextView) layout
                            .findViewById(R.id.shareconfirmdialog_tips);
                    tips.setText("确定发送给:" + trueName2);
                    LinearLayout layout_share_content = (LinearLayout) layout
                            .findViewById(R.id.shareconfirmdialog_share_content);
                    layout_share_content.setVisibility(View.GONE);
                }
            }
        }
        // Both share layouts must contain dialog_confirm_cancel and dialog_confirm_ok. No cancel
        // listener is set, so the back key closes the dialog without a callback.
        if (layout != null) {
            final Dialog dialog = new Dialog(context, R.style.officeDialog);
            dialog.setCancelable(true);
            dialog.setContentView(layout);
            Button cancelButton = (Button) layout
                    .findViewById(R.id.dialog_confirm_cancel);
            Button okButton = (Button) layout.findViewById(R.id.dialog_confirm_ok);

            cancelButton.setText(cancelString);
            okButton.setText(okString);

            cancelButton.setOnClickListener(new ShareCancelClick(dialog, listener));
            okButton.setOnClickListener(new ShareOkClick(dialog, listener));
            dialog.show();
        }
    }

    /**
     * Returns true only when DoctorApplication.isTravelPreview() holds, after showing the guest
     * prompt, so the caller can skip its own action.
     */
    public static boolean showGuestDialogIfNeeded(Context context) {
        boolean show = false;
        if (DoctorApplication.isTravelPreview()) {
            show = true;
            showGuestDialog(context);
        }
        return show;
    }

    /**
     * Each prompt gets its own DialogHelper, so its dialog, timer, handler and count are never
     * shared with another prompt.
     */
    public static void showGuestDialog(Context context) {
        DialogHelper helper = new DialogHelper();
        helper.showGuestDialogWith(context, new GuestListener(context));
    }

    private void showGuestDialogWith(final Context context, final DialogListener listener) {
        View layout = LayoutInflater.from(context).inflate(
                R.layout.dialog_confirm_tourist, null);
        guestDialog = new Dialog(context, R.style.officeDialog);
        // Cancelable with no cancel listener, so the back key closes the dialog while the timer
        // keeps ticking until the count reaches zero and dismissGuestDialog runs.
        guestDialog.setCancelable(true);
        guestDialog.setContentView(layout);
        // Must be set before startCountdown, because the first tick is scheduled with no delay.
        countdownView = (TextView) layout
                .findViewById(R.id.dialog_confirm_message);

        Button cancelButton = (Button) layout
                .findViewById(R.id.dialog_confirm_cancel);
        Button okButton = (Button) layout.findViewById(R.id.dialog_confirm_ok);

        guestDialog.getWindow().setGravity(Gravity.CENTER);
        // Both buttons go through dismissGuestDialog, so a tap also stops the timer before the
        // listener runs.
        okButton.setOnClickListener(new GuestOkClick(this, listener));

        cancelButton.setOnClickListener(new GuestCancelClick(this, listener));

        // 开始执行倒计时
        startCountdown();
        if(!AppConfig.isTestServer()){
            MobclickAgent.onEvent(context, "Guest_LoginDialogEvent3");
        }
        guestDialog.show();
    }

    private Dialog guestDialog;

    /**
     * With countdown at 5, the ticks show 5, 4, 3, 2, 1, and the sixth tick, about five seconds
     * after showing, closes the dialog.
     */
    private void startCountdown() {
        countdown = 5;
        // 设置timer,每秒发送一次消息，使countdown减1
        CountdownTask task = new CountdownTask(this);
        countdownTimer = new Timer();
        // 延迟0秒，循环时间为1秒
        countdownTimer.schedule(task, 0, 1000);
    }

    /**
     * Shared exit for both buttons and for the zero tick. When CountdownHandler calls it, the
     * handler decrements after it returns, so the count is left at 4, not 5.
     */
    final void dismissGuestDialog() {
        guestDialog.dismiss();
        if (countdownTimer != null) {
            // 关闭倒计时的计时器
            countdownTimer.cancel();
        }
        // 重置倒计时为5秒
        countdown = 5;
    }

}
