// Stand-in for the AdMob SDK (not served): MediaView, shows the media content's image.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MediaView extends FrameLayout {

    public final ImageView image;

    public MediaView(Context context) {
        this(context, null);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        addView(image);
    }

    /**
     * Shows only the content's drawable, while AdMob's MediaView can also play video content.
     */
    public void setMediaContent(MediaContent content) {
        image.setImageDrawable(content == null ? null : content.drawable);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        image.setScaleType(scaleType);
    }
}
