// Stand-in for the Alimama (Umeng update) SDK's MMEntity model, written from the project's callers
// (unnamed/MMEntityCreator builds it from a Parcel; unnamed/PromoterClicker clones it). It holds
// nothing the project reads.
package com.alimama.mobile.csdk.umupdate.models;

import android.os.Parcel;

public class MMEntity implements Cloneable {
    public MMEntity(Parcel parcel, ClassLoader loader) {
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
