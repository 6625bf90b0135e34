/*
 * Wraps a response JSONObject, keeping it in a public field and reading its integer status field
 * at construction.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponse extends u.upd.i {

    public JSONObject json;
    public int status;

    public ApiResponse(JSONObject json) {
        super(json);
        this.json = json;
        parseStatus(json);
    }

    /**
     * A null object, or a missing or non-integer status, is only logged and leaves status at 0.
     */
    private void parseStatus(JSONObject json) {
        if (json == null) {
            Logger.d("failed requesting");
        } else {
            try {
                status = json.getInt("status");
            } catch (JSONException e) {
                Logger.d("Parse json error", e);
            }
        }
    }

}
