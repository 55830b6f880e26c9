/*
 * Hosts four fragments in a ViewPager2 with a bubble bottom navigation bar and keeps the bar's
 * active item matching the shown page. Back and the action bar's up arrow first return to the
 * first page and close the activity only from there.
 */
package com.bralevex.world.video_status.Activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.NativeAdBinder;
import app.video.list.VideoPagerAdapter;

import com.gauravk.bubblenavigation.BubbleNavigationLinearView;
import com.bralevex.world.video_status.R;

import app.videohome.HomeVideosFragment;
import app.videohome.RemoteVideoFragment;
import app.videohome.SearchFragment;
import app.videohome.ServerVideosFragment;

import java.util.ArrayList;

public class Video_Category_Activity extends AppCompatActivity {
    public ViewPager2 viewPager;

    @Override
    public void onResume() {
    super.onResume();
    }

    @Override
    public void onBackPressed() {
        if (viewPager.getCurrentItem() != 0) {
            viewPager.setCurrentItem(0);
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ActionBar actionBar = getSupportActionBar();
        // Requires a theme with an action bar; getSupportActionBar returns null otherwise and this
        // call would throw.
        actionBar.setTitle("Home");
        actionBar.setDisplayHomeAsUpEnabled(true);

       viewPager = findViewById(R.id.viewpager);
        ArrayList<Fragment> fragmentList = new ArrayList<>();

        // List order is page order: index 0, ServerVideosFragment, is the page Back returns to.
        fragmentList.add(new ServerVideosFragment());
        fragmentList.add(new RemoteVideoFragment());
        fragmentList.add(new HomeVideosFragment());
        fragmentList.add(new SearchFragment());
        viewPager.setCurrentItem(0);

        BubbleNavigationLinearView navigationView = findViewById(R.id.bottom_navigation_view_linear);

        VideoPagerAdapter pagerAdapter = new VideoPagerAdapter(Video_Category_Activity.this, fragmentList);

        viewPager.setAdapter(pagerAdapter);

        // Keep the bottom navigation in sync with the selected page
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
            @Override
            public void onPageSelected(int position) {
                // Page positions map one-to-one onto navigation item positions.
                navigationView.setCurrentActiveItem(position);
            }
        });

        // Taps on the navigation bar are handed to NativeAdBinder.
        navigationView.setNavigationChangeListener(new NativeAdBinder(Video_Category_Activity.this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate, and it behaves like Back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }
}
