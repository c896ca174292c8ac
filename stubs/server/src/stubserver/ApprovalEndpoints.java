/*
 * Part of the stand-in server (see StubServer): the endpoints of leave (qingjia), expense claims
 * (baoxiao, with the claim's PDF), sign-off requests (qianpi) and the approvals hub (Shenhe) with the decisions on
 * leave, make-up clocks, expense claims, staff onboarding/resignation, sign-off requests and material requisitions.
 *
 * Data: seed/approval.json. Its own requests are the lists "qingjias" (leave), "fees" (claims) and "qianpis"
 * (sign-offs); options in "qingjiaKinds", "tiaoxiuKinds", "shifts", "feeKinds", "qianpiTypes", "renshiReasons".
 * Each has a status (1 waiting, 2 approved, 3 rejected) and an "examineList" of the decisions taken. The requests
 * of other screens are decided here in their own forms: make-up clocks are ClockEndpoints' "clocks" (isBuka 1, status 0
 * waiting, 1 passed, 2 refused, with examineRealName/examineDescription/examineTime), onboarding is StaffEndpoints'
 * "staff" with examineStatus "1" (approved: "0", sent back: "2"), resignations are StaffEndpoints' "quits"
 * (examineState here: absent or 1 waiting, 2 confirmed, 3 refused, which puts the employee back in post), requisitions
 * are MaterialEndpoints' "wuliaoOrders" (status as here; MaterialEndpoints adds 4 cancelled, 5 completed). Leave,
 * make-up clocks, claims, staff and requisitions wait for an examiner of their department (a user with isExamine 1 who
 * has the department among his deptIds), never for the applicant himself; a sign-off request waits for each of its
 * examiners in turn. The app sends status 2 to approve and 1 to reject; a rejection needs a reason.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

public final class ApprovalEndpoints {
    static final int WAITING = 1;
    static final int APPROVED = 2;
    static final int REJECTED = 3;
    private static final String SEP = "\\|\\*\\|";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private ApprovalEndpoints() {
    }

    private interface UserEndpoint {
        Object handle(Request request, JsonObject user) throws Exception;
    }

    private static void on(StubServer server, String name, UserEndpoint endpoint) {
        Store store = server.store();
        server.on(name, r -> {
            JsonObject user = CoreEndpoints.user(store, r);
            return user == null ? Reply.relogin() : endpoint.handle(r, user);
        });
    }

    public static void register(StubServer server) {
        Store s = server.store();
        // hub and decisions
        on(server, "examineCountQry", (r, u) -> examineCount(s, u));
        on(server, "kaoqinExamine", (r, u) -> kaoqinExamine(s, r, u));
        on(server, "userExamine", (r, u) -> userExamine(s, r, u));
        on(server, "renshiReasonListQry", (r, u) -> Reply.ok("reasonList",
                s.where("renshiReasons", x -> text(x, "type").equals(r.param("type")))));
        on(server, "renshiExamineListQry", (r, u) -> renshiExamineList(s, r, u));
        on(server, "wuliaoExamineListQry", (r, u) -> wuliaoExamineList(s, r, u));
        on(server, "wuliaoExamine", (r, u) -> wuliaoExamine(s, r, u));
        // leave
        on(server, "qingjiaInfoQry", (r, u) -> qingjiaInfo(s, r, u));
        on(server, "deptUserListQry", (r, u) -> deptUsers(s, u));
        on(server, "checkQingjiaTime", (r, u) -> checkQingjiaTime(s, r));
        on(server, "qingjiaAdd", (r, u) -> qingjiaAdd(s, r, u));
        on(server, "qingjiaListQry", (r, u) -> qingjiaList(s, r, u));
        on(server, "qingjiaDetailQry", (r, u) -> qingjiaDetail(s, r, u));
        on(server, "qingjiaExamineListQry", (r, u) -> qingjiaExamineList(s, r, u));
        // expense claims
        on(server, "feeOddNum", (r, u) -> feeOddNum(s, u));
        on(server, "feiYongApplyAdd", (r, u) -> feeAdd(s, r, u));
        on(server, "feiYongListQry", (r, u) -> feeList(s, r, u));
        on(server, "feeDel", (r, u) -> feeDel(s, r, u));
        on(server, "feiYongExamineListQry", (r, u) -> feeExamineList(s, r, u));
        // the download client keeps no session: the user is the uId it sends
        server.on("api/app/reimbursementDownload", r -> feePdf(s, r, user(s, r.param("uId"))));
        // sign-off requests
        on(server, "qianpiTypeListQry", (r, u) -> qianpiTypes(s, u));
        on(server, "qianpiUserListQry", (r, u) -> qianpiUsers(s, r, u));
        on(server, "qianpiAdd", (r, u) -> qianpiAdd(s, r, u));
        on(server, "qianpiListQry", (r, u) -> qianpiList(s, r, u));
        on(server, "qianpiInfoDetail", (r, u) -> qianpiDetail(s, r, u));
        on(server, "qianpiDel", (r, u) -> qianpiDel(s, r, u));
        on(server, "qianpiExamineListQry", (r, u) -> qianpiExamineList(s, r, u));
        on(server, "qianpiExamine", (r, u) -> qianpiExamine(s, r, u));
        on(server, "examineMarkRead", (r, u) -> markRead(s, u));
    }

    // ---- common rules

    static String text(JsonObject record, String field) {
        return CoreEndpoints.text(record, field);
    }

    static int num(JsonObject record, String field) {
        String t = text(record, field);
        try {
            return t.isEmpty() ? 0 : (int) Double.parseDouble(t);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String id(JsonObject record) {
        return record.get("dataId").getAsString();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** Whether the user decides on requests of that department. */
    static boolean examinerOf(JsonObject user, int deptId) {
        if (num(user, "isExamine") != 1 || !user.has("deptIds")) {
            return false;
        }
        for (JsonElement d : user.getAsJsonArray("deptIds")) {
            if (d.getAsInt() == deptId) {
                return true;
            }
        }
        return false;
    }

    static String statusName(int status) {
        return new String[]{"", "待审核", "已通过", "已拒绝", "已取消", "已完成"}[Math.max(0, Math.min(5, status))];
    }

    static String statusColor(int status) {
        return status == WAITING ? "#FF9800" : status == APPROVED || status == 5 ? "#4CAF50" : "#F44336";
    }

    /** The examine rows of a request's history, as the app's ExamineList reads them. */
    static JsonArray history(JsonObject record) {
        return record.has("examineList") ? record.getAsJsonArray("examineList").deepCopy() : new JsonArray();
    }

    /**
     * Applies a decision (app status 2 approve, 1 reject) to a waiting request: its status and its history. Returns
     * null when done, else the refusal.
     */
    static JsonObject decide(Store store, String list, JsonObject record, JsonObject user, String appStatus,
                             String description) {
        if (record == null) {
            return Reply.fail("该申请不存在");
        }
        if (num(record, "status") != WAITING) {
            return Reply.fail("该申请已审核");
        }
        JsonObject refused = refusal(record, user, appStatus, description, personal(list));
        if (refused != null) {
            return refused;
        }
        boolean approve = appStatus.equals("2");
        JsonObject change = new JsonObject();
        change.addProperty("status", approve ? APPROVED : REJECTED);
        change.add("examineList", withDecision(record, user, approve, description));
        store.update(list, id(record), change);
        return null;
    }

    /** Whether the requests of a list are the applicant's own (leave, claims ...), not a project's (requisitions). */
    static boolean personal(String list) {
        return !list.equals("wuliaoOrders");
    }

    /** The refusal of a decision that can't be taken: by the applicant himself, of an unknown kind, without reason. */
    static JsonObject refusal(JsonObject record, JsonObject user, String appStatus, String description) {
        return refusal(record, user, appStatus, description, true);
    }

    static JsonObject refusal(JsonObject record, JsonObject user, String appStatus, String description, boolean personal) {
        if (personal && text(record, "userId").equals(id(user))) {
            return Reply.fail("不能审核自己的申请");
        }
        if (!appStatus.equals("1") && !appStatus.equals("2")) {
            return Reply.fail("未知的审核结果: " + appStatus);
        }
        if (appStatus.equals("1") && description.trim().isEmpty()) {
            return Reply.fail("请输入拒绝理由！");
        }
        return null;
    }

    static JsonArray withDecision(JsonObject record, JsonObject user, boolean approve, String description) {
        JsonArray examine = history(record);
        JsonObject row = new JsonObject();
        row.addProperty("examineRealName", text(user, "realName"));
        row.addProperty("examineStatus", approve ? "已同意" : "已拒绝");
        row.addProperty("examineDescription", description.trim());
        row.addProperty("examineTime", now());
        row.addProperty("colorValue", statusColor(approve ? APPROVED : REJECTED));
        examine.add(row);
        return examine;
    }

    /**
     * The requests of a list that wait for the user (status "1": of a department he examines, not his own), or that
     * were decided there (status "2": not waiting, with a decision in their history).
     */
    static List<JsonObject> queue(Store store, String list, JsonObject user, String status) {
        boolean handled = status.equals("2");
        return store.where(list, x -> examinerOf(user, num(x, "deptId")) && (!personal(list) || !text(x, "userId").equals(id(user)))
                && (handled ? num(x, "status") != WAITING && history(x).size() > 0 : num(x, "status") == WAITING));
    }

    static List<JsonObject> page(List<JsonObject> rows, Request r, JsonObject reply) {
        int size = Math.max(1, r.intParam("pageSize", 20));
        int page = Math.max(1, r.intParam("currentPage", 1));
        int pages = (rows.size() + size - 1) / size;
        reply.addProperty("pageCount", pages);
        reply.addProperty("currentPage", page);
        return rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size));
    }

    static JsonObject user(Store store, Object userId) {
        return store.find("users", "dataId", userId);
    }

    static JsonObject dept(Store store, Object deptId) {
        return store.find("depts", "dataId", deptId);
    }

    static JsonObject option(int dataId, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("dataId", dataId);
        o.addProperty("name", name);
        return o;
    }

    static JsonArray statusOptions() {
        JsonArray a = new JsonArray();
        a.add(option(0, "全部"));
        for (int st = WAITING; st <= REJECTED; st++) {
            a.add(option(st, statusName(st)));
        }
        return a;
    }

    static JsonArray images(JsonObject record) {
        JsonArray a = new JsonArray();
        if (record.has("imgs")) {
            for (JsonElement e : record.getAsJsonArray("imgs")) {
                a.add(e.deepCopy());
            }
        }
        return a;
    }

    /** The uploaded files of a request (multipart parts with a file name) as image rows, after the kept ones. */
    static JsonArray keepImages(Store store, Request r, JsonObject old, String companyUrl) {
        JsonArray imgs = new JsonArray();
        List<String> deleted = List.of(r.param("delImgIdStr").split(","));
        if (old != null) {
            for (JsonElement e : images(old)) {
                if (!deleted.contains(e.getAsJsonObject().get("dataId").getAsString())) {
                    imgs.add(e);
                }
            }
        }
        for (String kept : r.files().values()) {
            java.io.File f = store.file(kept);
            if (f == null || f.length() == 0) {
                continue; // the empty part the app sends when no picture was added
            }
            JsonObject img = new JsonObject();
            img.addProperty("dataId", Math.abs(kept.hashCode()));
            img.addProperty("img1", companyUrl + "/" + kept);
            img.addProperty("bigImg", companyUrl + "/" + kept);
            imgs.add(img);
        }
        return imgs;
    }

    static String filesUrl(Store store, JsonObject user) {
        return text(CoreEndpoints.company(store, user), "downUrl");
    }

    // ---- hub

    static Object examineCount(Store s, JsonObject u) {
        JsonObject f = new JsonObject();
        f.addProperty("renshiExamineCount", renshiQueue(s, u, "1").size());
        f.addProperty("qingjiaExamineCount", queue(s, "qingjias", u, "1").size());
        f.addProperty("bukaExamineCount", waitingBuka(s, u).size());
        f.addProperty("feeExamineCount", queue(s, "fees", u, "1").size());
        f.addProperty("qianpiExamineCount", qianpiQueue(s, u, "1").size());
        f.addProperty("wuliaoExamineCount", queue(s, "wuliaoOrders", u, "1").size());
        return Reply.ok(f);
    }

    /** kaoqinExamine: type 1 make-up clock, 2 leave, 3 expense claim. */
    static Object kaoqinExamine(Store s, Request r, JsonObject u) {
        String list;
        switch (r.param("type")) {
            case "1": return bukaExamine(s, r, u);
            case "2": list = "qingjias"; break;
            case "3": list = "fees"; break;
            default: return Reply.fail("未知的审核类型: " + r.param("type"));
        }
        JsonObject record = s.find(list, "dataId", r.param("dataId"));
        if (record != null && !examinerOf(u, num(record, "deptId"))) {
            return Reply.fail("您没有审核该申请的权限");
        }
        JsonObject refused = decide(s, list, record, u, r.param("status"), r.param("examineDescription"));
        if (refused == null) {
            boolean fee = list.equals("fees");
            CoreEndpoints.message(s, num(record, "userId"), num(record, "deptId"), fee ? 4 : 3, 1,
                    fee ? text(record, "addTimeStr") : spans(record),
                    (fee ? "你的报销申请" : "你的请假申请") + (r.param("status").equals("2") ? "已通过" : "已拒绝"));
        }
        return refused != null ? refused : Reply.ok();
    }

    // ---- make-up clocks (ClockEndpoints' "clocks")

    static List<JsonObject> waitingBuka(Store s, JsonObject u) {
        return s.where("clocks", c -> num(c, "isBuka") == 1 && num(c, "status") == 0 && !text(c, "userId").equals(id(u))
                && examinerOf(u, num(user(s, text(c, "userId")), "deptId")));
    }

    static Object bukaExamine(Store s, Request r, JsonObject u) {
        JsonObject clock = s.find("clocks", "dataId", r.param("dataId"));
        if (clock == null || num(clock, "isBuka") != 1) {
            return Reply.fail("该申请不存在");
        }
        if (num(clock, "status") != 0) {
            return Reply.fail("该申请已审核");
        }
        if (!examinerOf(u, num(user(s, text(clock, "userId")), "deptId"))) {
            return Reply.fail("您没有审核该申请的权限");
        }
        JsonObject refused = refusal(clock, u, r.param("status"), r.param("examineDescription"));
        if (refused != null) {
            return refused;
        }
        JsonObject change = new JsonObject();
        change.addProperty("status", r.param("status").equals("2") ? 1 : 2);
        change.addProperty("examineRealName", text(u, "realName"));
        change.addProperty("examineDescription", r.param("examineDescription").trim());
        change.addProperty("examineTime", now());
        s.update("clocks", id(clock), change);
        CoreEndpoints.message(s, num(clock, "userId"), num(user(s, text(clock, "userId")), "deptId"), 5, 1,
                text(clock, "dateClock"), "你的补卡申请" + (r.param("status").equals("2") ? "已通过" : "已拒绝"));
        return Reply.ok();
    }

    // ---- staff onboarding (type 1: StaffEndpoints' "staff") and resignation (type 2: StaffEndpoints' "quits")

    /** One request of the staff queue: the employee's file, the record decided (file or resignation), its type. */
    static final class StaffRequest {
        final JsonObject staff;
        final JsonObject record;
        final int type;

        StaffRequest(JsonObject staff, JsonObject record, int type) {
            this.staff = staff;
            this.record = record;
            this.type = type;
        }

        boolean waiting() {
            return type == 1 ? text(record, "examineStatus").equals("1") : num(record, "examineState") <= WAITING;
        }

        int state() {
            if (waiting()) {
                return WAITING;
            }
            return type == 1 ? (text(record, "examineStatus").equals("2") ? REJECTED : APPROVED) : num(record, "examineState");
        }
    }

    static List<StaffRequest> renshiQueue(Store s, JsonObject u, String status) {
        boolean handled = status.equals("2");
        List<StaffRequest> all = new ArrayList<>();
        for (JsonObject st : s.list("staff")) {
            all.add(new StaffRequest(st, st, 1));
        }
        for (JsonObject quit : s.list("quits")) {
            JsonObject st = s.find("staff", "dataId", text(quit, "userId"));
            if (st != null) {
                all.add(new StaffRequest(st, quit, 2));
            }
        }
        all.removeIf(x -> !examinerOf(u, num(x.staff, "deptId")) || !(handled ? !x.waiting() && history(x.record).size() > 0
                : x.waiting()));
        return all;
    }

    static Object renshiExamineList(Store s, Request r, JsonObject u) {
        String keyword = r.param("keyword").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (StaffRequest x : renshiQueue(s, u, r.param("status"))) {
            if (!keyword.isEmpty() && !text(x.staff, "realName").contains(keyword)) {
                continue;
            }
            int st = x.state();
            JsonObject row = new JsonObject();
            row.add("dataId", x.staff.get("dataId"));
            row.add("recordId", x.record.get("dataId"));
            row.addProperty("type", x.type);
            row.addProperty("realName", text(x.staff, "realName"));
            row.addProperty("name", text(x.staff, "realName"));
            row.addProperty("sex", num(x.staff, "sex"));
            row.addProperty("avatarImg", text(x.staff, "personalImg"));
            row.addProperty("deptName", text(dept(s, num(x.staff, "deptId")), "name"));
            row.addProperty("statusStr", x.type == 1 ? "入职" : "离职");
            row.addProperty("joinDateStr", text(x.staff, "joinDate"));
            row.addProperty("applyDateStr", x.type == 1 ? text(x.staff, "joinDate") : text(x.record, "time"));
            row.addProperty("examineStatusStr", statusName(st));
            row.addProperty("colorValue", statusColor(st));
            row.addProperty("isAllowExamine", st == WAITING ? 1 : 0);
            rows.add(row);
        }
        JsonObject reply = Reply.ok();
        reply.add("renshiList", Reply.array(page(rows, r, reply)));
        return reply;
    }

    /** userExamine (userId = the employee, type 1 onboarding / 2 resignation, status, examineDescription). */
    static Object userExamine(Store s, Request r, JsonObject u) {
        StaffRequest found = null;
        for (StaffRequest x : renshiQueue(s, u, "1")) {
            if (text(x.staff, "dataId").equals(r.param("userId")) && String.valueOf(x.type).equals(r.param("type"))) {
                found = x;
            }
        }
        if (found == null) {
            return Reply.fail("该申请不存在或已审核");
        }
        JsonObject refused = refusal(found.staff, u, r.param("status"), r.param("examineDescription"));
        if (refused != null) {
            return refused;
        }
        boolean approve = r.param("status").equals("2");
        JsonObject change = new JsonObject();
        change.add("examineList", withDecision(found.record, u, approve, r.param("examineDescription")));
        if (found.type == 1) {
            change.addProperty("examineStatus", approve ? "0" : "2");
            s.update("staff", id(found.record), change);
        } else {
            change.addProperty("examineState", approve ? APPROVED : REJECTED);
            s.update("quits", id(found.record), change);
            if (!approve) {
                JsonObject back = new JsonObject();
                back.addProperty("jobStatusId", 1);
                back.addProperty("leaveDate", "");
                s.update("staff", id(found.staff), back);
            }
        }
        CoreEndpoints.message(s, num(found.record, "creatorId"), num(found.staff, "deptId"), found.type, 1, now(),
                text(found.staff, "realName") + (found.type == 1 ? "的入职申请" : "的离职申请") + (approve ? "已通过" : "已拒绝"));
        return Reply.ok();
    }

    // ---- material requisitions

    static Object wuliaoExamineList(Store s, Request r, JsonObject u) {
        String month = r.param("dateQuery").trim();
        String keyword = r.param("keyword").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : queue(s, "wuliaoOrders", u, r.param("status"))) {
            if ((!month.isEmpty() && !text(x, "applyDate").startsWith(month))
                    || (!keyword.isEmpty() && !(text(x, "realName") + text(x, "oddNumStr")).contains(keyword))) {
                continue;
            }
            int st = num(x, "status");
            JsonObject row = new JsonObject();
            row.add("dataId", x.get("dataId"));
            row.addProperty("name", text(x, "realName"));
            row.addProperty("oddNumStr", text(x, "oddNumStr"));
            row.addProperty("deptName", text(dept(s, num(x, "deptId")), "name"));
            row.addProperty("useMonth", text(x, "useMonth"));
            row.addProperty("applyDateStr", text(x, "applyDate"));
            row.addProperty("examineStatusStr", statusName(st));
            row.addProperty("colorValue", statusColor(st));
            row.addProperty("isAllowExamine", st == WAITING ? 1 : 0);
            row.addProperty("desc", text(x, "desc"));
            rows.add(row);
        }
        JsonObject reply = Reply.ok();
        reply.add("wuliaoList", Reply.array(page(rows, r, reply)));
        reply.addProperty("dateQuery", month);
        reply.addProperty("dateShow", month.isEmpty() ? "全部月份" : month);
        int waiting = queue(s, "wuliaoOrders", u, "1").size();
        reply.addProperty("weiExamineCount", waiting);
        reply.addProperty("examineCountNow", waiting);
        return reply;
    }

    /** wuliaoExamine: the decision, with the approved quantities (str1 item ids, str2 quantities, comma lists). */
    static Object wuliaoExamine(Store s, Request r, JsonObject u) {
        JsonObject record = s.find("wuliaoOrders", "dataId", r.param("dataId"));
        if (record != null && !examinerOf(u, num(record, "deptId"))) {
            return Reply.fail("您没有审核该申请的权限");
        }
        String[] ids = r.param("str1").isEmpty() ? new String[0] : r.param("str1").split(",");
        String[] sums = r.param("str2").isEmpty() ? new String[0] : r.param("str2").split(",");
        if (ids.length != sums.length) {
            return Reply.fail("审核数量与物料不符");
        }
        JsonObject refused = decide(s, "wuliaoOrders", record, u, r.param("status"), r.param("examineDescription"));
        if (refused != null) {
            return refused;
        }
        if (ids.length > 0 && record.has("items")) {
            JsonArray items = record.getAsJsonArray("items").deepCopy();
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                for (int i = 0; i < ids.length; i++) {
                    if (ids[i].trim().equals(text(item, "dataId"))) {
                        item.addProperty("examineSum", sums[i].trim());
                    }
                }
            }
            JsonObject change = new JsonObject();
            change.add("items", items);
            s.update("wuliaoOrders", id(record), change);
        }
        CoreEndpoints.message(s, num(record, "userId"), num(record, "deptId"), 11, 1, text(record, "applyDate"),
                "你的物料领用申请" + (r.param("status").equals("2") ? "已通过" : "已拒绝"));
        return Reply.ok();
    }

    // ---- leave

    /** The people whose leave the user may register: himself, and the staff of the departments he examines. */
    static List<JsonObject> leaveStaff(Store s, JsonObject u) {
        return s.where("users", x -> x.get("dataId").getAsInt() == u.get("dataId").getAsInt()
                || (text(x, "companyId").equals(text(u, "companyId")) && examinerOf(u, num(x, "deptId"))));
    }

    static Object qingjiaInfo(Store s, Request r, JsonObject u) {
        int wanted = r.intParam("userId", 0);
        JsonObject who = wanted == 0 ? u : null;
        for (JsonObject x : leaveStaff(s, u)) {
            if (x.get("dataId").getAsInt() == wanted) {
                who = x;
            }
        }
        if (who == null) {
            return Reply.fail("无权为该员工登记请假");
        }
        JsonObject f = new JsonObject();
        f.add("userId", who.get("dataId"));
        f.addProperty("realName", text(who, "realName"));
        JsonArray types = new JsonArray();
        types.add(option(1, "请假"));
        types.add(option(2, "调休"));
        f.add("typeList", types);
        f.add("qingjiaList", Reply.array(s.list("qingjiaKinds")));
        f.add("tiaoxiuList", Reply.array(s.list("tiaoxiuKinds")));
        String deptId = text(who, "deptId");
        f.add("shiftList", Reply.array(s.where("shifts", x -> text(x, "deptId").equals(deptId))));
        return Reply.ok(f);
    }

    static Object deptUsers(Store s, JsonObject u) {
        List<JsonObject> depts = new ArrayList<>();
        List<JsonObject> staff = leaveStaff(s, u);
        for (JsonElement d : u.getAsJsonArray("deptIds")) {
            JsonObject dept = dept(s, d.getAsString());
            if (dept == null) {
                continue;
            }
            JsonArray people = new JsonArray();
            for (JsonObject x : staff) {
                if (text(x, "deptId").equals(d.getAsString())) {
                    JsonObject p = new JsonObject();
                    p.add("dataId", x.get("dataId"));
                    p.addProperty("realName", text(x, "realName"));
                    p.addProperty("userName", text(x, "userName"));
                    p.addProperty("deptName", text(dept, "name"));
                    p.addProperty("sex", num(x, "sex"));
                    p.addProperty("avatarImg", text(x, "userThumb"));
                    people.add(p);
                }
            }
            JsonObject row = new JsonObject();
            row.add("dataId", dept.get("dataId"));
            row.addProperty("name", text(dept, "name"));
            row.add("renshiList", people);
            depts.add(row);
        }
        return Reply.ok("deptList", depts);
    }

    /** One leave row of the app's dateStr: "D HH:mm,D HH:mm". */
    static JsonObject leaveRow(String span, String days, String desc) {
        String[] ends = span.split(",");
        if (ends.length != 2 || ends[0].trim().length() < 16 || ends[1].trim().length() < 16) {
            return null;
        }
        JsonObject row = new JsonObject();
        row.addProperty("qingjiaDate", ends[0].trim().substring(0, 10));
        row.addProperty("startTime", ends[0].trim().substring(11, 16));
        row.addProperty("endTime", ends[1].trim().substring(11, 16));
        row.addProperty("days", days);
        row.addProperty("desc", desc == null || desc.equals("null") ? "" : desc);
        return row;
    }

    static boolean overlaps(JsonObject a, JsonObject b) {
        return text(a, "qingjiaDate").equals(text(b, "qingjiaDate"))
                && text(a, "startTime").compareTo(text(b, "endTime")) < 0
                && text(b, "startTime").compareTo(text(a, "endTime")) < 0;
    }

    /** The existing leave of the person (not rejected, other than skipId) that overlaps a row, or null. */
    static JsonObject clash(Store s, String userId, JsonObject row, String skipId) {
        for (JsonObject q : s.where("qingjias", x -> text(x, "userId").equals(userId)
                && num(x, "status") != REJECTED && !id(x).equals(skipId))) {
            for (JsonElement e : q.getAsJsonArray("rows")) {
                if (overlaps(e.getAsJsonObject(), row)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static Object checkQingjiaTime(Store s, Request r) {
        JsonObject reply = Reply.ok();
        reply.addProperty("msg", "");
        for (String span : r.param("dateStr").split(SEP)) {
            JsonObject row = span.isEmpty() ? null : leaveRow(span, "", "");
            JsonObject clash = row == null ? null : clash(s, r.param("userId"), row, "");
            if (clash != null) {
                reply.addProperty("msg", "该员工" + text(clash, "qingjiaDate") + " " + text(clash, "startTime") + "-"
                        + text(clash, "endTime") + "已有请假记录");
                break;
            }
        }
        return reply;
    }

    static Object qingjiaAdd(Store s, Request r, JsonObject u) {
        JsonObject who = null;
        for (JsonObject x : leaveStaff(s, u)) {
            if (text(x, "dataId").equals(r.param("userId"))) {
                who = x;
            }
        }
        if (who == null) {
            return Reply.fail("请选择请假人员");
        }
        String type = r.param("type");
        JsonObject kind = s.find(type.equals("2") ? "tiaoxiuKinds" : "qingjiaKinds", "dataId", r.param("qingjiaId"));
        if (!(type.equals("1") || type.equals("2")) || kind == null) {
            return Reply.fail("请选择请假类别");
        }
        JsonObject shift = s.find("shifts", "dataId", r.param("shiftId"));
        if (shift == null) {
            return Reply.fail("请选择班次");
        }
        String[] spans = r.param("dateStr").split(SEP);
        String[] hours = r.param("hourStr").split(SEP);
        String[] descs = r.param("descStr").split(SEP);
        JsonObject old = r.intParam("dataId", 0) == 0 ? null : s.find("qingjias", "dataId", r.param("dataId"));
        if (r.intParam("dataId", 0) != 0 && (old == null || num(old, "status") == APPROVED)) {
            return Reply.fail(old == null ? "该请假记录不存在" : "已通过的请假不能修改");
        }
        JsonArray rows = new JsonArray();
        for (int i = 0; i < spans.length; i++) {
            if (spans[i].isEmpty()) {
                continue;
            }
            JsonObject row = leaveRow(spans[i], i < hours.length ? hours[i] : "", i < descs.length ? descs[i] : "");
            if (row == null || text(row, "days").isEmpty()) {
                return Reply.fail("请假明细" + (i + 1) + "不完整");
            }
            JsonObject clash = clash(s, text(who, "dataId"), row, old == null ? "" : id(old));
            if (clash != null) {
                return Reply.fail("该员工" + text(clash, "qingjiaDate") + " " + text(clash, "startTime") + "-"
                        + text(clash, "endTime") + "已有请假记录");
            }
            rows.add(row);
        }
        if (rows.size() == 0) {
            return Reply.fail("请添加请假明细");
        }
        JsonObject q = new JsonObject();
        q.add("userId", who.get("dataId"));
        q.addProperty("realName", text(who, "realName"));
        q.addProperty("sex", num(who, "sex"));
        q.addProperty("avatarImg", text(who, "userThumb"));
        q.addProperty("deptId", num(who, "deptId"));
        q.add("creatorId", u.get("dataId"));
        q.addProperty("type", Integer.parseInt(type));
        q.addProperty("typeName", type.equals("2") ? "调休" : "请假");
        q.add("qingjiaId", kind.get("dataId"));
        q.addProperty("qingjiaName", text(kind, "name"));
        q.add("shiftId", shift.get("dataId"));
        q.addProperty("shiftName", text(shift, "name"));
        q.addProperty("workHour", text(shift, "desc"));
        q.add("rows", rows);
        q.addProperty("status", WAITING);
        q.addProperty("applyDate", now());
        q.add("imgs", keepImages(s, r, old, filesUrl(s, u)));
        if (old == null) {
            q.add("examineList", new JsonArray());
            s.insert("qingjias", q);
        } else {
            s.update("qingjias", id(old), q);
        }
        CoreEndpoints.messageExaminers(s, num(who, "deptId"), num(who, "dataId"), 3, spans(q),
                text(who, "realName") + "的请假申请待审批");
        return Reply.ok();
    }

    /** Total of the rows' "HH:mm" durations in days of the shift's hours, as the add screen shows it. */
    static String total(JsonObject q) {
        int minutes = 0;
        for (JsonElement e : q.getAsJsonArray("rows")) {
            String d = text(e.getAsJsonObject(), "days");
            if (d.length() >= 5) {
                minutes += Integer.parseInt(d.substring(0, 2)) * 60 + Integer.parseInt(d.substring(3, 5));
            }
        }
        int day = (int) (Double.parseDouble(text(q, "workHour").isEmpty() ? "8" : text(q, "workHour")) * 60);
        return (minutes / day) + "天" + (minutes % day / 60) + "小时" + (minutes % day % 60) + "分钟";
    }

    static String spans(JsonObject q) {
        StringBuilder b = new StringBuilder();
        for (JsonElement e : q.getAsJsonArray("rows")) {
            JsonObject row = e.getAsJsonObject();
            b.append(b.length() == 0 ? "" : "；").append(text(row, "qingjiaDate")).append(' ')
                    .append(text(row, "startTime")).append('-').append(text(row, "endTime"));
        }
        return b.toString();
    }

    static boolean inMonth(JsonObject q, String month) {
        if (month.isEmpty()) {
            return true;
        }
        for (JsonElement e : q.getAsJsonArray("rows")) {
            if (text(e.getAsJsonObject(), "qingjiaDate").startsWith(month)) {
                return true;
            }
        }
        return false;
    }

    static JsonObject detail(String name, String value) {
        JsonObject d = new JsonObject();
        d.addProperty("name", name);
        d.addProperty("descriptions", value);
        return d;
    }

    /** qingjiaListQry: the leave the user registered or took, newest first, by month, type and status. */
    static Object qingjiaList(Store s, Request r, JsonObject u) {
        String me = id(u);
        String month = r.param("dateQuery").trim();
        int type = r.intParam("type", 0);
        int status = r.intParam("status", 0);
        List<JsonObject> mine = s.where("qingjias", x -> (text(x, "creatorId").equals(me) || text(x, "userId").equals(me))
                && inMonth(x, month) && (type == 0 || num(x, "type") == type) && (status == 0 || num(x, "status") == status));
        mine.sort(Comparator.comparing((JsonObject x) -> text(x, "applyDate")).thenComparing(x -> num(x, "dataId")).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject q : mine) {
            int st = num(q, "status");
            JsonObject row = new JsonObject();
            row.add("dataId", q.get("dataId"));
            row.addProperty("name", text(q, "realName"));
            row.addProperty("sex", num(q, "sex"));
            row.addProperty("avatarImg", text(q, "avatarImg"));
            row.addProperty("examineStatusStr", statusName(st));
            row.addProperty("colorValue", statusColor(st));
            JsonArray details = new JsonArray();
            details.add(detail("类型", text(q, "typeName") + "-" + text(q, "qingjiaName")));
            details.add(detail("时间", spans(q)));
            details.add(detail("时长", total(q)));
            details.add(detail("申请时间", text(q, "applyDate")));
            row.add("detailList", details);
            rows.add(row);
        }
        JsonObject reply = Reply.ok();
        reply.add("itemList", Reply.array(page(rows, r, reply)));
        JsonArray types = new JsonArray();
        types.add(option(0, "全部"));
        types.add(option(1, "请假"));
        types.add(option(2, "调休"));
        reply.add("typeList", types);
        reply.add("statusList", statusOptions());
        reply.addProperty("dateQuery", month);
        reply.addProperty("dateShow", month.isEmpty() ? "全部月份" : month.replace("-", "年") + "月");
        return reply;
    }

    static Object qingjiaDetail(Store s, Request r, JsonObject u) {
        JsonObject q = s.find("qingjias", "dataId", r.param("dataId"));
        if (q == null) {
            return Reply.fail("该请假记录不存在");
        }
        boolean own = text(q, "creatorId").equals(id(u)) || text(q, "userId").equals(id(u));
        if (!own && !examinerOf(u, num(q, "deptId"))) {
            return Reply.fail("无权查看该请假记录");
        }
        JsonObject f = new JsonObject();
        f.add("dataId", q.get("dataId"));
        f.add("userId", q.get("userId"));
        f.addProperty("realName", text(q, "realName"));
        f.add("type", q.get("type"));
        f.addProperty("typeName", text(q, "typeName"));
        f.add("qingjiaId", q.get("qingjiaId"));
        f.addProperty("qingjiaName", text(q, "qingjiaName"));
        f.add("shiftId", q.get("shiftId"));
        f.addProperty("shiftName", text(q, "shiftName"));
        f.addProperty("workHour", text(q, "workHour"));
        f.addProperty("dateStr", spans(q));
        f.addProperty("timeStr", total(q));
        f.addProperty("status", num(q, "status"));
        f.addProperty("examineStatus", statusName(num(q, "status")));
        f.addProperty("isAllowEdit", own && num(q, "status") != APPROVED ? 1 : 0);
        f.add("itemList", q.getAsJsonArray("rows").deepCopy());
        f.add("examineList", history(q));
        f.add("imgList", images(q));
        return Reply.ok(f);
    }

    static Object qingjiaExamineList(Store s, Request r, JsonObject u) {
        String keyword = r.param("keyword").trim();
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> all = queue(s, "qingjias", u, r.param("status"));
        all.sort(Comparator.comparing((JsonObject x) -> text(x, "applyDate")).reversed());
        for (JsonObject q : all) {
            if (!keyword.isEmpty() && !text(q, "realName").contains(keyword)) {
                continue;
            }
            int st = num(q, "status");
            JsonObject row = new JsonObject();
            row.add("dataId", q.get("dataId"));
            row.addProperty("typeName", text(q, "realName") + " " + text(q, "typeName") + "-" + text(q, "qingjiaName"));
            row.addProperty("name", text(dept(s, num(q, "deptId")), "name"));
            row.addProperty("applyDateStr", text(q, "applyDate"));
            row.addProperty("qingjiaDate", spans(q));
            row.addProperty("examineStatusStr", statusName(st));
            row.addProperty("colorValue", statusColor(st));
            row.addProperty("isAllowExamine", st == WAITING ? 1 : 0);
            rows.add(row);
        }
        JsonObject reply = Reply.ok();
        reply.add("qingjiaList", Reply.array(page(rows, r, reply)));
        return reply;
    }

    // ---- expense claims

    static Object feeOddNum(Store s, JsonObject u) {
        int next = 1;
        for (JsonObject f : s.list("fees")) {
            next = Math.max(next, num(f, "oddNum") + 1);
        }
        List<JsonObject> depts = new ArrayList<>();
        for (JsonElement d : u.getAsJsonArray("deptIds")) {
            JsonObject dept = dept(s, d.getAsString());
            if (dept != null) {
                depts.add(option(dept.get("dataId").getAsInt(), text(dept, "name")));
            }
        }
        JsonObject reply = Reply.ok("deptList", depts);
        reply.addProperty("oddNum", next);
        reply.add("nameList", Reply.array(s.list("feeKinds")));
        return reply;
    }

    static Object feeAdd(Store s, Request r, JsonObject u) {
        JsonObject dept = null;
        for (JsonElement d : u.getAsJsonArray("deptIds")) {
            if (d.getAsString().equals(r.param("deptId"))) {
                dept = dept(s, d.getAsString());
            }
        }
        if (dept == null) {
            return Reply.fail("请选择报销项目");
        }
        String[] names = r.param("nameStr").split(SEP);
        String[] types = r.param("typeIdStr").split(",");
        String[] moneys = r.param("moneyStr").split(",");
        String[] descs = r.param("descriptionsStr").split(SEP);
        if (r.param("nameStr").isEmpty() || names.length != types.length || names.length != moneys.length) {
            return Reply.fail("请填写报销明细");
        }
        JsonArray details = new JsonArray();
        double sum = 0;
        for (int i = 0; i < names.length; i++) {
            JsonObject kind = s.find("feeKinds", "dataId", types[i].trim());
            double money;
            try {
                money = Double.parseDouble(moneys[i].trim());
            } catch (NumberFormatException e) {
                money = -1;
            }
            if (kind == null || money <= 0) {
                return Reply.fail(kind == null ? "报销类型不存在" : "报销金额必须大于0");
            }
            JsonObject d = new JsonObject();
            d.addProperty("name", names[i]);
            d.add("typeId", kind.get("dataId"));
            d.addProperty("typeName", text(kind, "name"));
            d.addProperty("money", money);
            d.addProperty("moneyStr", String.format(Locale.ROOT, "%.2f", money));
            d.addProperty("descriptions", i < descs.length && !descs[i].equals("null") ? descs[i] : "");
            details.add(d);
            sum += money;
        }
        JsonObject old = r.intParam("dataId", 0) == 0 ? null : s.find("fees", "dataId", r.param("dataId"));
        if (r.intParam("dataId", 0) != 0 && (old == null || !text(old, "userId").equals(id(u))
                || num(old, "status") == APPROVED)) {
            return Reply.fail("该报销不能修改");
        }
        JsonObject fee = new JsonObject();
        fee.add("userId", u.get("dataId"));
        fee.addProperty("actionRealName", text(u, "realName"));
        fee.add("deptId", dept.get("dataId"));
        fee.addProperty("deptName", text(dept, "name"));
        fee.addProperty("money", Math.round(sum * 100) / 100.0);
        fee.addProperty("name", names[0]);
        fee.add("typeId", details.get(0).getAsJsonObject().get("typeId"));
        fee.addProperty("typeName", text(details.get(0).getAsJsonObject(), "typeName"));
        fee.addProperty("descriptions", text(details.get(0).getAsJsonObject(), "descriptions"));
        fee.add("detailList", details);
        fee.addProperty("status", WAITING);
        fee.addProperty("addTimeStr", now());
        fee.add("imgs", keepImages(s, r, old, filesUrl(s, u)));
        if (old == null) {
            fee.addProperty("oddNum", String.valueOf(((JsonObject) feeOddNum(s, u)).get("oddNum").getAsInt()));
            fee.add("examineList", new JsonArray());
            s.insert("fees", fee);
        } else {
            s.update("fees", id(old), fee);
        }
        CoreEndpoints.messageExaminers(s, num(dept, "dataId"), num(u, "dataId"), 4, now(), text(u, "realName") + "的报销申请待审批");
        return Reply.ok();
    }

    static JsonObject feeRow(JsonObject f, JsonObject u) {
        int st = num(f, "status");
        JsonObject row = new JsonObject();
        for (String k : new String[]{"dataId", "oddNum", "deptId", "deptName", "actionRealName", "addTimeStr", "money",
                "typeName", "descriptions", "detailList"}) {
            row.add(k, f.get(k).deepCopy());
        }
        row.addProperty("name", text(f, "actionRealName")); // the claimant, as the list rows show it (报销人)
        row.addProperty("examineStatusDepict", statusName(st));
        row.addProperty("colorValue", statusColor(st));
        row.addProperty("isAllowEdit", text(f, "userId").equals(id(u)) && st != APPROVED ? 1 : 0);
        row.add("examineList", history(f));
        row.add("imgList", images(f));
        return row;
    }

    static Object feeList(Store s, Request r, JsonObject u) {
        int status = r.intParam("statusId", 0);
        int type = r.intParam("typeId", 0);
        String keyword = r.param("keyword").trim();
        List<JsonObject> mine = s.where("fees", f -> text(f, "userId").equals(id(u))
                && (status == 0 || num(f, "status") == status)
                && (type == 0 || f.getAsJsonArray("detailList").toString().contains("\"typeId\":" + type + ","))
                && (keyword.isEmpty() || (text(f, "name") + text(f, "oddNum") + text(f, "descriptions")).contains(keyword)));
        mine.sort(Comparator.comparing((JsonObject f) -> num(f, "oddNum")).reversed());
        List<JsonObject> rows = new ArrayList<>();
        mine.forEach(f -> rows.add(feeRow(f, u)));
        JsonObject reply = Reply.ok();
        reply.add("itemList", Reply.array(page(rows, r, reply)));
        reply.add("statusList", statusOptions());
        JsonArray types = new JsonArray();
        types.add(option(0, "全部"));
        s.list("feeKinds").forEach(k -> types.add(option(k.get("dataId").getAsInt(), text(k, "name"))));
        reply.add("typeList", types);
        return reply;
    }

    static Object feeDel(Store s, Request r, JsonObject u) {
        JsonObject f = s.find("fees", "dataId", r.param("dataId"));
        if (f == null || !text(f, "userId").equals(id(u))) {
            return Reply.fail("该报销不存在");
        }
        if (num(f, "status") == APPROVED) {
            return Reply.fail("已通过的报销不能删除");
        }
        s.delete("fees", id(f));
        return Reply.ok();
    }

    static Object feeExamineList(Store s, Request r, JsonObject u) {
        String keyword = r.param("keyword").trim();
        List<JsonObject> all = queue(s, "fees", u, r.param("status"));
        all.sort(Comparator.comparing((JsonObject f) -> num(f, "oddNum")).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : all) {
            if (keyword.isEmpty() || (text(f, "actionRealName") + text(f, "oddNum") + text(f, "name")).contains(keyword)) {
                rows.add(feeRow(f, u));
            }
        }
        JsonObject reply = Reply.ok();
        reply.add("itemList", Reply.array(page(rows, r, reply)));
        return reply;
    }

    /**
     * api/?a=app&m=reimbursementDownload (dataId, uId): writes the claim as a PDF for its applicant or an examiner of
     * its department, keeps it and answers its address.
     */
    static Object feePdf(Store s, Request r, JsonObject u) throws IOException {
        JsonObject f = s.find("fees", "dataId", r.param("dataId"));
        if (u == null) {
            return Reply.fail("用户不存在");
        }
        if (f == null || !(text(f, "userId").equals(id(u)) || examinerOf(u, num(f, "deptId")))) {
            return Reply.fail("该报销不存在");
        }
        List<String> lines = new ArrayList<>();
        lines.add("Reimbursement B" + text(f, "oddNum"));
        lines.add("Applicant id " + text(f, "userId") + "  Dept id " + text(f, "deptId") + "  " + text(f, "addTimeStr"));
        int i = 1;
        for (JsonElement e : f.getAsJsonArray("detailList")) {
            JsonObject d = e.getAsJsonObject();
            lines.add(i++ + ". type " + text(d, "typeId") + "  amount " + text(d, "moneyStr"));
        }
        lines.add("Total " + String.format(Locale.ROOT, "%.2f", f.get("money").getAsDouble()) + "  Status "
                + (num(f, "status") == WAITING ? "waiting" : num(f, "status") == APPROVED ? "approved" : "rejected"));
        String kept = s.keepFile("B" + text(f, "oddNum") + ".pdf", pdf(lines));
        JsonObject reply = Reply.ok();
        reply.addProperty("url", filesUrl(s, u) + "/" + kept);
        return reply;
    }

    /** A one-page PDF with the lines in Helvetica. */
    static byte[] pdf(List<String> lines) {
        StringBuilder content = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL\n");
        for (String line : lines) {
            content.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)"))
                    .append(") Tj T*\n");
        }
        content.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        byte[] bytes = pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
        return out.toByteArray();
    }

    // ---- sign-off requests

    static JsonObject person(Store s, Object userId) {
        JsonObject x = user(s, userId);
        if (x == null) {
            return null;
        }
        JsonObject p = new JsonObject();
        p.add("dataId", x.get("dataId"));
        p.addProperty("name", text(x, "realName"));
        p.addProperty("realName", text(x, "realName"));
        p.addProperty("roleStr", text(x, "role"));
        p.addProperty("sex", num(x, "sex"));
        p.addProperty("userThumb", text(x, "userThumb"));
        return p;
    }

    static JsonArray people(Store s, JsonArray ids) {
        JsonArray a = new JsonArray();
        if (ids != null) {
            for (JsonElement e : ids) {
                JsonObject p = person(s, e.getAsString());
                if (p != null) {
                    a.add(p);
                }
            }
        }
        return a;
    }

    static Object qianpiTypes(Store s, JsonObject u) {
        List<JsonObject> menus = new ArrayList<>();
        for (JsonObject t : s.where("qianpiTypes", t -> text(t, "companyId").equals(text(u, "companyId")))) {
            JsonObject m = new JsonObject();
            m.add("dataId", t.get("dataId"));
            m.addProperty("name", text(t, "name"));
            m.add("examineUserList", people(s, t.getAsJsonArray("examineUserIds")));
            m.add("ncopyUserList", people(s, t.getAsJsonArray("ncopyUserIds")));
            menus.add(m);
        }
        return Reply.ok("menuList", menus);
    }

    static Object qianpiUsers(Store s, Request r, JsonObject u) {
        List<String> left = List.of(r.param("userIdStr").split(","));
        String keyword = r.param("keyword").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : s.where("users", x -> text(x, "companyId").equals(text(u, "companyId"))
                && !left.contains(id(x)) && (keyword.isEmpty() || text(x, "realName").contains(keyword)))) {
            rows.add(person(s, id(x)));
        }
        return Reply.ok("userList", rows);
    }

    static JsonArray idList(String ids) {
        JsonArray a = new JsonArray();
        for (String id : ids.split(",")) {
            if (!id.trim().isEmpty()) {
                a.add(Integer.parseInt(id.trim()));
            }
        }
        return a;
    }

    static Object qianpiAdd(Store s, Request r, JsonObject u) {
        JsonObject kind = s.find("qianpiTypes", "dataId", r.param("typeId"));
        if (kind == null || !text(kind, "companyId").equals(text(u, "companyId"))) {
            return Reply.fail("请选择签批类型");
        }
        if (r.param("descriptions").trim().isEmpty()) {
            return Reply.fail("请输入签批内容");
        }
        boolean fixed = kind.has("examineUserIds") && kind.getAsJsonArray("examineUserIds").size() > 0;
        JsonArray examiners;
        try {
            examiners = fixed ? kind.getAsJsonArray("examineUserIds").deepCopy() : idList(r.param("examineUserIdStr"));
        } catch (NumberFormatException e) {
            return Reply.fail("审批人不存在");
        }
        if (examiners.size() == 0) {
            return Reply.fail("审批人不能为空！");
        }
        for (JsonElement e : examiners) {
            JsonObject x = user(s, e.getAsString());
            if (x == null || !text(x, "companyId").equals(text(u, "companyId"))) {
                return Reply.fail("审批人不存在");
            }
        }
        JsonObject old = r.intParam("dataId", 0) == 0 ? null : s.find("qianpis", "dataId", r.param("dataId"));
        if (r.intParam("dataId", 0) != 0 && (old == null || !text(old, "userId").equals(id(u))
                || num(old, "status") == APPROVED || (num(old, "status") == WAITING && num(old, "step") > 0))) {
            return Reply.fail("审核过程中不可修改！");
        }
        JsonObject q = new JsonObject();
        q.add("userId", u.get("dataId"));
        q.addProperty("realName", text(u, "realName"));
        q.add("typeId", kind.get("dataId"));
        q.addProperty("typeName", text(kind, "name"));
        q.addProperty("type", fixed ? 1 : 2);
        q.addProperty("descriptions", r.param("descriptions").trim());
        q.add("examineUserIds", examiners);
        q.add("ncopyUserIds", idList(r.param("ncopyUserIdStr")));
        q.addProperty("step", 0);
        q.addProperty("status", WAITING);
        q.addProperty("applyDate", now());
        q.add("readBy", new JsonArray());
        q.add("imgs", keepImages(s, r, old, filesUrl(s, u)));
        if (old == null) {
            int next = 1;
            for (JsonObject x : s.list("qianpis")) {
                next = Math.max(next, num(x, "oddNum") + 1);
            }
            q.addProperty("oddNum", next);
            q.add("examineList", new JsonArray());
            s.insert("qianpis", q);
        } else {
            s.update("qianpis", id(old), q);
        }
        CoreEndpoints.message(s, examiners.get(0).getAsInt(), num(u, "deptId"), 9, 2, now(), text(u, "realName") + "的签呈待审批");
        return Reply.ok();
    }

    /** The sign-off's examiner whose turn it is, or "" once decided. */
    static String turn(JsonObject q) {
        JsonArray ids = q.getAsJsonArray("examineUserIds");
        int step = num(q, "step");
        return num(q, "status") == WAITING && step < ids.size() ? ids.get(step).getAsString() : "";
    }

    static boolean examinedBy(JsonObject q, JsonObject u) {
        JsonArray ids = q.getAsJsonArray("examineUserIds");
        for (int i = 0; i < Math.min(num(q, "step") + 1, ids.size()); i++) {
            if (ids.get(i).getAsString().equals(id(u)) && !turn(q).equals(id(u))) {
                return true;
            }
        }
        return false;
    }

    /** Status 1: waiting for the user; 2: handled by him; 3: copied to him. */
    static List<JsonObject> qianpiQueue(Store s, JsonObject u, String status) {
        Predicate<JsonObject> test;
        switch (status) {
            case "2": test = q -> examinedBy(q, u); break;
            case "3": test = q -> q.getAsJsonArray("ncopyUserIds").contains(u.get("dataId")); break;
            default: test = q -> turn(q).equals(id(u));
        }
        return s.where("qianpis", test);
    }

    static JsonObject qianpiRow(JsonObject q, JsonObject u) {
        int st = num(q, "status");
        JsonObject row = new JsonObject();
        row.add("dataId", q.get("dataId"));
        row.addProperty("typeName", text(q, "typeName"));
        row.addProperty("name", text(q, "realName"));
        row.addProperty("desc", text(q, "descriptions"));
        row.addProperty("applyDateStr", text(q, "applyDate"));
        row.addProperty("examineStatusStr", statusName(st));
        row.addProperty("colorValue", statusColor(st));
        row.addProperty("isAllowEdit", text(q, "userId").equals(id(u)) && st != APPROVED && num(q, "step") == 0 ? 1 : 0);
        row.addProperty("isAllowExamine", turn(q).equals(id(u)) ? 1 : 0);
        row.addProperty("isRead", q.getAsJsonArray("readBy").contains(u.get("dataId")) ? 1 : 2);
        return row;
    }

    static boolean qianpiFilter(JsonObject q, Request r, String statusParam) {
        String month = r.param("dateQuery").trim();
        int type = r.intParam("typeId", 0);
        int status = r.intParam(statusParam, 0);
        return (month.isEmpty() || text(q, "applyDate").startsWith(month)) && (type == 0 || num(q, "typeId") == type)
                && (status == 0 || num(q, "status") == status);
    }

    static void qianpiOptions(Store s, JsonObject u, JsonObject reply, String month) {
        JsonArray types = new JsonArray();
        types.add(option(0, "全部"));
        s.where("qianpiTypes", t -> text(t, "companyId").equals(text(u, "companyId")))
                .forEach(t -> types.add(option(t.get("dataId").getAsInt(), text(t, "name"))));
        reply.add("typeList", types);
        reply.add("statusList", statusOptions());
        reply.addProperty("dateQuery", month);
        reply.addProperty("dateShow", month.isEmpty() ? "全部月份" : month);
    }

    static Object qianpiList(Store s, Request r, JsonObject u) {
        List<JsonObject> mine = s.where("qianpis", q -> text(q, "userId").equals(id(u)) && qianpiFilter(q, r, "statusId"));
        mine.sort(Comparator.comparing((JsonObject q) -> num(q, "oddNum")).reversed());
        List<JsonObject> rows = new ArrayList<>();
        mine.forEach(q -> rows.add(qianpiRow(q, u)));
        JsonObject reply = Reply.ok();
        reply.add("dataList", Reply.array(page(rows, r, reply)));
        qianpiOptions(s, u, reply, r.param("dateQuery").trim());
        return reply;
    }

    static Object qianpiExamineList(Store s, Request r, JsonObject u) {
        String keyword = r.param("keyword").trim();
        List<JsonObject> all = qianpiQueue(s, u, r.param("status").isEmpty() ? "1" : r.param("status"));
        all.removeIf(q -> !(keyword.isEmpty() || (text(q, "realName") + text(q, "descriptions")).contains(keyword))
                || !qianpiFilter(q, r, "none"));
        all.sort(Comparator.comparing((JsonObject q) -> num(q, "oddNum")).reversed());
        List<JsonObject> rows = new ArrayList<>();
        all.forEach(q -> rows.add(qianpiRow(q, u)));
        JsonObject reply = Reply.ok();
        reply.add("qianpiList", Reply.array(page(rows, r, reply)));
        qianpiOptions(s, u, reply, r.param("dateQuery").trim());
        reply.addProperty("ncopyCount", (int) qianpiQueue(s, u, "3").stream()
                .filter(q -> !q.getAsJsonArray("readBy").contains(u.get("dataId"))).count());
        return reply;
    }

    static Object qianpiDetail(Store s, Request r, JsonObject u) {
        JsonObject q = s.find("qianpis", "dataId", r.param("dataId"));
        boolean copied = q != null && q.getAsJsonArray("ncopyUserIds").contains(u.get("dataId"));
        if (q == null || !(text(q, "userId").equals(id(u)) || q.getAsJsonArray("examineUserIds").contains(u.get("dataId"))
                || copied)) {
            return Reply.fail("该签批不存在");
        }
        if (copied && !q.getAsJsonArray("readBy").contains(u.get("dataId"))) {
            JsonArray read = q.getAsJsonArray("readBy").deepCopy();
            read.add(u.get("dataId"));
            JsonObject change = new JsonObject();
            change.add("readBy", read);
            s.update("qianpis", id(q), change);
        }
        JsonObject f = qianpiRow(q, u);
        f.addProperty("oddNum", num(q, "oddNum"));
        f.add("typeId", q.get("typeId"));
        f.add("type", q.get("type"));
        f.addProperty("descriptions", text(q, "descriptions"));
        f.addProperty("status", num(q, "status"));
        f.add("examineList", history(q));
        f.add("examineUserList", people(s, q.getAsJsonArray("examineUserIds")));
        f.add("ncopyUserList", people(s, q.getAsJsonArray("ncopyUserIds")));
        f.add("imgList", images(q));
        return Reply.ok(f);
    }

    static Object qianpiDel(Store s, Request r, JsonObject u) {
        JsonObject q = s.find("qianpis", "dataId", r.param("dataId"));
        if (q == null || !text(q, "userId").equals(id(u))) {
            return Reply.fail("该签批不存在");
        }
        if (num(q, "status") == WAITING && num(q, "step") > 0 || num(q, "status") == APPROVED) {
            return Reply.fail("审核过程中不可删除！");
        }
        s.delete("qianpis", id(q));
        return Reply.ok();
    }

    static Object qianpiExamine(Store s, Request r, JsonObject u) {
        JsonObject q = s.find("qianpis", "dataId", r.param("dataId"));
        if (q != null && num(q, "status") == WAITING && !turn(q).equals(id(u))) {
            return Reply.fail("您没有审核该签批的权限");
        }
        JsonObject refused = decide(s, "qianpis", q, u, r.param("status"), r.param("examineDescription"));
        if (refused != null) {
            return refused;
        }
        JsonObject after = s.find("qianpis", "dataId", id(q));
        JsonObject change = new JsonObject();
        change.addProperty("step", num(q, "step") + 1);
        if (num(after, "status") == APPROVED && num(q, "step") + 1 < q.getAsJsonArray("examineUserIds").size()) {
            change.addProperty("status", WAITING); // approved by this examiner: on to the next
        }
        s.update("qianpis", id(q), change);
        JsonObject decided = s.find("qianpis", "dataId", id(q));
        if (turn(decided).isEmpty()) {
            CoreEndpoints.message(s, num(q, "userId"), num(user(s, text(q, "userId")), "deptId"), 9, 1, text(q, "applyDate"),
                    "你的签呈" + statusName(num(decided, "status")));
        } else {
            CoreEndpoints.message(s, Integer.parseInt(turn(decided)), num(user(s, text(q, "userId")), "deptId"), 9, 2,
                    text(q, "applyDate"), text(q, "realName") + "的签呈待审批");
        }
        return Reply.ok();
    }

    /** examineMarkRead: every sign-off copied to the user counts as read. */
    static Object markRead(Store s, JsonObject u) {
        for (JsonObject q : qianpiQueue(s, u, "3")) {
            JsonArray read = q.getAsJsonArray("readBy").deepCopy();
            if (!read.contains(u.get("dataId"))) {
                read.add(u.get("dataId"));
                JsonObject change = new JsonObject();
                change.add("readBy", read);
                s.update("qianpis", id(q), change);
            }
        }
        return Reply.ok();
    }
}
