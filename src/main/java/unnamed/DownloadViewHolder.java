/*
 * Plain holder of the views of one download row, kept so that later updates can reach the name,
 * state, progress, speed, size and path views without repeated lookups.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.ui.activity.home.clinicalguide.view.ProgressButton;

public class DownloadViewHolder {
	public TextView percentText;
	public ProgressButton progressButton;
	public TextView nameText;
	public TextView stateText;
	public TextView speedText;
	public TextView sizeText;
	public LinearLayout actionLayout;
	public TextView actionText;
	public TextView pathText;
	public TextView timeText;
}
