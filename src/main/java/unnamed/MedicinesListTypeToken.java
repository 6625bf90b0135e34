/*
 * Type token for List<Medicine>, used when parsing a medicine list reply.
 */
package unnamed;

import com.cyvodex.ruyi.model.Medicine;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class MedicinesListTypeToken extends TypeToken<List<Medicine>> {
    final MedicinesListCallback owner;

    MedicinesListTypeToken(MedicinesListCallback owner) {
        this.owner = owner;
    }
}
