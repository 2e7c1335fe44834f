package app.ad.overlay

import android.content.Context
import android.net.Uri
import com.evnofen.video.app.R
import com.mivolor.audacity.MyApplication
import app.users.UserBadgeSource
import app.featureflags.FeatureDecision
import app.device.util.BuildUtils
import app.di.AppComponent
import app.ui.state.FeedItemViewState
import com.mivolor.audacity.screens.play.video.ItemVideoView
import app.video.overlay.VideoOverlayView
import kotlinx.coroutines.CoroutineScope
import tv.superawesome.lib.samodelspace.saad.SAAd
import tv.superawesome.lib.sasession.defines.SAConfiguration
import tv.superawesome.lib.savideoplayer.VideoPlayer
import tv.superawesome.lib.savideoplayer.VideoPlayerController
import tv.superawesome.sdk.publisher.SAVideoAd
import java.io.File
import kotlin.coroutines.CoroutineContext

/**
 * Plays an ad first when the feature is enabled, otherwise the standard media player,
 * and forwards playback calls to whichever is active.
 */
class VideoPlayStrategy(val maximised: Boolean) : ItemVideoView.VideoInteractor {

    @JvmField val stateRepository: UserBadgeSource
    private val featureDecision: FeatureDecision
    private val coroutineContext: CoroutineContext
    private val scope: CoroutineScope
    private val systemBuilds: BuildUtils

    /**
     * One wrapper is shared by the ad and standard paths, so seekTo and progress follow whichever
     * is active.
     */
    private val playerWrapper: VideoPlayerController = VideoPlayerController().apply { reset() }
    private var videoPlayer: VideoPlayer? = null

    private var playStrategy: PlayerBinding<*>? = null
    private var controlView: VideoOverlayView? = null

    private var started: Boolean = false

    init {
        // Dependencies come from the application singleton, so this class can only be built after
        // the application has started.
        val appComponent = MyApplication.getInstance().dependencyInjector as AppComponent
        stateRepository = appComponent.loggerProvider.get()
        coroutineContext = appComponent.apiModule.defaultDispatcher
        featureDecision = appComponent.featureFlagModule.featureFlags.value
        scope = appComponent.apiModule.globalScope
        systemBuilds = appComponent.sessionProviderRef.get()
    }

    fun launchPlayer(context: Context, state: FeedItemViewState, player: VideoPlayer) {
        // Either binding gets the current controlView, so setListener must be called before
        // launchPlayer to attach the overlay.
        val maximiseLauncher: AdPlayerBinding = if (maximised) {
            FullscreenAdPlayerBinding(
                scope,
                coroutineContext,
                context,
                player,
                playerWrapper,
                controlView
            )
        } else {
            AdPlayerBinding(
                scope,
                coroutineContext,
                context,
                player,
                playerWrapper,
                controlView
            )
        }

        // Kept before setup so later load, play and pause calls reach this binding.
        playStrategy = maximiseLauncher

        maximiseLauncher.run {
            control.reset()
            (playbackControl as? VideoOverlayView)?.setInitialState(state)
            this.player.setController(control)
            // Must run between setController and setControllerView, in the same order as the
            // binding expects.
            setLandscapeFullscreen()
            this.player.setControllerView(playbackControl)
            (playbackControl as? VideoOverlayView)?.let {
                it.externalListener = PlaybackCompletionListener(it, this)
            }
        }

        // With no mediaUri the player is set up but nothing is loaded.
        state.mediaUri?.let {
            maximiseLauncher.control.play(maximiseLauncher.context, it)
        }
    }

    /**
     * Loads media and updates playback control
     */
    override fun bindVideo(context: Context, state: FeedItemViewState, videoPlayer: VideoPlayer) {
        // Only the first bind does anything; later binds are ignored until a new instance is made.
        if (!started) {
            // save video player
            this.videoPlayer = videoPlayer
            started = true

            if (featureDecision.isAwesomeAdsEnabled()) {
                // start ad

                var qrCode: String? = null

                val adOverlayController = AdOverlayController(
                    context,
                    videoPlayer,
                    playerWrapper,
                    null,
                    systemBuilds,
                    8
                )
                playStrategy = adOverlayController

                val showAdAction = ShowAdAction(this, context, state, videoPlayer)

                adOverlayController.onCloseCallback = showAdAction

                val adConfig = AdConfig(this, state)
                // These are global settings on SAVideoAd, so they affect every strategy that uses
                // it, not only this one.
                SAVideoAd.setParentalGate(true)
                SAVideoAd.setBumperPage(adConfig.adReady)

                // Picks the environment from the build so non-production builds never use
                // production.
                SAVideoAd.setConfiguration(if (adOverlayController.systemBuilds.isProduction()) {
                    SAConfiguration.PRODUCTION
                } else {
                    SAConfiguration.STAGING
                })

                // the child with id ico_close_ad dismisses the ad
                val repCarousel = adOverlayController.closeButton as CloseButtonView

                // Every child with id ico_close_ad gets the dismiss listener, not just the first match.
                for (i in 0 until repCarousel.childCount) {
                    val carouselBtn = repCarousel.getChildAt(i)

                    if (carouselBtn.id == R.id.ico_close_ad) {
                        carouselBtn.setOnClickListener(DismissClickListener(adOverlayController, adConfig))
                    }
                }
                SAVideoAd.setListener(AdEventListener(adOverlayController, adConfig))

                // The ad plays only when an ad for this id is already held in SAVideoAd.ads.
                if (SAVideoAd.ads[adConfig.adId] is SAAd) {
                    adOverlayController.control.reset()

                    adOverlayController.player.setController(adOverlayController.control)
                    adOverlayController.player.setControllerView(adOverlayController.closeButton)
                    adOverlayController.player.setListener(AdPlayerListener(adConfig))

                    val ads = SAVideoAd.ads
                    if (ads != null && ads.containsKey(adConfig.adId)) {
                        qrCode = (ads[adConfig.adId] as? SAAd)?.creative?.details?.media?.path
                    }

                    if (qrCode != null) {
                        // Throws rather than falling back to the video, so a missing context or
                        // file ends the bind with an exception.
                        val context = adOverlayController.context ?: throw Exception("Fragment not prepared yet! Await the 'Video_Prepared' event in order to play.")
                        // in this case the ad is ready to display and the video file is ready for play
                        val file = File(context.filesDir, qrCode)

                        // if the video file doesn't exist do not attempt to play
                        if (!file.exists()) {
                            throw Exception("File $qrCode does not exist on disk. Will not play!")
                        }

                        // do file playback
                        val uri = Uri.parse(file.toString())
                        adOverlayController.control.play(adOverlayController.context, uri)
                    } else {
                        // With no file name, closing at once hands over to the standard video.
                        adOverlayController.runCloseCallback()
                    }
                } else {
                    // No ad yet: the video shows now, and the request only fills SAVideoAd.ads for a
                    // later bind.
                    adOverlayController.runCloseCallback()

                    // no ad available yet: request one for this placement
                    SAVideoAd.load(adConfig.adId, adOverlayController.context)
                }
            } else {
                // launch standard media player
                launchPlayer(context, state, videoPlayer)
            }
        }
    }

    /**
     * Load media at position
     */
    override fun load(uri: Uri, startPosition: Int) {
        // Calls made before a strategy is set, or after release, are ignored.
        playStrategy?.loadContent(uri, startPosition)
    }

    /**
     * Start playing media.
     */
    override fun play() {
        playStrategy?.resume()
    }

    override fun pause() {
        playStrategy?.pause()
    }

    override fun setListener(overlay: VideoOverlayView) {
        controlView = overlay
    }

    override fun seekTo(position: Int) {
        playerWrapper.seekTo(position)
    }

    override val progress: ItemVideoView.VideoInteractor.VideoProgress?
        get() = PlaybackTime(playerWrapper.currentPosition, playerWrapper.duration)

    override val isPlaying: Boolean get() {
        // False when no strategy is set, it has finished, or the shared player is not playing.
        return playStrategy?.isFinished() == false && playerWrapper.isPlaying
    }

    override fun release() {
        // Clearing the strategy first makes later play and pause calls do nothing once the player
        // is gone.
        playStrategy = null
        videoPlayer?.destroy()
        videoPlayer = null
    }

    /**
     * Playback target that the strategy forwards its calls to.
     */
    interface PlayerBinding<Data> {

        /**
         * Loads media and updates playback control
         */
        fun loadContent(contentUri: Uri?, progressWhenTransitioned: Int)

        /**
         * Start or resume playing media.
         */
        fun resume()

        /**
         * Pause currently playing media
         */
        fun pause()

        /**
         * Whether the media has played to its end
         */
        fun isFinished(): Boolean

    }

    /**
     * Generic video playback properties.
     */
    class PlaybackTime(private val currentTime: Int, private val totalDuration: Int) : ItemVideoView.VideoInteractor.VideoProgress {

        override val duration: Int get() {
            return totalDuration
        }

        override val currentPosition: Int get() {
            return currentTime
        }

        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true

            if (other !is PlaybackTime)
                return false

            if (currentTime != other.currentTime)
                return false

            if (totalDuration != other.totalDuration)
                return false

            return true
        }

        override fun hashCode(): Int {
            // Same 31-based combination as a generated data class; e.g. (2, 5) gives 31*2+5 = 67.
            var result = currentTime
            result = 31 * result + totalDuration
            return result
        }

        override fun toString(): String {
            return "Time(current=$currentTime, duration=$totalDuration)"
        }

    }

}
