/*
 * Part of the stand-in server (see StubServer): the endpoints of clock and attendance (clock in/out and sign-in,
 * clock records and make-up requests, attendance machines and their punch records, live project status).
 * Data: seed/clock.json.
 *  - clockRails: the company's attendance fences, a GPS circle (railType 2: lat, lon, radius in metres) or a WiFi
 *    network (railType 1: name, mac = its BSSID).
 *  - clockItems: what a user may clock: kind "daka" (clock in/out, needRail 1 = only inside a fence) or "qiandao"
 *    (sign-in, anywhere; isChoiceDepart / mustInput1 (remark) / mustInput2 (photo) are required fields).
 *  - clocks: every clock-in, sign-in and make-up request (isBuka 1, status 0 waiting, 1 passed, 2 refused).
 *  - bukaTypes: the kinds of make-up request; places: named places near which addressListQry answers.
 *  - kaoqinjis: attendance machines (deptId, capacity allSum), kaoqinjiUsers: who is enrolled on which machine
 *    (role 1 admin, 2 operator, 0 plain), kaoqinjiPunches: the machines' punch records. The staff screens
 *    (StaffEndpoints: kaoqinjiListQry, updateKaoqinJiInfo) enrol employees on these same machines and remove people
 *    from them.
 *  - live project status reads ProjectEndpoints' project set-up (areas "gangweis", checkpoints "jcds", their daily
 *    frequencies "jcdFreqs") and inspections ("inspections": score, zgStatus 1 rectification open, 2 done) and
 *    TrainingEndpoints' work registrations by scanning ("zuoyes"); its own are xcskShifts, xcskTrainings, xcskPhotos
 *    (staff photo checks) and xcskComplaints (shared with TrainingEndpoints: status 1 waiting, 2 handled, 3 closed).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public final class ClockEndpoints {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final String[] WEEKS = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    private static final String OK_COLOR = "#1E9E5A";
    private static final String WAIT_COLOR = "#F5A623";
    private static final String BAD_COLOR = "#E53935";

    private ClockEndpoints() {
    }

    private static void on(StubServer server, String name, Store store, Fn fn) {
        server.on(name, r -> {
            JsonObject user = CoreEndpoints.user(store, r);
            return user == null ? Reply.relogin() : fn.handle(store, r, user);
        });
    }

    private interface Fn {
        Object handle(Store store, Request r, JsonObject user) throws Exception;
    }

    public static void register(StubServer server) {
        Store store = server.store();
        // clock in/out and sign-in
        on(server, "userClock", store, ClockEndpoints::userClock);
        on(server, "kaoQinItemList", store, ClockEndpoints::kaoQinItemList);
        on(server, "userClockAdd", store, ClockEndpoints::userClockAdd);
        on(server, "addressListQry", store, ClockEndpoints::addressListQry);
        on(server, "kaoQinDeptQry", store, ClockEndpoints::kaoQinDeptQry);
        // records and make-up requests
        on(server, "userClockList", store, ClockEndpoints::userClockList);
        on(server, "userClockBukaAdd", store, ClockEndpoints::userClockBukaAdd);
        on(server, "bukaDel", store, ClockEndpoints::bukaDel);
        on(server, "bukaExamineListQry", store, ClockEndpoints::bukaExamineListQry);
        // attendance machines
        on(server, "kaoQinJiDakaListQry", store, ClockEndpoints::kaoQinJiDakaListQry);
        on(server, "kaoqinUserListQry", store, ClockEndpoints::kaoqinUserListQry);
        on(server, "kaoQinJiInfoListQry", store, ClockEndpoints::kaoQinJiInfoListQry);
        on(server, "updateKaoQinJiName", store, ClockEndpoints::updateKaoQinJiName);
        on(server, "kaoQinJiUserListQry", store, ClockEndpoints::kaoQinJiUserListQry);
        on(server, "updateKaoQinJiUser", store, ClockEndpoints::updateKaoQinJiUser);
        // live project status
        on(server, "deptShiKuangListQry", store, ClockEndpoints::deptShiKuangListQry);
        on(server, "deptManagementDetail", store, (s, r, u) -> deptDayDetail(s, r, u, r.param("deptId"), today()));
        on(server, "deptManagementDateDetail", store, (s, r, u) -> deptDayDetail(s, r, u, r.param("deptId"), day(r.param("dateQuery"))));
        on(server, "deptJianChaMonthlyQry", store, ClockEndpoints::deptJianChaMonthlyQry);
        on(server, "deptJcdListQry", store, ClockEndpoints::deptJcdListQry);
        on(server, "deptKaoqinQry", store, ClockEndpoints::deptKaoqinQry);
        on(server, "userInfoCheck", store, ClockEndpoints::userInfoCheck);
        on(server, "deptPeixunListQry", store, ClockEndpoints::deptPeixunListQry);
        on(server, "deptShiKuangTsQry", store, ClockEndpoints::deptShiKuangTsQry);
        on(server, "deptShiKuangZgQry", store, ClockEndpoints::deptShiKuangZgQry);
    }

    // ---- clock in/out and sign-in

    /** userClock: the user's card on the clock screen, today's clock-ins and the company's WiFi fences. */
    private static Object userClock(Store store, Request r, JsonObject user) {
        JsonObject reply = person(user);
        LocalDateTime now = LocalDateTime.now();
        reply.addProperty("nowDate", now.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")) + " " + WEEKS[now.getDayOfWeek().getValue() - 1]);
        reply.addProperty("bukaCount", store.where("clocks", c -> mine(c, user) && num(c, "isBuka") == 1 && num(c, "status") == 0).size());
        List<JsonObject> todays = store.where("clocks", c -> mine(c, user) && num(c, "isBuka") == 0 && text(c, "dateClock").equals(today().format(DAY)));
        todays.sort(Comparator.comparing(c -> text(c, "timeStr")));
        JsonArray gps = new JsonArray();
        int sort = 0;
        for (JsonObject c : todays) {
            JsonObject row = gpsItem(c);
            row.addProperty("sort", ++sort);
            gps.add(row);
        }
        reply.add("gpsList", gps);
        JsonArray wifi = new JsonArray();
        for (JsonObject rail : rails(store, user, 1)) {
            JsonObject w = new JsonObject();
            w.add("dataId", rail.get("dataId"));
            w.addProperty("name", text(rail, "name"));
            w.addProperty("desc", text(rail, "mac"));
            wifi.add(w);
        }
        reply.add("wifiList", wifi);
        return reply;
    }

    /**
     * kaoQinItemList: which fence the user is in (the WiFi network the app matched, dataId its fence, else the GPS
     * fence around lat/lon) and the items to clock: clock-in items that need a fence are greyed (colorType 2)
     * outside one, sign-in items always open (colorType 1).
     */
    private static Object kaoQinItemList(Store store, Request r, JsonObject user) {
        JsonObject rail = railAt(store, user, r.param("lat"), r.param("lon"), r.param("macName").trim(), r.intParam("dataId", 0));
        JsonObject reply = Reply.ok();
        reply.addProperty("railId", rail == null ? 0 : rail.get("dataId").getAsInt());
        reply.addProperty("railType", rail == null ? 0 : num(rail, "railType"));
        reply.addProperty("address", rail == null ? "" : text(rail, "name"));
        JsonArray daka = new JsonArray();
        JsonArray qiandao = new JsonArray();
        String today = today().format(DAY);
        for (JsonObject item : store.where("clockItems", i -> text(i, "companyId").equals(text(user, "companyId")))) {
            JsonObject row = new JsonObject();
            row.add("dataId", item.get("dataId"));
            row.addProperty("name", text(item, "name"));
            for (String flag : new String[]{"isChoiceDepart", "mustInput1", "mustInput2"}) {
                row.addProperty(flag, num(item, flag));
            }
            List<JsonObject> done = store.where("clocks", c -> mine(c, user) && num(c, "isBuka") == 0
                    && text(c, "itemId").equals(text(item, "dataId")) && text(c, "dateClock").equals(today));
            String doneAt = done.isEmpty() ? "" : "已打卡 " + text(done.get(done.size() - 1), "timeStr");
            if (text(item, "kind").equals("daka")) {
                boolean open = rail != null || num(item, "needRail") == 0;
                row.addProperty("colorType", open ? 1 : 2);
                row.addProperty("desc", open ? doneAt : "不在考勤范围内");
                daka.add(row);
            } else {
                row.addProperty("colorType", 1);
                row.addProperty("desc", done.isEmpty() ? text(item, "desc") : doneAt.replace("打卡", "签到"));
                qiandao.add(row);
            }
        }
        reply.add("list", daka);
        reply.add("list2", qiandao);
        return reply;
    }

    /**
     * userClockAdd: keeps a clock-in or sign-in with its photos (parts img1..img3). The server checks again what
     * the screen checked: the fence for items that need one, the department, remark and photo when required.
     */
    private static Object userClockAdd(Store store, Request r, JsonObject user) {
        JsonObject item = store.find("clockItems", "dataId", r.param("dataId"));
        if (item == null || !text(item, "companyId").equals(text(user, "companyId"))) {
            return Reply.fail("考勤项不存在");
        }
        JsonObject rail = null;
        int railId = r.intParam("railId", 0);
        if (railId > 0) {
            JsonObject known = store.find("clockRails", "dataId", railId);
            rail = known != null && num(known, "railType") == 1 && r.param("railType").equals("1")
                    ? known : railAt(store, user, r.param("lat"), r.param("lon"), "", 0);
        } else if (!r.param("railType").equals("1")) {
            rail = railAt(store, user, r.param("lat"), r.param("lon"), "", 0);
        }
        if (text(item, "kind").equals("daka") && num(item, "needRail") == 1 && rail == null) {
            return Reply.fail("不在考勤范围内，不能打卡");
        }
        JsonObject dept = null;
        if (num(item, "isChoiceDepart") == 1) {
            dept = store.find("depts", "dataId", r.param("deptId"));
            if (dept == null || !user.getAsJsonArray("deptIds").contains(dept.get("dataId"))) {
                return Reply.fail("请选择签到项目");
            }
        }
        if (num(item, "mustInput1") == 1 && r.param("descriptions").trim().isEmpty()) {
            return Reply.fail("请填写备注");
        }
        JsonArray imgs = new JsonArray();
        String files = text(CoreEndpoints.company(store, user), "interfaceUrl") + "files/";
        r.files().forEach((part, kept) -> {
            java.io.File file = store.file(kept);
            if (part.startsWith("img") && file != null && file.length() > 0) {
                JsonObject img = new JsonObject();
                img.addProperty("name", part);
                img.addProperty("img1", files + kept);
                img.addProperty("bigImg", files + kept);
                img.addProperty("thumbImg", files + kept);
                imgs.add(img);
            }
        });
        if (num(item, "mustInput2") == 1 && imgs.size() == 0) {
            return Reply.fail("请上传图片");
        }
        LocalDateTime now = LocalDateTime.now();
        JsonObject clock = new JsonObject();
        clock.addProperty("userId", user.get("dataId").getAsInt());
        clock.add("itemId", item.get("dataId"));
        clock.addProperty("name", text(item, "name"));
        clock.addProperty("type", text(item, "kind").equals("daka") ? 1 : 2);
        clock.addProperty("isBuka", 0);
        clock.addProperty("railType", r.intParam("railType", 0));
        clock.addProperty("railId", rail == null ? 0 : rail.get("dataId").getAsInt());
        clock.addProperty("railAddress", rail == null ? "" : text(rail, "name"));
        clock.addProperty("lat", r.param("lat"));
        clock.addProperty("lon", r.param("lon"));
        clock.addProperty("locationAddress", r.param("locationAddress"));
        clock.addProperty("deptId", dept == null ? 0 : dept.get("dataId").getAsInt());
        clock.addProperty("deptName", dept == null ? "" : text(dept, "name"));
        clock.addProperty("descriptions", r.param("descriptions").trim());
        clock.add("imgList", imgs);
        clock.addProperty("dateClock", now.format(DAY));
        clock.addProperty("timeStr", now.format(DateTimeFormatter.ofPattern("HH:mm")));
        JsonObject kept = store.insert("clocks", clock);
        JsonObject reply = Reply.ok();
        reply.add("dataId", kept.get("dataId"));
        return reply;
    }

    /** addressListQry: the known places within 1 km of lat/lon, nearest first (name, desc the address). */
    private static Object addressListQry(Store store, Request r, JsonObject user) {
        double lat = parse(r.param("lat"));
        double lon = parse(r.param("lon"));
        List<JsonObject> near = store.where("places", p -> metres(lat, lon, dbl(p, "lat"), dbl(p, "lon")) <= 1000);
        near.sort(Comparator.comparingDouble(p -> metres(lat, lon, dbl(p, "lat"), dbl(p, "lon"))));
        List<JsonObject> rows = near.stream().map(p -> {
            JsonObject row = new JsonObject();
            row.add("dataId", p.get("dataId"));
            row.addProperty("name", text(p, "name"));
            row.addProperty("desc", text(p, "address"));
            return row;
        }).collect(Collectors.toList());
        return Reply.ok("nameList", rows);
    }

    /** kaoQinDeptQry: the projects the user may sign in for. */
    private static Object kaoQinDeptQry(Store store, Request r, JsonObject user) {
        return Reply.ok("deptList", userDepts(store, user, ""));
    }

    // ---- records and make-up requests

    /**
     * userClockList: one row per day of the month asked for (yyyy-MM, this month when empty; up to today), newest
     * first, each with that day's clock-ins and make-up requests; typeList the kinds of make-up request.
     */
    private static Object userClockList(Store store, Request r, JsonObject user) {
        YearMonth month;
        try {
            month = r.param("dateQuery").isEmpty() ? YearMonth.now() : YearMonth.parse(r.param("dateQuery").substring(0, 7));
        } catch (DateTimeParseException | StringIndexOutOfBoundsException e) {
            return Reply.fail("日期格式不正确");
        }
        JsonObject reply = person(user);
        reply.addProperty("dateShow", month.toString());
        reply.add("typeList", Reply.array(store.list("bukaTypes")));
        List<JsonObject> mine = store.where("clocks", c -> mine(c, user) && text(c, "dateClock").startsWith(month.toString()));
        JsonArray days = new JsonArray();
        LocalDate last = month.atEndOfMonth().isAfter(today()) ? today() : month.atEndOfMonth();
        for (LocalDate d = last; !d.isBefore(month.atDay(1)); d = d.minusDays(1)) {
            String date = d.format(DAY);
            JsonObject day = new JsonObject();
            day.addProperty("dateClock", date + " " + WEEKS[d.getDayOfWeek().getValue() - 1]);
            day.addProperty("clockTime", date);
            day.addProperty("isAllowBuKa", 1);
            JsonArray gps = new JsonArray();
            mine.stream().filter(c -> text(c, "dateClock").equals(date)).sorted(Comparator.comparing(c -> text(c, "timeStr")))
                    .forEach(c -> gps.add(gpsItem(c)));
            day.add("gpsList", gps);
            days.add(day);
        }
        reply.add("dataList", days);
        return reply;
    }

    /**
     * userClockBukaAdd: a make-up request (dataId 0) or a change of one still waiting: a known kind, a time
     * "yyyy-MM-dd HH:mm" not in the future.
     */
    private static Object userClockBukaAdd(Store store, Request r, JsonObject user) {
        JsonObject type = store.find("bukaTypes", "dataId", r.param("typeId"));
        if (type == null) {
            return Reply.fail("请填写补卡类型");
        }
        LocalDateTime time;
        try {
            time = LocalDateTime.parse(r.param("timeStr").trim(), MINUTE);
        } catch (DateTimeParseException e) {
            return Reply.fail("请填写应补卡时间");
        }
        if (time.isAfter(LocalDateTime.now())) {
            return Reply.fail("补卡时间不能晚于当前时间");
        }
        JsonObject buka = new JsonObject();
        buka.addProperty("userId", user.get("dataId").getAsInt());
        buka.addProperty("isBuka", 1);
        buka.addProperty("status", 0);
        buka.add("typeId", type.get("dataId"));
        buka.addProperty("typeName", text(type, "name"));
        buka.addProperty("name", text(type, "name"));
        buka.addProperty("dateClock", time.format(DAY));
        buka.addProperty("timeStr", time.format(DateTimeFormatter.ofPattern("HH:mm")));
        buka.addProperty("descriptions", r.param("descriptions").trim());
        buka.addProperty("applyTime", LocalDateTime.now().format(MINUTE));
        int dataId = r.intParam("dataId", 0);
        if (dataId == 0) {
            store.insert("clocks", buka);
            CoreEndpoints.messageExaminers(store, num(user, "deptId"), num(user, "dataId"), 5, text(buka, "dateClock"),
                    text(user, "realName") + "的补卡申请待审批");
            return Reply.ok();
        }
        JsonObject old = store.find("clocks", "dataId", dataId);
        if (old == null || !mine(old, user) || num(old, "isBuka") != 1) {
            return Reply.fail("补卡记录不存在");
        }
        if (num(old, "status") != 0) {
            return Reply.fail("该补卡已审批，不能修改");
        }
        store.update("clocks", dataId, buka);
        return Reply.ok();
    }

    /** bukaDel: withdraws one of the user's make-up requests that is still waiting. */
    private static Object bukaDel(Store store, Request r, JsonObject user) {
        JsonObject old = store.find("clocks", "dataId", r.param("dataId"));
        if (old == null || !mine(old, user) || num(old, "isBuka") != 1) {
            return Reply.fail("补卡记录不存在");
        }
        if (num(old, "status") != 0) {
            return Reply.fail("该补卡已审批，不能删除");
        }
        store.delete("clocks", old.get("dataId").getAsString());
        return Reply.ok();
    }

    /**
     * bukaExamineListQry: for a reviewer, the make-up requests of the other people of the projects they manage,
     * status 1 waiting or 2 handled, found by the person's name; 20 a page, newest first.
     */
    private static Object bukaExamineListQry(Store store, Request r, JsonObject user) {
        if (num(user, "isExamine") != 1) {
            return Reply.fail("无审核权限");
        }
        boolean waiting = !r.param("status").equals("2");
        String keyword = r.param("keyword").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : store.where("clocks", c -> num(c, "isBuka") == 1 && !mine(c, user) && (num(c, "status") == 0) == waiting)) {
            JsonObject person = store.find("users", "dataId", text(c, "userId"));
            if (person == null || !managesDept(user, text(person, "deptId")) || !text(person, "realName").contains(keyword)) {
                continue;
            }
            JsonObject row = gpsItem(c);
            JsonObject item = new JsonObject();
            item.add("dataId", c.get("dataId"));
            item.addProperty("typeName", text(person, "realName") + "的" + text(c, "typeName"));
            item.addProperty("name", text(person, "realName"));
            item.add("examineStatusStr", row.get("statusStr"));
            item.add("colorValue", row.get("colorValue"));
            item.addProperty("desc", text(c, "descriptions"));
            item.addProperty("applyDateStr", text(c, "applyTime"));
            item.addProperty("timeStr", text(c, "dateClock") + " " + text(c, "timeStr"));
            item.addProperty("isAllowExamine", waiting ? 1 : 0);
            item.add("examineList", row.get("examineList"));
            rows.add(item);
        }
        rows.sort((a, b) -> text(b, "applyDateStr").compareTo(text(a, "applyDateStr")));
        JsonObject reply = page(rows, r);
        reply.add("clockList", reply.remove("dataList"));
        return reply;
    }

    // ---- punch records and machines

    /** kaoQinJiDakaListQry: the project's machines with their last punch and number of punches. */
    private static Object kaoQinJiDakaListQry(Store store, Request r, JsonObject user) {
        if (!managesDept(user, r.param("dataId"))) {
            return Reply.fail("无权查看该项目");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : store.where("kaoqinjis", k -> text(k, "deptId").equals(r.param("dataId")))) {
            List<JsonObject> punches = store.where("kaoqinjiPunches", p -> text(p, "deviceId").equals(text(m, "dataId")));
            JsonObject row = new JsonObject();
            row.add("dataId", m.get("dataId"));
            row.addProperty("name", text(m, "name"));
            row.addProperty("desc", text(m, "address"));
            row.addProperty("sum", punches.size());
            row.addProperty("timeStr", punches.stream().map(p -> text(p, "time")).max(String::compareTo).orElse(""));
            rows.add(row);
        }
        return Reply.ok("dataList", rows);
    }

    /**
     * kaoqinUserListQry: the punches of one day (dateQuery, else the newest day with punches) per person, of one
     * machine (type 1, deviceId) or of all the project's machines (type 2), filtered by name; 20 people a page.
     */
    private static Object kaoqinUserListQry(Store store, Request r, JsonObject user) {
        String deptId = r.param("dataId");
        if (!managesDept(user, deptId)) {
            return Reply.fail("无权查看该项目");
        }
        List<String> devices = new ArrayList<>();
        String title;
        if (r.param("type").equals("1")) {
            JsonObject m = store.find("kaoqinjis", "dataId", r.param("deviceId"));
            if (m == null || !text(m, "deptId").equals(deptId)) {
                return Reply.fail("考勤机不存在");
            }
            devices.add(text(m, "dataId"));
            title = text(m, "name");
        } else {
            store.where("kaoqinjis", k -> text(k, "deptId").equals(deptId)).forEach(k -> devices.add(text(k, "dataId")));
            JsonObject dept = store.find("depts", "dataId", deptId);
            title = text(dept, "name");
        }
        List<JsonObject> punches = store.where("kaoqinjiPunches", p -> devices.contains(text(p, "deviceId")));
        String date = r.param("dateQuery").trim();
        if (date.isEmpty()) {
            date = punches.stream().map(p -> text(p, "time").substring(0, 10)).max(String::compareTo).orElse(today().format(DAY));
        }
        String day = date;
        String keyword = r.param("keyword").trim();
        List<JsonObject> people = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (JsonObject enrol : store.where("kaoqinjiUsers", u -> devices.contains(text(u, "deviceId")))) {
            String uid = text(enrol, "userId");
            if (seen.contains(uid) || !(keyword.isEmpty() || text(enrol, "realName").contains(keyword) || text(enrol, "userName").contains(keyword))) {
                continue;
            }
            seen.add(uid);
            JsonObject row = new JsonObject();
            row.addProperty("dataId", Integer.parseInt(uid));
            row.addProperty("sex", num(enrol, "sex"));
            row.addProperty("avatarImg", "");
            row.addProperty("realName", text(enrol, "realName"));
            row.addProperty("userName", text(enrol, "userName"));
            row.addProperty("desc", text(enrol, "shift"));
            JsonArray clocks = new JsonArray();
            punches.stream().filter(p -> text(p, "userId").equals(uid) && text(p, "time").startsWith(day))
                    .sorted(Comparator.comparing(p -> text(p, "time"))).forEach(p -> {
                        JsonObject c = new JsonObject();
                        c.add("dataId", p.get("dataId"));
                        c.addProperty("timeStr", text(p, "time").substring(11));
                        c.addProperty("type", num(p, "verifyType"));
                        c.addProperty("typeName", new String[]{"", "指纹", "人脸", "密码"}[num(p, "verifyType")]);
                        c.add("imgList", new JsonArray());
                        clocks.add(c);
                    });
            row.add("clockList", clocks);
            people.add(row);
        }
        long punched = people.stream().filter(p -> p.getAsJsonArray("clockList").size() > 0).count();
        JsonObject reply = page(people, r);
        reply.addProperty("name", title);
        reply.addProperty("dateQuery", day);
        reply.addProperty("dateShow", day);
        reply.addProperty("dakaSum", punched);
        return reply;
    }

    /** kaoQinJiInfoListQry: the project's machines with capacity and how many people are enrolled. */
    private static Object kaoQinJiInfoListQry(Store store, Request r, JsonObject user) {
        if (!managesDept(user, r.param("dataId"))) {
            return Reply.fail("无权查看该项目");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : store.where("kaoqinjis", k -> text(k, "deptId").equals(r.param("dataId")))) {
            rows.add(machine(store, m));
        }
        return Reply.ok("dataList", rows);
    }

    /** updateKaoQinJiName: renames one of the user's projects' machines. */
    private static Object updateKaoQinJiName(Store store, Request r, JsonObject user) {
        JsonObject m = store.find("kaoqinjis", "dataId", r.param("deviceId"));
        if (m == null || !managesDept(user, text(m, "deptId"))) {
            return Reply.fail("考勤机不存在");
        }
        String name = r.param("name").trim();
        if (name.isEmpty()) {
            return Reply.fail("请输入考勤机名称");
        }
        if (name.length() > 20) {
            return Reply.fail("考勤机名称不能超过20个字");
        }
        JsonObject change = new JsonObject();
        change.addProperty("name", name);
        store.update("kaoqinjis", m.get("dataId").getAsString(), change);
        return Reply.ok();
    }

    /**
     * kaoQinJiUserListQry: the people enrolled on a machine, filtered by name; for type 1 (admins) and 2
     * (operators) each is checked when they hold that role, checkSum how many do.
     */
    private static Object kaoQinJiUserListQry(Store store, Request r, JsonObject user) {
        JsonObject m = store.find("kaoqinjis", "dataId", r.param("deviceId"));
        if (m == null || !managesDept(user, text(m, "deptId"))) {
            return Reply.fail("考勤机不存在");
        }
        int type = r.intParam("type", 3);
        String keyword = r.param("keyword").trim();
        List<JsonObject> enrolled = store.where("kaoqinjiUsers", u -> text(u, "deviceId").equals(text(m, "dataId")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : enrolled) {
            if (!(keyword.isEmpty() || text(e, "realName").contains(keyword) || text(e, "userName").contains(keyword))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("dataId", e.get("userId"));
            for (String f : new String[]{"sex", "hasFaceInfo", "hasZhiWen", "hasPassword"}) {
                row.addProperty(f, num(e, f));
            }
            row.addProperty("realName", text(e, "realName"));
            row.addProperty("userName", text(e, "userName"));
            row.addProperty("avatarImg", "");
            row.addProperty("isChecked", type != 3 && num(e, "role") == type ? 1 : 0);
            rows.add(row);
        }
        JsonObject reply = page(rows, r);
        JsonObject info = machine(store, m);
        reply.addProperty("name", text(info, "name"));
        reply.add("allSum", info.get("allSum"));
        reply.add("useSum", info.get("useSum"));
        long holders = enrolled.stream().filter(e -> type != 3 && num(e, "role") == type).count();
        reply.addProperty("checkSum", holders);
        reply.addProperty("desc", type == 3 ? "人员明细（" + enrolled.size() + "人）" : String.join("、",
                enrolled.stream().filter(e -> num(e, "role") == type).map(e -> text(e, "realName")).collect(Collectors.toList())));
        return reply;
    }

    /** updateKaoQinJiUser: makes an enrolled person admin (type 1) or operator (type 2) (opType 1), or not (2). */
    private static Object updateKaoQinJiUser(Store store, Request r, JsonObject user) {
        JsonObject m = store.find("kaoqinjis", "dataId", r.param("deviceId"));
        if (m == null || !managesDept(user, text(m, "deptId"))) {
            return Reply.fail("考勤机不存在");
        }
        int type = r.intParam("type", 0);
        if (type != 1 && type != 2) {
            return Reply.fail("未知的人员类型");
        }
        List<JsonObject> enrolled = store.where("kaoqinjiUsers", u -> text(u, "deviceId").equals(text(m, "dataId")));
        JsonObject person = enrolled.stream().filter(e -> text(e, "userId").equals(r.param("userId"))).findFirst().orElse(null);
        if (person == null) {
            return Reply.fail("该员工未录入本考勤机");
        }
        JsonObject change = new JsonObject();
        if (r.param("opType").equals("1")) {
            if (enrolled.stream().filter(e -> num(e, "role") == type).count() >= 5) {
                return Reply.fail(type == 1 ? "管理员已满5个" : "操作员已满5个");
            }
            change.addProperty("role", type);
        } else {
            if (num(person, "role") != type) {
                return Reply.fail(type == 1 ? "该员工不是管理员" : "该员工不是操作员");
            }
            change.addProperty("role", 0);
        }
        store.update("kaoqinjiUsers", person.get("dataId").getAsString(), change);
        return Reply.ok();
    }

    // ---- live project status

    /** deptShiKuangListQry: the user's projects whose name holds the keyword, with their open issues. */
    private static Object deptShiKuangListQry(Store store, Request r, JsonObject user) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : userDepts(store, user, r.param("keyword").trim())) {
            String id = text(d, "dataId");
            JsonObject row = new JsonObject();
            row.add("dataId", d.get("dataId"));
            row.addProperty("name", text(d, "name"));
            row.addProperty("desc", "待整改 " + openRectifications(store, id).size() + " 项，待处理投诉 " + waitingComplaints(store, id).size() + " 项");
            rows.add(row);
        }
        return Reply.ok("list", rows);
    }

    /**
     * deptManagementDetail / deptManagementDateDetail: one day of a project, per checkpoint (ProjectEndpoints' "jcds"
     * in their areas "gangweis"): the inspections done ("inspections") and work scans ("zuoyes") against the
     * checkpoint's daily frequencies ("jcdFreqs", opType 1 inspections, 2 work scans), with the two pies.
     */
    private static Object deptDayDetail(Store store, Request r, JsonObject user, String deptId, LocalDate day) {
        if (day == null) {
            return Reply.fail("日期格式不正确");
        }
        if (!managesDept(user, deptId)) {
            return Reply.fail("无权查看该项目");
        }
        String date = day.format(DAY);
        List<JsonObject> points = points(store, deptId);
        int checks = 0, planChecks = 0, scans = 0, planScans = 0;
        JsonArray rows = new JsonArray();
        for (JsonObject p : points) {
            int c = inspections(store, p, date).size();
            int sc = scans(store, p, date).size();
            int pc = plan(store, p, 1);
            int ps = plan(store, p, 2);
            checks += Math.min(c, pc);
            planChecks += pc;
            scans += Math.min(sc, ps);
            planScans += ps;
            JsonObject row = new JsonObject();
            row.add("dataId", p.get("dataId"));
            row.addProperty("gwName", areaName(store, p));
            row.addProperty("jcdName", text(p, "name"));
            row.addProperty("sum1", c);
            row.addProperty("sum2", sc);
            boolean done = c >= pc && sc >= ps;
            row.addProperty("statusStr", done ? "已完成" : "未完成");
            row.addProperty("colorValue", done ? OK_COLOR : BAD_COLOR);
            rows.add(row);
        }
        JsonObject reply = Reply.ok();
        reply.addProperty("dateShow", date);
        reply.addProperty("zgSum", openRectifications(store, deptId).size());
        reply.addProperty("tsSum", waitingComplaints(store, deptId).size());
        reply.addProperty("rate1", checks + "/" + planChecks);
        reply.addProperty("rate2", scans + "/" + planScans);
        reply.addProperty("sum1", store.where("gangweis", g -> text(g, "deptId").equals(deptId)).size());
        reply.addProperty("sum2", points.size());
        reply.addProperty("sum3", points.stream().filter(p -> plan(store, p, 2) > 0).count());
        reply.addProperty("sum4", store.where("xcskComplaints", t -> text(t, "deptId").equals(deptId)).stream()
                .map(t -> text(t, "jcdId")).filter(id -> !id.isEmpty()).distinct().count());
        reply.add("list1", pie(checks, planChecks));
        reply.add("list2", pie(scans, planScans));
        reply.add("dataList", rows);
        return reply;
    }

    /** deptJianChaMonthlyQry: each day of a month (up to today) of a project: inspections and scans against plan. */
    private static Object deptJianChaMonthlyQry(Store store, Request r, JsonObject user) {
        String deptId = r.param("deptId");
        if (!managesDept(user, deptId)) {
            return Reply.fail("无权查看该项目");
        }
        YearMonth month;
        try {
            month = r.param("dateQuery").trim().isEmpty() ? YearMonth.now() : YearMonth.parse(r.param("dateQuery").trim().substring(0, 7));
        } catch (DateTimeParseException | StringIndexOutOfBoundsException e) {
            return Reply.fail("日期格式不正确");
        }
        List<JsonObject> points = points(store, deptId);
        int planChecks = points.stream().mapToInt(p -> plan(store, p, 1)).sum();
        int planScans = points.stream().mapToInt(p -> plan(store, p, 2)).sum();
        JsonArray rows = new JsonArray();
        LocalDate last = month.atEndOfMonth().isAfter(today()) ? today() : month.atEndOfMonth();
        for (LocalDate d = last; !d.isBefore(month.atDay(1)); d = d.minusDays(1)) {
            String date = d.format(DAY);
            int c = points.stream().mapToInt(p -> inspections(store, p, date).size()).sum();
            int sc = points.stream().mapToInt(p -> scans(store, p, date).size()).sum();
            JsonObject row = new JsonObject();
            row.addProperty("dataId", Integer.parseInt(deptId));
            row.addProperty("dateStr", date);
            row.addProperty("dayStr", d.getMonthValue() + "月" + d.getDayOfMonth() + "日");
            row.addProperty("weeks", WEEKS[d.getDayOfWeek().getValue() - 1]);
            row.addProperty("sum1", c);
            row.addProperty("sum2", sc);
            boolean done = c >= planChecks && sc >= planScans;
            row.addProperty("statusStr", done ? "已完成" : "未完成");
            row.addProperty("colorValue", done ? OK_COLOR : BAD_COLOR);
            rows.add(row);
        }
        JsonObject reply = Reply.ok();
        reply.addProperty("deptName", text(store.find("depts", "dataId", deptId), "name"));
        reply.addProperty("dateShow", month.toString());
        reply.add("dataList", rows);
        return reply;
    }

    /**
     * deptJcdListQry: one checkpoint on one day, under the headings of the screen: 作业扫码 (dataList: the daily work
     * scans the checkpoint asks for, "jcdFreqs" opType 2, against the scans done), 巡查打卡 (dataList1: the daily
     * inspections asked for, opType 1, against those done), 检查记录 (recordList: the inspections, red under the
     * project's minimum score in "checkSettings"; each opens the inspection) and 人员去向 (userList: who registered
     * work there and when, TrainingEndpoints' "zuoyes"; each opens the registration).
     */
    private static Object deptJcdListQry(Store store, Request r, JsonObject user) {
        JsonObject p = store.find("jcds", "dataId", r.param("dataId"));
        if (p == null || !managesDept(user, text(p, "deptId"))) {
            return Reply.fail("检查点不存在");
        }
        LocalDate day = day(r.param("dateQuery"));
        if (day == null) {
            return Reply.fail("日期格式不正确");
        }
        String date = day.format(DAY);
        JsonObject area = store.find("gangweis", "dataId", text(p, "gwId"));
        List<String> names = new ArrayList<>();
        if (area != null && area.has("userIds")) {
            area.getAsJsonArray("userIds").forEach(id -> names.add(personName(store, id.getAsString())));
        }
        List<JsonObject> inspections = inspections(store, p, date);
        List<JsonObject> scans = scans(store, p, date);
        JsonObject reply = Reply.ok();
        reply.addProperty("dateShow", date);
        reply.addProperty("gwName", text(area, "name"));
        reply.addProperty("jcdName", text(p, "name"));
        reply.add("dataList", frequencies(store, p, 2, "作业扫码", "已扫码", scans.size(), String.join("、", names)));
        reply.add("dataList1", frequencies(store, p, 1, "巡查检查", "已检查", inspections.size(), ""));
        JsonObject setting = store.find("checkSettings", "deptId", text(p, "deptId"));
        int min = setting == null ? 0 : num(setting, "minScore");
        JsonArray checks = new JsonArray();
        for (JsonObject c : inspections) {
            JsonObject row = new JsonObject();
            row.add("dataId", c.get("dataId"));
            row.addProperty("realName", personName(store, text(c, "userId")));
            row.addProperty("timeStr", text(c, "time").substring(11));
            row.addProperty("score", num(c, "score"));
            row.addProperty("colorValue", num(c, "score") >= min ? OK_COLOR : BAD_COLOR);
            row.addProperty("desc", text(c, "desc"));
            checks.add(row);
        }
        reply.add("recordList", checks);
        JsonArray users = new JsonArray();
        for (JsonObject z : scans) {
            JsonObject row = new JsonObject();
            row.add("dataId", z.get("dataId"));
            JsonObject person = store.find("users", "dataId", text(z, "userId"));
            row.addProperty("sex", num(person, "sex"));
            row.addProperty("avatarUrl", text(person, "userThumb"));
            row.addProperty("realName", personName(store, text(z, "userId")));
            row.addProperty("timeStr", text(z, "time").substring(11));
            row.addProperty("desc", text(z, "desc"));
            users.add(row);
        }
        reply.add("userList", users);
        return reply;
    }

    /** The rows of a checkpoint's daily frequencies of one kind, each with how much of it was done. */
    private static JsonArray frequencies(Store store, JsonObject point, int opType, String what, String doneWord, int done, String who) {
        JsonArray rows = new JsonArray();
        for (JsonObject f : store.where("jcdFreqs", f -> text(f, "jcdId").equals(text(point, "dataId")) && num(f, "opType") == opType)) {
            JsonObject row = new JsonObject();
            row.add("dataId", f.get("dataId"));
            row.addProperty("name", what + " " + num(f, "sum") + "次/天");
            row.addProperty("realName", who);
            row.addProperty("timeStr", text(f, "times"));
            row.addProperty("statusStr", doneWord + " " + done + "/" + num(f, "sum") + "次");
            row.addProperty("colorValue", done >= num(f, "sum") ? OK_COLOR : BAD_COLOR);
            rows.add(row);
        }
        return rows;
    }

    /** deptKaoqinQry: a project's attendance on a day: the shifts with how many clocked, and who clocked. */
    private static Object deptKaoqinQry(Store store, Request r, JsonObject user) {
        String deptId = r.param("deptId");
        if (!managesDept(user, deptId)) {
            return Reply.fail("无权查看该项目");
        }
        LocalDate day = r.param("dateQuery").trim().isEmpty() ? today() : day(r.param("dateQuery"));
        if (day == null) {
            return Reply.fail("日期格式不正确");
        }
        String date = day.format(DAY);
        List<JsonObject> staff = store.where("kaoqinjiUsers", u -> {
            JsonObject m = store.find("kaoqinjis", "dataId", text(u, "deviceId"));
            return m != null && text(m, "deptId").equals(deptId);
        });
        List<String> ids = staff.stream().map(u -> text(u, "userId")).distinct().collect(Collectors.toList());
        List<JsonObject> punches = store.where("kaoqinjiPunches", p -> ids.contains(text(p, "userId")) && text(p, "time").startsWith(date));
        JsonArray shifts = new JsonArray();
        for (JsonObject s : store.where("xcskShifts", s -> text(s, "deptId").equals(deptId))) {
            JsonObject row = new JsonObject();
            row.add("dataId", s.get("dataId"));
            row.addProperty("typeName", "班次");
            row.addProperty("name", text(s, "name"));
            row.addProperty("timeStr", text(s, "timeStr"));
            row.addProperty("factSum", staff.stream().filter(u -> text(u, "shift").equals(text(s, "name"))
                    && punches.stream().anyMatch(p -> text(p, "userId").equals(text(u, "userId")))).map(u -> text(u, "userId")).distinct().count());
            row.addProperty("address", text(store.find("depts", "dataId", deptId), "name"));
            row.addProperty("desc", "应到 " + staff.stream().filter(u -> text(u, "shift").equals(text(s, "name"))).map(u -> text(u, "userId")).distinct().count() + " 人");
            row.add("imgList", new JsonArray());
            shifts.add(row);
        }
        JsonArray daka = new JsonArray();
        List<String> listed = new ArrayList<>();
        for (JsonObject u : staff) {
            String uid = text(u, "userId");
            List<String> times = punches.stream().filter(p -> text(p, "userId").equals(uid)).map(p -> text(p, "time").substring(11))
                    .sorted().collect(Collectors.toList());
            if (times.isEmpty() || listed.contains(uid)) {
                continue;
            }
            listed.add(uid);
            JsonObject row = new JsonObject();
            row.addProperty("userId", Integer.parseInt(uid));
            row.addProperty("realName", text(u, "realName"));
            row.addProperty("sex", num(u, "sex"));
            row.addProperty("avatarUrl", "");
            row.addProperty("content", String.join(",", times));
            daka.add(row);
        }
        JsonObject reply = Reply.ok();
        reply.addProperty("workSum", ids.size());
        reply.addProperty("dakaSum", listed.size());
        reply.addProperty("dateShow", date);
        reply.addProperty("dateQuery", date);
        reply.add("dataList", shifts);
        reply.add("dakaList", daka);
        return reply;
    }

    /** userInfoCheck: a person's photo check for a day: their details and the photos taken while clocking. */
    private static Object userInfoCheck(Store store, Request r, JsonObject user) {
        String uid = r.param("userId");
        JsonObject enrol = store.find("kaoqinjiUsers", "userId", uid);
        if (enrol == null) {
            return Reply.fail("员工不存在");
        }
        LocalDate day = r.param("dateQuery").trim().isEmpty() ? today() : day(r.param("dateQuery"));
        if (day == null) {
            return Reply.fail("日期格式不正确");
        }
        String date = day.format(DAY);
        JsonObject reply = Reply.ok();
        reply.addProperty("dateShow", date);
        reply.addProperty("realName", text(enrol, "realName"));
        reply.addProperty("joinDate", text(enrol, "joinDate"));
        reply.addProperty("gwName", text(enrol, "gwName"));
        reply.addProperty("personalImg", text(enrol, "personalImg"));
        JsonArray ids = new JsonArray();
        JsonArray photos = new JsonArray();
        for (JsonObject ph : store.where("xcskPhotos", p -> text(p, "userId").equals(uid) && text(p, "date").equals(date))) {
            JsonObject row = new JsonObject();
            row.add("dataId", ph.get("dataId"));
            row.addProperty("img1", text(ph, "img"));
            row.addProperty("thumbImg", text(ph, "img"));
            row.addProperty("name", text(ph, "time"));
            photos.add(row);
        }
        if (!text(enrol, "idImg").isEmpty()) {
            JsonObject id = new JsonObject();
            id.addProperty("img1", text(enrol, "idImg"));
            id.addProperty("name", "身份证");
            ids.add(id);
        }
        reply.add("imgList", ids);
        reply.add("imgList1", photos);
        return reply;
    }

    /** deptPeixunListQry: a project's trainings of a month (this month when empty), of one kind or all (typeId 0). */
    private static Object deptPeixunListQry(Store store, Request r, JsonObject user) {
        String deptId = r.param("deptId");
        if (!managesDept(user, deptId)) {
            return Reply.fail("无权查看该项目");
        }
        String month = r.param("dateQuery").trim().isEmpty() ? YearMonth.now().toString() : r.param("dateQuery").trim();
        int typeId = r.intParam("typeId", 0);
        List<JsonObject> types = store.list("xcskTrainingTypes");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : store.where("xcskTrainings", t -> text(t, "deptId").equals(deptId) && text(t, "date").startsWith(month)
                && (typeId == 0 || num(t, "typeId") == typeId))) {
            LocalDate d = LocalDate.parse(text(t, "date"));
            JsonObject row = new JsonObject();
            row.add("dataId", t.get("dataId"));
            row.addProperty("dateStr", text(t, "date"));
            row.addProperty("weeks", " " + WEEKS[d.getDayOfWeek().getValue() - 1]);
            row.addProperty("typeName", typeName(types, num(t, "typeId")));
            for (String f : new String[]{"desc", "address", "name", "timeStr"}) {
                row.addProperty(f, text(t, f));
            }
            row.addProperty("factSum", num(t, "factSum"));
            row.add("imgList", new JsonArray());
            rows.add(row);
        }
        rows.sort((a, b) -> text(b, "dateStr").compareTo(text(a, "dateStr")));
        JsonObject reply = page(rows, r);
        JsonArray typeList = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("dataId", 0);
        all.addProperty("name", "全部");
        typeList.add(all);
        types.forEach(typeList::add);
        reply.add("typeList", typeList);
        reply.addProperty("typeId", typeId);
        reply.addProperty("typeName", typeId == 0 ? "全部" : typeName(types, typeId));
        reply.addProperty("dateQuery", month);
        reply.addProperty("dateShow", month);
        reply.addProperty("recordCount", rows.size());
        return reply;
    }

    /** deptShiKuangTsQry: a project's complaints of a month, by kind (type, 0 all) and status (0 all). */
    private static Object deptShiKuangTsQry(Store store, Request r, JsonObject user) {
        String deptId = r.param("deptId");
        if (!managesDept(user, deptId)) {
            return Reply.fail("无权查看该项目");
        }
        String month = r.param("dateQuery").trim().isEmpty() ? YearMonth.now().toString() : r.param("dateQuery").trim();
        int type = r.intParam("type", 0);
        int status = r.intParam("status", 0);
        List<JsonObject> types = store.list("xcskComplaintTypes");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : store.where("xcskComplaints", t -> text(t, "deptId").equals(deptId) && text(t, "time").startsWith(month)
                && (type == 0 || num(t, "typeId") == type) && (status == 0 || num(t, "status") == status))) {
            JsonObject row = new JsonObject();
            row.add("dataId", t.get("dataId"));
            row.addProperty("oddNum", num(t, "oddNum"));
            row.addProperty("status", num(t, "status"));
            row.addProperty("statusStr", new String[]{"", "待处理", "已处理", "已关闭"}[num(t, "status")]);
            row.addProperty("address", text(t, "address"));
            row.addProperty("typeName", typeName(types, num(t, "typeId")));
            row.addProperty("name", text(t, "name"));
            row.addProperty("timeStr", text(t, "time"));
            row.add("imgList", new JsonArray());
            rows.add(row);
        }
        rows.sort((a, b) -> text(b, "timeStr").compareTo(text(a, "timeStr")));
        JsonObject reply = page(rows, r);
        JsonArray typeList = new JsonArray();
        typeList.add(named(0, "全部类型"));
        types.forEach(typeList::add);
        reply.add("typeList", typeList);
        JsonArray statusList = new JsonArray();
        String[] names = {"全部状态", "待处理", "已处理", "已关闭"};
        for (int i = 0; i < names.length; i++) {
            statusList.add(named(i, names[i]));
        }
        reply.add("statusList", statusList);
        reply.addProperty("dateQuery", month);
        reply.addProperty("dateShow", month);
        return reply;
    }

    /**
     * deptShiKuangZgQry: a project's rectifications of a month: the inspections under the project's minimum score
     * (zgStatus 1 open, 2 done); type 0 all, 1 open, 2 done.
     */
    private static Object deptShiKuangZgQry(Store store, Request r, JsonObject user) {
        String deptId = r.param("deptId");
        if (!managesDept(user, deptId)) {
            return Reply.fail("无权查看该项目");
        }
        String month = r.param("dateQuery").trim().isEmpty() ? YearMonth.now().toString() : r.param("dateQuery").trim();
        int type = r.intParam("type", 0);
        List<JsonObject> inMonth = store.where("inspections", z -> text(z, "deptId").equals(deptId) && num(z, "zgStatus") > 0
                && text(z, "day").startsWith(month));
        inMonth.sort((a, b) -> text(b, "time").compareTo(text(a, "time")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject z : inMonth) {
            boolean open = num(z, "zgStatus") == 1;
            if (type == 1 && !open || type == 2 && open) {
                continue;
            }
            JsonObject p = store.find("jcds", "dataId", text(z, "jcdId"));
            JsonObject row = new JsonObject();
            row.add("dataId", z.get("dataId"));
            row.addProperty("gwName", areaName(store, p));
            row.addProperty("jcdName", text(p, "name"));
            row.addProperty("sum1", num(z, "score"));
            row.addProperty("desc", open ? "待整改：" + text(z, "desc") : "已整改：" + text(z, "desc"));
            row.addProperty("colorValue", open ? BAD_COLOR : OK_COLOR);
            row.addProperty("name", personName(store, text(z, "userId")));
            row.addProperty("dayStr", text(z, "day"));
            rows.add(row);
        }
        JsonObject reply = page(rows, r);
        JsonArray typeList = new JsonArray();
        typeList.add(named(0, "全部"));
        typeList.add(named(1, "未整改"));
        typeList.add(named(2, "已整改"));
        reply.add("typeList", typeList);
        reply.addProperty("dateQuery", month);
        reply.addProperty("dateShow", month);
        reply.addProperty("recordCount", rows.size());
        reply.addProperty("zgSum", inMonth.stream().filter(z -> num(z, "zgStatus") == 1).count());
        return reply;
    }

    // ---- helpers

    private static JsonObject person(JsonObject user) {
        JsonObject reply = Reply.ok();
        reply.addProperty("sex", num(user, "sex"));
        reply.addProperty("avatarUrl", text(user, "userThumb"));
        reply.addProperty("realName", text(user, "realName"));
        return reply;
    }

    private static boolean mine(JsonObject record, JsonObject user) {
        return text(record, "userId").equals(text(user, "dataId"));
    }

    private static boolean managesDept(JsonObject user, String deptId) {
        for (JsonElement id : user.getAsJsonArray("deptIds")) {
            if (id.getAsString().equals(deptId)) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> userDepts(Store store, JsonObject user, String keyword) {
        List<JsonObject> depts = new ArrayList<>();
        for (JsonElement id : user.getAsJsonArray("deptIds")) {
            JsonObject d = store.find("depts", "dataId", id.getAsString());
            if (d != null && text(d, "name").contains(keyword)) {
                JsonObject row = new JsonObject();
                row.add("dataId", d.get("dataId"));
                row.addProperty("name", text(d, "name"));
                depts.add(row);
            }
        }
        return depts;
    }

    /** The company's fences of one kind (1 WiFi, 2 GPS) in the user's projects. */
    private static List<JsonObject> rails(Store store, JsonObject user, int railType) {
        return store.where("clockRails", rail -> num(rail, "railType") == railType && text(rail, "companyId").equals(text(user, "companyId"))
                && managesDeptOrMember(user, text(rail, "deptId")));
    }

    private static boolean managesDeptOrMember(JsonObject user, String deptId) {
        return managesDept(user, deptId) || text(user, "deptId").equals(deptId);
    }

    /** The fence the user is in: the WiFi fence the app matched (its name and id), else a GPS fence around lat/lon. */
    private static JsonObject railAt(Store store, JsonObject user, String latText, String lonText, String wifiName, int wifiId) {
        if (!wifiName.isEmpty() && wifiId > 0) {
            for (JsonObject rail : rails(store, user, 1)) {
                if (rail.get("dataId").getAsInt() == wifiId && text(rail, "name").equals(wifiName)) {
                    return rail;
                }
            }
        }
        double lat = parse(latText);
        double lon = parse(lonText);
        if (Double.isNaN(lat) || Double.isNaN(lon)) {
            return null;
        }
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonObject rail : rails(store, user, 2)) {
            double d = metres(lat, lon, dbl(rail, "lat"), dbl(rail, "lon"));
            if (d <= num(rail, "radius") && d < best) {
                best = d;
                nearest = rail;
            }
        }
        return nearest;
    }

    /** A clock-in, sign-in or make-up request as the app's GpsList reads it. */
    private static JsonObject gpsItem(JsonObject c) {
        JsonObject row = new JsonObject();
        row.add("dataId", c.get("dataId"));
        row.addProperty("name", text(c, "name"));
        row.addProperty("timeStr", text(c, "timeStr"));
        row.addProperty("clockTime", text(c, "dateClock"));
        row.addProperty("addTime", text(c, "dateClock") + " " + text(c, "timeStr"));
        row.addProperty("descriptions", text(c, "descriptions"));
        int isBuka = num(c, "isBuka");
        row.addProperty("isBuka", isBuka);
        if (isBuka == 0) {
            row.addProperty("type", num(c, "type"));
            row.addProperty("typeName", text(c, "name"));
            row.addProperty("locationAddress", text(c, "locationAddress"));
            row.addProperty("railAddress", text(c, "railAddress"));
            row.addProperty("railType", num(c, "railType"));
            row.addProperty("deptId", num(c, "deptId"));
            row.addProperty("deptName", text(c, "deptName"));
            row.add("imgList", c.has("imgList") ? c.get("imgList") : new JsonArray());
            row.addProperty("isAllowEdit", 0);
        } else {
            int status = num(c, "status");
            row.add("typeId", c.get("typeId"));
            row.addProperty("typeName", text(c, "typeName"));
            row.addProperty("statusStr", new String[]{"待审批", "已通过", "已驳回"}[status]);
            row.addProperty("colorValue", new String[]{WAIT_COLOR, OK_COLOR, BAD_COLOR}[status]);
            row.addProperty("isAllowEdit", status == 0 ? 1 : 0);
            JsonArray examine = new JsonArray();
            if (status != 0) {
                JsonObject e = new JsonObject();
                e.addProperty("examineRealName", text(c, "examineRealName"));
                e.addProperty("examineStatus", status == 1 ? "通过" : "驳回");
                e.addProperty("examineDescription", text(c, "examineDescription"));
                e.addProperty("examineTime", text(c, "examineTime"));
                e.addProperty("colorValue", status == 1 ? OK_COLOR : BAD_COLOR);
                examine.add(e);
            }
            row.add("examineList", examine);
        }
        return row;
    }

    private static JsonObject machine(Store store, JsonObject m) {
        JsonObject row = new JsonObject();
        row.add("dataId", m.get("dataId"));
        row.addProperty("name", text(m, "name"));
        row.addProperty("desc", text(m, "address"));
        row.addProperty("str", text(m, "serialNo"));
        row.addProperty("type", num(m, "type"));
        row.addProperty("allSum", num(m, "allSum"));
        row.addProperty("useSum", store.where("kaoqinjiUsers", u -> text(u, "deviceId").equals(text(m, "dataId"))).size());
        return row;
    }

    /** A project's checkpoints (ProjectEndpoints' "jcds"). */
    private static List<JsonObject> points(Store store, String deptId) {
        List<JsonObject> points = store.where("jcds", j -> text(j, "deptId").equals(deptId));
        points.sort(Comparator.comparing((JsonObject j) -> text(j, "gwId")).thenComparing(j -> num(j, "sort")));
        return points;
    }

    private static String areaName(Store store, JsonObject point) {
        return point == null ? "" : text(store.find("gangweis", "dataId", text(point, "gwId")), "name");
    }

    /** How many inspections (opType 1) or work scans (opType 2) a checkpoint asks for a day. */
    private static int plan(Store store, JsonObject point, int opType) {
        return store.where("jcdFreqs", f -> text(f, "jcdId").equals(text(point, "dataId")) && num(f, "opType") == opType)
                .stream().mapToInt(f -> num(f, "sum")).sum();
    }

    private static List<JsonObject> inspections(Store store, JsonObject point, String date) {
        List<JsonObject> rows = store.where("inspections", c -> text(c, "jcdId").equals(text(point, "dataId")) && text(c, "day").equals(date));
        rows.sort(Comparator.comparing(c -> text(c, "time")));
        return rows;
    }

    private static List<JsonObject> scans(Store store, JsonObject point, String date) {
        List<JsonObject> rows = store.where("zuoyes", z -> text(z, "jcdId").equals(text(point, "dataId")) && text(z, "time").startsWith(date));
        rows.sort(Comparator.comparing(z -> text(z, "time")));
        return rows;
    }

    private static List<JsonObject> openRectifications(Store store, String deptId) {
        return store.where("inspections", z -> text(z, "deptId").equals(deptId) && num(z, "zgStatus") == 1);
    }

    private static List<JsonObject> waitingComplaints(Store store, String deptId) {
        return store.where("xcskComplaints", t -> text(t, "deptId").equals(deptId) && num(t, "status") == 1);
    }

    /** A person's name: a user of the app, an employee (StaffEndpoints' "staff") or someone enrolled on a machine. */
    private static String personName(Store store, String userId) {
        for (String list : new String[]{"users", "staff", "kaoqinjiUsers"}) {
            JsonObject person = store.find(list, list.equals("kaoqinjiUsers") ? "userId" : "dataId", userId);
            if (person != null) {
                return text(person, "realName");
            }
        }
        return "";
    }

    private static JsonObject pie(int done, int plan) {
        JsonObject pie = new JsonObject();
        pie.addProperty("sum", done);
        pie.addProperty("colorValue", OK_COLOR);
        pie.addProperty("sum1", plan);
        pie.addProperty("colorValue1", "#DDDDDD");
        return pie;
    }

    /** One page of rows (pageSize, currentPage from 1; 0 is the first page) with pageCount. */
    private static JsonObject page(List<JsonObject> rows, Request r) {
        int size = Math.max(1, r.intParam("pageSize", 20));
        int page = Math.max(1, r.intParam("currentPage", 1));
        int from = Math.min(rows.size(), (page - 1) * size);
        JsonObject reply = Reply.ok("dataList", rows.subList(from, Math.min(rows.size(), from + size)));
        reply.addProperty("pageCount", (rows.size() + size - 1) / size);
        reply.addProperty("currentPage", page);
        return reply;
    }

    private static JsonObject named(int id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("dataId", id);
        o.addProperty("name", name);
        return o;
    }

    private static String typeName(List<JsonObject> types, int id) {
        return types.stream().filter(t -> num(t, "dataId") == id).map(t -> text(t, "name")).findFirst().orElse("");
    }

    private static LocalDate today() {
        return LocalDate.now();
    }

    /** A day "yyyy-MM-dd" (longer text is cut), today when empty, null when not a date. */
    private static LocalDate day(String text) {
        String t = text.trim();
        if (t.isEmpty()) {
            return today();
        }
        try {
            return LocalDate.parse(t.length() > 10 ? t.substring(0, 10) : t, DAY);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** Distance in metres between two points (haversine). */
    static double metres(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double parse(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static String text(JsonObject o, String f) {
        return CoreEndpoints.text(o, f);
    }

    private static int num(JsonObject o, String f) {
        return o == null || !o.has(f) || o.get(f).isJsonNull() || o.get(f).getAsString().isEmpty() ? 0 : o.get(f).getAsInt();
    }

    private static double dbl(JsonObject o, String f) {
        return o.get(f).getAsDouble();
    }
}
