package unnamed;

import com.cyvodex.ruyi.doctor.domain.DonationMedicines;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class DonationListTypeToken extends TypeToken<List<DonationMedicines>> {
    final DonationListCallback callback;

    DonationListTypeToken(DonationListCallback callback) {
        this.callback = callback;
    }
}
