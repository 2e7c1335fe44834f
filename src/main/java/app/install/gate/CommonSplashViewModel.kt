/*
 * Holds a splash screen until it is released. start() dispatches ScreenOpened, waits for the
 * feature-flag decision, then blocks on a one-permit semaphore until reset() releases it, and only
 * then invokes the completion callback. The isStarted and isStopped flags are read and written
 * under the instance lock, so a reset() that comes before the wait makes start() skip it.
 */
package app.install.gate

import app.feed.action.ScreenEvent
import app.feed.state.MainState
import e.a.a.b.e.store.StoreApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlin.coroutines.CoroutineContext

public class CommonSplashViewModel(
  private val store: StoreApi<MainState>,
  private val featureFlagUseCase: FeatureGate.SuspendableGate,
  private val firstInstallCheckUseCase: FeatureGate.InstallGate,
  private val scope: CoroutineScope,
  private val dispatcher: CoroutineContext,
) : FeatureGate {
  
  private var onFinished: (() -> Unit)? = null
  private var isStarted: Boolean = false
  private var isStopped: Boolean = false
  private val resumeSignal = Semaphore(1)
  
  override fun isEnabled(): Boolean = featureFlagUseCase.isEnabled
  
  override fun start() {
    scope.launch(dispatcher) {
      store.dispatch(ScreenEvent.ScreenOpened)
      firstInstallCheckUseCase.isInstalled
      featureFlagUseCase.awaitDecision()
      val shouldWait = synchronized(this@CommonSplashViewModel) {
        if (!isStopped) {
          isStarted = true
          // Take the only permit, then wait until reset() gives it back.
          resumeSignal.tryAcquire()
        }
        !isStopped
      }
      if (shouldWait) {
        resumeSignal.acquire()
      }
      onFinished?.invoke()
    }
  }
  
  override fun setOnComplete(callback: () -> Unit) {
    onFinished = callback
  }
  
  override fun reset() {
    synchronized(this) {
      this.isStopped = true
      // Released only when start() took the permit, since an extra release on a one-permit kotlinx
      // Semaphore throws.
      if (isStarted) {
        resumeSignal.release()
      }
    }
  }
}
