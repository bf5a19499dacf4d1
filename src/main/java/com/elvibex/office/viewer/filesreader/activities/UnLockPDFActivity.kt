/*
 * Lists protected PDF files in a searchable vertical list and, when one is tapped, shows a dialog
 * that asks for its password so it can be removed. onCreate first calls injectOnCreate, which runs
 * the superclass onCreate and attaches Hilt's saved-state holder, and only then binds the layout,
 * adapter and observer. Search text reaches filterPdfFiles on the view model, and the observed
 * filteredPdfFiles result refills the adapter. The Hilt component manager is created lazily under
 * a lock, and the saved-state holder is cleared again in onDestroy.
 */
package com.elvibex.office.viewer.filesreader.activities

import com.elvibex.office.viewer.filesreader.R
import app.pritarel.AdapterPresenter
import app.pritarel.DocumentsAdapter
import app.ads.AppServices
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.UnLockPdfBinding
import app.pdf.DismissDialogClickListener
import app.pdf.EmptyPathCoroutine
import app.pdf.PasswordDialogClickListener
import callbacks.SearchCloseListener
import app.pdf.SearchResultObserver
import app.pdf.TogglePasswordVisibilityListener
import app.pdf.UnlockPdfClickListener
import app.pdf.ViewModelProviderLambda
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import com.elvibex.office.viewer.filesreader.hilt.ProtectedPdfViewModel
import java.io.File
import java.util.ArrayList
import search.QueryTextListener

class UnLockPDFActivity : AppCompatActivity(), AdapterPresenter, QueryTextListener, GeneratedComponentManager<Any> {

    init {
        // The listener is registered during construction so that it is in place before the
        // activity's context becomes available, which happens before onCreate runs.
        this.addOnContextAvailableListener(EmptyPathCoroutine(this, 5))
        // result intentionally unused
        ArrayList<Any>()
    }

    /**
     * The ProtectedPdfViewModel is created on the first read of value and then reused; the three
     * lambdas supply its store, factory and creation extras.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModelDelegate = ViewModelLazy(ProtectedPdfViewModel::class, ViewModelProviderLambda(this, 1) as () -> ViewModelStore, ViewModelProviderLambda(this, 0) as () -> ViewModelProvider.Factory, ViewModelProviderLambda(this, 2) as () -> CreationExtras)

    lateinit var binding: UnLockPdfBinding
    lateinit var fileListAdapter: DocumentsAdapter

    /**
     * A null query is ignored and leaves the current filter as it is; returning true reports the
     * submit as handled.
     */
    override fun onQueryTextSubmit(query: String?): kotlin.Boolean {
        query?.let {
            viewModelDelegate.value.filterPdfFiles(it)
        }
        return true
    }

    override fun onSearchTextChanged(query: String?) {
        // Filtering on every change keeps the list in step with each keystroke, not just with
        // submits.
        query?.let { viewModelDelegate.value.filterPdfFiles(it) }
    }

    override fun onBackPressed() {
        // While the search view is expanded, back only collapses it and restores the title and
        // search icon; a second back then leaves the activity.
        if (!binding.svSearch.isIconified) {
            binding.svSearch.isIconified = true
            binding.svSearch.clearFocus()
            binding.svSearch.visibility = View.GONE
            binding.tvTitleName.visibility = View.VISIBLE
            binding.ivSearchIcon.visibility = View.VISIBLE

        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must come first because it is what calls super.onCreate, and Hilt's holder has to
        // be set up before the view model is touched below.
        injectOnCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<UnLockPdfBinding>(this, R.layout.activity_un_lock_pdfactivity)

        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        binding.rvPdf.layoutManager = LinearLayoutManager(this, 1, false)
        // The adapter starts empty and is filled only when the filtered list is first emitted to
        // the observer.
        fileListAdapter = DocumentsAdapter(ArrayList(), this, this)
        binding.rvPdf.adapter = fileListAdapter

        viewModelDelegate.value.filteredPdfFiles.observe(this, SearchResultObserver(this, 1))

        binding.ivBack.setOnClickListener(UnlockPdfClickListener(this, 0))

        binding.btnOpen.setOnClickListener(UnlockPdfClickListener(this, 1))

        binding.btnCancel.setOnClickListener(UnlockPdfClickListener(this, 2))

        binding.svSearch.setOnQueryTextListener(this)
        binding.svSearch.setOnCloseListener(SearchCloseListener(this, 0))
        binding.ivSearchIcon.setOnClickListener(UnlockPdfClickListener(this, 3))
    }

    override fun onDestroy() {
        super.onDestroy()
        // componentHolder stays null unless the application is a GeneratedComponentManager, hence
        // the safe call.
        componentHolder?.clear()
    }

    override fun onStart() {
        super.onStart()

        AppServices.runAdFlow(this, false)
    }
    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    override fun onFileSelected(position: Int?, item: DocumentFileModel) {
        // The path is checked again on tap because the listed entry can be out of date; a missing
        // file gets only a toast.
        if (File(item.getAbsPath).exists()) {
            val builder = AlertDialog.Builder(this)
            val view = layoutInflater.inflate(R.layout.remove_pasword_popup_layout, null)
            builder.setView(view)
            val dialog = builder.create()
            // A transparent window background lets the inflated popup layout supply its own shape.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


            val textView: TextView = view.findViewById(R.id.tvTitle)
            val cancelButton: Button = view.findViewById(R.id.btnCancel)
            val passwordTextLayout: TextInputLayout = view.findViewById(R.id.passwordLayout)
            val passwordEditText: TextInputEditText = view.findViewById(R.id.passwordEditText)
            textView.text = this.getResources().getString(R.string.remove_password)

            cancelButton.setOnClickListener(DismissDialogClickListener(dialog, 5))

            val renameButton: Button = view.findViewById(R.id.btnOk)
            // The OK button hands the typed password, the chosen item and the dialog to
            // PasswordDialogClickListener.
            renameButton.setOnClickListener(PasswordDialogClickListener(passwordEditText, this, item, dialog, 1))



            passwordTextLayout.setEndIconOnClickListener(TogglePasswordVisibilityListener(passwordEditText, 2))

            dialog.show()
        } else {
            Toast.makeText(this, "File may be changed or removed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Marked volatile so that the unlocked null check in getComponentManager sees a fully
     * published instance.
     */
    @JvmField
    @Volatile
    var componentManager: ActivityComponentManager? = null

    /**
     * Double-checked locking: the first check skips the lock once the manager exists, and the
     * second check inside the lock stops two threads from each creating one.
     */
    fun getComponentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this as Activity)
                }
            }
        }

        return componentManager!!
    }

    val componentLock = Any()
    var componentHolder: SavedStateHandleHolder? = null
    var injected = false

    fun injectOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (application is GeneratedComponentManager<*>) {
            val holder = getComponentManager().savedStateHandleHolder
            componentHolder = holder
            // Extras are attached only while the holder is invalid, so a holder that is already
            // valid keeps its existing state.
            if (holder.isInvalid()) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Hilt's activity factory wraps the default factory, so injected view models such as the
        // one in viewModelDelegate can be built.
        return DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }
    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
