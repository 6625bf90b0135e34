/*
 * Shows a chat group's QR code and lets the doctor share an invitation to the group. The group
 * contact comes from the "contactgroup" intent extra. The code is drawn in onCreate and again on
 * each resume, but only while a doctor profile is stored. Without one, onStart opens the login
 * screen. The share button fills a ShareContent from the contact and doctor and passes it to
 * ShareManager, which also receives every activity result.
 */
package com.cyvodex.ruyi.doctor.ui.activity.qa;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.cyvodex.ruyi.doctor.domain.TbReply;
import com.cyvodex.ruyi.doctor.ui.activity.ActivitySupport;
import com.cyvodex.ruyi.doctor.ui.activity.account.LoginActivity;
import com.cyvodex.ruyi.doctor.ui.control.CircleImageView;
import com.cyvodex.ruyi.doctor.ui.control.SqrImageView;
import com.google.zxing.WriterException;

import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.DensityUtils;
import unnamed.ImageLoaderHelper;
import unnamed.QrCodeEncoder;
import unnamed.ShareButtonClickListener;
import unnamed.ShareContent;
import unnamed.ShareManager;
import unnamed.UrlBuilder;

public class GroupChatQrCodeActivity extends ActivitySupport implements View.OnClickListener {

	private TbContact contact;
	/**
	 * Created in onCreate after the first draw, and used by the share button and the
	 * activity-result hook.
	 */
	ShareManager shareHelper;
	private String baseUrl = "http://webapp.example:8003/";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_groupchat_qrcode);
		TextView title = ((TextView) findViewById(R.id.title_bar_name));
		title.setText("群二维码");
		findViewById(R.id.btn_share).setOnClickListener(this);

		if (getIntent() != null) {
			contact = (TbContact) getIntent().getExtras().getSerializable("contactgroup");
		}
		// On first launch the code is drawn here and again in onResume; each pass just replaces
		// the same views.
		if ((AppConfig.loadDoctor() != null) && (contact != null)) {
			showQrCode();
		}
		shareHelper = new ShareManager(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Opens login without finishing this screen, so it is still there after login returns.
		if (AppConfig.loadDoctor() == null) {
			startActivity(new Intent(this, LoginActivity.class));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if ((AppConfig.loadDoctor() != null) && (contact != null)) {
			showQrCode();
		}
	}

	/**
	 * Sets up a 25 dp share button in the title bar and fills in the avatar and name. It then
	 * encodes a URL built from the doctor id and group id as a bitmap. If encoding throws
	 * WriterException, a toast is shown and the image is left unset.
	 */
	private void showQrCode() {
		rightTitleView.setWidth(DensityUtils.dipToPx(this, 25.0f));
		rightTitleView.setHeight(DensityUtils.dipToPx(this, 25f));
		setRightButton("", new ShareButtonClickListener(this));
		rightTitleView.setBackgroundResource(R.drawable.share_icon_onclick);

		ImageLoaderHelper.displayImage(((CircleImageView) findViewById(R.id.img_avatar)), contact.getIconUrl());
		((TextView) findViewById(R.id.txt_name)).setText(contact.getName());
		SqrImageView imageView = ((SqrImageView) findViewById(R.id.img_qrcode));
		try {
			Bitmap bitmap = QrCodeEncoder.encodeAsBitmap(UrlBuilder.buildGroupQrUrl("" + AppConfig.loadDoctor().getId(),
					contact.getId()), 500);
			imageView.setImageBitmap(bitmap);
		} catch (WriterException e) {
			showToast(R.string.MSGE1001);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_share:

			AppUtils.trackEvent(mContext, "QrCode_Group_Share");
			String shareUrl = UrlBuilder.buildGroupShareUrl(AppConfig.loadDoctor().getId() + "", contact.getId());
			final ShareContent shareContent = new ShareContent();
			shareContent.title = "如医医生—" + contact.getName();
			// A non-empty group description is used as the summary, timeline and remaining
			// platform texts; otherwise they use a greeting with the doctor's name. shortText and
			// fullText are the same in both branches, and fullText adds the share URL.
			if (!TextUtils.isEmpty(contact.getDetail())) {
				shareContent.summaryText = contact.getDetail();
				shareContent.timelineText = contact.getDetail();
				shareContent.shortText = "如医" + contact.getName() + "群-，看病买药，下载如医，方便便宜";
				shareContent.fullText = "如医" + contact.getName() + "群-，看病买药，下载如医，方便便宜" + shareUrl;
				shareContent.weiboText = contact.getDetail();
				shareContent.qqText = contact.getDetail();
			} else {
				shareContent.summaryText = "Hi，我是" + AppConfig.loadDoctor().getName() + "邀请您加入我所在的群聊，活跃在熟人医患复诊社区——如医App";
				shareContent.timelineText = "Hi，我是" + AppConfig.loadDoctor().getName() + "邀请您加入我所在的群聊，活跃在熟人医患复诊社区——如医App";
				shareContent.shortText = "如医" + contact.getName() + "群-，看病买药，下载如医，方便便宜";
				shareContent.fullText = "如医" + contact.getName() + "群-，看病买药，下载如医，方便便宜" + shareUrl;
				shareContent.weiboText = "Hi，我是" + AppConfig.loadDoctor().getName() + "邀请您加入我所在的群聊，活跃在熟人医患复诊社区——如医App";
				shareContent.qqText = "Hi，我是" + AppConfig.loadDoctor().getName() + "邀请您加入我所在的群聊，活跃在熟人医患复诊社区——如医App";
			}
			shareContent.iconResId = R.drawable.app_logo;
			shareContent.shareType = 0;
			shareContent.url = shareUrl;
			shareContent.contact = contact;
			TbReply reply = new TbReply();
			// The group's last topic id must parse as a long, or this throws
			// NumberFormatException.
			reply.setTopicId(Long.parseLong(contact.getLastTopicId()));
			shareContent.reply = reply;
			shareHelper.showSharePopup(21, shareContent);

			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results are passed on so ShareManager can finish any share flow it started.
		ShareManager.onActivityResult(requestCode, resultCode, data);
	}
}
