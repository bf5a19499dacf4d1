/*
 * Hosts the main screen: a drawer with a top bar, search field, bottom navigation and four
 * fragments that appear once storage access is confirmed. onCreate sets up Hilt's component and
 * saved-state holder and sends launches without the direct-launch action to RouterScreen. It then
 * binds the layout, keeps the premium icon in step with purchase state, loads two ad slots and may
 * open the language or onboarding screen. Storage access runs through requestStoragePermission,
 * onRequestPermissionsResult and onActivityResult, and each of them calls showFragments once
 * access is confirmed. Search text is pushed into SharedViewModel. switchFragment reads
 * activeFragment, so showFragments must run before any switch.
 */
package com.elvibex.office.viewer.filesreader.activities

import app.ads.AppServices
import app.ads.SettingsProvider
import app.billing.InAppPurchaseManager as InAppPurchaseHelper
import app.billing.PurchaseState
import G7.BottomNavigationListener
import app.pdf.DialogClickListener
import app.pdf.EmptyPathCoroutine
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.fragments.FavouriteFragment
import com.elvibex.office.viewer.filesreader.fragments.HomeFragment
import com.elvibex.office.viewer.filesreader.fragments.RecentsFragment
import com.elvibex.office.viewer.filesreader.fragments.ToolsFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zendavia.jedy_core_sdk.data.models.Success
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import app.binding.DrawerBindingBase
import com.elvibex.office.viewer.filesreader.hilt.AllFilesViewModel as FileListState
import app.docs.AppState
import app.docs.DocumentUtils
import app.docs.LocalePrefs
import app.docs.SharedViewModel
import app.ads4.AdConfig
import app.ads4.AdSize2
import app.ads4.BannerRequest
import app.ads4.JedyBanner
import app.ads4.NativeAdConfig
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.net.toUri
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Implements GeneratedComponentManager itself so Hilt can hand out the activity component, and
 * serves as the search view's query listener.
 */
class MainActivity : AppCompatActivity(), GeneratedComponentManager<Any>, SearchView.OnQueryTextListener {

    /**
     * Set in injectOnCreate only when the application is a component manager, and cleared in
     * clearComponent on destroy.
     */
    private var stateHolder: SavedStateHandleHolder? = null
    /**
     * Volatile so the unlocked first check in componentManager() sees a manager that another
     * thread wrote under the lock.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentManagerLock = Any()

    var injected = false
    internal lateinit var binding: DrawerBindingBase
    private lateinit var sharedViewModel: SharedViewModel
    /**
     * First assigned in showFragments; switchFragment reads it before assigning, so it must not be
     * called earlier or the lateinit access throws.
     */
    private lateinit var activeFragment: Fragment
    @Inject
    lateinit var preferenceStore: LocalePrefs

    private var storageDialog: AlertDialog? = null
    /**
     * Sent with the runtime request made below API 30, so onRequestPermissionsResult can recognise
     * the answer.
     */
    val storagePermissionRequestCode = 110


    /**
     * Both permissions are requested together; only index 0 is consulted when deciding whether to
     * ask again.
     */
    private val storagePermissions: Array<String> = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    init {
        // Registered at construction so it is in place before the context becomes available during
        // onCreate.
        addOnContextAvailableListener(EmptyPathCoroutine(this, 2))
    }

    /**
     * Built through defaultViewModelProviderFactory below, so the Hilt activity factory creates
     * it.
     */
    private val fileListViewModel: FileListState by viewModels()
    private val fragmentManager: FragmentManager = supportFragmentManager

    /**
     * Calls the superclass onCreate, then, when the application provides components, keeps the
     * saved-state holder for clearing on destroy.
     */
    private fun injectOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            val stateGraph = componentManager().savedStateHandleHolder
            stateHolder = stateGraph
            // Extras are set only while the holder reports itself invalid, so a valid holder keeps
            // the extras it already has.
            if (stateGraph.isInvalid()) {
                stateGraph.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    /**
     * Wraps the default factory with Hilt's activity factory, so both by viewModels() and
     * ViewModelProvider(this) can build injected view models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getActivityFactory(
            this,
            super.defaultViewModelProviderFactory
        )
    }

    /**
     * Performs the superclass onDestroy for onDestroy, then clears the saved-state holder.
     */
    private fun clearComponent() {
        super.onDestroy()
        stateHolder?.clear()
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    // Created lazily with double-checked locking
    fun componentManager(): ActivityComponentManager {
        // The unlocked check skips synchronization once the manager exists; the second check
        // inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        // Non-null here because the code above either found an existing manager or assigned a new
        // one.
        return componentManager!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first so the superclass onCreate and Hilt setup happen before any view, view model
        // or injected field is touched.
        injectOnCreate(savedInstanceState)
        // Any launch without this exact action opens RouterScreen and finishes the task's
        // activities; there is no return, so the rest of onCreate still runs.
        if (intent.action != "om.elvibex.office.viewer.filesreader.ACTION_LAUNCH_MAIN_DIRECTLY") {
            val intent = Intent(this, RouterScreen::class.java)
            startActivity(intent)
            finishAffinity()
        }
        // Activity-scoped, so fragments that ask the activity's provider for SharedViewModel get
        // this same instance.
        sharedViewModel = ViewModelProvider(this).get(SharedViewModel::class.java)
        DocumentUtils.logEvent(
            this, "docx_home_screen", "docx_home_screen")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        SettingsProvider.getInstance(this)

        // Reads the current purchase state once so the icon is correct before the collector below
        // first runs.
        val productsFlow = InAppPurchaseHelper.getProductsFlow()
        val firstProduct = productsFlow.value

        // A Success whose data is PURCHASED gives the tick icon; a non-Success state or any other
        // data gives the premium icon.
        val isPurchased = firstProduct is Success && firstProduct.data == PurchaseState.PURCHASED
        if (isPurchased) {
            binding.navigationBinding.iconTwo.setImageResource(R.drawable.sub_tick_icon)
        } else {
            binding.navigationBinding.iconTwo.setImageResource(R.drawable.premium_icon)
        }

        BottomSheetBehavior.from(binding.navigationBinding.frameThree)
        // Starts the storage flow that eventually adds the fragments.
        requestStoragePermission()

        binding.navigationBinding.searchView.setOnQueryTextListener(this)
        // Closing search resets the query to "all_docs" and clears the active flag; returning
        // false lets the SearchView run its own close handling too.
        binding.navigationBinding.searchView.setOnCloseListener(
            SearchView.OnCloseListener {
                sharedViewModel.updateSelectedQuery("all_docs")
                AppState.isSearchQueryActive.value = false
                binding.navigationBinding.searchView.clearFocus()
                false
            })

        binding.navigationBinding.searchView.setOnClickListener { AppState.isSearchQueryActive.value = true }
        // Collapses search before opening the drawer from the start edge.
        binding.navigationBinding.iconOne.setOnClickListener { hideSearchView()
            binding.drawerLayout.openDrawer(GravityCompat.START) }

        binding.navigationBinding.titleView.setOnClickListener { }
        binding.navigationBinding.iconTwo.setOnClickListener {
            hideSearchView()
            val intent = Intent(applicationContext, PremiumActivity::class.java)
            startActivity(intent)
        }

        // Drawer Options
        binding.contentBinding.leftLayout.setOnClickListener {
            hideSearchView()
            binding.drawerLayout.closeDrawers()
            // Setting selectedItemId dispatches to the item-selected listener that showFragments
            // installs, as a tap on the recent item would.
            binding.navigationBinding.bottomNavigation.selectedItemId = R.id.recent
        }
        binding.contentBinding.bottomLayout.setOnClickListener {
            openDrawer("https://app.example/terms-and-conditions.html") }
        binding.contentBinding.rightLayout.setOnClickListener {
            openDrawer("https://app.example/about.html")
        }
        binding.contentBinding.imageView.setOnClickListener {
            openDrawer("mailto:")
        }
        binding.contentBinding.centerLayout.setOnClickListener {
            openDrawer("https://app.example/privacy-policy.html")
        }

        // Runs in lifecycleScope, so collection stops on destroy; every purchase-state emission
        // repaints the icon with the same rule as above.
        lifecycleScope.launch {
            InAppPurchaseHelper.getProductsFlow().collect { state ->
                val purchased = state is Success && state.data == PurchaseState.PURCHASED
                binding.navigationBinding.iconTwo.setImageResource(
                    if (purchased) R.drawable.sub_tick_icon else R.drawable.premium_icon
                )
            }
        }


        binding.navigationBinding.root.findViewById<View>(R.id.conLoading).visibility = View.GONE
        // The first slot gets a native layout plus an ad unit id; the second gets a small banner.
        AppServices.loadInterstitial(
            this,
            BannerRequest(
                binding.navigationBinding.frameOne,
                AdConfig(
                    NativeAdConfig(R.layout.layout_day_night, false),
                    "ca-app-pub-0000000000000000/0000000000"
                )
            )
        )

        AppServices.loadInterstitial(
            this,
            BannerRequest(
                binding.navigationBinding.frameTwo,
                AdConfig(JedyBanner(AdSize2.SMALL))
            )
        )

        val settings = SettingsProvider.getInstance(this)
        val productsFlow2 = InAppPurchaseHelper.getProductsFlow()
        val firstProducts = productsFlow2.value

        // Reads productsFlow.value again, and this value decides whether onboarding is considered
        // at all.
        val isPurchased2 = firstProducts is Success && firstProducts.data == PurchaseState.PURCHASED

        // Onboarding is decided only for non-purchasers. The language screen comes first. Opening
        // it marks the language step as done, so onboarding follows on the next launch.
        // onBoardingState is set to 2 on every branch.
        if (!isPurchased2) {
            // Both flags default to true, so with neither key stored the language screen wins.
            if (preferenceStore.prefs.getBoolean(AppState.isFirstTimeLanguage, true)) {
                preferenceStore.prefs.edit {
                    putBoolean(AppState.isFirstTimeLanguage, false)
                }
                AppState.onBoardingState = 2
                startActivity(Intent(
                    applicationContext, AppLanguageActivity::class.java))
            } else if (preferenceStore.prefs.getBoolean(AppState.isFirstTime, true)) {
                AppState.onBoardingState = 2
                startActivity(Intent(
                    applicationContext, OnBoardScreenActivity::class.java))
            } else {
                AppState.onBoardingState = 2
            }
        }

    }

    /**
     * Every change, including an empty string after clearing the field, goes to SharedViewModel; a
     * null query is ignored.
     */
    override fun onQueryTextChange(query: String?): Boolean {
        query?.let { sharedViewModel.updateSelectedQuery(it) }
        return true
    }

    /**
     * Returning true marks the submit as handled, so the SearchView does not run its default
     * search action.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        query?.let {sharedViewModel.updateSelectedQuery(it) }
        return true
    }

    /**
     * Closes the drawer and search, then hands link to whichever app handles ACTION_VIEW for its
     * scheme; with no handler, startActivity throws ActivityNotFoundException.
     */
    private fun openDrawer(link: String) {
        binding.drawerLayout.closeDrawers()
        hideSearchView()
        val myIntent = Intent(Intent.ACTION_VIEW, link.toUri())
        startActivity(myIntent)
    }

    /**
     * Hides the current fragment and shows the given one in one transaction; nothing happens while
     * finishing or when the fragment is already active.
     */
    fun switchFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        if (!isFinishing) {
            if (activeFragment != fragment) {
                val fragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.hide(activeFragment)
                fragmentTransaction.show(fragment)
                // commitAllowingStateLoss lets the switch go through after state is saved, but the
                // change can be lost if the activity is then recreated.
                fragmentTransaction.commitAllowingStateLoss()
                activeFragment = fragment
            }
        }
    }

    /**
     * Only the first entry, READ_EXTERNAL_STORAGE, is checked. A denial is asked again only while
     * the system still allows showing the request; a cancelled request is not asked again.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Example: requestCode 110 with grantResults [GRANTED, ...] shows the fragments; an empty
        // array, as from a cancelled request, falls to the else branch.
        if (requestCode == storagePermissionRequestCode && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.d("lolo", "onRequestPermissionsResult: ")
            showFragments()
        } else {
            if (grantResults.isNotEmpty()
                && ActivityCompat.shouldShowRequestPermissionRationale(this, storagePermissions[0])) {
                requestStoragePermission()
            }
            // The superclass is only called on the path where access was not granted.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }

    }

    /**
     * Code 1221 rechecks all-files access; code 1231 carries a document URI to open in the
     * converted-PDF viewer.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == 1221) {
            // A result other than RESULT_OK, or a device below API 30, restarts the request, which
            // on API 30+ shows the dialog again while access is missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && resultCode == RESULT_OK) {
                if (Environment.isExternalStorageManager()) {
                    Log.d("lolo", "onActivityResult: ")
                    showFragments()
                } else {
                    Toast.makeText(this,"Allow permission for storage access!",Toast.LENGTH_SHORT).show()
                }
            } else {
                requestStoragePermission()
            }
        }
        else if (requestCode == 1231) {
            if (resultCode == RESULT_OK) {
                val data = intent?.data
                if (data != null) {
                    // The content is copied into the cache first, and the viewer receives the
                    // copy's URI as the "Converted_File" string extra.
                    val uri2 = DocumentUtils.copyUriToCache(this, data)
                    val i = Intent(this, ConvertedPDFViewActivity::class.java)
                    i.putExtra("Converted_File", uri2.toString())
                    startActivity(i)
                }
            }
        }
        // Reached for every request code, after any handling above.
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onDestroy() {
        // clearComponent already makes the superclass onDestroy call, so onDestroy must not call
        // it a second time.
        clearComponent();
    }

    override fun onBackPressed() {
        if (binding.navigationBinding.searchView.isIconified) {
            hideSearchView()
        }
        // Back first closes an open drawer; only with the drawer closed does it reach the default
        // back handling.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawers()
        } else {
            super.onBackPressed()
        }
    }
    override fun onResume() {
        super.onResume()
        // Collapses search each time the screen returns, for example from the premium screen or a
        // linked page.
        hideSearchView()
    }

    /**
     * Only acts when expanded; setting isIconified to true collapses the field, and clearFocus
     * drops the keyboard focus.
     */
    fun hideSearchView() {
        val searchView = binding.navigationBinding.searchView
        if (!searchView.isIconified) {
            searchView.isIconified = true
            binding.navigationBinding.searchView.clearFocus()
        }
    }

    /**
     * All four fragments are added under tags "1" to "4", and only home stays visible, unless
     * they were restored under those tags, in which case they are reused. Home is
     * added last, so it sits on top in the container.
     */
    fun showFragments() {
        val restoredHome = supportFragmentManager.findFragmentByTag("1") as? HomeFragment
        val homeFragment = restoredHome ?: HomeFragment()
        val recentsFragment = supportFragmentManager.findFragmentByTag("2") as? RecentsFragment ?: RecentsFragment()
        val favFragment = supportFragmentManager.findFragmentByTag("3") as? FavouriteFragment ?: FavouriteFragment()
        val toolsFragment = supportFragmentManager.findFragmentByTag("4") as? ToolsFragment ?: ToolsFragment()
        // Picks the first visible fragment in tab order. Example: restored with home and
        // favourites hidden and recents visible gives recents; with nothing visible, home is used.
        activeFragment = listOf(homeFragment, recentsFragment, favFragment, toolsFragment)
            .firstOrNull { !it.isHidden } ?: homeFragment

        // Adding depends on home alone: if tag "1" was restored, none of the four are added again.
        if (!isFinishing && restoredHome == null) {
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.container, toolsFragment, "4")
            fragmentTransaction.hide(toolsFragment)
            fragmentTransaction.add(R.id.container, favFragment, "3")
            fragmentTransaction.hide(favFragment)
            fragmentTransaction.add(R.id.container, recentsFragment, "2")
            fragmentTransaction.hide(recentsFragment)
            fragmentTransaction.add(R.id.container, homeFragment, "1")
            fragmentTransaction.commitAllowingStateLoss()
        }

        // The listener receives the same four instances, so navigation works with restored or new
        // fragments alike.
        binding.navigationBinding.bottomNavigation.setOnItemSelectedListener(
            BottomNavigationListener(
                this,
                homeFragment,
                recentsFragment,
                favFragment,
                toolsFragment
            )
        )
    }

    /**
     * Any earlier dialog is dismissed first, so at most one storage dialog is on screen. API 30+
     * needs all-files access. Lower versions use runtime permissions with
     * storagePermissionRequestCode.
     */
    fun requestStoragePermission() {
        if (storageDialog != null) {
            storageDialog?.dismiss()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Below this check the dialog appears only when all-files access is missing; otherwise
            // the fragments are shown at once.
            if (!Environment.isExternalStorageManager()) {
                val builder = AlertDialog.Builder(this)
                val inflater = layoutInflater
                // Inflated with a null parent because the dialog supplies its own window, so the
                // layout root's params are not applied.
                val view = inflater.inflate(R.layout.custom_storage_permission_layout, null)
                builder.setView(view)
                val alertDialog = builder.create()
                storageDialog = alertDialog
                alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Not cancelable, so the dialog closes only through the allow button's listener or
                // the dismiss above.
                alertDialog.setCancelable(false)
                val btnPermission = view.findViewById<Button>(R.id.btnAllow)
                btnPermission.setOnClickListener(DialogClickListener(3, alertDialog, this))
                alertDialog.show()
            } else {
                // A failure inside showFragments is caught here and ignored, so the request path
                // does not crash.
                try {
                    showFragments()
                } catch (e: Exception) {
                    e.message
                }
            }
        } else {
            try {
                // Requests both permissions if either is missing; with both granted it goes
                // straight to the fragments.
                if (storagePermissions.any {
                        ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }) {
                    ActivityCompat.requestPermissions(this, storagePermissions, storagePermissionRequestCode)
                } else {
                    try {
                        showFragments()
                    } catch (e: Exception) {
                        e.message
                    }
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }

}
