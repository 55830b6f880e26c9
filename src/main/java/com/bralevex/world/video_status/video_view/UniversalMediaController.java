/*
 * FrameLayout that builds a single white TextView in code, with no layout file, and exposes
 * setTitle to change its text.
 */
package com.bralevex.world.video_status.video_view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

// Controller bar over the video; shows the title of the playing video
public class UniversalMediaController extends FrameLayout {

    public TextView title;

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Created in the constructor that XML inflation uses, so title is set for every view
        // inflated from a layout.
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        addView(title);
    }

    public void setTitle(String text) {
        title.setText(text);
    }
}
