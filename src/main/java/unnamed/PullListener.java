package unnamed;

import com.cyvodex.ruyi.doctor.ui.control.XListView;

/**
 * Refresh / load-more listener of an {@link XListView}.
 */
public interface PullListener extends XListView.RefreshListener {
}
