// Stand-in for a class of the UnionPay SDK's resource package, written from the project's caller
// (unnamed/BitmapChannelSwapper), which only takes its class loader to read a resource.
package com.unionpay.mobile.android.resource;

public class a {
}
