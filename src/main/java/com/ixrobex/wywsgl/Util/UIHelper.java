/*
 * Opens each of the app's screens through one static call per screen, so callers do not build
 * intents themselves. Every method creates an explicit Intent for one Activity class, copies its
 * arguments into extras under fixed string keys, and calls startActivity on the context it was
 * given. The class keeps no state, and the calls have no required order. The extra keys and their
 * value types are what links a method to its screen: a key renamed here, or read with a different
 * type there, leaves the screen with its default value. Several methods share a target and differ
 * only in which extras they set.
 */
package com.ixrobex.wywsgl.Util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.ClockList;
import com.ixrobex.wywsgl.model.ConfigList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.NormalList;
import com.ixrobex.wywsgl.model.RenshiList;
import com.ixrobex.wywsgl.model.ShiftList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.presentation.ui.Briefing.BriefingActivity;
import com.ixrobex.wywsgl.presentation.ui.CostProfit.CostProfitActivity;
import com.ixrobex.wywsgl.presentation.ui.Jouranl.JouranlMainActivity;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.MessageActivity;
import com.ixrobex.wywsgl.presentation.ui.Shenhe.BXExamineActivity;
import com.ixrobex.wywsgl.presentation.ui.Shenhe.BuKaExamineActivity;
import com.ixrobex.wywsgl.presentation.ui.Shenhe.BuKaExamineDetailActivity;
import com.ixrobex.wywsgl.presentation.ui.Shenhe.QianPiExamineActivity;
import com.ixrobex.wywsgl.presentation.ui.Shenhe.QingJiaExamineActivity;
import com.ixrobex.wywsgl.presentation.ui.Shenhe.ShenheMainActivity;
import com.ixrobex.wywsgl.presentation.ui.Shenhe.StaffExamineActivity;
import com.ixrobex.wywsgl.presentation.ui.Shenhe.StaffExamineDetailActivity;
import com.ixrobex.wywsgl.presentation.ui.Shenhe.SubmitActivity;
import com.ixrobex.wywsgl.presentation.ui.Shenhe.WuLiaoExamineActivity;
import com.ixrobex.wywsgl.presentation.ui.TaskRegister.HistoryDetailDetailActivity;
import com.ixrobex.wywsgl.presentation.ui.TaskRegister.TaskRegisterActivity;
import com.ixrobex.wywsgl.presentation.ui.TaskRegister.TaskRegisterAddActivity;
import com.ixrobex.wywsgl.presentation.ui.TaskRegister.ToDayDetailActivity;
import com.ixrobex.wywsgl.presentation.ui.baobiao.BaoBiaoActivity;
import com.ixrobex.wywsgl.presentation.ui.baoxiao.BaoXiaoActivity;
import com.ixrobex.wywsgl.presentation.ui.bumen.BMChooseActivity;
import com.ixrobex.wywsgl.presentation.ui.bumen.BuMenActivity;
import com.ixrobex.wywsgl.presentation.ui.check.MipcaActivityCapture;
import com.ixrobex.wywsgl.presentation.ui.clock.ClockActivity;
import com.ixrobex.wywsgl.presentation.ui.deptSet.DeptJCSetActivity;
import com.ixrobex.wywsgl.presentation.ui.deptSet.DeptSetActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.DeptManageActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.check.CheckAddActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.check.CheckDetailScoreActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.check.CheckDetailsActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.check.CheckHistoryListActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.check.CheckMainActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.check.NormalDetailActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.check.SetCheckRegionActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.check.StandardDetailActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.deptMapping.DeptMappingActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.deptMapping.MappingChooseUserActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.deptMapping.MappingDetailActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.KaoqinAddActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.KaoqinManageActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.month.KaoqinSignActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.month.MonthDetailActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.month.MonthDetialEdit;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.morning.MorningMainActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.trainSign.TrainSignMainActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.KQJChooseActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.StaffAddActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.StaffDetailActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.StaffDetailsEditActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.StaffDetailsLVActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.StaffLizhiActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.StaffPhoActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.StaffSignActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.StaffmanageActivity;
import com.ixrobex.wywsgl.presentation.ui.gonggao.GonggaoMainActivity;
import com.ixrobex.wywsgl.presentation.ui.gps.GPSChooseActivity;
import com.ixrobex.wywsgl.presentation.ui.gps.GPSDeviceDetailsActivity;
import com.ixrobex.wywsgl.presentation.ui.gps.GPSKQDayDetailActivity;
import com.ixrobex.wywsgl.presentation.ui.gps.GPSKQDetailActivity;
import com.ixrobex.wywsgl.presentation.ui.gps.GPSNameAddActivity;
import com.ixrobex.wywsgl.presentation.ui.gps.GpsDeviceActivity;
import com.ixrobex.wywsgl.presentation.ui.gps.GpsKQActivity;
import com.ixrobex.wywsgl.presentation.ui.gps.GpsLocusActivity;
import com.ixrobex.wywsgl.presentation.ui.gps.GpsMainActivity;
import com.ixrobex.wywsgl.presentation.ui.kaoqinManage.KQDakaDetailsActiviy;
import com.ixrobex.wywsgl.presentation.ui.kaoqinManage.KaoqinDaKaActivity;
import com.ixrobex.wywsgl.presentation.ui.kaoqinManage.KaoqinManageMainActivity;
import com.ixrobex.wywsgl.presentation.ui.kaoqinji.KaoqinjiActivity;
import com.ixrobex.wywsgl.presentation.ui.login.LoginActivity;
import com.ixrobex.wywsgl.presentation.ui.monthplan.MonthPlanActivity;
import com.ixrobex.wywsgl.presentation.ui.my.EditInfoActivity;
import com.ixrobex.wywsgl.presentation.ui.my.MyMainActivity;
import com.ixrobex.wywsgl.presentation.ui.my.ShareQRCodeActivity;
import com.ixrobex.wywsgl.presentation.ui.my.SuggestionActivity;
import com.ixrobex.wywsgl.presentation.ui.my.UserInfoActivity;
import com.ixrobex.wywsgl.presentation.ui.ocr.OCRActivity;
import com.ixrobex.wywsgl.presentation.ui.paiban.SchedulingActivity;
import com.ixrobex.wywsgl.presentation.ui.qianpi.QPMenuActivity;
import com.ixrobex.wywsgl.presentation.ui.qianpi.QianPiMainActivity;
import com.ixrobex.wywsgl.presentation.ui.qingjia.QingJiaAddActivity;
import com.ixrobex.wywsgl.presentation.ui.qingjia.QingjiaDetailsActivity;
import com.ixrobex.wywsgl.presentation.ui.qingjia.QingjiaMainActivity;
import com.ixrobex.wywsgl.presentation.ui.richabaojie.RCBJActivity;
import com.ixrobex.wywsgl.presentation.ui.richabaojie.SetCheckActivity;
import com.ixrobex.wywsgl.presentation.ui.tousu.TouSuActivity;
import com.ixrobex.wywsgl.presentation.ui.tousu.TouSuDetailActivity;
import com.ixrobex.wywsgl.presentation.ui.train.TrainMainActivity;
import com.ixrobex.wywsgl.presentation.ui.wuliao.PingJiaActivity;
import com.ixrobex.wywsgl.presentation.ui.wuliao.QingGouActivity;
import com.ixrobex.wywsgl.presentation.ui.wuliao.WLCommentAddActivity;
import com.ixrobex.wywsgl.presentation.ui.wuliao.WLDBDetailsActivity;
import com.ixrobex.wywsgl.presentation.ui.wuliao.WLDetailInfoActivity;
import com.ixrobex.wywsgl.presentation.ui.wuliao.WLOrderActivity;
import com.ixrobex.wywsgl.presentation.ui.wuliao.WLShopCarActivity;
import com.ixrobex.wywsgl.presentation.ui.wuliao.WLSignActivity;
import com.ixrobex.wywsgl.presentation.ui.wuliao.WlDBAddActivity;
import com.ixrobex.wywsgl.presentation.ui.wuliao.WlDBRukuActivity;
import com.ixrobex.wywsgl.presentation.ui.wuliao.WlDiaoBoMainActivity;
import com.ixrobex.wywsgl.presentation.ui.wuliao.WlOrderDetailActivity;
import com.ixrobex.wywsgl.presentation.ui.wuliao.WlPanDianActivity;
import com.ixrobex.wywsgl.presentation.ui.wuliao.WlPanDianDetailsActivity;
import com.ixrobex.wywsgl.presentation.ui.wuliao.WlPdOrderAddActivity;
import com.ixrobex.wywsgl.presentation.ui.wuliao.WlPdRecordActivity;
import com.ixrobex.wywsgl.presentation.ui.wuliao.WlRukuActivity;
import com.ixrobex.wywsgl.presentation.ui.wuliao.WlRukuMainActivity;
import com.ixrobex.wywsgl.presentation.ui.wuliao.WlRukuRecordActivity;
import com.ixrobex.wywsgl.presentation.ui.wuliao.WuLiaoMainActivity;
import com.ixrobex.wywsgl.presentation.ui.xcsk.DeptActivity;
import com.ixrobex.wywsgl.presentation.ui.xcsk.KQUserinfoActivity;
import com.ixrobex.wywsgl.presentation.ui.xcsk.XCSKActivity;
import com.ixrobex.wywsgl.presentation.ui.xcsk.XCSKDayDetailActivity;
import com.ixrobex.wywsgl.presentation.ui.xcsk.XCSKMonthActivity;
import com.ixrobex.wywsgl.presentation.ui.xcsk.XCSKMonthDetailActivity;
import com.ixrobex.wywsgl.presentation.ui.xcsk.XCSKTSActivity;
import com.ixrobex.wywsgl.presentation.ui.xcsk.ZGActivity;

import java.io.Serializable;
import java.util.List;

/**
 * Holds only static methods and no fields, so every call depends only on its arguments.
 */
public class UIHelper {

	/**
	 * Sets isBack to the int 0 on every call, while the caller chooses isLogin, which is stored as
	 * a String. The screen must read them with getIntExtra and getStringExtra. No
	 * FLAG_ACTIVITY_NEW_TASK is added here or in any method below, so a caller passing a plain
	 * Context, not an Activity, can be refused by Android's startActivity.
	 */
	public static void showLoginF(Context context, String isLogin) {
		Intent intent = new Intent(context, LoginActivity.class);
		intent.putExtra("isBack", 0);
		intent.putExtra("isLogin", isLogin);
		context.startActivity(intent);
	}

	/**
	 * Takes an Activity rather than a Context because overridePendingTransition exists only on
	 * Activity. No extras are set, so the main screen starts with an empty extras set.
	 */
	public static void showMain(Activity context) {
		Intent intent = new Intent(context, MainActivity.class);
		context.overridePendingTransition(0, 0);
		context.startActivity(intent);
	}

	/**
	 * 部门管理以及主页
	 * 
	 * @param context
	 * @param dataId
	 */
	public static void showDeptMain(Context context, int dataId) {
		// The caller's dataId is stored unchanged as an int extra. For example, showDeptMain(ctx,
		// 12) opens DeptManageActivity with dataId = 12.
		Intent intent = new Intent(context, DeptManageActivity.class);
		intent.putExtra("dataId", dataId);
		context.startActivity(intent);
	}

	/**
	 * 个人中心
	 * 
	 * @param context
	 */
	public static void showMy(Context context) {
		// Carries no extras, so the screen gets the same intent no matter where it is opened from.
		Intent intent = new Intent(context, MyMainActivity.class);
		context.startActivity(intent);
	}

	/**
	 * 消息中心
	 * 
	 * @param context
	 */
	public static void showMessage(Context context) {
		Intent intent = new Intent(context, MessageActivity.class);
		context.startActivity(intent);
	}

	/**
	 * 员工管理
	 */
	public static void showStaffManage(Context context, int dataId,int typeNum) {
		// The type extra is always the literal 0, and only typeNum comes from the caller. A caller
		// cannot change type through this method, because the two are separate keys.
		Intent intent = new Intent(context, StaffmanageActivity.class);
		intent.putExtra("dataId", dataId);
		intent.putExtra("type", 0);
		intent.putExtra("typeNum", typeNum);
		context.startActivity(intent);
	}

	/**
	 * Uses the key deptId, not dataId, so the receiving screen must read that exact name. Extra
	 * keys are case-sensitive strings.
	 */
	public static void showRCBJ(Context context, int deptId) {
		Intent intent = new Intent(context,RCBJActivity.class);
		intent.putExtra("deptId", deptId);
		context.startActivity(intent);
	}
	/**
	 * 部门设置
	 */
	public static void showDeptSet(Context context, int deptId) {
		// Also fixes type at 0. showJCSet, further down, instead lets the caller pass type for a
		// different settings screen.
		Intent intent = new Intent(context, DeptSetActivity.class);
		intent.putExtra("deptId", deptId);
		intent.putExtra("type", 0);
		context.startActivity(intent);
	}

	/**
	 * 排班
	 */
	public static void showPaiBan(Context context, int dataId) {
		// Passes only dataId. The scheduling screen gets no department key under any other name.
		Intent intent = new Intent(context, SchedulingActivity.class);
		intent.putExtra("dataId", dataId);
		context.startActivity(intent);
	}

	/**
	 * 考勤机
	 */
	public static void showKQJ(Context context, int dataId) {
		// Follows the same single-dataId pattern as showPaiBan, but targets the attendance-device
		// screen class.
		Intent intent = new Intent(context, KaoqinjiActivity.class);
		intent.putExtra("dataId", dataId);
		context.startActivity(intent);
	}

	/**
	 * 报表
	 * 
	 * @param context
	 * @param deptId
	 */
	public static void showBB(Context context, int deptId) {
		// Sends deptId as an int. Callers holding a dataId must pass it in this position, because
		// the key name differs from the other department screens.
		Intent intent = new Intent(context, BaoBiaoActivity.class);
		intent.putExtra("deptId", deptId);
		context.startActivity(intent);
	}

	/**
	 * 员工添加或详情
	 */
	public static void showStaffAdd(Activity context, int isMustAddress,
			int dataId) {
		// The parameters come in the order isMustAddress, then dataId, and both are int. Swapping
		// the two arguments at a call site still compiles and silently sends the values under the
		// wrong keys.
		Intent intent = new Intent(context, StaffAddActivity.class);
		intent.putExtra("dataId", dataId);
		intent.putExtra("isMustAddress", isMustAddress);
		context.startActivity(intent);
	}

	/**
	 * 员工管理详情
	 */
	public static void showStaffDetail(Activity context, int userId) {
		// The only extra is userId. The detail screen has no dept or data id to fall back on.
		Intent intent = new Intent(context, StaffDetailActivity.class);
		intent.putExtra("userId", userId);
		context.startActivity(intent);
	}

	/**
	 * The compiler picks the putExtra overload from BaseList's declared type. A null baseItem is
	 * stored as a null extra, not left out.
	 */
	public static void showStaffDetailEdit(Activity context, int type,
			BaseList baseItem, int userId) {
		Intent intent = new Intent(context, StaffDetailsEditActivity.class);
		intent.putExtra("type", type);
		intent.putExtra("baseItem", baseItem);
		intent.putExtra("userId", userId);
		context.startActivity(intent);
	}

	/**
	 * Has the same shape as showStaffDetailEditText, with a ConfigList under configList plus
	 * userId. The two methods differ only in the Activity they open.
	 */
	public static void showStaffDetailEditPho(Activity context,
			ConfigList configList, int userId) {
		Intent intent = new Intent(context, StaffPhoActivity.class);
		intent.putExtra("configList", configList);
		intent.putExtra("userId", userId);
		context.startActivity(intent);
	}

	public static void showStaffDetailEditText(Activity context,
			ConfigList configList, int userId) {
		// Uses the same configList and userId keys as showStaffDetailEditPho, so either screen can
		// read an intent built the same way.
		Intent intent = new Intent(context, StaffDetailsLVActivity.class);
		intent.putExtra("configList", configList);
		intent.putExtra("userId", userId);
		context.startActivity(intent);
	}

	/**
	 * 签到
	 */
	public static void showStaffSign(Activity context, int userId) {
		// Opens the signing screen with only userId, under the same key the other staff screens
		// use.
		Intent intent = new Intent(context, StaffSignActivity.class);
		intent.putExtra("userId", userId);
		context.startActivity(intent);
	}

	/**
	 * 考勤机选择
	 */
	public static void showStaffKQJ(Activity context, int userId) {
		// The attendance-device chooser receives only userId, not a department id.
		Intent intent = new Intent(context, KQJChooseActivity.class);
		intent.putExtra("userId", userId);
		context.startActivity(intent);
	}

	/**
	 * Sends four extras. isShow16 and isMust17 are plain ints, so any number passes through
	 * unchecked.
	 */
	public static void showStaffLizhi(Activity context, int userId,
			BaseList baseItem, int isShow16,int isMust17) {
		Intent intent = new Intent(context, StaffLizhiActivity.class);
		intent.putExtra("baseItem", baseItem);
		intent.putExtra("userId", userId);
		intent.putExtra("isShow16", isShow16);
		intent.putExtra("isMust17", isMust17);
		context.startActivity(intent);
	}

	/**
	 * 审核
	 */
	public static void showShenhe(Context context) {
		// Sends no extras. The review hub screen gets no id, so it cannot be pointed at a
		// particular record from here.
		Intent intent = new Intent(context, ShenheMainActivity.class);
		context.startActivity(intent);
	}

	/*
	 * 请假
	 */
	public static void showQingjia(Context context) {
		// This Context overload and the Activity overload further down share the name showQingjia.
		// Java picks the most specific one from the argument's static type. A variable typed
		// Context opens QingjiaMainActivity with an empty dateQuery. A variable typed Activity
		// opens QingJiaExamineActivity with no extras.
		Intent intent = new Intent(context, QingjiaMainActivity.class);
		intent.putExtra("dateQuery", "");
		context.startActivity(intent);
	}

	/**
	 * 打卡签
	 */
	public static void showClock(Context context) {
		// Sends no extras. The clock screen starts the same way every time.
		Intent intent = new Intent(context, ClockActivity.class);
		context.startActivity(intent);
	}

	/**
	 * 人事审批
	 */
	public static void showRenshi(Activity context) {
		// Despite the method name, the target is the staff review list, and no extras are sent.
		Intent intent = new Intent(context, StaffExamineActivity.class);
		context.startActivity(intent);
	}

	/**
	 * 人事审批详情
	 */
	public static void showStaffExamineDetail(Activity context, int userId,
			int status, int type, int recordId) {
		// All four arguments are int, so their order at the call site (userId, status, type,
		// recordId) is the only safeguard against mixing them up.
		Intent intent = new Intent(context, StaffExamineDetailActivity.class);
		intent.putExtra("userId", userId);
		intent.putExtra("status", status);
		intent.putExtra("type", type);
		intent.putExtra("recordId", recordId);
		context.startActivity(intent);
	}

	/**
	 * 签批
	 */
	public static void showQP(Activity context) {
		// Opens the sign-off review list with no filter extras.
		Intent intent = new Intent(context, QianPiExamineActivity.class);
		context.startActivity(intent);
	}

	/**
	 * 物料
	 */
	public static void showWl(Activity context) {
		// Opens the materials review list, again with no extras.
		Intent intent = new Intent(context, WuLiaoExamineActivity.class);
		context.startActivity(intent);
	}

	/**
	 * 补卡
	 */
	public static void showBuKa(Activity context) {
		// Opens the make-up-punch review list. Its detail screen is reached through
		// showBuKaExamineDetail.
		Intent intent = new Intent(context, BuKaExamineActivity.class);
		context.startActivity(intent);
	}

	/**
	 * 补卡详情
	 */
	public static void showBuKaExamineDetail(Activity context,
			ClockList oneItem, int status) {
		// Passes the whole ClockList record under oneItem instead of an id. The screen therefore
		// gets the record's fields as they were when this intent was built.
		Intent intent = new Intent(context, BuKaExamineDetailActivity.class);
		intent.putExtra("oneItem", oneItem);
		intent.putExtra("status", status);
		context.startActivity(intent);
	}

	/**
	 * 请假
	 */
	public static void showQingjia(Activity context) {
		// This overload is chosen only when the argument's static type is Activity. See the
		// Context overload of showQingjia above.
		Intent intent = new Intent(context, QingJiaExamineActivity.class);
		context.startActivity(intent);
	}

	/**
	 * 报销
	 */
	public static void showBaoXiao(Activity context) {
		// Opens the reimbursement review list with no extras.
		Intent intent = new Intent(context, BXExamineActivity.class);
		context.startActivity(intent);
	}

	/**
	 * 审批
	 */
	public static void showSubmit(Activity context, int userId, int type,
			int status, int TypeStr) {
		// TypeStr is put as an int, so the screen must read it with getIntExtra. Reading it as a
		// String would return null.
		Intent intent = new Intent(context, SubmitActivity.class);
		intent.putExtra("userId", userId);
		intent.putExtra("type", type);
		intent.putExtra("status", status);
		intent.putExtra("TypeStr", TypeStr);
		context.startActivity(intent);
	}

	/**
	 * 日志
	 */
	public static void showJouranlMain(Context context) {
		// Opens the journal main screen with no extras.
		Intent intent = new Intent(context, JouranlMainActivity.class);
		context.startActivity(intent);
	}

	public static void showKAOQINMain(Context context, int deptId) {
		// Carries deptId, while showKaoqin opens a different attendance screen keyed by dataId.
		Intent intent = new Intent(context, KaoqinManageMainActivity.class);
		intent.putExtra("deptId", deptId);
		context.startActivity(intent);
	}

	/**
	 * 考勤管理
	 */
	public static void showKaoqin(Activity context, int dataId) {
		// Uses dataId rather than deptId, which differs from showKAOQINMain.
		Intent intent = new Intent(context, KaoqinManageActivity.class);
		intent.putExtra("dataId", dataId);
		context.startActivity(intent);
	}

	/**
	 * 请假
	 */
	public static void showQingjiaAdd(Activity context, int isEdit, int dataId) {
		// isEdit is an int, not a boolean. The screen must read it with getIntExtra, since
		// getBooleanExtra would miss it and return its default.
		Intent intent = new Intent(context, QingJiaAddActivity.class);
		intent.putExtra("isEdit", isEdit);
		intent.putExtra("dataId", dataId);
		context.startActivity(intent);
	}

	/**
	 * 请假详情
	 */
	public static void showQingjiaDetail(Activity context, int dataId,
			int isType, int isAllowEdit) {
		// isType and isAllowEdit travel as ints next to dataId. All three are unchecked here.
		Intent intent = new Intent(context, QingjiaDetailsActivity.class);
		intent.putExtra("dataId", dataId);
		intent.putExtra("isType", isType);
		intent.putExtra("isAllowEdit", isAllowEdit);
		context.startActivity(intent);
	}

	/**
	 * 考勤管理
	 */
	public static void showKaoqinAdd(Activity context, int dataId,
			String dateStr, List<ShiftList> unShiftList, int shiftid,
			String name) {
		// The cast to Serializable throws ClassCastException unless the list object itself
		// implements Serializable, for example an ArrayList, and it happens before startActivity.
		// The elements are serialized with the list when the intent is sent, so a large list adds
		// to the size of the Binder transaction.
		Intent intent = new Intent(context, KaoqinAddActivity.class);
		intent.putExtra("dataId", dataId);
		intent.putExtra("dateStr", dateStr);
		intent.putExtra("unShiftList", (Serializable) unShiftList);
		intent.putExtra("shiftid", shiftid);
		intent.putExtra("name", name);
		context.startActivity(intent);
	}

	public static void showMorning(Activity context, int dataId) {
		// Passes only dataId, matching showTrainSign below.
		Intent intent = new Intent(context, MorningMainActivity.class);
		intent.putExtra("dataId", dataId);
		context.startActivity(intent);
	}

	public static void showTrainSign(Activity context, int dataId) {
		// Uses the same single dataId extra as showMorning, for the training sign screen.
		Intent intent = new Intent(context, TrainSignMainActivity.class);
		intent.putExtra("dataId", dataId);
		context.startActivity(intent);
	}

	public static void showKaoqinMonthDetial(Activity context, int deptId,
			String dateQuery, int userId) {
		// Sets the same three keys as showGPSMonthDetial (deptId, dateQuery, userId). dateQuery is
		// passed through as given and is not parsed here.
		Intent intent = new Intent(context, MonthDetailActivity.class);
		intent.putExtra("deptId", deptId);
		intent.putExtra("dateQuery", dateQuery);
		intent.putExtra("userId", userId);
		context.startActivity(intent);
	}

	public static void showKaoqinMonthSign(Activity context, int signId,
			int deptId, int userId, int SignType, String dateQuery,
			String SignUrl) {
		// The keys SignType and SignUrl begin with capitals, unlike the other keys. Because
		// matching is case-sensitive, the screen must read exactly these spellings.
		Intent intent = new Intent(context, KaoqinSignActivity.class);
		intent.putExtra("signId", signId);
		intent.putExtra("deptId", deptId);
		intent.putExtra("userId", userId);
		intent.putExtra("SignType", SignType);
		intent.putExtra("dateQuery", dateQuery);
		intent.putExtra("SignUrl", SignUrl);
		context.startActivity(intent);
	}

	public static void showKaoqinMonthEdit(Activity context, int deptId,
			int userId, String dateQuery, int type) {
		// Reuses the key set of showKaoqinMonthDetial and adds type. The arguments come in the
		// order deptId, userId, dateQuery, type, which differs from the put order. That has no
		// effect because extras are looked up by key.
		Intent intent = new Intent(context, MonthDetialEdit.class);
		intent.putExtra("deptId", deptId);
		intent.putExtra("dateQuery", dateQuery);
		intent.putExtra("userId", userId);
		intent.putExtra("type", type);
		context.startActivity(intent);
	}

	public static void showSuggestion(Activity context) {
		// Opens the suggestion screen with no extras.
		Intent intent = new Intent(context, SuggestionActivity.class);
		context.startActivity(intent);
	}

	public static void showShareQRCode(Activity context) {
		// Opens the QR-code sharing screen, also with no extras.
		Intent intent = new Intent(context, ShareQRCodeActivity.class);
		context.startActivity(intent);
	}

	public static void showUserInfo(Context context) {
		// Accepts a Context instead of an Activity, unlike the neighbouring profile methods.
		Intent intent = new Intent(context, UserInfoActivity.class);
		context.startActivity(intent);
	}

	public static void showEditUserInfo(Activity context, int type,
			String keyword) {
		// The type and keyword extras are forwarded unchanged. A null keyword is stored as null.
		Intent intent = new Intent(context, EditInfoActivity.class);
		intent.putExtra("type", type);
		intent.putExtra("keyword", keyword);
		context.startActivity(intent);
	}

	public static void showCheckMain(Activity context, int dataId) {
		// Passes only dataId to the inspection main screen.
		Intent intent = new Intent(context, CheckMainActivity.class);
		intent.putExtra("dataId", dataId);
		context.startActivity(intent);
	}

	/**
	 * 扫码
	 */
	public static void showCode(Activity context, int type, int dataId,
			int deptId) {
		// This is one of two entry points to the scan screen. This one sets type, dataId and
		// deptId, while showCodeF sets only isFrom. The screen receives whatever defaults it
		// chooses for the keys a given entry leaves out.
		Intent intent = new Intent(context, MipcaActivityCapture.class);
		intent.putExtra("type", type);
		intent.putExtra("dataId", dataId);
		intent.putExtra("deptId", deptId);
		context.startActivity(intent);
	}
	
	/**
	 * 扫码
	 */
	public static void showCodeF(Context context, int isFrom) {
		// Sets only isFrom. type, dataId and deptId are absent from this intent.
		Intent intent = new Intent(context, MipcaActivityCapture.class);
		intent.putExtra("isFrom", isFrom);
		context.startActivity(intent);
	}

	/**
	 * 任务登记
	 */
	public static void showTaskRegister(Context context) {
		// Opens the task register list with no extras.
		Intent intent = new Intent(context, TaskRegisterActivity.class);
		context.startActivity(intent);
	}

	/**
	 * 今日任务登记
	 */
	public static void showTaskRegisterDetail(Context context, int dataId) {
		// Does the same as showTaskRegisterDetailA except for the parameter type. Both put the
		// same dataId into the same target.
		Intent intent = new Intent(context, ToDayDetailActivity.class);
		intent.putExtra("dataId", dataId);
		context.startActivity(intent);
	}

	/**
	 * 今日任务登记
	 */
	public static void showTaskRegisterDetailA(Activity context, int dataId) {
		// The Activity-typed copy of showTaskRegisterDetail. It builds an identical intent.
		Intent intent = new Intent(context, ToDayDetailActivity.class);
		intent.putExtra("dataId", dataId);
		context.startActivity(intent);
	}

	/**
	 * 添加任务
	 */
	public static void showTaskRegisterAdd(Activity context, int dataId,
			int type, int isFrom) {
		// dataId, type and isFrom are all int, so their order at the call site decides which key
		// each value lands in.
		Intent intent = new Intent(context, TaskRegisterAddActivity.class);
		intent.putExtra("dataId", dataId);
		intent.putExtra("type", type);
		intent.putExtra("isFrom", isFrom);
		context.startActivity(intent);
	}

	/*
	 * 历史记录详情
	 */
	public static void showTaskRegisterDetails(Activity context,
			String dateQuery, int dataId) {
		// The parameter order is dateQuery and then dataId, the reverse of showCheckDetail's order
		// for the same two keys.
		Intent intent = new Intent(context, HistoryDetailDetailActivity.class);
		intent.putExtra("dateQuery", dateQuery);
		intent.putExtra("dataId", dataId);
		context.startActivity(intent);
	}

	/**
	 * 设置巡检位置
	 */
	public static void showSetCheck(Activity context, int deptId) {
		// Targets SetCheckRegionActivity. showSetJC at the end of the class targets a different
		// class, SetCheckActivity.
		Intent intent = new Intent(context, SetCheckRegionActivity.class);
		intent.putExtra("deptId", deptId);
		context.startActivity(intent);
	}

	/**
	 * 投诉列表
	 * 
	 * @param context
	 */
	public static void showTousuMain(Activity context, int deptId) {
		// Opens the complaint list for one department via deptId.
		Intent intent = new Intent(context, TouSuActivity.class);
		intent.putExtra("deptId", deptId);
		context.startActivity(intent);
	}

	/**
	 * 投诉列表详情
	 * 
	 * @param context
	 */
	public static void showTousuDetail(Activity context, int dataId, int status) {
		// status is sent as a plain int next to dataId.
		Intent intent = new Intent(context, TouSuDetailActivity.class);
		intent.putExtra("dataId", dataId);
		intent.putExtra("status", status);
		context.startActivity(intent);
	}

	/**
	 * 考核详情
	 * 
	 * @param dateQuery
	 * @param dataId
	 */
	public static void showCheckDetail(Activity context, int dataId,
			String dateQuery) {
		// The signature takes dataId first and dateQuery second, whatever order the parameter tags
		// above list them in.
		Intent intent = new Intent(context, CheckDetailsActivity.class);
		intent.putExtra("dataId", dataId);
		intent.putExtra("dateQuery", dateQuery);
		context.startActivity(intent);
	}

	/**
	 * 考核打分
	 */
	public static void showCheckScore(Activity context, int dataId, int look,
			int isXMSK) {
		// Sends look and isXMSK as ints. The isXMSK key is also set by showXCSKDayDetail for a
		// different screen.
		Intent intent = new Intent(context, CheckDetailScoreActivity.class);
		intent.putExtra("dataId", dataId);
		intent.putExtra("look", look);
		intent.putExtra("isXMSK", isXMSK);
		context.startActivity(intent);
	}

	/**
	 * 考核历史记录
	 */
	public static void showCheckHistoryList(Activity context, int deptId,
			String dateQuery) {
		// Uses the deptId and dateQuery pair, which is shared with several month screens.
		Intent intent = new Intent(context, CheckHistoryListActivity.class);
		intent.putExtra("deptId", deptId);
		intent.putExtra("dateQuery", dateQuery);
		context.startActivity(intent);
	}

	/**
	 * 考核标准
	 */
	public static void showCheckStandardDetail(Activity context,
			List<NormalList> item) {
		// The key item carries a list of NormalList here, while showNormalDetail uses the same key
		// for a list of DataList. Each screen must cast to its own element type. The list must
		// implement Serializable for the cast to succeed.
		Intent intent = new Intent(context, StandardDetailActivity.class);
		intent.putExtra("item", (Serializable) item);
		context.startActivity(intent);
	}

	/**
	 * 考核添加
	 */
	public static void showCheckADD(Activity context, int dataId, int type,
			int deptId, int isCall, int isFrom) {
		// Sends five int extras and performs no validation. isCall and isFrom are forwarded
		// exactly as given.
		Intent intent = new Intent(context, CheckAddActivity.class);
		intent.putExtra("dataId", dataId);
		intent.putExtra("type", type);
		intent.putExtra("deptId", deptId);
		intent.putExtra("isCall", isCall);
		intent.putExtra("isFrom", isFrom);
		context.startActivity(intent);
	}

	/**
	 * 考核规范
	 */
	public static void showNormalDetail(Activity context, List<DataList> item) {
		// Shares the item key with showCheckStandardDetail but with DataList elements. The same
		// Serializable cast rule applies.
		Intent intent = new Intent(context, NormalDetailActivity.class);
		intent.putExtra("item", (Serializable) item);
		context.startActivity(intent);
	}

	/**
	 * 考核规范分配
	 * @param context
	 * @param deptId
	 */
	public static void showMapping(Activity context, int deptId) {
		// Opens the mapping list by deptId.
		Intent intent = new Intent(context, DeptMappingActivity.class);
		intent.putExtra("deptId", deptId);
		context.startActivity(intent);
	}
	/**
	 * 考核规范分配详情
	 */
	public static void showMappingDetails(Activity context, int dataId,int codeId) {
		// codeId travels next to dataId. Both are ints.
		Intent intent = new Intent(context, MappingDetailActivity.class);
		intent.putExtra("dataId", dataId);
		intent.putExtra("codeId", codeId);
		context.startActivity(intent);
	}
	public static void showMappingChooseUser(Activity context, int dataId,List<RenshiList> renshiList) {
		// Ships the whole RenshiList list as a Serializable extra, so the chooser works from the
		// caller's list as it was when the intent was built.
		Intent intent = new Intent(context, MappingChooseUserActivity.class);
		intent.putExtra("dataId", dataId);
		intent.putExtra("renshiList", (Serializable) renshiList);
		context.startActivity(intent);
	}
	/**
	 * 巡查瞬时
	 */
	public static void showXCSK(Context context) {
		// Opens the patrol screen with no extras.
		Intent intent = new Intent(context, XCSKActivity.class);
		context.startActivity(intent);
	}

	/**
	 * 经营统计
	 */
	public static void showCostProfit(Context context) {
		// Opens the cost and profit screen with no extras.
		Intent intent = new Intent(context, CostProfitActivity.class);
		context.startActivity(intent);
	}

	/**
	 * 综合情况
	 */
	public static void showBriefing(Context context) {
		// Opens the briefing screen with no extras.
		Intent intent = new Intent(context, BriefingActivity.class);
		context.startActivity(intent);
	}

	/**
	 * 巡查瞬时
	 */
	public static void showXCSKDept(Context context, int deptId, String titleName) {
		// Passes titleName as a String alongside deptId. A null title is stored as null.
		Intent intent = new Intent(context, DeptActivity.class);
		intent.putExtra("deptId", deptId);
		intent.putExtra("titleName", titleName);
		context.startActivity(intent);
	}

	/**
	 * 巡查瞬时
	 */
	public static void showXCSKZG(Activity context, int deptId) {
		// Sends only deptId.
		Intent intent = new Intent(context, ZGActivity.class);
		intent.putExtra("deptId", deptId);
		context.startActivity(intent);
	}

	/**
	 * 巡查瞬时
	 */
	public static void showXCSKTS(Activity context, int deptId) {
		// Follows the same deptId-only pattern as showXCSKZG, with a different target.
		Intent intent = new Intent(context, XCSKTSActivity.class);
		intent.putExtra("deptId", deptId);
		context.startActivity(intent);
	}

	/**
	 * 巡查瞬时月统计
	 */
	public static void showXCSKMonth(Activity context, int deptId) {
		// Opens the monthly view by deptId alone. The month is not chosen here.
		Intent intent = new Intent(context, XCSKMonthActivity.class);
		intent.putExtra("deptId", deptId);
		context.startActivity(intent);
	}

	/**
	 * 巡查瞬时月统计详情
	 */
	public static void showXCSKMonthDetail(Activity context, int deptId,
			String dateQuery, String deptName) {
		// Sends deptName as a String next to deptId and dateQuery.
		Intent intent = new Intent(context, XCSKMonthDetailActivity.class);
		intent.putExtra("deptId", deptId);
		intent.putExtra("dateQuery", dateQuery);
		intent.putExtra("deptName", deptName);
		context.startActivity(intent);
	}

	/**
	 * 巡查瞬时日详情
	 */
	public static void showXCSKDayDetail(Activity context, int dataId,
			String dateQuery, int isXMSK) {
		// Sends dataId, dateQuery and the isXMSK int flag.
		Intent intent = new Intent(context, XCSKDayDetailActivity.class);
		intent.putExtra("dataId", dataId);
		intent.putExtra("dateQuery", dateQuery);
		intent.putExtra("isXMSK", isXMSK);
		context.startActivity(intent);
	}

	/**
	 * 巡查瞬时考勤人员详情
	 */
	public static void showXCSKKaoqinInfo(Activity context, int userId,
			String dateQuery) {
		// Sets userId and dateQuery, but no department key.
		Intent intent = new Intent(context, KQUserinfoActivity.class);
		intent.putExtra("userId", userId);
		intent.putExtra("dateQuery", dateQuery);
		context.startActivity(intent);
	}

	/**
	 * 签批
	 */
	public static void showQPMain(Context context) {
		// Opens the sign-off main screen with no extras.
		Intent intent = new Intent(context, QianPiMainActivity.class);
		context.startActivity(intent);
	}

	/**
	 * 培训
	 */
	public static void showTrainMain(Context context) {
		Intent intent = new Intent(context, TrainMainActivity.class);
		context.startActivity(intent);
	}

	/**
	 * 报销
	 */
	public static void showBXMain(Context context) {
		// Opens the reimbursement main screen, which is separate from BXExamineActivity opened by
		// showBaoXiao.
		Intent intent = new Intent(context, BaoXiaoActivity.class);
		context.startActivity(intent);
	}

	/**
	 * 公告
	 */
	public static void showGongGaoMain(Context context) {
		Intent intent = new Intent(context, GonggaoMainActivity.class);
		context.startActivity(intent);
	}

	/**
	 * ocr
	 */
	public static void showOCR(Context context) {
		Intent intent = new Intent(context, OCRActivity.class);
		context.startActivity(intent);
	}

	/**
	 * 添加签批
	 */
	public static void showAddQP(Activity context) {
		// Opens the sign-off menu with no extras.
		Intent intent = new Intent(context, QPMenuActivity.class);
		context.startActivity(intent);
	}

	/**
	 * 部门基础设置
	 */
	public static void showJCSet(Activity context, int dataId, int type) {
		// Unlike showDeptSet, the caller supplies type here.
		Intent intent = new Intent(context, DeptJCSetActivity.class);
		intent.putExtra("dataId", dataId);
		intent.putExtra("type", type);
		context.startActivity(intent);
	}

	/**
	 * 考勤查看
	 */
	public static void showKQLook(Activity context, int deptId) {
		// Passes only deptId.
		Intent intent = new Intent(context, KaoqinDaKaActivity.class);
		intent.putExtra("deptId", deptId);
		context.startActivity(intent);
	}

	/**
	 * 考勤打卡详情
	 */
	public static void showKQDetails(Activity context, int deptId, int type,
			int deviceId) {
		// deptId, type and deviceId are all ints. Their order at the call site must match the
		// signature.
		Intent intent = new Intent(context, KQDakaDetailsActiviy.class);
		intent.putExtra("deptId", deptId);
		intent.putExtra("type", type);
		intent.putExtra("deviceId", deviceId);
		context.startActivity(intent);
	}

	/**
	 * 月计划
	 */
	public static void showMonthPlan(Context context, int deptId) {
		// Accepts any Context and passes deptId.
		Intent intent = new Intent(context, MonthPlanActivity.class);
		intent.putExtra("deptId", deptId);
		context.startActivity(intent);
	}

	/**
	 * 部门选择
	 */
	public static void showBMChoose(Activity context, int topId, int dataId,
			int type) {
		// topId, dataId and type are forwarded without any relation checked between them.
		Intent intent = new Intent(context, BMChooseActivity.class);
		intent.putExtra("topId", topId);
		intent.putExtra("dataId", dataId);
		intent.putExtra("type", type);
		context.startActivity(intent);
	}

	/**
	 * 部门个人选择主界面
	 */
	public static void showBM(Context context) {
		// Opens the department picker home screen with no extras.
		Intent intent = new Intent(context, BuMenActivity.class);
		context.startActivity(intent);
	}
	
	/**
	 * gpsMain界面
	 */
	public static void showGpsMain(Context context, int deptId) {
		// Opens the GPS main screen by deptId.
		Intent intent = new Intent(context, GpsMainActivity.class);
		intent.putExtra("deptId", deptId);
		context.startActivity(intent);
	}
	
	/**
	 * 物料主界面
	 */
	public static void showWLMain(Context context, int deptId) {
		// Opens the materials main screen by deptId.
		Intent intent = new Intent(context, WuLiaoMainActivity.class);
		intent.putExtra("deptId", deptId);
		context.startActivity(intent);
	}
	
	/**
	 * gps轨迹
	 */
	public static void showGpsLocus(Context context, int deptId, int type) {
		// Forwards deptId and type.
		Intent intent = new Intent(context, GpsLocusActivity.class);
		intent.putExtra("deptId", deptId);
		intent.putExtra("type", type);
		context.startActivity(intent);
	}
	/**
	 * gps设备
	 */
	public static void showGps3(Context context, int deptId,int type) {
		// Builds the same key pair as showGpsLocus, with a different target.
		Intent intent = new Intent(context, GpsDeviceActivity.class);
		intent.putExtra("deptId", deptId);
		intent.putExtra("type", type);
		context.startActivity(intent);
	}
	/**
	 * gps考勤
	 */
	public static void showGps4(Context context, int deptId) {
		// Sends only deptId.
		Intent intent = new Intent(context, GpsKQActivity.class);
		intent.putExtra("deptId", deptId);
		context.startActivity(intent);
	}
	
	public static void showGpsNameAdd(Activity context, int dataId,int type) {
		// Sends dataId and type.
		Intent intent = new Intent(context, GPSNameAddActivity.class);
		intent.putExtra("dataId", dataId);
		intent.putExtra("type", type);
		context.startActivity(intent);
	}
	
	
	public static void showGpsDeviceDetails(Activity context, int dataId,int type) {
		// Uses the same dataId and type keys as showGpsNameAdd.
		Intent intent = new Intent(context, GPSDeviceDetailsActivity.class);
		intent.putExtra("dataId", dataId);
		intent.putExtra("type", type);
		context.startActivity(intent);
	}
	
	public static void showGpsChoose(Activity context,int dataId, int deptId, int type) {
		// Sends three ints, with dataId ahead of deptId.
		Intent intent = new Intent(context, GPSChooseActivity.class);
		intent.putExtra("dataId", dataId);
		intent.putExtra("deptId", deptId);
		intent.putExtra("type", type);
		context.startActivity(intent);
	}
	/**
	 * 月详情入口
	 */
	public static void showGPSMonthDetial(Activity context, int deptId,
			String dateQuery, int userId) {
		// Builds an intent with the same keys as showKaoqinMonthDetial but targets the GPS detail
		// class.
		Intent intent = new Intent(context, GPSKQDetailActivity.class);
		intent.putExtra("deptId", deptId);
		intent.putExtra("dateQuery", dateQuery);
		intent.putExtra("userId", userId);
		context.startActivity(intent);
	}
	
	
	public static void showGPSDayDetial(Activity context, int userId,
			String dateQuery) {
		// The parameters are userId then dateQuery, while the put order is reversed. The put order
		// has no effect.
		Intent intent = new Intent(context, GPSKQDayDetailActivity.class);
		intent.putExtra("dateQuery", dateQuery);
		intent.putExtra("userId", userId);
		context.startActivity(intent);
	}
	
	
	public static void showQG(Activity context,int deptId) {
		// Opens the purchase request screen by deptId.
		Intent intent = new Intent(context, QingGouActivity.class);
		intent.putExtra("deptId", deptId);
		context.startActivity(intent);
	}
	public static void showWLDetais(Activity context,int deptId,int materialId,int isShow) {
		// isShow is an int flag.
		Intent intent = new Intent(context, WLDetailInfoActivity.class);
		intent.putExtra("deptId", deptId);
		intent.putExtra("materialId", materialId);
		intent.putExtra("isShow", isShow);
		context.startActivity(intent);
	}
	public static void showWLShop(Activity context,int deptId,String dateQuery ,int orderId,int type) {
		// dateQuery sits between two ints in the signature.
		Intent intent = new Intent(context, WLShopCarActivity.class);
		intent.putExtra("deptId", deptId);
		intent.putExtra("dateQuery", dateQuery);
		intent.putExtra("orderId", orderId);
		intent.putExtra("type", type);
		context.startActivity(intent);
	}
	public static void showWLOrder(Activity context,int deptId) {
		// Opens the order list by deptId.
		Intent intent = new Intent(context, WLOrderActivity.class);
		intent.putExtra("deptId", deptId);
		context.startActivity(intent);
	}
	public static void showWLOrderDetails(Activity context,int deptId,int orderId,int type) {
		// Sends deptId, orderId and type.
		Intent intent = new Intent(context, WlOrderDetailActivity.class);
		intent.putExtra("deptId", deptId);
		intent.putExtra("orderId", orderId);
		intent.putExtra("type", type);
		context.startActivity(intent);
	}
	public static void showWLPJ(Activity context,int deptId,int materialId,int type) {
		// Sends materialId and type.
		Intent intent = new Intent(context, PingJiaActivity.class);
		intent.putExtra("deptId", deptId);
		intent.putExtra("materialId", materialId);
		intent.putExtra("type", type);
		context.startActivity(intent);
	}
	public static void showWLSign(Activity context,int orderId,List<TypeList> supplierList,int type) {
		// The supplierList is cast to Serializable and must be a Serializable list object.
		Intent intent = new Intent(context, WLSignActivity.class);
		intent.putExtra("orderId", orderId);
		intent.putExtra("supplierList", (Serializable) supplierList);
		intent.putExtra("type", type);
		context.startActivity(intent);
	}
	public static void showWLRKDoing(Activity context,int deptId,int orderId,int materialId) {
		// Sends three int ids. Their order at the call site sets which key each value gets.
		Intent intent = new Intent(context, WlRukuActivity.class);
		intent.putExtra("deptId", deptId);
		intent.putExtra("orderId", orderId);
		intent.putExtra("materialId", materialId);
		context.startActivity(intent);
	}
	public static void showWLRKMain(Activity context,int deptId) {
		// Opens the stock-in main screen by deptId.
		Intent intent = new Intent(context,WlRukuMainActivity.class);
		intent.putExtra("deptId", deptId);
		context.startActivity(intent);
	}
	public static void showWLRKRecord(Activity context,int deptId,int materialId) {
		// Sends deptId and materialId.
		Intent intent = new Intent(context,WlRukuRecordActivity.class);
		intent.putExtra("deptId", deptId);
		intent.putExtra("materialId", materialId);
		context.startActivity(intent);
	}
	public static void showWLCommentAdd(Activity context,int deptId,int materialId,String imgUrl2,String name,String version,String spec,String unit) {
		// Sends seven extras. Five are Strings passed in a row (imgUrl2, name, version, spec,
		// unit), so swapping any two still compiles and sends them under the wrong keys.
		Intent intent = new Intent(context,WLCommentAddActivity.class);
		intent.putExtra("deptId", deptId);
		intent.putExtra("materialId", materialId);
		intent.putExtra("imgUrl2", imgUrl2);
		intent.putExtra("name", name);
		intent.putExtra("version", version);
		intent.putExtra("spec", spec);
		intent.putExtra("unit", unit);
		context.startActivity(intent);
	}
	public static void showWLPDMain(Activity context,int deptId) {
		// Opens the stocktake main screen by deptId.
		Intent intent = new Intent(context,WlPanDianActivity.class);
		intent.putExtra("deptId", deptId);
		context.startActivity(intent);
	}
	
	public static void showWLPDOrderAdd(Activity context,int deptId) {
		// Opens the new stocktake order screen by deptId.
		Intent intent = new Intent(context,WlPdOrderAddActivity.class);
		intent.putExtra("deptId", deptId);
		context.startActivity(intent);
	}
	public static void showWLPDDetailsAdd(Activity context,int pandianId) {
		// The key is pandianId, and no department is sent.
		Intent intent = new Intent(context,WlPanDianDetailsActivity.class);
		intent.putExtra("pandianId", pandianId);
		context.startActivity(intent);
	}
	public static void showWLPDRecord(Activity context,List<DataList>dataList) {
		// The dataList must be a Serializable list object for the cast to succeed.
		Intent intent = new Intent(context,WlPdRecordActivity.class);
		intent.putExtra("dataList", (Serializable) dataList);
		context.startActivity(intent);
	}
	
	public static void showWLDBMain(Activity context,int deptId) {
		// Opens the transfer main screen by deptId.
		Intent intent = new Intent(context,WlDiaoBoMainActivity.class);
		intent.putExtra("deptId", deptId);
		context.startActivity(intent);
	}
	
	public static void showWLDBDetails(Activity context,int allotId,int type,int deptId) {
		// allotId leads the extras, followed by type and deptId.
		Intent intent = new Intent(context,WLDBDetailsActivity.class);
		intent.putExtra("allotId",allotId);
		intent.putExtra("type", type);
		intent.putExtra("deptId", deptId);
		context.startActivity(intent);
	}
	public static void showWLDBRuKu(Activity context,int allotId,int materialId,int deptId,int isRuku) {
		// isRuku is an int flag next to three int ids.
		Intent intent = new Intent(context,WlDBRukuActivity.class);
		intent.putExtra("allotId",allotId);
		intent.putExtra("materialId", materialId);
		intent.putExtra("deptId", deptId);
		intent.putExtra("isRuku", isRuku);
		context.startActivity(intent);
	}
	
	public static void showWLDBAdd(Activity context,int allotId,int type,int deptId,String deptName,int isEdit) {
		// deptName is the only String among the six arguments.
		Intent intent = new Intent(context,WlDBAddActivity.class);
		intent.putExtra("allotId",allotId);
		intent.putExtra("type", type);
		intent.putExtra("deptId", deptId);
		intent.putExtra("deptName", deptName);
		intent.putExtra("isEdit", isEdit);
		context.startActivity(intent);
	}
	
	public static void showSetJC(Activity context,int deptId) {
		// Targets SetCheckActivity, not the SetCheckRegionActivity opened by showSetCheck.
		Intent intent = new Intent(context,SetCheckActivity.class);
		intent.putExtra("deptId", deptId);
		context.startActivity(intent);
	}
}
