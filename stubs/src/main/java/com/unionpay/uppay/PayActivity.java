// Stand-in for the UnionPay SDK's PayActivity, written from the project's callers (PaymentView,
// WebPayment start it through UPPayAssistEx and read "pay_result"). There is no UnionPay: it
// answers unpaid ("cancel") at once, unless a test's own call to setTestResult has given the
// result to answer.
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {
    /** Set only by tests; null means unpaid. */
    private static String testResult;

    public static void setTestResult(String result) {
        testResult = result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("pay_result", testResult != null ? testResult : "cancel");
        setResult(RESULT_OK, data);
        finish();
    }
}
