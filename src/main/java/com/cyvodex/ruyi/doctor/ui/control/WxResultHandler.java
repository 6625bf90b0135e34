/*
 * Receives WeChat Pay outcomes once startWxPay installs it as WXPayEntryActivity.payResultHandler.
 * It maps what 0, -1 and -2 to handlePayResult success, fail and cancel, and ignores any other
 * value. It runs on the thread that constructed WebPayment.
 */
package com.cyvodex.ruyi.doctor.ui.control;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

@SuppressLint("HandlerLeak")
class WxResultHandler extends Handler {
    private final WebPayment webPayment;

    WxResultHandler(WebPayment webPayment) {
        this.webPayment = webPayment;
    }

    @Override
    public void handleMessage(Message msg)
    {
        if(msg.what == 0)
        {
            webPayment.handlePayResult("success");
        }
        else if(msg.what == -1)
        {
            webPayment.handlePayResult("fail");
        }
        else if(msg.what == -2)
        {
            webPayment.handlePayResult("cancel");
        }
    }

}
