/*
 * Shows a map of restaurants near the user and lets them jump to a dish search. onCreate wires
 * listeners and observers, starts the location lookup and requests the map. The restaurant list
 * and the map can arrive in either order, so the result observer and onMapReady both call
 * setAllRestaurants, which draws only once both exist. The location prompt is kept in
 * alertForLocation so that onResume can retry the lookup after the user leaves for settings.
 */
package com.drasadex.potluck.ui.activities

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.drasadex.potluck.R
import com.drasadex.potluck.databinding.ActivityMapsBinding
import com.drasadex.potluck.utils.LocationCatcher
import com.drasadex.potluck.utils.LocationProvidor
import com.drasadex.potluck.viewmodels.AuthViewModel
import com.drasadex.potluck.viewmodels.SearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class MapsActivity : Hilt_MapsActivity(), View.OnClickListener, OnMapReadyCallback {
    private lateinit var binding: ActivityMapsBinding
    /**
     * Set only in onMapReady; code that can run earlier checks isInitialized first.
     */
    private lateinit var mMap: GoogleMap
    private val authViewModel: AuthViewModel by viewModels()
    private val searchViewModel: SearchViewModel by viewModels()
    /**
     * Set from the time the enable-location prompt is built until the user taps No; onResume
     * retries only while it is set.
     */
    private var alertForLocation: AlertDialog? = null

    @Inject
    lateinit var processingDialog: ProcessingDialog

    @Inject
    lateinit var locationProvider: LocationProvidor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setClickListeners()
        binding.searchViewModel = searchViewModel
        binding.lifecycleOwner = this
        setObservers()
        // The fetch starts before the map is ready, so its result may arrive first and waits in
        // the view model until onMapReady.
        getRestaurantsNearMe()
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    private fun setObservers() {
        // The view model's loading flag shows and hides the injected progress dialog.
        authViewModel.loading.observe(this) {
            if (it) processingDialog.show() else processingDialog.dismiss()
        }
        authViewModel.restaurantResult.observe(this) {
            setAllRestaurants()
        }
    }

    private fun setAllRestaurants() {
        // Waits for the map when the result comes first; onMapReady places the markers then.
        if (!::mMap.isInitialized) return
        // Earlier markers are cleared, so a fetch again on resume does not double them.
        mMap.clear()
        // The value is non-null on both call paths: the observer fires on a new result, and
        // onMapReady checks for null before calling.
        val restaurants = authViewModel.restaurantResult.value!!
        restaurants.map {
            // Every restaurant needs both coordinates; a missing lat or long throws here.
            val location = LatLng(it.lat!!, it.long!!)
            mMap.addMarker(
                MarkerOptions()
                    .position(location)
                    .title(it.hotelName)
            )
        }
    }

    private fun setClickListeners() {
        binding.goToList.setOnClickListener(this)
        binding.goBack.setOnClickListener(this)
        binding.openSearch.setOnClickListener(this)
        binding.mainRoot.setOnClickListener(this)
        binding.search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the Done key is handled, and it is consumed even when the query is empty.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (!searchViewModel.query.value.isNullOrEmpty()) {
                        // postValue applies the empty string later on the main thread, so the
                        // extra below still gets the typed query while the field is cleared for
                        // the user's return.
                        searchViewModel.query.postValue("")
                        val intent = Intent(this@MapsActivity, SearchDishes::class.java).apply {
                            putExtra("query", searchViewModel.query.value)
                        }
                        startActivity(intent)
                    }
                    return true
                }
                return false
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Both buttons close this screen with a fade.
            R.id.go_to_list,
            R.id.go_back -> {
                finish()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
            R.id.open_search -> {
                binding.searchBar.visibility = View.VISIBLE
            }
            // A tap on the background hides the search bar that open_search shows.
            R.id.main_root -> {
                binding.searchBar.visibility = View.GONE
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Draws markers for a restaurant list that arrived before the map.
        if (authViewModel.restaurantResult.value != null) setAllRestaurants()
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without either location permission the markers stay, but the my-location layer and
            // camera following are skipped.
            return
        }
        mMap.isMyLocationEnabled = true
        // Each location update recentres the camera on the user at zoom 12, so the view keeps
        // following them.
        mMap.setOnMyLocationChangeListener { location ->
            val user = LatLng(location.latitude, location.longitude)
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(user, 12f))
        }
    }

    private fun getRestaurantsNearMe() {
        // When location is on, the callback passes the coordinates straight to the restaurant
        // fetch and ignores the address.
        if (locationProvider.isLocationEnabled(this)) {
            locationProvider.getLocation(this, object : LocationCatcher {
                override fun onLocationCached(address: String?, lat: Double, lng: Double) {
                    authViewModel.getRestaurantsNearMyLocation(lat, lng)
                }
            })
        } else {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Enable Location")
            builder.setMessage("Please enable location to find near by restaurants")
            builder.setPositiveButton("Enable Location") { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                // The dialog reference stays set, so onResume retries the lookup when the user
                // comes back from the settings screen.
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            builder.setNegativeButton("No") { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                // Declined: onResume asks no more.
                alertForLocation = null
            }
            // Each call made with location off builds a new dialog and replaces the stored one.
            alertForLocation = builder.create()
            alertForLocation!!.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Retry once the location prompt is no longer showing, e.g. after returning from settings
        Handler(Looper.myLooper()!!).postDelayed({
            // Null means the prompt was never built because location was on in onCreate, or the
            // user declined it, so there is no retry then.
            if (alertForLocation != null) {
                // A prompt still on screen means the user has not answered. A retry that finds
                // location on leaves alertForLocation set, so every later resume fetches again.
                if (!alertForLocation!!.isShowing) {
                    getRestaurantsNearMe()
                }
            }
        }, 700)
    }
}
