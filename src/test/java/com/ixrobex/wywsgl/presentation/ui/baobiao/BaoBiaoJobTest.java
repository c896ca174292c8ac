/*
 * Covers a department's monthly report screen against the test server's store. The first test
 * seeds a monthly plan for department 12 and opens the report through UIHelper.showBB. It checks
 * the header data, exports a CSV through the share chooser, then signs on the signature screen and
 * sees the sign button disappear once the report reloads. The second saves a score on the
 * inspection screen and finds it among the report's inspections, and the third opens a department
 * user 100001 does not manage. draw supplies the touch stroke the signature pad needs before it
 * accepts a save.
 */
package com.ixrobex.wywsgl.presentation.ui.baobiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.Diy.LinePathView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.ReportSteps;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.check.CheckAddActivity;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.YearMonth;

/** The monthly project report of a department, its export to a shared file, and the manager's signature. */
public class BaoBiaoJobTest extends AppTestBase {

    @Test
    public void reportShowsThePlansIsExportedAndSigned() throws Exception {
        String month = YearMonth.now().toString();
        // nanoTime makes the plan name unique, so the row found in the monthly list is this run's
        // plan.
        String planName = "电梯维保" + System.nanoTime();
        JsonObject plan = new JsonObject();
        plan.addProperty("deptId", 12);
        plan.addProperty("userId", 1001);
        plan.addProperty("name", planName);
        plan.addProperty("typeId", 70503);
        plan.addProperty("timeStr", LocalDate.now().toString());
        plan.addProperty("content", "两部客梯月度保养");
        synchronized (server.store()) {
            server.store().insert("monthlyPlans", plan);
        }
        MainActivity main = ReportSteps.logInToMain("100001", "123456");

        UIHelper.showBB(main, 12);
        Intent toReport = Await.startedActivity();
        // Built through a controller so that, after signing, a pause and resume can reload the
        // report.
        ActivityController<BaoBiaoActivity> controller = Robolectric.buildActivity(BaoBiaoActivity.class, toReport).setup();
        BaoBiaoActivity report = controller.get();
        TextView dept = report.findViewById(R.id.tv_deptName);
        Await.until("the department's report", () -> "滨江大厦项目部".contentEquals(dept.getText()));
        // The headcount, 14, comes from the server's data for department 12.
        assertEquals("总编制：14人", ReportSteps.text(report.getWindow().getDecorView(), R.id.tv_bianzhiSum));
        assertEquals(2, ((GridView) report.findViewById(R.id.gv_cq)).getAdapter().getCount());
        ListView monthly = report.findViewById(R.id.lv_monthly);
        assertTrue(ReportSteps.positionOf(monthly, planName) > 0); // row 0 is the header
        assertEquals(View.VISIBLE, report.findViewById(R.id.btn_sign).getVisibility());

        // export: the file is downloaded and offered to the share sheet
        ReportSteps.fileProvider();
        report.findViewById(R.id.btn_share).performClick();
        Intent share = ReportSteps.awaitChooser();
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // The export is named after the department and YearMonth's yyyy-MM month, for example
        // 滨江大厦项目部2026-02报表.csv, and sits in a folder of the same name under ReportExport.
        String fileName = "滨江大厦项目部" + month + "报表.csv";
        File saved = new File(Environment.getExternalStorageDirectory(), "ReportExport/" + fileName + "/" + fileName);
        assertTrue(saved.isFile());
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8).contains(planName));

        // signature: refused while the pad is blank, kept once drawn
        report.findViewById(R.id.btn_sign).performClick();
        Intent toSign = Await.startedActivity();
        assertEquals(12, toSign.getIntExtra("deptId", 0));
        BBSignActivity sign = open(toSign);
        // Saving before anything is drawn must be refused with the empty-signature toast.
        sign.findViewById(R.id.btn_staff_save).performClick();
        ReportSteps.awaitToast("签名不能为空！");
        draw(sign.findViewById(R.id.mPathView));
        sign.findViewById(R.id.btn_staff_save).performClick();
        ReportSteps.awaitToast("提交成功");
        JsonObject signed;
        synchronized (server.store()) {
            // The signature record is found by department 12, user 1001 and this month; the file
            // its signFile names must not be empty.
            signed = server.store().where("reportSigns", s -> s.get("deptId").getAsInt() == 12
                    && s.get("userId").getAsInt() == 1001 && s.get("dateQuery").getAsString().equals(month)).get(0);
            assertTrue(server.store().file(signed.get("signFile").getAsString()).length() > 0);
        }

        // Pause and resume reload the report, which must then list the signer and hide the sign
        // button.
        controller.pause().resume();
        ListView signs = report.findViewById(R.id.lv_sign);
        Await.until("the signature on the report", () -> ReportSteps.positionOf(signs, "张明") >= 0);
        assertEquals(View.GONE, report.findViewById(R.id.btn_sign).getVisibility());
    }

    @Test
    public void anInspectionMadeOnTheInspectionScreenIsInTheReport() {
        MainActivity main = ReportSteps.logInToMain("100001", "123456");
        // These extras open the inspection of checkpoint 50204 in department 12 directly.
        CheckAddActivity inspect = open(new Intent(main, CheckAddActivity.class).putExtra("dataId", 50204)
                .putExtra("type", 2).putExtra("deptId", 12).putExtra("isCall", 0).putExtra("isFrom", 0));
        Await.until("the score range", () -> ReportSteps.text(inspect.getWindow().getDecorView(), R.id.tv_maxScore).contains("满分100分"));
        ((TextView) inspect.findViewById(R.id.ed_score)).setText("87");
        inspect.findViewById(R.id.btn_save).performClick();
        Await.until("the inspection screen to close", inspect::isFinishing);

        UIHelper.showBB(main, 12);
        BaoBiaoActivity report = open(Await.startedActivity());
        ListView checks = report.findViewById(R.id.lv_jiancha1);
        // Position 0 is the header row, so the score must sit in a later row.
        Await.until("the inspection in the report", () -> ReportSteps.positionOf(checks, "87") > 0);
        View row = checks.getAdapter().getView(ReportSteps.positionOf(checks, "87"), null, checks);
        assertEquals(LocalDate.now().toString(), ReportSteps.text(row, R.id.tv_col1));
        assertEquals("张明", ReportSteps.text(row, R.id.tv_col2));
        // The summary's count is the list's row count less the header row.
        assertTrue(ReportSteps.text(report.getWindow().getDecorView(), R.id.tv_jcStr).startsWith("本月品质检查" + (checks.getAdapter().getCount() - 1) + "次"));
    }

    @Test
    public void aDepartmentTheUserDoesNotManageIsRefused() {
        MainActivity main = ReportSteps.logInToMain("100001", "123456");
        // User 100001 does not manage department 21, so the report is refused and its department
        // name stays empty.
        UIHelper.showBB(main, 21);
        BaoBiaoActivity report = open(Await.startedActivity());
        ReportSteps.awaitToast("无权查看该项目报表");
        assertEquals("", ReportSteps.text(report.getWindow().getDecorView(), R.id.tv_deptName));
    }

    /** A stroke across the signature pad. */
    private static void draw(LinePathView pad) {
        // Every event shares the down time t, with event times 20 ms apart: one down, two moves
        // and one up, giving the pad a path of three segments.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 120, 80, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 160, 90, 0));
    }
}
