/*
 * Holds one custom permission name as a compile-time string constant.
 */
package unnamed;

public final class Permissions {
  public static final class GetuiPermission {
    public static final String GETUI_PERMISSION = "getui.permission.GetuiService.com.dlin.ruyi.doctor";
  }
}
