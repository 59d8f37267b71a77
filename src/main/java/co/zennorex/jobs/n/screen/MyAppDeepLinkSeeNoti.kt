/*
 * Deep-link setup that sets a URI pattern whose {id} placeholder fills the navigation argument
 * named id.
 */
package co.zennorex.jobs.n.screen

import androidx.navigation.NavDeepLinkDslBuilder

internal object MyAppDeepLinkSeeNoti: Function1<NavDeepLinkDslBuilder, Unit> {
  override fun invoke(builder: NavDeepLinkDslBuilder) {
        builder.uriPattern = "better.jobs.app://see_noti_detail?id={id}"
      }
}
