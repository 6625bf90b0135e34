/*
 * Wraps a location client that is configured and started on construction. It asks for
 * high-accuracy, GPS-enabled fixes in bd09ll coordinates with addresses, every 5 seconds. Each fix
 * is first handed to the optional LocationCallback, then kept as the last location only if
 * isValidCoord accepts it; the getters read that kept fix. requestLocation records the time, then
 * starts the client and asks for a fix. The receiver stops the client once a fix arrives more than
 * 30 seconds after that time. The setters change one option at a time on the running client.
 */
package unnamed;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationHelper {
	public static final int COORD_TYPE_BD09LL = 0;
	public static final int COORD_TYPE_GCJ02 = 1;
	public static final int COORD_TYPE_BD09 = 2;

	private Context context;
	public LocationClient locationClient;
	public LocationReceiver locationReceiver;

	public BDLocation location;
	private LocationCallback callback;

	/**
	 * Time of the last request in milliseconds; it starts at construction, so the 30-second stop
	 * window also counts from there.
	 */
	private Long lastRequestTime = System.currentTimeMillis();
	
	public LocationHelper(Context context) {
		// Failures here are printed and swallowed, which can leave locationClient null or not
		// started.
		try {
			this.context = context;
			initClient(context);
			locationClient.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initClient(Context context) {
		locationClient = new LocationClient(context);
		locationReceiver = new LocationReceiver();
		locationClient.registerLocationListener(locationReceiver);

		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		option.setCoorType("bd09ll");
		option.setScanSpan(5000);
		option.setIsNeedAddress(true);
		locationClient.setLocOption(option);
	}

	/**
	 * Maps the COORD_TYPE constants to option strings; any other value falls back to gcj02.
	 */
	private String coordTypeName(int type) {
		switch (type) {
		case COORD_TYPE_BD09LL:
			return "bd09ll";
		case COORD_TYPE_GCJ02:
			return "gcj02";
		case COORD_TYPE_BD09:
			return "bd09";
		}

		return "gcj02";
	}

	public String getAddress() {
		// Returns null when there is no stored fix; location stays null until the first valid
		// coordinates arrive.
		if (this.location == null)
			return null;
		return this.location.getAddrStr();
	}

	/**
	 * Rejects Double.MIN_VALUE or 0.0 in either coordinate, so any fix with latitude exactly 0.0
	 * is also rejected.
	 */
	public boolean isValidCoord(double latitude, double longitude) {
		return latitude != Double.MIN_VALUE && longitude != Double.MIN_VALUE
				&& latitude != 0.0 && longitude != 0.0;
	}

	/**
	 * The setters each read the client's current option, change one field and apply it again,
	 * keeping the other settings; they need locationClient to be non-null.
	 */
	public void setLocationMode(LocationClientOption.LocationMode mode) {
		LocationClientOption option = locationClient.getLocOption();
		option.setLocationMode(mode);
		locationClient.setLocOption(option);
	}

	public void setCoordType(int type) {
		LocationClientOption option = locationClient.getLocOption();
		option.setCoorType(coordTypeName(type));
		locationClient.setLocOption(option);
	}

	public void setScanSpan(int millis) {
		LocationClientOption option = locationClient.getLocOption();
		option.setScanSpan(millis);
		locationClient.setLocOption(option);
	}

	public void setNeedAddress(boolean needAddress) {
		LocationClientOption option = locationClient.getLocOption();
		option.setIsNeedAddress(needAddress);
		locationClient.setLocOption(option);
	}

	public void setCallback(LocationCallback callback) {
		this.callback = callback;
	}

	/**
	 * Returns 0.0 when no valid fix has been kept or reading it throws.
	 */
	public double getLatitude() {
		double latitude = 0.0;
		try {
			if (location != null)
				latitude = location.getLatitude();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return latitude;
	}

	public double getLongitude() {
		double longitude = 0.0;
		try {
			if (location != null)
				longitude = location.getLongitude();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return longitude;
	}

	/**
	 * When the client is null, this builds and registers a new one without starting it, and still
	 * returns false.
	 */
	public boolean isStarted() {
		try {
			if (locationClient != null)
				return locationClient.isStarted();
			initClient(context);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * The time is updated even if the client is null; starting before requesting restarts a client
	 * that the receiver has stopped.
	 */
	public void requestLocation() {
		lastRequestTime = System.currentTimeMillis();
		try {
			if (locationClient != null) {
				locationClient.start();
				locationClient.requestLocation();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void stop() {
		try {
			if (locationClient != null)
				locationClient.stop();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public class LocationReceiver implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {

			// The callback sees every fix, including ones that are not kept because their
			// coordinates are invalid.
			if (callback != null)
				callback.onLocationReceived(location);

			if (isValidCoord(location.getLatitude(), location.getLongitude()))
				LocationHelper.this.location = location;

			// stop once more than 30 seconds have passed since the last request
			Long current = System.currentTimeMillis();
			// For example, with the 5 s scan span and a request at t=0, fixes keep arriving until
			// the first one after t=30 s, which stops the client.
			if ((current - lastRequestTime) > 30 * 1000) {
				lastRequestTime = current;
				stop();
			}
		}
	}

}
