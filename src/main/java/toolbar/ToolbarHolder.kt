package toolbar

import com.ixbeto.elvibex.manageui.CustomTextGradient

/**
 * The print preview's toolbar views: its gradient title.
 */
class ToolbarHolder(val textGradient: CustomTextGradient)
