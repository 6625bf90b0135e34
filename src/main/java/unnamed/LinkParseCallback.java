/*
 * Receives the result of fetching a reply's link preview. It stores the result as an OutLink
 * through ChatDao and in outLinkCache, keyed by the reply content, then tells the waiting
 * ContactCallback. On success it may also reclassify the reply's message type before saving the
 * reply.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.OutLink;
import com.cyvodex.ruyi.doctor.domain.TbReply;

final class LinkParseCallback implements LinkChecker.FetchCallback {
    final TbReply reply;
    final ContactHelper.ContactCallback callback;

    LinkParseCallback(TbReply reply, ContactHelper.ContactCallback callback) {
        this.reply = reply;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String title, String content, String picUri) {
        OutLink link = new OutLink();
        link.setReplyId("" + reply.getId());
        link.setTitle(title);
        link.setContent(content);
        link.setPicUri(picUri);
        // "1" marks a successful parse; onFailed stores the error cause in this field instead.
        link.setFlag("1");
        link.setAddress(reply.getContent());
        ChatDao.saveOutLink(link);
        ChatDao.outLinkCache.put(reply.getContent(), link);
        // Replies already typed itemFw or shopFw keep their type. Mall entrance URLs become itemFw
        // when they contain "goods-" and shopFw when they contain "home.html", and otherwise keep
        // their type. All other links become urlPareseContent.
        if (!"itemFw".equals(reply.getMsgType()) && !"shopFw".equals(reply.getMsgType())) {
            if (reply.getContent().startsWith(AppConfig.WAPMALL_URL + "entrance.html?")) {
                if (reply.getContent().contains("goods-")) {
                    reply.setMsgType("itemFw");
                } else if (reply.getContent().contains("home.html")) {
                    reply.setMsgType("shopFw");
                }
            } else {
                reply.setMsgType("urlPareseContent");
            }
        }
        ChatDao.saveReplyOnly(reply);
        if (this.callback != null) {
            this.callback.onReady();
        }
    }

    @Override
    public void onFailed(String errorCause) {
        // The failure record carries no title, content or picture, only the address and the error
        // cause.
        OutLink link = new OutLink();
        link.setReplyId("" + reply.getId());
        link.setFlag(errorCause);
        link.setAddress(reply.getContent());
        ChatDao.saveOutLink(link);
        ChatDao.outLinkCache.put(reply.getContent(), link);
        if (this.callback != null) {
            this.callback.onFailed();
        }
    }
}
