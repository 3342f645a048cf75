package com.lanvalor.ntocc;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.lanvalor.ntocc.activity.order.WayWebActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.view.StartAgreementDialog;
import com.lanvalor.ntocc.fragment.SupplyFragment;

import java.util.ArrayList;

/**
 * The main screen: the tab fragments over a bottom bar, and three certificate-expiry banners.
 */
public class MainActivity extends BaseActivity implements BottomNavigationBar.OnTabSelectedListener {
    FrameLayout frameLayout;
    BottomNavigationBar bottomNavigationBar;
    TextView txtStateInfo;
    TextView imgGengxin;
    ImageView imgClose;
    LinearLayout layDaoqi;
    TextView txtStateInfo2;
    TextView imgGengxin2;
    ImageView imgClose2;
    LinearLayout layDaoqi2;
    TextView txtStateInfo3;
    TextView imgGengxin3;
    ImageView imgClose3;
    LinearLayout layDaoqi3;
    LinearLayout layButtom;

    int tag = 0;
    private final ArrayList<Fragment> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
        bottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        bottomNavigationBar.setActiveColor(R.color.colorred).setInActiveColor(R.color.tx_color)
                .setBarBackgroundColor(R.color.white);
        addTab(R.mipmap.icon_tab_huoyuan, "货源", new SupplyFragment());
        bottomNavigationBar.setFirstSelectedPosition(0).initialise();
        bottomNavigationBar.setTabSelectedListener(this);
        if (!list.isEmpty()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.mframe, list.get(0)).commitAllowingStateLoss();
        }
        if (getIntent().getIntExtra("isBaseFirst", 0) == 1) {
            showStartAgreement();
        }
    }

    /**
     * First start (from JurisdictionActivity): the agreement prompt. Its links open the agreements,
     * ok_tv3 (同意) closes it, ok_tv2 (不同意) closes the app.
     */
    StartAgreementDialog startAgreementDialog;

    private void showStartAgreement() {
        startAgreementDialog = new StartAgreementDialog(this, R.style.CustomDialog,
                v -> startActivity(new Intent(this, WayWebActivity.class).putExtra("tupian", HttpPath.userAgreementDriver)
                        .putExtra("flag", 3).putExtra("title", "服务协议")),
                v -> startActivity(new Intent(this, WayWebActivity.class).putExtra("tupian", HttpPath.privacyAgreementDriver)
                        .putExtra("flag", 3).putExtra("title", "隐私政策")),
                v -> finish(), v -> startAgreementDialog.dismiss());
        startAgreementDialog.setCancelable(false);
        startAgreementDialog.show();
    }

    /**
     * Adds one tab with its fragment.
     */
    private void addTab(int icon, String title, Fragment fragment) {
        bottomNavigationBar.addItem(new BottomNavigationItem(icon, title));
        list.add(fragment);
    }

    @Override
    public void onTabSelected(int position) {
        if (position < list.size()) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            Fragment fragment = list.get(position);
            if (fragment.isAdded()) {
                ft.hide(list.get(tag)).show(fragment);
            } else {
                ft.hide(list.get(tag)).add(R.id.mframe, fragment);
            }
            ft.commitAllowingStateLoss();
            tag = position;
        }
    }

    @Override
    public void onTabUnselected(int position) {
    }

    @Override
    public void onTabReselected(int position) {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                layDaoqi.setVisibility(View.GONE);
                break;
            case R.id.img_close2:
                layDaoqi2.setVisibility(View.GONE);
                break;
            case R.id.img_close3:
                layDaoqi3.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Asks for dark status-bar text. Returns 0 when it took effect (the caller's top spacer can
     * be white), 1 when the system can't (the spacer takes the red bar colour).
     */
    public static int StatusBarLightMode(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            return 0;
        }
        return 1;
    }
}
