// Stand-in for the Baidu map SDK (not served): com.baidu.mapapi.map.MapStatus, the map's centre, zoom level and
// rotation.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {
    public final LatLng target;
    public final float zoom;
    public final float rotate;
    public final float overlook;

    MapStatus(LatLng target, float zoom, float rotate, float overlook) {
        this.target = target;
        this.zoom = zoom;
        this.rotate = rotate;
        this.overlook = overlook;
    }

    @Override
    public String toString() {
        return "MapStatus{target=" + target + ", zoom=" + zoom + ", rotate=" + rotate + ", overlook=" + overlook + "}";
    }

    public static final class Builder {
        private LatLng mTarget;
        private float mZoom = 12f;
        private float mRotate = 0f;
        private float mOverlook = 0f;

        public Builder() {
        }

        public Builder(MapStatus previous) {
            mTarget = previous.target;
            mZoom = previous.zoom;
            mRotate = previous.rotate;
            mOverlook = previous.overlook;
        }

        public Builder target(LatLng target) {
            mTarget = target;
            return this;
        }

        /** Zoom level, kept between 4 and 21 as on the SDK's maps. */
        public Builder zoom(float zoom) {
            mZoom = Math.max(4f, Math.min(21f, zoom));
            return this;
        }

        public Builder rotate(float rotate) {
            mRotate = rotate;
            return this;
        }

        public Builder overlook(float overlook) {
            mOverlook = overlook;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(mTarget, mZoom, mRotate, mOverlook);
        }
    }
}
