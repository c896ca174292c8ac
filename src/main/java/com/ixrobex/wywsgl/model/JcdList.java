package com.ixrobex.wywsgl.model;

import com.i100c.openlib.common.base.entity.BaseEntity;

public class JcdList extends BaseEntity {
}
