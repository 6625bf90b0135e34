/*
 * Shows editable-text dialogs from the dialog_input layout and reports back through InputListener.
 * showInput fills in default button labels and delegates to showInputWithButtons, and
 * showInputWithTitle adds an optional title. Each builder prefills the EditText, hands the dialog,
 * the EditText and the listener to separate click classes for OK and cancel, and shows the dialog;
 * no dialog is kept between calls. hideKeyboard is a package-level helper that takes the dialog
 * whose focused view owns the keyboard.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;

public class InputDialog {

    public static void showInput(Context context, String content,
                                 InputListener listener) {
        // Passes the file's fixed default labels for OK and cancel.
        showInputWithButtons(context, content, "确定", "取消", listener);
    }

    public static void showInputWithButtons(Context context, String content,
                                            String okString, String cancelString,
                                            final InputListener listener) {
        View layout = LayoutInflater.from(context).inflate(
                R.layout.dialog_input, null);
        final Dialog dialog = new Dialog(context, R.style.officeDialog);
        // Cancelable but given no cancel listener, so the back key or an outside touch closes it
        // without an InputListener call.
        dialog.setCancelable(true);
        dialog.setContentView(layout);
        EditText input = (EditText) layout
                .findViewById(R.id.dialog_input_message);

        Button cancelButton = (Button) layout
                .findViewById(R.id.dialog_input_cancel);
        Button okButton = (Button) layout.findViewById(R.id.dialog_input_ok);

        // An empty okString hides the OK button; the cancel button always stays visible.
        if (StringUtils.isEmpty(okString)) {
            okButton.setVisibility(View.GONE);
        }

        input.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels
                - DensityUtils.dpToPx(context, 50.0F));
        input.setText(content);

        okButton.setText(okString);
        cancelButton.setText(cancelString);

        // This OK handler also gets the context, which the titled variant does not pass.
        okButton.setOnClickListener(new GroupNameConfirmListener(dialog, input, context, listener));
        cancelButton.setOnClickListener(new DismissCallbackListener(dialog, listener));
        dialog.show();
    }

    public static void showInputWithTitle(Context context, String title, String content,
                                          String okString, String cancelString,
                                          final InputListener listener) {
        View layout = LayoutInflater.from(context).inflate(
                R.layout.dialog_input, null);
        final Dialog dialog = new Dialog(context, R.style.officeDialog);
        dialog.setCancelable(true);
        dialog.setContentView(layout);
        EditText input = (EditText) layout
                .findViewById(R.id.dialog_input_message);

        Button cancelButton = (Button) layout
                .findViewById(R.id.dialog_input_cancel);
        Button okButton = (Button) layout.findViewById(R.id.dialog_input_ok);
        // An empty title hides the whole title container; otherwise only its inner text view is
        // filled.
        if (StringUtils.isEmpty(title)) {
            layout.findViewById(R.id.dialog_input_title).setVisibility(View.GONE);
        } else {
            TextView titleTv = (TextView) layout.findViewById(R.id.dialog_input_title_text);
            titleTv.setText(title);
        }

        if (StringUtils.isEmpty(okString)) {
            okButton.setVisibility(View.GONE);
        }

        input.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels
                - DensityUtils.dpToPx(context, 50.0F));
        input.setText(content);

        okButton.setText(okString);
        cancelButton.setText(cancelString);

        // Uses different OK and cancel handler classes from showInputWithButtons.
        okButton.setOnClickListener(new TextCallbackConfirmListener(dialog, input, listener));
        cancelButton.setOnClickListener(new DismissOnlyCallbackListener(dialog, listener));
        dialog.show();
    }

    /**
     * Hide the in-screen keyboard.
     */
    static void hideKeyboard(Dialog dialog) {
        InputMethodManager imm = (InputMethodManager) dialog.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when the service is unavailable or nothing in the dialog has focus, since
        // the window token comes from the focused view. HIDE_NOT_ALWAYS leaves open a keyboard the
        // user forced open.
        if (imm != null && dialog.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(dialog.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public interface InputListener {
        void onConfirm(String input);

        void onCancel();
    }

    /**
     * Empty defaults, so a caller overrides only what it needs.
     */
    public static class InputListenerAdapter implements InputListener {
        @Override
        public void onConfirm(String input) {

        }

        @Override
        public void onCancel() {

        }
    }

}
