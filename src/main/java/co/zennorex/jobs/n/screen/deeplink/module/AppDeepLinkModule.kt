/*
 * An empty class with no members, state or behavior of its own.
 */
package co.zennorex.jobs.n.screen.deeplink.module

class AppDeepLinkModule
