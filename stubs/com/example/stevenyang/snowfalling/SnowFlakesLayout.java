// Stand-in for the SnowFalling library's layout (not served): adds falling flake images while snowing.
package com.example.stevenyang.snowfalling;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Random;

public class SnowFlakesLayout extends RelativeLayout implements Runnable {

    public static final int FRAME = 40;

    // q random flake size between p and o (px), else size o
    public boolean q;
    public int o = 40;
    public int p = 1;
    public long wholeTiming = 60000, duration = 5000, generateTiming = 500, endTime, nextFlake;
    public int imageResId;
    public boolean curving, alphaFade;
    public final Random random = new Random();

    public SnowFlakesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Stop snowing
    public void a() {
        removeCallbacks(this);
    }

    // Start snowing for the whole-animate timing
    public void b() {
        endTime = SystemClock.uptimeMillis() + wholeTiming;
        nextFlake = SystemClock.uptimeMillis();
        removeCallbacks(this);
        post(this);
    }

    // One frame: adds a flake each generate timing, places every flake by its age, drops the fallen ones
    @Override
    public void run() {
        long now = SystemClock.uptimeMillis();
        if (now < endTime && now >= nextFlake) {
            int size = q ? p + random.nextInt(o - p + 1) : o;
            ImageView flake = new ImageView(getContext());
            flake.setImageResource(imageResId);
            // born, start x, sideways drift
            flake.setTag(new long[]{now, random.nextInt(Math.max(1, getWidth())), curving ? random.nextInt(200) - 100 : 0});
            addView(flake, new LayoutParams(size, size));
            nextFlake = now + generateTiming;
        }
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View flake = getChildAt(i);
            long[] f = (long[]) flake.getTag();
            float age = (now - f[0]) / (float) duration;
            if (age >= 1.0F) {
                removeViewAt(i);
                continue;
            }
            int size = flake.getLayoutParams().height;
            flake.setTranslationX(f[1] + age * f[2]);
            flake.setTranslationY(-size + age * (getHeight() + size));
            flake.setAlpha(alphaFade ? 1.0F - age : 1.0F);
        }
        if (now < endTime || getChildCount() > 0) {
            postDelayed(this, FRAME);
        }
    }

    public void setWholeAnimateTiming(long wholeTiming) {
        this.wholeTiming = wholeTiming;
    }

    public void setAnimateDuration(long duration) {
        this.duration = duration;
    }

    public void setGenerateSnowTiming(long generateTiming) {
        this.generateTiming = generateTiming;
    }

    public void setImageResourceID(int imageResId) {
        this.imageResId = imageResId;
    }

    public void setEnableRandomCurving(boolean curving) {
        this.curving = curving;
    }

    public void setEnableAlphaFade(boolean alphaFade) {
        this.alphaFade = alphaFade;
    }
}
