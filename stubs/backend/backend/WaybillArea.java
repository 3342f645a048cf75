// Part of the server stand-in (stubs/backend): stands in for the platform's server, which can't be had.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.common.BitMatrix;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import javax.imageio.ImageIO;

import static backend.Router.BASIC;
import static backend.Router.TMS;
import static backend.Store.str;

/**
 * Waybills (运单) and everything done with them: the list by status tab and its counts, the detail,
 * cancel and the answer to a cancel, taking a team waybill, loading (with the carriage contract,
 * the identity check and the location-report keys) and unloading, assigning and reassigning a
 * driver, batch dispatch and its QR card, payment reminders, exceptions, complaints, ratings and
 * other charges (WaybillActivity, YunDanActivity, ZhuangHuoActivity, TousuActivity,
 * WayPaiDan/WayDiaoDan, PiLiangPaiDan/PiLiangSiJiList, Exception*, WayAsses/WayPingDetail,
 * WayPingJia/WayLookPing/PingJiaOrder, OtherActivity).
 *
 * Seed tables: "waybills" (one record per waybill, with its order's fields; fields as YundanBean
 * reads them), "mainOrders" (orders a QR scan can take and load in one go), "teamDrivers" (team
 * code = the leader's user code, the driver's card), "vehicles" (partyCode, code, licenseNumber,
 * authStatus), "dicts" (CertArea's dictionaries, by type), "transportAbnormals", "complaints", "orderRatings"
 * (side "driver" = the driver's rating of the shipment, "shipper" = the shipper's of the driver),
 * "orderExtraFees", "orderContracts"; objects "contractTemplate" {html}, "verifyIdentity" {branch:
 * "0" none, "1" liveness, "2" photo}, "appSdk" {branch: keys of the location report}.
 *
 * Waybill status: "1" 待运输, "2" 运输中, "3" 待结算, "6" 待审核, "4" 待打款, "5" 已完成, "7" 已取消
 * (deleted "1"); isAbnormal "1" once an exception is reported. The list's query codes are the
 * app's tab codes: status 1 (+ assignmentStatus waitCar: no driver yet / waitTrans), 2, 3, 6,
 * "5" = 待打款 (status 4), deleted=1 = 已完成 (status 5), "7" = 已取消, "8" = 异常运单.
 * A driver sees his own waybills and his teams' waybills that have no driver yet (接单); a team
 * leader (driverType "1") sees the waybills his team created (createdBy = his code).
 */
public class WaybillArea implements Area {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String[] MONEY = {"deliveryFeeDeserved", "payAmount", "payOil", "deliveryFeePractical",
            "driverActualFreight", "driverActualCash", "allotAmount", "allotOil", "deliveryCashFee",
            "platformPrepayment", "abnormalFee", "extraFee", "insuranceFee", "coalPrice"};
    static final String[] ORDER_FIELDS = {"coalUnitName", "shipperName", "shipperPhone", "shipperAddress",
            "shipperDetailAddress", "consigneeName", "consigneePhone", "consigneeAddress", "consigneeDetailAddress",
            "distance", "limitWastageTypeName", "limitWastageAmount", "coalPrice", "remark", "shipperLatitude",
            "shipperLongitude", "consigneeLatitude", "consigneeLongitude", "transportTypeName", "fareInfoDisplay"};

    @Override
    public void register(Router r) {
        r.get(TMS + "/orderDetail", this::list);                                          // yundan
        r.get(TMS + "/orderDetail/sumData", this::counts);                                // RedPoint
        r.get(TMS + "/orderDetail/{code}", this::detail);                                 // yundan + "/" + code
        r.put(TMS + "/orderDetail/driverCancelOrder", this::cancel);                      // yundan_quxiao
        r.put(TMS + "/orderDetail/teamDriverReceiveOrderDetail", this::receive);          // teamDriverReceiveOrderDetail
        r.put(TMS + "/orderDetail/fill", this::load);                                     // yundan_zhaung
        r.put(TMS + "/orderDetail/takeOrderAndLoad", this::takeOrderAndLoad);             // TakeOrderAndLoad
        r.put(TMS + "/orderDetail/uploadTicketImage", this::unload);                      // yundan_xie
        r.post(TMS + "/orderDetail/selectDriverReceive", this::assign);                   // yundan_paidriver
        r.put(TMS + "/orderDetail/dispatchOrderDetail", this::reassign);                  // yundan_diaodriver
        r.get(TMS + "/all/bigOrder", this::batchOrders);                                  // piLiangPaiDanList
        r.get(TMS + "/orderExtraFee", this::extraFees);                                   // search_money
        r.get("/ntocc-test-api/QrTakeOrder/test2ToAndroid", this::qrCode);                // getQRCodeUrl
        r.post(BASIC + "/urgeRemit/prompt", this::urge);                                  // yundan_cui
        r.post(BASIC + "/transportAbnormal", this::reportException);                      // transportAbnormal
        r.get(BASIC + "/transportAbnormal/{code}", this::exceptions);                     // transportAbnormal + "/" + code
        r.post(BASIC + "/transportAbnormal/handle", this::replyException);                // transportAbnormalT
        r.post(BASIC + "/orderDetailAbnormal", this::complain);                           // yundan_tousu
        r.get(BASIC + "/orderDetailAbnormal", this::complaints);                          // yundan_tousu
        r.get(BASIC + "/orderDetailAbnormal/list", this::complaintProgress);              // OrderDetailAbnormal_list
        r.post(BASIC + "/orderDetailAbnormal/handle", this::replyComplaint);              // comPlaintReply
        r.post(BASIC + "/orderDetailAbnormal/satisfyConfirm", this::satisfyConfirm);      // SatisfyConfirm
        r.get(BASIC + "/driver/teamDriverList", req -> teamDrivers(req, false));          // yundan_pai
        r.get(BASIC + "/driver/filterTeamDriverList", req -> teamDrivers(req, true));     // guoLiyundan_pai
        r.get(BASIC + "/vehicle/bindList", this::vehicles);                               // mine_siji
        r.post(BASIC + "/orderComment", this::rate);                                      // yundan_ping
        r.get(BASIC + "/orderComment/orderCommentByDetailCode", this::ratings);           // yundan_lookping
        r.get(BASIC + "/orderDetailContract/determineWhetherDriverNeedCreateContract/{code}", this::contract); // NeedCreateContract
        r.get(BASIC + "/orderDetailContract/driverElecSign/{code}", this::sign);          // driverElecSign
        r.get(BASIC + "/driver/verifyIdentityOnOff", this::verifyOnOff);                  // driververifyIdentityOnOff
        r.get(BASIC + "/driver/verifyIdentity", this::verifyIdentity);                    // driververifyIdentity
        r.get(BASIC + "/driver/verifyIdentityImg", this::verifyIdentity);                 // driververifyIdentityImg
        r.get(BASIC + "/partyGroupConfig/getAppSDK", this::appSdk);                       // getAppSDK
        r.get("/agreement.html", req -> page("委托收款授权书", "司机委托平台代为收取运费。"));              // weiTuoShouKuan
        r.get("/agreement/invoiceAgreement.html", req -> page("代开增值税发票协议", "司机委托平台代开运输服务增值税发票。")); // zengzhishui
        r.get("/agreement/merchPreapply.html", req -> page("免验授权", "网商银行账户免验授权。"));       // MerchPreapply's page
    }

    // ---- who sees what ---------------------------------------------------------------------------------

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static boolean leader(JsonObject me) {
        return "1".equals(str(me, "driverType"));
    }

    /** The teams (leader codes) the driver drives for. */
    static Set<String> teamsOf(Store s, String driverCode) {
        Set<String> teams = new HashSet<>();
        for (JsonObject t : s.findAll("teamDrivers", "partyCode", driverCode)) {
            teams.add(str(t, "teamCode"));
        }
        return teams;
    }

    static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    static boolean sees(Store s, JsonObject me, JsonObject w) {
        String code = str(me, "code");
        if (leader(me)) {
            return code.equals(str(w, "createdBy"));
        }
        return code.equals(str(w, "driverCode"))
                || (empty(str(w, "driverCode")) && "1".equals(str(w, "status")) && teamsOf(s, code).contains(str(w, "createdBy")));
    }

    static List<JsonObject> visible(Store s, JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : s.rows("waybills")) {
            if (sees(s, me, w)) {
                out.add(w);
            }
        }
        out.sort(Comparator.comparing((JsonObject w) -> String.valueOf(str(w, "gmtCreated"))).reversed());
        return out;
    }

    /** A waybill the caller may see; status 500 (the detail screen's "不存在或已被删除") otherwise. */
    static JsonObject waybill(Req req, JsonObject me, String code) {
        JsonObject w = req.store().findOne("waybills", "code", code);
        if (w == null || !sees(req.store(), me, w)) {
            throw new ApiException("500", "运单不存在");
        }
        return w;
    }

    static JsonObject mine(Req req, JsonObject me, String code) {
        JsonObject w = waybill(req, me, code);
        if (!str(me, "code").equals(str(w, "driverCode"))) {
            throw ApiException.fail("这不是您承运的运单");
        }
        return w;
    }

    static JsonObject led(Req req, JsonObject me, String code) {
        JsonObject w = waybill(req, me, code);
        if (!leader(me)) {
            throw ApiException.fail("只有车队长可以派单");
        }
        return w;
    }

    static void trace(JsonObject w, String content, String address) {
        if (!w.has("orderTraceList") || !w.get("orderTraceList").isJsonArray()) {
            w.add("orderTraceList", new JsonArray());
        }
        JsonObject t = new JsonObject();
        t.addProperty("time", now());
        t.addProperty("content", content);
        t.addProperty("address", address == null ? "" : address);
        w.getAsJsonArray("orderTraceList").add(t);
    }

    static JsonArray strings(List<String> list) {
        JsonArray a = new JsonArray();
        for (String x : list) {
            a.add(x);
        }
        return a;
    }

    /** The comma list's stored pictures; an entry that is not a file of this server fails. */
    static List<String> pictures(Req req, String commaList) {
        List<String> out = new ArrayList<>();
        if (commaList == null) {
            return out;
        }
        for (String ref : commaList.split(",")) {
            if (ref.trim().isEmpty()) {
                continue;
            }
            if (req.store().upload(ref.trim()) == null) {
                throw ApiException.fail("图片不存在，请重新上传");
            }
            out.add(ref.trim());
        }
        return out;
    }

    static double number(String v, String msg) {
        try {
            return Double.parseDouble(v.trim());
        } catch (RuntimeException e) {
            throw ApiException.fail(msg);
        }
    }

    // ---- list, counts, detail --------------------------------------------------------------------------

    static boolean contains(String field, String part) {
        return empty(part) || (field != null && field.contains(part.trim()));
    }

    static Predicate<JsonObject> tab(String status, String assignment, String deleted, boolean leader) {
        if ("1".equals(deleted)) {
            return w -> "5".equals(str(w, "status"));
        }
        if (empty(status)) {
            return w -> true;
        }
        switch (status) {
            case "1":
                return w -> "1".equals(str(w, "status"))
                        && (!"waitCar".equals(assignment) || empty(str(w, "driverCode")))
                        && (!"waitTrans".equals(assignment) || !leader || !empty(str(w, "driverCode")));
            case "5":
                return w -> "4".equals(str(w, "status"));
            case "8":
                return w -> "1".equals(str(w, "isAbnormal"));
            default:
                return w -> status.equals(str(w, "status"));
        }
    }

    /**
     * GET, login: pageNum, pageSize, status / assignmentStatus / deleted (the tab, see above), and the
     * filters shipmentName (shipper), vehicleLicense, placeOfShipment, placeOfReceipt, gmtCreatedStart /
     * gmtCreatedEnd (yyyy-MM-dd, inclusive). data: {records: YundanBean rows, total, ...}, newest first.
     */
    Reply list(Req req) {
        JsonObject me = req.user();
        Predicate<JsonObject> tab = tab(req.param("status"), req.param("assignmentStatus"), req.param("deleted"), leader(me));
        String start = req.param("gmtCreatedStart", ""), end = req.param("gmtCreatedEnd", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : visible(req.store(), me)) {
            String day = String.valueOf(str(w, "gmtCreated")).substring(0, 10);
            if (tab.test(w) && contains(str(w, "ordCreatedByName"), req.param("shipmentName"))
                    && contains(str(w, "vehicleLicense"), req.param("vehicleLicense"))
                    && contains(str(w, "shipperAddress") + str(w, "shipperDetailAddress"), req.param("placeOfShipment"))
                    && contains(str(w, "consigneeAddress") + str(w, "consigneeDetailAddress"), req.param("placeOfReceipt"))
                    && (empty(start) || day.compareTo(start) >= 0) && (empty(end) || day.compareTo(end) <= 0)) {
                out.add(w);
            }
        }
        return Reply.ok(req.store().page(out, req.intParam("pageNum", 1), req.intParam("pageSize", 10)));
    }

    /** GET, login, no params. data: RedPointBean's counts of the caller's waybills per tab, as text. */
    Reply counts(Req req) {
        JsonObject me = req.user();
        boolean leader = leader(me);
        Map<String, Predicate<JsonObject>> tabs = new LinkedHashMap<>();
        tabs.put("allTrans", tab("", null, null, leader));
        tabs.put("waitCar", tab("1", "waitCar", null, leader));
        tabs.put("waitTrans", tab("1", "waitTrans", null, leader));
        tabs.put("onTrans", tab("2", null, null, leader));
        tabs.put("waitSettle", tab("3", null, null, leader));
        tabs.put("waitDriverCheckTrans", tab("6", null, null, leader));
        tabs.put("waitPay", tab("5", null, null, leader));
        tabs.put("finishedTrans", tab(null, null, "1", leader));
        tabs.put("cancelTrans", tab("7", null, null, leader));
        List<JsonObject> mine = visible(req.store(), me);
        JsonObject data = new JsonObject();
        for (Map.Entry<String, Predicate<JsonObject>> t : tabs.entrySet()) {
            data.addProperty(t.getKey(), String.valueOf(mine.stream().filter(t.getValue()).count()));
        }
        return Reply.ok(data);
    }

    /**
     * GET, login, the waybill code in the path. data: YundanDetailBean {orderDetail (the waybill, fees
     * 0.00 until settled, the driver's rating and finished waybills), order (the order's side, code =
     * mainOrderCode), fillImageInfoList, signImageInfoList, orderTraceList}. Unknown: status 500.
     */
    Reply detail(Req req) {
        JsonObject me = req.user();
        JsonObject w = waybill(req, me, req.pathParam("code"));
        JsonObject detail = w.deepCopy();
        for (String f : MONEY) {
            if (empty(str(detail, f))) {
                detail.addProperty(f, "0.00");
            }
        }
        JsonObject driverCard = req.store().findOne("teamDrivers", "partyCode", str(w, "driverCode"));
        detail.addProperty("driverAverage", driverCard == null ? "5.0" : str(driverCard, "avgBasicGrade"));
        long finished = req.store().findAll("waybills", "driverCode", str(w, "driverCode")).stream()
                .filter(x -> "5".equals(str(x, "status"))).count();
        detail.addProperty("driverHistoryCount", empty(str(w, "driverCode")) ? "" : String.valueOf(finished));
        JsonObject order = new JsonObject();
        order.addProperty("code", str(w, "mainOrderCode"));
        for (String f : ORDER_FIELDS) {
            order.add(f, w.has(f) ? w.get(f).deepCopy() : null);
        }
        if (empty(str(order, "coalPrice"))) {
            order.addProperty("coalPrice", "0.00");
        }
        JsonObject data = new JsonObject();
        data.add("orderDetail", detail);
        data.add("order", order);
        data.add("fillImageInfoList", w.has("fillImageInfoList") ? w.get("fillImageInfoList").deepCopy() : new JsonArray());
        data.add("signImageInfoList", w.has("signImageInfoList") ? w.get("signImageInfoList").deepCopy() : new JsonArray());
        data.add("orderTraceList", w.has("orderTraceList") ? w.get("orderTraceList").deepCopy() : new JsonArray());
        return Reply.ok(data);
    }

    // ---- cancel, take -----------------------------------------------------------------------------------

    /**
     * PUT, login: code, isCancel. "1" = the driver asks to cancel a waybill waiting for transport
     * (driverApplyRemark); "2" / "3" = he agrees to / refuses the shipper's or platform's cancel request
     * (cancelType "1" / "2") with shipperDealRemark; agreeing cancels the waybill (status 7).
     */
    Reply cancel(Req req) {
        JsonObject me = req.user();
        JsonObject w = waybill(req, me, req.require("code"));
        String isCancel = req.require("isCancel");
        if ("1".equals(isCancel)) {
            String reason = req.require("driverApplyRemark");
            if (!"1".equals(str(w, "status")) || empty(str(w, "driverCode")) && !leader(me)) {
                throw ApiException.fail("当前运单状态不能取消");
            }
            if (!"0".equals(str(w, "isCancel"))) {
                throw ApiException.fail("已申请取消，请等待处理");
            }
            w.addProperty("isCancel", "1");
            w.addProperty("cancelType", "3");
            w.addProperty("driverApplyRemark", reason);
            trace(w, "申请取消：" + reason, null);
            return Reply.ok("取消申请已提交", null);
        }
        if (!"2".equals(isCancel) && !"3".equals(isCancel)) {
            throw ApiException.fail("参数 isCancel 不正确");
        }
        String remark = req.require("shipperDealRemark");
        if (!"1".equals(str(w, "isCancel")) || !("1".equals(str(w, "cancelType")) || "2".equals(str(w, "cancelType")))) {
            throw ApiException.fail("没有待处理的取消申请");
        }
        w.addProperty("isCancel", isCancel);
        w.addProperty("shipperDealRemark", remark);
        if ("2".equals(isCancel)) {
            w.addProperty("status", "7");
            w.addProperty("deleted", "1");
            trace(w, "同意取消：" + remark, null);
            return Reply.ok("已同意取消", null);
        }
        trace(w, "不同意取消：" + remark, null);
        return Reply.ok("已拒绝取消", null);
    }

    /** The driver's certified vehicle: the given code, or his last certified one. */
    static JsonObject vehicleOf(Store s, String driverCode, String vehicleCode) {
        JsonObject found = null;
        for (JsonObject v : s.findAll("vehicles", "partyCode", driverCode)) {
            if ("3".equals(str(v, "authStatus")) && (empty(vehicleCode) || vehicleCode.equals(str(v, "code")))) {
                found = v;
            }
        }
        return found;
    }

    static void setDriver(Store s, JsonObject w, String driverCode, String name, String headImg, JsonObject vehicle) {
        w.addProperty("driverCode", driverCode);
        w.addProperty("driverName", name);
        w.addProperty("driverHeadImg", headImg == null ? "" : headImg);
        w.addProperty("vehicleCode", vehicle == null ? "" : str(vehicle, "code"));
        w.addProperty("vehicleLicense", vehicle == null ? "" : str(vehicle, "licenseNumber"));
    }

    /** PUT, login: code. A team driver takes a team waybill that has no driver yet. */
    Reply receive(Req req) {
        JsonObject me = req.user();
        JsonObject w = waybill(req, me, req.require("code"));
        if (!empty(str(w, "driverCode"))) {
            throw ApiException.fail("该运单已被接单");
        }
        if (leader(me)) {
            throw ApiException.fail("车队长请使用派单");
        }
        setDriver(req.store(), w, str(me, "code"), str(me, "name"), str(me, "headImg"), vehicleOf(req.store(), str(me, "code"), null));
        trace(w, str(me, "name") + "接单", null);
        return Reply.ok("接单成功", null);
    }

    // ---- loading and unloading --------------------------------------------------------------------------

    /** What loading needs before anything changes: the bank authorisation and the signed contract. */
    static void checkLoad(Req req, JsonObject me, String mainOrderCode) {
        if ("mybank".equals(str(me, "paymentType")) && Store.intOf(me, "merchSign", 0) != 2) {
            throw new ApiException("3001", "您的网商银行账户尚未免验授权，请先完成授权");
        }
        JsonObject contract = contractOf(req.store(), mainOrderCode, str(me, "code"));
        if (contract == null || !"1".equals(str(contract, "signed"))) {
            throw ApiException.fail("请先签署承运合同");
        }
    }

    static void fill(Req req, JsonObject me, JsonObject w) {
        double weight = number(req.param("weight", ""), "请填写装车吨位");
        if (weight <= 0 || weight > 200) {
            throw ApiException.fail("装车吨位不正确");
        }
        if (!"0".equals(str(w, "coalUnit"))) {
            number(req.param("quantity", ""), "请填写装车数量");
        }
        List<String> pics = pictures(req, req.param("imgUrl"));
        if (pics.isEmpty()) {
            throw ApiException.fail("请上传装货磅单照片");
        }
        if (!leader(me) && "0".equals(str(me, "driverType"))) {
            JsonObject vehicle = vehicleOf(req.store(), str(me, "code"), req.param("vehicleCode"));
            if (empty(req.param("vehicleCode")) || vehicle == null) {
                throw ApiException.fail("请选择承运车辆");
            }
            w.addProperty("vehicleCode", str(vehicle, "code"));
            w.addProperty("vehicleLicense", str(vehicle, "licenseNumber"));
            w.addProperty("orderType", req.param("orderType", "1"));
            if ("2".equals(req.param("orderType"))) {
                w.addProperty("teamCode", req.param("teamCode"));
            }
        }
        w.addProperty("status", "2");
        w.addProperty("isLoadingConfirm", "1");
        w.addProperty("loadWeight", req.param("weight"));
        w.addProperty("loadQuantity", req.param("quantity", ""));
        w.addProperty("fillTime", req.param("time", now()));
        w.addProperty("loadLatitude", req.param("latitude"));
        w.addProperty("loadLongitude", req.param("longitude"));
        w.add("fillImageInfoList", strings(pics));
        trace(w, "装货", req.param("longitude") + "," + req.param("latitude"));
    }

    /**
     * PUT, login: code, imgUrl (pictures, comma list), weight (tons, over 0 and at most 200), quantity
     * (unless coalUnit "0"), time, longitude, latitude; a driver of driverType "0" also vehicleCode (his
     * certified vehicle), orderType ("1" own, "2" team + teamCode). The waybill must be his, waiting
     * for transport and not being cancelled; the carriage contract signed; a mybank account authorised
     * (else status 3001). Status becomes 2.
     */
    Reply load(Req req) {
        JsonObject me = req.user();
        JsonObject w = mine(req, me, req.require("code"));
        if (!"1".equals(str(w, "status")) || "1".equals(str(w, "isCancel"))) {
            throw ApiException.fail("当前运单状态不能装货");
        }
        checkLoad(req, me, str(w, "mainOrderCode"));
        fill(req, me, w);
        return Reply.ok("装货成功", null);
    }

    /**
     * PUT, login: mainOrderCode (a scanned loading QR) and the loading fields. Takes a waybill of the
     * order for the caller and loads it. data: TakeOrderAndLoadBean {orderDetailCode,
     * shippingNoteNumber, shipperSubdivisionCode, consigneeSubdivisionCode}.
     */
    Reply takeOrderAndLoad(Req req) {
        JsonObject me = req.user();
        Store s = req.store();
        JsonObject order = s.findOne("mainOrders", "code", req.require("mainOrderCode"));
        if (order == null) {
            throw ApiException.fail("订单不存在");
        }
        if (Store.intOf(order, "remainCars", 0) <= 0) {
            throw ApiException.fail("该订单已派完");
        }
        checkLoad(req, me, str(order, "code"));
        JsonObject w = order.deepCopy();
        w.remove("remainCars");
        String code = s.nextId("YD");
        w.addProperty("code", code);
        w.addProperty("orderCode", code);
        w.addProperty("mainOrderCode", str(order, "code"));
        w.addProperty("shippingNoteNumber", "SN" + code);
        w.addProperty("status", "1");
        w.addProperty("isCancel", "0");
        w.addProperty("createdBy", "");
        w.addProperty("gmtCreated", now());
        setDriver(s, w, str(me, "code"), str(me, "name"), str(me, "headImg"), null);
        fill(req, me, w);
        order.addProperty("remainCars", Store.intOf(order, "remainCars", 0) - 1);
        s.insert("waybills", w);
        JsonObject data = new JsonObject();
        data.addProperty("orderDetailCode", code);
        data.addProperty("shippingNoteNumber", str(w, "shippingNoteNumber"));
        data.addProperty("shipperSubdivisionCode", str(w, "shipperSubdivisionCode"));
        data.addProperty("consigneeSubdivisionCode", str(w, "consigneeSubdivisionCode"));
        return Reply.ok("装货成功", data);
    }

    /**
     * PUT, login: code, imgUrl, weight, quantity, time, longitude, latitude. The waybill must be his
     * and loaded; status becomes 3 (待结算).
     */
    Reply unload(Req req) {
        JsonObject me = req.user();
        JsonObject w = mine(req, me, req.require("code"));
        if (!"2".equals(str(w, "status")) || !"1".equals(str(w, "isLoadingConfirm"))) {
            throw ApiException.fail("当前运单状态不能卸货");
        }
        double weight = number(req.param("weight", ""), "请填写卸货吨位");
        if (weight <= 0 || weight > 200) {
            throw ApiException.fail("卸货吨位不正确");
        }
        List<String> pics = pictures(req, req.param("imgUrl"));
        if (pics.isEmpty()) {
            throw ApiException.fail("请上传卸货磅单照片");
        }
        w.addProperty("status", "3");
        w.addProperty("isUnloadingConfirm", "1");
        w.addProperty("unloadWeight", req.param("weight"));
        w.addProperty("unloadQuantity", req.param("quantity", ""));
        w.addProperty("settlementWeight", req.param("weight"));
        w.addProperty("signTime", req.param("time", now()));
        w.addProperty("unloadLatitude", req.param("latitude"));
        w.addProperty("unloadLongitude", req.param("longitude"));
        w.add("signImageInfoList", strings(pics));
        trace(w, "卸货", req.param("longitude") + "," + req.param("latitude"));
        return Reply.ok("卸货成功", null);
    }

    // ---- dispatch ------------------------------------------------------------------------------------------

    static JsonObject teamDriver(Req req, JsonObject me, String driverCode, String vehicleCode) {
        JsonObject d = null;
        for (JsonObject t : req.store().findAll("teamDrivers", "teamCode", str(me, "code"))) {
            if (driverCode != null && driverCode.equals(str(t, "partyCode"))) {
                d = t;
            }
        }
        if (d == null) {
            throw ApiException.fail("该司机不在您的车队");
        }
        if (empty(str(d, "vehicleCode")) || !str(d, "vehicleCode").equals(vehicleCode)) {
            throw ApiException.fail("该司机未绑定车辆");
        }
        return d;
    }

    static void giveTo(Req req, JsonObject w, JsonObject d) {
        String fee = req.param("infoFee", "0");
        if ("1".equals(str(w, "driverIsShare"))) {
            if (number(fee, "信息费不正确") < 0) {
                throw ApiException.fail("信息费不正确");
            }
        }
        w.addProperty("infoFee", fee);
        w.addProperty("driverCode", str(d, "partyCode"));
        w.addProperty("driverName", str(d, "name"));
        w.addProperty("driverHeadImg", str(d, "headImg"));
        w.addProperty("vehicleCode", str(d, "vehicleCode"));
        w.addProperty("vehicleLicense", str(d, "vehicleLicenseNumber"));
    }

    /** POST, login (team leader): code, driverCode, vehicleCode (the driver's), infoFee. */
    Reply assign(Req req) {
        JsonObject me = req.user();
        JsonObject w = led(req, me, req.require("code"));
        if (!"1".equals(str(w, "status")) || !empty(str(w, "driverCode")) || "1".equals(str(w, "isCancel"))) {
            throw ApiException.fail("该运单不能派单");
        }
        JsonObject d = teamDriver(req, me, req.require("driverCode"), req.param("vehicleCode"));
        giveTo(req, w, d);
        trace(w, "派单给" + str(d, "name"), null);
        return Reply.ok("派单成功", null);
    }

    /** PUT, login (team leader): code, driverCode (another of his drivers), vehicleCode, infoFee. */
    Reply reassign(Req req) {
        JsonObject me = req.user();
        JsonObject w = led(req, me, req.require("code"));
        if (!("1".equals(str(w, "status")) || "2".equals(str(w, "status"))) || empty(str(w, "driverCode"))) {
            throw ApiException.fail("该运单不能调单");
        }
        if (req.require("driverCode").equals(str(w, "driverCode"))) {
            throw ApiException.fail("请选择其他司机");
        }
        JsonObject d = teamDriver(req, me, req.param("driverCode"), req.param("vehicleCode"));
        giveTo(req, w, d);
        trace(w, "调单给" + str(d, "name"), null);
        return Reply.ok("调单成功", null);
    }

    static boolean busy(Store s, String driverCode) {
        for (JsonObject w : s.findAll("waybills", "driverCode", driverCode)) {
            if ("1".equals(str(w, "status")) || "2".equals(str(w, "status"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * GET, login (team leader): pageNum, pageSize, authStatusExt (e.g. "3": certified only), searchInfo
     * (name or plate). data: {records: PaiDanBean rows}; vehicleLoadStatusName "运输中" while the driver
     * has a waybill waiting or running, else "空闲". The filtered list (batch dispatch) keeps only free
     * drivers with a vehicle.
     */
    Reply teamDrivers(Req req, boolean filtered) {
        JsonObject me = req.user();
        String auth = req.param("authStatusExt", "");
        String search = req.param("searchInfo", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : req.store().findAll("teamDrivers", "teamCode", str(me, "code"))) {
            JsonObject d = t.deepCopy();
            boolean isBusy = busy(req.store(), str(t, "partyCode"));
            d.addProperty("vehicleLoadStatusName", isBusy ? "运输中" : "空闲");
            if ((empty(auth) || auth.equals(str(t, "authStatus")))
                    && (empty(search) || contains(str(t, "name"), search) || contains(str(t, "vehicleLicenseNumber"), search))
                    && (!filtered || (!isBusy && !empty(str(t, "vehicleCode"))))) {
                out.add(d);
            }
        }
        return Reply.ok(req.store().page(out, req.intParam("pageNum", 1), req.intParam("pageSize", 10)));
    }

    /**
     * GET, login (team leader): pageNum, pageSize, partyCode (his code). data: a list, one PiLiangPaiDanBean
     * entry per main order that has waybills of his team waiting for a driver, with their codes in
     * sonCodes.
     */
    Reply batchOrders(Req req) {
        JsonObject me = req.user();
        if (!str(me, "code").equals(req.param("partyCode", str(me, "code")))) {
            throw ApiException.fail("无权查看");
        }
        Map<String, JsonObject> orders = new LinkedHashMap<>();
        for (JsonObject w : visible(req.store(), me)) {
            if (!leader(me) || !"1".equals(str(w, "status")) || !empty(str(w, "driverCode")) || "1".equals(str(w, "isCancel"))) {
                continue;
            }
            JsonObject o = orders.computeIfAbsent(str(w, "mainOrderCode"), k -> {
                JsonObject n = new JsonObject();
                n.addProperty("code", k);
                n.addProperty("shipmentName", str(w, "ordCreatedByName"));
                for (String f : new String[]{"shipperAddress", "shipperDetailAddress", "consigneeAddress", "consigneeDetailAddress",
                        "coalTypeName", "isTrunkName", "price", "lastLoadingTime", "lastUnloadingTime"}) {
                    n.addProperty(f, str(w, f));
                }
                n.add("sonCodes", new JsonArray());
                return n;
            });
            o.getAsJsonArray("sonCodes").add(str(w, "code"));
        }
        List<JsonObject> all = new ArrayList<>(orders.values());
        JsonObject page = req.store().page(all, req.intParam("pageNum", 1), req.intParam("pageSize", 10));
        return Reply.ok(page.get("records"));
    }

    /**
     * GET, login (team leader): mainOrderCode, tempCode (his code). data: the QR card's picture, a Base64
     * PNG of "BASE/qr?type=2&tempcode=..&mainordercode=.." (what the scanner reads as 车队长接单).
     */
    Reply qrCode(Req req) throws Exception {
        JsonObject me = req.user();
        String order = req.require("mainOrderCode");
        if (!str(me, "code").equals(req.require("tempCode"))) {
            throw ApiException.fail("无权生成该二维码");
        }
        boolean known = req.store().findAll("waybills", "mainOrderCode", order).stream().anyMatch(w -> sees(req.store(), me, w));
        if (!known) {
            throw ApiException.fail("订单不存在");
        }
        String text = req.baseUrl() + "/qr?type=2&tempcode=" + str(me, "code") + "&mainordercode=" + order;
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) {
                img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Reply.ok(Base64.getEncoder().encodeToString(out.toByteArray()));
    }

    // ---- money ------------------------------------------------------------------------------------------------

    /** POST, login: orderDetailCode. Once per 24 hours, for waybills waiting for settlement or payment. */
    Reply urge(Req req) {
        JsonObject me = req.user();
        JsonObject w = waybill(req, me, req.require("orderDetailCode"));
        if (!"3".equals(str(w, "status")) && !"4".equals(str(w, "status"))) {
            throw ApiException.fail("当前运单状态不能催款");
        }
        long last = w.has("lastUrgeMillis") ? w.get("lastUrgeMillis").getAsLong() : 0;
        if (System.currentTimeMillis() - last < 24L * 3600 * 1000) {
            throw ApiException.fail("24小时内只能催款一次");
        }
        w.addProperty("lastUrgeMillis", System.currentTimeMillis());
        return Reply.ok("催款成功", null);
    }

    /** GET, login: orderCode (the waybill code), pageNum, pageSize. data: {records: OtherBean rows}. */
    Reply extraFees(Req req) {
        JsonObject me = req.user();
        JsonObject w = waybill(req, me, req.require("orderCode"));
        return Reply.ok(req.store().page(req.store().findAll("orderExtraFees", "orderCode", str(w, "code")),
                req.intParam("pageNum", 1), req.intParam("pageSize", 10)));
    }

    // ---- exceptions ----------------------------------------------------------------------------------------------

    /**
     * POST, login: orderDetailCode, happenTime, address, description, sceneImgList (pictures, comma list),
     * longitude, latitude. For waybills not yet settled; marks the waybill 异常.
     */
    Reply reportException(Req req) {
        JsonObject me = req.user();
        JsonObject w = waybill(req, me, req.require("orderDetailCode"));
        if (!"1".equals(str(w, "status")) && !"2".equals(str(w, "status")) && !"3".equals(str(w, "status"))) {
            throw ApiException.fail("当前运单状态不能上报异常");
        }
        JsonObject e = new JsonObject();
        e.addProperty("code", req.store().nextId("EX"));
        e.addProperty("orderDetailCode", str(w, "code"));
        e.addProperty("happenTime", req.require("happenTime"));
        e.addProperty("address", req.require("address"));
        e.addProperty("description", req.require("description"));
        e.add("sceneImgList", strings(pictures(req, req.param("sceneImgList"))));
        e.addProperty("longitude", req.param("longitude", ""));
        e.addProperty("latitude", req.param("latitude", ""));
        e.addProperty("isHandle", 0);
        e.addProperty("handleIdea", "");
        e.addProperty("partyCode", str(me, "code"));
        e.addProperty("gmtCreated", now());
        e.addProperty("gmtModified", now());
        e.add("childRenVoList", new JsonArray());
        req.store().insert("transportAbnormals", e);
        w.addProperty("isAbnormal", "1");
        trace(w, "异常上报：" + str(e, "description"), str(e, "address"));
        return Reply.ok("上报成功", null);
    }

    /**
     * GET, login, a code in the path: an exception's code gives that exception (ExceptionDisposeBean's
     * DataBean); a waybill's code gives the list of its exceptions, newest first.
     */
    Reply exceptions(Req req) {
        JsonObject me = req.user();
        String code = req.pathParam("code");
        JsonObject e = req.store().findOne("transportAbnormals", "code", code);
        if (e != null) {
            waybill(req, me, str(e, "orderDetailCode"));
            return Reply.ok(e.deepCopy());
        }
        JsonObject w = waybill(req, me, code);
        List<JsonObject> list = req.store().findAll("transportAbnormals", "orderDetailCode", str(w, "code"));
        list.sort(Comparator.comparing((JsonObject x) -> str(x, "gmtCreated")).reversed());
        JsonArray out = new JsonArray();
        list.forEach(x -> out.add(x.deepCopy()));
        return Reply.ok(out);
    }

    /** POST, login: code / parentCode (the exception), orderDetailCode, handleIdea. Adds the driver's reply. */
    Reply replyException(Req req) {
        JsonObject me = req.user();
        JsonObject e = req.store().findOne("transportAbnormals", "code", req.param("parentCode", req.param("code")));
        if (e == null) {
            throw ApiException.fail("异常记录不存在");
        }
        waybill(req, me, str(e, "orderDetailCode"));
        JsonObject child = new JsonObject();
        child.addProperty("handler", str(me, "name"));
        child.addProperty("handleIdea", req.require("handleIdea"));
        child.addProperty("gmtModified", now());
        e.getAsJsonArray("childRenVoList").add(child);
        e.addProperty("gmtModified", now());
        return Reply.ok("回复成功", null);
    }

    // ---- complaints ---------------------------------------------------------------------------------------------------

    static final Map<String, String> COMPLAINT_STATUS = Map.of("0", "待处理", "1", "处理中", "2", "已处理", "3", "已完结");

    static String dictName(Store s, String type, String code) {
        JsonElement list = s.object("dicts").get(type);
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                if (code.equals(str(e.getAsJsonObject(), "code"))) {
                    return str(e.getAsJsonObject(), "name");
                }
            }
        }
        return null;
    }

    /**
     * POST, login: orderDetailCode, abnormalType (dict "abnormalType"), abnormalRemark, occurrenceTime,
     * longitude, latitude, abnormalImage (pictures, comma list, optional).
     */
    Reply complain(Req req) {
        JsonObject me = req.user();
        JsonObject w = waybill(req, me, req.require("orderDetailCode"));
        String type = req.require("abnormalType");
        String typeName = dictName(req.store(), "abnormalType", type);
        if (typeName == null) {
            throw ApiException.fail("投诉原因不正确");
        }
        JsonObject c = new JsonObject();
        c.addProperty("code", req.store().nextId("TS"));
        c.addProperty("orderDetailCode", str(w, "code"));
        c.addProperty("orderCode", str(w, "orderCode"));
        c.addProperty("abnormalType", type);
        c.addProperty("abnormalTypeName", typeName);
        c.addProperty("abnormalRemark", req.require("abnormalRemark"));
        c.addProperty("occurrenceTime", req.require("occurrenceTime"));
        c.add("abnormalImage", strings(pictures(req, req.param("abnormalImage"))));
        c.addProperty("longitude", req.param("longitude", ""));
        c.addProperty("latitude", req.param("latitude", ""));
        c.addProperty("status", "0");
        c.addProperty("statusName", COMPLAINT_STATUS.get("0"));
        c.addProperty("partyCode", str(me, "code"));
        c.addProperty("gmtCreated", now());
        c.add("replyList", new JsonArray());
        req.store().insert("complaints", c);
        return Reply.ok("投诉成功", null);
    }

    static List<JsonObject> myComplaints(Req req, JsonObject me, String orderDetailCode) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : req.store().findAll("complaints", "partyCode", str(me, "code"))) {
            if (empty(orderDetailCode) || orderDetailCode.equals(str(c, "orderDetailCode"))) {
                out.add(c);
            }
        }
        out.sort(Comparator.comparing((JsonObject x) -> str(x, "gmtCreated")).reversed());
        return out;
    }

    /** GET, login: pageNum, pageSize, orderDetailCode (optional). data: {records: TouItemBean rows}. */
    Reply complaints(Req req) {
        JsonObject me = req.user();
        return Reply.ok(req.store().page(myComplaints(req, me, req.param("orderDetailCode")),
                req.intParam("pageNum", 1), req.intParam("pageSize", 10)));
    }

    /** GET, login: orderDetailCode. data: the caller's complaints on the waybill with their replies. */
    Reply complaintProgress(Req req) {
        JsonObject me = req.user();
        JsonArray out = new JsonArray();
        myComplaints(req, me, req.require("orderDetailCode")).forEach(c -> out.add(c.deepCopy()));
        return Reply.ok(out);
    }

    static JsonObject myComplaint(Req req, JsonObject me) {
        JsonObject c = req.store().findOne("complaints", "code", req.require("code"));
        if (c == null || !str(me, "code").equals(str(c, "partyCode"))) {
            throw ApiException.fail("投诉不存在");
        }
        return c;
    }

    static void addReply(JsonObject c, JsonObject me, String text) {
        JsonObject r = new JsonObject();
        r.addProperty("handler", str(me, "name"));
        r.addProperty("handleIdea", text);
        r.addProperty("gmtCreated", now());
        c.getAsJsonArray("replyList").add(r);
    }

    /** POST, login: code (the complaint), handleIdea. The driver adds to an open complaint. */
    Reply replyComplaint(Req req) {
        JsonObject me = req.user();
        JsonObject c = myComplaint(req, me);
        if ("3".equals(str(c, "status"))) {
            throw ApiException.fail("该投诉已完结");
        }
        addReply(c, me, req.require("handleIdea"));
        return Reply.ok("回复成功", null);
    }

    /** POST, login: code, isSatisfy ("1" closes the handled complaint, "0" reopens it). */
    Reply satisfyConfirm(Req req) {
        JsonObject me = req.user();
        JsonObject c = myComplaint(req, me);
        if (!"2".equals(str(c, "status"))) {
            throw ApiException.fail("该投诉尚未处理完成");
        }
        boolean ok = "1".equals(req.require("isSatisfy"));
        c.addProperty("status", ok ? "3" : "1");
        c.addProperty("statusName", COMPLAINT_STATUS.get(ok ? "3" : "1"));
        addReply(c, me, ok ? "满意" : "不满意");
        return Reply.ok("提交成功", null);
    }

    // ---- ratings, dictionaries, vehicles ------------------------------------------------------------------------------

    /**
     * POST, login: orderDetailCode, shipmentGrade (1-5), commentContent, imageUrls (pictures, comma list).
     * Once per waybill, after unloading.
     */
    Reply rate(Req req) {
        JsonObject me = req.user();
        JsonObject w = mine(req, me, req.require("orderDetailCode"));
        if (!"3".equals(str(w, "status")) && !"4".equals(str(w, "status")) && !"5".equals(str(w, "status")) && !"6".equals(str(w, "status"))) {
            throw ApiException.fail("运单未完成，暂不能评价");
        }
        if ("1".equals(str(w, "isDriverComment"))) {
            throw ApiException.fail("您已评价过该运单");
        }
        int grade = (int) number(req.param("shipmentGrade", ""), "请选择评分");
        if (grade < 1 || grade > 5) {
            throw ApiException.fail("请选择评分");
        }
        JsonObject c = new JsonObject();
        c.addProperty("orderDetailCode", str(w, "code"));
        c.addProperty("side", "driver");
        c.addProperty("grade", grade);
        c.addProperty("commentContent", req.require("commentContent"));
        c.add("imageUrlList", strings(pictures(req, req.param("imageUrls"))));
        c.addProperty("gmtCreated", now());
        req.store().insert("orderRatings", c);
        w.addProperty("isDriverComment", "1");
        return Reply.ok("评价成功", null);
    }

    /**
     * GET, login: orderDetailCode. data: PingJiaBean {shipmentGrade, commentContent, imageUrlList (the
     * driver's rating of the shipment), driverGrade, driverCommentContent (the shipper's of the driver)};
     * 0 / "" / [] for a side that has not rated.
     */
    Reply ratings(Req req) {
        JsonObject me = req.user();
        JsonObject w = waybill(req, me, req.require("orderDetailCode"));
        JsonObject data = new JsonObject();
        data.addProperty("shipmentGrade", 0);
        data.addProperty("commentContent", "");
        data.add("imageUrlList", new JsonArray());
        data.addProperty("driverGrade", 0);
        data.addProperty("driverCommentContent", "");
        for (JsonObject c : req.store().findAll("orderRatings", "orderDetailCode", str(w, "code"))) {
            if ("driver".equals(str(c, "side"))) {
                data.add("shipmentGrade", c.get("grade"));
                data.add("commentContent", c.get("commentContent"));
                data.add("imageUrlList", c.get("imageUrlList").deepCopy());
            } else {
                data.add("driverGrade", c.get("grade"));
                data.add("driverCommentContent", c.get("commentContent"));
            }
        }
        return Reply.ok(data);
    }

    /** GET, login: pageNum, pageSize, authStatusExt ("3": certified). data: {records: BusBean rows}. */
    Reply vehicles(Req req) {
        JsonObject me = req.user();
        String auth = req.param("authStatusExt", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : req.store().findAll("vehicles", "partyCode", str(me, "code"))) {
            if (empty(auth) || auth.equals(str(v, "authStatus"))) {
                out.add(v);
            }
        }
        return Reply.ok(req.store().page(out, req.intParam("pageNum", 1), req.intParam("pageSize", 10)));
    }

    // ---- contract, identity, location report ---------------------------------------------------------------------

    static JsonObject contractOf(Store s, String mainOrderCode, String partyCode) {
        for (JsonObject c : s.findAll("orderContracts", "mainOrderCode", mainOrderCode)) {
            if (partyCode.equals(str(c, "partyCode"))) {
                return c;
            }
        }
        return null;
    }

    /**
     * GET, login, the main order code in the path. data: CyHeTongBean {htmlContent (the template with
     * the order filled in), ifNeedCreateDriverContract ("1" until the caller signed it), contractCode}.
     */
    Reply contract(Req req) {
        JsonObject me = req.user();
        String orderCode = req.pathParam("code");
        JsonObject w = null;
        for (JsonObject x : req.store().findAll("waybills", "mainOrderCode", orderCode)) {
            if (sees(req.store(), me, x)) {
                w = x;
            }
        }
        if (w == null) {
            w = req.store().findOne("mainOrders", "code", orderCode);
        }
        if (w == null) {
            throw ApiException.fail("订单不存在");
        }
        JsonObject c = contractOf(req.store(), orderCode, str(me, "code"));
        if (c == null) {
            c = new JsonObject();
            c.addProperty("contractCode", req.store().nextId("HT"));
            c.addProperty("mainOrderCode", orderCode);
            c.addProperty("partyCode", str(me, "code"));
            c.addProperty("signed", "0");
            req.store().insert("orderContracts", c);
        }
        String html = str(req.store().object("contractTemplate"), "html");
        html = html.replace("${driverName}", str(me, "name")).replace("${orderCode}", orderCode)
                .replace("${shipper}", String.valueOf(str(w, "ordCreatedByName"))).replace("${goods}", String.valueOf(str(w, "coalTypeName")))
                .replace("${from}", str(w, "shipperAddress") + str(w, "shipperDetailAddress"))
                .replace("${to}", str(w, "consigneeAddress") + str(w, "consigneeDetailAddress"))
                .replace("${price}", String.valueOf(str(w, "price")));
        JsonObject data = new JsonObject();
        data.addProperty("htmlContent", html);
        data.addProperty("ifNeedCreateDriverContract", "1".equals(str(c, "signed")) ? "0" : "1");
        data.addProperty("contractCode", str(c, "contractCode"));
        return Reply.ok(data);
    }

    /** GET, login, the contract code in the path: the caller signs his contract. */
    Reply sign(Req req) {
        JsonObject me = req.user();
        JsonObject c = req.store().findOne("orderContracts", "contractCode", req.pathParam("code"));
        if (c == null || !str(me, "code").equals(str(c, "partyCode"))) {
            throw ApiException.fail("合同不存在");
        }
        if ("1".equals(str(c, "signed"))) {
            throw ApiException.fail("合同已签署");
        }
        c.addProperty("signed", "1");
        c.addProperty("signTime", now());
        return Reply.ok("签约成功", null);
    }

    /** GET, login: branchCode. data: {toVerifyIdentity} from "verifyIdentity" (0 none, 1 liveness, 2 photo). */
    Reply verifyOnOff(Req req) {
        req.user();
        String v = str(req.store().object("verifyIdentity"), req.param("branchCode", ""));
        JsonObject data = new JsonObject();
        data.addProperty("toVerifyIdentity", v == null ? "0" : v);
        return Reply.ok(data);
    }

    /**
     * GET, login: imageUrl (a picture the caller uploaded), livenessVerify, branchCode. data: {pass "1"},
     * or pass "0" and msg when the picture is not the caller's upload or not a picture. The check time is
     * kept on the user (lastVerifyTime).
     */
    Reply verifyIdentity(Req req) {
        JsonObject me = req.user();
        Upload u = req.store().upload(req.require("imageUrl"));
        JsonObject data = new JsonObject();
        boolean picture = false;
        if (u != null) {
            try {
                picture = ImageIO.read(new java.io.ByteArrayInputStream(u.bytes)) != null;
            } catch (java.io.IOException e) {
                picture = false;
            }
        }
        if (u == null || !str(me, "code").equals(u.ownerCode) || !picture) {
            data.addProperty("pass", "0");
            data.addProperty("msg", "人脸照片无效，请重新拍照");
        } else {
            data.addProperty("pass", "1");
            me.addProperty("lastVerifyTime", now());
        }
        return Reply.ok(data);
    }

    /** GET, login: branchCode, taxLocationCode. data: the branch's location-report keys ("appSdk"). */
    Reply appSdk(Req req) {
        req.user();
        JsonElement keys = req.store().object("appSdk").get(req.param("branchCode", ""));
        if (keys == null || !keys.isJsonObject()) {
            throw ApiException.fail("未配置定位上报");
        }
        return Reply.ok(keys.deepCopy());
    }

    static Reply page(String title, String body) {
        String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>" + body + "</p></body></html>";
        return Reply.raw(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
