/*
 * Part of the stand-in server (see StubServer): the endpoints of the project hub and its staff work: staff
 * files (list, details, onboarding, edits, custom photo and text items, head photo, deletion, resubmission),
 * resignation with signature, enrolment on attendance machines, the daily attendance sheet and the monthly check
 * with the employee's signature, morning-meeting and training sign-in records, the project hub's function list and
 * the post/checkpoint-to-staff map; plus the ID-card reader behind CardApi (index.php), which "reads" an uploaded
 * photo by matching its bytes against the card photos in seed/files (list "idCards").
 * Data: seed/staff.json. Staff are "staff" (dataId = userId), attendance rows "attendance", monthly signatures
 * "monthSigns", meeting/training records "staffQiandao", resignations "quits". Attendance machines and who is
 * enrolled on them are ClockEndpoints' "kaoqinjis" and "kaoqinjiUsers" (deviceId, userId); the posts and checkpoints of
 * the map are ProjectEndpoints' areas "gangweis" and checkpoints "jcds" (a checkpoint's linked staff in its "userIds").
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class StaffEndpoints {
    private static final String FILES = "http://c1.server.example/files/";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM");
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private StaffEndpoints() {
    }

    private interface UserEndpoint {
        Object handle(Request r, JsonObject user) throws Exception;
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
        server.on("index.php", r -> card(s, r));
        on(server, "renshiListQry", (r, u) -> renshiListQry(s, r, u));
        on(server, "userInfoDetail", (r, u) -> userInfoDetail(s, r, u));
        on(server, "identityCardQry", (r, u) -> identityCardQry(s, r, u));
        on(server, "simpleRuZhiAdd", (r, u) -> simpleRuZhiAdd(s, r, u));
        on(server, "userInfoEdit", (r, u) -> userInfoEdit(s, r, u));
        on(server, "userDel", (r, u) -> userDel(s, r, u));
        on(server, "resubmitExamine", (r, u) -> resubmitExamine(s, r, u));
        on(server, "userQuitAdd", (r, u) -> userQuitAdd(s, r, u));
        on(server, "kaoqinjiListQry", (r, u) -> kaoqinjiListQry(s, r, u));
        on(server, "updateKaoqinJiInfo", (r, u) -> updateKaoqinJiInfo(s, r, u));
        on(server, "kaoqinListQry", (r, u) -> kaoqinListQry(s, r, u));
        on(server, "kaoqinUserList", (r, u) -> kaoqinUserList(s, r, u));
        on(server, "addKaoqinUser", (r, u) -> addKaoqinUser(s, r, u));
        on(server, "kaoqinCheckList", (r, u) -> kaoqinCheckList(s, r, u));
        on(server, "userKaoqinDetails", (r, u) -> userKaoqinDetails(s, r, u));
        on(server, "kaoqinCheckInfoDetail", (r, u) -> kaoqinCheckInfoDetail(s, r, u));
        on(server, "kaoqinCheckInfoEdit", (r, u) -> kaoqinCheckInfoEdit(s, r, u));
        on(server, "kaoqinCheckSign", (r, u) -> kaoqinCheckSign(s, r, u));
        on(server, "qiandaoListQry", (r, u) -> qiandaoListQry(s, r, u));
        on(server, "addQiandao", (r, u) -> addQiandao(s, r, u));
        on(server, "delQiandao", (r, u) -> delQiandao(s, r, u));
        on(server, "deptInfo", (r, u) -> deptInfo(s, r, u));
        on(server, "deptManagementMap", (r, u) -> deptManagementMap(s, r, u));
        on(server, "jcdLinkedMap", (r, u) -> jcdLinkedMap(s, r, u));
        on(server, "jcdLinkedChange", (r, u) -> jcdLinkedChange(s, r, u));
    }

    // ---- helpers

    static String text(JsonObject o, String f) {
        return CoreEndpoints.text(o, f);
    }

    private static int num(JsonObject o, String f) {
        try {
            return Integer.parseInt(text(o, f).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    /** The departments the user manages (user.deptIds). */
    private static boolean manages(JsonObject user, String deptId) {
        for (JsonElement id : user.getAsJsonArray("deptIds")) {
            if (id.getAsString().equals(deptId)) {
                return true;
            }
        }
        return false;
    }

    /** A staff record that belongs to a department the user manages, or null. */
    private static JsonObject staff(Store s, JsonObject user, String userId) {
        JsonObject staff = s.find("staff", "dataId", userId);
        return staff != null && manages(user, text(staff, "deptId")) ? staff : null;
    }

    private static JsonArray ids(String joined) {
        JsonArray ids = new JsonArray();
        for (String part : joined.split(",")) {
            if (!part.trim().isEmpty()) {
                ids.add(part.trim());
            }
        }
        return ids;
    }

    private static List<String> split(String joined, String separator) {
        List<String> parts = new ArrayList<>(Arrays.asList(joined.split(java.util.regex.Pattern.quote(separator), -1)));
        if (!parts.isEmpty() && parts.get(parts.size() - 1).isEmpty()) {
            parts.remove(parts.size() - 1);
        }
        return parts;
    }

    private static String at(List<String> list, int i) {
        return i < list.size() ? list.get(i) : "";
    }

    private static JsonObject named(JsonObject row, String... fields) {
        JsonObject item = new JsonObject();
        for (String f : fields) {
            if (row.has(f)) {
                item.add(f, row.get(f));
            }
        }
        return item;
    }

    private static String deptName(Store s, String deptId) {
        return text(s.find("depts", "dataId", deptId), "name");
    }

    private static LocalDate date(String day) {
        try {
            return LocalDate.parse(day, DAY);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** The month asked for (yyyy-MM), or the current month when it is empty or malformed. */
    private static YearMonth month(String dateQuery) {
        try {
            return YearMonth.parse(dateQuery.trim(), MONTH);
        } catch (DateTimeParseException e) {
            return YearMonth.now();
        }
    }

    private static String monthShow(YearMonth m) {
        return m.getYear() + "年" + String.format("%02d", m.getMonthValue()) + "月";
    }

    // ---- ID card reader (CardApi index.php)

    /** Reads the uploaded card photo: its bytes are matched against the card photos the reader knows. */
    private static Object card(Store s, Request r) throws Exception {
        JsonObject reply = new JsonObject();
        String upload = r.files().get("file");
        File file = upload == null ? null : s.file(upload);
        if (file == null || file.length() == 0) {
            reply.addProperty("code", "000001");
            reply.addProperty("msg", "未上传身份证照片");
            return reply;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        for (JsonObject card : s.list("idCards")) {
            File known = s.file(text(card, "photo"));
            if (known != null && Arrays.equals(bytes, Files.readAllBytes(known.toPath()))) {
                reply.addProperty("code", "000000");
                reply.addProperty("msg", "识别成功");
                for (String f : new String[]{"name", "sex", "nationality", "birth", "address", "num"}) {
                    reply.addProperty(f, text(card, f));
                }
                LocalDate birth = date(text(card, "birth"));
                reply.addProperty("age", birth == null ? 0 : java.time.Period.between(birth, LocalDate.now()).getYears());
                return reply;
            }
        }
        reply.addProperty("code", "000001");
        reply.addProperty("msg", "未识别到身份证信息，请重新拍摄");
        return reply;
    }

    // ---- staff files

    private static boolean contractDue(JsonObject staff) {
        LocalDate end = date(text(staff, "contractEnd"));
        return end != null && !end.isBefore(LocalDate.now()) && !end.isAfter(LocalDate.now().plusDays(30));
    }

    private static boolean birthdaySoon(JsonObject staff) {
        LocalDate birth = date(text(staff, "birthday"));
        if (birth == null) {
            return false;
        }
        LocalDate today = LocalDate.now();
        for (int d = 0; d <= 7; d++) {
            LocalDate day = today.plusDays(d);
            if (day.getMonthValue() == birth.getMonthValue() && day.getDayOfMonth() == birth.getDayOfMonth()) {
                return true;
            }
        }
        return false;
    }

    private static String jobStatusName(Store s, JsonObject staff) {
        return text(s.find("jobStatuses", "dataId", text(staff, "jobStatusId")), "name");
    }

    /** The staff row of the list (RenshiList). */
    private static JsonObject staffRow(Store s, JsonObject staff) {
        JsonObject row = named(staff, "dataId", "userName", "realName", "sex");
        row.addProperty("avatarImg", text(staff, "personalImg"));
        row.addProperty("isAvatar", text(staff, "personalImg").isEmpty() ? 2 : 1);
        boolean pending = text(staff, "examineStatus").equals("1");
        row.addProperty("examineStatusStr", pending ? "待审核" : "");
        row.addProperty("colorValue", pending ? "#FF8800" : "");
        row.addProperty("statusStr", deptName(s, text(staff, "deptId")));
        row.addProperty("jobStatusStr", jobStatusName(s, staff));
        row.addProperty("joinDateStr", text(staff, "joinDate"));
        row.addProperty("isBirthDayTip", birthdaySoon(staff) ? 1 : 2);
        row.addProperty("isLinkKaoQinJi", enrolments(s, "userId", text(staff, "dataId")).isEmpty() ? 0 : 1);
        List<String> lack = new ArrayList<>();
        for (JsonObject config : s.list("staffConfigs")) {
            if (text(config, "type").equals("2") && photos(staff, text(config, "dataId")).size() == 0) {
                lack.add(text(config, "name"));
            }
        }
        row.addProperty("electronicLackStr", String.join("、", lack));
        row.addProperty("paperLackStr", "");
        return row;
    }

    /**
     * renshiListQry: the department's staff, 20 a page; status 0 all (of job status "type", 0 any), 1 contracts
     * ending within 30 days, 2 birthdays within 7 days; keyword matches name, number or ID number.
     */
    private static Object renshiListQry(Store s, Request r, JsonObject user) {
        String deptId = r.param("dataId");
        if (!manages(user, deptId)) {
            return Reply.fail("无权查看该项目的员工");
        }
        String keyword = r.param("keyword").trim();
        int status = r.intParam("status", 0);
        int type = r.intParam("type", 0);
        List<JsonObject> all = s.where("staff", st -> text(st, "deptId").equals(deptId));
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject st : all) {
            boolean match = keyword.isEmpty() || text(st, "realName").contains(keyword)
                    || text(st, "userName").contains(keyword) || text(st, "identityCard").contains(keyword);
            boolean kind = status == 1 ? contractDue(st) : status == 2 ? birthdaySoon(st)
                    : type == 0 || num(st, "jobStatusId") == type;
            if (match && kind) {
                shown.add(staffRow(s, st));
            }
        }
        int size = Math.max(1, r.intParam("pageSize", 20));
        int page = Math.max(1, r.intParam("currentPage", 1));
        JsonObject reply = Reply.ok("renshiList",
                shown.subList(Math.min(shown.size(), (page - 1) * size), Math.min(shown.size(), page * size)));
        reply.addProperty("pageCount", (shown.size() + size - 1) / size);
        reply.addProperty("currentPage", page);
        reply.addProperty("tips", "");
        reply.addProperty("isMustAddress", 1);
        reply.addProperty("userTipSum", all.stream().filter(st -> type == 0 || num(st, "jobStatusId") == type).count());
        reply.addProperty("contractTipSum", all.stream().filter(StaffEndpoints::contractDue).count());
        reply.addProperty("birthdayTipSum", all.stream().filter(StaffEndpoints::birthdaySoon).count());
        JsonArray types = new JsonArray();
        JsonObject any = new JsonObject();
        any.addProperty("dataId", 0);
        any.addProperty("name", "全部");
        any.addProperty("choose", type == 0);
        types.add(any);
        for (JsonObject js : s.list("jobStatuses")) {
            JsonObject t = named(js, "dataId", "name");
            t.addProperty("choose", num(js, "dataId") == type);
            types.add(t);
        }
        reply.add("typeList", types);
        return reply;
    }

    private static JsonArray photos(JsonObject staff, String configId) {
        JsonArray out = new JsonArray();
        if (staff.has("photos")) {
            for (JsonElement p : staff.getAsJsonArray("photos")) {
                if (text(p.getAsJsonObject(), "configId").equals(configId)) {
                    out.add(p);
                }
            }
        }
        return out;
    }

    /** A choice list (JobStatusList) with the staff's current value checked. */
    private static JsonArray choices(Store s, String list, String current) {
        JsonArray out = new JsonArray();
        for (JsonObject row : s.list(list)) {
            JsonObject item = named(row, "dataId", "name", "isShow", "isMust");
            item.addProperty("isChecked", text(row, "dataId").equals(current) ? 1 : 0);
            item.addProperty("isAllowEdit", 1);
            out.add(item);
        }
        return out;
    }

    /** userInfoDetail: one employee's file with the choice lists its edit screens offer. */
    private static Object userInfoDetail(Store s, Request r, JsonObject user) {
        JsonObject st = staff(s, user, r.param("userId"));
        if (st == null) {
            return Reply.fail("员工不存在");
        }
        JsonObject f = named(st, "userName", "realName", "sex", "identityCard", "birthday", "nation", "address",
                "addressNow", "mobile", "urgentRealName", "urgentMobile", "joinDate", "contractStart", "contractEnd",
                "account", "bank", "sheBaoCard", "height", "isSoldier", "personalImg", "joinSign", "quitSign",
                "leaveDate", "deptId");
        f.addProperty("height", text(st, "height"));
        f.addProperty("userId", st.get("dataId").getAsInt());
        f.addProperty("dataId", st.get("dataId").getAsInt());
        f.addProperty("type", 1);
        f.addProperty("role", text(s.find("staffRoles", "dataId", text(st, "roleId")), "name"));
        f.addProperty("jobStatus", jobStatusName(s, st));
        f.addProperty("leaveType", text(s.find("quitTypes", "dataId", text(st, "leaveId")), "name"));
        f.addProperty("leaveDesc", text(st, "leaveDescription"));
        f.addProperty("isAllowEdit", 1);
        f.addProperty("isAllowEditPerImg", 1);
        f.addProperty("isAllowClikQuit", num(st, "jobStatusId") == 3 ? 0 : 1);
        f.addProperty("isBirthdayTip", birthdaySoon(st) ? 1 : 0);
        f.addProperty("isBlackList", num(st, "isAddBlacklist"));
        boolean returned = text(st, "examineStatus").equals("2");
        f.addProperty("isReSubmit", returned ? 1 : 0);
        f.addProperty("isMustProtocol", 0);
        f.addProperty("protocolImgNum", 3);
        LocalDate birth = date(text(st, "birthday"));
        int age = birth == null ? 0 : java.time.Period.between(birth, LocalDate.now()).getYears();
        f.addProperty("overAgeStr", age >= 60 ? "已超过" + 60 + "周岁" : "");
        JsonArray machines = new JsonArray();
        for (JsonObject e : enrolments(s, "userId", text(st, "dataId"))) {
            JsonObject machine = s.find("kaoqinjis", "dataId", text(e, "deviceId"));
            if (machine != null) {
                machines.add(named(machine, "dataId", "name"));
            }
        }
        f.add("kaoqinjiList", machines);
        JsonArray configs = new JsonArray();
        for (JsonObject config : s.list("staffConfigs")) {
            JsonObject c = named(config, "dataId", "name", "type", "imgNum");
            c.addProperty("isAllowEdit", 1);
            JsonArray items = new JsonArray();
            if (text(config, "type").equals("2")) {
                for (JsonElement p : photos(st, text(config, "dataId"))) {
                    JsonObject img = named(p.getAsJsonObject(), "dataId", "img1");
                    img.addProperty("bigImg", text(p.getAsJsonObject(), "img1"));
                    items.add(img);
                }
            } else if (config.has("items")) {
                JsonObject texts = st.has("texts") ? st.getAsJsonObject("texts") : new JsonObject();
                for (JsonElement e : config.getAsJsonArray("items")) {
                    JsonObject item = named(e.getAsJsonObject(), "dataId", "name", "isMust");
                    item.addProperty("isAllowEdit", 1);
                    item.addProperty("desc", text(texts, text(item, "dataId")));
                    items.add(item);
                }
            }
            c.add("itemList", items);
            configs.add(c);
        }
        f.add("configList", configs);
        JsonArray examine = new JsonArray();
        if (st.has("examineList")) {
            examine = st.getAsJsonArray("examineList");
        }
        f.add("examineList", examine);
        f.add("roleList", choices(s, "staffRoles", text(st, "roleId")));
        f.add("jobStatusList", choices(s, "jobStatuses", text(st, "jobStatusId")));
        f.add("quitStatusList", choices(s, "quitTypes", text(st, "leaveId")));
        f.add("blackList", choices(s, "blackTypes", text(st, "blackId").isEmpty() ? "1" : text(st, "blackId")));
        f.add("configItemList", choices(s, "staffConfigItems", ""));
        return Reply.ok(f);
    }

    /**
     * identityCardQry: whether the ID number is on file. A current employee is refused by the exact message the
     * app recognises; a former one comes back with the last resignation (and whether blacklisted).
     */
    private static Object identityCardQry(Store s, Request r, JsonObject user) {
        String card = r.param("identityCard").trim().toUpperCase();
        JsonObject known = null;
        for (JsonObject st : s.list("staff")) {
            if (text(st, "identityCard").equalsIgnoreCase(card)) {
                known = st;
            }
        }
        JsonObject f = new JsonObject();
        LocalDate birth = card.length() == 18 ? date(card.substring(6, 10) + "-" + card.substring(10, 12) + "-" + card.substring(12, 14)) : null;
        int age = birth == null ? 0 : java.time.Period.between(birth, LocalDate.now()).getYears();
        f.addProperty("overAgeStr", age >= 60 ? "该员工已满" + age + "周岁" : "");
        if (known == null) {
            f.addProperty("userId", 0);
            return Reply.ok(f);
        }
        if (num(known, "jobStatusId") != 3) {
            JsonObject reply = Reply.ok(f);
            reply.addProperty("msg", "该员工已存在,请修改身份证号码");
            return reply;
        }
        f.addProperty("userId", known.get("dataId").getAsInt());
        f.addProperty("isAddBlacklist", num(known, "isAddBlacklist"));
        f.addProperty("deptName", deptName(s, text(known, "deptId")));
        f.addProperty("leaveDate", text(known, "leaveDate"));
        f.addProperty("leaveReason", text(s.find("quitTypes", "dataId", text(known, "leaveId")), "name"));
        f.addProperty("leaveDescription", text(known, "leaveDescription"));
        return Reply.ok(f);
    }

    /** simpleRuZhiAdd: a new employee (or a former one, userId, taken on again) in the department dataId. */
    private static Object simpleRuZhiAdd(Store s, Request r, JsonObject user) {
        String deptId = r.param("dataId");
        if (!manages(user, deptId)) {
            return Reply.fail("无权在该项目办理入职");
        }
        String card = r.param("identityCard").trim().toUpperCase();
        if (r.param("realName").trim().isEmpty() || card.isEmpty()) {
            return Reply.fail("请填写姓名和身份证号码");
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("deptId", Integer.parseInt(deptId));
        for (String f : new String[]{"realName", "sex", "birthday", "nation", "address"}) {
            fields.addProperty(f, r.param(f).trim());
        }
        fields.addProperty("identityCard", card);
        fields.addProperty("jobStatusId", 1);
        fields.addProperty("joinDate", LocalDate.now().format(DAY));
        fields.addProperty("examineStatus", "1");
        fields.addProperty("creatorId", user.get("dataId").getAsInt());
        JsonArray images = new JsonArray();
        for (Map.Entry<String, String> file : r.files().entrySet()) {
            if (file.getKey().startsWith("identityImg") && s.file(file.getValue()) != null && s.file(file.getValue()).length() > 0) {
                images.add(FILES + file.getValue());
            }
        }
        fields.add("identityImgs", images);
        JsonObject former = r.intParam("userId", 0) > 0 ? s.find("staff", "dataId", r.param("userId")) : null;
        for (JsonObject st : s.list("staff")) {
            if (text(st, "identityCard").equals(card) && (former == null || !st.get("dataId").equals(former.get("dataId")))) {
                return Reply.fail("该员工已存在,请修改身份证号码");
            }
        }
        JsonObject saved;
        if (former != null) {
            if (num(former, "isAddBlacklist") == 1) {
                return Reply.fail("该员工已加入黑名单，无法再次入职");
            }
            fields.addProperty("leaveDate", "");
            saved = s.update("staff", former.get("dataId").getAsString(), fields);
        } else {
            int next = s.list("staff").stream().mapToInt(st -> num(st, "userNo")).max().orElse(0) + 1;
            fields.addProperty("userNo", next);
            fields.addProperty("userName", String.format("YG%04d", next));
            saved = s.insert("staff", fields);
        }
        CoreEndpoints.messageExaminers(s, Integer.parseInt(deptId), 0, 1, now(), text(saved, "realName") + "的入职申请待审批");
        JsonObject reply = Reply.ok();
        reply.addProperty("userId", saved.get("dataId").getAsInt());
        return reply;
    }

    /**
     * userInfoEdit, five forms on one address: "type" 1-4 edits a section of the file; "imgConfigId" replaces
     * the photos of a custom photo item (delImgIdStr removed, file parts added); "textIdStr"/"textStr" sets the
     * custom text items; a part "joinSign" is the approver's signature; otherwise the part "personalImg" is the head photo.
     */
    private static Object userInfoEdit(Store s, Request r, JsonObject user) {
        JsonObject st = staff(s, user, r.param("userId"));
        if (st == null) {
            return Reply.fail("员工不存在");
        }
        String id = st.get("dataId").getAsString();
        JsonObject change = new JsonObject();
        if (!r.param("type").isEmpty()) {
            String[][] sections = {
                    {"realName", "sex", "identityCard", "birthday", "nation", "address"},
                    {"addressNow", "mobile", "urgentRealName", "urgentMobile"},
                    {"roleId", "jobStatusId", "joinDate", "contractStart", "contractEnd"},
                    {"account", "bank", "sheBaoCard", "height", "isSoldier"}};
            int type = r.intParam("type", 0);
            if (type < 1 || type > 4) {
                return Reply.fail("未知的信息类型: " + r.param("type"));
            }
            for (String f : sections[type - 1]) {
                change.addProperty(f, r.param(f).trim());
            }
            if (type == 1 && change.get("realName").getAsString().isEmpty()) {
                return Reply.fail("请输入姓名");
            }
        } else if (!r.param("imgConfigId").isEmpty()) {
            JsonArray kept = new JsonArray();
            JsonArray drop = ids(r.param("delImgIdStr"));
            if (st.has("photos")) {
                for (JsonElement p : st.getAsJsonArray("photos")) {
                    if (!drop.contains(new com.google.gson.JsonPrimitive(text(p.getAsJsonObject(), "dataId")))) {
                        kept.add(p);
                    }
                }
            }
            for (Map.Entry<String, String> file : r.files().entrySet()) {
                File kept0 = s.file(file.getValue());
                if (file.getKey().startsWith("file") && kept0 != null && kept0.length() > 0) {
                    JsonObject photo = new JsonObject();
                    photo.addProperty("dataId", s.insert("photoIds", new JsonObject()).get("dataId").getAsInt());
                    photo.addProperty("configId", r.param("imgConfigId"));
                    photo.addProperty("img1", FILES + file.getValue());
                    kept.add(photo);
                }
            }
            change.add("photos", kept);
        } else if (r.params().containsKey("textIdStr")) {
            JsonObject texts = st.has("texts") ? st.getAsJsonObject("texts") : new JsonObject();
            List<String> textIds = split(r.param("textIdStr"), ",");
            List<String> values = split(r.param("textStr"), "|*|");
            for (int i = 0; i < textIds.size(); i++) {
                texts.addProperty(textIds.get(i), at(values, i).trim());
            }
            change.add("texts", texts);
        } else if (r.files().containsKey("joinSign")) {
            change.addProperty("joinSign", FILES + r.files().get("joinSign"));
        } else {
            String head = r.files().get("personalImg");
            if (head == null) {
                return Reply.fail("请上传头像");
            }
            change.addProperty("personalImg", FILES + head);
        }
        s.update("staff", id, change);
        return Reply.ok();
    }

    private static Object userDel(Store s, Request r, JsonObject user) {
        JsonObject st = staff(s, user, r.param("userId"));
        if (st == null) {
            return Reply.fail("员工不存在");
        }
        s.delete("staff", st.get("dataId").getAsString());
        return Reply.ok();
    }

    /** resubmitExamine: a file sent back for changes goes to review again. */
    private static Object resubmitExamine(Store s, Request r, JsonObject user) {
        JsonObject st = staff(s, user, r.param("userId"));
        if (st == null) {
            return Reply.fail("员工不存在");
        }
        JsonObject change = new JsonObject();
        change.addProperty("examineStatus", "1");
        change.addProperty("creatorId", user.get("dataId").getAsInt());
        s.update("staff", st.get("dataId").getAsString(), change);
        CoreEndpoints.messageExaminers(s, num(st, "deptId"), 0, 1, now(), text(st, "realName") + "的入职申请待审批");
        return Reply.ok();
    }

    /** userQuitAdd: the resignation (date, type, note, blacklist, signature, agreement photos). */
    private static Object userQuitAdd(Store s, Request r, JsonObject user) {
        JsonObject st = staff(s, user, r.param("userId"));
        if (st == null) {
            return Reply.fail("员工不存在");
        }
        if (num(st, "jobStatusId") == 3) {
            return Reply.fail("该员工已离职");
        }
        if (date(r.param("leaveDate").trim()) == null) {
            return Reply.fail("离职时间不能为空");
        }
        if (s.find("quitTypes", "dataId", r.param("leaveId")) == null) {
            return Reply.fail("请选择离职类型");
        }
        JsonObject quit = new JsonObject();
        quit.addProperty("userId", st.get("dataId").getAsInt());
        quit.addProperty("leaveDate", r.param("leaveDate").trim());
        quit.addProperty("leaveId", r.intParam("leaveId", 0));
        quit.addProperty("leaveDescription", r.param("leaveDescription").trim());
        quit.addProperty("isAddBlacklist", r.intParam("isAddBlacklist", 0));
        quit.addProperty("blackId", r.intParam("blackId", 0));
        String sign = r.files().get("quitSign");
        quit.addProperty("quitSign", sign == null ? "" : FILES + sign);
        JsonArray agreement = new JsonArray();
        r.files().forEach((k, v) -> {
            if (k.startsWith("quitImgArr")) {
                agreement.add(FILES + v);
            }
        });
        quit.add("quitImgs", agreement);
        quit.addProperty("time", now());
        quit.addProperty("creatorId", user.get("dataId").getAsInt());
        s.insert("quits", quit);
        CoreEndpoints.messageExaminers(s, num(st, "deptId"), 0, 2, now(), text(st, "realName") + "的离职申请待审批");
        JsonObject change = quit.deepCopy();
        change.remove("userId");
        change.remove("time");
        change.remove("creatorId");
        change.addProperty("jobStatusId", 3);
        s.update("staff", st.get("dataId").getAsString(), change);
        return Reply.ok();
    }

    // ---- attendance machines of one employee

    /** kaoqinjiListQry: the machines of the employee's department, split into enrolled and not enrolled. */
    private static Object kaoqinjiListQry(Store s, Request r, JsonObject user) {
        JsonObject st = staff(s, user, r.param("userId"));
        if (st == null) {
            return Reply.fail("员工不存在");
        }
        List<JsonObject> in = new ArrayList<>();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.where("kaoqinjis", m -> text(m, "deptId").equals(text(st, "deptId")))) {
            JsonObject row = named(m, "dataId", "name", "allSum");
            List<JsonObject> onMachine = enrolments(s, "deviceId", text(m, "dataId"));
            row.addProperty("useSum", onMachine.size());
            JsonObject mine = onMachine.stream().filter(e -> text(e, "userId").equals(text(st, "dataId"))).findFirst().orElse(null);
            for (String f : new String[]{"hasFaceInfo", "hasZhiWen", "hasPassword"}) {
                row.addProperty(f, mine == null ? 0 : num(mine, f));
            }
            (mine != null ? in : out).add(row);
        }
        JsonObject reply = Reply.ok();
        reply.addProperty("name", text(st, "realName"));
        reply.add("impKaoQinJiList", Reply.array(in));
        reply.add("unImportKqList", Reply.array(out));
        return reply;
    }

    /** The enrolments on attendance machines (ClockEndpoints' "kaoqinjiUsers") whose field (userId or deviceId) is the id. */
    private static List<JsonObject> enrolments(Store s, String field, String id) {
        return s.where("kaoqinjiUsers", e -> text(e, field).equals(id));
    }

    /**
     * updateKaoqinJiInfo: type 1 enrols the employee userId on machine dataId (if it has room), type 2 removes whoever
     * userId is enrolled on it (an employee's machine list, or the machine's people list).
     */
    private static Object updateKaoqinJiInfo(Store s, Request r, JsonObject user) {
        JsonObject machine = s.find("kaoqinjis", "dataId", r.param("dataId"));
        if (machine == null || !manages(user, text(machine, "deptId"))) {
            return Reply.fail("考勤机或员工不存在");
        }
        String userId = r.param("userId");
        List<JsonObject> onMachine = enrolments(s, "deviceId", text(machine, "dataId"));
        JsonObject enrolment = onMachine.stream().filter(e -> text(e, "userId").equals(userId)).findFirst().orElse(null);
        int type = r.intParam("type", 0);
        if (type == 1) {
            JsonObject st = staff(s, user, userId);
            if (st == null || !text(machine, "deptId").equals(text(st, "deptId"))) {
                return Reply.fail("考勤机或员工不存在");
            }
            if (enrolment != null) {
                return Reply.fail("该员工已导入此考勤机");
            }
            if (onMachine.size() >= num(machine, "allSum")) {
                return Reply.fail("考勤机容量已满");
            }
            JsonObject e = named(st, "realName", "userName", "sex", "joinDate");
            e.add("deviceId", machine.get("dataId"));
            e.add("userId", st.get("dataId"));
            for (String f : new String[]{"role", "hasFaceInfo", "hasZhiWen", "hasPassword"}) {
                e.addProperty(f, 0);
            }
            s.insert("kaoqinjiUsers", e);
        } else if (type == 2) {
            if (enrolment == null) {
                return Reply.fail("该员工未导入此考勤机");
            }
            s.delete("kaoqinjiUsers", enrolment.get("dataId").getAsString());
        } else {
            return Reply.fail("未知的操作类型: " + r.param("type"));
        }
        return Reply.ok();
    }

    // ---- daily attendance sheet

    private static final String[][] KINDS = {
            // column id, name, field of the sheet
            {"1", "出勤"}, {"2", "加班"}, {"3", "请假"}, {"4", "调休"}, {"5", "定岗"}, {"6", "计件"},
            {"7", "假返加班"}, {"8", "迟到"}, {"9", "旷工"}, {"10", "早退"}};

    private static JsonArray kinds() {
        JsonArray out = new JsonArray();
        for (String[] k : KINDS) {
            JsonObject t = new JsonObject();
            t.addProperty("dataId", Integer.parseInt(k[0]));
            t.addProperty("name", k[1]);
            out.add(t);
        }
        return out;
    }

    private static List<JsonObject> shifts(Store s, String deptId) {
        return s.where("staffShifts", sh -> text(sh, "deptId").equals(deptId));
    }

    private static List<JsonObject> sheet(Store s, String deptId, String day, String shiftId) {
        return s.where("attendance", a -> text(a, "deptId").equals(deptId) && text(a, "dateStr").equals(day)
                && (shiftId == null || text(a, "shiftId").equals(shiftId)));
    }

    /** kaoqinListQry: the days of a month (up to today) with the shifts already entered and those still open. */
    private static Object kaoqinListQry(Store s, Request r, JsonObject user) {
        String deptId = r.param("dataId");
        if (!manages(user, deptId)) {
            return Reply.fail("无权查看该项目的考勤");
        }
        YearMonth m = month(r.param("dateQuery"));
        LocalDate last = m.equals(YearMonth.now()) ? LocalDate.now() : m.atEndOfMonth();
        List<JsonObject> days = new ArrayList<>();
        for (LocalDate d = last; !d.isBefore(m.atDay(1)); d = d.minusDays(1)) {
            String day = d.format(DAY);
            JsonArray done = new JsonArray();
            JsonArray open = new JsonArray();
            for (JsonObject sh : shifts(s, deptId)) {
                JsonObject item = named(sh, "dataId", "name");
                if (sheet(s, deptId, day, text(sh, "dataId")).isEmpty()) {
                    item.addProperty("isChecked", open.size() == 0 ? 1 : 0);
                    open.add(item);
                } else {
                    done.add(item);
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("dateStr", day);
            row.addProperty("days", String.format("%02d月%02d日 %s", d.getMonthValue(), d.getDayOfMonth(), WEEK[d.getDayOfWeek().getValue() - 1]));
            row.add("shiftList", done);
            row.add("unShiftList", open);
            days.add(row);
        }
        JsonObject reply = Reply.ok("dataList", days);
        reply.addProperty("dateShow", monthShow(m));
        reply.addProperty("dateQuery", m.format(MONTH));
        return reply;
    }

    private static JsonObject sheetRow(JsonObject staff, JsonObject entry, String workHour) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", staff.get("dataId").getAsInt());
        row.addProperty("dataId", staff.get("dataId").getAsInt());
        row.addProperty("realName", text(staff, "realName"));
        row.addProperty("userName", text(staff, "userName"));
        row.addProperty("sex", num(staff, "sex"));
        String[] hm = workHour.split(":");
        String[] ints = {"workSum11", "workSum12", "workSum21", "workSum22", "workTypeId2", "workSum31", "workSum32",
                "workTypeId3", "workSum41", "workSum42", "workTypeId4", "workSum51", "workSum52", "workTypeId5",
                "workSum71", "workSum72", "workTypeId7", "workSum8", "workSum91", "workSum92", "workTypeId9", "workSum10"};
        for (String f : ints) {
            row.addProperty(f, entry == null ? 0 : num(entry, f));
        }
        if (entry == null) {
            row.addProperty("workSum11", Integer.parseInt(hm[0]));
            row.addProperty("workSum12", Integer.parseInt(hm[1]));
        }
        for (String f : new String[]{"workDescription2", "workDescription3", "workDescription4", "workDescription5",
                "workDescription6", "workDescription7", "workDescription9"}) {
            row.addProperty(f, entry == null ? "" : text(entry, f));
        }
        row.add("jijianList", new JsonArray());
        row.add("clockList", new JsonArray());
        return row;
    }

    /**
     * kaoqinUserList: the sheet of one day and shift. Without userIdStr: the rows entered so far; with it: new
     * rows (the shift's working time as attendance) for those employees. Also the department's staff to choose
     * from and the sheet's settings.
     */
    private static Object kaoqinUserList(Store s, Request r, JsonObject user) {
        String deptId = r.param("dataId");
        JsonObject shift = s.find("staffShifts", "dataId", r.param("shiftId"));
        if (!manages(user, deptId) || shift == null || !text(shift, "deptId").equals(deptId)) {
            return Reply.fail("班次不存在");
        }
        String workHour = text(shift, "workHourStr");
        List<JsonObject> rows = new ArrayList<>();
        JsonArray asked = ids(r.param("userIdStr"));
        if (asked.size() == 0) {
            for (JsonObject entry : sheet(s, deptId, r.param("dateStr"), text(shift, "dataId"))) {
                JsonObject st = s.find("staff", "dataId", text(entry, "userId"));
                if (st != null) {
                    rows.add(sheetRow(st, entry, workHour));
                }
            }
        } else {
            for (JsonElement id : asked) {
                JsonObject st = s.find("staff", "dataId", id.getAsString());
                if (st != null && text(st, "deptId").equals(deptId)) {
                    rows.add(sheetRow(st, null, workHour));
                }
            }
        }
        JsonObject reply = Reply.ok("userList", rows);
        List<JsonObject> staff = new ArrayList<>();
        for (JsonObject st : s.where("staff", st -> text(st, "deptId").equals(deptId) && num(st, "jobStatusId") != 3)) {
            staff.add(named(st, "dataId", "realName", "userName", "sex"));
        }
        reply.add("renshiList", Reply.array(staff));
        reply.addProperty("workHourStr", workHour);
        reply.addProperty("kaoqinComputeType", 1);
        int[] compute = {1, -1, 0, 0, 0, 1, -1, -1};
        for (int i = 0; i < compute.length; i++) {
            reply.addProperty("computeType" + (i + 1), compute[i]);
        }
        for (String list : new String[]{"jiabanList", "qingjiaList", "tiaoxiuList", "dinggangList", "jijianList",
                "jiafangJiabanList", "kuanggongList"}) {
            reply.add(list, Reply.array(s.where("sheetTypes", t -> text(t, "list").equals(list))));
        }
        reply.add("typeList", kinds());
        return reply;
    }

    /** addKaoqinUser: saves the sheet of one day and shift, one entry per employee (replacing earlier ones). */
    private static Object addKaoqinUser(Store s, Request r, JsonObject user) {
        String deptId = r.param("dataId");
        String day = r.param("dateShift");
        JsonObject shift = s.find("staffShifts", "dataId", r.param("shiftId"));
        if (!manages(user, deptId) || shift == null || date(day) == null) {
            return Reply.fail("班次或日期不正确");
        }
        if (date(day).isAfter(LocalDate.now())) {
            return Reply.fail("不能登记未来日期的考勤");
        }
        List<String> users = split(r.param("userIdStr"), ",");
        if (users.isEmpty()) {
            return Reply.fail("请选择员工");
        }
        String[][] timed = {{"chuqinStr", "workSum11", "workSum12"}, {"jiabanStr", "workSum21", "workSum22"},
                {"jiafangJiabanStr", "workSum71", "workSum72"}, {"jiabieStr", "workSum31", "workSum32"},
                {"tiaoxiuStr", "workSum41", "workSum42"}, {"dinggangStr", "workSum51", "workSum52"},
                {"kuanggongStr", "workSum91", "workSum92"}};
        String[][] typed = {{"jiabanIdStr", "workTypeId2"}, {"jiafangJiabanIdStr", "workTypeId7"}, {"jiabieIdStr", "workTypeId3"},
                {"tiaoxiuIdStr", "workTypeId4"}, {"dinggangIdStr", "workTypeId5"}, {"kuanggongIdStr", "workTypeId9"},
                {"chidaoStr", "workSum8"}, {"zaotuiStr", "workSum10"}};
        String[][] notes = {{"jiabanBzStr", "workDescription2"}, {"jiafangJiabanBzStr", "workDescription7"},
                {"jiabieBzStr", "workDescription3"}, {"tiaoxiuBzStr", "workDescription4"}, {"dinggangBzStr", "workDescription5"},
                {"jijianBzStr", "workDescription6"}, {"kuanggongBzStr", "workDescription9"}};
        for (int i = 0; i < users.size(); i++) {
            JsonObject st = s.find("staff", "dataId", users.get(i));
            if (st == null || !text(st, "deptId").equals(deptId)) {
                return Reply.fail("员工不属于该项目: " + users.get(i));
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("deptId", Integer.parseInt(deptId));
            entry.addProperty("dateStr", day);
            entry.addProperty("shiftId", shift.get("dataId").getAsInt());
            entry.addProperty("userId", st.get("dataId").getAsInt());
            for (String[] t : timed) {
                String[] hm = at(split(r.param(t[0]), ","), i).split(":");
                entry.addProperty(t[1], hm.length > 0 && !hm[0].isEmpty() ? Integer.parseInt(hm[0].trim()) : 0);
                entry.addProperty(t[2], hm.length > 1 ? Integer.parseInt(hm[1].trim()) : 0);
            }
            for (String[] t : typed) {
                String v = at(split(r.param(t[0]), ","), i).trim();
                entry.addProperty(t[1], v.isEmpty() || v.equals("null") ? 0 : Integer.parseInt(v));
            }
            for (String[] t : notes) {
                String v = at(split(r.param(t[0]), "||"), i);
                entry.addProperty(t[1], v.equals("null") ? "" : v);
            }
            entry.addProperty("jijianStr", at(split(r.param("jijianStr"), "|"), i));
            entry.addProperty("jijianIdStr", at(split(r.param("jijianIdStr"), "|"), i));
            for (JsonObject old : sheet(s, deptId, day, shift.get("dataId").getAsString())) {
                if (text(old, "userId").equals(users.get(i))) {
                    s.delete("attendance", old.get("dataId").getAsString());
                }
            }
            s.insert("attendance", entry);
        }
        return Reply.ok();
    }

    // ---- monthly check and signature

    private static List<JsonObject> monthEntries(Store s, String deptId, String userId, YearMonth m) {
        return s.where("attendance", a -> text(a, "deptId").equals(deptId) && text(a, "userId").equals(userId)
                && text(a, "dateStr").startsWith(m.format(MONTH)));
    }

    private static JsonObject monthSign(Store s, String deptId, String userId, YearMonth m) {
        for (JsonObject sign : s.where("monthSigns", g -> text(g, "deptId").equals(deptId)
                && text(g, "userId").equals(userId) && text(g, "dateQuery").equals(m.format(MONTH)))) {
            return sign;
        }
        return null;
    }

    /** kaoqinCheckList: the month's staff with their days and hours and whether they signed. */
    private static Object kaoqinCheckList(Store s, Request r, JsonObject user) {
        String deptId = r.param("dataId");
        if (!manages(user, deptId)) {
            return Reply.fail("无权查看该项目的考勤");
        }
        YearMonth m = month(r.param("dateQuery"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject st : s.where("staff", st -> text(st, "deptId").equals(deptId))) {
            List<JsonObject> entries = monthEntries(s, deptId, st.get("dataId").getAsString(), m);
            if (entries.isEmpty()) {
                continue;
            }
            int minutes = entries.stream().mapToInt(e -> num(e, "workSum11") * 60 + num(e, "workSum12")).sum();
            long days = entries.stream().map(e -> text(e, "dateStr")).distinct().count();
            JsonObject row = named(st, "dataId", "realName", "sex");
            row.addProperty("userId", st.get("dataId").getAsInt());
            row.addProperty("avatarUrl", text(st, "personalImg"));
            row.addProperty("desc", "出勤" + days + "天，共" + minutes / 60 + "小时" + (minutes % 60 == 0 ? "" : minutes % 60 + "分钟"));
            boolean signed = monthSign(s, deptId, st.get("dataId").getAsString(), m) != null;
            row.addProperty("examineStatusStr", signed ? "已签字" : "未签字");
            row.addProperty("colorValue", signed ? "#33AA55" : "#FF5533");
            rows.add(row);
        }
        JsonObject reply = Reply.ok("userList", rows);
        reply.addProperty("dateShow", monthShow(m));
        reply.addProperty("dateQuery", m.format(MONTH));
        return reply;
    }

    /** userKaoqinDetails: one employee's month, a row per day entered, and the signature if given. */
    private static Object userKaoqinDetails(Store s, Request r, JsonObject user) {
        String deptId = r.param("deptId");
        JsonObject st = staff(s, user, r.param("userId"));
        if (st == null || !text(st, "deptId").equals(deptId)) {
            return Reply.fail("员工不存在");
        }
        YearMonth m = month(r.param("dateQuery"));
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> entries = monthEntries(s, deptId, st.get("dataId").getAsString(), m);
        entries.sort((a, b) -> text(a, "dateStr").compareTo(text(b, "dateStr")));
        for (JsonObject e : entries) {
            JsonObject shift = s.find("staffShifts", "dataId", text(e, "shiftId"));
            JsonObject row = sheetRow(st, e, text(shift, "workHourStr").isEmpty() ? "0:0" : text(shift, "workHourStr"));
            LocalDate d = date(text(e, "dateStr"));
            row.addProperty("dateStr", text(e, "dateStr"));
            row.addProperty("dayStr", String.format("%02d日", d.getDayOfMonth()) + text(shift, "name"));
            rows.add(row);
        }
        JsonObject sign = monthSign(s, deptId, st.get("dataId").getAsString(), m);
        JsonObject reply = Reply.ok("userList", rows);
        reply.addProperty("realName", text(st, "realName"));
        reply.addProperty("dateShow", monthShow(m));
        reply.addProperty("dataId", sign == null ? 0 : sign.get("dataId").getAsInt());
        reply.addProperty("userId", st.get("dataId").getAsInt());
        reply.addProperty("deptId", Integer.parseInt(deptId));
        reply.addProperty("type", sign == null ? 1 : 2);
        reply.addProperty("signImg", text(sign, "signImg"));
        reply.addProperty("dateStr", text(sign, "time"));
        reply.addProperty("kaoqinComputeType", 1);
        reply.add("typeList", kinds());
        return reply;
    }

    /** The fields of one column of the sheet (type 1-10): hours, minutes, kind id, note; 8 and 10 count minutes. */
    private static final String[][] COLUMNS = {null,
            {"workSum11", "workSum12", null, null}, {"workSum21", "workSum22", "workTypeId2", "workDescription2"},
            {"workSum31", "workSum32", "workTypeId3", "workDescription3"}, {"workSum41", "workSum42", "workTypeId4", "workDescription4"},
            {"workSum51", "workSum52", "workTypeId5", "workDescription5"}, {"jijianStr", null, "jijianIdStr", "workDescription6"},
            {"workSum71", "workSum72", "workTypeId7", "workDescription7"}, {"workSum8", null, null, null},
            {"workSum91", "workSum92", "workTypeId9", "workDescription9"}, {"workSum10", null, null, null}};

    private static String[] column(Request r) {
        int type = r.intParam("type", 0);
        return type >= 1 && type <= 10 ? COLUMNS[type] : null;
    }

    private static List<JsonObject> dayEntries(Store s, String deptId, String userId, String day) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : sheet(s, deptId, day, null)) {
            if (text(e, "userId").equals(userId)) {
                out.add(e);
            }
        }
        return out;
    }

    /**
     * kaoqinCheckInfoDetail: one column (type) of one day (dateQuery yyyy-MM-dd) of one employee, a row per shift
     * worked: its time ("hh:mm", or minutes for late/early leave), kind and note.
     */
    private static Object kaoqinCheckInfoDetail(Store s, Request r, JsonObject user) {
        String deptId = r.param("deptId");
        JsonObject st = staff(s, user, r.param("userId"));
        String[] col = column(r);
        if (st == null || col == null) {
            return Reply.fail(st == null ? "员工不存在" : "未知的考勤类型: " + r.param("type"));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : dayEntries(s, deptId, st.get("dataId").getAsString(), r.param("dateQuery"))) {
            JsonObject shift = s.find("staffShifts", "dataId", text(e, "shiftId"));
            JsonObject row = new JsonObject();
            row.add("dataId", e.get("shiftId"));
            row.add("shiftId", e.get("shiftId"));
            row.addProperty("shiftName", text(shift, "name"));
            row.addProperty("workSum11", num(e, "workSum11"));
            row.addProperty("workSum12", num(e, "workSum12"));
            row.addProperty("typeId", col[2] == null ? 0 : num(e, col[2]));
            row.addProperty("desc", col[3] == null ? "" : text(e, col[3]));
            if (col[1] != null) {
                row.addProperty("timeStr", num(e, col[0]) == 0 && num(e, col[1]) == 0 ? ""
                        : String.format("%02d:%02d", num(e, col[0]), num(e, col[1])));
            } else {
                row.addProperty("timeStr", num(e, col[0]) == 0 ? "" : text(e, col[0]));
            }
            row.add("jijianList", new JsonArray());
            rows.add(row);
        }
        JsonObject reply = Reply.ok("dataList", rows);
        reply.addProperty("realName", text(st, "realName"));
        reply.addProperty("dateStr", r.param("dateQuery"));
        reply.addProperty("kaoqinComputeType", 1);
        reply.addProperty("computeType", r.intParam("type", 0) == 1 ? 1 : -1);
        reply.addProperty("qingjiaDesc", "");
        reply.add("qingjiaList", new JsonArray());
        reply.add("typeList", kinds());
        return reply;
    }

    /**
     * kaoqinCheckInfoEdit: corrects one column (type) of one day: per shift worked (shiftIdStr) its time
     * (timeStr, "h:m" or minutes), kind (typeIdStr) and note (desc, "||" apart).
     */
    private static Object kaoqinCheckInfoEdit(Store s, Request r, JsonObject user) {
        String deptId = r.param("deptId");
        JsonObject st = staff(s, user, r.param("userId"));
        String[] col = column(r);
        if (st == null || col == null || date(r.param("dateQuery")) == null) {
            return Reply.fail("员工、日期或考勤类型不正确");
        }
        List<String> shiftIds = split(r.param("shiftIdStr"), ",");
        List<String> typeIds = split(r.param("typeIdStr"), ",");
        List<String> times = split(r.param("timeStr"), ",");
        List<String> notes = split(r.param("desc"), "||");
        if (shiftIds.isEmpty()) {
            return Reply.fail("没有要修改的班次");
        }
        List<JsonObject> entries = dayEntries(s, deptId, st.get("dataId").getAsString(), r.param("dateQuery"));
        for (int i = 0; i < shiftIds.size(); i++) {
            JsonObject entry = null;
            for (JsonObject e : entries) {
                if (text(e, "shiftId").equals(shiftIds.get(i).trim())) {
                    entry = e;
                }
            }
            if (entry == null) {
                return Reply.fail("该员工当天没有此班次的考勤");
            }
            JsonObject change = new JsonObject();
            String time = at(times, i).trim();
            int minutes;
            try {
                String[] hm = time.split(":");
                minutes = time.isEmpty() ? 0 : hm.length > 1 ? Integer.parseInt(hm[0].trim()) * 60 + Integer.parseInt(hm[1].trim())
                        : Integer.parseInt(time);
            } catch (NumberFormatException e) {
                return Reply.fail("时长格式不正确: " + time);
            }
            if (col[1] != null) {
                change.addProperty(col[0], minutes / 60);
                change.addProperty(col[1], minutes % 60);
            } else if (r.intParam("type", 0) == 6) {
                change.addProperty("jijianStr", at(split(r.param("jijianStr"), "|"), i));
                change.addProperty("jijianIdStr", at(split(r.param("jijianIdStr"), "|"), i));
            } else {
                change.addProperty(col[0], minutes);
            }
            if (col[2] != null && r.intParam("type", 0) != 6) {
                String kind = at(typeIds, i).trim();
                change.addProperty(col[2], kind.isEmpty() ? 0 : Integer.parseInt(kind));
            }
            if (col[3] != null) {
                String note = at(notes, i);
                change.addProperty(col[3], note.equals("null") ? "" : note);
            }
            s.update("attendance", entry.get("dataId").getAsString(), change);
        }
        return Reply.ok();
    }

    /** kaoqinCheckSign: the employee signs the month (a new signature replaces the old one). */
    private static Object kaoqinCheckSign(Store s, Request r, JsonObject user) {
        String deptId = r.param("deptId");
        JsonObject st = staff(s, user, r.param("userId"));
        if (st == null) {
            return Reply.fail("员工不存在");
        }
        YearMonth m = month(r.param("dateQuery"));
        JsonObject sign = monthSign(s, deptId, st.get("dataId").getAsString(), m);
        String file = r.files().get("signImg");
        if (file == null && sign == null) {
            return Reply.fail("签名不能为空");
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("deptId", Integer.parseInt(deptId));
        fields.addProperty("userId", st.get("dataId").getAsInt());
        fields.addProperty("dateQuery", m.format(MONTH));
        fields.addProperty("time", now());
        if (file != null) {
            fields.addProperty("signImg", FILES + file);
        }
        if (sign == null) {
            s.insert("monthSigns", fields);
        } else {
            s.update("monthSigns", sign.get("dataId").getAsString(), fields);
        }
        return Reply.ok();
    }

    // ---- morning meetings (type 1) and training sign-in (type 2)

    private static String typeList(int type) {
        return type == 1 ? "staffShifts" : "trainTypes";
    }

    /** qiandaoListQry: the records of a department for a month, of one kind (typeId, 0 all), 20 a page. */
    private static Object qiandaoListQry(Store s, Request r, JsonObject user) {
        String deptId = r.param("dataId");
        int type = r.intParam("type", 1);
        if (!manages(user, deptId)) {
            return Reply.fail("无权查看该项目");
        }
        YearMonth m = month(r.param("dateQuery"));
        int typeId = r.intParam("typeId", 0);
        List<JsonObject> rows = s.where("staffQiandao", q -> text(q, "deptId").equals(deptId) && num(q, "type") == type
                && text(q, "dateStr").startsWith(m.format(MONTH)) && (typeId == 0 || num(q, "typeId") == typeId));
        rows.sort((a, b) -> text(b, "timeStr").compareTo(text(a, "timeStr")));
        for (JsonObject row : rows) {
            LocalDate d = date(text(row, "dateStr"));
            row.addProperty("weeks", d == null ? "" : WEEK[d.getDayOfWeek().getValue() - 1]);
        }
        int size = Math.max(1, r.intParam("pageSize", 20));
        int page = Math.max(1, r.intParam("currentPage", 1));
        JsonObject reply = Reply.ok("dataList", rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size)));
        reply.addProperty("pageCount", (rows.size() + size - 1) / size);
        reply.addProperty("dateShow", monthShow(m));
        reply.addProperty("dateQuery", m.format(MONTH));
        reply.addProperty("dateNow", LocalDate.now().format(DAY));
        reply.addProperty("isAllowAdd", 1);
        JsonArray types = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("dataId", 0);
        all.addProperty("name", "全部");
        types.add(all);
        int planned = 0;
        for (JsonObject t : s.where(typeList(type), t -> text(t, "deptId").equals(deptId))) {
            JsonObject item = named(t, "dataId", "name");
            item.addProperty("type", num(t, "planSum"));
            planned += num(t, "planSum");
            types.add(item);
        }
        reply.add("typeList", types);
        reply.addProperty("workSum", planned);
        return reply;
    }

    /** addQiandao: a new record (dataId 0) or an edit of one; photos are the file parts img1, img2 ... */
    private static Object addQiandao(Store s, Request r, JsonObject user) {
        String deptId = r.param("deptId");
        int type = r.intParam("type", 0);
        if (!manages(user, deptId)) {
            return Reply.fail("无权操作该项目");
        }
        if (type != 1 && type != 2) {
            return Reply.fail("未知的签到类型: " + r.param("type"));
        }
        JsonObject kind = s.find(typeList(type), "dataId", r.param("typeId"));
        if (kind == null || !text(kind, "deptId").equals(deptId)) {
            return Reply.fail(type == 1 ? "请选择班次！" : "请选择培训类型！");
        }
        if (r.param("factSum").trim().isEmpty()) {
            return Reply.fail(type == 1 ? "请输入实到人数！" : "请填写参培人数！");
        }
        JsonObject q = new JsonObject();
        q.addProperty("deptId", Integer.parseInt(deptId));
        q.addProperty("type", type);
        q.addProperty("typeId", kind.get("dataId").getAsInt());
        q.addProperty("typeName", text(kind, "name"));
        q.addProperty("name", text(user, "realName"));
        q.addProperty("dateStr", date(r.param("dateStr")) == null ? LocalDate.now().format(DAY) : r.param("dateStr"));
        q.addProperty("timeStr", now());
        q.addProperty("desc", r.param("descriptions").trim());
        q.addProperty("workSum", num(kind, "planSum"));
        q.addProperty("factSum", r.intParam("factSum", 0));
        q.addProperty("lat", r.param("lat"));
        q.addProperty("lon", r.param("lon"));
        q.addProperty("address", r.param("locationAddress"));
        JsonArray imgs = new JsonArray();
        JsonObject old = r.intParam("dataId", 0) > 0 ? s.find("staffQiandao", "dataId", r.param("dataId")) : null;
        JsonArray drop = ids(r.param("delImgIdStr"));
        if (old != null && old.has("imgList")) {
            for (JsonElement img : old.getAsJsonArray("imgList")) {
                if (!drop.contains(new com.google.gson.JsonPrimitive(text(img.getAsJsonObject(), "dataId")))) {
                    imgs.add(img);
                }
            }
        }
        for (Map.Entry<String, String> file : r.files().entrySet()) {
            if (file.getKey().startsWith("img") && s.file(file.getValue()) != null && s.file(file.getValue()).length() > 0) {
                JsonObject img = new JsonObject();
                img.addProperty("dataId", s.insert("photoIds", new JsonObject()).get("dataId").getAsInt());
                img.addProperty("img1", FILES + file.getValue());
                img.addProperty("bigImg", FILES + file.getValue());
                imgs.add(img);
            }
        }
        q.add("imgList", imgs);
        if (old != null) {
            s.update("staffQiandao", old.get("dataId").getAsString(), q);
        } else {
            s.insert("staffQiandao", q);
        }
        return Reply.ok();
    }

    /** delQiandao: removes a record of the kind given. */
    private static Object delQiandao(Store s, Request r, JsonObject user) {
        JsonObject q = s.find("staffQiandao", "dataId", r.param("dataId"));
        if (q == null || !text(q, "type").equals(r.param("type")) || !manages(user, text(q, "deptId"))) {
            return Reply.fail("记录不存在");
        }
        s.delete("staffQiandao", q.get("dataId").getAsString());
        return Reply.ok();
    }

    // ---- project hub and checkpoint map

    /** deptInfo: the project's name and the functions its hub offers. */
    private static Object deptInfo(Store s, Request r, JsonObject user) {
        String deptId = r.param("dataId");
        if (!manages(user, deptId)) {
            return Reply.fail("无权查看该项目");
        }
        JsonObject reply = Reply.ok("list", s.list("hubFunctions"));
        reply.addProperty("name", deptName(s, deptId));
        return reply;
    }

    /** A linked person: an employee ("staff") or a user of the app (ProjectEndpoints' areas link those). */
    private static JsonObject person(Store s, String id) {
        JsonObject st = s.find("staff", "dataId", id);
        return st != null ? st : s.find("users", "dataId", id);
    }

    private static JsonArray linkedUsers(Store s, JsonObject checkpoint) {
        JsonArray users = new JsonArray();
        if (checkpoint.has("userIds")) {
            for (JsonElement id : checkpoint.getAsJsonArray("userIds")) {
                JsonObject st = person(s, id.getAsString());
                if (st != null) {
                    JsonObject u = named(st, "dataId", "realName", "userName", "sex");
                    u.addProperty("avatarImg", text(st, "personalImg"));
                    users.add(u);
                }
            }
        }
        return users;
    }

    /** deptManagementMap: the project's posts (ProjectEndpoints' areas), each with its checkpoints and the staff linked to them. */
    private static Object deptManagementMap(Store s, Request r, JsonObject user) {
        String deptId = r.param("deptId");
        if (!manages(user, deptId)) {
            return Reply.fail("无权查看该项目");
        }
        List<JsonObject> posts = new ArrayList<>();
        int points = 0;
        int zuoye = 0;
        int tousu = 0;
        for (JsonObject post : s.where("gangweis", p -> text(p, "deptId").equals(deptId))) {
            JsonObject row = named(post, "dataId");
            row.addProperty("gwName", text(post, "name"));
            JsonArray list = new JsonArray();
            for (JsonObject c : s.where("jcds", c -> text(c, "gwId").equals(text(post, "dataId")))) {
                JsonObject item = named(c, "dataId", "name");
                item.addProperty("jcdName", text(c, "name"));
                item.add("userList", linkedUsers(s, c));
                list.add(item);
                points++;
                zuoye += num(c, "zuoyeCode");
                tousu += num(c, "tousuCode");
            }
            row.add("dataList", list);
            posts.add(row);
        }
        JsonObject reply = Reply.ok("dataList", posts);
        reply.addProperty("deptName", deptName(s, deptId));
        reply.addProperty("sum1", posts.size());
        reply.addProperty("sum2", points);
        reply.addProperty("sum3", zuoye);
        reply.addProperty("sum4", tousu);
        return reply;
    }

    /** A checkpoint (ProjectEndpoints' "jcds") of a project the user manages, or null. */
    private static JsonObject checkpoint(Store s, JsonObject user, String id) {
        JsonObject c = s.find("jcds", "dataId", id);
        return c != null && manages(user, text(c, "deptId")) ? c : null;
    }

    /** jcdLinkedMap: one checkpoint: its post, content, QR code, linked staff and the staff who could be linked. */
    private static Object jcdLinkedMap(Store s, Request r, JsonObject user) {
        JsonObject c = checkpoint(s, user, r.param("dataId"));
        if (c == null) {
            return Reply.fail("检查点不存在");
        }
        JsonObject post = s.find("gangweis", "dataId", text(c, "gwId"));
        JsonArray linked = linkedUsers(s, c);
        JsonObject reply = Reply.ok();
        reply.addProperty("gwName", text(post, "name"));
        reply.addProperty("jcdName", text(c, "name"));
        reply.addProperty("content", text(post, "str"));
        reply.add("imgList", new JsonArray());
        reply.add("dataList", linked);
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject st : s.where("staff", st -> text(st, "deptId").equals(text(post, "deptId")) && num(st, "jobStatusId") != 3)) {
            if (!c.has("userIds") || !c.getAsJsonArray("userIds").contains(st.get("dataId"))) {
                others.add(named(st, "dataId", "realName", "userName", "sex"));
            }
        }
        reply.add("renshiList", Reply.array(others));
        reply.addProperty("qrCodeNum", text(c, "qrCodeNum"));
        reply.addProperty("qrCodeImg", text(c, "qrCodeImg"));
        reply.addProperty("jianchaCode", num(c, "jianchaCode"));
        reply.addProperty("zuoyeCode", num(c, "zuoyeCode"));
        reply.addProperty("tousuCode", num(c, "tousuCode"));
        return reply;
    }

    /**
     * jcdLinkedChange on checkpoint dataId: type 1 links the staff of idStr, 2 unlinks one, 3 binds the QR code
     * idStr, 4 unbinds the QR code, 5 switches one use of the code (1 checks, 2 work scans, 3 complaints).
     * Types 1 and 2 also take an area (ProjectEndpoints' "gangweis") as dataId: its people.
     */
    private static Object jcdLinkedChange(Store s, Request r, JsonObject user) {
        JsonObject c = checkpoint(s, user, r.param("dataId"));
        String list = "jcds";
        int type = r.intParam("type", 0);
        if (c == null && (type == 1 || type == 2)) {
            c = s.find("gangweis", "dataId", r.param("dataId"));
            c = c != null && manages(user, text(c, "deptId")) ? c : null;
            list = "gangweis";
        }
        if (c == null) {
            return Reply.fail(type == 1 || type == 2 ? "检查点或区域不存在" : "检查点不存在");
        }
        JsonObject change = new JsonObject();
        JsonArray linked = c.has("userIds") ? c.getAsJsonArray("userIds") : new JsonArray();
        String idStr = r.param("idStr").trim();
        switch (type) {
            case 1: {
                JsonArray add = ids(idStr);
                if (add.size() == 0) {
                    return Reply.fail("请选择人员");
                }
                for (JsonElement id : add) {
                    JsonObject st = person(s, id.getAsString());
                    if (st != null && !linked.contains(st.get("dataId"))) {
                        linked.add(st.get("dataId"));
                    }
                }
                change.add("userIds", linked);
                break;
            }
            case 2: {
                JsonElement was = null;
                for (JsonElement id : linked) {
                    was = id.getAsString().equals(idStr) ? id : was;
                }
                if (was == null || !linked.remove(was)) {
                    return Reply.fail("该人员未关联此检查点");
                }
                change.add("userIds", linked);
                break;
            }
            case 3: {
                if (idStr.isEmpty() || idStr.equals("0")) {
                    return Reply.fail("二维码无效");
                }
                String self = c.get("dataId").getAsString();
                if (!s.where("jcds", j -> !text(j, "dataId").equals(self)
                        && (text(j, "codeId").equals(idStr) || text(j, "qrCodeNum").equals(idStr))).isEmpty()) {
                    return Reply.fail("该二维码已绑定其他检查点");
                }
                if (idStr.matches("\\d{1,9}")) {
                    change.addProperty("codeId", Integer.parseInt(idStr));
                } else {
                    change.addProperty("codeId", idStr);
                }
                change.addProperty("qrCodeNum", idStr);
                change.addProperty("qrCodeImg", FILES + "qr_" + idStr + ".png");
                break;
            }
            case 4:
                change.addProperty("codeId", 0);
                change.addProperty("qrCodeNum", "");
                change.addProperty("qrCodeImg", "");
                break;
            case 5: {
                String[] uses = {"", "jianchaCode", "zuoyeCode", "tousuCode"};
                int use = r.intParam("idStr", 0);
                if (use < 1 || use > 3) {
                    return Reply.fail("未知的二维码用途");
                }
                change.addProperty(uses[use], num(c, uses[use]) == 1 ? 0 : 1);
                break;
            }
            default:
                return Reply.fail("未知的操作类型: " + r.param("type"));
        }
        s.update(list, c.get("dataId").getAsString(), change);
        return Reply.ok();
    }
}
