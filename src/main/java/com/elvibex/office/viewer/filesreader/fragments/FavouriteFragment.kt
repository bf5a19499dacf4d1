/*
 * Shows the user's favourite documents in a RecyclerView and opens one when the adapter reports a
 * click. setupList builds a fresh list and hands it to FileListAdapter. It then starts
 * FavouriteReloader, so that one list is the state shared by the adapter, openDoc and
 * updateEmptyState. Clicks arrive through onValue, which moves AppState.clickCount and calls
 * openDoc. onHiddenChanged rebuilds the list only when AppState.needsRefresh was set.
 */
package com.elvibex.office.viewer.filesreader.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.AppServices
import app.binding.ListBaseBinding
import app.docs.AppState
import app.docs.SharedViewModel
import app.favourites.tasks.FavouriteFileResolver
import app.favourites.tasks.FavouriteOpenResolver
import app.favourites.tasks.FavouriteReloader
import app.files.FileListAdapter
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable as AttachmentItem
import app.pdf.SearchResultObserver
import callbacks.IntegerListener
import com.elvibex.office.viewer.filesreader.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FavouriteFragment : Fragment(), IntegerListener {

    lateinit var binding: ListBaseBinding
    /**
     * The same ArrayList object is handed to the adapter as favouriteItems, so anything added to
     * it is what the adapter shows.
     */
    lateinit var favDocsList: ArrayList<AttachmentItem>
    lateinit var adapter: FileListAdapter

    /**
     * Reads the list only when called, so it has to run again after every change to the list;
     * nothing here watches the list for changes.
     */
    fun updateEmptyState() {
        if (favDocsList.isEmpty())
            binding.layout.visibility = View.VISIBLE
        else
            binding.layout.visibility = View.GONE
    }

    fun openDoc(position: Int) {
        // Positions outside 0 until size are ignored, e.g. position 5 on a 5-item list returns
        // without opening anything.
        if (position < 0 || position >= favDocsList.size) return
        val item = favDocsList[position]

        // Only an exact "application/pdf" favType goes to FavouriteFileResolver; every other type,
        // including an empty one, goes to FavouriteOpenResolver together with its position.
        if (item.favType == "application/pdf") {
            // A new IO scope is created per click, not tied to the fragment, so the work is not
            // cancelled when the view goes away.
            CoroutineScope(Dispatchers.IO).launch {
                FavouriteFileResolver(item, this@FavouriteFragment)
            }
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                FavouriteOpenResolver(this@FavouriteFragment, item, position)
            }
        }

    }

    fun setupList() {
        // Each call makes a new list and a new adapter, replacing whatever the RecyclerView held
        // before.
        favDocsList = ArrayList()
        adapter = FileListAdapter().apply {
            context = requireContext()
            favouriteItems = favDocsList
            fragment = this@FavouriteFragment
            showingFavourites = true
            favouriteFragment = this@FavouriteFragment
            favouriteTab = this@FavouriteFragment
        }

        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        // FavouriteReloader starts only after the adapter is attached, in lifecycleScope, so it is
        // cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            FavouriteReloader(this@FavouriteFragment)
        }

    }

    override fun onValue(value: Int?) {
        // The click count stops at three; the document opens on every click
        if (AppState.clickCount == 3) {
            // value!! throws NullPointerException if the listener passes null.
            openDoc(value!!)
        } else {
            if (AppState.clickCount < 3) ++AppState.clickCount
            openDoc(value!!)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite, container, false)
        setupList()
        // The ViewModel is scoped to the activity, so selectedQuery is shared with other
        // fragments; the observer is bound to viewLifecycleOwner and stops with this view.
        ViewModelProvider(requireActivity())[SharedViewModel::class].selectedQuery.observe(
            viewLifecycleOwner,
            SearchResultObserver(this, 4)
        )
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

            if (!hidden) {
                // The flag is cleared before rebuilding, so one refresh request leads to at most
                // one setupList.
                if (AppState.needsRefresh) {
                    AppState.needsRefresh = false
                    setupList()
                }
            }
    }
    override fun onResume() {
        super.onResume()
        // The host activity is cast to AppCompatActivity; any other host type would throw
        // ClassCastException.
        AppServices.runAdFlow(requireActivity() as AppCompatActivity, forceLoad = false)
    }
}
