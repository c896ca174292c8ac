package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

/**
 * One delivery record of a material order; the order detail screen hands the rows to its adapter.
 */
public class PeisongList extends BaseEntity {
}
