/*
 * Exercises the bank card list (AddCardActivity), the add and edit form (AddCardDetailActivity)
 * with its bank and branch search screens, and binding and unbinding cards with payment merchants,
 * for user P0001 logged in by Wallet before each test. The fixture card BC0001 is the default card
 * and bound to a merchant; secondCard adds a non-default, unbound card without a branch number.
 * Screens that return results are built from the intent the form started, and their result intent
 * is fed back with receiveResult on that same intent. Each test checks both the UI (row texts,
 * toasts, dialogs, started intents) and the bankCards records in the backend store.
 */
package com.lanvalor.ntocc.wallet;

import static com.lanvalor.ntocc.TestSupport.click;
import static com.lanvalor.ntocc.TestSupport.idle;
import static com.lanvalor.ntocc.TestSupport.waitFor;
import static com.lanvalor.ntocc.wallet.Wallet.dialog;
import static com.lanvalor.ntocc.wallet.Wallet.nextStarted;
import static com.lanvalor.ntocc.wallet.Wallet.open;
import static com.lanvalor.ntocc.wallet.Wallet.rows;
import static com.lanvalor.ntocc.wallet.Wallet.serverOne;
import static com.lanvalor.ntocc.wallet.Wallet.text;
import static com.lanvalor.ntocc.wallet.Wallet.touch;
import static com.lanvalor.ntocc.wallet.Wallet.type;
import static com.lanvalor.ntocc.wallet.Wallet.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvalor.ntocc.R;
import com.lanvalor.ntocc.activity.user.AddCardActivity;
import com.lanvalor.ntocc.activity.user.AddCardDetailActivity;
import com.lanvalor.ntocc.activity.user.AddCardDetailBankAddressSearchActivity;
import com.lanvalor.ntocc.activity.user.AddCardDetailBankSearchActivity;
import com.lanvalor.ntocc.utils.Constant;
import com.lanvalor.ntocc.view.MerchantDialog;
import com.lanvalor.ntocc.view.MerchantDialog2;
import com.lanvalor.ntocc.view.MyDialog;
import com.lanvalor.ntocc.view.NumberDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    @Before
    public void setUp() throws Exception {
        Wallet.loggedIn();
    }

    /** A second card of P0001's, bound to no merchant and without its branch's number. */
    private static void secondCard() {
        // Holds the store's monitor while copying and inserting, so the new record appears in one
        // step to other code synchronized on the store.
        Store s = BackendServer.store();
        synchronized (s) {
            // deepCopy gives an independent Gson tree, so overwriting fields below leaves BC0001
            // untouched.
            JsonObject card = s.findOne("bankCards", "code", "BC0001").deepCopy();
            card.addProperty("code", "BC0002");
            card.addProperty("account", "6214830100112233");
            card.addProperty("bankName", "招商银行");
            card.addProperty("bankNo", "308");
            // The empty branch number is what sends this card to the edit form when a merchant
            // bind is tried.
            card.addProperty("bankAssociationNumber", "");
            card.addProperty("isDefault", 0);
            card.addProperty("bindCardStatus", 0);
            s.insert("bankCards", card);
        }
    }

    /**
     * Opens the card list and locates its RecyclerView with the expected row count before
     * returning.
     */
    private static AddCardActivity cards(int count) throws Exception {
        AddCardActivity activity = open(AddCardActivity.class, new Intent());
        rows(activity.getWindow().getDecorView(), count);
        return activity;
    }

    /**
     * getChildAt counts attached child views, so the index equals the adapter position only while
     * every row is laid out on screen, as with these short lists.
     */
    private static View row(Activity activity, int position) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(position);
    }

    @Test
    public void theCardListShowsTheBoundChannelsAndTheDefault() throws Exception {
        AddCardActivity activity = cards(1);
        View row = row(activity, 0);
        // The default card shows its bound merchant and all action buttons; its set-default button
        // is hidden, while a non-default card shows it (see the end of the next test).
        assertEquals("中国工商银行|默认|张建国-6222021702001234567|浦发支付|编辑|删除|绑卡|解绑|", text(row));
        assertEquals(View.GONE, row.findViewById(R.id.moren).getVisibility());

        // The bottom button opens an empty form, while a row's edit button passes the card code,
        // flag 1 and the card's bind status.
        click(activity.findViewById(R.id.tv_apply));
        Intent next = nextStarted(activity);
        assertEquals(AddCardDetailActivity.class.getName(), next.getComponent().getClassName());
        click(row.findViewById(R.id.bianji));
        next = nextStarted(activity);
        assertEquals("BC0001", next.getStringExtra("editCode"));
        assertEquals(1, next.getIntExtra("flag", 0));
        assertEquals(3, next.getIntExtra("bindCardStatus", 0));
    }

    @Test
    public void aCardIsAddedWithItsBankCityAndBranch() throws Exception {
        AddCardDetailActivity form = open(AddCardDetailActivity.class, new Intent());
        assertEquals("新增银行卡", ((TextView) form.findViewById(R.id.txt_title)).getText().toString());
        type(form, R.id.idcard_name, "张建国");
        type(form, R.id.idcard_num, "6217000010008889999");
        type(form, R.id.idcard_tel, "13800000001");

        // The bank picker is started for a result with request code 6663.
        click(form.findViewById(R.id.ll_kaihu));
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(6663, asked.requestCode);
        AddCardDetailBankSearchActivity banks = open(AddCardDetailBankSearchActivity.class, asked.intent);
        // The search screen lists eight banks at first; the search term narrows it to one row,
        // whose tap returns result 3666 with bank code 102.
        rows(banks.getWindow().getDecorView(), 8);
        type(banks, R.id.et_search, "工商");
        click(banks.findViewById(R.id.txt_search));
        click(rows(banks.getWindow().getDecorView(), 1).getChildAt(0));
        assertEquals(3666, shadowOf(banks).getResultCode());
        assertEquals("102", shadowOf(banks).getResultIntent().getStringExtra("bankCode"));
        shadowOf(form).receiveResult(asked.intent, 3666, shadowOf(banks).getResultIntent());
        assertEquals("中国工商银行", ((TextView) form.findViewById(R.id.idName)).getText().toString());

        // the branch needs the city first
        click(form.findViewById(R.id.idcard_wang));
        // The branch field refuses to open until a city is chosen.
        waitForToast("请选择开户城市");
        // The city picker needs the address data kept in Constant, so the test waits for it to
        // load and lets pending tasks run before opening the picker.
        waitFor(() -> !Constant.getAllAddressBean().isEmpty());
        idle();
        click(form.findViewById(R.id.ll_privo));
        // Picks the first entry of the first two picker columns, which yields the province and
        // city shown next.
        Wallet.pickOption(form, 0, 0);
        assertEquals("河南省郑州市", ((TextView) form.findViewById(R.id.city)).getText().toString());

        click(form.findViewById(R.id.idcard_wang));
        asked = shadowOf(form).getNextStartedActivityForResult();
        // The branch search is started with request code 2225 and gets the chosen city, returning
        // result 5222 after a pick.
        assertEquals(2225, asked.requestCode);
        assertEquals("郑州", asked.intent.getStringExtra("city"));
        AddCardDetailBankAddressSearchActivity branches = open(AddCardDetailBankAddressSearchActivity.class, asked.intent);
        rows(branches.getWindow().getDecorView(), 2);
        type(branches, R.id.et_search, "金水");
        click(branches.findViewById(R.id.txt_search));
        click(rows(branches.getWindow().getDecorView(), 1).getChildAt(0));
        assertEquals(5222, shadowOf(branches).getResultCode());
        shadowOf(form).receiveResult(asked.intent, 5222, shadowOf(branches).getResultIntent());
        assertEquals("中国工商银行郑州金水支行", ((TextView) form.findViewById(R.id.idcard_wang)).getText().toString());

        click(form.findViewById(R.id.submit));
        waitFor(form::isFinishing);
        waitForToast("添加成功");
        // The stored card takes the branch number from the branch pick and the city code from the
        // city pick, and is not the default since P0001 already has one.
        JsonObject card = Wallet.serverOne("bankCards", "account", "6217000010008889999");
        assertEquals("P0001", card.get("partyCode").getAsString());
        assertEquals("102491000011", card.get("bankAssociationNumber").getAsString());
        assertEquals("410100", card.get("cityCode").getAsString());
        assertEquals(0, card.get("isDefault").getAsInt());

        // The list now has two rows; the new card is bound to no merchant and, not being default,
        // shows the set-default button.
        AddCardActivity list = cards(2);
        assertTrue(text(row(list, 1)), text(row(list, 1)).contains("未绑定|"));
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.moren).getVisibility());
    }

    @Test
    public void theCardFormIsCheckedBeforeAndByTheServer() throws Exception {
        AddCardDetailActivity form = open(AddCardDetailActivity.class, new Intent());
        type(form, R.id.idcard_name, "张建国");
        type(form, R.id.idcard_num, "6222021702001234567");
        type(form, R.id.idcard_tel, "13800000001");
        // The form's own checks go in order: bank first, then city; after each refusal the submit
        // button must stay clickable for another try.
        click(form.findViewById(R.id.submit));
        waitForToast("请先选择银行");
        assertTrue(form.findViewById(R.id.submit).isClickable());

        click(form.findViewById(R.id.ll_kaihu));
        // The bank result is fed straight back without opening the search screen.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, 3666,
                new Intent().putExtra("bankCode", "102").putExtra("bankName", "中国工商银行"));
        click(form.findViewById(R.id.submit));
        waitForToast("请选择开户城市");
        assertTrue(form.findViewById(R.id.submit).isClickable());

        waitFor(() -> !Constant.getAllAddressBean().isEmpty());
        idle();
        click(form.findViewById(R.id.ll_privo));
        Wallet.pickOption(form, 0, 0);
        click(form.findViewById(R.id.idcard_wang));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, 5222,
                new Intent().putExtra("bankAssociationNumber", "102491000029").putExtra("bankAssociationNumberName", "中国工商银行郑州二七支行"));
        // The number typed above is BC0001's, so with every field filled it is the server that
        // refuses the duplicate.
        click(form.findViewById(R.id.submit));
        waitForToast("该银行卡已添加");

        // An eight-digit number is refused locally as malformed.
        type(form, R.id.idcard_num, "62220217");
        click(form.findViewById(R.id.submit));
        waitForToast("请输入正确的银行卡号");
        assertFalse(form.isFinishing());
        // None of the attempts added a card; P0001 still has only BC0001.
        assertEquals(1, Wallet.server("bankCards", "partyCode", "P0001").size());
    }

    @Test
    public void aCardIsEdited() throws Exception {
        // The extras match what the list's edit button sends for BC0001.
        AddCardDetailActivity form = open(AddCardDetailActivity.class,
                new Intent().putExtra("editCode", "BC0001").putExtra("flag", 1).putExtra("bindCardStatus", 3));
        EditText name = form.findViewById(R.id.idcard_name);
        // The stored card is loaded into the form after it opens, so the test waits for the holder
        // name to appear.
        waitFor(() -> "张建国".equals(name.getText().toString()));
        assertEquals("编辑银行卡", ((TextView) form.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("借记卡", ((TextView) form.findViewById(R.id.txt_cartType)).getText().toString());
        assertEquals("中国工商银行郑州金水支行", ((TextView) form.findViewById(R.id.idcard_wang)).getText().toString());

        // a bound card keeps its number
        type(form, R.id.idcard_num, "6222021702009999999");
        click(form.findViewById(R.id.submit));
        // BC0001 is bound to a merchant, so changing its number is refused.
        waitForToast("该银行卡已绑定商户，不能修改卡号");

        // Restoring the original number lets the other edits through: a new phone and the second
        // card type option, stored as type 2.
        type(form, R.id.idcard_num, "6222021702001234567");
        type(form, R.id.idcard_tel, "13900000000");
        click(form.findViewById(R.id.ll_style));
        Wallet.pickOption(form, 1);
        click(form.findViewById(R.id.submit));
        waitFor(form::isFinishing);
        waitForToast("修改成功");
        JsonObject card = serverOne("bankCards", "code", "BC0001");
        assertEquals("13900000000", card.get("mobile").getAsString());
        assertEquals(2, card.get("type").getAsInt());
    }

    @Test
    public void anotherCardBecomesTheDefaultAndAnUnboundCardIsDeleted() throws Exception {
        secondCard();
        AddCardActivity activity = cards(2);
        // Making the second card default goes through a confirmation MyDialog answered with
        // ok_tv3.
        click(row(activity, 1).findViewById(R.id.moren));
        click(dialog(MyDialog.class).findViewById(R.id.ok_tv3));
        waitForToast("修改成功");
        assertEquals(1, serverOne("bankCards", "code", "BC0002").get("isDefault").getAsInt());
        assertEquals(0, serverOne("bankCards", "code", "BC0001").get("isDefault").getAsInt());

        // The list is reloaded after the change, so the test waits until row 0 shows the
        // set-default button, which means it now holds BC0001, no longer the default.
        waitFor(() -> row(activity, 0) != null && row(activity, 0).findViewById(R.id.moren).getVisibility() == View.VISIBLE);
        Wallet.layout(activity);
        click(row(activity, 0).findViewById(R.id.shanchu));
        click(dialog(MyDialog.class).findViewById(R.id.ok_tv3));
        // BC0001 is bound to a merchant, so deleting it is refused.
        waitForToast("该银行卡已绑定商户，请先解绑");

        // BC0002 is bound to no merchant and can be deleted; afterwards the list has one row and
        // the server has made BC0001 the default again.
        click(row(activity, 1).findViewById(R.id.shanchu));
        click(dialog(MyDialog.class).findViewById(R.id.ok_tv3));
        waitForToast("删除成功");
        rows(activity.getWindow().getDecorView(), 1);
        assertNull(serverOne("bankCards", "code", "BC0002"));
        assertEquals(1, serverOne("bankCards", "code", "BC0001").get("isDefault").getAsInt());
    }

    @Test
    public void theQuickPayMerchantIsBoundWithTheTextedCodeAndUnbound() throws Exception {
        AddCardActivity activity = cards(1);
        click(row(activity, 0).findViewById(R.id.bangka));
        Dialog merchants = dialog(MerchantDialog.class);
        // The merchant dialog lists three merchants; this test binds the one at position 1, which
        // needs a texted code.
        RecyclerView list = rows(merchants.getWindow().getDecorView(), 3);
        assertEquals("快钱支付|", text(list.getChildAt(1)));
        touch(list, list.getChildAt(1));

        Dialog sms = dialog(NumberDialog.class);
        click(sms.findViewById(R.id.getNumber));
        waitForToast("验证码发送成功");
        // lastSmsCode returns the code the backend sent to that phone; the test then types a code
        // guaranteed to differ from it.
        String code = BackendServer.lastSmsCode("13800000001");
        ((EditText) sms.findViewById(R.id.et_verification_code)).setText(code.equals("000000") ? "111111" : "000000");
        click(sms.findViewById(R.id.ok_tv3));
        // A wrong code shows no awaited toast, so the test pauses and runs pending tasks before
        // checking that the dialog stays open and the stored status is still 1.
        Thread.sleep(300);
        idle();
        assertTrue(sms.isShowing());
        assertEquals(1, serverOne("bankCards", "code", "BC0001").get("hatBindCardStatus").getAsInt());

        ShadowToast.reset(); // the first code's toast is not the second one's
        click(sms.findViewById(R.id.getNumber));
        waitForToast("验证码发送成功");
        ((EditText) sms.findViewById(R.id.et_verification_code)).setText(BackendServer.lastSmsCode("13800000001"));
        click(sms.findViewById(R.id.ok_tv3));
        waitForToast("绑定成功");
        assertFalse(sms.isShowing());
        waitFor(() -> text(row(activity, 0)).contains("浦发支付、快钱支付|"));

        // Unbinding uses MerchantDialog2 with the same three-row order and puts the stored status
        // back to 0.
        click(row(activity, 0).findViewById(R.id.jiebang));
        Dialog unbind = dialog(MerchantDialog2.class);
        list = rows(unbind.getWindow().getDecorView(), 3);
        touch(list, list.getChildAt(1));
        waitForToast("解绑成功");
        assertEquals(0, serverOne("bankCards", "code", "BC0001").get("hatBindCardStatus").getAsInt());
    }

    @Test
    public void aCardWithoutItsBranchIsSentToEditingAndTheGdMerchantBindsAndUnbinds() throws Exception {
        secondCard();
        AddCardActivity activity = cards(2);
        click(row(activity, 1).findViewById(R.id.bangka));
        Dialog merchants = dialog(MerchantDialog.class);
        RecyclerView list = rows(merchants.getWindow().getDecorView(), 3);
        // Position 0 needs the card's branch number; BC0002 has none, so the bind is refused, the
        // edit form opens for BC0002 and its bind status stays 0.
        touch(list, list.getChildAt(0));
        waitForToast("请先完善银行卡的开户网点信息");
        Intent next = nextStarted(activity);
        assertEquals(AddCardDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("BC0002", next.getStringExtra("editCode"));
        assertEquals(0, serverOne("bankCards", "code", "BC0002").get("bindCardStatus").getAsInt());

        // unbinding a merchant the card isn't bound with is refused on the phone
        click(row(activity, 1).findViewById(R.id.jiebang));
        Dialog unbind = dialog(MerchantDialog2.class);
        list = rows(unbind.getWindow().getDecorView(), 3);
        touch(list, list.getChildAt(0));
        waitForToast("未绑定该商户，不能解绑");
        // The unbind dialog is closed before the bind dialog is opened again for the next step.
        unbind.dismiss();

        click(row(activity, 1).findViewById(R.id.bangka));
        merchants = dialog(MerchantDialog.class);
        list = rows(merchants.getWindow().getDecorView(), 3);
        // The merchant at position 2 binds at once without a texted code and sets gdBindCardStatus
        // to 3.
        touch(list, list.getChildAt(2));
        waitForToast("绑定成功");
        assertEquals(3, serverOne("bankCards", "code", "BC0002").get("gdBindCardStatus").getAsInt());

        // The row must list the new merchant before the unbind is tried, which then resets
        // gdBindCardStatus to 0.
        waitFor(() -> text(row(activity, 1)).contains("光大支付|"));
        Wallet.layout(activity);
        click(row(activity, 1).findViewById(R.id.jiebang));
        unbind = dialog(MerchantDialog2.class);
        list = rows(unbind.getWindow().getDecorView(), 3);
        touch(list, list.getChildAt(2));
        waitForToast("解绑成功");
        assertEquals(0, serverOne("bankCards", "code", "BC0002").get("gdBindCardStatus").getAsInt());
    }
}
