/*
 * Stand-in for the com.dockingexpandablelistview helper module that the app copied in and no
 * registry serves: what an adapter tells the list about the group header at a position.
 */
package com.dockingexpandablelistview.controller;

public interface IDockingController {

    /** The group is collapsed: no docked header. */
    int DOCKING_HEADER_HIDDEN = 1;
    /** The last child of a group: the header is pushed out by the next group. */
    int DOCKING_HEADER_DOCKING = 2;
    /** Any other position: the header stays docked at the top. */
    int DOCKING_HEADER_DOCKED = 3;

    /** One of the DOCKING_HEADER_* states; childPosition is -1 for the group row itself. */
    int getDockingState(int groupPosition, int childPosition);
}
