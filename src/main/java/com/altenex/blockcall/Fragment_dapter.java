package com.altenex.blockcall;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Chanso's two pages, in the order of its tabs: Fragment1 (a new number) and Fragment2 (one from
 * the contacts).
 */
public class Fragment_dapter extends FragmentPagerAdapter {

    public Fragment_dapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new Fragment1();
        }
        return new Fragment2();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
