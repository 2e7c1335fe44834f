package com.mivolor.audacity.screens.gamewithmehub.parentemail

import app.di.InteractorModule
import app.feed.reporting.ContentTracker

/** The user loader, under the name the parent email screens use. */
internal fun InteractorModule.contentTracker(): ContentTracker = provideAccountUseCase()
