/*
 * Reports whether the active network is connected.
 */
package com.caltania.library.utils

import android.content.Context
import android.net.ConnectivityManager

object NetUtil {

    fun isNetworkAvailable(context: Context): Boolean {
        // A missing service or no active network counts as offline.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
