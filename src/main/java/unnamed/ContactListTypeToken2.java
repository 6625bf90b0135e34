package unnamed;

import com.cyvodex.ruyi.doctor.domain.TbContact;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ContactListTypeToken2 extends TypeToken<ArrayList<TbContact>> {
    final HomePageCallback callback;

    ContactListTypeToken2(HomePageCallback callback) {
        this.callback = callback;
    }
}
