package com.mivolor.audacity.screens.gamewithmehub.registerdialog

import app.di.InteractorModule
import app.quadara.upcomingfeed.EventSink

/** The register-interest logger, under the name the register dialog uses. */
internal fun InteractorModule.eventSink(): EventSink = provideRoomUseCase()
