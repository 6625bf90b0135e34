package unnamed;

import java.math.BigDecimal;

/**
 * Rounds amounts half-up to a given number of decimal places, e.g. format(2, 1.005) gives "1.01"
 * and format(2, 3) gives "3.00".
 */
public class DecimalFormatter {

	public static String format(int scale, double value) {
		return BigDecimal.valueOf(value).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
	}

	public static double round(int scale, double value) {
		return BigDecimal.valueOf(value).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
	}
}
