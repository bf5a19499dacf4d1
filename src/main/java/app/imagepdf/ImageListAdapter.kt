/*
 * Feeds a RecyclerView in one of two modes set by the constructor. Mode 0 shows image paths from a
 * list as numbered thumbnails with a remove button wired to RemoveImageClickListener. Mode 1 holds
 * a q1.f_2, inflates the layout id passed as counter and binds q1.a_2 holders with a tinted radio
 * button. Because getItemCount returns 0 in mode 1, RecyclerView requests no rows in that mode.
 */
package app.imagepdf

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.elvibex.office.viewer.filesreader.R
import com.bumptech.glide.Glide

class ImageListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>{

    val mode : Int

    /**
     * A List of image path strings in mode 0 and a q1.f_2 in mode 1. Every read casts it to the
     * type its mode expects.
     */
    var data : Any
    var listener : ImageListListener? = null
    // In mode 1 this holds the item layout id
    var counter : Int = 0

    constructor(data: List<*>, listener: ImageListListener) {
        this.mode = 0
        this.data = data
        this.listener = listener
    }

    constructor(data: q1.f_2 , counter : Int) {
        this.mode = 1
        this.data = data
        this.counter = counter
        data.c.f
    }

    override fun getItemCount(): Int {
        return when (mode) {
            0 -> (data as List<*>).size
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                val viewHolder = holder as ThumbnailViewHolder
                // Each item must be a String path. The label shows position + 1, so position 0
                // shows "1".
                val imagePath = (data as List<*>)[position] as String
                Glide.with(viewHolder.itemView)
                    .load(imagePath)
                    .n(G4.g_2())
                    .into(viewHolder.thumbnail)

                // Set dynamic number
                val number: String = (position + 1).toString()
                viewHolder.label.text = number
                // The listener keeps the position and path from this bind, so a row shows those
                // values until it is bound again.
                viewHolder.removeButton.setOnClickListener(RemoveImageClickListener(this, position, imagePath))
            }
            else -> {
                val viewHolder = holder as q1.a_2
                viewHolder.itemView
                val adapter: q1.f_2 = data as q1.f_2
                adapter.c.B
                holder.itemView.setEnabled(true)
                val checkBox: CompoundButton = holder.b
                val adapterPosition = position

                when (z.OutputTypeResolver.d(adapter.p)) {
                    1 -> {
                        val radioButton = checkBox as RadioButton
                        // Checked only when adapter.c.v equals this row's position.
                        val isSelected = adapter.c.v == adapterPosition
                        val selectedColor = adapter.c.o
                        // The unselected tint is Ia.g_2.d applied to 0.3f and either black or
                        // white, picked by Ia.g_2.s on the theme's textColorPrimary.
                        val unselectedColor = Ia.g_2.d(
                            0.3f, if (Ia.g_2.s(
                                    Ia.g_2.C(
                                        radioButton.context, android.R.attr.textColorPrimary, 0
                                    )
                                )
                            ) Color.BLACK else Color.WHITE
                        )

                        // Each state row pairs with the colors entry at the same index. Enabled
                        // unchecked gets colorControlNormal, enabled checked gets selectedColor,
                        // and both disabled states get unselectedColor.
                        val states = arrayOf(
                            intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked),
                            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked),
                            intArrayOf(-android.R.attr.state_enabled, -android.R.attr.state_checked),
                            intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_checked)
                        )

                        val colors = intArrayOf(
                            Ia.g_2.C(radioButton.context, R.attr.colorControlNormal, 0),
                            selectedColor,
                            unselectedColor,
                            unselectedColor
                        )

                        radioButton.buttonTintList = ColorStateList(states, colors)
                        radioButton.isChecked = isSelected
                        radioButton.isEnabled = true
                    }

                    2 -> {
                        val checkbox = checkBox as CheckBox
                        throw NullPointerException()
                    }
                }
                throw NullPointerException()
            }
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (mode) {
            0 -> {
                val view = LayoutInflater.from(group.context).inflate(R.layout.item_page_drop_down, group, false)
                return ThumbnailViewHolder(view)
            }
            else -> {
                // Here counter is a layout resource id. The background comes from the attribute
                // resolved against adapter.c.a, or against adapter.context if that gives null.
                val view = LayoutInflater.from(group.context).inflate(counter, group, false)
                val adapter = this.data as q1.f_2
                val drawable = Ia.g_2.D(adapter.c.a, 2130969515)

                view.setBackground(drawable ?: Ia.g_2.D(adapter.context, 2130969515))
                return q1.a_2(view, this)
            }
        }

    }
}
