package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

/**
 * One check standard (a rule broken, or a call-out) attached to a check record. The screen that
 * lists them only passes the rows on to its adapters.
 */
public class NormalList extends BaseEntity {
}
