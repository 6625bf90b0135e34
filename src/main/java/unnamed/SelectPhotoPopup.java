package unnamed;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.cyvodex.ruyi.doctor.R;

/**
 * 选择图片弹窗: a bottom popup offering "take a photo" (btn_myquestion_first), "choose from the
 * album" (btn_myquestion_second) and "cancel" (btn_cancel). The screen's listener handles all
 * three buttons and dismisses the popup.
 */
public class SelectPhotoPopup extends PopupWindow {

	public SelectPhotoPopup(Activity activity, View.OnClickListener listener) {
		super(activity);
		View view = LayoutInflater.from(activity).inflate(R.layout.item_casehistory_popupwindows, null);
		view.findViewById(R.id.btn_myquestion_first).setOnClickListener(listener);
		view.findViewById(R.id.btn_myquestion_second).setOnClickListener(listener);
		view.findViewById(R.id.btn_cancel).setOnClickListener(listener);
		setContentView(view);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(0));
	}
}
