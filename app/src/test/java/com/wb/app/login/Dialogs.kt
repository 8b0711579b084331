package com.wb.app.login

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog

/** The views of the dialogs on screen (the app's toasts are QMUI tip dialogs too). */
fun dialogViews(): List<View> = ShadowDialog.getShownDialogs().filter(Dialog::isShowing).flatMap { views(it.window!!.decorView) }

private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

fun dialogTexts(): List<String> = dialogViews().filterIsInstance<TextView>().map { it.text.toString().removeSuffix("\u200B") }

/** Clicks the text (a dialog action) in the dialogs on screen. */
fun clickDialogText(text: String) = dialogViews().first { it is TextView && it.text.toString() == text }.performClick()
