/*
 * Reads the device's last known location through the fused location client, turns it into one
 * address line with Geocoder, and reports both to a LocationCatcher. isLocationEnabled only checks
 * whether the GPS or network provider is on; getLocation never requests permission, so callers
 * must obtain fine or coarse access first. The geocoder lookup runs inside the completion
 * listener, which is bound to the activity and delivered on its main thread.
 */
package com.drasadex.potluck.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import java.io.IOException
import java.util.Locale
import javax.inject.Inject

class LocationProvidor @Inject constructor(){


    private val permissionId = 2
    /**
     * Reassigned on every permitted getLocation call and read only after that assignment.
     */
    private lateinit var mFusedLocationClient: FusedLocationProviderClient

    fun isLocationEnabled(activity: Activity): Boolean {
        val locationManager =
            activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER
        )
    }
    // get current location
    fun getLocation(context: Activity, callback: LocationCatcher) {
        // Either permission is enough; the early return happens only when both are missing, and no
        // callback fires.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED){
            return
        }else{
            mFusedLocationClient = LocationServices
                .getFusedLocationProviderClient(context)
            // Listener is bound to the activity and dropped when it stops. A failed task or a null
            // last location means no callback at all.
            mFusedLocationClient.lastLocation.addOnCompleteListener(context) { task ->
                val location: Location? = if (task.isSuccessful) task.result else null
                if (location != null) {
                    val address = getCurrentAddress(context,location)
                    callback.onLocationCached(
                        address,
                        location.latitude,
                        location.longitude
                    )
                }
            }
        }
    }

    private fun getCurrentAddress(activity: Activity, location: Location): String? {
        val geocoder = Geocoder(activity, Locale.getDefault())
        val lat = location.latitude
        val lng = location.longitude
        try {
            val listAddress: List<Address>? = geocoder.getFromLocation(lat, lng, 1)
            // At most one result is asked for and its first address line is used; a null or empty
            // list falls through to return null.
            if (listAddress != null && !listAddress.isEmpty()) {
                return listAddress[0].getAddressLine(0)
            }
        } catch (e: IOException) {
            // A geocoder I/O failure shows its message as a toast and yields null, so the callback
            // still gets coordinates but no address.
            Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
        return null
    }
}
