package app.core.shared.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/** A coroutine scope on the main thread that belongs to one screen. */
class ScreenScope : CoroutineScope by MainScope()
