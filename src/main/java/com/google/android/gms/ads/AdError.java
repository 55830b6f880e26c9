package com.google.android.gms.ads;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.ads.AdErrorParcel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields map to the JSON keys Code, Message, Domain and Cause written in b().
 */
public class AdError {
    public final int a;
    public final String b;
    public final String c;
    public final AdError d;

    public AdError(int a, @RecentlyNonNull String b, @RecentlyNonNull String c) {
        this.a = a;
        this.b = b;
        this.c = c;
        d = null;
    }

    public AdError(int a, @RecentlyNonNull String b, @RecentlyNonNull String c,
               AdError d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /**
     * Only one level of cause is carried over; the cause's own cause is passed as null.
     */
    public final AdErrorParcel a() {
        AdError cause = this.d;
        return new AdErrorParcel(this.a, this.b, this.c,
                cause == null ? null : new AdErrorParcel(cause.a, cause.b, cause.c, null, null),
                null);
    }

    @RecentlyNonNull
    public JSONObject b() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("Code", a);
        obj.put("Message", b);
        obj.put("Domain", c);
        AdError cause = this.d;
        obj.put("Cause", cause == null ? "null" : cause.b());
        return obj;
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        try {
            // Indented by two spaces; a JSONException yields fixed text instead of propagating.
            return b().toString(2);
        } catch (JSONException unused) {
            return "Error forming toString output.";
        }
    }
}
