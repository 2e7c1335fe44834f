package com.mivolor.audacity.screens.popups

import app.di.AppComponent
import com.mivolor.audacity.MyApplication

/** The application's dependency graph, under the name the interrupt dialog uses. */
internal val MyApplication.props: AppComponent
    get() = dependencyInjector
