/*
 * Runs on the worker thread started by WebPayment.startAlipay, because PayTask.pay blocks until
 * the Alipay flow ends. It then posts the result string to alipayResultHandler with what 1, so the
 * result is handled on that handler's thread.
 */
package com.cyvodex.ruyi.doctor.ui.control;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class AlipayRunnable implements Runnable
{

    private final WebPayment webPayment;

    AlipayRunnable(WebPayment webPayment) {
        this.webPayment = webPayment;
    }

    @Override
    public void run()
    {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(webPayment.activity);

        // 调用支付接口
        String result = alipay.pay(webPayment.tradeNo, true);

        Message msg = new Message();
        // 支付宝支付结果
        msg.what = 1;
        msg.obj = result;
        webPayment.alipayResultHandler.sendMessage(msg);
    }
}
