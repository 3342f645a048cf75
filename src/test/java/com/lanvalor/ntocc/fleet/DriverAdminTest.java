/*
 * Tests how a fleet account manages its drivers, working through the list, vehicle binding and the
 * add and edit form against the backend server. setUp reseeds the server and logs in as the fleet
 * before each test, so every test starts from the same seed. The tests open screens with
 * Robolectric and find rows by the driver name in the nick view. Each action goes through a row
 * button, then Fleet.confirm with the exact prompt, then a toast. The backend's records (member,
 * user, record) are then checked so the result is proven on the server and not only on screen.
 * Screens that must reload are held by an ActivityController, so pause().resume() can refresh
 * them.
 */
package com.lanvalor.ntocc.fleet;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static com.lanvalor.ntocc.fleet.Fleet.confirm;
import static com.lanvalor.ntocc.fleet.Fleet.list;
import static com.lanvalor.ntocc.fleet.Fleet.member;
import static com.lanvalor.ntocc.fleet.Fleet.next;
import static com.lanvalor.ntocc.fleet.Fleet.record;
import static com.lanvalor.ntocc.fleet.Fleet.row;
import static com.lanvalor.ntocc.fleet.Fleet.rows;
import static com.lanvalor.ntocc.fleet.Fleet.shown;
import static com.lanvalor.ntocc.fleet.Fleet.text;
import static com.lanvalor.ntocc.fleet.Fleet.type;
import static com.lanvalor.ntocc.fleet.Fleet.uploadPhoto;
import static com.lanvalor.ntocc.fleet.Fleet.user;
import static com.lanvalor.ntocc.fleet.Fleet.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.TestSupport;
import com.lanvalor.ntocc.activity.order.WayWebActivity;
import com.lanvalor.ntocc.activity.user.BusAdminActivity;
import com.lanvalor.ntocc.activity.user.DriverAddActivity;
import com.lanvalor.ntocc.activity.user.DriverAdminActivity;
import com.lanvalor.ntocc.utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * The fleet's drivers (DriverAdminActivity): the list and its search, freezing, removing, binding
 * and unbinding a vehicle (BusAdminActivity), adding a driver and editing one (DriverAddActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class DriverAdminTest {

    /**
     * The server is reseeded and saved preferences are wiped first; logging in afterwards then
     * stores a fresh session for the fleet.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.freshServer();
        Fleet.login(Fleet.FLEET);
    }

    /** The row of the driver with that name. */
    static View driver(DriverAdminActivity a, int count, String name) throws Exception {
        // Looks through the rows row returns for a list of count rows and returns the first one
        // whose nick text equals the name. If none matches, it throws an AssertionError naming the
        // missing driver, so the test fails at the lookup.
        for (int i = 0; i < count; i++) {
            View r = row(a, count, i);
            if (name.equals(text(r, R.id.nick))) {
                return r;
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void fleetSeesItsDriversAndSearchesThem() throws Exception {
        DriverAdminActivity activity = Robolectric.setupActivity(DriverAdminActivity.class);
        // The fleet's own driver has a bound plate, a passed review and agreement, and freeze and
        // edit buttons. A driver who joined from elsewhere only gets the remove button.
        View own = driver(activity, 2, "李军");
        assertEquals("豫A90101", text(own, R.id.chepai));
        assertEquals("审核通过", text(own, R.id.txt_shenhe_status));
        assertEquals("已同意", text(own, R.id.txt_xieyi_state));
        assertTrue(shown(own, R.id.yibangding));
        assertTrue(shown(own, R.id.dongjie));
        assertTrue(shown(own, R.id.bianji));
        View joined = driver(activity, 2, "周涛");
        assertFalse(shown(joined, R.id.bangding));
        assertFalse(shown(joined, R.id.dongjie));
        assertFalse(shown(joined, R.id.bianji));
        assertTrue(shown(joined, R.id.shanchu));

        // Searching by part of a plate leaves one row, which belongs to the joined driver.
        type(activity, R.id.et_search, "A90301");
        click(activity.findViewById(R.id.img_search));
        waitFor(() -> rows(list(activity)) == 1);
        assertEquals("周涛", text(row(activity, 1, 0), R.id.nick));

        click(row(activity, 1, 0).findViewById(R.id.lay_checkxieyi));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WayWebActivity.class.getName(), web.getComponent().getClassName());
        // The agreement row opens the web page for that driver's code, with the logged-in phone
        // appended.
        assertTrue(web.getStringExtra("tupian").endsWith("/agreementdriver.html?dirverCode=P0903&vehiclePhone=" + Constant.getPhone()));
    }

    @Test
    public void freezingADriverStopsHimTakingOrdersUntilUnfrozen() throws Exception {
        DriverAdminActivity activity = Robolectric.setupActivity(DriverAdminActivity.class);
        click(driver(activity, 2, "李军").findViewById(R.id.dongjie));
        // Freezing needs the confirm dialog's exact prompt. The row swaps its button to yidongjie
        // once the list has reloaded.
        confirm("确定要将李军冻结吗？");
        waitForToast("冻结成功");
        waitFor(() -> shown(driver(activity, 2, "李军"), R.id.yidongjie));
        // Freezing sets isFreeze on the fleet membership and frozen on the user. Unfreezing only
        // restores frozen to "0".
        assertEquals(1, member("P0901", "P0902").get("isFreeze").getAsInt());
        assertEquals("1", user("P0902").get("frozen").getAsString());

        click(driver(activity, 2, "李军").findViewById(R.id.yidongjie));
        confirm("确定要将李军解冻吗？");
        waitForToast("解冻成功");
        waitFor(() -> shown(driver(activity, 2, "李军"), R.id.dongjie));
        assertEquals("0", user("P0902").get("frozen").getAsString());
    }

    @Test
    public void removingADriverTakesHimOutOfTheFleet() throws Exception {
        DriverAdminActivity activity = Robolectric.setupActivity(DriverAdminActivity.class);
        assertEquals("移除车队", text(driver(activity, 2, "周涛"), R.id.tv_shanchu));
        click(driver(activity, 2, "周涛").findViewById(R.id.shanchu));
        confirm("确定要将周涛移除吗？");
        waitForToast("移除成功");
        waitFor(() -> rows(list(activity)) == 1);
        assertEquals("李军", text(row(activity, 1, 0), R.id.nick));
        // Removal deletes only the membership with this fleet (P0901); the same driver's
        // membership in P0906 stays.
        assertNull(member("P0901", "P0903"));
        assertNotNull(member("P0906", "P0903"));
    }

    @Test
    public void fleetUnbindsAVehicleAndBindsAnother() throws Exception {
        // The controller is kept so the list can be paused and resumed later and reloaded after
        // binding.
        ActivityController<DriverAdminActivity> controller = Robolectric.buildActivity(DriverAdminActivity.class).setup();
        DriverAdminActivity activity = controller.get();
        click(driver(activity, 2, "李军").findViewById(R.id.yibangding));
        confirm("确定要将豫A90101解绑吗？");
        waitForToast("解绑成功");
        waitFor(() -> shown(driver(activity, 2, "李军"), R.id.bangding));
        // Unbinding empties the vehicle's driverCode, and the row then offers bangding.
        assertEquals("", record("vehicles", "code", "V0901").get("driverCode").getAsString());

        click(driver(activity, 2, "李军").findViewById(R.id.bangding));
        BusAdminActivity pick = next(activity, BusAdminActivity.class);
        // The bind screen receives the driver's party code and the fleet's busCode, and shows 绑定车辆
        // as its title.
        assertEquals("P0902", pick.getIntent().getStringExtra("partyCode"));
        assertEquals("TD0902", pick.getIntent().getStringExtra("busCode"));
        assertEquals("绑定车辆", text(pick, R.id.title_text));
        View car = row(pick, 2, 1);
        assertEquals("豫A90102", text(car, R.id.chepai));
        click(car.findViewById(R.id.bangding));
        confirm("确定要将豫A90102绑定给李军吗？");
        waitForToast("绑定成功");
        assertTrue(pick.isFinishing());
        assertEquals("P0902", record("vehicles", "code", "V0902").get("driverCode").getAsString());
        assertEquals("V0902", member("P0901", "P0902").get("vehicleCode").getAsString());

        // The list does not refresh while the bind screen is open; the resume is what reloads the
        // new plate.
        controller.pause().resume();
        waitFor(() -> "豫A90102".equals(text(driver(activity, 2, "李军"), R.id.chepai)));
    }

    @Test
    public void aVehicleBoundToAnotherDriverIsRefused() throws Exception {
        // V0902 is given another driver before the bind screen opens, so the server refuses the
        // bind, naming that driver, and the screen stays open.
        record("vehicles", "code", "V0902").addProperty("driverCode", "P0999");
        record("vehicles", "code", "V0902").addProperty("driverName", "王五");
        Intent intent = new Intent().putExtra("name", "李军").putExtra("partyCode", "P0902").putExtra("busCode", "TD0902");
        BusAdminActivity pick = Robolectric.buildActivity(BusAdminActivity.class,
                intent.setClassName("com.lanvalor.ntocc", BusAdminActivity.class.getName())).setup().get();
        click(row(pick, 2, 1).findViewById(R.id.bangding));
        confirm("确定要将豫A90102绑定给李军吗？");
        waitForToast("该车辆已绑定司机王五");
        assertFalse(pick.isFinishing());
    }

    @Test
    public void vehicleListWithoutADriverOnlyShowsTheVehicles() throws Exception {
        // Opened with no driver extras, the screen lists the vehicles under the title 车辆列表 and
        // offers no bind button.
        BusAdminActivity list = Robolectric.setupActivity(BusAdminActivity.class);
        assertEquals("车辆列表", text(list, R.id.title_text));
        View car = row(list, 2, 0);
        assertEquals("豫A90101", text(car, R.id.chepai));
        assertFalse(shown(car, R.id.bangding));
    }

    /** Fills the add form up to the submit, with photos the OCR reads. */
    static void fillNewDriver(DriverAddActivity form, String phone) throws Exception {
        // Each upload is read by OCR and fills form fields, and the assertions after each upload
        // check which fields it filled. The back of the ID card gives the long-term date
        // 9999-12-31.
        uploadPhoto(form, R.id.ll_zheng, "driver_idcard_front.jpg");
        assertEquals("孙伟", text(form, R.id.siji_name));
        assertEquals("410105199203154419", text(form, R.id.siji_idcard));
        assertEquals("河南省郑州市金水区", text(form, R.id.address));
        assertEquals("司机身份证人像面照片已上传", text(form, R.id.tv_zheng));
        uploadPhoto(form, R.id.ll_fan, "driver_idcard_back.jpg");
        assertEquals("9999-12-31", text(form, R.id.txt_idCardDueDate));
        uploadPhoto(form, R.id.ll_siji, "driver_photo.jpg");
        uploadPhoto(form, R.id.ll_zhengzhao, "driving_license.jpg");
        assertEquals("410105199203154419", text(form, R.id.jiashi_num));
        assertEquals("2016-04-01", text(form, R.id.tv_jia_start_time));
        assertEquals("2032-04-01", text(form, R.id.jiashi_time));
        assertEquals("A2", text(form, R.id.txt_zhunjia));
        uploadPhoto(form, R.id.ll_congye, "work_license.jpg");
        assertEquals("2031-06-30", text(form, R.id.zige_time));
        type(form, R.id.siji_tel, phone);
        type(form, R.id.et_pwd, "654321");
        type(form, R.id.sure_pwd, "654321");
        type(form, R.id.txt_jiashizheng_fazhengjiguan, "郑州市公安局交通警察支队");
        // The street address is typed only when the OCR left it empty, so an address it read is
        // kept.
        if (text(form, R.id.et_address).isEmpty()) {
            type(form, R.id.et_address, "金水路1号");
        }
    }

    static DriverAddActivity openAdd(DriverAdminActivity admin) throws Exception {
        // The add form loads its field rules after opening. Waiting for ll_xuanze to show and
        // ll_anquanzerenxian to hide keeps a fill from racing that reload.
        click(admin.findViewById(R.id.tv_apply));
        DriverAddActivity form = next(admin, DriverAddActivity.class);
        // the rules have come once a row they ask for shows and the rows they leave out are hidden
        waitFor(() -> form.findViewById(R.id.ll_xuanze).getVisibility() == View.VISIBLE
                && form.findViewById(R.id.ll_anquanzerenxian).getVisibility() == View.GONE);
        return form;
    }

    @Test
    public void fleetAddsADriverWhoWaitsForReviewAndCanLogIn() throws Exception {
        ActivityController<DriverAdminActivity> admin = Robolectric.buildActivity(DriverAdminActivity.class).setup();
        // The seeded list is read with its two rows before the add, so the reload after resume
        // must show three.
        row(admin.get(), 2, 0);
        DriverAddActivity form = openAdd(admin.get());
        assertEquals("添加司机", text(form, R.id.txt_title));
        fillNewDriver(form, "13800000999");
        click(form.findViewById(R.id.btn_submit));
        waitForToast("添加成功，请等待审核");
        assertTrue(form.isFinishing());

        JsonObject added = BackendServer.store().userByPhone("13800000999");
        // The new driver belongs to this fleet (teamCode P0901) with driverType 2. countyCode
        // 410105 matches the first six digits of the ID number.
        assertEquals("2", added.get("driverType").getAsString());
        assertEquals("P0901", added.get("teamCode").getAsString());
        JsonObject rec = record("drivers", "partyCode", added.get("code").getAsString());
        assertEquals("孙伟", rec.get("name").getAsString());
        assertEquals("A2", rec.get("vehicleClass").getAsString());
        assertEquals("410105", rec.get("countyCode").getAsString());

        admin.pause().resume();
        // The new driver is listed as 审核中 with no vehicle, so the bind button shows.
        View row = driver(admin.get(), 3, "孙伟");
        assertEquals("审核中", text(row, R.id.txt_shenhe_status));
        assertTrue(shown(row, R.id.bangding));

        // The new account can log in with the phone and password set on the form while its review
        // is still pending.
        Fleet.login("13800000999", "654321");
    }

    @Test
    public void addFormNamesWhatIsMissingOrWrong() throws Exception {
        // Each submit stops at the first failing check, and the step after it fixes just that
        // field. The toasts therefore give the order of the checks: name, phone, password length,
        // password match, ID number, ID expiry, address, licence expiry, licence class and then
        // photos.
        DriverAdminActivity admin = Robolectric.setupActivity(DriverAdminActivity.class);
        DriverAddActivity form = openAdd(admin);
        click(form.findViewById(R.id.btn_submit));
        assertEquals("请输入驾驶员姓名", ShadowToast.getTextOfLatestToast());
        type(form, R.id.siji_name, "孙伟");
        type(form, R.id.siji_tel, "1380000");
        click(form.findViewById(R.id.btn_submit));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.siji_tel, "13800000999");
        type(form, R.id.et_pwd, "123");
        click(form.findViewById(R.id.btn_submit));
        assertEquals("请输入6位以上密码", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_pwd, "654321");
        type(form, R.id.sure_pwd, "654320");
        click(form.findViewById(R.id.btn_submit));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(form, R.id.sure_pwd, "654321");
        type(form, R.id.siji_idcard, "4101051992");
        click(form.findViewById(R.id.btn_submit));
        assertEquals("请输入正确身份证号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.siji_idcard, "410105199203154419");
        click(form.findViewById(R.id.btn_submit));
        assertEquals("请选择身份证有效期", ShadowToast.getTextOfLatestToast());
        // Ticking the long-term box makes the expiry date field refuse a pick.
        click(form.findViewById(R.id.check_idcard_time));
        click(form.findViewById(R.id.txt_idCardDueDate));
        assertEquals("您已选择或识别长期，如需更改请去掉勾选！", ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.btn_submit));
        assertEquals("请选择通信地址，精确到县区", ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.ll_xuanze));
        // Fleet.pick accepts the open picker's current choice; for the address that is 河南省郑州市中原区,
        // and for licence class A1.
        Fleet.pick(form);
        assertEquals("河南省郑州市中原区", text(form, R.id.address));
        type(form, R.id.et_address, "建设路1号");
        type(form, R.id.zige, "410105000999");
        type(form, R.id.jiashi_num, "410105199203154419");
        click(form.findViewById(R.id.btn_submit));
        assertEquals("请选择机动车驾驶证有效期至", ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.check_jishi_time));
        type(form, R.id.txt_jiashizheng_fazhengjiguan, "郑州市公安局交通警察支队");
        click(form.findViewById(R.id.ll_jia_start_time));
        Fleet.pick(form);
        click(form.findViewById(R.id.ll_zige));
        Fleet.pick(form);
        click(form.findViewById(R.id.btn_submit));
        assertEquals("请选择准驾车型", ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.lay_zhunjia));
        Fleet.pick(form);
        assertEquals("A1", text(form, R.id.txt_zhunjia));
        click(form.findViewById(R.id.btn_submit));
        assertEquals("请上传司机身份证人像面照片", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void aPhoneAlreadyRegisteredIsRefusedByTheServer() throws Exception {
        DriverAdminActivity admin = Robolectric.setupActivity(DriverAdminActivity.class);
        DriverAddActivity form = openAdd(admin);
        // 13800000001 is already in the seed, so only the server refuses it. The form stays open
        // and the submit button is enabled again.
        fillNewDriver(form, "13800000001");
        click(form.findViewById(R.id.btn_submit));
        waitForToast("该手机号已注册");
        assertFalse(form.isFinishing());
        assertTrue(form.findViewById(R.id.btn_submit).isEnabled());
    }

    @Test
    public void fleetEditsItsOwnDriver() throws Exception {
        DriverAdminActivity admin = Robolectric.setupActivity(DriverAdminActivity.class);
        click(driver(admin, 2, "李军").findViewById(R.id.bianji));
        DriverAddActivity form = next(admin, DriverAddActivity.class);
        // The edit form is opened with the fleet member's code under CODE and loads the saved
        // driver before any field is filled.
        assertEquals("TD0902", form.getIntent().getStringExtra("CODE"));
        waitFor(() -> "李军".equals(text(form, R.id.siji_name)));
        assertEquals("编辑司机", text(form, R.id.txt_title));
        assertEquals("13800000902", text(form, R.id.siji_tel));
        // The phone cannot be changed while editing.
        assertFalse(form.findViewById(R.id.siji_tel).isEnabled());
        assertEquals("河南省郑州市金水区", text(form, R.id.address));
        assertEquals("2031-05-01", text(form, R.id.jiashi_time));
        assertEquals("司机身份证人像面照片已上传", text(form, R.id.tv_zheng));
        type(form, R.id.siji_name, "李俊");
        click(form.findViewById(R.id.btn_submit));
        waitForToast("修改成功，请等待审核");
        assertTrue(form.isFinishing());
        assertEquals("李俊", record("drivers", "partyCode", "P0902").get("name").getAsString());
        // An edit sends the driver back to review, which sets authStatusExt to 1 on the membership
        // and renames the user too.
        assertEquals(1, member("P0901", "P0902").get("authStatusExt").getAsInt());
        assertEquals("李俊", user("P0902").get("name").getAsString());
    }
}
