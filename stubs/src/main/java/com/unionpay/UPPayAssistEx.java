// Stand-in for the UnionPay SDK's UPPayAssistEx, written from the project's callers (PaymentView,
// WebPayment). It opens the given pay activity for a result; the callers' onActivityResult reads
// the extra "pay_result" ("success", "fail" or "cancel").
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

public class UPPayAssistEx {
    private static final int PAY_REQUEST = 10;

    public static void startPayByJAR(Activity activity, Class<?> payActivity, String spId,
            String sysProvider, String orderInfo, String mode) {
        activity.startActivityForResult(new Intent(activity, payActivity), PAY_REQUEST);
    }
}
