/*
 * Hosts the app's main screen, with two tab fragments over a bottom bar and three
 * certificate-expiry banners above it. onCreate builds the tabs, shows the first fragment, and can
 * show a first-start agreement dialog. onTabSelected then hides and shows fragments by index. Each
 * onResume re-queries the server through showDue, and banner applies each reply unless the driver
 * has closed that banner; onViewClicked records closes in the shared closed array and opens a
 * certification screen. A static helper switches the status-bar text colour for any activity.
 */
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
import com.lanvalor.ntocc.activity.user.DriverOneActivity;
import com.lanvalor.ntocc.activity.user.TeamAutherActivity;
import com.lanvalor.ntocc.activity.user.TeamDriverActivity;
import com.lanvalor.ntocc.base.BaseActivity;
import com.lanvalor.ntocc.bean.InfoBean;
import com.lanvalor.ntocc.bean.UserInfoBean;
import com.lanvalor.ntocc.fragment.PersonalFragment;
import com.lanvalor.ntocc.login.LoginActivity;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.utils.ErrorBean;
import com.lanvalor.ntocc.utils.GsonUtil;
import com.lanvalor.ntocc.utils.HttpPath;
import com.lanvalor.ntocc.utils.MyStringCallback;
import com.lanvalor.ntocc.utils.OkgoUtils;
import com.lanvalor.ntocc.view.StartAgreementDialog;
import com.lanvalor.ntocc.fragment.SupplyFragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The main screen: the tab fragments over a bottom bar, and three certificate-expiry banners.
 */
public class MainActivity extends BaseActivity implements BottomNavigationBar.OnTabSelectedListener {
    /**
     * onCreate calls ButterKnife.bind before it touches any of these views; the banners, the bar
     * and onViewClicked all read them later.
     */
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

    /**
     * Index in list of the fragment now shown; onTabSelected hides list.get(tag) before showing
     * the new one. It starts at 0 to match setFirstSelectedPosition(0) and the fragment placed by
     * onCreate.
     */
    int tag = 0;
    /**
     * Kept in the same order as the bar's items, so a tab position is also an index here; addTab
     * keeps the two aligned.
     */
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
        // The order of these calls fixes the positions: 货源 is 0 and 我的 is 1.
        addTab(R.mipmap.icon_tab_huoyuan, "货源", new SupplyFragment());
        addTab(R.mipmap.icon_tab_wode, "我的", PersonalFragment.newInstance());
        // initialise must come after every addItem, or the bar draws without the tabs.
        bottomNavigationBar.setFirstSelectedPosition(0).initialise();
        bottomNavigationBar.setTabSelectedListener(this);
        if (!list.isEmpty()) {
            // Only the first fragment goes in by replace; the others are added on first selection
            // in onTabSelected.
            getSupportFragmentManager().beginTransaction().replace(R.id.mframe, list.get(0)).commitAllowingStateLoss();
        }
        // A missing extra reads as 0, so only an explicit 1 shows the agreement.
        if (getIntent().getIntExtra("isBaseFirst", 0) == 1) {
            showStartAgreement();
        }
        // the platform's defaults, as the login screen asks for them, until they are known
        if (Constant.getBranchCode().isEmpty()) {
            LoginActivity.getDefaults(() -> { });
        }
    }

    /**
     * First start (from JurisdictionActivity): the agreement prompt. Its links open the agreements,
     * ok_tv3 (同意) closes it, ok_tv2 (不同意) closes the app.
     */
    StartAgreementDialog startAgreementDialog;

    private void showStartAgreement() {
        // The four listeners are, in order: open the service agreement, open the privacy policy
        // (both in WayWebActivity with flag 3), finish this activity, and dismiss the dialog.
        startAgreementDialog = new StartAgreementDialog(this, R.style.CustomDialog,
                v -> startActivity(new Intent(this, WayWebActivity.class).putExtra("tupian", HttpPath.userAgreementDriver)
                        .putExtra("flag", 3).putExtra("title", "服务协议")),
                v -> startActivity(new Intent(this, WayWebActivity.class).putExtra("tupian", HttpPath.privacyAgreementDriver)
                        .putExtra("flag", 3).putExtra("title", "隐私政策")),
                v -> finish(), v -> startAgreementDialog.dismiss());
        // With cancelling off, back or an outside touch can't dismiss the dialog; only its buttons
        // can.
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
        // Positions without a fragment are ignored. For example, going from 0 to 1 the first time
        // hides list[0] and adds list[1] to mframe, then tag becomes 1. Going back to 0 finds
        // list[0] added and only hides list[1] and shows list[0], so each fragment keeps its
        // state.
        if (position < list.size()) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            Fragment fragment = list.get(position);
            if (fragment.isAdded()) {
                ft.hide(list.get(tag)).show(fragment);
            } else {
                ft.hide(list.get(tag)).add(R.id.mframe, fragment);
            }
            // commitAllowingStateLoss does not throw when the activity's state is already saved;
            // the change may then be lost on restore.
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

    /** Banners closed by the driver stay closed while this screen lives. */
    private final boolean[] closed = new boolean[3];

    @Override
    protected void onResume() {
        super.onResume();
        // The check runs on every return to this screen, so a certificate renewed elsewhere drops
        // its banner here.
        showDue();
    }

    /**
     * The certificate-expiry banners, logged in only: lay_daoqi for the driver's own certificates
     * (info's overDueType), lay_daoqi2 / lay_daoqi3 for a fleet's drivers / vehicles (me_center's
     * teamDriver / teamVehicleCertificateHasDue = 1).
     */
    private void showDue() {
        // Without a token no request is sent and all three banners are hidden.
        if (Constant.getToken().isEmpty()) {
            layDaoqi.setVisibility(View.GONE);
            layDaoqi2.setVisibility(View.GONE);
            layDaoqi3.setVisibility(View.GONE);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("version", "1");
        // The two requests are independent and each sets only its own banners, so the order of the
        // replies doesn't matter. On an error or a missing data object, the banners keep their
        // last state.
        OkgoUtils.get(HttpPath.me_center, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                UserInfoBean ub = GsonUtil.gsonIntance().gsonToBean(s, UserInfoBean.class);
                if (ub != null && ub.getData() != null) {
                    banner(layDaoqi2, txtStateInfo2, 1, ub.getData().getTeamDriverCertificateHasDue() == 1, R.string.personal_due_team_driver);
                    banner(layDaoqi3, txtStateInfo3, 2, ub.getData().getTeamVehicleCertificateHasDue() == 1, R.string.personal_due_team_vehicle);
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
            }
        });
        OkgoUtils.get(HttpPath.info, new HashMap<>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                InfoBean infoBean = GsonUtil.gsonIntance().gsonToBean(s, InfoBean.class);
                // Due means overDueType is present and non-empty; null or "" hides the banner.
                boolean due = infoBean != null && infoBean.getData() != null
                        && infoBean.getData().getOverDueType() != null && !infoBean.getData().getOverDueType().isEmpty();
                banner(layDaoqi, txtStateInfo, 0, due, R.string.personal_due_driver);
            }

            @Override
            public void onTransformError(ErrorBean error) {
            }
        });
    }

    /**
     * The text is set every time, but the banner shows only when due and not closed. For example,
     * with index 1 closed, layDaoqi2 stays gone even when the team-driver flag is 1.
     */
    private void banner(LinearLayout lay, TextView text, int index, boolean due, int message) {
        text.setText(message);
        lay.setVisibility(due && !closed[index] ? View.VISIBLE : View.GONE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_gengxin:
            case R.id.img_gengxin2:
            case R.id.img_gengxin3:
                // the certification screen for the driver type, as the 我的 tab's driver_renzheng row
                if ("1".equals(Constant.getDriverType())) {
                    startActivity(new Intent(this, TeamAutherActivity.class));
                } else if ("2".equals(Constant.getDriverType())) {
                    startActivity(new Intent(this, TeamDriverActivity.class));
                } else {
                    startActivity(new Intent(this, DriverOneActivity.class));
                }
                break;
            case R.id.img_close:
                // The closed flag lets the next onResume keep this banner hidden even if the
                // server still reports it due.
                closed[0] = true;
                layDaoqi.setVisibility(View.GONE);
                break;
            case R.id.img_close2:
                closed[1] = true;
                layDaoqi2.setVisibility(View.GONE);
                break;
            case R.id.img_close3:
                closed[2] = true;
                layDaoqi3.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Asks for dark status-bar text. Returns 0 when it took effect (the caller's top spacer can
     * be white), 1 when the system can't (the spacer takes the red bar colour).
     */
    public static int StatusBarLightMode(Activity activity, boolean dark) {
        // On API 23 and up only the light-status-bar bit is set or cleared and the other flags are
        // kept; 0 is returned for either value of dark. Below that nothing changes and 1 is
        // returned.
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
