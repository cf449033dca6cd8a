package com.caltania.library.widget.dialog

/**
 * The two answers of a ShowPromptDialog; the close icon counts as the left one.
 */
interface PromptDialogInterface {

    fun leftClickInterface()

    fun rightClickInterface()
}
