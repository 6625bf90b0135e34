/*
 * Parcelable creator that rebuilds MMEntity objects from a parcel and makes arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.alimama.mobile.csdk.umupdate.models.MMEntity;

/**
 * The raw Creator's Object methods delegate to the typed readEntity and newEntityArray.
 */
public final class MMEntityCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return readEntity(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newEntityArray(size);
    }

    public MMEntity readEntity(Parcel parcel) {
        return new MMEntity(parcel, null);
    }

    public MMEntity[] newEntityArray(int size) {
        return new MMEntity[size];
    }
}
