/*
 * Posts doctor messages and forwards replies. sendDoctorMessage sends a ready-made reply JSON. The
 * four forward methods all post to the same forward action and differ in the target field: replyId
 * with an optional newsUrl, groupId, officialId, or a shop or item link. Each forward method
 * serializes the topic ids to a JSON array under topicIdList. forwardReplyWithItemUrl reshapes its
 * link before sending by unwrapping entrance pages and setting from_member.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.lidroid.xutils.http.RequestParams;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

/**
 * 医生回复消息共通类
 *
 */
public class ReplyMessageApi {

    private static final String sendMessageV2Path = "doctorReply_sendMessageV2.action";
    private static final String sendDoctorMessagePath = "doctorReply_sendDoctorMessage.action";
    private static final String forwardReplyPath = "doctorReply_forwardReply.action";
    private static final String sendGroupMessagePath = "doctorReply_sendGroupMessage.action";

    /**
     * replyJson is sent exactly as given; no encoding or checking happens here.
     */
    public static void sendDoctorMessage(Context context, String replyJson, ApiClient.DefaultRequestListener listener) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("replyJson", replyJson);
        ApiClient.postData(context, sendDoctorMessagePath, params, listener);
    }

    public static void forwardReplyWithNewsUrl(Context context, String replyId,
                                               List<Long> topicIdList, String newsUrl,
                                               ApiClient.DefaultRequestListener listener) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("replyId", replyId);
        // newsUrl is added only when it is non-null; replyId and topicIdList are always sent.
        if (newsUrl != null) {
            params.addBodyParameter("newsUrl", newsUrl);
        }
        // For example, topic ids 12 and 34 go out as the text [12,34].
        params.addBodyParameter("topicIdList",
                GsonUtils.createDefaultGson().
                        toJson(topicIdList, new TopicIdListToken().getType()));
        ApiClient.postData(context, forwardReplyPath, params, listener);
    }

    public static void forwardReplyToGroup(Context context, String groupId, List<Long> topicIdList,
                                           ApiClient.DefaultRequestListener listener) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("groupId", groupId);
        params.addBodyParameter("topicIdList",
                GsonUtils.createDefaultGson().
                        toJson(topicIdList, new GroupTopicIdListToken().getType()));
        ApiClient.postData(context, forwardReplyPath, params, listener);
    }

    public static void forwardReplyWithItemUrl(Context context, List<Long> topicIdList, String url,
                                               ApiClient.DefaultRequestListener listener) {
        RequestParams params = new RequestParams();
        // A link takes one of three routes. A plain home-page link becomes shopUrl. Any other
        // plain link becomes itemUrl with this doctor's from_member. An entrance link is unwrapped
        // from its page parameter and then sorted the same way. Every result passes through
        // AppConfig.buildEntranceUrl with true.
        if (!url.contains("/entrance.html?")) {
            if (url.contains("/home.html")) {
                // An existing from_member is cut off together with the character before it, along
                // with anything after it; for example, a/home.html?from_member=7 becomes
                // a/home.html before wrapping.
                if (url.contains("from_member=")) {
                    params.addBodyParameter("shopUrl", AppConfig.buildEntranceUrl(
                            url.substring(0, url.indexOf("from_member") - 1), true));
                } else {
                    params.addBodyParameter("shopUrl", AppConfig.buildEntranceUrl(url, true));
                }
            } else {
                params.addBodyParameter("itemUrl", AppConfig.buildEntranceUrl(withFromMember(url), true));
            }
        } else {
            try {
                // The entrance link must carry a page parameter, which is URL-decoded as UTF-8
                // before it is examined.
                String pageUrl = URLDecoder.decode(Uri.parse(url).getQueryParameter("page"), "utf-8");
                if (pageUrl.contains("/home.html")) {
                    if (pageUrl.contains("from_member=")) {
                        params.addBodyParameter("shopUrl", AppConfig.buildEntranceUrl(
                                pageUrl.substring(0, pageUrl.indexOf("from_member") - 1), true));
                    } else {
                        params.addBodyParameter("shopUrl", AppConfig.buildEntranceUrl(pageUrl, true));
                    }
                } else {
                    params.addBodyParameter("itemUrl", AppConfig.buildEntranceUrl(withFromMember(pageUrl), true));
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Each forward method has its own token class, but all describe List<Long>, so the JSON
        // text has the same form.
        params.addBodyParameter("topicIdList",
                GsonUtils.createDefaultGson().
                        toJson(topicIdList, new ForwardTopicIdListToken().getType()));
        ApiClient.postData(context, forwardReplyPath, params, listener);
    }

    /**
     * An item link with the current doctor's member id as from_member. Any existing from_member is
     * dropped first (with the ? or & before it), and the new one is joined with "?" or "&" as the
     * rest of the link needs.
     */
    private static String withFromMember(String link) {
        // With member id 5, shop/item?id=1&from_member=3 gives shop/item?id=1&from_member=5, and
        // shop/item gives shop/item?from_member=5.
        String base = link.contains("from_member=") ? link.substring(0, link.indexOf("from_member") - 1) : link;
        return base + (base.contains("?") ? "&" : "?") + "from_member=" + AppConfig.loadDoctor().getMemberId();
    }

    public static void forwardReplyToOfficial(Context context, String officialId,
                                              List<Long> topicIdList,
                                              ApiClient.DefaultRequestListener listener) {
        RequestParams params = new RequestParams();
        // officialId is the target here in place of replyId or groupId; the topic list is handled
        // as in the other forwards.
        params.addBodyParameter("officialId", officialId);
        params.addBodyParameter("topicIdList",
                GsonUtils.createDefaultGson().
                        toJson(topicIdList, new OfficialTopicIdListToken().getType()));
        ApiClient.postData(context, forwardReplyPath, params, listener);
    }
}
