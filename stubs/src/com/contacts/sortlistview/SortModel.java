/*
 * Stand-in for the com.contacts.sortlistview helper module (an A-Z sorted list with a letter bar)
 * that the app copied in and no registry serves: one row of the sorted list.
 */
package com.contacts.sortlistview;

import java.io.Serializable;

public class SortModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    /** The section letter, "A".."Z" or "#". */
    private String sortLetters;
    private int dataId;
    /** The row's index in the caller's unsorted list. */
    private int sort;
    private boolean ischoose;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isIschoose() {
        return ischoose;
    }

    public void setIschoose(boolean ischoose) {
        this.ischoose = ischoose;
    }
}
