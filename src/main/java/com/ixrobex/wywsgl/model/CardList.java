package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

/**
 * Reply of the card recognition service ({@code api/CardApi}): the fields read from an identity card
 * (name, sex, nationality, birth, address, num = the ID number, age) or from a bank card ({@code card_num}),
 * with the service's own {@code code} and {@code msg}. Field names are the service's JSON keys.
 */
public class CardList extends BaseEntity {
    private String address;
    private int age;
    private String birth;
    private String card_num;
    private String code;
    private String msg;
    private String name;
    private String nationality;
    private String num;
    private String sex;
    private String url;

    public String getAddress() {
        return address;
    }

    public int getAge() {
        return age;
    }

    public String getBirth() {
        return birth;
    }

    public String getCard_num() {
        return card_num;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNum() {
        return num;
    }

    public String getSex() {
        return sex;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "CardList{" +
                "address='" + address + '\'' +
                ", age=" + age +
                ", birth='" + birth + '\'' +
                ", card_num='" + card_num + '\'' +
                ", code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", name='" + name + '\'' +
                ", nationality='" + nationality + '\'' +
                ", num='" + num + '\'' +
                ", sex='" + sex + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
