// Part of the server stand-in (stubs/backend): stands in for the platform's server, which can't be had.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Router.BASIC;
import static backend.Router.TMS;
import static backend.Store.intOf;
import static backend.Store.str;

/**
 * The personal centre ("我的" tab) and the screens it opens: profile (avatar, phone, password,
 * cancellation, logout), about (platform info, app version and its download, agreement pages),
 * my evaluations, feedback, contracts, insurance policies, freight index, vehicle repairs, push
 * messages, and the mybank 免验授权 preapply.
 *
 * Seed data used: "users" (the profile fields), "drivers" (phone kept in step), "aboutUs" (one per
 * platform code), "appInfo" (newest version; "file" = download name), "agreements" (keyed by
 * agreementType), and the tables "orderComments" (evaluations of a driver: driverPartyCode),
 * "feedbacks", "contracts", "policies", "freightIndex" (platform-wide), "repairApplies",
 * "jpushMessages" (all but freightIndex hold "partyCode"/"driverPartyCode" = the user's code).
 * Lists are paged by the app's pageNum / pageSize, newest first.
 */
public class PersonalArea implements Area {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(Router r) {
        r.post(BASIC + "/party/updateMe", this::updateMe);                        // partyupdateMe
        r.post(BASIC + "/party/updatePhone", this::updatePhone);                  // mod_tel
        r.post(BASIC + "/party/updatePass", this::updatePass);                    // mod_pwd
        r.post(BASIC + "/party/bye", this::bye);                                  // PartyBye
        r.post(BASIC + "/party/confirmBye", this::confirmBye);                    // PartyConfirmBye
        r.get(BASIC + "/logout", this::logout);                                   // LogOut
        r.get(BASIC + "/partyGroup/aboutUs/{branchCode}", this::aboutUs);         // mine_guanyu + "/" + branch
        r.get(BASIC + "/appInfo/new/tmsDriver", this::appInfo);                   // AppInfoNew
        r.get(BASIC + "/appInfo/download/{file}", this::appDownload);             // AppInfoNew's link
        r.get("/agreement/agreement.html", this::agreement);                      // userAgreementDriver, privacyAgreementDriver...
        r.get(BASIC + "/orderComment/myComment", this::myComments);               // mine_pingjia
        r.get(BASIC + "/orderComment/orderCommentByCode", this::commentByCode);   // mine_lookping
        r.get(BASIC + "/feedback", this::feedbacks);                              // getFeedBackList
        r.post(BASIC + "/feedback", this::addFeedback);                           // fankui
        r.post(BASIC + "/feedback/handle", this::replyFeedback);                  // FeedBackReply
        r.get(BASIC + "/orderDetailContract", this::contracts);                   // OrderDetailContract
        r.get(BASIC + "/orderDetailContract/contractUrlByOrderDetailCode", this::contractUrl); // getContractUrl
        r.get(BASIC + "/orderDetailContract/page/{code}", this::contractPage);    // getContractUrl's page
        r.get(BASIC + "/openInsure", this::policies);                             // OpenInsure
        r.get(BASIC + "/openInsure/page/{code}", this::policyPage);               // a policy's policyUrl
        r.get(TMS + "/order/orderFreightIndexList", this::freightIndex);          // OrderFreightIndexList
        r.get(BASIC + "/vehicleRepairApply", this::repairs);                      // VehicleRepairApply
        r.post(BASIC + "/vehicleRepairApply/report", this::reportRepair);         // VehicleRepairApply_Report
        r.get(BASIC + "/jpushMessage", this::messages);                           // JpushMessage (list)
        r.put(BASIC + "/jpushMessage", this::readMessage);                        // JpushMessage (read one)
        r.put(BASIC + "/jpushMessage/allread", this::readAllMessages);            // allRead
        r.get(BASIC + "/jpushMessage/unreadTotal", this::unreadTotal);            // JpushMessageUnreadTotal
        r.post(TMS + "/mybankMerchantprodMerch/merchPreapply", this::merchPreapply); // MerchPreapply
        r.get(TMS + "/mybankMerchantprodMerch/page/{code}", this::merchPage);     // MerchPreapply's page
    }

    // ---- profile -------------------------------------------------------------------------------------

    /** POST, login: headImg (reference of an uploaded file) and/or name. Changes the user record. */
    Reply updateMe(Req req) {
        Store s = req.store();
        JsonObject me = req.user();
        String head = req.param("headImg", "").trim();
        String name = req.param("name", "").trim();
        if (head.isEmpty() && name.isEmpty()) {
            throw ApiException.fail("没有要修改的内容");
        }
        if (!head.isEmpty()) {
            if (s.upload(head) == null) {
                throw ApiException.fail("头像图片无效，请重新上传");
            }
            me.addProperty("headImg", head);
        }
        if (!name.isEmpty()) {
            me.addProperty("name", name);
        }
        return Reply.ok("修改成功", null);
    }

    /**
     * POST, login: oldPhone (the user's number), newPhone (not registered), pwd = Base64(login
     * password), branchCode. Moves the account (and its driver record) to newPhone.
     */
    Reply updatePhone(Req req) {
        Store s = req.store();
        JsonObject me = req.user();
        String oldPhone = req.require("oldPhone");
        String newPhone = AccountArea.mobile(req, "newPhone");
        String pwd = AccountArea.decodeBase64(req.require("pwd"));
        if (!oldPhone.equals(str(me, "phone"))) {
            throw ApiException.fail("原手机号不正确");
        }
        if (pwd == null || !pwd.equals(str(me, "password"))) {
            throw ApiException.fail("登录密码错误");
        }
        if (newPhone.equals(oldPhone)) {
            throw ApiException.fail("新手机号不能与原手机号相同");
        }
        if (s.userByPhone(newPhone) != null) {
            throw ApiException.fail("该手机号已注册");
        }
        String branch = req.param("branchCode", "");
        if (!branch.isEmpty() && !branch.equals(str(me, "branchCode"))) {
            throw ApiException.fail("平台编码不正确");
        }
        me.addProperty("phone", newPhone);
        for (JsonObject d : s.findAll("drivers", "partyCode", str(me, "code"))) {
            d.addProperty("phone", newPhone);
        }
        return Reply.ok("手机号修改成功", null);
    }

    /** POST, login: oldPwd, newPwd (both Base64; the new one 6-20 characters). */
    Reply updatePass(Req req) {
        JsonObject me = req.user();
        String oldPwd = AccountArea.decodeBase64(req.require("oldPwd"));
        String newPwd = AccountArea.decodeBase64(req.require("newPwd"));
        if (oldPwd == null || !oldPwd.equals(str(me, "password"))) {
            throw ApiException.fail("原密码错误");
        }
        if (newPwd == null || newPwd.length() < 6 || newPwd.length() > 20) {
            throw ApiException.fail("密码长度需为6-20位");
        }
        if (newPwd.equals(oldPwd)) {
            throw ApiException.fail("新密码不能与原密码相同");
        }
        me.addProperty("password", newPwd);
        return Reply.ok("密码修改成功", null);
    }

    /**
     * POST, login: applies for cancellation. Refused while the account holds money; otherwise marks
     * the application and answers the warning the app shows before the confirmation.
     */
    Reply bye(Req req) {
        JsonObject me = req.user();
        for (String f : new String[]{"totalBalance", "balance"}) {
            String v = str(me, f);
            if (v != null && !v.isEmpty() && Double.parseDouble(v) > 0) {
                throw ApiException.fail("账户余额不为0，无法注销");
            }
        }
        me.addProperty("byeApplied", true);
        return Reply.ok("注销后账号信息将被清除且无法恢复，确定注销吗？", null);
    }

    /** POST, login, after bye: removes the user (and driver record); the tokens stop working. */
    Reply confirmBye(Req req) {
        Store s = req.store();
        JsonObject me = req.user();
        if (me.get("byeApplied") == null || !me.get("byeApplied").getAsBoolean()) {
            throw ApiException.fail("请先申请注销");
        }
        String code = str(me, "code");
        for (JsonObject d : s.findAll("drivers", "partyCode", code)) {
            s.remove("drivers", d);
        }
        s.remove("users", me);
        s.revokeTokens(code);
        return Reply.ok("账号已注销", null);
    }

    /** GET: ends the caller's login (no token: nothing to end). */
    Reply logout(Req req) {
        JsonObject me = req.optUser();
        if (me != null) {
            req.store().revokeTokens(str(me, "code"));
        }
        return Reply.ok("退出成功", null);
    }

    // ---- about ---------------------------------------------------------------------------------------

    /** GET, no login: the platform's about data (AboutBean). Unknown platform code: status "1". */
    Reply aboutUs(Req req) {
        String branch = req.pathParam("branchCode");
        JsonObject about = req.store().object("aboutUs");
        if (!branch.equals(str(req.store().object("partyGroup"), "code")) || about.size() == 0) {
            throw ApiException.fail("平台不存在: " + branch);
        }
        JsonObject data = about.deepCopy();
        data.addProperty("driverLogoPath", req.baseUrl() + Router.TPS + "/file/seed_logo.png");
        return Reply.ok(data);
    }

    /** GET, no login: the newest driver app {openUpdate, forceUpdate, version, content, link}. */
    Reply appInfo(Req req) {
        JsonObject info = req.store().object("appInfo").deepCopy();
        String file = str(info, "file");
        info.remove("file");
        info.addProperty("link", req.baseUrl() + BASIC + "/appInfo/download/" + file);
        return Reply.ok(info);
    }

    /** GET, no login: the newest version's package (the seed's file name only). */
    Reply appDownload(Req req) {
        String file = req.pathParam("file");
        if (!file.equals(str(req.store().object("appInfo"), "file"))) {
            return Reply.envelope(404, "404", "文件不存在: " + file, null);
        }
        byte[] apk = ("PK\u0003\u0004 driver app " + str(req.store().object("appInfo"), "version"))
                .getBytes(StandardCharsets.ISO_8859_1);
        return Reply.raw(200, "application/vnd.android.package-archive", apk);
    }

    /** GET, no login: agreementType → the agreement page (HTML) from the seed's "agreements". */
    Reply agreement(Req req) {
        JsonObject a = req.store().object("agreements");
        String type = req.param("agreementType", "");
        if (!a.has(type)) {
            return Reply.raw(404, "text/html;charset=UTF-8", html("协议不存在", "没有这个协议: " + type));
        }
        JsonObject one = a.getAsJsonObject(type);
        return Reply.raw(200, "text/html;charset=UTF-8", html(str(one, "title"), str(one, "content")));
    }

    // ---- my evaluations ------------------------------------------------------------------------------

    /** GET, login: pageNum, pageSize. The evaluations of the user (MinePingBean records). */
    Reply myComments(Req req) {
        JsonObject me = req.user();
        return Reply.ok(page(req, newest(req.store().findAll("orderComments", "driverPartyCode", str(me, "code")))));
    }

    /** GET, login: code. One of the user's evaluations. */
    Reply commentByCode(Req req) {
        JsonObject me = req.user();
        JsonObject c = req.store().findOne("orderComments", "code", req.require("code"));
        if (c == null || !str(me, "code").equals(str(c, "driverPartyCode"))) {
            throw ApiException.fail("评价不存在");
        }
        return Reply.ok(c.deepCopy());
    }

    // ---- feedback ------------------------------------------------------------------------------------

    /** GET, login: pageNum, pageSize. The user's feedback with its replies. */
    Reply feedbacks(Req req) {
        JsonObject me = req.user();
        return Reply.ok(page(req, newest(req.store().findAll("feedbacks", "partyCode", str(me, "code")))));
    }

    /** POST, login: content (1-200 characters). A new feedback, status 0 (待回复). */
    Reply addFeedback(Req req) {
        JsonObject me = req.user();
        String content = req.require("content");
        if (content.length() > 200) {
            throw ApiException.fail("反馈内容不能超过200字");
        }
        JsonObject f = new JsonObject();
        f.addProperty("code", req.store().nextId("FB"));
        f.addProperty("partyCode", str(me, "code"));
        f.addProperty("content", content);
        f.addProperty("gmtCreated", now());
        f.addProperty("status", 0);
        f.add("replyList", new JsonArray());
        req.store().insert("feedbacks", f);
        return Reply.ok("提交成功，感谢您的反馈", null);
    }

    /** POST, login: code (one of the user's feedbacks), content. Adds the user's reply to it. */
    Reply replyFeedback(Req req) {
        JsonObject me = req.user();
        JsonObject f = req.store().findOne("feedbacks", "code", req.require("code"));
        if (f == null || !str(me, "code").equals(str(f, "partyCode"))) {
            throw ApiException.fail("反馈不存在");
        }
        String content = req.require("content");
        if (content.length() > 200) {
            throw ApiException.fail("回复内容不能超过200字");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("content", content);
        reply.addProperty("replyName", "我");
        reply.addProperty("gmtCreated", now());
        if (!f.has("replyList") || !f.get("replyList").isJsonArray()) {
            f.add("replyList", new JsonArray());
        }
        f.getAsJsonArray("replyList").add(reply);
        return Reply.ok("回复成功", null);
    }

    // ---- contracts and policies ----------------------------------------------------------------------

    /** GET, login: pageNum, pageSize. The user's waybill contracts (without their text). */
    Reply contracts(Req req) {
        JsonObject me = req.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : newest(req.store().findAll("contracts", "partyCode", str(me, "code")))) {
            JsonObject row = c.deepCopy();
            row.remove("htmlContent");
            out.add(row);
        }
        return Reply.ok(page(req, out));
    }

    /** GET, login: orderDetailCode. data: the URL of that waybill's contract page. */
    Reply contractUrl(Req req) {
        JsonObject me = req.user();
        String detail = req.require("orderDetailCode");
        for (JsonObject c : req.store().findAll("contracts", "orderDetailCode", detail)) {
            if (str(me, "code").equals(str(c, "partyCode"))) {
                return Reply.ok(req.baseUrl() + BASIC + "/orderDetailContract/page/" + str(c, "code"));
            }
        }
        throw ApiException.fail("该运单没有合同");
    }

    /** GET, no login: a contract page (HTML). */
    Reply contractPage(Req req) {
        JsonObject c = req.store().findOne("contracts", "code", req.pathParam("code"));
        if (c == null) {
            return Reply.raw(404, "text/html;charset=UTF-8", html("合同不存在", ""));
        }
        return Reply.raw(200, "text/html;charset=UTF-8", html(str(c, "contractName"), str(c, "htmlContent")));
    }

    /** GET, login: pageNum, pageSize. The user's policies, each with its page's policyUrl. */
    Reply policies(Req req) {
        JsonObject me = req.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : newest(req.store().findAll("policies", "partyCode", str(me, "code")))) {
            JsonObject row = p.deepCopy();
            row.addProperty("policyUrl", req.baseUrl() + BASIC + "/openInsure/page/" + str(p, "code"));
            out.add(row);
        }
        return Reply.ok(page(req, out));
    }

    /** GET, no login: a policy page (HTML). */
    Reply policyPage(Req req) {
        JsonObject p = req.store().findOne("policies", "code", req.pathParam("code"));
        if (p == null) {
            return Reply.raw(404, "text/html;charset=UTF-8", html("保单不存在", ""));
        }
        return Reply.raw(200, "text/html;charset=UTF-8", html("保单 " + str(p, "policyNo"),
                str(p, "insuranceCompany") + "<br>运单号：" + str(p, "orderDetailNumber")
                        + "<br>保额：" + str(p, "insuranceAmount") + "<br>保费：" + str(p, "premium")));
    }

    // ---- freight index and repairs -------------------------------------------------------------------

    /** GET, login: pageNum, pageSize. The platform's freight index. */
    Reply freightIndex(Req req) {
        req.user();
        return Reply.ok(page(req, newest(req.store().rows("freightIndex"))));
    }

    /** GET, login: pageNum, pageSize. The user's repair requests. */
    Reply repairs(Req req) {
        JsonObject me = req.user();
        return Reply.ok(page(req, newest(req.store().findAll("repairApplies", "partyCode", str(me, "code")))));
    }

    /** POST, login: vehicleNumber, repairContent, repairAddress (optional), phone. A new request, status 0. */
    Reply reportRepair(Req req) {
        JsonObject me = req.user();
        String plate = req.require("vehicleNumber").toUpperCase();
        if (!plate.matches("^[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{4,5}[A-Z0-9\\u4e00-\\u9fa5]$")) {
            throw ApiException.fail("车牌号格式不正确");
        }
        String content = req.require("repairContent");
        JsonObject r = new JsonObject();
        r.addProperty("code", req.store().nextId("VR"));
        r.addProperty("partyCode", str(me, "code"));
        r.addProperty("vehicleNumber", plate);
        r.addProperty("repairContent", content);
        r.addProperty("repairAddress", req.param("repairAddress", "").trim());
        r.addProperty("phone", req.param("phone", str(me, "phone")));
        r.addProperty("status", 0);
        r.addProperty("handleResult", "");
        r.addProperty("gmtCreated", now());
        req.store().insert("repairApplies", r);
        return Reply.ok("报修成功，请保持电话畅通", null);
    }

    // ---- push messages -------------------------------------------------------------------------------

    /** GET, login: pageNum, pageSize. The user's messages {code, title, content, havaRead, extras, gmtCreated}. */
    Reply messages(Req req) {
        JsonObject me = req.user();
        return Reply.ok(page(req, newest(req.store().findAll("jpushMessages", "partyCode", str(me, "code")))));
    }

    /** PUT, login: code. Marks that message of the user read. */
    Reply readMessage(Req req) {
        JsonObject me = req.user();
        JsonObject m = req.store().findOne("jpushMessages", "code", req.require("code"));
        if (m == null || !str(me, "code").equals(str(m, "partyCode"))) {
            throw ApiException.fail("消息不存在");
        }
        m.addProperty("havaRead", "1");
        return Reply.ok("已读", null);
    }

    /** PUT, login. Marks all the user's messages read. */
    Reply readAllMessages(Req req) {
        JsonObject me = req.user();
        for (JsonObject m : req.store().findAll("jpushMessages", "partyCode", str(me, "code"))) {
            m.addProperty("havaRead", "1");
        }
        return Reply.ok("全部已读", null);
    }

    /** GET, login. data: the number of the user's unread messages. */
    Reply unreadTotal(Req req) {
        JsonObject me = req.user();
        int n = 0;
        for (JsonObject m : req.store().findAll("jpushMessages", "partyCode", str(me, "code"))) {
            if ("0".equals(str(m, "havaRead"))) {
                n++;
            }
        }
        return Reply.ok(n);
    }

    // ---- 免验授权 ------------------------------------------------------------------------------------

    /**
     * POST, login: sysType, appType, branchCode, page. Only for a mybank account not yet authorised
     * (merchSign 0); records the application. data: the URL of the authorisation page.
     */
    Reply merchPreapply(Req req) {
        JsonObject me = req.user();
        if (!"mybank".equals(str(me, "paymentType"))) {
            throw ApiException.fail("当前结算方式无需免验授权");
        }
        if (intOf(me, "merchSign", 0) != 0) {
            throw ApiException.fail("已提交授权，请勿重复申请");
        }
        JsonObject a = new JsonObject();
        a.addProperty("code", req.store().nextId("MA"));
        a.addProperty("partyCode", str(me, "code"));
        for (String f : new String[]{"sysType", "appType", "branchCode", "page"}) {
            a.addProperty(f, req.require(f));
        }
        a.addProperty("gmtCreated", now());
        req.store().insert("merchApplies", a);
        return Reply.ok(req.baseUrl() + TMS + "/mybankMerchantprodMerch/page/" + str(a, "code"));
    }

    /** GET, no login: the authorisation page of an application (HTML). */
    Reply merchPage(Req req) {
        JsonObject a = req.store().findOne("merchApplies", "code", req.pathParam("code"));
        if (a == null) {
            return Reply.raw(404, "text/html;charset=UTF-8", html("授权申请不存在", ""));
        }
        return Reply.raw(200, "text/html;charset=UTF-8", html("免验授权", "网商银行免验授权申请 " + str(a, "code")));
    }

    // ---- helpers -------------------------------------------------------------------------------------

    /** One page by the app's pageNum (from 1) / pageSize (default 10). */
    static JsonObject page(Req req, List<? extends JsonElement> all) {
        return req.store().page(all, req.intParam("pageNum", 1), req.intParam("pageSize", 10));
    }

    /** Newest first by gmtCreated. */
    static List<JsonObject> newest(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, "gmtCreated"))).reversed());
        return out;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static byte[] html(String title, String body) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3><div>" + (body == null ? "" : body) + "</div></body></html>").getBytes(StandardCharsets.UTF_8);
    }
}
