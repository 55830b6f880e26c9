// Stand-in for the AdMob SDK (not served): ResponseInfo.
package com.google.android.gms.ads;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseInfo {

    public final String responseId;
    public final List<AdapterResponseInfo> adapterResponses;

    public ResponseInfo(String responseId, List<AdapterResponseInfo> adapterResponses) {
        this.responseId = responseId;
        this.adapterResponses = adapterResponses;
    }

    /**
     * AdMob's toJson also writes a "Mediation Adapter Class Name" key; this stub writes none.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("Response ID", responseId == null ? "null" : responseId);
        JSONArray responses = new JSONArray();
        for (AdapterResponseInfo response : adapterResponses) {
            responses.put(response.toJson());
        }
        obj.put("Adapter Responses", responses);
        return obj;
    }
}
