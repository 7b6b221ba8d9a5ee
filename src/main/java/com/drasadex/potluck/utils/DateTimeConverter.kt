package com.drasadex.potluck.utils

import java.text.SimpleDateFormat
import java.util.Calendar

object DateTimeConverter {
    fun convertTo12Hours(time: Long): String {
        // Formats in the device's default locale and time zone, e.g. 13:05 local time gives "01:05
        // PM".
        val sdf = SimpleDateFormat("hh:mm a")
        return sdf.format(time)
    }

    fun getDate(milliSeconds: Long): String {
        // Create a DateFormatter object for displaying date in specified format.
        val formatter = SimpleDateFormat("dd/MM/yyyy")

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTimeInMillis(milliSeconds)
        return formatter.format(calendar.getTime())
    }

}
