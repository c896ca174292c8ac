/*
 * Models one report entry: author fields, submission time and location, counters and int flags,
 * plus three nested lists for content items, review items and images. Every accessor stores or
 * returns the value as given, and nothing is derived. For example, browseSum is never counted from
 * any list and isPraised is never inferred from praiseNameStr. The lists are held by reference and
 * stay null until set, and toString prints them through each element's own toString.
 */
package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

import java.util.List;

public class JouranlReportList extends BaseEntity {

    /**
     * dataId and userId are independent ints that read 0 until set.
     */
    private int dataId;
    private int userId;
    private String realName;
    private String userThumb;
    private int sex;
    private String addTime;
    /**
     * isPraised and praiseNameStr are kept separately; setting one does not update the other.
     */
    private int isPraised;
    private String praiseNameStr;
    /**
     * isAllBrowse and browseSum are unrelated in this class, and browseSum accepts any int,
     * including negatives.
     */
    private int isAllBrowse;
    private int browseSum;
    /**
     * hasScore and isScore further down are two separate ints; nothing ties one to the other.
     */
    private int hasScore;
    private String localAddress;
    private int isAllowEdit;
    private int isMySelf;
    /**
     * isOpenUploadImg and isOpenGps are not enforced here: imgList and localAddress can be set
     * whatever these flags hold.
     */
    private int isOpenUploadImg;
    private int isOpenGps;
    private int isScore;
    private int type;
    private int isAllowDel;
    /**
     * contentList, reviewItems and imgList are each stored by reference, so later changes made
     * through the caller's list show up in this object.
     */
    private List<JouranlTemplateItem> contentList;
    private List<JouranlReviewItem> reviewItems;
    private List<ImgList> imgList;

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserThumb() {
        return userThumb;
    }

    public void setUserThumb(String userThumb) {
        this.userThumb = userThumb;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made by the caller change this report's
     * content list.
     */
    public List<JouranlTemplateItem> getContentList() {
        return contentList;
    }

    public void setContentList(List<JouranlTemplateItem> contentList) {
        this.contentList = contentList;
    }

    public int getIsPraised() {
        return isPraised;
    }

    public void setIsPraised(int isPraised) {
        this.isPraised = isPraised;
    }

    public String getPraiseNameStr() {
        return praiseNameStr;
    }

    public void setPraiseNameStr(String praiseNameStr) {
        this.praiseNameStr = praiseNameStr;
    }

    public List<JouranlReviewItem> getReviewItems() {
        return reviewItems;
    }

    public void setReviewItems(List<JouranlReviewItem> reviewItems) {
        this.reviewItems = reviewItems;
    }

    public int getIsAllBrowse() {
        return isAllBrowse;
    }

    public void setIsAllBrowse(int isAllBrowse) {
        this.isAllBrowse = isAllBrowse;
    }

    public int getBrowseSum() {
        return browseSum;
    }

    public void setBrowseSum(int browseSum) {
        this.browseSum = browseSum;
    }

    public int getHasScore() {
        return hasScore;
    }

    public void setHasScore(int hasScore) {
        this.hasScore = hasScore;
    }

    public List<ImgList> getImgList() {
        return imgList;
    }

    public void setImgList(List<ImgList> imgList) {
        this.imgList = imgList;
    }

    public String getLocalAddress() {
        return localAddress;
    }

    public void setLocalAddress(String localAddress) {
        this.localAddress = localAddress;
    }

    public int getIsAllowEdit() {
        return isAllowEdit;
    }

    public void setIsAllowEdit(int isAllowEdit) {
        this.isAllowEdit = isAllowEdit;
    }

    public int getIsMySelf() {
        return isMySelf;
    }

    public void setIsMySelf(int isMySelf) {
        this.isMySelf = isMySelf;
    }

    public int getIsOpenUploadImg() {
        return isOpenUploadImg;
    }

    public void setIsOpenUploadImg(int isOpenUploadImg) {
        this.isOpenUploadImg = isOpenUploadImg;
    }

    public int getIsOpenGps() {
        return isOpenGps;
    }

    public void setIsOpenGps(int isOpenGps) {
        this.isOpenGps = isOpenGps;
    }

    public int getIsScore() {
        return isScore;
    }

    public void setIsScore(int isScore) {
        this.isScore = isScore;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsAllowDel() {
        return isAllowDel;
    }

    public void setIsAllowDel(int isAllowDel) {
        this.isAllowDel = isAllowDel;
    }

    /**
     * Output follows the accessor order, not the field order: contentList follows addTime,
     * reviewItems follows praiseNameStr, and imgList comes before localAddress. Nested lists print
     * through their elements' toString, and an unset list prints as null.
     */
    @Override
    public String toString() {
        return "JouranlReportList{" +
                "dataId=" + dataId +
                ", userId=" + userId +
                ", realName='" + realName + '\'' +
                ", userThumb='" + userThumb + '\'' +
                ", sex=" + sex +
                ", addTime=" + addTime +
                ", contentList=" + contentList +
                ", isPraised=" + isPraised +
                ", praiseNameStr='" + praiseNameStr + '\'' +
                ", reviewItems=" + reviewItems +
                ", isAllBrowse=" + isAllBrowse +
                ", browseSum=" + browseSum +
                ", hasScore=" + hasScore +
                ", imgList=" + imgList +
                ", localAddress='" + localAddress + '\'' +
                ", isAllowEdit=" + isAllowEdit +
                ", isMySelf=" + isMySelf +
                ", isOpenUploadImg=" + isOpenUploadImg +
                ", isOpenGps=" + isOpenGps +
                ", isScore=" + isScore +
                ", type=" + type +
                ", isAllowDel=" + isAllowDel +
                '}';
    }
}
