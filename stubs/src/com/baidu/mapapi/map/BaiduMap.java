// Stand-in for the Baidu map SDK (not served): com.baidu.mapapi.map.BaiduMap, the state of one MapView: its
// status (centre, zoom) and the overlays added to it. Changes redraw the view; status changes apply at once
// (animateMapStatus does not animate).
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {
    private final MapView mView;
    private final List<Overlay> mOverlays = new ArrayList<>();
    private MapStatus mStatus = new MapStatus.Builder().build();

    BaiduMap(MapView view) {
        mView = view;
    }

    public MapStatus getMapStatus() {
        return mStatus;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        mStatus = update.applyTo(mStatus);
        changed();
    }

    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        setMapStatus(update);
    }

    public Overlay addOverlay(OverlayOptions options) {
        if (options == null) {
            return null;
        }
        Overlay overlay = options.create(this);
        mOverlays.add(overlay);
        changed();
        return overlay;
    }

    /** Removes every overlay from the map. */
    public void clear() {
        mOverlays.clear();
        changed();
    }

    void removeOverlay(Overlay overlay) {
        if (mOverlays.remove(overlay)) {
            changed();
        }
    }

    List<Overlay> overlays() {
        return Collections.unmodifiableList(mOverlays);
    }

    void changed() {
        mView.postInvalidate();
    }
}
