/*
 * Part of the stand-in server (see StubServer): the endpoints of the main screen beyond its start (those are
 * in CoreEndpoints): my profile (queryUserInfo, editUserInfo for the password and the contact fields, editAvatar),
 * the app's install QR code (appShareQRCode), and the web pages the app's web screens open (the user manual and
 * the privacy policy).
 * Data: seed/profile.json (userProfiles by userId, shareQRCodes by companyId, webPages); the password, mobile number and
 * avatar are kept on the user's record in "users" (seed/core.json), where the login and userinfo read them.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.regex.Pattern;

public final class ProfileEndpoints {
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");
    private static final Pattern PHONE = Pattern.compile("[0-9][0-9-]{4,19}");
    private static final Pattern QQ = Pattern.compile("[1-9]\\d{4,11}");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private ProfileEndpoints() {
    }

    public static void register(StubServer server) {
        Store store = server.store();
        server.on("queryUserInfo", r -> withUser(store, r, u -> queryUserInfo(store, u)));
        server.on("editUserInfo", r -> withUser(store, r, u -> editUserInfo(store, r, u)));
        server.on("editAvatar", r -> withUser(store, r, u -> editAvatar(store, r, u)));
        server.on("appShareQRCode", r -> withUser(store, r, u -> appShareQRCode(store, u)));
        server.on("manual", r -> page(store, "manual"));
        server.on("api/ios/ios_update_privacy", r -> page(store, "privacy"));
    }

    private interface UserEndpoint {
        Object handle(JsonObject user) throws Exception;
    }

    private static Object withUser(Store store, Request request, UserEndpoint endpoint) throws Exception {
        JsonObject user = CoreEndpoints.user(store, request);
        return user == null ? Reply.relogin() : endpoint.handle(user);
    }

    private static String userId(JsonObject user) {
        return user.get("dataId").getAsString();
    }

    /** queryUserInfo: the user's name, department, post, superior and contact fields. */
    private static Object queryUserInfo(Store store, JsonObject user) {
        JsonObject profile = store.find("userProfiles", "userId", userId(user));
        JsonObject dept = store.find("depts", "dataId", CoreEndpoints.text(user, "deptId"));
        JsonObject fields = new JsonObject();
        fields.addProperty("realName", CoreEndpoints.text(user, "realName"));
        fields.addProperty("deptName", CoreEndpoints.text(dept, "name"));
        fields.addProperty("mobile", CoreEndpoints.text(user, "mobile"));
        fields.addProperty("userThumb", CoreEndpoints.text(user, "userThumb"));
        for (String key : new String[]{"post", "superior", "phone", "qq", "weixin", "email"}) {
            fields.addProperty(key, CoreEndpoints.text(profile, key));
        }
        return Reply.ok(fields);
    }

    /**
     * editUserInfo: type 1 sets the password (6 or more characters), 2 the mobile number (the login account, so
     * it must be free), 3 the phone, 4 WeChat, 5 QQ, 6 the e-mail address; keyword is the new value.
     */
    private static Object editUserInfo(Store store, Request r, JsonObject user) {
        String value = r.param("keyword").trim();
        int type = r.intParam("type", 0);
        if (type < 1 || type > 6) {
            return Reply.fail("未知的修改类型: " + r.param("type"));
        }
        if (value.isEmpty()) {
            return Reply.fail("修改内容不能为空");
        }
        JsonObject change = new JsonObject();
        switch (type) {
            case 1:
                if (value.length() < 6) {
                    return Reply.fail("密码不能低于6位！");
                }
                change.addProperty("password", value);
                store.update("users", userId(user), change);
                return Reply.ok();
            case 2:
                if (!MOBILE.matcher(value).matches()) {
                    return Reply.fail("手机号码格式不正确");
                }
                JsonObject holder = store.find("users", "mobile", value);
                if (holder != null && !userId(holder).equals(userId(user))) {
                    return Reply.fail("该手机号码已被其他账号使用");
                }
                change.addProperty("mobile", value);
                store.update("users", userId(user), change);
                return Reply.ok();
            case 3:
                if (!PHONE.matcher(value).matches()) {
                    return Reply.fail("电话号码格式不正确");
                }
                change.addProperty("phone", value);
                break;
            case 4:
                change.addProperty("weixin", value);
                break;
            case 5:
                if (!QQ.matcher(value).matches()) {
                    return Reply.fail("QQ号码格式不正确");
                }
                change.addProperty("qq", value);
                break;
            default:
                if (!EMAIL.matcher(value).matches()) {
                    return Reply.fail("邮箱地址格式不正确");
                }
                change.addProperty("email", value);
                break;
        }
        JsonObject profile = store.find("userProfiles", "userId", userId(user));
        if (profile == null) {
            change.addProperty("userId", user.get("dataId").getAsInt());
            store.insert("userProfiles", change);
        } else {
            store.update("userProfiles", profile.get("dataId").getAsString(), change);
        }
        return Reply.ok();
    }

    /** editAvatar: the uploaded picture (part "file") becomes the user's avatar; its address is returned. */
    private static Object editAvatar(Store store, Request r, JsonObject user) {
        String kept = r.files().get("file");
        if (kept == null) {
            return Reply.fail("请选择头像图片");
        }
        String base = CoreEndpoints.text(CoreEndpoints.company(store, user), "downUrl");
        String url = (base.endsWith("/") ? base : base + "/") + kept;
        JsonObject change = new JsonObject();
        change.addProperty("userThumb", url);
        store.update("users", userId(user), change);
        JsonObject fields = new JsonObject();
        fields.addProperty("avatarUrl", url);
        return Reply.ok(fields);
    }

    /** appShareQRCode: the back-office address and the install QR image of the user's company, if it shares. */
    private static Object appShareQRCode(Store store, JsonObject user) {
        JsonObject company = CoreEndpoints.company(store, user);
        if (!CoreEndpoints.text(company, "isShowShare").equals("1")) {
            return Reply.fail("贵公司未开通转发安装");
        }
        JsonObject share = store.find("shareQRCodes", "companyId", company.get("dataId").getAsString());
        if (share == null) {
            return Reply.fail("暂无安装二维码");
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("url", CoreEndpoints.text(share, "url"));
        fields.addProperty("qrCodeImg", CoreEndpoints.text(share, "qrCodeImg"));
        return Reply.ok(fields);
    }

    /** A web page of "webPages" as HTML (the app's web screens load it). */
    private static Object page(Store store, String name) {
        JsonObject page = store.find("webPages", "page", name);
        if (page == null) {
            return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>404</title></head><body>页面不存在</body></html>";
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + CoreEndpoints.text(page, "title") + "</title></head><body>" + CoreEndpoints.text(page, "body")
                + "</body></html>";
    }
}
