package com.drasadex.potluck.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

// holds a bitmap to be handed from one screen to another
object BitmapConverter {
    var transferBitmap: Bitmap? = null


    fun convertToBytes(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        // Quality 100 keeps the most detail, and JPEG drops any transparency, which is stored as
        // opaque.
        bitmap.compress(Bitmap.CompressFormat.JPEG,100,stream)
        return stream.toByteArray()
    }
}
