/*
 * Converts a candidate's own profile query result into one CandidateUIModel for the UI. The file
 * list is walked once and sorted by its type string into profile, cv and cover letter buckets,
 * each of which is then reduced to its last entry. Companies are mapped next with their nested
 * experiences, followed by the optional education, language, skill and certificate lists. Missing
 * strings become empty text and missing booleans become false, while the files list, the companies
 * list and each experience entry are asserted non-null with !! and throw if absent.
 */
package co.zennorex.jobs.joblanding.viewmodel

import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.CandidateUIModel
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.CertificateUIModel
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.CompaniesUIModel
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.EducationUIModel
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.ExperienceUIModel
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.FilesUIModel
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.LanguageUIModel
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.PositionUIModel
import co.zennorex.jobs.joblanding.network.api.bottom_navigation.data.SkillUIModel
import co.cyrevik.betterhr.job.with_auth.CandidateQuery

object CandidateViewModelMapper {

    /**
     * Builds the whole model from the argument alone with no shared state, so repeated calls are
     * independent; applications is always returned as an empty list whatever the input holds.
     */
    fun mapDataToViewModel(data: CandidateQuery.Me): CandidateUIModel {

        var profile: MutableList<String> = mutableListOf()
        var resume: MutableList<String> = mutableListOf()
        var resumeFileName: MutableList<String> = mutableListOf()
        var resumeFileId: MutableList<String> = mutableListOf()
        var coverLetterProfile: MutableList<String> = mutableListOf()
        var coverLetterFileName: MutableList<String> = mutableListOf()
        var coverLetterFileId: MutableList<String> = mutableListOf()

        // Each all* value starts as a blank FilesUIModel and is replaced by every matching file,
        // so after the loop it holds the last file of that type, or stays blank if there was none.
        var allProfile: FilesUIModel = FilesUIModel("","","","","","")
        var allResume: FilesUIModel = FilesUIModel("","","","","","")
        var allCoverLetter: FilesUIModel = FilesUIModel("","","","","","")
        var allCoverLetterList: MutableList<FilesUIModel> = mutableListOf()

        // map is used only for its side effects and its result is discarded. Files whose type is
        // anything other than profile, cv or cover_letter, including null, are skipped. A null
        // files list throws NullPointerException here.
        data.files!!.map{
            if (it.type == "profile"){
                allProfile = FilesUIModel(it.id ?: "", it.name ?: "", it.type ?: "", it.full_path ?: "",it.size ?: "", it.extension ?: "")
                profile.add(it.full_path ?: "")
            }

            if (it.type == "cv"){
                allResume = FilesUIModel(it.id ?: "", it.name ?: "", it.type ?: "", it.full_path ?: "",it.size ?: "", it.extension ?: "")
                resume.add(it.full_path ?: "")
                resumeFileName.add(it.name ?: "")
                resumeFileId.add(it.id ?: "")
            }

            // Cover letters alone also keep every matching file, in order, in allCoverLetterList,
            // so the full set is available while allCoverLetter holds only the last one.
            if (it.type == "cover_letter"){
                allCoverLetter = FilesUIModel(it.id ?: "", it.name ?: "", it.type ?: "", it.full_path ?: "",it.size ?: "", it.extension ?: "")
                coverLetterProfile.add(it.full_path ?: "")
                coverLetterFileName.add(it.name ?: "")
                coverLetterFileId.add(it.id ?: "")

                allCoverLetterList.add(FilesUIModel(it.id ?: "", it.name ?: "", it.type ?: "", it.full_path ?: "",it.size ?: "", it.extension ?: ""))
            }
        }

        // The size == 1 branch returns the same element the else branch would, so the net result
        // is the last entry added, or empty text when none. For example, profile paths a then b
        // give b.
        var listProfile = when {
            profile.isEmpty() -> ""
            profile.size == 1 -> profile[0]
            else -> profile[profile.size - 1]
        }

        // Resume path, name and id are appended together for each cv file, so the last entries
        // picked here all describe the same file; the cover letter values below pair up the same
        // way.
        var listResume = when {
            resume.isEmpty() -> ""
            resume.size == 1 -> resume[0]
            else -> resume[resume.size - 1]
        }

        var listResumeFileName = when {
            resumeFileName.isEmpty() -> ""
            resumeFileName.size == 1 -> resumeFileName[0]
            else -> resumeFileName[resumeFileName.size - 1]
        }

        var listResumeFileId = when {
            resumeFileId.isEmpty() -> ""
            resumeFileId.size == 1 -> resumeFileId[0]
            else -> resumeFileId[resumeFileId.size - 1]
        }

        var listCoverLetterProfile = when {
            coverLetterProfile.isEmpty() -> ""
            coverLetterProfile.size == 1 -> coverLetterProfile[0]
            else -> coverLetterProfile[coverLetterProfile.size - 1]
        }

        var listCoverLetterFileName = when {
            coverLetterFileName.isEmpty() -> ""
            coverLetterFileName.size == 1 -> coverLetterFileName[0]
            else -> coverLetterFileName[coverLetterFileName.size - 1]
        }

        var listCoverLetterFileId = when {
            coverLetterFileId.isEmpty() -> ""
            coverLetterFileId.size == 1 -> coverLetterFileId[0]
            else -> coverLetterFileId[coverLetterFileId.size - 1]
        }

        var companiesList: MutableList<CompaniesUIModel> = mutableListOf()

        // Companies keep source order. A null companies list, a null experiences list or a null
        // experience entry throws; the inner it shadows the company inside the experience loop.
        data.companies!!.map {

            var experiences: MutableList<ExperienceUIModel> = mutableListOf()

            it.experiences!!.map {
                experiences.add(ExperienceUIModel(
                    it!!.id ?: "",
                    it.position_id ?: "",
                    it.candidate_id ?: "",
                    it.title ?: "",
                    it.location ?: "",
                    it.experience_level ?: "",
                    it.employment_type ?: "",
                    it.start_date ?: "",
                    it.end_date ?: "",
                    it.is_current_job ?: false,
                    it.description ?: "",
                    it.company_id ?: "",
                    PositionUIModel(
                        it.position?.id ?: "",
                        it.position?.name ?: ""
                    )
                ))
            }

            // A company without a file gets a blank FilesUIModel; when a file is present its type
            // is left empty, because only id, name, path, size and extension are copied.
            var file: FilesUIModel = FilesUIModel("","","","","","")

            if (it.file != null){
                file = FilesUIModel(it.file.id ?: "", it.file.name ?: "", "", it.file.full_path ?: "",it.file.size ?: "", it.file.extension ?: "")
            }

            companiesList.add(CompaniesUIModel(
                it.id ?: "",
                it.name ?: "",
                file,
                experiences
            ))
        }

        // Each optional section stays null when its source list is null and becomes an empty list
        // only in the final constructor call, so a null list and an empty list give the same
        // result.
        var educationsList: MutableList<EducationUIModel>? = null

        if (data.educations != null){

            educationsList = mutableListOf<EducationUIModel>()
            data.educations!!.map{
                educationsList.add(
                    EducationUIModel(
                        it.id ?: "",
                        it.country_name,
                        it.institution ?: "",
                        it.education_level ?: "",
                        it.degree ?: "",
                        it.field_of_study ?: "",
                        it.start_date ?: "",
                        it.end_date ?: "",
                        it.is_current_study ?: false,
                        it.description ?: ""
                    )
                )
            }
        }

        var languagesList: MutableList<LanguageUIModel>? = null

        if (data.languages != null){

            languagesList = mutableListOf<LanguageUIModel>()
            data.languages!!.map{
                languagesList.add(
                    LanguageUIModel(
                        it.id ?: "",
                        it.name ?: "",
                        it.proficiency_level ?: ""
                    )
                )
            }
        }

        var skillsList: MutableList<SkillUIModel>? = null

        if (data.skills != null){

            skillsList = mutableListOf<SkillUIModel>()
            data.skills!!.map{
                skillsList.add(
                    SkillUIModel(
                        it.id ?: "",
                        it.name ?: ""
                    )
                )
            }
        }


        var certificatesList: MutableList<CertificateUIModel>? = null

        if (data.certificates != null){

            certificatesList = mutableListOf<CertificateUIModel>()
            data.certificates!!.map{
                certificatesList.add(
                    CertificateUIModel(
                        it.id ?: "",
                        it.candidate_id ?: "",
                        it.course_name,
                        it.issuing_organization ?: "",
                        it.issue_date ?: "",
                        it.expire_date ?: "",
                        it.is_expire ?: false,
                        it.credential_url ?: ""
                    )
                )
            }
        }

        // Only the chosen resume and cover letter names have spaces turned into underscores, so
        // "My CV.pdf" becomes "My_CV.pdf"; paths and ids pass through unchanged, and name is
        // passed without a fallback.
        return CandidateUIModel(
            emailVerifiedAt = data.email_verified_at ?: "",
            candidateId = data.id ?: "",
            name = data.name,
            email = data.email ?: "",
            phone = data.phone ?: "",
            summary = data.summary ?: "",
            currentPosition = data.current_position ?: "",
            currentCompany = data.current_company ?: "",
            countryId = data.country_id ?: "",
            profile = listProfile,
            resumeName = listResumeFileName.replace(" ", "_"),
            resume = listResume,
            resumeFileId = listResumeFileId,
            coverLetterName = listCoverLetterFileName.replace(" ", "_"),
            coverLetterProfile = listCoverLetterProfile,
            coverLetterFileId = listCoverLetterFileId,
            allProfile = allProfile,
            allResume = allResume,
            allCoverLetter = allCoverLetter,
            allCoverLetterList = allCoverLetterList,
            applications = listOf(),
            companies = companiesList,
            educations = educationsList ?: emptyList(),
            languages = languagesList ?: emptyList(),
            skills = skillsList ?: emptyList(),
            certificates = certificatesList ?: emptyList()
        )
    }
}
