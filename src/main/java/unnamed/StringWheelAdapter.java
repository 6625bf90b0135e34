package unnamed;

import android.content.Context;

/**
 * Wheel adapter showing the given strings.
 */
public class StringWheelAdapter extends WheelTextAdapter {

	private final String[] items;

	public StringWheelAdapter(Context context, String[] items) {
		super(context, 0, items.length - 1);
		this.items = items;
	}

	@Override
	public CharSequence getItemText(int index) {
		if (index < 0 || index >= items.length) {
			return null;
		}
		return items[index];
	}
}
