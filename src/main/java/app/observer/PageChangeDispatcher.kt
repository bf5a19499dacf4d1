/*
 * Reacts to ViewPager2 page changes in one of several ways picked by kind. Kind 0 deactivates a
 * DialogController and kind 1 fans every callback out to a list of further callbacks. Kind 2
 * updates an onboarding screen's caption and indicators, and any other kind recolours a
 * HomeFragment's tabs by page. The target is cast on each call, so it must match the kind it was
 * built with.
 */
package app.observer

import android.widget.TextView
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.OnBoardScreenActivity
import com.elvibex.office.viewer.filesreader.fragments.HomeFragment
import dialogs.DialogController
import androidx.viewpager2.widget.ViewPager2
import java.util.ConcurrentModificationException

class PageChangeDispatcher : ViewPager2.OnPageChangeCallback {
    val target: Any?
    val kind: Int

    /**
     * Creates the fan-out dispatcher with an empty list sized for three callbacks.
     */
    constructor() {
        this.kind = 1
        this.target = ArrayList<ViewPager2.OnPageChangeCallback>(3)
    }

    override fun onPageSelected(page: Int) {
        when (this.kind) {
            0 -> {
                (this.target as DialogController).setActive(false)
            }

            1 -> {
                try {
                    // Callbacks run in list order. If the list changes during the loop, the error
                    // surfaces as an IllegalStateException instead of a
                    // ConcurrentModificationException.
                    val it = (this.target as ArrayList<ViewPager2.OnPageChangeCallback>).iterator()
                    while (it.hasNext()) {
                        it.next().onPageSelected(page)
                    }
                } catch (e2: ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e2)
                }
            }
            2 -> {
                val activity = this.target as OnBoardScreenActivity

                // Page index 2 shows the hidden-files caption, and every other page shows the
                // organise caption in the same TextView.
                if (page == 2) {
                    val person = activity.getString(R.string.find_hidden_files)
                    activity.findViewById<TextView>(R.id.findHiddenFiles).setText(person)

                } else {
                    val person = activity.getString(R.string.organize_documents)
                    activity.findViewById<TextView>(R.id.findHiddenFiles).setText(person)
                }

                // The indicators update after the caption, for every page.
                activity.updateIndicators(page)

            }

            else -> {
                // Pages 0 and 1 share a colour with any index outside 0 to 5. For example, page 7
                // gets the same string as page 0.
                val adapterPosition2 = when (page) {
                    0 -> "#1F6FF0"
                    1 -> "#1F6FF0"
                    2 -> "#E5252A"
                    3 -> "#00733B"
                    4 -> "#D9560B"
                    5 -> "#251D36"
                    else -> "#1F6FF0"
                }
                (this.target as HomeFragment).applyTabColor(adapterPosition2)
            }
        }
    }

    /**
     * Only kinds 0 and 1 act on scroll-state changes. Other kinds ignore them.
     */
    override fun onPageScrollStateChanged(i: Int) {
        when (this.kind) {
            0 -> {
                (this.target as DialogController).setActive(false)
            }

            1 -> {
                try {
                    val it = (this.target as ArrayList<ViewPager2.OnPageChangeCallback>).iterator()
                    while (it.hasNext()) {
                        it.next().onPageScrollStateChanged(i)
                    }
                } catch (e2: ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e2)
                }
            }

            2 -> {}
        }
    }

    /**
     * Only the fan-out kind reacts to scroll offsets.
     */
    override fun onPageScrolled(i: Int, f2: Float, i2: Int) {
        when (this.kind) {
            0 -> {}

            1 -> {
                try {
                    val it = (this.target as ArrayList<ViewPager2.OnPageChangeCallback>).iterator()
                    while (it.hasNext()) {
                        it.next().onPageScrolled(i, f2, i2)
                    }
                } catch (e2: ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e2)
                }
            }

            2 -> {}
        }
    }

    /**
     * Takes any target with an explicit kind. Every kind except 1 can be built only through this
     * constructor.
     */
    constructor(pdfViewerActivity: Any?, i2: Int) {
        this.kind = i2
        this.target = pdfViewerActivity
    }
}
