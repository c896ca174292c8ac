/*
 * Part of the stand-in server (see StubServer): the endpoints of training courses and exams, daily cleaning
 * supervision, work registration by scan, customer complaints.
 * Data: seed/training.json; users, companies and departments are those of core.json, the areas ("gangweis"), checkpoints
 * ("jcds", a checkpoint's QR code carries its codeId), daily frequencies ("jcdFreqs": opType 1 inspection, 2 work
 * registration) and inspections ("inspections") those of project.json, the complaints those that clock.json keeps for the
 * project overview ("xcskComplaints", "xcskComplaintTypes"; status 1 waiting, 2 rectified, 3 invalid).
 * - Training: "peixunTypes" (kind 1 course, 2 exam), "peixunCourses" (fileType 1 document, 2 video, 3 audio; the file
 *   is served from the company's download address), "peixunWatches" (what a user watched or opened, seconds),
 *   exam papers "kaoJuans" with their questions "kaoTopics" (options with a letter key, answer "A" or "A,C"),
 *   "kaoShiPlans" (a paper set for users by a deadline) and the marked answer sheets "kaoShiResults".
 * - Cleaning: the calls to an area's cleaners ("cleanerCalls"), the work registrations ("zuoyes") and the per-checkpoint
 *   rule of the registration note ("zuoyeRules": isShowDesc, isMustDesc).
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
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public final class TrainingEndpoints {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final String[] WEEK = {"一", "二", "三", "四", "五", "六", "日"};

    private TrainingEndpoints() {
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
        // training and exams
        on(server, "peixunIndexQry", (r, u) -> peixunIndexQry(s, r, u));
        on(server, "peixunDetail", (r, u) -> peixunDetail(s, r, u));
        on(server, "kaoShiPlanList", (r, u) -> kaoShiPlanList(s, u));
        on(server, "kaoShiTopicDetails", (r, u) -> kaoShiTopicDetails(s, r, u));
        on(server, "kaoShiAnswerUpload", (r, u) -> kaoShiAnswerUpload(s, r, u));
        on(server, "kaoShiResultDetails", (r, u) -> kaoShiResultDetails(s, r, u));
        // daily cleaning
        on(server, "baojieListQry", (r, u) -> baojieListQry(s, r, u));
        on(server, "jianchaInfoDetail", (r, u) -> jianchaInfoDetail(s, r));
        on(server, "tsAndzgListQry", (r, u) -> tsAndzgListQry(s, r, u));
        on(server, "callMobile", (r, u) -> callMobile(s, r, u));
        // work registration
        on(server, "zuoyeDetailQry", (r, u) -> zuoyeDetailQry(s, r, u));
        on(server, "addZuoye", (r, u) -> addZuoye(s, r, u));
        on(server, "zuoyeListQry", (r, u) -> zuoyeListQry(s, u));
        on(server, "zuoyeRecordListQry", (r, u) -> zuoyeRecordListQry(s, r, u));
        on(server, "zuoyeRecordQry", (r, u) -> zuoyeRecordQry(s, r));
        // complaints
        on(server, "tousuListQry", (r, u) -> tousuListQry(s, r, u));
        on(server, "tousuDetail", (r, u) -> tousuDetail(s, r, u));
        on(server, "tousuHandle", (r, u) -> tousuHandle(s, r, u));
    }

    // ---------------------------------------------------------------- training

    /**
     * peixunIndexQry: type 1 the company's courses (keyword, typeId, formatId = file type, statusId 1 not yet
     * studied / 2 studied), type 2 its exam papers (keyword, typeId, statusId 1 not taken / 2 taken), type 3 the
     * user's records of a month (recordType 1 studies, 2 exams). sum and tips: the papers waiting for the user.
     */
    private static Object peixunIndexQry(Store s, Request r, JsonObject user) {
        String companyId = text(user, "companyId");
        String keyword = r.param("keyword").trim();
        int typeId = r.intParam("typeId", 0);
        int type = r.intParam("type", 1);
        int statusId = r.intParam("statusId", 0);
        List<JsonObject> rows = new ArrayList<>();
        JsonArray typeList = new JsonArray();
        JsonArray statusList = new JsonArray();
        JsonArray formatList = new JsonArray();
        YearMonth month = null;
        if (type == 1) {
            int formatId = r.intParam("formatId", 0);
            typeList = types(s, companyId, 1, "全部类型");
            formatList = options(new String[]{"全部格式", "文档", "视频", "音频"});
            statusList = options(new String[]{"全部状态", "未学习", "已学习"});
            for (JsonObject c : s.where("peixunCourses", c -> text(c, "companyId").equals(companyId))) {
                boolean studied = !s.where("peixunWatches", w -> text(w, "courseId").equals(id(c)) && text(w, "userId").equals(id(user))).isEmpty();
                if ((keyword.isEmpty() || text(c, "name").contains(keyword))
                        && (typeId == 0 || num(c, "typeId") == typeId)
                        && (formatId == 0 || fileType(c) == formatId)
                        && (statusId == 0 || (statusId == 2) == studied)) {
                    JsonObject row = fields("dataId", c.get("dataId").getAsInt());
                    row.addProperty("type", 1);
                    row.addProperty("fileType", fileType(c));
                    row.addProperty("name", text(c, "name"));
                    row.addProperty("desc", text(s.find("peixunTypes", "dataId", text(c, "typeId")), "name") + "  " + text(c, "time"));
                    row.addProperty("str", studied ? "已学习" : "未学习");
                    rows.add(row);
                }
            }
        } else if (type == 2) {
            typeList = types(s, companyId, 2, "全部类型");
            statusList = options(new String[]{"全部状态", "未考", "已考"});
            for (JsonObject p : s.where("kaoJuans", p -> text(p, "companyId").equals(companyId))) {
                List<JsonObject> mine = results(s, id(user), id(p));
                if ((keyword.isEmpty() || text(p, "name").contains(keyword))
                        && (typeId == 0 || num(p, "typeId") == typeId)
                        && (statusId == 0 || (statusId == 2) == !mine.isEmpty())) {
                    JsonObject row = fields("dataId", p.get("dataId").getAsInt());
                    row.addProperty("type", 2);
                    row.addProperty("name", text(p, "name"));
                    row.addProperty("desc", "共" + topics(s, id(p)).size() + "题  总分" + allScore(s, id(p)) + "分");
                    row.addProperty("str", mine.isEmpty() ? "未考" : "最高" + mine.stream().mapToInt(x -> num(x, "userScore")).max().getAsInt() + "分");
                    rows.add(row);
                }
            }
        } else {
            month = parseMonth(r.param("dateQuery"));
            if (month == null) {
                return Reply.fail("月份不正确");
            }
            String prefix = month.format(MONTH);
            if (r.intParam("recordType", 1) == 2) {
                for (JsonObject x : s.where("kaoShiResults", x -> text(x, "userId").equals(id(user)) && text(x, "time").startsWith(prefix))) {
                    JsonObject row = fields("dataId", x.get("dataId").getAsInt());
                    row.addProperty("type", 3);
                    row.addProperty("desc", text(x, "time"));
                    row.addProperty("name", text(s.find("kaoJuans", "dataId", text(x, "kaoJuanId")), "name"));
                    row.addProperty("str", num(x, "userScore") + "分");
                    rows.add(row);
                }
            } else {
                for (JsonObject w : s.where("peixunWatches", w -> text(w, "userId").equals(id(user)) && text(w, "time").startsWith(prefix))) {
                    JsonObject row = fields("dataId", w.get("dataId").getAsInt());
                    row.addProperty("type", 3);
                    row.addProperty("desc", text(w, "time"));
                    row.addProperty("name", text(s.find("peixunCourses", "dataId", text(w, "courseId")), "name"));
                    row.addProperty("str", watched(w));
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparing((JsonObject x) -> text(x, "desc")).reversed());
        }
        JsonObject reply = page("list", rows, r);
        reply.add("typeList", typeList);
        reply.add("formatList", formatList);
        reply.add("statusList", statusList);
        int waiting = waitingPlans(s, user).size();
        reply.addProperty("sum", waiting);
        reply.addProperty("tips", waiting > 0 ? "您有" + waiting + "份待考试卷，点击进入考试" : "");
        reply.addProperty("dateQuery", month == null ? "" : month.format(MONTH));
        reply.addProperty("dateShow", month == null ? "" : month.format(DateTimeFormatter.ofPattern("yyyy年MM月")));
        return reply;
    }

    /**
     * peixunDetail: a course (type 1) with its file, who watched it and the results of its paper, or a paper
     * (type 2) with the results. second > 0 keeps that many seconds watched, -1 keeps that the file was opened.
     */
    private static Object peixunDetail(Store s, Request r, JsonObject user) {
        int second = r.intParam("second", 0);
        JsonObject f = new JsonObject();
        String paperId;
        if (r.param("type").equals("2")) {
            JsonObject paper = s.find("kaoJuans", "dataId", r.param("dataId"));
            if (paper == null) {
                return Reply.fail("试卷不存在");
            }
            paperId = id(paper);
            f.addProperty("name", text(paper, "name"));
            f.addProperty("str", text(paper, "str"));
            f.addProperty("desc", text(paper, "desc"));
            f.addProperty("fileType", 0);
        } else {
            JsonObject course = s.find("peixunCourses", "dataId", r.param("dataId"));
            if (course == null) {
                return Reply.fail("课程不存在");
            }
            if (second > 0 || second == -1) {
                JsonObject w = fields("userId", user.get("dataId").getAsInt());
                w.add("courseId", course.get("dataId"));
                w.addProperty("seconds", Math.max(second, 0));
                w.addProperty("time", LocalDateTime.now().format(TIME));
                s.insert("peixunWatches", w);
            }
            String files = text(CoreEndpoints.company(s, user), "downUrl") + "/";
            f.addProperty("name", text(course, "name"));
            f.addProperty("str", text(course, "str"));
            f.addProperty("desc", text(course, "desc"));
            f.addProperty("fileType", fileType(course));
            f.addProperty("fileName", text(course, "fileName"));
            f.addProperty("fileSuffix", text(course, "fileSuffix"));
            f.addProperty("fileUrl", text(course, "file").isEmpty() ? "" : files + text(course, "file"));
            f.addProperty("fileImg", text(course, "fileImg").isEmpty() ? "" : files + text(course, "fileImg"));
            f.addProperty("isAllowShare", num(course, "isAllowShare"));
            f.addProperty("shareTips", num(CoreEndpoints.company(s, user), "isShowShare") == 1 ? "" : "公司未开放分享");
            JsonArray watches = new JsonArray();
            List<JsonObject> all = s.where("peixunWatches", w -> text(w, "courseId").equals(id(course)));
            all.sort(Comparator.comparing((JsonObject w) -> text(w, "time")).reversed());
            for (JsonObject w : all) {
                JsonObject row = fields("dataId", w.get("dataId").getAsInt());
                row.addProperty("realName", realName(s, text(w, "userId")));
                row.addProperty("name", text(course, "name"));
                row.addProperty("str", watched(w));
                row.addProperty("timeStr", text(w, "time"));
                watches.add(row);
            }
            f.add("watchList", watches);
            JsonObject paper = s.find("kaoJuans", "dataId", text(course, "kaoJuanId"));
            f.addProperty("hasKaoJuan", paper == null ? 0 : 1);
            f.addProperty("kaoJuanId", paper == null ? 0 : paper.get("dataId").getAsInt());
            f.addProperty("kaoJuanName", paper == null ? "" : text(paper, "name"));
            paperId = paper == null ? null : id(paper);
        }
        JsonArray mine = new JsonArray();
        JsonArray others = new JsonArray();
        if (paperId != null) {
            List<JsonObject> all = s.where("kaoShiResults", x -> text(x, "kaoJuanId").equals(paperId));
            all.sort(Comparator.comparing((JsonObject x) -> text(x, "time")).reversed());
            String paperName = text(s.find("kaoJuans", "dataId", paperId), "name");
            for (JsonObject x : all) {
                JsonObject row = fields("dataId", x.get("dataId").getAsInt());
                row.addProperty("name", paperName);
                row.addProperty("realName", realName(s, text(x, "userId")));
                row.addProperty("score", num(x, "userScore"));
                row.addProperty("timeStr", text(x, "time"));
                (text(x, "userId").equals(id(user)) ? mine : others).add(row);
            }
        }
        f.add("myList", mine);
        f.add("otherList", others);
        return Reply.ok(f);
    }

    /** kaoShiPlanList: the papers set for the user that the user has not yet handed in. */
    private static Object kaoShiPlanList(Store s, JsonObject user) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject plan : waitingPlans(s, user)) {
            JsonObject paper = s.find("kaoJuans", "dataId", text(plan, "kaoJuanId"));
            JsonObject row = fields("dataId", paper.get("dataId").getAsInt());
            row.add("planId", plan.get("dataId"));
            row.addProperty("name", text(paper, "name"));
            row.addProperty("str", "共" + topics(s, id(paper)).size() + "题  总分" + allScore(s, id(paper)) + "分");
            row.addProperty("timeStr", "截止：" + text(plan, "deadline"));
            rows.add(row);
        }
        JsonObject reply = Reply.ok("myList", rows);
        reply.addProperty("sum", rows.size());
        return reply;
    }

    /** kaoShiTopicDetails: the paper dataId's questions and options, without the answers (planId 0: free practice). */
    private static Object kaoShiTopicDetails(Store s, Request r, JsonObject user) {
        JsonObject paper = s.find("kaoJuans", "dataId", r.param("dataId"));
        if (paper == null) {
            return Reply.fail("试卷不存在");
        }
        String refused = planRefused(s, r.intParam("planId", 0), paper, user);
        if (refused != null) {
            return Reply.fail(refused);
        }
        JsonArray rows = new JsonArray();
        for (JsonObject t : topics(s, id(paper))) {
            JsonObject row = fields("dataId", t.get("dataId").getAsInt());
            row.addProperty("numStr", "第" + num(t, "sort") + "题");
            row.addProperty("name", text(t, "name"));
            row.addProperty("score", num(t, "score"));
            row.addProperty("isMul", num(t, "isMul"));
            row.add("list", optionRows(t));
            rows.add(row);
        }
        JsonObject f = new JsonObject();
        f.addProperty("name", text(paper, "name"));
        f.addProperty("str", text(paper, "str"));
        f.addProperty("allScore", allScore(s, id(paper)));
        f.addProperty("allSum", rows.size());
        f.add("topicList", rows);
        return Reply.ok(f);
    }

    /**
     * kaoShiAnswerUpload: the answer sheet of paper dataId (planId 0: free practice): topicIds "t1;t2;" and answerStr
     * "o1,o2,;o3,;" (the chosen option ids of each question in the same order). Every question must be answered;
     * a question scores when the chosen options are exactly the right ones. The marked sheet is kept.
     */
    private static Object kaoShiAnswerUpload(Store s, Request r, JsonObject user) {
        JsonObject paper = s.find("kaoJuans", "dataId", r.param("dataId"));
        if (paper == null) {
            return Reply.fail("试卷不存在");
        }
        int planId = r.intParam("planId", 0);
        String refused = planRefused(s, planId, paper, user);
        if (refused != null) {
            return Reply.fail(refused);
        }
        String[] topicIds = r.param("topicIds").split(";", -1);
        String[] answers = r.param("answerStr").split(";", -1);
        Map<String, Set<String>> chosen = new LinkedHashMap<>();
        for (int i = 0; i < topicIds.length; i++) {
            if (!topicIds[i].trim().isEmpty()) {
                Set<String> picked = new HashSet<>();
                for (String o : (i < answers.length ? answers[i] : "").split(",")) {
                    if (!o.trim().isEmpty()) {
                        picked.add(o.trim());
                    }
                }
                chosen.put(topicIds[i].trim(), picked);
            }
        }
        int score = 0;
        JsonObject sheet = new JsonObject();
        for (JsonObject t : topics(s, id(paper))) {
            Set<String> picked = chosen.get(id(t));
            if (picked == null || picked.isEmpty()) {
                return Reply.fail("第" + num(t, "sort") + "题未作答");
            }
            JsonArray ids = new JsonArray();
            picked.stream().sorted().forEach(ids::add);
            sheet.add(id(t), ids);
            if (picked.equals(rightIds(t))) {
                score += num(t, "score");
            }
        }
        JsonObject x = fields("userId", user.get("dataId").getAsInt());
        x.add("kaoJuanId", paper.get("dataId"));
        x.addProperty("planId", planId);
        x.add("answers", sheet);
        x.addProperty("userScore", score);
        x.addProperty("time", LocalDateTime.now().format(TIME));
        JsonObject kept = s.insert("kaoShiResults", x);
        JsonObject f = fields("dataId", kept.get("dataId").getAsInt());
        f.addProperty("userScore", score);
        return Reply.ok(f);
    }

    /** kaoShiResultDetails: a marked answer sheet with each question's right answer and the user's. */
    private static Object kaoShiResultDetails(Store s, Request r, JsonObject user) {
        JsonObject x = s.find("kaoShiResults", "dataId", r.param("dataId"));
        if (x == null) {
            return Reply.fail("考试记录不存在");
        }
        JsonObject paper = s.find("kaoJuans", "dataId", text(x, "kaoJuanId"));
        JsonObject sheet = x.getAsJsonObject("answers");
        JsonArray rows = new JsonArray();
        for (JsonObject t : topics(s, id(paper))) {
            Set<String> picked = new HashSet<>();
            if (sheet.has(id(t))) {
                sheet.getAsJsonArray(id(t)).forEach(e -> picked.add(e.getAsString()));
            }
            JsonObject row = fields("dataId", t.get("dataId").getAsInt());
            row.addProperty("numStr", "第" + num(t, "sort") + "题");
            row.addProperty("name", text(t, "name"));
            row.addProperty("score", num(t, "score"));
            row.addProperty("isMul", num(t, "isMul"));
            row.add("list", optionRows(t));
            row.addProperty("answer", letters(t, rightIds(t)));
            row.addProperty("userAnswer", letters(t, picked));
            row.addProperty("isRight", picked.equals(rightIds(t)) ? 1 : 0);
            rows.add(row);
        }
        JsonObject f = new JsonObject();
        f.addProperty("name", text(paper, "name"));
        f.addProperty("str", text(paper, "str"));
        f.addProperty("allScore", allScore(s, id(paper)));
        f.addProperty("allSum", rows.size());
        f.addProperty("userScore", num(x, "userScore"));
        f.addProperty("realName", realName(s, text(x, "userId")));
        f.addProperty("time", text(x, "time"));
        f.add("topicList", rows);
        return Reply.ok(f);
    }

    /** Why the user may not sit the paper under plan planId now (null: may). */
    private static String planRefused(Store s, int planId, JsonObject paper, JsonObject user) {
        if (planId == 0) {
            return null;
        }
        JsonObject plan = s.find("kaoShiPlans", "dataId", planId);
        if (plan == null || !text(plan, "kaoJuanId").equals(id(paper)) || !plan.getAsJsonArray("userIds").contains(user.get("dataId"))) {
            return "考试安排不存在";
        }
        if (!s.where("kaoShiResults", x -> text(x, "planId").equals(String.valueOf(planId)) && text(x, "userId").equals(id(user))).isEmpty()) {
            return "该考试已交卷";
        }
        return null;
    }

    private static List<JsonObject> waitingPlans(Store s, JsonObject user) {
        return s.where("kaoShiPlans", p -> p.getAsJsonArray("userIds").contains(user.get("dataId"))
                && s.find("kaoJuans", "dataId", text(p, "kaoJuanId")) != null
                && s.where("kaoShiResults", x -> text(x, "planId").equals(id(p)) && text(x, "userId").equals(id(user))).isEmpty());
    }

    private static List<JsonObject> results(Store s, String userId, String paperId) {
        return s.where("kaoShiResults", x -> text(x, "userId").equals(userId) && text(x, "kaoJuanId").equals(paperId));
    }

    private static List<JsonObject> topics(Store s, String paperId) {
        List<JsonObject> list = s.where("kaoTopics", t -> text(t, "kaoJuanId").equals(paperId));
        list.sort(Comparator.comparingInt(t -> num(t, "sort")));
        return list;
    }

    private static int allScore(Store s, String paperId) {
        return topics(s, paperId).stream().mapToInt(t -> num(t, "score")).sum();
    }

    private static JsonArray optionRows(JsonObject topic) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : topic.getAsJsonArray("options")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject row = fields("dataId", o.get("dataId").getAsInt());
            row.addProperty("name", text(o, "key") + ". " + text(o, "name"));
            rows.add(row);
        }
        return rows;
    }

    /** The option ids of the letters of the question's answer ("A,C"). */
    private static Set<String> rightIds(JsonObject topic) {
        Set<String> keys = new HashSet<>(List.of(text(topic, "answer").split(",")));
        Set<String> ids = new HashSet<>();
        for (JsonElement e : topic.getAsJsonArray("options")) {
            if (keys.contains(text(e.getAsJsonObject(), "key"))) {
                ids.add(id(e.getAsJsonObject()));
            }
        }
        return ids;
    }

    private static String letters(JsonObject topic, Set<String> ids) {
        List<String> keys = new ArrayList<>();
        for (JsonElement e : topic.getAsJsonArray("options")) {
            if (ids.contains(id(e.getAsJsonObject()))) {
                keys.add(text(e.getAsJsonObject(), "key"));
            }
        }
        return keys.isEmpty() ? "未作答" : String.join(",", keys);
    }

    private static int fileType(JsonObject course) {
        return num(course, "fileType");
    }

    private static String watched(JsonObject w) {
        int seconds = num(w, "seconds");
        return seconds == 0 ? "查看了资料" : "观看" + (seconds / 60) + "分" + (seconds % 60) + "秒";
    }

    private static JsonArray types(Store s, String companyId, int kind, String all) {
        JsonArray rows = new JsonArray();
        JsonObject first = fields("dataId", 0);
        first.addProperty("name", all);
        rows.add(first);
        for (JsonObject t : s.where("peixunTypes", t -> text(t, "companyId").equals(companyId) && num(t, "kind") == kind)) {
            JsonObject row = fields("dataId", t.get("dataId").getAsInt());
            row.addProperty("name", text(t, "name"));
            rows.add(row);
        }
        return rows;
    }

    // ---------------------------------------------------------------- daily cleaning

    /**
     * baojieListQry: the project dataId on a day (dateQuery, today when empty): its areas with their cleaners and
     * checkpoints, and the day's inspections and work registrations per area; each checkpoint marked 2 (red) while
     * a complaint on it waits, 1 (yellow) while a rectification on it is open.
     */
    private static Object baojieListQry(Store s, Request r, JsonObject user) {
        JsonObject dept = s.find("depts", "dataId", r.param("dataId"));
        if (dept == null) {
            return Reply.fail("项目不存在");
        }
        LocalDate day = parseDay(r.param("dateQuery"));
        if (day == null) {
            return Reply.fail("日期不正确");
        }
        String deptId = id(dept);
        String dayStr = day.format(DAY);
        String month = day.format(MONTH);
        List<JsonObject> areas = s.where("gangweis", g -> text(g, "deptId").equals(deptId));
        areas.sort(Comparator.comparingInt(g -> num(g, "sort")));
        List<JsonObject> jcds = s.where("jcds", j -> text(j, "deptId").equals(deptId));
        JsonArray rows = new JsonArray();
        for (JsonObject area : areas) {
            List<JsonObject> own = jcds.stream().filter(j -> text(j, "gwId").equals(id(area)))
                    .sorted(Comparator.comparingInt(j -> num(j, "sort"))).collect(Collectors.toList());
            JsonObject row = fields("dataId", area.get("dataId").getAsInt());
            row.addProperty("name", text(area, "name"));
            row.addProperty("str", text(area, "name"));
            row.addProperty("desc", text(area, "str"));
            row.addProperty("typeName", "检查点" + own.size() + "个");
            JsonArray users = new JsonArray();
            for (JsonElement uid : area.has("userIds") ? area.getAsJsonArray("userIds") : new JsonArray()) {
                JsonObject u = s.find("users", "dataId", uid.getAsString());
                if (u != null) {
                    JsonObject item = fields("dataId", u.get("dataId").getAsInt());
                    item.addProperty("realName", text(u, "realName"));
                    item.addProperty("sex", num(u, "sex"));
                    item.addProperty("isAvatar", 2);
                    item.addProperty("avatarImg", "");
                    users.add(item);
                }
            }
            row.add("userList", users);
            int checked = 0;
            int registered = 0;
            JsonArray points = new JsonArray();
            for (JsonObject j : own) {
                int c = s.where("inspections", i -> text(i, "jcdId").equals(id(j)) && text(i, "day").equals(dayStr)).size();
                int z = zuoyes(s, id(j), dayStr).size();
                checked += c;
                registered += z;
                JsonObject p = fields("dataId", j.get("dataId").getAsInt());
                p.addProperty("name", text(j, "name"));
                p.addProperty("desc", freqs(s, id(j), 1).isEmpty() ? "" : "检查" + c + "/" + due(s, id(j), 1));
                p.addProperty("typeName", freqs(s, id(j), 2).isEmpty() ? "" : "作业" + z + "/" + due(s, id(j), 2));
                boolean waiting = !s.where("xcskComplaints", t -> text(t, "jcdId").equals(id(j)) && num(t, "status") == 1).isEmpty();
                boolean open = !s.where("inspections", i -> text(i, "jcdId").equals(id(j)) && num(i, "zgStatus") == 1).isEmpty();
                p.addProperty("type", waiting ? 2 : open ? 1 : 0);
                points.add(p);
            }
            row.add("dataList", points);
            row.addProperty("sum", checked);
            row.addProperty("type", registered);
            rows.add(row);
        }
        JsonObject f = new JsonObject();
        f.addProperty("powerType", CoreEndpoints.deptIds(user).contains(dept.get("dataId")) ? 1 : 0);
        f.addProperty("deptName", text(dept, "name"));
        f.addProperty("companyName", text(s.find("companies", "dataId", text(dept, "companyId")), "companyName"));
        f.addProperty("name", String.join("、", s.where("zeren", z -> text(z, "topId").equals(deptId) && num(z, "type") == 1)
                .stream().map(z -> realName(s, text(z, "userId"))).collect(Collectors.toList())));
        f.addProperty("sum1", areas.size());
        f.addProperty("sum2", jcds.size());
        f.addProperty("sum3", s.where("xcskComplaints", t -> text(t, "deptId").equals(deptId) && text(t, "time").startsWith(month)).size());
        f.addProperty("sum4", s.where("inspections", i -> text(i, "deptId").equals(deptId) && num(i, "zgStatus") == 1).size());
        f.addProperty("dateQuery", dayStr);
        f.addProperty("dateShow", dayShow(day));
        f.add("dataList", rows);
        return Reply.ok(f);
    }

    /**
     * jianchaInfoDetail: a checkpoint on a day: its inspection and registration frequencies with what was done,
     * the day's registrations (dataList1) and inspections (dataList2), the month's rectifications and complaints
     * (sum); tips say why the area's cleaners can't be called.
     */
    private static Object jianchaInfoDetail(Store s, Request r) {
        JsonObject jcd = s.find("jcds", "dataId", r.param("dataId"));
        if (jcd == null) {
            return Reply.fail("检查点不存在");
        }
        LocalDate day = parseDay(r.param("dateQuery"));
        if (day == null) {
            return Reply.fail("日期不正确");
        }
        String dayStr = day.format(DAY);
        String month = day.format(MONTH);
        JsonObject area = s.find("gangweis", "dataId", text(jcd, "gwId"));
        List<JsonObject> zy = zuoyes(s, id(jcd), dayStr);
        List<JsonObject> jc = s.where("inspections", i -> text(i, "jcdId").equals(id(jcd)) && text(i, "day").equals(dayStr));
        jc.sort(Comparator.comparing((JsonObject i) -> text(i, "time")));
        boolean noCleaner = area == null || !area.has("userIds") || area.getAsJsonArray("userIds").size() == 0;
        JsonObject f = new JsonObject();
        f.addProperty("name", text(area, "name") + "  " + text(jcd, "name"));
        f.addProperty("sum", s.where("xcskComplaints", t -> text(t, "jcdId").equals(id(jcd)) && text(t, "time").startsWith(month)).size()
                + s.where("inspections", i -> text(i, "jcdId").equals(id(jcd)) && num(i, "zgStatus") > 0 && text(i, "time").startsWith(month)).size());
        f.addProperty("dateQuery", dayStr);
        f.addProperty("dateShow", dayShow(day));
        f.addProperty("isShowDesc", 1);
        f.addProperty("isAllowCall", noCleaner ? 0 : 1);
        f.addProperty("tips", noCleaner ? "该区域暂未安排保洁人员" : "");
        if (noCleaner) {
            f.addProperty("msg", "无法呼叫");
        }
        f.addProperty("isAllowZy", freqs(s, id(jcd), 2).isEmpty() ? 0 : 1);
        f.addProperty("isAllowJc", freqs(s, id(jcd), 1).isEmpty() ? 0 : 1);
        f.add("zuoyeList", freqRows(s, id(jcd), 2, "作业登记", "已登记" + zy.size() + "次"));
        f.add("jianchaList", freqRows(s, id(jcd), 1, "检查", "已检查" + jc.size() + "次"));
        f.add("dataList1", doneRows(s, zy));
        f.add("dataList2", doneRows(s, jc));
        return Reply.ok(f);
    }

    private static JsonArray freqRows(Store s, String jcdId, int opType, String name, String done) {
        JsonArray rows = new JsonArray();
        for (JsonObject fr : freqs(s, jcdId, opType)) {
            JsonObject row = fields("dataId", fr.get("dataId").getAsInt());
            row.addProperty("name", name);
            row.addProperty("desc", "每日" + num(fr, "sum") + "次");
            row.addProperty("typeName", "时间：" + text(fr, "times"));
            row.addProperty("str", done);
            rows.add(row);
        }
        return rows;
    }

    /** Registrations or inspections as the day's record rows: who, when, where, the note and the photos. */
    private static JsonArray doneRows(Store s, List<JsonObject> done) {
        JsonArray rows = new JsonArray();
        int sort = 0;
        for (JsonObject d : done) {
            JsonObject u = s.find("users", "dataId", text(d, "userId"));
            JsonObject row = fields("dataId", d.get("dataId").getAsInt());
            row.addProperty("sort", ++sort);
            row.addProperty("realName", text(u, "realName"));
            row.addProperty("sex", num(u, "sex"));
            row.addProperty("isAvatar", 2);
            row.addProperty("avatarImg", "");
            row.addProperty("str", text(d, "time"));
            row.addProperty("address", text(d, "locationAddress"));
            row.addProperty("desc", text(d, "desc"));
            row.add("imgList", images(s, d.getAsJsonArray("imgs")));
            rows.add(row);
        }
        return rows;
    }

    /**
     * tsAndzgListQry: a month (dateQuery, this month when empty) of the checkpoint's rectifications (type 1, from
     * its inspections) and complaints (type 2; tsType 1 when found invalid), newest first; status 1 when handled.
     */
    private static Object tsAndzgListQry(Store s, Request r, JsonObject user) {
        JsonObject jcd = s.find("jcds", "dataId", r.param("dataId"));
        if (jcd == null) {
            return Reply.fail("检查点不存在");
        }
        YearMonth month = parseMonth(r.param("dateQuery"));
        if (month == null) {
            return Reply.fail("月份不正确");
        }
        String prefix = month.format(MONTH);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject i : s.where("inspections", i -> text(i, "jcdId").equals(id(jcd)) && num(i, "zgStatus") > 0 && text(i, "time").startsWith(prefix))) {
            JsonObject row = fields("dataId", i.get("dataId").getAsInt());
            row.addProperty("type", 1);
            row.addProperty("oddNumStr", "整改 ZG" + num(i, "oddNum"));
            row.addProperty("score", num(i, "score"));
            row.addProperty("desc", text(i, "desc"));
            row.addProperty("name", realName(s, text(i, "userId")));
            row.addProperty("timeStr", text(i, "time"));
            row.addProperty("address", text(i, "locationAddress"));
            row.addProperty("status", num(i, "zgStatus") == 2 ? 1 : 0);
            row.addProperty("isAllowZg", 1);
            handled(s, row, i, "zgTime");
            JsonArray weifan = new JsonArray();
            for (JsonElement nid : i.getAsJsonArray("normalIds")) {
                JsonObject n = s.find("normals", "dataId", nid.getAsString());
                if (n != null) {
                    JsonObject w = new JsonObject();
                    w.addProperty("title", text(s.find("normals", "dataId", text(n, "parentId")), "name"));
                    w.addProperty("name", text(n, "name"));
                    w.addProperty("desc", text(n, "desc"));
                    weifan.add(w);
                }
            }
            row.add("weifanList", weifan);
            rows.add(row);
        }
        for (JsonObject t : s.where("xcskComplaints", t -> text(t, "jcdId").equals(id(jcd)) && text(t, "time").startsWith(prefix))) {
            JsonObject row = fields("dataId", t.get("dataId").getAsInt());
            row.addProperty("type", 2);
            row.addProperty("tsType", num(t, "status") == 3 ? 1 : 0);
            row.addProperty("oddNumStr", "投诉 TS" + num(t, "oddNum"));
            row.addProperty("typeName", complaintType(s, t));
            row.addProperty("desc", text(t, "desc"));
            row.addProperty("name", text(t, "name"));
            row.addProperty("timeStr", text(t, "time"));
            row.addProperty("address", text(t, "address"));
            row.addProperty("status", num(t, "status") == 1 ? 0 : 1);
            row.addProperty("isAllowZg", num(t, "status") == 1 ? 1 : 0);
            handled(s, row, t, "zgTime");
            row.add("callList", calls(s, t));
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject x) -> text(x, "timeStr")).reversed());
        JsonObject reply = page("dataList", rows, r);
        reply.addProperty("sum", rows.size());
        reply.addProperty("tips", "");
        reply.addProperty("dateQuery", prefix);
        reply.addProperty("dateShow", month.format(DateTimeFormatter.ofPattern("yyyy年MM月")));
        return reply;
    }

    /** The handling of a rectification or complaint: who, when, where, the note and the photos. */
    private static void handled(Store s, JsonObject row, JsonObject record, String timeField) {
        row.addProperty("zgName", num(record, "zgUserId") == 0 ? "" : realName(s, text(record, "zgUserId")));
        row.addProperty("zgTimeStr", text(record, timeField));
        row.addProperty("zgDesc", text(record, "zgDesc"));
        row.addProperty("zgAddress", text(record, "zgAddress"));
        row.add("imgList", images(s, record.getAsJsonArray("imgs")));
        row.add("imgList2", images(s, record.getAsJsonArray("zgImgs")));
    }

    /** callMobile: calls the cleaners of the checkpoint dataId's area; the call is kept. */
    private static Object callMobile(Store s, Request r, JsonObject user) {
        JsonObject jcd = s.find("jcds", "dataId", r.param("dataId"));
        if (jcd == null) {
            return Reply.fail("检查点不存在");
        }
        JsonObject area = s.find("gangweis", "dataId", text(jcd, "gwId"));
        JsonArray called = area == null || !area.has("userIds") ? new JsonArray() : area.getAsJsonArray("userIds");
        if (called.size() == 0) {
            return Reply.fail("该区域暂未安排保洁人员");
        }
        List<String> names = new ArrayList<>();
        called.forEach(u -> names.add(realName(s, u.getAsString())));
        JsonObject call = fields("jcdId", jcd.get("dataId").getAsInt());
        call.add("deptId", jcd.get("deptId"));
        call.add("userId", user.get("dataId"));
        call.add("calledIds", called);
        call.addProperty("time", LocalDateTime.now().format(TIME));
        s.insert("cleanerCalls", call);
        JsonObject reply = Reply.ok();
        reply.addProperty("msg", "已呼叫：" + String.join("、", names));
        return reply;
    }

    /** The calls made on a complaint's checkpoint since it came in, as the call list rows (title, name, desc). */
    private static JsonArray calls(Store s, JsonObject complaint) {
        JsonArray rows = new JsonArray();
        for (JsonObject c : s.where("cleanerCalls", c -> text(c, "jcdId").equals(text(complaint, "jcdId")) && !text(complaint, "jcdId").isEmpty()
                && text(c, "time").compareTo(text(complaint, "time")) >= 0)) {
            List<String> names = new ArrayList<>();
            c.getAsJsonArray("calledIds").forEach(u -> names.add(realName(s, u.getAsString())));
            JsonObject row = new JsonObject();
            row.addProperty("title", text(c, "time"));
            row.addProperty("name", realName(s, text(c, "userId")));
            row.addProperty("desc", "呼叫了" + String.join("、", names));
            rows.add(row);
        }
        return rows;
    }

    // ---------------------------------------------------------------- work registration

    /**
     * zuoyeDetailQry: type 2, the registration form of a scanned checkpoint (dataId: the QR code's codeId, or the
     * checkpoint itself) with today's registrations; success carries an empty msg. Type 1, one registration.
     */
    private static Object zuoyeDetailQry(Store s, Request r, JsonObject user) {
        if (r.param("type").equals("1")) {
            JsonObject z = s.find("zuoyes", "dataId", r.param("dataId"));
            if (z == null) {
                return Reply.fail("作业登记不存在");
            }
            JsonObject jcd = s.find("jcds", "dataId", text(z, "jcdId"));
            JsonObject f = place(s, jcd);
            f.addProperty("name", realName(s, text(z, "userId")));
            f.addProperty("timeStr", text(z, "time"));
            f.addProperty("address", text(z, "locationAddress"));
            f.addProperty("desc", text(z, "desc"));
            f.addProperty("isShowImg", 1);
            f.add("imgList", images(s, z.getAsJsonArray("imgs")));
            f.add("dataList", registrationRows(s, zuoyes(s, id(jcd), text(z, "time").substring(0, 10))));
            return Reply.ok(f);
        }
        JsonObject jcd = scanned(s, r.param("dataId"));
        if (jcd == null) {
            return Reply.fail("非作业登记二维码");
        }
        if (freqs(s, id(jcd), 2).isEmpty()) {
            return Reply.fail("该检查点未开启作业登记");
        }
        JsonObject f = place(s, jcd);
        JsonObject rule = s.find("zuoyeRules", "jcdId", id(jcd));
        f.addProperty("msg", "");
        f.add("dataId", jcd.get("dataId"));
        f.addProperty("isShowDesc", rule == null ? 1 : num(rule, "isShowDesc"));
        f.addProperty("isMustDesc", rule == null ? 0 : num(rule, "isMustDesc"));
        f.add("dataList", registrationRows(s, zuoyes(s, id(jcd), LocalDate.now().format(DAY))));
        return Reply.ok(f);
    }

    /**
     * addZuoye: a registration of work done at checkpoint dataId, with at least one photo (file1..file9), the note
     * (required where the checkpoint's rule says so) and the place.
     */
    private static Object addZuoye(Store s, Request r, JsonObject user) {
        JsonObject jcd = s.find("jcds", "dataId", r.param("dataId"));
        if (jcd == null) {
            return Reply.fail("检查点不存在");
        }
        if (freqs(s, id(jcd), 2).isEmpty()) {
            return Reply.fail("该检查点未开启作业登记");
        }
        JsonArray imgs = photos(r);
        if (imgs.size() == 0) {
            return Reply.fail("请上传照片");
        }
        JsonObject rule = s.find("zuoyeRules", "jcdId", id(jcd));
        if (rule != null && num(rule, "isShowDesc") == 1 && num(rule, "isMustDesc") == 1 && r.param("desc").trim().isEmpty()) {
            return Reply.fail("请输入作业登记说明");
        }
        LocalDateTime now = LocalDateTime.now();
        JsonObject z = fields("jcdId", jcd.get("dataId").getAsInt());
        z.add("gwId", jcd.get("gwId"));
        z.add("deptId", jcd.get("deptId"));
        z.add("userId", user.get("dataId"));
        z.addProperty("desc", r.param("desc").trim());
        z.addProperty("lat", r.param("lat"));
        z.addProperty("lon", r.param("lon"));
        z.addProperty("locationAddress", r.param("locationAddress"));
        z.add("imgs", imgs);
        z.addProperty("time", now.format(TIME));
        return Reply.ok(fields("dataId", s.insert("zuoyes", z).get("dataId").getAsInt()));
    }

    /** zuoyeListQry: the user's registrations of today, newest first. */
    private static Object zuoyeListQry(Store s, JsonObject user) {
        LocalDate today = LocalDate.now();
        String dayStr = today.format(DAY);
        List<JsonObject> mine = s.where("zuoyes", z -> text(z, "userId").equals(id(user)) && text(z, "time").startsWith(dayStr));
        mine.sort(Comparator.comparing((JsonObject z) -> text(z, "time")).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject z : mine) {
            JsonObject jcd = s.find("jcds", "dataId", text(z, "jcdId"));
            JsonObject row = fields("dataId", z.get("dataId").getAsInt());
            row.addProperty("name", areaName(s, jcd) + "  " + text(jcd, "name"));
            row.addProperty("timeStr", text(z, "time").substring(11));
            row.addProperty("desc", text(z, "desc"));
            rows.add(row);
        }
        JsonObject reply = Reply.ok("dataList", rows);
        reply.addProperty("dateShow", dayShow(today));
        return reply;
    }

    /**
     * zuoyeRecordListQry: a month (dateQuery, this month when empty) of registrations at the checkpoints of the
     * user's projects: a row per checkpoint with a cell per day (the count, "-" for none, "" for days to come).
     */
    private static Object zuoyeRecordListQry(Store s, Request r, JsonObject user) {
        YearMonth month = parseMonth(r.param("dateQuery"));
        if (month == null) {
            return Reply.fail("月份不正确");
        }
        JsonArray depts = CoreEndpoints.deptIds(user);
        List<JsonObject> points = s.where("jcds", j -> depts.contains(j.get("deptId")) && !freqs(s, id(j), 2).isEmpty());
        points.sort(Comparator.comparing((JsonObject j) -> text(j, "deptId")).thenComparing(j -> areaName(s, j)).thenComparingInt(j -> num(j, "sort")));
        LocalDate today = LocalDate.now();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject j : points) {
            JsonObject row = fields("dataId", j.get("dataId").getAsInt());
            row.addProperty("name", areaName(s, j) + " " + text(j, "name"));
            JsonArray days = new JsonArray();
            for (int d = 1; d <= month.lengthOfMonth(); d++) {
                LocalDate date = month.atDay(d);
                int n = zuoyes(s, id(j), date.format(DAY)).size();
                JsonObject cell = fields("dataId", j.get("dataId").getAsInt());
                cell.addProperty("name", date.format(DAY));
                cell.addProperty("desc", n > 0 ? String.valueOf(n) : date.isAfter(today) ? "" : "-");
                days.add(cell);
            }
            row.add("dataList", days);
            rows.add(row);
        }
        JsonArray header = new JsonArray();
        for (int d = 1; d <= month.lengthOfMonth(); d++) {
            JsonObject h = fields("dataId", d);
            h.addProperty("name", String.valueOf(d));
            header.add(h);
        }
        JsonObject reply = Reply.ok("dataList", rows);
        reply.add("dateList", header);
        reply.addProperty("dateQuery", month.format(MONTH));
        reply.addProperty("dateShow", month.format(DateTimeFormatter.ofPattern("yyyy年MM月")));
        return reply;
    }

    /** zuoyeRecordQry: the checkpoint dataId on the day dateQuery: its registration times due and who registered. */
    private static Object zuoyeRecordQry(Store s, Request r) {
        JsonObject jcd = s.find("jcds", "dataId", r.param("dataId"));
        if (jcd == null) {
            return Reply.fail("检查点不存在");
        }
        LocalDate day = parseDay(r.param("dateQuery"));
        if (day == null) {
            return Reply.fail("日期不正确");
        }
        JsonObject f = place(s, jcd);
        JsonArray due = new JsonArray();
        for (JsonObject fr : freqs(s, id(jcd), 2)) {
            JsonObject row = new JsonObject();
            row.addProperty("name", "应登记" + num(fr, "sum") + "次");
            row.addProperty("timeStr", text(fr, "times"));
            row.addProperty("desc", "");
            due.add(row);
        }
        f.add("dataList", due);
        JsonArray users = new JsonArray();
        for (JsonObject z : zuoyes(s, id(jcd), day.format(DAY))) {
            JsonObject u = s.find("users", "dataId", text(z, "userId"));
            JsonObject row = fields("dataId", z.get("dataId").getAsInt());
            row.addProperty("realName", text(u, "realName"));
            row.addProperty("sex", num(u, "sex"));
            row.addProperty("avatarUrl", "");
            row.addProperty("timeStr", text(z, "time"));
            row.addProperty("desc", text(z, "desc"));
            users.add(row);
        }
        f.add("userList", users);
        return Reply.ok(f);
    }

    private static JsonObject scanned(Store s, String code) {
        if (code.isEmpty() || code.equals("0")) {
            return null;
        }
        JsonObject jcd = s.find("jcds", "codeId", code);
        return jcd != null ? jcd : s.find("jcds", "dataId", code);
    }

    private static JsonObject place(Store s, JsonObject jcd) {
        JsonObject f = new JsonObject();
        f.addProperty("gwName", areaName(s, jcd));
        f.addProperty("jcdName", text(jcd, "name"));
        return f;
    }

    private static JsonArray registrationRows(Store s, List<JsonObject> done) {
        JsonArray rows = new JsonArray();
        for (JsonObject z : done) {
            JsonObject row = fields("dataId", z.get("dataId").getAsInt());
            row.addProperty("name", realName(s, text(z, "userId")));
            row.addProperty("timeStr", text(z, "time"));
            row.addProperty("desc", text(z, "desc"));
            rows.add(row);
        }
        return rows;
    }

    private static List<JsonObject> zuoyes(Store s, String jcdId, String day) {
        List<JsonObject> list = s.where("zuoyes", z -> text(z, "jcdId").equals(jcdId) && text(z, "time").startsWith(day));
        list.sort(Comparator.comparing((JsonObject z) -> text(z, "time")));
        return list;
    }

    private static List<JsonObject> freqs(Store s, String jcdId, int opType) {
        return s.where("jcdFreqs", f -> text(f, "jcdId").equals(jcdId) && num(f, "opType") == opType);
    }

    private static int due(Store s, String jcdId, int opType) {
        return freqs(s, jcdId, opType).stream().mapToInt(f -> num(f, "sum")).sum();
    }

    private static String areaName(Store s, JsonObject jcd) {
        return text(s.find("gangweis", "dataId", text(jcd, "gwId")), "name");
    }

    // ---------------------------------------------------------------- complaints

    /**
     * tousuListQry: a month (dateQuery, this month when empty) of the project deptId's complaints, newest first,
     * by complaint type (type, 0 all) and status (1 waiting, 2 rectified, 3 invalid; 0 all).
     */
    private static Object tousuListQry(Store s, Request r, JsonObject user) {
        String deptId = r.param("deptId");
        YearMonth month = parseMonth(r.param("dateQuery"));
        if (month == null) {
            return Reply.fail("月份不正确");
        }
        String prefix = month.format(MONTH);
        int type = r.intParam("type", 0);
        int status = r.intParam("status", 0);
        List<JsonObject> chosen = s.where("xcskComplaints", t -> text(t, "deptId").equals(deptId) && text(t, "time").startsWith(prefix)
                && (type == 0 || num(t, "typeId") == type) && (status == 0 || num(t, "status") == status));
        chosen.sort(Comparator.comparing((JsonObject t) -> text(t, "time")).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : chosen) {
            JsonObject row = fields("dataId", t.get("dataId").getAsInt());
            row.addProperty("oddNum", num(t, "oddNum"));
            row.addProperty("status", num(t, "status"));
            row.addProperty("statusStr", statusStr(t));
            row.addProperty("desc", text(t, "desc"));
            row.addProperty("address", text(t, "address"));
            row.addProperty("typeName", complaintType(s, t));
            row.addProperty("name", text(t, "name"));
            row.addProperty("timeStr", text(t, "time"));
            row.add("imgList", images(s, t.getAsJsonArray("imgs")));
            rows.add(row);
        }
        JsonObject reply = page("dataList", rows, r);
        JsonArray types = new JsonArray();
        JsonObject all = fields("dataId", 0);
        all.addProperty("name", "全部类型");
        types.add(all);
        for (JsonObject t : s.list("xcskComplaintTypes")) {
            JsonObject row = fields("dataId", t.get("dataId").getAsInt());
            row.addProperty("name", text(t, "name"));
            types.add(row);
        }
        reply.add("typeList", types);
        reply.add("statusList", options(new String[]{"全部状态", "待处理", "已整改", "无效投诉"}));
        reply.addProperty("dateQuery", prefix);
        reply.addProperty("dateShow", month.format(DateTimeFormatter.ofPattern("yyyy年MM月")));
        return reply;
    }

    /** tousuDetail: a complaint with its photos, the calls made on it and its handling. */
    private static Object tousuDetail(Store s, Request r, JsonObject user) {
        JsonObject t = s.find("xcskComplaints", "dataId", r.param("dataId"));
        if (t == null) {
            return Reply.fail("投诉不存在");
        }
        JsonObject f = new JsonObject();
        f.addProperty("oddNum", num(t, "oddNum"));
        f.addProperty("typeName", complaintType(s, t));
        f.addProperty("name", text(t, "name"));
        f.addProperty("timeStr", text(t, "time"));
        f.addProperty("desc", text(t, "desc"));
        f.addProperty("status", num(t, "status"));
        f.addProperty("isShowImg", 1);
        f.add("imgList", images(s, t.getAsJsonArray("imgs")));
        f.addProperty("zgName", num(t, "zgUserId") == 0 ? "" : realName(s, text(t, "zgUserId")));
        f.addProperty("zgTimeStr", text(t, "zgTime"));
        f.addProperty("zgDesc", text(t, "zgDesc"));
        f.addProperty("gpsAddress", text(t, "zgAddress"));
        f.add("imgList2", images(s, t.getAsJsonArray("zgImgs")));
        f.add("callList", calls(s, t));
        return Reply.ok(f);
    }

    /**
     * tousuHandle: the handling of a waiting complaint: type 2 a rectification (photos required), type 1 found
     * invalid; who, when, where and the note are kept.
     */
    private static Object tousuHandle(Store s, Request r, JsonObject user) {
        JsonObject t = s.find("xcskComplaints", "dataId", r.param("dataId"));
        if (t == null) {
            return Reply.fail("投诉不存在");
        }
        if (num(t, "status") != 1) {
            return Reply.fail("该投诉已处理");
        }
        int type = r.intParam("type", 0);
        if (type != 1 && type != 2) {
            return Reply.fail("未知的处理方式");
        }
        JsonArray imgs = photos(r);
        if (type == 2 && imgs.size() == 0) {
            return Reply.fail("请上传整改后的照片");
        }
        JsonObject change = fields("status", type == 2 ? 2 : 3);
        change.add("zgUserId", user.get("dataId"));
        change.addProperty("zgTime", LocalDateTime.now().format(TIME));
        change.addProperty("zgDesc", r.param("desc").trim());
        change.addProperty("zgAddress", r.param("locationAddress"));
        change.addProperty("zgLat", r.param("lat"));
        change.addProperty("zgLon", r.param("lon"));
        change.add("zgImgs", imgs);
        s.update("xcskComplaints", id(t), change);
        return Reply.ok();
    }

    private static String statusStr(JsonObject t) {
        switch (num(t, "status")) {
            case 1:
                return "待处理";
            case 2:
                return "已整改";
            default:
                return "无效投诉";
        }
    }

    private static String complaintType(Store s, JsonObject t) {
        return text(s.find("xcskComplaintTypes", "dataId", text(t, "typeId")), "name");
    }

    // ---------------------------------------------------------------- helpers

    /** The kept names of the photos of a multipart request (parts file1, file2, ...). */
    private static JsonArray photos(Request r) {
        JsonArray imgs = new JsonArray();
        r.files().forEach((part, kept) -> {
            if (part.startsWith("file")) {
                imgs.add(kept);
            }
        });
        return imgs;
    }

    /** Photo rows {img1: address} of kept file names, served from the stand-in's /files/. */
    private static JsonArray images(Store s, JsonArray names) {
        JsonArray rows = new JsonArray();
        if (names != null) {
            for (JsonElement name : names) {
                JsonObject img = new JsonObject();
                img.addProperty("img1", "http://server.example/files/" + name.getAsString());
                rows.add(img);
            }
        }
        return rows;
    }

    private static JsonObject page(String field, List<JsonObject> rows, Request r) {
        int size = Math.max(1, r.intParam("pageSize", 20));
        int page = Math.max(1, r.intParam("currentPage", 1));
        JsonObject reply = Reply.ok(field, rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size)));
        reply.addProperty("pageCount", (rows.size() + size - 1) / size);
        reply.addProperty("currentPage", page);
        return reply;
    }

    /** Choices {dataId i, name} of a filter, the first (0) meaning all. */
    private static JsonArray options(String[] names) {
        JsonArray rows = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            JsonObject row = fields("dataId", i);
            row.addProperty("name", names[i]);
            rows.add(row);
        }
        return rows;
    }

    private static LocalDate parseDay(String text) {
        if (text.trim().isEmpty()) {
            return LocalDate.now();
        }
        try {
            return LocalDate.parse(text.trim(), DAY);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static YearMonth parseMonth(String text) {
        if (text.trim().isEmpty() || text.trim().equals("null")) {
            return YearMonth.now();
        }
        try {
            return YearMonth.parse(text.trim().substring(0, Math.min(7, text.trim().length())), MONTH);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static String dayShow(LocalDate day) {
        return day.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")) + " 周" + WEEK[day.getDayOfWeek().getValue() - 1];
    }

    private static String realName(Store s, String userId) {
        return text(s.find("users", "dataId", userId), "realName");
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
}
