package com.ixrobex.wywsgl.model;

public class BaseList<T> extends BaseListData {
}
