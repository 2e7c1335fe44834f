package com.mivolor.audacity.screens.settings.gameusernamesettings

import app.auth.username.RobloxIdStep
import app.feed.state.MainState
import e.a.a.b.e.store.StoreApi

/** The shared store the step dispatches to. */
internal val RobloxIdStep.store: StoreApi<MainState>
    get() = query.store
