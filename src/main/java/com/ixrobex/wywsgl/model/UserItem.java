/*
 * Minimal user record with an id, avatar flag and image, real name and sex code, stored and
 * returned unchanged through plain accessors.
 */
package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

public class UserItem extends BaseEntity {
    /**
     * Every int field here defaults to 0 until set, and 0 is not one of the codes listed for
     * isAvatar or sex.
     */
    private int dataId;
    private int isAvatar;//是否设置头像 1是 2不是
    private String avatarImg;//头像
    private String realName;//姓名
    private int sex;//性别 1男 2女

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public int getIsAvatar() {
        return isAvatar;
    }

    public void setIsAvatar(int isAvatar) {
        this.isAvatar = isAvatar;
    }

    public String getAvatarImg() {
        return avatarImg;
    }

    public void setAvatarImg(String avatarImg) {
        this.avatarImg = avatarImg;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Quotes the two string fields and prints the ints bare; a null avatarImg or realName shows as
     * null.
     */
    @Override
    public String toString() {
        return "UserItem{" +
                "dataId=" + dataId +
                ", isAvatar=" + isAvatar +
                ", avatarImg='" + avatarImg + '\'' +
                ", realName='" + realName + '\'' +
                ", sex=" + sex +
                '}';
    }
}
