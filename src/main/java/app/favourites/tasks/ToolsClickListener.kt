/*
 * A single onClick turns one tool button's action code into its effect. Effects include opening a
 * tool or language screen, showing a toast, calling AppServices.registerLifecycle, sharing the
 * app, or opening the system PDF picker. For actions 0, 5, 6, 7, 8 and 10, each click raises the
 * shared AppState.clickCount until it reaches 3. The activity starts whether or not the count was
 * raised, so the count never blocks a tool.
 */
package app.favourites.tasks

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.ads.AppServices
import app.docs.AppState
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.activities.AppLanguageActivity
import com.elvibex.office.viewer.filesreader.activities.Image2PdfActivity
import com.elvibex.office.viewer.filesreader.activities.MergePDFActivity
import com.elvibex.office.viewer.filesreader.activities.PDFListForSplitActivity
import com.elvibex.office.viewer.filesreader.activities.PdfLockActivity
import com.elvibex.office.viewer.filesreader.activities.UnLockPDFActivity
import com.elvibex.office.viewer.filesreader.fragments.ToolsFragment

/**
 * action is fixed per listener; codes 0 to 10 have their own branch, and every other value opens
 * the document picker.
 */
class ToolsClickListener(
    private val fragment: ToolsFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Example: starting at 0, three clicks raise the count to 1, 2 and 3; from then on
                // this branch is taken and the count stays at 3. A count above 3, if set
                // elsewhere, is left as it is.
                if (AppState.clickCount == 3) {
                    // The application context only names the target component; the launch still
                    // goes through the fragment and its activity.
                    fragment.startActivity(
                        Intent(
                            fragment.requireActivity().applicationContext,
                            Image2PdfActivity::class.java
                        )
                    )
                } else {
                    if (AppState.clickCount < 3)
                        AppState.clickCount++
                    fragment.startActivity(
                        Intent(
                            fragment.requireActivity().applicationContext,
                            Image2PdfActivity::class.java
                        )
                    )

                }


            }

            // Actions 1 and 9 show the same toast and start nothing.
            1 -> {
                Toast.makeText(fragment.requireActivity(), "Coming Soon..", Toast.LENGTH_SHORT)
                    .show()
            }

            2 -> {
                // Change language
                fragment.startActivity(Intent(fragment.requireActivity(), AppLanguageActivity::class.java))
            }

            3 -> {
                // The cast throws ClassCastException if the host activity is not an
                // AppCompatActivity.
                AppServices.registerLifecycle(fragment.requireActivity() as AppCompatActivity)
            }

            4 -> {
                DocumentUtils.shareApp(fragment.requireActivity())
            }

            // Actions 5, 6, 7 and 8 use the same counting as action 0 and differ only in the
            // activity they open.
            5 -> {
                if (AppState.clickCount == 3) {
                    fragment.startActivity(
                        Intent(
                            fragment.requireActivity().applicationContext,
                            MergePDFActivity::class.java
                        )
                    )
                } else {
                    if (AppState.clickCount < 3)
                        AppState.clickCount++
                    fragment.startActivity(
                        Intent(
                            fragment.requireActivity().applicationContext,
                            MergePDFActivity::class.java
                        )
                    )

                }

            }

            6 -> {
                if (AppState.clickCount == 3) {
                    fragment.startActivity(
                        Intent(
                            fragment.requireActivity().applicationContext,
                            PDFListForSplitActivity::class.java
                        )
                    )
                } else {
                    if (AppState.clickCount < 3)
                        AppState.clickCount++
                    fragment.startActivity(
                        Intent(
                            fragment.requireActivity().applicationContext,
                            PDFListForSplitActivity::class.java
                        )
                    )

                }
            }

            // This opens PdfLockActivity without setting lockMode. Action 10 opens the same
            // screen with the flag set.
            7 -> {
                // Nothing here touches lockMode, so PdfLockActivity sees whatever value was last
                // set.
                if (AppState.clickCount == 3) {
                    fragment.startActivity(
                        Intent(
                            fragment.requireActivity().applicationContext,
                            PdfLockActivity::class.java
                        )
                    )
                } else {
                    if (AppState.clickCount < 3)
                        AppState.clickCount++
                    fragment.startActivity(
                        Intent(
                            fragment.requireActivity().applicationContext,
                            PdfLockActivity::class.java
                        )
                    )

                }
            }

            8 -> {
                if (AppState.clickCount == 3) {
                    fragment.startActivity(
                        Intent(
                            fragment.requireActivity().applicationContext,
                            UnLockPDFActivity::class.java
                        )
                    )
                } else {
                    if (AppState.clickCount < 3)
                        AppState.clickCount++
                    fragment.startActivity(
                        Intent(
                            fragment.requireActivity().applicationContext,
                            UnLockPDFActivity::class.java
                        )
                    )

                }
            }

            9 -> {
                Toast.makeText(fragment.requireActivity(), "Coming Soon..", Toast.LENGTH_SHORT)
                    .show()
            }

            // lockMode is set in both branches and always before startActivity, so it is
            // already true when PdfLockActivity starts.
            10 -> {
                // Unlike action 7, this builds the Intent from the activity itself, not its
                // application context.
                if (AppState.clickCount == 3) {
                    AppState.lockMode = true
                    fragment.startActivity(
                        Intent(
                            fragment.requireActivity(),
                            PdfLockActivity::class.java
                        )
                    )
                } else {
                    if (AppState.clickCount < 3)
                        AppState.clickCount++
                    AppState.lockMode = true
                    fragment.startActivity(
                        Intent(
                            fragment.requireActivity(),
                            PdfLockActivity::class.java
                        )
                    )

                }
            }

            else -> {
                // Any unmatched action code lands here.
                try {
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    // The type limits the picker to PDFs, and CATEGORY_OPENABLE limits it to
                    // documents that can be opened as a stream.
                    intent.type = "application/pdf"
                    // The chosen document comes back to the fragment's onActivityResult under
                    // request code 1231.
                    fragment.startActivityForResult(intent, 1231)
                } catch (anfe: ActivityNotFoundException) {
                    anfe.printStackTrace()
                    // If no app handles ACTION_OPEN_DOCUMENT, the click ends with this toast.
                    Toast.makeText(fragment.requireActivity(), "Failed to open document", Toast.LENGTH_LONG)
                        .show()
                }
            }
        }
    }
}
