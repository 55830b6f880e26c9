// Stand-in for the BubbleNavigation library's bar (not served): its direct children are the tabs.
package com.gauravk.bubblenavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.callbacks.ResultCallback;

public class BubbleNavigationLinearView extends LinearLayout implements View.OnClickListener {

    public ResultCallback listener;

    public BubbleNavigationLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(this);
        }
        setCurrentActiveItem(0);
    }

    // The active tab is selected and fully opaque, the others dimmed
    public void setCurrentActiveItem(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
            getChildAt(i).setAlpha(i == position ? 1.0F : 0.5F);
        }
    }

    public void setNavigationChangeListener(ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        int position = indexOfChild(view);
        setCurrentActiveItem(position);
        listener.onNavigationChanged(view, position);
    }
}
