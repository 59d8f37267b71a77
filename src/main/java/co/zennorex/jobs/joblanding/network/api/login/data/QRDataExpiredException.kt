/*
 * Exception signalling an expired web login QR code.
 */
package co.zennorex.jobs.joblanding.network.api.login.data

class QRDataExpiredException : WebLoginException("QR code is expired!")
