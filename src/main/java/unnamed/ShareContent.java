package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;

/**
 * 分享内容。各渠道（微信、朋友圈、微博、QQ、QQ空间、短信）的文字可分别设置；
 * ShareManager按渠道无关的系统分享发送，取其中最完整的文字。
 */
public class ShareContent {

	// 分享类型
	public int type;
	public int shareType;

	// 标题
	public String title;
	public String subject;
	public String caption;
	public String qqTitle;
	public String shortTitle;
	public String timelineTitle;

	// 摘要
	public String description;
	public String summary;
	public String digest;
	public String content;
	public String text;
	public String summaryText;
	public String shortText;

	// 各渠道文字
	public String wechatText;
	public String wxText;
	public String contentWx;
	public String timelineText;
	public String contentWxCircle;
	public String weiboText;
	public String sinaText;
	public String contentSina;
	public String qqText;
	public String contentQQ;
	public String qqZoneText;
	public String contentQQzone;

	// 带链接的完整文字（短信等）
	public String smsText;
	public String contentSms;
	public String fullText;
	public String fullTitle;
	public String titleWithUrl;

	// 链接
	public String url;
	public String targetUrl;
	public String shareUrl;

	// 图片
	public String imageUrl;
	public int imageResId;
	public int imageRes;
	public int iconResId;
	public String cacheKey;

	// 分享来源的联系人和回复
	public TbContact contact;
	public TbReply reply;
}
