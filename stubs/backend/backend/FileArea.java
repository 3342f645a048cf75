// Part of the server stand-in (stubs/backend): stands in for the platform's server, which can't be had.
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static backend.Router.TPS;
import static backend.Store.str;

/**
 * File upload (every screen's OkGo post to HttpPath.update), the stored files, and OCR.
 * Uploads are kept in memory; their reference is a URL on this server, {@code http://HOST/ntocc-tps-api/file/ID}.
 */
public class FileArea implements Area {

    static final int MAX_UPLOAD = 10 * 1024 * 1024;

    static final Set<String> OCR_TYPES = new HashSet<>(Arrays.asList(
            "ocrIdidentityCardFront", "ocrIdidentityCardFrontBack", "ocrDrivingLicense", "ocrVehicleLicense",
            "ocrVehicleLicenseBack", "ocrRoadTransportCertificate", "ocrRoadPermitNumber",
            "ocrQualificationCertificate", "ocrBusinessLicense", "ocrBankCard"));

    @Override
    public void register(Router r) {
        r.post(TPS + "/fileUpload", this::upload);               // update
        r.post(TPS + "/fileUpload/{sign}", this::signedUpload);  // update + "/" + md5(yyyyMMddHH + salt)
        r.get(TPS + "/file/{id}", this::download);               // the references handed out
        r.get(TPS + "/ocr/card", this::ocr);                     // OCR
    }

    /**
     * POST multipart, login (Authorization: Bearer, deviceId): part "file". data: the file's reference
     * (a URL string), msg "上传成功".
     */
    Reply upload(Req req) {
        JsonObject me = req.user();
        return store(req, str(me, "code"));
    }

    /**
     * POST multipart, no login (ZhengmianActivity, password reset): part "file", path segment
     * md5(yyyyMMddHH + partyGroup.salt) for this hour (or the one before / after, for clock skew). data: the reference.
     */
    Reply signedUpload(Req req) {
        String salt = str(req.store().object("partyGroup"), "salt");
        String sign = req.pathParam("sign");
        LocalDateTime now = LocalDateTime.now();
        DateTimeFormatter hour = DateTimeFormatter.ofPattern("yyyyMMddHH");
        boolean ok = false;
        for (LocalDateTime t : new LocalDateTime[]{now, now.minusHours(1), now.plusHours(1)}) {
            if (md5(t.format(hour) + (salt == null ? "" : salt)).equalsIgnoreCase(sign)) {
                ok = true;
            }
        }
        if (!ok) {
            throw new ApiException("403", "上传签名无效");
        }
        JsonObject me = req.optUser();
        return store(req, me == null ? null : str(me, "code"));
    }

    private Reply store(Req req, String owner) {
        Upload part = req.file("file");
        if (part == null) {
            throw ApiException.fail("请选择要上传的文件");
        }
        if (part.bytes.length == 0) {
            throw ApiException.fail("上传的文件是空的");
        }
        if (part.bytes.length > MAX_UPLOAD) {
            throw ApiException.fail("文件不能超过10M");
        }
        Upload saved = req.store().saveUpload(part, owner, req.baseUrl());
        return Reply.ok("上传成功", saved.ref);
    }

    /**
     * GET, no login: the stored bytes. References the seed uses ("seed_*" ids) answer a placeholder
     * picture. Unknown id: HTTP 404.
     */
    Reply download(Req req) {
        String id = req.pathParam("id");
        Upload u = req.store().upload(id);
        if (u != null) {
            return Reply.raw(200, u.contentType, u.bytes);
        }
        if (id.startsWith("seed_")) {
            return Reply.raw(200, "image/png", Png.placeholder(320, 200));
        }
        return Reply.envelope(404, "404", "文件不存在: " + id, null);
    }

    /**
     * GET, login: image (a reference from fileUpload), ocrType (ocrIdidentityCardFront, ...). A plain
     * stand-in for the recognition service (none can be had): the answer is the "data" of the seed's
     * "ocr" entry with that ocrType whose "sha256" is the uploaded file's SHA-256 (lower-case hex of its
     * bytes) or whose "fileName" is the name the file was uploaded under (case-insensitive). data: that
     * object, read by OcrBean (ID front: name, identity, address...). No entry: status "1".
     */
    Reply ocr(Req req) {
        req.user();
        String image = req.require("image");
        String type = req.require("ocrType");
        if (!OCR_TYPES.contains(type)) {
            throw ApiException.fail("不支持的识别类型: " + type);
        }
        Upload u = req.store().upload(image);
        if (u == null) {
            throw ApiException.fail("图片不存在，请重新上传");
        }
        for (JsonObject entry : req.store().rows("ocr")) {
            if (!type.equals(str(entry, "ocrType"))) {
                continue;
            }
            String sha = str(entry, "sha256");
            String name = str(entry, "fileName");
            if ((sha != null && sha.equalsIgnoreCase(u.sha256))
                    || (name != null && u.fileName != null && name.equalsIgnoreCase(u.fileName))) {
                JsonObject data = entry.has("data") && entry.get("data").isJsonObject()
                        ? entry.getAsJsonObject("data").deepCopy() : new JsonObject();
                return Reply.ok("识别成功", data);
            }
        }
        throw ApiException.fail("未能识别证件信息，请上传清晰的证件照片");
    }

    static String md5(String s) {
        return Upload.hex(Upload.digest("MD5", s.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
    }
}
