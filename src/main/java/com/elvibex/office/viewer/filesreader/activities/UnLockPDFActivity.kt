package com.elvibex.office.viewer.filesreader.activities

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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.UnLockPdfBinding
import app.pdf.DismissDialogClickListener
import callbacks.EmptyPathCoroutine
import app.pdf.PasswordDialogClickListener
import callbacks.SearchCloseListener
import app.pdf.SearchResultObserver
import app.pdf.TogglePasswordVisibilityListener
import app.pdf.UnlockPdfClickListener
import app.pdf.ViewModelProviderLambda
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import compat.AlertParams
import compat.CompatActivity
import components.ComponentHolder
import components.ComponentManager
import databinding.DataBindings
import delegates.PendingPrefsWriter
import app.chart.DialogBuilder
import app.documents.DocumentFileModel
import app.documents.DocumentListViewModel
import holders.ToolbarHolder
import java.io.File
import java.util.ArrayList
import search.QueryTextListener
import utils.ContextUtils

class UnLockPDFActivity : CompatActivity(), AdapterPresenter, QueryTextListener, ToolbarHolder {

    init {
        this.addOnContextAvailableListener(EmptyPathCoroutine(this, 5))
        // result intentionally unused
        ArrayList<Any>()
    }

    val viewModelDelegate = PendingPrefsWriter(DocumentListViewModel::class, ViewModelProviderLambda(this, 1), ViewModelProviderLambda(this, 0), ViewModelProviderLambda(this, 2))

    lateinit var binding: UnLockPdfBinding
    lateinit var fileListAdapter: DocumentsAdapter

    /**
     * A null query is ignored. Returning true marks the submit as handled either way.
     */
    override fun onQuerySubmitted(query: String?): kotlin.Boolean {
        query?.let {
            viewModelDelegate.value.search(it)
        }
        return true
    }

    override fun onQueryChanged(query: String?) {
        query?.let { viewModelDelegate.value.search(it) }
    }

    /**
     * An open search view takes the first back press: it is collapsed, and the title and search
     * button come back. Only when it is already iconified does back leave the activity.
     */
    override fun onBackPressed() {
        if (!binding.searchView.isIconified) {
            binding.searchView.isIconified = true
            binding.searchView.clearFocus()
            binding.searchView.visibility = View.GONE
            binding.titleView.visibility = View.VISIBLE
            binding.searchButton.visibility = View.VISIBLE

        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Calls super.onCreate itself and sets up the component holder, so it must run before
        // anything else here, and onCreate must not call super again.
        injectOnCreate(savedInstanceState)

        binding = DataBindings.setContentView(this, 2131558447) as UnLockPdfBinding

        binding.fileList.layoutManager = LinearLayoutManager(1)
        fileListAdapter = DocumentsAdapter(ArrayList(), this, this)
        binding.fileList.adapter = fileListAdapter

        viewModelDelegate.value.results.observe(this, SearchResultObserver(this, 1))

        binding.backButton.setOnClickListener(UnlockPdfClickListener(this, 0))

        binding.openButton.setOnClickListener(UnlockPdfClickListener(this, 1))

        binding.cancelButton.setOnClickListener(UnlockPdfClickListener(this, 2))

        binding.searchView.setOnQueryTextListener(this)
        binding.searchView.setOnCloseListener(SearchCloseListener(this, 0))
        binding.searchButton.setOnClickListener(UnlockPdfClickListener(this, 3))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the creation extras handed to the holder in injectOnCreate, so the holder no
        // longer refers to this activity's extras after destruction.
        componentHolder?.extras = null
    }

    override fun onStart() {
        super.onStart()

        AppServices.runAdFlow(this, false)
    }
    override fun generatedComponent(): Any {
        return getComponentManager().getComponent()
    }

    override fun onFileSelected(position: Int?, item: DocumentFileModel) {
        // The list can be stale, so the path is checked again before asking for a password.
        if (File(item.absPath).exists()) {
            val builder = DialogBuilder(this)
            val view = layoutInflater.inflate(2131558745, null)
            (builder.params as AlertParams).customView = view
            val dialog = builder.create()
            // The transparent window lets only the custom layout's own background show.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


            val textView: TextView = view.findViewById(2131363006)
            val cancelButton: Button = view.findViewById(2131361969)
            val passwordTextLayout: TextInputLayout = view.findViewById(2131362760)
            val passwordEditText: TextInputEditText = view.findViewById(2131362759)
            textView.text = this.getResources().getString(2131952101)

            cancelButton.setOnClickListener(DismissDialogClickListener(dialog, 5))

            val renameButton: Button = view.findViewById(2131361975)
            renameButton.setOnClickListener(PasswordDialogClickListener(passwordEditText, this, item, dialog, 1))



            passwordTextLayout.setEndIconOnClickListener(TogglePasswordVisibilityListener(passwordEditText, 2))

            dialog.show()
        } else {
            Toast.makeText(this, "File may be changed or removed", Toast.LENGTH_SHORT).show()
        }
    }

    @JvmField
    @Volatile
    var componentManager: ComponentManager? = null

    /**
     * Double-checked locking. The unlocked check skips the lock once the manager is set. The
     * volatile field plus the second check under the lock ensure only one ComponentManager is ever
     * created.
     */
    fun getComponentManager(): ComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this as Activity)
                }
            }
        }

        return componentManager!!
    }

    val componentLock = Any()
    var componentHolder: ComponentHolder? = null
    var injected = false

    fun injectOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The holder is fetched only when the application is a ToolbarHolder. Otherwise
        // componentHolder stays null and onDestroy skips it.
        if (application is ToolbarHolder) {
            val holder = getComponentManager().getHolder()
            componentHolder = holder
            if (holder.needsExtras()) {
                holder.extras = defaultViewModelCreationExtras
            }
        }
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return ContextUtils.withHilt(this, super.getDefaultViewModelProviderFactory())
    }
    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
