// Stand-in for the UnionPay SDK's PayActivity, written from the project's callers (PaymentView,
// WebPayment start it through UPPayAssistEx and read "pay_result"). There is no UnionPay: it
// answers unpaid ("cancel") at once.
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("pay_result", "cancel");
        setResult(RESULT_OK, data);
        finish();
    }
}
