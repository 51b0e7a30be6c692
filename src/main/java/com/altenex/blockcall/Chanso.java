/*
 * Hosts a two-page ViewPager whose pages come from Fragment_dapter, with action-bar tabs that
 * mirror the pages. Tab labels are read from string resources. Selecting a tab moves the pager to
 * that page, and swiping the pager selects the matching tab, so tabs and pages stay in step both
 * ways. The pager and its adapter are set up before the tabs are added, because adding tabs can
 * already call onTabSelected, which uses the pager.
 */
package com.altenex.blockcall;

import android.app.ActionBar;
import android.app.ActionBar.Tab;
import android.app.ActionBar.TabListener;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.WindowManager;

import call.sms.utility.R;

public class Chanso extends FragmentActivity implements TabListener {
    private ActionBar actionBar;
    private ViewPager viewPager;
    private Fragment_dapter adapter;
    /**
     * The label order sets the tab order, and a tab's position is passed straight to the pager as
     * a page index, so this order has to match the page order of the adapter.
     */
    private String tabs[] = new String[2];
    String chuoi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.layout_chanso);
        tabs[0] = getResources().getString(R.string.chansomoi);
        tabs[1] = getResources().getString(R.string.chansocotrongdanhba);
        adapter = new Fragment_dapter(getSupportFragmentManager());
        actionBar = getActionBar();
        actionBar.setHomeButtonEnabled(false);
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        viewPager = (ViewPager) findViewById(R.id.mypager);
        viewPager.setAdapter(adapter);
        for (String tab_name : tabs) {
            actionBar.addTab(actionBar.newTab().setText(tab_name).setTabListener(this));
        }
        // Keeps the selected tab matched to the page the user swiped to.
        viewPager.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab calls onTabSelected, which asks the pager for the page it is
                // already on; the pager ignores a request for its current item, so this does not
                // loop.
                actionBar.setSelectedNavigationItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onTabReselected(Tab tab, FragmentTransaction ft) {

    }

    @Override
    public void onTabSelected(Tab tab, FragmentTransaction ft) {
        viewPager.setCurrentItem(tab.getPosition());
        // Neither case does anything beyond the page switch above.
        switch (tab.getPosition()) {
            case 0: {
                break;
            }
            case 1: {
                break;

            }
        }
    }

    @Override
    public void onTabUnselected(Tab tab, FragmentTransaction ft) {

    }
}
