/*
 * Two success texts, for a saved setting and an allowed version.
 */
package unnamed;

public interface ResultMessages {
	public static final String setSuccess = "设置成功!";
	public static final String versionCanLogin = "当前版本可以登录!";
}
