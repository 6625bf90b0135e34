/*
 * Gson type token for OutPatientReserve that ReserveTimeCallback uses to parse the outpatientTime
 * object.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.OutPatientReserve;
import com.google.gson.reflect.TypeToken;

class OutPatientReserveTypeToken extends TypeToken<OutPatientReserve>{

	final ReserveTimeCallback callback;

	OutPatientReserveTypeToken(ReserveTimeCallback callback){
		super();
		this.callback=callback;
	}
}
