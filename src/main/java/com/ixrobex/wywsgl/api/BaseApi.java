/*
 * Declares the Retrofit service that the app's screens call to reach the server. Each method pairs
 * one relative endpoint path, resolved against the base URL, with a GET or POST and returns an
 * RxJava 1 Observable of the parsed reply: BaseList for all methods but deptManagementDateDetail
 * and deptManagementDetail, which yield ChartList. @Query arguments are appended to the URL in
 * declaration order, @Field values form a url-encoded body, and @Part or @PartMap values become
 * parts of a multipart body. Every parameter is a String, a MultipartBody.Part or a Map, so
 * nothing here checks formats, ranges or list lengths. The interface holds no state, and each call
 * returns a fresh Observable whose request goes out when it is subscribed.
 */
package com.ixrobex.wywsgl.api;

import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.ChartList;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 网络请求接口
 */
public interface BaseApi {

    //移动端会话接口

    //获取用户信息
    @GET("userinfo")
    Observable<BaseList> userinfo();

    //手机端登录接口
    @FormUrlEncoded
    @POST("j_spring_security_check")
    Observable<BaseList> login(@Field("j_username") String username, @Field("j_password") String password);

    //应用分享二维码
    @GET("appShareQRCode")
    Observable<BaseList> appShareQRCode();

    //查询权限
    @GET("queryLink")
    Observable<BaseList> queryLink(@Query("type") String type, @Query("clientDevice") String clientDevice);

    //发送部件信息给后台的接口
    @GET("queryMeal")
    Observable<BaseList> queryMeal(@Query("deviceTokens") String deviceTokens,
                                   @Query("clientDevice") String clientDevice, @Query("verName") String verName,
                                   @Query("regId") String regId, @Query("mobileType") String mobileType);

    //上传图片
    @Multipart
    @POST("editAvatar")
    Observable<BaseList> editAvatar(@Part MultipartBody.Part file);

    //更新行政卡内码
    @GET("updateKaoqinJiInfo")
    Observable<BaseList> updateKaoqinJiInfo(@Query("userId") String userId, @Query("dataId") String dataId,
                                            @Query("type") String type);

    //查看行政考勤机是否存在该用户
    @GET("identityCardQry")
    Observable<BaseList> IdentityCardQry(@Query("identityCard") String identityCard, @Query("userId") String userId);

    //查看是否离职
    @GET("userInfoCheck")
    Observable<BaseList> userInfoCheck(@Query("userId") String userId, @Query("dateQuery") String dateQuery);

    //返回考勤机列表
    @GET("kaoqinjiListQry")
    Observable<BaseList> kaoqinjiListQry(@Query("userId") String userId);

    //重新提交个人信息
    @GET("resubmitExamine")
    Observable<BaseList> resubmitExamine(@Query("userId") String userId);

    //获取用户的考勤考核情况
    @GET("userKaoqinDetails")
    Observable<BaseList> userKaoqinDetails(@Query("deptId") String deptId,
                                           @Query("userId") String userId, @Query("dateQuery") String dateQuery);

    //签到
    @Multipart
    @POST("kaoqinCheckSign")
    Observable<BaseList> kaoqinCheckSign(@Query("dataId") String dataId, @Query("deptId") String deptId,
                                         @Query("userId") String userId, @Query("type") String type,
                                         @Query("dateQuery") String dateQuery, @Part MultipartBody.Part file);


    //提交个人信息
    @Multipart
    @POST("userInfoEdit")
    Observable<BaseList> infoEdit(@Query("type") String type, @PartMap Map<String, RequestBody> map,
                                  @Query("userId") String userId, @Query("realName") String realName,
                                  @Query("sex") String sex, @Query("identityCard") String identityCard,
                                  @Query("birthday") String birthday, @Query("nation") String nation,
                                  @Query("address") String address, @Query("addressNow") String addressNow,
                                  @Query("mobile") String mobile, @Query("urgentRealName") String urgentRealName,
                                  @Query("urgentMobile") String urgentMobile, @Query("roleId") String roleId,
                                  @Query("jobStatusId") String jobStatusId, @Query("joinDate") String joinDate,
                                  @Query("contractStart") String contractStart, @Query("contractEnd") String contractEnd,
                                  @Query("account") String account, @Query("bank") String bank,
                                  @Query("sheBaoCard") String sheBaoCard, @Query("height") String height,
                                  @Query("isSoldier") String isSoldier);

    //修改简历头像
    @Multipart
    @POST("userInfoEdit")
    Observable<BaseList> personalImg(@Query("userId") String userId, @Part MultipartBody.Part file);

    //提交个人照片
    @Multipart
    @POST("userInfoEdit")
    Observable<BaseList> Photos(@Query("userId") String userId, @Query("imgConfigId") String imgConfigId,
                                @Query("delImgIdStr") String delImgIdStr,
                                @PartMap Map<String, RequestBody> map);

    //手机端提交个人文本信息
    @Multipart
    @POST("userInfoEdit")
    Observable<BaseList> infoText(@PartMap Map<String, RequestBody> map, @Query("userId") String userId,
                                  @Query("textIdStr") String textIdStr, @Query("textStr") String textStr);

    //获取员工更换的信息内容
    @GET("userInfoDetail")
    Observable<BaseList> userInfoDetail(@Query("userId") String userId, @Query("recordId") String recordId);

    //行政快速审核
    @GET("userExamine")
    Observable<BaseList> UserExamine(@Query("userId") String userId, @Query("type") String type, @Query("status") String status,
                                     @Query("examineDescription") String examineDescription);

    //入职登记申请单
    @Multipart
    @POST("simpleRuZhiAdd")
    Observable<BaseList> StaffAdd(@PartMap Map<String, RequestBody> map, @Query("dataId") String dataId, @Query("realName") String realName,
                                  @Query("sex") String sex, @Query("identityCard") String identityCard, @Query("birthday") String birthday,
                                  @Query("nation") String nation, @Query("address") String address, @Query("userId") String userId);

    //员工图片下载
    @GET("api/")
    Observable<BaseList> BXDown(@Query("a") String a, @Query("m") String m, @Query("dataId") String dataId, @Query("uId") String uId);

    //考勤项目列表
    @POST("kaoQinItemList")
    Observable<BaseList> KaoQinItemList(@Query("lat") String lat, @Query("lon") String lon, @Query("macName") String macName, @Query("dataId") String dataId);

    //标记已读
    @GET("examineMarkRead")
    Observable<BaseList> EXAMINE_MARK_READ(@Query("type") String type);

    //根据经纬度查询地址列表
    @POST("addressListQry")
    Observable<BaseList> addressListQry(@Query("lat") String lat, @Query("lon") String lon);

    //版本更新
    @POST("preUpdate")
    Observable<BaseList> preUpdate();

    //修改会话密码
    @FormUrlEncoded
    @POST("editPassword")
    Observable<BaseList> editPassword(@Query("mobile") String mobile, @Field("smsCode") String smsCode,
                                      @Field("password") String password, @Query("type") String type);
    //修改用户信息
    @GET("editUserInfo")
    Observable<BaseList> editUserInfo(@Query("type") String type, @Query("keyword") String keyword);

    //删除员工
    @GET("userDel")
    Observable<BaseList> userDel(@Query("userId") String userId);

    //访问系统授权服务接口
    @GET("queryUserInfo")
    Observable<BaseList> queryUserInfo();

    //App各功能开启状态
    @GET("appFunctionStatus")
    Observable<BaseList> appFunctionStatus();

    //接收通知管理列表
    @GET("receiveListQry")
    Observable<BaseList> receiveListQry(@Query("dataId") String dataId, @Query("type") String type);


    //全员接收部门列表
    @GET("recevieDeptListQry")
    Observable<BaseList> recevieDeptListQry(@Query("deptId") String deptId, @Query("keyword") String keyword);

    //设置接收通知
    @GET("editDeptGangwei")
    Observable<BaseList> editDeptGangwei(@Query("deptId") String deptId, @Query("gwId") String gwId, @Query("type") String type);

    //根据部门查询岗位
    @GET("departmentByIdListQry")
    Observable<BaseList> departmentByIdListQry(@Query("dataId") String dataId,
                                               @Query("keyword") String keyword, @Query("statusId") String statusId);


    //返回部门下的岗位
    @GET("gangweiListQry")
    Observable<BaseList> gangweiListQry(@Query("deptId") String deptId);

    //获取岗位详细
    @GET("ganweiDetails")
    Observable<BaseList> ganweiDetails(@Query("dataId") String dataId);

    //根据userId返回个人请假信息
    @GET("qingjiaInfoQry")
    Observable<BaseList> qingjiaInfoQry(@Query("userId") String userId);


    //请假审核列表
    @GET("qingjiaExamineListQry")
    Observable<BaseList> QingjiaExamineListQry(@Query("keyword") String keyword, @Query("status") String status,
                                               @Query("pageSize") String pageSize, @Query("currentPage") String currentPage);

    //请假列表
    @GET("qingjiaListQry")
    Observable<BaseList> QingjiaListQry(@Query("dateQuery") String dateQuery, @Query("type") String type,
                                        @Query("status") String status, @Query("pageSize") String pageSize,
                                        @Query("currentPage") String currentPage);

    //请假申请
    @Multipart
    @POST("qingjiaAdd")
    Observable<BaseList> qingjiaAdd(@Query("dataId") String dataId, @Query("userId") String userId, @Query("type") String type,
                                    @Query("qingjiaId") String qingjiaId, @Query("shiftId") String shiftId,
                                    @Query("hourStr") String hourStr, @Query("dateStr") String dateStr,
                                    @Query("descStr") String descStr, @Query("delImgIdStr") String delImgIdStr,
                                    @PartMap Map<String, RequestBody> map);


    //设备关联编辑
    @GET("editShebei")
    Observable<BaseList> editShebei(@Query("dataId") String dataId, @Query("type") String type, @Query("linkId") String linkId);

    //验证请假时间是否冲突
    @GET("checkQingjiaTime")
    Observable<BaseList> checkQingjiaTime(@Query("userId") String userId, @Query("shiftId") String shiftId,
                                          @Query("dateStr") String dateStr);


    //返回可操作人员

    @GET("zenrenListQry")
    Observable<BaseList> zenrenListQry(@Query("topId") String topId, @Query("dataId") String dataId, @Query("type") String type, @Query("keyword") String keyword);


    //查看请假详细信息
    @GET("qingjiaDetailQry")
    Observable<BaseList> qingjiaDetailQry(@Query("dataId") String dataId);

//========================================================派班模块================================================================

    //获取派班人员具体情况
    @GET("userPaiBanDetails")
    Observable<BaseList> userPaiBanDetails(@Query("dataId") String dataId, @Query("dateQuery") String dateQuery);


    //按日期查询打卡记录
    @GET("userClockList")
    Observable<BaseList> userClockList(@Query("dateQuery") String dateQuery);


    //返回调动人员
    @GET("paiBanListQry")
    Observable<BaseList> paiBanListQry(@Query("dateQuery") String dateQuery, @Query("dataId") String dataId,
                                       @Query("keyword") String keyword, @Query("shiftId") String shiftId, @Query("isDown") String isDown);


    //更新排班
    @GET("updatePaiBan")
    Observable<BaseList> updatePaiBan(@Query("dataId") String dataId, @Query("dateQuery") String dateQuery,
                                      @Query("shiftId") String shiftId, @Query("type") String type);


    //=========================================================订单===================================================================

    //获取下单列表
    @GET("wuliaoOrderListQry")
    Observable<BaseList> wuliaoOrderListQry(@Query("deptId") String deptId, @Query("dateQuery") String dateQuery, @Query("status1") String status1, @Query("status2") String status2, @Query("keyword") String keyword, @Query("pageSize") String pageSize, @Query("currentPage") String currentPage);

    //返回当前部门的信息
    @GET("deptInfo")
    Observable<BaseList> deptInfo(@Query("dataId") String dataId);

    //获取部门详细信息
    @GET("departmentDetailInfoQry")
    Observable<BaseList> departmentDetailInfoQry(@Query("dataId") String dataId);

    //生成新单子
    @GET("wuliaoOrderAdd")
    Observable<BaseList> wuliaoOrderAdd(@Query("orderId") String orderId, @Query("deptId") String deptId, @Query("dateQuery") String dateQuery, @Query("desc") String desc, @Query("dataIdStr") String dataIdStr, @Query("sumStr") String sumStr);

    //商品种类
    @GET("wuliaoCategoryQry")
    Observable<BaseList> wuliaoCategoryQry(@Query("dataId") String dataId);

    //返回分类下物料
    @GET("wuliaoListQry")
    Observable<BaseList> wuliaoListQry(@Query("deptId") String deptId, @Query("categoryId") String categoryId,
                                       @Query("configId") String configId, @Query("supplierId") String supplierId,
                                       @Query("pageSize") String pageSize, @Query("currentPage") String currentPage);

    //点击加入购物车
    @GET("wuliaoAddCar")
    Observable<BaseList> wuliaoAddCar(@Query("deptId") String deptId, @Query("materialId") String materialId, @Query("sum") String sum);

    //购物单详情
    @GET("wuliaoShoppingDetails")
    Observable<BaseList> wuliaoShoppingDetails(@Query("deptId") String deptId, @Query("dateQuery") String dateQuery, @Query("orderId") String orderId, @Query("type") String type);

    //购物车提交供应商
    @Multipart
    @POST("wuliaoSign")
    Observable<BaseList> wuliaoSign(@Query("orderId") String dataId, @Query("supplierId") String supplierId, @Query("desc") String desc, @Part MultipartBody.Part file, @PartMap Map<String, RequestBody> map);

    //设置物料列表隐藏
    @GET("wuliaoSetHide")
    Observable<BaseList> wuliaoSetHide(@Query("deptId") String deptId, @Query("materialId") String materialId, @Query("isHide") String isHide);

    //物料下单交易详情
    @GET("wuliaoOrderDetail")
    Observable<BaseList> wuliaoOrderDetail(@Query("orderId") String orderId);

    //入库，提交入库数量
    @GET("wuliaoRuku")
    Observable<BaseList> wuliaoRuku(@Query("orderId") String orderId, @Query("materialId") String materialId, @Query("sum") String sum);

    //入库
    @GET("wuliaoOrderRuku")
    Observable<BaseList> wuliaoOrderRuku(@Query("orderId") String orderId, @Query("materialId") String materialId);

    //添加评论
    @Multipart
    @POST("wuliaoComment")
    Observable<BaseList> wuliaoComment(@Query("materialId") String materialId, @Query("stars") String stars, @Query("content") String content, @Query("isAnony") String isAnony, @PartMap Map<String, RequestBody> map);

    //查看评论
    @GET("wuliaoCommentListQry")
    Observable<BaseList> wuliaoCommentListQry(@Query("materialId") String materialId, @Query("pageSize") String pageSize, @Query("currentPage") String currentPage);

    //审核订单
    @GET("wuliaoExamine")
    Observable<BaseList> wuliaoExamine(@Query("dataId") String dataId, @Query("status") String status, @Query("str1") String str1, @Query("str2") String str2, @Query("examineDescription") String examineDescription);

    //==========================================================物料盘点==================================================================

    //物料详情
    @GET("wuliaoDetailInfo")
    Observable<BaseList> wuliaoDetailInfo(@Query("deptId") String deptId, @Query("materialId") String materialId);

    //生成盘点单
    @GET("wuliaoPandianAdd")
    Observable<BaseList> wuliaoPandianAdd(@Query("deptId") String deptId, @Query("yearMonth") String yearMonth, @Query("desc") String desc);

    //盘点单列表
    @GET("wuliaoPandianListQry")
    Observable<BaseList> wuliaoPandianListQry(@Query("deptId") String deptId, @Query("dateQuery") String dateQuery, @Query("status") String status, @Query("keyword") String keyword, @Query("pageSize") String pageSize, @Query("currentPage") String currentPage);

    //盘点事项
    @GET("wuliaoPandianDetail")
    Observable<BaseList> wuliaoPandianDetail(@Query("pandianId") String pandianId, @Query("keyword") String keyword, @Query("status") String status);

    //查看全局状态
    @GET("wuliaoPandianPreHandle")
    Observable<BaseList> wuliaoPandianPreHandle(@Query("deptId") String deptId);

    //增加物料数量
    @GET("wuliaoPandianSumAdd")
    Observable<BaseList> wuliaoPandianSumAdd(@Query("pandianId") String pandianId, @Query("materialId") String materialId, @Query("sum") String sum);

    //入库情况
    @GET("wuliaoRukuRecord")
    Observable<BaseList> wuliaoRukuRecord(@Query("deptId") String deptId, @Query("materialId") String materialId, @Query("pageSize") String pageSize, @Query("currentPage") String currentPage);


    //==========================================================质检===================================================================

    //获取质检人
    @GET("managerDeptList")
    Observable<BaseList> managerDeptList();

    //部门质检明细
    @GET("deptJianChaMonthlyQry")
    Observable<BaseList> deptJianChaMonthlyQry(@Query("deptId") String deptId, @Query("dateQuery") String dateQuery);

    //质检整改情况
    @GET("jianchaZhengGaiQry")
    Observable<BaseList> jianchaZhengGaiQry(@Query("deptId") String deptId, @Query("dateQuery") String dateQuery, @Query("type") String type, @Query("pageSize") String pageSize, @Query("currentPage") String currentPage);

    //质检督察投诉
    @GET("tousuListQry")
    Observable<BaseList> tousuListQry(@Query("deptId") String deptId, @Query("dateQuery") String dateQuery, @Query("type") String type, @Query("status") String status, @Query("pageSize") String pageSize, @Query("currentPage") String currentPage);

    //部门经理质检统计
    @GET("jianchaZhuGuanQry")
    Observable<BaseList> jianchaZhuGuanQry(@Query("deptId") String deptId, @Query("dateQuery") String dateQuery);

    //质检历史记录
    @GET("jianchaHistoryListQry")
    Observable<BaseList> jianchaHistoryListQry(@Query("deptId") String deptId, @Query("dateQuery") String dateQuery, @Query("type") String type, @Query("pageSize") String pageSize, @Query("currentPage") String currentPage);

    //发送新建的质检表
    @Multipart
    @POST("addJianchaInfo")
    Observable<BaseList> addJianchaInfo(@Query("dataId") String dataId, @Query("score") String score, @Query("normalIdStr") String normalIdStr,
                                        @Query("desc") String desc, @Query("lat") String lat, @Query("lon") String lon,
                                        @Query("locationAddress") String locationAddress,@PartMap Map<String, RequestBody> map);

    //完成整改
    @Multipart
    @POST("addZhengGai")
    Observable<BaseList> addZhengGai(@Query("dataId") String dataId,  @Query("lat") String lat, @Query("lon") String lon,
                                     @Query("locationAddress") String locationAddress, @Query("desc") String desc, @PartMap Map<String, RequestBody> map);


    //完成服务点指定的任务
    @Multipart
    @POST("addZuoye")
    Observable<BaseList> addZuoye(@Query("dataId") String dataId, @Query("desc") String desc, @Query("lat") String lat,
                                        @Query("lon") String lon, @Query("locationAddress") String locationAddress,@PartMap Map<String, RequestBody> map);


    //查询我的消息
    @GET("queryMyMsg")
    Observable<BaseList> queryMyMsg(@Query("dataId") String dataId);


    //消息推送处理（mobile）
    @GET("checkAndUpdateMsg")
    Observable<BaseList> checkAndUpdateMsg(@Query("dataId") String dataId);

    //返回岗位管理列表
    @GET("departmentListQry")
    Observable<BaseList> departmentListQry(@Query("type") String type, @Query("dataId") String dataId,
                                            @Query("keyword") String keyword, @Query("statusId") String statusId);

    //修改岗位名称
    @GET("departmentInfoChange")
    Observable<BaseList> departmentInfoChange(@Query("dataId") String dataId,@Query("type") String type
            ,@Query("content") String content);

    //修改岗位班次
    @GET("departmentShiftChange")
    Observable<BaseList> departmentShiftChange(@Query("dataId") String dataId, @Query("type") String type, @Query("name") String name,
                                               @Query("sum") String now, @Query("dayStr") String id,
                                               @Query("allTimeStr") String str1, @Query("timeStr") String str2);

    //增减部门学习负责人
    @GET("departmentZeRenChange")
    Observable<BaseList> departmentZeRenChange(@Query("topId") String id, @Query("type") String str, @Query("isAdd") String bol
                                              ,@Query("idStr") String ids);

    /**
     * Sends GET bukaExamineListQry with keyword, status, pageSize and currentPage in that order. A
     * null argument is left out of the URL entirely, while an empty string still sends the key
     * with an empty value, so callers choose between null and "" deliberately.
     */
    @GET("bukaExamineListQry")
    Observable<BaseList> BukaExamineListQry(@Query("keyword") String keyword, @Query("status") String status,
                                            @Query("pageSize") String pageSize, @Query("currentPage") String currentPage);

    /**
     * Takes no arguments, so the request is just the path examineCountQry resolved against the
     * Retrofit base URL, with no query string at all.
     */
    @GET("examineCountQry")
    Observable<BaseList> ExamineCountQry();

    /**
     * Same four-key shape as UserExamine, but aimed at kaoqinExamine. dataId, type, status and
     * examineDescription all travel in the URL, so free text in examineDescription is
     * percent-encoded by Retrofit rather than sent in a body.
     */
    @GET("kaoqinExamine")
    Observable<BaseList> KaoqinExamine(@Query("dataId") String dataId, @Query("type") String type, @Query("status") String status,
                                       @Query("examineDescription") String examineDescription);

    /**
     * Paged list call. With dataId "7", pageSize "20" and currentPage "2", and type, typeId and
     * dateQuery null, the URL becomes qiandaoListQry?dataId=7&pageSize=20&currentPage=2, because
     * null values are dropped.
     */
    @GET("qiandaoListQry")
    Observable<BaseList> QiandaoListQry(@Query("dataId") String dataId, @Query("type") String type,
                                        @Query("typeId") String typeId, @Query("dateQuery") String dateQuery,
                                        @Query("pageSize") String pageSize, @Query("currentPage") String currentPage);

    /**
     * Paged GET on qianpiExamineListQry, with typeId and dateQuery placed before status and
     * keyword. All six arguments are Strings, so a swapped argument compiles silently and sends
     * the wrong key; pass them in exactly the declared order.
     */
    @GET("qianpiExamineListQry")
    Observable<BaseList> QianpiExamineListQry(@Query("typeId") String typeId, @Query("dateQuery") String dateQuery,
                                              @Query("status") String status, @Query("keyword") String keyword,
                                              @Query("pageSize") String pageSize, @Query("currentPage") String currentPage);

    /**
     * Same signature and query keys as BukaExamineListQry and differs only in its path,
     * renshiExamineListQry. The two declarations are independent, so editing one leaves the other
     * unchanged.
     */
    @GET("renshiExamineListQry")
    Observable<BaseList> RenshiExamineListQry(@Query("keyword") String keyword, @Query("status") String status,
                                              @Query("pageSize") String pageSize, @Query("currentPage") String currentPage);

    /**
     * Paged GET on renshiListQry. Here status comes before type, unlike several other list calls,
     * which matters because every argument is an untyped String that the compiler cannot tell
     * apart.
     */
    @GET("renshiListQry")
    Observable<BaseList> RenshiListQry(@Query("dataId") String dataId, @Query("keyword") String keyword,
                                       @Query("status") String status, @Query("type") String type,
                                       @Query("pageSize") String pageSize, @Query("currentPage") String currentPage);

    /**
     * GET addDepartment carrying type, dataId, name and isEdit. isEdit is passed as text, not a
     * boolean, so the caller decides its exact spelling and the server receives it unchanged.
     */
    @GET("addDepartment")
    Observable<BaseList> addDepartment(@Query("type") String type, @Query("dataId") String dataId, @Query("name") String name,
                                       @Query("isEdit") String isEdit);

    /**
     * GET addGanwei with dataId, name and type. A name containing spaces or non-ASCII characters
     * is percent-encoded into the query string by Retrofit before sending.
     */
    @GET("addGanwei")
    Observable<BaseList> addGanwei(@Query("dataId") String dataId, @Query("name") String name, @Query("type") String type);

    /**
     * GET addJianChaDianPinDu sends seven query values, including sum and times as Strings. No
     * range or number-format check happens in this interface, so the caller must send text the
     * server can parse.
     */
    @GET("addJianChaDianPinDu")
    Observable<BaseList> addJianChaDianPinDu(@Query("dataId") String dataId, @Query("opType") String opType,
                                             @Query("type") String type, @Query("sum") String sum, @Query("times") String times,
                                             @Query("isZeRen") String isZeRen, @Query("isPingZhi") String isPingZhi);

    /**
     * GET addJianchaDian with dataId, name and type, the same key set as addGanwei but a different
     * path.
     */
    @GET("addJianchaDian")
    Observable<BaseList> addJianchaDian(@Query("dataId") String dataId, @Query("name") String name, @Query("type") String type);

    @POST("addKaoqinUser")
    Observable<BaseList> addKaoqinUser(@Query("dataId") String dataId, @Query("type") String type,
                                       @Query("dateShift") String dateShift, @Query("shiftId") String shiftId,
                                       @Query("userIdStr") String userIdStr, @Query("chuqinStr") String chuqinStr,
                                       @Query("jiabanStr") String jiabanStr, @Query("jiabanIdStr") String jiabanIdStr,
                                       @Query("jiabanBzStr") String jiabanBzStr, @Query("jiafangJiabanStr") String jiafangJiabanStr,
                                       @Query("jiafangJiabanIdStr") String jiafangJiabanIdStr,
                                       @Query("jiafangJiabanBzStr") String jiafangJiabanBzStr,
                                       @Query("jiabieStr") String jiabieStr, @Query("jiabieIdStr") String jiabieIdStr,
                                       @Query("jiabieBzStr") String jiabieBzStr, @Query("tiaoxiuStr") String tiaoxiuStr,
                                       @Query("tiaoxiuIdStr") String tiaoxiuIdStr, @Query("tiaoxiuBzStr") String tiaoxiuBzStr,
                                       @Query("dinggangStr") String dinggangStr, @Query("dinggangIdStr") String dinggangIdStr,
                                       @Query("dinggangBzStr") String dinggangBzStr, @Query("jijianStr") String jijianStr,
                                       @Query("jijianIdStr") String jijianIdStr, @Query("jijianBzStr") String jijianBzStr,
                                       @Query("chidaoStr") String chidaoStr, @Query("kuanggongStr") String kuanggongStr,
                                       @Query("kuanggongIdStr") String kuanggongIdStr, @Query("kuanggongBzStr") String kuanggongBzStr,
                                       @Query("zaotuiStr") String zaotuiStr);

    /**
     * Multipart POST on addMonthlyPlan. Eleven text values go in the query string and only the map
     * entries form body parts, each named by its map key. A null map makes Retrofit throw. An
     * empty map leaves no parts, which OkHttp's multipart builder refuses, so the request fails.
     */
    @Multipart
    @POST("addMonthlyPlan")
    Observable<BaseList> addMonthlyPlan(@Query("dataId") String dataId, @Query("deptId") String deptId,
                                        @Query("name") String name, @Query("typeId") String typeId, @Query("timeStr") String timeStr,
                                        @Query("content") String content, @Query("type") String type, @Query("lat") String lat,
                                        @Query("lon") String lon, @Query("locationAddress") String locationAddress,
                                        @Query("desc") String desc, @PartMap Map<String, RequestBody> map);

    /**
     * Multipart POST on addQiandao. workSum, factSum, lat and lon are plain Strings in the URL.
     * delImgIdStr rides in the query string next to the uploaded map parts, the same pattern
     * qingjiaAdd and Photos use.
     */
    @Multipart
    @POST("addQiandao")
    Observable<BaseList> addQiandao(@Query("dataId") String dataId, @Query("deptId") String deptId, @Query("dateStr") String dateStr,
                                    @Query("type") String type, @Query("typeId") String typeId, @Query("descriptions") String descriptions,
                                    @Query("workSum") String workSum, @Query("factSum") String factSum, @Query("lat") String lat,
                                    @Query("lon") String lon, @Query("locationAddress") String locationAddress,
                                    @Query("delImgIdStr") String delImgIdStr, @PartMap Map<String, RequestBody> map);

    /**
     * GET addShebei with the same four keys and order as addDepartment (type, dataId, name,
     * isEdit) but its own path.
     */
    @GET("addShebei")
    Observable<BaseList> addShebei(@Query("type") String type, @Query("dataId") String dataId, @Query("name") String name,
                                   @Query("isEdit") String isEdit);

    /**
     * GET allReceiveListQry with dataId and keyword. A null keyword omits the key altogether,
     * whereas an empty string sends keyword= with no value.
     */
    @GET("allReceiveListQry")
    Observable<BaseList> allReceiveListQry(@Query("dataId") String dataId, @Query("keyword") String keyword);

    /**
     * GET baojieListQry keyed by dataId and dateQuery. The date text is sent as given, so its
     * format is whatever the caller builds.
     */
    @GET("baojieListQry")
    Observable<BaseList> baojieListQry(@Query("dataId") String dataId, @Query("dateQuery") String dateQuery);

    /**
     * Parameterless GET on birthdayTipsRead. Like the other calls, it returns a cold Observable:
     * nothing is sent until subscription, and subscribing twice sends the request twice.
     */
    @GET("birthdayTipsRead")
    Observable<BaseList> birthdayTipsRead();

    /**
     * GET bukaDel taking only dataId. A null dataId yields the bare path with no query string.
     */
    @GET("bukaDel")
    Observable<BaseList> bukaDel(@Query("dataId") String dataId);

    /**
     * GET callMobile with dataId as its only query value; dataId "12" gives callMobile?dataId=12.
     */
    @GET("callMobile")
    Observable<BaseList> callMobile(@Query("dataId") String dataId);

    /**
     * Paged GET on costProfitDetails, with sortType between dateQuery and pageSize. The argument
     * order must match this declaration because every parameter is a String.
     */
    @GET("costProfitDetails")
    Observable<BaseList> costProfitDetails(@Query("keyword") String keyword, @Query("dateQuery") String dateQuery,
                                           @Query("sortType") String sortType, @Query("pageSize") String pageSize,
                                           @Query("currentPage") String currentPage);

    /**
     * GET delDepartment with one dataId parameter. The result arrives as a BaseList like most
     * calls here.
     */
    @GET("delDepartment")
    Observable<BaseList> delDepartment(@Query("dataId") String dataId);

    /**
     * GET delMonthlyPlan with one dataId query value.
     */
    @GET("delMonthlyPlan")
    Observable<BaseList> delMonthlyPlan(@Query("dataId") String dataId);

    /**
     * GET delPushMsg with dataId as its one query key.
     */
    @GET("delPushMsg")
    Observable<BaseList> delPushMsg(@Query("dataId") String dataId);

    /**
     * GET delQiandao. type is declared before dataId, so the URL reads
     * delQiandao?type=...&dataId=..., the reverse of deleteManageInfo below.
     */
    @GET("delQiandao")
    Observable<BaseList> delQiandao(@Query("type") String type, @Query("dataId") String dataId);

    /**
     * GET deleteManageInfo, sending dataId then type in the query string.
     */
    @GET("deleteManageInfo")
    Observable<BaseList> deleteManageInfo(@Query("dataId") String dataId, @Query("type") String type);

    /**
     * GET deptCostProfitDetail with dataId, dateQuery and type. deptCostProfitYearReport drops
     * type and keeps the other two keys.
     */
    @GET("deptCostProfitDetail")
    Observable<BaseList> deptCostProfitDetail(@Query("dataId") String dataId, @Query("dateQuery") String dateQuery,
                                              @Query("type") String type);

    /**
     * GET deptCostProfitYearReport carrying dataId and dateQuery.
     */
    @GET("deptCostProfitYearReport")
    Observable<BaseList> deptCostProfitYearReport(@Query("dataId") String dataId, @Query("dateQuery") String dateQuery);

    /**
     * GET deptJcdListQry with dataId and dateQuery, the same key pair jcdListQry uses on its own
     * path.
     */
    @GET("deptJcdListQry")
    Observable<BaseList> deptJcdListQry(@Query("dataId") String dataId, @Query("dateQuery") String dateQuery);

    /**
     * GET deptKaoqinQry, keyed by deptId and dateQuery rather than dataId.
     */
    @GET("deptKaoqinQry")
    Observable<BaseList> deptKaoqinQry(@Query("deptId") String deptId, @Query("dateQuery") String dateQuery);

    /**
     * GET deptManagement with a single deptId. Unlike the two calls after it, its response is
     * parsed as BaseList.
     */
    @GET("deptManagement")
    Observable<BaseList> deptManagement(@Query("deptId") String deptId);

    /**
     * One of only two methods whose Observable carries ChartList instead of BaseList. The
     * registered converter must therefore build a ChartList from this endpoint's reply, and a
     * reply it cannot convert ends in onError for the subscriber.
     */
    @GET("deptManagementDateDetail")
    Observable<ChartList> deptManagementDateDetail(@Query("deptId") String deptId, @Query("dateQuery") String dateQuery);

    /**
     * Also returns ChartList. It shares a path prefix with deptManagementDateDetail but has no
     * dateQuery, so only deptId is sent.
     */
    @GET("deptManagementDetail")
    Observable<ChartList> deptManagementDetail(@Query("deptId") String deptId);

    /**
     * GET deptManagementMap with deptId, back to the BaseList response type.
     */
    @GET("deptManagementMap")
    Observable<BaseList> deptManagementMap(@Query("deptId") String deptId);

    /**
     * Paged GET on deptPeixunListQry, filtered by deptId, typeId and dateQuery. For example,
     * deptId "3", typeId null, dateQuery null, pageSize "10" and currentPage "1" give
     * deptPeixunListQry?deptId=3&pageSize=10&currentPage=1.
     */
    @GET("deptPeixunListQry")
    Observable<BaseList> deptPeixunListQry(@Query("deptId") String deptId, @Query("typeId") String typeId,
                                           @Query("dateQuery") String dateQuery, @Query("pageSize") String pageSize,
                                           @Query("currentPage") String currentPage);

    /**
     * GET deptReportDetail with an isDown value after dataId and dateQuery. isDown is plain text,
     * the same key that paiBanListQry and monthlyPlanListQry send.
     */
    @GET("deptReportDetail")
    Observable<BaseList> deptReportDetail(@Query("dataId") String dataId, @Query("dateQuery") String dateQuery,
                                          @Query("isDown") String isDown);

    /**
     * GET deptShiKuangListQry taking just keyword. A null keyword sends the bare path with no
     * query string.
     */
    @GET("deptShiKuangListQry")
    Observable<BaseList> deptShiKuangListQry(@Query("keyword") String keyword);

    /**
     * Paged GET on deptShiKuangTsQry. It shares all six keys and their order with tousuListQry;
     * only the path differs.
     */
    @GET("deptShiKuangTsQry")
    Observable<BaseList> deptShiKuangTsQry(@Query("deptId") String deptId, @Query("dateQuery") String dateQuery,
                                           @Query("type") String type, @Query("status") String status,
                                           @Query("pageSize") String pageSize, @Query("currentPage") String currentPage);

    /**
     * Paged GET on deptShiKuangZgQry. It has the same five keys and order as jianchaZhengGaiQry,
     * with no status key.
     */
    @GET("deptShiKuangZgQry")
    Observable<BaseList> deptShiKuangZgQry(@Query("deptId") String deptId, @Query("dateQuery") String dateQuery,
                                           @Query("type") String type, @Query("pageSize") String pageSize,
                                           @Query("currentPage") String currentPage);

    /**
     * Parameterless GET on deptUserListQry. Nothing in the URL selects a user or department.
     */
    @GET("deptUserListQry")
    Observable<BaseList> deptUserListQry();

    /**
     * GET feeDel with dataId only.
     */
    @GET("feeDel")
    Observable<BaseList> feeDel(@Query("dataId") String dataId);

    /**
     * Parameterless GET on feeOddNum.
     */
    @GET("feeOddNum")
    Observable<BaseList> feeOddNum();

    /**
     * Multipart POST on feiYongApplyAdd. allMoney and the lists nameStr, typeIdStr, moneyStr and
     * descriptionsStr travel in the URL, while files go in the map parts. Nothing here compares
     * allMoney with the amounts inside moneyStr; each string is sent exactly as built.
     */
    @Multipart
    @POST("feiYongApplyAdd")
    Observable<BaseList> feiYongApplyAdd(@Query("dataId") String dataId, @Query("allMoney") String allMoney,
                                         @Query("nameStr") String nameStr, @Query("typeIdStr") String typeIdStr,
                                         @Query("moneyStr") String moneyStr, @Query("descriptionsStr") String descriptionsStr,
                                         @Query("delImgIdStr") String delImgIdStr, @Query("deptId") String deptId,
                                         @PartMap Map<String, RequestBody> map);

    /**
     * Paged GET on feiYongExamineListQry, using the same keys in the same order as
     * BukaExamineListQry.
     */
    @GET("feiYongExamineListQry")
    Observable<BaseList> feiYongExamineListQry(@Query("keyword") String keyword, @Query("status") String status,
                                               @Query("pageSize") String pageSize, @Query("currentPage") String currentPage);

    /**
     * Paged GET on feiYongListQry, filtering by statusId and typeId before keyword. statusId is a
     * different key from the status used by the examine lists.
     */
    @GET("feiYongListQry")
    Observable<BaseList> feiYongListQry(@Query("statusId") String statusId, @Query("typeId") String typeId,
                                        @Query("keyword") String keyword, @Query("pageSize") String pageSize,
                                        @Query("currentPage") String currentPage);

    /**
     * Paged GET on gonggaoQry, whose only filter is type.
     */
    @GET("gonggaoQry")
    Observable<BaseList> gonggaoQry(@Query("type") String type, @Query("pageSize") String pageSize,
                                    @Query("currentPage") String currentPage);

    /**
     * GET gonggaoReadAdd with one dataId.
     */
    @GET("gonggaoReadAdd")
    Observable<BaseList> gonggaoReadAdd(@Query("dataId") String dataId);

    /**
     * GET gpsCarListQry with keyword only. A null keyword leaves just the path.
     */
    @GET("gpsCarListQry")
    Observable<BaseList> gpsCarListQry(@Query("keyword") String keyword);

    /**
     * GET gpsKaoqinCheckList with dataId, dateQuery and keyword. It is not paged, having no
     * pageSize or currentPage keys.
     */
    @GET("gpsKaoqinCheckList")
    Observable<BaseList> gpsKaoqinCheckList(@Query("dataId") String dataId, @Query("dateQuery") String dateQuery,
                                            @Query("keyword") String keyword);

    /**
     * GET gpsKaoqinDayDetails keyed by userId and dateQuery.
     */
    @GET("gpsKaoqinDayDetails")
    Observable<BaseList> gpsKaoqinDayDetails(@Query("userId") String userId, @Query("dateQuery") String dateQuery);

    /**
     * GET gpsKaoqinDetails with deptId, userId and dateQuery, the same three keys and order as
     * userKaoqinDetails.
     */
    @GET("gpsKaoqinDetails")
    Observable<BaseList> gpsKaoqinDetails(@Query("deptId") String deptId, @Query("userId") String userId,
                                          @Query("dateQuery") String dateQuery);

    /**
     * GET gpsListQry with dataId, dateQuery, keyword and type, in that order.
     */
    @GET("gpsListQry")
    Observable<BaseList> gpsListQry(@Query("dataId") String dataId, @Query("dateQuery") String dateQuery,
                                    @Query("keyword") String keyword, @Query("type") String type);

    /**
     * GET gpsUserListQry with dataId and keyword.
     */
    @GET("gpsUserListQry")
    Observable<BaseList> gpsUserListQry(@Query("dataId") String dataId, @Query("keyword") String keyword);

    /**
     * GET jcRecordDetail with a single dataId.
     */
    @GET("jcRecordDetail")
    Observable<BaseList> jcRecordDetail(@Query("dataId") String dataId);

    /**
     * GET jcdLinkedChange, sending idStr with dataId and type. idStr is passed through as one
     * query value, so any list encoding inside it is the caller's to build.
     */
    @GET("jcdLinkedChange")
    Observable<BaseList> jcdLinkedChange(@Query("dataId") String dataId, @Query("type") String type,
                                         @Query("idStr") String idStr);

    /**
     * GET jcdLinkedMap with dataId only.
     */
    @GET("jcdLinkedMap")
    Observable<BaseList> jcdLinkedMap(@Query("dataId") String dataId);

    /**
     * GET jcdListQry with dataId and dateQuery.
     */
    @GET("jcdListQry")
    Observable<BaseList> jcdListQry(@Query("dataId") String dataId, @Query("dateQuery") String dateQuery);

    /**
     * GET jcdScanCode with dataId, type and deptId in that order.
     */
    @GET("jcdScanCode")
    Observable<BaseList> jcdScanCode(@Query("dataId") String dataId, @Query("type") String type, @Query("deptId") String deptId);

    /**
     * GET jianchaInfoDetail keyed by dataId and dateQuery.
     */
    @GET("jianchaInfoDetail")
    Observable<BaseList> jianchaInfoDetail(@Query("dataId") String dataId, @Query("dateQuery") String dateQuery);

    /**
     * GET jianchaListQry with deptId as its only key.
     */
    @GET("jianchaListQry")
    Observable<BaseList> jianchaListQry(@Query("deptId") String deptId);

    /**
     * GET jianchadianDetail with one dataId.
     */
    @GET("jianchadianDetail")
    Observable<BaseList> jianchadianDetail(@Query("dataId") String dataId);

    /**
     * Declared as POST though it has no parameters, so Retrofit attaches an empty body. Changing
     * the annotation would change the HTTP method the server receives.
     */
    @POST("kaoQinDeptQry")
    Observable<BaseList> kaoQinDeptQry();

    /**
     * GET kaoQinJiDakaListQry with dataId only.
     */
    @GET("kaoQinJiDakaListQry")
    Observable<BaseList> kaoQinJiDakaListQry(@Query("dataId") String dataId);

    /**
     * GET kaoQinJiInfoListQry with dataId only.
     */
    @GET("kaoQinJiInfoListQry")
    Observable<BaseList> kaoQinJiInfoListQry(@Query("dataId") String dataId);

    /**
     * Paged GET on kaoQinJiUserListQry, with deviceId as the first argument. kaoqinUserListQry
     * puts deviceId fifth, so their argument lists are not interchangeable.
     */
    @GET("kaoQinJiUserListQry")
    Observable<BaseList> kaoQinJiUserListQry(@Query("deviceId") String deviceId, @Query("dataId") String dataId,
                                             @Query("keyword") String keyword, @Query("type") String type,
                                             @Query("pageSize") String pageSize, @Query("currentPage") String currentPage);

    /**
     * GET kaoShiAnswerUpload sends topicIds and answerStr as query values, so the whole answer
     * text rides in the URL, percent-encoded, rather than in a body.
     */
    @GET("kaoShiAnswerUpload")
    Observable<BaseList> kaoShiAnswerUpload(@Query("dataId") String dataId, @Query("planId") String planId,
                                            @Query("topicIds") String topicIds, @Query("answerStr") String answerStr);

    /**
     * Parameterless GET on kaoShiPlanList.
     */
    @GET("kaoShiPlanList")
    Observable<BaseList> kaoShiPlanList();

    /**
     * GET kaoShiResultDetails with a single dataId.
     */
    @GET("kaoShiResultDetails")
    Observable<BaseList> kaoShiResultDetails(@Query("dataId") String dataId);

    /**
     * GET kaoShiTopicDetails with dataId and planId, the same pair kaoShiAnswerUpload begins with.
     */
    @GET("kaoShiTopicDetails")
    Observable<BaseList> kaoShiTopicDetails(@Query("dataId") String dataId, @Query("planId") String planId);

    /**
     * GET kaoqinCheckInfoDetail with deptId, userId, dateQuery and type. kaoqinCheckInfoEdit below
     * begins with the same four keys.
     */
    @GET("kaoqinCheckInfoDetail")
    Observable<BaseList> kaoqinCheckInfoDetail(@Query("deptId") String deptId, @Query("userId") String userId,
                                               @Query("dateQuery") String dateQuery, @Query("type") String type);

    /**
     * GET kaoqinCheckInfoEdit adds shiftIdStr, typeIdStr, timeStr, desc, jijianIdStr and jijianStr
     * after the four keys it shares with kaoqinCheckInfoDetail, ten values in all. Each is passed
     * through untouched, so any list format inside them is set by the caller.
     */
    @GET("kaoqinCheckInfoEdit")
    Observable<BaseList> kaoqinCheckInfoEdit(@Query("deptId") String deptId, @Query("userId") String userId,
                                             @Query("dateQuery") String dateQuery, @Query("type") String type,
                                             @Query("shiftIdStr") String shiftIdStr, @Query("typeIdStr") String typeIdStr,
                                             @Query("timeStr") String timeStr, @Query("desc") String desc,
                                             @Query("jijianIdStr") String jijianIdStr, @Query("jijianStr") String jijianStr);

    /**
     * GET kaoqinCheckList with dataId and dateQuery.
     */
    @GET("kaoqinCheckList")
    Observable<BaseList> kaoqinCheckList(@Query("dataId") String dataId, @Query("dateQuery") String dateQuery);

    /**
     * GET kaoqinListQry with dataId and dateQuery, the same pair as kaoqinCheckList on another
     * path.
     */
    @GET("kaoqinListQry")
    Observable<BaseList> kaoqinListQry(@Query("dataId") String dataId, @Query("dateQuery") String dateQuery);

    /**
     * GET kaoqinUserList with dataId, dateStr, shiftId and userIdStr. It uses the key dateStr
     * where kaoqinUserListQry uses dateQuery, so the names are not interchangeable.
     */
    @GET("kaoqinUserList")
    Observable<BaseList> kaoqinUserList(@Query("dataId") String dataId, @Query("dateStr") String dateStr,
                                        @Query("shiftId") String shiftId, @Query("userIdStr") String userIdStr);

    /**
     * Paged GET on kaoqinUserListQry with seven keys; deviceId sits between type and pageSize.
     */
    @GET("kaoqinUserListQry")
    Observable<BaseList> kaoqinUserListQry(@Query("dataId") String dataId, @Query("dateQuery") String dateQuery,
                                           @Query("keyword") String keyword, @Query("type") String type,
                                           @Query("deviceId") String deviceId, @Query("pageSize") String pageSize,
                                           @Query("currentPage") String currentPage);

    /**
     * GET monthlyPlanListQry with dataId, dateQuery, typeId and isDown.
     */
    @GET("monthlyPlanListQry")
    Observable<BaseList> monthlyPlanListQry(@Query("dataId") String dataId, @Query("dateQuery") String dateQuery,
                                            @Query("typeId") String typeId, @Query("isDown") String isDown);

    /**
     * Multipart POST on monthlyReportSign with a single raw part. Retrofit skips a null file part,
     * which leaves no parts; OkHttp refuses to build an empty multipart body, so the call then
     * fails.
     */
    @Multipart
    @POST("monthlyReportSign")
    Observable<BaseList> monthlyReportSign(@Query("deptId") String deptId, @Query("dateQuery") String dateQuery,
                                           @Part MultipartBody.Part file);

    /**
     * Paged GET on myMsgListQry with only pageSize and currentPage, for example
     * myMsgListQry?pageSize=20&currentPage=1.
     */
    @GET("myMsgListQry")
    Observable<BaseList> myMsgListQry(@Query("pageSize") String pageSize, @Query("currentPage") String currentPage);

    /**
     * GET normalListQry with dataId only.
     */
    @GET("normalListQry")
    Observable<BaseList> normalListQry(@Query("dataId") String dataId);

    /**
     * GET peixunDetail with type, dataId and second, all sent as text.
     */
    @GET("peixunDetail")
    Observable<BaseList> peixunDetail(@Query("type") String type, @Query("dataId") String dataId, @Query("second") String second);

    /**
     * Paged GET on peixunIndexQry with nine keys. recordType comes right before the paging pair,
     * and typeId, formatId and statusId are separate filters.
     */
    @GET("peixunIndexQry")
    Observable<BaseList> peixunIndexQry(@Query("type") String type, @Query("keyword") String keyword,
                                        @Query("typeId") String typeId, @Query("formatId") String formatId,
                                        @Query("statusId") String statusId, @Query("dateQuery") String dateQuery,
                                        @Query("recordType") String recordType, @Query("pageSize") String pageSize,
                                        @Query("currentPage") String currentPage);

    /**
     * Paged GET on pushMsgListQry, filtered by dateQuery.
     */
    @GET("pushMsgListQry")
    Observable<BaseList> pushMsgListQry(@Query("dateQuery") String dateQuery, @Query("pageSize") String pageSize,
                                        @Query("currentPage") String currentPage);

    /**
     * Multipart POST on qianpiAdd. examineUserIdStr and ncopyUserIdStr are each sent as a single
     * query value next to delImgIdStr, while files go as map parts named by their keys.
     */
    @Multipart
    @POST("qianpiAdd")
    Observable<BaseList> qianpiAdd(@Query("type") String type, @Query("dataId") String dataId, @Query("typeId") String typeId,
                                   @Query("descriptions") String descriptions, @Query("delImgIdStr") String delImgIdStr,
                                   @Query("examineUserIdStr") String examineUserIdStr,
                                   @Query("ncopyUserIdStr") String ncopyUserIdStr, @PartMap Map<String, RequestBody> map);

    /**
     * GET qianpiDel with dataId only.
     */
    @GET("qianpiDel")
    Observable<BaseList> qianpiDel(@Query("dataId") String dataId);

    /**
     * GET qianpiExamine with dataId, status and examineDescription. Unlike KaoqinExamine, it has
     * no type key.
     */
    @GET("qianpiExamine")
    Observable<BaseList> qianpiExamine(@Query("dataId") String dataId, @Query("status") String status,
                                       @Query("examineDescription") String examineDescription);

    /**
     * GET qianpiInfoDetail with dataId and isCopyUser, sent as text.
     */
    @GET("qianpiInfoDetail")
    Observable<BaseList> qianpiInfoDetail(@Query("dataId") String dataId, @Query("isCopyUser") String isCopyUser);

    /**
     * Paged GET on qianpiListQry, which uses statusId while QianpiExamineListQry uses status. The
     * two keys differ on the wire.
     */
    @GET("qianpiListQry")
    Observable<BaseList> qianpiListQry(@Query("typeId") String typeId, @Query("dateQuery") String dateQuery,
                                       @Query("statusId") String statusId, @Query("pageSize") String pageSize,
                                       @Query("currentPage") String currentPage);

    /**
     * Parameterless GET on qianpiTypeListQry.
     */
    @GET("qianpiTypeListQry")
    Observable<BaseList> qianpiTypeListQry();

    /**
     * GET qianpiUserListQry with keyword and userIdStr.
     */
    @GET("qianpiUserListQry")
    Observable<BaseList> qianpiUserListQry(@Query("keyword") String keyword, @Query("userIdStr") String userIdStr);

    /**
     * GET renshiReasonListQry with type only.
     */
    @GET("renshiReasonListQry")
    Observable<BaseList> renshiReasonListQry(@Query("type") String type);

    /**
     * GET reportDelete with dataId only.
     */
    @GET("reportDelete")
    Observable<BaseList> reportDelete(@Query("dataId") String dataId);

    /**
     * GET reportDetail with dataId only.
     */
    @GET("reportDetail")
    Observable<BaseList> reportDetail(@Query("dataId") String dataId);

    /**
     * GET reportInfoEdit carries no content fields, only dataId.
     */
    @GET("reportInfoEdit")
    Observable<BaseList> reportInfoEdit(@Query("dataId") String dataId);

    /**
     * Paged GET on reportListQry with eight keys. roleIds and userIds are each one query value,
     * and startTime and endTime are sent as given, so their format is set by the caller.
     */
    @GET("reportListQry")
    Observable<BaseList> reportListQry(@Query("type") String type, @Query("isRead") String isRead,
                                       @Query("roleIds") String roleIds, @Query("userIds") String userIds,
                                       @Query("startTime") String startTime, @Query("endTime") String endTime,
                                       @Query("pageSize") String pageSize, @Query("currentPage") String currentPage);

    /**
     * Parameterless GET on reportMsgListQry.
     */
    @GET("reportMsgListQry")
    Observable<BaseList> reportMsgListQry();

    /**
     * GET reportPraiseSet with dataId and isPraise, both as text.
     */
    @GET("reportPraiseSet")
    Observable<BaseList> reportPraiseSet(@Query("dataId") String dataId, @Query("isPraise") String isPraise);

    /**
     * GET reportReplySet sends the reply content in the URL, percent-encoded by Retrofit,
     * alongside dataId, replyId and type.
     */
    @GET("reportReplySet")
    Observable<BaseList> reportReplySet(@Query("dataId") String dataId, @Query("replyId") String replyId,
                                        @Query("content") String content, @Query("type") String type);

    /**
     * GET reportSearchQry with keyword only.
     */
    @GET("reportSearchQry")
    Observable<BaseList> reportSearchQry(@Query("keyword") String keyword);

    /**
     * GET reportTempQry with type only.
     */
    @GET("reportTempQry")
    Observable<BaseList> reportTempQry(@Query("type") String type);

    /**
     * GET reportTongJiListQry with type, dateQuery, changeType and userId. It is not paged.
     */
    @GET("reportTongJiListQry")
    Observable<BaseList> reportTongJiListQry(@Query("type") String type, @Query("dateQuery") String dateQuery,
                                             @Query("changeType") String changeType, @Query("userId") String userId);

    /**
     * Parameterless GET on reportTypeQry.
     */
    @GET("reportTypeQry")
    Observable<BaseList> reportTypeQry();

    /**
     * GET saoyisao with dataId only.
     */
    @GET("saoyisao")
    Observable<BaseList> saoyisao(@Query("dataId") String dataId);

    /**
     * GET shebeiDetailQry with dataId and type.
     */
    @GET("shebeiDetailQry")
    Observable<BaseList> shebeiDetailQry(@Query("dataId") String dataId, @Query("type") String type);

    /**
     * GET shebeiListQry with dataId, keyword, typeId and type. typeId and type are separate keys
     * and can be set independently.
     */
    @GET("shebeiListQry")
    Observable<BaseList> shebeiListQry(@Query("dataId") String dataId, @Query("keyword") String keyword,
                                       @Query("typeId") String typeId, @Query("type") String type);

    /**
     * GET tousuDetail with dataId only.
     */
    @GET("tousuDetail")
    Observable<BaseList> tousuDetail(@Query("dataId") String dataId);

    /**
     * Multipart POST on tousuHandle. lat, lon, locationAddress and desc go in the URL in the same
     * pattern as addZhengGai, and the map supplies the body parts.
     */
    @Multipart
    @POST("tousuHandle")
    Observable<BaseList> tousuHandle(@Query("type") String type, @Query("dataId") String dataId, @Query("lat") String lat,
                                     @Query("lon") String lon, @Query("locationAddress") String locationAddress,
                                     @Query("desc") String desc, @PartMap Map<String, RequestBody> map);

    /**
     * Paged GET on tsAndzgListQry with dataId and dateQuery.
     */
    @GET("tsAndzgListQry")
    Observable<BaseList> tsAndzgListQry(@Query("dataId") String dataId, @Query("dateQuery") String dateQuery,
                                        @Query("pageSize") String pageSize, @Query("currentPage") String currentPage);

    /**
     * GET updateGuideContent sends content in the query string, so longer text lengthens the URL
     * instead of filling a body.
     */
    @GET("updateGuideContent")
    Observable<BaseList> updateGuideContent(@Query("dataId") String dataId, @Query("content") String content);

    /**
     * GET updateKaoQinJiName with deviceId and name.
     */
    @GET("updateKaoQinJiName")
    Observable<BaseList> updateKaoQinJiName(@Query("deviceId") String deviceId, @Query("name") String name);

    /**
     * GET updateKaoQinJiUser with userId, deviceId, type and opType. type and opType are separate
     * keys, as in addJianChaDianPinDu.
     */
    @GET("updateKaoQinJiUser")
    Observable<BaseList> updateKaoQinJiUser(@Query("userId") String userId, @Query("deviceId") String deviceId,
                                            @Query("type") String type, @Query("opType") String opType);

    /**
     * Parameterless GET on userClock.
     */
    @GET("userClock")
    Observable<BaseList> userClock();

    /**
     * Multipart POST on userClockAdd. dataId, railType, lat, lon, locationAddress, railId, deptId
     * and descriptions go in the URL, and the map's entries become the parts.
     */
    @Multipart
    @POST("userClockAdd")
    Observable<BaseList> userClockAdd(@Query("dataId") String dataId, @Query("railType") String railType, @Query("lat") String lat,
                                      @Query("lon") String lon, @Query("locationAddress") String locationAddress,
                                      @Query("railId") String railId, @Query("deptId") String deptId,
                                      @Query("descriptions") String descriptions, @PartMap Map<String, RequestBody> map);

    /**
     * GET userClockBukaAdd with dataId, typeId, timeStr and descriptions, all in the query string.
     */
    @GET("userClockBukaAdd")
    Observable<BaseList> userClockBukaAdd(@Query("dataId") String dataId, @Query("typeId") String typeId,
                                          @Query("timeStr") String timeStr, @Query("descriptions") String descriptions);

    @Multipart
    @POST("userQuitAdd")
    Observable<BaseList> userQuitAdd(@Query("userId") String userId, @Query("leaveId") String leaveId,
                                     @Query("leaveDescription") String leaveDescription, @Query("leaveDate") String leaveDate,
                                     @Part MultipartBody.Part file, @Query("isAddBlacklist") String isAddBlacklist,
                                     @Query("blackId") String blackId, @PartMap Map<String, RequestBody> map);

    /**
     * Paged GET on userReportMonthlyQry, with userId, dateQuery, changeType and isRead before the
     * paging pair.
     */
    @GET("userReportMonthlyQry")
    Observable<BaseList> userReportMonthlyQry(@Query("userId") String userId, @Query("dateQuery") String dateQuery,
                                              @Query("changeType") String changeType, @Query("isRead") String isRead,
                                              @Query("pageSize") String pageSize, @Query("currentPage") String currentPage);

    /**
     * Multipart POST on writeReport. Its fifteen query values go in the URL: dataId, type, item1
     * to item7, localAddress, receivceIds, extraReceivceIds, isCurrentDept, delImgIdStr and
     * itemIdStr. The map supplies the parts. Key spellings such as receivceIds are sent exactly as
     * written.
     */
    @Multipart
    @POST("writeReport")
    Observable<BaseList> writeReport(@Query("dataId") String dataId, @Query("type") String type, @Query("item1") String item1,
                                     @Query("item2") String item2, @Query("item3") String item3, @Query("item4") String item4,
                                     @Query("item5") String item5, @Query("item6") String item6, @Query("item7") String item7,
                                     @Query("localAddress") String localAddress, @Query("receivceIds") String receivceIds,
                                     @Query("extraReceivceIds") String extraReceivceIds,
                                     @Query("isCurrentDept") String isCurrentDept, @Query("delImgIdStr") String delImgIdStr,
                                     @Query("itemIdStr") String itemIdStr, @PartMap Map<String, RequestBody> map);

    /**
     * Retrofit takes the path from the annotation, wuliaoAllotRuku, not from the method name
     * wuliaAllotRuku. Callers use the method name while the server sees the annotated path.
     */
    @GET("wuliaoAllotRuku")
    Observable<BaseList> wuliaAllotRuku(@Query("allotId") String allotId, @Query("materialId") String materialId);

    /**
     * GET wuliaoAllotAdd sends dataIdStr and sumStr as two separate query values, as
     * wuliaoOrderAdd does. Nothing here checks that they hold the same number of entries.
     */
    @GET("wuliaoAllotAdd")
    Observable<BaseList> wuliaoAllotAdd(@Query("allotId") String allotId, @Query("deptId") String deptId,
                                        @Query("recevieDeptId") String recevieDeptId, @Query("desc") String desc,
                                        @Query("dataIdStr") String dataIdStr, @Query("sumStr") String sumStr);

    /**
     * GET wuliaoAllotDel with allotId only.
     */
    @GET("wuliaoAllotDel")
    Observable<BaseList> wuliaoAllotDel(@Query("allotId") String allotId);

    /**
     * GET wuliaoAllotDetail with allotId and type.
     */
    @GET("wuliaoAllotDetail")
    Observable<BaseList> wuliaoAllotDetail(@Query("allotId") String allotId, @Query("type") String type);

    /**
     * Paged GET on wuliaoAllotListQry with seven keys: deptId, type, dateQuery, status, keyword
     * and the paging pair.
     */
    @GET("wuliaoAllotListQry")
    Observable<BaseList> wuliaoAllotListQry(@Query("deptId") String deptId, @Query("type") String type,
                                            @Query("dateQuery") String dateQuery, @Query("status") String status,
                                            @Query("keyword") String keyword, @Query("pageSize") String pageSize,
                                            @Query("currentPage") String currentPage);

    /**
     * GET wuliaoAllotRukuNum sends the allotId and materialId pair of wuliaoAllotRuku plus sum,
     * just as wuliaoRuku adds sum over wuliaoOrderRuku.
     */
    @GET("wuliaoAllotRukuNum")
    Observable<BaseList> wuliaoAllotRukuNum(@Query("allotId") String allotId, @Query("materialId") String materialId,
                                            @Query("sum") String sum);

    /**
     * Multipart POST on wuliaoAllotSign, with one raw file part and a map of parts, shaped like
     * wuliaoSign but keyed by allotId. A null file with an empty map leaves no part, and the
     * request fails.
     */
    @Multipart
    @POST("wuliaoAllotSign")
    Observable<BaseList> wuliaoAllotSign(@Query("allotId") String allotId, @Query("desc") String desc,
                                         @Part MultipartBody.Part file, @PartMap Map<String, RequestBody> map);

    /**
     * Paged GET on wuliaoExamineListQry with dateQuery, status and keyword.
     */
    @GET("wuliaoExamineListQry")
    Observable<BaseList> wuliaoExamineListQry(@Query("dateQuery") String dateQuery, @Query("status") String status,
                                              @Query("keyword") String keyword, @Query("pageSize") String pageSize,
                                              @Query("currentPage") String currentPage);

    /**
     * Paged GET on wuliaoInventoryQry with three status keys, status1 to status3. Each is sent
     * only when non-null, so any subset of them can be given.
     */
    @GET("wuliaoInventoryQry")
    Observable<BaseList> wuliaoInventoryQry(@Query("deptId") String deptId, @Query("status1") String status1,
                                            @Query("status2") String status2, @Query("status3") String status3,
                                            @Query("keyword") String keyword, @Query("pageSize") String pageSize,
                                            @Query("currentPage") String currentPage);

    /**
     * GET wuliaoMsg with deptId only.
     */
    @GET("wuliaoMsg")
    Observable<BaseList> wuliaoMsg(@Query("deptId") String deptId);

    /**
     * GET wuliaoOrderOperation with orderId only.
     */
    @GET("wuliaoOrderOperation")
    Observable<BaseList> wuliaoOrderOperation(@Query("orderId") String orderId);

    /**
     * GET zuoyeDetailQry with dataId and type.
     */
    @GET("zuoyeDetailQry")
    Observable<BaseList> zuoyeDetailQry(@Query("dataId") String dataId, @Query("type") String type);

    /**
     * Parameterless GET on zuoyeListQry.
     */
    @GET("zuoyeListQry")
    Observable<BaseList> zuoyeListQry();

    /**
     * GET zuoyeRecordListQry with dateQuery only.
     */
    @GET("zuoyeRecordListQry")
    Observable<BaseList> zuoyeRecordListQry(@Query("dateQuery") String dateQuery);

    /**
     * GET zuoyeRecordQry with dateQuery and dataId, date first in the URL.
     */
    @GET("zuoyeRecordQry")
    Observable<BaseList> zuoyeRecordQry(@Query("dateQuery") String dateQuery, @Query("dataId") String dataId);

    }
