/*
 * Does nothing on click; the AlertDialog itself dismisses after any button tap.
 */
package com.calvevan.modrlcraftpack.viewmodel

import android.content.DialogInterface

object CloseDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
