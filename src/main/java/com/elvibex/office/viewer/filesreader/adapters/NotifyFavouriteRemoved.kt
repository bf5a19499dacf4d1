/*
 * Updates the favourites list after a deletion by dropping the row, animating its removal, showing
 * a toast and calling the fragment's checkNoFound.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.widget.Toast

internal fun DBDocumentsAdapter.notifyFavouriteRemoved(position: Int) {
    favList?.removeAt(position)
    // The removal is notified even when favList is null and nothing was removed.
    notifyItemRemoved(position)
    Toast.makeText(context, "Successfully removed from favourite!", Toast.LENGTH_SHORT).show()
    favouriteFragment.checkNoFound()
}
