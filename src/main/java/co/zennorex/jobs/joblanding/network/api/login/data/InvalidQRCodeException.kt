/*
 * Exception for an unrecognised web login QR code, asking the user to retry.
 */
package co.zennorex.jobs.joblanding.network.api.login.data

class InvalidQRCodeException : WebLoginException("That QR code isn't recognised. Please try again.")
