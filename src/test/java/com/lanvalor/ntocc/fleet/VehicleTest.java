/*
 * Covers a driver's vehicle list, the add and edit form, and a fleet's vehicle list, all against a
 * test server reset before each test. List tests find a row by its plate, press one of its buttons
 * and confirm the dialog. They then check the toast, the row's new state and the server record.
 * Form tests open BusAddActivity from a list and wait until its field rules have been applied.
 * Photos are uploaded so their OCR fills the fields, and the remaining fields are typed or picked.
 * Each failed submit shows only the first unmet check, so those tests fix one field at a time in
 * the order the form checks them.
 */
package com.lanvalor.ntocc.fleet;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static com.lanvalor.ntocc.fleet.Fleet.confirm;
import static com.lanvalor.ntocc.fleet.Fleet.list;
import static com.lanvalor.ntocc.fleet.Fleet.next;
import static com.lanvalor.ntocc.fleet.Fleet.pick;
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

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.TestSupport;
import com.lanvalor.ntocc.activity.user.BusAddActivity;
import com.lanvalor.ntocc.activity.user.TeamAdminActivity;
import com.lanvalor.ntocc.activity.user.VehicleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Vehicles: my vehicles (VehicleActivity: default, freeze, delete), adding and editing one with its
 * photos read by OCR (BusAddActivity) and the form's checks, and the fleet's vehicles
 * (TeamAdminActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleTest {

    /**
     * Runs before every test, since the tests freeze, delete, add and edit records and then read
     * them back.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.freshServer();
    }

    /** The row of the vehicle with that plate. */
    static View car(Activity a, int count, String plate) throws Exception {
        // Looks at rows 0 through count - 1 only, so count must be the number of rows the list is
        // expected to show at that point.
        for (int i = 0; i < count; i++) {
            View r = row(a, count, i);
            if (plate.equals(text(r, R.id.chepai))) {
                return r;
            }
        }
        // Fails the test by naming the plate that no row carried.
        throw new AssertionError("no row " + plate);
    }

    /**
     * Returns the form only after both visibility rules hold, so callers never type into or read a
     * form whose rows are still changing.
     */
    static BusAddActivity openForm(Activity from) throws Exception {
        BusAddActivity form = next(from, BusAddActivity.class);
        // the rules have come once the rows they leave out are hidden and those they ask for shown
        waitFor(() -> form.findViewById(R.id.ll_chezhou).getVisibility() == View.GONE
                && form.findViewById(R.id.lay_car_brand).getVisibility() == View.VISIBLE);
        return form;
    }

    @Test
    public void driverSeesHisVehiclesAndSearchesByPlate() throws Exception {
        Fleet.login(Fleet.DRIVER);
        VehicleActivity activity = Robolectric.setupActivity(VehicleActivity.class);
        assertEquals("我的车辆", text(activity, R.id.title_text));
        // The current default car shows the default tag and hides its set-as-default button.
        View main = car(activity, 3, "豫A90301");
        assertTrue(shown(main, R.id.tv_default));
        assertFalse(shown(main, R.id.moren));
        assertEquals("审核通过", text(main, R.id.tv_status));
        assertEquals("重型半挂牵引车  黄色", text(main, R.id.tv_style));
        View rejected = car(activity, 3, "豫A90303");
        assertEquals("已驳回", text(rejected, R.id.tv_status));
        assertEquals("驳回原因:行驶证照片不清晰", text(rejected, R.id.tv_info));

        // Searching by part of a plate, 90302, narrows the list to the single matching row.
        type(activity, R.id.et_search, "90302");
        click(activity.findViewById(R.id.img_search));
        waitFor(() -> rows(list(activity)) == 1);
        assertEquals("豫A90302", text(row(activity, 1, 0), R.id.chepai));
    }

    @Test
    public void aCertifiedVehicleBecomesTheDefault() throws Exception {
        Fleet.login(Fleet.DRIVER);
        VehicleActivity activity = Robolectric.setupActivity(VehicleActivity.class);
        // Setting a certified car as default moves the tag from the old default to it and stores
        // its plate as the driver's vehicleLicense.
        click(car(activity, 3, "豫A90302").findViewById(R.id.moren));
        confirm("确定要将豫A90302设为默认车辆吗？");
        waitForToast("设置默认车辆成功");
        waitFor(() -> shown(car(activity, 3, "豫A90302"), R.id.tv_default));
        assertFalse(shown(car(activity, 3, "豫A90301"), R.id.tv_default));
        assertEquals("豫A90302", user("P0903").get("vehicleLicense").getAsString());
    }

    @Test
    public void aRejectedOrFrozenVehicleCannotBeTheDefault() throws Exception {
        Fleet.login(Fleet.DRIVER);
        VehicleActivity activity = Robolectric.setupActivity(VehicleActivity.class);
        // A rejected car is refused after the confirmation, and the driver's vehicleLicense keeps
        // the old default's plate.
        click(car(activity, 3, "豫A90303").findViewById(R.id.moren));
        confirm("确定要将豫A90303设为默认车辆吗？");
        waitForToast("车辆未审核通过，不能设为默认");
        assertEquals("豫A90301", user("P0903").get("vehicleLicense").getAsString());
    }

    @Test
    public void freezingAVehicleAndUnfreezingIt() throws Exception {
        Fleet.login(Fleet.DRIVER);
        VehicleActivity activity = Robolectric.setupActivity(VehicleActivity.class);
        // Freezing the default car sets isFreeze to 1, appends the frozen state to its status text
        // and clears the driver's vehicleLicense.
        click(car(activity, 3, "豫A90301").findViewById(R.id.dongjie));
        confirm("确定要将豫A90301冻结吗？");
        waitForToast("冻结成功");
        waitFor(() -> shown(car(activity, 3, "豫A90301"), R.id.yidongjie));
        assertEquals("审核通过 已冻结", text(car(activity, 3, "豫A90301"), R.id.tv_status));
        assertEquals(1, record("vehicles", "code", "V0903").get("isFreeze").getAsInt());
        assertEquals("", user("P0903").get("vehicleLicense").getAsString());

        // A frozen car is refused as default with its own message, separate from the one for a
        // rejected car.
        click(car(activity, 3, "豫A90301").findViewById(R.id.moren));
        confirm("确定要将豫A90301设为默认车辆吗？");
        waitForToast("车辆已冻结，不能设为默认");

        // The frozen-state button now unfreezes the car; afterwards the freeze button shows again
        // and isFreeze is back to 0.
        click(car(activity, 3, "豫A90301").findViewById(R.id.yidongjie));
        confirm("确定要将豫A90301解冻吗？");
        waitForToast("解冻成功");
        waitFor(() -> shown(car(activity, 3, "豫A90301"), R.id.dongjie));
        assertEquals(0, record("vehicles", "code", "V0903").get("isFreeze").getAsInt());
    }

    @Test
    public void deletingAVehicle() throws Exception {
        Fleet.login(Fleet.DRIVER);
        VehicleActivity activity = Robolectric.setupActivity(VehicleActivity.class);
        // The row with plate 豫A90303 is vehicle V0906, whose record is gone after deletion. The
        // list drops to two rows.
        click(car(activity, 3, "豫A90303").findViewById(R.id.shanchu));
        confirm("确定要删除豫A90303吗？");
        waitForToast("删除成功");
        waitFor(() -> rows(list(activity)) == 2);
        assertNull(record("vehicles", "code", "V0906"));
    }

    @Test
    public void driverAddsAVehicleFromItsPhotos() throws Exception {
        Fleet.login(Fleet.DRIVER);
        // The controller is kept so the list can be paused and resumed at the end, which reloads
        // it.
        ActivityController<VehicleActivity> vehicles = Robolectric.buildActivity(VehicleActivity.class).setup();
        // The returned row is unused; this lookup expects three rows, while the one at the end
        // expects four.
        row(vehicles.get(), 3, 0);
        click(vehicles.get().findViewById(R.id.title_right_text));
        BusAddActivity form = openForm(vehicles.get());
        assertEquals("添加车辆", text(form, R.id.txt_title));
        // The trailer rows stay hidden until the trailer box is checked.
        assertEquals(View.GONE, form.findViewById(R.id.ll_yincang).getVisibility());

        // Uploading the front page of the licence fills the plate, owner, VIN, type, plate colour
        // and registration date from its OCR.
        uploadPhoto(form, R.id.ll_xingshi, "vehicle_license.jpg");
        assertEquals("车辆行驶证正页照片已上传", text(form, R.id.tv_xingshi));
        assertEquals("豫A90999", text(form, R.id.chepai));
        assertEquals("周涛", text(form, R.id.txt_suoyouren));
        assertEquals("LZZ5ELND8JW123456", text(form, R.id.txt_car_vin));
        assertEquals("重型普通货车", text(form, R.id.tv_style));
        assertEquals("黄色", text(form, R.id.chepai_color));
        assertEquals("2019-03-12", text(form, R.id.tv_zhuce_time));
        // The back page fills the licence number, the dimensions and both weights.
        uploadPhoto(form, R.id.ll_vehicleLicenseDeputyPageImg, "vehicle_license_back.jpg");
        assertEquals("410100900999", text(form, R.id.xingshi_code));
        assertEquals("9000", text(form, R.id.txt_car_length));
        assertEquals("3500", text(form, R.id.txt_car_height));
        assertEquals("25000", text(form, R.id.tv_all_zhong));
        assertEquals("16000", text(form, R.id.tv_zaizhong));
        // The road transport photo fills the permit number and its expiry date.
        uploadPhoto(form, R.id.ll_photo, "road_transport.jpg");
        assertEquals("豫交运管郑字410100900999号", text(form, R.id.yunshu));
        assertEquals("2027-06-30", text(form, R.id.daolu_time));
        uploadPhoto(form, R.id.chetou_photo, "truck_front.jpg");
        assertEquals("车头照片已上传", text(form, R.id.tv_chetou));

        type(form, R.id.txt_car_brand, "东风牌DFH1250");
        click(form.findViewById(R.id.ll_energy_ype));
        // Picks the option the picker offers for energy type; the record later stores it as "A".
        pick(form);
        assertEquals("汽油", text(form, R.id.tv_energy_ype));
        click(form.findViewById(R.id.ll_jiashi));
        pick(form);
        // The driver date is compared with today's date, formatted at run time, so the test does
        // not pin a calendar day.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(form, R.id.jiashi_time));
        // Choosing "not affiliated" is required, since vehicleFormNamesWhatIsMissing shows a
        // submit refused without it.
        click(form.findViewById(R.id.check_guakao_no));
        click(form.findViewById(R.id.btn_submit));
        waitForToast("添加成功，请等待审核");
        assertTrue(form.isFinishing());

        JsonObject added = record("vehicles", "licenseNumber", "豫A90999");
        assertNotNull(added);
        assertEquals("P0903", added.get("partyCode").getAsString());
        // The vehicle type read from the licence is stored both as code H01 and by its name.
        assertEquals("H01", added.get("classificationCode").getAsString());
        assertEquals("重型普通货车", added.get("classificationCodeName").getAsString());
        assertEquals("A", added.get("vehicleEnergyType").getAsString());
        assertEquals("0", added.get("isHasTrailer").getAsString());
        assertTrue(added.get("vehicleLicenseImg").getAsString().length() > 0);
        // A newly added vehicle waits for review with authStatus 1, which the list shows once
        // reloaded.
        assertEquals(1, added.get("authStatus").getAsInt());

        // Pausing and resuming makes the list load again, so the fourth row appears.
        vehicles.pause().resume();
        assertEquals("审核中", text(car(vehicles.get(), 4, "豫A90999"), R.id.tv_status));
    }

    @Test
    public void vehicleFormNamesWhatIsMissing() throws Exception {
        Fleet.login(Fleet.DRIVER);
        VehicleActivity vehicles = Robolectric.setupActivity(VehicleActivity.class);
        click(vehicles.findViewById(R.id.title_right_text));
        BusAddActivity form = openForm(vehicles);
        // Every submit toasts the first unmet check and is read without waiting, so the order of
        // these asserts is the order the form checks in.
        click(form.findViewById(R.id.btn_submit));
        assertEquals("请上传车辆行驶证正页照片", ShadowToast.getTextOfLatestToast());
        uploadPhoto(form, R.id.ll_xingshi, "vehicle_license.jpg");
        // With the front page, truck front and road transport photos uploaded, the next check is
        // the brand, which no photo fills.
        uploadPhoto(form, R.id.chetou_photo, "truck_front.jpg");
        uploadPhoto(form, R.id.ll_photo, "road_transport.jpg");
        click(form.findViewById(R.id.btn_submit));
        assertEquals("请输入品牌型号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.txt_car_brand, "东风牌DFH1250");
        click(form.findViewById(R.id.btn_submit));
        // Total mass comes only from the back page's OCR, so uploading that page clears this
        // check.
        assertEquals("请输入总质量", ShadowToast.getTextOfLatestToast());
        uploadPhoto(form, R.id.ll_vehicleLicenseDeputyPageImg, "vehicle_license_back.jpg");
        click(form.findViewById(R.id.btn_submit));
        assertEquals("请选择能源类型", ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.ll_energy_ype));
        // Picking the energy type and the driver date leaves only the affiliation choice unmet.
        pick(form);
        click(form.findViewById(R.id.ll_jiashi));
        pick(form);
        click(form.findViewById(R.id.btn_submit));
        assertEquals("请选择是否挂靠", ShadowToast.getTextOfLatestToast());

        // with a trailer its rows show and are asked for
        click(form.findViewById(R.id.check_guache));
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_yincang).getVisibility());
        click(form.findViewById(R.id.btn_submit));
        assertEquals("请输入挂车车牌号", ShadowToast.getTextOfLatestToast());
        // With a trailer, its plate, colour and type are each required in turn.
        type(form, R.id.et_chepai, "豫A9099挂");
        click(form.findViewById(R.id.lay_trailer_car_color));
        pick(form);
        assertEquals("蓝色", text(form, R.id.txt_trailer_car_color));
        click(form.findViewById(R.id.btn_submit));
        assertEquals("请选择挂车车辆类型", ShadowToast.getTextOfLatestToast());
        // Unchecking the trailer box removes its checks before the affiliated case is tried.
        click(form.findViewById(R.id.check_guache));

        // an affiliated vehicle needs its real owner
        click(form.findViewById(R.id.check_guakao_yes));
        click(form.findViewById(R.id.btn_submit));
        assertEquals("请输入实际车主", ShadowToast.getTextOfLatestToast());
        // With the real owner and phone filled in, the affiliation agreement photo is the next
        // requirement.
        type(form, R.id.edt_real_owner, "周涛");
        type(form, R.id.edt_real_owner_phone, "13800000903");
        click(form.findViewById(R.id.btn_submit));
        assertEquals("请上传挂靠协议照片", ShadowToast.getTextOfLatestToast());
        // Checking "not affiliated" clears "affiliated", so the pair acts as one choice.
        click(form.findViewById(R.id.check_guakao_no));
        assertFalse(((CheckBox) form.findViewById(R.id.check_guakao_yes)).isChecked());

        // A plate without its leading region character fails the form's own format check before
        // anything is sent.
        type(form, R.id.chepai, "A90999");
        click(form.findViewById(R.id.btn_submit));
        assertEquals("请输入正确的车牌号", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void aPlateAlreadyRegisteredIsRefusedByTheServer() throws Exception {
        Fleet.login(Fleet.DRIVER);
        VehicleActivity vehicles = Robolectric.setupActivity(VehicleActivity.class);
        click(vehicles.findViewById(R.id.title_right_text));
        BusAddActivity form = openForm(vehicles);
        uploadPhoto(form, R.id.ll_xingshi, "vehicle_license.jpg");
        uploadPhoto(form, R.id.ll_vehicleLicenseDeputyPageImg, "vehicle_license_back.jpg");
        uploadPhoto(form, R.id.ll_photo, "road_transport.jpg");
        uploadPhoto(form, R.id.chetou_photo, "truck_front.jpg");
        type(form, R.id.txt_car_brand, "东风牌DFH1250");
        click(form.findViewById(R.id.ll_energy_ype));
        pick(form);
        click(form.findViewById(R.id.ll_jiashi));
        pick(form);
        click(form.findViewById(R.id.check_guakao_no));
        // Every field passes the form's checks, but this plate is already registered, so the
        // server refuses it.
        type(form, R.id.chepai, "豫A90101");
        click(form.findViewById(R.id.btn_submit));
        waitForToast("该车牌号已存在");
        assertFalse(form.isFinishing());
        // After the refusal the form stays open and the submit button is enabled again, so the
        // driver can change the plate and retry.
        assertTrue(form.findViewById(R.id.btn_submit).isEnabled());
    }

    @Test
    public void driverEditsAVehicle() throws Exception {
        Fleet.login(Fleet.DRIVER);
        // A JSON null roadPermitName must show as an empty field.
        record("vehicles", "code", "V0905").add("roadPermitName", JsonNull.INSTANCE);
        VehicleActivity vehicles = Robolectric.setupActivity(VehicleActivity.class);
        click(car(vehicles, 3, "豫A90302").findViewById(R.id.bianji));
        BusAddActivity form = openForm(vehicles);
        // The edit button passes the vehicle's code as the CODE extra; the add button passes none,
        // as the fleet test checks at the end.
        assertEquals("V0905", form.getIntent().getStringExtra("CODE"));
        // Form fields are checked only after the record has loaded and put the plate in place.
        waitFor(() -> "豫A90302".equals(text(form, R.id.chepai)));
        assertEquals("", text(form, R.id.txt_driverRoadPermitName));
        assertEquals("编辑车辆", text(form, R.id.txt_title));
        assertEquals("重型普通货车", text(form, R.id.tv_style));
        assertEquals("柴油", text(form, R.id.tv_energy_ype));
        assertEquals("车辆行驶证正页照片已上传", text(form, R.id.tv_xingshi));
        assertTrue(((CheckBox) form.findViewById(R.id.check_guakao_no)).isChecked());
        type(form, R.id.txt_car_brand, "解放牌CA4180");
        click(form.findViewById(R.id.btn_submit));
        waitForToast("修改成功，请等待审核");
        assertTrue(form.isFinishing());
        JsonObject v = record("vehicles", "code", "V0905");
        // An edit saves the new brand, keeps the stored type code and sends the vehicle back to
        // review with authStatus 1.
        assertEquals("解放牌CA4180", v.get("brand").getAsString());
        assertEquals("H01", v.get("classificationCode").getAsString());
        assertEquals(1, v.get("authStatus").getAsInt());
    }

    @Test
    public void fleetManagesItsVehicles() throws Exception {
        Fleet.login(Fleet.FLEET);
        TeamAdminActivity activity = Robolectric.setupActivity(TeamAdminActivity.class);
        assertEquals("车辆管理", text(activity, R.id.title_text));
        // The fleet's list has no search bar, and each row's style line adds the bound driver's
        // name.
        assertEquals(View.GONE, activity.findViewById(R.id.lay_search).getVisibility());
        assertEquals("重型半挂牵引车  黄色  司机：李军", text(car(activity, 3, "豫A90101"), R.id.tv_style));
        assertEquals("审核中", text(car(activity, 3, "豫A90103"), R.id.tv_status));

        // A vehicle bound to a driver cannot be deleted until it is unbound; its record stays.
        click(car(activity, 3, "豫A90101").findViewById(R.id.shanchu));
        confirm("确定要删除豫A90101吗？");
        waitForToast("车辆已绑定司机李军，请先解绑");
        assertNotNull(record("vehicles", "code", "V0901"));

        click(car(activity, 3, "豫A90103").findViewById(R.id.shanchu));
        confirm("确定要删除豫A90103吗？");
        waitForToast("删除成功");
        waitFor(() -> rows(list(activity)) == 2);

        // The list now has two rows, so the lookup count drops to 2.
        click(car(activity, 2, "豫A90102").findViewById(R.id.bianji));
        BusAddActivity form = openForm(activity);
        waitFor(() -> "豫A90102".equals(text(form, R.id.chepai)));
        // Adding from the fleet screen opens the same form, with no CODE extra.
        click(activity.findViewById(R.id.title_right_text));
        assertNull(next(activity, BusAddActivity.class).getIntent().getStringExtra("CODE"));
    }
}
