/*
 * Builds the web links the app opens or shares, and every URL builder here starts from baseUrl(),
 * whose host depends on a test-server switch. donateShareUrl tags its link with from=app and a
 * random number. applyShareData reads donateType back from such a link to choose share titles and
 * texts. It also attaches a reply record that carries the full link, and passes on a version of
 * the link with from=app removed.
 */
package unnamed;

import android.net.Uri;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;

import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

/**
 * 用于统一管理url
 */
public class UrlBuilder {
    private static final String testHost = "http://webapp.medshare.example:8003";
    private static final String prodHost = "http://www.medshare.example";

    /**
     * 根据测试开关, 返回baseUrl
     *
     * @return host
     */
    public static String baseUrl() {
        // The host is chosen on every call, so flipping AppConfig.isTestServer() affects links
        // built afterwards.
        if (AppConfig.isTestServer()) {
            return testHost;
        }
        else {
            return prodHost;
        }
    }

    /**
     * 讨论组邀请用户的链接
     *
     * @param userId  邀请发起人
     * @param groupId 讨论组ID
     * @return 链接
     */
    public static String buildGroupQrUrl(String userId, String groupId) {
        // The QR variant points at the agent page and adds type=groupchat and from=doctor. Ids are
        // inserted exactly as passed.
        return baseUrl() + "/invitation/group-invitation-agent.jsp?type=groupchat&userId=" + userId + "&groupId=" + groupId + "&from=doctor";
    }

    /**
     * 讨论组邀请用户的链接
     *
     * @param userId  邀请发起人
     * @param groupId 讨论组ID
     * @return 链接
     */
    public static String buildGroupShareUrl(String userId, String groupId) {
        // Same ids as the QR link, but it opens the doctor page and carries no type or from
        // parameters.
        return baseUrl() + "/invitation/group-invitation-doctor.jsp?userId=" + userId + "&groupId=" + groupId;
    }

    /**
     * 申请好友的邀请链接
     *
     * @param doctorId 当前医生的ID
     * @return 链接
     */
    public static String invitationUrl(String doctorId) {
        // The random query value from StringUtils.randomString(10) makes each generated link
        // differ from the last one.
        return baseUrl() + "/invitation/invitation.jsp?doctorId=" + doctorId + "&from=app&random=" + StringUtils.randomString(10);
    }

    /**
     * 申请好友的邀请链接
     *
     * @param doctorId 当前医生的ID
     * @return 链接
     */
    public static String invitationWebUrl(String doctorId) {
        // Same as invitationUrl but without from=app.
        return baseUrl() + "/invitation/invitation.jsp?doctorId=" + doctorId + "&random=" + StringUtils.randomString(10);
    }

    /**
     * 公益动态分享连接
     */
    public static String donateShareUrl(String donateType,
                                        String donateId)
    {
        // nextInt(1000) gives a random value from 0 to 999. from=app sits right before random,
        // which is the part stripAppParam later cuts out.
        String url = UrlBuilder.baseUrl() + "/donate/share.jsp?donateType="
                + donateType+ "&donateId=" + donateId + "&from=app&random=" + new Random().nextInt(1000);
        return url;
    }

    /**
     * 公益动态分享
     */
    public static Map<String, Object> applyShareData(
            String donateItemBeans, String targetUrl,
            Map<String, Object> shareParams) {
        try {
            // Invalid JSON, or a targetUrl with no donateType (a switch on null throws), lands in
            // the catch. In that case no title or content keys are added, but the reply, contact
            // and targetUrl entries below are still set.
            JSONObject donateItemBeansJsonObj = new JSONObject(donateItemBeans);
            Uri uri = Uri.parse(targetUrl);
            // Each case fills the same eight keys. An unknown donateType matches no case and adds
            // none of them. optString yields an empty string for any missing JSON field.
            switch (uri.getQueryParameter("donateType")) {
                // Types 1 and 2 build their titles from donorName and donateMedicine, and type 2
                // adds donorIndex. Both share one slogan for the QQ, SMS and WeChat texts.
                case "1":
                    shareParams.put("title", donateItemBeansJsonObj.optString("donorName") + "捐赠了药品" + donateItemBeansJsonObj.optString("donateMedicine") + "，快来领取吧！");
                    shareParams.put("titleSina", donateItemBeansJsonObj.optString("donorName") + "捐赠了药品" + donateItemBeansJsonObj.optString("donateMedicine") + "，快来领取吧！");
                    shareParams.put("contentQQ", "心手相连，希望递传，让世界多一份美好的笑容！");
                    shareParams.put("contentQQzone", "心手相连，希望递传，让世界多一份美好的笑容！");
                    shareParams.put("contentSina", donateItemBeansJsonObj.optString("donorName") + "捐赠了药品" + donateItemBeansJsonObj.optString("donateMedicine") + "，快来领取吧！心手相连，希望递传，让世界多一份美好的笑容！");
                    shareParams.put("contentSms", "心手相连，希望递传，让世界多一份美好的笑容！");
                    shareParams.put("contentWx", "心手相连，希望递传，让世界多一份美好的笑容！");
                    shareParams.put("contentWxCircl", "心手相连，希望递传，让世界多一份美好的笑容！");
                    break;
                case "2":
                    shareParams.put("title", donateItemBeansJsonObj.optString("donorName") + "的药品" + donateItemBeansJsonObj.optString("donateMedicine") + "已成功捐赠，成为第" + donateItemBeansJsonObj.optString("donorIndex") + "位益心公益捐赠大使！");
                    shareParams.put("titleSina", donateItemBeansJsonObj.optString("donorName") + "的药品" + donateItemBeansJsonObj.optString("donateMedicine") + "已成功捐赠，成为第" + donateItemBeansJsonObj.optString("donorIndex") + "位益心公益捐赠大使！");
                    shareParams.put("contentQQ", "心手相连，希望递传，让世界多一份美好的笑容！");
                    shareParams.put("contentQQzone", "心手相连，希望递传，让世界多一份美好的笑容！");
                    shareParams.put("contentSina", donateItemBeansJsonObj.optString("donorName") + "的药品" + donateItemBeansJsonObj.optString("donateMedicine") + "已成功捐赠，成为第" + donateItemBeansJsonObj.optString("donorIndex") + "位益心公益捐赠大使！");
                    shareParams.put("contentSms", "心手相连，希望递传，让世界多一份美好的笑容！");
                    shareParams.put("contentWx", "心手相连，希望递传，让世界多一份美好的笑容！");
                    shareParams.put("contentWxCircl", "心手相连，希望递传，让世界多一份美好的笑容！");
                    break;
                // Types 3 and 4 build their titles from accepterName and donateMedicine, and type
                // 3 adds accepterIndex. Both share a different slogan from types 1 and 2.
                case "3":
                    shareParams.put("title", donateItemBeansJsonObj.optString("accepterName") +"已成功免费领取药品"+ donateItemBeansJsonObj.optString("donateMedicine") + "，成为第" + donateItemBeansJsonObj.optString("accepterIndex") + "位益心公益受捐者！");
                    shareParams.put("titleSina",  donateItemBeansJsonObj.optString("accepterName") +"已成功免费领取药品"+ donateItemBeansJsonObj.optString("donateMedicine") + "，成为第" + donateItemBeansJsonObj.optString("accepterIndex") + "位益心公益受捐者！");
                    shareParams.put("contentQQ", "滴水之恩，涌泉相报，感谢好心人！");
                    shareParams.put("contentQQzone", "滴水之恩，涌泉相报，感谢好心人！");
                    shareParams.put("contentSina",  donateItemBeansJsonObj.optString("accepterName") +"已成功免费领取药品"+ donateItemBeansJsonObj.optString("donateMedicine") + "，成为第" + donateItemBeansJsonObj.optString("accepterIndex") + "位益心公益受捐者！");
                    shareParams.put("contentSms", "滴水之恩，涌泉相报，感谢好心人！");
                    shareParams.put("contentWx", "滴水之恩，涌泉相报，感谢好心人！");
                    shareParams.put("contentWxCircl", "滴水之恩，涌泉相报，感谢好心人！");
                    break;
                case "4":
                    shareParams.put("title", donateItemBeansJsonObj.optString("accepterName") +"求捐药品"+ donateItemBeansJsonObj.optString("donateMedicine") + "，快来帮助她！");
                    shareParams.put("titleSina",  donateItemBeansJsonObj.optString("accepterName") +"求捐药品"+ donateItemBeansJsonObj.optString("donateMedicine") + "，快来帮助她！");
                    shareParams.put("contentQQ", "滴水之恩，涌泉相报，感谢好心人！");
                    shareParams.put("contentQQzone", "滴水之恩，涌泉相报，感谢好心人！");
                    shareParams.put("contentSina",  donateItemBeansJsonObj.optString("accepterName") +"求捐药品"+ donateItemBeansJsonObj.optString("donateMedicine") + "，快来帮助她！滴水之恩，涌泉相报，感谢好心人！");
                    shareParams.put("contentSms", "滴水之恩，涌泉相报，感谢好心人！");
                    shareParams.put("contentWx", "滴水之恩，涌泉相报，感谢好心人！");
                    shareParams.put("contentWxCircl", "滴水之恩，涌泉相报，感谢好心人！");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The reply keeps the unstripped targetUrl, from=app included, and is tagged with the
        // logged-in doctor's id from AppConfig.loadDoctor().
        TbReply tbReply = new TbReply();
        tbReply.setContent(targetUrl);
        tbReply.setMsgType("doctor");
        tbReply.setDoctorId(AppConfig.loadDoctor().getId()+"");

        // The caller's map is changed in place and the same instance is returned.
        shareParams.put("reply", tbReply);
        shareParams.put("contact", new TbContact());
        shareParams.put("targetUrl", stripAppParam(targetUrl));
        return shareParams;
    }

    private static String stripAppParam(String targetUrl) {
        // Removes the first "&from=app", which is 9 characters long, and returns the input
        // unchanged when it does not contain that text. Example:
        // "...donateId=7&from=app&random=42" becomes "...donateId=7&random=42". A null targetUrl
        // fails here.
        return (targetUrl.indexOf("&from=app")!=-1) ? (targetUrl.substring(0,targetUrl.indexOf("&from=app")) + targetUrl.substring(targetUrl.indexOf("&from=app") + 9)) :targetUrl;
    }

    /**
     * @param targetAccountId   对象ID
     * @param targetAccountType 对象用户类型
     * @return 用药建议的url
     */
    public static String buildUrl(String targetAccountId, String targetAccountType , String localAccountId) {
        // targetAccountType goes into accountType, targetAccountId into accountId, and
        // localAccountId into id, so the argument order differs from the query order.
        return baseUrl() + "/doctor_advice/doctor_advice.jsp?accountType=" + targetAccountType + "&accountId=" + targetAccountId + "&id=" + localAccountId;
    }
}
