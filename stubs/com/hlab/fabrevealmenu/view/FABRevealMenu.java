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

public class FABRevealMenu extends FrameLayout {

    public static int I;

    public Context h;
    // k the anchor FAB, v 0 closed / 1 open / 2 closing, A the menu list, q the direction (0 above the FAB)
    public View k;
    public int v;
    public RecyclerView A;
    public int q;
    public Placer G = new Placer();
    public MenuAnimator H = new MenuAnimator();
    // o shows the overlay z while open
    public boolean o = true;
    public View z;

    public FABRevealMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        h = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FABRevealMenu);
        int menuRes = ta.getResourceId(R.styleable.FABRevealMenu_menuRes, 0);
        ta.recycle();
        Menu menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(menuRes, menu);
        List<MenuItemModel> items = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            items.add(new MenuItemModel(item.getItemId(), String.valueOf(item.getTitle()), item.getIcon()));
        }
        z = new View(context);
        z.setBackgroundColor(0x80000000);
        z.setAlpha(0.0F);
        z.setVisibility(GONE);
        z.setOnClickListener(new MenuClickListener(this, 0));
        addView(z, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        A = new RecyclerView(context);
        A.setLayoutManager(new LinearLayoutManager(context));
        A.setAdapter(new MenuAdapter(this, items, R.layout.row_menu_item, true, Color.BLACK, Color.GRAY, true, true, null));
        A.setBackgroundColor(Color.WHITE);
        A.setScaleX(0.0F);
        A.setScaleY(0.0F);
        A.setAlpha(0.0F);
        A.setVisibility(INVISIBLE);
        addView(A, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    // Menu rows reach the activity through MenuAdapter, so the listener is not kept
    public void setOnFABMenuSelectedListener(k7.e_2 listener) {
    }

    // Close the menu
    public void b() {
        if (v != 1) {
            return;
        }
        v = 2;
        H.reveal(this, k, A, true);
        z.animate().alpha(0.0F).setDuration(H.duration).setListener(new MenuAnimationListener(H, z));
    }

    // End of the close: hide the list, show the FAB again
    public static void a(FABRevealMenu menu) {
        menu.A.setVisibility(INVISIBLE);
        menu.k.setVisibility(VISIBLE);
        menu.v = 0;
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
