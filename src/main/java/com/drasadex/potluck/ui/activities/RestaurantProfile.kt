/*
 * Shows one restaurant, passed in the intent as a serialized AppUser under "Restaurant": its name,
 * a service-type title, its distance from the device and its dishes grouped by menu. onCreate
 * registers observers on DishViewModel before setData asks it for the restaurant's dishes. The
 * loading flag drives processingDialog, and each dishes update rebuilds the menu list. Distance
 * comes from locationProvider. When location is off, an alert offers the settings screen, and
 * onResume retries once the user comes back.
 */
package com.drasadex.potluck.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.firebase.geofire.GeoFireUtils
import com.firebase.geofire.GeoLocation
import com.drasadex.potluck.R
import com.drasadex.potluck.adapters.MenuFoodsAdapter
import com.drasadex.potluck.databinding.ActivityRestaurantProfileBinding
import com.drasadex.potluck.models.AppUser
import com.drasadex.potluck.models.DishModel
import com.drasadex.potluck.models.MenuDishModel
import com.drasadex.potluck.utils.LocationCatcher
import com.drasadex.potluck.utils.LocationProvidor
import com.drasadex.potluck.utils.changeStatusBarColor
import com.drasadex.potluck.viewmodels.DishViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint(AppCompatActivity::class)
class RestaurantProfile: Hilt_RestaurantProfile() {


    lateinit var binding: ActivityRestaurantProfileBinding
    private val dishViewModel by viewModels<DishViewModel>()

    private var alertForLocation: AlertDialog? = null

    @Inject lateinit var processingDialog: ProcessingDialog
    @Inject lateinit var locationProvider: LocationProvidor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor(this@RestaurantProfile, ContextCompat.getColor(this@RestaurantProfile,R.color.orange))
        binding = ActivityRestaurantProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        // Observers are registered before setData starts the dish request, so both the loading
        // state and the fetched list reach the screen.
        setObservers()
        setData()
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        binding.goBack.setOnClickListener {
            finish()
        }
    }

    private fun setRestaurantFoods() {

        // Reads the current list from the ViewModel rather than from the observer's argument; an
        // empty list leaves the menu view without a new adapter.
        val dishes = dishViewModel.dishesList.value

        if (dishes!!.size > 0){

            // one entry per menu name, each holding the dishes of that menu
            val menus = dishes.distinctBy { it.dishMenuName }

            val dataList = ArrayList<MenuDishModel>()
            // Groups keep the order in which each menu name first appears: dishes A (Pizza), B
            // (Drinks), C (Pizza) give Pizza [A, C] and then Drinks [B].
            menus.forEach {menu ->
                val menuDishes = dishes.filterTo(ArrayList<DishModel>()) { it.dishMenuName == menu.dishMenuName }
                val menuDishModel = MenuDishModel(menuName = menu.dishMenuName!!, dishes = menuDishes)
                dataList.add(menuDishModel)
            }

            binding.foods.adapter = MenuFoodsAdapter(context = this@RestaurantProfile, menuDishModels = dataList)
        }
    }

    private fun getRestaurantFromIntent() : AppUser {
        // Expects the caller to have put an AppUser under the "Restaurant" extra; it is read again
        // on every distance retry.
        return  this.intent.extras!!.getSerializable("Restaurant") as AppUser
    }
    private fun setData() {

        var title = ""
        val restaurant = getRestaurantFromIntent()

        if (restaurant.delivery == true){
            title = "Delivery "
        }
        if (restaurant.takeAway == true){
            title += "TakeAway"
        }
        // Runs last so that, with both flags true, it replaces the text built above; with only
        // delivery the title is "Delivery ", and with neither it stays empty.
        if (restaurant.delivery == true && restaurant.takeAway == true){
            title = "Delivery , TakeAway"
        }
        binding.hotelName.text = restaurant.hotelName
        binding.title.text = title

        getDistance(restaurant)

        dishViewModel.getDishesByUserID(restaurant.id.toString())
    }

    private fun setObservers() {
        dishViewModel.loading.observe(this@RestaurantProfile, Observer {
            if (it){
                processingDialog.show()
            }else{
                processingDialog.dismiss()
            }
        })
        dishViewModel.dishesList.observe(this@RestaurantProfile, Observer {
            setRestaurantFoods()
        })
    }

    private fun getDistance(restaurant: AppUser){
        if(locationProvider.isLocationEnabled(this)){
            locationProvider.getLocation(this, object : LocationCatcher{
                override fun onLocationCached(address: String?, lat: Double, lon: Double) {
                    val distanceInMeters = GeoFireUtils.getDistanceBetween(GeoLocation(restaurant.lat!!,restaurant.long!!), GeoLocation(lat,lon)).roundToInt()
                    // Rounds meters to whole kilometers: 499 m gives 0 and shows "499 Meters",
                    // while 500 m rounds up to 1 and shows "1 KIlo Meters", as does 1499 m.
                    val km = (distanceInMeters * 0.001).roundToInt()
                    if (km < 1){
                        binding.km.text = "$distanceInMeters Meters"
                    }else{
                        binding.km.text = "$km KIlo Meters"
                    }
                }
            })
        }else {
            val alert = AlertDialog.Builder(this)
            alert.setTitle("Enable Location")
            alert.setMessage("Please enable location to find near by restaurants")
            alert.setPositiveButton("Enable Location") { dialogInterface, _ ->
                dialogInterface.dismiss()
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

            }
            alert.setNegativeButton("No") {  dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            // Keeping the alert lets onResume tell that location was found off and retry once the
            // alert is gone.
            alertForLocation = alert.create()
            alertForLocation?.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // After one second, retries the distance only if the location alert was shown and has
        // since closed, as when the user returns from settings; if location is still off, a new
        // alert replaces the stored one.
        Handler(Looper.myLooper()!!).postDelayed(
            {
                if (alertForLocation != null){
                    if (!alertForLocation!!.isShowing){
                        getDistance(getRestaurantFromIntent())
                    }
                }
            },
            1000
        )
    }
}
