package co.zennorex.jobs.n.screen.register

import androidx.compose.runtime.MutableState

// The language and skill rows of the profile forms. Each change assigns a new list, so the state
// sees a different value and its readers recompose; an in-place edit would not be seen.

/** Appends an empty language row. */
internal fun addMoreItem(addMoreLanguageItem: MutableState<List<AddMoreLanguageDataItem>>) {
    addMoreLanguageItem.value = addMoreLanguageItem.value + AddMoreLanguageDataItem("", "", "")
}

/** Appends an empty skill row. */
internal fun addMoreSkillItem(addMoreSkillItem: MutableState<List<AddMoreSkillDataItem>>) {
    addMoreSkillItem.value = addMoreSkillItem.value + AddMoreSkillDataItem("", "")
}

/** Sets the language and level of row [index], keeping its id. */
internal fun updateLanguageItem(
    addMoreLanguageItem: MutableState<List<AddMoreLanguageDataItem>>, index: Int, language: String, proficiencyLevels: String
) {
    addMoreLanguageItem.value = addMoreLanguageItem.value.toMutableList().also {
        it[index] = it[index].copy(language = language, proficiencyLevels = proficiencyLevels)
    }
}

/** Sets the id, language and level of row [index]. */
internal fun updateLanguageItemWithId(
    addMoreLanguageItem: MutableState<List<AddMoreLanguageDataItem>>, index: Int, id: String, language: String, proficiencyLevels: String
) {
    addMoreLanguageItem.value = addMoreLanguageItem.value.toMutableList().also {
        it[index] = it[index].copy(id = id, language = language, proficiencyLevels = proficiencyLevels)
    }
}

/** Sets the skill of row [index], keeping its id. */
internal fun updateSkillItem(addMoreSkillItem: MutableState<List<AddMoreSkillDataItem>>, index: Int, skill: String) {
    addMoreSkillItem.value = addMoreSkillItem.value.toMutableList().also { it[index] = it[index].copy(skill = skill) }
}

/** Sets the id and skill of row [index]. */
internal fun updateSkillItemWithId(addMoreSkillItem: MutableState<List<AddMoreSkillDataItem>>, index: Int, id: String, skill: String) {
    addMoreSkillItem.value = addMoreSkillItem.value.toMutableList().also { it[index] = it[index].copy(id = id, skill = skill) }
}
