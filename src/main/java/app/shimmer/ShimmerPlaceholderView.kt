/*
 * Adds a placeholder layout to this frame and gives its shimmer base and highlight colors picked
 * by the night-mode setting. All setup happens in the constructor; setCustomHeight can resize the
 * shimmer layout afterwards.
 */
package app.shimmer

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.elvibex.office.viewer.filesreader.R
import com.facebook.shimmer.Shimmer
import bindings.ToolbarHolder

class ShimmerPlaceholderView(context: Context) : FrameLayout(context) {
    val binding: ToolbarHolder

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ad_placeholder, this, true)
        val configuration = context.resources.configuration
        // Night colors apply only when the mode is UI_MODE_NIGHT_YES; NO or UNDEFINED both fall
        // back to the loading colors.
        val shimmerColor = if ((configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) R.color.shimmer_color_night else R.color.color_loading
        val shimmerColor2 = if ((context.resources.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) == Configuration.UI_MODE_NIGHT_YES) R.color.shimmer_color_night_2 else R.color.color_loading_2
        val color = ContextCompat.getColor(context, shimmerColor)
        val color2 = ContextCompat.getColor(context, shimmerColor2)
        // The background uses the base color so the area behind the shimmer matches it.
        binding.shimmerLayout.setBackgroundColor(color)
        // Both alphas are 1.0, so the colors stay fully opaque; one sweep lasts 1000 ms.
        val build = Shimmer.ColorHighlightBuilder()
                .setBaseColor(color)
                .setHighlightColor(color2)
                .setBaseAlpha(1.0f)
                .setHighlightAlpha(1.0f)
                .setDuration(1000L)
                .build()
        binding.shimmerLayout.setShimmer(build)
    }

    fun setCustomHeight(height: Int) {
        // The cast throws unless the shimmer layout's parent gives it FrameLayout params.
        val layoutParams = binding.shimmerLayout.layoutParams as LayoutParams
        layoutParams.height = height
        // Assigning the params again makes the view request a new layout so the height applies.
        binding.shimmerLayout.layoutParams = layoutParams
    }
}
