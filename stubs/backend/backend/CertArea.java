// Part of the server stand-in (stubs/backend): stands in for the platform's server, which can't be had.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Router.BASIC;
import static backend.Store.intOf;
import static backend.Store.str;

/**
 * Certification: the field rules of the forms, the dictionaries and province tree they pick from,
 * the certificates' sample pictures, the submitted certification of a driver, team driver or fleet
 * (DriverActivity, TeamDriverActivity, TeamAutherActivity), its review history, and the tax
 * verification checks (UserShuiWuRenZhengActivity). The record itself is read by AccountArea's
 * driver/info.
 *
 * Seed data used: "fieldRequiredSettings" {fieldFrom: {field: 0|1}}, "dicts" {type: [{name, code}]},
 * "areaProvinces" (the province tree), "drivers" (the records, "partyCode" = user code),
 * "reviewRecords" (partyCode, applyStatus, gmtModified, applyRoleName, remark), and each user's
 * "driverVerifyList".
 */
public class CertArea implements Area {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Submitted parameter of each rule (DriverFieldFromBean name), with its message when missing. */
    static final Map<String, String[]> DRIVER_RULES = new LinkedHashMap<>();
    static final Map<String, String[]> FLEET_RULES = new LinkedHashMap<>();

    static {
        DRIVER_RULES.put("name", new String[]{"name", "请输入驾驶员姓名"});
        DRIVER_RULES.put("identificationNumber", new String[]{"identificationNumber", "请输入身份证号"});
        DRIVER_RULES.put("idCardDueDate", new String[]{"idCardDueDate", "请选择身份证有效期"});
        DRIVER_RULES.put("areaList", new String[]{"countyCode", "请选择通信地址，精确到县区"});
        DRIVER_RULES.put("homeAddress", new String[]{"homeAddress", "请输入详细地址"});
        DRIVER_RULES.put("workCompany", new String[]{"workCompany", "请输入工作单位"});
        DRIVER_RULES.put("workLicense", new String[]{"workLicense", "请输入道路运输从业资格证号"});
        DRIVER_RULES.put("driverLicense", new String[]{"driverLicense", "请输入机动车驾驶证号"});
        DRIVER_RULES.put("driverLicenseDueDate", new String[]{"driverLicenseDueDate", "请选择机动车驾驶证有效期至"});
        DRIVER_RULES.put("driverIssuingOrganizations", new String[]{"issuingOrganizations", "请填写机动车驾驶证发证机关"});
        DRIVER_RULES.put("driverLicenseFromDate", new String[]{"driverLicenseFromDate", "请选择机动车驾驶证有效期自"});
        DRIVER_RULES.put("workLicenseDueDate", new String[]{"workLicenseDueDate", "请选择道路运输从业资格证到期日期"});
        DRIVER_RULES.put("identificationImg", new String[]{"identificationImg", "请上传司机身份证人像面照片"});
        DRIVER_RULES.put("identificationBackImg", new String[]{"identificationBackImg", "请上传司机身份证国徽面照片"});
        DRIVER_RULES.put("driverImg", new String[]{"driverImg", "请上传司机半身照"});
        DRIVER_RULES.put("driverLicenseImg", new String[]{"driverLicenseImg", "请上传机动车驾驶证照片"});
        DRIVER_RULES.put("workLicenseImg", new String[]{"workLicenseImg", "请上传道路运输从业资格证照片"});
        DRIVER_RULES.put("safeDutyInsureImg", new String[]{"safeDutyInsureImg", "请上传安全责任险照片"});
        FLEET_RULES.put("linkMan", new String[]{"linkMan", "请输入车队名称"});
        FLEET_RULES.put("name", new String[]{"name", "请输入联系人"});
        FLEET_RULES.put("areaList", new String[]{"countyCode", "请选择通信地址，精确到县区"});
        FLEET_RULES.put("homeAddress", new String[]{"homeAddress", "请输入详细地址"});
        FLEET_RULES.put("businessLicenseNumber", new String[]{"businessLicenseNumber", "请输入统一社会信用代码"});
        FLEET_RULES.put("legalPerson", new String[]{"legalPerson", "请输入法人代表名称"});
        FLEET_RULES.put("identificationNumber", new String[]{"identificationNumber", "请输入身份证号"});
        FLEET_RULES.put("idCardDueDate", new String[]{"idCardDueDate", "请选择身份证有效期"});
        FLEET_RULES.put("workCompany", new String[]{"workCompany", "请输入工作单位"});
        FLEET_RULES.put("roadPermitNumber", new String[]{"roadPermitNumber", "请填写道路运输经营许可证号"});
        FLEET_RULES.put("roadPermitNumberImg", new String[]{"roadPermitNumberImg", "请上传道路运输经营许可证照片"});
        FLEET_RULES.put("identificationImg", new String[]{"identificationImg", "请上传身份证人像面照片"});
        FLEET_RULES.put("identificationBackImg", new String[]{"identificationBackImg", "请上传身份证国徽面照片"});
        FLEET_RULES.put("businessLicenseImg", new String[]{"businessLicenseImg", "请上传统一社会信用代码照片"});
        FLEET_RULES.put("safeDutyInsureImg", new String[]{"safeDutyInsureImg", "请上传安全责任险照片"});
    }

    @Override
    public void register(Router r) {
        r.get(BASIC + "/fieldRequiredSetting/findByFieldFrom", this::fieldRules); // FieldRequiredSettingFindByFieldFrom
        r.get(BASIC + "/dict/listDict", this::dicts);                            // IDCARD
        r.get(BASIC + "/areaProvince/queryList", this::provinces);               // AreaProvince
        r.get(BASIC + "/preview/type/{type}", this::preview);                    // GetPreview + type
        r.put(BASIC + "/driver/updateInfo", this::submit);                       // info_submit
        r.get(BASIC + "/reviewRecord/list", this::reviewRecords);                // ReviewRecordlist
        r.get(BASIC + "/driver/faceVerify", this::photoVerify);                  // DriverFaceVerify
        r.get(BASIC + "/driver/driverRealPeopleCertification", this::faceVerify); // DriverRealPeopleCertification
    }

    /** GET, login: fieldFrom ("driver", "driverTeam"). data: {field: 0|1} (DriverFieldFromBean). */
    Reply fieldRules(Req req) {
        req.user();
        String from = req.require("fieldFrom");
        JsonElement rules = req.store().object("fieldRequiredSettings").get(from);
        if (rules == null || !rules.isJsonObject()) {
            throw ApiException.fail("没有该类型的字段设置: " + from);
        }
        return Reply.ok(rules.deepCopy());
    }

    /** GET, login: types (comma list). data: [{types, dictList:[{name, code}]}] in the order asked. */
    Reply dicts(Req req) {
        req.user();
        JsonObject all = req.store().object("dicts");
        JsonArray data = new JsonArray();
        for (String type : req.require("types").split(",")) {
            JsonElement list = all.get(type.trim());
            if (list == null || !list.isJsonArray()) {
                throw ApiException.fail("字典类型不存在: " + type.trim());
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("types", type.trim());
            entry.add("dictList", list.deepCopy());
            data.add(entry);
        }
        return Reply.ok(data);
    }

    /** GET, no login, no params. data {records: the province tree (name, code, cityList[name, code, districtList[name, zipcode]])}. */
    Reply provinces(Req req) {
        JsonObject data = new JsonObject();
        data.add("records", req.store().table("areaProvinces").deepCopy());
        return Reply.ok(data);
    }

    /** GET, login: the sample picture of a certificate type. data {type, img} (a placeholder picture on this server). */
    Reply preview(Req req) {
        req.user();
        String type = req.pathParam("type");
        if (type == null || !type.matches("\\w+")) {
            throw ApiException.fail("证件类型不正确");
        }
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        data.addProperty("img", req.baseUrl() + Router.TPS + "/file/seed_preview_" + type + ".png");
        return Reply.ok(data);
    }

    /**
     * PUT form, login: the certification form. A fleet (driverType "1") sends the fleet fields
     * (linkMan, name, phone, businessLicenseNumber, legalPerson, roadPermitNumber, isShare, shareRatio,
     * allowDriverReceive, the photos...), a driver or team driver the driver fields and, for a team
     * driver, its vehicle as "vehicleDTO.*". The fields the rules ("driver" / "driverTeam") require
     * must be there; an ID number must be a valid one and dates yyyy-MM-dd. The record (table
     * "drivers") is created or updated, its review state and the user's authStatus become 1 (审核中),
     * and a review step is added. data null.
     */
    Reply submit(Req req) {
        Store s = req.store();
        JsonObject me = req.user();
        String partyCode = str(me, "code");
        if (!req.param("partyCode", partyCode).isEmpty() && !partyCode.equals(req.param("partyCode", partyCode))) {
            throw ApiException.fail("只能提交本人的认证信息");
        }
        boolean fleet = "1".equals(str(me, "driverType"));
        JsonObject rules = s.object("fieldRequiredSettings").getAsJsonObject(fleet ? "driverTeam" : "driver");
        for (Map.Entry<String, String[]> rule : (fleet ? FLEET_RULES : DRIVER_RULES).entrySet()) {
            if (rules != null && intOf(rules, rule.getKey(), 0) == 1 && req.param(rule.getValue()[0], "").trim().isEmpty()) {
                throw ApiException.fail(rule.getValue()[1]);
            }
        }
        String idNo = req.param("identificationNumber", "").trim();
        if (!idNo.isEmpty() && !AccountArea.isIdCard(idNo)) {
            throw ApiException.fail("请输入正确身份证号");
        }
        if (fleet) {
            String phone = req.param("phone", "").trim();
            if (!phone.isEmpty() && !AccountArea.MOBILE.matcher(phone).matches()) {
                throw ApiException.fail("请输入正确联系方式");
            }
            if ("1".equals(req.param("isShare"))) {
                int ratio = req.intParam("shareRatio", -1);
                if (ratio < 0 || ratio > 100) {
                    throw ApiException.fail("分润比例需为0-100");
                }
            }
        }
        for (Map.Entry<String, String> p : req.params().entrySet()) {
            if ((p.getKey().endsWith("Date") || p.getKey().endsWith("DueDate")) && !p.getValue().trim().isEmpty()) {
                checkDate(p.getKey(), p.getValue().trim());
            }
        }
        JsonObject rec = s.findOne("drivers", "partyCode", partyCode);
        if (rec == null) {
            rec = new JsonObject();
            rec.addProperty("code", s.nextId("D"));
            rec.addProperty("partyCode", partyCode);
            s.insert("drivers", rec);
        }
        JsonObject vehicle = rec.has("vehicleVO") && rec.get("vehicleVO").isJsonObject() ? rec.getAsJsonObject("vehicleVO") : null;
        for (Map.Entry<String, String> p : req.params().entrySet()) {
            String key = p.getKey();
            String value = p.getValue() == null ? "" : p.getValue().trim();
            if ("partyCode".equals(key) || "code".equals(key)) {
                continue;
            }
            if (key.startsWith("vehicleDTO.")) {
                if (vehicle == null) {
                    vehicle = new JsonObject();
                    vehicle.addProperty("code", s.nextId("V"));
                    rec.add("vehicleVO", vehicle);
                }
                vehicle.addProperty(key.substring("vehicleDTO.".length()), value);
            } else {
                rec.addProperty(key, value);
            }
        }
        fillAreaNames(s, rec);
        rec.addProperty("phone", fleet && !req.param("phone", "").isEmpty() ? req.param("phone") : str(me, "phone"));
        rec.addProperty("authStatus", 1);
        rec.addProperty("authMsg", "");
        me.addProperty("authStatus", 1);
        if (!fleet && !req.param("name", "").isEmpty()) {
            me.addProperty("name", req.param("name").trim());
        }
        JsonObject step = new JsonObject();
        step.addProperty("partyCode", partyCode);
        step.addProperty("applyStatus", 0);
        step.addProperty("gmtModified", LocalDateTime.now().format(TIME));
        step.addProperty("applyRoleName", "平台审核");
        step.addProperty("remark", "提交认证信息");
        s.insert("reviewRecords", step);
        return Reply.ok("提交成功，请等待审核", null);
    }

    private static void checkDate(String field, String value) {
        try {
            LocalDate.parse(value.length() > 10 ? value.substring(0, 10) : value);
        } catch (DateTimeParseException e) {
            throw ApiException.fail("日期格式不正确: " + field);
        }
    }

    /** Province / city / county names of the record's codes, from the province tree. */
    private static void fillAreaNames(Store s, JsonObject rec) {
        for (JsonObject p : s.rows("areaProvinces")) {
            if (!p.get("code").getAsString().equals(str(rec, "provinceCode"))) {
                continue;
            }
            rec.addProperty("provinceName", str(p, "name"));
            for (JsonElement c : p.getAsJsonArray("cityList")) {
                JsonObject city = c.getAsJsonObject();
                if (!str(city, "code").equals(str(rec, "cityCode"))) {
                    continue;
                }
                rec.addProperty("cityName", str(city, "name"));
                for (JsonElement d : city.getAsJsonArray("districtList")) {
                    if (str(d.getAsJsonObject(), "zipcode").equals(str(rec, "countyCode"))) {
                        rec.addProperty("countyName", str(d.getAsJsonObject(), "name"));
                    }
                }
            }
        }
    }

    /** GET, login: pageNum, pageSize. data: a page of the user's review steps, oldest first. */
    Reply reviewRecords(Req req) {
        JsonObject me = req.user();
        List<JsonObject> mine = new ArrayList<>(req.store().findAll("reviewRecords", "partyCode", str(me, "code")));
        return Reply.ok(req.store().page(mine, req.intParam("pageNum", 1), req.intParam("pageSize", 20)));
    }

    /** GET, login: peopleImg (reference of the uploaded photo). Passes the first open photo check (verifyType not "1"). */
    Reply photoVerify(Req req) {
        return verify(req, false);
    }

    /** GET, login: peopleImg (reference of the uploaded live-face frame). Passes the first open face check (verifyType "1"). */
    Reply faceVerify(Req req) {
        return verify(req, true);
    }

    private Reply verify(Req req, boolean face) {
        JsonObject me = req.user();
        String ref = req.require("peopleImg");
        if (req.store().upload(ref) == null) {
            throw ApiException.fail("核验照片不存在，请重新上传");
        }
        if (intOf(me, "authStatus", 0) != 3) {
            throw ApiException.fail("您还没有通过认证");
        }
        JsonElement list = me.get("driverVerifyList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                if (!"1".equals(str(item, "verifyStatus")) && face == "1".equals(str(item, "verifyType"))) {
                    item.addProperty("verifyStatus", "1");
                    item.addProperty("verifyTime", LocalDateTime.now().format(TIME));
                    item.addProperty("peopleImg", ref);
                    return Reply.ok("核验成功", null);
                }
            }
        }
        throw ApiException.fail("没有待核验的项目");
    }
}
