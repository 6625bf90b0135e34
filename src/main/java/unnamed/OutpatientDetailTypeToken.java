/*
 * Gson type token for OutpatientAllDetail that OutPatientDetailLoader uses to parse the
 * outpatientAppointment object.
 */
package unnamed;

import com.cyvodex.ruyi.doctor.domain.OutpatientAllDetail;
import com.google.gson.reflect.TypeToken;

class OutpatientDetailTypeToken extends TypeToken<OutpatientAllDetail>{

	final OutPatientDetailLoader loader;

	OutpatientDetailTypeToken(OutPatientDetailLoader loader){
		super();
		this.loader=loader;
	}
}
