/*
 * Keeps a process-wide ordered list of pushed SildingFinishLayout instances and lets a layout find
 * the one pushed before it. It also caches a default avatar drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.ui.activity.DoctorApplication;
import com.cyvodex.ruyi.doctor.ui.control.SildingFinishLayout;

import java.util.LinkedList;

public class SlidingLayoutStack {
	private static LinkedList<SildingFinishLayout> layouts = new LinkedList<SildingFinishLayout>();

	public static void push(SildingFinishLayout layout) {
		// Duplicates by equals() are ignored, so a layout keeps its first position.
		if (!layouts.contains(layout)) {
			getLayouts().addLast(layout);
		}
	}

	public static void remove(SildingFinishLayout layout) {
		if (layout != null) {
			getLayouts().remove(layout);
		}
	}

	/**
	 * Matches by toString(). For [A, B, C] it returns B for C, null for A, and C for a layout that
	 * is not in the list.
	 */
	public static SildingFinishLayout findPrevious(SildingFinishLayout current) {
		if (current != null) {
			SildingFinishLayout prev = null;
			for (SildingFinishLayout layout : layouts) {
				if (layout.toString().equals(current.toString())) {
					return prev;
				}
				prev = layout;
			}
			return prev;
		}
		return null;
	}

	public static LinkedList<SildingFinishLayout> getLayouts() {
		return layouts;
	}
	
	private static Drawable defaultAvatar;
	
	public static Drawable getDefaultAvatar() {
		if (defaultAvatar == null) {
			defaultAvatar = DoctorApplication.getInstance().getResources().getDrawable(R.drawable.avatars_icon);
		}
		return defaultAvatar;
	}
}
