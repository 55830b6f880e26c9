package com.google.android.gms.ads;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.ads.AdapterResponseInfoParcel;
import com.google.android.gms.internal.ads.AdErrorParcel;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdapterResponseInfo {
    public final AdapterResponseInfoParcel a;
    public final AdError b;

    /**
     * b is null when info carries no error.
     */
    public AdapterResponseInfo(AdapterResponseInfoParcel info) {
        a = info;
        AdErrorParcel error = info.j;
        b = error == null ? null : error.a();
    }

    @RecentlyNonNull
    public final JSONObject a() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("Adapter", a.h);
        obj.put("Latency", a.i);
        JSONObject credent = new JSONObject();
        // Credentials are copied key by key into a nested object.
        for (String key : a.k.keySet()) {
            credent.put(key, a.k.get(key));
        }
        obj.put("Credentials", credent);
        AdError adError = b;
        // A missing error is written as the string "null", not JSON null.
        obj.put("Ad Error", adError == null ? "null" : adError.b());
        return obj;
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        try {
            // Indented by two spaces; a JSONException yields fixed text instead of propagating.
            return a().toString(2);
        } catch (JSONException unused) {
            return "Error forming toString output.";
        }
    }
}
