/*
 * Serves ViewPager2 pages from a list of fragment instances given by the caller; page i is
 * fragments.get(i) and the page count is the list size.
 */
package app.video.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class VideoPagerAdapter extends FragmentStateAdapter {

    public List<Fragment> fragments;

    public VideoPagerAdapter(FragmentActivity fa, List<Fragment> fragments) {
        super(fa);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
