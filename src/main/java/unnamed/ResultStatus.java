package unnamed;

/**
 * Result codes of an Alipay authorisation, with the text shown for each.
 */
public enum ResultStatus {
	SUCCEEDED(9000, "处理成功"),
	FAILED(4000, "系统繁忙，请稍后再试"),
	CANCELED(6001, "用户取消"),
	NETWORK_ERROR(6002, "网络连接异常");

	private final int code;
	private final String description;

	ResultStatus(int code, String description) {
		this.code = code;
		this.description = description;
	}

	public int getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Returns the status with this code; an unknown code gives FAILED.
	 */
	public static ResultStatus fromCode(int code) {
		for (ResultStatus status : values()) {
			if (status.code == code) {
				return status;
			}
		}
		return FAILED;
	}
}
