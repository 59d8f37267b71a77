/*
 * Declares a class with no members, constructor arguments or behavior.
 */
package co.zennorex.jobs.joblanding.network.api.login.data

class WebLoginQRCodeDecrypter
