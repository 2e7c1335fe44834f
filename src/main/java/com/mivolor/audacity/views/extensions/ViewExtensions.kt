@file:JvmName("ViewExtensions")

package com.mivolor.audacity.views.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/** Makes the view visible. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Hides the view but keeps its space in the layout. */
fun View.hide() {
    // Unlike gone(), the view still takes part in measuring, so its siblings stay where they are.
    visibility = View.INVISIBLE
}

/** Hides the view and gives up its space in the layout. */
fun View.gone() {
    // Use this rather than hide() when the layout should close the gap.
    visibility = View.GONE
}

/** Inflates the layout into this group, as its children; returns this group. */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, true)

/** Dresses this group in a skin layout: the layout's views become its children. */
fun ViewGroup.skin(@LayoutRes layoutRes: Int): View = inflate(layoutRes)
