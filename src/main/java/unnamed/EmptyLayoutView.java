/*
 * Supplies the empty-state view, inflated without a parent and ignoring any arguments.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.cyvodex.ruyi.doctor.R;

public class EmptyLayoutView implements ViewFactory{

	@Override
	public View createView(Context ctx, Object... args) {
		return View.inflate(ctx, R.layout.view_empty_layout, null);
	}

}
