/*
 * Carries one reply of the server as flat private fields, one for each JSON key that some endpoint
 * may send, each with a plain getter. A toString prints them all. Nothing here computes or checks
 * a value: each getter returns exactly what Gson stored. There are no setters, so the fields are
 * only ever set by Gson's reflective filling. A caller reads the few keys its own endpoint sends
 * and must treat every other field as absent.
 */
package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

import java.util.List;

/**
 * The fields of the server's reply envelope ({@link BaseList}), kept in this non-generic parent so that
 * the many callers that use a raw {@code BaseList} still see {@code List<DataList>} and the other element
 * types (members declared in a generic class itself would be erased on a raw receiver).
 * Gson fills it from the reply JSON, so each field name is the JSON key. Every endpoint sends only some
 * keys: an int or double left out reads 0, a String or List left out reads null.
 */
public class BaseListData extends BaseEntity {
    /**
     * The fields follow the alphabetical order of their keys, and toString prints them in the same
     * order. Gson itself does not depend on declaration order.
     */
    private String account;
    private String address;
    private String addressNow;
    /**
     * The int counts that follow read 0 both when the server sends 0 and when it leaves the key
     * out, so a getter alone cannot tell the two cases apart.
     */
    private int allCount;
    private int allotCount;
    private int allScore;
    private int allSum;
    private String apkName;
    private String applyDateStr;
    private String appName;
    private String avatarUrl;
    private String bank;
    /**
     * baobiaoList, menuList, oaList and settingList all hold MenuList rows, so code written for a
     * List of MenuList accepts any of them.
     */
    private List<MenuList> baobiaoList;
    /**
     * DataList is the element type of more list fields here than any other type. Each of those
     * fields is filled only from its own key, never from another DataList key in the same reply.
     */
    private List<DataList> bianzhiList;
    private int bianzhiSum;
    /**
     * billingList, costList, deductiontractList, profitList and profitRateList share the CostList
     * element type but are separate keys.
     */
    private List<CostList> billingList;
    private String birthday;
    private int birthdayTipSum;
    /**
     * blackList, configItemList, jobStatusList, quitStatusList and roleList all hold JobStatusList
     * rows.
     */
    private List<JobStatusList> blackList;
    private int bukaCount;
    private int bukaExamineCount;
    private List<NormalList> callList;
    private int carId;
    private String carName;
    private int carSum;
    private int checkSum;
    private int choiceSum;
    private List<DataList> chuqinList;
    private List<ClockList> clockList;
    /**
     * The reply's status code as text. Gson also turns a JSON number into a String field, so a
     * numeric code arrives here as its digits.
     */
    private String code;
    private String colorValue;
    private List<CommentList> commentList;
    private String company;
    private int companyId;
    private String companyName;
    /**
     * computeType and computeType1 to computeType8 are nine separate int keys; a reply may send
     * any subset, and the rest stay 0.
     */
    private int computeType;
    private int computeType1;
    private int computeType2;
    private int computeType3;
    private int computeType4;
    private int computeType5;
    private int computeType6;
    private int computeType7;
    private int computeType8;
    private List<JobStatusList> configItemList;
    private List<ConfigList> configList;
    private String content;
    /**
     * contentList and templateList share the JouranlTemplateItem element type.
     */
    private List<JouranlTemplateItem> contentList;
    private String contractEnd;
    private String contractStart;
    private int contractTipSum;
    private List<CostList> costList;
    private int currentPage;
    private int dailySum;
    private List<DataList> dakaList;
    private int dakaSum;
    private int dataId;
    /**
     * dataList, dataList1, dataList2 and dataTest are four keys with one element type; each is
     * null unless its own key is present.
     */
    private List<DataList> dataList;
    private List<DataList> dataList1;
    private List<DataList> dataList2;
    private List<DataList> dataTest;
    /**
     * dateList is named like a date field but holds TaskRegisterList rows, not dates or strings.
     */
    private List<TaskRegisterList> dateList;
    private String dateNow;
    private String dateQuery;
    private String dateShow;
    private String dateStr;
    private int daySum;
    private List<CostList> deductiontractList;
    private int deptCount;
    private int deptId;
    private List<DeptList> deptList;
    private String deptName;
    private String desc;
    private String descriptions;
    /**
     * The TypeList element type is shared by many lists here, including typeList, statusList and
     * shiftList. It is also the type that SpinnerPopuwindow shows by name.
     */
    private List<TypeList> dinggangList;
    private String downloadPath;
    private String email;
    private int entrySum;
    private String examineColorValue;
    private int examineCountNow;
    private List<ExamineList> examineList;
    private String examineStatus;
    /**
     * examineUserList, ncopyUserList and userList share the KaoqinUserList element type.
     */
    private List<KaoqinUserList> examineUserList;
    private int exePlanCount;
    private String exePlanRate;
    private int feeCount;
    private int feeExamineCount;
    private String fileImg;
    private String fileName;
    private String fileSuffix;
    private int fileType;
    private String fileUrl;
    private List<TypeList> formatList;
    private String ganweiStr;
    private List<GonggaoList> gonggaoList;
    private String gpsAddress;
    /**
     * gpsList holds GpsList rows, while gpsAddress above is a single text.
     */
    private List<GpsList> gpsList;
    private String gwName;
    private List<DataList> gwZhenggaiList;
    private String h5Url;
    private int hasCancel;
    private int hasKaoJuan;
    private int hasSign;
    private int haveSum;
    private String height;
    private String iconUrl;
    private String identityCard;
    /**
     * imgList and imgList2 hold ItemList rows, but imgList1 holds ImgList rows, so the three keys
     * are parsed into two different element classes.
     */
    private List<ItemList> imgList;
    private List<ImgList> imgList1;
    private List<ItemList> imgList2;
    private String imgUrl2;
    /**
     * impKaoQinJiList, kaoqinjiList and unImportKqList share the KaoqinjiList element type.
     */
    private List<KaoqinjiList> impKaoQinJiList;
    private int inRailSum;
    private String interfaceUrl;
    /**
     * The is... and has... flags are ints, not booleans. Gson reads them from JSON numbers, and a
     * JSON true or false sent for one of them makes the whole parse fail.
     */
    private int isAddBlacklist;
    private int isAllowAdd;
    private int isAllowCall;
    private int isAllowClick;
    private int isAllowClikQuit;
    private int isAllowEdit;
    private int isAllowEditPerImg;
    private int isAllowJc;
    private int isAllowShare;
    private int isAllowZg;
    private int isAllowZy;
    private int isBirthdayTip;
    private int isBlackList;
    private int iscore;
    /**
     * iscore is matched case-sensitively, so only the key written exactly that way fills it; its
     * getter is getIscore.
     */
    private int isCurrentDept;
    private int isDelShow;
    private int isExamine;
    private int isHide;
    private int isMulDept;
    private int isMustAddress;
    private int isMustDesc;
    private int isMustProtocol;
    private int isOpenGps;
    private int isOpenStatus;
    private int isOpenUploadImg;
    private int isReSubmit;
    private int isShow;
    private int isShowDesc;
    private int isShowImg;
    private int isShowQianmi;
    private int isShowShare;
    private int isSoldier;
    /**
     * itemList holds ContentList rows, not ItemList rows. Only the JSON key decides which field a
     * value goes to.
     */
    private List<ContentList> itemList;
    private int itemSum;
    /**
     * jcdList, jianchaList and zuoyeList hold JcdList rows, while jianchaList1 and jianchaList2
     * hold DataList rows.
     */
    private List<JcdList> jcdList;
    private String jcdName;
    private String jcName;
    private String jcStr;
    private String jcTimeStr;
    private List<TypeList> jiabanList;
    private List<TypeList> jiafangJiabanList;
    private int jianchaCode;
    private List<JcdList> jianchaList;
    private List<DataList> jianchaList1;
    private List<DataList> jianchaList2;
    private String jianChaStr;
    private List<TypeList> jijianList;
    private String jobStatus;
    private int jobStatusId;
    private List<JobStatusList> jobStatusList;
    private String joinDate;
    private String joinSign;
    private int kaoJuanId;
    private String kaoJuanName;
    private int kaoqinComputeType;
    private List<KaoqinjiList> kaoqinjiList;
    private List<TypeList> kuanggongList;
    private String leaveDate;
    private String leaveDesc;
    private String leaveDescription;
    private String leaveReason;
    private String leaveType;
    /**
     * list and list2 both hold ManageList rows. The getter for the first is plain getList.
     */
    private List<ManageList> list;
    private List<ManageList> list2;
    private String localAddress;
    /**
     * The underscore is part of the JSON key, and Gson matches it as written.
     */
    private String logo_url;
    private String manualUrl;
    private String manufacturer;
    private int maxScore;
    private List<MenuList> menuList;
    private int minScore;
    private String mobile;
    /**
     * money is text, so a numeric JSON value is kept as its written form rather than as a number.
     */
    private String money;
    private List<DataList> monthlyList;
    private int monthlySum;
    private String msg;
    private int msgCount;
    private int msgSum;
    private List<DataList> myList;
    private String name;
    /**
     * nameList and nameList1 to nameList6 are seven keys with the NameList element type.
     */
    private List<NameList> nameList;
    private List<NameList> nameList1;
    private List<NameList> nameList2;
    private List<NameList> nameList3;
    private List<NameList> nameList4;
    private List<NameList> nameList5;
    private List<NameList> nameList6;
    private String nation;
    private int ncopyCount;
    private List<KaoqinUserList> ncopyUserList;
    private List<DataList> nextMonthlyList;
    private int noticeCount;
    private String nowDate;
    private String numStr;
    private List<MenuList> oaList;
    private int oddNum;
    private String oddNumStr;
    private int opType;
    private String orderDesc;
    private List<OrderList> orderList;
    private String orderNum;
    private String orderTime;
    private String orderUseMonth;
    private String orderUser;
    private List<DataList> otherList;
    private String overAgeStr;
    /**
     * The only field holding a single nested object rather than a list or a plain value; it is
     * null when the key is absent.
     */
    private Overview overview;
    /**
     * currentPage and pageCount are independent keys; nothing here checks that one is within the
     * other.
     */
    private int pageCount;
    private int pandianId;
    private List<PandianList> pandianList;
    private String peisong;
    private List<PeisongList> peisongList;
    private int peixunCount;
    private int peopleSum;
    private String personalImg;
    private String phone;
    private String placeOrigin;
    private int planCount;
    /**
     * Gson fills this field from the key pName, and its getter is getpName.
     */
    private String pName;
    private String post;
    private int powerType;
    private List<CostList> profitList;
    private List<CostList> profitRateList;
    private int protocolImgNum;
    private int qianpiCount;
    private int qianpiExamineCount;
    private List<TypeList> qianpiList;
    private String qingjiaDesc;
    private int qingjiaExamineCount;
    private int qingjiaId;
    private List<TypeList> qingjiaList;
    private String qingjiaName;
    private List<TypeList> qingjieList;
    private String qingjieName;
    private String qq;
    private String qrCodeImg;
    private String qrCodeNum;
    private String quitSign;
    private List<JobStatusList> quitStatusList;
    private int railId;
    private List<DataList> railList;
    private int railType;
    private String rateDesc;
    private String rateStr;
    private String realName;
    private List<ReasonList> reasonList;
    /**
     * receiveList holds JouranlUserItem rows, and userInfoList below holds JouranlUserInfoItem
     * rows; the two element types differ.
     */
    private List<JouranlUserItem> receiveList;
    private int recevieDeptId;
    private String recevieDeptName;
    private int recordCount;
    private List<DataList> recordList;
    private int renshiExamineCount;
    private List<RenshiList> renshiList;
    /**
     * reportList and reportTypeList share the JouranlReportList element type; reportMsgList uses
     * JouranlReportMsgList.
     */
    private List<JouranlReportList> reportList;
    private int reportLogCount;
    private List<JouranlReportMsgList> reportMsgList;
    private List<JouranlReportList> reportTypeList;
    private String role;
    private int roleId;
    private List<JobStatusList> roleList;
    private List<TypeList> roleTypeList;
    private String ruku;
    /**
     * score is text, while allScore, maxScore, minScore and userScore are ints.
     */
    private String score;
    private String sell;
    private List<MenuList> settingList;
    /**
     * sex is an int code, not text, so it reads 0 when missing.
     */
    private int sex;
    private String shareTips;
    private String sheBaoCard;
    private int shiftId;
    private List<TypeList> shiftList;
    private String shiftName;
    private String signImg;
    private List<DataList> signList;
    private String spec;
    private String stars;
    private int status;
    /**
     * statusList, statusList1 and statusList2 are separate keys with the TypeList element type,
     * next to the int status and the text statusStr.
     */
    private List<TypeList> statusList;
    private List<TypeList> statusList1;
    private List<TypeList> statusList2;
    private String statusStr;
    private String storage;
    private String str;
    /**
     * sum and sum1 to sum4 are five independent int keys, not parts of one total.
     */
    private int sum;
    private int sum1;
    private int sum2;
    private int sum3;
    private int sum4;
    private String superior;
    private int supplierId;
    private List<TypeList> supplierList;
    private String supplierName;
    private List<JouranlTemplateItem> templateList;
    private List<TypeList> tiaoxiuList;
    private String time;
    private String timeStr;
    private String tips;
    private List<TopicItems> topicList;
    private int tousuCode;
    private List<DataList> tousuList;
    /**
     * type, typeId, typeList and typeName are four unrelated keys that only share a prefix.
     */
    private int type;
    private int typeId;
    private List<TypeList> typeList;
    private String typeName;
    private int unCommittedSum;
    private List<KaoqinjiList> unImportKqList;
    private String unit;
    private int unreadSum;
    private String urgentMobile;
    private String urgentRealName;
    private String url;
    private int userId;
    private List<JouranlUserInfoItem> userInfoList;
    private List<KaoqinUserList> userList;
    private String userName;
    private int userScore;
    private String userThumb;
    private int userTipSum;
    private int useSum;
    private String validDate;
    private int verCode;
    private String version;
    private List<DataList> watchList;
    private int weeklySum;
    private int weiExamineCount;
    /**
     * weifanList holds NormalList rows, like callList, while weifanSortList holds DataList rows.
     */
    private List<NormalList> weifanList;
    private List<DataList> weifanSortList;
    private String weixin;
    private List<WifiList> wifiList;
    private int woQingjiaCount;
    private String workHour;
    private String workHourStr;
    private int workSum;
    private List<TypeList> wuguanList;
    private String wuguanName;
    private int wuliaoCount;
    private int wuliaoExamineCount;
    private List<WuliaoList> wuliaoList;
    private String yearMonth;
    private List<YusuanList> yusuanList;
    private String zgAddress;
    private String zgDesc;
    private String zgName;
    private int zgSum;
    private String zgTimeStr;
    private List<DataList> zouyeSaoList;
    private int zuoyeCode;
    private List<JcdList> zuoyeList;
    /**
     * The last field, zuoYeStr, has a capital Y, and the key must match that case exactly.
     */
    private String zuoYeStr;

    /**
     * Each getter does no work beyond returning its field, so repeated calls on one instance give
     * the value Gson stored.
     */
    public String getAccount() {
        return account;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressNow() {
        return addressNow;
    }

    public int getAllCount() {
        return allCount;
    }

    public int getAllotCount() {
        return allotCount;
    }

    public int getAllScore() {
        return allScore;
    }

    public int getAllSum() {
        return allSum;
    }

    public String getApkName() {
        return apkName;
    }

    public String getApplyDateStr() {
        return applyDateStr;
    }

    public String getAppName() {
        return appName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBank() {
        return bank;
    }

    public List<MenuList> getBaobiaoList() {
        return baobiaoList;
    }

    public List<DataList> getBianzhiList() {
        return bianzhiList;
    }

    public int getBianzhiSum() {
        return bianzhiSum;
    }

    public List<CostList> getBillingList() {
        return billingList;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getBirthdayTipSum() {
        return birthdayTipSum;
    }

    public List<JobStatusList> getBlackList() {
        return blackList;
    }

    public int getBukaCount() {
        return bukaCount;
    }

    public int getBukaExamineCount() {
        return bukaExamineCount;
    }

    public List<NormalList> getCallList() {
        return callList;
    }

    public int getCarId() {
        return carId;
    }

    public String getCarName() {
        return carName;
    }

    public int getCarSum() {
        return carSum;
    }

    public int getCheckSum() {
        return checkSum;
    }

    public int getChoiceSum() {
        return choiceSum;
    }

    public List<DataList> getChuqinList() {
        return chuqinList;
    }

    public List<ClockList> getClockList() {
        return clockList;
    }

    /**
     * Returns null when the reply has no code key, so calling a method on the result then throws
     * NullPointerException.
     */
    public String getCode() {
        return code;
    }

    public String getColorValue() {
        return colorValue;
    }

    public List<CommentList> getCommentList() {
        return commentList;
    }

    public String getCompany() {
        return company;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getComputeType() {
        return computeType;
    }

    public int getComputeType1() {
        return computeType1;
    }

    public int getComputeType2() {
        return computeType2;
    }

    public int getComputeType3() {
        return computeType3;
    }

    public int getComputeType4() {
        return computeType4;
    }

    public int getComputeType5() {
        return computeType5;
    }

    public int getComputeType6() {
        return computeType6;
    }

    public int getComputeType7() {
        return computeType7;
    }

    public int getComputeType8() {
        return computeType8;
    }

    public List<JobStatusList> getConfigItemList() {
        return configItemList;
    }

    public List<ConfigList> getConfigList() {
        return configList;
    }

    public String getContent() {
        return content;
    }

    public List<JouranlTemplateItem> getContentList() {
        return contentList;
    }

    public String getContractEnd() {
        return contractEnd;
    }

    public String getContractStart() {
        return contractStart;
    }

    public int getContractTipSum() {
        return contractTipSum;
    }

    public List<CostList> getCostList() {
        return costList;
    }

    /**
     * Reads 0 when the endpoint sends no paging keys, the same as an explicit page 0.
     */
    public int getCurrentPage() {
        return currentPage;
    }

    public int getDailySum() {
        return dailySum;
    }

    public List<DataList> getDakaList() {
        return dakaList;
    }

    public int getDakaSum() {
        return dakaSum;
    }

    public int getDataId() {
        return dataId;
    }

    /**
     * Returns the list object itself, not a copy. Adding to or clearing it changes what every
     * later getDataList() call on this instance returns.
     */
    public List<DataList> getDataList() {
        return dataList;
    }

    public List<DataList> getDataList1() {
        return dataList1;
    }

    public List<DataList> getDataList2() {
        return dataList2;
    }

    public List<DataList> getDataTest() {
        return dataTest;
    }

    public List<TaskRegisterList> getDateList() {
        return dateList;
    }

    public String getDateNow() {
        return dateNow;
    }

    public String getDateQuery() {
        return dateQuery;
    }

    public String getDateShow() {
        return dateShow;
    }

    public String getDateStr() {
        return dateStr;
    }

    public int getDaySum() {
        return daySum;
    }

    public List<CostList> getDeductiontractList() {
        return deductiontractList;
    }

    public int getDeptCount() {
        return deptCount;
    }

    public int getDeptId() {
        return deptId;
    }

    public List<DeptList> getDeptList() {
        return deptList;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDesc() {
        return desc;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public List<TypeList> getDinggangList() {
        return dinggangList;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public String getEmail() {
        return email;
    }

    public int getEntrySum() {
        return entrySum;
    }

    public String getExamineColorValue() {
        return examineColorValue;
    }

    public int getExamineCountNow() {
        return examineCountNow;
    }

    public List<ExamineList> getExamineList() {
        return examineList;
    }

    public String getExamineStatus() {
        return examineStatus;
    }

    public List<KaoqinUserList> getExamineUserList() {
        return examineUserList;
    }

    public int getExePlanCount() {
        return exePlanCount;
    }

    public String getExePlanRate() {
        return exePlanRate;
    }

    public int getFeeCount() {
        return feeCount;
    }

    public int getFeeExamineCount() {
        return feeExamineCount;
    }

    public String getFileImg() {
        return fileImg;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }

    public int getFileType() {
        return fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public List<TypeList> getFormatList() {
        return formatList;
    }

    public String getGanweiStr() {
        return ganweiStr;
    }

    public List<GonggaoList> getGonggaoList() {
        return gonggaoList;
    }

    public String getGpsAddress() {
        return gpsAddress;
    }

    public List<GpsList> getGpsList() {
        return gpsList;
    }

    public String getGwName() {
        return gwName;
    }

    public List<DataList> getGwZhenggaiList() {
        return gwZhenggaiList;
    }

    public String getH5Url() {
        return h5Url;
    }

    public int getHasCancel() {
        return hasCancel;
    }

    public int getHasKaoJuan() {
        return hasKaoJuan;
    }

    public int getHasSign() {
        return hasSign;
    }

    public int getHaveSum() {
        return haveSum;
    }

    public String getHeight() {
        return height;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public List<ItemList> getImgList() {
        return imgList;
    }

    /**
     * Returns ImgList rows, unlike getImgList and getImgList2, which return ItemList rows.
     */
    public List<ImgList> getImgList1() {
        return imgList1;
    }

    public List<ItemList> getImgList2() {
        return imgList2;
    }

    public String getImgUrl2() {
        return imgUrl2;
    }

    public List<KaoqinjiList> getImpKaoQinJiList() {
        return impKaoQinJiList;
    }

    public int getInRailSum() {
        return inRailSum;
    }

    public String getInterfaceUrl() {
        return interfaceUrl;
    }

    public int getIsAddBlacklist() {
        return isAddBlacklist;
    }

    public int getIsAllowAdd() {
        return isAllowAdd;
    }

    public int getIsAllowCall() {
        return isAllowCall;
    }

    public int getIsAllowClick() {
        return isAllowClick;
    }

    public int getIsAllowClikQuit() {
        return isAllowClikQuit;
    }

    public int getIsAllowEdit() {
        return isAllowEdit;
    }

    public int getIsAllowEditPerImg() {
        return isAllowEditPerImg;
    }

    public int getIsAllowJc() {
        return isAllowJc;
    }

    public int getIsAllowShare() {
        return isAllowShare;
    }

    public int getIsAllowZg() {
        return isAllowZg;
    }

    public int getIsAllowZy() {
        return isAllowZy;
    }

    public int getIsBirthdayTip() {
        return isBirthdayTip;
    }

    public int getIsBlackList() {
        return isBlackList;
    }

    /**
     * Named getIscore, not getIsCore, because it follows the field's own spelling.
     */
    public int getIscore() {
        return iscore;
    }

    public int getIsCurrentDept() {
        return isCurrentDept;
    }

    public int getIsDelShow() {
        return isDelShow;
    }

    public int getIsExamine() {
        return isExamine;
    }

    public int getIsHide() {
        return isHide;
    }

    public int getIsMulDept() {
        return isMulDept;
    }

    public int getIsMustAddress() {
        return isMustAddress;
    }

    public int getIsMustDesc() {
        return isMustDesc;
    }

    public int getIsMustProtocol() {
        return isMustProtocol;
    }

    public int getIsOpenGps() {
        return isOpenGps;
    }

    public int getIsOpenStatus() {
        return isOpenStatus;
    }

    public int getIsOpenUploadImg() {
        return isOpenUploadImg;
    }

    public int getIsReSubmit() {
        return isReSubmit;
    }

    public int getIsShow() {
        return isShow;
    }

    public int getIsShowDesc() {
        return isShowDesc;
    }

    public int getIsShowImg() {
        return isShowImg;
    }

    public int getIsShowQianmi() {
        return isShowQianmi;
    }

    public int getIsShowShare() {
        return isShowShare;
    }

    public int getIsSoldier() {
        return isSoldier;
    }

    public List<ContentList> getItemList() {
        return itemList;
    }

    public int getItemSum() {
        return itemSum;
    }

    public List<JcdList> getJcdList() {
        return jcdList;
    }

    public String getJcdName() {
        return jcdName;
    }

    public String getJcName() {
        return jcName;
    }

    public String getJcStr() {
        return jcStr;
    }

    public String getJcTimeStr() {
        return jcTimeStr;
    }

    public List<TypeList> getJiabanList() {
        return jiabanList;
    }

    public List<TypeList> getJiafangJiabanList() {
        return jiafangJiabanList;
    }

    public int getJianchaCode() {
        return jianchaCode;
    }

    public List<JcdList> getJianchaList() {
        return jianchaList;
    }

    public List<DataList> getJianchaList1() {
        return jianchaList1;
    }

    public List<DataList> getJianchaList2() {
        return jianchaList2;
    }

    public String getJianChaStr() {
        return jianChaStr;
    }

    public List<TypeList> getJijianList() {
        return jijianList;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public int getJobStatusId() {
        return jobStatusId;
    }

    public List<JobStatusList> getJobStatusList() {
        return jobStatusList;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public String getJoinSign() {
        return joinSign;
    }

    public int getKaoJuanId() {
        return kaoJuanId;
    }

    public String getKaoJuanName() {
        return kaoJuanName;
    }

    public int getKaoqinComputeType() {
        return kaoqinComputeType;
    }

    public List<KaoqinjiList> getKaoqinjiList() {
        return kaoqinjiList;
    }

    public List<TypeList> getKuanggongList() {
        return kuanggongList;
    }

    public String getLeaveDate() {
        return leaveDate;
    }

    public String getLeaveDesc() {
        return leaveDesc;
    }

    public String getLeaveDescription() {
        return leaveDescription;
    }

    public String getLeaveReason() {
        return leaveReason;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public List<ManageList> getList() {
        return list;
    }

    public List<ManageList> getList2() {
        return list2;
    }

    public String getLocalAddress() {
        return localAddress;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public String getManualUrl() {
        return manualUrl;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public int getMaxScore() {
        return maxScore;
    }

    public List<MenuList> getMenuList() {
        return menuList;
    }

    public int getMinScore() {
        return minScore;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMoney() {
        return money;
    }

    public List<DataList> getMonthlyList() {
        return monthlyList;
    }

    public int getMonthlySum() {
        return monthlySum;
    }

    /**
     * The server's message text; null when absent, like every String field here.
     */
    public String getMsg() {
        return msg;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public int getMsgSum() {
        return msgSum;
    }

    public List<DataList> getMyList() {
        return myList;
    }

    public String getName() {
        return name;
    }

    public List<NameList> getNameList() {
        return nameList;
    }

    public List<NameList> getNameList1() {
        return nameList1;
    }

    public List<NameList> getNameList2() {
        return nameList2;
    }

    public List<NameList> getNameList3() {
        return nameList3;
    }

    public List<NameList> getNameList4() {
        return nameList4;
    }

    public List<NameList> getNameList5() {
        return nameList5;
    }

    public List<NameList> getNameList6() {
        return nameList6;
    }

    public String getNation() {
        return nation;
    }

    public int getNcopyCount() {
        return ncopyCount;
    }

    public List<KaoqinUserList> getNcopyUserList() {
        return ncopyUserList;
    }

    public List<DataList> getNextMonthlyList() {
        return nextMonthlyList;
    }

    public int getNoticeCount() {
        return noticeCount;
    }

    public String getNowDate() {
        return nowDate;
    }

    public String getNumStr() {
        return numStr;
    }

    public List<MenuList> getOaList() {
        return oaList;
    }

    public int getOddNum() {
        return oddNum;
    }

    public String getOddNumStr() {
        return oddNumStr;
    }

    public int getOpType() {
        return opType;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public List<OrderList> getOrderList() {
        return orderList;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderUseMonth() {
        return orderUseMonth;
    }

    public String getOrderUser() {
        return orderUser;
    }

    public List<DataList> getOtherList() {
        return otherList;
    }

    public String getOverAgeStr() {
        return overAgeStr;
    }

    /**
     * Returns the nested Overview object, or null when the reply has no overview key.
     */
    public Overview getOverview() {
        return overview;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPandianId() {
        return pandianId;
    }

    public List<PandianList> getPandianList() {
        return pandianList;
    }

    public String getPeisong() {
        return peisong;
    }

    public List<PeisongList> getPeisongList() {
        return peisongList;
    }

    public int getPeixunCount() {
        return peixunCount;
    }

    public int getPeopleSum() {
        return peopleSum;
    }

    public String getPersonalImg() {
        return personalImg;
    }

    public String getPhone() {
        return phone;
    }

    public String getPlaceOrigin() {
        return placeOrigin;
    }

    public int getPlanCount() {
        return planCount;
    }

    /**
     * The lower-case p after get follows the JavaBeans rule for a property whose second letter is
     * upper case, here pName.
     */
    public String getpName() {
        return pName;
    }

    public String getPost() {
        return post;
    }

    public int getPowerType() {
        return powerType;
    }

    public List<CostList> getProfitList() {
        return profitList;
    }

    public List<CostList> getProfitRateList() {
        return profitRateList;
    }

    public int getProtocolImgNum() {
        return protocolImgNum;
    }

    public int getQianpiCount() {
        return qianpiCount;
    }

    public int getQianpiExamineCount() {
        return qianpiExamineCount;
    }

    public List<TypeList> getQianpiList() {
        return qianpiList;
    }

    public String getQingjiaDesc() {
        return qingjiaDesc;
    }

    public int getQingjiaExamineCount() {
        return qingjiaExamineCount;
    }

    public int getQingjiaId() {
        return qingjiaId;
    }

    public List<TypeList> getQingjiaList() {
        return qingjiaList;
    }

    public String getQingjiaName() {
        return qingjiaName;
    }

    public List<TypeList> getQingjieList() {
        return qingjieList;
    }

    public String getQingjieName() {
        return qingjieName;
    }

    public String getQq() {
        return qq;
    }

    public String getQrCodeImg() {
        return qrCodeImg;
    }

    public String getQrCodeNum() {
        return qrCodeNum;
    }

    public String getQuitSign() {
        return quitSign;
    }

    public List<JobStatusList> getQuitStatusList() {
        return quitStatusList;
    }

    public int getRailId() {
        return railId;
    }

    public List<DataList> getRailList() {
        return railList;
    }

    public int getRailType() {
        return railType;
    }

    public String getRateDesc() {
        return rateDesc;
    }

    public String getRateStr() {
        return rateStr;
    }

    public String getRealName() {
        return realName;
    }

    public List<ReasonList> getReasonList() {
        return reasonList;
    }

    public List<JouranlUserItem> getReceiveList() {
        return receiveList;
    }

    public int getRecevieDeptId() {
        return recevieDeptId;
    }

    public String getRecevieDeptName() {
        return recevieDeptName;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public List<DataList> getRecordList() {
        return recordList;
    }

    public int getRenshiExamineCount() {
        return renshiExamineCount;
    }

    public List<RenshiList> getRenshiList() {
        return renshiList;
    }

    public List<JouranlReportList> getReportList() {
        return reportList;
    }

    public int getReportLogCount() {
        return reportLogCount;
    }

    public List<JouranlReportMsgList> getReportMsgList() {
        return reportMsgList;
    }

    public List<JouranlReportList> getReportTypeList() {
        return reportTypeList;
    }

    public String getRole() {
        return role;
    }

    public int getRoleId() {
        return roleId;
    }

    public List<JobStatusList> getRoleList() {
        return roleList;
    }

    public List<TypeList> getRoleTypeList() {
        return roleTypeList;
    }

    public String getRuku() {
        return ruku;
    }

    /**
     * Returns the score as text, so a caller needing a number must parse it, and a null or empty
     * value fails that parse.
     */
    public String getScore() {
        return score;
    }

    public String getSell() {
        return sell;
    }

    public List<MenuList> getSettingList() {
        return settingList;
    }

    public int getSex() {
        return sex;
    }

    public String getShareTips() {
        return shareTips;
    }

    public String getSheBaoCard() {
        return sheBaoCard;
    }

    public int getShiftId() {
        return shiftId;
    }

    public List<TypeList> getShiftList() {
        return shiftList;
    }

    public String getShiftName() {
        return shiftName;
    }

    public String getSignImg() {
        return signImg;
    }

    public List<DataList> getSignList() {
        return signList;
    }

    public String getSpec() {
        return spec;
    }

    public String getStars() {
        return stars;
    }

    public int getStatus() {
        return status;
    }

    public List<TypeList> getStatusList() {
        return statusList;
    }

    public List<TypeList> getStatusList1() {
        return statusList1;
    }

    public List<TypeList> getStatusList2() {
        return statusList2;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getStorage() {
        return storage;
    }

    public String getStr() {
        return str;
    }

    /**
     * sum is independent of sum1 to sum4. Nothing adds them up or checks one against the others.
     */
    public int getSum() {
        return sum;
    }

    public int getSum1() {
        return sum1;
    }

    public int getSum2() {
        return sum2;
    }

    public int getSum3() {
        return sum3;
    }

    public int getSum4() {
        return sum4;
    }

    public String getSuperior() {
        return superior;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public List<TypeList> getSupplierList() {
        return supplierList;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public List<JouranlTemplateItem> getTemplateList() {
        return templateList;
    }

    public List<TypeList> getTiaoxiuList() {
        return tiaoxiuList;
    }

    public String getTime() {
        return time;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public String getTips() {
        return tips;
    }

    public List<TopicItems> getTopicList() {
        return topicList;
    }

    public int getTousuCode() {
        return tousuCode;
    }

    public List<DataList> getTousuList() {
        return tousuList;
    }

    /**
     * A plain int with no fixed set of values in this class; 0 can mean the server sent no type
     * key.
     */
    public int getType() {
        return type;
    }

    public int getTypeId() {
        return typeId;
    }

    public List<TypeList> getTypeList() {
        return typeList;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getUnCommittedSum() {
        return unCommittedSum;
    }

    public List<KaoqinjiList> getUnImportKqList() {
        return unImportKqList;
    }

    public String getUnit() {
        return unit;
    }

    public int getUnreadSum() {
        return unreadSum;
    }

    public String getUrgentMobile() {
        return urgentMobile;
    }

    public String getUrgentRealName() {
        return urgentRealName;
    }

    public String getUrl() {
        return url;
    }

    public int getUserId() {
        return userId;
    }

    public List<JouranlUserInfoItem> getUserInfoList() {
        return userInfoList;
    }

    public List<KaoqinUserList> getUserList() {
        return userList;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserScore() {
        return userScore;
    }

    public String getUserThumb() {
        return userThumb;
    }

    public int getUserTipSum() {
        return userTipSum;
    }

    public int getUseSum() {
        return useSum;
    }

    public String getValidDate() {
        return validDate;
    }

    public int getVerCode() {
        return verCode;
    }

    public String getVersion() {
        return version;
    }

    public List<DataList> getWatchList() {
        return watchList;
    }

    public int getWeeklySum() {
        return weeklySum;
    }

    public int getWeiExamineCount() {
        return weiExamineCount;
    }

    public List<NormalList> getWeifanList() {
        return weifanList;
    }

    public List<DataList> getWeifanSortList() {
        return weifanSortList;
    }

    public String getWeixin() {
        return weixin;
    }

    public List<WifiList> getWifiList() {
        return wifiList;
    }

    public int getWoQingjiaCount() {
        return woQingjiaCount;
    }

    public String getWorkHour() {
        return workHour;
    }

    public String getWorkHourStr() {
        return workHourStr;
    }

    public int getWorkSum() {
        return workSum;
    }

    public List<TypeList> getWuguanList() {
        return wuguanList;
    }

    public String getWuguanName() {
        return wuguanName;
    }

    public int getWuliaoCount() {
        return wuliaoCount;
    }

    public int getWuliaoExamineCount() {
        return wuliaoExamineCount;
    }

    /**
     * Returns the WuliaoList rows, or null when the reply has no wuliaoList key, so an empty reply
     * list and a missing one differ only by null.
     */
    public List<WuliaoList> getWuliaoList() {
        return wuliaoList;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public List<YusuanList> getYusuanList() {
        return yusuanList;
    }

    public String getZgAddress() {
        return zgAddress;
    }

    public String getZgDesc() {
        return zgDesc;
    }

    public String getZgName() {
        return zgName;
    }

    public int getZgSum() {
        return zgSum;
    }

    public String getZgTimeStr() {
        return zgTimeStr;
    }

    public List<DataList> getZouyeSaoList() {
        return zouyeSaoList;
    }

    public int getZuoyeCode() {
        return zuoyeCode;
    }

    public List<JcdList> getZuoyeList() {
        return zuoyeList;
    }

    /**
     * The last getter, returning the field whose key is written zuoYeStr.
     */
    public String getZuoYeStr() {
        return zuoYeStr;
    }

    /**
     * Meant for logging whole replies: every field is printed in declaration order, whichever keys
     * the endpoint actually sent.
     */
    @Override
    public String toString() {
        // String values are wrapped in single quotes, so a missing value prints as 'null' and
        // looks the same as the text null. ints print as numbers, and lists and the Overview print
        // through their own toString. The whole string is rebuilt on every call.
        return "BaseListData{" +
                "account='" + account + '\'' +
                ", address='" + address + '\'' +
                ", addressNow='" + addressNow + '\'' +
                ", allCount=" + allCount +
                ", allotCount=" + allotCount +
                ", allScore=" + allScore +
                ", allSum=" + allSum +
                ", apkName='" + apkName + '\'' +
                ", applyDateStr='" + applyDateStr + '\'' +
                ", appName='" + appName + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", bank='" + bank + '\'' +
                ", baobiaoList=" + baobiaoList +
                ", bianzhiList=" + bianzhiList +
                ", bianzhiSum=" + bianzhiSum +
                ", billingList=" + billingList +
                ", birthday='" + birthday + '\'' +
                ", birthdayTipSum=" + birthdayTipSum +
                ", blackList=" + blackList +
                ", bukaCount=" + bukaCount +
                ", bukaExamineCount=" + bukaExamineCount +
                ", callList=" + callList +
                ", carId=" + carId +
                ", carName='" + carName + '\'' +
                ", carSum=" + carSum +
                ", checkSum=" + checkSum +
                ", choiceSum=" + choiceSum +
                ", chuqinList=" + chuqinList +
                ", clockList=" + clockList +
                ", code='" + code + '\'' +
                ", colorValue='" + colorValue + '\'' +
                ", commentList=" + commentList +
                ", company='" + company + '\'' +
                ", companyId=" + companyId +
                ", companyName='" + companyName + '\'' +
                ", computeType=" + computeType +
                ", computeType1=" + computeType1 +
                ", computeType2=" + computeType2 +
                ", computeType3=" + computeType3 +
                ", computeType4=" + computeType4 +
                ", computeType5=" + computeType5 +
                ", computeType6=" + computeType6 +
                ", computeType7=" + computeType7 +
                ", computeType8=" + computeType8 +
                ", configItemList=" + configItemList +
                ", configList=" + configList +
                ", content='" + content + '\'' +
                ", contentList=" + contentList +
                ", contractEnd='" + contractEnd + '\'' +
                ", contractStart='" + contractStart + '\'' +
                ", contractTipSum=" + contractTipSum +
                ", costList=" + costList +
                ", currentPage=" + currentPage +
                ", dailySum=" + dailySum +
                ", dakaList=" + dakaList +
                ", dakaSum=" + dakaSum +
                ", dataId=" + dataId +
                ", dataList=" + dataList +
                ", dataList1=" + dataList1 +
                ", dataList2=" + dataList2 +
                ", dataTest=" + dataTest +
                ", dateList=" + dateList +
                ", dateNow='" + dateNow + '\'' +
                ", dateQuery='" + dateQuery + '\'' +
                ", dateShow='" + dateShow + '\'' +
                ", dateStr='" + dateStr + '\'' +
                ", daySum=" + daySum +
                ", deductiontractList=" + deductiontractList +
                ", deptCount=" + deptCount +
                ", deptId=" + deptId +
                ", deptList=" + deptList +
                ", deptName='" + deptName + '\'' +
                ", desc='" + desc + '\'' +
                ", descriptions='" + descriptions + '\'' +
                ", dinggangList=" + dinggangList +
                ", downloadPath='" + downloadPath + '\'' +
                ", email='" + email + '\'' +
                ", entrySum=" + entrySum +
                ", examineColorValue='" + examineColorValue + '\'' +
                ", examineCountNow=" + examineCountNow +
                ", examineList=" + examineList +
                ", examineStatus='" + examineStatus + '\'' +
                ", examineUserList=" + examineUserList +
                ", exePlanCount=" + exePlanCount +
                ", exePlanRate='" + exePlanRate + '\'' +
                ", feeCount=" + feeCount +
                ", feeExamineCount=" + feeExamineCount +
                ", fileImg='" + fileImg + '\'' +
                ", fileName='" + fileName + '\'' +
                ", fileSuffix='" + fileSuffix + '\'' +
                ", fileType=" + fileType +
                ", fileUrl='" + fileUrl + '\'' +
                ", formatList=" + formatList +
                ", ganweiStr='" + ganweiStr + '\'' +
                ", gonggaoList=" + gonggaoList +
                ", gpsAddress='" + gpsAddress + '\'' +
                ", gpsList=" + gpsList +
                ", gwName='" + gwName + '\'' +
                ", gwZhenggaiList=" + gwZhenggaiList +
                ", h5Url='" + h5Url + '\'' +
                ", hasCancel=" + hasCancel +
                ", hasKaoJuan=" + hasKaoJuan +
                ", hasSign=" + hasSign +
                ", haveSum=" + haveSum +
                ", height='" + height + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", identityCard='" + identityCard + '\'' +
                ", imgList=" + imgList +
                ", imgList1=" + imgList1 +
                ", imgList2=" + imgList2 +
                ", imgUrl2='" + imgUrl2 + '\'' +
                ", impKaoQinJiList=" + impKaoQinJiList +
                ", inRailSum=" + inRailSum +
                ", interfaceUrl='" + interfaceUrl + '\'' +
                ", isAddBlacklist=" + isAddBlacklist +
                ", isAllowAdd=" + isAllowAdd +
                ", isAllowCall=" + isAllowCall +
                ", isAllowClick=" + isAllowClick +
                ", isAllowClikQuit=" + isAllowClikQuit +
                ", isAllowEdit=" + isAllowEdit +
                ", isAllowEditPerImg=" + isAllowEditPerImg +
                ", isAllowJc=" + isAllowJc +
                ", isAllowShare=" + isAllowShare +
                ", isAllowZg=" + isAllowZg +
                ", isAllowZy=" + isAllowZy +
                ", isBirthdayTip=" + isBirthdayTip +
                ", isBlackList=" + isBlackList +
                ", iscore=" + iscore +
                ", isCurrentDept=" + isCurrentDept +
                ", isDelShow=" + isDelShow +
                ", isExamine=" + isExamine +
                ", isHide=" + isHide +
                ", isMulDept=" + isMulDept +
                ", isMustAddress=" + isMustAddress +
                ", isMustDesc=" + isMustDesc +
                ", isMustProtocol=" + isMustProtocol +
                ", isOpenGps=" + isOpenGps +
                ", isOpenStatus=" + isOpenStatus +
                ", isOpenUploadImg=" + isOpenUploadImg +
                ", isReSubmit=" + isReSubmit +
                ", isShow=" + isShow +
                ", isShowDesc=" + isShowDesc +
                ", isShowImg=" + isShowImg +
                ", isShowQianmi=" + isShowQianmi +
                ", isShowShare=" + isShowShare +
                ", isSoldier=" + isSoldier +
                ", itemList=" + itemList +
                ", itemSum=" + itemSum +
                ", jcdList=" + jcdList +
                ", jcdName='" + jcdName + '\'' +
                ", jcName='" + jcName + '\'' +
                ", jcStr='" + jcStr + '\'' +
                ", jcTimeStr='" + jcTimeStr + '\'' +
                ", jiabanList=" + jiabanList +
                ", jiafangJiabanList=" + jiafangJiabanList +
                ", jianchaCode=" + jianchaCode +
                ", jianchaList=" + jianchaList +
                ", jianchaList1=" + jianchaList1 +
                ", jianchaList2=" + jianchaList2 +
                ", jianChaStr='" + jianChaStr + '\'' +
                ", jijianList=" + jijianList +
                ", jobStatus='" + jobStatus + '\'' +
                ", jobStatusId=" + jobStatusId +
                ", jobStatusList=" + jobStatusList +
                ", joinDate='" + joinDate + '\'' +
                ", joinSign='" + joinSign + '\'' +
                ", kaoJuanId=" + kaoJuanId +
                ", kaoJuanName='" + kaoJuanName + '\'' +
                ", kaoqinComputeType=" + kaoqinComputeType +
                ", kaoqinjiList=" + kaoqinjiList +
                ", kuanggongList=" + kuanggongList +
                ", leaveDate='" + leaveDate + '\'' +
                ", leaveDesc='" + leaveDesc + '\'' +
                ", leaveDescription='" + leaveDescription + '\'' +
                ", leaveReason='" + leaveReason + '\'' +
                ", leaveType='" + leaveType + '\'' +
                ", list=" + list +
                ", list2=" + list2 +
                ", localAddress='" + localAddress + '\'' +
                ", logo_url='" + logo_url + '\'' +
                ", manualUrl='" + manualUrl + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", maxScore=" + maxScore +
                ", menuList=" + menuList +
                ", minScore=" + minScore +
                ", mobile='" + mobile + '\'' +
                ", money='" + money + '\'' +
                ", monthlyList=" + monthlyList +
                ", monthlySum=" + monthlySum +
                ", msg='" + msg + '\'' +
                ", msgCount=" + msgCount +
                ", msgSum=" + msgSum +
                ", myList=" + myList +
                ", name='" + name + '\'' +
                ", nameList=" + nameList +
                ", nameList1=" + nameList1 +
                ", nameList2=" + nameList2 +
                ", nameList3=" + nameList3 +
                ", nameList4=" + nameList4 +
                ", nameList5=" + nameList5 +
                ", nameList6=" + nameList6 +
                ", nation='" + nation + '\'' +
                ", ncopyCount=" + ncopyCount +
                ", ncopyUserList=" + ncopyUserList +
                ", nextMonthlyList=" + nextMonthlyList +
                ", noticeCount=" + noticeCount +
                ", nowDate='" + nowDate + '\'' +
                ", numStr='" + numStr + '\'' +
                ", oaList=" + oaList +
                ", oddNum=" + oddNum +
                ", oddNumStr='" + oddNumStr + '\'' +
                ", opType=" + opType +
                ", orderDesc='" + orderDesc + '\'' +
                ", orderList=" + orderList +
                ", orderNum='" + orderNum + '\'' +
                ", orderTime='" + orderTime + '\'' +
                ", orderUseMonth='" + orderUseMonth + '\'' +
                ", orderUser='" + orderUser + '\'' +
                ", otherList=" + otherList +
                ", overAgeStr='" + overAgeStr + '\'' +
                ", overview=" + overview +
                ", pageCount=" + pageCount +
                ", pandianId=" + pandianId +
                ", pandianList=" + pandianList +
                ", peisong='" + peisong + '\'' +
                ", peisongList=" + peisongList +
                ", peixunCount=" + peixunCount +
                ", peopleSum=" + peopleSum +
                ", personalImg='" + personalImg + '\'' +
                ", phone='" + phone + '\'' +
                ", placeOrigin='" + placeOrigin + '\'' +
                ", planCount=" + planCount +
                ", pName='" + pName + '\'' +
                ", post='" + post + '\'' +
                ", powerType=" + powerType +
                ", profitList=" + profitList +
                ", profitRateList=" + profitRateList +
                ", protocolImgNum=" + protocolImgNum +
                ", qianpiCount=" + qianpiCount +
                ", qianpiExamineCount=" + qianpiExamineCount +
                ", qianpiList=" + qianpiList +
                ", qingjiaDesc='" + qingjiaDesc + '\'' +
                ", qingjiaExamineCount=" + qingjiaExamineCount +
                ", qingjiaId=" + qingjiaId +
                ", qingjiaList=" + qingjiaList +
                ", qingjiaName='" + qingjiaName + '\'' +
                ", qingjieList=" + qingjieList +
                ", qingjieName='" + qingjieName + '\'' +
                ", qq='" + qq + '\'' +
                ", qrCodeImg='" + qrCodeImg + '\'' +
                ", qrCodeNum='" + qrCodeNum + '\'' +
                ", quitSign='" + quitSign + '\'' +
                ", quitStatusList=" + quitStatusList +
                ", railId=" + railId +
                ", railList=" + railList +
                ", railType=" + railType +
                ", rateDesc='" + rateDesc + '\'' +
                ", rateStr='" + rateStr + '\'' +
                ", realName='" + realName + '\'' +
                ", reasonList=" + reasonList +
                ", receiveList=" + receiveList +
                ", recevieDeptId=" + recevieDeptId +
                ", recevieDeptName='" + recevieDeptName + '\'' +
                ", recordCount=" + recordCount +
                ", recordList=" + recordList +
                ", renshiExamineCount=" + renshiExamineCount +
                ", renshiList=" + renshiList +
                ", reportList=" + reportList +
                ", reportLogCount=" + reportLogCount +
                ", reportMsgList=" + reportMsgList +
                ", reportTypeList=" + reportTypeList +
                ", role='" + role + '\'' +
                ", roleId=" + roleId +
                ", roleList=" + roleList +
                ", roleTypeList=" + roleTypeList +
                ", ruku='" + ruku + '\'' +
                ", score='" + score + '\'' +
                ", sell='" + sell + '\'' +
                ", settingList=" + settingList +
                ", sex=" + sex +
                ", shareTips='" + shareTips + '\'' +
                ", sheBaoCard='" + sheBaoCard + '\'' +
                ", shiftId=" + shiftId +
                ", shiftList=" + shiftList +
                ", shiftName='" + shiftName + '\'' +
                ", signImg='" + signImg + '\'' +
                ", signList=" + signList +
                ", spec='" + spec + '\'' +
                ", stars='" + stars + '\'' +
                ", status=" + status +
                ", statusList=" + statusList +
                ", statusList1=" + statusList1 +
                ", statusList2=" + statusList2 +
                ", statusStr='" + statusStr + '\'' +
                ", storage='" + storage + '\'' +
                ", str='" + str + '\'' +
                ", sum=" + sum +
                ", sum1=" + sum1 +
                ", sum2=" + sum2 +
                ", sum3=" + sum3 +
                ", sum4=" + sum4 +
                ", superior='" + superior + '\'' +
                ", supplierId=" + supplierId +
                ", supplierList=" + supplierList +
                ", supplierName='" + supplierName + '\'' +
                ", templateList=" + templateList +
                ", tiaoxiuList=" + tiaoxiuList +
                ", time='" + time + '\'' +
                ", timeStr='" + timeStr + '\'' +
                ", tips='" + tips + '\'' +
                ", topicList=" + topicList +
                ", tousuCode=" + tousuCode +
                ", tousuList=" + tousuList +
                ", type=" + type +
                ", typeId=" + typeId +
                ", typeList=" + typeList +
                ", typeName='" + typeName + '\'' +
                ", unCommittedSum=" + unCommittedSum +
                ", unImportKqList=" + unImportKqList +
                ", unit='" + unit + '\'' +
                ", unreadSum=" + unreadSum +
                ", urgentMobile='" + urgentMobile + '\'' +
                ", urgentRealName='" + urgentRealName + '\'' +
                ", url='" + url + '\'' +
                ", userId=" + userId +
                ", userInfoList=" + userInfoList +
                ", userList=" + userList +
                ", userName='" + userName + '\'' +
                ", userScore=" + userScore +
                ", userThumb='" + userThumb + '\'' +
                ", userTipSum=" + userTipSum +
                ", useSum=" + useSum +
                ", validDate='" + validDate + '\'' +
                ", verCode=" + verCode +
                ", version='" + version + '\'' +
                ", watchList=" + watchList +
                ", weeklySum=" + weeklySum +
                ", weiExamineCount=" + weiExamineCount +
                ", weifanList=" + weifanList +
                ", weifanSortList=" + weifanSortList +
                ", weixin='" + weixin + '\'' +
                ", wifiList=" + wifiList +
                ", woQingjiaCount=" + woQingjiaCount +
                ", workHour='" + workHour + '\'' +
                ", workHourStr='" + workHourStr + '\'' +
                ", workSum=" + workSum +
                ", wuguanList=" + wuguanList +
                ", wuguanName='" + wuguanName + '\'' +
                ", wuliaoCount=" + wuliaoCount +
                ", wuliaoExamineCount=" + wuliaoExamineCount +
                ", wuliaoList=" + wuliaoList +
                ", yearMonth='" + yearMonth + '\'' +
                ", yusuanList=" + yusuanList +
                ", zgAddress='" + zgAddress + '\'' +
                ", zgDesc='" + zgDesc + '\'' +
                ", zgName='" + zgName + '\'' +
                ", zgSum=" + zgSum +
                ", zgTimeStr='" + zgTimeStr + '\'' +
                ", zouyeSaoList=" + zouyeSaoList +
                ", zuoyeCode=" + zuoyeCode +
                ", zuoyeList=" + zuoyeList +
                ", zuoYeStr='" + zuoYeStr + '\'' +
                '}';
    }
}
