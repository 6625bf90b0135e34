// Stand-in for the Alipay SDK's PayTask, written from the project's callers (AlipayRunnable,
// PayRunnable) and the parsers of its result (AlipayResultHandler, PayResultHandler, which read
// the code between "resultStatus={" and "};memo="). There is no Alipay: every payment answers
// unpaid, code 6001 (the code the project maps to its "cancelled" message), unless a test's own
// call to setTestResult has given the result string to answer.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static final String UNPAID = "resultStatus={6001};memo={};result={}";

    /** Set only by tests; null means unpaid. */
    private static String testResult;

    public PayTask(Activity activity) {
    }

    public static void setTestResult(String result) {
        testResult = result;
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        return testResult != null ? testResult : UNPAID;
    }
}
