/*
 * Forwards a row tap in ContentsPopup to its listener, passing the URL of the entry at that
 * position in the popup's current, possibly expanded, list.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cyvodex.ruyi.doctor.epub.domain.EpubContent;

class ContentsItemClickListener implements AdapterView.OnItemClickListener {
	final ContentsPopup contentsPopup;
	ContentsItemClickListener(ContentsPopup contentsPopup) {
		this.contentsPopup = contentsPopup;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		EpubContent content = contentsPopup.contents.get(position);
		contentsPopup.listener.onUrlSelected(content.getUrl());
	}

}
