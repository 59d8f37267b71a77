/*
 * Exception raised when a web login names the wrong organization.
 */
package co.zennorex.jobs.joblanding.network.api.login.data

class IncorrectDomainException : WebLoginException("Your organization is incorrect!")
