/*
 * Pages a caller-supplied list of banner views and attaches to each one a click listener that
 * reads the matching entry from images. The page count comes from views alone, so images must be
 * set in step with views for taps to find their image.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.cyvodex.ruyi.model.ex.HomePageImage;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerPagerAdapter extends PagerAdapter {
	private ArrayList<View> views = new ArrayList<>();
	List<HomePageImage> images;

	public List<HomePageImage> getImages() {
		return images;
	}

	public void setImages(List<HomePageImage> images) {
		this.images = images;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
        // Removing the view first avoids adding one that is already attached to this container,
        // which addView rejects.
        container.removeView(views.get(position));
        container.addView(views.get(position));
        views.get(position).setOnClickListener(new BannerClickListener(this, position, container));
        return views.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(views.get(position));
	}

	public ArrayList<View> getViews() {
		return views;
	}

	public void setViews(ArrayList<View> views) {
		// Clearing and notifying before the swap makes the pager see zero pages, so it drops the
		// old pages first.
		this.views.clear();
		this.notifyDataSetChanged();
		this.views = views;
		this.notifyDataSetChanged();
	}

}
