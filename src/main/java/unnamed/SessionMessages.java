/*
 * Session message texts; failed ends in "!", unlike ApiMessages.failed.
 */
package unnamed;

public interface SessionMessages {
    public static final String contactNotFound = "联系人不存在!";
    public static final String failed = "失败!";
    public static final String deleteSessionFailed = "会话删除失败";
}
