// Stand-in for the Umeng update SDK's UpdateResponse, written from the project's callers
// (AccountUpdateListener, UpdateReturnListener), which only receive it.
package com.umeng.update;

public class UpdateResponse {
}
