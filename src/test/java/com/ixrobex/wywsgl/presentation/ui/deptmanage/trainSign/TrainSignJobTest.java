/*
 * Runs a training sign-in for project 11 from start to end: the list's add button opens the edit
 * screen, a kind is picked in a popup, a count and description are entered and saved. The new
 * record is found in the server store, reopened from a freshly loaded list, and deleted from its
 * detail screen after a confirmation dialog, and the store is checked to be without it.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.trainSign;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.DeptManageSteps;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

/** A training sign-in from the project's training list (hub row 6), the kind picked, then removed. */
public class TrainSignJobTest extends AppTestBase {

    @Before
    public void logIn() {
        DeptManageSteps.logIn();
    }

    @Test
    public void trainingIsSignedInAndDeletedAgain() {
        TrainSignMainActivity list = open(DeptManageSteps.opened(a -> UIHelper.showTrainSign(a, 11)));
        Await.until("the training list", () -> ((TextView) list.findViewById(R.id.trainSign_tv_month)).getText().length() > 0);
        DeptManageSteps.tap(list.findViewById(R.id.trainSign_btn_add));
        TrainSignEditActivity edit = DeptManageSteps.openNext(TrainSignEditActivity.class);
        DeptManageSteps.tap(edit.findViewById(R.id.tv_type_name));
        // Picks entry 1 of the popup, which must set the type label to "服务礼仪".
        DeptManageSteps.pickInPopup(1);
        assertEquals("服务礼仪", ((TextView) edit.findViewById(R.id.tv_type_name)).getText().toString());
        ((TextView) edit.findViewById(R.id.ed_factSum)).setText("7");
        ((TextView) edit.findViewById(R.id.ed_descriptions)).setText("接待礼仪与电话用语");

        DeptManageSteps.tap(edit.findViewById(R.id.btn_save));

        DeptManageSteps.awaitToast("操作成功");
        // Type 2 together with the unique description singles out this sign-in among other stored
        // records.
        List<JsonObject> signed = server.store().where("staffQiandao", q -> q.get("type").getAsInt() == 2
                && q.get("desc").getAsString().equals("接待礼仪与电话用语"));
        assertEquals(1, signed.size());
        // The picked kind is stored as its numeric typeId, 40602 here.
        assertEquals(40602, signed.get(0).get("typeId").getAsInt());
        assertEquals(7, signed.get(0).get("factSum").getAsInt());

        TrainSignMainActivity again = open(DeptManageSteps.opened(a -> UIHelper.showTrainSign(a, 11)));
        androidx.recyclerview.widget.RecyclerView rows = again.findViewById(R.id.recycler_trainSign);
        // Waits until the list has laid out at least one row; the first row is then assumed to be
        // the new sign-in.
        Await.until("the sign-in in the list", () -> rows.getChildCount() >= 1);
        JsonObject record = signed.get(0);
        rows.getChildAt(0).findViewById(R.id.ly_base).performClick();
        TrainSignEditActivity detail = DeptManageSteps.openNext(TrainSignEditActivity.class);
        // The detail screen must have been opened for the record just saved, proven by the dataId
        // it received.
        assertEquals(record.get("dataId").getAsInt(), detail.getIntent().getIntExtra("dataId", 0));
        // The delete button is found through DeptManageSteps.ownView with the photo grid's id as
        // well.
        DeptManageSteps.tap(DeptManageSteps.ownView(detail, R.id.btn_del, R.id.gv_photo));
        DeptManageSteps.confirmDialog();
        DeptManageSteps.awaitToast("删除成功");
        // The lookup uses the record's dataId as a string and must come back empty after the
        // delete.
        assertEquals(null, server.store().find("staffQiandao", "dataId", record.get("dataId").getAsString()));
    }
}
