/*
 * Carries a failed ad load's error together with the response info of that load, and adds that
 * info to the JSON form the parent builds, under "Response Info", when a settings flag allows it.
 * toString prints that JSON indented and falls back to a fixed message if building it throws.
 */
package com.google.android.gms.ads;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.SdkSettings;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoadAdError extends AdError {
    /**
     * Kept as given; null is allowed and shows up as the string "null" in the JSON.
     */
    public final ResponseInfo responseInfo;

    public LoadAdError(int code, @RecentlyNonNull String message, @RecentlyNonNull String domain, AdError cause,
               ResponseInfo responseInfo) {
        super(code, message, domain, cause);
        this.responseInfo = responseInfo;
    }

    @Override
    @RecentlyNonNull
    public final JSONObject toJson() throws JSONException {
        JSONObject obj = super.toJson();
        // When the flag is off, Response Info is written as "null" even if responseInfo is set, so
        // the output looks the same as when it is absent.
        Flag<Boolean> flag = Flags.RESPONSE_INFO_IN_ERROR_JSON;
        // Response info is only included when the flag is enabled
        ResponseInfo responseInfo = SdkSettings.INSTANCE.flags.get(flag).booleanValue() ? this.responseInfo : null;
        // Same "null" string convention as Cause in the parent.
        obj.put("Response Info", responseInfo == null ? "null" : responseInfo.toJson());
        return obj;
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        try {
            // Two spaces of indent per nesting level.
            return toJson().toString(2);
        } catch (JSONException unused) {
            return "Error forming toString output.";
        }
    }
}
