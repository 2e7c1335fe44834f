package com.mivolor.audacity.views.adapter

import android.view.View
import app.recycler.DiffListAdapter

/** A list adapter set up by the block: its view factory and bind hooks. */
fun <T : Comparable<*>, V : View> adapterOf(config: DiffListAdapter<T, V>.() -> Unit): DiffListAdapter<T, V> =
    DiffListAdapter<T, V>().apply(config)
