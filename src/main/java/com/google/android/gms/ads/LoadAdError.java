package com.google.android.gms.ads;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.ads.SdkSettings;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.Flags;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoadAdError extends AdError {
    public final ResponseInfo e;

    public LoadAdError(int a, @RecentlyNonNull String b, @RecentlyNonNull String c, AdError d,
               ResponseInfo e) {
        super(a, b, c, d);
        this.e = e;
    }

    @Override
    @RecentlyNonNull
    public final JSONObject b() throws JSONException {
        JSONObject obj = super.b();
        // When the flag is off, Response Info is written as "null" even if e is set, so the output
        // looks the same as when e is absent.
        Flag<Boolean> flag = Flags.j5;
        // Response info is only included when the flag is enabled
        ResponseInfo responseInfo = SdkSettings.d.c.a(flag).booleanValue() ? this.e : null;
        // Same "null" string convention as Cause in the parent.
        obj.put("Response Info", responseInfo == null ? "null" : responseInfo.a());
        return obj;
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        try {
            return b().toString(2);
        } catch (JSONException unused) {
            return "Error forming toString output.";
        }
    }
}
