package com.ixrobex.wywsgl.model;

/**
 * The reply envelope of the app's server: every Retrofit call in {@code api/BaseApi} returns it and every
 * presenter callback receives it. {@code getCode()} is "000000" on success and "000010" when the session
 * has ended (the user must log in again); {@code getMsg()} carries the server's message otherwise.
 * The payload fields, which differ from one endpoint to the next, live in {@link BaseListData}.
 * <p>
 * The type parameter is not used by any member. Most callers use the raw type; a few presenters name
 * {@code BaseList<Object>}. Because all members are inherited from the non-generic parent, a raw
 * {@code BaseList} still returns typed lists (for example {@code List<DataList>} from getDataList()).
 */
public class BaseList<T> extends BaseListData {
}
