package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.OutLink;
import com.cyvodex.ruyi.doctor.domain.TbReply;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@SuppressLint("SimpleDateFormat")
public class ReplyTimeFormatter {

	/**
	 * Reference time for the showTimeFlag gaps. markReplyTypes resets it to null, so each pass
	 * starts fresh.
	 */
	private static Date lastShownTime = null;

	private static final DateFormat fullFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

	private static String dayLabel = "";

	// 格式化日期时间
	public static String formatReplyTime(Context context, Date date, boolean dayOnly) {
		return formatReplyTime(context, DateUtils.formatDate(date), dayOnly);
	}

	// 格式化日期时间
	public static String formatReplyTime(Context context, String strDate, boolean dayOnly) {
		try {
			if (strDate != null && strDate.length() != 0) {
				// Cuts to the 19 characters of "yyyy-MM-dd HH:mm:ss", dropping any suffix, so the
				// parse and the fixed substring offsets below line up.
				if (strDate.length() > 19) {
					strDate = strDate.substring(0, 19);
				}

				// Formatting and then parsing drops the milliseconds of the current time.
				Date now = fullFormat.parse(fullFormat.format(new Date()));
				Date date = fullFormat.parse(strDate);
				String timePart = " " + timeFormat.format(date);

				// Check if in the current month (and year) or within the past week
				if ((now.getMonth() - date.getMonth() == 0 && now.getYear() - date.getYear() == 0) || daysBetween(date, now) <= 7) {
					// Calculate difference in days between current date and the date
					int dayDiff = daysBetween(date, now);
					// Days are counted as calendar days. A future date gives a negative
					// difference and lands in default.
					switch (dayDiff) {
					case 0: {
						// Characters 11–16 are "HH:mm". Today's replies show the time even when
						// dayOnly is set.
						strDate = strDate.substring(11, 16); // Format as "HH:mm"
						break;
					}
					case 1: {
						dayLabel = context.getResources().getString(R.string.AnswerMainActivity007);
						strDate = dayLabel;
						if (!dayOnly) {
							strDate += timePart; // Append time part
						}
						break;
					}
					case 2: {
						dayLabel = context.getResources().getString(R.string.AnswerMainActivity008);
						strDate = dayLabel;
						if (!dayOnly) {
							strDate += timePart; // Append time part
						}
						break;
					}
					case 3:
					case 4:
					case 5:
					case 6:
					case 7: {
						String[] weekDays = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
						Calendar calendar = Calendar.getInstance();
						calendar.setTime(date);

						// Get day of week for the given date (0 = Sunday, 1 = Monday, ...)
						int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
						dayOfWeek = (dayOfWeek >= 0) ? dayOfWeek : 0;

						// Get day of week for the current system date
						calendar.setTime(new Date());
						int checkDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;

						// Dates before the current week are shown as "MM月dd日", others as the weekday name
						if (dayOfWeek == 0) {
							dayLabel = toMonthDay(strDate.substring(5, 10));
						} else if (checkDayOfWeek != 0 && checkDayOfWeek <= dayOfWeek) {
							dayLabel = toMonthDay(strDate.substring(5, 10));
						} else {
							dayLabel = weekDays[dayOfWeek];
						}

						strDate = dayLabel;
						if (!dayOnly) {
							strDate += timePart; // Append time part
						}
						break;
					}
					default: {
						// Characters 5–10 are "MM-dd".
						dayLabel = toMonthDay(strDate.substring(5, 10)); // Return date as "MM月dd日"
						strDate = dayLabel;
						if (!dayOnly) {
							strDate += timePart; // Append time part
						}
						break;
					}
					}
				} else {
					// Handle case where the date is neither in the current month nor within the past week
					dayLabel = toMonthDay(strDate.substring(5, 10)); // Format as "MM月dd日"
					if (dayOnly) {
						strDate = dayLabel;
					} else {
						strDate = dayLabel + timePart; // Format as "MM月dd日 HH:mm"
					}
				}
			}
		} catch (Exception e) {
			// ignored, the input is returned as it is
		}
		// Null, empty or unparseable input comes back unchanged.
		return strDate;
	}

	// Calendar days from the day of "from" to the day of "to"
	private static int daysBetween(Date from, Date to) {
		return (int) Math.round((startOfDay(to) - startOfDay(from)) / 86400000.0);
	}

	// Midnight of the date's day, in milliseconds
	private static long startOfDay(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}

	// Helper method to convert "MM-dd" to "MM月dd日"
	private static String toMonthDay(String date) {
		// "03-05" becomes "03月05日".
		return date.replace('-', '月') + "日";
	}

	/**
	 * Runs over replies in list order. It sets showTimeFlag from the gap to the previous dated
	 * reply, and retypes link replies whose OutLink flag is "1".
	 */
	public static void markReplyTypes(List<TbReply> replies) {
		lastShownTime = null;
		for (TbReply reply : replies) {
			updateShowTimeFlag(reply);

			String msgType = reply.getMsgType();
			boolean isLinkContent = LinkChecker.isLink(reply.getContent());
			// Replies already typed itemFw or shopFw are not retyped.
			if (("urlPareseContent".equals(msgType) || isLinkContent) && !"itemFw".equals(msgType) && !"shopFw".equals(msgType)) {
				OutLink outLink = ChatDao.getOutLink(reply.getContent());

				if (outLink != null && "1".equals(outLink.getFlag())) {
					// Mall entrance links become itemFw for goods pages or shopFw for home pages.
					// Other entrance links keep their type.
					if (reply.getContent().startsWith(AppConfig.WAPMALL_URL + "entrance.html?")) {
						if (reply.getContent().contains("goods-")) {
							reply.setMsgType("itemFw");
						} else if (reply.getContent().contains("home.html")) {
							reply.setMsgType("shopFw");
						}
					} else {
						reply.setMsgType("urlPareseContent");
					}
				}
			}
		}
	}

	public static void updateShowTimeFlag(TbReply reply) {
		// Replies whose postTime does not parse are skipped and do not move the reference.
		Date validDate = DateUtils.parseDate(reply.getPostTime(), "yyyy-MM-dd HH:mm:ss Z");
		if (validDate != null) {
			// The first dated reply only sets the reference and never gets the flag.
			if (lastShownTime == null) {
				lastShownTime = validDate;
			} else {
				// Gaps are whole seconds, truncated. A gap of 1–119 s either way leaves the flag
				// unset. Under 1 s, or 120 s and more, sets it: 30 s apart stays hidden, 3 min
				// apart shows.
				if ((validDate.getTime() - lastShownTime.getTime()) / 1000 > 0 && (validDate.getTime() - lastShownTime.getTime()) / 1000 < 120) {
					lastShownTime = validDate;
				} else if ((validDate.getTime() - lastShownTime.getTime()) / 1000 < 0 && (lastShownTime.getTime() - validDate.getTime()) / 1000 < 120) {
					lastShownTime = validDate;
				} else {
					// The reference always moves to this reply, so gaps run from the previous
					// reply, not the last flagged one.
					lastShownTime = validDate;
					reply.setShowTimeFlag("1");
				}
			}
		}
	}
}
