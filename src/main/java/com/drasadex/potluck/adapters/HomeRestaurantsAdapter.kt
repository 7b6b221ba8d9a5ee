/*
 * Lists restaurants with image, name, hours, type and service options, and opens RestaurantProfile
 * for the tapped restaurant. The whole AppUser is passed in the intent as a Serializable under
 * "Restaurant", and the new-task flag is set before starting.
 */
package com.drasadex.potluck.adapters

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drasadex.potluck.databinding.RestaurantHomeViewBinding
import com.drasadex.potluck.models.AppUser
import com.drasadex.potluck.ui.activities.RestaurantProfile

class HomeRestaurantsAdapter(private val context: Context, private var restaurants: List<AppUser>
):
    RecyclerView.Adapter<HomeRestaurantsAdapter.RestaurantItem>() {

    class RestaurantItem(val binding: RestaurantHomeViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantItem {
        val binding =
            RestaurantHomeViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RestaurantItem(binding)
    }

    override fun onBindViewHolder(holder: RestaurantItem, position: Int) {

        val user = restaurants[position]

        Glide.with(context).load(user.restaurantImage).into(holder.binding.restaurantImage)

        holder.binding.name.text = user.hotelName
        holder.binding.time.text = user.timing
        holder.binding.hotelType.text = user.hotelType

        // The service text is built in steps. Delivery only gives "Delivery ", take-away only
        // gives "TakeAway", and both give "Delivery ,TakeAway" from the last line instead of
        // "Delivery TakeAway". Neither gives an empty text, and null flags count as false.
        val delivery = if (user.delivery == true) "Delivery " else ""
        val takeAway = if (user.takeAway == true) "${delivery}TakeAway" else delivery
        val both = if (user.delivery == true && user.takeAway == true) "Delivery ,TakeAway" else takeAway

        holder.binding.type.text = both

        holder.itemView.setOnClickListener {

            val i = Intent(context,RestaurantProfile::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Restaurant",user)
            i.putExtras(bundle)
            // Starting an activity from a context that is not an Activity needs this flag, and the
            // adapter does not know which kind of context it was given.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(i)
        }

    }


    override fun getItemCount(): Int {

        return restaurants.size
    }


}
