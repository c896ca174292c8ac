/*
 * Part of the stand-in server (see StubServer): the endpoints of the program's start (up to the opening of the
 * main screen): the open type and the tenant lookup of OtherApi, the login, the SMS code and password reset,
 * and what MainActivity and its four tabs ask for when they open (userinfo with the menu lists, departments,
 * message counts and the message list, birthday tip, links, push registration, update check, function status).
 * Data: seed/core.json (openTypes, companies, depts, users, menus, links, appVersions, messages; the other seed files
 * may add menus and "menuGrants" {userId, menuId}; the requests of the other screens that wait for a decision, and the
 * decisions, add "messages" through message and messageExaminers); the SMS codes it sends are kept in the list
 * "smsCodes", the push registrations in "devices", the devices that asked for the open type in "openDevices", each
 * tenant lookup and login attempt in "loginLog".
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public final class CoreEndpoints {
    private static final SecureRandom RANDOM = new SecureRandom();

    private CoreEndpoints() {
    }

    public static void register(StubServer server) {
        Store store = server.store();
        server.on("api/app/openType", r -> openType(store, r));
        server.on("api/app/login", r -> center(store, r));
        server.on("j_spring_security_check", r -> login(store, r));
        server.on("editPassword", r -> editPassword(store, r));
        server.on("userinfo", r -> withUser(store, r, u -> userinfo(store, u)));
        server.on("queryLink", r -> withUser(store, r, u -> queryLink(store, r, u)));
        server.on("appFunctionStatus", r -> withUser(store, r, u -> appFunctionStatus(store, u)));
        server.on("queryMeal", r -> withUser(store, r, u -> queryMeal(store, r, u)));
        server.on("preUpdate", r -> withUser(store, r, u -> preUpdate(store)));
        server.on("managerDeptList", r -> withUser(store, r, u -> managerDeptList(store, u)));
        server.on("queryMyMsg", r -> withUser(store, r, u -> queryMyMsg(store, r, u)));
        server.on("birthdayTipsRead", r -> withUser(store, r, u -> birthdayTipsRead(store, u)));
        server.on("myMsgListQry", r -> withUser(store, r, u -> myMsgListQry(store, r, u)));
        server.on("checkAndUpdateMsg", r -> withUser(store, r, u -> checkAndUpdateMsg(store, r, u)));
    }

    /** The logged-in user's current record (from "users"), or null when the request has no session. */
    public static JsonObject user(Store store, Request request) {
        JsonObject session = request.user();
        return session == null ? null : store.find("users", "dataId", session.get("dataId").getAsString());
    }

    /** The company record of a user. */
    public static JsonObject company(Store store, JsonObject user) {
        return store.find("companies", "dataId", user.get("companyId").getAsString());
    }

    private interface UserEndpoint {
        Object handle(JsonObject user) throws Exception;
    }

    /** Answers for the logged-in user; without a session the app is told to log in again. */
    private static Object withUser(Store store, Request request, UserEndpoint endpoint) throws Exception {
        JsonObject user = user(store, request);
        return user == null ? Reply.relogin() : endpoint.handle(user);
    }

    /** The account a user logs in with: the user name or the mobile number. */
    private static JsonObject account(Store store, String name) {
        String account = name.trim();
        if (account.isEmpty()) {
            return null;
        }
        JsonObject user = store.find("users", "userName", account);
        return user != null ? user : store.find("users", "mobile", account);
    }

    // ---- OtherApi

    /** api/?a=app&m=openType: how this kind of client opens (3 login screen, 1 OCR page, else a web page). */
    private static Object openType(Store store, Request r) {
        String device = r.param("clientDevice");
        JsonObject open = store.find("openTypes", "clientDevice", device);
        if (open == null) {
            return Reply.fail("不支持的客户端: " + device);
        }
        if (!r.param("uid").isEmpty() && store.find("openDevices", "uid", r.param("uid")) == null) {
            JsonObject seen = new JsonObject();
            seen.addProperty("uid", r.param("uid"));
            seen.addProperty("clientDevice", device);
            store.insert("openDevices", seen);
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("type", open.get("type").getAsInt());
        fields.addProperty("h5Url", text(open, "h5Url"));
        return Reply.ok(fields);
    }

    /** api/?a=app&m=login, the tenant lookup: the account's company gives the interface address and logo. */
    private static Object center(Store store, Request r) {
        JsonObject user = account(store, r.param("userName"));
        log(store, "center", r.param("userName"), user != null);
        if (user == null) {
            return Reply.fail("账号不存在");
        }
        JsonObject company = company(store, user);
        JsonObject fields = new JsonObject();
        fields.addProperty("interfaceUrl", text(company, "interfaceUrl"));
        fields.addProperty("logo_url", text(company, "logo_url"));
        fields.addProperty("companyId", company.get("dataId").getAsInt());
        fields.addProperty("companyName", text(company, "companyName"));
        return Reply.ok(fields);
    }

    /** Keeps each lookup and login attempt in "loginLog" (step, account, whether it passed, time). */
    private static void log(Store store, String step, String account, boolean passed) {
        JsonObject entry = new JsonObject();
        entry.addProperty("step", step);
        entry.addProperty("account", account);
        entry.addProperty("passed", passed);
        entry.addProperty("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        store.insert("loginLog", entry);
    }

    // ---- session

    /** j_spring_security_check: checks the password and opens the session. */
    private static Object login(Store store, Request r) {
        JsonObject user = account(store, r.param("j_username"));
        boolean ok = user != null && text(user, "password").equals(r.param("j_password"));
        log(store, "login", r.param("j_username"), ok);
        if (!ok) {
            return Reply.fail("用户名或密码错误");
        }
        r.login(user);
        JsonObject fields = new JsonObject();
        fields.addProperty("userId", user.get("dataId").getAsInt());
        fields.addProperty("realName", text(user, "realName"));
        return Reply.ok(fields);
    }

    /**
     * editPassword: type 1 makes an SMS code for a registered mobile number and keeps it; type 2 sets the new
     * password when the code matches the last one sent to that number. Success carries an empty msg (the app
     * shows any msg as a notice and stops there).
     */
    private static Object editPassword(Store store, Request r) {
        String mobile = r.param("mobile").trim();
        JsonObject user = store.find("users", "mobile", mobile);
        if (user == null) {
            return Reply.fail("该手机号未注册");
        }
        JsonObject reply = Reply.ok();
        reply.addProperty("msg", "");
        if (r.param("type").equals("1")) {
            store.where("smsCodes", c -> text(c, "mobile").equals(mobile))
                    .forEach(c -> store.delete("smsCodes", c.get("dataId").getAsString()));
            JsonObject code = new JsonObject();
            code.addProperty("mobile", mobile);
            code.addProperty("code", String.format("%06d", RANDOM.nextInt(1_000_000)));
            code.addProperty("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            store.insert("smsCodes", code);
            return reply;
        }
        if (r.param("type").equals("2")) {
            JsonObject sent = store.find("smsCodes", "mobile", mobile);
            if (sent == null || !text(sent, "code").equals(r.param("smsCode").trim())) {
                return Reply.fail("验证码错误");
            }
            if (r.param("password").trim().length() < 6) {
                return Reply.fail("请输入不低于6位数密码");
            }
            JsonObject change = new JsonObject();
            change.addProperty("password", r.param("password").trim());
            store.update("users", user.get("dataId").getAsString(), change);
            store.delete("smsCodes", sent.get("dataId").getAsString());
            return reply;
        }
        return Reply.fail("未知的操作类型: " + r.param("type"));
    }

    // ---- main screen

    /** userinfo: the user, the company and the four menu lists that the home and report tabs draw. */
    private static Object userinfo(Store store, JsonObject user) {
        JsonObject company = company(store, user);
        JsonObject dept = store.find("depts", "dataId", text(user, "deptId"));
        JsonObject fields = new JsonObject();
        fields.addProperty("userId", user.get("dataId").getAsInt());
        fields.addProperty("realName", text(user, "realName"));
        fields.addProperty("sex", number(user, "sex"));
        fields.addProperty("userThumb", text(user, "userThumb"));
        fields.addProperty("role", text(user, "role"));
        fields.addProperty("type", number(user, "type"));
        fields.addProperty("isExamine", number(user, "isExamine"));
        fields.addProperty("deptId", dept == null ? 0 : dept.get("dataId").getAsInt());
        fields.addProperty("deptName", dept == null ? "" : text(dept, "name"));
        fields.addProperty("isMulDept", deptIds(user).size() > 1 ? 1 : 0);
        fields.addProperty("companyId", company.get("dataId").getAsInt());
        fields.addProperty("companyName", text(company, "companyName"));
        fields.addProperty("url", text(company, "downUrl"));
        fields.addProperty("manualUrl", text(company, "manualUrl"));
        LocalDate today = LocalDate.now();
        fields.addProperty("dateStr", today.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")));
        fields.addProperty("tips", birthdayToday(user, today) && !text(user, "birthdayReadYear").equals(String.valueOf(today.getYear()))
                ? "今天是你的生日，" + text(company, "companyName") + "祝你生日快乐！" : "");
        for (String grid : new String[]{"menu", "oa", "setting", "baobiao"}) {
            fields.add(grid + "List", menus(store, user, company, grid));
        }
        return Reply.ok(fields);
    }

    private static boolean birthdayToday(JsonObject user, LocalDate today) {
        String birthday = text(user, "birthday");
        return birthday.length() == 10 && birthday.substring(5).equals(today.format(DateTimeFormatter.ofPattern("MM-dd")));
    }

    /**
     * The menu entries of one grid that the user has (the user's "<grid>Ids", or a record {userId, menuId} of
     * "menuGrants" in any seed file), in the order of "menus"; closed if the company closed them.
     */
    private static JsonArray menus(Store store, JsonObject user, JsonObject company, String grid) {
        JsonArray granted = user.has(grid + "Ids") ? user.getAsJsonArray(grid + "Ids") : new JsonArray();
        for (JsonObject grant : store.where("menuGrants", g -> text(g, "userId").equals(user.get("dataId").getAsString()))) {
            granted.add(grant.get("menuId"));
        }
        JsonArray closed = company.has("closedMenuIds") ? company.getAsJsonArray("closedMenuIds") : new JsonArray();
        JsonArray list = new JsonArray();
        for (JsonObject menu : store.where("menus", m -> text(m, "grid").equals(grid))) {
            if (granted.contains(menu.get("dataId"))) {
                JsonObject item = new JsonObject();
                item.add("dataId", menu.get("dataId"));
                item.addProperty("name", text(menu, "name"));
                item.addProperty("isOpen", closed.contains(menu.get("dataId")) ? 0 : 1);
                list.add(item);
            }
        }
        return list;
    }

    /** queryLink: the page the company has set for this moment (type 1 after login, 2 on the report tab), or "". */
    private static Object queryLink(Store store, Request r, JsonObject user) {
        String companyId = user.get("companyId").getAsString();
        List<JsonObject> links = store.where("links", l -> text(l, "companyId").equals(companyId)
                && text(l, "type").equals(r.param("type"))
                && (text(l, "clientDevice").isEmpty() || text(l, "clientDevice").equals(r.param("clientDevice"))));
        JsonObject fields = new JsonObject();
        fields.addProperty("url", links.isEmpty() ? "" : text(links.get(0), "url"));
        return Reply.ok(fields);
    }

    /** appFunctionStatus: which optional functions the user's company has on. */
    private static Object appFunctionStatus(Store store, JsonObject user) {
        JsonObject company = company(store, user);
        JsonObject fields = new JsonObject();
        fields.addProperty("isShowShare", company.has("isShowShare") ? company.get("isShowShare").getAsInt() : 0);
        return Reply.ok(fields);
    }

    /** queryMeal: keeps the push ids and app version of the user's device (one record per user and client). */
    private static Object queryMeal(Store store, Request r, JsonObject user) {
        JsonObject device = new JsonObject();
        device.addProperty("userId", user.get("dataId").getAsInt());
        for (String key : new String[]{"deviceTokens", "clientDevice", "verName", "regId", "mobileType"}) {
            device.addProperty(key, r.param(key));
        }
        List<JsonObject> known = store.where("devices", d -> text(d, "userId").equals(user.get("dataId").getAsString())
                && text(d, "clientDevice").equals(r.param("clientDevice")));
        if (known.isEmpty()) {
            store.insert("devices", device);
        } else {
            store.update("devices", known.get(0).get("dataId").getAsString(), device);
        }
        return Reply.ok();
    }

    /** preUpdate: the newest Android version on offer. */
    private static Object preUpdate(Store store) {
        JsonObject newest = null;
        for (JsonObject version : store.where("appVersions", v -> text(v, "clientDevice").equals("android"))) {
            if (newest == null || version.get("verCode").getAsInt() > newest.get("verCode").getAsInt()) {
                newest = version;
            }
        }
        if (newest == null) {
            return Reply.fail("暂无版本信息");
        }
        JsonObject fields = new JsonObject();
        fields.add("verCode", newest.get("verCode"));
        fields.addProperty("verName", text(newest, "verName"));
        fields.addProperty("apkName", text(newest, "apkName"));
        fields.addProperty("downloadPath", text(newest, "downloadPath"));
        return Reply.ok(fields);
    }

    /** managerDeptList: the departments the user manages. */
    private static Object managerDeptList(Store store, JsonObject user) {
        List<JsonObject> depts = new ArrayList<>();
        for (JsonElement id : deptIds(user)) {
            JsonObject dept = store.find("depts", "dataId", id.getAsString());
            if (dept != null) {
                JsonObject item = new JsonObject();
                item.add("dataId", dept.get("dataId"));
                item.addProperty("name", text(dept, "name"));
                depts.add(item);
            }
        }
        return Reply.ok("deptList", depts);
    }

    /**
     * queryMyMsg: counts of the user's unread messages. msgCount over all departments, allCount for the department
     * asked for (dataId; 0, as the main screen asks, for all of them); by kind: seeType 1 is the user's own list, any other seeType waits for the user's review.
     */
    private static Object queryMyMsg(Store store, Request r, JsonObject user) {
        List<JsonObject> unread = store.where("messages", m -> text(m, "userId").equals(user.get("dataId").getAsString())
                && text(m, "isRead").equals("0"));
        String deptId = r.param("dataId");
        JsonObject fields = new JsonObject();
        fields.addProperty("msgCount", unread.size());
        fields.addProperty("allCount", unread.stream()
                .filter(m -> "0".equals(deptId) || text(m, "deptId").equals(deptId)).count());
        count(fields, unread, "deptCount", true, 1, 2);
        count(fields, unread, "woQingjiaCount", true, 3);
        count(fields, unread, "feeCount", true, 4);
        count(fields, unread, "bukaCount", true, 5);
        count(fields, unread, "qianpiCount", true, 9);
        count(fields, unread, "wuliaoCount", true, 11);
        count(fields, unread, "renshiExamineCount", false, 1, 2);
        count(fields, unread, "qingjiaExamineCount", false, 3);
        count(fields, unread, "feeExamineCount", false, 4);
        count(fields, unread, "bukaExamineCount", false, 5);
        count(fields, unread, "qianpiExamineCount", false, 9);
        count(fields, unread, "wuliaoExamineCount", false, 11);
        count(fields, unread, "reportLogCount", true, 8);
        count(fields, unread, "noticeCount", true, 10);
        count(fields, unread, "peixunCount", true, 12);
        return Reply.ok(fields);
    }

    private static void count(JsonObject fields, List<JsonObject> messages, String name, boolean own, int... types) {
        long n = messages.stream().filter(m -> {
            boolean isOwn = text(m, "seeType").equals("1");
            int type = m.get("msgType").getAsInt();
            for (int t : types) {
                if (t == type && isOwn == own) {
                    return true;
                }
            }
            return false;
        }).count();
        fields.addProperty(name, n);
    }

    /** birthdayTipsRead: the birthday card is not shown again this year. */
    private static Object birthdayTipsRead(Store store, JsonObject user) {
        JsonObject change = new JsonObject();
        change.addProperty("birthdayReadYear", String.valueOf(LocalDate.now().getYear()));
        store.update("users", user.get("dataId").getAsString(), change);
        return Reply.ok();
    }

    /** myMsgListQry: the user's messages, newest first, pageSize a page; currentPage 0 or 1 is the first page. */
    private static Object myMsgListQry(Store store, Request r, JsonObject user) {
        List<JsonObject> mine = store.where("messages", m -> text(m, "userId").equals(user.get("dataId").getAsString()));
        mine.sort((a, b) -> text(b, "timeStr").compareTo(text(a, "timeStr")));
        int size = Math.max(1, r.intParam("pageSize", 20));
        int page = Math.max(1, r.intParam("currentPage", 1));
        int pages = (mine.size() + size - 1) / size;
        List<JsonObject> rows = mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size));
        JsonObject reply = Reply.ok("dataList", rows);
        reply.addProperty("pageCount", pages);
        reply.addProperty("currentPage", page);
        return reply;
    }

    /** checkAndUpdateMsg: marks the message read; one already handled is answered with a notice instead. */
    private static Object checkAndUpdateMsg(Store store, Request r, JsonObject user) {
        JsonObject message = store.find("messages", "dataId", r.param("dataId"));
        if (message == null || !text(message, "userId").equals(user.get("dataId").getAsString())) {
            return Reply.fail("消息不存在");
        }
        JsonObject reply = Reply.ok();
        if (text(message, "handled").equals("1")) {
            reply.addProperty("msg", "该事项已处理");
            return reply;
        }
        JsonObject change = new JsonObject();
        change.addProperty("isRead", 1);
        store.update("messages", message.get("dataId").getAsString(), change);
        reply.addProperty("msg", "");
        return reply;
    }

    private static final String[] KINDS = {"", "入职", "离职", "请假", "报销", "补卡", "", "", "", "签呈", "", "物料领用"};

    /**
     * Adds a message for a user (none when there is no such user) about a request of the kind msgType (1/2 staff
     * onboarding/resignation, 3 leave, 4 expense claim, 5 make-up clock, 9 sign-off, 11 material requisition):
     * seeType 2 when it waits for the user's decision (the app opens the review screen), 1 when the user's own
     * request was decided (the app opens his list, of deptId or of the month of date, "yyyy-MM...").
     */
    static void message(Store store, int userId, int deptId, int msgType, int seeType, String date, String desc) {
        if (store.find("users", "dataId", userId) == null) {
            return;
        }
        JsonObject m = new JsonObject();
        m.addProperty("userId", userId);
        m.addProperty("deptId", deptId);
        m.addProperty("msgType", msgType);
        m.addProperty("seeType", seeType);
        m.addProperty("name", KINDS[msgType] + (seeType == 1 ? "结果" : "审批"));
        m.addProperty("desc", desc);
        m.addProperty("timeStr", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        m.addProperty("dateQuery", date.substring(0, 7));
        m.addProperty("isRead", 0);
        m.addProperty("handled", 0);
        store.insert("messages", m);
    }

    /** The message of a request waiting for a decision, to each examiner of its department but the applicant. */
    static void messageExaminers(Store store, int deptId, int applicantId, int msgType, String date, String desc) {
        for (JsonObject x : store.where("users", u -> ApprovalEndpoints.examinerOf(u, deptId) && number(u, "dataId") != applicantId)) {
            message(store, number(x, "dataId"), deptId, msgType, 2, date, desc);
        }
    }

    /** The departments a user manages ("deptIds"), or the user's own department. */
    static JsonArray deptIds(JsonObject user) {
        if (user.has("deptIds")) {
            return user.getAsJsonArray("deptIds");
        }
        JsonArray own = new JsonArray();
        if (user.has("deptId")) {
            own.add(user.get("deptId"));
        }
        return own;
    }

    /** A whole-number field, 0 when absent or null. */
    static int number(JsonObject record, String field) {
        return record == null || !record.has(field) || record.get(field).isJsonNull() ? 0 : record.get(field).getAsInt();
    }

    /** A field as text, "" when absent or null. */
    static String text(JsonObject record, String field) {
        return record == null || !record.has(field) || record.get(field).isJsonNull() ? "" : record.get(field).getAsString();
    }
}
