package co.zennorex.jobs.n

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import co.zennorex.jobs.joblanding.StandInRule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement

/**
 * From the start: the stand-in backend with the app pointed at it, [prepare] run on it (to sign in,
 * or to keep a country and page as a first run would), then MainActivity launched under the
 * Compose test rule.
 */
class AppRule(private val prepare: StandInRule.() -> Unit = {}) : TestRule {
    val standIn = StandInRule()
    val compose = createAndroidComposeRule<MainActivity>()

    override fun apply(base: Statement, description: Description): Statement =
        RuleChain.outerRule(standIn)
            .around(object : ExternalResource() { override fun before() = standIn.prepare() })
            .around(compose)
            .apply(base, description)
}

/** A country and its page kept, as the first-run country choice leaves them (seed: Myanmar, page p1). */
fun StandInRule.countryChosen() {
    storage.countryId = "1"
    storage.countryName = "Myanmar"
    storage.countryCode = "MM"
    storage.pageId = "p1"
}
