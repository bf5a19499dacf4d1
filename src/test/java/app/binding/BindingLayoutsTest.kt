/*
 * Robolectric tests for data binding. One builds the main activity layout, checks its includes and
 * drives the bottom navigation. The other inflates every layout id that the two generated mappers
 * list. For those layouts it checks the binding class where one is expected, confirms no bindings
 * stay pending, and confirms that every View field of the binding was found.
 */
package app.binding

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.elvibex.office.viewer.filesreader.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Inflates the app's layouts through DataBindingUtil, so the mapper matches each root tag and the
 * binding reads its views by id and by tag; a broken resource build fails here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingLayoutsTest {
    /**
     * The app theme is applied so layouts that read theme attributes inflate as they do in the
     * app, not against the bare application context.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    )

    /**
     * The binding type is inferred from the caller's declared variable, and with no parent and no
     * attach the root inflates detached.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate(inflater, layout, null, false)

    @Test
    fun mainLayoutBindsDrawerAndBothIncludes() {
        // setup runs create, start and resume, so the content view is set on a live window.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The binding class name differs from the layout name; the mapper decides which class
        // activity_main yields.
        val binding: DrawerActivityBinding = DataBindingUtil.setContentView(activity, R.layout.activity_main)
        // This is a cast, not an assertion: a different include layout fails here with
        // ClassCastException.
        val main = binding.navigationBinding as BottomNavContentBinding
        assertEquals(R.id.bottomNavigation, main.bottomNavigation.id)
        assertEquals(R.id.container, main.frameFour.id)
        assertEquals(R.id.sv_search, main.searchView.id)
        assertTrue(binding.contentBinding is RelativeLayoutsImageBinding)
        assertNotNull(binding.drawerLayout)
        // The selection changes only if that id is an item of the navigation menu; otherwise
        // selectedItemId keeps its previous value.
        main.bottomNavigation.selectedItemId = R.id.recent
        assertEquals(2131363003, main.bottomNavigation.selectedItemId)
        // Idling 100 ms of looper time lets posted work run before checking that no binding update
        // is still queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertFalse(binding.hasPendingBindings())
    }

    @Test
    fun everyMappedLayoutGivesItsBinding() {
        // Only these layouts get their binding class checked; every other mapped layout is still
        // inflated and checked for pending bindings and null views.
        val expected = mapOf(
            R.layout.fragment_home to TabPagerLayoutBinding::class.java,
            R.layout.fragment_all_files to ProgressListLayoutBinding::class.java,
            R.layout.fragment_recents to ListHeaderBinding::class.java,
            R.layout.fragment_tools to GridContentBinding::class.java,
            R.layout.custom_items_documents_layout to CustomItemsDocumentsLayoutBinding::class.java,
            R.layout.custom_pdf_bottom_sheet_layout to ConstraintGridBinding::class.java,
            R.layout.activity_viewer_pdf_docs to ActivityViewerPdfDocsBinding::class.java,
            R.layout.info_dialog_layout to ItemHeaderBinding::class.java,
            R.layout.zendavia_dialog_fragment_rate_us to bindings.DialogClickListener::class.java,
        )
        // Ids are read from both mappers' lookup tables by index, so a newly mapped layout is
        // covered without editing this list.
        val layouts = listOf(
            com.elvibex.office.viewer.filesreader.DataBinderMapperImpl.layoutIdToIndex,
            com.zendavia.jedy_core_sdk.DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP,
        ).flatMap { ids -> (0 until ids.size()).map { ids.keyAt(it) } }
        for (layout in layouts) {
            val binding: ViewDataBinding = inflate(layout)
            expected[layout]?.let { assertEquals(it, binding.javaClass) }
            // Bindings are executed first, so a remaining pending flag means evaluation left
            // itself dirty.
            binding.executePendingBindings()
            assertFalse(binding.javaClass.simpleName, binding.hasPendingBindings())
            // The walk climbs from the concrete class up to ViewDataBinding, so View fields
            // declared in generated base classes are checked too.
            var type: Class<*> = binding.javaClass
            while (type != ViewDataBinding::class.java) {
                for (field in type.declaredFields) {
                    // Only View-typed fields are checked; include bindings and variables are
                    // skipped.
                    if (View::class.java.isAssignableFrom(field.type)) {
                        // field.get runs without setAccessible, so a private View field would
                        // throw IllegalAccessException and fail the test too.
                        assertNotNull("${binding.javaClass.simpleName}.${field.name}", field.get(binding))
                    }
                }
                type = type.superclass
            }
        }
        // This row layout is inflated by a literal id rather than an R reference; the assertions
        // then check its view ids.
        val row: DocItemBinding = inflate(2131558466)
        assertEquals(R.id.ivFavourites, row.ivFavourites.id)
        assertEquals(R.id.tvTitle, row.tvTitle.id)
    }
}
