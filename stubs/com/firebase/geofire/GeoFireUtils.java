// Stand-in for com.firebase.geofire.GeoFireUtils (geofire-android-common), not served by the registry:
// geohash encoding through ch.hsr:geohash, query ranges covering a circle, great-circle distance.
package com.firebase.geofire;

import ch.hsr.geohash.BoundingBox;
import ch.hsr.geohash.GeoHash;
import java.util.ArrayList;
import java.util.List;

public final class GeoFireUtils {
    private static final double EARTH_RADIUS_M = 6371008.8;
    // the fewest metres in one degree of latitude (at the equator)
    private static final double MIN_METRES_PER_DEGREE = 110574;

    private GeoFireUtils() {
    }

    public static String getGeoHashForLocation(GeoLocation location) {
        return GeoHash.geoHashStringWithCharacterPrecision(location.latitude, location.longitude, 10);
    }

    // The centre's cell and its eight neighbours at the finest precision whose cells are at least
    // the radius tall and wide, so the nine cells hold the whole circle. Each cell is the range of
    // hashes that start with its hash.
    public static List<GeoQueryBounds> getGeoHashQueryBounds(GeoLocation center, double radius) {
        double latDegrees = radius / MIN_METRES_PER_DEGREE;
        double farthestLat = Math.min(89.9, Math.abs(center.latitude) + latDegrees);
        double lngDegrees = latDegrees / Math.cos(Math.toRadians(farthestLat));
        GeoHash cell = null;
        for (int precision = 10; precision > 0; precision--) {
            cell = GeoHash.withCharacterPrecision(center.latitude, center.longitude, precision);
            BoundingBox box = cell.getBoundingBox();
            if (box.getLatitudeSize() >= latDegrees && box.getLongitudeSize() >= lngDegrees) break;
        }
        List<GeoQueryBounds> bounds = new ArrayList<>();
        bounds.add(range(cell));
        for (GeoHash neighbour : cell.getAdjacent()) bounds.add(range(neighbour));
        return bounds;
    }

    private static GeoQueryBounds range(GeoHash cell) {
        String hash = cell.toBase32();
        return new GeoQueryBounds(hash, hash + "~");
    }

    // haversine distance in metres
    public static double getDistanceBetween(GeoLocation a, GeoLocation b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return EARTH_RADIUS_M * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}
