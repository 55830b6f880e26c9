// Stand-in for the AdMob SDK (not served): MediaContent, the native ad's main image.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public class MediaContent {

    public final Drawable drawable;

    public MediaContent(Drawable drawable) {
        this.drawable = drawable;
    }
}
