/*
 * Holds the program's shared constant values in one interface: string flags and state codes, role
 * and message-type tags, display texts, message templates with numbered placeholders, image paths,
 * and a few numeric limits and lookup arrays. Fields declared in an interface are implicitly
 * public, static and final, so the written modifiers change nothing. Any class can read the fields
 * by qualified name or by implementing the interface. No behavior lives here; a value only takes
 * on meaning where other code compares or formats with it. The file holds Chinese literals, so it
 * must be compiled with a matching source encoding such as UTF-8, or those texts come out garbled.
 */
package unnamed;

/**
 * The String and primitive fields set from literals are constant variables, so every class that
 * reads one keeps its own copy of the value at compile time. After changing one, recompile every
 * class that uses it, not only this interface. The Integer and Long fields near the end are not
 * constant variables and are read at run time.
 */
public interface AppConstants {
    /**
     * PROGRESS_THREE and PROGRESS_FOUR are the upper part of a set whose "0", "1" and "2" members
     * are declared at the end of the interface.
     */
    public static final String PROGRESS_THREE = "3";

    public static final String PROGRESS_FOUR = "4";

    /**
     * Most yes/no pairs here and below are the strings "0" for no and "1" for yes. A value parsed
     * from input or loaded from storage is a separate String object, so test it with equals, as in
     * ONLINE_YES.equals(flag), and not with ==.
     */
    public static final String ONLINE_NO = "0";

    public static final String ONLINE_YES = "1";

    public static final String LOCKED_NO = "0";

    public static final String LOCKED_YES = "1";

    /**
     * These are exact-match lookup keys in two spellings, camelCase and underscore. Copy them from
     * here rather than retyping them, because a one-letter difference gives a different key.
     */
    public static final String USER_INFO_KEY = "userInfo";
    public static final String EXCEPTION_RESULT_KEY = "exception_result";

    /**
     * LIMIT_TEN and LIMIT_NINE are ints, unlike most codes here, so they can serve in arithmetic
     * or as sizes without parsing.
     */
    public static final int LIMIT_TEN = 10;

    public static final int LIMIT_NINE = 9;

    public static final String SHOWN_YES = "1";

    public static final String SHOWN_NO = "0";

    public static final String SELECTED_NO = "0";

    public static final String SELECTED_YES = "1";

    /**
     * INT_FALSE and INT_TRUE carry the same 0/1 meaning as the string flags, but as ints. The int
     * 1 never equals the string "1", so pick the constant whose type matches the value being
     * tested.
     */
    public static final int INT_FALSE = 0;

    public static final int INT_TRUE = 1;

    public static final String LEVEL_ONE = "1";

    public static final String LEVEL_TWO = "2";

    public static final String LEVEL_THREE = "3";

    public static final String SOURCE_ONE = "1";

    public static final String STEP_ZERO = "0";

    public static final String STEP_ONE = "1";

    public static final String STEP_TWO = "2";

    public static final String STEP_THREE = "3";

    public static final String STEP_FOUR = "4";

    public static final String STEP_FIVE = "5";

    public static final String APPROVED_NO = "0";

    public static final String APPROVED_YES = "1";

    /**
     * The REJECT_REASON codes run from "1" to "9" and then jump to "11"; there is no "10" constant
     * in this set. Code that walks these codes cannot assume a contiguous range.
     */
    public static final String REJECT_REASON_ONE = "1";
    public static final String REJECT_REASON_TWO = "2";
    public static final String REJECT_REASON_THREE = "3";
    public static final String REJECT_REASON_FOUR = "4";
    public static final String REJECT_REASON_FIVE = "5";
    public static final String REJECT_REASON_SIX = "6";
    public static final String REJECT_REASON_SEVEN = "7";
    public static final String REJECT_REASON_EIGHT = "8";
    public static final String REJECT_REASON_NINE = "9";

    public static final String REJECT_REASON_ELEVEN = "11";

    /**
     * ROLE_DOCTOR and ROLE_PATIENT hold the same text as DOCTOR_TYPE and PATIENT_TYPE. Each field
     * can be edited on its own, and after such an edit the pairs stop matching.
     */
    public static final String ROLE_DOCTOR = "doctor";
    public static final String ROLE_PATIENT = "patient";

    public static final String CATEGORY_ONE = "1";

    public static final String CATEGORY_TWO = "2";

    public static final String CATEGORY_THREE = "3";

    public static final String CATEGORY_FOUR = "4";

    public static final String CATEGORY_FIVE = "5";

    public static final String KIND_ZERO = "0";

    public static final String KIND_ONE = "1";

    public static final String KIND_TWO = "2";

    public static final String KIND_THREE = "3";
	
	/*科室*/
    public static final String DEPARTMENT_LABEL = "科室";
	/*职称*/
    public static final String TITLE_LABEL = "职称";

    public static final String BASE_ZERO = "0";

    public static final String STEP_SIX = "6";

    public static final String STEP_SEVEN = "7";
    /*照片非本人*/
    public static final String PHOTO_NOT_OWNER_MSG = "照片非本人";
	/*姓名不对*/
    public static final String NAME_MISMATCH_MSG = "姓名不对";
	/*执照审核未通过*/
    public static final String LICENSE_REVIEW_FAILED_MSG = "执照审核未通过";
	/*医院信息不对*/
    public static final String HOSPITAL_INFO_WRONG_MSG = "医院信息不对";
	/*地址信息不对*/
    public static final String ADDRESS_WRONG_MSG = "地址信息不对";
	/*其他原因*/
    public static final String OTHER_REASON_MSG = "其他原因";
	/*科室电话不对*/
    public static final String DEPARTMENT_PHONE_WRONG_MSG = "科室电话不对";

    public static final String GRADE_ONE = "1";

    public static final String GRADE_TWO = "2";

    public static final String GRADE_THREE = "3";

    public static final String RANK_ONE = "1";

    public static final String RANK_TWO = "2";

    public static final String RANK_THREE = "3";

    public static final String PHASE_ZERO = "0";

    public static final String PHASE_ONE = "1";

    public static final String PHASE_TWO = "2";

    /**
     * Only ROLE_ADMIN is upper case; the other role names are lower camelCase. Since equals is
     * case-sensitive, "admin" would not match ROLE_ADMIN.
     */
    public static final String ROLE_ADMIN = "ADMIN";
    public static final String ROLE_DIRECTOR = "director";
    public static final String ROLE_CUSTOM_SERVICER = "customServicer";
    public static final String ROLE_OPERATION = "operation";
    public static final String ROLE_FINANCE = "finance";
    public static final String ROLE_SELL = "sell";
    public static final String ROLE_SALE_MANAGER = "saleManager";
    public static final String ROLE_SALE_DIRECTOR = "saleDirector";
    /**
     * This run holds the ERROR codes "13" to "23", plus "33" and "99", and they are not declared
     * in numeric order: "33" sits between "20" and "21". Because they are strings, sorting them
     * gives text order, so "13" comes before "2".
     */
    public static final String ERROR_THIRTEEN = "13";
    public static final String ERROR_FOURTEEN = "14";
    public static final String ERROR_FIFTEEN = "15";
    public static final String ERROR_SIXTEEN = "16";
    public static final String ERROR_SEVENTEEN = "17";
    public static final String ERROR_EIGHTEEN = "18";
    public static final String ERROR_NINETEEN = "19";

    public static final String ERROR_TWENTY = "20";

    public static final String ERROR_THIRTY_THREE = "33";

    public static final String ERROR_TWENTY_ONE = "21";

    public static final String ERROR_TWENTY_TWO = "22";

    public static final String ERROR_TWENTY_THREE = "23";

    public static final String ERROR_NINETY_NINE = "99";

    public static final String ENABLED_NO = "0";

    public static final String ENABLED_YES = "1";

    public static final String PUBLIC_NO = "0";

    public static final String PUBLIC_YES = "1";

    public static final String MODE_ZERO = "0";

    public static final String MODE_ONE = "1";

    public static final String MODE_TWO = "2";

    public static final String MODE_THREE = "3";

    public static final String PERIOD_ONE = "1";

    public static final String PERIOD_TWO = "2";

    public static final String PERIOD_THREE = "3";

    public static final String PERIOD_FOUR = "4";

    public static final String PERIOD_FIVE = "5";

    public static final String SCORE_ONE = "1";

    public static final String SCORE_TWO = "2";

    public static final String SCORE_THREE = "3";

    public static final String SCORE_FOUR = "4";

    public static final String SCORE_FIVE = "5";

    public static final String SIDE_ONE = "1";

    public static final String SIDE_TWO = "2";

    public static final String TIER_ZERO = "0";

    public static final String TIER_ONE = "1";

    public static final String TIER_TWO = "2";

    public static final String TIER_THREE = "3";

    public static final String TIER_FOUR = "4";

    public static final String TIER_FIVE = "5";

    public static final String TIER_SIX = "6";

    /**
     * These "1" to "12" codes complete the ERROR set. Their text is shared with many other sets,
     * for example ERROR_ONE equals SCORE_ONE and TIER_ONE, so a bare stored value does not say
     * which set it came from.
     */
    public static final String ERROR_ONE = "1";

    public static final String ERROR_TWO = "2";

    public static final String ERROR_THREE = "3";

    public static final String ERROR_FOUR = "4";

    public static final String ERROR_FIVE = "5";

    public static final String ERROR_SIX = "6";

    public static final String ERROR_SEVEN = "7";

    public static final String ERROR_EIGHT = "8";

    public static final String ERROR_NINE = "9";

    public static final String ERROR_TEN = "10";

    public static final String ERROR_ELEVEN = "11";

    public static final String ERROR_TWELVE = "12";


    public static final String MARK_ONE = "1";

    /**
     * Ten entries, where index i holds the decimal text of i: CODE_NAMES[7] is "7". Valid indices
     * run from 0 to 9, and any other index throws ArrayIndexOutOfBoundsException. The C-style
     * declarator declares an ordinary String[]. final fixes only the reference, so entries can
     * still be assigned; every user shares this one array, so treat it as read-only.
     */
    public static final String CODE_NAMES[] = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};

    /**
     * Message-type tags in lower camelCase. They match only as exact text, so a tag must keep its
     * case.
     */
    public static final String ACCEPTED_FRIEND_REQUEST = "acceptedFriendRequest";
    public static final String LINE_TYPE = "line";
    public static final String OPEN_INVITATION = "openInvitation";
    public static final String OPEN_PHONE_CONSULT = "openPhoneConsult";
    public static final String OPEN_SELF_DOCTOR = "openSelfDoctor";
    public static final String PENDING = "pending";
    public static final String BUY_SUCCESS = "buySuccess";
    public static final String BUY_PHONE_SUCCESS = "buyPhoneSuccess";
    public static final String BUY_SELF_SUCCESS = "buySelfSuccess";
    public static final String END_SELF_DOCTOR = "endSelfDoctor";
    public static final String SYSTEM_TEXT_MSG = "systemTextMsg";
    public static final String ADD_CONTACT = "addContact";
    public static final String ADD_CONTACT_GROUP = "addContactGroup";
    public static final String DEL_CONTACT_GROUP = "delContactGroup";
    public static final String GROUP_QR_CODE_FW = "groupQrCodeFw";
    public static final String OFFICIAL_FW = "officialFw";
    public static final String LINK_TEXT = "linkText";
    public static final String SYSTEM_LINK_TEXT = "systemLinkText";
	
    public static final String LUCKY_MONEY = "luckyMoney";
    public static final String SYS_LUCKY_MONEY = "sysLuckyMoney";

    public static final String OUTPATIENT_MSG = "outpatientMsg";
    public static final String ITEM_FW = "itemFw";
    public static final String SHOP_FW = "shopFw";
    public static final String MEDICINE_MSG = "medicineMsg";

    /**
     * The number is kept as a String, so its digits stay exactly as written. Its 11 digits give a
     * value of 10,000,000,000, which is larger than Integer.MAX_VALUE (2,147,483,647), so it could
     * not be parsed into an int.
     */
    public static final String SERVICE_PHONE_NUMBER = "10000000000";
    /**
     * These are relative paths with no leading slash, so a full location needs a base prefix in
     * front of them. Icons 2 to 4 follow the same pattern and are declared further down.
     */
    public static final String DEFAULT_GROUP_ICON_1 = "avatar/groupIconUrl1.png";
    /**
     * PERIOD_SIX completes the PERIOD set, whose "1" to "5" members are declared earlier.
     */
    public static final String PERIOD_SIX = "6";

    public static final String CHANNEL_ONE = "1";

    public static final String CHANNEL_TWO = "2";

    public static final String CHANNEL_THREE = "3";

    public static final String CHANNEL_FOUR = "4";

    public static final String SCOPE_ONE = "1";

    public static final String SCOPE_TWO = "2";

    public static final String SCOPE_THREE = "3";

    public static final String STAGE_ZERO = "0";

    public static final String STAGE_ONE = "1";

    public static final String STAGE_TWO = "2";

    public static final String STAGE_THREE = "3";

    public static final String STAGE_FOUR = "4";

    public static final String STAGE_FIVE = "5";

    public static final String STAGE_SIX = "6";

    public static final String STAGE_SEVEN = "7";

    public static final String SORT_ONE = "1";

    public static final String SORT_TWO = "2";
    /**
     * UNLIMITED_TEXT is display text meaning "no limit", not a code.
     */
    public static final String UNLIMITED_TEXT = "不限";

    public static final String FREE_NO = "0";

    public static final String FREE_YES = "1";

    public static final String POPUP_TYPE = "popup";

    public static final String DOCTOR_TYPE = "doctor";

    public static final String PATIENT_TYPE = "patient";

    public static final String BUSINESS_CARD_TYPE = "businessCard";

    public static final String SEND_FRIEND_REQUEST = "sendFriendRequest";
    public static final String RESULT_ZERO = "0";
    /**
     * A template where {0} sits in the json query parameter of a link inside a single-quoted href.
     * The value placed there must be URL-encoded and must contain no single quote, or the href
     * attribute ends early.
     */
    public static final String PATIENT_BOOKING_BOUGHT_MSG = "患者购买了您的门诊预约，<a href='demoApp://?json={0}'>请处理</a>";

    public static final String PLATFORM_ANDROID = "Android";
    /**************************************** 红包消息的字符串常量 start *****************************************/
    public static final String RED_PACKET_CLAIMED_OWN_MSG = "{0}领取了{1}的红包，你的红包已被领完。";
    /**
     * In the red packet templates, {0} takes the name of the person who claimed the packet and {1}
     * the name of the packet's owner. The OWN variants add a sentence telling the reader that
     * their packet is used up.
     */
    public static final String RED_PACKET_CLAIMED_MSG = "{0}领取了{1}的红包。";
    /**
     * The link variants take a third argument, {2}, which becomes the json payload of the link
     * around the words for "red packet".
     */
    public static final String RED_PACKET_CLAIMED_OWN_LINK_MSG = "{0}领取了{1}的<a href='demoApp://?json={2}'>红包</a>，你的红包已被领完。";
    public static final String RED_PACKET_CLAIMED_LINK_MSG = "{0}领取了{1}的<a href='demoApp://?json={2}'>红包</a>。";
    /**************************************** 红包消息的字符串常量 end *****************************************/
	
	/*自定义标签还没有解释*/
    public static final String CUSTOM_TAG_TIP = "用户自定义标签，暂无相关解释";
    /**
     * {1} appears before {0} in this text. {1} fills the brackets naming the help request and {0}
     * is the link payload; arguments are matched by index, not by their position in the text.
     */
    public static final String HELP_REQUEST_AGREED_MSG = "我已同意您的【{1}】求助请求，请核实收货信息。<a href='demoApp://?json={0}'>点击分享</a>，传递爱与希望！";

    /**
     * This template and BROADCAST_LOVE_MSG share one shape: {0} is the leading text and {1} is the
     * link payload.
     */
    public static final String FREE_GIFT_MSG = "{0}，快来<a href='demoApp://?json={1}'>免费领取</a>吧！";

    public static final String BROADCAST_LOVE_MSG = "{0}，快来<a href='demoApp://?json={1}'>撒播爱心</a>吧！";
    public static final String TAG_SCOPE_ONE = "1";

    public static final String TAG_SCOPE_TWO = "2";

    public static final String NOTICE_ZERO = "0";

    public static final String NOTICE_ONE = "1";

    public static final String NOTICE_TWO = "2";

    public static final String NOTICE_THREE = "3";

    public static final String ACCEPT_ONE = "1";
    public static final String MESSAGE_KIND_ZERO = "0";

    public static final String MESSAGE_KIND_ONE = "1";

    public static final String MESSAGE_KIND_TWO = "2";

    public static final String MESSAGE_KIND_THREE = "3";

    public static final String MESSAGE_KIND_FOUR = "4";

    public static final String MESSAGE_KIND_FIVE = "5";
    public static final String JOINED_NO = "0";
    public static final String JOINED_YES = "1";

    public static final String INITIAL_ZERO = "0";
    public static final String DEFAULT_GROUP_ICON_2 = "avatar/groupIconUrl2.png";
    public static final String DEFAULT_GROUP_ICON_3 = "avatar/groupIconUrl3.png";
    public static final String DEFAULT_GROUP_ICON_4 = "avatar/groupIconUrl4.png";
    /*匿名用户*/
    public static final String ANONYMOUS_USER_NAME = "匿名用户";
    /**
     * NAME_SEPARATOR_CN is the ideographic enumeration comma, a different character from the ASCII
     * COMMA_SEPARATOR. Splitting on one of them leaves the other in place.
     */
    public static final String NAME_SEPARATOR_CN = "、";
    public static final String COMMA_SEPARATOR = ",";
    public static final String MARKER_ONE = "1";

    public static final String NEWS_TAG = "[新闻]";

    public static final String XIAORU_ID = "xiaoru";

    public static final String WAITING_DOCTOR_REPLY_TIP = "等待医生回答";
    /*新闻中心*/
    public static final String NEWS_CENTER_TITLE = "新闻中心";
    /*私人助理小如*/
    public static final String PRIVATE_ASSISTANT_XIAORU_NAME = "私人助理小如";
    /*导诊护士小如*/
    public static final String GUIDE_NURSE_XIAORU_NAME = "导诊护士小如";

    public static final String BUSINESS_CARD_TAG = "[名片]";

    public static final String VERSION_2_5_1_UPGRADE_TIP = "此消息只适于2.5.1以上版本显示，请先升级APP版本！";

    public static final String VERSION_2_2_UPGRADE_TIP = "此消息只适于2.2以上版本显示，请先升级APP版本！";
    /**
     * This is the linked form of PRIVATE_DOCTOR_YEARLY_NOTICE, which carries the same sentence
     * without the anchor. When editing one, update the other to match.
     */
    public static final String PRIVATE_DOCTOR_YEARLY_TIP = "小如根据各位医生大大的积极建议，现在已将私人医生服务调整成年费制，<a href='demoApp://?json={0}'>马上去设置吧</a>";

    public static final String VIEW_NOW_LINK = "<a href='demoApp://?json={0}'>赶快去看看吧</a>";

    /**
     * DOCTOR_INVITE_PHONE_TIP_2 is this sentence with the anchor removed, and
     * DOCTOR_INVITE_PHONE_TIP is its first clause alone. The three copies are separate literals.
     */
    public static final String DOCTOR_INVITE_PHONE_LINK = "医生邀请你填写手机号，可享受拨打给你的免费电话 <a href='demoApp://?json={0}'>去填写</a>";

    public static final String DOCTOR_INVITE_PHONE_TIP = "医生邀请你填写手机号";

    public static final String PATIENT_PHONE_FILLED_TIP = "对方已填写手机号，你可以随时给他拨打免费电话了";

    /**
     * Each INVITE_*_TIP template begins with this text, followed by a space and a link whose
     * payload is {0}. The prefix is written out again in each one, so editing INVITE_OPEN_TIP does
     * not change them.
     */
    public static final String INVITE_OPEN_TIP = "邀请您开通";

    public static final String INVITE_IMAGE_CONSULT_TIP = "邀请您开通 <a href='demoApp://?json={0}'>图文咨询</a>";

    public static final String INVITE_PHONE_CONSULT_TIP = "邀请您开通 <a href='demoApp://?json={0}'>电话咨询</a>";

    public static final String INVITE_PRIVATE_DOCTOR_TIP = "邀请您开通 <a href='demoApp://?json={0}'>私人医生</a>";

    public static final String INVITE_GUIDE_TIP = "邀请您开通 <a href='demoApp://?json={0}'>门诊预约</a>";
    public static final String READ_STATE_ONE = "1";
    /**
     * Call states are upper case, while CALL_ACTION_DIAL is mixed case "Dial". All of them match
     * only as exact text.
     */
    public static final String CALL_STATE_ANSWERED = "ANSWERED";

    public static final String CALL_STATE_DISCONNECTED = "DISCONNECTED";

    public static final String CALL_STATE_RINGING = "RINGING";

    public static final String CALL_STATE_INVITE = "INVITE";

    public static final String CALL_STATE_FAILED = "FAILED";
    public static final String CALL_ACTION_DIAL = "Dial";

    /**
     * These outcome codes include negative numbers stored as text. Integer.parseInt("-2") returns
     * -2, but text order puts "-1" before "-2", the reverse of numeric order.
     */
    public static final String OUTCOME_MINUS_ONE = "-1";

    public static final String OUTCOME_MINUS_TWO = "-2";

    public static final String OUTCOME_ZERO = "0";

    public static final String OUTCOME_ONE = "1";

    public static final String OUTCOME_TWO = "2";

    public static final String DIRECTION_ONE = "1";

    public static final String DIRECTION_TWO = "2";

    public static final String ORIGIN_ONE = "1";

    public static final String ORIGIN_TWO = "2";

    public static final String TARGET_ONE = "1";

    public static final String TARGET_TWO = "2";

    public static final String TARGET_THREE = "3";

    public static final String RECEIVED_NO = "0";

    public static final String RECEIVED_YES = "1";

    public static final String PACKET_STATE_ONE = "1";

    public static final String PACKET_STATE_TWO = "2";

    public static final String PACKET_STATE_THREE = "3";

	/*红包相关*/
    public static final String RED_PACKET_FINISHED_MSG = "手慢了，红包已派完";

    public static final String INITIAL_ONE = "1";

    /**
     * The gender values are the single Chinese characters for female and male, not numeric codes
     * like most fields here.
     */
    public static final String GENDER_FEMALE = "女";

    public static final String GENDER_MALE = "男";

    public static final String FOLLOWED_NO = "0";

    public static final String FOLLOWED_YES = "1";

    public static final String RESPONSE_ZERO = "0";

    public static final String RESPONSE_ONE = "1";

    public static final String RESPONSE_MINUS_ONE = "-1";

    public static final String WELCOME_MSG_PATIENT = "欢迎来到康途智能移动诊所，我们愿为您的健康提供最贴心的服务！";

    public static final String PRIVATE_ASSISTANT_GREETING = "您好，我是您的私人在线导诊护士小如，您有任何需要都可以随时叫我哦，我将全力为您服务。如果我不在线，您可以留言给我，我收到后会第一时间回复您。";

    public static final String WELCOME_MSG_DOCTOR = "欢迎加入康途医生，我们致力于为您提供高效、和谐的医患沟通平台！";

    /**
     * This greeting differs from PRIVATE_ASSISTANT_GREETING only in the assistant's title. Keep
     * the rest of the two texts in step when editing.
     */
    public static final String PRIVATE_ASSISTANT_GREETING_2 = "您好，我是您的私人在线私人助理小如，您有任何需要都可以随时叫我哦，我将全力为您服务。如果我不在线，您可以留言给我，我收到后会第一时间回复您。";

    public static final String GIFT_PENNANT_MSG = "小如额外赠送一面锦旗给您。快去送给您喜欢的医生吧";

    public static final String PRIVATE_DOCTOR_YEARLY_NOTICE = "小如根据各位医生大大的积极建议，现在已将私人医生服务调整成年费制，马上去设置吧！";

    public static final String EMPTY_STRING = "";

    public static final String DOCTOR_INVITE_PHONE_TIP_2 = "医生邀请你填写手机号，可享受拨打给你的免费电话 去填写";

    /**
     * The cash amounts, 30 and 5, appear only inside this text and are not tied to any numeric
     * constant.
     */
    public static final String INVITE_REWARD_ACTIVITY_MSG = "小如最新推出“邀请赢现金活动”。每邀请一名医生赢取30元现金奖励，每邀请一名患者赢取5元现金奖励。详情请点击底端【诊所】按钮，查看个人诊所界面。";

    /**
     * The news-center images sit in patient and doctor subfolders, while the two avatar images sit
     * directly under avatar/.
     */
    public static final String PATIENT_NEWS_CENTER_IMAGE = "avatar/patient/newsCenter2.png";

    public static final String PATIENT_AVATAR_IMAGE = "avatar/patientoRu2.png";

    public static final String DOCTOR_NEWS_CENTER_IMAGE = "avatar/doctor/newsCenter.png";

    public static final String DOCTOR_AVATAR_IMAGE = "avatar/doctoroRu.png";

    public static final String SENT_NO = "0";

    public static final String SENT_YES = "1";

    public static final String READ_STATE_TWO = "2";

    public static final String PACKET_STATE_FOUR = "4";

    /**
     * The one-day limit exists here only as words in the message; no field in this interface holds
     * that duration.
     */
    public static final String RED_PACKET_EXPIRED_MSG = "超过1天未领取，红包已失效";

    public static final String DISTRIBUTION_ZERO = "0";

    public static final String DISTRIBUTION_ONE = "1";

    public static final String DISTRIBUTION_TWO = "2";

    public static final String PRIMARY_ONE = "1";

    public static final String APPLY_STATE_ZERO = "0";

    public static final String APPLY_STATE_ONE = "1";

    public static final String APPLY_STATE_TWO = "2";

    public static final String APPLY_STATE_THREE = "3";

    public static final String DONATE_STATE_ONE = "1";

    public static final String DONATE_STATE_TWO = "2";

    public static final String DONATE_STATE_THREE = "3";

    public static final String DONATE_STATE_FOUR = "4";

    public static final String DONATE_STATE_FIVE = "5";

    public static final String DUPLICATE_APPLY_MSG = "不能重复申请";

    public static final String DUPLICATE_DONATE_MSG = "不能重复捐赠";

    /**
     * Thirty-one ints, where CODE_VALUES[i] == i for every i from 0 to 30. As with CODE_NAMES,
     * final fixes only the reference, and the entries are shared by all users.
     */
    public static final int[] CODE_VALUES = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17,
            18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30};
    /**
     * Both fields hold -99 as Long objects. Long.valueOf is not required to cache values, so
     * compare these with equals or longValue() rather than ==.
     */
    public static final Long DEFAULT_LONG_ID = Long.valueOf(-99);
    public static final Long DEFAULT_LONG_ID_2 = Long.valueOf(-99);
    public static final Integer STATUS_ZERO = Integer.valueOf(0);
    public static final Integer STATUS_ONE = Integer.valueOf(1);
    public static final Integer STATUS_TWO = Integer.valueOf(2);
    /**
     * INACTIVE_THRESHOLD and MAX_INACTIVE_THRESHOLD are both 15, and the three CHECK_MODE fields
     * are all 3. They are separate fields, so changing one leaves its twins unchanged.
     */
    public static final Integer INACTIVE_THRESHOLD = Integer.valueOf(15);
    public static final Integer MAX_INACTIVE_THRESHOLD = Integer.valueOf(15);
    public static final Integer CHECK_MODE_CONSULT = Integer.valueOf(3);
    public static final Integer CHECK_MODE_PRIVATE_DOCTOR = Integer.valueOf(3);
    public static final Integer CHECK_MODE_OUTPATIENT = Integer.valueOf(3);

    /**
     * This autoboxes 500, which is outside the -128 to 127 range that Integer boxing must cache.
     * Another boxed 500 may be a different object, so == can be false; compare with equals or
     * intValue(). MAX_AMOUNT_105 falls inside that range, but the same rule is the reliable one.
     */
    public static final Integer MAX_AMOUNT_500 = 500;

    public static final Integer MAX_AMOUNT_105 = 105;

    /**
     * The OPTION set has no "7": it runs from "1" to "6" and then "8".
     */
    public static final String OPTION_ONE = "1";

    public static final String OPTION_TWO = "2";

    public static final String OPTION_THREE = "3";

    public static final String OPTION_FOUR = "4";

    public static final String OPTION_FIVE = "5";

    public static final String OPTION_SIX = "6";

    public static final String OPTION_EIGHT = "8";

    public static final String SWITCH_OFF = "0";

    public static final String SWITCH_ON = "1";

    public static final String VISIBLE_NO = "0";

    public static final String VISIBLE_YES = "1";

    public static final String CHECKED_NO = "0";

    public static final String CHECKED_YES = "1";

    public static final String DELETED_NO = "0";

    public static final String DELETED_YES = "1";

    public static final String DEFAULT_NO = "0";

    public static final String DEFAULT_YES = "1";

    /**
     * Like the other "0", "1" and "2" codes here, these share their text with other sets.
     * PROGRESS_ZERO.equals(DELETED_NO) is true, so a stored value must be read against the set it
     * belongs to.
     */
    public static final String PROGRESS_ZERO = "0";

    public static final String PROGRESS_ONE = "1";

    public static final String PROGRESS_TWO = "2";
}
