/*
 * Backs a list of either help requests (applies) or donation offers (donations), chosen once by
 * the isDonation flag given to the constructor. Only the matching list is set, and getCount,
 * bindItem, bindStatus and the click handler all branch on that flag. getView recycles rows
 * through ViewHolder, bindItem fills text and images, and bindStatus switches the action area by
 * the item's status "1", "2" or "3". Each bound row gets ItemClickListener instances that hold its
 * position and holder. Clicks post pay-record JSON to one server action (order status "2" to
 * agree, "3" to ignore), copy the shipping text, open a chat or open a contact profile.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbNewFriend;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.community.DonationDetailActivity;
import com.cyvodex.ruyi.doctor.ui.activity.community.DrugGetSuccessActivity;
import com.cyvodex.ruyi.doctor.ui.activity.qa.ChatActivity;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;
import com.cyvodex.ruyi.model.MedicineImage;
import com.cyvodex.ruyi.model.MedicinePayrecord;
import com.cyvodex.ruyi.model.ex.ContactEx;
import com.cyvodex.ruyi.model.ex.MedicineApplyEx;
import com.cyvodex.ruyi.model.ex.MedicineDonationEx;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.RequestParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description：求助者/捐赠者列表适配器
 */
public class HelpSeekerAdapter extends BaseAdapter {
	/**
	 * Fixed at construction; selects whether donations or applies is in use, and the other list
	 * stays null.
	 */
	private boolean isDonation = false;
	List<MedicineDonationEx> donations;
	List<MedicineApplyEx> applies;
	Context context;
	/**
	 * Used only in donation mode, where Long.parseLong turns it into the apply id for agree and
	 * ignore requests; a non-numeric value throws NumberFormatException there.
	 */
	String applyId = "";
	/**
	 * One animation shared by all rows; AgreeResponseHandler starts it on a row's address section
	 * after a successful agree.
	 */
	TranslateAnimation slideAnimation;

	/**
	 * datas is stored by reference, not copied, so the ignore handler's removals also change the
	 * caller's list.
	 */
	public HelpSeekerAdapter(Context context, List datas, boolean isDonation, String applyId) {
		this.context = context;
		this.applyId = applyId;
		if (isDonation) {
			donations = datas;
		} else {
			applies = datas;
		}
		this.isDonation = isDonation;
		// Reading the screen width casts context to Activity, so the adapter must be built with an
		// Activity.
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay()
				.getMetrics(dm);
		int screenWidth = dm.widthPixels;
		// The slide starts the view shifted right by the screen width minus 76 dp and moves it
		// back into place; for example, on a 1080 px screen where 76 dp is 228 px, it starts 852
		// px to the right.
		int distance = screenWidth - DensityUtils.dip2px(context, 76);
		slideAnimation = new TranslateAnimation(distance, 0, 0, 0);
		slideAnimation.setDuration(500);
		// Keeps the view at its end position after the animation finishes.
		slideAnimation.setFillAfter(true);
	}

	@Override
	public int getCount() {
		// Returns 0 when the list for the current mode is null, so an adapter built with null data
		// shows no rows.
		int count = 0;
		if (!isDonation) {
			if (applies != null) {
				count = applies.size();
			}
		} else {
			if (donations != null) {
				count = donations.size();
			}
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than a data item; click code reads applies or
		// donations directly.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Views are inflated and looked up only for a new row; a recycled row reuses the holder
		// stored in its tag and is then rebound for the new position.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(context, R.layout.adapter_help_seeker_item, null);
			holder.headerImage = (CircleImageView) convertView.findViewById(R.id.help_seeker_header_iv);
			holder.infoText = (TextView) convertView.findViewById(R.id.help_information_tv);
			holder.timeText = (TextView) convertView.findViewById(R.id.help_time_tv);
			holder.imageGrid = new NineImageGrid(context, convertView.findViewById(R.id.nine_image_view_id));
			holder.nameText = (TextView) convertView.findViewById(R.id.help_seeker_name_tv);
			holder.phoneText = (TextView) convertView.findViewById(R.id.help_seeker_phonenumber_tv);
			holder.addressText = (TextView) convertView.findViewById(R.id.take_adress_tv);
			holder.agreeButton = (Button) convertView.findViewById(R.id.donation_detail_agree_btn);
			holder.ignoreButton = (Button) convertView.findViewById(R.id.donation_detail_ignore_btn);
			holder.chatButton = (Button) convertView.findViewById(R.id.donation_detail_chat_btn);
			holder.addressLayout = (LinearLayout) convertView.findViewById(R.id.help_seeker_adress_ll);
			holder.operationLayout = (LinearLayout) convertView.findViewById(R.id.apply_operation_ll);
			holder.ignoredLayout = (LinearLayout) convertView.findViewById(R.id.has_ignore_ll);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		bindItem(position, holder);
		return convertView;
	}

	/**
	 * Fills one row from the current mode's list; both branches end by binding status and
	 * attaching fresh listeners for this position.
	 */
	private void bindItem(int position, ViewHolder holder) {
		if (!isDonation) {
			MedicineApplyEx item = applies.get(position);

			String headUrl = item.getIconUrl();
			// An empty icon URL shows the default avatar; otherwise the image is loaded from the
			// URL.
			if (TextUtils.isEmpty(headUrl)) {
				holder.headerImage.setImageResource(R.drawable.avatars_icon);
			} else {
				ImageLoaderHelper.displayImage(holder.headerImage, headUrl);
			}
			String nickName = item.getNickname();
			// A blank nickname falls back to the anonymous label "匿名".
			holder.infoText.setText((TextUtils.isEmpty(nickName) ? "匿名" : nickName) + "想要您的药品！");
			Date time = item.getCreatetime();
			// A missing creation time shows the current time instead.
			holder.timeText.setText(DateUtils.formatDate(time != null ? time : new Date()));
			// Only apply mode fills recipient, phone and address; the copy action later reads
			// these TextViews back, labels included.
			holder.nameText.setText("收件人：" + item.getName());
			holder.phoneText.setText("电话号码：" + item.getPhone());
			holder.addressText.setText("地址：" + item.getAddress());
			// Each MedicineImage becomes an ImageItem holding only its URL; a null list gives an
			// empty grid.
			final List<ImageItem> imageItems = new ArrayList<>();
			if (item.getPicUrls() != null) {
				for (MedicineImage image : item.getPicUrls()) {
					ImageItem imageItem = new ImageItem();
					imageItem.filePath = image.getPicUrl();
					imageItems.add(imageItem);
				}
			}
			holder.imageGrid.setData(imageItems);
			bindStatus(holder, position);
			// The cast requires the host context to implement NineImageGrid.OnItemClickListener,
			// which is given the row position along with image clicks.
			holder.imageGrid.setOnItemClickListener((NineImageGrid.OnItemClickListener) context, position);
			// New listeners on each bind carry the current position and holder. The agree button
			// and the header share one instance because onClick switches on the clicked view's id.
			ItemClickListener itemListener = new ItemClickListener(position, holder);
			//同意或者复制收获信息Listener
			holder.agreeButton.setOnClickListener(itemListener);
			//头像点击listener
			holder.headerImage.setOnClickListener(itemListener);
			holder.ignoreButton.setOnClickListener(new ItemClickListener(position, holder));
			holder.chatButton.setOnClickListener(new ItemClickListener(position, holder));
		} else {
			// Donation mode skips the recipient fields; it fills only the header, text, time and
			// images.
			MedicineDonationEx item = donations.get(position);
			String headUrl = item.getIconUrl();
			if (TextUtils.isEmpty(headUrl)) {
				holder.headerImage.setImageResource(R.drawable.avatars_icon);
			} else {
				ImageLoaderHelper.displayImage(holder.headerImage, headUrl);
			}
			String nickName = item.getNickname();
			holder.infoText.setText((TextUtils.isEmpty(nickName) ? "匿名" : nickName) + "想要捐给您药品！");
			Date time = item.getCreatetime();
			holder.timeText.setText(DateUtils.formatDate(time != null ? time : new Date()));
			final List<ImageItem> imageItems = new ArrayList<>();
			if (item.getPicUrls() != null) {
				for (MedicineImage image : item.getPicUrls()) {
					ImageItem imageItem = new ImageItem();
					imageItem.filePath = image.getPicUrl();
					imageItems.add(imageItem);
				}
			}
			holder.imageGrid.setData(imageItems);
			bindStatus(holder, position);
			holder.imageGrid.setOnItemClickListener((NineImageGrid.OnItemClickListener) context, position);
			ItemClickListener itemClickListener = new ItemClickListener(position, holder);
			//同意或者复制收获信息Listener
			holder.agreeButton.setOnClickListener(itemClickListener);
			//头像点击listener
			holder.headerImage.setOnClickListener(itemClickListener);
			//忽略请求
			holder.ignoreButton.setOnClickListener(new ItemClickListener(position, holder));
			holder.chatButton.setOnClickListener(new ItemClickListener(position, holder));
		}
	}

	/**
	 * For status "1", shows agree and ignore with the address hidden. For "2", shows the address
	 * with the copy label and hides ignore. For "3", hides the operation area and shows the
	 * ignored marker. Any other status leaves the views as the recycled row had them.
	 */
	private void bindStatus(ViewHolder holder, int i) {
		if (!isDonation) {
			// The status is compared through String.valueOf, so a null status becomes "null" and
			// matches no branch.
			if ("1".equals(String.valueOf(applies.get(i).getStatus()))) {
				holder.operationLayout.setVisibility(View.VISIBLE);
				holder.addressLayout.setVisibility(View.GONE);
				holder.ignoreButton.setVisibility(View.VISIBLE);
				holder.agreeButton.setText("同意");
				holder.ignoredLayout.setVisibility(View.GONE);
			} else if ("2".equals(String.valueOf(applies.get(i).getStatus()))) {
				holder.operationLayout.setVisibility(View.VISIBLE);
				holder.addressLayout.setVisibility(View.VISIBLE);
				holder.ignoreButton.setVisibility(View.GONE);
				holder.agreeButton.setText("复制收货信息");
				holder.ignoredLayout.setVisibility(View.GONE);
			} else if ("3".equals(String.valueOf(applies.get(i).getStatus()))) {
				holder.operationLayout.setVisibility(View.GONE);
				holder.ignoredLayout.setVisibility(View.VISIBLE);
			}
		} else {
			// Donation mode also restyles the agree button: text_color_33cc66 on the selectable
			// background for "1", and white text on the gray pressed shape labelled "已同意" for "2".
			if ("1".equals(String.valueOf(donations.get(i).getStatus()))) {
				holder.operationLayout.setVisibility(View.VISIBLE);
				holder.addressLayout.setVisibility(View.GONE);
				holder.ignoreButton.setVisibility(View.VISIBLE);
				holder.agreeButton.setText("同意");
				holder.agreeButton.setTextColor(context.getResources().getColor(R.color.text_color_33cc66));
				holder.agreeButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.selector_integral_button_click));
				holder.ignoredLayout.setVisibility(View.GONE);
			} else if ("2".equals(String.valueOf(donations.get(i).getStatus()))) {
				holder.operationLayout.setVisibility(View.VISIBLE);
				holder.ignoreButton.setVisibility(View.GONE);
				holder.agreeButton.setText("已同意");
				holder.agreeButton.setTextColor(Color.WHITE);
				holder.agreeButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_gray_corners_button_press));
				holder.ignoredLayout.setVisibility(View.GONE);
			} else if ("3".equals(String.valueOf(donations.get(i).getStatus()))) {
				holder.operationLayout.setVisibility(View.GONE);
				holder.ignoredLayout.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * @描述 将毫秒时间转换为日期时间字符串
	 */
	public static String formatTime(long time) {
		// 将long类型的time转换成日期格式
		Date date = new Date(time);
		// 创建SimpleDateFormat对象，并指定转换格式
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
		// 返回转换结果
		return sdf.format(date);
	}

	/**
	 * Holds three strings; its constructor is private, so only code inside HelpSeekerAdapter can
	 * create one.
	 */
	class TextTriple {
		private String first;
		private String second;
		private String third;

		private TextTriple() {
		}

		public String getFirst() {
			return first;
		}

		public String getSecond() {
			return second;
		}

		public String getThird() {
			return third;
		}

		public void setFirst(String first) {
			this.first = first;
		}

		public void setSecond(String second) {
			this.second = second;
		}

		public void setThird(String third) {
			this.third = third;
		}
	}

	/**
	 * Caches a row's views in the row's tag so recycled rows skip the lookups;
	 * AgreeResponseHandler reaches addressLayout and agreeButton through it.
	 */
	class ViewHolder {
		CircleImageView headerImage;
		TextView infoText;
		TextView timeText;
		NineImageGrid imageGrid;
		TextView nameText;
		TextView phoneText;
		TextView addressText;
		Button agreeButton;
		Button ignoreButton;
		Button chatButton;
		LinearLayout addressLayout;
		LinearLayout operationLayout;
		LinearLayout ignoredLayout;
	}

	/**
	 * Handles every row button by view id, using the stored position to index the adapter's
	 * current list when the click happens.
	 */
	class ItemClickListener implements View.OnClickListener {
		int position;
		ViewHolder holder;

		/**
		 * Leaves position at 0 and holder null.
		 */
		public ItemClickListener() {
		}

		public ItemClickListener(int position, ViewHolder holder) {
			this.position = position;
			this.holder = holder;
		}

		// 供回调类访问所属的适配器
		HelpSeekerAdapter getAdapter() {
			return HelpSeekerAdapter.this;
		}

		@Override
		public void onClick(View v) {
			// Each case branches on isDonation again, because applies and donations take different
			// requests and hosts.
			switch (v.getId()) {
				case R.id.donation_detail_agree_btn:
					if (!isDonation) {
						// For status "1", asks for confirmation before sending the agree request;
						// any other status copies the shipping text instead.
						if ("1".equals(applies.get(position).getStatus())) {
							DialogHelper.showTextConfirm(context, "你是否确认捐赠药物给这位求助者？确认则会显示求助者联系方式及收货地址", "确定", "取消", new AgreeConfirmListener(this));
						} else {
							// Copies name, phone and address as three lines exactly as shown, for
							// example starting with "收件人：".
							ClipboardManager copy = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
							StringBuffer sb = new StringBuffer();
							sb.append(holder.nameText.getText().toString() + "\n");
							sb.append(holder.phoneText.getText().toString() + "\n");
							sb.append(holder.addressText.getText().toString());
							copy.setText(sb.toString());
							LoadingDialogUtil.showToast(context, "已复制");
						}
					} else {
						if ("1".equals(donations.get(position).getStatus())) {
							// In donation mode, agreeing pairs the tapped donation with this
							// screen's applyId instead of the item's own apply id.
							DialogHelper.showTextConfirm(context, "如果同意该用户的捐赠请求，对方将能看到你的收货信息。", "确定", "取消", new DialogHelper.DialogListener() {
								@Override
								public void onCancel(View view) {}

								@Override
								public void onConfirm(View view) {
									RequestParams params = new RequestParams();
									MedicinePayrecord request = new MedicinePayrecord();
									request.setDonationId(donations.get(position).getDonationId());
									request.setApplyId(Long.parseLong(applyId));
									request.setOrderStatus("2");
									params.addBodyParameter("medicinePayrecordJson", GsonUtils.createDefaultGson().toJson(request));
									ApiClient.postData(context, "doctorMedicine_dealWithApply.action", params, new ApiClient.DefaultRequestListener() {
										@Override
										public void parseJsonData(String json) throws JSONException {
											JSONObject js = new JSONObject(json);
											if ("OK".equals(js.optString("message"))) {
												JSONObject result = js.getJSONObject("result");
												// Stores the returned replies and contact the same
												// way AgreeResponseHandler does.
												List<TbReply> replies = GsonUtils.createDefaultGson().fromJson(result.optString("replys"), new TypeToken<List<TbReply>>() {
												}.getType());
												if (replies != null) {
													for (TbReply reply : replies) {
														ChatDao.saveReply(reply);
													}
												}
												ContactEx contactEx = GsonUtils.createDefaultGson().fromJson(result.optString("contactEx"), ContactEx.class);
												if (contactEx != null) {
													Gson g = GsonUtils.createDefaultGson();
													TbContact contact = g.fromJson(g.toJson(contactEx, ContactEx.class), TbContact.class);
													contact.setLoginId(String.valueOf(AppConfig.loadDoctor().getId()));
													ChatDao.saveContactIfNewer(contact);
													TbNewFriend friend = ChatDao.getNewFriend(String.valueOf(contactEx.getId()));
													if (friend != null) {
														friend.setAddStatus(contactEx.getAddStatus());
														ChatDao.markFriendRead(friend);
													}
												}
												// Success refreshes the list and then closes the
												// host, which must be a DrugGetSuccessActivity for
												// the cast that follows.
												notifyDataSetChanged();
												((DrugGetSuccessActivity) context).finish();
											} else {
												String v2Msg = js.optString("messageContent");
												LoadingDialogUtil.showToast(context, v2Msg);
											}
										}
									});
								}
							});
						}
					}
					break;
				case R.id.donation_detail_ignore_btn:
					if (!isDonation) {
						RequestParams params = new RequestParams();
						MedicinePayrecord request = new MedicinePayrecord();
						// Captured before the request so that on success this exact object is
						// removed, even if positions have shifted while the request was pending.
						final MedicineApplyEx ignoredApply = applies.get(position);
						request.setDonationId(applies.get(position).getDonationId());
						request.setApplyId(applies.get(position).getApplyId());
						request.setOrderStatus("3");
						params.addBodyParameter("medicinePayrecordJson", GsonUtils.createDefaultGson().toJson(request));
						ApiClient.postData(context, "doctorMedicine_dealWithApply.action", params, new ApiClient.DefaultRequestListener() {
							@Override
							public void parseJsonData(String json) throws JSONException {
								JSONObject js = new JSONObject(json);
								if ("OK".equals(js.optString("message"))) {
									// Removing the item moves later rows up; notifyDataSetChanged
									// rebinds them so their listeners get the new positions.
									applies.remove(ignoredApply);
									notifyDataSetChanged();
								} else {
									String v2Msg = js.optString("messageContent");
									LoadingDialogUtil.showToast(context, v2Msg);
								}
							}
						});
					} else {
						RequestParams params = new RequestParams();
						MedicinePayrecord request = new MedicinePayrecord();
						request.setDonationId(donations.get(position).getDonationId());
						// Order status "3" sends the ignore; applyId must parse as a number here.
						request.setApplyId(Long.parseLong(applyId));
						request.setOrderStatus("3");
						params.addBodyParameter("medicinePayrecordJson", GsonUtils.createDefaultGson().toJson(request));
						ApiClient.postData(context, "doctorMedicine_dealWithApply.action", params, new ApiClient.DefaultRequestListener() {
							@Override
							public void parseJsonData(String json) throws JSONException {
								JSONObject js = new JSONObject(json);
								// In donation mode a successful ignore closes the
								// DrugGetSuccessActivity host without changing the list.
								if ("OK".equals(js.optString("message"))) {
									((DrugGetSuccessActivity) context).finish();
								} else {
									String v2Msg = js.optString("messageContent");
									LoadingDialogUtil.showToast(context, v2Msg);
								}
							}
						});
					}
					break;
				case R.id.donation_detail_chat_btn:
					if (!isDonation) {
						String type = applies.get(position).getAccountType();
						String id = applies.get(position).getAccountId() + "";
						// Looks up a locally stored contact by account type and id. If there is
						// none, or it is not marked "1" for the contact list,
						// ContactManager.addContactGroup is asked for one, and the chat opens only
						// if its callback returns a contact.
						TbContact contact = ChatDao.findContactByTypeAndId(type, id);
						if (contact == null || !contact.getShowInContactList().equals("1")) {
							ContactManager.addContactGroup(context, id, type, "", new ContactManager.OnContactLoadedListener() {
								@Override
								public void onContactLoaded(TbContact contact) {
									if (contact != null) {
										Intent result = new Intent(context, ChatActivity.class);
										// ChatActivity is opened on the contact's last topic id.
										result.putExtra("topicId", contact.getLastTopicId());
										context.startActivity(result);
									}
								}
							});
						} else {
							Intent result = new Intent(context, ChatActivity.class);
							result.putExtra("topicId", contact.getLastTopicId());
							context.startActivity(result);
						}
					} else {
						// Same flow as apply mode, using the donor's account.
						String type = donations.get(position).getAccountType();
						String id = donations.get(position).getAccountId() + "";
						TbContact contact = ChatDao.findContactByTypeAndId(type, id);
						if (contact == null || !contact.getShowInContactList().equals("1")) {
							ContactManager.addContactGroup(context, id, type, "", new ContactManager.OnContactLoadedListener() {
								@Override
								public void onContactLoaded(TbContact contact) {
									if (contact != null) {
										Intent result = new Intent(context, ChatActivity.class);
										result.putExtra("topicId", contact.getLastTopicId());
										context.startActivity(result);
									}
								}
							});
						} else {
							Intent result = new Intent(context, ChatActivity.class);
							result.putExtra("topicId", contact.getLastTopicId());
							context.startActivity(result);
						}
					}
					break;
				// The header opens the account's contact profile; apply mode casts context to
				// DonationDetailActivity and donation mode to DrugGetSuccessActivity, so each mode
				// needs that host.
				case R.id.help_seeker_header_iv:
					if (!isDonation) {
						MedicineApplyEx data = applies.get(position);
						ContactManager.openContact((DonationDetailActivity) context, data.getAccountId() + "", data.getAccountType());
					} else {
						MedicineDonationEx data = donations.get(position);
						ContactManager.openContact((DrugGetSuccessActivity) context, data.getAccountId() + "", data.getAccountType());
					}
					break;
			}
		}
	}

	/**
	 * Row whose apply TalentActivityRunnable reads; AgreeResponseHandler sets it just before
	 * posting the runnable.
	 */
	int selectedPosition;
	/**
	 * Created on the thread that builds the adapter, using that thread's Looper; talentRunnable is
	 * posted to it with a delay.
	 */
	Handler handler = new Handler();
	/**
	 * Holds this adapter, so the runnable reads context, applies and selectedPosition when it
	 * fires, not when it is created.
	 */
	Runnable talentRunnable = new TalentActivityRunnable(this);
}
