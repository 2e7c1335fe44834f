package com.mivolor.audacity.screens.settings.gameusernamesettings

import app.auth.username.MinecraftIdStep
import app.auth.username.OnboardingStep
import app.auth.username.RobloxIdStep
import app.di.InteractorModule
import app.feed.state.MainState
import e.a.a.b.e.store.StoreApi

// The username steps under the names this screen uses. An adult's username is stored without
// asking for a parent's permission (the steps' first flag).

internal fun InteractorModule.provideMinecraftUsernameAdultViewModel(): OnboardingStep = provideLoginUseCaseRemember()

internal fun InteractorModule.provideMinecraftUsernameMinorViewModel(): OnboardingStep = provideLoginUseCase()

internal fun InteractorModule.provideRobloxUsernameAdultViewModel(): OnboardingStep = provideSignUpUseCaseRemember()

internal fun InteractorModule.provideRobloxUsernameMinorViewModel(): OnboardingStep = provideSignUpUseCase()

/** The shared store the step dispatches to. */
internal val RobloxIdStep.store: StoreApi<MainState>
    get() = query.store
