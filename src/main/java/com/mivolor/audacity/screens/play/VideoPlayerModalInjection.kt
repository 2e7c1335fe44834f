package com.mivolor.audacity.screens.play

import app.di.AppComponent

/** Fills the modal's @Inject fields from the component's interactor module. */
fun AppComponent.inject(activity: VideoPlayerModalActivity) {
    // Call before the modal reads these fields; both come from the interactor module.
    activity.feedItemViewModel = utilsModule.provideProfileUseCase()
    activity.playViewModel = utilsModule.provideSocialUseCase()
}
