/*
 * Stand-in for the unpublished com.i100c.openlib base library: the base of its map screens. It
 * sets up the screen the same way as BaseActivity (layout from setLayoutResourceID(), ButterKnife
 * binding, setUpView() then setUpData()); the map view itself is the subclass's own.
 */
package com.i100c.openlib.common.base.activitys;

public abstract class BaseAmapActivity extends BaseActivity {
}
