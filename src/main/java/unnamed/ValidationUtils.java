package unnamed;

/**
 * 输入校验。
 */
public class ValidationUtils {

	private ValidationUtils() {
	}

	/**
	 * 银行卡号：16到19位数字，且通过Luhn校验。
	 */
	public static boolean isValidBankCard(String cardNo) {
		if (cardNo == null) {
			return false;
		}
		String number = cardNo.replaceAll(" ", "");
		if (!number.matches("\\d{16,19}")) {
			return false;
		}
		int sum = 0;
		boolean doubled = false;
		for (int i = number.length() - 1; i >= 0; i--) {
			int digit = number.charAt(i) - '0';
			if (doubled) {
				digit *= 2;
				if (digit > 9) {
					digit -= 9;
				}
			}
			sum += digit;
			doubled = !doubled;
		}
		return sum % 10 == 0;
	}
}
