/*
 * Receives each location fix, before the helper filters out invalid coordinates.
 */
package unnamed;

import com.baidu.location.BDLocation;

public interface LocationCallback {
	void onLocationReceived(BDLocation location);
}
