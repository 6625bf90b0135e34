package unnamed;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import java.math.BigDecimal;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public class StringUtils {

	private static final String RANDOM_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
	private static final Random RANDOM = new Random();

	private static final Pattern PHONE_PATTERN = Pattern.compile("^1[0-9]{10}$");
	private static final Pattern EMAIL_PATTERN = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
	private static final Pattern NUMERIC_PATTERN = Pattern.compile("^[0-9]+$");
	private static final Pattern SPECIAL_CHARS_PATTERN = Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\\"]");

	// 关键字高亮的默认颜色
	private static final int HIGHLIGHT_COLOR = 0xff33cc66;

	/**
	 * 判断是否为空：null、空串或只含空白字符
	 */
	public static boolean isEmpty(Object str) {
		return str == null || str.toString().trim().length() == 0;
	}

	public static boolean isNotEmpty(Object str) {
		return !isEmpty(str);
	}

	/**
	 * 输入框有值：不为空，且不是提示文字
	 */
	public static boolean hasValue(CharSequence text, String hint) {
		return !isEmpty(text) && !text.toString().trim().equals(hint);
	}

	public static String emptyIfNull(String str) {
		return str == null ? "" : str;
	}

	/**
	 * 为空时返回默认值
	 */
	public static String defaultIfEmpty(String str, String defaultStr) {
		return isEmpty(str) ? defaultStr : str;
	}

	public static String format(String str, String defaultStr) {
		return defaultIfEmpty(str, defaultStr);
	}

	public static String formatTitle(String str, String defaultStr) {
		return defaultIfEmpty(str, defaultStr);
	}

	public static boolean isEqual(String str1, String str2) {
		return str1 == null ? str2 == null : str1.equals(str2);
	}

	public static boolean isPhoneNumber(String str) {
		return str != null && PHONE_PATTERN.matcher(str.trim()).matches();
	}

	public static boolean isEmail(String str) {
		return str != null && EMAIL_PATTERN.matcher(str.trim()).matches();
	}

	public static boolean isNumeric(String str) {
		return str != null && NUMERIC_PATTERN.matcher(str).matches();
	}

	public static boolean hasSpecialChars(String str) {
		return str != null && SPECIAL_CHARS_PATTERN.matcher(str).find();
	}

	/**
	 * 转换为整数，不能转换时返回0
	 */
	public static int parseInt(String str) {
		try {
			return Integer.parseInt(str.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * 只保留电话号码中的数字和+号
	 */
	public static String toPhoneNumber(String str) {
		if (str == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			if ((c >= '0' && c <= '9') || c == '+') {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * 生成指定长度的随机字符串（字母和数字）
	 */
	public static String randomString(int length) {
		StringBuilder sb = new StringBuilder(length);
		for (int i = 0; i < length; i++) {
			sb.append(RANDOM_CHARS.charAt(RANDOM.nextInt(RANDOM_CHARS.length())));
		}
		return sb.toString();
	}

	/**
	 * 金额格式化，保留两位小数
	 */
	public static String format(BigDecimal value) {
		return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
	}

	/**
	 * 去掉标签文字中的冒号
	 */
	public static String formatLabel(String label) {
		return label == null ? "" : label.replace(":", "").replace("：", "").trim();
	}

	/**
	 * 统一换行符并去掉首尾空白
	 */
	public static String formatContent(String content) {
		return content == null ? null : content.replace("\r\n", "\n").trim();
	}

	/**
	 * 按显示宽度截断（汉字算2个，其他算1个），超出时加后缀
	 */
	public static String ellipsize(String str, int maxWidth, String suffix) {
		if (str == null) {
			return null;
		}
		int width = 0;
		for (int i = 0; i < str.length(); i++) {
			width += str.charAt(i) > 0xff ? 2 : 1;
			if (width > maxWidth) {
				return str.substring(0, i) + suffix;
			}
		}
		return str;
	}

	/**
	 * 超过指定字符数时截断并加后缀
	 */
	public static String truncate(String str, int maxLength, String suffix) {
		if (str == null || str.length() <= maxLength) {
			return str;
		}
		return str.substring(0, maxLength) + suffix;
	}

	/**
	 * 将文本中的关键字以指定颜色高亮
	 */
	public static SpannableStringBuilder highlightText(String text, String keyword, int color) {
		SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
		if (text != null && !isEmpty(keyword)) {
			int start = text.indexOf(keyword);
			while (start >= 0) {
				builder.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				start = text.indexOf(keyword, start + keyword.length());
			}
		}
		return builder;
	}

	public static SpannableStringBuilder highlightKeyword(String text, String keyword) {
		return highlightText(text, keyword, HIGHLIGHT_COLOR);
	}
}
