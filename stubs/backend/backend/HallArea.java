// Part of the server stand-in (stubs/backend): stands in for the platform's server, which can't be had.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static backend.Router.BASIC;
import static backend.Router.TMS;
import static backend.Store.str;

/**
 * The goods hall (SupplyFragment, HuoYuanDetailActivity, SearchHYActivity and its results,
 * SearchGoodActivity, RouteListActivity, OftenActivity, OftenDetilActivity, FleetActivity): the
 * listings, taking an order or quoting for one, the area and goods-type pickers, common routes,
 * applying to join a fleet.
 *
 * Seed data used: "hallOrders" (the listings, HuoYuanBean / OrderBean / RouteBean fields plus
 * shipper/consignee ProvinceCode/CityCode/CountyCode for the area filters, coalType (goods type
 * code), projectCode, driverMustJoinTeam, status "1" open / "2" closed, gmtCreated),
 * "areaProvinces" (the province tree), "goodsTypes" ({code, name, parentCode}; big types have
 * parentCode "goodsBigType"), "commonRoutes", "users" (driverType "1" = a fleet; teamCode = the
 * fleet a driver belongs to; frozen "1" + frozenReason).
 * Written: "waybills" (YundanBean fields; driverCode = the driver who took it, teamCode = the fleet
 * for a fleet's take), "orderBids" (quotes), "commonRoutes", "teamApplies".
 */
public class HallArea implements Area {

    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String UNFINISHED = "您有未完成的订单，请完成订单后在抢单！";
    static final String MUST_JOIN_TEAM = "接单失败，该货源单要求司机必须加入车队，未加入车队不能接单";
    static final String FROZEN = "账号已被冻结，禁止接单";
    static final double MAX_WEIGHT = 200;

    @Override
    public void register(Router r) {
        r.get(TMS + "/order/orderHallList", this::hall);                      // order
        r.get(TMS + "/order/projectList", this::projectList);                 // GetRouteList
        r.get(TMS + "/order/{code}", this::detail);                           // hy_detail
        r.post(TMS + "/orderDetail/receive", this::receive);                  // du
        r.post(TMS + "/orderDetail/newMultiReceive", this::multiReceive);     // du_item
        r.post(TMS + "/orderBid/bid", this::bid);                             // du_drive
        r.post(TMS + "/orderBid/newMultiBid", this::multiBid);                // item_drive
        r.get(BASIC + "/areaProvince", this::provinces);                      // item_provin
        r.get(BASIC + "/areaCity", this::cities);                             // item_city
        r.get(BASIC + "/areaCounty", this::counties);                         // county
        r.get(BASIC + "/goodsType", this::goodsTypes);                        // search_goods
        r.get(BASIC + "/commonRouteInfo", this::commonRoutes);                // often
        r.post(BASIC + "/commonRouteInfo", this::addCommonRoute);             // add_often
        r.get(BASIC + "/driver/applyTeamList", this::teams);                  // apply
        r.post(BASIC + "/inviteApplyRecord/batchApply", this::applyToTeams);  // apply_suress
    }

    // ---- the hall --------------------------------------------------------------------------------

    /**
     * GET, login: pageNum, pageSize, sortField (gmt_created), sortType (asc/desc), isFromOrderHall,
     * shipperSubdivisionCode / consigneeSubdivisionCode (a province, city or county code),
     * coalType (goods type codes, comma-joined), mainOrderNumber (part of the number). data: a page
     * of the open listings this driver may see (an assigned listing only to the drivers in its
     * pushTarget).
     */
    Reply hall(Req req) {
        JsonObject me = req.user();
        Store s = req.store();
        String from = req.param("shipperSubdivisionCode", "");
        String to = req.param("consigneeSubdivisionCode", "");
        String types = req.param("coalType", "");
        String number = req.param("mainOrderNumber", "").trim();
        Set<String> typeSet = new HashSet<>(Arrays.asList(types.split(",")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : s.rows("hallOrders")) {
            if (!open(o) || !visibleTo(o, me)
                    || !from.isEmpty() && !inArea(o, "shipper", from)
                    || !to.isEmpty() && !inArea(o, "consignee", to)
                    || !types.isEmpty() && !typeSet.contains(str(o, "coalType"))
                    || !number.isEmpty() && !str(o, "mainOrderNumber").contains(number)) {
                continue;
            }
            rows.add(o);
        }
        sort(rows, req.param("sortType", "desc"));
        return Reply.ok(s.page(rows, req.intParam("pageNum", 1), req.intParam("pageSize", 10)));
    }

    /** GET, login: projectCode, pageNum (pageSize, default 10). data: a page of the project's open listings. */
    Reply projectList(Req req) {
        JsonObject me = req.user();
        String project = req.require("projectCode");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : listings(req.store(), "projectCode", project)) {
            if (open(o) && visibleTo(o, me)) {
                rows.add(o);
            }
        }
        sort(rows, "desc");
        return Reply.ok(req.store().page(rows, req.intParam("pageNum", 1), req.intParam("pageSize", 10)));
    }

    /**
     * GET, login: the listing in full, its QR pictures as this server's links. A listing that is
     * closed or unknown answers status 500 (the app then hides its confirm button).
     */
    Reply detail(Req req) {
        JsonObject me = req.user();
        JsonObject o = listings(req.store(), "code", req.pathParam("code")).stream().findFirst().orElse(null);
        if (o == null || !visibleTo(o, me)) {
            return Reply.error("500", "货源不存在");
        }
        if (!open(o)) {
            return Reply.error("500", "该货源已下架");
        }
        JsonObject data = o.deepCopy();
        for (String pic : new String[]{"loadingQr", "unloadingQr"}) {
            String id = str(o, pic);
            if (id != null && !id.isEmpty() && !id.startsWith("http")) {
                data.addProperty(pic, req.baseUrl() + Router.TPS + "/file/" + id);
            }
        }
        return Reply.ok(data);
    }

    // ---- taking an order -------------------------------------------------------------------------

    /**
     * POST, login, a single driver's take: mainOrderCode, longitude, latitude, messageCode, and by
     * weight perWeight + residueNumber (the remaining weight the driver saw), or by car
     * residueCarNumber (the remaining cars the driver saw; one car is taken). Lowers the listing's
     * remainder and creates the driver's waybill.
     */
    Reply receive(Req req) {
        JsonObject me = req.user();
        JsonObject o = takeable(req, me, false);
        String code = str(me, "code");
        for (JsonObject w : req.store().findAll("waybills", "mainOrderCode", str(o, "code"))) {
            if (code.equals(str(w, "driverCode")) && unfinished(w)) {
                throw ApiException.fail(UNFINISHED);
            }
        }
        if (byWeight(o)) {
            BigDecimal per = weight(req, "perWeight");
            checkSeen(req.param("residueNumber"), str(o, "lastWeight"));
            take(req.store(), o, me, 1, per);
        } else {
            checkSeen(req.param("residueCarNumber"), str(o, "notReceivedCount"));
            take(req.store(), o, me, 1, perCar(o));
        }
        return Reply.ok("接单成功", null);
    }

    /**
     * POST, login, a fleet's take of several cars: mainOrderCode, longitude, latitude, messageCode,
     * coalNumber (cars), and by weight perWeight (per car) + residueNumber, or by car
     * residueCarNumber. One waybill per car, for the fleet to dispatch.
     */
    Reply multiReceive(Req req) {
        JsonObject me = req.user();
        JsonObject o = takeable(req, me, true);
        int cars = count(req, "coalNumber", "车数");
        if (byWeight(o)) {
            BigDecimal per = weight(req, "perWeight");
            checkSeen(req.param("residueNumber"), str(o, "lastWeight"));
            take(req.store(), o, me, cars, per);
        } else {
            checkSeen(req.param("residueCarNumber"), str(o, "notReceivedCount"));
            take(req.store(), o, me, cars, perCar(o));
        }
        return Reply.ok("接单成功", null);
    }

    /** The listing of mainOrderCode, when this user may take it now (as a fleet: batch). */
    private JsonObject takeable(Req req, JsonObject me, boolean batch) {
        JsonObject o = listing(req, me);
        String quote = str(o, "isQuote");
        if (!"0".equals(quote) && !"3".equals(quote)) {
            throw ApiException.fail("该货源需报价承运");
        }
        checkTaker(o, me, batch);
        return o;
    }

    private JsonObject listing(Req req, JsonObject me) {
        JsonObject o = listings(req.store(), "code", req.require("mainOrderCode")).stream().findFirst().orElse(null);
        if (o == null || !visibleTo(o, me)) {
            throw ApiException.fail("货源不存在");
        }
        if (!open(o)) {
            throw ApiException.fail("该货源已下架");
        }
        return o;
    }

    private static void checkTaker(JsonObject o, JsonObject me, boolean batch) {
        if ("1".equals(str(me, "frozen"))) {
            throw ApiException.fail(FROZEN + str(me, "frozenReason"));
        }
        boolean fleet = "1".equals(str(me, "driverType"));
        if (batch && !fleet) {
            throw ApiException.fail("只有车队可以批量接单");
        }
        if ("1".equals(str(o, "driverMustJoinTeam")) && !fleet && isEmpty(str(me, "teamCode"))) {
            throw ApiException.fail(MUST_JOIN_TEAM);
        }
    }

    /** The remainder the driver saw must still be the listing's: someone else may have taken part. */
    private static void checkSeen(String seen, String now) {
        if (seen == null || seen.isEmpty() || seen.equals("null")
                || new BigDecimal(now).compareTo(number(seen, "剩余量")) != 0) {
            throw ApiException.fail("货源剩余量已变化，请刷新后重试");
        }
    }

    /** Takes `cars` cars of `per` each off the listing and writes one waybill per car. */
    private static void take(Store s, JsonObject o, JsonObject me, int cars, BigDecimal per) {
        BigDecimal total = per.multiply(BigDecimal.valueOf(cars));
        BigDecimal last = new BigDecimal(str(o, "lastWeight"));
        if (!byWeight(o) && cars > Store.intOf(o, "notReceivedCount", 0)) {
            throw ApiException.fail("承运车数不能大于剩余车数");
        }
        if (total.compareTo(last) > 0) {
            throw ApiException.fail("承运数量不能大于剩余量");
        }
        BigDecimal left = last.subtract(total);
        o.addProperty("lastWeight", plain(left));
        if (!byWeight(o)) {
            o.addProperty("notReceivedCount", String.valueOf(Store.intOf(o, "notReceivedCount", 0) - cars));
        }
        if (left.signum() == 0 || !byWeight(o) && Store.intOf(o, "notReceivedCount", 0) == 0) {
            o.addProperty("status", "2");
        }
        boolean fleet = "1".equals(str(me, "driverType"));
        for (int i = 0; i < cars; i++) {
            s.insert("waybills", waybill(s, o, me, fleet, per));
        }
    }

    /** A new waybill (YundanBean's fields), waiting for transport ("1"). */
    private static JsonObject waybill(Store s, JsonObject o, JsonObject me, boolean fleet, BigDecimal weight) {
        JsonObject w = new JsonObject();
        String code = s.nextId("YD");
        w.addProperty("code", code);
        w.addProperty("orderCode", "YD" + str(o, "mainOrderNumber").replaceAll("\\D", "") + code.substring(2));
        w.addProperty("mainOrderCode", str(o, "code"));
        w.addProperty("status", "1");
        w.addProperty("driverCode", fleet ? "" : str(me, "code"));
        w.addProperty("driverName", fleet ? "" : str(me, "name"));
        w.addProperty("vehicleLicense", fleet ? "" : str(me, "vehicleLicense"));
        w.addProperty("teamCode", fleet ? str(me, "code") : str(me, "teamCode"));
        w.addProperty("teamName", fleet ? str(me, "name") : "");
        w.addProperty("createdBy", str(me, "code"));
        w.addProperty("ordCreatedByName", str(o, "shipperName"));
        w.addProperty("isCancel", "0");
        w.addProperty("cancelType", "");
        w.addProperty("isLoadingConfirm", "0");
        w.addProperty("isDriverComment", "0");
        w.addProperty("isShipmentComment", "0");
        w.addProperty("driverIsShare", "0");
        w.addProperty("driverApplyRemark", "");
        for (String f : new String[]{"coalTypeName", "coalUnitName", "coalUnit", "isTrunkName", "shipperAddress",
                "shipperDetailAddress", "consigneeAddress", "consigneeDetailAddress", "branchCode", "shipperLatitude",
                "shipperLongitude", "consigneeLatitude", "consigneeLongitude", "shipperName", "shipperPhone",
                "addressFence", "distance", "lastLoadingTime", "lastUnloadingTime"}) {
            w.addProperty(f, str(o, f));
        }
        w.addProperty("shipperSubdivisionCode", str(o, "shipperCountyCode"));
        w.addProperty("consigneeSubdivisionCode", str(o, "consigneeCountyCode"));
        w.addProperty("price", str(o, "price"));
        w.addProperty("weight", plain(weight));
        w.addProperty("loadWeight", "");
        w.addProperty("loadQuantity", "");
        w.addProperty("unloadQuantity", "");
        w.addProperty("shippingNoteNumber", w.get("orderCode").getAsString());
        w.addProperty("taxLocationCode", "");
        w.addProperty("loadLatitude", "");
        w.addProperty("loadLongitude", "");
        w.add("loadingReceiptList", o.get("loadingReceiptList").deepCopy());
        w.add("unloadReceiptList", o.get("unloadReceiptList").deepCopy());
        w.addProperty("gmtCreated", LocalDateTime.now().format(SECOND));
        return w;
    }

    // ---- quoting ---------------------------------------------------------------------------------

    /** POST, login, a single driver's quote: mainOrderCode, bidPrice, arrivalTime, and by weight bidWeight. */
    Reply bid(Req req) {
        JsonObject me = req.user();
        JsonObject o = quotable(req, me, false);
        BigDecimal weight = byWeight(o) ? weight(req, "bidWeight") : perCar(o);
        storeBid(req, o, me, weight, 1);
        return Reply.ok("报价成功，请等待货主确认", null);
    }

    /** POST, login, a fleet's quote: mainOrderCode, bidCount, bidPrice, arrivalTime, and by weight bidWeight (per car). */
    Reply multiBid(Req req) {
        JsonObject me = req.user();
        JsonObject o = quotable(req, me, true);
        int cars = count(req, "bidCount", "车数");
        BigDecimal weight = byWeight(o) ? weight(req, "bidWeight") : perCar(o);
        if (!byWeight(o) && cars > Store.intOf(o, "notReceivedCount", 0)) {
            throw ApiException.fail("报价车数不能大于剩余车数");
        }
        storeBid(req, o, me, weight, cars);
        return Reply.ok("报价成功，请等待货主确认", null);
    }

    private JsonObject quotable(Req req, JsonObject me, boolean batch) {
        JsonObject o = listing(req, me);
        String quote = str(o, "isQuote");
        if ("0".equals(quote) || "3".equals(quote)) {
            throw ApiException.fail("该货源不接受报价");
        }
        checkTaker(o, me, batch);
        for (JsonObject b : req.store().findAll("orderBids", "mainOrderCode", str(o, "code"))) {
            if (str(me, "code").equals(str(b, "partyCode")) && "0".equals(str(b, "status"))) {
                throw ApiException.fail("您已报价，请等待货主确认");
            }
        }
        return o;
    }

    private static void storeBid(Req req, JsonObject o, JsonObject me, BigDecimal weight, int cars) {
        BigDecimal price = number(req.require("bidPrice"), "报价");
        if (price.signum() <= 0) {
            throw ApiException.fail("报价必须大于0");
        }
        LocalDateTime arrival;
        try {
            arrival = LocalDateTime.parse(req.require("arrivalTime"), MINUTE);
        } catch (DateTimeParseException e) {
            throw ApiException.fail("到达时间格式不正确");
        }
        if (arrival.isBefore(LocalDateTime.now())) {
            throw ApiException.fail("到达时间不能早于当前时间");
        }
        if (weight.multiply(BigDecimal.valueOf(cars)).compareTo(new BigDecimal(str(o, "lastWeight"))) > 0) {
            throw ApiException.fail("报价数量不能大于剩余量");
        }
        JsonObject b = new JsonObject();
        b.addProperty("code", req.store().nextId("BID"));
        b.addProperty("mainOrderCode", str(o, "code"));
        b.addProperty("partyCode", str(me, "code"));
        b.addProperty("partyName", str(me, "name"));
        b.addProperty("bidWeight", plain(weight));
        b.addProperty("bidCount", cars);
        b.addProperty("bidPrice", plain(price));
        b.addProperty("arrivalTime", arrival.format(MINUTE));
        b.addProperty("longitude", req.param("longitude", ""));
        b.addProperty("latitude", req.param("latitude", ""));
        b.addProperty("status", "0");
        b.addProperty("gmtCreated", LocalDateTime.now().format(SECOND));
        req.store().insert("orderBids", b);
    }

    // ---- areas, goods types ----------------------------------------------------------------------

    /** GET, no login: data.records = [{provinceCode, provinceName}]. */
    Reply provinces(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject p : req.store().rows("areaProvinces")) {
            out.add(area("province", str(p, "code"), str(p, "name")));
        }
        return records(out);
    }

    /** GET, no login: provinceCode. data.records = [{cityCode, cityName}]. */
    Reply cities(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject c : children(req.store().findOne("areaProvinces", "code", req.require("provinceCode")), "cityList")) {
            out.add(area("city", str(c, "code"), str(c, "name")));
        }
        return records(out);
    }

    /** GET, no login: cityCode. data.records = [{countyCode, countyName}]. */
    Reply counties(Req req) {
        String city = req.require("cityCode");
        JsonArray out = new JsonArray();
        for (JsonObject p : req.store().rows("areaProvinces")) {
            for (JsonObject c : children(p, "cityList")) {
                if (city.equals(str(c, "code"))) {
                    for (JsonObject d : children(c, "districtList")) {
                        out.add(area("county", str(d, "zipcode"), str(d, "name")));
                    }
                }
            }
        }
        return records(out);
    }

    /** GET, login: parentCode ("goodsBigType" for the big types). data.records = [{code, name}]. */
    Reply goodsTypes(Req req) {
        req.user();
        JsonArray out = new JsonArray();
        for (JsonObject g : req.store().findAll("goodsTypes", "parentCode", req.require("parentCode"))) {
            JsonObject o = new JsonObject();
            o.addProperty("code", str(g, "code"));
            o.addProperty("name", str(g, "name"));
            out.add(o);
        }
        return records(out);
    }

    // ---- common routes ---------------------------------------------------------------------------

    /** GET, login: pageNum, pageSize. data: a page of the driver's common routes, the one saved last first. */
    Reply commonRoutes(Req req) {
        JsonObject me = req.user();
        List<JsonObject> rows = req.store().findAll("commonRoutes", "partyCode", str(me, "code"));
        sort(rows, "desc");
        return Reply.ok(req.store().page(rows, req.intParam("pageNum", 1), req.intParam("pageSize", 10)));
    }

    /**
     * POST, login: shipperSubdivisionCode/Name, consigneeSubdivisionCode/Name (area codes). Saves
     * the route; saving a route already kept makes it the latest. data: the route.
     */
    Reply addCommonRoute(Req req) {
        JsonObject me = req.user();
        String from = req.require("shipperSubdivisionCode");
        String to = req.require("consigneeSubdivisionCode");
        if (!knownArea(req.store(), from) || !knownArea(req.store(), to)) {
            throw ApiException.fail("地区不存在");
        }
        JsonObject route = null;
        for (JsonObject r : req.store().findAll("commonRoutes", "partyCode", str(me, "code"))) {
            if (from.equals(str(r, "shipperSubdivisionCode")) && to.equals(str(r, "consigneeSubdivisionCode"))) {
                route = r;
            }
        }
        if (route == null) {
            route = new JsonObject();
            route.addProperty("code", req.store().nextId("CR"));
            route.addProperty("partyCode", str(me, "code"));
            route.addProperty("shipperSubdivisionCode", from);
            route.addProperty("consigneeSubdivisionCode", to);
            req.store().insert("commonRoutes", route);
        }
        route.addProperty("shipperSubdivisionName", req.param("shipperSubdivisionName", ""));
        route.addProperty("consigneeSubdivisionName", req.param("consigneeSubdivisionName", ""));
        route.addProperty("gmtCreated", LocalDateTime.now().format(SECOND));
        return Reply.ok("保存成功", route.deepCopy());
    }

    // ---- fleets ----------------------------------------------------------------------------------

    /** GET, login: pageNum, pageSize. data: a page of the fleets ({code, name}) the driver is not in. */
    Reply teams(Req req) {
        JsonObject me = req.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : req.store().findAll("users", "driverType", "1")) {
            if (!str(u, "code").equals(str(me, "teamCode")) && !str(u, "code").equals(str(me, "code"))) {
                JsonObject t = new JsonObject();
                t.addProperty("code", str(u, "code"));
                t.addProperty("name", str(u, "name"));
                rows.add(t);
            }
        }
        return Reply.ok(req.store().page(rows, req.intParam("pageNum", 1), req.intParam("pageSize", 10)));
    }

    /** POST, login: teamCodes (comma-joined fleet codes). Records an application to each, for the fleet to accept. */
    Reply applyToTeams(Req req) {
        JsonObject me = req.user();
        Store s = req.store();
        List<String> codes = new ArrayList<>();
        for (String c : req.require("teamCodes").split(",")) {
            String code = c.trim();
            JsonObject team = s.userByCode(code);
            if (team == null || !"1".equals(str(team, "driverType"))) {
                throw ApiException.fail("车队不存在");
            }
            if (code.equals(str(me, "teamCode"))) {
                throw ApiException.fail("您已加入该车队");
            }
            for (JsonObject a : s.findAll("teamApplies", "teamCode", code)) {
                if (str(me, "code").equals(str(a, "driverCode")) && "0".equals(str(a, "status"))) {
                    throw ApiException.fail("已申请该车队，请等待车队审核");
                }
            }
            codes.add(code);
        }
        for (String code : codes) {
            JsonObject a = new JsonObject();
            a.addProperty("code", s.nextId("TA"));
            a.addProperty("driverCode", str(me, "code"));
            a.addProperty("teamCode", code);
            a.addProperty("status", "0");
            a.addProperty("gmtCreated", LocalDateTime.now().format(SECOND));
            s.insert("teamApplies", a);
        }
        return Reply.ok("申请成功，请等待车队审核", null);
    }

    // ---- helpers ---------------------------------------------------------------------------------

    private static boolean open(JsonObject o) {
        return "1".equals(str(o, "status"));
    }

    /** An assigned listing (pushTarget: comma-joined user codes) is only for those users. */
    private static boolean visibleTo(JsonObject o, JsonObject me) {
        String target = str(o, "pushTarget");
        return isEmpty(target) || Arrays.asList(target.split(",")).contains(str(me, "code"));
    }

    private static boolean inArea(JsonObject o, String side, String code) {
        return code.equals(str(o, side + "ProvinceCode")) || code.equals(str(o, side + "CityCode"))
                || code.equals(str(o, side + "CountyCode"));
    }

    private static boolean knownArea(Store s, String code) {
        for (JsonObject p : s.rows("areaProvinces")) {
            if (code.equals(str(p, "code"))) {
                return true;
            }
            for (JsonObject c : children(p, "cityList")) {
                if (code.equals(str(c, "code"))) {
                    return true;
                }
                for (JsonObject d : children(c, "districtList")) {
                    if (code.equals(str(d, "zipcode"))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The listings whose field holds the code in any case (the scanner lower-cases what it reads). */
    private static List<JsonObject> listings(Store s, String field, String code) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.rows("hallOrders")) {
            if (code.equalsIgnoreCase(str(o, field))) {
                out.add(o);
            }
        }
        return out;
    }

    private static boolean byWeight(JsonObject o) {
        return Store.intOf(o, "coalNumber", 0) == 0;
    }

    /** A listing by car: its weight split over its cars. */
    private static BigDecimal perCar(JsonObject o) {
        return new BigDecimal(str(o, "weight")).divide(BigDecimal.valueOf(Store.intOf(o, "coalNumber", 1)), 2, RoundingMode.HALF_UP);
    }

    private static boolean unfinished(JsonObject w) {
        return !"1".equals(str(w, "isCancel")) && ("1".equals(str(w, "status")) || "2".equals(str(w, "status")));
    }

    private static BigDecimal weight(Req req, String name) {
        BigDecimal w = number(req.require(name), "数量");
        if (w.signum() <= 0) {
            throw ApiException.fail("承运数量必须大于0");
        }
        if (w.compareTo(BigDecimal.valueOf(MAX_WEIGHT)) > 0) {
            throw ApiException.fail("承运数量不能大于200");
        }
        return w;
    }

    private static int count(Req req, String name, String what) {
        BigDecimal n = number(req.require(name), what);
        if (n.signum() <= 0 || n.stripTrailingZeros().scale() > 0) {
            throw ApiException.fail(what + "必须是正整数");
        }
        return n.intValueExact();
    }

    private static BigDecimal number(String text, String what) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            throw ApiException.fail(what + "格式不正确");
        }
    }

    private static String plain(BigDecimal d) {
        return d.stripTrailingZeros().toPlainString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static void sort(List<JsonObject> rows, String sortType) {
        Comparator<JsonObject> byCreated = Comparator.comparing(o -> str(o, "gmtCreated") == null ? "" : str(o, "gmtCreated"));
        rows.sort("asc".equalsIgnoreCase(sortType) ? byCreated : byCreated.reversed());
    }

    private static List<JsonObject> children(JsonObject o, String field) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(field);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(x.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject area(String level, String code, String name) {
        JsonObject o = new JsonObject();
        o.addProperty(level + "Code", code);
        o.addProperty(level + "Name", name);
        return o;
    }

    private static Reply records(JsonArray records) {
        JsonObject data = new JsonObject();
        data.add("records", records);
        return Reply.ok(data);
    }
}
