package com.google.android.gms.ads;

import androidx.annotation.RecentlyNonNull;

import c4.og;
import c4.ph;
import c4.uh;

import org.json.JSONException;
import org.json.JSONObject;

public final class e_2 extends a_2 {
    public final f_2 e;

    public e_2(int a, @RecentlyNonNull String b, @RecentlyNonNull String c, a_2 d,
               f_2 e) {
        super(a, b, c, d);
        this.e = e;
    }

    @Override
    @RecentlyNonNull
    public final JSONObject b() throws JSONException {
        JSONObject obj = super.b();
        // When the flag is off, Response Info is written as "null" even if e is set, so the output
        // looks the same as when e is absent.
        ph<Boolean> flag = uh.j5;
        // Response info is only included when the flag is enabled
        f_2 responseInfo = og.d.c.a(flag).booleanValue() ? this.e : null;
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
