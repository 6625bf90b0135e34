/*
 * Builds the chat bubble for one reply whose content is a link. If a titled OutLink is known for
 * the content, a card shows its title, summary and picture. Otherwise the raw URL is shown as
 * underlined link text and ContactHelper.parseLink starts, with ShopLinkCallback scrolling the
 * chat list when it finishes. Clicking either form opens the link in MyShopingWebViewActivity
 * through the app's entrance URL.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.OutLink;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.pubNum.MyShopingWebViewActivity;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.net.URLDecoder;
import java.net.URLEncoder;

public class ChatReplyView implements View.OnClickListener {

	private TbReply reply;
	private Context context;

	/**
	 * One holder per reply view; only the fields of the layout createView picks are assigned.
	 */
	private ViewHolder holder;
	TbContact contact;
	ContactEx contactEx;

	/**
	 * Pictures are cached in memory and on disk, so link cards built again reuse their image.
	 */
	private DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
			.cacheInMemory(true).cacheOnDisk(true)
			
			.build();

	public ChatReplyView(Context context, TbReply reply, TbContact contact) {
		this.context = context;
		this.reply = reply;
		this.contact = contact;
		// A null contact becomes an empty TbContact, so the click handler can read its fields.
		if(contact==null){
			this.contact = new TbContact();
		}
		this.holder = new ViewHolder();
	}

	public View createView() {
		View layout;
	
		// A link with a null or empty title counts as unparsed and gets the plain-text layout.
		OutLink link = ChatDao.getOutLink(reply.getContent());
		if (link == null || link.getTitle() == null|| "".equals(link.getTitle())) {
			layout = LayoutInflater.from(context).inflate(R.layout.chat_msg_text, null,false);
			holder.plainText = (TextView) layout.findViewById(R.id.tv_chatcontent);
			holder.plainText.setOnClickListener(this);
			holder.plainText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
			holder.plainText.getPaint().setAntiAlias(true);
			holder.plainText.setTextColor(context.getResources().getColor(R.color.font_text_link));
			holder.plainText.setText(reply.getContent());
			
			// The callback only scrolls the chat list; this view is not rebuilt by it.
			ContactHelper.parseLink(reply, new ShopLinkCallback(this));
		} else {
			layout = LayoutInflater.from(context).inflate(R.layout.chat_out_link, null,false);
			layout.setOnLongClickListener(new ContactCardForwardLongClickListener(contact, context, reply));
			layout.setOnClickListener(this);
			// The reply's extra item is read as ContactEx JSON.
			contactEx = GsonUtils.createDefaultGson().fromJson(reply.getExtraItem1(), ContactEx.class);
			holder.picture = (ImageView) layout.findViewById(R.id.chat_out_link_img);
			holder.urlText = (TextView) layout.findViewById(R.id.chat_out_link_url_tv);
			holder.contentText = (TextView) layout.findViewById(R.id.chat_out_link_content_tv);
			holder.urlText.setText(link.getTitle());
			holder.contentText.setText(link.getContent());
			ImageLoaderHelper.display(holder.picture, link.getPicUri(),
					link.getPicUri(), null, imageOptions);
		}
		
		return layout;
	}

	@Override
	public void onClick(View view) {
		if(contact!=null){
			String url = reply.getContent();
			try {
				// Plain URLs are URL-encoded as UTF-8 and wrapped with the false flag. URLs
				// already pointing at entrance.html are unwrapped to their decoded page parameter
				// and rebuilt with the true flag.
				if(!url.contains("/entrance.html?")){
					url = AppConfig.buildEntranceUrl(URLEncoder.encode(url, "utf-8"),false);
				}else{
					Uri uri = Uri.parse(url);
					String page = URLDecoder.decode(uri.getQueryParameter("page"), "utf-8");
					String temp  = uri.getQueryParameter("nickname");
					temp  = uri.getQueryParameter("accountId");
					url = AppConfig.buildEntranceUrl(page,true);
				}
				
			} catch (Exception e) {
				// If the page parameter is missing, decoding throws, and url keeps its original
				// value, which is then opened as is.
				e.printStackTrace();
			}
			Intent intent = new Intent(context, MyShopingWebViewActivity.class);
			intent.putExtra("url", url);
			intent.putExtra("title", contact.getName());
			intent.putExtra("topicId", contact.getLastTopicId());
			intent.putExtra("contactId", contact.getId());
			intent.putExtra("isShare", true);
			intent.putExtra("contactType", contact.getType());
			context.startActivity(intent);
		}
	}
	 
	class ViewHolder {
		public TextView plainText;
		public ImageView picture;
		public TextView urlText;
		public TextView contentText;
	}
}
