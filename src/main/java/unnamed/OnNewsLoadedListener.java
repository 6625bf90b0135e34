/*
 * Receives loaded news. OfficialNewsApi passes null when it had no reply ids to ask for.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbNews;

import java.util.List;

public abstract interface OnNewsLoadedListener
{
    public abstract void onNewsLoaded( List<TbNews> newsList );
}
