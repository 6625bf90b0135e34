package unnamed;

/**
 * The result of the Alipay authorisation page, set by H5AuthActivity before it closes and read by
 * the waiting authorisation call. Results have the form "resultStatus={9000};memo={...};result={...}".
 */
public final class AuthResultHolder {

	public static String result;

	private AuthResultHolder() {
	}

	public static String format(int code, String memo, String resultText) {
		return "resultStatus={" + code + "};memo={" + memo + "};result={" + resultText + "}";
	}

	/** The user left the page. */
	public static String quitResult() {
		ResultStatus status = ResultStatus.CANCELED;
		return format(status.getCode(), status.getDescription(), "");
	}

	/** The page's result could not be read. */
	public static String errorResult() {
		ResultStatus status = ResultStatus.FAILED;
		return format(status.getCode(), status.getDescription(), "");
	}
}
