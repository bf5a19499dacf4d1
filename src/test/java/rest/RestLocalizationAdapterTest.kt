/*
 * Binds a two-language LocalizationAdapter into real row views, taps the second row, and checks
 * that the choice reaches PrefrenceStore and that the radio checks follow it. The saved position
 * is set before any row is bound, because binding reads it to decide which row is checked.
 */
package rest

import android.app.Activity
import android.widget.FrameLayout
import android.widget.RadioButton
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.adapters.LocalizationAdapter
import com.elvibex.office.viewer.filesreader.models.Language
import com.elvibex.office.viewer.filesreader.models.PrefrenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RestLocalizationAdapterTest {

    /** A tap on a language row stores its position and code; the row that was saved before comes back unchecked. */
    @Test
    fun tapSavesLanguageAndMovesTheCheck() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With position 0 stored, the first bind must check row 0 and leave row 1 unchecked.
        PrefrenceStore(activity).saveLanguagePos = 0
        val adapter = LocalizationAdapter(activity, arrayListOf(
            Language("en", "English", R.drawable.group_904ca8fb), Language("fr", "Français", R.drawable.group_904ca8fb)))
        val parent = FrameLayout(activity)
        // Each position gets its own holder, created with view type 0 and bound at once, so
        // rows[i] is the holder for position i.
        val rows = (0..1).map { pos ->
            adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, pos) }
        }
        assertTrue(rows[0].radioButton.isChecked)
        assertFalse(rows[1].radioButton.isChecked)

        rows[1].llParent.performClick()

        // A new PrefrenceStore instance reads what the click stored, rather than a value held by
        // the instance used above.
        val store = PrefrenceStore(activity)
        assertEquals(1, store.saveLanguagePos)
        assertEquals("fr", store.selectLanguage)
        assertTrue(rows[1].radioButton.isChecked)
        // Rebinding row 0 makes it read the stored position again, now 1, so its radio button must
        // come back unchecked.
        adapter.onBindViewHolder(rows[0], 0)
        assertFalse(rows[0].itemView.findViewById<RadioButton>(R.id.rbLanguage).isChecked)
    }
}
