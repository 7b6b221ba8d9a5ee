/*
 * Callback contract with two steps: one call passes the dish to delete, then a separate call
 * confirms it.
 */
package com.drasadex.potluck.callbacks

import com.drasadex.potluck.models.DishModel

interface DeleteConfirmationCallBack {
    fun onClickDelete(dish: DishModel)
    fun onClickConfirmDelete()
}
