/*
 * Drives the expense-claim screens against the test server by clicking their views, then checks
 * what the screens show and what the store holds under "fees". Each test logs in through
 * ExamineSteps and opens the claim list from OA menu entry 13. From there it works the add,
 * detail, project-chooser and delete screens. startAdd must run before fillRow: it waits for the
 * add form to show its default project, and fillRow then fills only the claim's first line. Counts
 * are read just before the submit click, so each check expects exactly one more or no more claims,
 * however many exist already. The paging tests add 22 claims and delete them again in finally
 * blocks.
 */
package com.ixrobex.wywsgl.presentation.ui.baoxiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contacts.sortlistview.SortModel;
import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.Shenhe.ExamineSteps;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A member of staff submits an expense claim from the OA menu, follows it and downloads its PDF. */
public class BaoxiaoJobTest extends AppTestBase {

    @Test
    public void submitClaimThenDownloadItsPdf() throws Exception {
        MainActivity main = ExamineSteps.logIn(server, "100002");
        // Entry 13 of the OA grid leads to the claim list, opened from the intent ExamineSteps
        // returns.
        BaoXiaoActivity list = open(ExamineSteps.fromOa(main, 13));
        FeeAddActivity add = startAdd(list);
        fillRow(add, "打车去滨江大厦", "35.5", "交通费", "送合同");
        // Counted after filling but before submitting, so the assert below expects exactly one new
        // stored claim.
        int before = server.store().list("fees").size();

        add.findViewById(R.id.btn_ok).performClick();

        // Saving is asynchronous; the add screen finishing is the sign the save completed, and the
        // store is read only after it.
        Await.until("the claim to be saved", add::isFinishing);
        List<JsonObject> fees = server.store().list("fees");
        assertEquals(before + 1, fees.size());
        // The newest claim is taken as the last entry of the store's list.
        JsonObject saved = fees.get(fees.size() - 1);
        assertEquals(1002, saved.get("userId").getAsInt());
        assertEquals(35.5, saved.get("money").getAsDouble(), 0.001);
        // The type chosen in the popup is kept on the first entry of the claim's detailList, not
        // on the claim itself.
        assertEquals("交通费", saved.getAsJsonArray("detailList").get(0).getAsJsonObject().get("typeName").getAsString());

        // A fresh list screen is opened, so its rows come from a new request that includes the
        // saved claim.
        BaoXiaoActivity again = open(new Intent(list, BaoXiaoActivity.class));
        // The description is searched between bar marks, the same bracketed form the delete tests
        // use for claim numbers.
        View row = ExamineSteps.rowWith(again.findViewById(R.id.recycler), "|送合同|");
        // A new claim starts as pending; the row's texts serve as the failure message, so a
        // mismatch shows what the row held.
        assertTrue(ExamineSteps.texts(row), ExamineSteps.texts(row).contains("待审核"));
        assertEquals("李芳", ExamineSteps.text(row, R.id.view6));
        row.findViewById(R.id.baoxiao_btn_base).performClick();
        FeeDetailsActivity detail = ExamineSteps.next(FeeDetailsActivity.class);
        // The detail total shows the amount as entered, 35.5, while the PDF below prints it with
        // two decimals as 35.50.
        assertEquals("35.5", ExamineSteps.text(detail, R.id.tv_all_money));
        detail.findViewById(R.id.details_btn_down).performClick();

        String odd = saved.get("oddNum").getAsString();
        // The PDF is expected under external storage in ChiDao, as a file named <oddNum>.pdf
        // inside a directory of that same name.
        File pdf = new File(Environment.getExternalStorageDirectory(), "ChiDao/" + odd + ".pdf/" + odd + ".pdf");
        // A one-element array lets the lambda keep the last intent it polled, since a lambda can
        // only capture effectively final locals.
        Intent[] share = new Intent[1];
        // getNextStartedActivity hands out each started intent once, so polling keeps consuming
        // intents until one is the chooser.
        Await.until("the share sheet for the PDF", () -> (share[0] = shadowOf(detail).getNextStartedActivity()) != null
                && Intent.ACTION_CHOOSER.equals(share[0].getAction()));
        // The chooser wraps the actual send intent in EXTRA_INTENT, and that intent carries the
        // file as EXTRA_STREAM.
        Intent sent = share[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(String.valueOf(sent.getParcelableExtra(Intent.EXTRA_STREAM)).endsWith(odd + ".pdf"));
        assertTrue(pdf.isFile());
        // ISO-8859-1 maps every byte to one char, so the binary PDF reads without decoding errors
        // and its ASCII markers can be searched.
        String content = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(content.startsWith("%PDF-"));
        // The title is expected as a PDF string literal in parentheses, with the claim number
        // prefixed by B.
        assertTrue(content.contains("(Reimbursement B" + odd + ")"));
        assertTrue(content.contains("amount 35.50"));
    }

    @Test
    public void rowWithoutTypeIsRefusedBeforeAnythingIsSent() {
        MainActivity main = ExamineSteps.logIn(server, "100002");
        FeeAddActivity add = startAdd(open(ExamineSteps.fromOa(main, 13)));
        // A null type skips the popup, so the line has a name and an amount but no type, and an
        // empty description.
        fillRow(add, "文具", "12", null, "");
        int before = server.store().list("fees").size();

        add.findViewById(R.id.btn_ok).performClick();

        // The refusal is a toast; the unchanged count and the still-open screen show that no claim
        // was saved.
        ExamineSteps.toast("报销类型不能为空");
        assertEquals(before, server.store().list("fees").size());
        assertFalse(add.isFinishing());
    }

    /** An amount begun with its decimal point (".5") counts as nothing until a digit follows. */
    @Test
    public void amountBegunWithAPointIsTakenAsTyped() {
        MainActivity main = ExamineSteps.logIn(server, "100002");
        FeeAddActivity add = startAdd(open(ExamineSteps.fromOa(main, 13)));
        TextView money = ExamineSteps.row(add.findViewById(R.id.recycler), 0).findViewById(R.id.ed_money);

        // A lone point must not break the running total: it counts as zero, shown as 0.0.
        money.setText(".");
        assertEquals("0.0", ExamineSteps.text(add, R.id.tv_all_money));
        // Once a digit follows, ".5" is read as 0.5, and the total follows without any submit.
        money.setText(".5");
        assertEquals("0.5", ExamineSteps.text(add, R.id.tv_all_money));
    }

    @Test
    public void claimIsSavedUnderTheProjectChosen() {
        MainActivity main = ExamineSteps.logIn(server, "100001");
        FeeAddActivity add = startAdd(open(ExamineSteps.fromOa(main, 13)));
        add.findViewById(R.id.tv_dept_name).performClick();
        // The chooser is opened from the intent the tap started, so its result can be routed back
        // to the add screen for that request.
        Intent started = Await.startedActivity();
        FeeChooseActivity choose = open(started);
        AdapterView<?> projects = choose.findViewById(R.id.listview);
        // The project list arrives from the server; this account is offered exactly two projects.
        Await.until("the projects", () -> projects.getAdapter() != null && projects.getAdapter().getCount() == 2);
        // Picks the entry by name, so the test does not depend on the order of the sorted list.
        for (int i = 0; i < projects.getAdapter().getCount(); i++) {
            if (((SortModel) projects.getAdapter().getItem(i)).getName().equals("滨江大厦项目部")) {
                projects.performItemClick(null, i, i);
            }
        }
        // Passes the chooser's result to the add screen for the request that opened the chooser;
        // only then does the add form show the chosen name.
        ExamineSteps.returnResult(choose, add, started);
        assertEquals("滨江大厦项目部", ExamineSteps.text(add, R.id.tv_dept_name));
        fillRow(add, "大厦门禁卡", "20", "交通费", "");

        add.findViewById(R.id.btn_ok).performClick();

        Await.until("the claim to be saved", add::isFinishing);
        // The claim, found by its line name, stores the chosen project as deptId 12.
        assertEquals(12, server.store().find("fees", "name", "大厦门禁卡").get("deptId").getAsInt());
    }

    @Test
    public void tapsBeforeTheServerAnswersDoNothingUntilItHas() {
        MainActivity main = ExamineSteps.logIn(server, "100001");
        BaoXiaoActivity list = open(ExamineSteps.fromOa(main, 13));
        FeeAddActivity add;
        // The add tap inside this block is made before the server's reply to the opening of the
        // form has arrived.
        synchronized (server.store()) { // the server has not answered the claim's number and lists yet
            list.findViewById(R.id.fl_right).performClick();
            add = ExamineSteps.next(FeeAddActivity.class);
            add.findViewById(R.id.btn_add).performClick();
        }
        RecyclerView rows = add.findViewById(R.id.recycler);
        // Exactly one line once the server has answered, so the add tap made before the answer
        // left no extra line.
        Await.until("the claim's first line", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // With the answer in, add works as usual and grows the claim to two lines.
        add.findViewById(R.id.btn_add).performClick();
        assertEquals(2, rows.getAdapter().getItemCount());

        add.findViewById(R.id.tv_dept_name).performClick();
        Intent started = Await.startedActivity();
        FeeChooseActivity choose;
        synchronized (server.store()) { // nor the projects
            choose = open(started);
            View letters = choose.findViewById(R.id.sidebar);
            // A touch on the letter index at mid-height, before any project is loaded; if the
            // sidebar is not laid out yet, its height is 0 and the touch lands at the top.
            letters.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, letters.getHeight() / 2f, 0));
        }
        AdapterView<?> projects = choose.findViewById(R.id.listview);
        // The projects still arrive after the early touch, two for this account.
        Await.until("the projects", () -> projects.getAdapter() != null && projects.getAdapter().getCount() == 2);
    }

    @Test
    public void deletedClaimLeavesTheOthersListedOnce() {
        // Seeds a pending claim that the list for this account shows, and keeps its number between
        // bars to match it as a whole field in the rows.
        String oddNum = "|" + ExamineSteps.pendingFee(server, "作废的打印费", 16.0).get("oddNum").getAsString() + "|";
        MainActivity main = ExamineSteps.logIn(server, "100002");
        RecyclerView rows = ((BaoXiaoActivity) open(ExamineSteps.fromOa(main, 13))).findViewById(R.id.recycler);
        ExamineSteps.rowWith(rows, oddNum).findViewById(R.id.btn_del).performClick();
        // Deleting asks for confirmation first; the yes button sends the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.self_dialog_yes).performClick();

        ExamineSteps.toast("操作成功");
        // The reload is asynchronous; a non-empty list marks it done.
        Await.until("the list reloaded", () -> rows.getAdapter().getItemCount() > 0);
        // The list must hold exactly the user's stored claims, so nothing is shown twice after the
        // reload; this holds while the user has at most one page of 20 claims.
        assertEquals(server.store().where("fees", f -> f.get("userId").getAsInt() == 1002).size(), rows.getAdapter().getItemCount());
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // No row may still show the deleted claim's number.
            assertFalse(ExamineSteps.texts(ExamineSteps.row(rows, i)).contains(oddNum));
        }
    }

    /** Back on the claims after a second page was loaded, the list starts again at the first page. */
    @Test
    public void claimsReloadedAfterASecondPageStartAtTheFirstPage() {
        // The seeded claims are collected so the finally block can remove them even when an
        // assertion fails.
        List<JsonObject> added = new ArrayList<>();
        try {
            // 22 extra claims make sure more than one page of 20 exists, so the scroll below has a
            // second page to load.
            for (int i = 0; i < 22; i++) {
                added.add(ExamineSteps.pendingFee(server, "翻页用餐费" + i, 10.0));
            }
            // all is the user's total after seeding, at least 22; the list is expected to grow to
            // min(all, 40), for example 25 rows when all is 25, or 40 when all is 50.
            int all = server.store().where("fees", f -> f.get("userId").getAsInt() == 1002).size();
            ExamineSteps.logIn(server, "100002");
            // The list is built with a controller so its lifecycle can be driven below; it is
            // created after the login so it requests that account's claims.
            ActivityController<BaoXiaoActivity> screen = Robolectric.buildActivity(BaoXiaoActivity.class).setup();
            RecyclerView rows = screen.get().findViewById(R.id.recycler);
            Await.until("the first page", () -> rows.getAdapter().getItemCount() == 20);
            // A very tall exact height lays out every row of the first page at once, the last row
            // included.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 100000);
            // Lets posted layout work on the main looper run before scrolling.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // A one-pixel scroll, stopped at once, raises the scroll callbacks that load the next
            // page.
            rows.smoothScrollBy(0, 1);
            rows.stopScroll();
            Await.until("the second page", () -> rows.getAdapter().getItemCount() == Math.min(all, 40));

            // Sending the screen to the background and back makes it reload its claims.
            screen.pause().stop().restart().start().resume();
            Await.until("the list reloaded", () -> rows.getAdapter().getItemCount() > 0);
            // Exactly 20 rows after coming back: the reload started again at page one rather than
            // keeping or appending to the 40.
            assertEquals(20, rows.getAdapter().getItemCount());
        } finally {
            for (JsonObject fee : added) {
                server.store().delete("fees", fee.get("dataId").getAsInt());
            }
        }
    }

    /** A claim deleted after a second page was loaded: the list starts again at the first page. */
    @Test
    public void claimDeletedAfterASecondPageListsFromTheFirstPage() {
        List<JsonObject> added = new ArrayList<>();
        try {
            for (int i = 0; i < 22; i++) {
                added.add(ExamineSteps.pendingFee(server, "删除翻页餐费" + i, 10.0));
            }
            int all = server.store().where("fees", f -> f.get("userId").getAsInt() == 1002).size();
            ExamineSteps.logIn(server, "100002");
            BaoXiaoActivity list = Robolectric.buildActivity(BaoXiaoActivity.class).setup().get();
            RecyclerView rows = list.findViewById(R.id.recycler);
            Await.until("the first page", () -> rows.getAdapter().getItemCount() == 20);
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 100000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            rows.smoothScrollBy(0, 1);
            rows.stopScroll();
            Await.until("the second page", () -> rows.getAdapter().getItemCount() == Math.min(all, 40));

            // Deletes the first row, which in this newest-first list is the last claim seeded.
            ExamineSteps.row(rows, 0).findViewById(R.id.btn_del).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.self_dialog_yes).performClick();
            ExamineSteps.toast("操作成功");
            Await.until("the list reloaded", () -> rows.getAdapter().getItemCount() > 0);
            // The reload after the delete shows one page of 20, not the rows left of both pages.
            assertEquals(20, rows.getAdapter().getItemCount());
            // With the newest claim gone, the next one seeded (index 20) heads the list, so the
            // reload began from the top.
            assertTrue(ExamineSteps.texts(ExamineSteps.row(rows, 0)).contains("|" + added.get(20).get("oddNum").getAsString() + "|"));
        } finally {
            for (JsonObject fee : added) {
                server.store().delete("fees", fee.get("dataId").getAsInt());
            }
        }
    }

    /**
     * Opens the add form from the list's top-right button and returns once the form shows the
     * default project, so the caller works on a loaded form.
     */
    private static FeeAddActivity startAdd(BaoXiaoActivity list) {
        list.findViewById(R.id.fl_right).performClick();
        FeeAddActivity add = ExamineSteps.next(FeeAddActivity.class);
        Await.until("the claim's project", () -> ExamineSteps.text(add, R.id.tv_dept_name).equals("阳光花园项目部"));
        return add;
    }

    /** Fills the first line of the claim; the type is chosen from the popup list (none when null). */
    private static void fillRow(FeeAddActivity add, String name, String money, String type, String description) {
        RecyclerView rows = add.findViewById(R.id.recycler);
        ((TextView) ExamineSteps.row(rows, 0).findViewById(R.id.ed_name)).setText(name);
        ((TextView) ExamineSteps.row(rows, 0).findViewById(R.id.ed_money)).setText(money);
        ((TextView) ExamineSteps.row(rows, 0).findViewById(R.id.ed_descriptions)).setText(description);
        // With a type, the row's type field opens a popup and the entry whose text contains the
        // type is picked; with null the field stays unset.
        if (type != null) {
            ExamineSteps.row(rows, 0).findViewById(R.id.tv_type).performClick();
            // The popup is not in the activity's view tree, so it is found as the latest popup the
            // application's shadow recorded.
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            AdapterView<?> types = popup.getContentView().findViewById(R.id.listview_pop);
            // Every entry whose text contains the type is clicked, so with several matches the
            // last one wins.
            for (int i = 0; i < types.getAdapter().getCount(); i++) {
                if (String.valueOf(types.getAdapter().getItem(i)).contains(type)) {
                    types.performItemClick(null, i, i);
                }
            }
            // Waits until the line shows exactly the chosen type.
            Await.until("the chosen type", () -> ExamineSteps.text(ExamineSteps.row(rows, 0), R.id.tv_type).equals(type));
        }
        // Waits until the total has been filled in, so the caller acts on a summed form.
        Await.until("the total", () -> ExamineSteps.text(add, R.id.tv_all_money).length() > 0);
    }
}
