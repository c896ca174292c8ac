/*
 * Holds one flat record of many unrelated values, each a private field behind a getter and setter
 * that store and return it with no check, conversion or side effect. Several fields are lists of
 * other model types. Three of them, dataList, clockList and dataTest, hold further DataList
 * objects, so one instance can be the root of a tree of records of the same shape. Counterpart
 * fields such as status and statusStr, or oddNum and oddNumStr, are set separately and never
 * derived from one another here. toString renders every field declared in this class and descends
 * into each nested list.
 */
package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every int at 0, the boolean
 * at false, and every String and List at null. A field the caller never sets keeps these values.
 */
public class DataList extends BaseEntity{
    //打卡时间
    private String dateClock;
    private String clockTime;
    /**
     * Like the other is- and has- fields here, this is an int rather than a boolean, so any
     * integer is accepted and read back as given. A new object reads 0.
     */
    private int isAllowBuKa;
    /**
     * Null until setGpsList is called. getGpsList hands back the same list object, so adding to
     * that list changes this record.
     */
    private List<GpsList> gpsList;
    private String days;
    private String dateStr;
    /**
     * shiftList and unShiftList share the ShiftList element type but are independent references.
     * No code here keeps an entry out of both or moves one between them.
     */
    private List<ShiftList> shiftList;
    private List<ShiftList> unShiftList;
    /**
     * Defaults to 0, so an id of 0 and an id that was never set look the same to a reader.
     */
    private int dataId;
    private int shiftId;
    private String shiftName;
    /**
     * workSum11 and workSum12 are stored apart from workSum. Nothing here adds them up or checks
     * one against another.
     */
    private int workSum11;
    private int workSum12;
    /**
     * type, typeId and typeName are three separate fields, and setting typeId does not update
     * typeName, so callers keep them matching themselves.
     */
    private int type;
    private String weeks;
    private int typeId;
    private String typeName;
    //详细描述
    private String desc;
    private String address;
    //考勤数
    private int workSum;
    //实到数 （状态为正常的）
    private int factSum;
    private String name;
    private String timeStr;
    /**
     * imgList and imgList2 hold the same element type in two separate lists. Each has its own
     * accessor pair, and neither is filled from the other.
     */
    private List<ImgList> imgList;
    private List<ImgList> imgList2;
    /**
     * jijianList, jijianIdStr and jijianStr are filled separately. Replacing the list does not
     * rebuild either string, so a caller that changes one must refresh the others itself.
     */
    private List<TypeList> jijianList;
    private String jijianIdStr;
    private String jijianStr;
    /**
     * Child records of the same type. A child may carry its own dataList, so the nesting depth is
     * set only by the data put in.
     */
    private List<DataList> dataList;
    //岗位名称
    private String gwName;
    //检查点名称
    private String jcdName;
    //巡检点数量
    private int oddNum;
    /**
     * Text counterpart to oddNum, kept apart from it: setOddNum leaves this string unchanged, and
     * it stays null unless set.
     */
    private String oddNumStr;
    /**
     * Not derived from status. After setStatus(2) this still holds whatever text was set before,
     * or null.
     */
    private String statusStr;
    //是否显示拍摄的照片（1是 0否）
    private int isShowImg;
    //状态（0正常 1迟到1次 1次早退 2加班）
    private int status;
    /**
     * An int field distinct from the boolean isChoose. The two are read and written through
     * different accessors and are not kept in step.
     */
    private int isChecked;
    private String dayStr;
    /**
     * sum1, sum2, sum, allSum and useSum are independent counters. No code here relates one to
     * another, so a value such as useSum above allSum is stored as given.
     */
    private int sum1;
    private int sum2;
    /**
     * Colour text passed through unchanged. colorValue1 is a second, separate value with its own
     * accessors.
     */
    private String colorValue;
    //是否选中
    private boolean isChoose;
    private String title;
    private int sum;
    //是否分配二维码（0否 1是）
    private int isQrCode;
    private int sex;
    /**
     * userName and realName are separate strings. Neither is filled from the other or from
     * pzRealName.
     */
    private String userName;
    private String realName;
    /**
     * avatarImg and avatarUrl are two independent strings, and isAvatar is a third, int field not
     * derived from either.
     */
    private String avatarImg;
    private String colorValue1;
    private String content;
    /**
     * userId is stored apart from userList, and setting one does not touch the other.
     */
    private int userId;
    private String avatarUrl;
    //派工单id 或 劳务派工单id
    private int planId;
    private String str;
    //左上角按钮状态(0待提交 12待评定 15已评定)
    private int msgType;
    //1查看 0编辑
    private int seeType;
    private int deptId;
    /**
     * dateQuery is kept as text and never parsed here, as are the other date and time fields such
     * as dateStr, timeStr and rukuDate.
     */
    private String dateQuery;
    //申请日期
    private String applyDateStr;
    private String examineStatusStr;
    //（0否 1是）
    private int isAllowEdit;
    private List<UserItem> userList;
    /**
     * Stored only. Nothing in this class orders dataList or any other list by it.
     */
    private int sort;
    private int isAvatar;
    private int isAllowZg;
    private int score;
    /**
     * zgName, zgTimeStr, zgAddress and zgDesc are four independent strings, and isAllowZg is an
     * int flag set apart from them. No code requires them to be filled together.
     */
    private String zgName;
    private String zgTimeStr;
    private String zgAddress;
    private String zgDesc;
    /**
     * weifanList and callList share the NormalList element type but are separate references with
     * their own setters.
     */
    private List<NormalList> weifanList;
    private List<NormalList> callList;
    private int tsType;
    private int allSum;
    private int useSum;
    /**是否已录入人脸信息	 0-否	 1-是*/
    private int hasFaceInfo;
    /**是否已录入指纹信息 0-否 1-是*/
    private int hasZhiWen;
    /**是否已设置打卡密码 0-否 1-是*/
    private int hasPassword;
    /**
     * Holds further DataList records, as dataList and dataTest do. All three are separate lists,
     * so a child placed in one is not seen in the others.
     */
    private List<DataList> clockList;
    /**
     * paiZhaoTime and pzRealName are separate strings with no parsing and no link to realName.
     */
    private String paiZhaoTime;
    private String pzRealName;
    private List<DataList> dataTest;
    //材料入库日期
    private String rukuDate;
    //打卡温馨提示
    private String tips;

    public String getDateClock() {
        return dateClock;
    }

    public void setDateClock(String dateClock) {
        this.dateClock = dateClock;
    }

    public String getClockTime() {
        return clockTime;
    }

    public void setClockTime(String clockTime) {
        this.clockTime = clockTime;
    }

    public int getIsAllowBuKa() {
        return isAllowBuKa;
    }

    public void setIsAllowBuKa(int isAllowBuKa) {
        this.isAllowBuKa = isAllowBuKa;
    }

    public List<GpsList> getGpsList() {
        return gpsList;
    }

    public void setGpsList(List<GpsList> gpsList) {
        this.gpsList = gpsList;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public List<ShiftList> getShiftList() {
        return shiftList;
    }

    public void setShiftList(List<ShiftList> shiftList) {
        this.shiftList = shiftList;
    }

    public List<ShiftList> getUnShiftList() {
        return unShiftList;
    }

    public void setUnShiftList(List<ShiftList> unShiftList) {
        this.unShiftList = unShiftList;
    }

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWeeks() {
        return weeks;
    }

    public void setWeeks(String weeks) {
        this.weeks = weeks;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getWorkSum() {
        return workSum;
    }

    public void setWorkSum(int workSum) {
        this.workSum = workSum;
    }

    public int getFactSum() {
        return factSum;
    }

    public void setFactSum(int factSum) {
        this.factSum = factSum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public List<ImgList> getImgList() {
        return imgList;
    }

    public void setImgList(List<ImgList> imgList) {
        this.imgList = imgList;
    }

    public int getShiftId() {
        return shiftId;
    }

    public void setShiftId(int shiftId) {
        this.shiftId = shiftId;
    }

    public String getShiftName() {
        return shiftName;
    }

    public void setShiftName(String shiftName) {
        this.shiftName = shiftName;
    }

    public int getWorkSum11() {
        return workSum11;
    }

    public void setWorkSum11(int workSum11) {
        this.workSum11 = workSum11;
    }

    public int getWorkSum12() {
        return workSum12;
    }

    public void setWorkSum12(int workSum12) {
        this.workSum12 = workSum12;
    }

    public List<TypeList> getJijianList() {
        return jijianList;
    }

    public void setJijianList(List<TypeList> jijianList) {
        this.jijianList = jijianList;
    }

    public String getJijianIdStr() {
        return jijianIdStr;
    }

    public void setJijianIdStr(String jijianIdStr) {
        this.jijianIdStr = jijianIdStr;
    }

    public String getJijianStr() {
        return jijianStr;
    }

    public void setJijianStr(String jijianStr) {
        this.jijianStr = jijianStr;
    }

    /**
     * Returns the stored list itself, so code that edits the result edits this record's children.
     * The result is null if setDataList was never called.
     */
    public List<DataList> getDataList() {
        return dataList;
    }

    /**
     * Keeps the caller's list reference as is, so later changes the caller makes to that list show
     * up here. Passing null clears the children.
     */
    public void setDataList(List<DataList> dataList) {
        this.dataList = dataList;
    }

    public String getGwName() {
        return gwName;
    }

    public void setGwName(String gwName) {
        this.gwName = gwName;
    }

    public String getJcdName() {
        return jcdName;
    }

    public void setJcdName(String jcdName) {
        this.jcdName = jcdName;
    }

    public int getOddNum() {
        return oddNum;
    }

    public void setOddNum(int oddNum) {
        this.oddNum = oddNum;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public int getIsShowImg() {
        return isShowImg;
    }

    public void setIsShowImg(int isShowImg) {
        this.isShowImg = isShowImg;
    }

    /**
     * A record whose status was never set reads 0, the first value in the field's comment, so an
     * unset status and a normal one cannot be told apart.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public String getDayStr() {
        return dayStr;
    }

    public void setDayStr(String dayStr) {
        this.dayStr = dayStr;
    }

    public int getSum1() {
        return sum1;
    }

    public void setSum1(int sum1) {
        this.sum1 = sum1;
    }

    public int getSum2() {
        return sum2;
    }

    public void setSum2(int sum2) {
        this.sum2 = sum2;
    }

    public String getColorValue() {
        return colorValue;
    }

    public void setColorValue(String colorValue) {
        this.colorValue = colorValue;
    }

    /**
     * Follows JavaBeans naming for a boolean, so isChoose and setChoose expose a property named
     * choose, not isChoose, to tools that go by accessors.
     */
    public boolean isChoose() {
        return isChoose;
    }

    /**
     * The parameter is named choose, so the assignment needs no this. prefix to reach the field.
     */
    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    /**
     * A new object reads 0 here, which the field's comment gives as not assigned, until a caller
     * sets 1.
     */
    public int getIsQrCode() {
        return isQrCode;
    }

    public void setIsQrCode(int isQrCode) {
        this.isQrCode = isQrCode;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAvatarImg() {
        return avatarImg;
    }

    public void setAvatarImg(String avatarImg) {
        this.avatarImg = avatarImg;
    }

    public String getColorValue1() {
        return colorValue1;
    }

    public void setColorValue1(String colorValue1) {
        this.colorValue1 = colorValue1;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    /**
     * Reads 0 until set, which the field's comment lists as the first button state. Any other
     * integer is stored without check, not only the three listed.
     */
    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    /**
     * Reads 0 until set, so an unset record matches the edit case in the field's comment.
     */
    public int getSeeType() {
        return seeType;
    }

    public void setSeeType(int seeType) {
        this.seeType = seeType;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getDateQuery() {
        return dateQuery;
    }

    public void setDateQuery(String dateQuery) {
        this.dateQuery = dateQuery;
    }

    public String getApplyDateStr() {
        return applyDateStr;
    }

    public void setApplyDateStr(String applyDateStr) {
        this.applyDateStr = applyDateStr;
    }

    public String getExamineStatusStr() {
        return examineStatusStr;
    }

    public void setExamineStatusStr(String examineStatusStr) {
        this.examineStatusStr = examineStatusStr;
    }

    public int getIsAllowEdit() {
        return isAllowEdit;
    }

    public void setIsAllowEdit(int isAllowEdit) {
        this.isAllowEdit = isAllowEdit;
    }

    public List<UserItem> getUserList() {
        return userList;
    }

    public void setUserList(List<UserItem> userList) {
        this.userList = userList;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getIsAvatar() {
        return isAvatar;
    }

    public void setIsAvatar(int isAvatar) {
        this.isAvatar = isAvatar;
    }

    public int getIsAllowZg() {
        return isAllowZg;
    }

    public void setIsAllowZg(int isAllowZg) {
        this.isAllowZg = isAllowZg;
    }

    public List<NormalList> getWeifanList() {
        return weifanList;
    }

    public void setWeifanList(List<NormalList> weifanList) {
        this.weifanList = weifanList;
    }

    public List<NormalList> getCallList() {
        return callList;
    }

    public void setCallList(List<NormalList> callList) {
        this.callList = callList;
    }

    public List<ImgList> getImgList2() {
        return imgList2;
    }

    public void setImgList2(List<ImgList> imgList2) {
        this.imgList2 = imgList2;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getZgName() {
        return zgName;
    }

    public void setZgName(String zgName) {
        this.zgName = zgName;
    }

    public String getZgTimeStr() {
        return zgTimeStr;
    }

    public void setZgTimeStr(String zgTimeStr) {
        this.zgTimeStr = zgTimeStr;
    }

    public String getZgAddress() {
        return zgAddress;
    }

    public void setZgAddress(String zgAddress) {
        this.zgAddress = zgAddress;
    }

    public String getZgDesc() {
        return zgDesc;
    }

    public void setZgDesc(String zgDesc) {
        this.zgDesc = zgDesc;
    }

    public String getOddNumStr() {
        return oddNumStr;
    }

    public void setOddNumStr(String oddNumStr) {
        this.oddNumStr = oddNumStr;
    }

    public int getTsType() {
        return tsType;
    }

    public void setTsType(int tsType) {
        this.tsType = tsType;
    }

    public int getAllSum() {
        return allSum;
    }

    public void setAllSum(int allSum) {
        this.allSum = allSum;
    }

    public int getUseSum() {
        return useSum;
    }

    public void setUseSum(int useSum) {
        this.useSum = useSum;
    }

    /**
     * Returns 0 or 1 only if callers set only those values, since the setter accepts any int.
     */
    public int getHasFaceInfo() {
        return hasFaceInfo;
    }

    public void setHasFaceInfo(int hasFaceInfo) {
        this.hasFaceInfo = hasFaceInfo;
    }

    public int getHasZhiWen() {
        return hasZhiWen;
    }

    public void setHasZhiWen(int hasZhiWen) {
        this.hasZhiWen = hasZhiWen;
    }

    public int getHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(int hasPassword) {
        this.hasPassword = hasPassword;
    }

    public List<DataList> getClockList() {
        return clockList;
    }

    public void setClockList(List<DataList> clockList) {
        this.clockList = clockList;
    }

    public String getPaiZhaoTime() {
        return paiZhaoTime;
    }

    public void setPaiZhaoTime(String paiZhaoTime) {
        this.paiZhaoTime = paiZhaoTime;
    }

    public String getPzRealName() {
        return pzRealName;
    }

    public void setPzRealName(String pzRealName) {
        this.pzRealName = pzRealName;
    }

    public List<DataList> getDataTest() {
        return dataTest;
    }

    public void setDataTest(List<DataList> dataTest) {
        this.dataTest = dataTest;
    }

    public String getRukuDate() {
        return rukuDate;
    }

    public void setRukuDate(String rukuDate) {
        this.rukuDate = rukuDate;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * Builds the text by string concatenation, so null fields print as null: String fields sit
     * inside single quotes, while numbers, the boolean and lists do not. A new object's text
     * begins DataList{dateClock='null', clockTime='null', isAllowBuKa=0, gpsList=null. Each
     * non-null list prints through the List's toString, which calls each element's toString, so
     * child DataList records print nested in full. The order differs from declaration order, with
     * dataList after title and userList near the end, and a new field shows up here only if it is
     * added to this chain.
     */
    @Override
    public String toString() {
        return "DataList{" +
                "dateClock='" + dateClock + '\'' +
                ", clockTime='" + clockTime + '\'' +
                ", isAllowBuKa=" + isAllowBuKa +
                ", gpsList=" + gpsList +
                ", days='" + days + '\'' +
                ", dateStr='" + dateStr + '\'' +
                ", shiftList=" + shiftList +
                ", unShiftList=" + unShiftList +
                ", dataId=" + dataId +
                ", shiftId=" + shiftId +
                ", shiftName='" + shiftName + '\'' +
                ", workSum11=" + workSum11 +
                ", workSum12=" + workSum12 +
                ", type=" + type +
                ", weeks='" + weeks + '\'' +
                ", typeId=" + typeId +
                ", typeName='" + typeName + '\'' +
                ", desc='" + desc + '\'' +
                ", address='" + address + '\'' +
                ", workSum=" + workSum +
                ", factSum=" + factSum +
                ", name='" + name + '\'' +
                ", timeStr='" + timeStr + '\'' +
                ", imgList=" + imgList +
                ", imgList2=" + imgList2 +
                ", jijianList=" + jijianList +
                ", jijianIdStr='" + jijianIdStr + '\'' +
                ", jijianStr='" + jijianStr + '\'' +
                ", gwName='" + gwName + '\'' +
                ", jcdName='" + jcdName + '\'' +
                ", oddNum=" + oddNum +
                ", oddNumStr='" + oddNumStr + '\'' +
                ", statusStr='" + statusStr + '\'' +
                ", isShowImg=" + isShowImg +
                ", status=" + status +
                ", isChecked=" + isChecked +
                ", dayStr='" + dayStr + '\'' +
                ", sum1=" + sum1 +
                ", sum2=" + sum2 +
                ", colorValue='" + colorValue + '\'' +
                ", isChoose=" + isChoose +
                ", title='" + title + '\'' +
                ", dataList=" + dataList +
                ", sum=" + sum +
                ", isQrCode=" + isQrCode +
                ", sex=" + sex +
                ", userName='" + userName + '\'' +
                ", realName='" + realName + '\'' +
                ", avatarImg='" + avatarImg + '\'' +
                ", colorValue1='" + colorValue1 + '\'' +
                ", content='" + content + '\'' +
                ", userId=" + userId +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", planId=" + planId +
                ", str='" + str + '\'' +
                ", msgType=" + msgType +
                ", seeType=" + seeType +
                ", deptId=" + deptId +
                ", dateQuery='" + dateQuery + '\'' +
                ", applyDateStr='" + applyDateStr + '\'' +
                ", examineStatusStr='" + examineStatusStr + '\'' +
                ", isAllowEdit=" + isAllowEdit +
                ", sort=" + sort +
                ", isAvatar=" + isAvatar +
                ", isAllowZg=" + isAllowZg +
                ", score=" + score +
                ", zgName='" + zgName + '\'' +
                ", zgTimeStr='" + zgTimeStr + '\'' +
                ", zgAddress='" + zgAddress + '\'' +
                ", zgDesc='" + zgDesc + '\'' +
                ", tsType=" + tsType +
                ", allSum=" + allSum +
                ", useSum=" + useSum +
                ", hasFaceInfo=" + hasFaceInfo +
                ", hasZhiWen=" + hasZhiWen +
                ", hasPassword=" + hasPassword +
                ", paiZhaoTime='" + paiZhaoTime + '\'' +
                ", pzRealName='" + pzRealName + '\'' +
                ", userList=" + userList +
                ", weifanList=" + weifanList +
                ", callList=" + callList +
                ", clockList=" + clockList +
                ", dataTest=" + dataTest +
                ", rukuDate='" + rukuDate + '\'' +
                ", tips='" + tips + '\'' +
                '}';
    }
}
