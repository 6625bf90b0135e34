/*
 * Describes a GET request whose URL is built from baseUrl and the parameter map given at
 * construction, through HeaderProvider.buildUrl. toJson returns null, so no JSON body is supplied.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public class ParamGetRequest extends u.upd.h {
    private Map<String, Object> params;

    public ParamGetRequest(Map<String, Object> p) {
        super("");
        params = p;
    }

    @Override
    public JSONObject toJson() {
        return null;
    }

    @Override
    public String getHttpMethod() {
        return u.upd.h.GET;
    }

    @Override
    public String toGetUrl() {
        return HeaderProvider.buildUrl(baseUrl, params).toString();
    }

    @Override
    public void setBaseUrl(String s) {
        baseUrl = s;
    }
}
