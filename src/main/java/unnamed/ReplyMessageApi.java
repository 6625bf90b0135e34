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
    /**
     * All four forward methods post to this one path and differ only in their body fields.
     */
    private static final String forwardReplyPath = "doctorReply_forwardReply.action";
    private static final String sendGroupMessagePath = "doctorReply_sendGroupMessage.action";

    /**
     * replyJson goes out unchanged as one body field.
     */
    public static void sendDoctorMessage(Context context, String replyJson, ApiClient.DefaultRequestListener listener) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("replyJson", replyJson);
        ApiClient.postData(context, sendDoctorMessagePath, params, listener);
    }

    /**
     * newsUrl is added only when non-null. The topic ids are sent as a JSON array such as [12,34].
     */
    public static void forwardReplyWithNewsUrl(Context context, String replyId,
                                               List<Long> topicidlist, String newsUrl,
                                               ApiClient.DefaultRequestListener request) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("replyId", replyId);
        if (newsUrl != null) {
            params.addBodyParameter("newsUrl", newsUrl);
        }
        params.addBodyParameter("topicIdList",
                GsonUtils.createDefaultGson().
                        toJson(topicidlist, new TopicIdListToken().getType()));
        ApiClient.postData(context, forwardReplyPath, params, request);
    }

    /**
     * The itemUrl argument is sent as groupId.
     */
    public static void forwardReplyToGroup(Context context, String itemUrl, List<Long> topicidlist,
                                           ApiClient.DefaultRequestListener request) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("groupId", itemUrl);
        params.addBodyParameter("topicIdList",
                GsonUtils.createDefaultGson().
                        toJson(topicidlist, new GroupTopicIdListToken().getType()));
        ApiClient.postData(context, forwardReplyPath, params, request);
    }

    /**
     * Links containing /home.html go out as shopUrl and all others as itemUrl, each wrapped
     * through buildEntranceUrl. An entrance.html link is first replaced by its URL-decoded "page"
     * query parameter.
     */
    public static void forwardReplyWithItemUrl(Context context, List<Long> topicidlist, String url,
                                               ApiClient.DefaultRequestListener request) {
        RequestParams params = new RequestParams();
        if (!url.contains("/entrance.html?")) {
            if (url.contains("/home.html")) {
                // The cut starts one character before "from_member", dropping its ? or &. For
                // example, ".../home.html?from_member=9" becomes ".../home.html".
                if (url.contains("from_member=")) {
                    params.addBodyParameter("shopUrl", AppConfig.buildEntranceUrl(
                            url.substring(0, url.indexOf("from_member") - 1), true));
                } else {
                    params.addBodyParameter("shopUrl", AppConfig.buildEntranceUrl(url, true));
                }
            } else {
                if (url.contains("from_member=")) {
                    // Any existing from_member is dropped and replaced by "from_member=" plus the
                    // current doctor's member id, joined with "?" or "&" as the link needs.
                    String base = url.substring(0, url.indexOf("from_member") - 1);
                    params.addBodyParameter("itemUrl", AppConfig.buildEntranceUrl(
                            base + (base.contains("?") ? "&" : "?") + "from_member=" +
                                    AppConfig.loadDoctor().getMemberId(), true));
                } else {
                    // A link without from_member gets "from_member=" and the current doctor's
                    // member id appended, joined with "?" or "&" as the link needs.
                    params.addBodyParameter("itemUrl", AppConfig.buildEntranceUrl(
                            url + (url.contains("?") ? "&" : "?") + "from_member=" +
                                    AppConfig.loadDoctor().getMemberId(), true));
                }
            }
        } else {
            try {
                String sUrl = URLDecoder.decode(Uri.parse(url).getQueryParameter("page"), "utf-8");
                // The same shop and item rules apply to the decoded page link.
                if (sUrl.contains("/home.html")) {
                    if (sUrl.contains("from_member=")) {
                        params.addBodyParameter("shopUrl", AppConfig.buildEntranceUrl(
                                sUrl.substring(0, sUrl.indexOf("from_member") - 1), true));
                    } else {
                        params.addBodyParameter("shopUrl", AppConfig.buildEntranceUrl(sUrl, true));
                    }
                } else {
                    if (sUrl.contains("from_member=")) {
                        String base = sUrl.substring(0, sUrl.indexOf("from_member") - 1);
                        params.addBodyParameter("itemUrl", AppConfig.buildEntranceUrl(
                                base + (base.contains("?") ? "&" : "?") + "from_member=" +
                                        AppConfig.loadDoctor().getMemberId(), true));
                    } else {
                        params.addBodyParameter("itemUrl", AppConfig.buildEntranceUrl(
                                sUrl + (sUrl.contains("?") ? "&" : "?") + "from_member=" + AppConfig.loadDoctor().getMemberId(), true));
                    }
                }
            } catch (UnsupportedEncodingException e) {
                // On a decoding error only the trace is printed. The request still goes out with
                // topicIdList and no url field.
                e.printStackTrace();
            }
        }
        params.addBodyParameter("topicIdList",
                GsonUtils.createDefaultGson().
                        toJson(topicidlist, new ForwardTopicIdListToken().getType()));
        ApiClient.postData(context, forwardReplyPath, params, request);
    }

    /**
     * The itemUrl argument is sent as officialId.
     */
    public static void forwardReplyToOfficial(Context context, String itemUrl,
                                              List<Long> topicidlist,
                                              ApiClient.DefaultRequestListener request) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("officialId", itemUrl);
        params.addBodyParameter("topicIdList",
                GsonUtils.createDefaultGson().
                        toJson(topicidlist, new OfficialTopicIdListToken().getType()));
        ApiClient.postData(context, forwardReplyPath, params, request);
    }
}
