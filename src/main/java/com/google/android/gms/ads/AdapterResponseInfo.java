/*
 * Wraps an AdapterResponseInfoParcel and turns its error parcel into an AdError once, in the
 * constructor. toJson writes the adapter name, latency, credentials and error, and toString prints
 * that JSON indented.
 */
package com.google.android.gms.ads;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.ads.AdErrorParcel;
import com.google.android.gms.internal.ads.AdapterResponseInfoParcel;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdapterResponseInfo {
    /**
     * Source parcel whose adapter name, latency and credentials toJson reads on every call.
     */
    public final AdapterResponseInfoParcel info;
    public final AdError adError;

    /**
     * adError is null when info carries no error.
     */
    public AdapterResponseInfo(AdapterResponseInfoParcel info) {
        this.info = info;
        AdErrorParcel error = info.adError;
        // Converted once here, so every toJson call reuses the same AdError object.
        adError = error == null ? null : error.toAdError();
    }

    @RecentlyNonNull
    public final JSONObject toJson() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("Adapter", info.adapterClassName);
        // Written as the parcel's latencyMillis number.
        obj.put("Latency", info.latencyMillis);
        JSONObject credentials = new JSONObject();
        // Credentials are copied key by key into a nested object.
        for (String key : info.credentials.keySet()) {
            // Values are put unchanged; a JSONException from put, such as one caused by a
            // non-finite number, propagates out of toJson and is caught only in toString.
            credentials.put(key, info.credentials.get(key));
        }
        obj.put("Credentials", credentials);
        // A missing error is written as the string "null", not JSON null.
        obj.put("Ad Error", adError == null ? "null" : adError.toJson());
        return obj;
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        try {
            // Indented by two spaces; a JSONException yields fixed text instead of propagating.
            return toJson().toString(2);
        } catch (JSONException unused) {
            return "Error forming toString output.";
        }
    }
}
