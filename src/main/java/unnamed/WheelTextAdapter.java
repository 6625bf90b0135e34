package unnamed;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wheel adapter of the numbers minValue..maxValue, each shown as a line of text followed by an
 * optional label ("年", "月", ...).
 */
public class WheelTextAdapter implements WheelAdapter {

	private static final int TEXT_COLOR = 0xFF333333;
	private static final int DEFAULT_TEXT_SIZE = 24;

	protected final Context context;
	private final int minValue;
	private final int maxValue;
	private String label;
	private int textSize = DEFAULT_TEXT_SIZE;
	private final DataSetObservable observable = new DataSetObservable();

	public WheelTextAdapter(Context context, int minValue, int maxValue) {
		this.context = context;
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	public void setLabel(String label) {
		this.label = label;
		observable.notifyChanged();
	}

	/**
	 * @param textSize in pixels
	 */
	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}

	/**
	 * Text of the item at index; index 0 is minValue.
	 */
	public CharSequence getItemText(int index) {
		if (index < 0 || index >= getCount()) {
			return null;
		}
		String text = Integer.toString(minValue + index);
		return label != null ? text + label : text;
	}

	protected void configureTextView(TextView view) {
		view.setTextColor(TEXT_COLOR);
		view.setGravity(Gravity.CENTER);
		view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		view.setLines(1);
		int padding = textSize / 3;
		view.setPadding(0, padding, 0, padding);
	}

	@Override
	public int getCount() {
		return maxValue - minValue + 1;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		if (index < 0 || index >= getCount()) {
			return null;
		}
		TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		configureTextView(view);
		view.setText(getItemText(index));
		return view;
	}

	/**
	 * Places before the first and after the last item stay blank.
	 */
	@Override
	public View getDropDownView(View convertView, ViewGroup parent) {
		return null;
	}

	@Override
	public void registerObserver(DataSetObserver observer) {
		observable.registerObserver(observer);
	}

	@Override
	public void unregisterObserver(DataSetObserver observer) {
		observable.unregisterObserver(observer);
	}
}
