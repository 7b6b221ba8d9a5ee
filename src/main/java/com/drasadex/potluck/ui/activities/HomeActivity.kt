/*
 * Home screen that asks for camera, storage and location permissions, then turns the device
 * location into a request for nearby restaurants and shows the result in a list. The flow runs
 * checkPermissions, then getRestaurantsNearMe, then AuthViewModel fetching by latitude and
 * longitude, and the restaurantResult observer rebuilds the list adapter. When location is off, a
 * dialog sends the user to system settings, and the stored dialog field lets onResume restart the
 * check on return. Clicks and the bottom bar open other screens, and a Done action in the search
 * field opens SearchDishes with the typed query.
 */
package com.drasadex.potluck.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.drasadex.potluck.R
import com.drasadex.potluck.adapters.HomeRestaurantsAdapter
import com.drasadex.potluck.databinding.ActivityHomeBinding
import com.drasadex.potluck.utils.LocationCatcher
import com.drasadex.potluck.utils.LocationProvidor
import com.drasadex.potluck.utils.drawUnderStatusBar
import com.drasadex.potluck.utils.getLocalUser
import com.drasadex.potluck.utils.startActivityWithAnim
import com.drasadex.potluck.viewmodels.AuthViewModel
import com.drasadex.potluck.viewmodels.SearchViewModel
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class HomeActivity : Hilt_HomeActivity(), View.OnClickListener {

    private lateinit var binding: ActivityHomeBinding
    private val authViewModel: AuthViewModel by viewModels()
    private val searchViewModel: SearchViewModel by viewModels()

    /**
     * Non-null only after the enable-location dialog was built and until the user taps No;
     * onResume reads it as the signal to check again.
     */
    private var alertForLocation: AlertDialog? = null
    private lateinit var homeAdapter: HomeRestaurantsAdapter
    @Inject lateinit var processingDialog: ProcessingDialog
    @Inject lateinit var locationProvider: LocationProvidor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        drawUnderStatusBar(this, binding.mainRoot)
        setContentView(binding.root)

        // With the lifecycle owner set, layout expressions bound to the view model's LiveData
        // follow its changes while the activity is active.
        binding.searchViewModel = searchViewModel
        binding.lifecycleOwner = this

        setClickListeners()
        setObservers()
        checkPermissions()
        val user = getLocalUser(this)

        Glide.with(this).load(user.profileImg).into(binding.userImage)

        authViewModel.updateUserNotiToken()

    }

    private fun checkPermissions() {
        Dexter.withContext(this)
            .withPermissions(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ).withListener(object : MultiplePermissionsListener{
                // Runs once Dexter finishes, and the report is not read before the location step
                // starts.
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    getRestaurantsNearMe()
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                   // Continuing the request goes on to the system prompt without showing a custom
                   // rationale first.
                   token?.continuePermissionRequest()
                }

            }).withErrorListener {

            }.check()
    }

    private fun setObservers() {

        // Mirrors the view model's loading flag onto the injected processing dialog, showing it on
        // true and dismissing it on false.
        authViewModel.loading.observe(this, { it ->
            if (it)
                processingDialog.show()
            else
                processingDialog.dismiss()
        })


        // The list is built from the LiveData's current value rather than the observer argument;
        // the observer fires only once a value has been set.
        authViewModel.restaurantResult.observe(this) {
            setHomeRestaurants();
        }
    }

    private fun getRestaurantsNearMe() {
        if (locationProvider.isLocationEnabled(this)) {
            locationProvider.getLocation(this, object : LocationCatcher {
                // The address is ignored; only the coordinates go to the view model, whose result
                // reaches the list through the restaurantResult observer.
                override fun onLocationCached(address: String?, lat: Double, long: Double) {
                    authViewModel.getRestaurantsNearMyLocation(lat, long)
                }
            })
        } else { // ask the user to enable location

            val builder = AlertDialog.Builder(this)
            builder.setTitle("Enable Location")
            builder.setMessage("Please enable location to find near by restaurants")
            builder.setPositiveButton("Enable Location") { it, _ ->
                it.dismiss()
                // Leaving for settings and coming back triggers onResume, which finds this dialog
                // closed and repeats the check.
                startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            builder.setNegativeButton("No") { it, _ ->
                it.dismiss()
                // Declined: onResume asks no more.
                alertForLocation = null
            }

            // Kept in the field rather than shown straight from the builder, so onResume can test
            // isShowing later.
            alertForLocation = builder.create()
            alertForLocation!!.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // after 300 ms, if the location dialog was shown and is now closed, check permissions and location again.
        Handler(Looper.myLooper()!!).postDelayed({
            // This is true only after the location dialog has been created and closed, for example
            // on return from the settings screen. Unless the user declined, which clears the field,
            // every later resume re-runs the permission and location check.
            if (alertForLocation != null && !alertForLocation!!.isShowing) {
                checkPermissions()
            }
        }, 300)

    }

    private fun setClickListeners() {
        binding.goToMap.setOnClickListener(this)
        binding.goToProfile.setOnClickListener(this)

        // the listener receives the index of the selected bottom bar item
        binding.bottomBar.setOnItemSelectedListener {
            when (it) {
                1 -> startActivityWithAnim(this, Intent(this,MyCart::class.java))

                2 -> startActivityWithAnim(this, Intent(this, MyOrders::class.java))

                3 -> startActivityWithAnim(this, Intent(this, Profile::class.java))
            }
            // finish runs after the launch, so this screen does not stay under the new one on the
            // back stack.
            finish()
        }

        binding.search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (searchViewModel.query.value != null && searchViewModel.query.value?.isNotEmpty() == true) {

                    // postValue only schedules the clear on the main thread, so the read below
                    // still returns the typed query; the field empties afterwards.
                    searchViewModel.query.postValue("")

                    val intent = Intent(this, SearchDishes::class.java)
                    intent.putExtra("query", searchViewModel.query.value)
                    startActivity(intent)

                }
                // Returning true consumes the Done action; any other action returns false and
                // falls through to default handling.
                true
            } else false

        }
    }

    private fun setHomeRestaurants() {

        val restaurants = authViewModel.restaurantResult.value!!

        // A new adapter is built on each result, replacing the whole list rather than updating it
        // in place.
        homeAdapter = HomeRestaurantsAdapter(applicationContext, restaurants)
        binding.resturants.adapter = homeAdapter

    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.go_to_map -> {
                startActivity(Intent(this, MapsActivity::class.java))
                // Replaces the default activity transition with a fade, the same for the map and
                // the profile screen.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }

            R.id.go_to_profile -> {
                startActivity(Intent(this, Profile::class.java))
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
    }
}
