/*
 * Holds one exam question read-only: nine fields with getters only, with the options nested as
 * OptionList objects in list. The right answer and the user's answer are separate Strings. isRight
 * is stored as given, not worked out here by comparing them.
 */
package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

import java.util.List;

/**
 * One exam question: number, text, score, whether it is multiple choice (isMul 1), the options,
 * the right answer, the user's answer and whether it was right (isRight 1).
 */
public class TopicItems extends BaseEntity {
    private String answer;
    private int dataId;
    private int isMul;
    private int isRight;
    /**
     * The getter hands out this same list object; it is null when unset.
     */
    private List<OptionList> list;
    private String name;
    private String numStr;
    /**
     * Primitive int, 0 when absent.
     */
    private int score;
    private String userAnswer;

    public String getAnswer() {
        return answer;
    }

    public int getDataId() {
        return dataId;
    }

    public int getIsMul() {
        return isMul;
    }

    public int getIsRight() {
        return isRight;
    }

    public List<OptionList> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public String getNumStr() {
        return numStr;
    }

    public int getScore() {
        return score;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    @Override
    public String toString() {
        // Prints list through each OptionList's toString, including its choose flag.
        return "TopicItems{" +
                "answer='" + answer + '\'' +
                ", dataId=" + dataId +
                ", isMul=" + isMul +
                ", isRight=" + isRight +
                ", list=" + list +
                ", name='" + name + '\'' +
                ", numStr='" + numStr + '\'' +
                ", score=" + score +
                ", userAnswer='" + userAnswer + '\'' +
                '}';
    }
}
