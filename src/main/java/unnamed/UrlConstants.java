/*
 * Builds server URLs, choosing a test host on port 8003 or a production HTTPS host from
 * AppConfig.isTestServer.
 */
package unnamed;

public class UrlConstants {
    /**
     * Both test branches give the same host, so servType does not change the result, and
     * production ignores it.
     */
    private static String baseUrl(int servType) {
        String base;
        if (AppConfig.isTestServer()) {
            switch (servType) {
                case 1:
                    base = "http://webapp.clinic.example:8003/";
                    break;
                default:
                    base = "http://webapp.clinic.example:8003/";
                    break;
            }
        } else {
            base = "https://webapp.clinic.example/";
        }
        return base;
    }
    
    public static class InvitationUrls {
        private static final String BASE_URL = "http://webapp.clinic.example:8003";
        public static String baseUrl() {
            // This base has no trailing slash, unlike baseUrl(int), so each path below begins with
            // one.
            String baseUrl = AppConfig.isTestServer() ? BASE_URL : "https://webapp.clinic.example";
            return baseUrl;
        }
        
        /**
         * Values are appended as given, with no URL encoding, so callers must pass them already
         * encoded.
         */
        public static String groupChatInviteUrl(String groupAdminName, String groupId) {
            return baseUrl() + "/invitation/group-invitation-agent.jsp?type=groupchat"
                    + "&userId=" + groupAdminName + "&groupId=" + groupId + "&from=" + "doctor";
        }
        
        public static String doctorGroupInviteUrl(String groupAdminName, String groupId) {
            return baseUrl() + "/invitation/group-invitation-doctor.jsp?" + "userId=" + groupAdminName + "&groupId=" + groupId;
        }
        
        /**
         * A 10-character string from StringUtils.randomString is appended, so repeated calls give
         * different URLs.
         */
        public static String invitationUrl(String doctorName) {
            return baseUrl() + "/invitation/invitation.jsp?doctorId="
                    + doctorName + "&from=app" + "&random=" + StringUtils.randomString(10);
        }
        
        public static String invitationUrlPlain(String doctorName) {
            return baseUrl() + "/invitation/invitation.jsp?doctorId=" + doctorName
                    + "&random=" + StringUtils.randomString(10);
        }
    }
    
    public static class OrderInstructionUrls {
        /**
         * Computed once when the class initializes, so a later change to the test-server setting
         * does not affect it; -1 selects the default branch.
         */
        public static final String ORDER_INSTRUCTION_URL = baseUrl(-1) + "order-instruction.html";
    }
    
    public interface ServerUrlMarker {
    }
    
    public interface BaseUrlMarker {
    }
}
