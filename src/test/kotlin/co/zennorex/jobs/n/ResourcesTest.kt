/*
 * Checks under Robolectric that every id in the app's R class resolves to a resource of its own
 * name and type, and that a library's R class reads that library's strings.
 */
package co.zennorex.jobs.n

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun everyIdOfTheCommittedRClassNamesItsOwnResource() {
        // Each nested class of R is one resource type and each field one id; entry names are
        // compared with dots turned to underscores, the form R field names use.
        for (type in R::class.java.declaredClasses) {
            for (field in type.declaredFields) {
                val id = field.getInt(null)
                assertEquals(field.name, context.resources.getResourceEntryName(id).replace('.', '_'))
                assertEquals(type.simpleName, context.resources.getResourceTypeName(id))
            }
        }
        assertEquals("Jobs", context.getString(R.string.app_name))
    }

    @Test
    fun libraryCodeReadsItsOwnResources() {
        assertEquals("Dropdown menu", context.getString(androidx.compose.ui.R.string.dropdown_menu))
    }
}
