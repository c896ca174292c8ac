/*
 * Part of the stand-in server (see StubServer): the endpoints of the project set-up, hygiene inspections, shift
 * scheduling and organisation structure.
 * - Project set-up (deptSet): a project's areas ("gangweis"), their checkpoints ("jcds") and each checkpoint's daily
 *   frequencies of inspection (opType 1) and work registration (opType 2) ("jcdFreqs"). StaffEndpoints' project map
 *   (deptManagementMap, jcdLinkedMap, jcdLinkedChange) reads and changes these same areas and checkpoints.
 * - Hygiene inspections (deptmanage/check): the areas an inspector takes on ("inspectorRegions"), the inspection
 *   standards ("normals", a category has parentId 0), the inspections with their score, findings and photos, and the
 *   rectification that a score under the project's minimum asks for ("inspections", zgStatus 0 none, 1 open, 2 done;
 *   the score range of a project is in "checkSettings").
 * - Shift scheduling (paiban): a project's shifts ("shifts") and who works which shift on which day ("paiban").
 * - Organisation structure (bumen): the organisation units ("orgUnits"), the projects (the "depts" of core.json, with
 *   their attributes in "deptInfo"), the responsible persons of a unit (type 0) or of a project (types 1..6)
 *   ("zeren"), the option lists "qingjieTypes", "wuguanTypes" and "projectStatuses".
 * Data: seed/project.json; users, companies and departments are those of core.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public final class ProjectEndpoints {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final String[] WEEK = {"一", "二", "三", "四", "五", "六", "日"};
    private static final String GREEN = "#19BE6B";
    private static final String ORANGE = "#F5A623";
    private static final String RED = "#ED4014";

    private ProjectEndpoints() {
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
        // project set-up
        on(server, "deptManagement", (r, u) -> deptManagement(s, r, u));
        on(server, "addGanwei", (r, u) -> addGanwei(s, r));
        on(server, "ganweiDetails", (r, u) -> ganweiDetails(s, r));
        on(server, "addJianchaDian", (r, u) -> addJianchaDian(s, r));
        on(server, "jianchadianDetail", (r, u) -> jianchadianDetail(s, r));
        on(server, "deleteManageInfo", (r, u) -> deleteManageInfo(s, r));
        on(server, "addJianChaDianPinDu", (r, u) -> addJianChaDianPinDu(s, r));
        on(server, "updateGuideContent", (r, u) -> updateGuideContent(s, r));
        // inspections
        on(server, "gangweiListQry", (r, u) -> gangweiListQry(s, r, u));
        on(server, "editDeptGangwei", (r, u) -> editDeptGangwei(s, r, u));
        on(server, "jianchaListQry", (r, u) -> jianchaListQry(s, r, u));
        on(server, "jcdListQry", (r, u) -> jcdListQry(s, r));
        on(server, "jcdScanCode", (r, u) -> jcdScanCode(s, r));
        on(server, "normalListQry", (r, u) -> normalListQry(s, r, u));
        on(server, "addJianchaInfo", (r, u) -> addJianchaInfo(s, r, u));
        on(server, "jianchaHistoryListQry", (r, u) -> jianchaHistoryListQry(s, r));
        on(server, "jianchaZhuGuanQry", (r, u) -> jianchaZhuGuanQry(s, r));
        on(server, "jianchaZhengGaiQry", (r, u) -> jianchaZhengGaiQry(s, r));
        on(server, "jcRecordDetail", (r, u) -> jcRecordDetail(s, r, u));
        on(server, "addZhengGai", (r, u) -> addZhengGai(s, r, u));
        // shifts
        on(server, "paiBanListQry", (r, u) -> paiBanListQry(s, r, u));
        on(server, "userPaiBanDetails", (r, u) -> userPaiBanDetails(s, r));
        on(server, "updatePaiBan", (r, u) -> updatePaiBan(s, r));
        // organisation
        on(server, "departmentListQry", (r, u) -> departmentListQry(s, r, u));
        on(server, "departmentByIdListQry", (r, u) -> departmentByIdListQry(s, r, u));
        on(server, "addDepartment", (r, u) -> addDepartment(s, r, u));
        on(server, "delDepartment", (r, u) -> delDepartment(s, r, u));
        on(server, "departmentDetailInfoQry", (r, u) -> departmentDetailInfoQry(s, r, u));
        on(server, "departmentInfoChange", (r, u) -> departmentInfoChange(s, r, u));
        on(server, "departmentShiftChange", (r, u) -> departmentShiftChange(s, r));
        on(server, "zenrenListQry", (r, u) -> zenrenListQry(s, r, u));
        on(server, "departmentZeRenChange", (r, u) -> departmentZeRenChange(s, r, u));
    }

    // ---------------------------------------------------------------- project set-up

    /** deptManagement: the project with its areas, each with its people and checkpoints. */
    private static Object deptManagement(Store s, Request r, JsonObject user) {
        JsonObject dept = s.find("depts", "dataId", r.param("deptId"));
        if (dept == null) {
            return Reply.fail("项目不存在");
        }
        String deptId = id(dept);
        List<JsonObject> areas = areas(s, deptId);
        List<JsonObject> jcds = s.where("jcds", j -> text(j, "deptId").equals(deptId));
        JsonObject f = new JsonObject();
        f.addProperty("deptName", text(dept, "name"));
        JsonObject company = s.find("companies", "dataId", text(dept, "companyId"));
        f.addProperty("companyName", text(company, "companyName"));
        f.addProperty("name", names(s, s.where("zeren", z -> text(z, "topId").equals(deptId) && text(z, "type").equals("1"))));
        f.addProperty("sum1", areas.size());
        f.addProperty("sum2", jcds.size());
        f.addProperty("jianChaStr", freqSummary(s, jcds, 1));
        f.addProperty("zuoYeStr", freqSummary(s, jcds, 2));
        JsonArray rows = new JsonArray();
        for (JsonObject area : areas) {
            List<JsonObject> own = s.where("jcds", j -> text(j, "gwId").equals(id(area)));
            JsonObject row = new JsonObject();
            row.add("dataId", area.get("dataId"));
            row.addProperty("name", text(area, "name"));
            row.add("userList", userRows(s, area.getAsJsonArray("userIds")));
            JsonArray points = new JsonArray();
            for (JsonObject j : sorted(own)) {
                JsonObject p = new JsonObject();
                p.add("dataId", j.get("dataId"));
                p.addProperty("name", text(j, "name"));
                points.add(p);
            }
            row.add("dataList", points);
            row.addProperty("desc", "内检：" + freqSummary(s, own, 1));
            row.addProperty("typeName", "作业登记：" + freqSummary(s, own, 2));
            row.addProperty("str", text(area, "str"));
            rows.add(row);
        }
        f.add("dataList", rows);
        return Reply.ok(f);
    }

    /** addGanwei: type 1 adds an area to the project dataId, type 2 renames the area dataId. */
    private static Object addGanwei(Store s, Request r) {
        String name = r.param("name").trim();
        if (name.isEmpty()) {
            return Reply.fail("请输入区域名称");
        }
        if (r.param("type").equals("2")) {
            JsonObject area = s.find("gangweis", "dataId", r.param("dataId"));
            if (area == null) {
                return Reply.fail("区域不存在");
            }
            if (areas(s, text(area, "deptId")).stream().anyMatch(a -> !id(a).equals(id(area)) && text(a, "name").equals(name))) {
                return Reply.fail("区域名称已存在");
            }
            s.update("gangweis", id(area), fields("name", name));
            return Reply.ok(fields("dataId", area.get("dataId").getAsInt()));
        }
        JsonObject dept = s.find("depts", "dataId", r.param("dataId"));
        if (dept == null) {
            return Reply.fail("项目不存在");
        }
        List<JsonObject> areas = areas(s, id(dept));
        if (areas.stream().anyMatch(a -> text(a, "name").equals(name))) {
            return Reply.fail("区域名称已存在");
        }
        JsonObject area = fields("deptId", dept.get("dataId").getAsInt());
        area.addProperty("name", name);
        area.addProperty("sort", areas.stream().mapToInt(a -> num(a, "sort")).max().orElse(0) + 1);
        area.addProperty("str", "");
        area.add("userIds", new JsonArray());
        JsonObject added = s.insert("gangweis", area);
        return Reply.ok(fields("dataId", added.get("dataId").getAsInt()));
    }

    /** ganweiDetails: an area, its people and its checkpoints with their frequencies. */
    private static Object ganweiDetails(Store s, Request r) {
        JsonObject area = s.find("gangweis", "dataId", r.param("dataId"));
        if (area == null) {
            return Reply.fail("区域不存在");
        }
        JsonObject f = new JsonObject();
        f.addProperty("gwName", text(area, "name"));
        JsonArray people = userRows(s, area.getAsJsonArray("userIds"));
        f.add("dataList", people);
        f.add("renshiList", people.deepCopy());
        JsonArray points = new JsonArray();
        for (JsonObject j : sorted(s.where("jcds", j -> text(j, "gwId").equals(id(area))))) {
            JsonObject p = checkpoint(s, j);
            p.add("dataId", j.get("dataId"));
            p.add("sort", j.get("sort"));
            p.addProperty("qrCodeNum", text(j, "qrCodeNum"));
            p.addProperty("desc", freqSummary(s, List.of(j), 1));
            p.addProperty("typeName", freqSummary(s, List.of(j), 2));
            points.add(p);
        }
        f.add("jcdList", points);
        return Reply.ok(f);
    }

    /** addJianchaDian: type 1 adds a checkpoint to the area dataId, type 2 renames the checkpoint dataId. */
    private static Object addJianchaDian(Store s, Request r) {
        String name = r.param("name").trim();
        if (name.isEmpty()) {
            return Reply.fail("请输入检查点名称");
        }
        if (r.param("type").equals("2")) {
            JsonObject jcd = s.find("jcds", "dataId", r.param("dataId"));
            if (jcd == null) {
                return Reply.fail("检查点不存在");
            }
            s.update("jcds", id(jcd), fields("name", name));
            return Reply.ok(fields("dataId", jcd.get("dataId").getAsInt()));
        }
        JsonObject area = s.find("gangweis", "dataId", r.param("dataId"));
        if (area == null) {
            return Reply.fail("区域不存在");
        }
        List<JsonObject> own = s.where("jcds", j -> text(j, "gwId").equals(id(area)));
        if (own.stream().anyMatch(j -> text(j, "name").equals(name))) {
            return Reply.fail("检查点名称已存在");
        }
        JsonObject jcd = fields("gwId", area.get("dataId").getAsInt());
        jcd.add("deptId", area.get("deptId"));
        jcd.addProperty("name", name);
        jcd.addProperty("sort", own.stream().mapToInt(j -> num(j, "sort")).max().orElse(0) + 1);
        jcd.addProperty("codeId", 0);
        jcd.addProperty("qrCodeNum", "");
        jcd.addProperty("qrCodeImg", "");
        jcd.addProperty("tousuCode", 0);
        JsonObject added = s.insert("jcds", jcd);
        return Reply.ok(fields("dataId", added.get("dataId").getAsInt()));
    }

    /** jianchadianDetail: a checkpoint with its QR code and its inspection and work-registration frequencies. */
    private static Object jianchadianDetail(Store s, Request r) {
        JsonObject jcd = s.find("jcds", "dataId", r.param("dataId"));
        if (jcd == null) {
            return Reply.fail("检查点不存在");
        }
        return Reply.ok(checkpoint(s, jcd));
    }

    private static JsonObject checkpoint(Store s, JsonObject jcd) {
        JsonObject f = new JsonObject();
        f.addProperty("name", text(jcd, "name"));
        f.addProperty("qrCodeImg", text(jcd, "qrCodeImg"));
        f.addProperty("tousuCode", num(jcd, "tousuCode"));
        f.add("jianchaList", freqRows(s, id(jcd), 1));
        f.add("zuoyeList", freqRows(s, id(jcd), 2));
        return f;
    }

    private static JsonArray freqRows(Store s, String jcdId, int opType) {
        JsonArray rows = new JsonArray();
        for (JsonObject f : freqs(s, jcdId, opType)) {
            JsonObject row = new JsonObject();
            row.add("dataId", f.get("dataId"));
            row.addProperty("name", text(f, "times"));
            row.addProperty("desc", num(f, "sum") + "次/日");
            row.addProperty("typeName", num(f, "isZeRen") == 1 ? "需责任人确认" : "");
            row.addProperty("str", num(f, "isPingZhi") == 1 ? "需品质核查" : "");
            rows.add(row);
        }
        return rows;
    }

    /** deleteManageInfo: type 1 removes an area with its checkpoints, type 2 one checkpoint (with its frequencies). */
    private static Object deleteManageInfo(Store s, Request r) {
        String dataId = r.param("dataId");
        if (r.param("type").equals("1")) {
            if (s.find("gangweis", "dataId", dataId) == null) {
                return Reply.fail("区域不存在");
            }
            for (JsonObject j : s.where("jcds", j -> text(j, "gwId").equals(dataId))) {
                deleteCheckpoint(s, id(j));
            }
            s.where("inspectorRegions", g -> text(g, "gwId").equals(dataId)).forEach(g -> s.delete("inspectorRegions", id(g)));
            s.delete("gangweis", dataId);
            return Reply.ok();
        }
        if (s.find("jcds", "dataId", dataId) == null) {
            return Reply.fail("检查点不存在");
        }
        deleteCheckpoint(s, dataId);
        return Reply.ok();
    }

    private static void deleteCheckpoint(Store s, String jcdId) {
        s.where("jcdFreqs", f -> text(f, "jcdId").equals(jcdId)).forEach(f -> s.delete("jcdFreqs", id(f)));
        s.delete("jcds", jcdId);
    }

    /**
     * addJianChaDianPinDu: type 1 adds to the checkpoint dataId a frequency (opType 1 inspection, 2 work registration)
     * of sum times a day within times ("HH:mm-HH:mm"); type 2 removes the frequency dataId.
     */
    private static Object addJianChaDianPinDu(Store s, Request r) {
        if (r.param("type").equals("2")) {
            return s.delete("jcdFreqs", r.param("dataId")) ? Reply.ok() : Reply.fail("频次不存在");
        }
        JsonObject jcd = s.find("jcds", "dataId", r.param("dataId"));
        if (jcd == null) {
            return Reply.fail("检查点不存在");
        }
        int opType = r.intParam("opType", 0);
        if (opType != 1 && opType != 2) {
            return Reply.fail("未知的设置类型");
        }
        int sum = r.intParam("sum", 0);
        if (sum <= 0) {
            return Reply.fail((opType == 1 ? "检查次数" : "登记次数") + "须大于0");
        }
        String times = r.param("times").trim();
        if (!times.matches("\\d{2}:\\d{2}-\\d{2}:\\d{2}") || times.substring(0, 5).compareTo(times.substring(6)) >= 0) {
            return Reply.fail("时间段不正确");
        }
        JsonObject f = fields("jcdId", jcd.get("dataId").getAsInt());
        f.addProperty("opType", opType);
        f.addProperty("sum", sum);
        f.addProperty("times", times);
        f.addProperty("isZeRen", r.intParam("isZeRen", 0));
        f.addProperty("isPingZhi", r.intParam("isPingZhi", 0));
        return Reply.ok(fields("dataId", s.insert("jcdFreqs", f).get("dataId").getAsInt()));
    }

    /** updateGuideContent: the work process (guide) of the area dataId. */
    private static Object updateGuideContent(Store s, Request r) {
        if (s.find("gangweis", "dataId", r.param("dataId")) == null) {
            return Reply.fail("区域不存在");
        }
        s.update("gangweis", r.param("dataId"), fields("str", r.param("content").trim()));
        return Reply.ok();
    }

    // ---------------------------------------------------------------- inspections

    /** gangweiListQry: the project's areas, ticked where the user inspects them. */
    private static Object gangweiListQry(Store s, Request r, JsonObject user) {
        String deptId = r.param("deptId");
        Set<String> mine = myAreas(s, user, deptId);
        JsonArray rows = new JsonArray();
        for (JsonObject area : areas(s, deptId)) {
            JsonObject row = new JsonObject();
            row.add("dataId", area.get("dataId"));
            row.addProperty("name", text(area, "name"));
            row.addProperty("desc", "检查点：" + s.where("jcds", j -> text(j, "gwId").equals(id(area))).size() + "个");
            row.addProperty("isChecked", mine.contains(id(area)) ? 1 : 0);
            rows.add(row);
        }
        JsonObject f = new JsonObject();
        f.addProperty("name", text(user, "realName"));
        f.addProperty("allSum", rows.size());
        f.addProperty("choiceSum", mine.size());
        f.add("dataList", rows);
        return Reply.ok(f);
    }

    /** editDeptGangwei: type 1 the user takes on the area gwId of the project deptId, 0 gives it up. */
    private static Object editDeptGangwei(Store s, Request r, JsonObject user) {
        JsonObject area = s.find("gangweis", "dataId", r.param("gwId"));
        if (area == null || !text(area, "deptId").equals(r.param("deptId"))) {
            return Reply.fail("区域不存在");
        }
        List<JsonObject> held = s.where("inspectorRegions", g -> text(g, "userId").equals(id(user)) && text(g, "gwId").equals(id(area)));
        if (r.param("type").equals("1")) {
            if (held.isEmpty()) {
                JsonObject g = fields("userId", user.get("dataId").getAsInt());
                g.add("deptId", area.get("deptId"));
                g.add("gwId", area.get("dataId"));
                s.insert("inspectorRegions", g);
            }
        } else {
            held.forEach(g -> s.delete("inspectorRegions", id(g)));
        }
        return Reply.ok();
    }

    /** jianchaListQry: today's inspections of the checkpoints in the areas that the user inspects. */
    private static Object jianchaListQry(Store s, Request r, JsonObject user) {
        String deptId = r.param("deptId");
        Set<String> mine = myAreas(s, user, deptId);
        List<JsonObject> jcds = sorted(s.where("jcds", j -> mine.contains(text(j, "gwId"))));
        JsonObject f = day(s, jcds, LocalDate.now(), id(user));
        f.addProperty("sum4", pending(s, deptId).size());
        f.addProperty("zgSum", pending(s, deptId).size());
        return Reply.ok(f);
    }

    /** jianchaZhuGuanQry: one day of the project's inspections, all checkpoints and all inspectors. */
    private static Object jianchaZhuGuanQry(Store s, Request r) {
        String deptId = r.param("deptId");
        LocalDate date = parseDay(r.param("dateQuery"));
        if (date == null) {
            return Reply.fail("日期不正确");
        }
        List<JsonObject> jcds = sorted(s.where("jcds", j -> text(j, "deptId").equals(deptId)));
        return Reply.ok(day(s, jcds, date, null));
    }

    /** A day's rows of checkpoints (due and done inspections) and the totals; inspector null = anyone. */
    private static JsonObject day(Store s, List<JsonObject> jcds, LocalDate date, String inspector) {
        String dayStr = date.format(DAY);
        JsonArray rows = new JsonArray();
        int due = 0;
        int done = 0;
        for (JsonObject j : jcds) {
            int jDue = freqs(s, id(j), 1).stream().mapToInt(f -> num(f, "sum")).sum();
            List<JsonObject> checks = s.where("inspections", i -> text(i, "jcdId").equals(id(j)) && text(i, "day").equals(dayStr)
                    && (inspector == null || text(i, "userId").equals(inspector)));
            checks.sort(Comparator.comparing(i -> text(i, "time")));
            JsonObject row = new JsonObject();
            row.add("dataId", j.get("dataId"));
            row.addProperty("gwName", areaName(s, j));
            row.addProperty("jcdName", text(j, "name"));
            row.addProperty("timeStr", checks.isEmpty() ? "" : text(checks.get(checks.size() - 1), "time").substring(11));
            row.addProperty("sum1", jDue);
            row.addProperty("sum2", checks.size());
            row.addProperty("statusStr", checks.isEmpty() ? "未检查" : checks.size() < jDue ? "检查中" : "已完成");
            row.addProperty("colorValue", checks.isEmpty() ? RED : checks.size() < jDue ? ORANGE : GREEN);
            rows.add(row);
            due += jDue;
            done += checks.size();
        }
        JsonObject f = new JsonObject();
        f.addProperty("dateShow", date.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")) + " 周" + WEEK[date.getDayOfWeek().getValue() - 1]);
        f.addProperty("dateQuery", dayStr);
        f.addProperty("sum1", jcds.size());
        f.addProperty("sum2", due);
        f.addProperty("sum3", done);
        f.add("dataList", rows);
        return f;
    }

    /** jcdListQry: a checkpoint's inspection times and the inspections of a day (today when no date is given). */
    private static Object jcdListQry(Store s, Request r) {
        JsonObject jcd = s.find("jcds", "dataId", r.param("dataId"));
        if (jcd == null) {
            return Reply.fail("检查点不存在");
        }
        LocalDate date = r.param("dateQuery").isEmpty() ? LocalDate.now() : parseDay(r.param("dateQuery"));
        if (date == null) {
            return Reply.fail("日期不正确");
        }
        String dayStr = date.format(DAY);
        List<JsonObject> checks = s.where("inspections", i -> text(i, "jcdId").equals(id(jcd)) && text(i, "day").equals(dayStr));
        JsonObject f = new JsonObject();
        f.add("deptId", jcd.get("deptId"));
        f.addProperty("gwName", areaName(s, jcd));
        f.addProperty("jcdName", text(jcd, "name"));
        JsonArray slots = new JsonArray();
        for (JsonObject fr : freqs(s, id(jcd), 1)) {
            JsonObject slot = new JsonObject();
            slot.addProperty("timeStr", text(fr, "times"));
            slot.addProperty("statusStr", "应检" + num(fr, "sum") + "次");
            slot.addProperty("colorValue", ORANGE);
            slots.add(slot);
        }
        f.add("dataList", slots);
        JsonArray records = new JsonArray();
        checks.sort(Comparator.comparing(i -> text(i, "time")));
        for (JsonObject i : checks) {
            JsonObject row = new JsonObject();
            row.add("dataId", i.get("dataId"));
            row.addProperty("realName", realName(s, text(i, "userId")));
            row.addProperty("score", num(i, "score"));
            row.addProperty("timeStr", text(i, "time"));
            row.addProperty("statusStr", zgStatus(i));
            row.addProperty("colorValue", zgColor(i));
            records.add(row);
        }
        f.add("recordList", records);
        return Reply.ok(f);
    }

    /**
     * jcdScanCode: the checkpoint to inspect, by its bound QR code (type 1: the code's id, kept as codeId or as
     * qrCodeNum) or by its id (type 2), with the project's
     * score range. Success carries an empty msg; a checkpoint that can't be inspected is answered with a notice in
     * msg (the screen shows it and closes).
     */
    private static Object jcdScanCode(Store s, Request r) {
        String code = r.param("dataId");
        JsonObject jcd = r.param("type").equals("1")
                ? s.where("jcds", j -> text(j, "codeId").equals(code) || text(j, "qrCodeNum").equals(code)).stream().findFirst().orElse(null)
                : s.find("jcds", "dataId", code);
        JsonObject reply = Reply.ok();
        if (jcd == null) {
            reply.addProperty("msg", r.param("type").equals("1") ? "该二维码未绑定检查点" : "检查点不存在");
            return reply;
        }
        String deptId = r.param("deptId");
        if (!deptId.isEmpty() && !deptId.equals("0") && !deptId.equals(text(jcd, "deptId"))) {
            reply.addProperty("msg", "该检查点不属于本项目");
            return reply;
        }
        if (freqs(s, id(jcd), 1).isEmpty()) {
            reply.addProperty("msg", "该检查点未设置内检");
            return reply;
        }
        JsonObject range = s.find("checkSettings", "deptId", text(jcd, "deptId"));
        reply.addProperty("msg", "");
        reply.add("dataId", jcd.get("dataId"));
        reply.add("deptId", jcd.get("deptId"));
        reply.addProperty("gwName", areaName(s, jcd));
        reply.addProperty("jcdName", text(jcd, "name"));
        reply.addProperty("maxScore", range == null ? 100 : num(range, "maxScore"));
        reply.addProperty("minScore", range == null ? 0 : num(range, "minScore"));
        reply.addProperty("colorValue", range == null ? "" : RED);
        return reply;
    }

    /** normalListQry: the company's inspection standards under dataId (0: the categories). */
    private static Object normalListQry(Store s, Request r, JsonObject user) {
        String parent = r.param("dataId").isEmpty() ? "0" : r.param("dataId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : s.where("normals", n -> text(n, "parentId").equals(parent) && text(n, "companyId").equals(text(user, "companyId")))) {
            JsonObject row = new JsonObject();
            row.add("dataId", n.get("dataId"));
            row.addProperty("name", text(n, "name"));
            row.addProperty("desc", text(n, "desc"));
            rows.add(row);
        }
        return Reply.ok("dataList", rows);
    }

    /**
     * addJianchaInfo: an inspection of the checkpoint dataId: a score within the project's range; under the minimum
     * score it needs the violated standards (normalIdStr "id,id,") and opens a rectification.
     */
    private static Object addJianchaInfo(Store s, Request r, JsonObject user) {
        JsonObject jcd = s.find("jcds", "dataId", r.param("dataId"));
        if (jcd == null) {
            return Reply.fail("检查点不存在");
        }
        JsonObject range = s.find("checkSettings", "deptId", text(jcd, "deptId"));
        int max = range == null ? 100 : num(range, "maxScore");
        int min = range == null ? 0 : num(range, "minScore");
        int score = r.intParam("score", -1);
        if (score < 0 || score > max) {
            return Reply.fail("评分须在0到" + max + "分之间");
        }
        JsonArray normals = new JsonArray();
        for (String idStr : r.param("normalIdStr").split(",")) {
            if (!idStr.trim().isEmpty()) {
                if (s.find("normals", "dataId", idStr.trim()) == null) {
                    return Reply.fail("检查标准不存在");
                }
                normals.add(Integer.parseInt(idStr.trim()));
            }
        }
        JsonArray imgs = photos(r);
        if (score < min && normals.size() == 0) {
            return Reply.fail("低于" + min + "分需选择违反标准");
        }
        if (score < min && imgs.size() == 0) {
            return Reply.fail("低于" + min + "分需上传检查照片");
        }
        LocalDateTime now = LocalDateTime.now();
        JsonObject i = fields("jcdId", jcd.get("dataId").getAsInt());
        i.add("gwId", jcd.get("gwId"));
        i.add("deptId", jcd.get("deptId"));
        i.add("userId", user.get("dataId"));
        i.addProperty("score", score);
        i.add("normalIds", normals);
        i.addProperty("desc", r.param("desc").trim());
        i.addProperty("lat", r.param("lat"));
        i.addProperty("lon", r.param("lon"));
        i.addProperty("locationAddress", r.param("locationAddress"));
        i.add("imgs", imgs);
        i.addProperty("time", now.format(TIME));
        i.addProperty("day", now.format(DAY));
        boolean open = score < min;
        i.addProperty("zgStatus", open ? 1 : 0);
        i.addProperty("oddNum", open ? s.list("inspections").stream().mapToInt(x -> num(x, "oddNum")).max().orElse(0) + 1 : 0);
        i.addProperty("zgDesc", "");
        i.addProperty("zgAddress", "");
        i.addProperty("zgTime", "");
        i.addProperty("zgUserId", 0);
        i.add("zgImgs", new JsonArray());
        return Reply.ok(fields("dataId", s.insert("inspections", i).get("dataId").getAsInt()));
    }

    /** The kept names of the photos of a multipart request (parts file1, file2, ...; an empty part is no photo). */
    private static JsonArray photos(Request r) {
        JsonArray imgs = new JsonArray();
        r.files().forEach((part, kept) -> {
            if (part.startsWith("file")) {
                imgs.add(kept);
            }
        });
        return imgs;
    }

    /** jianchaHistoryListQry: a month of the project's inspections, by day (type 1) or record by record (type 2). */
    private static Object jianchaHistoryListQry(Store s, Request r) {
        String deptId = r.param("deptId");
        YearMonth month = parseMonth(r.param("dateQuery"));
        if (month == null) {
            return Reply.fail("月份不正确");
        }
        int type = r.param("type").equals("2") ? 2 : 1;
        List<JsonObject> monthChecks = inMonth(s.where("inspections", i -> text(i, "deptId").equals(deptId)), month);
        List<JsonObject> rows = new ArrayList<>();
        if (type == 1) {
            List<JsonObject> jcds = s.where("jcds", j -> text(j, "deptId").equals(deptId));
            int due = jcds.stream().mapToInt(j -> freqs(s, id(j), 1).stream().mapToInt(f -> num(f, "sum")).sum()).sum();
            LocalDate last = month.atEndOfMonth().isAfter(LocalDate.now()) ? LocalDate.now() : month.atEndOfMonth();
            for (LocalDate d = last; !d.isBefore(month.atDay(1)); d = d.minusDays(1)) {
                String dayStr = d.format(DAY);
                long done = monthChecks.stream().filter(i -> text(i, "day").equals(dayStr)).count();
                JsonObject row = new JsonObject();
                row.addProperty("type", 1);
                row.addProperty("dataId", Integer.parseInt(deptId));
                row.addProperty("dateStr", dayStr);
                row.addProperty("dayStr", d.format(DateTimeFormatter.ofPattern("MM月dd日")) + " 周" + WEEK[d.getDayOfWeek().getValue() - 1]);
                row.addProperty("sum1", due);
                row.addProperty("sum2", done);
                row.addProperty("colorValue", done >= due ? GREEN : done > 0 ? ORANGE : RED);
                rows.add(row);
            }
        } else {
            monthChecks.sort(Comparator.comparing((JsonObject i) -> text(i, "time")).reversed());
            for (JsonObject i : monthChecks) {
                rows.add(recordRow(s, i, 2));
            }
        }
        JsonObject reply = page(rows, r);
        reply.add("typeList", options(new String[]{"按日统计", "检查记录"}, 1));
        reply.addProperty("type", type);
        reply.addProperty("dateShow", month.format(DateTimeFormatter.ofPattern("yyyy年MM月")));
        reply.addProperty("dateQuery", month.format(MONTH));
        reply.addProperty("zgSum", pending(s, deptId).size());
        reply.addProperty("recordCount", monthChecks.size());
        reply.addProperty("sum", monthChecks.stream().filter(i -> num(i, "zgStatus") > 0).count());
        return reply;
    }

    /** jianchaZhengGaiQry: a month's inspections that asked for rectification: all (type 0), open (1) or done (2). */
    private static Object jianchaZhengGaiQry(Store s, Request r) {
        String deptId = r.param("deptId");
        YearMonth month = parseMonth(r.param("dateQuery"));
        if (month == null) {
            return Reply.fail("月份不正确");
        }
        int type = r.intParam("type", 0);
        List<JsonObject> all = inMonth(s.where("inspections", i -> text(i, "deptId").equals(deptId) && num(i, "zgStatus") > 0), month);
        List<JsonObject> chosen = all.stream().filter(i -> type == 0 || num(i, "zgStatus") == type)
                .sorted(Comparator.comparing((JsonObject i) -> text(i, "time")).reversed()).collect(Collectors.toList());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject i : chosen) {
            rows.add(recordRow(s, i, 2));
        }
        JsonObject reply = page(rows, r);
        reply.add("typeList", options(new String[]{"全部", "待整改", "已整改"}, 0));
        reply.addProperty("dateShow", month.format(DateTimeFormatter.ofPattern("yyyy年MM月")));
        reply.addProperty("dateQuery", month.format(MONTH));
        reply.addProperty("recordCount", all.size());
        reply.addProperty("zgSum", pending(s, deptId).size());
        return reply;
    }

    private static JsonObject recordRow(Store s, JsonObject i, int type) {
        JsonObject jcd = s.find("jcds", "dataId", text(i, "jcdId"));
        JsonObject row = new JsonObject();
        row.addProperty("type", type);
        row.add("dataId", i.get("dataId"));
        row.addProperty("name", realName(s, text(i, "userId")));
        row.addProperty("dayStr", text(i, "time"));
        row.addProperty("gwName", jcd == null ? "" : areaName(s, jcd));
        row.addProperty("jcdName", jcd == null ? "" : text(jcd, "name"));
        row.addProperty("sum1", num(i, "score"));
        row.addProperty("desc", zgStatus(i));
        row.addProperty("colorValue", zgColor(i));
        return row;
    }

    /** jcRecordDetail: an inspection with its findings and photos, and its rectification when done. */
    private static Object jcRecordDetail(Store s, Request r, JsonObject user) {
        JsonObject i = s.find("inspections", "dataId", r.param("dataId"));
        if (i == null) {
            return Reply.fail("检查记录不存在");
        }
        String files = text(CoreEndpoints.company(s, user), "downUrl");
        JsonObject f = new JsonObject();
        f.addProperty("desc", text(i, "desc"));
        f.addProperty("score", String.valueOf(num(i, "score")));
        f.addProperty("oddNum", num(i, "oddNum"));
        f.addProperty("jcName", realName(s, text(i, "userId")));
        f.addProperty("jcTimeStr", text(i, "time"));
        JsonObject jcd = s.find("jcds", "dataId", text(i, "jcdId"));
        f.addProperty("gwName", jcd == null ? "" : areaName(s, jcd));
        f.addProperty("jcdName", jcd == null ? "" : text(jcd, "name"));
        f.addProperty("name", realName(s, text(i, "userId")));
        f.addProperty("timeStr", text(i, "time"));
        f.addProperty("address", text(i, "locationAddress"));
        f.add("imgList", images(files, i.getAsJsonArray("imgs")));
        JsonArray weifan = new JsonArray();
        for (JsonElement id : i.getAsJsonArray("normalIds")) {
            JsonObject n = s.find("normals", "dataId", id.getAsString());
            if (n != null) {
                JsonObject row = new JsonObject();
                row.addProperty("name", text(n, "name"));
                row.addProperty("desc", text(n, "desc"));
                row.addProperty("title", text(s.find("normals", "dataId", text(n, "parentId")), "name"));
                weifan.add(row);
            }
        }
        f.add("weifanList", weifan);
        f.add("callList", new JsonArray());
        f.addProperty("zgDesc", text(i, "zgDesc"));
        f.addProperty("zgAddress", text(i, "zgAddress"));
        f.addProperty("zgTimeStr", text(i, "zgTime"));
        f.addProperty("zgName", num(i, "zgUserId") == 0 ? "" : realName(s, text(i, "zgUserId")));
        f.add("imgList2", images(files, i.getAsJsonArray("zgImgs")));
        return Reply.ok(f);
    }

    private static JsonArray images(String base, JsonArray names) {
        JsonArray rows = new JsonArray();
        if (names != null) {
            for (JsonElement name : names) {
                JsonObject img = new JsonObject();
                img.addProperty("img1", base + "/" + name.getAsString());
                rows.add(img);
            }
        }
        return rows;
    }

    /** addZhengGai: the rectification of the inspection dataId, with at least one photo of the result. */
    private static Object addZhengGai(Store s, Request r, JsonObject user) {
        JsonObject i = s.find("inspections", "dataId", r.param("dataId"));
        if (i == null) {
            return Reply.fail("检查记录不存在");
        }
        if (num(i, "zgStatus") == 0) {
            return Reply.fail("该检查无需整改");
        }
        if (num(i, "zgStatus") == 2) {
            return Reply.fail("该检查已整改");
        }
        JsonArray imgs = photos(r);
        if (imgs.size() == 0) {
            return Reply.fail("请上传整改后的照片");
        }
        JsonObject change = fields("zgStatus", 2);
        change.addProperty("zgDesc", r.param("desc").trim());
        change.addProperty("zgAddress", r.param("locationAddress"));
        change.addProperty("zgTime", LocalDateTime.now().format(TIME));
        change.add("zgUserId", user.get("dataId"));
        change.add("zgImgs", imgs);
        s.update("inspections", id(i), change);
        return Reply.ok();
    }

    // ---------------------------------------------------------------- shifts

    /**
     * paiBanListQry: a month of the project's schedule: each employee's shifts day by day, optionally only employees
     * matching keyword or working shift shiftId; with isDown 1 the month is exported as a CSV file instead.
     */
    private static Object paiBanListQry(Store s, Request r, JsonObject user) throws Exception {
        String deptId = r.param("dataId");
        JsonObject dept = s.find("depts", "dataId", deptId);
        if (dept == null) {
            return Reply.fail("项目不存在");
        }
        YearMonth month = parseMonth(r.param("dateQuery"));
        if (month == null) {
            return Reply.fail("月份不正确");
        }
        String keyword = r.param("keyword").trim();
        int shiftId = r.intParam("shiftId", 0);
        List<JsonObject> shifts = shifts(s, deptId);
        List<JsonObject> people = staff(s, deptId).stream().filter(u -> text(u, "realName").contains(keyword))
                .filter(u -> shiftId == 0 || s.where("paiban", p -> text(p, "userId").equals(id(u)) && num(p, "shiftId") == shiftId
                        && text(p, "date").startsWith(month.format(MONTH))).size() > 0)
                .collect(Collectors.toList());
        if (r.param("isDown").equals("1")) {
            StringBuilder csv = new StringBuilder("\uFEFF姓名");
            for (int d = 1; d <= month.lengthOfMonth(); d++) {
                csv.append(',').append(d).append('日');
            }
            csv.append('\n');
            for (JsonObject u : people) {
                csv.append(text(u, "realName"));
                for (int d = 1; d <= month.lengthOfMonth(); d++) {
                    csv.append(',').append(shiftNames(s, id(u), month.atDay(d)));
                }
                csv.append('\n');
            }
            String name = text(dept, "name") + "排班" + month.format(MONTH);
            String kept = s.keepFile("paiban_" + deptId + "_" + month.format(MONTH) + ".csv", csv.toString().getBytes(StandardCharsets.UTF_8));
            JsonObject f = new JsonObject();
            f.addProperty("url", text(CoreEndpoints.company(s, user), "downUrl") + "/" + kept);
            f.addProperty("fileName", name);
            f.addProperty("fileSuffix", "csv");
            return Reply.ok(f);
        }
        JsonArray rows = new JsonArray();
        for (JsonObject u : people) {
            JsonObject row = new JsonObject();
            row.add("dataId", u.get("dataId"));
            row.addProperty("name", text(u, "realName"));
            JsonArray days = new JsonArray();
            for (int d = 1; d <= month.lengthOfMonth(); d++) {
                String names = shiftNames(s, id(u), month.atDay(d));
                JsonObject cell = new JsonObject();
                cell.addProperty("dataId", d);
                cell.addProperty("name", names);
                cell.addProperty("colorValue", names.isEmpty() ? "" : "#E8F3FF");
                days.add(cell);
            }
            row.add("dataList", days);
            rows.add(row);
        }
        JsonArray shiftRows = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("dataId", 0);
        all.addProperty("name", "全部班次");
        shiftRows.add(all);
        for (JsonObject sh : shifts) {
            shiftRows.add(shiftRow(sh, 0));
        }
        JsonObject f = new JsonObject();
        f.addProperty("dateQuery", month.format(MONTH));
        f.addProperty("dateShow", month.format(DateTimeFormatter.ofPattern("yyyy年MM月")));
        f.add("shiftList", shiftRows);
        f.add("dataList", rows);
        f.add("dateList", dateList(month));
        return Reply.ok(f);
    }

    private static JsonArray dateList(YearMonth month) {
        JsonArray dates = new JsonArray();
        for (int d = 1; d <= month.lengthOfMonth(); d++) {
            JsonObject cell = new JsonObject();
            cell.addProperty("dataId", d);
            cell.addProperty("name", d + "\n" + WEEK[month.atDay(d).getDayOfWeek().getValue() - 1]);
            dates.add(cell);
        }
        return dates;
    }

    /** userPaiBanDetails: one employee's month, day by day, with the shifts of the employee's project. */
    private static Object userPaiBanDetails(Store s, Request r) {
        JsonObject u = s.find("users", "dataId", r.param("dataId"));
        if (u == null) {
            return Reply.fail("员工不存在");
        }
        YearMonth month = parseMonth(r.param("dateQuery"));
        if (month == null) {
            return Reply.fail("月份不正确");
        }
        List<JsonObject> shifts = shifts(s, text(u, "deptId"));
        JsonArray shiftRows = new JsonArray();
        for (JsonObject sh : shifts) {
            boolean everyDay = true;
            for (int d = 1; d <= month.lengthOfMonth() && everyDay; d++) {
                everyDay = worked(s, id(u), month.atDay(d)).contains(id(sh));
            }
            shiftRows.add(shiftRow(sh, everyDay ? 1 : 0));
        }
        JsonArray days = new JsonArray();
        for (int d = 1; d <= month.lengthOfMonth(); d++) {
            LocalDate date = month.atDay(d);
            JsonObject cell = new JsonObject();
            cell.addProperty("dataId", d);
            cell.addProperty("name", date.format(DateTimeFormatter.ofPattern("MM-dd")) + " 周" + WEEK[date.getDayOfWeek().getValue() - 1]);
            cell.addProperty("desc", date.format(DAY));
            cell.addProperty("str", String.join(",", worked(s, id(u), date)));
            days.add(cell);
        }
        JsonObject f = new JsonObject();
        f.addProperty("realName", text(u, "realName"));
        f.addProperty("dateShow", month.format(DateTimeFormatter.ofPattern("yyyy年MM月")));
        f.add("shiftList", shiftRows);
        f.add("dateList", days);
        return Reply.ok(f);
    }

    /**
     * updatePaiBan: the employee dataId works (type 1) or no longer works (type 2) the shift shiftId on the day
     * dateQuery ("yyyy-MM-dd") or on every day of the month dateQuery ("yyyy-MM").
     */
    private static Object updatePaiBan(Store s, Request r) {
        JsonObject u = s.find("users", "dataId", r.param("dataId"));
        JsonObject shift = s.find("shifts", "dataId", r.param("shiftId"));
        if (u == null) {
            return Reply.fail("员工不存在");
        }
        if (shift == null) {
            return Reply.fail("班次不存在");
        }
        List<LocalDate> dates = new ArrayList<>();
        String when = r.param("dateQuery").trim();
        if (when.length() == 7 && parseMonth(when) != null) {
            YearMonth month = parseMonth(when);
            for (int d = 1; d <= month.lengthOfMonth(); d++) {
                dates.add(month.atDay(d));
            }
        } else if (parseDay(when) != null && !when.isEmpty()) {
            dates.add(parseDay(when));
        } else {
            return Reply.fail("日期不正确");
        }
        boolean add = r.param("type").equals("1");
        for (LocalDate date : dates) {
            String day = date.format(DAY);
            List<JsonObject> held = s.where("paiban", p -> text(p, "userId").equals(id(u)) && text(p, "date").equals(day)
                    && text(p, "shiftId").equals(id(shift)));
            if (add && held.isEmpty()) {
                JsonObject p = fields("userId", u.get("dataId").getAsInt());
                p.add("deptId", shift.get("deptId"));
                p.addProperty("date", day);
                p.add("shiftId", shift.get("dataId"));
                s.insert("paiban", p);
            } else if (!add) {
                held.forEach(p -> s.delete("paiban", id(p)));
            }
        }
        return Reply.ok();
    }

    private static List<JsonObject> shifts(Store s, String deptId) {
        return s.where("shifts", sh -> text(sh, "deptId").equals(deptId));
    }

    private static JsonObject shiftRow(JsonObject sh, int isChecked) {
        JsonObject row = new JsonObject();
        row.add("dataId", sh.get("dataId"));
        row.addProperty("name", text(sh, "name"));
        row.addProperty("type", num(sh, "type"));
        row.addProperty("typeName", text(sh, "typeName"));
        row.addProperty("str", text(sh, "str"));
        row.addProperty("desc", text(sh, "desc"));
        row.addProperty("isChecked", isChecked);
        return row;
    }

    /** The ids of the shifts that the employee works on the day, in the order of the shifts. */
    private static List<String> worked(Store s, String userId, LocalDate date) {
        String day = date.format(DAY);
        return s.where("paiban", p -> text(p, "userId").equals(userId) && text(p, "date").equals(day)).stream()
                .map(p -> text(p, "shiftId")).distinct().sorted().collect(Collectors.toList());
    }

    private static String shiftNames(Store s, String userId, LocalDate date) {
        return worked(s, userId, date).stream().map(id -> text(s.find("shifts", "dataId", id), "name"))
                .filter(n -> !n.isEmpty()).collect(Collectors.joining("/"));
    }

    // ---------------------------------------------------------------- organisation

    /** departmentListQry: type 1 the company's organisation tree, type 2 its projects (keyword, status). */
    private static Object departmentListQry(Store s, Request r, JsonObject user) {
        String companyId = text(user, "companyId");
        JsonObject f = new JsonObject();
        if (r.param("type").equals("1")) {
            f.add("dataTest", tree(s, companyId, "0"));
            return Reply.ok(f);
        }
        List<JsonObject> projects = s.where("depts", d -> text(d, "companyId").equals(companyId));
        f.add("dataList", projectRows(s, projects, r));
        f.add("list", statusOptions(s));
        return Reply.ok(f);
    }

    private static JsonArray tree(Store s, String companyId, String parentId) {
        JsonArray rows = new JsonArray();
        for (JsonObject o : s.where("orgUnits", o -> text(o, "companyId").equals(companyId) && text(o, "parentId").equals(parentId))) {
            JsonObject row = new JsonObject();
            row.add("dataId", o.get("dataId"));
            row.addProperty("name", text(o, "name"));
            row.addProperty("type", 0);
            row.addProperty("msgType", 0);
            row.add("dataTest", tree(s, companyId, id(o)));
            rows.add(row);
        }
        return rows;
    }

    private static JsonArray projectRows(Store s, List<JsonObject> projects, Request r) {
        String keyword = r.param("keyword").trim();
        JsonObject status = s.find("projectStatuses", "dataId", r.param("statusId"));
        JsonArray rows = new JsonArray();
        for (JsonObject d : projects) {
            JsonObject info = info(s, id(d));
            if (!text(d, "name").contains(keyword) || (status != null && num(info, "isOpenStatus") != num(status, "isOpenStatus"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("dataId", d.get("dataId"));
            row.addProperty("name", text(d, "name"));
            row.addProperty("address", text(info, "address"));
            row.addProperty("workSum", num(info, "peopleSum"));
            row.addProperty("factSum", staff(s, id(d)).size());
            row.addProperty("statusStr", num(info, "isOpenStatus") == 1 ? "运营中" : "已停运");
            row.addProperty("colorValue", num(info, "isOpenStatus") == 1 ? GREEN : RED);
            rows.add(row);
        }
        return rows;
    }

    private static JsonArray statusOptions(Store s) {
        JsonArray list = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("dataId", 0);
        all.addProperty("name", "全部");
        list.add(all);
        for (JsonObject st : s.list("projectStatuses")) {
            JsonObject row = new JsonObject();
            row.add("dataId", st.get("dataId"));
            row.addProperty("name", text(st, "name"));
            list.add(row);
        }
        return list;
    }

    /** departmentByIdListQry: an organisation unit, its responsible persons and its projects. */
    private static Object departmentByIdListQry(Store s, Request r, JsonObject user) {
        JsonObject org = s.find("orgUnits", "dataId", r.param("dataId"));
        if (org == null || !text(org, "companyId").equals(text(user, "companyId"))) {
            return Reply.fail("架构不存在");
        }
        JsonObject f = new JsonObject();
        f.addProperty("name", text(org, "name"));
        f.add("nameList", responsible(s, id(org), "0"));
        List<JsonObject> projects = s.where("depts", d -> text(info(s, id(d)), "orgId").equals(id(org)));
        f.add("dataList", projectRows(s, projects, r));
        f.add("list", statusOptions(s));
        return Reply.ok(f);
    }

    /**
     * addDepartment: type 1 an organisation unit (under dataId, 0 the top), type 2 a project (under the unit dataId);
     * isEdit 1 renames the unit or project dataId instead.
     */
    private static Object addDepartment(Store s, Request r, JsonObject user) {
        String name = r.param("name").trim();
        String companyId = text(user, "companyId");
        if (name.isEmpty()) {
            return Reply.fail("请输入名称");
        }
        boolean edit = r.param("isEdit").equals("1");
        String dataId = r.param("dataId");
        if (r.param("type").equals("1")) {
            JsonObject self = edit ? s.find("orgUnits", "dataId", dataId) : null;
            if (edit && self == null) {
                return Reply.fail("架构不存在");
            }
            String parentId = edit ? text(self, "parentId") : (dataId.isEmpty() ? "0" : dataId);
            if (!parentId.equals("0") && s.find("orgUnits", "dataId", parentId) == null) {
                return Reply.fail("上级架构不存在");
            }
            if (s.where("orgUnits", o -> text(o, "companyId").equals(companyId) && text(o, "parentId").equals(parentId)
                    && text(o, "name").equals(name) && (self == null || !id(o).equals(id(self)))).size() > 0) {
                return Reply.fail("同级已有该架构名称");
            }
            if (edit) {
                s.update("orgUnits", dataId, fields("name", name));
                return Reply.ok(fields("dataId", Integer.parseInt(dataId)));
            }
            JsonObject o = fields("companyId", Integer.parseInt(companyId));
            o.addProperty("parentId", Integer.parseInt(parentId));
            o.addProperty("name", name);
            return Reply.ok(fields("dataId", s.insert("orgUnits", o).get("dataId").getAsInt()));
        }
        if (s.where("depts", d -> text(d, "companyId").equals(companyId) && text(d, "name").equals(name)
                && !(edit && id(d).equals(dataId))).size() > 0) {
            return Reply.fail("项目名称已存在");
        }
        if (edit) {
            if (s.find("depts", "dataId", dataId) == null) {
                return Reply.fail("项目不存在");
            }
            s.update("depts", dataId, fields("name", name));
            return Reply.ok(fields("dataId", Integer.parseInt(dataId)));
        }
        if (!dataId.isEmpty() && !dataId.equals("0") && s.find("orgUnits", "dataId", dataId) == null) {
            return Reply.fail("所属架构不存在");
        }
        JsonObject d = fields("name", name);
        d.addProperty("companyId", Integer.parseInt(companyId));
        JsonObject dept = s.insert("depts", d);
        JsonObject info = fields("deptId", dept.get("dataId").getAsInt());
        info.addProperty("orgId", dataId.isEmpty() ? 0 : Integer.parseInt(dataId));
        info.addProperty("peopleSum", 0);
        info.addProperty("address", "");
        info.addProperty("isOpenStatus", 1);
        info.addProperty("qingjieId", 0);
        info.addProperty("wuguanId", 0);
        s.insert("deptInfo", info);
        return Reply.ok(fields("dataId", dept.get("dataId").getAsInt()));
    }

    /** delDepartment: removes an organisation unit without sub-units or projects, or a project without staff. */
    private static Object delDepartment(Store s, Request r, JsonObject user) {
        String dataId = r.param("dataId");
        JsonObject org = s.find("orgUnits", "dataId", dataId);
        if (org != null) {
            if (!s.where("orgUnits", o -> text(o, "parentId").equals(dataId)).isEmpty()
                    || !s.where("deptInfo", i -> text(i, "orgId").equals(dataId)).isEmpty()) {
                return Reply.fail("请先删除下级架构和项目");
            }
            s.delete("orgUnits", dataId);
            s.where("zeren", z -> text(z, "topId").equals(dataId)).forEach(z -> s.delete("zeren", id(z)));
            return Reply.ok();
        }
        JsonObject dept = s.find("depts", "dataId", dataId);
        if (dept == null || !text(dept, "companyId").equals(text(user, "companyId"))) {
            return Reply.fail("项目不存在");
        }
        if (!staff(s, dataId).isEmpty()) {
            return Reply.fail("项目下还有员工，不能删除");
        }
        s.delete("depts", dataId);
        s.where("deptInfo", i -> text(i, "deptId").equals(dataId)).forEach(i -> s.delete("deptInfo", id(i)));
        s.where("zeren", z -> text(z, "topId").equals(dataId)).forEach(z -> s.delete("zeren", id(z)));
        return Reply.ok();
    }

    /** departmentDetailInfoQry: a project's attributes, shifts and responsible persons (types 1..6). */
    private static Object departmentDetailInfoQry(Store s, Request r, JsonObject user) {
        JsonObject dept = s.find("depts", "dataId", r.param("dataId"));
        if (dept == null) {
            return Reply.fail("项目不存在");
        }
        JsonObject info = info(s, id(dept));
        String companyId = text(user, "companyId");
        JsonObject f = new JsonObject();
        f.addProperty("name", text(dept, "name"));
        f.addProperty("peopleSum", num(info, "peopleSum"));
        f.addProperty("isOpenStatus", num(info, "isOpenStatus"));
        f.addProperty("address", text(info, "address"));
        f.add("qingjieList", typeRows(s.where("qingjieTypes", t -> text(t, "companyId").equals(companyId))));
        f.add("wuguanList", typeRows(s.where("wuguanTypes", t -> text(t, "companyId").equals(companyId))));
        f.addProperty("qingjieName", text(s.find("qingjieTypes", "dataId", text(info, "qingjieId")), "name"));
        f.addProperty("wuguanName", text(s.find("wuguanTypes", "dataId", text(info, "wuguanId")), "name"));
        JsonArray shiftRows = new JsonArray();
        shifts(s, id(dept)).forEach(sh -> shiftRows.add(shiftRow(sh, 0)));
        f.add("shiftList", shiftRows);
        for (int type = 1; type <= 6; type++) {
            f.add("nameList" + type, responsible(s, id(dept), String.valueOf(type)));
        }
        return Reply.ok(f);
    }

    private static JsonArray typeRows(List<JsonObject> types) {
        JsonArray rows = new JsonArray();
        for (JsonObject t : types) {
            JsonObject row = new JsonObject();
            row.add("dataId", t.get("dataId"));
            row.addProperty("name", text(t, "name"));
            rows.add(row);
        }
        return rows;
    }

    /**
     * departmentInfoChange: one attribute of the project dataId: type 0 the staff number, 1 in operation (1/0),
     * 2 the address, 3 the cleaning type, 4 the management type (content: the option's dataId).
     */
    private static Object departmentInfoChange(Store s, Request r, JsonObject user) {
        JsonObject dept = s.find("depts", "dataId", r.param("dataId"));
        if (dept == null) {
            return Reply.fail("项目不存在");
        }
        JsonObject info = info(s, id(dept));
        String content = r.param("content").trim();
        JsonObject change = new JsonObject();
        switch (r.param("type")) {
            case "0":
                if (!content.matches("\\d{1,6}")) {
                    return Reply.fail("编制人数须为整数");
                }
                change.addProperty("peopleSum", Integer.parseInt(content));
                break;
            case "1":
                if (!content.equals("0") && !content.equals("1")) {
                    return Reply.fail("运营状态不正确");
                }
                change.addProperty("isOpenStatus", Integer.parseInt(content));
                break;
            case "2":
                if (content.isEmpty()) {
                    return Reply.fail("请输入地址");
                }
                change.addProperty("address", content);
                break;
            case "3":
            case "4":
                String list = r.param("type").equals("3") ? "qingjieTypes" : "wuguanTypes";
                JsonObject option = s.find(list, "dataId", content);
                if (option == null || !text(option, "companyId").equals(text(user, "companyId"))) {
                    return Reply.fail("选项不存在");
                }
                change.addProperty(r.param("type").equals("3") ? "qingjieId" : "wuguanId", option.get("dataId").getAsInt());
                break;
            default:
                return Reply.fail("未知的修改类型");
        }
        s.update("deptInfo", id(info), change);
        return Reply.ok();
    }

    /**
     * departmentShiftChange: type 0 adds a shift to the project dataId, 1 edits the shift dataId, 2 removes it (and
     * its schedule). name, sum (days a month), dayStr (work days), allTimeStr (hours) and timeStr
     * ("HH:mm-HH:mm|HH:mm-HH:mm|") describe it.
     */
    private static Object departmentShiftChange(Store s, Request r) {
        String dataId = r.param("dataId");
        String type = r.param("type");
        if (type.equals("2")) {
            if (!s.delete("shifts", dataId)) {
                return Reply.fail("班次不存在");
            }
            s.where("paiban", p -> text(p, "shiftId").equals(dataId)).forEach(p -> s.delete("paiban", id(p)));
            return Reply.ok();
        }
        String name = r.param("name").trim();
        if (name.isEmpty()) {
            return Reply.fail("班次名称不能为空");
        }
        String times = r.param("timeStr").trim();
        if (!times.isEmpty() && !times.matches("(\\d{2}:\\d{2}-\\d{2}:\\d{2}\\|)+")) {
            return Reply.fail("班次时间不正确");
        }
        JsonObject sh = fields("name", name);
        sh.addProperty("type", r.intParam("sum", 0));
        sh.addProperty("typeName", r.param("dayStr").trim());
        sh.addProperty("str", r.param("allTimeStr").trim());
        sh.addProperty("desc", times);
        if (type.equals("1")) {
            JsonObject old = s.find("shifts", "dataId", dataId);
            if (old == null) {
                return Reply.fail("班次不存在");
            }
            if (shifts(s, text(old, "deptId")).stream().anyMatch(o -> !id(o).equals(dataId) && text(o, "name").equals(name))) {
                return Reply.fail("班次名称已存在");
            }
            s.update("shifts", dataId, sh);
            return Reply.ok();
        }
        if (s.find("depts", "dataId", dataId) == null) {
            return Reply.fail("项目不存在");
        }
        if (shifts(s, dataId).stream().anyMatch(o -> text(o, "name").equals(name))) {
            return Reply.fail("班次名称已存在");
        }
        sh.addProperty("deptId", Integer.parseInt(dataId));
        return Reply.ok(fields("dataId", s.insert("shifts", sh).get("dataId").getAsInt()));
    }

    /**
     * zenrenListQry: the responsible persons of type for topId (a unit: type 0, a project: 1..6), and to choose
     * from: the company's projects (dataId 0) or the staff of the project dataId (keyword on the name).
     */
    private static Object zenrenListQry(Store s, Request r, JsonObject user) {
        String topId = r.param("topId");
        String type = r.param("type");
        String keyword = r.param("keyword").trim();
        JsonObject f = new JsonObject();
        f.add("nameList", responsible(s, topId, type));
        JsonArray rows = new JsonArray();
        if (r.param("dataId").isEmpty() || r.param("dataId").equals("0")) {
            for (JsonObject d : s.where("depts", d -> text(d, "companyId").equals(text(user, "companyId")))) {
                if (!text(d, "name").contains(keyword)) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.add("dataId", d.get("dataId"));
                row.addProperty("name", text(d, "name"));
                row.addProperty("sum", staff(s, id(d)).size());
                rows.add(row);
            }
        } else {
            for (JsonObject u : staff(s, r.param("dataId"))) {
                if (text(u, "realName").contains(keyword)) {
                    JsonObject row = userRow(u);
                    row.addProperty("gwName", text(u, "role"));
                    row.addProperty("isChecked", 0);
                    rows.add(row);
                }
            }
        }
        f.add("dataList", rows);
        return Reply.ok(f);
    }

    /**
     * departmentZeRenChange: isAdd 1 makes the users idStr ("id,id,") responsible persons of type for topId, 0 removes
     * them. Success carries an empty msg; when every chosen user already is one, msg and tips say so.
     */
    private static Object departmentZeRenChange(Store s, Request r, JsonObject user) {
        String topId = r.param("topId");
        String type = r.param("type");
        if (s.find("orgUnits", "dataId", topId) == null && s.find("depts", "dataId", topId) == null) {
            return Reply.fail("部门不存在");
        }
        Set<String> ids = new LinkedHashSet<>();
        for (String id : r.param("idStr").split(",")) {
            if (!id.trim().isEmpty()) {
                JsonObject u = s.find("users", "dataId", id.trim());
                if (u == null || !text(u, "companyId").equals(text(user, "companyId"))) {
                    return Reply.fail("人员不存在");
                }
                ids.add(id.trim());
            }
        }
        if (ids.isEmpty()) {
            return Reply.fail("请选择人员");
        }
        List<JsonObject> current = s.where("zeren", z -> text(z, "topId").equals(topId) && text(z, "type").equals(type));
        JsonObject reply = Reply.ok();
        reply.addProperty("msg", "");
        if (r.param("isAdd").equals("1")) {
            List<String> already = new ArrayList<>();
            for (String id : ids) {
                if (current.stream().anyMatch(z -> text(z, "userId").equals(id))) {
                    already.add(realName(s, id));
                    continue;
                }
                JsonObject z = fields("topId", Integer.parseInt(topId));
                z.addProperty("type", Integer.parseInt(type));
                z.addProperty("userId", Integer.parseInt(id));
                s.insert("zeren", z);
            }
            if (already.size() == ids.size()) {
                reply.addProperty("msg", "所选人员已是负责人");
                reply.addProperty("tips", String.join("、", already));
            }
            return reply;
        }
        current.stream().filter(z -> ids.contains(text(z, "userId"))).forEach(z -> s.delete("zeren", id(z)));
        return reply;
    }

    private static JsonArray responsible(Store s, String topId, String type) {
        JsonArray rows = new JsonArray();
        for (JsonObject z : s.where("zeren", z -> text(z, "topId").equals(topId) && text(z, "type").equals(type))) {
            JsonObject u = s.find("users", "dataId", text(z, "userId"));
            if (u != null) {
                JsonObject row = new JsonObject();
                row.add("dataId", u.get("dataId"));
                row.addProperty("name", text(u, "realName"));
                row.addProperty("desc", text(u, "role"));
                rows.add(row);
            }
        }
        return rows;
    }

    // ---------------------------------------------------------------- helpers

    private static List<JsonObject> areas(Store s, String deptId) {
        return sorted(s.where("gangweis", g -> text(g, "deptId").equals(deptId)));
    }

    private static List<JsonObject> sorted(List<JsonObject> rows) {
        rows.sort(Comparator.comparingInt((JsonObject o) -> num(o, "sort")).thenComparingInt(o -> num(o, "dataId")));
        return rows;
    }

    private static Set<String> myAreas(Store s, JsonObject user, String deptId) {
        return s.where("inspectorRegions", g -> text(g, "userId").equals(id(user)) && text(g, "deptId").equals(deptId)).stream()
                .map(g -> text(g, "gwId")).filter(gw -> s.find("gangweis", "dataId", gw) != null)
                .collect(Collectors.toCollection(LinkedHashSet::new));
    }

    private static List<JsonObject> freqs(Store s, String jcdId, int opType) {
        return s.where("jcdFreqs", f -> text(f, "jcdId").equals(jcdId) && num(f, "opType") == opType);
    }

    /** "N次/日" over the checkpoints' frequencies of one kind, "未设置" when they have none. */
    private static String freqSummary(Store s, List<JsonObject> jcds, int opType) {
        int sum = 0;
        for (JsonObject j : jcds) {
            sum += freqs(s, id(j), opType).stream().mapToInt(f -> num(f, "sum")).sum();
        }
        return sum == 0 ? "未设置" : sum + "次/日";
    }

    private static List<JsonObject> pending(Store s, String deptId) {
        return s.where("inspections", i -> text(i, "deptId").equals(deptId) && num(i, "zgStatus") == 1);
    }

    private static List<JsonObject> inMonth(List<JsonObject> checks, YearMonth month) {
        String prefix = month.format(MONTH);
        return checks.stream().filter(i -> text(i, "day").startsWith(prefix)).collect(Collectors.toList());
    }

    private static String zgStatus(JsonObject i) {
        int st = num(i, "zgStatus");
        return st == 1 ? "待整改" : st == 2 ? "已整改" : "合格";
    }

    private static String zgColor(JsonObject i) {
        int st = num(i, "zgStatus");
        return st == 1 ? RED : st == 2 ? ORANGE : GREEN;
    }

    private static String areaName(Store s, JsonObject jcd) {
        return text(s.find("gangweis", "dataId", text(jcd, "gwId")), "name");
    }

    private static JsonObject info(Store s, String deptId) {
        JsonObject info = s.find("deptInfo", "deptId", deptId);
        return info == null ? new JsonObject() : info;
    }

    /** The users whose departments include the project. */
    private static List<JsonObject> staff(Store s, String deptId) {
        return s.where("users", u -> u.has("deptIds") && u.getAsJsonArray("deptIds").toString().matches(".*\\b" + deptId + "\\b.*"));
    }

    private static String realName(Store s, String userId) {
        return text(s.find("users", "dataId", userId), "realName");
    }

    private static String names(Store s, List<JsonObject> zeren) {
        return zeren.stream().map(z -> realName(s, text(z, "userId"))).filter(n -> !n.isEmpty()).collect(Collectors.joining("、"));
    }

    private static JsonObject userRow(JsonObject u) {
        JsonObject row = new JsonObject();
        row.add("dataId", u.get("dataId"));
        row.addProperty("realName", text(u, "realName"));
        row.addProperty("sex", num(u, "sex"));
        row.addProperty("isAvatar", text(u, "userThumb").isEmpty() ? 2 : 1);
        row.addProperty("avatarImg", text(u, "userThumb"));
        return row;
    }

    private static JsonArray userRows(Store s, JsonArray ids) {
        JsonArray rows = new JsonArray();
        if (ids != null) {
            for (JsonElement id : ids) {
                JsonObject u = s.find("users", "dataId", id.getAsString());
                if (u != null) {
                    rows.add(userRow(u));
                }
            }
        }
        return rows;
    }

    private static JsonArray options(String[] names, int firstId) {
        JsonArray rows = new JsonArray();
        for (int k = 0; k < names.length; k++) {
            JsonObject row = new JsonObject();
            row.addProperty("dataId", firstId + k);
            row.addProperty("name", names[k]);
            rows.add(row);
        }
        return rows;
    }

    /** One page (pageSize rows, currentPage from 1) of the rows, with pageCount. */
    private static JsonObject page(List<JsonObject> rows, Request r) {
        int size = Math.max(1, r.intParam("pageSize", 20));
        int page = Math.max(1, r.intParam("currentPage", 1));
        JsonObject reply = Reply.ok("dataList", rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size)));
        reply.addProperty("pageCount", (rows.size() + size - 1) / size);
        reply.addProperty("currentPage", page);
        return reply;
    }

    private static LocalDate parseDay(String text) {
        if (text == null || text.trim().isEmpty()) {
            return LocalDate.now();
        }
        try {
            return LocalDate.parse(text.trim(), DAY);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static YearMonth parseMonth(String text) {
        if (text == null || text.trim().isEmpty()) {
            return YearMonth.now();
        }
        try {
            return YearMonth.parse(text.trim().substring(0, Math.min(7, text.trim().length())), MONTH);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static JsonObject fields(String key, Object value) {
        JsonObject f = new JsonObject();
        if (value instanceof Number) {
            f.addProperty(key, (Number) value);
        } else {
            f.addProperty(key, String.valueOf(value));
        }
        return f;
    }

    private static String id(JsonObject record) {
        return text(record, "dataId");
    }

    private static String text(JsonObject record, String field) {
        return CoreEndpoints.text(record, field);
    }

    private static int num(JsonObject record, String field) {
        String t = text(record, field);
        try {
            return t.isEmpty() ? 0 : (int) Double.parseDouble(t);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
