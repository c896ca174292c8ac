/*
 * Stand-in for the uk.co.senab.imagedemo helper module that the app copied in and no registry
 * serves: one entry of an image list, an avatar, title and text with its pictures, plus the grid
 * shape (columns, cell width in px, scale type) the app asks for.
 */
package uk.co.senab.imagedemo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ItemEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Scale type 0: pictures fill their square cell, cropped in the centre. */
    public static final int TYPE_CROP = 0;
    /** Scale type 1: the whole picture is shown inside its cell. */
    public static final int TYPE_FIT = 1;

    private final String avatar;
    private final String title;
    private final String content;
    /** Columns of the grid; 0 means the adapter's own default. */
    private final int columns;
    /** Cell width in px; 0 or less means: share the list's width between the columns. */
    private final int width;
    private final int type;
    private final List<String> imageUrls;

    public ItemEntity(String avatar, String title, String content, List<String> imageUrls) {
        this(avatar, title, content, 0, 0, TYPE_CROP, imageUrls);
    }

    public ItemEntity(String avatar, String title, String content, int columns, int width, int type,
                      List<String> imageUrls) {
        this.avatar = avatar;
        this.title = title;
        this.content = content;
        this.columns = columns;
        this.width = width;
        this.type = type;
        this.imageUrls = imageUrls == null ? new ArrayList<String>() : imageUrls;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getColumns() {
        return columns;
    }

    public int getWidth() {
        return width;
    }

    public int getType() {
        return type;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }
}
