package com.cyvodex.ruyi.doctor.ui.activity.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import unnamed.StringResultListener;

public class SmsBroadcastReceiver extends BroadcastReceiver {

	private StringResultListener listener;

	public SmsBroadcastReceiver() {
		super();
	}

	public SmsBroadcastReceiver(StringResultListener listener) {
		this.listener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		if (intent != null && intent.getExtras().get("pdus") != null) {
			Object[] pdus = (Object[]) intent.getExtras().get("pdus");
			if (pdus != null) {
				for (Object pdu : pdus) {
					SmsMessage smsMessage = SmsMessage
							.createFromPdu((byte[]) pdu);
					// 短信内容
					String body = smsMessage.getMessageBody();
					// 发送短信的号码
					String phoneNumber = smsMessage.getOriginatingAddress();
					String smsCode = "";
					if (!TextUtils.isEmpty(body) && body.contains("如医")
							&& body.contains("验证码")) {

						// 取方括号或圆括号中的验证码
						int start = body.indexOf("[");
						int end = body.indexOf("]");

						// Round brackets are tried only when neither square bracket is present, so
						// a lone "[" or "]" leaves smsCode empty.
						if (start == -1 && end == -1) {
							start = body.indexOf("(");
							end = body.indexOf(")");
						}

						if (start != -1 && end != -1) {
							smsCode = body.substring(start + 1, end);
						}
					}

					// With a listener set, the first code found in any PDU is reported, or an empty
					// string once all PDUs are parsed without a code. Without one, nothing is reported.
					if (listener != null && !TextUtils.isEmpty(smsCode)) {
						listener.onResult(smsCode);
						return;
					}
				}
				if (listener != null && pdus.length > 0) {
					listener.onResult("");
				}
			}
		}
	}
}
