/*
 * Argument setup that makes a navigation argument optional, so when it is absent it reads as null.
 */
package co.zennorex.jobs.n.screen

import androidx.navigation.NavArgumentBuilder

internal object MyAppNavArgumentNullable: Function1<NavArgumentBuilder, Unit> {
  override fun invoke(builder: NavArgumentBuilder) {
        builder.nullable = true
        builder.defaultValue = null
      }
}
