package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.cyvodex.ruyi.doctor.ui.activity.account.PrescriptionEditActivity;

public class NewlineStripWatcher implements TextWatcher {

	final PrescriptionEditActivity activity;

	public NewlineStripWatcher(PrescriptionEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		int length = s.length();
		// The loop walks from the end. Each replace runs this watcher again, which can shorten the
		// text further, so i is kept within the current length. For example, "a\nb\n" becomes "ab".
		for (int i = length; i > 0; i = Math.min(i - 1, s.length())) {
			String last = s.subSequence(i - 1, i).toString();
			if (last.equals("\n")) {
				s.replace(i - 1, i, "");// 去掉换行
			}
		}
	}
}
