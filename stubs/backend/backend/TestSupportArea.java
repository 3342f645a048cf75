// Part of the server stand-in (stubs/backend): stands in for the platform's server, which can't be had.
package backend;

import com.google.gson.JsonObject;

/**
 * Not the platform's: lets a person trying the app (or curl) read what would reach a phone.
 * Tests in the same JVM can use BackendServer.lastSmsCode / imageCodeFor instead.
 */
public class TestSupportArea implements Area {

    @Override
    public void register(Router r) {
        // GET ?phone=: data {phone, code} — the SMS code last sent to that phone and still usable (code null if none).
        r.get("/__backend/sms", req -> {
            String phone = req.require("phone");
            JsonObject data = new JsonObject();
            data.addProperty("phone", phone);
            data.addProperty("code", req.store().lastSmsCode(phone));
            return Reply.ok(data);
        });
        // GET ?phone=: data {phone, answer} — the answer of the captcha picture pending for the phone (null if none).
        r.get("/__backend/imageCode", req -> {
            String phone = req.require("phone");
            JsonObject data = new JsonObject();
            data.addProperty("phone", phone);
            data.addProperty("answer", req.store().pendingImageCode(phone));
            return Reply.ok(data);
        });
    }
}
