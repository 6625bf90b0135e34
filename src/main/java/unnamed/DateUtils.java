package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类
 */
public class DateUtils {

	public static final String DATE_FORMAT = "yyyy-MM-dd";
	public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
	public static final String DATE_TIME_ZONE_FORMAT = "yyyy-MM-dd HH:mm:ss Z";

	// 记录被视为“最近”的时长：一天
	private static final long RECENT_MILLIS = 24L * 60 * 60 * 1000;

	/**
	 * 按指定格式格式化日期，日期为null时返回空串
	 */
	public static String format(Date date, String pattern) {
		if (date == null) {
			return "";
		}
		return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
	}

	public static String format(Date date) {
		return format(date, DATE_FORMAT);
	}

	public static String formatDate(Date date, String pattern) {
		return format(date, pattern);
	}

	public static String formatDate(Date date) {
		return format(date, DATE_FORMAT);
	}

	public static String formatDateTime(Date date) {
		return format(date, DATE_TIME_FORMAT);
	}

	/**
	 * 按指定格式解析日期，无法解析时返回null
	 */
	public static Date parseDate(String str, String pattern) {
		if (str == null) {
			return null;
		}
		try {
			return new SimpleDateFormat(pattern, Locale.getDefault()).parse(str);
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * 依次按 yyyy-MM-dd HH:mm:ss Z、yyyy-MM-dd HH:mm:ss、yyyy-MM-dd 解析日期
	 */
	public static Date parseDate(String str) {
		Date date = parseDate(str, DATE_TIME_ZONE_FORMAT);
		if (date == null) {
			date = parseDate(str, DATE_TIME_FORMAT);
		}
		if (date == null) {
			date = parseDate(str, DATE_FORMAT);
		}
		return date;
	}

	/**
	 * 根据生日计算周岁
	 */
	public static int getAge(Date birthday) {
		if (birthday == null) {
			return 0;
		}
		Calendar now = Calendar.getInstance();
		Calendar birth = Calendar.getInstance();
		birth.setTime(birthday);
		int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
		if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH) || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
			age--;
		}
		return age < 0 ? 0 : age;
	}

	/**
	 * 判断时间（yyyy-MM-dd HH:mm:ss Z 等格式）是否在一天之内
	 */
	public static boolean isRecent(String dateTime) {
		Date date = parseDate(dateTime);
		return date != null && System.currentTimeMillis() - date.getTime() < RECENT_MILLIS;
	}

	// 当前时间文字，用于列表刷新时间等显示

	public static String getCurrentTime() {
		return format(new Date(), DATE_TIME_FORMAT);
	}

	public static String getCurrentDate() {
		return format(new Date(), DATE_FORMAT);
	}
}
