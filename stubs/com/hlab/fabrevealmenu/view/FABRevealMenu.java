// Stand-in for the FABRevealMenu library view (not served): lists the menuRes items through app.menu.MenuAdapter next to the FAB.
package com.hlab.fabrevealmenu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralevex.world.video_status.R;

import java.util.ArrayList;
import java.util.List;

import app.helper.MenuAnimationListener;
import app.helper.MenuAnimator;
import app.menu.MenuAdapter;
import app.menu.MenuClickListener;
import app.model.MenuItemModel;

import com.hlab.fabrevealmenu.listeners.OnFABMenuSelectedListener;

public class FABRevealMenu extends FrameLayout {

    public static final int DEFAULT_FLAG = 0;

    // The FAB the menu opens from
    public View anchorView;
    // 0 closed, 1 open, 2 closing
    public int menuState;
    public RecyclerView menuView;
    // 0 above the FAB
    public int menuDirection;
    public Placer placer = new Placer();
    public MenuAnimator animator = new MenuAnimator();
    // Whether the overlay shows while the menu is open
    public boolean showOverlay = true;
    public View overlay;

    public FABRevealMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FABRevealMenu);
        // Only menuRes is read here; the library's other styled attributes, such as colours and
        // the overlay, are not read, and the fixed values set below are used instead.
        int menuRes = ta.getResourceId(R.styleable.FABRevealMenu_menuRes, 0);
        ta.recycle();
        Menu menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(menuRes, menu);
        List<MenuItemModel> items = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            items.add(new MenuItemModel(item.getItemId(), String.valueOf(item.getTitle()), item.getIcon()));
        }
        overlay = new View(context);
        overlay.setBackgroundColor(0x80000000);
        overlay.setAlpha(0.0F);
        overlay.setVisibility(GONE);
        overlay.setOnClickListener(new MenuClickListener(this, 0));
        addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        menuView = new RecyclerView(context);
        menuView.setLayoutManager(new LinearLayoutManager(context));
        menuView.setAdapter(new MenuAdapter(this, items, R.layout.row_menu_item, true, Color.BLACK, Color.GRAY, true, true, null));
        menuView.setBackgroundColor(Color.WHITE);
        menuView.setScaleX(0.0F);
        menuView.setScaleY(0.0F);
        menuView.setAlpha(0.0F);
        menuView.setVisibility(INVISIBLE);
        addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    // Menu rows reach the activity through MenuAdapter, so the listener is not kept
    public void setOnFABMenuSelectedListener(OnFABMenuSelectedListener listener) {
    }

    public void closeMenu() {
        if (menuState != 1) {
            return;
        }
        menuState = 2;
        animator.reveal(this, anchorView, menuView, true);
        overlay.animate().alpha(0.0F).setDuration(animator.duration).setListener(new MenuAnimationListener(animator, overlay));
    }

    // End of the close: hide the list, show the FAB again
    public static void finishClosing(FABRevealMenu menu) {
        menu.menuView.setVisibility(INVISIBLE);
        menu.anchorView.setVisibility(VISIBLE);
        menu.menuState = 0;
    }

    // Puts the menu view at the FAB's corner
    public static class Placer {

        public void placeMenu(View fab, View view, int direction) {
            int[] f = new int[2];
            int[] p = new int[2];
            fab.getLocationInWindow(f);
            ((View) view.getParent()).getLocationInWindow(p);
            view.setX(f[0] - p[0] + fab.getWidth() - view.getWidth());
            view.setY(direction == 0 ? f[1] - p[1] + fab.getHeight() - view.getHeight() : f[1] - p[1]);
        }
    }
}
