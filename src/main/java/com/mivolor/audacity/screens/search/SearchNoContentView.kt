/*
 * A relative layout that inflates its no-content skin into itself when it is built, then shows or
 * hides itself from each bound search state's empty-visibility value.
 */
package com.mivolor.audacity.screens.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.ui.state.SearchViewState
import app.ui.util.Bindable
import com.evnofen.video.app.R

class SearchNoContentView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs), Bindable<SearchViewState> {

    init {
        LayoutInflater.from(context).inflate(R.layout.skin_search_no_content, this, true)
    }

    override fun bind(viewState: SearchViewState) {
        this.visibility = viewState.emptyVisibility
    }
}
