/*
 * Hosts three fragments behind a three-tab bottom bar. The first tab's fragment is built with a
 * type number chosen from the "name" intent extra; the other two are fixed. onCreate configures
 * the bar, builds the fragment list in tab order and puts the first fragment into the frame before
 * it registers itself as the tab listener. Switching tabs hides the fragment whose index is in tag
 * and shows or adds the selected one, so each fragment is added once and stays added while hidden.
 * tag and list are the state the tab callbacks share.
 */
package com.lanvalor.ntocc.activity.oilstration;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.oilstration.fragment.OilHomeFragment;
import com.lanvalor.ntocc.activity.oilstration.fragment.OliIngFragment;
import com.lanvalor.ntocc.activity.oilstration.fragment.OliStationFragment;
import com.lanvalor.ntocc.base.BaseActivity;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;

import java.util.ArrayList;

/**
 * Host for the card-type home fragment and the 加油 and 油站 tabs on its bottom bar.
 */
public class OilMainActivity extends BaseActivity implements BottomNavigationBar.OnTabSelectedListener {

    @BindView(R.id.mframe)
    FrameLayout frameLayout;

    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationBar bottomNavigationBar;

    OilHomeFragment homeFragment;
    OliIngFragment oliIngFragment;
    OliStationFragment oliStationFragment;


    /**
     * Index in list of the fragment currently shown; it starts at 0 to match the bar's first
     * selected position and the fragment placed by setDefaultFragment.
     */
    int tag = 0;
    private ArrayList<Fragment> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        bottomNavigationBar.setActiveColor(R.color.white)
                .setInActiveColor(R.color.hometx_color).setBarBackgroundColor
                (R.color.hometx_color_p);
        bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
        bottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE);
        bottomNavigationBar.setAutoHideEnabled(true);
        // Item order fixes the tab positions 0, 1 and 2 that onTabSelected uses as indexes into
        // list, so items and fragments must be added in the same order.
        bottomNavigationBar.addItem(new BottomNavigationItem(R.mipmap.ic_oil_home_p, "首页")
                .setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.ic_oil_home)))
                .addItem(new BottomNavigationItem(R.mipmap.ic_oiling_p, "加油")
                        .setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.ic_oiling)))
                .addItem(new BottomNavigationItem(R.mipmap.ic_oil_station_p, "油站")
                        .setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.ic_oil_station)))
                .setFirstSelectedPosition(0)
                .initialise();

        // getFragments assigns homeFragment, so it has to run before setDefaultFragment uses it.
        list = getFragments();
        setDefaultFragment();

        bottomNavigationBar.setTabSelectedListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    private ArrayList<Fragment> getFragments() {

        // A missing extra makes this switch on a null String throw NullPointerException, and any
        // value other than the three names reaches the default branch and throws, so the activity
        // cannot start without one of them. The three names select type numbers 2, 3 and 1.
        switch (getIntent().getStringExtra("name")) {

            case "\u5728\u7ebf\u6c14\u5361": {
                homeFragment = OilHomeFragment.newInstance(2);
            }
            break;
            case "\u5728\u7ebf\u7535\u5361":
                homeFragment = OilHomeFragment.newInstance(3);
                break;
            case "\u5728\u7ebf\u6cb9\u5361":
                homeFragment = OilHomeFragment.newInstance(1);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + getIntent().getStringExtra("name").equals("\u5728\u7ebf\u6cb9\u5361"));
        }

        // These two are created the same way whatever the name was.
        oliIngFragment = OliIngFragment.newInstance();
        oliStationFragment = OliStationFragment.newInstance();
        ArrayList<Fragment> fragments = new ArrayList<>();
        // In tab order: 首页, 加油, 油站
        fragments.add(homeFragment);
        fragments.add(oliIngFragment);
        fragments.add(oliStationFragment);

        return fragments;
    }

    //设置默认显示的 fragment
    private void setDefaultFragment() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace leaves homeFragment added to mframe, so selecting tab 0 later takes the show
        // branch instead of adding it a second time.
        transaction.replace(R.id.mframe, homeFragment);

        // commitAllowingStateLoss does not throw when the activity state has already been saved;
        // the cost is that this change may be missing from that saved state.
        transaction.commitAllowingStateLoss();

    }


    @Override
    public void onTabSelected(int position) {

        // A position outside list, or a call before list is built, does nothing. Example: going
        // from tab 0 to tab 2 hides list[0] and adds list[2] to mframe; returning to tab 0 finds
        // list[0] already added, so it hides list[2] and shows list[0].
        if (list != null) {
            if (position < list.size()) {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();                //开启事物
                Fragment fragment = list.get(position);
                Fragment fragment2 = list.get(tag);
                //判断Fragment是否已经添加
                if (fragment.isAdded()) {
                    //隐藏上一个Fragment
                    ft.hide(fragment2).show(fragment);

                } else {
                    //隐藏上一个Fragment  添加当前的Fragment
                    ft.hide(fragment2).add(R.id.mframe, fragment);
                }
                ft.commitAllowingStateLoss();
                // Updated only after the commit, so the next selection hides the fragment shown
                // now.
                tag = position;
            }
        }

    }

    @Override
    public void onTabUnselected(int position) {
        if (list != null) {
            if (position < list.size()) {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                Fragment fragment = list.get(position);
                // Hides the left tab's fragment in its own transaction; onTabSelected also hides
                // the fragment at tag.
                ft.hide(fragment);
                ft.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onTabReselected(int position) {

    }


    /**
     * 设置透明状态栏
     */
    @Override
    public void setStatusBarColor(Activity activity, int insertViewId) {
        // From Lollipop the window draws its own status bar background, set transparent, with
        // content laid out beneath the bar. On KitKat only the translucent status flag is used,
        // and older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }
}
