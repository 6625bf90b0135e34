/*
 * Declares status setting, event logging and status display, with NONE as 0.
 */
package unnamed;

public interface MessageSender {

	public static final int NONE = 0;

	public void setStatus(int status);

	public void logEvent(Object... parameters);

	public void showStatus(int status, String title);

}
