/*
 * Covers leave registration from OA grid item 12. The tests go through the list, the add form, the
 * staff chooser and the detail, and check the "qingjias" collection in the store. startAdd opens
 * the form and waits until its options have loaded. chooseStaff picks a person and hands the
 * result back to the form. fillRow fills the first leave row through the date and time pickers.
 * The tests cover a saved leave, rejected forms (no date, overlapping times, a person checked in
 * another department) and an edit that deletes a saved picture.
 */
package com.ixrobex.wywsgl.presentation.ui.qingjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.Shenhe.ExamineSteps;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.List;

/** A manager registers leave for a member of staff from the OA menu and follows it in the leave list. */
public class QingjiaJobTest extends AppTestBase {

    @Test
    public void registerLeaveForStaffThenTrackIt() {
        MainActivity main = ExamineSteps.logIn(server, "100001");
        // Item 12 of the OA grid is the entry that opens the leave list.
        QingjiaMainActivity list = open(ExamineSteps.fromOa(main, 12));
        QingJiaAddActivity add = startAdd(list);
        chooseStaff(add, "李芳");
        // 09:00 to 10:30 with a duration of 1 hour 30 gives the stored "09:00", "10:30" and
        // "01:30".
        fillRow(add, 9, 0, 10, 30, 1, 30, "看病");
        int before = server.store().list("qingjias").size();

        add.findViewById(R.id.btn_save).performClick();

        Await.until("the leave to be saved", add::isFinishing);
        List<JsonObject> leave = server.store().list("qingjias");
        assertEquals(before + 1, leave.size());
        JsonObject saved = leave.get(leave.size() - 1);
        assertEquals(1002, saved.get("userId").getAsInt());
        assertEquals(1, saved.get("status").getAsInt());
        // No leave type is picked on the form, so the asserted name is the type the form already
        // shows.
        assertEquals("事假", saved.get("qingjiaName").getAsString());
        JsonObject row = saved.getAsJsonArray("rows").get(0).getAsJsonObject();
        assertEquals(LocalDate.now().toString(), row.get("qingjiaDate").getAsString());
        // The four row fields are joined with bars so that one assertion shows all of them when it
        // fails.
        assertEquals("09:00|10:30|01:30|看病", row.get("startTime").getAsString() + "|" + row.get("endTime").getAsString()
                + "|" + row.get("days").getAsString() + "|" + row.get("desc").getAsString());

        // A fresh list is opened with an empty dateQuery extra, and its first row is expected to
        // be the new leave.
        QingjiaMainActivity again = open(new Intent(list, QingjiaMainActivity.class).putExtra("dateQuery", ""));
        View first = ExamineSteps.row(again.findViewById(R.id.recycler_qingjia), 0);
        assertTrue(ExamineSteps.texts(first), ExamineSteps.texts(first).startsWith("|李芳|待审核|"));
        first.findViewById(R.id.qingjia_btn_base).performClick();
        QingjiaDetailsActivity detail = ExamineSteps.next(QingjiaDetailsActivity.class);
        Await.until("the leave's detail", () -> ExamineSteps.text(detail, R.id.tv_realName).equals("李芳"));
        // The detail shows the leave date followed by the start-end range.
        assertEquals(LocalDate.now() + " 09:00-10:30", ExamineSteps.text(detail, R.id.tv_dateTime));
        assertEquals("请假-事假", ExamineSteps.text(detail, R.id.tv_qingjiaName));
        assertEquals(View.GONE, detail.findViewById(R.id.ly_bootom).getVisibility());
    }

    @Test
    public void rowWithoutDateIsRefusedBeforeAnythingIsSent() {
        MainActivity main = ExamineSteps.logIn(server, "100001");
        QingJiaAddActivity add = startAdd(open(ExamineSteps.fromOa(main, 12)));
        // Before anyone is chosen, the name field holds the logged-in applicant.
        assertEquals("张明", ExamineSteps.text(add, R.id.qingjia_add_name));
        int before = server.store().list("qingjias").size();

        add.findViewById(R.id.btn_save).performClick();

        // Rows are validated on the client with 1-based numbering, so the empty first row is
        // refused before anything is sent.
        ExamineSteps.toast("请假明细1日期不能为空");
        assertEquals(before, server.store().list("qingjias").size());
        assertFalse(add.isFinishing());
    }

    @Test
    public void overlappingLeaveIsRefusedWithTheServersMessage() {
        MainActivity main = ExamineSteps.logIn(server, "100001");
        QingjiaMainActivity list = open(ExamineSteps.fromOa(main, 12));
        QingJiaAddActivity first = startAdd(list);
        chooseStaff(first, "李芳");
        // The first leave covers 14:00 to 15:00, and the second covers 14:30 to 16:00, overlapping
        // it by 30 minutes.
        fillRow(first, 14, 0, 15, 0, 1, 0, "");
        first.findViewById(R.id.btn_save).performClick();
        Await.until("the first leave to be saved", first::isFinishing);
        int before = server.store().list("qingjias").size();

        QingJiaAddActivity second = startAdd(list);
        chooseStaff(second, "李芳");
        fillRow(second, 14, 30, 16, 0, 1, 30, "");
        second.findViewById(R.id.btn_save).performClick();

        // The server's refusal quotes the existing leave's date and range, not the new one.
        ExamineSteps.toast("该员工" + LocalDate.now() + " 14:00-15:00已有请假记录");
        assertEquals(before, server.store().list("qingjias").size());
        assertFalse(second.isFinishing());
    }

    @Test
    public void aPersonCheckedInAnotherDepartmentIsNotHandedBack() {
        MainActivity main = ExamineSteps.logIn(server, "100001");
        QingJiaAddActivity add = startAdd(open(ExamineSteps.fromOa(main, 12)));
        ChooseActivity choose;
        // Holding the store's monitor keeps the departments from being answered while the chooser
        // opens and the department tap is made.
        synchronized (server.store()) { // the server has not answered the departments yet
            add.findViewById(R.id.qingjia_add_name).performClick();
            choose = open(Await.startedActivity());
            choose.findViewById(R.id.tv_dept_name).performClick();
        }
        AdapterView<?> people = choose.findViewById(R.id.lv_content);
        Await.until("the department's staff", () -> people.getAdapter() != null && people.getAdapter().getCount() > 0);
        // The first person of the department loaded first is checked before the department is
        // switched.
        people.performItemClick(null, 0, 0);
        choose.findViewById(R.id.tv_dept_name).performClick();
        // The department choices are in the latest popup window; position 1 selects a different
        // department from the one loaded first.
        AdapterView<?> depts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.listview_pop);
        depts.performItemClick(null, 1, 1);
        // Idling the main looper runs the work queued by the department switch before save is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();

        choose.findViewById(R.id.btn_save).performClick();

        // The person checked in the other department isn't handed back, so the chooser refuses to
        // save and stays open.
        ExamineSteps.toast("请选择人员!");
        assertFalse(choose.isFinishing());
    }

    @Test
    public void aSavedPictureRemovedWhileEditingIsDeletedWithTheEdit() {
        MainActivity main = ExamineSteps.logIn(server, "100001");
        JsonObject leave = ExamineSteps.pendingLeave(server, 1001);
        JsonObject picture = new JsonObject();
        picture.addProperty("dataId", 30191);
        picture.addProperty("img1", "http://c1.server.example/files/leave_note.png");
        picture.addProperty("bigImg", "http://c1.server.example/files/leave_note.png");
        com.google.gson.JsonArray pictures = new com.google.gson.JsonArray();
        pictures.add(picture);
        JsonObject withPicture = new JsonObject();
        withPicture.add("imgs", pictures);
        // The pending leave is given exactly one saved picture before its detail is opened.
        server.store().update("qingjias", leave.get("dataId").getAsString(), withPicture);

        QingjiaDetailsActivity detail = open(new Intent(main, QingjiaDetailsActivity.class)
                .putExtra("dataId", leave.get("dataId").getAsInt()).putExtra("isAllowEdit", 1));
        Await.until("the leave's detail", () -> ExamineSteps.text(detail, R.id.tv_realName).equals("李芳"));
        detail.findViewById(R.id.fl_right).performClick();
        QingJiaAddActivity edit = ExamineSteps.next(QingJiaAddActivity.class);
        AdapterView<?> photos = edit.findViewById(R.id.gv_photo);
        // The grid is expected to report two items once the saved picture has loaded.
        Await.until("the saved picture", () -> photos.getAdapter().getCount() == 2);
        Await.until("the leave's person", () -> ExamineSteps.text(edit, R.id.qingjia_add_name).equals("李芳"));
        // A fresh view for position 0 is built from the adapter and its delete button clicked, so
        // no laid-out child is needed.
        photos.getAdapter().getView(0, null, photos).findViewById(R.id.btn_del).performClick();
        edit.findViewById(R.id.btn_save).performClick();

        Await.until("the edit to be saved", edit::isFinishing);
        // After the edit is saved, the leave's imgs array must be empty, so the removed picture is
        // deleted on the server.
        assertEquals(0, server.store().find("qingjias", "dataId", leave.get("dataId").getAsString())
                .getAsJsonArray("imgs").size());
    }

    private static QingJiaAddActivity startAdd(QingjiaMainActivity list) {
        list.findViewById(R.id.qingjia_btn_add).performClick();
        QingJiaAddActivity add = ExamineSteps.next(QingJiaAddActivity.class);
        // A non-empty shift field is taken as the sign that the form's options have arrived.
        Await.until("the applicant's options", () -> ExamineSteps.text(add, R.id.qingjia_add_shift).length() > 0);
        return add;
    }

    /** Picks the person on the chooser screen and hands the choice back. */
    private static void chooseStaff(QingJiaAddActivity add, String name) {
        add.findViewById(R.id.qingjia_add_name).performClick();
        Intent started = Await.startedActivity();
        ChooseActivity choose = open(started);
        AdapterView<?> people = choose.findViewById(R.id.lv_content);
        Await.until("the department's staff", () -> people.getAdapter() != null && people.getAdapter().getCount() > 0);
        for (int i = 0; i < people.getAdapter().getCount(); i++) {
            // Each row is compared by real name, and every matching row is clicked.
            if (name.equals(((com.ixrobex.wywsgl.model.RenshiList) people.getAdapter().getItem(i)).getRealName())) {
                people.performItemClick(null, i, i);
            }
        }
        choose.findViewById(R.id.btn_save).performClick();
        ExamineSteps.returnResult(choose, add, started);
        // The wait ends only when the form shows the chosen name, so the result has been applied.
        Await.until("the chosen person", () -> ExamineSteps.text(add, R.id.qingjia_add_name).equals(name));
    }

    /** Fills the first leave row: today, start and end time, duration and reason. */
    private static void fillRow(QingJiaAddActivity add, int h1, int m1, int h2, int m2, int dh, int dm, String reason) {
        RecyclerView rows = add.findViewById(R.id.qingjia_add_recycler);
        ExamineSteps.row(rows, 0).findViewById(R.id.tv_qingjiaDate).performClick();
        // The date picker is expected to leave today's date, which the saved row's qingjiaDate is
        // later compared against.
        ExamineSteps.pickDate();
        ExamineSteps.row(rows, 0).findViewById(R.id.tv_startTime).performClick();
        ExamineSteps.pickTime(h1, m1);
        ExamineSteps.row(rows, 0).findViewById(R.id.tv_endTime).performClick();
        ExamineSteps.pickTime(h2, m2);
        // The duration field takes hours and minutes through the same time picker as the start and
        // end times.
        ExamineSteps.row(rows, 0).findViewById(R.id.ed_days).performClick();
        ExamineSteps.pickTime(dh, dm);
        ((TextView) ExamineSteps.row(rows, 0).findViewById(R.id.ed_desc)).setText(reason);
        // The wait checks that the end time contains the hour's digits; for h2 = 10 it looks for
        // "10", and for 9 it looks for "9", which "09:00" contains.
        Await.until("the row's times", () -> ((TextView) ExamineSteps.row(rows, 0).findViewById(R.id.tv_endTime)).getText()
                .toString().contains(String.valueOf(h2)));
    }
}
