/*
 * Exercises the training hub, its courses and its exams against the stub server. The tests log in
 * and open screens from the OA grid or by intent, then check the screens together with the store's
 * lists: peixunWatches for course openings, kaoShiResults for handed-in papers and peixunCourses
 * for the course list. plan() inserts an exam plan of paper 80301 for user 1001. mine() reads that
 * user's watch records for one course. readAll turns a read failure into a test failure. One test
 * drives the marked-sheet adapter directly, with no screen.
 */
package com.ixrobex.wywsgl.presentation.ui.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.TopicItems;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.ProjectSteps;
import com.ixrobex.wywsgl.presentation.ui.ReportSteps;
import com.ixrobex.wywsgl.presentation.ui.TrainingSteps;
import com.ixrobex.wywsgl.presentation.ui.train.Binder.ExamDetilsAdapter;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Study training courses and take online exams: from the training screen that the OA grid's "培训考试"
 * opens (TrainMainActivity), its courses (TrainDetailsActivity, VideoPlayActivity, CommonWebViewActivity) and
 * exams (ExamedActivity, ExamingActivity, ExamDetailsActivity).
 */
public class TrainJobTest extends AppTestBase {

    /** The OA grid → a video course → its player; the seconds watched reach the server and the course's watch list. */
    @Test
    public void aVideoCourseIsWatchedAndTheTimeKept() throws InterruptedException {
        MainActivity main = ReportSteps.logInToMain("100001", "123456");
        TrainMainActivity train = ReportSteps.openFromGrid(main, R.id.f_1_gv_2, "培训考试");
        // The training hub reuses the recycler_tousu id for its course list.
        View course = TrainingSteps.recyclerRow(train.findViewById(R.id.recycler_tousu), "大堂地面清洁流程");
        course.findViewById(R.id.ly_base_1).performClick();
        TrainDetailsActivity details = AppTestBase.open(Await.startedActivity());
        Await.until("the course's details", () -> "大堂地面清洁流程".equals(ProjectSteps.text(details, R.id.tv_name)));
        assertEquals("关联试卷：保洁岗位基础考试", ProjectSteps.text(details, R.id.tv_kaoJuanName));
        assertEquals(View.VISIBLE, details.findViewById(R.id.ly_video).getVisibility());
        // The count is taken first so that the check expects exactly one new watch record,
        // whatever earlier tests or seed data left.
        int watchesBefore = mine(80101).size();

        details.findViewById(R.id.ly_video).performClick();
        Intent toPlayer = Await.startedActivity();
        // The player receives the course file's URL as served under /files/.
        assertTrue(toPlayer.getStringExtra("videoUrl").endsWith("/files/lobby_cleaning.mp4"));
        VideoPlayActivity player = AppTestBase.open(toPlayer);
        // This is a real sleep rather than a Robolectric clock advance, because the player counts
        // wall-clock time. At 2.2 s the report should fall between 2 and 4 seconds.
        Thread.sleep(2200); // the player measures wall-clock seconds
        // Back does not close the player at once. It reports the time watched, and the screen
        // finishes only after that, hence the wait.
        player.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Await.until("the player to close once the time is reported", player::isFinishing);

        List<JsonObject> watches = mine(80101);
        assertEquals(watchesBefore + 1, watches.size());
        // The last matching record is taken as the one just made.
        int seconds = watches.get(watches.size() - 1).get("seconds").getAsInt();
        // The upper bound of 4 leaves room for rounding and for the delay between the sleep and
        // the report.
        assertTrue("seconds watched: " + seconds, seconds >= 2 && seconds <= 4);
        // A fresh details screen is opened so that its watch list is loaded again, including the
        // new record.
        TrainDetailsActivity again = AppTestBase.open(new Intent(RuntimeEnvironment.getApplication(), TrainDetailsActivity.class)
                .putExtra("type", 1).putExtra("dataId", 80101));
        // A watch row reads minutes then seconds. For example, 3 seconds appears as 观看0分3秒.
        assertNotNull(TrainingSteps.listRow(again.findViewById(R.id.lv_watch), "观看0分" + seconds + "秒"));
    }

    /** A document course's file is fetched from the server and opened in the web view; the opening is kept. */
    @Test
    public void aDocumentIsDownloadedAndOpened() {
        ProjectSteps.logInToMain();
        TrainDetailsActivity details = AppTestBase.open(new Intent(RuntimeEnvironment.getApplication(), TrainDetailsActivity.class)
                .putExtra("type", 1).putExtra("dataId", 80102));
        Await.until("the document's name", () -> ProjectSteps.text(details, R.id.tv_fileName).equals("cleaner_safety.html"));
        // Opening a document also makes a watch record, so the count is taken before the tap.
        int before = mine(80102).size();

        details.findViewById(R.id.ly_fileType).performClick();
        Intent toViewer = Await.startedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), toViewer.getComponent().getClassName());
        assertTrue(toViewer.getBooleanExtra("isOpenFile", false));
        CommonWebViewActivity viewer = AppTestBase.open(toViewer);
        assertFalse(viewer.isFinishing());
        // The url extra is read as a local path. When it does not name a file, its parent must, so
        // either form passes.
        File opened = new File(toViewer.getStringExtra("url"));
        File file = opened.isFile() ? opened : opened.getParentFile();
        assertTrue(file.isFile());
        assertTrue(new String(readAll(file)).contains("清洁剂安全使用手册"));
        // The opening is recorded asynchronously, so the test waits for exactly one more record.
        Await.until("the opening kept", () -> mine(80102).size() == before + 1);
        // The new record sits at the old count's index, and a document opening is kept with 0
        // seconds.
        assertEquals(0, mine(80102).get(before).get("seconds").getAsInt());
    }

    /**
     * The exam tab's tip → the papers waiting → the exam answered question by question and handed in → marked
     * by the server (one right, one wrong) → the exam record and its details.
     */
    @Test
    public void aSetExamIsAnsweredMarkedAndItsResultShown() throws InterruptedException {
        // A deadline far in the future keeps the plan open, and the deadline text later picks this
        // plan's paper out of the waiting list.
        JsonObject plan = plan("2099-01-15");
        MainActivity main = ReportSteps.logInToMain("100001", "123456");
        TrainMainActivity train = ReportSteps.openFromGrid(main, R.id.f_1_gv_2, "培训考试");
        train.findViewById(R.id.btn_kaoshi).performClick();
        TextView tip = train.findViewById(R.id.tv_kaoshi_tip);
        // The tip appears only once the papers waiting have been counted, so the test waits for it
        // to show and mention 待考.
        Await.until("the tip of papers waiting", () -> tip.getVisibility() == View.VISIBLE && tip.getText().toString().contains("待考"));
        tip.performClick();
        ExamedActivity waiting = AppTestBase.open(Await.startedActivity());
        AdapterView<?> papers = waiting.findViewById(R.id.lv_data);
        String deadline = "截止：" + plan.get("deadline").getAsString();
        Await.until("the set paper", () -> ProjectSteps.position(papers, deadline) >= 0);
        ProjectSteps.tapItem(papers, ProjectSteps.position(papers, deadline));
        Intent toExam = Await.startedActivity();
        // The exam screen receives the plan's dataId as planId, which ties the handed-in sheet to
        // this plan.
        assertEquals(plan.get("dataId").getAsInt(), toExam.getIntExtra("planId", 0));
        ExamingActivity exam = AppTestBase.open(toExam);

        AdapterView<?> options = exam.findViewById(R.id.lv_option);
        // The header shows the question number, its points and its kind. Question 1 is a single
        // choice worth 40 points, and question 2 a multiple choice worth 60.
        Await.until("the first question", () -> ProjectSteps.text(exam, R.id.tv_exam_numStr).equals("第1题（40分）（单选）"));
        // B is question 1's right answer: this answer alone scores 40.
        ProjectSteps.tapItem(options, ProjectSteps.position(options, "B. 摆放防滑警示牌"));
        exam.findViewById(R.id.btn_down).performClick();
        assertEquals("第2题（60分）（多选）", ProjectSteps.text(exam, R.id.tv_exam_numStr));
        ProjectSteps.tapItem(options, ProjectSteps.position(options, "A. 洁厕灵（酸性）"));
        // A and B are chosen for question 2, whose right answer is A,C, so the question earns
        // nothing and the total is 40 of 100.
        ProjectSteps.tapItem(options, ProjectSteps.position(options, "B. 清水"));
        // On the last question the next button hands the paper in, after the yes of the confirm
        // dialog.
        exam.findViewById(R.id.btn_down).performClick();
        TrainingSteps.yes();
        ProjectSteps.awaitToast("提交成功！");
        assertTrue(exam.isFinishing());
        // Handing in finishes the exam screen and also the waiting list it came from.
        assertTrue(waiting.isFinishing());

        JsonObject sheet = server.store().find("kaoShiResults", "planId", plan.get("dataId").getAsString());
        assertEquals(40, sheet.get("userScore").getAsInt());
        Intent toRecords = Await.startedActivity();
        // After handing in, the app opens the hub with type 3, the exam records.
        assertEquals(3, toRecords.getIntExtra("type", 0));
        TrainMainActivity records = AppTestBase.open(toRecords);
        RecyclerView list = records.findViewById(R.id.recycler_tousu);
        View row = TrainingSteps.recyclerRow(list, "40分");
        assertTrue(TrainingSteps.texts(row).contains(sheet.get("time").getAsString()));
        // This waits a second and drains the main looper, so that any later reply to the records
        // screen's opening lands before the count is checked.
        Thread.sleep(1000); // any other answer to the opening comes in meanwhile
        shadowOf(Looper.getMainLooper()).idle();
        // The first 7 characters of the time are its yyyy-MM month. The records list must hold
        // exactly this user's results of that month.
        String month = sheet.get("time").getAsString().substring(0, 7);
        assertEquals(server.store().where("kaoShiResults", x -> x.get("userId").getAsInt() == 1001
                && x.get("time").getAsString().startsWith(month)).size(), list.getAdapter().getItemCount());
        row.findViewById(R.id.ly_base_3_2).performClick();
        ExamDetailsActivity result = AppTestBase.open(Await.startedActivity());
        Await.until("the marked sheet", () -> ProjectSteps.text(result, R.id.tv_userScore).equals("40分"));
        View second = TrainingSteps.listRow(result.findViewById(R.id.lv_topic), "第2题");
        // The details show the sheet's own answer next to the right one for the question marked
        // wrong.
        assertTrue(TrainingSteps.texts(second).contains("你的答案：A,B"));
        assertTrue(TrainingSteps.texts(second).contains("正确答案：A,C"));
    }

    /** Exam rules: a question left unanswered stops the exam before anything is sent; a paper handed in can't be sat again under its plan. */
    @Test
    public void anUnansweredQuestionIsRefusedAndAPlanIsSatOnce() {
        JsonObject plan = plan("2099-02-01");
        ProjectSteps.logInToMain();
        ExamingActivity exam = AppTestBase.open(new Intent(RuntimeEnvironment.getApplication(), ExamingActivity.class)
                .putExtra("dataId", 80301).putExtra("planId", plan.get("dataId").getAsInt()).putExtra("isShow", 0));
        AdapterView<?> options = exam.findViewById(R.id.lv_option);
        Await.until("the first question", () -> ProjectSteps.text(exam, R.id.tv_exam_numStr).startsWith("第1题"));
        // Next on an unanswered question is refused, and the header stays on question 1.
        exam.findViewById(R.id.btn_down).performClick();
        ProjectSteps.awaitToast("请先对本题作答");
        assertEquals("第1题（40分）（单选）", ProjectSteps.text(exam, R.id.tv_exam_numStr));

        ProjectSteps.tapItem(options, ProjectSteps.position(options, "B. 摆放防滑警示牌"));
        exam.findViewById(R.id.btn_down).performClick();
        // The first tap moves on to question 2. The second tap, on the last question still
        // unanswered, is refused before any confirm dialog appears and before anything is sent.
        exam.findViewById(R.id.btn_down).performClick();
        ProjectSteps.awaitToast("请先对本题作答");
        assertNull(TrainingSteps.selfDialog());
        assertNull(server.store().find("kaoShiResults", "planId", plan.get("dataId").getAsString()));

        ProjectSteps.tapItem(options, ProjectSteps.position(options, "A. 洁厕灵（酸性）"));
        ProjectSteps.tapItem(options, ProjectSteps.position(options, "C. 84消毒液（含氯）"));
        exam.findViewById(R.id.btn_down).performClick();
        TrainingSteps.yes();
        ProjectSteps.awaitToast("提交成功！");
        // Both right answers give 40 plus 60, so the stored score is 100.
        assertEquals(100, server.store().find("kaoShiResults", "planId", plan.get("dataId").getAsString()).get("userScore").getAsInt());

        // The same plan is opened again. The server refuses a second sitting, and no question is
        // shown.
        ExamingActivity again = AppTestBase.open(new Intent(RuntimeEnvironment.getApplication(), ExamingActivity.class)
                .putExtra("dataId", 80301).putExtra("planId", plan.get("dataId").getAsInt()).putExtra("isShow", 0));
        ProjectSteps.awaitToast("该考试已交卷");
        assertEquals("", ProjectSteps.text(again, R.id.tv_exam_numStr));
    }

    /** In the marked sheet, a question without options drawn in a row that showed another question's options shows none. */
    @Test
    public void aQuestionWithoutOptionsShowsNoneInAReusedRow() {
        // Gson's lenient parsing accepts the single-quoted, unquoted-key JSON. The second topic
        // has no list, so its options stay null.
        List<TopicItems> topics = Arrays.asList(
                new Gson().fromJson("{numStr:'第1题',list:[{name:'A. 清水'},{name:'B. 84消毒液'}]}", TopicItems.class),
                new Gson().fromJson("{numStr:'第2题'}", TopicItems.class));
        ExamDetilsAdapter adapter = new ExamDetilsAdapter(RuntimeEnvironment.getApplication(), topics);
        ListView parent = new ListView(RuntimeEnvironment.getApplication());
        // With no convertView the adapter makes a new row, whose options list holds the first
        // topic's two options.
        View row = adapter.getView(0, null, parent);
        AdapterView<?> options = row.findViewById(R.id.lv_option);
        assertEquals(2, options.getAdapter().getCount());

        // Passing the same row back as convertView makes the adapter reuse it for the optionless
        // topic.
        adapter.getView(1, row, parent);

        // The check accepts either a removed adapter or an empty one.
        assertEquals(0, options.getAdapter() == null ? 0 : options.getAdapter().getCount());
    }

    /** Two words typed quickly send two searches at once; the courses show the match once, not once per reply. */
    @Test
    public void quickTypingListsTheMatchOnce() {
        ProjectSteps.logInToMain();
        TrainMainActivity train = AppTestBase.open(new Intent(RuntimeEnvironment.getApplication(), TrainMainActivity.class));
        RecyclerView courses = train.findViewById(R.id.recycler_tousu);
        TrainingSteps.recyclerRow(courses, "大堂地面清洁流程");
        // A one-element array lets the anonymous observer increment a count that the test can then
        // read.
        int[] replies = {0};
        courses.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                replies[0]++;
            }
        });

        TextView keyword = train.findViewById(R.id.ed_search);
        keyword.setText("大堂");
        // Two quick edits each start a search, so two replies are in flight at the same time.
        keyword.setText("大堂地面");

        // Only the last keyword's reply is shown; a second later no earlier reply has followed it.
        Await.until("the reply", () -> replies[0] >= 1);
        long later = System.currentTimeMillis() + 1000;
        // This waits one more wall-clock second, in which a late reply to the first keyword could
        // still arrive.
        Await.until("a second", () -> System.currentTimeMillis() > later);
        assertEquals(1, replies[0]);
        // The list holds the single match once, not once for each reply.
        assertEquals(1, courses.getAdapter().getItemCount());
    }

    /** Deleting the search text down to nothing lists all the company's courses again, as the clear icon does. */
    @Test
    public void emptyingTheSearchListsEveryCourseAgain() {
        ProjectSteps.logInToMain();
        TrainMainActivity train = AppTestBase.open(new Intent(RuntimeEnvironment.getApplication(), TrainMainActivity.class));
        RecyclerView courses = train.findViewById(R.id.recycler_tousu);
        TrainingSteps.recyclerRow(courses, "大堂地面清洁流程");
        TextView keyword = train.findViewById(R.id.ed_search);
        // The single character 大 narrows the list to one course before it is cleared.
        keyword.setText("大");
        Await.until("the one match", () -> courses.getAdapter().getItemCount() == 1);

        keyword.setText("");

        int all;
        synchronized (server.store()) {
            // The expected count is read from the store, as every course of company 1.
            all = server.store().where("peixunCourses", c -> c.get("companyId").getAsInt() == 1).size();
        }
        Await.until("every course", () -> courses.getAdapter().getItemCount() == all);
    }

    /** A search after a second page of courses was loaded lists its match from the first page. */
    @Test
    public void aSearchAfterASecondPageListsTheMatch() {
        List<JsonObject> added = new ArrayList<>();
        try {
            synchronized (server.store()) {
                // Twenty-two extra courses push company 1 past a page of 20, so a second page
                // exists.
                for (int i = 0; i < 22; i++) {
                    JsonObject c = new JsonObject();
                    c.addProperty("companyId", 1);
                    c.addProperty("typeId", 80011);
                    c.addProperty("name", "翻页课程" + i);
                    c.addProperty("fileType", 1);
                    c.addProperty("time", "2026-12-01");
                    // insert returns the record as stored, with its dataId, which the cleanup
                    // below needs.
                    added.add(server.store().insert("peixunCourses", c));
                }
            }
            int all;
            synchronized (server.store()) {
                all = server.store().where("peixunCourses", c -> c.get("companyId").getAsInt() == 1).size();
            }
            ProjectSteps.logInToMain();
            TrainMainActivity train = AppTestBase.open(new Intent(RuntimeEnvironment.getApplication(), TrainMainActivity.class));
            RecyclerView courses = train.findViewById(R.id.recycler_tousu);
            Await.until("the first page", () -> courses.getAdapter().getItemCount() == 20);
            // A 100000-pixel-tall layout binds every row of the first page, so the list is at its
            // end.
            courses.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
            courses.layout(0, 0, 1080, 100000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // A 1-pixel scroll fires the scroll listener that loads the next page, and stopScroll
            // ends the scroll at once.
            courses.smoothScrollBy(0, 1);
            courses.stopScroll();
            // The second page adds up to 20 more courses, hence the cap at 40.
            Await.until("the second page", () -> courses.getAdapter().getItemCount() == Math.min(all, 40));
            int[] replies = {0};
            courses.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    replies[0]++;
                }
            });

            ((TextView) train.findViewById(R.id.ed_search)).setText("大堂地面");

            Await.until("the reply", () -> replies[0] >= 1);
            // The search replaces both loaded pages with the one match, rather than adding it to
            // them.
            assertEquals(1, courses.getAdapter().getItemCount());
        } finally {
            // The extra courses are always removed, so that other tests count only the usual
            // courses of company 1.
            synchronized (server.store()) {
                for (JsonObject c : added) {
                    server.store().delete("peixunCourses", c.get("dataId").getAsInt());
                }
            }
        }
    }

    /** A plan of the seed paper for user 1001 with its own deadline. */
    private JsonObject plan(String deadline) {
        // Paper 80301 is the one whose two questions the exam tests answer.
        JsonObject p = new JsonObject();
        p.addProperty("kaoJuanId", 80301);
        JsonArray users = new JsonArray();
        users.add(1001);
        p.add("userIds", users);
        p.addProperty("deadline", deadline);
        synchronized (server.store()) {
            // insert returns the plan as stored, with the dataId that the tests pass as planId.
            return server.store().insert("kaoShiPlans", p);
        }
    }

    private List<JsonObject> mine(int courseId) {
        synchronized (server.store()) {
            // Only watch records of user 1001, the logged-in test user, for the given course are
            // counted.
            return server.store().where("peixunWatches", w -> w.get("userId").getAsInt() == 1001 && w.get("courseId").getAsInt() == courseId);
        }
    }

    private static byte[] readAll(File file) {
        try {
            // An IOException is rethrown as an AssertionError, so a missing file fails the test
            // instead of needing a throws clause.
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
