/*
 * Shows a fixed toast through the adapter's context when an exam row's detail icon is tapped.
 */
package unnamed;

import android.view.View;

class ExamDetailClickListener implements View.OnClickListener {

	final ExamAdapter adapter;
	
	ExamDetailClickListener(ExamAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		ToastUtils.showToast(this.adapter.context, "onclick");
	}
	
}
