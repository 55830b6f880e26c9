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

    // With randomSize a flake's size lies between minSize and maxSize (px), else it is maxSize
    public boolean randomSize;
    public int maxSize = 40;
    public int minSize = 1;
    public long wholeTiming = 60000, duration = 5000, generateTiming = 500, endTime, nextFlake;
    public int imageResId;
    public boolean curving, alphaFade;
    public final Random random = new Random();

    public SnowFlakesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void stopSnowing() {
        removeCallbacks(this);
    }

    // Snows for the whole-animate timing
    public void startSnowing() {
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
            int size = randomSize ? minSize + random.nextInt(maxSize - minSize + 1) : maxSize;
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

    public void setRandomSnowSizeRange(int maxSize, int minSize) {
        this.randomSize = true;
        this.maxSize = maxSize;
        this.minSize = minSize;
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
