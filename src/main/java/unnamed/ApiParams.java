/*
 * Holds the fixed request-parameter key strings, some on-screen labels and two int codes as public
 * static final fields. There are no methods and no state, so callers read the fields directly.
 * Every field is a compile-time constant, so its value is copied into each caller's compiled code,
 * and a changed value only takes effect where callers are recompiled. Several keys share a value
 * or differ by one letter, so choose by field and check the string.
 */
package unnamed;

/**
 * 请求参数键名与界面文字常量。
 *
 */
public class ApiParams {

	/**
	 * Some keys are shorter than their field names, such as "rid" for requestId or "gpst" for
	 * gpsTime. To match a key seen in a request, search by the value, not the name.
	 */
	public static final String requestId = "rid";

	public static final String appKey = "app_key";
	/**
	 * 广告位ID
	 */
	public static final String slotId = "slot_id";
	/**
	 * 设备号。
	 */
	public static final String deviceId = "device_id";
	/**
	 * 设备型号。
	 */
	public static final String deviceModel = "device_model";

	/**
	 * osName, locale, timeZone, resolution, accessType and accessSubtype keep lower-case,
	 * underscore-separated values; only the field names are camel case.
	 */
	public static final String osName = "os";

	public static final String locale = "locale";

	public static final String timeZone = "timezone";

	public static final String resolution = "resolution";

	public static final String accessType = "access";

	public static final String accessSubtype = "access_subtype";
	/**
	 * 运营商代码。
	 */
	public static final String carrier = "carrier";
	/**
	 * LBS信息-纬度
	 */
	public static final String latitude = "lat";
	/**
	 * LBS信息-经度
	 */
	public static final String longitude = "lng";

	/**
	 * gpsTime, gpsAccuracy and gpsType sit with latitude and longitude, but their values mix short
	 * forms like "gpst" and long forms like "gps_accuracy".
	 */
	public static final String gpsTime = "gpst";

	public static final String gpsAccuracy = "gps_accuracy";

	public static final String gpsType = "gps_type";
	/**
	 * 设备品牌。
	 */
	public static final String brand = "brand";

	public static final String sidExpire = "sid_expire";

	public static final String expire = "expire";

	public static final String utdId = "utdid";

	public static final String tabs = "tabs";

	/**
	 * titleKey and titleText further down both hold "title", so either field yields the same key.
	 */
	public static final String titleKey = "title";

	public static final String urlParams = "url_params";

	public static final String promoPrice = "promoprice";

	public static final String adLocation = "ad_location";

	/**
	 * androidPlatform is the lower-case word "android"; a case-sensitive comparison against it
	 * will not match other casings.
	 */
	public static final String androidPlatform = "android";

	public static final String keywords = "keywords";

	public static final String tags = "tags";

	public static final String autofill = "autofill";

	public static final String requireDesc = "require_desc";

	public static final String moreFlag = "more";

	public static final String newNum = "new_num";

	public static final String dmParam = "dm";

	public static final String onFlag = "on";

	public static final String tmParam = "tm";

	public static final String luParam = "lu";

	public static final String titleText = "title";

	public static final String adWords = "ad_words";

	public static final String description = "description";

	/**
	 * promoter and promoterName both hold "promoter", while promoters1 and promoters hold other
	 * strings, so check the value when choosing among them.
	 */
	public static final String promoter = "promoter";

	public static final String promoters1 = "promoters_1";

	public static final String category = "category";

	public static final String size = "size";

	public static final String contentType = "content_type";

	public static final String price = "price";

	public static final String provider = "provider";

	public static final String landingType = "landing_type";

	public static final String image = "img";

	public static final String displayType = "display_type";

	public static final String url = "url";

	public static final String icon = "icon";

	public static final String bid = "bid";

	public static final String picResolution = "pic_resolution";

	public static final String isSmall = "ismall";

	public static final String landingSize = "landing_size";

	public static final String isPostFree = "is_postfree";

	public static final String sell = "sell";

	public static final String resourceType = "resource_type";

	public static final String resourceName = "resource_name";

	/**
	 * The value "act_pams" is not spelled like the field name; the string, not the field, is what
	 * appears in the data.
	 */
	public static final String actParams = "act_pams";

	public static final String psid = "psid";

	public static final String module = "module";

	public static final String credits = "credits";

	public static final String location = "location";

	public static final String reservation = "reservation";

	public static final String uid = "uid";

	public static final String messageText = "msg";

	public static final String remain = "remain";

	public static final String count = "count";

	public static final String landingUrl = "landing_url";

	/**
	 * md5Marker is upper case ("MD"), unlike the lower-case keys around it. Its "final static"
	 * modifier order means the same as "static final" in Java.
	 */
	public final static String md5Marker = "MD";

	public static final String secret = "secret";

	/**
	 * tabIds ("tabids") and tabId ("tabid") differ by one letter, as do cache/isCache and
	 * preload/isPreload. Swapping one for the other still compiles.
	 */
	public static final String tabIds = "tabids";

	public static final String tabId = "tabid";

	public static final String spvNums = "spvnums";

	public static final String cache = "cache";

	public static final String cpu = "cpu";

	public static final String time = "time";

	/**
	 * nullText is the four-letter text "null", not a null reference, so equals against it matches
	 * only that literal word.
	 */
	public static final String nullText = "null";

	public static final String pageLevel = "page_level";

	public static final String channel = "channel";

	public static final String displayStyle = "display_style";

	public static final String pageContentType = "page_content_type";

	public static final String idMd5 = "idmd5";

	public static final String mcParam = "mc";

	public static final String dgInfo = "dginfo";

	public static final String imgs = "imgs";

	public static final String startTime = "start_time";

	public static final String endTime = "end_time";

	public static final String displayTime = "display_time";

	public static final String timeCost = "tcost";

	public static final String reqImgs = "req_imgs";

	public static final String reqDesc = "req_desc";

	public static final String promoterName = "promoter";

	public static final String timestamp = "ts";

	/**
	 * ratio is stored as a String, not a number, so any arithmetic on it needs a parse first.
	 */
	public static final String ratio = "0.04";

	public static final String broadcastActionKey = "boradcast_action_key";

	/**
	 * typeCodeSeventeen and typeCodeEighteen are the only int constants in the class; each holds
	 * the number its name spells.
	 */
	public static final int typeCodeSeventeen = 17;

	public static final int typeCodeEighteen = 18;

	public static final String animIn = "anim_in";

	public static final String urlInApp = "url_in_app";

	public static final String textSize = "text_size";

	public static final String textFont = "text_font";

	public static final String textColor = "text_color";

	public static final String newFlag = "new";

	public static final String template = "template";

	public static final String deviceKey = "device_key";

	public static final String osVersion = "os_version";

	public static final String country = "country";

	public static final String language = "language";

	public static final String date = "date";

	public static final String appPackageName = "app_package_name";

	public static final String appVersionName = "app_version_name";

	public static final String appVersionCode = "app_version_code";

	public static final String appName = "apnm";

	public static final String appVersionLabel = "apvn";

	public static final String appVersionNumber = "apvc";

	public static final String adName = "adnm";

	public static final String layout = "layout";

	public static final String idKey = "id";

	public static final String drawable = "drawable";

	public static final String orientation = "orientation";

	public static final String actionType = "action_type";

	public static final String actionIndex = "action_index";

	public static final String layoutType = "layout_type";

	/**
	 * From here several values are display text rather than keys: unknownText, wifiLabel and
	 * networkLabel3g are in English, and the labels just below are in Chinese.
	 */
	public static final String unknownText = "Unknown";

	/**
	 * umengAppKey is upper case with an underscore, unlike the lower-case request keys around it.
	 */
	public static final String umengAppKey = "UMENG_APPKEY";

	public static final String wifiLabel = "Wi-Fi";

	public static final String networkLabel3g = "2G/3G";

	/**
	 * developerLabel and nameLabel start with a space, which shows when they are appended to other
	 * text. updatedLabel ends in five spaces of padding.
	 */
	public static final String developerLabel = " 开发:";

	public static final String nameLabel = " 名称:";

	public static final String updatedLabel = "更新于:     ";

	public static final String downloadLabel = "下载";

	/**
	 * From status onward the values are lower-case request keys again.
	 */
	public static final String status = "status";

	public static final String promoters = "promoters";

	public static final String filter = "filter";

	public static final String showSize = "show_size";

	public static final String sid = "sid";

	public static final String interval= "interval";

	public static final String preload= "preload";

	public static final String landingImage= "landing_image";

	public static final String newImage= "new_img";

	public static final String imageType= "img_type";

	public static final String landingText= "landing_text";

	public static final String isPreload= "ispreload";

	public static final String isCache= "iscache";

	/**
	 * sdkVersion, sdkChannel and protocolVersion close the list; each value is its field name in
	 * lower case with underscores.
	 */
	public static final String sdkVersion = "sdk_version";
	public static final String sdkChannel = "sdk_channel";
	public static final String protocolVersion = "protocol_version";

}
