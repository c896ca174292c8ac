/*
 * Collects string constants: three reassignable base addresses, then a long list of fixed path
 * segments and action names grouped by business area, such as sign-in, departments, attendance,
 * materials, reports and inspections. The class builds no requests and has no behaviour. Every
 * member is a public static field, so any class reads it through the class name without an
 * instance. The three address fields can change at run time, while every other field is a
 * compile-time constant. Readers receive the values, not the Java names, and several constants
 * share one value.
 */
package com.ixrobex.wywsgl.api.bean;

/**
 * Declares no constructor and holds no instance state, so the compiler supplies a public
 * no-argument constructor; an instance would carry nothing, and every member is reached through
 * the class name.
 */
public class HttpConfig {


    /**
     * Not final, so its value is read at run time rather than copied into callers, and any code
     * can assign a new address that later readers then see; unlike the other two address fields,
     * its value ends in an extra path segment followed by a slash.
     */
    public static String CARD_URL = "http://server.example/api/";

    /**
     * Also reassignable; the value ends in a single slash, so appending the four-character value
     * of CENTER would put exactly one slash between the base and that segment, not two.
     */
    public static String BASE_URL = "http://server.example/";

    /**
     * Holds the same initial value as BASE_URL but is a separate field, so reassigning one leaves
     * the other unchanged.
     */
    public static String OTHER_URL = "http://server.example/";

    /**
     * From here on each field is static final with a literal initializer, which makes it a
     * compile-time constant: the compiler copies the text into every class that references it, so
     * editing a value here takes effect there only once those classes are rebuilt.
     */
    public static final String CARD = "index.php";



    //签到API
    public static final String CENTER = "api/";
    //开放API
    public static final String OPEN = "api/";

    /**
     * CENTER, OPEN, this field and OPEN_OCR all hold the same four-character value under different
     * names; they compare equal as things stand, but editing one leaves the others as they are.
     */
    public static final String BX_DOWN = "api/";

    //登录
    public static final String LOGIN = "j_spring_security_check";


    //签到
    /**
     * appFunctionStatus
     * 获取app各功能模块当前租户的开启状态
     * <p>
     * Map<String,String>
     * <p>
     * Map<"fId","功能模块ID">
     */
    public static final String APP_FUNCTION_STATUS = "appFunctionStatus";
    /**
     * addQiandao
     * 添加签到信息
     * <p>
     * Map<String,String>
     * fDesc 打卡描述
     * fLocation 打卡定位地点
     * fId 签到计划表id
     * angle 角度
     * date 当前时分
     */
    public static final String ADD_QIANDAO = "addQiandao";


    /**
     * The value is entirely lower case, unlike the camel-case values around it; Java string
     * equality is case-sensitive, so any comparison must use this exact spelling.
     */
    public static final String SAOYISAO = "saoyisao";
    /**
     * baojieListQry
     * 已经补卡过则不能再次补卡，
     * 无打卡记录则不能补卡
     * banci班次id
     * 暂定传入空值
     * Map<String,String>
     * fBanci 班次ID
     */
    public static final String BAOJIE_LIST_QRY = "baojieListQry";

    /**
     * tsAndzgListQry
     * 获取用户的忠告和提示
     * Map<String,String>
     */
    public static final String TS_AND_ZG_LIST_QRY = "tsAndzgListQry";
    /**
     * bukaDel
     * 补卡删除
     * Map<String,<String>
     * fId 补卡ID
     */
    public static final String BUKA_DEL = "bukaDel";
    /**
     * bukaExamineListQry
     * 查看补卡审批人所管理的部门人员的补卡审批列表
     * Map<String,String>
     * fType 审批状态：默认为0(审核中) 1（成功） 2（拒绝））
     */
    public static final String BUKA_EXAMINE_LIST_QRY = "bukaExamineListQry";

    /**
     * deptCostProfitDetail
     * 部门成本效益统计明细
     * Map<String,String>
     * fDeptId 部门ID
     * fDate  yyyy-MM-dd
     */
    public static final String DEPT_COSTPROFIT_DETAIL = "deptCostProfitDetail";
    /**
     * deptCostProfitYearReport
     * 部门年度成本效益报表明细
     * Map<String,String>
     * fDeptId 部门ID
     * fDate  yyyy-MM-dd
     */
    public static final String DEPT_COSTPROFIT_YEAR_REPORT = "deptCostProfitYearReport";
    /**
     * checkAndUpdateMsg
     * 消息检查和检查更新
     * Map<String,String>
     * <p>
     * orderSN 每次传 传的值是缓存成空   助理用到
     */
    public static final String CHECK_AND_UPDATE_MSG = "checkAndUpdateMsg";


    /**
     * monthlyReportSign
     * 月度计划执行情况签约
     */
    public static final String MONTHLY_REPORT_SIGN = "monthlyReportSign";



    //签约
    //使用中的部门
    public static final String ADD_DEPARTMENT = "addDepartment";
    //删除使用中部门
    public static final String DEL_DEPARTMENT = "delDepartment";
    //查询部门详细信息
    public static final String DEPARTMENT_DETAIL_INFO_QRY = "departmentDetailInfoQry";
    //获取用户所有部门
    public static final String DEPARTMENT_LIST_QRY = "departmentListQry";
    //根据部门ID查询
    public static final String DEPARTMENT_BY_ID_LIST_QRY = "departmentByIdListQry";

    //更换负责人
    public static final String DEPARTMENT_ZEREN_CHANGE = "departmentZeRenChange";

    //变更部名称称
    public static final String DEPARTMENT_INFO_CHANGE = "departmentInfoChange";
    //变更归属班次
    public static final String DEPARTMENT_SHIFT_CHANGE = "departmentShiftChange";

    //授权
    //获取用户信息
    public static final String QUERY_USER_INFO = "queryUserInfo";
    //修改用户信息
    public static final String EDIT_USER_INFO = "editUserInfo";
    //删除用户
    public static final String USER_DEL = "userDel";
    //获取部门下人员
    public static final String DEPT_USER_LIST_QRY = "deptUserListQry";
    //审核
    public static final String USER_EXAMINE = "userExamine";
    //查看离职申请列表
    public static final String RENSHI_LIST_QRY = "renshiListQry";
    //替换用户密码
    public static final String EDIT_PASSWORD = "editPassword";
    //编辑用户头像
    public static final String EDIT_AVATAR = "editAvatar";
    //用户信息
    public static final String USER_INFO = "userinfo";
    /**
     * USER_INFO_DETAIL and USER_INFO_EDIT use camel case, while USER_INFO just above is all lower
     * case as 'userinfo', so none of the three values is a prefix of another under an exact-case
     * check.
     */
    public static final String USER_INFO_DETAIL = "userInfoDetail";
    public static final String USER_INFO_EDIT = "userInfoEdit";

    //地址通讯录
    //地址通讯录列表查询
    public static final String ADDRESS_LIST_QRY = "addressListQry";
    //手机通讯录要E增加的列表
    public static final String ADD_KAOQIN_USER = "addKaoqinUser";

    //生日提示已读状态
    public static final String BIRTHDAY_TIPS_READ = "birthdayTipsRead";

    //消息管理
    //删除消息管理
    public static final String DELETE_MANAGE_INFO = "deleteManageInfo";
    //查看消息管理列表
    public static final String MY_MSG_LIST_QRY = "myMsgListQry";
    /**
     * Sits with the message constants, but its value differs from MY_MSG_LIST_QRY, so the two
     * never compare equal.
     */
    public static final String QUERY_MY_MSG = "queryMyMsg";

    //日志打卡
    //日志打卡添加
    public static final String USER_CLOCK_ADD = "userClockAdd";
    //根据日期查询打卡信息
    public static final String USER_CLOCK = "userClock";

    //日志打卡列表查询
    public static final String USER_CLOCK_LIST = "userClockList";
    //补日志打卡
    public static final String USER_CLOCK_BUKA_ADD = "userClockBukaAdd";

    //查询预设功能列表
    public static final String QUERY_LINK = "queryLink";

    public static final String UPDATE_GUIDE_CONTENT = "updateGuideContent";

    //成本利润详情
    public static final String COSTPROFIT_DETAILS = "costProfitDetails";

    //获取微官网链接
    public static final String CALL_MOBILE = "callMobile";

    //API配置
    public static final String APP_SHARE_QRCODE = "appShareQRCode";

    //检查离职和请假时间
    public static final String CHECK_QINGJIA_TIME = "checkQingjiaTime";

    //请假
    public static final String QINGJIA_ADD = "qingjiaAdd";
    /**
     * Together with QINGJIA_ADD, the four leave constants below are the only values that start
     * with 'qingjia'. A prefix search on that text finds these five. It misses CHECK_QINGJIA_TIME,
     * whose value starts with 'check' and spells the word with a capital Q.
     */
    public static final String QINGJIA_DETAIL_QRY = "qingjiaDetailQry";
    public static final String QINGJIA_EXAMINE_LIST_QRY = "qingjiaExamineListQry";
    public static final String QINGJIA_INFO_QRY = "qingjiaInfoQry";
    public static final String QINGJIA_LIST_QRY = "qingjiaListQry";

    //管理部门列表
    public static final String MANAGER_DEPT_LIST = "managerDeptList";

    //部门管理签到信息
    public static final String DEPT_MANAGEMENT = "deptManagement";
    //人员签到信息
    public static final String USER_KAOQIN_DETAILS = "userKaoqinDetails";
    //部门管理日期明细
    public static final String DEPT_MANAGEMENT_DATE_DETIAL = "deptManagementDateDetail";
    //部门管理明细
    public static final String DEPT_MANAGEMENT_DETAIL = "deptManagementDetail";
    //部门管理地图
    public static final String DEPT_MANAGEMENT_MAP = "deptManagementMap";

    /**
     * 预算
     */
    //查看计划列表
    public static final String MONTH_PLAN_LIST_QRY = "monthlyPlanListQry";
    //添加计划信息
    public static final String ADD_MONTH_PLAN = "addMonthlyPlan";
    //删除计划信息
    public static final String DEL_MONTH_PLAN = "delMonthlyPlan";

    //招聘状态排版调整
    public static final String UPDATE_PAIBAN = "updatePaiBan";

    //项目排班
    //排班信息
    public static final String USER_PAIBAN_DETAILS = "userPaiBanDetails";
    //添加离职信息
    public static final String USER_QUIT_ADD = "userQuitAdd";
    //离职变更
    public static final String PRE_UPDATE = "preUpdate";
    //离职申请
    public static final String SIMPLE_RUZHI_ADD = "simpleRuZhiAdd";
    //新增入职
    public static final String USER_INFO_CHECK = "userInfoCheck";


    //获取对接DE打卡人上下班共计次数
    public static final String KAOQIN_LIST_QRY = "kaoqinListQry";
    //获取DE用户上下班时间
    public static final String KAOQIN_USER_LIST_QRY = "kaoqinUserListQry";
    //获取DE用户签到详情
    public static final String GPS_KAOQIN_DETAILS = "gpsKaoqinDetails";
    //获取DE本天签到详情
    public static final String GPS_KAOQIN_DAY_DETAILS = "gpsKaoqinDayDetails";
    //获取GPS列表
    public static final String GPS_LIST_QRY = "gpsListQry";
    //设备维修管理登陆
    public static final String OPEN_OCR = "api/";

    //考勤
    public static final String KAOQIN_CHECK_INFO_DETAIL = "kaoqinCheckInfoDetail";
    /**
     * The attendance values mix 'kaoqin' and 'kaoQin': KAOQIN_DEPT_QRY and KAOQIN_ITEM_LIST use
     * the capital Q and the rest do not, so a neighbour's value copied as a template must keep
     * each spelling exactly.
     */
    public static final String KAOQIN_CHECK_INFO_EDIT = "kaoqinCheckInfoEdit";
    public static final String KAOQIN_CHECK_LIST = "kaoqinCheckList";
    public static final String KAOQIN_CHECK_SIGN = "kaoqinCheckSign";
    public static final String KAOQIN_DEPT_QRY = "kaoQinDeptQry";
    public static final String KAOQIN_EXAMINE = "kaoqinExamine";
    public static final String KAOQIN_ITEM_LIST = "kaoQinItemList";
    public static final String KAOQIN_USER_LIST = "kaoqinUserList";

    //考勤机
    public static final String KAOQINJI_DAKA_LIST_QRY = "kaoQinJiDakaListQry";
    /**
     * This group mixes case as well: KAOQINJI_LIST_QRY uses 'kaoqinji' and UPDATE_KAOQINJI_INFO
     * uses 'KaoqinJi', while the other five use 'kaoQinJi' or 'KaoQinJi'.
     */
    public static final String KAOQINJI_INFO_LIST_QRY = "kaoQinJiInfoListQry";
    public static final String KAOQINJI_LIST_QRY = "kaoqinjiListQry";
    public static final String KAOQINJI_USER_LIST_QRY = "kaoQinJiUserListQry";
    public static final String UPDATE_KAOQINJI_INFO = "updateKaoqinJiInfo";
    public static final String UPDATE_KAOQINJI_NAME = "updateKaoQinJiName";
    public static final String UPDATE_KAOQINJI_USER = "updateKaoQinJiUser";

    //项目设备维护管理
    //获取设备列表
    public static final String SHEBEI_LIST_QRY = "shebeiListQry";
    //获取设备详情
    public static final String SHEBEI_DETAIL_QRY = "shebeiDetailQry";
    //获取设备编辑
    public static final String EDIT_SHEBEI = "editShebei";
    //添加设备
    public static final String ADD_SHEBEI = "addShebei";


    //设备管理
    //获取对接DE打卡人上下班共计次数
    public static final String GPS_KAOQIN_CHECK_LIST = "gpsKaoqinCheckList";
    //获取对接DE用户信息
    public static final String GPS_USER_LIST_QRY = "gpsUserListQry";


    //人司专车
    //获取人事专车用户列表
    public static final String GPS_CAR_LIST_QRY = "gpsCarListQry";

    //岗位权限
    //获取用户岗位列表
    public static final String GANGWEI_LIST_QRY = "gangweiListQry";
    //编辑岗位权限
    public static final String EDIT_DEPT_GANGWEI = "editDeptGangwei";
    //获取岗位权限详情
    public static final String GANGWEI_DETAILS = "ganweiDetails";
    //添加岗位为部门归属员工
    public static final String ADD_GANGWEI = "addGanwei";

    //人事管理
    //人事管理列表查询
    public static final String RENSHI_EXAMINE_LIST_QRY = "renshiExamineListQry";
    //人事理由列表查询
    public static final String RENSHI_REASON_LIST_QRY = "renshiReasonListQry";

    //物料管理
    //物料列表分类查询
    public static final String WULIAO_CATEGORY_QRY = "wuliaoCategoryQry";


    //公告管理
    //公告管理查询
    public static final String GONGGAO_QRY = "gonggaoQry";
    //公告管理状态查询
    public static final String GONGGAO_READ_ADD = "gonggaoReadAdd";

    //获取身份证信息
    public static final String IDENTITY_CARD_QRY = "identityCardQry";


    //获取默认排班信息
    public static final String PAIBAN_LIST_QRY = "paiBanListQry";


    /**
     * 物料管理API
     */
    //获取物料申请列表信息
    public static final String WULIAO_LIST_QRY = "wuliaoListQry";

    //获取我的物料申请信息
    public static final String ALL_RECEIVE_LIST_QRY = "allReceiveListQry";
    //获取已领取物料的列表信息
    public static final String RECEIVE_LIST_QRY = "receiveListQry";


    //物料申请
    public static final String WULIAO_EXAMINE = "wuliaoExamine";
    //签名添加
    public static final String WULIAO_SIGN = "wuliaoSign";
    //评论
    public static final String WULIAO_COMMENT = "wuliaoComment";


    //获取评论信息
    public static final String WULIAO_COMMENT_LIST_QRY = "wuliaoCommentListQry";

    //获取物料详情
    public static final String WULIAO_DETAIL_INFO = "wuliaoDetailInfo";

    //设置领取状态隐藏
    public static final String WULIAO_SET_HIDE = "wuliaoSetHide";

    //查看产品列表信息
    public static final String WULIAO_EXAMINE_LIST_QRY = "wuliaoExamineListQry";

    //主界面功能的链接地址
    public static final String QUERY_MEAL = "queryMeal";


    //获取用户物料申请次数
    public static final String WULIAO_INVENTORY_QRY = "wuliaoInventoryQry";

    /**
     * These three carry no comment of their own; like the other material constants, their values
     * start with 'wuliao', which is the only link to the group.
     */
    public static final String WULIAO_ADD_CAR = "wuliaoAddCar";
    public static final String WULIAO_MSG = "wuliaoMsg";
    public static final String WULIAO_SHOPPING_DETAILS = "wuliaoShoppingDetails";

    //物料调拨
    public static final String WULIAO_ALLOT_ADD = "wuliaoAllotAdd";
    /**
     * All seven allot values start with 'wuliaoAllot'. WULIAO_ALLOT_RUKU's value is also a prefix
     * of WULIAO_ALLOT_RUKU_NUM's value, so matching by startsWith instead of equals would not tell
     * the two apart.
     */
    public static final String WULIAO_ALLOT_DEL = "wuliaoAllotDel";
    public static final String WULIAO_ALLOT_DETAIL = "wuliaoAllotDetail";
    public static final String WULIAO_ALLOT_LIST_QRY = "wuliaoAllotListQry";
    public static final String WULIAO_ALLOT_RUKU = "wuliaoAllotRuku";
    public static final String WULIAO_ALLOT_RUKU_NUM = "wuliaoAllotRukuNum";
    public static final String WULIAO_ALLOT_SIGN = "wuliaoAllotSign";

    //物料订单
    public static final String WULIAO_ORDER_ADD = "wuliaoOrderAdd";
    public static final String WULIAO_ORDER_LIST_QRY = "wuliaoOrderListQry";
    public static final String WULIAO_ORDER_OPERATION = "wuliaoOrderOperation";
    /**
     * Its value 'wuliaoOrderRuku' differs from WULIAO_RUKU's 'wuliaoRuku' below, so order stock-in
     * and plain stock-in are distinct strings.
     */
    public static final String WULIAO_ORDER_RUKU = "wuliaoOrderRuku";

    //物料盘点
    public static final String WULIAO_PANDIAN_ADD = "wuliaoPandianAdd";
    /**
     * The five stock-check values from WULIAO_PANDIAN_ADD through WULIAO_PANDIAN_SUM_ADD all start
     * with 'wuliaoPandian'.
     */
    public static final String WULIAO_PANDIAN_DETAIL = "wuliaoPandianDetail";
    public static final String WULIAO_PANDIAN_LIST_QRY = "wuliaoPandianListQry";
    public static final String WULIAO_PANDIAN_PRE_HANDLE = "wuliaoPandianPreHandle";
    public static final String WULIAO_PANDIAN_SUM_ADD = "wuliaoPandianSumAdd";

    //物料入库
    public static final String WULIAO_RUKU = "wuliaoRuku";
    /**
     * WULIAO_RUKU's value is a prefix of this one, 'wuliaoRukuRecord', the same pairing as
     * WULIAO_ALLOT_RUKU with WULIAO_ALLOT_RUKU_NUM.
     */
    public static final String WULIAO_RUKU_RECORD = "wuliaoRukuRecord";


    //消息推送
    //删除推送消息
    public static final String DEL_PUSH_MSG = "delPushMsg";
    //查看推消息列表
    public static final String PUSH_MSG_LIST_QRY = "pushMsgListQry";

    //获取人名列表
    public static final String ZENREN_LIST_QRY = "zenrenListQry";

    //删除签到
    public static final String DEL_QIANDAO = "delQiandao";

    //查询签到
    public static final String QIANDAO_LIST_QRY = "qiandaoListQry";


    //生产排产管理
    //排产管理列表
    public static final String PEIXUN_INDEX_QEY = "peixunIndexQry";
    /**
     * Pairs with PEIXUN_INDEX_QEY above, whose Java name ends in QEY while its value ends in
     * 'Qry'; readers receive the value.
     */
    public static final String PEIXUN_DETAIL = "peixunDetail";
    //添加排产信息
    public static final String ADD_ZUOYE = "addZuoye";
    //排产记录排产信息
    public static final String ZUOYE_RECORD_LIST_QRY = "zuoyeRecordListQry";
    //排产记录
    public static final String ZUOYE_RECORD_QRY = "zuoyeRecordQry";
    //排产详情
    public static final String ZUOYE_DETAIL_QRY = "zuoyeDetailQry";
    //排产列表
    public static final String ZUOYE_LIST_QRY = "zuoyeListQry";
    //部门列表
    public static final String RECEVIE_DEPT_LIST_QRY = "recevieDeptListQry";

    //客诉管理
    public static final String TOUSU_HANDLE = "tousuHandle";
    /**
     * All three complaint values start with 'tousu', and TOUSU_HANDLE is the only one of them that
     * is not a query or detail.
     */
    public static final String TOUSU_LIST_QRY = "tousuListQry";
    public static final String TOUSU_DETAIL = "tousuDetail";

    //汇报管理
    // 提交汇报
    public static final String WRITE_REPORT = "writeReport";
    // 编辑
    public static final String REPORT_INFO_EDIT = "reportInfoEdit";
    /**
     * Of the report values, eleven start with 'report'. WRITE_REPORT and USER_REPORT_MONTHLY_QRY
     * do not, so a prefix search on 'report' misses those two.
     */
    public static final String REPORT_DETAIL = "reportDetail";
    public static final String REPORT_LIST_QRY = "reportListQry";
    public static final String REPORT_SEARCH_QRY = "reportSearchQry";
    public static final String REPORT_TYPE_QRY = "reportTypeQry";
    public static final String REPORT_TEMP_QRY = "reportTempQry";
    public static final String REPORT_PRAISE_SET = "reportPraiseSet";
    public static final String REPORT_REPLY_SET = "reportReplySet";
    public static final String REPORT_DELETE = "reportDelete";
    public static final String REPORT_MSG_LIST_QRY = "reportMsgListQry";
    /**
     * The value spells 'TongJi' with a capital J, and exact case matters for any comparison.
     */
    public static final String REPORT_TONGJI_LIST_QRY = "reportTongJiListQry";
    public static final String USER_REPORT_MONTHLY_QRY = "userReportMonthlyQry";

    /**
     * 项目管理
     */
    public static final String DEPT_INFO = "deptInfo";
    public static final String DEPT_REPORT_DETAIL = "deptReportDetail";
    public static final String DEPT_KAOQIN_QRY = "deptKaoqinQry";
    public static final String DEPT_PEIXUN_LIST_QRY = "deptPeixunListQry";
    /**
     * The Java name says MONTH, but the value says 'Monthly'.
     */
    public static final String DEPT_JIANCHA_MONTH_QRY = "deptJianChaMonthlyQry";
    public static final String DEPT_SHIKUANG_LIST_QRY = "deptShiKuangListQry";
    public static final String DEPT_SHIKUANG_TS_QRY = "deptShiKuangTsQry";
    /**
     * The values here and in DEPT_SHIKUANG_TS_QRY end with the short forms 'Zg' and 'Ts', which
     * match the 'ts' and 'zg' inside TS_AND_ZG_LIST_QRY's value earlier in the class.
     */
    public static final String DEPT_SHIKUANG_ZG_QRY = "deptShiKuangZgQry";


    /**
     * 事务审批
     */
    //事务审批列表
    public static final String FEIYONG_EXAMINE_LIST_QRY = "feiYongExamineListQry";
    //费用
    public static final String FEIYONG_APPLY_ADD = "feiYongApplyAdd";
    public static final String FEIYONG_LIST_QRY = "feiYongListQry";
    /**
     * FEE_DEL and FEE_ODD_NUM use the value prefix 'fee', while the other expense values use
     * 'feiYong', so the two spellings have to be searched separately.
     */
    public static final String FEE_DEL = "feeDel";
    public static final String FEE_ODD_NUM = "feeOddNum";
    //签约审批
    public static final String QIANPI_EXAMINE = "qianpiExamine";//qianpiExamine
    /**
     * Values starting with 'qianpi' appear in three groups of this class: sign-off approval,
     * filings and checks. The grouping in this class, not the prefix, separates them.
     */
    public static final String QIANPI_EXAMINE_LIST_QRY = "qianpiExamineListQry";



    /**
     * 考试审批
     */
    //正改列表
    public static final String JIANCHA_ZHENGGAI_QRY = "jianchaZhengGaiQry";
    //主管签字
    public static final String JIANCHA_ZHUGUAN_QRY = "jianchaZhuGuanQry";

    /**
     * 巡店
     */
    //转发后重新提交
    public static final String RESUBMIT_EXAMINE = "resubmitExamine";

    /**
     * 工艺检查表
     */
    //巡查点列表
    public static final String JCD_LIST_QRY = "jcdListQry";
    //巡查历史列表
    public static final String JIANCHA_HISTORY_LIST_QRY = "jianchaHistoryListQry";
    //未读邮件
    public static final String EXAMINE_COUNT_QRY = "examineCountQry";
    //流入
    public static final String NORMAL_LIST_QRY = "normalListQry";
    //查看通知
    public static final String EXAMINE_MARK_READ = "examineMarkRead";
    //管理巡查
    public static final String DEPT_JCD_LIST_QRY = "deptJcdListQry";
    //某部门巡查历史
    public static final String JIANCHA_LIST_QRY = "jianchaListQry";
    //修改巡查点
    public static final String JCD_LINKED_CHANGE = "jcdLinkedChange";
    //绑定巡查点
    public static final String JCD_LINKED_MAP = "jcdLinkedMap";
    //某部门巡店详情
    public static final String JIANCHADIAN_DETAIL = "jianchadianDetail";
    //巡店详情
    public static final String JC_RECORD_DETAIL = "jcRecordDetail";
    //扫码查看
    public static final String JCD_SCAN_CODE = "jcdScanCode";
    //检查点与检查信息
    public static final String ADD_JIANCHADIAN = "addJianchaDian";
    /**
     * ADD_JIANCHADIAN is 'addJianchaDian' and this one is 'addJianChaDianPinDu', so the casing
     * differs and the second is not the first with a suffix added.
     */
    public static final String ADD_JIANCHADIAN_PINDU = "addJianChaDianPinDu";
    public static final String ADD_JIANCHA_INFO = "addJianchaInfo";
    /**
     * Its value 'jianchaInfoDetail' differs in case from ADD_JIANCHA_INFO's 'addJianchaInfo' only
     * by the leading verb, so the two stay distinct.
     */
    public static final String JIANCHA_INFO_DETAIL = "jianchaInfoDetail";
    public static final String ADD_ZHENGGAI = "addZhengGai";

    /**
     * 培训
     */
    //蓝精灵首页
    public static final String KAOSHI_PLAN_LIST = "kaoShiPlanList";
    //考生答题提交
    public static final String KAOSHI_ANSWER_UPLOAD = "kaoShiAnswerUpload";
    //考试成绩列表
    public static final String KAOSHI_RESULT_DETAILS = "kaoShiResultDetails";
    //考试试题明细
    public static final String KAOSHITOPIC_DETAILS = "kaoShiTopicDetails";
    /**
     * 我的报备
     */
    //骑兵战术查验列表
    public static final String QIANPI_LIST_QRY = "qianpiListQry";
    //骑兵战术查验详情
    public static final String QIANPI_INFO_DETAIL = "qianpiInfoDetail";

    /**
     * 骑兵战术
     */
    //查验类型列表
    public static final String QIANPI_TYPE_LIST_QRY = "qianpiTypeListQry";
    //查验抽查人员列表
    public static final String QIANPI_USER_LIST_QRY = "qianpiUserListQry";
    //查验抽查人员添加
    public static final String QIANPI_ADD = "qianpiAdd";
    //骑兵战术查验删除
    public static final String QIANPI_DEL = "qianpiDel";


}
