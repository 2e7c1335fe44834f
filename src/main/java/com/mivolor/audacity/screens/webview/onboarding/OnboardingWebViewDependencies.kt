package com.mivolor.audacity.screens.webview.onboarding

import app.categories.presenter.CategoriesContract
import app.categories.presenter.CategoriesPresenter
import app.device.util.HasSeenCategoriesPreference
import app.di.AppComponent
import app.di.AppModule
import app.navigation.Navigator
import com.mivolor.audacity.MyApplication

// What OnboardingWebViewActivity takes from the application's component, under the names it reads.
internal val MyApplication.appComponent: AppComponent get() = dependencyInjector

/**
 * A getter, so every read asks the navigation module again; the navigator is not cached here.
 */
internal val AppComponent.navigator: Navigator get() = navigationModule.provideNavigator()

/** A new presenter per screen; each page step renews the has-seen-categories id. */
internal val AppComponent.categoriesPresenter: CategoriesContract
  get() = CategoriesPresenter(reduxModule.store, reduxModule.createReducer(), HasSeenCategoriesPreference(AppModule.database))
