/*
 * Part of the stand-in server (see StubServer): the endpoints of GPS devices, tracks and GPS attendance,
 * cost and profit figures, the ID-card reader behind OpenOcrApi, the site QR-code scan.
 * Data: seed/gps.json; users, companies and departments are those of core.json, the employees who carry a device those
 * of staff.json ("staff"), the checkpoints a site QR code names those of project.json ("jcds" by codeId, "jcdFreqs",
 * "inspectorRegions").
 * - GPS: devices ("gpsDevices": a device number, its department, the employee staffId or the vehicle carId it is
 *   bound to), vehicles ("gpsCars"), fences ("gpsRails": centre lng/lat and radius in metres, per device) and the
 *   positions the devices sent ("gpsPoints": time, lng, lat, address). Whether a position lies in a fence is worked
 *   out from the distance to the fences of its device. The web pages of the GPS screens (api/?a=webView&m=...) are
 *   plain HTML made from the same data; the fence page's form saves through m=gpsRailSave.
 * - Cost and profit: one record per department and month ("costMonths": contract, billing, deduction and
 *   collection amounts, cost budget, target profit and the cost items); cost, profit, profit rate, arrears and the
 *   budget difference are worked out from them.
 * - ID-card reader (OpenOcrApi, api/?a=index&m=app_h5_identity_card): "reads" an uploaded photo by matching its bytes
 *   against the card photos it knows ("ocrIdCards", in seed/files). A logged-in user is known by user name and
 *   company; a device trying it before login by its token, with the free tries of "ocrTrials". Every reading is
 *   kept in "ocrReadings".
 * - Scan (saoyisao): every scan is kept in "qrScans".
 */
package stubserver;

import com.google.gson.JsonArray;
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
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class GpsEndpoints {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final String[] WEEK = {"一", "二", "三", "四", "五", "六", "日"};
    private static final String GREEN = "#1AAD19";
    private static final String ORANGE = "#FF9900";
    private static final String RED = "#F64C4C";
    private static final String GREY = "#999999";

    private GpsEndpoints() {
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
        // GPS devices
        on(server, "shebeiListQry", (r, u) -> shebeiListQry(s, r, u));
        on(server, "addShebei", (r, u) -> addShebei(s, r, u));
        on(server, "shebeiDetailQry", (r, u) -> shebeiDetailQry(s, r, u));
        on(server, "editShebei", (r, u) -> editShebei(s, r, u));
        on(server, "gpsUserListQry", (r, u) -> gpsUserListQry(s, r, u));
        on(server, "gpsCarListQry", (r, u) -> gpsCarListQry(s, r, u));
        // tracks and GPS attendance
        on(server, "gpsListQry", (r, u) -> gpsListQry(s, r, u));
        on(server, "gpsKaoqinCheckList", (r, u) -> gpsKaoqinCheckList(s, r, u));
        on(server, "gpsKaoqinDetails", (r, u) -> gpsKaoqinDetails(s, r, u));
        on(server, "gpsKaoqinDayDetails", (r, u) -> gpsKaoqinDayDetails(s, r, u));
        server.on("api/webView/gpsUserTrail", r -> userTrailPage(s, r));
        server.on("api/webView/gpsCarTrail", r -> carTrailPage(s, r));
        server.on("api/webView/gpsUserTrailDetails", r -> pointPage(s, r));
        server.on("api/webView/gpsRailSet", r -> railSetPage(s, r));
        server.on("api/webView/gpsRailSave", r -> railSave(s, r));
        // cost and profit
        on(server, "costProfitDetails", (r, u) -> costProfitDetails(s, r, u));
        on(server, "deptCostProfitDetail", (r, u) -> deptCostProfitDetail(s, r, u));
        on(server, "deptCostProfitYearReport", (r, u) -> deptCostProfitYearReport(s, r, u));
        // ID-card reader and scan
        server.on("api/index/app_h5_identity_card", r -> readIdCard(s, r));
        on(server, "saoyisao", (r, u) -> saoyisao(s, r, u));
    }

    // ---------------------------------------------------------------- GPS devices

    /**
     * shebeiListQry: type 0 the devices of department dataId, type 1 all devices of the user's company; typeId 1
     * those bound to an employee, 2 to a vehicle, 3 the unbound ones; keyword on the device number or what it is
     * bound to. statusStr names the filter in use, typeList the filters.
     */
    private static Object shebeiListQry(Store s, Request r, JsonObject user) {
        int typeId = r.intParam("typeId", 0);
        String keyword = r.param("keyword").trim();
        String[] kinds = {"全部设备", "员工设备", "车辆设备", "未关联设备"};
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : devices(s, r, user)) {
            String bound = boundName(s, d);
            if ((typeId != 0 && kind(d) != typeId)
                    || !(keyword.isEmpty() || text(d, "name").contains(keyword) || bound.contains(keyword))) {
                continue;
            }
            JsonObject row = idRow(d);
            row.addProperty("name", text(d, "name"));
            row.addProperty("typeName", kind(d) == 1 ? "员工" : kind(d) == 2 ? "车辆" : "未关联");
            JsonObject dept = s.find("depts", "dataId", text(d, "deptId"));
            row.addProperty("desc", (dept == null ? "未设置部门" : text(dept, "name")) + (bound.isEmpty() ? "" : "  " + bound));
            JsonObject last = lastPoint(s, id(d));
            boolean online = last != null && !time(last).isBefore(LocalDateTime.now().minusMinutes(30));
            row.addProperty("statusStr", last == null ? "未上线" : online ? "在线" : "离线");
            row.addProperty("colorValue", online ? GREEN : GREY);
            rows.add(row);
        }
        JsonObject reply = Reply.ok("dataList", rows);
        reply.addProperty("statusStr", kinds[Math.max(0, Math.min(3, typeId))]);
        JsonArray typeList = new JsonArray();
        for (int i = 0; i < kinds.length; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("dataId", i);
            t.addProperty("name", kinds[i]);
            typeList.add(t);
        }
        reply.add("typeList", typeList);
        return reply;
    }

    private static List<JsonObject> devices(Store s, Request r, JsonObject user) {
        String companyId = text(user, "companyId");
        boolean company = r.param("type").equals("1");
        String deptId = r.param("dataId");
        return s.where("gpsDevices", d -> text(d, "companyId").equals(companyId) && (company || text(d, "deptId").equals(deptId)));
    }

    /** 1 bound to an employee, 2 to a vehicle, 3 unbound. */
    private static int kind(JsonObject device) {
        return num(device, "staffId") > 0 ? 1 : num(device, "carId") > 0 ? 2 : 3;
    }

    private static String boundName(Store s, JsonObject device) {
        if (num(device, "staffId") > 0) {
            return text(s.find("staff", "dataId", text(device, "staffId")), "realName");
        }
        if (num(device, "carId") > 0) {
            return text(s.find("gpsCars", "dataId", text(device, "carId")), "carNo");
        }
        return "";
    }

    /**
     * addShebei: isEdit 0 adds a device with number name (type 0 in department dataId, type 1 for the company, its
     * department set later); isEdit 1 renames device dataId. A device number is unique in the company.
     */
    private static Object addShebei(Store s, Request r, JsonObject user) {
        String name = r.param("name").trim();
        if (name.isEmpty()) {
            return Reply.fail("请输入GPS设备号");
        }
        String companyId = text(user, "companyId");
        boolean edit = r.param("isEdit").equals("1");
        JsonObject device = edit ? ownDevice(s, r.param("dataId"), user) : null;
        if (edit && device == null) {
            return Reply.fail("设备不存在");
        }
        for (JsonObject d : s.where("gpsDevices", d -> text(d, "companyId").equals(companyId) && text(d, "name").equalsIgnoreCase(name))) {
            if (device == null || !id(d).equals(id(device))) {
                return Reply.fail("设备号" + name + "已存在");
            }
        }
        if (edit) {
            s.update("gpsDevices", id(device), fields("name", name));
            return Reply.ok();
        }
        int deptId = r.param("type").equals("1") ? 0 : r.intParam("dataId", 0);
        if (deptId != 0 && !managed(user, String.valueOf(deptId))) {
            return Reply.fail("无权在该部门添加设备");
        }
        JsonObject added = fields("companyId", user.get("companyId").getAsInt());
        added.addProperty("deptId", deptId);
        added.addProperty("name", name);
        added.addProperty("staffId", 0);
        added.addProperty("carId", 0);
        JsonObject kept = s.insert("gpsDevices", added);
        JsonObject reply = Reply.ok();
        reply.add("dataId", kept.get("dataId"));
        return reply;
    }

    private static JsonObject ownDevice(Store s, String dataId, JsonObject user) {
        JsonObject d = s.find("gpsDevices", "dataId", dataId);
        return d != null && text(d, "companyId").equals(text(user, "companyId")) ? d : null;
    }

    /** shebeiDetailQry: a device with its department, the employee or vehicle bound to it and its fences. */
    private static Object shebeiDetailQry(Store s, Request r, JsonObject user) {
        JsonObject d = ownDevice(s, r.param("dataId"), user);
        if (d == null) {
            return Reply.fail("设备不存在");
        }
        JsonObject f = new JsonObject();
        f.add("dataId", d.get("dataId"));
        f.addProperty("name", text(d, "name"));
        f.addProperty("deptId", num(d, "deptId"));
        f.addProperty("deptName", text(s.find("depts", "dataId", text(d, "deptId")), "name"));
        f.addProperty("userId", num(d, "staffId"));
        f.addProperty("realName", num(d, "staffId") > 0 ? boundName(s, d) : "");
        f.addProperty("carId", num(d, "carId"));
        f.addProperty("carName", num(d, "carId") > 0 ? boundName(s, d) : "");
        f.addProperty("isAllowEdit", r.param("type").equals("1") ? 1 : 0);
        JsonArray rails = new JsonArray();
        for (JsonObject rail : s.where("gpsRails", x -> text(x, "deviceId").equals(id(d)))) {
            JsonObject row = idRow(rail);
            row.addProperty("name", text(rail, "name"));
            row.addProperty("desc", "半径" + num(rail, "radius") + "米  中心 " + text(rail, "lng") + "," + text(rail, "lat"));
            rails.add(row);
        }
        f.add("railList", rails);
        return Reply.ok(f);
    }

    /**
     * editShebei on device dataId: type 0 moves it to department linkId (its binding is dropped), type 1 binds the
     * employee linkId (0 unbinds), type 2 the vehicle linkId (0 unbinds), type 3 deletes its fence linkId.
     */
    private static Object editShebei(Store s, Request r, JsonObject user) {
        JsonObject d = ownDevice(s, r.param("dataId"), user);
        if (d == null) {
            return Reply.fail("设备不存在");
        }
        String linkId = r.param("linkId");
        int link = r.intParam("linkId", 0);
        switch (r.param("type")) {
            case "0": {
                JsonObject dept = s.find("depts", "dataId", linkId);
                if (dept == null || !text(dept, "companyId").equals(text(user, "companyId"))) {
                    return Reply.fail("部门不存在");
                }
                JsonObject change = fields("deptId", link);
                if (num(d, "deptId") != link) {
                    change.addProperty("staffId", 0);
                }
                s.update("gpsDevices", id(d), change);
                return Reply.ok();
            }
            case "1": {
                if (link != 0) {
                    JsonObject staff = s.find("staff", "dataId", linkId);
                    if (staff == null || num(staff, "deptId") != num(d, "deptId")) {
                        return Reply.fail("该员工不在设备所属部门");
                    }
                    if (num(d, "carId") > 0) {
                        return Reply.fail("本设备已关联车辆");
                    }
                    if (!s.where("gpsDevices", x -> text(x, "staffId").equals(linkId) && !id(x).equals(id(d))).isEmpty()) {
                        return Reply.fail("该员工已关联其他设备");
                    }
                }
                s.update("gpsDevices", id(d), fields("staffId", link));
                return Reply.ok();
            }
            case "2": {
                if (link != 0) {
                    JsonObject car = s.find("gpsCars", "dataId", linkId);
                    if (car == null || !text(car, "companyId").equals(text(user, "companyId"))) {
                        return Reply.fail("车辆不存在");
                    }
                    if (num(d, "staffId") > 0) {
                        return Reply.fail("本设备已关联员工");
                    }
                    if (!s.where("gpsDevices", x -> text(x, "carId").equals(linkId) && !id(x).equals(id(d))).isEmpty()) {
                        return Reply.fail("该车辆已关联其他设备");
                    }
                }
                s.update("gpsDevices", id(d), fields("carId", link));
                return Reply.ok();
            }
            case "3": {
                JsonObject rail = s.find("gpsRails", "dataId", linkId);
                if (rail == null || !text(rail, "deviceId").equals(id(d))) {
                    return Reply.fail("围栏不存在");
                }
                s.delete("gpsRails", linkId);
                return Reply.ok();
            }
            default:
                return Reply.fail("未知的操作类型: " + r.param("type"));
        }
    }

    /** gpsUserListQry: the employees of department dataId; name is the device already bound to one, or "". */
    private static Object gpsUserListQry(Store s, Request r, JsonObject user) {
        String keyword = r.param("keyword").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject st : s.where("staff", x -> text(x, "deptId").equals(r.param("dataId")))) {
            if (!(keyword.isEmpty() || text(st, "realName").contains(keyword) || text(st, "userName").contains(keyword))) {
                continue;
            }
            JsonObject row = idRow(st);
            row.addProperty("realName", text(st, "realName"));
            row.addProperty("userName", text(st, "userName"));
            row.addProperty("sex", num(st, "sex"));
            List<JsonObject> bound = s.where("gpsDevices", d -> text(d, "staffId").equals(id(st)));
            row.addProperty("name", bound.isEmpty() ? "" : text(bound.get(0), "name"));
            rows.add(row);
        }
        return Reply.ok("dataList", rows);
    }

    /** gpsCarListQry: the company's vehicles (userName: the plate); name is the device already bound, or "". */
    private static Object gpsCarListQry(Store s, Request r, JsonObject user) {
        String keyword = r.param("keyword").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject car : s.where("gpsCars", c -> text(c, "companyId").equals(text(user, "companyId")))) {
            if (!(keyword.isEmpty() || text(car, "carNo").contains(keyword) || text(car, "typeName").contains(keyword))) {
                continue;
            }
            JsonObject row = idRow(car);
            row.addProperty("userName", text(car, "carNo"));
            row.addProperty("typeName", text(car, "typeName"));
            List<JsonObject> bound = s.where("gpsDevices", d -> text(d, "carId").equals(id(car)));
            row.addProperty("name", bound.isEmpty() ? "" : text(bound.get(0), "name"));
            rows.add(row);
        }
        return Reply.ok("dataList", rows);
    }

    // ---------------------------------------------------------------- tracks

    /**
     * gpsListQry for department dataId: type 0 the employees with a device and their positions of day dateQuery
     * (default today), keyword on the name; type 1 the vehicles with a device and their last position, keyword on
     * the plate or the driver.
     */
    private static Object gpsListQry(Store s, Request r, JsonObject user) {
        LocalDate day = day(r.param("dateQuery"), LocalDate.now());
        String keyword = r.param("keyword").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : s.where("gpsDevices", x -> text(x, "deptId").equals(r.param("dataId")))) {
            if (r.param("type").equals("1")) {
                JsonObject car = num(d, "carId") > 0 ? s.find("gpsCars", "dataId", text(d, "carId")) : null;
                if (car == null) {
                    continue;
                }
                String driver = text(s.find("staff", "dataId", text(car, "driverId")), "realName");
                if (!(keyword.isEmpty() || text(car, "carNo").contains(keyword) || driver.contains(keyword))) {
                    continue;
                }
                JsonObject last = lastPoint(s, id(d));
                boolean online = last != null && !time(last).isBefore(LocalDateTime.now().minusMinutes(30));
                JsonObject row = idRow(car);
                row.addProperty("name", text(car, "carNo"));
                row.addProperty("typeName", text(car, "typeName"));
                row.addProperty("realName", driver);
                row.addProperty("desc", last == null ? "无定位" : online ? "行驶中" : "离线");
                row.addProperty("colorValue", online ? GREEN : GREY);
                row.addProperty("str", last == null ? "" : "最后位置：" + text(last, "address") + "  " + text(last, "time"));
                rows.add(row);
            } else {
                JsonObject st = num(d, "staffId") > 0 ? s.find("staff", "dataId", text(d, "staffId")) : null;
                if (st == null || !(keyword.isEmpty() || text(st, "realName").contains(keyword))) {
                    continue;
                }
                List<JsonObject> points = points(s, id(d), day.format(DAY));
                JsonObject row = idRow(st);
                row.addProperty("realName", text(st, "realName"));
                row.addProperty("userName", text(st, "userName"));
                row.addProperty("sex", num(st, "sex"));
                row.addProperty("desc", points.isEmpty() ? "当日无轨迹" : "当日定位" + points.size() + "次");
                row.addProperty("colorValue", points.isEmpty() ? GREY : GREEN);
                JsonObject last = points.isEmpty() ? null : points.get(points.size() - 1);
                row.addProperty("str", last == null ? "" : "最后位置：" + text(last, "address") + "  " + text(last, "time").substring(11));
                rows.add(row);
            }
        }
        JsonObject reply = Reply.ok("dataList", rows);
        reply.addProperty("dateQuery", day.format(DAY));
        reply.addProperty("dateShow", day.getYear() + "年" + two(day.getMonthValue()) + "月" + two(day.getDayOfMonth()) + "日");
        return reply;
    }

    private static List<JsonObject> points(Store s, String deviceId, String prefix) {
        List<JsonObject> list = s.where("gpsPoints", p -> text(p, "deviceId").equals(deviceId) && text(p, "time").startsWith(prefix));
        list.sort(Comparator.comparing((JsonObject p) -> text(p, "time")));
        return list;
    }

    private static JsonObject lastPoint(Store s, String deviceId) {
        List<JsonObject> all = points(s, deviceId, "");
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /** Whether a position lies within one of its device's fences. */
    private static boolean inRail(Store s, JsonObject point) {
        double lng = dbl(point, "lng");
        double lat = dbl(point, "lat");
        for (JsonObject rail : s.where("gpsRails", x -> text(x, "deviceId").equals(text(point, "deviceId")))) {
            if (metres(lat, lng, dbl(rail, "lat"), dbl(rail, "lng")) <= num(rail, "radius")) {
                return true;
            }
        }
        return false;
    }

    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---------------------------------------------------------------- GPS attendance

    /** The device of an employee, or null. */
    private static JsonObject staffDevice(Store s, String staffId) {
        List<JsonObject> list = s.where("gpsDevices", d -> text(d, "staffId").equals(staffId));
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * gpsKaoqinCheckList: the employees of department dataId who carry a device, with their positions in month
     * dateQuery (default this month): gpsStr1 the days with positions, gpsStr2 the share within the fences.
     */
    private static Object gpsKaoqinCheckList(Store s, Request r, JsonObject user) {
        YearMonth month = month(r.param("dateQuery"), YearMonth.now());
        String keyword = r.param("keyword").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject st : s.where("staff", x -> text(x, "deptId").equals(r.param("dataId")))) {
            JsonObject d = staffDevice(s, id(st));
            if (d == null || !(keyword.isEmpty() || text(st, "realName").contains(keyword) || text(st, "userName").contains(keyword))) {
                continue;
            }
            List<JsonObject> points = points(s, id(d), month.toString());
            long days = points.stream().map(p -> text(p, "time").substring(0, 10)).distinct().count();
            long in = points.stream().filter(p -> inRail(s, p)).count();
            JsonObject row = idRow(st);
            row.addProperty("userId", st.get("dataId").getAsInt());
            row.addProperty("realName", text(st, "realName"));
            row.addProperty("userName", text(st, "userName"));
            row.addProperty("sex", num(st, "sex"));
            row.addProperty("gpsStr1", "有轨迹" + days + "天，定位" + points.size() + "次");
            rate(row, "gpsStr2", in, points.size());
            rows.add(row);
        }
        JsonObject reply = Reply.ok("userList", rows);
        reply.addProperty("dateQuery", month.toString());
        reply.addProperty("dateShow", month.getYear() + "年" + two(month.getMonthValue()) + "月");
        return reply;
    }

    /** Sets the in-fence share as text under field, with its colour in colorValue. */
    private static void rate(JsonObject row, String field, long in, long all) {
        if (all == 0) {
            row.addProperty(field, "无定位");
            row.addProperty("colorValue", GREY);
            return;
        }
        long percent = Math.round(in * 100.0 / all);
        row.addProperty(field, "围栏内" + percent + "%");
        row.addProperty("colorValue", percent >= 80 ? GREEN : percent >= 50 ? ORANGE : RED);
    }

    /**
     * gpsKaoqinDetails: employee userId's month dateQuery day by day (up to today): the positions (gpsStr1), the
     * share within the fences (gpsStr2) and the time on duty from the first to the last position.
     */
    private static Object gpsKaoqinDetails(Store s, Request r, JsonObject user) {
        JsonObject st = s.find("staff", "dataId", r.param("userId"));
        if (st == null) {
            return Reply.fail("员工不存在");
        }
        YearMonth month = month(r.param("dateQuery"), YearMonth.now());
        JsonObject d = staffDevice(s, id(st));
        JsonArray days = new JsonArray();
        LocalDate today = LocalDate.now();
        for (int i = 1; i <= month.lengthOfMonth() && !month.atDay(i).isAfter(today); i++) {
            LocalDate day = month.atDay(i);
            List<JsonObject> points = d == null ? List.of() : points(s, id(d), day.format(DAY));
            long in = points.stream().filter(p -> inRail(s, p)).count();
            JsonObject row = new JsonObject();
            row.addProperty("dayStr", two(i) + " 周" + WEEK[day.getDayOfWeek().getValue() - 1]);
            row.addProperty("dateStr", day.format(DAY));
            row.addProperty("gpsStr1", points.isEmpty() ? "" : points.size() + "次");
            rate(row, "gpsStr2", in, points.size());
            row.addProperty("hasKaoqin", points.isEmpty() ? 0 : 1);
            long minutes = points.size() < 2 ? 0 : java.time.Duration.between(time(points.get(0)), time(points.get(points.size() - 1))).toMinutes();
            row.addProperty("workSum11", minutes / 60);
            row.addProperty("workSum12", minutes % 60);
            days.add(row);
        }
        JsonObject f = new JsonObject();
        f.addProperty("realName", text(st, "realName"));
        f.addProperty("dateShow", month.getYear() + "年" + two(month.getMonthValue()) + "月");
        f.addProperty("dateQuery", month.toString());
        f.addProperty("dataId", 0);
        f.addProperty("userId", st.get("dataId").getAsInt());
        f.addProperty("deptId", num(st, "deptId"));
        f.addProperty("kaoqinComputeType", 1);
        JsonArray types = new JsonArray();
        for (Object[] t : new Object[][]{{0, "GPS定位"}, {1, "在岗时长"}}) {
            JsonObject type = new JsonObject();
            type.addProperty("dataId", (Integer) t[0]);
            type.addProperty("name", (String) t[1]);
            types.add(type);
        }
        f.add("typeList", types);
        f.add("userList", days);
        return Reply.ok(f);
    }

    /** gpsKaoqinDayDetails: employee userId's positions on day dateQuery, each in or out of the fences. */
    private static Object gpsKaoqinDayDetails(Store s, Request r, JsonObject user) {
        JsonObject st = s.find("staff", "dataId", r.param("userId"));
        if (st == null) {
            return Reply.fail("员工不存在");
        }
        LocalDate day = day(r.param("dateQuery"), LocalDate.now());
        JsonObject d = staffDevice(s, id(st));
        List<JsonObject> points = d == null ? List.of() : points(s, id(d), day.format(DAY));
        List<JsonObject> rows = new ArrayList<>();
        long in = 0;
        for (JsonObject p : points) {
            boolean inside = inRail(s, p);
            in += inside ? 1 : 0;
            JsonObject row = idRow(p);
            row.addProperty("timeStr", text(p, "time").substring(11));
            row.addProperty("address", text(p, "address"));
            row.addProperty("desc", inside ? "围栏内" : "围栏外");
            row.addProperty("colorValue", inside ? GREEN : RED);
            rows.add(row);
        }
        JsonObject reply = Reply.ok("dataList", rows);
        reply.addProperty("realName", text(st, "realName"));
        reply.addProperty("dateShow", day.format(DAY) + " 周" + WEEK[day.getDayOfWeek().getValue() - 1]);
        reply.addProperty("allSum", points.size());
        reply.addProperty("inRailSum", in);
        JsonObject share = new JsonObject();
        rate(share, "rateStr", in, points.size());
        reply.add("rateStr", share.get("rateStr"));
        reply.add("colorValue", share.get("colorValue"));
        return reply;
    }

    // ---------------------------------------------------------------- web pages

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + html(title) + "</title></head><body><h3>"
                + html(title) + "</h3>" + body + "</body></html>";
    }

    private static String pointList(Store s, List<JsonObject> points) {
        if (points.isEmpty()) {
            return "<p>暂无轨迹</p>";
        }
        StringBuilder b = new StringBuilder("<ol>");
        for (JsonObject p : points) {
            b.append("<li>").append(html(text(p, "time"))).append(" ").append(html(text(p, "address")))
                    .append(" (").append(html(text(p, "lng"))).append(",").append(html(text(p, "lat"))).append(") ")
                    .append(inRail(s, p) ? "围栏内" : "围栏外").append("</li>");
        }
        return b.append("</ol>").toString();
    }

    /** webView gpsUserTrail: employee dataId's track on day dateYmd. */
    private static Object userTrailPage(Store s, Request r) {
        JsonObject st = s.find("staff", "dataId", r.param("dataId"));
        JsonObject d = st == null ? null : staffDevice(s, id(st));
        LocalDate day = day(r.param("dateYmd"), LocalDate.now());
        if (d == null) {
            return page("人员轨迹", "<p>该员工未关联GPS设备</p>");
        }
        return page(text(st, "realName") + " " + day.format(DAY) + " 轨迹", pointList(s, points(s, id(d), day.format(DAY))));
    }

    /** webView gpsCarTrail: vehicle dataId's track on the last day it sent positions. */
    private static Object carTrailPage(Store s, Request r) {
        JsonObject car = s.find("gpsCars", "dataId", r.param("dataId"));
        List<JsonObject> bound = s.where("gpsDevices", d -> text(d, "carId").equals(r.param("dataId")));
        if (car == null || bound.isEmpty()) {
            return page("车辆轨迹", "<p>该车辆未关联GPS设备</p>");
        }
        JsonObject last = lastPoint(s, id(bound.get(0)));
        String day = last == null ? LocalDate.now().format(DAY) : text(last, "time").substring(0, 10);
        return page(text(car, "carNo") + " " + day + " 轨迹", pointList(s, points(s, id(bound.get(0)), day)));
    }

    /** webView gpsUserTrailDetails: one position. */
    private static Object pointPage(Store s, Request r) {
        JsonObject p = s.find("gpsPoints", "dataId", r.param("dataId"));
        if (p == null) {
            return page("定位详情", "<p>定位记录不存在</p>");
        }
        return page("定位详情", pointList(s, List.of(p)));
    }

    /** webView gpsRailSet: the fence form of device shebeiId (fence dataId, or 0 for a new one at lng/lat). */
    private static Object railSetPage(Store s, Request r) {
        JsonObject device = s.find("gpsDevices", "dataId", r.param("shebeiId"));
        if (device == null) {
            return page("电子围栏", "<p>设备不存在</p>");
        }
        JsonObject rail = s.find("gpsRails", "dataId", r.param("dataId"));
        String lng = rail != null ? text(rail, "lng") : r.param("lng");
        String lat = rail != null ? text(rail, "lat") : r.param("lat");
        String body = "<p>设备：" + html(text(device, "name")) + "</p>"
                + "<form action=\"/api/\" method=\"get\">"
                + "<input type=\"hidden\" name=\"a\" value=\"webView\"><input type=\"hidden\" name=\"m\" value=\"gpsRailSave\">"
                + "<input type=\"hidden\" name=\"shebeiId\" value=\"" + id(device) + "\">"
                + "<input type=\"hidden\" name=\"dataId\" value=\"" + (rail == null ? 0 : id(rail)) + "\">"
                + "名称 <input name=\"name\" value=\"" + html(text(rail, "name")) + "\"><br>"
                + "经度 <input name=\"lng\" value=\"" + html(lng) + "\"> 纬度 <input name=\"lat\" value=\"" + html(lat) + "\"><br>"
                + "半径(米) <input name=\"radius\" value=\"" + (rail == null ? 200 : num(rail, "radius")) + "\"><br>"
                + "<button type=\"submit\">保存</button></form>";
        return page(rail == null ? "新增电子围栏" : "编辑电子围栏", body);
    }

    /** webView gpsRailSave: keeps the fence of the form (name, lng, lat, radius) and closes the page. */
    private static Object railSave(Store s, Request r) {
        JsonObject device = s.find("gpsDevices", "dataId", r.param("shebeiId"));
        String name = r.param("name").trim();
        double lng;
        double lat;
        try {
            lng = Double.parseDouble(r.param("lng"));
            lat = Double.parseDouble(r.param("lat"));
        } catch (NumberFormatException e) {
            return page("电子围栏", "<p>请填写围栏中心的经纬度</p>");
        }
        int radius = r.intParam("radius", 0);
        if (device == null || name.isEmpty() || radius <= 0) {
            return page("电子围栏", "<p>" + (device == null ? "设备不存在" : name.isEmpty() ? "请填写围栏名称" : "请填写围栏半径") + "</p>");
        }
        JsonObject rail = fields("deviceId", device.get("dataId").getAsInt());
        rail.addProperty("name", name);
        rail.addProperty("lng", lng);
        rail.addProperty("lat", lat);
        rail.addProperty("radius", radius);
        JsonObject old = s.find("gpsRails", "dataId", r.param("dataId"));
        if (old != null && text(old, "deviceId").equals(id(device))) {
            s.update("gpsRails", id(old), rail);
        } else {
            s.insert("gpsRails", rail);
        }
        return page("电子围栏", "<p>保存成功</p><script>if(window.android){window.android.h5Close();}</script>");
    }

    // ---------------------------------------------------------------- cost and profit

    /** The figures of one department and period worked out from its month records. */
    private static final class Figures {
        long contract, billing, deduction, collection, budget, target, cost;
        final List<long[]> items = new ArrayList<>();
        final List<String> itemNames = new ArrayList<>();

        void add(JsonObject m) {
            contract += lng(m, "contractAmount");
            billing += lng(m, "billingAmount");
            deduction += lng(m, "deductionAmount");
            collection += lng(m, "collectionAmount");
            budget += lng(m, "budget");
            target += lng(m, "targetProfit");
            for (com.google.gson.JsonElement e : m.getAsJsonArray("costs")) {
                JsonObject c = e.getAsJsonObject();
                int i = itemNames.indexOf(text(c, "name"));
                if (i < 0) {
                    itemNames.add(text(c, "name"));
                    items.add(new long[]{0});
                    i = itemNames.size() - 1;
                }
                items.get(i)[0] += lng(c, "amount");
                cost += lng(c, "amount");
            }
        }

        long profit() {
            return billing - deduction - cost;
        }

        double rate() {
            return billing == 0 ? 0 : Math.round(profit() * 1000.0 / billing) / 10.0;
        }

        String rateColor() {
            return profit() < 0 ? RED : profit() < target ? ORANGE : GREEN;
        }
    }

    private static List<JsonObject> costMonths(Store s, String deptId, String prefix) {
        List<JsonObject> list = s.where("costMonths", m -> text(m, "deptId").equals(deptId) && text(m, "month").startsWith(prefix));
        list.sort(Comparator.comparing((JsonObject m) -> text(m, "month")));
        return list;
    }

    /** The latest month with figures for the given departments, or this month. */
    private static YearMonth latestMonth(Store s, List<String> deptIds) {
        return s.where("costMonths", m -> deptIds.contains(text(m, "deptId"))).stream()
                .map(m -> YearMonth.parse(text(m, "month"))).max(Comparator.naturalOrder()).orElse(YearMonth.now());
    }

    private static List<String> managedIds(JsonObject user) {
        List<String> ids = new ArrayList<>();
        CoreEndpoints.deptIds(user).forEach(e -> ids.add(e.getAsString()));
        return ids;
    }

    private static boolean managed(JsonObject user, String deptId) {
        return managedIds(user).contains(deptId);
    }

    /**
     * costProfitDetails: the month dateQuery (default the latest with figures) of each department the user manages,
     * keyword on its name, by profit rate (sortType 1 rising, 2 falling), pageSize rows a page (currentPage from 1).
     */
    private static Object costProfitDetails(Store s, Request r, JsonObject user) {
        List<String> ids = managedIds(user);
        YearMonth month = month(r.param("dateQuery"), latestMonth(s, ids));
        String keyword = r.param("keyword").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (String deptId : ids) {
            JsonObject dept = s.find("depts", "dataId", deptId);
            List<JsonObject> months = costMonths(s, deptId, month.toString());
            if (dept == null || months.isEmpty() || !text(dept, "name").contains(keyword)) {
                continue;
            }
            Figures f = new Figures();
            months.forEach(f::add);
            JsonObject row = idRow(dept);
            row.addProperty("deptName", text(dept, "name"));
            row.addProperty("billingAmount", String.valueOf(f.billing));
            row.addProperty("cost", String.valueOf(f.cost));
            row.addProperty("profit", String.valueOf(f.profit()));
            row.addProperty("profitRate", String.valueOf(f.rate()));
            row.addProperty("colorValue", f.rateColor());
            rows.add(row);
        }
        Comparator<JsonObject> byRate = Comparator.comparingDouble(x -> Double.parseDouble(text(x, "profitRate")));
        rows.sort(r.param("sortType").equals("2") ? byRate.reversed() : byRate);
        int size = Math.max(1, r.intParam("pageSize", 20));
        int page = Math.max(1, r.intParam("currentPage", 1));
        int pages = (rows.size() + size - 1) / size;
        JsonObject reply = Reply.ok("costList", rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size)));
        reply.addProperty("pageCount", pages);
        reply.addProperty("dateQuery", month.toString());
        reply.addProperty("dateShow", month.getYear() + "年" + two(month.getMonthValue()) + "月");
        return reply;
    }

    private static JsonObject deptHead(Store s, JsonObject dept, JsonObject reply) {
        String deptId = id(dept);
        List<JsonObject> heads = s.where("users", u -> num(u, "isExamine") == 1 && managed(u, deptId));
        reply.addProperty("deptName", text(dept, "name"));
        reply.addProperty("realName", heads.isEmpty() ? "" : text(heads.get(0), "realName"));
        return reply;
    }

    /**
     * deptCostProfitDetail of department dataId: type 1 the month dateQuery (yyyy-MM) with its cost items, type 2
     * the year dateQuery (yyyy) with the profit rate of each month; an empty dateQuery gives the latest period.
     */
    private static Object deptCostProfitDetail(Store s, Request r, JsonObject user) {
        JsonObject dept = s.find("depts", "dataId", r.param("dataId"));
        if (dept == null || !managed(user, id(dept))) {
            return Reply.fail("无权查看该项目");
        }
        int type = r.param("type").equals("2") ? 2 : 1;
        YearMonth latest = latestMonth(s, List.of(id(dept)));
        JsonObject o = new JsonObject();
        Figures f = new Figures();
        if (type == 1) {
            YearMonth month = month(r.param("dateQuery"), latest);
            costMonths(s, id(dept), month.toString()).forEach(f::add);
            o.addProperty("dateQuery", month.toString());
            o.addProperty("dateShow", month.getYear() + "年" + two(month.getMonthValue()) + "月");
            JsonArray items = new JsonArray();
            for (int i = 0; i < f.itemNames.size(); i++) {
                JsonObject item = new JsonObject();
                long amount = f.items.get(i)[0];
                item.addProperty("name", f.itemNames.get(i));
                item.addProperty("cost", String.valueOf(amount));
                item.addProperty("prop", f.cost == 0 ? 0 : Math.round(amount * 1000.0 / f.cost) / 10.0);
                item.addProperty("colorValue", new String[]{"#44D4A9", "#5B8FF9", "#F6BD16", "#E8684A"}[i % 4]);
                items.add(item);
            }
            o.add("costList", items);
        } else {
            int year = year(r.param("dateQuery"), latest.getYear());
            JsonArray rates = new JsonArray();
            for (JsonObject m : costMonths(s, id(dept), year + "-")) {
                Figures one = new Figures();
                one.add(m);
                f.add(m);
                JsonObject point = new JsonObject();
                point.addProperty("name", Integer.parseInt(text(m, "month").substring(5)) + "月");
                point.addProperty("prop", one.rate());
                point.addProperty("colorValue", one.rateColor());
                rates.add(point);
            }
            o.addProperty("dateQuery", String.valueOf(year));
            o.addProperty("dateShow", year + "年");
            o.add("profitRateList", rates);
        }
        o.addProperty("contractAmount", String.valueOf(f.contract));
        o.addProperty("billingAmount", String.valueOf(f.billing));
        o.addProperty("deductionAmount", String.valueOf(f.deduction));
        o.addProperty("deductionColorValue", f.deduction > 0 ? RED : GREY);
        o.addProperty("collectionAmount", String.valueOf(f.collection));
        long arrears = f.billing - f.deduction - f.collection;
        o.addProperty("arrearsAmount", String.valueOf(arrears));
        o.addProperty("arrearsColorValue", arrears > 0 ? RED : GREY);
        o.addProperty("budget", String.valueOf(f.budget));
        o.addProperty("cost", String.valueOf(f.cost));
        o.addProperty("costColorValue", f.cost > f.budget ? RED : GREEN);
        o.addProperty("difference", String.valueOf(f.budget - f.cost));
        o.addProperty("diffColorValue", f.budget < f.cost ? RED : GREEN);
        o.addProperty("targetProfit", String.valueOf(f.target));
        o.addProperty("profit", String.valueOf(f.profit()));
        o.addProperty("profitColorValue", f.profit() < 0 ? RED : GREEN);
        o.addProperty("profitRate", String.valueOf(f.rate()));
        o.addProperty("rateColorValue", f.rateColor());
        JsonObject reply = Reply.ok();
        deptHead(s, dept, reply);
        reply.addProperty("type", type);
        reply.add("overview", o);
        return reply;
    }

    /**
     * deptCostProfitYearReport of department dataId for year dateQuery (default the latest with figures): per month
     * the billing, cost, deduction, profit and profit rate.
     */
    private static Object deptCostProfitYearReport(Store s, Request r, JsonObject user) {
        JsonObject dept = s.find("depts", "dataId", r.param("dataId"));
        if (dept == null || !managed(user, id(dept))) {
            return Reply.fail("无权查看该项目");
        }
        int year = year(r.param("dateQuery"), latestMonth(s, List.of(id(dept))).getYear());
        JsonArray billing = new JsonArray();
        JsonArray cost = new JsonArray();
        JsonArray deduction = new JsonArray();
        JsonArray profit = new JsonArray();
        JsonArray rate = new JsonArray();
        Figures all = new Figures();
        for (JsonObject m : costMonths(s, id(dept), year + "-")) {
            Figures f = new Figures();
            f.add(m);
            all.add(m);
            String name = Integer.parseInt(text(m, "month").substring(5)) + "月";
            billing.add(bar(name, f.billing));
            cost.add(bar(name, f.cost));
            deduction.add(bar(name, f.deduction));
            profit.add(bar(name, f.profit()));
            JsonObject point = new JsonObject();
            point.addProperty("name", name);
            point.addProperty("prop", f.rate());
            point.addProperty("colorValue", f.rateColor());
            rate.add(point);
        }
        JsonObject reply = Reply.ok();
        deptHead(s, dept, reply);
        reply.addProperty("dateQuery", String.valueOf(year));
        reply.addProperty("dateShow", year + "年");
        reply.addProperty("rateDesc", rate.size() == 0 ? "暂无数据" : "全年利润率" + all.rate() + "%，利润" + all.profit() + "元");
        reply.add("billingList", billing);
        reply.add("costList", cost);
        reply.add("deductiontractList", deduction);
        reply.add("profitList", profit);
        reply.add("profitRateList", rate);
        return reply;
    }

    private static JsonObject bar(String name, long value) {
        JsonObject b = new JsonObject();
        b.addProperty("name", name);
        b.addProperty("shichang", String.valueOf(value));
        return b;
    }

    // ---------------------------------------------------------------- ID-card reader

    /**
     * The ID-card reader (OpenOcrApi openpho): the photo part "file" is matched against the card photos it knows.
     * With a token (a device before login) it allows the free tries of "ocrTrials" and then answers 000008 with
     * the page that says so; without one, userName and company_id must name a user of that company (else 000010).
     * An unknown photo is answered 000007.
     */
    private static Object readIdCard(Store s, Request r) throws Exception {
        String token = r.param("token").trim();
        JsonObject reading = new JsonObject();
        reading.addProperty("token", token);
        reading.addProperty("userName", r.param("userName"));
        reading.addProperty("companyId", r.param("company_id"));
        reading.addProperty("time", LocalDateTime.now().format(TIME));
        if (token.isEmpty()) {
            JsonObject user = s.find("users", "userName", r.param("userName"));
            if (user == null || !text(user, "companyId").equals(r.param("company_id"))) {
                return card("000010", "请先登录");
            }
        } else {
            JsonObject trial = s.find("ocrTrials", "clientDevice", "android");
            long used = s.where("ocrReadings", x -> text(x, "token").equals(token) && text(x, "code").equals("000000")).size();
            if (trial != null && used >= num(trial, "freeTries")) {
                JsonObject reply = card("000008", "免费识别次数已用完，请登录");
                reply.addProperty("url", text(trial, "url"));
                return reply;
            }
        }
        String upload = r.files().get("file");
        File file = upload == null ? null : s.file(upload);
        if (file == null || file.length() == 0) {
            return card("000001", "请上传身份证照片");
        }
        reading.addProperty("file", upload);
        byte[] bytes = Files.readAllBytes(file.toPath());
        for (JsonObject known : s.list("ocrIdCards")) {
            File photo = s.file(text(known, "photo"));
            if (photo != null && Arrays.equals(bytes, Files.readAllBytes(photo.toPath()))) {
                JsonObject reply = card("000000", "识别成功");
                for (String f : new String[]{"name", "sex", "nationality", "birth", "address", "num"}) {
                    reply.addProperty(f, text(known, f));
                }
                LocalDate birth = day(text(known, "birth"), null);
                reply.addProperty("age", birth == null ? 0 : java.time.Period.between(birth, LocalDate.now()).getYears());
                reading.addProperty("code", "000000");
                reading.addProperty("num", text(known, "num"));
                s.insert("ocrReadings", reading);
                return reply;
            }
        }
        reading.addProperty("code", "000007");
        s.insert("ocrReadings", reading);
        return card("000007", "未识别到身份证信息，请重新拍摄");
    }

    private static JsonObject card(String code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        return reply;
    }

    // ---------------------------------------------------------------- scan

    /**
     * saoyisao: the checkpoint whose QR code carries codeId dataId. In a department the user does not manage, or
     * with nothing to do there, type 0 with a notice (msg the title, tips the text); an inspector of its area with
     * inspections due gets type 1 (the inspection form, dataId the code, deptId), else with work registration on
     * type 2 (the registration form, dataId the code).
     */
    private static Object saoyisao(Store s, Request r, JsonObject user) {
        String code = r.param("dataId").trim();
        JsonObject jcd = code.isEmpty() || code.equals("0") ? null : s.find("jcds", "codeId", code);
        JsonObject reply = Reply.ok();
        JsonObject scan = fields("userId", user.get("dataId").getAsInt());
        scan.addProperty("codeId", code);
        scan.addProperty("time", LocalDateTime.now().format(TIME));
        int type = 0;
        if (jcd == null) {
            reply.addProperty("msg", "未登记的二维码");
            reply.addProperty("tips", "该二维码未绑定检查点");
        } else if (!managed(user, text(jcd, "deptId"))) {
            reply.addProperty("msg", "无权限");
            reply.addProperty("tips", "检查点「" + text(jcd, "name") + "」不属于你管理的项目");
        } else {
            boolean inspector = !s.where("inspectorRegions", x -> text(x, "userId").equals(id(user))
                    && text(x, "gwId").equals(text(jcd, "gwId"))).isEmpty();
            boolean inspections = !s.where("jcdFreqs", x -> text(x, "jcdId").equals(id(jcd)) && num(x, "opType") == 1).isEmpty();
            boolean work = !s.where("jcdFreqs", x -> text(x, "jcdId").equals(id(jcd)) && num(x, "opType") == 2).isEmpty();
            type = inspector && inspections ? 1 : work ? 2 : 0;
            if (type == 0) {
                reply.addProperty("msg", text(jcd, "name"));
                reply.addProperty("tips", "该检查点没有需要你处理的检查或作业登记");
            } else {
                reply.addProperty("msg", "");
                reply.addProperty("dataId", Integer.parseInt(code));
                reply.addProperty("deptId", num(jcd, "deptId"));
            }
        }
        reply.addProperty("type", type);
        scan.addProperty("type", type);
        s.insert("qrScans", scan);
        return reply;
    }

    // ---------------------------------------------------------------- helpers

    private static LocalDate day(String value, LocalDate fallback) {
        try {
            return value == null || value.trim().isEmpty() ? fallback : LocalDate.parse(value.trim().substring(0, Math.min(10, value.trim().length())), DAY);
        } catch (DateTimeParseException e) {
            return fallback;
        }
    }

    private static YearMonth month(String value, YearMonth fallback) {
        try {
            return value == null || value.trim().length() < 7 ? fallback : YearMonth.parse(value.trim().substring(0, 7));
        } catch (DateTimeParseException e) {
            return fallback;
        }
    }

    private static int year(String value, int fallback) {
        try {
            int y = Integer.parseInt(value.trim().length() >= 4 ? value.trim().substring(0, 4) : value.trim());
            return y < 1900 ? fallback : y;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static LocalDateTime time(JsonObject point) {
        return LocalDateTime.parse(text(point, "time"), TIME);
    }

    private static String two(int n) {
        return String.format(Locale.ROOT, "%02d", n);
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static JsonObject idRow(JsonObject record) {
        JsonObject row = new JsonObject();
        row.addProperty("dataId", record.get("dataId").getAsInt());
        return row;
    }

    private static JsonObject fields(String key, Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof Number) {
            o.addProperty(key, (Number) value);
        } else {
            o.addProperty(key, String.valueOf(value));
        }
        return o;
    }

    private static String id(JsonObject record) {
        return record.get("dataId").getAsString();
    }

    private static String text(JsonObject record, String field) {
        return CoreEndpoints.text(record, field);
    }

    private static int num(JsonObject record, String field) {
        return CoreEndpoints.number(record, field);
    }

    private static long lng(JsonObject record, String field) {
        return record == null || !record.has(field) || record.get(field).isJsonNull() ? 0 : record.get(field).getAsLong();
    }

    private static double dbl(JsonObject record, String field) {
        return record == null || !record.has(field) || record.get(field).isJsonNull() ? 0 : record.get(field).getAsDouble();
    }
}
