/*
 * Callback contract that reports which dish a user clicked.
 */
package com.drasadex.potluck.callbacks

import com.drasadex.potluck.models.DishModel

interface DishClickCallBack {
    fun onClickDish(dish: DishModel)
}
