// Stand-in for the Umeng update SDK's UmengUpdateListener, written from the project's
// implementations (AccountUpdateListener, UpdateReturnListener).
package com.umeng.update;

public interface UmengUpdateListener {
    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
