// Part of the server stand-in (stubs/backend): stands in for the platform's server, which can't be had.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.regex.Pattern;

import static backend.Router.BASIC;
import static backend.Router.TPS;
import static backend.Store.intOf;
import static backend.Store.str;

/**
 * Platform config, login (password and SMS), SMS codes and the captcha they need, password reset,
 * registration, the user centre, the driver record, and the real-name / face check
 * (LoginActivity, ForgetActivity, GetVerificationCodeImageDialog, PersonalFragment, the missing
 * RegisterActivity and FaceRecognitionActivity).
 *
 * Seed data used: "oauthClient" {client_id, client_secret}, "partyGroup" (the platform config, with
 * "partyGroupConfigCacheMap"), "users" (login fields phone/password/userType + the UserInfoBean
 * fields), "newUserDefaults" (fields of a registered user), "drivers" (InfoBean records, "partyCode"
 * = the user's "code").
 */
public class AccountArea implements Area {

    static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    static final Pattern LOGIN_TIME = Pattern.compile("^\\d{14}$");

    @Override
    public void register(Router r) {
        r.get(BASIC + "/partyGroup/getDefault", this::partyGroupDefault);   // PartyGroupGetDefault
        r.post(BASIC + "/authorize", this::loginByPassword);                // login_token
        r.post(BASIC + "/loginByPhoneCode", this::loginBySms);              // login_vertify
        r.get(BASIC + "/authorize/imageVerify", this::needImageVerify);     // authorizeImageVerify
        r.post(TPS + "/sms/sendLoginVerifyCode", this::sendLoginCode);      // loginVerifycode
        r.get(BASIC + "/party/validPhone", this::validPhone);               // xiaoyan
        r.get(TPS + "/sms/getVerificationCodeImage", this::captchaImage);   // GetVerificationCodeImage
        r.post(TPS + "/sms/sendVerificationCode", this::sendCode);          // getMobileResetSms
        r.post(BASIC + "/party/forgetPass", this::forgetPassword);          // setPassword
        r.post(BASIC + "/party/register", this::register);                  // resigt
        r.get(BASIC + "/party/userCenter", this::userCenter);               // me_center
        r.get(BASIC + "/driver/info", this::driverInfo);                    // info
        r.get(BASIC + "/authentication/queryAuthStatus", this::authStatus); // queryAuthStatus
        r.post(BASIC + "/authentication/individualFace", this::faceCheck);  // individualFace
    }

    // ---- config ------------------------------------------------------------------------------------

    /** GET, no login. data: the platform record {code, name, telephone, complainLine, isLoginNeedSMS, salt, ...}. */
    Reply partyGroupDefault(Req req) {
        JsonObject pg = req.store().object("partyGroup").deepCopy();
        pg.remove("partyGroupConfigCacheMap");
        return Reply.ok(pg);
    }

    // ---- login -------------------------------------------------------------------------------------

    /**
     * POST form, no login: client_id, client_secret, grant_type=password, response_type=token, username
     * (phone), password = Base64(password + "_arpa_" + time), time (yyyyMMddHHmmss), login_type (the
     * user's userType, "DRIVER"), device_id, phoneCode (the SMS code; checked only when the platform's
     * isLoginNeedSMS is "yes"), versionCode. data: see {@link #loginData}.
     */
    Reply loginByPassword(Req req) {
        Store s = req.store();
        checkClient(req, "password");
        String phone = req.require("username");
        String time = req.require("time");
        String sent = req.require("password");
        if (!LOGIN_TIME.matcher(time).matches()) {
            throw ApiException.fail("登录时间格式不正确");
        }
        JsonObject user = s.userByPhone(phone);
        String plain = decodeBase64(sent);
        if (user == null || plain == null || !plain.equals(str(user, "password") + "_arpa_" + time)) {
            s.loginFailures.merge(phone, 1, Integer::sum);
            throw ApiException.fail("用户名或密码错误");
        }
        checkLoginType(req, user);
        if ("yes".equals(str(s.object("partyGroup"), "isLoginNeedSMS"))
                && !s.takeSmsCode(phone, req.param("phoneCode", "").trim())) {
            throw ApiException.fail("验证码错误或已过期");
        }
        s.loginFailures.remove(phone);
        return Reply.ok("登录成功", loginData(s, user, req.param("device_id")));
    }

    /**
     * POST form, no login: client_id, client_secret, grant_type=client_credentials, response_type,
     * username (phone), verifyCode (the code sent by sendLoginVerifyCode), branchCode, device_id,
     * time, login_type, versionCode. data: as the password login.
     */
    Reply loginBySms(Req req) {
        Store s = req.store();
        checkClient(req, "client_credentials");
        String phone = req.require("username");
        String code = req.require("verifyCode");
        JsonObject user = s.userByPhone(phone);
        if (user == null) {
            throw ApiException.fail("该手机号未注册");
        }
        checkLoginType(req, user);
        checkBranch(s, req.param("branchCode"));
        if (!s.takeSmsCode(phone, code)) {
            throw ApiException.fail("验证码错误或已过期");
        }
        s.loginFailures.remove(phone);
        return Reply.ok("登录成功", loginData(s, user, req.param("device_id")));
    }

    /**
     * What LoginActivity reads: {access_token, token_type, expires_in, driverType,
     * branch:{code, name, telephone, partyGroupConfigCacheMap:{KEY:{configValue}}}, party:{code, branchCode, name, phone}}.
     */
    static JsonObject loginData(Store s, JsonObject user, String deviceId) {
        Store.Session session = s.issueToken(user, deviceId);
        JsonObject pg = s.object("partyGroup");
        JsonObject branch = new JsonObject();
        branch.addProperty("code", str(pg, "code"));
        branch.addProperty("name", str(pg, "name"));
        branch.addProperty("telephone", str(pg, "telephone"));
        JsonElement cfg = pg.get("partyGroupConfigCacheMap");
        branch.add("partyGroupConfigCacheMap", cfg == null ? new JsonObject() : cfg.deepCopy());
        JsonObject party = new JsonObject();
        party.addProperty("code", str(user, "code"));
        party.addProperty("branchCode", str(user, "branchCode"));
        party.addProperty("name", str(user, "name"));
        party.addProperty("phone", str(user, "phone"));
        JsonObject data = new JsonObject();
        data.addProperty("access_token", session.token);
        data.addProperty("token_type", "bearer");
        data.addProperty("expires_in", 7 * 24 * 3600);
        data.addProperty("driverType", str(user, "driverType"));
        data.add("branch", branch);
        data.add("party", party);
        return data;
    }

    private static void checkClient(Req req, String grantType) {
        JsonObject client = req.store().object("oauthClient");
        if (!req.param("client_id", "").equals(str(client, "client_id"))
                || !req.param("client_secret", "").equals(str(client, "client_secret"))) {
            throw new ApiException("401", "客户端认证失败");
        }
        if (!grantType.equals(req.param("grant_type"))) {
            throw ApiException.fail("不支持的授权类型: " + req.param("grant_type"));
        }
    }

    private static void checkLoginType(Req req, JsonObject user) {
        String type = req.param("login_type");
        if (type != null && !type.isEmpty() && !type.equals(str(user, "userType"))) {
            throw ApiException.fail("该账号不是" + ("DRIVER".equals(type) ? "司机" : type) + "账号");
        }
    }

    private static void checkBranch(Store s, String branchCode) {
        if (branchCode != null && !branchCode.isEmpty() && !branchCode.equals(str(s.object("partyGroup"), "code"))) {
            throw ApiException.fail("平台编码不存在: " + branchCode);
        }
    }

    /**
     * GET, no login: partyGroupCode, username. data {needImage: "1" after 3 failed password logins of
     * that phone since its last login, else "0"}. (No caller in the app's code yet.)
     */
    Reply needImageVerify(Req req) {
        String phone = req.require("username");
        JsonObject data = new JsonObject();
        data.addProperty("needImage", req.store().loginFailures.getOrDefault(phone, 0) >= 3 ? "1" : "0");
        return Reply.ok(data);
    }

    // ---- SMS codes and captcha -----------------------------------------------------------------------

    /** POST form, no login: partyGroupCode, phone (must be registered). Sends a 6-digit login code. data null. */
    Reply sendLoginCode(Req req) {
        Store s = req.store();
        String phone = mobile(req, "phone");
        checkBranch(s, req.param("partyGroupCode"));
        if (s.userByPhone(phone) == null) {
            throw ApiException.fail("该手机号未注册");
        }
        sms(s, phone);
        return Reply.ok("验证码发送成功", null);
    }

    /**
     * GET, no login: phone. Registered → status "400" (the app then shows the captcha dialog);
     * not registered → status "0" (the app says "手机号未注册").
     */
    Reply validPhone(Req req) {
        String phone = mobile(req, "phone");
        if (req.store().userByPhone(phone) != null) {
            return Reply.error("400", "该手机号已注册，请输入图形验证码");
        }
        return Reply.ok("手机号未注册", null);
    }

    /**
     * GET, no login: phone, imageWith, imageHeigth (sic). A PNG showing a sum "a+b="; the answer is kept
     * for the phone (the latest picture counts) and checked by sendVerificationCode.
     */
    Reply captchaImage(Req req) {
        String phone = req.require("phone");
        int w = Math.max(60, Math.min(1000, req.intParam("imageWith", 500)));
        int h = Math.max(30, Math.min(600, req.intParam("imageHeigth", 200)));
        int[] ab = req.store().issueImageCode(phone);
        return Reply.raw(200, "image/png", Png.text(ab[0] + "+" + ab[1] + "=", w, h));
    }

    /**
     * POST form, no login: partyGroupCode, phone, imageCode (the captcha answer for that phone). Sends a
     * 6-digit code to the phone (registered or not: password reset, a new number, registration). data null.
     */
    Reply sendCode(Req req) {
        Store s = req.store();
        String phone = mobile(req, "phone");
        checkBranch(s, req.param("partyGroupCode"));
        String answer = req.param("imageCode", "").trim();
        if (answer.isEmpty()) {
            throw ApiException.fail("请输入图形验证码的计算结果");
        }
        if (!s.takeImageCode(phone, answer)) {
            throw ApiException.fail("图形验证码错误，请重新获取");
        }
        sms(s, phone);
        return Reply.ok("验证码已发送", null);
    }

    private static void sms(Store s, String phone) {
        String code = s.issueSmsCode(phone);
        BackendServer.log("SMS to " + phone + ": 验证码 " + code);
    }

    // ---- password and registration ------------------------------------------------------------------

    /**
     * POST form, no login. judge "0": phone, verifyCode (SMS code of phone), newPwd = Base64(new
     * password), userType, branchCode → sets the password. judge "1" (number lost): phone (old),
     * newPhone (unregistered), verifyCode (SMS code of newPhone, or of phone), newPwd, idImg, idBackImg,
     * idInhandImg (references of uploaded files), userType, branchCode → moves the account to newPhone and
     * sets the password (kept in table "phoneChanges"). Either way the user's tokens stop working.
     * Reply: status "0" with the msg the app shows, data null.
     */
    Reply forgetPassword(Req req) {
        Store s = req.store();
        String judge = req.param("judge", "0");
        String phone = mobile(req, "phone");
        String code = req.require("verifyCode");
        JsonObject user = s.userByPhone(phone);
        if (user == null) {
            throw ApiException.fail("该手机号未注册");
        }
        String userType = req.param("userType");
        if (userType != null && !userType.isEmpty() && !userType.equals(str(user, "userType"))) {
            throw ApiException.fail("该手机号未注册");
        }
        checkBranch(s, req.param("branchCode"));
        String newPassword = decodeBase64(req.require("newPwd"));
        if (newPassword == null) {
            throw ApiException.fail("密码格式不正确");
        }
        checkPassword(newPassword);
        if ("0".equals(judge)) {
            if (!s.takeSmsCode(phone, code)) {
                throw ApiException.fail("验证码错误或已过期");
            }
            user.addProperty("password", newPassword);
            s.revokeTokens(str(user, "code"));
            return Reply.ok("密码重置成功，请重新登录", null);
        }
        if (!"1".equals(judge)) {
            throw ApiException.fail("参数 judge 只能是 0 或 1");
        }
        String newPhone = mobile(req, "newPhone");
        if (s.userByPhone(newPhone) != null) {
            throw ApiException.fail("新手机号已注册");
        }
        JsonObject change = new JsonObject();
        for (String f : new String[]{"idImg", "idBackImg", "idInhandImg"}) {
            String ref = req.require(f);
            if (s.upload(ref) == null) {
                throw ApiException.fail("证件照片无效，请重新上传");
            }
            change.addProperty(f, ref);
        }
        if (!s.takeSmsCode(newPhone, code) && !s.takeSmsCode(phone, code)) {
            throw ApiException.fail("验证码错误或已过期");
        }
        change.addProperty("partyCode", str(user, "code"));
        change.addProperty("oldPhone", phone);
        change.addProperty("newPhone", newPhone);
        s.insert("phoneChanges", change);
        user.addProperty("phone", newPhone);
        user.addProperty("password", newPassword);
        for (JsonObject d : s.findAll("drivers", "partyCode", str(user, "code"))) {
            d.addProperty("phone", newPhone);
        }
        s.revokeTokens(str(user, "code"));
        return Reply.ok("手机号和密码已修改，请用新手机号登录", null);
    }

    /**
     * POST form, no login (for the register screen, not written yet): phone (unregistered), password
     * (as typed, 6-20 characters), code (SMS code sent to phone by sendVerificationCode), name
     * (optional); optional partyGroupCode or branchCode (the platform's code) and driverType ("0"
     * driver by default, "1" fleet, "2" fleet driver). Creates the user from "newUserDefaults".
     * data {code, phone}.
     */
    Reply register(Req req) {
        Store s = req.store();
        String phone = mobile(req, "phone");
        String password = req.require("password");
        String code = req.require("code");
        checkPassword(password);
        if (s.userByPhone(phone) != null) {
            throw ApiException.fail("该手机号已注册");
        }
        String branch = req.param("partyGroupCode", req.param("branchCode"));
        checkBranch(s, branch);
        String driverType = req.param("driverType", "0");
        if (!driverType.matches("[012]")) {
            throw ApiException.fail("driverType 只能是 0、1、2");
        }
        if (!s.takeSmsCode(phone, code)) {
            throw ApiException.fail("验证码错误或已过期");
        }
        JsonObject user = s.object("newUserDefaults").deepCopy();
        user.addProperty("code", s.nextId("P"));
        user.addProperty("phone", phone);
        user.addProperty("password", password);
        user.addProperty("userType", "DRIVER");
        user.addProperty("branchCode", str(s.object("partyGroup"), "code"));
        user.addProperty("driverType", driverType);
        user.addProperty("name", req.param("name", "").trim());
        s.insert("users", user);
        JsonObject data = new JsonObject();
        data.addProperty("code", str(user, "code"));
        data.addProperty("phone", phone);
        return Reply.ok("注册成功", data);
    }

    private static void checkPassword(String password) {
        if (password.length() < 6 || password.length() > 20) {
            throw ApiException.fail("密码长度需为6-20位");
        }
    }

    // ---- the logged-in user --------------------------------------------------------------------------

    /**
     * GET, login: version (ignored). data: the user record as UserInfoBean reads it (everything but the
     * password); bankCardNum is counted from table "bankCards" (partyCode) when that table exists. A
     * fleet's teamDriver / teamVehicleCertificateHasDue are 1 when a certificate of one of its drivers
     * (teamDrivers, their "drivers" records) or of its vehicles has passed its due date.
     */
    Reply userCenter(Req req) {
        JsonObject me = req.user();
        Store s = req.store();
        JsonObject data = me.deepCopy();
        data.remove("password");
        if (s.root().has("bankCards")) {
            data.addProperty("bankCardNum", s.findAll("bankCards", "partyCode", str(me, "code")).size());
        }
        if ("1".equals(str(me, "driverType"))) {
            boolean drivers = false;
            for (JsonObject t : s.findAll("teamDrivers", "teamCode", str(me, "code"))) {
                JsonObject rec = s.findOne("drivers", "partyCode", str(t, "partyCode"));
                drivers |= rec != null && !passed(rec, DRIVER_DUES).isEmpty();
            }
            boolean vehicles = s.findAll("vehicles", "partyCode", str(me, "code")).stream()
                    .anyMatch(v -> !passed(v, VEHICLE_DUES).isEmpty());
            data.addProperty("teamDriverCertificateHasDue", drivers ? 1 : 0);
            data.addProperty("teamVehicleCertificateHasDue", vehicles ? 1 : 0);
        }
        return Reply.ok(data);
    }

    static final String[][] DRIVER_DUES = {{"idCard", "idCardDueDate"}, {"driver", "driverLicenseDueDate"}, {"work", "workLicenseDueDate"}};
    static final String[][] VEHICLE_DUES = {{"vehicleLicense", "vehicleLicenseDueDate"}, {"roadTransport", "roadTransportCertificateDate"}};

    /** The kinds of the record's certificates whose due date is before today ("9999-12-31" = long-term). */
    static List<String> passed(JsonObject rec, String[][] dues) {
        List<String> overdue = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (String[] d : dues) {
            String date = str(rec, d[1]);
            if (date != null && !date.isEmpty()) {
                try {
                    if (LocalDate.parse(date.length() > 10 ? date.substring(0, 10) : date).isBefore(today)) {
                        overdue.add(d[0]);
                    }
                } catch (DateTimeParseException ignored) {
                    // not a date: not overdue
                }
            }
        }
        return overdue;
    }

    /**
     * GET, login, no params. data: the user's driver record (table "drivers", partyCode = user code) as
     * InfoBean reads it, with overDueType worked out today: comma list of "idCard", "driver", "work" for
     * idCardDueDate / driverLicenseDueDate / workLicenseDueDate before today ("9999-12-31" = long-term).
     * A user with no driver record yet gets one not certified (authStatus 0): what the platform knows
     * of him (name, ID number and phone of the real-name check), the rest empty.
     */
    Reply driverInfo(Req req) {
        JsonObject me = req.user();
        JsonObject rec = req.store().findOne("drivers", "partyCode", str(me, "code"));
        if (rec == null) {
            rec = new JsonObject();
            rec.addProperty("partyCode", str(me, "code"));
            rec.addProperty("name", str(me, "name"));
            rec.addProperty("identificationNumber", str(me, "idNo"));
            rec.addProperty("phone", str(me, "phone"));
            rec.addProperty("authStatus", 0);
        }
        JsonObject data = rec.deepCopy();
        data.addProperty("overDueType", String.join(",", passed(rec, DRIVER_DUES)));
        return Reply.ok(data);
    }

    /** GET, login, no params. data {isRealNameAuthentication, authStatus, isOldParty, name, idNo}. */
    Reply authStatus(Req req) {
        JsonObject me = req.user();
        JsonObject data = new JsonObject();
        data.addProperty("isRealNameAuthentication", intOf(me, "isRealNameAuthentication", 0));
        data.addProperty("authStatus", intOf(me, "authStatus", 0));
        data.addProperty("isOldParty", intOf(me, "isOldParty", 0));
        data.addProperty("name", str(me, "name"));
        data.addProperty("idNo", str(me, "idNo"));
        return Reply.ok(data);
    }

    /**
     * POST form, login: name, idNum (also read as idNo), imgFont / imgBack (optional references of the
     * uploaded ID photos), and the face photo as faceImg (reference of an uploaded file) or faceImage
     * (Base64 picture). A plain stand-in for the face comparison (none can be had): it checks that a
     * face photo is there, that the ID number is well formed (18 characters, check digit), that it is
     * not another user's, and for an old account (isOldParty 1) that name and number are the ones on
     * file. Passing marks the user real-name authenticated. data {pass:"1", isRealNameAuthentication:1, name, idNo}.
     */
    Reply faceCheck(Req req) {
        Store s = req.store();
        JsonObject me = req.user();
        String name = req.require("name");
        String idNo = req.param("idNum", req.param("idNo", "")).trim().toUpperCase();
        if (idNo.isEmpty()) {
            throw ApiException.fail("缺少参数 idNum");
        }
        if (!isIdCard(idNo)) {
            throw ApiException.fail("身份证号码不正确");
        }
        String faceRef = req.param("faceImg", "");
        String faceB64 = req.param("faceImage", "");
        byte[] facePicture = faceB64.isEmpty() ? null : decodeBase64Bytes(faceB64);
        boolean hasFace = !faceRef.isEmpty() ? s.upload(faceRef) != null
                : facePicture != null && facePicture.length > 0;
        if (!hasFace) {
            throw ApiException.fail("未检测到人脸照片，请重新采集");
        }
        for (String f : new String[]{"imgFont", "imgBack"}) {
            String ref = req.param(f, "");
            if (!ref.isEmpty() && s.upload(ref) == null) {
                throw ApiException.fail("身份证照片无效，请重新上传");
            }
        }
        if (intOf(me, "isOldParty", 0) == 1) {
            String onFile = str(me, "idNo");
            if (!name.equals(str(me, "name")) || onFile == null || !idNo.equalsIgnoreCase(onFile)) {
                throw ApiException.fail("身份信息与档案不一致");
            }
        }
        for (JsonObject other : s.findAll("users", "idNo", idNo)) {
            if (other != me && intOf(other, "isRealNameAuthentication", 0) == 1) {
                throw ApiException.fail("该身份证已被其他账号认证");
            }
        }
        me.addProperty("name", name);
        me.addProperty("idNo", idNo);
        me.addProperty("isRealNameAuthentication", 1);
        if (!req.param("imgFont", "").isEmpty()) {
            me.addProperty("idCardFrontImg", req.param("imgFont"));
        }
        if (!req.param("imgBack", "").isEmpty()) {
            me.addProperty("idCardBackImg", req.param("imgBack"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("pass", "1");
        data.addProperty("isRealNameAuthentication", 1);
        data.addProperty("name", name);
        data.addProperty("idNo", idNo);
        return Reply.ok("认证成功", data);
    }

    // ---- checks ------------------------------------------------------------------------------------

    /** The parameter as a mainland mobile number, or status "1" "手机号格式不正确". */
    static String mobile(Req req, String param) {
        String phone = req.require(param).replace(" ", "");
        if (!MOBILE.matcher(phone).matches()) {
            throw ApiException.fail("手机号格式不正确");
        }
        return phone;
    }

    /** 18-character resident ID number with a correct check character. */
    static boolean isIdCard(String id) {
        if (id == null || !id.matches("^\\d{17}[\\dXx]$")) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * w[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    /** Strict Base64 (as the app's Md5Utils.getBase64 writes it) to UTF-8 text, or null. */
    static String decodeBase64(String s) {
        try {
            return new String(Base64.getDecoder().decode(s.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Lenient Base64 (line breaks, a data: prefix) to bytes, or null. */
    static byte[] decodeBase64Bytes(String s) {
        try {
            String t = s.trim();
            int comma = t.indexOf(',');
            if (t.startsWith("data:") && comma > 0) {
                t = t.substring(comma + 1);
            }
            return Base64.getMimeDecoder().decode(t);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
