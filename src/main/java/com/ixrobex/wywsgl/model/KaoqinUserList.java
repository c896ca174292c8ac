/*
 * Holds one user's record as a mutable bean that extends BaseEntity. It carries identity and
 * display fields, numbered groups made of a sum, type ids, a name and a description, several
 * flags, and lists of TypeList, ClockList and QingjiaList. No method computes anything: each
 * getter returns its field and each setter overwrites it with no check, so nulls, negatives and
 * duplicate list entries pass straight through. Fields that are never set keep Java defaults: 0
 * for numbers, false for booleans and null for strings and lists. toString reads the same fields
 * to print the whole record, and no call order is required.
 */
package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

import java.util.List;

/**
 * toString here replaces the inherited version and prints only fields declared in this class, so
 * anything BaseEntity holds is left out of that text.
 */
public class KaoqinUserList extends BaseEntity {

    /**
     * A plain int, so an unset id reads as 0 and cannot be told apart from a real id of 0.
     */
    private int userId;
    private String realName;
    private String userName;
    /**
     * Day, date and time values (dayStr, dateStr and timeStr further down) are kept as plain
     * strings; no method here parses them or checks their format.
     */
    private String dayStr;
    private String dateStr;
    /**
     * workSum1 through workSum5, workSum7 and workSum9 are double and can hold fractions, while
     * workSum6, workSum8, workSum10 and all the two-digit sums are int. Moving a double into one
     * of the int setters needs an explicit cast that drops the fraction, for example (int) 2.5
     * gives 2.
     */
    private double workSum1;
    private double workSum2;
    /**
     * Group 2 is the fullest set: sum, top type id, type id, name, and workDescription2 further
     * down. Group 7 repeats this shape, while groups 3, 4, 5 and 9 have no top type id.
     */
    private int workTopTypeId2;
    private int workTypeId2;
    private String workName2;
    private double workSum3;
    private int workTypeId3;
    private String workName3;
    private double workSum4;
    private int workTypeId4;
    private String workName4;
    private double workSum5;
    private int workTypeId5;
    private String workName5;
    private int workSum6;
    /**
     * jijianList and kaoqinList both hold TypeList items. The setters keep the caller's list
     * reference and the getters hand the same reference back, so edits made through either side
     * change what this object holds.
     */
    private List<TypeList> jijianList;
    private String jijianDescription;
    private String workDescription2;
    private String workDescription3;
    private String workDescription4;
    private String workDescription5;
    private String workDescription6;
    /**
     * sortLetters and sort are stored as given; nothing in this class compares or orders
     * instances, so any sorting reads them from outside.
     */
    private String sortLetters;
    private int sort;
    /**
     * Read and written by isChoose() and setChoose(), which under JavaBeans naming expose a
     * boolean property called choose.
     */
    private boolean choose;
    /**
     * jijianStr and jijianIdStr, like jijianDescription above, are separate strings that no method
     * here derives from jijianList, so they match the list only if callers set them together.
     */
    private String jijianStr;
    private String jijianIdStr;
    private List<TypeList> kaoqinList;
    /**
     * Its accessors are isIsflag() and setIsflag(), so under JavaBeans naming the property is
     * called isflag.
     */
    private boolean isflag;
    /**
     * Reached through isShow() and setShow(), so under JavaBeans naming the property is called
     * show, not isShow.
     */
    private boolean isShow;
    private int sex;
    private String avatarUrl;

    private double workSum7;
    private int workTopTypeId7;
    private int workTypeId7;
    private String workName7;
    private String workDescription7;

    /**
     * These paired ints carry two-digit names that begin with an existing group number (11/12,
     * 21/22, 31/32, 41/42, 51/52, 71/72, and 91/92 below). Nothing here links them to workSum1,
     * workSum2 and the rest, so keeping them consistent is up to the code that fills them.
     */
    private int    workSum11;
    private int    workSum12;

    private int    workSum21;
    private int    workSum22;

    private int    workSum71;
    private int    workSum72;

    private int    workSum31;
    private int    workSum32;

    private int workSum41;
    private int workSum42;

    private int workSum51;
    private int workSum52;

    private int workSum8;

    /**
     * Stored and returned by reference like the other lists, and null until setClockList is
     * called.
     */
    private List<ClockList> clockList;

    private double workSum9;
    private int workTypeId9;
    private String workName9;
    private int    workSum91;
    private int    workSum92;
    private String workDescription9;

    private String qingjiaDesc;
    private String tiaoxiuDesc;
    private String desc;
    /**
     * qingjiaList and tiaoxiuList share the QingjiaList element type and are set independently.
     * qingjiaDesc and tiaoxiuDesc above are separate strings that no method here builds from these
     * lists.
     */
    private List<QingjiaList>     qingjiaList;
    private List<QingjiaList>     tiaoxiuList;


    /**
     * hasKaoqin, isRead and isChooseStatus are int rather than boolean, so they can hold any
     * value, not just two states, and they read 0 until set.
     */
    private int hasKaoqin;
    private int isRead;
    private int isChooseStatus;


    /**
     * Separate from the choose field that isChoose() and setChoose() read and write; inside this
     * class only toString refers to this one.
     */
    private boolean isChoose;
    private String timeStr;
    private String examineStatusStr;
    private String colorValue;
    private String name;

    /**
     * Kept as raw strings; no method here parses or validates them.
     */
    private String gpsStr1;
    private String gpsStr2;

    public String getUserThumb() {
        return userThumb;
    }

    public void setUserThumb(String userThumb) {
        this.userThumb = userThumb;
    }

    /**
     * Declared after its accessors, which Java allows. With no initializer, the field's position
     * has no effect, and the same holds for the other fields placed between methods below.
     */
    private String userThumb;

    public int getIsCanDel() {
        return isCanDel;
    }

    public void setIsCanDel(int isCanDel) {
        this.isCanDel = isCanDel;
    }

    private int isCanDel;

    public String getRoleStr() {
        return roleStr;
    }

    public void setRoleStr(String roleStr) {
        this.roleStr = roleStr;
    }

    private String roleStr;

    public int getWorkSum10() {
        return workSum10;
    }

    public void setWorkSum10(int workSum10) {
        this.workSum10 = workSum10;
    }

    private int workSum10;

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    private int isSelected;

    /**
     * toString prints this first. Like userId, it reads 0 when unset.
     */
    private int dataId;

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }


    /**
     * examineStatusStr and colorValue are stored as given, with no format check on the colour
     * text.
     */
    public String getExamineStatusStr() {
        return examineStatusStr;
    }

    public void setExamineStatusStr(String examineStatusStr) {
        this.examineStatusStr = examineStatusStr;
    }

    public String getColorValue() {
        return colorValue;
    }

    public void setColorValue(String colorValue) {
        this.colorValue = colorValue;
    }

    /**
     * name is separate from realName and userName; no method copies one into another.
     */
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






    public String getDayStr() {
        return dayStr;
    }

    public void setDayStr(String dayStr) {
        this.dayStr = dayStr;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    /**
     * desc is stored apart from qingjiaDesc and tiaoxiuDesc; setting one leaves the others
     * unchanged.
     */
    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getHasKaoqin() {
        return hasKaoqin;
    }

    public void setHasKaoqin(int hasKaoqin) {
        this.hasKaoqin = hasKaoqin;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getIsChooseStatus() {
        return isChooseStatus;
    }

    public void setIsChooseStatus(int isChooseStatus) {
        this.isChooseStatus = isChooseStatus;
    }


    public String getGpsStr1() {
        return gpsStr1;
    }

    public void setGpsStr1(String gpsStr1) {
        this.gpsStr1 = gpsStr1;
    }

    public String getGpsStr2() {
        return gpsStr2;
    }

    public void setGpsStr2(String gpsStr2) {
        this.gpsStr2 = gpsStr2;
    }

    /**
     * Concatenates each field declared in this class, in a fixed order that differs from the
     * declaration order. String fields are wrapped in single quotes, so an unset one prints as
     * 'null', and lists print through their elements' own toString. For a fresh object the output
     * begins KaoqinUserList{dataId=0, userThumb='null', userId=0, isCanDel=0, isChoose=false.
     */
    @Override
    public String toString() {
        return "KaoqinUserList{" +
                "dataId=" + dataId +
                ", userThumb='" + userThumb + '\'' +
                ", userId=" + userId +
                ", isCanDel=" + isCanDel +
                ", isChoose=" + isChoose +
                ", timeStr='" + timeStr + '\'' +
                ", examineStatusStr='" + examineStatusStr + '\'' +
                ", colorValue='" + colorValue + '\'' +
                ", name='" + name + '\'' +
                ", roleStr='" + roleStr + '\'' +
                ", isSelected=" + isSelected +
                ", realName='" + realName + '\'' +
                ", userName='" + userName + '\'' +
                ", dayStr='" + dayStr + '\'' +
                ", dateStr='" + dateStr + '\'' +
                ", workSum1=" + workSum1 +
                ", workSum2=" + workSum2 +
                ", workTopTypeId2=" + workTopTypeId2 +
                ", workTypeId2=" + workTypeId2 +
                ", workName2='" + workName2 + '\'' +
                ", workSum3=" + workSum3 +
                ", workTypeId3=" + workTypeId3 +
                ", workName3='" + workName3 + '\'' +
                ", workSum4=" + workSum4 +
                ", workTypeId4=" + workTypeId4 +
                ", workName4='" + workName4 + '\'' +
                ", workSum5=" + workSum5 +
                ", workTypeId5=" + workTypeId5 +
                ", workName5='" + workName5 + '\'' +
                ", workSum6=" + workSum6 +
                ", jijianList=" + jijianList +
                ", jijianDescription='" + jijianDescription + '\'' +
                ", workDescription2='" + workDescription2 + '\'' +
                ", workDescription3='" + workDescription3 + '\'' +
                ", workDescription4='" + workDescription4 + '\'' +
                ", workDescription5='" + workDescription5 + '\'' +
                ", workDescription6='" + workDescription6 + '\'' +
                ", sortLetters='" + sortLetters + '\'' +
                ", sort=" + sort +
                ", choose=" + choose +
                ", jijianStr='" + jijianStr + '\'' +
                ", jijianIdStr='" + jijianIdStr + '\'' +
                ", kaoqinList=" + kaoqinList +
                ", isflag=" + isflag +
                ", isShow=" + isShow +
                ", sex=" + sex +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", workSum7=" + workSum7 +
                ", workTopTypeId7=" + workTopTypeId7 +
                ", workTypeId7=" + workTypeId7 +
                ", workName7='" + workName7 + '\'' +
                ", workDescription7='" + workDescription7 + '\'' +
                ", workSum11=" + workSum11 +
                ", workSum12=" + workSum12 +
                ", workSum21=" + workSum21 +
                ", workSum22=" + workSum22 +
                ", workSum71=" + workSum71 +
                ", workSum72=" + workSum72 +
                ", workSum31=" + workSum31 +
                ", workSum32=" + workSum32 +
                ", workSum41=" + workSum41 +
                ", workSum42=" + workSum42 +
                ", workSum51=" + workSum51 +
                ", workSum52=" + workSum52 +
                ", workSum8=" + workSum8 +
                ", workSum10=" + workSum10 +
                ", clockList=" + clockList +
                ", workSum9=" + workSum9 +
                ", workTypeId9=" + workTypeId9 +
                ", workName9='" + workName9 + '\'' +
                ", workSum91=" + workSum91 +
                ", workSum92=" + workSum92 +
                ", workDescription9='" + workDescription9 + '\'' +
                ", qingjiaDesc='" + qingjiaDesc + '\'' +
                ", tiaoxiuDesc='" + tiaoxiuDesc + '\'' +
                ", desc='" + desc + '\'' +
                ", qingjiaList=" + qingjiaList +
                ", tiaoxiuList=" + tiaoxiuList +
                ", hasKaoqin=" + hasKaoqin +
                ", isRead=" + isRead +
                ", isChooseStatus=" + isChooseStatus +
                ", gpsStr1='" + gpsStr1 + '\'' +
                ", gpsStr2='" + gpsStr2 + '\'' +
                '}';
    }

    /**
     * Returns the stored reference itself, or null if the list was never set, so callers iterating
     * it need a null check first.
     */
    public List<QingjiaList> getQingjiaList() {
        return qingjiaList;
    }

    public void setQingjiaList(List<QingjiaList> qingjiaList) {
        this.qingjiaList = qingjiaList;
    }

    public List<QingjiaList> getTiaoxiuList() {
        return tiaoxiuList;
    }

    public void setTiaoxiuList(List<QingjiaList> tiaoxiuList) {
        this.tiaoxiuList = tiaoxiuList;
    }

    public String getQingjiaDesc() {
        return qingjiaDesc;
    }

    public void setQingjiaDesc(String qingjiaDesc) {
        this.qingjiaDesc = qingjiaDesc;
    }

    public String getTiaoxiuDesc() {
        return tiaoxiuDesc;
    }

    public void setTiaoxiuDesc(String tiaoxiuDesc) {
        this.tiaoxiuDesc = tiaoxiuDesc;
    }

    public String getWorkDescription9() {
        return workDescription9;
    }

    public void setWorkDescription9(String workDescription9) {
        this.workDescription9 = workDescription9;
    }

    public double getWorkSum9() {
        return workSum9;
    }

    public void setWorkSum9(double workSum9) {
        this.workSum9 = workSum9;
    }

    public int getWorkTypeId9() {
        return workTypeId9;
    }

    public void setWorkTypeId9(int workTypeId9) {
        this.workTypeId9 = workTypeId9;
    }

    public String getWorkName9() {
        return workName9;
    }

    public void setWorkName9(String workName9) {
        this.workName9 = workName9;
    }

    public int getWorkSum91() {
        return workSum91;
    }

    public void setWorkSum91(int workSum91) {
        this.workSum91 = workSum91;
    }

    public int getWorkSum92() {
        return workSum92;
    }

    public void setWorkSum92(int workSum92) {
        this.workSum92 = workSum92;
    }

    /**
     * Null until a list is set, and any list passed in is kept without copying.
     */
    public List<ClockList> getClockList() {
        return clockList;
    }

    public void setClockList(List<ClockList> clockList) {
        this.clockList = clockList;
    }

    public int getWorkSum12() {
        return workSum12;
    }

    public void setWorkSum12(int workSum12) {
        this.workSum12 = workSum12;
    }

    public int getWorkSum21() {
        return workSum21;
    }

    public void setWorkSum21(int workSum21) {
        this.workSum21 = workSum21;
    }

    public int getWorkSum22() {
        return workSum22;
    }

    public void setWorkSum22(int workSum22) {
        this.workSum22 = workSum22;
    }

    public int getWorkSum71() {
        return workSum71;
    }

    public void setWorkSum71(int workSum71) {
        this.workSum71 = workSum71;
    }

    public int getWorkSum72() {
        return workSum72;
    }

    public void setWorkSum72(int workSum72) {
        this.workSum72 = workSum72;
    }

    public int getWorkSum31() {
        return workSum31;
    }

    public void setWorkSum31(int workSum31) {
        this.workSum31 = workSum31;
    }

    public int getWorkSum32() {
        return workSum32;
    }

    public void setWorkSum32(int workSum32) {
        this.workSum32 = workSum32;
    }

    public int getWorkSum41() {
        return workSum41;
    }

    public void setWorkSum41(int workSum41) {
        this.workSum41 = workSum41;
    }

    public int getWorkSum42() {
        return workSum42;
    }

    public void setWorkSum42(int workSum42) {
        this.workSum42 = workSum42;
    }

    public int getWorkSum51() {
        return workSum51;
    }

    public void setWorkSum51(int workSum51) {
        this.workSum51 = workSum51;
    }

    public int getWorkSum52() {
        return workSum52;
    }

    public void setWorkSum52(int workSum52) {
        this.workSum52 = workSum52;
    }

    public int getWorkSum8() {
        return workSum8;
    }

    public void setWorkSum8(int workSum8) {
        this.workSum8 = workSum8;
    }

    public int getWorkSum11() {
        return workSum11;
    }

    public void setWorkSum11(int workSum11) {
        this.workSum11 = workSum11;
    }

    public String getWorkDescription7() {
        return workDescription7;
    }

    public void setWorkDescription7(String workDescription7) {
        this.workDescription7 = workDescription7;
    }

    public String getWorkName7() {
        return workName7;
    }

    public void setWorkName7(String workName7) {
        this.workName7 = workName7;
    }

    public int getWorkTypeId7() {
        return workTypeId7;
    }

    public void setWorkTypeId7(int workTypeId7) {
        this.workTypeId7 = workTypeId7;
    }

    public int getWorkTopTypeId7() {
        return workTopTypeId7;
    }

    public void setWorkTopTypeId7(int workTopTypeId7) {
        this.workTopTypeId7 = workTopTypeId7;
    }

    public double getWorkSum7() {
        return workSum7;
    }

    public void setWorkSum7(double workSum7) {
        this.workSum7 = workSum7;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Returns the isShow field. This method name is what makes the bean property show.
     */
    public boolean isShow() {
        return isShow;
    }

    /**
     * The assignment needs no "this." because the parameter is named show and does not shadow the
     * field isShow.
     */
    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isIsflag() {
        return isflag;
    }

    public void setIsflag(boolean isflag) {
        this.isflag = isflag;
    }

    public List<TypeList> getKaoqinList() {
        return kaoqinList;
    }

    public void setKaoqinList(List<TypeList> kaoqinList) {
        this.kaoqinList = kaoqinList;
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
     * Returns choose, not the isChoose field declared further up.
     */
    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getWorkDescription6() {
        return workDescription6;
    }

    public void setWorkDescription6(String workDescription6) {
        this.workDescription6 = workDescription6;
    }

    public String getWorkDescription5() {
        return workDescription5;
    }

    public void setWorkDescription5(String workDescription5) {
        this.workDescription5 = workDescription5;
    }

    public String getWorkDescription4() {
        return workDescription4;
    }

    public void setWorkDescription4(String workDescription4) {
        this.workDescription4 = workDescription4;
    }

    public String getWorkDescription3() {
        return workDescription3;
    }

    public void setWorkDescription3(String workDescription3) {
        this.workDescription3 = workDescription3;
    }

    public String getWorkDescription2() {
        return workDescription2;
    }

    public void setWorkDescription2(String workDescription2) {
        this.workDescription2 = workDescription2;
    }

    public String getJijianDescription() {
        return jijianDescription;
    }

    public void setJijianDescription(String jijianDescription) {
        this.jijianDescription = jijianDescription;
    }

    public List<TypeList> getJijianList() {
        return jijianList;
    }

    public void setJijianList(List<TypeList> jijianList) {
        this.jijianList = jijianList;
    }

    public int getWorkSum6() {
        return workSum6;
    }

    /**
     * Takes an int, unlike the double setters for workSum1 through workSum5.
     */
    public void setWorkSum6(int workSum6) {
        this.workSum6 = workSum6;
    }

    public String getWorkName5() {
        return workName5;
    }

    public void setWorkName5(String workName5) {
        this.workName5 = workName5;
    }

    public int getWorkTypeId5() {
        return workTypeId5;
    }

    public void setWorkTypeId5(int workTypeId5) {
        this.workTypeId5 = workTypeId5;
    }

    public double getWorkSum5() {
        return workSum5;
    }

    public void setWorkSum5(double workSum5) {
        this.workSum5 = workSum5;
    }

    public String getWorkName4() {
        return workName4;
    }

    public void setWorkName4(String workName4) {
        this.workName4 = workName4;
    }

    public int getWorkTypeId4() {
        return workTypeId4;
    }

    public void setWorkTypeId4(int workTypeId4) {
        this.workTypeId4 = workTypeId4;
    }

    public double getWorkSum4() {
        return workSum4;
    }

    public void setWorkSum4(double workSum4) {
        this.workSum4 = workSum4;
    }

    public String getWorkName3() {
        return workName3;
    }

    public void setWorkName3(String workName3) {
        this.workName3 = workName3;
    }

    public int getWorkTypeId3() {
        return workTypeId3;
    }

    public void setWorkTypeId3(int workTypeId3) {
        this.workTypeId3 = workTypeId3;
    }

    public double getWorkSum3() {
        return workSum3;
    }

    public void setWorkSum3(double workSum3) {
        this.workSum3 = workSum3;
    }

    public String getWorkName2() {
        return workName2;
    }

    public void setWorkName2(String workName2) {
        this.workName2 = workName2;
    }

    public int getWorkTypeId2() {
        return workTypeId2;
    }

    public void setWorkTypeId2(int workTypeId2) {
        this.workTypeId2 = workTypeId2;
    }

    public int getWorkTopTypeId2() {
        return workTopTypeId2;
    }

    public void setWorkTopTypeId2(int workTopTypeId2) {
        this.workTopTypeId2 = workTopTypeId2;
    }

    public double getWorkSum2() {
        return workSum2;
    }

    public void setWorkSum2(double workSum2) {
        this.workSum2 = workSum2;
    }

    public double getWorkSum1() {
        return workSum1;
    }

    /**
     * Overwrites without rounding, so a value such as 7.25 is kept exactly as passed.
     */
    public void setWorkSum1(double workSum1) {
        this.workSum1 = workSum1;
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

    public int getUserId() {
        return userId;
    }

    /**
     * Accepts any int, including 0 and negatives, without checking it against anything.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }
}
