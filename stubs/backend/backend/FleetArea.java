// Part of the server stand-in (stubs/backend): stands in for the platform's server, which can't be had.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import static backend.Router.BASIC;
import static backend.Router.TMS;
import static backend.Store.intOf;
import static backend.Store.str;

/**
 * Fleets, their drivers and vehicles (the fleet's driver list and its vehicle list are WaybillArea's
 * teamDriverList and bindList, on the same tables): a fleet inviting drivers and answering their applications
 * (BusJoinActivity), a driver's invitations, accepting one, the fleets joined and leaving one
 * (FleetActivity, HaveJoinActivity), the fleet's drivers (DriverAdminActivity: add, edit, freeze,
 * remove, bind a vehicle; DriverAddActivity, BusAdminActivity), vehicles (VehicleActivity,
 * TeamAdminActivity, BusAddActivity: add or edit, default, freeze, delete) and what the scanner
 * (SweepQrcodeAddCarActivity) does with a code: bind a vehicle or a shipper, take a team's waybill,
 * open a scanned order's loading or unloading.
 *
 * Tables: "users" (driverType "0" a driver, "1" a fleet, "2" a fleet's own driver; teamCode = the
 * fleet joined last; vehicleLicense = the default vehicle's plate; frozen "1" while frozen),
 * "teamDrivers" (one row per driver in a fleet: teamCode = the fleet's user code, partyCode, code,
 * the PaiDanBean fields, authStatus as text for the waybill filter and authStatusExt as the list
 * shows it), "vehicles" (code, partyCode = owner, the form's fields, authStatus, isFreeze,
 * driverCode / driverName = the driver it is bound to), "teamApplies" (a driver's application to a
 * fleet: code, driverCode, teamCode, status "0" waiting / "1" agreed / "2" refused), "teamInvites"
 * (a fleet's invitation to a driver, same fields), "drivers" (certification records, InfoBean),
 * "fieldRequiredSettings".vehicle (the vehicle form's rules), "dicts" (names of the vehicle's codes),
 * "shippers" (code, name: the shippers whose QR code binds a driver) and "shipperDrivers" (the
 * bindings); the scanned loading and unloading read WaybillArea's "mainOrders" and "waybills".
 */
public class FleetArea implements Area {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Pattern PLATE = Pattern.compile("^[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}$");

    /** Vehicle rules (fieldRequiredSettings.vehicle) and the parameters each asks for. */
    static final Map<String, String[]> VEHICLE_RULES = new LinkedHashMap<>();

    static {
        for (String f : new String[]{"licenseNumber", "brand", "vehicleLicenseColor", "classificationCode",
                "roadTransportCertificateNumber", "roadPermitName", "totalWeight", "loadWeight", "vehicleEnergyType",
                "vehicleLicense", "vehicleLicenseDueDate", "owner", "roadPermitNumber", "axlenum", "useCharacter", "vin",
                "registerDate", "issueDate", "roadTransportCertificateDate", "selfRespect", "vehicleLicenseImg",
                "vehicleLicenseDeputyPageImg", "vehicleImg", "roadTransportCertificateImg", "roadPermitNumberImg",
                "roadPerExpiryDateImg"}) {
            VEHICLE_RULES.put(f, new String[]{f});
        }
        VEHICLE_RULES.put("dimension", new String[]{"length", "width", "height"});
        VEHICLE_RULES.put("vehicleIssuingOrganizations", new String[]{"issuingOrganizations"});
    }

    static final String[] TRAILER_RULES = {"trailerNum", "trailerLicenseColor", "trailerClassificationCode",
            "trailerRoadTransport", "trailerRoadTransportExpiryDate", "trailerTotalWeight", "trailerLoadWeight",
            "trailerVehicleImg", "trailerVehicleLicenseImg", "trailerVehicleLicenseDeputyPageImg",
            "trailerRoadTransportCertificateImg", "trailerImage"};
    static final String[] LINKED_RULES = {"realOwner", "realOwnerPhone", "stateImg", "depenDealImg"};
    /** Code fields of a vehicle and the dictionary that names them (their names go in field + "Name"). */
    static final String[][] VEHICLE_DICTS = {{"vehicleLicenseColor", "vehicleLicenseColor"},
            {"classificationCode", "vehicleClassification"}, {"vehicleEnergyType", "vehicleEnergyType"},
            {"trailerLicenseColor", "vehicleLicenseColor"}, {"trailerClassificationCode", "vehicleClassification"}};

    @Override
    public void register(Router r) {
        // a fleet and its drivers
        r.get(BASIC + "/driver/inviteDriverList", this::invitable);               // bus_join
        r.post(BASIC + "/inviteApplyRecord/batchInvite", this::invite);           // apply_sure
        r.get(BASIC + "/inviteApplyRecord/applyList", this::applications);        // bus_join_detail
        r.post(BASIC + "/inviteApplyRecord/agreeOrRefuse", this::answerApply);    // invite_agree
        r.get(BASIC + "/inviteApplyRecord/inviteList", this::invitations);        // invite
        r.post(TMS + "/acceptVehicle/accept", this::acceptInvite);                // AcceptVehicleAccept
        r.get(BASIC + "/driver/joinedTeamList", this::joined);                    // yijiaru
        r.post(TMS + "/acceptVehicle/exitTeam", this::exitTeam);                  // refuse
        r.post(BASIC + "/driver/addOrUpdate", this::saveDriver);                  // bus_add
        r.get(BASIC + "/driver", this::teamDriverInfo);                           // driver_edit
        r.post(BASIC + "/driver/freeze", req -> freezeDriver(req, true));         // bus_dong
        r.post(BASIC + "/driver/unfreeze", req -> freezeDriver(req, false));      // driver_jie
        r.post(BASIC + "/driver/del", this::removeDriver);                        // bus_del
        r.post(BASIC + "/driver/bindVehicle", this::bindVehicle);                 // bus_bang
        r.post(BASIC + "/driver/unbindVehicle", this::unbindVehicle);             // bus_jie
        // vehicles
        r.get(BASIC + "/vehicle/findVehicle", this::myVehicles);                  // FIND_VEHICLE
        r.post(BASIC + "/driver/bindDefaultVehicle", this::defaultVehicle);       // BIND_DEFAULT_VEHICLE
        r.post(BASIC + "/vehicle/freeze", req -> freezeVehicle(req, true));       // bus_dongjie
        r.post(BASIC + "/vehicle/unfreeze", req -> freezeVehicle(req, false));    // driver_jiedong
        r.post(BASIC + "/vehicle/del", this::deleteVehicle);                      // bus_dlt
        r.post(BASIC + "/vehicle/addOrUpdate", this::saveVehicle);                // bus_edit
        r.get(BASIC + "/vehicle/{code}", this::vehicle);                          // bus_vehicle + "/" + code
        r.post(BASIC + "/driver/bindVehicleByQrCode", this::bindByQrCode);        // BindVehicleByQrCode
        // the other codes the scanner reads
        r.post(BASIC + "/driver/bindShipmentByPartyCode", this::bindShipper);                     // BINDSHIPMENTBYPARTYCODE
        r.put(TMS + "/orderDetail/takeOrderAndLoadVerify", this::loadVerify);                     // TakeOrderAndLoadVerify
        r.get(TMS + "/orderDetail/getOrderDetailCode", this::unloadWaybill);                      // GetOrderDetailCode
        r.post(TMS + "/orderDetail/new/teamDriverReceiveOrderDetail", this::receiveByQrCode);     // TEAMDRIVERRECEIVEORDERDETAIL
    }

    // ---- helpers ---------------------------------------------------------------------------------

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static boolean contains(String value, String part) {
        return value != null && value.contains(part);
    }

    static JsonObject leader(Req req) {
        JsonObject me = req.user();
        if (!"1".equals(str(me, "driverType"))) {
            throw ApiException.fail("只有车队可以操作");
        }
        return me;
    }

    /** The fleet's row of one of its drivers. */
    static JsonObject member(Store s, String teamCode, String partyCode) {
        for (JsonObject t : s.findAll("teamDrivers", "partyCode", partyCode)) {
            if (teamCode.equals(str(t, "teamCode"))) {
                return t;
            }
        }
        return null;
    }

    static JsonObject myMember(Req req, JsonObject me) {
        JsonObject t = member(req.store(), str(me, "code"), req.require("partyCode"));
        if (t == null) {
            throw ApiException.fail("该司机不在您的车队");
        }
        return t;
    }

    static JsonObject defaultVehicleOf(Store s, JsonObject user) {
        String plate = str(user, "vehicleLicense");
        return isEmpty(plate) ? null : s.findOne("vehicles", "licenseNumber", plate);
    }

    /** The driver's card as the fleet lists show it (PaiDanBean / BusJoinBean fields). */
    static JsonObject card(Store s, JsonObject user) {
        JsonObject c = new JsonObject();
        c.addProperty("partyCode", str(user, "code"));
        c.addProperty("name", str(user, "name"));
        c.addProperty("headImg", str(user, "headImg"));
        c.addProperty("avgBasicGrade", str(user, "avgBasicGrade") == null ? "5.0" : str(user, "avgBasicGrade"));
        JsonObject v = defaultVehicleOf(s, user);
        c.addProperty("vehicleCode", v == null ? "" : str(v, "code"));
        String plate = v == null ? str(user, "vehicleLicense") : str(v, "licenseNumber");
        c.addProperty("vehicleLicenseNumber", plate == null ? "" : plate);
        c.addProperty("licenseNumber", plate == null ? "" : plate);
        c.addProperty("vehicleClassificationName", v == null ? "" : str(v, "classificationCodeName"));
        c.addProperty("vehicleLoadWeightName", v == null || isEmpty(str(v, "loadWeight")) ? "" : str(v, "loadWeight") + "kg");
        c.addProperty("vehicleLoadStatusName", "空闲");
        return c;
    }

    /** Puts the driver in the fleet (once) and answers the open invitations and applications between them. */
    static void join(Store s, JsonObject driver, JsonObject team) {
        String teamCode = str(team, "code");
        String partyCode = str(driver, "code");
        if (member(s, teamCode, partyCode) == null) {
            JsonObject t = card(s, driver);
            t.addProperty("teamCode", teamCode);
            t.addProperty("code", s.nextId("TD"));
            t.addProperty("driverType", intOf(driver, "driverType", 0));
            t.addProperty("authStatus", String.valueOf(intOf(driver, "authStatus", 0)));
            t.addProperty("authStatusExt", intOf(driver, "authStatus", 0));
            t.addProperty("isFreeze", 0);
            t.addProperty("bindStatus", isEmpty(str(t, "vehicleCode")) ? "1" : "0");
            t.addProperty("collection", "0");
            t.addProperty("driverCertificateHasDue", 0);
            s.insert("teamDrivers", t);
        }
        driver.addProperty("teamCode", teamCode);
        for (String table : new String[]{"teamApplies", "teamInvites"}) {
            for (JsonObject a : s.findAll(table, "driverCode", partyCode)) {
                if (teamCode.equals(str(a, "teamCode")) && "0".equals(str(a, "status"))) {
                    a.addProperty("status", "1");
                }
            }
        }
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    // ---- a fleet and its drivers -----------------------------------------------------------------

    /**
     * GET, fleet: pageNum, pageSize, searchInfo (part of a name or plate). data: a page of the drivers
     * (driverType "0") not in this fleet, as PaiDanBean rows.
     */
    Reply invitable(Req req) {
        JsonObject me = leader(req);
        Store s = req.store();
        String search = req.param("searchInfo", "").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : s.findAll("users", "driverType", "0")) {
            if (member(s, str(me, "code"), str(u, "code")) != null || isEmpty(str(u, "name"))) {
                continue;
            }
            JsonObject c = card(s, u);
            if (search.isEmpty() || contains(str(c, "name"), search) || contains(str(c, "vehicleLicenseNumber"), search)) {
                rows.add(c);
            }
        }
        return Reply.ok(s.page(rows, req.intParam("pageNum", 1), req.intParam("pageSize", 10)));
    }

    /** POST, fleet: driverCodes (comma-joined). Invites each driver, who accepts in his invitations. */
    Reply invite(Req req) {
        JsonObject me = leader(req);
        Store s = req.store();
        List<JsonObject> drivers = new ArrayList<>();
        for (String c : req.require("driverCodes").split(",")) {
            JsonObject u = s.userByCode(c.trim());
            if (u == null || !"0".equals(str(u, "driverType"))) {
                throw ApiException.fail("司机不存在");
            }
            if (member(s, str(me, "code"), str(u, "code")) != null) {
                throw ApiException.fail(str(u, "name") + "已加入车队");
            }
            for (JsonObject i : s.findAll("teamInvites", "driverCode", str(u, "code"))) {
                if (str(me, "code").equals(str(i, "teamCode")) && "0".equals(str(i, "status"))) {
                    throw ApiException.fail("已邀请" + str(u, "name") + "，请等待司机同意");
                }
            }
            drivers.add(u);
        }
        for (JsonObject u : drivers) {
            JsonObject i = new JsonObject();
            i.addProperty("code", s.nextId("TI"));
            i.addProperty("teamCode", str(me, "code"));
            i.addProperty("driverCode", str(u, "code"));
            i.addProperty("status", "0");
            i.addProperty("gmtCreated", now());
            s.insert("teamInvites", i);
        }
        return Reply.ok("邀请成功，请等待司机同意", null);
    }

    /** GET, fleet: pageNum, pageSize, searchInfo. data: a page of the drivers' applications to this fleet (BusJoinBean), newest first. */
    Reply applications(Req req) {
        JsonObject me = leader(req);
        Store s = req.store();
        String search = req.param("searchInfo", "").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : s.findAll("teamApplies", "teamCode", str(me, "code"))) {
            JsonObject u = s.userByCode(str(a, "driverCode"));
            if (u == null) {
                continue;
            }
            JsonObject c = card(s, u);
            c.addProperty("code", str(a, "code"));
            c.addProperty("status", intOf(a, "status", 0));
            c.addProperty("gmtCreated", str(a, "gmtCreated"));
            if (search.isEmpty() || contains(str(c, "name"), search) || contains(str(c, "licenseNumber"), search)) {
                rows.add(0, c);
            }
        }
        return Reply.ok(s.page(rows, req.intParam("pageNum", 1), req.intParam("pageSize", 10)));
    }

    /** POST, fleet: code (an application), status "1" agree (the driver joins) / "2" refuse. */
    Reply answerApply(Req req) {
        JsonObject me = leader(req);
        Store s = req.store();
        JsonObject a = s.findOne("teamApplies", "code", req.require("code"));
        if (a == null || !str(me, "code").equals(str(a, "teamCode"))) {
            throw ApiException.fail("申请不存在");
        }
        if (!"0".equals(str(a, "status"))) {
            throw ApiException.fail("该申请已处理");
        }
        String status = req.require("status");
        if ("1".equals(status)) {
            join(s, s.userByCode(str(a, "driverCode")), me);
            return Reply.ok("已同意加入车队", null);
        }
        if ("2".equals(status)) {
            a.addProperty("status", "2");
            return Reply.ok("已拒绝加入车队", null);
        }
        throw ApiException.fail("status 只能是 1 或 2");
    }

    /** GET, driver: pageNum, pageSize. data: a page of the fleets' invitations to him: code, teamCode, name (the fleet's), status, gmtCreated. */
    Reply invitations(Req req) {
        JsonObject me = req.user();
        Store s = req.store();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject i : s.findAll("teamInvites", "driverCode", str(me, "code"))) {
            JsonObject team = s.userByCode(str(i, "teamCode"));
            JsonObject row = i.deepCopy();
            row.addProperty("name", str(team, "name"));
            rows.add(0, row);
        }
        return Reply.ok(s.page(rows, req.intParam("pageNum", 1), req.intParam("pageSize", 10)));
    }

    /** POST, driver: code (an invitation). He joins the fleet. */
    Reply acceptInvite(Req req) {
        JsonObject me = req.user();
        Store s = req.store();
        JsonObject i = s.findOne("teamInvites", "code", req.require("code"));
        if (i == null || !str(me, "code").equals(str(i, "driverCode"))) {
            throw ApiException.fail("邀请不存在");
        }
        if (!"0".equals(str(i, "status"))) {
            throw ApiException.fail("该邀请已处理");
        }
        join(s, me, s.userByCode(str(i, "teamCode")));
        return Reply.ok("已加入车队", null);
    }

    /** GET, driver: pageNum, pageSize, searchInfo (part of the fleet's name). data: a page of {code, name} of the fleets he is in (ApplyBean). */
    Reply joined(Req req) {
        JsonObject me = req.user();
        Store s = req.store();
        String search = req.param("searchInfo", "").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : s.findAll("teamDrivers", "partyCode", str(me, "code"))) {
            JsonObject team = s.userByCode(str(t, "teamCode"));
            if (team != null && (search.isEmpty() || contains(str(team, "name"), search))) {
                JsonObject row = new JsonObject();
                row.addProperty("code", str(team, "code"));
                row.addProperty("name", str(team, "name"));
                rows.add(row);
            }
        }
        return Reply.ok(s.page(rows, req.intParam("pageNum", 1), req.intParam("pageSize", 10)));
    }

    /** POST, driver: teamCode. Leaves the fleet; a fleet's own driver (driverType "2") can't. */
    Reply exitTeam(Req req) {
        JsonObject me = req.user();
        Store s = req.store();
        String teamCode = req.require("teamCode");
        JsonObject t = member(s, teamCode, str(me, "code"));
        if (t == null) {
            throw ApiException.fail("您未加入该车队");
        }
        if ("2".equals(str(me, "driverType"))) {
            throw ApiException.fail("车队自有司机不能退出车队，请联系车队");
        }
        leave(s, t);
        return Reply.ok("已退出车队", null);
    }

    /** Takes the driver's row out of the fleet, with the fleet vehicle bound to him. */
    static void leave(Store s, JsonObject t) {
        unbind(s, t);
        s.remove("teamDrivers", t);
        JsonObject u = s.userByCode(str(t, "partyCode"));
        if (u != null && str(t, "teamCode").equals(str(u, "teamCode"))) {
            List<JsonObject> left = s.findAll("teamDrivers", "partyCode", str(u, "code"));
            u.addProperty("teamCode", left.isEmpty() ? "" : str(left.get(0), "teamCode"));
        }
    }

    /**
     * POST, fleet: adds one of its own drivers (no code: phone and password make the account) or
     * edits one (code = the row, partyCode), with the certification fields (DriverAddActivity). The
     * record waits for review (authStatus 1).
     */
    Reply saveDriver(Req req) {
        JsonObject me = leader(req);
        Store s = req.store();
        JsonObject rules = s.object("fieldRequiredSettings").getAsJsonObject("driver");
        for (Map.Entry<String, String[]> rule : CertArea.DRIVER_RULES.entrySet()) {
            if (rules != null && intOf(rules, rule.getKey(), 0) == 1 && isEmpty(req.param(rule.getValue()[0]))) {
                throw ApiException.fail(rule.getValue()[1]);
            }
        }
        String idNo = req.param("identificationNumber", "").trim();
        if (!idNo.isEmpty() && !AccountArea.isIdCard(idNo)) {
            throw ApiException.fail("请输入正确身份证号");
        }
        JsonObject user;
        JsonObject row;
        boolean adding = isEmpty(req.param("code"));
        if (adding) {
            String phone = req.require("phone");
            if (!AccountArea.MOBILE.matcher(phone).matches()) {
                throw ApiException.fail("请输入正确的手机号");
            }
            if (s.userByPhone(phone) != null) {
                throw ApiException.fail("该手机号已注册");
            }
            String password = req.require("password");
            if (password.length() < 6 || password.length() > 20) {
                throw ApiException.fail("密码为6-20位");
            }
            user = s.object("newUserDefaults").deepCopy();
            user.remove("_about");
            user.addProperty("code", s.nextId("P"));
            user.addProperty("phone", phone);
            user.addProperty("password", password);
            user.addProperty("userType", "DRIVER");
            user.addProperty("branchCode", str(me, "branchCode"));
            user.addProperty("driverType", "2");
            user.addProperty("name", req.require("name"));
            s.insert("users", user);
            join(s, user, me);
            row = member(s, str(me, "code"), str(user, "code"));
        } else {
            row = s.findOne("teamDrivers", "code", req.param("code"));
            if (row == null || !str(me, "code").equals(str(row, "teamCode"))) {
                throw ApiException.fail("该司机不在您的车队");
            }
            if (!"2".equals(String.valueOf(intOf(row, "driverType", 0)))) {
                throw ApiException.fail("只能编辑车队自有司机");
            }
            user = s.userByCode(str(row, "partyCode"));
        }
        JsonObject rec = s.findOne("drivers", "partyCode", str(user, "code"));
        if (rec == null) {
            rec = new JsonObject();
            rec.addProperty("code", s.nextId("D"));
            rec.addProperty("partyCode", str(user, "code"));
            s.insert("drivers", rec);
        }
        for (Map.Entry<String, String> p : req.params().entrySet()) {
            if (!p.getKey().equals("code") && !p.getKey().equals("partyCode") && !p.getKey().equals("password")) {
                rec.addProperty(p.getKey(), p.getValue().trim());
            }
        }
        rec.addProperty("phone", str(user, "phone"));
        rec.addProperty("authStatus", 1);
        rec.addProperty("authMsg", "");
        user.addProperty("name", str(rec, "name"));
        user.addProperty("idNo", idNo);
        user.addProperty("authStatus", 1);
        row.addProperty("name", str(rec, "name"));
        row.addProperty("authStatus", "1");
        row.addProperty("authStatusExt", 1);
        row.addProperty("authMsg", "");
        return Reply.ok(adding ? "添加成功，请等待审核" : "修改成功，请等待审核", null);
    }

    /** GET, fleet: partyCode (one of its drivers). data: his certification record (InfoBean). */
    Reply teamDriverInfo(Req req) {
        JsonObject me = leader(req);
        JsonObject t = myMember(req, me);
        JsonObject rec = req.store().findOne("drivers", "partyCode", str(t, "partyCode"));
        if (rec == null) {
            throw ApiException.fail("该司机还没有认证信息");
        }
        return Reply.ok(rec.deepCopy());
    }

    /** POST, fleet: partyCode. A frozen driver can't take orders (users.frozen). */
    Reply freezeDriver(Req req, boolean freeze) {
        JsonObject me = leader(req);
        JsonObject t = myMember(req, me);
        if ((intOf(t, "isFreeze", 0) == 1) == freeze) {
            throw ApiException.fail(freeze ? "该司机已冻结" : "该司机未冻结");
        }
        t.addProperty("isFreeze", freeze ? 1 : 0);
        JsonObject u = req.store().userByCode(str(t, "partyCode"));
        u.addProperty("frozen", freeze ? "1" : "0");
        u.addProperty("frozenReason", freeze ? "车队已冻结该司机" : "");
        return Reply.ok(freeze ? "冻结成功" : "解冻成功", null);
    }

    /** POST, fleet: partyCode. Takes the driver out of the fleet. */
    Reply removeDriver(Req req) {
        JsonObject me = leader(req);
        leave(req.store(), myMember(req, me));
        return Reply.ok("移除成功", null);
    }

    /** POST, fleet: partyCode, vehicleCode (a certified, unfrozen vehicle of the fleet not bound to another driver). */
    Reply bindVehicle(Req req) {
        JsonObject me = leader(req);
        Store s = req.store();
        JsonObject t = myMember(req, me);
        JsonObject v = s.findOne("vehicles", "code", req.require("vehicleCode"));
        if (v == null || !str(me, "code").equals(str(v, "partyCode"))) {
            throw ApiException.fail("车辆不存在");
        }
        if (intOf(v, "authStatus", 0) != 3) {
            throw ApiException.fail("车辆未审核通过，不能绑定");
        }
        if (intOf(v, "isFreeze", 0) == 1) {
            throw ApiException.fail("车辆已冻结，不能绑定");
        }
        if (!isEmpty(str(v, "driverCode")) && !str(t, "partyCode").equals(str(v, "driverCode"))) {
            throw ApiException.fail("该车辆已绑定司机" + str(v, "driverName"));
        }
        bind(s, t, v);
        return Reply.ok("绑定成功", null);
    }

    static void bind(Store s, JsonObject t, JsonObject v) {
        unbind(s, t);
        t.addProperty("vehicleCode", str(v, "code"));
        t.addProperty("vehicleLicenseNumber", str(v, "licenseNumber"));
        t.addProperty("vehicleClassificationName", str(v, "classificationCodeName"));
        t.addProperty("vehicleLoadWeightName", isEmpty(str(v, "loadWeight")) ? "" : str(v, "loadWeight") + "kg");
        t.addProperty("bindStatus", "0");
        v.addProperty("driverCode", str(t, "partyCode"));
        v.addProperty("driverName", str(t, "name"));
    }

    /** Frees the fleet vehicle bound to the driver's row. */
    static void unbind(Store s, JsonObject t) {
        JsonObject v = s.findOne("vehicles", "code", str(t, "vehicleCode"));
        if (v != null && str(t, "partyCode").equals(str(v, "driverCode"))) {
            v.addProperty("driverCode", "");
            v.addProperty("driverName", "");
        }
        t.addProperty("vehicleCode", "");
        t.addProperty("vehicleLicenseNumber", "");
        t.addProperty("vehicleClassificationName", "");
        t.addProperty("vehicleLoadWeightName", "");
        t.addProperty("bindStatus", "1");
    }

    /** POST, fleet: partyCode, vehicleCode (the vehicle bound to him). */
    Reply unbindVehicle(Req req) {
        JsonObject me = leader(req);
        JsonObject t = myMember(req, me);
        if (isEmpty(str(t, "vehicleCode")) || !req.require("vehicleCode").equals(str(t, "vehicleCode"))) {
            throw ApiException.fail("该司机未绑定此车辆");
        }
        unbind(req.store(), t);
        return Reply.ok("解绑成功", null);
    }

    // ---- vehicles --------------------------------------------------------------------------------

    /** A vehicle as the lists show it (VehicleBean): isDefault 1 for the user's default vehicle. */
    static JsonObject listed(JsonObject v, JsonObject me) {
        JsonObject o = v.deepCopy();
        o.addProperty("isDefault", str(v, "licenseNumber").equals(str(me, "vehicleLicense")) ? 1 : 0);
        return o;
    }

    /** GET, login: pageNum, pageSize, licenseNumber (part of the plate). data: a page of the vehicles he owns or is bound to. */
    Reply myVehicles(Req req) {
        JsonObject me = req.user();
        String plate = req.param("licenseNumber", "").trim().toUpperCase();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : req.store().rows("vehicles")) {
            if ((str(me, "code").equals(str(v, "partyCode")) || str(me, "code").equals(str(v, "driverCode")))
                    && (plate.isEmpty() || contains(str(v, "licenseNumber"), plate))) {
                rows.add(listed(v, me));
            }
        }
        return Reply.ok(req.store().page(rows, req.intParam("pageNum", 1), req.intParam("pageSize", 10)));
    }

    /** A vehicle the caller owns (or, with bound, is bound to). */
    static JsonObject mine(Req req, JsonObject me, String code, boolean bound) {
        JsonObject v = req.store().findOne("vehicles", "code", code);
        if (v == null || !(str(me, "code").equals(str(v, "partyCode")) || bound && str(me, "code").equals(str(v, "driverCode")))) {
            throw ApiException.fail("车辆不存在");
        }
        return v;
    }

    /** POST, login: vehicleCode (a certified, unfrozen vehicle of his). It becomes his default vehicle. */
    Reply defaultVehicle(Req req) {
        JsonObject me = req.user();
        JsonObject v = mine(req, me, req.require("vehicleCode"), true);
        if (intOf(v, "authStatus", 0) != 3) {
            throw ApiException.fail("车辆未审核通过，不能设为默认");
        }
        if (intOf(v, "isFreeze", 0) == 1) {
            throw ApiException.fail("车辆已冻结，不能设为默认");
        }
        me.addProperty("vehicleLicense", str(v, "licenseNumber"));
        for (JsonObject t : req.store().findAll("teamDrivers", "partyCode", str(me, "code"))) {
            if (isEmpty(str(t, "vehicleCode")) || str(t, "vehicleCode").equals(str(v, "code"))) {
                t.addProperty("vehicleLicenseNumber", str(v, "licenseNumber"));
            }
        }
        return Reply.ok("设置默认车辆成功", null);
    }

    /** POST, owner: code. A frozen vehicle is no longer the default. */
    Reply freezeVehicle(Req req, boolean freeze) {
        JsonObject me = req.user();
        JsonObject v = mine(req, me, req.require("code"), false);
        if ((intOf(v, "isFreeze", 0) == 1) == freeze) {
            throw ApiException.fail(freeze ? "车辆已冻结" : "车辆未冻结");
        }
        v.addProperty("isFreeze", freeze ? 1 : 0);
        if (freeze && str(v, "licenseNumber").equals(str(me, "vehicleLicense"))) {
            me.addProperty("vehicleLicense", "");
        }
        return Reply.ok(freeze ? "冻结成功" : "解冻成功", null);
    }

    /** POST, owner: code. Not while a driver is bound to it. */
    Reply deleteVehicle(Req req) {
        JsonObject me = req.user();
        JsonObject v = mine(req, me, req.require("code"), false);
        if (!isEmpty(str(v, "driverCode")) && !str(me, "code").equals(str(v, "driverCode"))) {
            throw ApiException.fail("车辆已绑定司机" + str(v, "driverName") + "，请先解绑");
        }
        if (str(v, "licenseNumber").equals(str(me, "vehicleLicense"))) {
            me.addProperty("vehicleLicense", "");
        }
        req.store().remove("vehicles", v);
        return Reply.ok("删除成功", null);
    }

    /**
     * POST, login: adds a vehicle (no code) or edits his own (code), with the form's fields
     * (BusAddActivity). Required fields follow fieldRequiredSettings.vehicle (the trailer's only with
     * isHasTrailer "1", the affiliation's only with isLinked "1"); a plate is registered once. The
     * vehicle waits for review (authStatus 1).
     */
    Reply saveVehicle(Req req) {
        JsonObject me = req.user();
        Store s = req.store();
        JsonObject rules = s.object("fieldRequiredSettings").getAsJsonObject("vehicle");
        List<String> required = new ArrayList<>();
        for (Map.Entry<String, String[]> rule : VEHICLE_RULES.entrySet()) {
            if (intOf(rules, rule.getKey(), 0) == 1) {
                for (String p : rule.getValue()) {
                    required.add(p);
                }
            }
        }
        boolean trailer = "1".equals(req.param("isHasTrailer"));
        boolean linked = "1".equals(req.param("isLinked"));
        for (String f : TRAILER_RULES) {
            if (trailer && intOf(rules, f, 0) == 1) {
                required.add(f);
            }
        }
        for (String f : LINKED_RULES) {
            if (linked && intOf(rules, f, 0) == 1) {
                required.add(f);
            }
        }
        for (String p : required) {
            if (isEmpty(req.param(p))) {
                throw ApiException.fail("缺少必填项: " + p);
            }
        }
        String plate = req.require("licenseNumber").toUpperCase();
        if (!PLATE.matcher(plate).matches()) {
            throw ApiException.fail("请输入正确的车牌号");
        }
        String code = req.param("code", "");
        JsonObject same = s.findOne("vehicles", "licenseNumber", plate);
        if (same != null && !str(same, "code").equals(code)) {
            throw ApiException.fail("该车牌号已存在");
        }
        JsonObject v;
        if (code.isEmpty()) {
            v = new JsonObject();
            v.addProperty("code", s.nextId("V"));
            v.addProperty("partyCode", str(me, "code"));
            v.addProperty("isFreeze", 0);
            v.addProperty("driverCode", "");
            v.addProperty("driverName", "");
            v.addProperty("gmtCreated", now());
            s.insert("vehicles", v);
        } else {
            v = mine(req, me, code, false);
            if (str(v, "licenseNumber").equals(str(me, "vehicleLicense"))) {
                me.addProperty("vehicleLicense", plate);
            }
        }
        for (Map.Entry<String, String> p : req.params().entrySet()) {
            if (!p.getKey().equals("code")) {
                v.addProperty(p.getKey(), p.getValue().trim());
            }
        }
        v.addProperty("licenseNumber", plate);
        v.addProperty("vehicleCode", str(v, "code"));
        JsonObject dicts = s.object("dicts");
        for (String[] d : VEHICLE_DICTS) {
            v.addProperty(d[0] + "Name", dictName(dicts, d[1], str(v, d[0])));
        }
        v.addProperty("authStatus", 1);
        v.addProperty("authMsg", "");
        return Reply.ok(code.isEmpty() ? "添加成功，请等待审核" : "修改成功，请等待审核", null);
    }

    static String dictName(JsonObject dicts, String type, String code) {
        JsonElement list = dicts.get(type);
        if (code != null && list != null && list.isJsonArray()) {
            for (JsonElement e : (JsonArray) list) {
                if (code.equals(str(e.getAsJsonObject(), "code"))) {
                    return str(e.getAsJsonObject(), "name");
                }
            }
        }
        return "";
    }

    /** GET, login, the vehicle's code in the path (also read from its QR code). data: the vehicle (CarEdit and the form's fields). */
    Reply vehicle(Req req) {
        req.user();
        JsonObject v = req.store().findOne("vehicles", "code", req.pathParam("code"));
        if (v == null) {
            throw ApiException.fail("车辆不存在");
        }
        return Reply.ok(v.deepCopy());
    }

    /**
     * POST, login: vehicleCode, driverCode (the caller). A fleet driver scanning his fleet's vehicle:
     * the vehicle is bound to him and becomes his default vehicle.
     */
    Reply bindByQrCode(Req req) {
        JsonObject me = req.user();
        Store s = req.store();
        if (!str(me, "code").equals(req.require("driverCode"))) {
            throw ApiException.fail("只能为本人绑定车辆");
        }
        JsonObject v = s.findOne("vehicles", "code", req.require("vehicleCode"));
        if (v == null) {
            throw ApiException.fail("车辆不存在");
        }
        JsonObject t = member(s, str(v, "partyCode"), str(me, "code"));
        if (t == null) {
            throw ApiException.fail("您不是该车辆所属车队的司机");
        }
        if (intOf(v, "authStatus", 0) != 3 || intOf(v, "isFreeze", 0) == 1) {
            throw ApiException.fail("该车辆暂不能绑定");
        }
        if (!isEmpty(str(v, "driverCode")) && !str(me, "code").equals(str(v, "driverCode"))) {
            throw ApiException.fail("该车辆已绑定司机" + str(v, "driverName"));
        }
        bind(s, t, v);
        me.addProperty("vehicleLicense", str(v, "licenseNumber"));
        return Reply.ok("绑定成功", null);
    }

    // ---- the other codes the scanner reads -------------------------------------------------------

    /**
     * POST, login: shipmentCode (a shipper's code, from his QR code, any case), driverCode (the
     * caller). Binds the driver to the shipper ("shipperDrivers"). data {authStatus}: the driver's
     * certification status (BindDriverBean), so an uncertified driver is sent to certify.
     */
    Reply bindShipper(Req req) {
        JsonObject me = req.user();
        Store s = req.store();
        if (!str(me, "code").equalsIgnoreCase(req.require("driverCode"))) {
            throw ApiException.fail("只能为本人绑定货主");
        }
        if ("1".equals(str(me, "driverType"))) {
            throw ApiException.fail("车队长不能绑定货主");
        }
        JsonObject shipper = null;
        for (JsonObject sh : s.rows("shippers")) {
            if (str(sh, "code").equalsIgnoreCase(req.require("shipmentCode"))) {
                shipper = sh;
            }
        }
        if (shipper == null) {
            throw ApiException.fail("货主不存在");
        }
        for (JsonObject b : s.findAll("shipperDrivers", "driverCode", str(me, "code"))) {
            if (str(shipper, "code").equals(str(b, "shipmentCode"))) {
                throw ApiException.fail("您已绑定" + str(shipper, "name"));
            }
        }
        JsonObject b = new JsonObject();
        b.addProperty("shipmentCode", str(shipper, "code"));
        b.addProperty("driverCode", str(me, "code"));
        b.addProperty("gmtCreated", now());
        s.insert("shipperDrivers", b);
        JsonObject data = new JsonObject();
        data.addProperty("authStatus", intOf(me, "authStatus", 0));
        return Reply.ok("绑定" + str(shipper, "name") + "成功", data);
    }

    /** The order and the fields of it the scanned loading opens with (TakeOrderAndLoadBean). */
    static final String[] SCAN_FIELDS = {"coalUnit", "coalUnitName", "branchCode", "shipperLatitude", "shipperLongitude",
            "consigneeLatitude", "consigneeLongitude", "loadLatitude", "loadLongitude", "shipperAddress",
            "shipperDetailAddress", "consigneeAddress", "consigneeDetailAddress", "shipperSubdivisionCode",
            "consigneeSubdivisionCode", "addressFence", "mainOrderCode"};

    static JsonObject scanData(JsonObject order) {
        JsonObject data = new JsonObject();
        for (String f : SCAN_FIELDS) {
            data.addProperty(f, str(order, f));
        }
        for (String f : new String[]{"loadingReceiptList", "unloadReceiptList"}) {
            data.add(f, order.has(f) ? order.get(f).deepCopy() : new JsonArray());
        }
        return data;
    }

    static JsonObject mainOrder(Store s, String code) {
        for (JsonObject o : s.rows("mainOrders")) {
            if (str(o, "code").equalsIgnoreCase(code)) {
                return o;
            }
        }
        throw ApiException.fail("订单不存在");
    }

    /**
     * PUT, login: mainOrderCode (a scanned loading QR code), vehicleCode (optional: the car the driver
     * picked, his own or bound to him, certified and not frozen). Checks the order can still be taken.
     * data: the order for the loading screen (TakeOrderAndLoadBean).
     */
    Reply loadVerify(Req req) {
        JsonObject me = req.user();
        Store s = req.store();
        JsonObject order = mainOrder(s, req.require("mainOrderCode"));
        if ("1".equals(str(me, "driverType"))) {
            throw ApiException.fail("车队长不能扫码装货");
        }
        if (intOf(order, "remainCars", 0) <= 0) {
            throw ApiException.fail("该订单已派完");
        }
        String vehicleCode = req.param("vehicleCode", "");
        if (!vehicleCode.isEmpty()) {
            JsonObject v = mine(req, me, vehicleCode, true);
            if (intOf(v, "authStatus", 0) != 3 || intOf(v, "isFreeze", 0) == 1) {
                throw ApiException.fail("该车辆暂不能承运");
            }
        }
        return Reply.ok(scanData(order));
    }

    /**
     * GET, login: mainOrderCode (a scanned unloading QR code). data: the caller's loaded waybill of
     * that order (TakeOrderAndLoadBean, orderDetailCode = the waybill's code).
     */
    Reply unloadWaybill(Req req) {
        JsonObject me = req.user();
        String order = req.require("mainOrderCode");
        for (JsonObject w : req.store().findAll("waybills", "driverCode", str(me, "code"))) {
            if (order.equalsIgnoreCase(str(w, "mainOrderCode")) && "2".equals(str(w, "status"))
                    && "1".equals(str(w, "isLoadingConfirm"))) {
                JsonObject data = scanData(w);
                data.addProperty("orderDetailCode", str(w, "code"));
                data.addProperty("shippingNoteNumber", str(w, "shippingNoteNumber"));
                return Reply.ok(data);
            }
        }
        throw ApiException.fail("您没有该订单待卸货的运单");
    }

    /**
     * POST, login: tempCode (the team leader's code), mainOrderCode, both from his QR card (the scanner
     * lower-cases them). A driver of that team takes one of its waybills of the order that has no
     * driver yet.
     */
    Reply receiveByQrCode(Req req) {
        JsonObject me = req.user();
        Store s = req.store();
        String team = req.require("tempCode").toUpperCase();
        String order = req.require("mainOrderCode");
        if (member(s, team, str(me, "code")) == null) {
            throw ApiException.fail("您不是该车队的司机");
        }
        for (JsonObject w : s.findAll("waybills", "createdBy", team)) {
            if (order.equalsIgnoreCase(str(w, "mainOrderCode")) && "1".equals(str(w, "status"))
                    && isEmpty(str(w, "driverCode")) && !"1".equals(str(w, "isCancel"))) {
                WaybillArea.setDriver(s, w, str(me, "code"), str(me, "name"), str(me, "headImg"),
                        WaybillArea.vehicleOf(s, str(me, "code"), null));
                WaybillArea.trace(w, str(me, "name") + "扫码接单", null);
                return Reply.ok("接单成功", null);
            }
        }
        throw ApiException.fail("该订单已无可接的运单");
    }
}
