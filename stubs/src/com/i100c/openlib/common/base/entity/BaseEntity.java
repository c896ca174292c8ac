/*
 * Stand-in for the unpublished com.i100c.openlib base library: the common parent of the app's
 * model beans. It only makes them Serializable, so lists of them can travel in Intent extras.
 */
package com.i100c.openlib.common.base.entity;

import java.io.Serializable;

public class BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;
}
