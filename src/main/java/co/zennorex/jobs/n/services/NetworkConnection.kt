/*
 * Reports whether the device's active network is connected; a missing connectivity service or no
 * active network yields false.
 */
package co.zennorex.jobs.n.services

import android.content.Context
import android.net.ConnectivityManager

object NetworkConnection {
    fun isOnline(context: Context): Boolean {
        val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkInfo = connMgr?.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }
}
