// Stand-in for the Baidu map SDK (not served): com.baidu.mapapi.map.MapStatusUpdate, a change to a map's status.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    interface Change {
        MapStatus apply(MapStatus current);
    }

    private final Change mChange;

    MapStatusUpdate(Change change) {
        mChange = change;
    }

    MapStatus applyTo(MapStatus current) {
        return mChange.apply(current);
    }
}
