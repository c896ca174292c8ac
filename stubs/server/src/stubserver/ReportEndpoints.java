/*
 * Part of the stand-in server (see StubServer): the endpoints of work reports (templates, writing and
 * editing, receivers, the report lists, details, praise, comments, scores, the messages they raise, search and the
 * monthly statistics), company notices, the daily management briefings, the month plans of a department with their
 * photo reports, and the monthly project report with its export and signatures.
 * Data: seed/report.json (reportTemplates, reportRoles, reports, reportMsgs, notices, briefings, planTypes, monthlyPlans,
 * deptStaffing). What the app sends is kept: reports written or edited in "reports" (praise,
 * comments, scores and reads on the report itself), the messages they raise in "reportMsgs", notice reads in
 * "noticeReads", plans in "monthlyPlans", signatures in "reportSigns"; exports are kept as files under /files/.
 * Users, companies and departments are those of seed/core.json. The monthly project report reads the records of other
 * screens: ProjectEndpoints' inspections ("inspections", with the checkpoints "jcds", areas "gangweis", standards
 * "normals" and frequencies "jcdFreqs"), the complaints "xcskComplaints" (ClockEndpoints/TrainingEndpoints),
 * TrainingEndpoints' work scans ("zuoyes") and StaffEndpoints' staff ("staff", posts "staffRoles") and attendance sheet
 * ("attendance").
 */
package stubserver;

import static stubserver.CoreEndpoints.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public final class ReportEndpoints {
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM");
    private static final String[] TYPE_NAMES = {"", "日报", "周报", "月报"};
    private static final String[] WEEKDAYS = {"", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private ReportEndpoints() {
    }

    private static void on(StubServer server, String name, Store store, EndpointBody body) {
        server.on(name, r -> {
            JsonObject user = CoreEndpoints.user(store, r);
            return user == null ? Reply.relogin() : body.handle(r, user);
        });
    }

    private interface EndpointBody {
        Object handle(Request r, JsonObject user) throws Exception;
    }

    public static void register(StubServer server) {
        Store s = server.store();
        // work reports
        on(server, "reportTypeQry", s, (r, u) -> reportTypeQry(s, u));
        on(server, "reportTempQry", s, (r, u) -> reportTempQry(s, r, u));
        on(server, "allReceiveListQry", s, (r, u) -> allReceiveListQry(s, r, u));
        on(server, "writeReport", s, (r, u) -> writeReport(s, r, u));
        on(server, "reportInfoEdit", s, (r, u) -> reportInfoEdit(s, r, u));
        on(server, "reportListQry", s, (r, u) -> reportListQry(s, r, u));
        on(server, "reportDetail", s, (r, u) -> reportDetail(s, r, u));
        on(server, "reportDelete", s, (r, u) -> reportDelete(s, r, u));
        on(server, "reportPraiseSet", s, (r, u) -> reportPraiseSet(s, r, u));
        on(server, "reportReplySet", s, (r, u) -> reportReplySet(s, r, u));
        on(server, "receiveListQry", s, (r, u) -> receiveListQry(s, r, u));
        on(server, "reportMsgListQry", s, (r, u) -> reportMsgListQry(s, u));
        on(server, "reportSearchQry", s, (r, u) -> reportSearchQry(s, r, u));
        on(server, "reportTongJiListQry", s, (r, u) -> reportTongJiListQry(s, r, u));
        on(server, "userReportMonthlyQry", s, (r, u) -> userReportMonthlyQry(s, r, u));
        // notices and briefings
        on(server, "gonggaoQry", s, (r, u) -> gonggaoQry(s, r, u));
        on(server, "gonggaoReadAdd", s, (r, u) -> gonggaoReadAdd(s, r, u));
        on(server, "pushMsgListQry", s, (r, u) -> pushMsgListQry(s, r, u));
        on(server, "delPushMsg", s, (r, u) -> delPushMsg(s, r, u));
        // month plans and the monthly project report
        on(server, "monthlyPlanListQry", s, (r, u) -> monthlyPlanListQry(s, r, u));
        on(server, "addMonthlyPlan", s, (r, u) -> addMonthlyPlan(s, r, u));
        on(server, "delMonthlyPlan", s, (r, u) -> delMonthlyPlan(s, r, u));
        on(server, "deptReportDetail", s, (r, u) -> deptReportDetail(s, r, u));
        on(server, "monthlyReportSign", s, (r, u) -> monthlyReportSign(s, r, u));
    }

    // =====================================================================================================
    // work reports

    /** reportTypeQry: the report kinds the user's company offers, each with the items of its template. */
    private static Object reportTypeQry(Store s, JsonObject user) {
        List<JsonObject> kinds = new ArrayList<>();
        for (JsonObject t : templates(s, user)) {
            JsonObject kind = new JsonObject();
            kind.add("type", t.get("type"));
            kind.add("contentList", templateItems(t, null));
            kinds.add(kind);
        }
        return Reply.ok("reportTypeList", kinds);
    }

    /** reportTempQry: the blank template of one kind, its photo/location switches and the fixed receivers. */
    private static Object reportTempQry(Store s, Request r, JsonObject user) {
        JsonObject t = template(s, user, r.intParam("type", 0));
        if (t == null) {
            return Reply.fail("日志类型不存在");
        }
        JsonObject fields = new JsonObject();
        fields.add("templateList", templateItems(t, null));
        fields.add("isOpenUploadImg", t.get("isOpenUploadImg"));
        fields.add("isOpenGps", t.get("isOpenGps"));
        JsonArray receivers = new JsonArray();
        for (JsonObject u : fixedReceivers(s, user)) {
            receivers.add(receiver(u, 0, 1));
        }
        fields.add("receiveList", receivers);
        return Reply.ok(fields);
    }

    /** allReceiveListQry: the colleagues who can receive the user's report; the fixed receivers are marked. */
    private static Object allReceiveListQry(Store s, Request r, JsonObject user) {
        String keyword = r.param("keyword").trim();
        Set<Integer> fixed = fixedReceivers(s, user).stream().map(ReportEndpoints::id).collect(Collectors.toSet());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : colleagues(s, user)) {
            if (!keyword.isEmpty() && !text(u, "realName").contains(keyword)) {
                continue;
            }
            boolean isFixed = fixed.contains(id(u));
            rows.add(receiver(u, isFixed ? 0 : 1, isFixed ? 1 : 0));
        }
        return Reply.ok("receiveList", rows);
    }

    /**
     * writeReport: a new report (dataId 0, type 1..3) or an edit of the user's own report (dataId > 0, type 4..6).
     * item1..item7 are the contents of the template items 1..7; at least one must be filled. A new report needs a
     * receiver (receivceIds, extraReceivceIds or isCurrentDept 1). Files sent are kept as its photos;
     * delImgIdStr removes saved photos of an edited report.
     */
    private static Object writeReport(Store s, Request r, JsonObject user) {
        int dataId = r.intParam("dataId", 0);
        int type = r.intParam("type", 0);
        JsonObject items = new JsonObject();
        for (int i = 1; i <= 7; i++) {
            String content = r.param("item" + i).trim();
            if (!content.isEmpty()) {
                items.addProperty(String.valueOf(i), content);
            }
        }
        if (items.size() == 0) {
            return Reply.fail("请至少输入一项内容");
        }
        List<String> photos = keptFiles(s, r);
        if (dataId > 0) {
            JsonObject report = s.find("reports", "dataId", dataId);
            if (report == null) {
                return Reply.fail("日志不存在");
            }
            if (id(report, "userId") != id(user)) {
                return Reply.fail("只能修改自己的日志");
            }
            JsonArray imgs = report.getAsJsonArray("imgs");
            JsonArray kept = new JsonArray();
            Set<Integer> removed = idSet(r.param("delImgIdStr"));
            for (JsonElement img : imgs) {
                if (!removed.contains(img.getAsJsonObject().get("dataId").getAsInt())) {
                    kept.add(img);
                }
            }
            addPhotos(s, kept, photos);
            JsonObject change = new JsonObject();
            change.add("items", items);
            change.add("imgs", kept);
            change.addProperty("localAddress", r.param("localAddress").trim());
            change.addProperty("editTime", LocalDateTime.now().format(MINUTE));
            s.update("reports", dataId, change);
            return Reply.ok();
        }
        if (template(s, user, type) == null) {
            return Reply.fail("日志类型不存在");
        }
        JsonArray receivers = idArray(r.param("receivceIds"));
        JsonArray extra = idArray(r.param("extraReceivceIds"));
        int currentDept = r.intParam("isCurrentDept", 0);
        if (receivers.size() == 0 && extra.size() == 0 && currentDept != 1) {
            return Reply.fail("请选择日志接收人");
        }
        JsonObject report = new JsonObject();
        report.addProperty("userId", id(user));
        report.addProperty("companyId", id(user, "companyId"));
        report.addProperty("deptId", id(user, "deptId"));
        report.addProperty("type", type);
        report.add("items", items);
        report.addProperty("addTime", LocalDateTime.now().format(MINUTE));
        report.addProperty("localAddress", r.param("localAddress").trim());
        report.add("receiverIds", receivers);
        report.add("extraReceiverIds", extra);
        report.addProperty("isCurrentDept", currentDept);
        JsonArray imgs = new JsonArray();
        addPhotos(s, imgs, photos);
        report.add("imgs", imgs);
        report.add("praiseIds", new JsonArray());
        report.add("reviews", new JsonArray());
        report.add("readIds", new JsonArray());
        JsonObject saved = s.insert("reports", report);
        JsonObject fields = new JsonObject();
        fields.add("dataId", saved.get("dataId"));
        return Reply.ok(fields);
    }

    /** reportInfoEdit: the user's own report as the edit screen needs it. */
    private static Object reportInfoEdit(Store s, Request r, JsonObject user) {
        JsonObject report = s.find("reports", "dataId", r.param("dataId"));
        if (report == null) {
            return Reply.fail("日志不存在");
        }
        if (id(report, "userId") != id(user)) {
            return Reply.fail("只能修改自己的日志");
        }
        JsonObject t = template(s, user, id(report, "type"));
        JsonObject fields = new JsonObject();
        fields.add("contentList", templateItems(t, report.getAsJsonObject("items")));
        fields.addProperty("isOpenUploadImg", t == null ? 0 : id(t, "isOpenUploadImg"));
        fields.addProperty("isOpenGps", t == null ? 0 : id(t, "isOpenGps"));
        fields.addProperty("localAddress", text(report, "localAddress"));
        fields.addProperty("isCurrentDept", id(report, "isCurrentDept"));
        JsonArray imgs = new JsonArray();
        for (JsonElement e : report.getAsJsonArray("imgs")) {
            JsonObject img = new JsonObject();
            img.add("dataId", e.getAsJsonObject().get("dataId"));
            img.addProperty("bigImg", fileUrl(s, user, text(e.getAsJsonObject(), "name")));
            imgs.add(img);
        }
        fields.add("imgList", imgs);
        JsonArray receivers = new JsonArray();
        for (int uid : ints(report.getAsJsonArray("receiverIds"))) {
            JsonObject u = s.find("users", "dataId", uid);
            if (u != null) {
                receivers.add(receiver(u, 0, 1));
            }
        }
        for (int uid : ints(report.getAsJsonArray("extraReceiverIds"))) {
            JsonObject u = s.find("users", "dataId", uid);
            if (u != null) {
                receivers.add(receiver(u, 1, 1));
            }
        }
        fields.add("receiveList", receivers);
        return Reply.ok(fields);
    }

    /**
     * reportListQry: type 0 all received reports, 1..3 received reports of that kind, 4 the user's own. isRead 0
     * unread only, 1 read only, 2 all; roleIds (one role), userIds (authors, "3,8,"), startTime/endTime
     * (yyyy-MM-dd) narrow it further. Newest first, pageSize a page. unreadSum counts the received reports not yet
     * read, msgSum the user's unread report messages.
     */
    private static Object reportListQry(Store s, Request r, JsonObject user) {
        int type = r.intParam("type", 0);
        int isRead = r.intParam("isRead", 2);
        Set<Integer> authors = idSet(r.param("userIds"));
        String role = roleName(s, r.param("roleIds"));
        String start = r.param("startTime").trim();
        String end = r.param("endTime").trim();
        List<JsonObject> rows = new ArrayList<>();
        int unread = 0;
        for (JsonObject report : s.list("reports")) {
            boolean own = id(report, "userId") == id(user);
            if (!own && received(s, report, user) && !read(report, user)) {
                unread++;
            }
            if (type == 4 ? !own : own || !received(s, report, user)) {
                continue;
            }
            if (type >= 1 && type <= 3 && id(report, "type") != type) {
                continue;
            }
            if (type != 4 && (isRead == 0 && read(report, user) || isRead == 1 && !read(report, user))) {
                continue;
            }
            if (!authors.isEmpty() && !authors.contains(id(report, "userId"))) {
                continue;
            }
            JsonObject author = s.find("users", "dataId", id(report, "userId"));
            if (role != null && !text(author, "role").equals(role)) {
                continue;
            }
            String day = text(report, "addTime").substring(0, 10);
            if (!start.isEmpty() && day.compareTo(start) < 0 || !end.isEmpty() && day.compareTo(end) > 0) {
                continue;
            }
            rows.add(report);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> text(o, "addTime")).reversed());
        JsonObject reply = page(s, user, rows, r);
        reply.addProperty("unreadSum", unread);
        reply.addProperty("msgSum", s.where("reportMsgs", m -> id(m, "toUserId") == id(user) && id(m, "isRead") == 0).size());
        return reply;
    }

    /** reportDetail: one report the user may see; a receiver who opens it has read it. */
    private static Object reportDetail(Store s, Request r, JsonObject user) {
        JsonObject report = visibleReport(s, r.param("dataId"), user);
        if (report == null) {
            return Reply.fail("日志不存在或无权查看");
        }
        if (id(report, "userId") != id(user) && !read(report, user)) {
            JsonArray reads = report.getAsJsonArray("readIds");
            reads.add(id(user));
            JsonObject change = new JsonObject();
            change.add("readIds", reads);
            s.update("reports", id(report), change);
        }
        List<JsonObject> one = new ArrayList<>();
        one.add(s.find("reports", "dataId", id(report)));
        JsonObject reply = Reply.ok();
        reply.add("reportList", Reply.array(views(s, user, one)));
        return reply;
    }

    /** reportDelete: the author deletes a report, with the messages it raised. */
    private static Object reportDelete(Store s, Request r, JsonObject user) {
        JsonObject report = s.find("reports", "dataId", r.param("dataId"));
        if (report == null) {
            return Reply.fail("日志不存在");
        }
        if (id(report, "userId") != id(user)) {
            return Reply.fail("只能删除自己的日志");
        }
        s.delete("reports", id(report));
        s.where("reportMsgs", m -> id(m, "reportId") == id(report)).forEach(m -> s.delete("reportMsgs", id(m)));
        return Reply.ok();
    }

    /** reportPraiseSet: isPraise is the report's current state for the user: 1 takes the praise back, else praises. */
    private static Object reportPraiseSet(Store s, Request r, JsonObject user) {
        JsonObject report = visibleReport(s, r.param("dataId"), user);
        if (report == null) {
            return Reply.fail("日志不存在或无权查看");
        }
        JsonArray praises = report.getAsJsonArray("praiseIds");
        JsonArray next = new JsonArray();
        boolean had = false;
        for (JsonElement e : praises) {
            if (e.getAsInt() == id(user)) {
                had = true;
            } else {
                next.add(e);
            }
        }
        boolean praise = !r.param("isPraise").equals("1");
        if (praise) {
            next.add(id(user));
            if (!had) {
                message(s, report, user, 3, "赞了你的日志");
            }
        }
        JsonObject change = new JsonObject();
        change.add("praiseIds", next);
        s.update("reports", id(report), change);
        return Reply.ok();
    }

    /**
     * reportReplySet: type 1 a comment (content; replyId the comment answered, 0 for none), type 2 a score
     * (content 1..10, once per reader, not on one's own report). The author is told by a report message.
     */
    private static Object reportReplySet(Store s, Request r, JsonObject user) {
        JsonObject report = visibleReport(s, r.param("dataId"), user);
        if (report == null) {
            return Reply.fail("日志不存在或无权查看");
        }
        String content = r.param("content").trim();
        int kind = r.intParam("type", 0);
        JsonArray reviews = report.getAsJsonArray("reviews");
        JsonObject review = new JsonObject();
        review.addProperty("dataId", nextId(s));
        review.addProperty("userId", id(user));
        review.addProperty("kind", kind);
        if (kind == 1) {
            if (content.isEmpty()) {
                return Reply.fail("评论内容不能为空");
            }
            int replyId = r.intParam("replyId", 0);
            if (replyId > 0) {
                JsonObject answered = null;
                for (JsonElement e : reviews) {
                    if (e.getAsJsonObject().get("dataId").getAsInt() == replyId) {
                        answered = e.getAsJsonObject();
                    }
                }
                if (answered == null) {
                    return Reply.fail("回复的评论不存在");
                }
                review.addProperty("replyUserId", id(answered, "userId"));
            }
            review.addProperty("content", content);
            message(s, report, user, 1, content);
        } else if (kind == 2) {
            int score;
            try {
                score = Integer.parseInt(content);
            } catch (NumberFormatException e) {
                score = 0;
            }
            if (score < 1 || score > 10) {
                return Reply.fail("请选择1到10分");
            }
            if (id(report, "userId") == id(user)) {
                return Reply.fail("不能给自己的日志评分");
            }
            if (scoreOf(report, user) > 0) {
                return Reply.fail("您已评过分");
            }
            review.addProperty("content", String.valueOf(score));
            message(s, report, user, 2, score + "分");
        } else {
            return Reply.fail("未知的回复类型");
        }
        reviews.add(review);
        JsonObject change = new JsonObject();
        change.add("reviews", reviews);
        s.update("reports", id(report), change);
        return Reply.ok();
    }

    /** receiveListQry: the receivers of a report who have read it (type 1) or not yet (type 2). */
    private static Object receiveListQry(Store s, Request r, JsonObject user) {
        JsonObject report = visibleReport(s, r.param("dataId"), user);
        if (report == null) {
            return Reply.fail("日志不存在或无权查看");
        }
        boolean wantRead = r.param("type").equals("1");
        Set<Integer> reads = new LinkedHashSet<>(ints(report.getAsJsonArray("readIds")));
        List<JsonObject> rows = new ArrayList<>();
        for (int uid : receivers(s, report)) {
            if (reads.contains(uid) == wantRead) {
                JsonObject u = s.find("users", "dataId", uid);
                rows.add(receiver(u, 1, 0));
            }
        }
        return Reply.ok("receiveList", rows);
    }

    /** reportMsgListQry: the user's report messages (comments, scores, praise), newest first; now read. */
    private static Object reportMsgListQry(Store s, JsonObject user) {
        List<JsonObject> mine = s.where("reportMsgs", m -> id(m, "toUserId") == id(user));
        mine.sort(Comparator.comparing((JsonObject o) -> text(o, "msgTime")).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : mine) {
            JsonObject report = s.find("reports", "dataId", id(m, "reportId"));
            JsonObject from = s.find("users", "dataId", id(m, "fromUserId"));
            if (report == null || from == null) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("dataId", id(report));
            row.add("msgType", m.get("msgType"));
            row.add("type", report.get("type"));
            row.addProperty("realName", text(from, "realName"));
            row.addProperty("userThumb", text(from, "userThumb"));
            row.add("sex", from.get("sex"));
            row.addProperty("content", text(m, "content"));
            row.addProperty("msgTime", text(m, "msgTime"));
            row.addProperty("reportRealName", text(s.find("users", "dataId", id(report, "userId")), "realName"));
            row.addProperty("reportTime", text(report, "addTime"));
            row.add("contentList", templateItems(template(s, user, id(report, "type")), report.getAsJsonObject("items"), true));
            rows.add(row);
            if (id(m, "isRead") == 0) {
                JsonObject change = new JsonObject();
                change.addProperty("isRead", 1);
                s.update("reportMsgs", id(m), change);
            }
        }
        return Reply.ok("reportMsgList", rows);
    }

    /** reportSearchQry: the search choices — report kinds, roles, and the colleagues whose name has the keyword. */
    private static Object reportSearchQry(Store s, Request r, JsonObject user) {
        String keyword = r.param("keyword").trim();
        JsonObject fields = new JsonObject();
        JsonArray kinds = new JsonArray();
        for (JsonObject t : templates(s, user)) {
            JsonObject kind = new JsonObject();
            kind.add("dataId", t.get("type"));
            kind.addProperty("name", TYPE_NAMES[id(t, "type")]);
            kinds.add(kind);
        }
        fields.add("typeList", kinds);
        JsonArray roles = new JsonArray();
        for (JsonObject role : s.where("reportRoles", x -> id(x, "companyId") == id(user, "companyId"))) {
            JsonObject item = new JsonObject();
            item.add("dataId", role.get("dataId"));
            item.addProperty("name", text(role, "name"));
            roles.add(item);
        }
        fields.add("roleTypeList", roles);
        JsonArray people = new JsonArray();
        for (JsonObject u : colleagues(s, user)) {
            if (keyword.isEmpty() || text(u, "realName").contains(keyword)) {
                JsonObject item = new JsonObject();
                item.addProperty("dataId", id(u));
                item.addProperty("userId", id(u));
                item.addProperty("realName", text(u, "realName"));
                item.addProperty("roleStr", text(u, "role"));
                item.add("sex", u.get("sex"));
                item.addProperty("userThumb", text(u, "userThumb"));
                people.add(item);
            }
        }
        fields.add("userList", people);
        return Reply.ok(fields);
    }

    /**
     * reportTongJiListQry: the month's report counts per person: type 0 the authors whose reports the user
     * receives, type 1 the user's own; userId > 0 only that person. dateQuery (yyyy-MM, else this month) moved by
     * changeType (-1, 0, 1), never past this month.
     */
    private static Object reportTongJiListQry(Store s, Request r, JsonObject user) {
        YearMonth month = month(r.param("dateQuery"), r.intParam("changeType", 0));
        int only = r.intParam("userId", 0);
        boolean sent = r.param("type").equals("1");
        List<JsonObject> inMonth = s.where("reports", x -> inMonth(x, month));
        Set<Integer> people = new LinkedHashSet<>();
        if (sent) {
            people.add(id(user));
        } else {
            for (JsonObject report : inMonth) {
                if (id(report, "userId") != id(user) && received(s, report, user)) {
                    people.add(id(report, "userId"));
                }
            }
        }
        JsonArray infos = new JsonArray();
        for (int uid : people) {
            if (only > 0 && uid != only) {
                continue;
            }
            JsonObject u = s.find("users", "dataId", uid);
            List<JsonObject> theirs = inMonth.stream().filter(x -> id(x, "userId") == uid
                    && (sent || received(s, x, user))).collect(Collectors.toList());
            JsonObject info = new JsonObject();
            info.addProperty("userId", uid);
            info.addProperty("realName", text(u, "realName"));
            info.addProperty("userThumb", text(u, "userThumb"));
            info.add("sex", u.get("sex"));
            counts(info, theirs, month);
            infos.add(info);
        }
        JsonObject fields = monthFields(month);
        fields.add("userInfoList", infos);
        return Reply.ok(fields);
    }

    /** userReportMonthlyQry: one person's reports of a month that the user may see, with the month's counts. */
    private static Object userReportMonthlyQry(Store s, Request r, JsonObject user) {
        YearMonth month = month(r.param("dateQuery"), r.intParam("changeType", 0));
        int uid = r.intParam("userId", 0) > 0 ? r.intParam("userId", 0) : id(user);
        int isRead = r.intParam("isRead", 2);
        boolean own = uid == id(user);
        List<JsonObject> theirs = s.where("reports", x -> id(x, "userId") == uid && inMonth(x, month)
                && (own || received(s, x, user)));
        int unread = (int) theirs.stream().filter(x -> !own && !read(x, user)).count();
        List<JsonObject> rows = theirs.stream().filter(x -> own || isRead == 2 || (isRead == 0) != read(x, user))
                .sorted(Comparator.comparing((JsonObject o) -> text(o, "addTime")).reversed())
                .collect(Collectors.toList());
        JsonObject reply = page(s, user, rows, r);
        JsonObject fields = monthFields(month);
        counts(fields, theirs, month);
        fields.remove("unCommittedList");
        for (String key : fields.keySet()) {
            reply.add(key, fields.get(key));
        }
        reply.addProperty("isShow", own ? 0 : 1);
        reply.addProperty("unreadSum", unread);
        return reply;
    }

    // ---- report helpers

    private static List<JsonObject> templates(Store s, JsonObject user) {
        List<JsonObject> list = s.where("reportTemplates", t -> id(t, "companyId") == id(user, "companyId"));
        list.sort(Comparator.comparingInt(t -> id(t, "type")));
        return list;
    }

    private static JsonObject template(Store s, JsonObject user, int type) {
        for (JsonObject t : templates(s, user)) {
            if (id(t, "type") == type) {
                return t;
            }
        }
        return null;
    }

    private static JsonArray templateItems(JsonObject template, JsonObject contents) {
        return templateItems(template, contents, false);
    }

    /** The template's items (dataId, itemName, content from contents); filledOnly drops the empty ones. */
    private static JsonArray templateItems(JsonObject template, JsonObject contents, boolean filledOnly) {
        JsonArray items = new JsonArray();
        if (template == null) {
            return items;
        }
        for (JsonElement e : template.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            String content = contents == null ? "" : text(contents, item.get("dataId").getAsString());
            if (filledOnly && content.isEmpty()) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("dataId", item.get("dataId"));
            row.addProperty("itemName", text(item, "itemName"));
            row.addProperty("content", content);
            items.add(row);
        }
        return items;
    }

    /** The other users of the user's company. */
    private static List<JsonObject> colleagues(Store s, JsonObject user) {
        return s.where("users", u -> id(u, "companyId") == id(user, "companyId") && id(u) != id(user));
    }

    /** Who always receives the user's reports: the managers (isExamine 1) of the user's department. */
    private static List<JsonObject> fixedReceivers(Store s, JsonObject user) {
        return colleagues(s, user).stream().filter(u -> id(u, "isExamine") == 1
                && ints(u.getAsJsonArray("deptIds")).contains(id(user, "deptId"))).collect(Collectors.toList());
    }

    private static JsonObject receiver(JsonObject u, int isCanDel, int isSelected) {
        JsonObject row = new JsonObject();
        row.addProperty("dataId", id(u));
        row.addProperty("realName", text(u, "realName"));
        row.add("sex", u.get("sex"));
        row.addProperty("userThumb", text(u, "userThumb"));
        row.addProperty("roleStr", text(u, "role"));
        row.addProperty("isCanDel", isCanDel);
        row.addProperty("isSelected", isSelected);
        return row;
    }

    /** The receivers of a report, without its author: named ones, then the department's people when shared. */
    private static List<Integer> receivers(Store s, JsonObject report) {
        Set<Integer> ids = new LinkedHashSet<>(ints(report.getAsJsonArray("receiverIds")));
        ids.addAll(ints(report.getAsJsonArray("extraReceiverIds")));
        if (id(report, "isCurrentDept") == 1) {
            for (JsonObject u : s.where("users", u -> id(u, "companyId") == id(report, "companyId")
                    && ints(u.getAsJsonArray("deptIds")).contains(id(report, "deptId")))) {
                ids.add(id(u));
            }
        }
        ids.remove(id(report, "userId"));
        return new ArrayList<>(ids);
    }

    private static boolean received(Store s, JsonObject report, JsonObject user) {
        return receivers(s, report).contains(id(user));
    }

    private static boolean read(JsonObject report, JsonObject user) {
        return id(report, "userId") == id(user) || ints(report.getAsJsonArray("readIds")).contains(id(user));
    }

    private static JsonObject visibleReport(Store s, String dataId, JsonObject user) {
        JsonObject report = s.find("reports", "dataId", dataId);
        if (report == null || id(report, "userId") != id(user) && !received(s, report, user)) {
            return null;
        }
        return report;
    }

    private static int scoreOf(JsonObject report, JsonObject user) {
        for (JsonElement e : report.getAsJsonArray("reviews")) {
            JsonObject review = e.getAsJsonObject();
            if (id(review, "kind") == 2 && id(review, "userId") == id(user)) {
                return Integer.parseInt(text(review, "content"));
            }
        }
        return 0;
    }

    /** A report as the app's lists show it to the user. */
    private static List<JsonObject> views(Store s, JsonObject user, List<JsonObject> reports) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject report : reports) {
            JsonObject author = s.find("users", "dataId", id(report, "userId"));
            JsonObject t = template(s, user, id(report, "type"));
            boolean own = id(author) == id(user);
            JsonObject v = new JsonObject();
            v.addProperty("dataId", id(report));
            v.addProperty("userId", id(author));
            v.addProperty("realName", text(author, "realName"));
            v.addProperty("userThumb", text(author, "userThumb"));
            v.add("sex", author.get("sex"));
            v.addProperty("addTime", text(report, "addTime"));
            v.add("type", report.get("type"));
            v.add("contentList", templateItems(t, report.getAsJsonObject("items"), true));
            v.addProperty("isOpenUploadImg", t == null ? 0 : id(t, "isOpenUploadImg"));
            v.addProperty("isOpenGps", t == null ? 0 : id(t, "isOpenGps"));
            v.addProperty("localAddress", text(report, "localAddress"));
            JsonArray imgs = new JsonArray();
            for (JsonElement e : report.getAsJsonArray("imgs")) {
                JsonObject img = new JsonObject();
                String url = fileUrl(s, user, text(e.getAsJsonObject(), "name"));
                img.add("dataId", e.getAsJsonObject().get("dataId"));
                img.addProperty("bigImg", url);
                img.addProperty("thumbImg", url);
                imgs.add(img);
            }
            v.add("imgList", imgs);
            List<Integer> praises = ints(report.getAsJsonArray("praiseIds"));
            v.addProperty("isPraised", praises.contains(id(user)) ? 1 : 0);
            v.addProperty("praiseNameStr", praises.isEmpty() ? "" : praises.stream()
                    .map(uid -> text(s.find("users", "dataId", uid), "realName"))
                    .collect(Collectors.joining("、")) + "觉得很赞");
            List<Integer> receivers = receivers(s, report);
            List<Integer> reads = ints(report.getAsJsonArray("readIds"));
            long readCount = receivers.stream().filter(reads::contains).count();
            v.addProperty("browseSum", readCount);
            v.addProperty("isAllBrowse", !receivers.isEmpty() && readCount == receivers.size() ? 1 : 0);
            v.addProperty("hasScore", t != null && id(t, "hasScore") == 1 && !own ? 1 : 0);
            v.addProperty("isScore", scoreOf(report, user) > 0 ? 1 : 0);
            v.addProperty("isMySelf", own ? 1 : 0);
            v.addProperty("isAllowEdit", own && text(report, "addTime").startsWith(LocalDate.now().toString()) ? 1 : 0);
            v.addProperty("isAllowDel", own ? 1 : 0);
            JsonArray reviews = new JsonArray();
            for (JsonElement e : report.getAsJsonArray("reviews")) {
                JsonObject review = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("dataId", review.get("dataId"));
                item.addProperty("actionUserName", text(s.find("users", "dataId", id(review, "userId")), "realName"));
                item.addProperty("realName", review.has("replyUserId")
                        ? text(s.find("users", "dataId", id(review, "replyUserId")), "realName") : "");
                item.addProperty("content", id(review, "kind") == 2 ? "评分：" + text(review, "content") + "分" : text(review, "content"));
                reviews.add(item);
            }
            v.add("reviewItems", reviews);
            rows.add(v);
        }
        return rows;
    }

    /** One page (pageSize, currentPage from 1) of the reports as "reportList", with pageCount and currentPage. */
    private static JsonObject page(Store s, JsonObject user, List<JsonObject> rows, Request r) {
        int size = Math.max(1, r.intParam("pageSize", 20));
        int pages = Math.max(1, (rows.size() + size - 1) / size);
        int current = Math.min(Math.max(1, r.intParam("currentPage", 1)), pages);
        List<JsonObject> part = rows.subList(Math.min(rows.size(), (current - 1) * size), Math.min(rows.size(), current * size));
        JsonObject reply = Reply.ok("reportList", views(s, user, part));
        reply.addProperty("pageCount", pages);
        reply.addProperty("currentPage", current);
        return reply;
    }

    /** Tells the report's author what another user did (1 comment, 2 score, 3 praise). */
    private static void message(Store s, JsonObject report, JsonObject from, int msgType, String content) {
        if (id(report, "userId") == id(from)) {
            return;
        }
        JsonObject m = new JsonObject();
        m.addProperty("toUserId", id(report, "userId"));
        m.addProperty("fromUserId", id(from));
        m.addProperty("reportId", id(report));
        m.addProperty("msgType", msgType);
        m.addProperty("content", content);
        m.addProperty("msgTime", LocalDateTime.now().format(MINUTE));
        m.addProperty("isRead", 0);
        s.insert("reportMsgs", m);
    }

    private static String roleName(Store s, String roleIds) {
        Set<Integer> ids = idSet(roleIds);
        if (ids.isEmpty()) {
            return null;
        }
        JsonObject role = s.find("reportRoles", "dataId", ids.iterator().next());
        return role == null ? "\u0000" : text(role, "name");
    }

    /** The month asked for (yyyy-MM, else this month) moved by change months, never past this month. */
    private static YearMonth month(String dateQuery, int change) {
        YearMonth now = YearMonth.now();
        YearMonth month = askedMonth(dateQuery).plusMonths(change);
        return month.isAfter(now) ? now : month;
    }

    /** The month asked for (yyyy-MM, else this month). */
    private static YearMonth askedMonth(String dateQuery) {
        try {
            return YearMonth.parse(dateQuery.trim(), MONTH);
        } catch (RuntimeException e) {
            return YearMonth.now();
        }
    }

    private static JsonObject monthFields(YearMonth month) {
        JsonObject fields = new JsonObject();
        fields.addProperty("dateQuery", month.format(MONTH));
        fields.addProperty("dateShow", month.getYear() + "年" + String.format("%02d", month.getMonthValue()) + "月");
        fields.addProperty("isAllowClick", month.isBefore(YearMonth.now()) ? 1 : 0);
        return fields;
    }

    private static boolean inMonth(JsonObject report, YearMonth month) {
        return text(report, "addTime").startsWith(month.format(MONTH));
    }

    /** The month's counts of one person's reports: days so far, reports of each kind, days without a daily. */
    private static void counts(JsonObject into, List<JsonObject> reports, YearMonth month) {
        int days = month.equals(YearMonth.now()) ? LocalDate.now().getDayOfMonth() : month.lengthOfMonth();
        Set<String> dailyDays = new LinkedHashSet<>();
        int[] sums = new int[4];
        for (JsonObject report : reports) {
            int type = id(report, "type");
            if (type >= 1 && type <= 3) {
                sums[type]++;
            }
            if (type == 1) {
                dailyDays.add(text(report, "addTime").substring(0, 10));
            }
        }
        JsonArray missing = new JsonArray();
        for (int d = 1; d <= days; d++) {
            LocalDate day = month.atDay(d);
            if (!dailyDays.contains(day.toString())) {
                JsonObject item = new JsonObject();
                item.addProperty("dateShow", day.format(DateTimeFormatter.ofPattern("MM-dd")));
                item.addProperty("weeks", WEEKDAYS[day.getDayOfWeek().getValue()]);
                missing.add(item);
            }
        }
        into.addProperty("daySum", days);
        into.addProperty("dailySum", sums[1]);
        into.addProperty("weeklySum", sums[2]);
        into.addProperty("monthlySum", sums[3]);
        into.addProperty("unCommittedSum", missing.size());
        into.add("unCommittedList", missing);
    }

    // =====================================================================================================
    // notices and briefings

    /** gonggaoQry: the company's notices of a type, newest first, with whether the user has read each. */
    private static Object gonggaoQry(Store s, Request r, JsonObject user) {
        String type = r.param("type");
        JsonObject company = CoreEndpoints.company(s, user);
        List<JsonObject> notices = s.where("notices", n -> id(n, "companyId") == id(user, "companyId")
                && (type.isEmpty() || text(n, "type").equals(type)));
        notices.sort(Comparator.comparing((JsonObject n) -> text(n, "addTimeStr")).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : notices) {
            JsonObject row = n.deepCopy();
            row.remove("companyId");
            row.addProperty("company", text(company, "companyName"));
            row.addProperty("iconUrl", text(company, "logo_url"));
            row.addProperty("isRead", s.where("noticeReads", x -> id(x, "noticeId") == id(n)
                    && id(x, "userId") == id(user)).isEmpty() ? 0 : 1);
            rows.add(row);
        }
        return paged("gonggaoList", rows, r);
    }

    /** gonggaoReadAdd: the user has read the notice (kept once). */
    private static Object gonggaoReadAdd(Store s, Request r, JsonObject user) {
        JsonObject notice = s.find("notices", "dataId", r.param("dataId"));
        if (notice == null || id(notice, "companyId") != id(user, "companyId")) {
            return Reply.fail("公告不存在");
        }
        if (s.where("noticeReads", x -> id(x, "noticeId") == id(notice) && id(x, "userId") == id(user)).isEmpty()) {
            JsonObject read = new JsonObject();
            read.addProperty("noticeId", id(notice));
            read.addProperty("userId", id(user));
            read.addProperty("time", LocalDateTime.now().format(MINUTE));
            s.insert("noticeReads", read);
        }
        return Reply.ok();
    }

    /**
     * pushMsgListQry: the user's management briefings of a month, newest first. dateQuery "1" is the latest month
     * that has any, "" all months, else yyyy-MM. The reply names the month (dateQuery, dateShow).
     */
    private static Object pushMsgListQry(Store s, Request r, JsonObject user) {
        List<JsonObject> mine = s.where("briefings", b -> id(b, "userId") == id(user));
        mine.sort(Comparator.comparing((JsonObject b) -> text(b, "timeStr")).reversed());
        String month = r.param("dateQuery").trim();
        if (month.equals("1")) {
            month = mine.isEmpty() ? YearMonth.now().format(MONTH) : text(mine.get(0), "timeStr").substring(0, 7);
        }
        String want = month;
        List<JsonObject> rows = want.isEmpty() ? mine
                : mine.stream().filter(b -> text(b, "timeStr").startsWith(want)).collect(Collectors.toList());
        JsonObject reply = paged("dataList", rows, r);
        reply.addProperty("dateQuery", want);
        reply.addProperty("dateShow", want.isEmpty() ? "全部"
                : want.substring(0, 4) + "年" + want.substring(5, 7) + "月");
        return reply;
    }

    /** delPushMsg: the user deletes one of their briefings. */
    private static Object delPushMsg(Store s, Request r, JsonObject user) {
        JsonObject b = s.find("briefings", "dataId", r.param("dataId"));
        if (b == null || id(b, "userId") != id(user)) {
            return Reply.fail("简报不存在");
        }
        s.delete("briefings", id(b));
        return Reply.ok();
    }

    private static JsonObject paged(String field, List<JsonObject> rows, Request r) {
        int size = Math.max(1, r.intParam("pageSize", 20));
        int pages = Math.max(1, (rows.size() + size - 1) / size);
        int current = Math.min(Math.max(1, r.intParam("currentPage", 1)), pages);
        JsonObject reply = Reply.ok(field, rows.subList(Math.min(rows.size(), (current - 1) * size),
                Math.min(rows.size(), current * size)));
        reply.addProperty("pageCount", pages);
        reply.addProperty("currentPage", current);
        return reply;
    }

    // =====================================================================================================
    // month plans

    /**
     * monthlyPlanListQry: a department's plans of a month (dateQuery yyyy-MM, else this month), of one type
     * (typeId 0 all). isDown 1 exports them to a file instead (url, fileName, fileSuffix).
     */
    private static Object monthlyPlanListQry(Store s, Request r, JsonObject user) throws Exception {
        JsonObject dept = managedDept(s, user, r.param("dataId"));
        if (dept == null) {
            return Reply.fail("无权查看该项目");
        }
        YearMonth month = askedMonth(r.param("dateQuery"));
        int typeId = r.intParam("typeId", 0);
        List<JsonObject> plans = plans(s, id(dept), month);
        List<JsonObject> rows = new ArrayList<>();
        for (int i = 0; i < plans.size(); i++) {
            JsonObject plan = plans.get(i);
            if (typeId == 0 || id(plan, "typeId") == typeId) {
                rows.add(planView(s, user, plan, i + 1));
            }
        }
        JsonObject type = typeId == 0 ? null : s.find("planTypes", "dataId", typeId);
        if (r.param("isDown").equals("1")) {
            StringBuilder csv = new StringBuilder("序号,事项,类型,计划时间,计划说明,报备时间,报备人,报备说明\n");
            for (JsonObject row : rows) {
                csv.append(String.join(",", text(row, "planId"), text(row, "name"), text(row, "typeName"),
                        text(row, "timeStr"), text(row, "content"), text(row, "paiZhaoTime"),
                        text(row, "pzRealName"), text(row, "desc"))).append('\n');
            }
            return export(s, user, text(dept, "name") + month.format(MONTH) + "月计划", csv);
        }
        JsonObject fields = monthFields(month);
        fields.addProperty("deptName", text(dept, "name"));
        fields.addProperty("typeName", type == null ? "全部" : text(type, "name"));
        JsonArray types = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("dataId", 0);
        all.addProperty("name", "全部");
        types.add(all);
        for (JsonObject t : s.where("planTypes", t -> id(t, "companyId") == id(user, "companyId"))) {
            JsonObject item = new JsonObject();
            item.add("dataId", t.get("dataId"));
            item.addProperty("name", text(t, "name"));
            types.add(item);
        }
        fields.add("typeList", types);
        fields.add("dataList", Reply.array(rows));
        return Reply.ok(fields);
    }

    /**
     * addMonthlyPlan: type 0 adds a plan to department deptId (name, typeId, timeStr yyyy-MM-dd, content), type 1
     * edits plan dataId, type 2 reports on plan dataId with photos (the files), the place (lat, lon,
     * locationAddress) and a note (desc).
     */
    private static Object addMonthlyPlan(Store s, Request r, JsonObject user) {
        int type = r.intParam("type", 0);
        if (type == 2) {
            JsonObject plan = s.find("monthlyPlans", "dataId", r.param("dataId"));
            if (plan == null || managedDept(s, user, text(plan, "deptId")) == null) {
                return Reply.fail("计划不存在");
            }
            List<String> photos = keptFiles(s, r);
            if (photos.isEmpty()) {
                return Reply.fail("请上传照片");
            }
            JsonArray imgs = new JsonArray();
            addPhotos(s, imgs, photos);
            JsonObject change = new JsonObject();
            change.add("imgs", imgs);
            change.addProperty("paiZhaoTime", LocalDateTime.now().format(MINUTE));
            change.addProperty("pzUserId", id(user));
            change.addProperty("desc", r.param("desc").trim());
            change.addProperty("address", r.param("locationAddress").trim());
            change.addProperty("lat", r.param("lat"));
            change.addProperty("lon", r.param("lon"));
            s.update("monthlyPlans", id(plan), change);
            return Reply.ok();
        }
        String name = r.param("name").trim();
        if (name.isEmpty()) {
            return Reply.fail("请输入事项名称");
        }
        JsonObject planType = s.find("planTypes", "dataId", r.param("typeId"));
        if (planType == null || id(planType, "companyId") != id(user, "companyId")) {
            return Reply.fail("请选择事项类型");
        }
        String timeStr = r.param("timeStr").trim();
        try {
            LocalDate.parse(timeStr);
        } catch (RuntimeException e) {
            return Reply.fail("请选择计划时间");
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("name", name);
        fields.addProperty("typeId", id(planType));
        fields.addProperty("timeStr", timeStr);
        fields.addProperty("content", r.param("content").trim());
        if (type == 1) {
            JsonObject plan = s.find("monthlyPlans", "dataId", r.param("dataId"));
            if (plan == null || managedDept(s, user, text(plan, "deptId")) == null) {
                return Reply.fail("计划不存在");
            }
            if (!text(plan, "paiZhaoTime").isEmpty()) {
                return Reply.fail("已报备的计划不能修改");
            }
            s.update("monthlyPlans", id(plan), fields);
            return Reply.ok();
        }
        JsonObject dept = managedDept(s, user, r.param("deptId"));
        if (dept == null) {
            return Reply.fail("无权为该项目添加计划");
        }
        fields.addProperty("deptId", id(dept));
        fields.addProperty("userId", id(user));
        fields.addProperty("addTime", LocalDateTime.now().format(MINUTE));
        s.insert("monthlyPlans", fields);
        return Reply.ok();
    }

    /** delMonthlyPlan: removes a plan of a department the user manages. */
    private static Object delMonthlyPlan(Store s, Request r, JsonObject user) {
        JsonObject plan = s.find("monthlyPlans", "dataId", r.param("dataId"));
        if (plan == null || managedDept(s, user, text(plan, "deptId")) == null) {
            return Reply.fail("计划不存在");
        }
        s.delete("monthlyPlans", id(plan));
        return Reply.ok();
    }

    /** The department with that id when the user manages it (one of the user's deptIds), else null. */
    private static JsonObject managedDept(Store s, JsonObject user, String deptId) {
        JsonObject dept = s.find("depts", "dataId", deptId);
        if (dept == null || !ints(user.getAsJsonArray("deptIds")).contains(id(dept))) {
            return null;
        }
        return dept;
    }

    /** A department's plans of a month, by date then as added. */
    private static List<JsonObject> plans(Store s, int deptId, YearMonth month) {
        List<JsonObject> plans = s.where("monthlyPlans", p -> id(p, "deptId") == deptId
                && text(p, "timeStr").startsWith(month.format(MONTH)));
        plans.sort(Comparator.comparing((JsonObject p) -> text(p, "timeStr")).thenComparingInt(ReportEndpoints::id));
        return plans;
    }

    private static JsonObject planView(Store s, JsonObject user, JsonObject plan, int number) {
        JsonObject type = s.find("planTypes", "dataId", id(plan, "typeId"));
        JsonObject v = new JsonObject();
        v.addProperty("dataId", id(plan));
        v.addProperty("planId", number);
        v.addProperty("name", text(plan, "name"));
        v.addProperty("typeId", id(plan, "typeId"));
        v.addProperty("typeName", text(type, "name"));
        v.addProperty("timeStr", text(plan, "timeStr"));
        v.addProperty("content", text(plan, "content"));
        v.addProperty("paiZhaoTime", text(plan, "paiZhaoTime"));
        v.addProperty("desc", text(plan, "desc"));
        v.addProperty("address", text(plan, "address"));
        v.addProperty("pzRealName", plan.has("pzUserId") ? text(s.find("users", "dataId", id(plan, "pzUserId")), "realName") : "");
        JsonArray imgs = new JsonArray();
        if (plan.has("imgs")) {
            for (JsonElement e : plan.getAsJsonArray("imgs")) {
                JsonObject img = new JsonObject();
                String url = fileUrl(s, user, text(e.getAsJsonObject(), "name"));
                img.add("dataId", e.getAsJsonObject().get("dataId"));
                img.addProperty("img1", url);
                img.addProperty("bigImg", url);
                imgs.add(img);
            }
        }
        v.add("imgList", imgs);
        return v;
    }

    // =====================================================================================================
    // monthly project report

    /**
     * deptReportDetail: the monthly report of a department the user manages (dataId; dateQuery yyyy-MM, else this
     * month): the plans of the month and the next (from "monthlyPlans"), the sections made from the department's
     * records of that month (inspections, rectifications, complaints, work scans, attendance), the staffing of
     * "deptStaffing" and the signatures. msg is "" when the user may sign,
     * else why not (with tips). isDown 1 exports the report to a file instead.
     */
    private static Object deptReportDetail(Store s, Request r, JsonObject user) throws Exception {
        JsonObject dept = managedDept(s, user, r.param("dataId"));
        if (dept == null) {
            return Reply.fail("无权查看该项目报表");
        }
        YearMonth month = month(r.param("dateQuery"), 0);
        JsonObject company = CoreEndpoints.company(s, user);
        List<JsonObject> plans = plans(s, id(dept), month);
        int done = (int) plans.stream().filter(p -> !text(p, "paiZhaoTime").isEmpty()).count();
        List<JsonObject> monthly = new ArrayList<>();
        monthly.add(row("序号", "事项", "计划时间", "执行情况"));
        for (int i = 0; i < plans.size(); i++) {
            JsonObject p = plans.get(i);
            boolean did = !text(p, "paiZhaoTime").isEmpty();
            JsonObject line = row(String.valueOf(i + 1), text(p, "name"), text(p, "timeStr"), did ? "已执行" : "未执行");
            line.getAsJsonArray("dataTest").get(3).getAsJsonObject().addProperty("colorValue", did ? "#2E7D32" : "#C62828");
            monthly.add(line);
        }
        List<JsonObject> nextPlans = plans(s, id(dept), month.plusMonths(1));
        List<JsonObject> next = new ArrayList<>();
        next.add(row("序号", "事项", "计划时间"));
        for (int i = 0; i < nextPlans.size(); i++) {
            next.add(row(String.valueOf(i + 1), text(nextPlans.get(i), "name"), text(nextPlans.get(i), "timeStr")));
        }
        List<JsonObject> checks = records(s, "inspections", "time", id(dept), month);
        List<JsonObject> findings = checks.stream().filter(x -> id(x, "zgStatus") > 0).collect(Collectors.toList());
        List<JsonObject> signs = s.where("reportSigns", x -> id(x, "deptId") == id(dept)
                && text(x, "dateQuery").equals(month.format(MONTH)));
        boolean signed = signs.stream().anyMatch(x -> id(x, "userId") == id(user));

        JsonObject fields = monthFields(month);
        fields.addProperty("iconUrl", text(company, "logo_url"));
        fields.addProperty("company", text(company, "companyName"));
        fields.addProperty("companyName", text(company, "companyName"));
        fields.addProperty("deptName", text(dept, "name"));
        JsonArray managers = new JsonArray();
        for (JsonObject u : s.where("users", u -> id(u, "isExamine") == 1
                && ints(u.getAsJsonArray("deptIds")).contains(id(dept)))) {
            JsonObject name = new JsonObject();
            name.addProperty("dataId", id(u));
            name.addProperty("name", text(u, "realName"));
            managers.add(name);
        }
        fields.add("nameList", managers);
        fields.addProperty("planCount", plans.size());
        fields.addProperty("exePlanCount", done);
        fields.addProperty("exePlanRate", plans.isEmpty() ? "0%" : Math.round(done * 100.0 / plans.size()) + "%");
        fields.add("monthlyList", plans.isEmpty() ? new JsonArray() : Reply.array(monthly));
        fields.add("nextMonthlyList", nextPlans.isEmpty() ? new JsonArray() : Reply.array(next));
        fields.addProperty("jcStr", "本月品质检查" + checks.size() + "次" + (checks.isEmpty() ? ""
                : "，平均得分" + Math.round(checks.stream().mapToInt(x -> id(x, "score")).average().getAsDouble()) + "分"));
        fields.add("jianchaList1", checkRows(s, checks));
        fields.add("jianchaList2", findingRows(s, findings));
        fields.add("tousuList", complaintRows(s, records(s, "xcskComplaints", "time", id(dept), month)));
        fields.add("gwZhenggaiList", ranking("岗位", "整改次数", findings.stream()
                .map(x -> text(s.find("gangweis", "dataId", id(x, "gwId")), "name")).collect(Collectors.toList())));
        fields.add("weifanSortList", ranking("违规类型", "次数", checks.stream()
                .flatMap(x -> standards(s, x).stream()).collect(Collectors.toList())));
        fields.add("zouyeSaoList", scanRows(s, id(dept), month));
        fields.add("chuqinList", attendanceRows(s, id(dept), month));
        JsonObject staffing = s.find("deptStaffing", "deptId", id(dept));
        JsonArray bianzhi = new JsonArray();
        int staff = 0;
        if (staffing != null) {
            for (JsonElement e : staffing.getAsJsonArray("posts")) {
                JsonObject post = new JsonObject();
                post.addProperty("name", text(e.getAsJsonObject(), "name"));
                post.add("sum", e.getAsJsonObject().get("sum"));
                staff += e.getAsJsonObject().get("sum").getAsInt();
                bianzhi.add(post);
            }
        }
        fields.add("bianzhiList", bianzhi);
        fields.addProperty("bianzhiSum", staff);
        fields.addProperty("hasSign", 1);
        JsonArray signList = new JsonArray();
        for (JsonObject sign : signs) {
            JsonObject u = s.find("users", "dataId", id(sign, "userId"));
            JsonObject item = new JsonObject();
            item.addProperty("realName", text(u, "realName"));
            item.addProperty("avatarUrl", fileUrl(s, user, text(sign, "signFile")));
            item.addProperty("timeStr", text(sign, "timeStr"));
            signList.add(item);
        }
        fields.add("signList", signList);
        fields.addProperty("isShowQianmi", signed ? 1 : 0);
        fields.addProperty("tips", id(user, "isExamine") == 1 ? "" : "仅项目负责人可以在月度报表上签名");

        if (r.param("isDown").equals("1")) {
            StringBuilder csv = new StringBuilder();
            csv.append(text(company, "companyName")).append(' ').append(text(dept, "name")).append(' ')
                    .append(text(fields, "dateShow")).append("项目报表\n");
            csv.append("计划事项,").append(plans.size()).append(",已执行,").append(done).append(",执行率,")
                    .append(text(fields, "exePlanRate")).append('\n');
            for (JsonElement line : fields.getAsJsonArray("monthlyList")) {
                csv.append(cells(line.getAsJsonObject())).append('\n');
            }
            csv.append("总编制,").append(staff).append('\n');
            for (JsonElement post : bianzhi) {
                csv.append(text(post.getAsJsonObject(), "name")).append(',').append(text(post.getAsJsonObject(), "sum")).append('\n');
            }
            for (String list : new String[]{"jianchaList1", "jianchaList2", "tousuList", "gwZhenggaiList",
                    "weifanSortList", "zouyeSaoList", "chuqinList", "nextMonthlyList"}) {
                for (JsonElement line : fields.getAsJsonArray(list)) {
                    csv.append(cells(line.getAsJsonObject())).append('\n');
                }
            }
            for (JsonElement sign : signList) {
                csv.append("签名,").append(text(sign.getAsJsonObject(), "realName")).append(',')
                        .append(text(sign.getAsJsonObject(), "timeStr")).append('\n');
            }
            return export(s, user, text(dept, "name") + month.format(MONTH) + "报表", csv);
        }
        JsonObject reply = Reply.ok(fields);
        reply.addProperty("msg", id(user, "isExamine") == 1 ? "" : "您没有签名权限");
        return reply;
    }

    /** monthlyReportSign: the user signs the month's report of a department with the image in part "joinSign". */
    private static Object monthlyReportSign(Store s, Request r, JsonObject user) {
        JsonObject dept = managedDept(s, user, r.param("deptId"));
        if (dept == null) {
            return Reply.fail("无权查看该项目报表");
        }
        if (id(user, "isExamine") != 1) {
            return Reply.fail("您没有签名权限");
        }
        String month = month(r.param("dateQuery"), 0).format(MONTH);
        String file = r.files().get("joinSign");
        if (file == null || s.file(file) == null || s.file(file).length() == 0) {
            return Reply.fail("签名不能为空");
        }
        if (!s.where("reportSigns", x -> id(x, "deptId") == id(dept) && text(x, "dateQuery").equals(month)
                && id(x, "userId") == id(user)).isEmpty()) {
            return Reply.fail("本月报表您已签名");
        }
        JsonObject sign = new JsonObject();
        sign.addProperty("deptId", id(dept));
        sign.addProperty("dateQuery", month);
        sign.addProperty("userId", id(user));
        sign.addProperty("signFile", file);
        sign.addProperty("timeStr", LocalDateTime.now().format(MINUTE));
        s.insert("reportSigns", sign);
        return Reply.ok();
    }

    /** A report table row: a DataList whose dataTest holds the cells (str). */
    private static JsonObject row(String... cells) {
        JsonArray test = new JsonArray();
        for (String cell : cells) {
            JsonObject c = new JsonObject();
            c.addProperty("str", cell);
            test.add(c);
        }
        JsonObject row = new JsonObject();
        row.add("dataTest", test);
        return row;
    }

    /** A report section (its first row the header): none when no row is under the header. */
    private static JsonArray section(List<JsonObject> rows) {
        return rows.size() > 1 ? Reply.array(rows) : new JsonArray();
    }

    /** A department's records of a table whose date field falls in the month, by that date. */
    private static List<JsonObject> records(Store s, String table, String dateField, int deptId, YearMonth month) {
        List<JsonObject> rows = s.where(table, x -> id(x, "deptId") == deptId
                && text(x, dateField).startsWith(month.format(MONTH)));
        rows.sort(Comparator.comparing((JsonObject x) -> text(x, dateField)));
        return rows;
    }

    /** The names of the standards ("normals") an inspection found violated. */
    private static List<String> standards(Store s, JsonObject check) {
        List<String> names = new ArrayList<>();
        for (int n : ints(check.getAsJsonArray("normalIds"))) {
            names.add(text(s.find("normals", "dataId", n), "name"));
        }
        return names;
    }

    /** 品质检查: each inspection, its day, inspector and score. */
    private static JsonArray checkRows(Store s, List<JsonObject> checks) {
        List<JsonObject> rows = new ArrayList<>();
        rows.add(row("检查日期", "检查人", "得分"));
        for (JsonObject c : checks) {
            rows.add(row(text(c, "day"), text(s.find("users", "dataId", id(c, "userId")), "realName"), text(c, "score")));
        }
        return section(rows);
    }

    /** 检查项: the checkpoint and finding of each inspection that asked for a rectification, and how it stands. */
    private static JsonArray findingRows(Store s, List<JsonObject> findings) {
        List<JsonObject> rows = new ArrayList<>();
        rows.add(row("检查项", "问题", "整改"));
        for (JsonObject c : findings) {
            boolean done = id(c, "zgStatus") == 2;
            String problem = text(c, "desc").isEmpty() ? String.join("、", standards(s, c)) : text(c, "desc");
            JsonObject line = row(text(s.find("jcds", "dataId", id(c, "jcdId")), "name"), problem, done ? "已整改" : "整改中");
            line.getAsJsonArray("dataTest").get(2).getAsJsonObject().addProperty("colorValue", done ? "#2E7D32" : "#C62828");
            rows.add(line);
        }
        return section(rows);
    }

    /** 客户投诉: each complaint, its day, type and content, and how it was handled. */
    private static JsonArray complaintRows(Store s, List<JsonObject> complaints) {
        List<JsonObject> rows = new ArrayList<>();
        rows.add(row("日期", "投诉内容", "处理结果"));
        for (JsonObject t : complaints) {
            String what = text(t, "desc").isEmpty() ? text(t, "address") : text(t, "desc");
            rows.add(row(text(t, "time").split(" ")[0],
                    text(s.find("xcskComplaintTypes", "dataId", id(t, "typeId")), "name") + "：" + what,
                    new String[]{"", "待处理", "已整改", "无效投诉"}[id(t, "status")]));
        }
        return section(rows);
    }

    /** A ranking of two columns: each name and how often it occurs, most first. */
    private static JsonArray ranking(String what, String times, List<String> names) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        names.forEach(n -> counts.merge(n, 1, Integer::sum));
        List<JsonObject> rows = new ArrayList<>();
        rows.add(row(what, times));
        counts.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                .forEach(e -> rows.add(row(e.getKey(), String.valueOf(e.getValue()))));
        return section(rows);
    }

    /** 作业扫码: each checkpoint asking for daily work scans, the scans asked for in the month (up to today) and done. */
    private static JsonArray scanRows(Store s, int deptId, YearMonth month) {
        int days = month.equals(YearMonth.now()) ? LocalDate.now().getDayOfMonth() : month.lengthOfMonth();
        List<JsonObject> scans = records(s, "zuoyes", "time", deptId, month);
        List<JsonObject> rows = new ArrayList<>();
        rows.add(row("作业点", "应扫", "实扫"));
        for (JsonObject p : s.where("jcds", j -> id(j, "deptId") == deptId)) {
            int perDay = s.where("jcdFreqs", f -> id(f, "jcdId") == id(p) && id(f, "opType") == 2).stream()
                    .mapToInt(f -> id(f, "sum")).sum();
            if (perDay > 0) {
                rows.add(row(text(p, "name"), String.valueOf(perDay * days),
                        String.valueOf(scans.stream().filter(z -> id(z, "jcdId") == id(p)).count())));
            }
        }
        return section(rows);
    }

    /** 出勤: per post (StaffEndpoints' roles) the department's staff in post and how many of them attended in the month. */
    private static JsonArray attendanceRows(Store s, int deptId, YearMonth month) {
        Set<Integer> present = records(s, "attendance", "dateStr", deptId, month).stream()
                .filter(a -> id(a, "workSum11") + id(a, "workSum12") > 0).map(a -> id(a, "userId")).collect(Collectors.toSet());
        Map<String, int[]> posts = new LinkedHashMap<>();
        for (JsonObject st : s.where("staff", st -> id(st, "deptId") == deptId && id(st, "jobStatusId") != 3)) {
            int[] count = posts.computeIfAbsent(text(s.find("staffRoles", "dataId", id(st, "roleId")), "name"), k -> new int[2]);
            count[0]++;
            count[1] += present.contains(id(st)) ? 1 : 0;
        }
        List<JsonObject> rows = new ArrayList<>();
        rows.add(row("岗位", "应出勤", "实出勤"));
        posts.forEach((post, count) -> rows.add(row(post, String.valueOf(count[0]), String.valueOf(count[1]))));
        return section(rows);
    }

    private static String cells(JsonObject row) {
        List<String> out = new ArrayList<>();
        for (JsonElement cell : row.getAsJsonArray("dataTest")) {
            out.add(text(cell.getAsJsonObject(), "str"));
        }
        return String.join(",", out);
    }

    /** Keeps an export as a CSV file and answers with its address, name and suffix. */
    private static Object export(Store s, JsonObject user, String name, StringBuilder csv) throws Exception {
        byte[] bom = {(byte) 0xEF, (byte) 0xBB, (byte) 0xBF};
        byte[] body = csv.toString().getBytes(StandardCharsets.UTF_8);
        byte[] bytes = new byte[bom.length + body.length];
        System.arraycopy(bom, 0, bytes, 0, bom.length);
        System.arraycopy(body, 0, bytes, bom.length, body.length);
        String kept = s.keepFile("export.csv", bytes);
        JsonObject fields = new JsonObject();
        fields.addProperty("url", fileUrl(s, user, kept));
        fields.addProperty("fileName", name);
        fields.addProperty("fileSuffix", "csv");
        return Reply.ok(fields);
    }

    // =====================================================================================================
    // small helpers

    /** The kept names of the non-empty files of a request (the app sends an empty part when it has none). */
    private static List<String> keptFiles(Store s, Request r) {
        List<String> names = new ArrayList<>();
        for (String kept : r.files().values()) {
            if (s.file(kept) != null && s.file(kept).length() > 0) {
                names.add(kept);
            }
        }
        return names;
    }

    private static void addPhotos(Store s, JsonArray into, List<String> names) {
        for (String name : names) {
            JsonObject img = new JsonObject();
            img.addProperty("dataId", nextId(s));
            img.addProperty("name", name);
            into.add(img);
        }
    }

    /** A fresh id, taken from the store's sequence. */
    private static int nextId(Store s) {
        JsonObject probe = s.insert("idProbes", new JsonObject());
        s.delete("idProbes", id(probe));
        return id(probe);
    }

    /** The address of a kept file on the user's company server ("" for none). */
    private static String fileUrl(Store s, JsonObject user, String name) {
        if (name == null || name.isEmpty()) {
            return "";
        }
        String base = text(CoreEndpoints.company(s, user), "interfaceUrl");
        return (base.endsWith("/") ? base : base + "/") + "files/" + name;
    }

    private static int id(JsonObject record) {
        return id(record, "dataId");
    }

    private static int id(JsonObject record, String field) {
        String value = text(record, field);
        try {
            return value.isEmpty() ? 0 : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static List<Integer> ints(JsonArray array) {
        List<Integer> out = new ArrayList<>();
        if (array != null) {
            for (JsonElement e : array) {
                out.add(e.getAsInt());
            }
        }
        return out;
    }

    /** Ids of a comma list such as "3,8," (blanks and non-numbers skipped). */
    private static Set<Integer> idSet(String csv) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (String part : csv.split(",")) {
            try {
                ids.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException ignored) {
                // blank or not a number
            }
        }
        return ids;
    }

    private static JsonArray idArray(String csv) {
        JsonArray array = new JsonArray();
        idSet(csv).forEach(array::add);
        return array;
    }
}
