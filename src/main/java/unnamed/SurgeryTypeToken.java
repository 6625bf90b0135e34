package unnamed;

import com.cyvodex.ruyi.model.CodeName;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SurgeryTypeToken extends TypeToken<List<CodeName>> {
	final DepartmentDataCallback2 activity;

	SurgeryTypeToken(DepartmentDataCallback2 departmentDataCallback2) {
		activity = departmentDataCallback2;
	}
}
