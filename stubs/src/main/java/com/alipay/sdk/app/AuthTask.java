// Stand-in for the Alipay SDK's AuthTask, written from the project's caller
// (com/alipay/sdk/app/H5AuthActivity, which notifies AuthTask.a when its page finishes): only the
// lock that a waiting authorisation call would wait on.
package com.alipay.sdk.app;

public class AuthTask {
    public static final Object a = new Object();
}
