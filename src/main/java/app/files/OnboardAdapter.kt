/*
 * Feeds a RecyclerView with three fixed onboarding pages, each an image, a header and a body text.
 * The page list is built once, when the adapter is constructed, from the activity's string
 * resources. onCreateViewHolder inflates the page layout without attaching it to the parent.
 * onBindViewHolder then fills that layout's icon, header and text views from the item at the bound
 * position.
 */
package app.files

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.docs.OnboardItem
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.OnBoardScreenActivity

class OnboardAdapter(
    activity: OnBoardScreenActivity
) : RecyclerView.Adapter<FileViewHolder>() {
    /**
     * The list always holds three entries, so getItemCount returns 3 and bound positions run from
     * 0 to 2.
     */
    val items = listOf(
        OnboardItem(R.drawable.group_904ca8fb, activity.getString(R.string.onboard_1_header), activity.getString(R.string.onboard_1_text)),
        OnboardItem(R.drawable.group_904830t2, activity.getString(R.string.onboard_2_header), activity.getString(R.string.onboard_2_text)),
        OnboardItem(R.drawable.group_9045o4mq, activity.getString(R.string.onboard_3_header), activity.getString(R.string.onboard_3_text))
    )

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): FileViewHolder {
        return FileViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_item_onboard, viewGroup, false)
        )
    }

    override fun onBindViewHolder(fileViewHolder: FileViewHolder, i: Int) {
        // The views are looked up by id on every bind, so the inflated layout must contain icon,
        // header and text views.
        val currentItem = items[i]
        fileViewHolder.itemView.findViewById<ImageView>(R.id.icon).setImageResource(currentItem.image)
        fileViewHolder.itemView.findViewById<TextView>(R.id.header).text = currentItem.title
        fileViewHolder.itemView.findViewById<TextView>(R.id.text).text = currentItem.description
    }

    override fun getItemCount(): Int = items.size
}
