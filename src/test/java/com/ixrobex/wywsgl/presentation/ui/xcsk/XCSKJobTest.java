package com.ixrobex.wywsgl.presentation.ui.xcsk;

import static com.ixrobex.wywsgl.presentation.ui.clock.P2Steps.row;
import static com.ixrobex.wywsgl.presentation.ui.clock.P2Steps.text;
import static com.ixrobex.wywsgl.presentation.ui.clock.P2Steps.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.clock.P2Steps;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J62: live project status: the projects, one project's day and attendance, a past day and one checkpoint's day. */
public class XCSKJobTest extends AppTestBase {

    /** Lets the app's pending main-thread work run (ButterKnife re-enables clicks there, for every later test). */
    @After
    public void settle() {
        P2Steps.settle();
    }

    @Test
    public void fromTheReportTabAProjectsStatusAndACheckpointsDayAreShown() {
        MainActivity main = P2Steps.logInToMain();
        tap(main.findViewById(R.id.btn3));
        Await.until("the report tab", () -> main.findViewById(R.id.lv_menu) != null);
        Intent toProjects = P2Steps.tapMenu(main.findViewById(R.id.lv_menu), 20);
        XCSKActivity projects = open(toProjects);
        ListView names = projects.findViewById(R.id.lv_name);
        Await.until("the user's projects", () -> names.getAdapter() != null && names.getAdapter().getCount() == 2);
        assertEquals("阳光花园项目部", text(row(names, 0), R.id.tv_name));
        assertEquals("待整改 1 项，待处理投诉 1 项", text(row(names, 0), R.id.tv_desc));

        names.performItemClick(null, 0, 0);
        DeptActivity dept = open(Await.startedActivity());
        ListView points = dept.findViewById(R.id.lv_1_data);
        Await.until("the project's checkpoints today", () -> points.getAdapter() != null && points.getAdapter().getCount() == 2);
        assertEquals("阳光花园项目部", text(dept, R.id.tv_title));
        assertEquals("1项", text(dept, R.id.tv_zgSum));
        assertEquals("1项", text(dept, R.id.tv_tsSum));
        assertEquals("检查点：2个", text(dept, R.id.tv_sum2));
        assertEquals("检查点：1号楼大堂", text(row(points, 0), R.id.tv_jcdName));

        tap(dept.findViewById(R.id.ly_btn_2));
        TextView staff = dept.findViewById(R.id.part_2_tv_workSum);
        Await.until("the project's attendance", () -> "总在职：5 人".contentEquals(staff.getText()));

        XCSKMonthDetailActivity day = open(new Intent(dept, XCSKMonthDetailActivity.class)
                .putExtra("deptId", 11).putExtra("dateQuery", "2026-12-16").putExtra("deptName", "阳光花园项目部"));
        ListView dayPoints = day.findViewById(R.id.lv_1_data);
        Await.until("the checkpoints that day", () -> dayPoints.getAdapter() != null && dayPoints.getAdapter().getCount() == 2);
        assertEquals("今日部门检查：2/3", text(day, R.id.tv_pie_rate1));
        assertEquals("今日作业扫码：4/5", text(day, R.id.tv_pie_rate2));
        View lobby = row(dayPoints, 0);
        assertEquals("作业扫码：3次", text(lobby, R.id.tv_sum2));

        tap(lobby.findViewById(R.id.ly_base));
        Intent toPoint = Await.startedActivity();
        assertEquals(20061, toPoint.getIntExtra("dataId", 0));
        XCSKDayDetailActivity point = open(toPoint);
        ListView scans = point.findViewById(R.id.lv_data);
        Await.until("the checkpoint's day", () -> scans.getAdapter() != null && scans.getAdapter().getCount() == 3);
        assertEquals("1号楼", text(point, R.id.tv_gwName));
        assertEquals("大堂保洁", text(row(scans, 0), R.id.tv_name));
        assertEquals("异常", text(row(scans, 2), R.id.tv_statusStr));
        ListView patrols = point.findViewById(R.id.lv_data1);
        assertEquals(1, patrols.getAdapter().getCount());
        assertEquals("秩序巡查", text(row(patrols, 0), R.id.tv_name));
        ListView checks = point.findViewById(R.id.lv_record);
        assertEquals(2, checks.getAdapter().getCount());
        assertEquals("检查人：张明", text(row(checks, 0), R.id.tv_realName));
        assertEquals("85分", text(row(checks, 1), R.id.tv_score));
        ListView whereabouts = point.findViewById(R.id.lv_user);
        assertEquals(1, whereabouts.getAdapter().getCount());
        assertEquals("前往B1车库清理积水", text(row(whereabouts, 0), R.id.tv_desc));
    }

    @Test
    public void projectsAreFoundByNameAndNoneMatchingShowsTheEmptyNotice() {
        P2Steps.logInToMain();
        XCSKActivity projects = open(new Intent(RuntimeEnvironment.getApplication(), XCSKActivity.class));
        ListView names = projects.findViewById(R.id.lv_name);
        Await.until("the user's projects", () -> names.getAdapter() != null && names.getAdapter().getCount() == 2);

        ((TextView) projects.findViewById(R.id.ed_keyword)).setText("滨江");
        Await.until("the one project named", () -> names.getAdapter().getCount() == 1);
        assertEquals("滨江大厦项目部", text(row(names, 0), R.id.tv_name));

        ((TextView) projects.findViewById(R.id.ed_keyword)).setText("翠湖");
        Await.until("the empty notice", () -> projects.findViewById(R.id.ly_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, names.getVisibility());
    }
}
