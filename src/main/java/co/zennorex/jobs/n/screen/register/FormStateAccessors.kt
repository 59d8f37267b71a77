/*
 * Each function only reads or replaces the value of the MutableState it is given. None keeps state
 * of its own, and nothing checks the field named in the function, so any state of the matching
 * type behaves the same. A write goes through Compose's snapshot system, so composables that read
 * that state recompose. A display date and its InYMD twin are separate states, so writing one
 * leaves the other as it was, and both must be set to keep them in step.
 */
package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

// Reads and writes of the profile forms' field states, by the field they hold (the actions and
// savers name them so). A read made while composing subscribes the caller to the state.

internal fun getCertificateId(state: MutableState<String>): String = state.value
internal fun getCertificateName(state: MutableState<String>): String = state.value
internal fun getCredentialUrl(state: MutableState<String>): String = state.value
internal fun getDegree(state: MutableState<String>): String = state.value
internal fun getEduDescription(state: MutableState<String>): String = state.value
internal fun getEduEndDate(state: MutableState<String>): String = state.value
internal fun getEduEndDateInYMD(state: MutableState<String>): String = state.value
internal fun getEduStartDate(state: MutableState<String>): String = state.value
internal fun getEduStartDateInYMD(state: MutableState<String>): String = state.value
internal fun getEducationId(state: MutableState<String>): String = state.value
internal fun getExpireDate(state: MutableState<String>): String = state.value
internal fun getExpireDateInYMD(state: MutableState<String>): String = state.value
internal fun getFieldOfStudy(state: MutableState<String>): String = state.value
internal fun getIssueDate(state: MutableState<String>): String = state.value
internal fun getIssueDateInYMD(state: MutableState<String>): String = state.value
internal fun getIssuingOrganization(state: MutableState<String>): String = state.value
internal fun getSelectedCountry(state: MutableState<String>): String = state.value
internal fun getSelectedEducationLevel(state: MutableState<String>): String = state.value
internal fun getUniversity(state: MutableState<String>): String = state.value
/**
 * The Boolean flags follow the same pattern as the text fields, holding a plain true or false with
 * no third value for unset.
 */
internal fun getAddCertificateVisible(state: MutableState<Boolean>): Boolean = state.value
internal fun getIsCredentialExpire(state: MutableState<Boolean>): Boolean = state.value
internal fun getIsCurrentStudying(state: MutableState<Boolean>): Boolean = state.value

/**
 * Setters exist only for the fields below. Certificate id and name, degree, university, field of
 * study, the education description and the education display dates have getters here but no
 * setter.
 */
internal fun setEduEndDateInYMD(state: MutableState<String>, value: String) { state.value = value }
internal fun setEduStartDateInYMD(state: MutableState<String>, value: String) { state.value = value }
internal fun setExpireDate(state: MutableState<String>, value: String) { state.value = value }
internal fun setExpireDateInYMD(state: MutableState<String>, value: String) { state.value = value }
internal fun setIssueDate(state: MutableState<String>, value: String) { state.value = value }
internal fun setIssueDateInYMD(state: MutableState<String>, value: String) { state.value = value }
internal fun setIssuingOrganization(state: MutableState<String>, value: String) { state.value = value }
/**
 * SelectedCountry and SelectedCountryItem are written through separate setters into whatever
 * states the caller passes, and setShowCountry has no matching getter here; each call touches only
 * its own state.
 */
internal fun setSelectedCountry(state: MutableState<String>, value: String) { state.value = value }
internal fun setSelectedCountryItem(state: MutableState<String>, value: String) { state.value = value }
internal fun setAddCertificateVisible(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setIsCredentialExpire(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setShowCountry(state: MutableState<Boolean>, value: Boolean) { state.value = value }
