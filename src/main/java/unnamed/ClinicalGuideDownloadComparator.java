/*
 * Orders TbDownloadInfo items by their code, read as an integer, ascending; a code of "3" sorts
 * before "12", unlike string order. A non-numeric code makes Integer.valueOf throw
 * NumberFormatException.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbDownloadInfo;
import com.cyvodex.ruyi.doctor.ui.activity.home.clinicalguide.ClinicalGuideDownloadActivity;

import java.util.Comparator;

public class ClinicalGuideDownloadComparator implements Comparator {

	final ClinicalGuideDownloadActivity activity;

	public ClinicalGuideDownloadComparator(ClinicalGuideDownloadActivity activity) {
		this.activity = activity;
	}

	public int compare(Object o1, Object o2) {
		return compareByCode((TbDownloadInfo) o1,(TbDownloadInfo) o2);
	}

	public int compareByCode(TbDownloadInfo o1, TbDownloadInfo o2) {
		return Integer.valueOf(o1.getCode())-Integer.valueOf(o2.getCode());
	}
}
