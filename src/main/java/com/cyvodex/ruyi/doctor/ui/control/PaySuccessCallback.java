/*
 * Handles the reply to WebPayment.confirmPaySuccess. An "OK" message in any letter case completes
 * the payment. A network failure or any other message schedules another confirmation two seconds
 * later while retryCount is above zero, and otherwise shows a final error. retryCount is shared
 * with WebPayment, which decrements it on each confirmation.
 */
package com.cyvodex.ruyi.doctor.ui.control;

import android.os.Handler;

import com.cyvodex.ruyi.doctor.R;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.LoadingDialogUtil;

class PaySuccessCallback extends ApiClient.DefaultRequestListener {

    String result;
    final WebPayment webPayment;

    PaySuccessCallback(WebPayment webPayment) {
        this.webPayment = webPayment;
    }

    @Override
    public boolean onFailure(Throwable error, String content)
    {
        if( webPayment.retryCount > 0 )
        {
            Handler h = new Handler();
            SuccessRetryRunnable runnable = new SuccessRetryRunnable(this);
            h.postDelayed(runnable, 2000);
        }
        else
        {
            webPayment.sendPollMessage();
            LoadingDialogUtil.showLongToast(webPayment.activity, R.string.MSGE1006);
        }
        // Returns true on both branches, unlike AddPayRecordCallback, which returns false once
        // retries run out.
        return true;
    }

    @Override
    public void parseJsonData(String data) throws JSONException
    {

        JSONObject json = new JSONObject(data);
        result = json.getString("message");

        if( "OK".equalsIgnoreCase(result) )
        {
            JSONObject result = json.optJSONObject("result");
            if( result != null )
            {

            }
        }
    }

    @Override
    public void processData(String content)
    {
        if( "OK".equalsIgnoreCase(result) )
        {
            // After handlePayResult sets the count to 3, the first confirm leaves 2, so up to two
            // delayed retries follow before the error toast.
            webPayment.sendPollMessage();
            webPayment.onPaySuccess();
        }
        else
        {
            if( webPayment.retryCount > 0 )
            {
                // Shows a loading dialog during the two-second wait before the retry.
                LoadingDialogUtil.showLoading(webPayment.activity, "", "");
                Handler h = new Handler();
                SuccessRetryRunnableAlt runnable = new SuccessRetryRunnableAlt(this);
                h.postDelayed(runnable, 2000);
            }
            else
            {
                webPayment.sendPollMessage();
                LoadingDialogUtil.showLongToast(webPayment.activity, R.string.MSGE1006);
            }
        }
    }
}
