/*
 * Tells whether a click falls within 500 ms of the last accepted click; rejected clicks leave the
 * shared timestamp alone, so taps at 0, 300 and 600 ms give false, true, false.
 */
package unnamed;

/**
 * 快速点击守卫 — 判断两次点击的间隔是否不超过 MIN_INTERVAL_MS
 *
 * 用法：
 *   if (ClickGuard.isRapidClick()) return;
 */
public class ClickGuard {

	public static final int MIN_INTERVAL_MS = 500;

	private static long lastClickTime = 0;

	public static boolean isRapidClick() {
		long now = System.currentTimeMillis();
		if (now - lastClickTime > MIN_INTERVAL_MS) {
			lastClickTime = now;
			return false;
		}
		return true;
	}
}
