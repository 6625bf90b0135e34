package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.OutLink;
import com.cyvodex.ruyi.doctor.domain.TbContactEx;

import java.io.File;
import java.util.List;

/**
 * Chat list rows with avatar, order badge, do-not-disturb clock, unread badge, "@" or draft tip,
 * and a last-message preview.
 */
public class ClinicPatientAdapter extends BaseAdapter{
	
	private List<TbContactEx> contacts;
	private Context context;
	
	public ClinicPatientAdapter(Context context, List<TbContactEx> contacts){
		this.context = context;
		this.contacts = contacts;
	}
	
	@Override
	public int getCount() {
		// A null list gives zero rows.
		return contacts != null && contacts.size() > 0 ? contacts.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// getItem always returns null and getItemId always 0, so callers must read the list
		// directly.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = null;
		PatientViewHolder holder = null;
		if (convertView == null) {
			holder = new PatientViewHolder();
			view = View.inflate(this.context, R.layout.view_clnic_patient_list_item, null);
			holder.avatarView = (ImageView) view.findViewById(R.id.clnic_patient_item_avatar_iv);
			holder.payRecordView = (ImageView) view.findViewById(R.id.Payrecord_in_img);
			holder.clockView = (ImageView) view.findViewById(R.id.clock_img_img);
			holder.unreadView = (TextView) view.findViewById(R.id.clnic_patient_item_unread_tv);
			holder.doctorLogView = (TextView) view.findViewById(R.id.clnic_doctor_item_Doctor_log);
			holder.messageView = (TextView) view.findViewById(R.id.clnic_patient_item_message_tv);
			holder.nameView = (TextView) view.findViewById(R.id.clnic_patient_item_name_tv);
			holder.timeView = (TextView) view.findViewById(R.id.clnic_patient_item_time_tv);
			holder.unsendView = (TextView) view.findViewById(R.id.clnic_patient_item_unsend_tv);
			holder.doctorUnreadDotView = (TextView) view.findViewById(R.id.clnic_doctor_item_unread_dian_tv);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (PatientViewHolder) view.getTag();
		}

		TbContactEx contact = contacts.get(position);
		final String cntId = contact.getId();//聊天对象Id
		final String cntType = contact.getType();//1表明是医生
		String iconUrl = contact.getIconUrl(), topic = contact.getLastTopicId();
		String timeStr = ReplyTimeFormatter.formatReplyTime(context, contact.getLastPostTime(), true);
		
		timeStr = StringUtils.format(timeStr, "");
		
		String contactContent = "";
		if (!TextUtils.isEmpty(contact.getLastContent())) {
			contactContent = contact.getLastContent();
		}
		
		String countPer = contact.getUnreadMessageCnt();
		String lastContent = contactContent;

		// Drafts are kept in the "UNSEND_MESSAGES" preferences under "UnsendMsgByTopicId" plus the
		// topic id.
		SharedPreferences unsendMessage = this.context.getSharedPreferences("UNSEND_MESSAGES", Context.MODE_PRIVATE);
		
		final String orderStatus= contact.getOrderStatus();//订单状态
		final String dontDisturb= contact.getDontDisturb();
		
		//@
		String atString = "";
		int isAt = 0;
		// A null or non-numeric at-count leaves isAt at 0, so no "@" tip is shown.
		try {
			isAt = Integer.parseInt(contact.getAtAccount());
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(isAt > 0 ){
			atString = "[有人@我]";
		}
		
		String sendMessage = unsendMessage.getString("UnsendMsgByTopicId" + StringUtils.format(contact.getLastTopicId(), ""), "");
		
		String selectName = "";
		// A non-empty draft replaces the last-message preview and sets the "[草稿]" tip.
		if(!TextUtils.isEmpty(sendMessage)){
			selectName = "[草稿]";
			lastContent = sendMessage;
		}
		
		final String isVip = contact.getOfficialFlag();
		
		holder.avatarView.setTag(position);
		
			if(!TextUtils.isEmpty(iconUrl)){
				// The avatar is loaded only when its file exists under AppConfig.FILE_DIR;
				// otherwise the default avatar is shown.
				File iconFile = new File(AppConfig.FILE_DIR + iconUrl);
				if(!iconFile.exists()){
					holder.avatarView.setImageDrawable(SlidingLayoutStack.getDefaultAvatar());
				}else{
					ImageLoaderHelper.display(holder.avatarView, iconUrl);
				}
			}else{
				holder.avatarView.setImageDrawable(SlidingLayoutStack.getDefaultAvatar());
			}
			//订单状态图标
			if(!TextUtils.isEmpty(orderStatus)){
				// The order badge is shown only for order status "1" or "4".
				if("1".equals(orderStatus) || "4".equals(orderStatus)){
					holder.payRecordView.setVisibility(View.VISIBLE);
				}else{
					holder.payRecordView.setVisibility(View.GONE);
				}
			}else{
				holder.payRecordView.setVisibility(View.GONE);
			}
			//是否免打扰
			if("1".equals(dontDisturb)){
				// Long.valueOf throws if the topic id is null or not numeric.
				if(Long.valueOf(topic)>0){
					holder.clockView.setVisibility(View.VISIBLE);
				}
			}else{
				holder.clockView.setVisibility(View.GONE);
			}
			
			
			// The literal string "null" counts as no unread count. Do-not-disturb rows show a dot
			// instead of the number, and counts over 99 show as "99+" (150 becomes "99+").
			if(!(TextUtils.isEmpty(countPer)) && !(countPer.equals("null"))){
				
				if(Integer.valueOf(countPer)>0){
					if("1".equals(dontDisturb)){
						holder.doctorUnreadDotView.setVisibility(View.VISIBLE);
						holder.unreadView.setVisibility(View.GONE);
					}else{
						holder.doctorUnreadDotView.setVisibility(View.GONE);
						holder.unreadView.setVisibility(View.VISIBLE);
						if(Integer.valueOf(countPer)>99){
							holder.unreadView.setText("99+");
						}else{
							holder.unreadView.setText(countPer);
						}
					}
				}else{
					holder.doctorUnreadDotView.setVisibility(View.GONE);
					holder.unreadView.setVisibility(View.GONE);
				}
				
			} else {
				holder.doctorUnreadDotView.setVisibility(View.GONE);
				holder.unreadView.setVisibility(View.GONE);
			}
			//判断是否是医生服务
			if("1".equals(cntType) && !TextUtils.isEmpty(contact.getId()) && !"-99".equals(cntId) && !"-1".equals(topic)){
				holder.doctorLogView.setText("医生");
				holder.doctorLogView.setVisibility(View.VISIBLE);
			}else{
				holder.doctorLogView.setVisibility(View.GONE);
			}
			
			if("[病历]".equals(lastContent) && !lastContent.equals("null")){
				lastContent = "[病历]";
				holder.messageView.setText(lastContent);
			}else{
				String s = null;
				
				if (lastContent.contains(":http://")) {
					s = lastContent.substring(lastContent.indexOf(":http://") + 1);
				}
				if (TextUtils.isEmpty(s)) {
					if (lastContent.contains(":https://")) {
						s = lastContent.substring(lastContent.indexOf(":https://") + 1);
					}
				}
				if (lastContent.contains("http://")) {
					s = lastContent.substring(lastContent.indexOf("http://"));
				}
				if (TextUtils.isEmpty(s)) {
					if (lastContent.contains("https://")) {
						s = lastContent.substring(lastContent.indexOf("https://"));
					}
				}
				
				// An exception from the link check counts as invalid. An unknown link, or one with
				// an empty flag, triggers a contact reload that refreshes this list once loaded.
				// Flag "1" shows "[链接]" plus the title; any other flag keeps the raw text.
				if (!TextUtils.isEmpty(s)) {
					boolean linkValid;
                    try {
                        linkValid = LinkChecker.isLink(s);
                    } catch (Exception e) {
                        linkValid = false;
                    }
					if (linkValid) {
						OutLink link = ChatDao.getOutLink(s);
						if(link==null|| TextUtils.isEmpty(link.getFlag())){
							ContactHelper.loadContact(ChatDao.findContact(topic, cntId), new AdapterRefreshListener(ClinicPatientAdapter.this));
						}else if("1".equals(link.getFlag())){
							lastContent = "[链接]"+link.getTitle();
						}
					}
				}
				
				lastContent = TextUtils.isEmpty(lastContent) ? "" : lastContent;
				EmojiParser.setEmojiText(holder.messageView, lastContent);
			}
			
			String name = contact.getName();
			String remark = contact.getRemark();
			// The remark, when set, wins over the name.
			name = TextUtils.isEmpty(remark) ? name : remark;
			if("1".equals(cntType) && !TextUtils.isEmpty(contact.getId()) && !"-99".equals(cntId) && !"-1".equals(topic)){
				// Doctor names longer than 7 characters are cut, so "ABCDEFGHIJ" becomes
				// "ABCDEFG...".
				name = name.length()>7?name.substring(0, 7)+"...":name;
				holder.nameView.setText(name);
			}else{
				if (TextUtils.isEmpty(name)) {
					holder.nameView.setText("匿名患者");
				} else {
					holder.nameView.setText(name);
				}
			}
			
			// The colour is reset first so a recycled row does not keep the subscription colour.
			// Type "8" or topic "-1" use the subscription colour.
			holder.nameView.setTextColor(context.getResources().getColor(R.color.black));
			if("8".equals(cntType)|| "-1".equals(topic)){
				holder.nameView.setTextColor(context.getResources().getColor(R.color.specific_subscription_number));
			}
			
			// The drawable is set or cleared on every bind so recycled rows do not keep a stale
			// VIP icon.
			if("1".equals(isVip)){
				Drawable drawable= context.getResources().getDrawable(R.drawable.contact_vip_icon);
				holder.nameView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
			}else{
				holder.nameView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
			}
			
			holder.timeView.setText(timeStr);
			
			// The "@" tip takes precedence over the draft tip. INVISIBLE keeps the space when
			// there is no tip.
			String tip = atString;
			if (TextUtils.isEmpty(atString)) {
				tip = selectName;
			} 
			
			if (!TextUtils.isEmpty(tip)) {
				holder.unsendView.setVisibility(View.VISIBLE);
				holder.unsendView.setText(tip);
			} else {
				holder.unsendView.setVisibility(View.INVISIBLE);
				holder.unsendView.setText("");
			}
			
		return view;
	}
	
	@Override
	public void unregisterDataSetObserver(
			DataSetObserver observer) {
		// A null observer is skipped, because BaseAdapter's observable throws
		// IllegalArgumentException on null.
		if (observer != null)
			super.unregisterDataSetObserver(observer);
	}
	
	class PatientViewHolder{
		ImageView avatarView;
		
		ImageView payRecordView;
		ImageView clockView;
		TextView unreadView;
		TextView messageView;
		TextView nameView;
		TextView timeView;
		TextView unsendView;
		TextView doctorUnreadDotView;
		TextView doctorLogView;
		       
	}
}
