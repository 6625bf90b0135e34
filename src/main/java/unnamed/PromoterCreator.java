/*
 * Parcelable creator that rebuilds Promoter objects from a Parcel through Promoter's Parcel
 * constructor. The untyped interface methods delegate to the typed ones.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.alimama.mobile.csdk.umupdate.models.Promoter;

public final class PromoterCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.createPromoter(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return this.newPromoterArray(size);
    }

    public Promoter createPromoter(Parcel parcel) {
        return new Promoter(parcel);
    }

    public Promoter[] newPromoterArray(int size) {
        return new Promoter[size];
    }
}
