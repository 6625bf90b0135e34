// Stand-in for the WeChat SDK's PayReq, written from the project's callers (PaymentView,
// WebPayment), which build it from the server's JSON with Gson and hand it to IWXAPI.sendReq.
package com.tencent.mm.sdk.modelpay;

public class PayReq {
}
