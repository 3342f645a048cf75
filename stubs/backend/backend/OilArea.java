// Part of the server stand-in (stubs/backend): stands in for the platform's server, which can't be had.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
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
import java.util.Locale;
import java.util.Set;

import javax.imageio.ImageIO;

import static backend.Router.BASIC;
import static backend.Router.TPS;
import static backend.Store.str;

/**
 * Oil, gas and electricity cards, refuelling and filling stations (OnLineOilActivity, OilMainActivity
 * and its three tabs, the record screens, OilQrcodeActivity, OilConfirmationActivity, OilDetailActivity,
 * OilListActivity), and the province tree (areaProvince/queryList).
 *
 * Seed data used: "driverExts" (a driver's card balances on one platform: driverCode, branchCode,
 * branchName, cardNo, oilCard, gasCard, electricityCard), "oilRecharges" (money put on a card),
 * "gasStationPayments" (refuelling payments), "gasStations" (with the fuels each sells), "oilAreaPrices",
 * "areaProvinces". Card types (energyCardType): "1" oil card, "2" electricity card, "3" gas card.
 *
 * A refuelling: the driver asks for a payment (driverPaymentOilNew: status "0", a QR code holding its
 * serialNo); the station scans it and chooses the fuel (status "1"; {@link #stationScan}, the station's
 * side, not the app's); the driver confirms (payOrderResult): the card is charged (status "2", the
 * payment shows in the consumption records) or, short of money, the payment fails (status "4"). The
 * driver may cancel a payment the station has not been paid for (PUT gasStationPayment, status "4").
 */
public class OilArea implements Area {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String QR_PATH = BASIC + "/gasStationPayment/qrcode/";

    @Override
    public void register(Router r) {
        r.get(BASIC + "/driverExt/getDriverExtByDriverCode", this::driverExt);          // getDriverExtByDriverCode
        r.get(BASIC + "/gasStationPayment/getDriverAllOilCard", this::allCards);        // GetDriverAllOilCard
        r.get(BASIC + "/gasStationPayment/oilAreaPrice", this::areaPrices);             // oilAreaPrice
        r.get(BASIC + "/gasStationPayment/list", this::recharges);                      // gasRechargeRecord, GasStationPaymentlist
        r.get(TPS + "/gasConsumptionRecord", this::payments);                           // gasStationPaymentList
        r.post(BASIC + "/gasStationPayment/driverPaymentOilNew", this::newPayment);     // driverPaymentOilNew
        r.post(BASIC + "/gasStationPayment/payOrderResult", this::pay);                 // payOrderResult
        r.put(BASIC + "/gasStationPayment", this::cancel);                              // gasStationPayment (PUT)
        r.get(BASIC + "/gasStationPayment/qrcode/{text}", this::qrCode);                // the QR pictures handed out
        r.get(BASIC + "/gasStationPayment/{serialNo}", this::payment);                  // gasStationPayment + "/" + serialNo
        r.get(BASIC + "/gasStationInfo", this::stations);                               // gasStationInfo
        r.get(BASIC + "/areaProvince/queryList", this::provinces);                      // AreaProvince
        // not the platform's: the station's side of a refuelling, for a person trying the app (or curl)
        r.post("/__backend/oil/stationScan", req -> Reply.ok(stationScan(req.store(), req.require("serialNo"),
                req.require("stationCode"), req.require("oilLabel"))));
    }

    // ---- cards -------------------------------------------------------------------------------------

    /** GET, login: driverCode (the caller's). data: {driverCode, branchCode, oilCard, gasCard, electricityCard} on the caller's platform. */
    Reply driverExt(Req req) {
        JsonObject me = req.user();
        String driver = driverCode(req, me, req.require("driverCode"));
        JsonObject ext = card(req.store(), driver, str(me, "branchCode"));
        if (ext == null) {
            throw ApiException.fail("您还没有开通油卡");
        }
        JsonObject data = new JsonObject();
        for (String f : new String[]{"driverCode", "branchCode", "oilCard", "gasCard", "electricityCard"}) {
            data.addProperty(f, str(ext, f));
        }
        return Reply.ok(data);
    }

    /**
     * GET, login: [driverCode]. data: the driver's oil cards on every platform [{branchCode, branchName,
     * oilCard, driverOliQrCode}]; only the card of the caller's platform, where it can pay, has a QR code.
     */
    Reply allCards(Req req) {
        JsonObject me = req.user();
        String driver = driverCode(req, me, req.param("driverCode"));
        JsonArray out = new JsonArray();
        for (JsonObject ext : req.store().findAll("driverExts", "driverCode", driver)) {
            JsonObject c = new JsonObject();
            c.addProperty("branchCode", str(ext, "branchCode"));
            c.addProperty("branchName", str(ext, "branchName"));
            c.addProperty("oilCard", str(ext, "oilCard"));
            if (str(ext, "branchCode").equals(str(me, "branchCode"))) {
                c.addProperty("driverOliQrCode", req.baseUrl() + QR_PATH + str(ext, "cardNo"));
            }
            out.add(c);
        }
        return Reply.ok(out);
    }

    /** GET, no login needed (public prices): none. data: today's prices [{oilsName, oilsShortName, oilsType, oilsPrice, priceAreaName}]. */
    Reply areaPrices(Req req) {
        JsonArray out = new JsonArray();
        req.store().rows("oilAreaPrices").forEach(p -> out.add(p.deepCopy()));
        return Reply.ok(out);
    }

    /**
     * GET, login: pageNum, pageSize, [driverCode] (default the caller), [energyCardType], [gmtCreatedStart],
     * [gmtCreatedEnd] ("yyyy-MM-dd HH:mm:ss", both ends included). data: a page of the card's recharges,
     * newest first {orderCode, payPoint, driverBalanceOil, gmtCreated, energyCardType}.
     */
    Reply recharges(Req req) {
        JsonObject me = req.user();
        String driver = driverCode(req, me, req.param("driverCode"));
        String type = req.param("energyCardType", "");
        LocalDateTime[] range = range(req);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject o : req.store().findAll("oilRecharges", "driverCode", driver)) {
            if ((type.isEmpty() || type.equals(str(o, "energyCardType"))) && within(o, range)) {
                all.add(o);
            }
        }
        return Reply.ok(page(req, newestFirst(all)));
    }

    // ---- refuelling --------------------------------------------------------------------------------

    /**
     * GET, login: pageNum, pageSize, [partyCode] (default the caller), [transactionStatus] (a comma list,
     * e.g. "2,3"), [energyCardType], [tradeNo] (part of it), [gmtCreatedStart], [gmtCreatedEnd]. data: a
     * page of refuelling payments, newest first (the payment fields plus filePath).
     */
    Reply payments(Req req) {
        JsonObject me = req.user();
        String driver = driverCode(req, me, req.param("partyCode"));
        String statuses = req.param("transactionStatus", "");
        Set<String> wanted = statuses.isEmpty() ? null : new HashSet<>(Arrays.asList(statuses.split(",")));
        String type = req.param("energyCardType", "");
        String tradeNo = req.param("tradeNo", "").trim();
        LocalDateTime[] range = range(req);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject o : req.store().findAll("gasStationPayments", "partyCode", driver)) {
            if ((wanted == null || wanted.contains(str(o, "transactionStatus")))
                    && (type.isEmpty() || type.equals(str(o, "energyCardType")))
                    && (tradeNo.isEmpty() || (str(o, "tradeNo") != null && str(o, "tradeNo").contains(tradeNo)))
                    && within(o, range)) {
                all.add(withQr(req, o));
            }
        }
        return Reply.ok(page(req, newestFirst(all)));
    }

    /**
     * POST form, login: driverCode (the caller's), branchCode (the platform of the card), oil (the amount
     * in yuan, at most the oil card's balance). A new payment, status "0". data: {serialNo, filePath (its
     * QR picture)}.
     */
    Reply newPayment(Req req) {
        Store s = req.store();
        JsonObject me = req.user();
        String driver = driverCode(req, me, req.require("driverCode"));
        String branch = req.require("branchCode");
        JsonObject ext = card(s, driver, branch);
        if (ext == null) {
            throw ApiException.fail("您还没有开通油卡");
        }
        BigDecimal amount = money(req.param("oil"));
        if (amount == null || amount.signum() <= 0) {
            throw ApiException.fail("请输入正确的加油金额");
        }
        if (amount.compareTo(new BigDecimal(str(ext, "oilCard"))) > 0) {
            throw ApiException.fail("油卡余额不足");
        }
        LocalDateTime now = LocalDateTime.now();
        JsonObject p = new JsonObject();
        p.addProperty("code", s.nextId("GSP"));
        p.addProperty("serialNo", "JY" + now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + s.nextId(""));
        p.addProperty("partyCode", driver);
        p.addProperty("driverPhone", str(me, "phone"));
        p.addProperty("branchCode", branch);
        p.addProperty("energyCardType", "1");
        for (String f : new String[]{"stationCode", "stationName", "oilType", "oilLabel", "oilPrice"}) {
            p.addProperty(f, ""); // the station chooses them when it scans the QR code
        }
        p.addProperty("totalPrice", amount.toPlainString());
        p.addProperty("transactionStatus", "0");
        p.addProperty("gmtCreated", now.format(TIME));
        s.insert("gasStationPayments", p);
        JsonObject data = new JsonObject();
        data.addProperty("serialNo", str(p, "serialNo"));
        data.addProperty("filePath", req.baseUrl() + QR_PATH + str(p, "serialNo"));
        return Reply.ok(data);
    }

    /** GET, login: one of the caller's payments by serialNo (path). data: the payment plus filePath. */
    Reply payment(Req req) {
        JsonObject me = req.user();
        return Reply.ok(withQr(req, own(req.store(), me, "serialNo", req.pathParam("serialNo"))));
    }

    /**
     * The station's side (not the app's): the station scanned the QR code of a waiting payment and chose
     * the fuel it sells with that label; the payment waits for the driver's confirmation (status "1").
     */
    public static JsonObject stationScan(Store s, String serialNo, String stationCode, String oilLabel) {
        JsonObject p = s.findOne("gasStationPayments", "serialNo", serialNo);
        if (p == null || !"0".equals(str(p, "transactionStatus"))) {
            throw ApiException.fail("二维码已失效");
        }
        JsonObject station = s.findOne("gasStations", "code", stationCode);
        if (station == null) {
            throw ApiException.fail("油站不存在: " + stationCode);
        }
        JsonObject oil = null;
        for (var e : station.getAsJsonArray("oils")) {
            if (oilLabel.equals(str(e.getAsJsonObject(), "oilLabel"))) {
                oil = e.getAsJsonObject();
            }
        }
        if (oil == null) {
            throw ApiException.fail("该油站没有" + oilLabel);
        }
        p.addProperty("stationCode", stationCode);
        p.addProperty("stationName", str(station, "stationName"));
        p.addProperty("oilType", str(oil, "oilType"));
        p.addProperty("oilLabel", oilLabel);
        p.addProperty("oilPrice", str(oil, "oilPrice"));
        p.addProperty("transactionStatus", "1");
        return p.deepCopy();
    }

    /**
     * POST form, login: phone (the driver's), serialNo, payAmount (the payment's totalPrice), status "1",
     * payNo (the payment's code). The station must have scanned it. Pays from the card: data {serialNo,
     * status 1, errorMsg ""} (the payment is now "2"); short of money: {serialNo, status 0, errorMsg}
     * (the payment is now "4").
     */
    Reply pay(Req req) {
        Store s = req.store();
        JsonObject me = req.user();
        JsonObject p = own(s, me, "serialNo", req.require("serialNo"));
        if (!req.require("payNo").equals(str(p, "code")) || !req.require("phone").equals(str(p, "driverPhone"))) {
            throw ApiException.fail("订单信息不一致");
        }
        if (!"1".equals(req.require("status"))) {
            throw ApiException.fail("不支持的支付状态: " + req.param("status"));
        }
        if (!"1".equals(str(p, "transactionStatus"))) {
            throw ApiException.fail("0".equals(str(p, "transactionStatus")) ? "油站尚未扫码" : "订单已处理");
        }
        BigDecimal total = new BigDecimal(str(p, "totalPrice"));
        BigDecimal sent = money(req.param("payAmount"));
        if (sent == null || sent.compareTo(total) != 0) {
            throw ApiException.fail("支付金额与订单金额不一致");
        }
        JsonObject ext = card(s, str(p, "partyCode"), str(p, "branchCode"));
        String field = balanceField(str(p, "energyCardType"));
        BigDecimal balance = new BigDecimal(str(ext, field));
        JsonObject data = new JsonObject();
        data.addProperty("serialNo", str(p, "serialNo"));
        if (balance.compareTo(total) < 0) {
            p.addProperty("transactionStatus", "4");
            data.addProperty("status", 0);
            data.addProperty("errorMsg", "油卡余额不足");
            return Reply.ok(data);
        }
        String left = balance.subtract(total).setScale(2, RoundingMode.HALF_UP).toPlainString();
        ext.addProperty(field, left);
        if ("oilCard".equals(field) && str(ext, "branchCode").equals(str(me, "branchCode"))) {
            me.addProperty("oilCard", left); // the user centre shows the same balance
        }
        p.addProperty("transactionStatus", "2");
        p.addProperty("tradeNo", str(p, "serialNo"));
        p.addProperty("amount", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
        p.addProperty("balance", left);
        data.addProperty("status", 1);
        data.addProperty("errorMsg", "");
        return Reply.ok(data);
    }

    /** PUT form, login: code (the payment's), transactionStatus "4". Cancels one not yet paid. data null. */
    Reply cancel(Req req) {
        JsonObject me = req.user();
        JsonObject p = own(req.store(), me, "code", req.require("code"));
        if (!"4".equals(req.require("transactionStatus"))) {
            throw ApiException.fail("只能取消订单");
        }
        String status = str(p, "transactionStatus");
        if ("2".equals(status) || "3".equals(status)) {
            throw ApiException.fail("订单已支付，不能取消");
        }
        if ("4".equals(status)) {
            throw ApiException.fail("订单已取消");
        }
        p.addProperty("transactionStatus", "4");
        return Reply.ok("取消成功", null);
    }

    /** GET, no login: the QR picture (PNG) of a payment's serialNo or a card's number. */
    Reply qrCode(Req req) throws WriterException, IOException {
        String text = req.pathParam("text");
        Store s = req.store();
        if (s.findOne("gasStationPayments", "serialNo", text) == null && s.findOne("driverExts", "cardNo", text) == null) {
            return Reply.envelope(404, "404", "二维码不存在: " + text, null);
        }
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Reply.raw(200, "image/png", out.toByteArray());
    }

    // ---- stations ----------------------------------------------------------------------------------

    /**
     * GET, login: pageNum, pageSize, [address] (a province or city name, e.g. "河南" or "郑州"),
     * [stationName] (part of it), [origins] ("longitude,latitude": adds distance in km and sorts by it).
     * data: a page of {code, stationName, address, logoBig (URL), txPosx, txPosy, distance, oils}.
     */
    Reply stations(Req req) {
        req.user();
        String address = req.param("address", "").trim();
        String name = req.param("stationName", "").trim();
        double[] from = origin(req.param("origins"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject st : req.store().rows("gasStations")) {
            if (str(st, "address").contains(address) && str(st, "stationName").contains(name)) {
                JsonObject o = st.deepCopy();
                o.addProperty("logoBig", req.baseUrl() + TPS + "/file/" + str(st, "logoBig"));
                if (from != null) {
                    o.addProperty("distance", String.format(Locale.ROOT, "%.2f", km(from[1], from[0],
                            st.get("txPosy").getAsDouble(), st.get("txPosx").getAsDouble())));
                }
                all.add(o);
            }
        }
        if (from != null) {
            all.sort(Comparator.comparingDouble(o -> Double.parseDouble(str(o, "distance"))));
        }
        return Reply.ok(page(req, all));
    }

    /** GET: data {records: the province / city / district tree}. */
    Reply provinces(Req req) {
        JsonObject data = new JsonObject();
        data.add("records", req.store().table("areaProvinces").deepCopy());
        return Reply.ok(data);
    }

    // ---- helpers -----------------------------------------------------------------------------------

    /** The driver asked about: the caller (when none is named) or the caller by name; another's: error. */
    private static String driverCode(Req req, JsonObject me, String asked) {
        if (asked != null && !asked.isEmpty() && !asked.equals(str(me, "code"))) {
            throw ApiException.fail("无权查看其他司机的油卡");
        }
        return str(me, "code");
    }

    private static JsonObject card(Store s, String driver, String branch) {
        for (JsonObject ext : s.findAll("driverExts", "driverCode", driver)) {
            if (str(ext, "branchCode").equals(branch)) {
                return ext;
            }
        }
        return null;
    }

    /** One of the caller's payments by field; else "订单不存在". */
    private static JsonObject own(Store s, JsonObject me, String field, String value) {
        JsonObject p = s.findOne("gasStationPayments", field, value);
        if (p == null || !str(me, "code").equals(str(p, "partyCode"))) {
            throw ApiException.fail("订单不存在");
        }
        return p;
    }

    private static String balanceField(String energyCardType) {
        switch (energyCardType) {
            case "2":
                return "electricityCard";
            case "3":
                return "gasCard";
            default:
                return "oilCard";
        }
    }

    private static JsonObject withQr(Req req, JsonObject p) {
        JsonObject o = p.deepCopy();
        o.addProperty("filePath", req.baseUrl() + QR_PATH + str(p, "serialNo"));
        return o;
    }

    /** An amount with at most two decimals, or null. */
    private static BigDecimal money(String text) {
        try {
            BigDecimal v = new BigDecimal(text == null ? "" : text.trim());
            return v.scale() > 2 ? null : v.setScale(2, RoundingMode.UNNECESSARY);
        } catch (NumberFormatException | ArithmeticException e) {
            return null;
        }
    }

    /** gmtCreatedStart / gmtCreatedEnd ("yyyy-MM-dd HH:mm:ss"), either may be absent (null). */
    private static LocalDateTime[] range(Req req) {
        return new LocalDateTime[]{time(req, "gmtCreatedStart"), time(req, "gmtCreatedEnd")};
    }

    private static LocalDateTime time(Req req, String name) {
        String v = req.param(name, "").trim();
        if (v.isEmpty()) {
            return null;
        }
        try {
            return LocalDateTime.parse(v, TIME);
        } catch (DateTimeParseException e) {
            throw ApiException.fail("时间格式不正确: " + v);
        }
    }

    private static boolean within(JsonObject o, LocalDateTime[] range) {
        LocalDateTime t = LocalDateTime.parse(str(o, "gmtCreated"), TIME);
        return (range[0] == null || !t.isBefore(range[0])) && (range[1] == null || !t.isAfter(range[1]));
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list) {
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "gmtCreated")).reversed());
        return list;
    }

    /** The app's paging here: pageNum (from 1) and pageSize. */
    private static JsonObject page(Req req, List<JsonObject> all) {
        return req.store().page(all, req.intParam("pageNum", 1), req.intParam("pageSize", 10));
    }

    private static double[] origin(String origins) {
        if (origins == null || origins.trim().isEmpty()) {
            return null;
        }
        String[] p = origins.split(",");
        try {
            return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        } catch (RuntimeException e) {
            throw ApiException.fail("origins 格式不正确: " + origins);
        }
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
