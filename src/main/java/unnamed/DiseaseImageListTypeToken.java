/*
 * Gson type token for List<DiseaseImage> that OutPatientDetailLoader uses to parse the
 * outpatientImgs array.
 */
package unnamed;

import com.cyvodex.ruyi.model.DiseaseImage;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class DiseaseImageListTypeToken extends TypeToken<List<DiseaseImage>>{

	final OutPatientDetailLoader loader;

	DiseaseImageListTypeToken(OutPatientDetailLoader loader){
		super();
		this.loader=loader;
	}
}
