// Stand-in for the Alimama (Umeng update) SDK's Promoter model, written from the project's callers
// (unnamed/PromoterCreator, unnamed/PromoterClicker): a promoted item read from a Parcel, with the
// fields PromoterClicker reads (h: click type; q: link opened in a browser; s: deep link; u: page
// link).
package com.alimama.mobile.csdk.umupdate.models;

import android.os.Parcel;

public class Promoter {
    public int h;
    public String q;
    public String s;
    public String u;

    public Promoter(Parcel parcel) {
        h = parcel.readInt();
        q = parcel.readString();
        s = parcel.readString();
        u = parcel.readString();
    }
}
