/*
 * Keeps the floating section title of the phone contact list in step with scrolling. It sets the
 * title's letter from the first visible row's section, and pushes the title up as the next
 * section's first row reaches the top. The last handled first-visible index is kept on the
 * activity, so the text is reset only when that index changes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.cyvodex.ruyi.doctor.ui.activity.contact.MobileContactActivity;
import com.cyvodex.ruyi.model.ex.PhoneContact;

public class MobileContactScrollListener implements AbsListView.OnScrollListener {
    final MobileContactActivity activity;

    public MobileContactScrollListener(MobileContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (MobileContactActivity.getPhoneContacts(this.activity) != null && MobileContactActivity.getPhoneContacts(this.activity).size() != 0) {
            int section = this.activity.getSectionForPosition(firstVisibleItem);
            // At the last row there is no next item, so the current section is reused and no
            // push-up happens.
            int nextSection = firstVisibleItem + 1 < MobileContactActivity.getPhoneContacts(this.activity).size() ? this.activity.getSectionForPosition(firstVisibleItem + 1) : section;
            int nextSectionPosition = this.activity.getPositionForSection(nextSection);
            // On a new first row, the title goes back to margin 0 and shows the letter of the
            // first row in its section.
            if (firstVisibleItem != MobileContactActivity.getSelectedIndex(this.activity)) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) MobileContactActivity.getTitleLayout(this.activity).getLayoutParams();
                layoutParams.topMargin = 0;
                MobileContactActivity.getTitleLayout(this.activity).setLayoutParams(layoutParams);
                PhoneContact item = MobileContactActivity.getPhoneContacts(this.activity).get(this.activity.getPositionForSection(section));
                MobileContactActivity.getTitleCatalog(this.activity).setText(item.getSortLetters());
            }
            // Push the floating section title up as the next section header approaches
            if (nextSectionPosition == 1 + firstVisibleItem) {
                View childView = view.getChildAt(0);
                if (childView != null) {
                    int titleHeight = MobileContactActivity.getTitleLayout(this.activity).getHeight();
                    int bottom = childView.getBottom();
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) MobileContactActivity.getTitleLayout(this.activity).getLayoutParams();
                    // For example, a 40px title over a first row whose bottom is at 25px gives
                    // topMargin -15, moving the title up 15px. Once the bottom reaches 40, the
                    // margin goes back to 0.
                    if (bottom < titleHeight) {
                        layoutParams.topMargin = (int) (float) (bottom - titleHeight);
                        MobileContactActivity.getTitleLayout(this.activity).setLayoutParams(layoutParams);
                    } else if (layoutParams.topMargin != 0) {
                        layoutParams.topMargin = 0;
                        MobileContactActivity.getTitleLayout(this.activity).setLayoutParams(layoutParams);
                    }
                }
            }
            MobileContactActivity.setSelectedIndex(this.activity, firstVisibleItem);
        }
    }
}
