/*
 * Error value with an integer code, a message, a domain and an optional nested cause. It converts
 * to the ads SDK's AdErrorParcel and to JSON, and toString prints that JSON.
 */
package com.google.android.gms.ads;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.ads.AdErrorParcel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields map to the JSON keys Code, Message, Domain and Cause written in toJson().
 */
public class AdError {
    public final int code;
    public final String message;
    public final String domain;
    public final AdError cause;

    public AdError(int code, @RecentlyNonNull String message, @RecentlyNonNull String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        // Without a cause, toJson writes the text "null" under Cause and toAdErrorParcel passes
        // null.
        cause = null;
    }

    public AdError(int code, @RecentlyNonNull String message, @RecentlyNonNull String domain,
               AdError cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }

    /**
     * Only one level of cause is carried over; the cause's own cause is passed as null.
     */
    public final AdErrorParcel toAdErrorParcel() {
        return new AdErrorParcel(this.code, this.message, this.domain,
                cause == null ? null : new AdErrorParcel(cause.code, cause.message, cause.domain, null, null),
                null);
    }

    @RecentlyNonNull
    public JSONObject toJson() throws JSONException {
        JSONObject obj = new JSONObject();
        // Example: code 3 with no cause gives
        // {"Code":3,"Message":...,"Domain":...,"Cause":"null"}.
        obj.put("Code", code);
        obj.put("Message", message);
        obj.put("Domain", domain);
        // The cause is written through its own toJson, so the JSON nests every level, unlike
        // toAdErrorParcel. A missing cause becomes the string "null", not JSON null.
        obj.put("Cause", cause == null ? "null" : cause.toJson());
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
