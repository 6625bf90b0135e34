/*
 * Shows one confirm dialog at a time from the dialog_confirm layout and keeps it in a static
 * field, so each new call first dismisses the previous one. The OK button, the cancel button and
 * the dialog's cancel callback reach the given DialogListener through ConfirmOkClick,
 * ConfirmCancelClick and ConfirmCancelListener. None of these dismiss the dialog, so closing it is
 * left to the listener or to dismiss().
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;

import unnamed.DialogHelper.DialogListener;

public class ConfirmDialog {

    /**
     * Last dialog shown; it is not cleared when dismissed.
     */
    private static Dialog dialog;

    /**
     * Cancelable by the back key and by an outside touch, unless cancelString is empty.
     */
    public static void showConfirm(Context context, String message,
                                   String okString, String cancelString, final DialogListener listener) {
        showConfirmWithOptions(context, message, okString, cancelString,
                true, true, listener);
    }

    public static void showConfirmWithOptions(Context context, String message,
                                              String okString, String cancelString, boolean cancelable,
                                              boolean canceledOnTouchOutside, final DialogListener listener) {
        dismiss();
        View layout = LayoutInflater.from(context).inflate(
                R.layout.dialog_confirm, null);
        dialog = new Dialog(context, R.style.officeDialog);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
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

        // Caps the message width at the screen width minus DensityUtils.dpToPx(context, 50); if
        // that returns 150 on a 1080-pixel-wide screen, lines wrap at 930 px.
        messageView.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels
                - DensityUtils.dpToPx(context, 50.0F));
        messageView.setText(message);

        okButton.setText(okString);
        okButton.setOnClickListener(new ConfirmOkClick(listener));

        // Without a cancel label the dialog is made non-cancelable whatever the cancelable
        // argument says; if okString is empty too, no button shows and only dismiss() closes it.
        if (!TextUtils.isEmpty(cancelString)) {
            cancelButton.setVisibility(View.VISIBLE);
            splitView.setVisibility(View.VISIBLE);
            cancelButton.setText(cancelString);
            cancelButton.setOnClickListener(new ConfirmCancelClick(listener));
            dialog.setOnCancelListener(new ConfirmCancelListener(listener));
        } else {
            cancelButton.setVisibility(View.GONE);
            splitView.setVisibility(View.GONE);
            dialog.setCancelable(false);
        }

        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
