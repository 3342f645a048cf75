// Part of the server stand-in (stubs/backend): stands in for the platform's server, which can't be had.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import static backend.Router.BASIC;
import static backend.Router.TMS;
import static backend.Store.intOf;
import static backend.Store.str;

/**
 * The wallet: the user's accounts and balances, withdrawals (apply, the bank's SMS confirm, result
 * query, records and detail), transaction and collection records, bank cards (list, add, edit,
 * delete, default, bind / unbind with the three merchants, the one with an SMS check), and the
 * dictionaries and bank branches the card form needs (MyAccountActivity, UserInfoActivity, UserWithdrawlActivity, UserWithdrawalRecordActivity, WithdrawalDetails,
 * UserTeansactionRecords(New)Activity, CollectionRecordActivity, AddCardActivity,
 * AddCardDetailActivity and its bank / branch searches, MerchantDialog(2)). The card form's province
 * tree (areaProvince/queryList) is OilArea's.
 *
 * Seed tables: userAccounts, bankCards, merchants, withdrawals, paidRecords, dicts,
 * bankAssociations (see "_wallet" in seed.json). Lists are paged by pageNum/pageSize
 * as the app sends them. Every record belongs to a user ("partyCode"); nobody sees or changes
 * another user's.
 */
public class WalletArea implements Area {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Pattern CARD_NUMBER = Pattern.compile("^\\d{12,30}$");
    static final Set<String> WITHDRAW_STATES = new HashSet<>(Arrays.asList(
            "WAIT_AUDIT", "AUDITED", "REJECT", "DEALING", "CONVERSION", "SUCCESS", "FAIL"));

    @Override
    public void register(Router r) {
        r.get(BASIC + "/party/userAmount", this::userAmount);                                 // USERAMOUNT
        // bank cards
        r.get(BASIC + "/bankCard", this::cards);                                              // search_card
        r.post(BASIC + "/bankCard", this::addCard);                                           // search_card
        r.put(BASIC + "/bankCard", this::editCard);                                           // search_card
        r.delete(BASIC + "/bankCard", this::deleteCards);                                     // search_card
        r.put(BASIC + "/bankCard/setDefaultCard/{code}", this::setDefault);                   // mod_mo
        r.get(BASIC + "/bankCard/getBankAssociationNumber", this::branches);                  // getBankAssociationNumber
        // after the fixed /bankCard/... paths: the first route that fits a request answers it
        r.get(BASIC + "/bankCard/{code}", this::card);                                        // search_card + "/" + code
        r.get(BASIC + "/merchant/list", this::merchants);                                     // merchantList
        r.post(BASIC + "/bankCard/bindBankCard", this::bindFd);                               // bindBankCard
        r.post(BASIC + "/hatMerchant/bindBankCard/accept", this::hatAccept);                  // Accept
        r.post(BASIC + "/hatMerchant/bindBankCard/auth", this::hatSendCode);                  // auth
        r.post(BASIC + "/hatMerchant/bindBankCard", this::hatBind);                           // bindBankCard1
        r.post(BASIC + "/gdMerchant/bindBankCardForMultipleTax", this::gdBind);               // bindBankCard2
        r.post(BASIC + "/bankCard/unBindBankCard/{code}", this::unbindFd);                    // unBindBankCard
        r.post(BASIC + "/hatMerchant/unBindBankCard/{code}", this::unbindHat);                // unBindBankCard2
        r.post(BASIC + "/gdMerchant/unBindBankCardForMultipleTax/{code}/{merchantCode}", this::unbindGd); // unBindBankCard3
        // withdrawals
        r.post(TMS + "/mybankWithdraw/createWithdraw", this::createWithdraw);                 // MybankWithdrawCreateWithdraw
        r.get(TMS + "/mybankWithdraw", this::withdrawals);                                    // MybankWithdraw
        r.put(TMS + "/mybankWithdraw/withdrawApply", this::withdrawApply);                    // MybankWithdrawWithdrawApply
        r.put(TMS + "/mybankWithdraw/withdrawConfirm", this::withdrawConfirm);                // MybankWithdrawWithdrawConfirm
        r.put(TMS + "/mybankWithdraw/withdrawQuery", this::withdrawQuery);                    // MybankWithdrawWithdrawQuery
        r.get(BASIC + "/gdMerchant/queryWithdrawDetail", this::withdrawDetail);               // getWithdrawDetail
        // records
        r.get(BASIC + "/shipmentPaidRecord", this::accountRecords);                           // ShipmentPaidRecord
        r.get(BASIC + "/shipmentPaidRecord/drives", this::collections);                       // shoukuanjilu
        r.get(TMS + "/remitDefinite/queryListForDriver", this::remits);                       // queryListForDriver
        // what the card form needs (the province tree, areaProvince/queryList, is OilArea's)
    }

    // ---- accounts ----------------------------------------------------------------------------------

    /** GET, login. data {userAccounts:[{accountType, accountTypeDesc, balance, accountId, taxLocationCode}]}. */
    Reply userAmount(Req req) {
        JsonObject me = req.user();
        JsonArray list = new JsonArray();
        for (JsonObject a : req.store().findAll("userAccounts", "partyCode", str(me, "code"))) {
            list.add(a.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.add("userAccounts", list);
        return Reply.ok(data);
    }

    // ---- bank cards --------------------------------------------------------------------------------

    /** GET, login: pageNum, pageSize. data: a page of the user's cards (IdCardBean records). */
    Reply cards(Req req) {
        JsonObject me = req.user();
        return Reply.ok(page(req, req.store().findAll("bankCards", "partyCode", str(me, "code"))));
    }

    /** GET, login: the card in the path. data: the card. */
    Reply card(Req req) {
        return Reply.ok(myCard(req, req.pathParam("code")).deepCopy());
    }

    /**
     * POST form, login: name, account (12-30 digits), mobile (the bank's reserved mobile), bankName
     * and bankNo (the bank's code), branche, bankAssociationNumber (optional), province, provinceCode,
     * city, cityCode, accountCity, type (1 personal, 2 company), isDefault, cardType, cardTypeName.
     * The user's first card, or one sent with isDefault 1, becomes the default. A card number the
     * user already has is refused. data {code}.
     */
    Reply addCard(Req req) {
        Store s = req.store();
        JsonObject me = req.user();
        JsonObject card = new JsonObject();
        card.addProperty("code", s.nextId("BC"));
        card.addProperty("partyCode", str(me, "code"));
        fillCard(req, card);
        List<JsonObject> mine = s.findAll("bankCards", "partyCode", str(me, "code"));
        for (JsonObject other : mine) {
            if (str(card, "account").equals(str(other, "account"))) {
                throw ApiException.fail("该银行卡已添加");
            }
        }
        card.addProperty("isDefault", mine.isEmpty() || "1".equals(req.param("isDefault")) ? 1 : 0);
        card.addProperty("bindCardStatus", 0);
        card.addProperty("hatBindCardStatus", 0);
        card.addProperty("gdBindCardStatus", 0);
        if (intOf(card, "isDefault", 0) == 1) {
            for (JsonObject other : mine) {
                other.addProperty("isDefault", 0);
            }
        }
        s.insert("bankCards", card);
        JsonObject data = new JsonObject();
        data.addProperty("code", str(card, "code"));
        return Reply.ok("添加成功", data);
    }

    /** PUT form, login: code plus the fields of addCard. The number of a card bound to a merchant can't change. */
    Reply editCard(Req req) {
        JsonObject card = myCard(req, req.require("code"));
        JsonObject edited = card.deepCopy();
        fillCard(req, edited);
        if (!str(edited, "account").equals(str(card, "account")) && bound(card)) {
            throw ApiException.fail("该银行卡已绑定商户，不能修改卡号");
        }
        for (JsonObject other : req.store().findAll("bankCards", "partyCode", str(card, "partyCode"))) {
            if (other != card && str(edited, "account").equals(str(other, "account"))) {
                throw ApiException.fail("该银行卡已添加");
            }
        }
        for (String k : edited.keySet()) {
            card.add(k, edited.get(k));
        }
        return Reply.ok("修改成功", null);
    }

    private static void fillCard(Req req, JsonObject card) {
        String name = req.param("name", "").trim();
        String account = req.param("account", "").replace(" ", "");
        String mobile = req.param("mobile", "").replace(" ", "");
        if (name.isEmpty()) {
            throw ApiException.fail("请输入持卡人姓名");
        }
        if (!CARD_NUMBER.matcher(account).matches()) {
            throw ApiException.fail("请输入正确的银行卡号");
        }
        if (mobile.isEmpty()) {
            throw ApiException.fail("请输入银行预留手机号");
        }
        if (!AccountArea.MOBILE.matcher(mobile).matches()) {
            throw ApiException.fail("预留手机号格式不正确");
        }
        if (req.param("bankNo", "").trim().isEmpty() || req.param("bankName", "").trim().isEmpty()) {
            throw ApiException.fail("请选择开户银行");
        }
        if (req.param("cityCode", "").trim().isEmpty()) {
            throw ApiException.fail("请选择开户城市");
        }
        if (req.param("branche", "").trim().isEmpty()) {
            throw ApiException.fail("请选择开户网点");
        }
        String type = req.param("type", "1");
        if (!type.equals("1") && !type.equals("2")) {
            throw ApiException.fail("账户类型只能是个人账户或企业账户");
        }
        card.addProperty("name", name);
        card.addProperty("account", account);
        card.addProperty("mobile", mobile);
        card.addProperty("type", Integer.parseInt(type));
        for (String f : new String[]{"bankName", "bankNo", "branche", "bankAssociationNumber", "province",
                "provinceCode", "city", "cityCode", "accountCity", "cardType", "cardTypeName"}) {
            String v = req.param(f);
            if (v != null) {
                card.addProperty(f, v.trim());
            }
        }
        if (str(card, "cardType") == null || str(card, "cardType").isEmpty()) {
            card.addProperty("cardType", "DC");
        }
        if (str(card, "cardTypeName") == null || str(card, "cardTypeName").isEmpty()) {
            card.addProperty("cardTypeName", dictName(req.store(), "cardType", str(card, "cardType")));
        }
    }

    /** DELETE, login: codes (comma list). A card bound to a merchant is refused; a new default is picked. */
    Reply deleteCards(Req req) {
        Store s = req.store();
        List<JsonObject> cards = new ArrayList<>();
        for (String code : req.require("codes").split(",")) {
            JsonObject card = myCard(req, code.trim());
            if (bound(card)) {
                throw ApiException.fail("该银行卡已绑定商户，请先解绑");
            }
            cards.add(card);
        }
        String owner = str(req.user(), "code");
        for (JsonObject card : cards) {
            s.remove("bankCards", card);
        }
        List<JsonObject> left = s.findAll("bankCards", "partyCode", owner);
        boolean hasDefault = false;
        for (JsonObject c : left) {
            hasDefault |= intOf(c, "isDefault", 0) == 1;
        }
        if (!hasDefault && !left.isEmpty()) {
            left.get(0).addProperty("isDefault", 1);
        }
        return Reply.ok("删除成功", null);
    }

    /** PUT, login: the card in the path becomes the user's only default card. */
    Reply setDefault(Req req) {
        JsonObject card = myCard(req, req.pathParam("code"));
        for (JsonObject c : req.store().findAll("bankCards", "partyCode", str(card, "partyCode"))) {
            c.addProperty("isDefault", c == card ? 1 : 0);
        }
        return Reply.ok("设置成功", null);
    }

    /**
     * GET, login: bankCode, city (without 市), keyword (optional, part of the branch name), pageNum,
     * pageSize. data: a page of {bankAssociationNumber, bankAssociationNumberName}.
     */
    Reply branches(Req req) {
        req.user();
        String bank = req.require("bankCode");
        String city = req.require("city").replace("市", "");
        String keyword = req.param("keyword", "").trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject b : req.store().rows("bankAssociations")) {
            if (bank.equals(str(b, "bankCode")) && city.equals(str(b, "city"))
                    && str(b, "bankAssociationNumberName").contains(keyword)) {
                JsonObject o = new JsonObject();
                o.addProperty("bankAssociationNumber", str(b, "bankAssociationNumber"));
                o.addProperty("bankAssociationNumberName", str(b, "bankAssociationNumberName"));
                found.add(o);
            }
        }
        return Reply.ok(page(req, found));
    }

    /** GET, login: bankCardCode (one of the user's cards). data: the user's merchants [{code, accountType, accountTypeDesc, certificateNumber}]. */
    Reply merchants(Req req) {
        JsonObject card = myCard(req, req.require("bankCardCode"));
        JsonArray list = new JsonArray();
        for (JsonObject m : req.store().findAll("merchants", "partyCode", str(card, "partyCode"))) {
            JsonObject o = m.deepCopy();
            o.remove("partyCode");
            list.add(o);
        }
        return Reply.ok(list);
    }

    /**
     * POST form, login: code (card), merchantCode (accountType 0). A card without its branch's
     * association number can't be bound: data {code:"501", msg} asks the app to complete the card.
     * Otherwise bindCardStatus becomes 3; data {code:"200", msg}.
     */
    Reply bindFd(Req req) {
        JsonObject card = myCard(req, req.require("code"));
        myMerchant(req, 0);
        if (intOf(card, "bindCardStatus", 0) == 3) {
            throw ApiException.fail("该银行卡已绑定该商户");
        }
        JsonObject data = new JsonObject();
        String assoc = str(card, "bankAssociationNumber");
        if (assoc == null || assoc.isEmpty()) {
            data.addProperty("code", "501");
            data.addProperty("msg", "请先完善银行卡的开户网点信息");
            return Reply.ok("请先完善银行卡信息", data);
        }
        card.addProperty("bindCardStatus", 3);
        data.addProperty("code", "200");
        data.addProperty("msg", "绑定成功");
        return Reply.ok("绑定成功", data);
    }

    /** POST form, login: code (card). Opens a bind with the SMS-checked merchant (hatBindCardStatus 1 = waiting for the code). */
    Reply hatAccept(Req req) {
        JsonObject card = myCard(req, req.require("code"));
        if (intOf(card, "hatBindCardStatus", 0) == 3) {
            throw ApiException.fail("该银行卡已绑定该商户");
        }
        card.addProperty("hatBindCardStatus", 1);
        return Reply.ok("受理成功", null);
    }

    /**
     * POST form, login: code (card, accepted), merchantCode (accountType 1), idCardNumber (the
     * merchant's certificate number). Texts a 6-digit code to the card's reserved mobile.
     */
    Reply hatSendCode(Req req) {
        JsonObject card = myCard(req, req.require("code"));
        JsonObject merchant = myMerchant(req, 1);
        if (intOf(card, "hatBindCardStatus", 0) != 1) {
            throw ApiException.fail("请先提交绑卡申请");
        }
        if (!req.require("idCardNumber").equalsIgnoreCase(str(merchant, "certificateNumber"))) {
            throw ApiException.fail("证件号码与商户登记的不一致");
        }
        String mobile = str(card, "mobile");
        BackendServer.log("SMS to " + mobile + ": 绑卡验证码 " + req.store().issueSmsCode(mobile));
        return Reply.ok("验证码已发送", null);
    }

    /** POST form, login: code, merchantCode, validCode (the code texted to the reserved mobile). hatBindCardStatus becomes 3. */
    Reply hatBind(Req req) {
        JsonObject card = myCard(req, req.require("code"));
        myMerchant(req, 1);
        if (intOf(card, "hatBindCardStatus", 0) != 1) {
            throw ApiException.fail("请先提交绑卡申请");
        }
        if (!req.store().takeSmsCode(str(card, "mobile"), req.require("validCode"))) {
            throw ApiException.fail("验证码错误或已过期");
        }
        card.addProperty("hatBindCardStatus", 3);
        return Reply.ok("绑定成功", null);
    }

    /** POST form, login: code, merchantCode (accountType 2). gdBindCardStatus becomes 3. */
    Reply gdBind(Req req) {
        JsonObject card = myCard(req, req.require("code"));
        myMerchant(req, 2);
        if (intOf(card, "gdBindCardStatus", 0) == 3) {
            throw ApiException.fail("该银行卡已绑定该商户");
        }
        card.addProperty("gdBindCardStatus", 3);
        return Reply.ok("绑定成功", null);
    }

    Reply unbindFd(Req req) {
        return unbind(myCard(req, req.pathParam("code")), "bindCardStatus");
    }

    Reply unbindHat(Req req) {
        return unbind(myCard(req, req.pathParam("code")), "hatBindCardStatus");
    }

    Reply unbindGd(Req req) {
        JsonObject card = myCard(req, req.pathParam("code"));
        JsonObject m = req.store().findOne("merchants", "code", req.pathParam("merchantCode"));
        if (m == null || !str(card, "partyCode").equals(str(m, "partyCode")) || intOf(m, "accountType", -1) != 2) {
            throw ApiException.fail("商户不存在");
        }
        return unbind(card, "gdBindCardStatus");
    }

    private static Reply unbind(JsonObject card, String status) {
        if (intOf(card, status, 0) != 3) {
            throw ApiException.fail("未绑定该商户，不能解绑");
        }
        card.addProperty(status, 0);
        return Reply.ok("解绑成功", null);
    }

    private static boolean bound(JsonObject card) {
        return intOf(card, "bindCardStatus", 0) == 3 || intOf(card, "hatBindCardStatus", 0) == 3
                || intOf(card, "gdBindCardStatus", 0) == 3;
    }

    private static JsonObject myCard(Req req, String code) {
        JsonObject me = req.user();
        JsonObject card = req.store().findOne("bankCards", "code", code);
        if (card == null || !str(me, "code").equals(str(card, "partyCode"))) {
            throw ApiException.fail("银行卡不存在");
        }
        return card;
    }

    private static JsonObject myMerchant(Req req, int accountType) {
        JsonObject me = req.user();
        JsonObject m = req.store().findOne("merchants", "code", req.require("merchantCode"));
        if (m == null || !str(me, "code").equals(str(m, "partyCode"))) {
            throw ApiException.fail("商户不存在");
        }
        if (intOf(m, "accountType", -1) != accountType) {
            throw ApiException.fail("该商户不支持此绑卡方式");
        }
        return m;
    }

    // ---- withdrawals -------------------------------------------------------------------------------

    /**
     * POST form, login: totalAmount, memo (optional), accountId, taxLocationCode, accountType (the
     * account's). The amount (more than 0, at most 2 decimals, at most the balance) leaves the
     * balance at once and the withdrawal waits for audit (WAIT_AUDIT), paid to the default card.
     * The user's totalBalance / balance follow. data {code}.
     */
    Reply createWithdraw(Req req) {
        Store s = req.store();
        JsonObject me = req.user();
        JsonObject account = null;
        for (JsonObject a : s.findAll("userAccounts", "partyCode", str(me, "code"))) {
            if (req.require("accountId").equals(str(a, "accountId"))
                    && req.param("accountType", "").equals(str(a, "accountType"))
                    && req.param("taxLocationCode", "").equals(str(a, "taxLocationCode"))) {
                account = a;
            }
        }
        if (account == null) {
            throw ApiException.fail("账户不存在");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(req.require("totalAmount"));
        } catch (NumberFormatException e) {
            throw ApiException.fail("提现金额格式不正确");
        }
        if (amount.signum() <= 0) {
            throw ApiException.fail("提现金额必须大于0");
        }
        if (amount.stripTrailingZeros().scale() > 2) {
            throw ApiException.fail("提现金额最多两位小数");
        }
        BigDecimal balance = new BigDecimal(str(account, "balance"));
        if (amount.compareTo(balance) > 0) {
            throw ApiException.fail("可提现余额不足");
        }
        JsonObject card = null;
        for (JsonObject c : s.findAll("bankCards", "partyCode", str(me, "code"))) {
            if (card == null || intOf(c, "isDefault", 0) == 1) {
                card = c;
            }
        }
        if (card == null) {
            throw ApiException.fail("请先添加银行卡");
        }
        account.addProperty("balance", money(balance.subtract(amount)));
        updateTotal(s, me);
        JsonObject w = new JsonObject();
        w.addProperty("code", s.nextId("TX"));
        w.addProperty("partyCode", str(me, "code"));
        for (String f : new String[]{"accountId", "taxLocationCode", "accountTypeDesc"}) {
            w.addProperty(f, str(account, f));
        }
        w.addProperty("accountType", intOf(account, "accountType", 0));
        w.addProperty("totalAmount", money(amount));
        w.addProperty("fee", "0.00");
        w.addProperty("memo", req.param("memo", ""));
        w.addProperty("status", "WAIT_AUDIT");
        w.add("errorDesc", null);
        w.addProperty("gmtCreated", LocalDateTime.now().format(TIME));
        w.add("gmtFinished", null);
        String number = str(card, "account");
        w.addProperty("bankName", str(card, "bankName"));
        w.addProperty("bankAccount", number.substring(0, 4) + "****" + number.substring(number.length() - 4));
        w.addProperty("payeeName", str(card, "name"));
        s.insert("withdrawals", w);
        JsonObject data = new JsonObject();
        data.addProperty("code", str(w, "code"));
        return Reply.ok("申请成功", data);
    }

    /** The user's totalBalance and balance: the sum of the user's accounts. */
    private static void updateTotal(Store s, JsonObject user) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject a : s.findAll("userAccounts", "partyCode", str(user, "code"))) {
            total = total.add(new BigDecimal(str(a, "balance")));
        }
        user.addProperty("totalBalance", money(total));
        user.addProperty("balance", money(total));
    }

    /**
     * GET, login: pageNum, pageSize, accountType (-1 = any), accountId, taxLocationCode, status
     * (comma list), gmtCreatedStart / gmtCreatedEnd (yyyy-MM-dd, both days included). Newest first.
     */
    Reply withdrawals(Req req) {
        JsonObject me = req.user();
        String accountType = req.param("accountType", "-1");
        String accountId = req.param("accountId", "");
        String tax = req.param("taxLocationCode", "");
        Set<String> states = new HashSet<>();
        for (String st : req.param("status", "").split(",")) {
            if (!st.trim().isEmpty()) {
                if (!WITHDRAW_STATES.contains(st.trim())) {
                    throw ApiException.fail("未知的提现状态: " + st.trim());
                }
                states.add(st.trim());
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject w : req.store().findAll("withdrawals", "partyCode", str(me, "code"))) {
            if ((accountType.equals("-1") || accountType.equals(str(w, "accountType")))
                    && (accountId.isEmpty() || accountId.equals(str(w, "accountId")))
                    && (tax.isEmpty() || tax.equals(str(w, "taxLocationCode")))
                    && (states.isEmpty() || states.contains(str(w, "status")))
                    && inDays(req, str(w, "gmtCreated"))) {
                found.add(w);
            }
        }
        return Reply.ok(page(req, newestFirst(found)));
    }

    /** PUT form, login: code of an AUDITED withdrawal. The bank texts a confirm code to the user's phone. */
    Reply withdrawApply(Req req) {
        JsonObject me = req.user();
        JsonObject w = myWithdrawal(req, req.require("code"));
        if (!"AUDITED".equals(str(w, "status"))) {
            throw ApiException.fail("该提现当前不能打款");
        }
        String phone = str(me, "phone");
        BackendServer.log("SMS to " + phone + ": 提现验证码 " + req.store().issueSmsCode(phone));
        return Reply.ok("验证码已发送", null);
    }

    /** PUT form, login: code, smsCode (the code withdrawApply texted). The withdrawal goes to the bank (DEALING). */
    Reply withdrawConfirm(Req req) {
        JsonObject me = req.user();
        JsonObject w = myWithdrawal(req, req.require("code"));
        if (!"AUDITED".equals(str(w, "status"))) {
            throw ApiException.fail("该提现当前不能打款");
        }
        if (!req.store().takeSmsCode(str(me, "phone"), req.require("smsCode"))) {
            throw ApiException.fail("验证码错误或已过期");
        }
        w.addProperty("status", "DEALING");
        return Reply.ok("打款处理中", null);
    }

    /** PUT form, login: codes (comma list). Asks the bank: withdrawals it was paying out (DEALING, CONVERSION) are paid (SUCCESS). */
    Reply withdrawQuery(Req req) {
        for (String code : req.require("codes").split(",")) {
            JsonObject w = myWithdrawal(req, code.trim());
            String st = str(w, "status");
            if ("DEALING".equals(st) || "CONVERSION".equals(st)) {
                w.addProperty("status", "SUCCESS");
                w.addProperty("gmtFinished", LocalDateTime.now().format(TIME));
            }
        }
        return Reply.ok("刷新成功", null);
    }

    /**
     * GET, login: code of a withdrawal from a 光大 account (accountType 2). data {code, totalAmount,
     * fee, actualAmount, accountTypeDesc, bankName, bankAccount, payeeName, status, statusName,
     * errorDesc, memo, gmtCreated, gmtFinished}.
     */
    Reply withdrawDetail(Req req) {
        JsonObject w = myWithdrawal(req, req.require("code"));
        if (intOf(w, "accountType", -1) != 2) {
            throw ApiException.fail("该账户不支持查询提现明细");
        }
        JsonObject d = w.deepCopy();
        d.remove("partyCode");
        d.addProperty("actualAmount", money(new BigDecimal(str(w, "totalAmount")).subtract(new BigDecimal(str(w, "fee")))));
        d.addProperty("statusName", statusName(str(w, "status")));
        return Reply.ok(d);
    }

    private static JsonObject myWithdrawal(Req req, String code) {
        JsonObject me = req.user();
        JsonObject w = req.store().findOne("withdrawals", "code", code);
        if (w == null || !str(me, "code").equals(str(w, "partyCode"))) {
            throw ApiException.fail("提现记录不存在");
        }
        return w;
    }

    static String statusName(String status) {
        switch (status == null ? "" : status) {
            case "WAIT_AUDIT":
                return "待审核";
            case "AUDITED":
                return "已审核";
            case "REJECT":
                return "驳回";
            case "DEALING":
            case "CONVERSION":
                return "处理中";
            case "SUCCESS":
                return "成功";
            default:
                return "失败";
        }
    }

    // ---- records -----------------------------------------------------------------------------------

    /**
     * GET, login: pageNum, pageSize, accountType, accountId, taxLocationCode. One account's money
     * movements, newest first: the freight paid into it and its withdrawals (negative amounts).
     */
    Reply accountRecords(Req req) {
        JsonObject me = req.user();
        String accountId = req.require("accountId");
        String accountType = req.param("accountType", "-1");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : req.store().findAll("paidRecords", "partyCode", str(me, "code"))) {
            if (accountId.equals(str(p, "accountId")) && "1".equals(str(p, "payStatus"))
                    && (accountType.equals("-1") || accountType.equals(str(p, "accountType")))) {
                found.add(p);
            }
        }
        for (JsonObject w : req.store().findAll("withdrawals", "partyCode", str(me, "code"))) {
            if (accountId.equals(str(w, "accountId"))) {
                JsonObject o = new JsonObject();
                o.addProperty("code", str(w, "code"));
                o.addProperty("orderDetailNumber", str(w, "code"));
                o.addProperty("isPayAdvanceName", "提现");
                o.addProperty("payTypeName", "提现至" + str(w, "bankName"));
                o.addProperty("payStatusName", statusName(str(w, "status")));
                o.addProperty("amount", "-" + str(w, "totalAmount"));
                o.addProperty("gmtCreated", str(w, "gmtCreated"));
                found.add(o);
            }
        }
        return Reply.ok(page(req, newestFirst(found)));
    }

    /** GET, login: pageNum, pageSize, accountType (-1 = any). The freight paid to the user, newest first. */
    Reply collections(Req req) {
        JsonObject me = req.user();
        String accountType = req.param("accountType", "-1");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : req.store().findAll("paidRecords", "partyCode", str(me, "code"))) {
            if ("1".equals(str(p, "payStatus")) && (accountType.equals("-1") || accountType.equals(str(p, "accountType")))) {
                found.add(p);
            }
        }
        return Reply.ok(page(req, newestFirst(found)));
    }

    /**
     * GET, login: pageNum, pageSize, payStatus, orderDetailNumber (part of it), isPayAdvance ("0"
     * freight, "1" advance), gmtCreatedStart / gmtCreatedEnd (yyyy-MM-dd, both days included). The
     * payments to the user, newest first.
     */
    Reply remits(Req req) {
        JsonObject me = req.user();
        String payStatus = req.param("payStatus", "");
        String number = req.param("orderDetailNumber", "").trim();
        String advance = req.param("isPayAdvance", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : req.store().findAll("paidRecords", "partyCode", str(me, "code"))) {
            if ((payStatus.isEmpty() || payStatus.equals(str(p, "payStatus")))
                    && str(p, "orderDetailNumber").contains(number)
                    && (advance.isEmpty() || advance.equals(str(p, "isPayAdvance")))
                    && inDays(req, str(p, "gmtCreated"))) {
                found.add(p);
            }
        }
        return Reply.ok(page(req, newestFirst(found)));
    }

    /** Whether the time's day is within gmtCreatedStart..gmtCreatedEnd (yyyy-MM-dd; either may be absent). */
    private static boolean inDays(Req req, String time) {
        String day = time == null ? "" : time.length() > 10 ? time.substring(0, 10) : time;
        String from = req.param("gmtCreatedStart", "").trim();
        String to = req.param("gmtCreatedEnd", "").trim();
        for (String d : new String[]{from, to}) {
            if (!d.isEmpty() && !d.matches("^\\d{4}-\\d{2}-\\d{2}.*")) {
                throw ApiException.fail("日期格式应为yyyy-MM-dd: " + d);
            }
        }
        return (from.isEmpty() || day.compareTo(from.substring(0, 10)) >= 0)
                && (to.isEmpty() || day.compareTo(to.substring(0, 10)) <= 0);
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, "gmtCreated"))).reversed());
        return rows;
    }

    // ---- dictionaries and places -------------------------------------------------------------------

    private static String dictName(Store s, String type, String code) {
        JsonElement list = s.object("dicts").get(type);
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                if (code.equals(str(e.getAsJsonObject(), "code"))) {
                    return str(e.getAsJsonObject(), "name");
                }
            }
        }
        return "";
    }

    // ---- helpers -----------------------------------------------------------------------------------

    /** One page by the app's pageNum (from 1) and pageSize (default 10). */
    private static JsonObject page(Req req, List<JsonObject> rows) {
        return req.store().page(rows, req.intParam("pageNum", 1), req.intParam("pageSize", 10));
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
