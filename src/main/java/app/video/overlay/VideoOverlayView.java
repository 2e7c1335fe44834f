/*
 * Player chrome drawn over a video that keeps one SocialChromeState. Every state change in this
 * class goes through setState, which stores the new copy and then rebinds all child views from it.
 * Player callbacks (onPlay, onPause, onCompleted, updateProgress, setError) and button or seek-bar
 * input each build a state copy, and most also notify the VideoOverlayInteractor, the listener
 * from setListener and the external listener. Child views are looked up by ID through the Lazy
 * delegate fields. setup must run once the children exist, so that the seek-bar and button
 * handlers get attached. showControls makes the overlay visible and restarts the hide timer.
 */
package app.video.overlay;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.mivolor.audacity.MyApplication;

import e.a.a.b.d.f.status.StatusFlags;
import app.di.AppComponent;
import app.ui.state.FeedItemViewState;
import app.ui.state.SocialChromeState;
import app.ui.util.Bindable;
import app.ui.util.ToggleState;
import common.util.ApiUtils;

import support.ui.ViewUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;

import unnamed.IndexedViewLookup;
import unnamed.VideoControlButtonLookup;
import unnamed.VideoPlayerTextLookup;

import video.player.PlayerControls;

/**
 * View that is overlaid on top of the video.
 */
public final class VideoOverlayView
extends RelativeLayout
implements PlayerControls,
SeekBar.OnSeekBarChangeListener,
Bindable<SocialChromeState> {

    /**
     * Callbacks to the overlay's host; every call site checks the interactor for null, so setting
     * one is optional.
     */
    public interface VideoOverlayInteractor {

        /**
         * Receives state.duration as it stands after the COMPLETED state has been applied.
         */
        void onVideoCompleted(int duration);

        void onReplay();

        void onMaximise();

        void onPause();

        /**
         * Receives the current item's authorName when the user name or icon is clicked.
         */
        void onLinkClick(final String url);

        /**
         * Called by the report button handler with the current item and the overlay container
         * view.
         */
        void showEndCard(final FeedItemViewState item, final View endCardView);

        /**
         * Called by PlaybackStatusCheck with the item's media URI, or null when no item is set,
         * plus state.lastUsableSeekBarTime.
         */
        void retryPlayback(final Uri mediaUri, final int lastUsablePosition);
    }

    /**
     * Each Lazy below resolves one child view through a lookup function set in the constructor;
     * the private getters cast the value, and every use null-checks the result.
     */
    public final Lazy overlay$delegate;

    public final Lazy currentTimeTextView$delegate;

    public final Lazy totalDurationTextView$delegate;

    public final Lazy seekBar$delegate;

    public final Lazy reportButton$delegate;

    public final Lazy maximiseButton$delegate;

    public final Lazy replayButton$delegate;

    public final Lazy playButton$delegate;

    public final Lazy errorText$delegate;

    public final Lazy videoSpinner$delegate;

    public final Lazy userIcon$delegate;

    public final Lazy userName$delegate;

    public final Lazy userBadge$delegate;

    public final Lazy videoDesc$delegate;

    public final Lazy callToActionImage$delegate;

    /**
     * Hides the overlay 2.5 seconds after showControls last restarted it, unless the state
     * disallows hiding.
     */
    public final CountDownTimer hideTimer;

    /**
     * Guards the one-time user-info binding in bind; nothing in this class resets it.
     */
    public final ToggleState runOnce;

    /**
     * Assigned only through setState in this class; bind reads this field rather than its
     * argument.
     */
    public SocialChromeState state;

    public VideoOverlayInteractor interactor;

    /**
     * Listener set by setListener; together with externalListener it hears about seeks, replay,
     * maximise, minimise and play or pause clicks.
     */
    public PlayerControls.PlayerListener listener;

    public PlayerControls.PlayerListener externalListener;

    /**
     * Queried by PlaybackStatusCheck, where isEnabled() being false leads to a pause instead of a
     * retry.
     */
    public StatusFlags connectivityUtils;

    /**
     * Replay button handler: sets BUFFERING first, so the spinner state is in place before the
     * interactor and both listeners are told, in that order.
     */
    public static final void replay(VideoOverlayView overlayView, View view) {
        overlayView.setBuffering();
        VideoOverlayInteractor interactor = overlayView.interactor;
        if (interactor != null) {
            interactor.onReplay();
        }

        PlayerControls.PlayerListener listener = overlayView.listener;
        if (listener != null) {
            listener.onReplay();
        }

        PlayerControls.PlayerListener externalListener = overlayView.externalListener;
        if (externalListener != null) {
            externalListener.onReplay();
        }

    }

    /**
     * Report button handler. It shows the end card for the current item, returns Unit when it did
     * so, and returns null with no effect when no item or no interactor is set.
     */
    public static final Unit report(VideoOverlayView overlayView, View view) {
        Unit result = null;
        FeedItemViewState item = overlayView.state.item;
        if (item != null) {
            VideoOverlayInteractor interactor = overlayView.interactor;
            if (interactor != null) {
                View overlay = overlayView.getOverlayView();
                interactor.showEndCard(item, overlay);
                result = Unit.INSTANCE;
            }
        }

        return result;
    }

    public final StatusFlags getConnectivityUtils() {
        return this.connectivityUtils;
    }

    public final VideoOverlayInteractor getInteractor() {
        return this.interactor;
    }

    public final SocialChromeState getState() {
        return this.state;
    }

    /**
     * Binds the user name, badge and icon, and gives the name and icon link listeners that call
     * back into the overlay. bind runs it only while runOnce is off, so later item or user changes
     * do not reach these views.
     */
    static final class UpdateViewsAction
    extends Lambda
    implements Function0 {

        final VideoOverlayView overlayView;

        @Override
        public Object invoke() {
            TextView userNameView = overlayView.getUserName();
            if (userNameView != null) {
                userNameView.setText(overlayView.getState().userInfo.name);
                FeedItemViewState item = overlayView.getState().item;
                if (item != null) {
                    // The author name is the link passed on to onLinkClick; with no item or no
                    // author name, no listener is attached.
                    String url = item.authorName;
                    if (url != null) {
                        userNameView.setOnClickListener(new TextLinkClickListener(url, userNameView, this));
                    }
                }
            }

            ImageView userBadgeView = overlayView.getUserBadge();
            if (userBadgeView != null) {
                ViewUtils.setImage(userBadgeView, overlayView.getState().userInfo.badge);
            }

            ImageView userIconView = overlayView.getUserIcon();
            if (userIconView != null) {
                Uri imageUri = overlayView.getState().userInfo.imageUri;
                Integer imageRes = overlayView.getState().userInfo.imageDefault;
                // A non-null URI is loaded with Glide and cropped to a circle; a null URI fails
                // instanceof, so the default resource is used.
                if (imageUri instanceof Uri) {
                    RequestManager requestManager = Glide.with(userIconView.getContext());
                    requestManager.load(imageUri).transform(new CircleCrop()).into(userIconView);
                } else {
                    ViewUtils.setImage(userIconView, imageRes);
                }

                FeedItemViewState item = overlayView.getState().item;
                if (item != null) {
                    String url = item.authorName;
                    if (url != null) {
                        userIconView.setOnClickListener(new ImageLinkClickListener(url, userIconView, this));
                    }
                }
            }

            return Unit.INSTANCE;
        }

        UpdateViewsAction(VideoOverlayView overlayView) {
            super(0);
            this.overlayView = overlayView;
        }
    }

    /**
     * Pushes the stored state into every child view. It reads this.state, which setState assigns
     * just before calling it, and uses the argument only for the call-to-action default image.
     */
    @Override
    public void bind(final SocialChromeState viewState) {
        TextView currentTimeTextView = this.getCurrentTimeTextView();
        if (currentTimeTextView != null) {
            currentTimeTextView.setText(this.state.timeInfo.current);
            currentTimeTextView.setVisibility(this.state.timeInfo.visibility);
        }

        TextView totalDurationTextView = this.getTotalDurationTextView();
        if (totalDurationTextView != null) {
            totalDurationTextView.setText(this.state.timeInfo.duration);
            totalDurationTextView.setVisibility(this.state.timeInfo.visibility);
        }

        SeekBar seekBar = this.getSeekBar();
        if (seekBar != null) {
            // Setting the max to the full duration makes later progress values positions on the
            // same scale as state.time.
            seekBar.setMax(this.state.duration);
            seekBar.setVisibility(this.state.timeInfo.visibility);
            seekBar.setEnabled(this.state.uiInfo.seekBarEnabled);
        }

        ImageView videoSpinner = this.getVideoSpinner();
        if (videoSpinner != null) {
            videoSpinner.setVisibility(this.state.uiInfo.loadingIndicatorVisibility);
        }

        ImageButton replayButton = this.getReplayButton();
        if (replayButton != null) {
            replayButton.setVisibility(this.state.uiInfo.replayButtonVisibility);
            // Visibility is read back from the button, so the size follows what was just applied.
            int visibility = replayButton.getVisibility();
            int size;
            // Example: maximised and visible gives a 120 dp square, while minimised or hidden
            // gives 60 dp.
            if (this.state.isMaximised && visibility == View.VISIBLE) {
                size = ViewUtils.dpToPx(this, 120.0F);
            } else {
                size = ViewUtils.dpToPx(this, 60.0F);
            }

            ViewGroup.LayoutParams layoutParams = replayButton.getLayoutParams();
            // Width and height are kept equal, and setLayoutParams has to be called again for the
            // new size to take effect in layout.
            layoutParams.height = layoutParams.width = size;
            replayButton.setLayoutParams(layoutParams);
        }

        ImageButton playButton = this.getPlayButton();
        if (playButton != null) {
            playButton.setSelected(this.state.uiInfo.playButtonSelected);
            playButton.setVisibility(this.state.uiInfo.playButtonVisibility);
            playButton.setClickable(this.state.uiInfo.isPlayButtonClickable);
        }

        ImageButton maximiseButton = this.getMaximiseButton();
        if (maximiseButton != null) {
            maximiseButton.setSelected(this.state.uiInfo.maximiseButtonSelected);
            maximiseButton.setClickable(this.state.uiInfo.isMaximiseButtonClickable);
        }

        TextView errorText = this.getErrorText();
        if (errorText != null) {
            errorText.setText(this.state.errorInfo.message);
            errorText.setVisibility(this.state.errorInfo.visibility);
        }

        TextView userName = this.getUserName();
        if (userName != null) {
            // The name, badge, icon and description all share userInfo.visibility, so they show
            // and hide together.
            userName.setVisibility(this.state.userInfo.visibility);
        }

        ImageView userBadge = this.getUserBadge();
        if (userBadge != null) {
            userBadge.setVisibility(this.state.userInfo.visibility);
        }

        ImageView userIcon = this.getUserIcon();
        if (userIcon != null) {
            userIcon.setVisibility(this.state.userInfo.visibility);
        }

        ToggleState runOnce = this.runOnce;
        // The action carries this view so the link listeners it creates can reach the interactor
        // at click time.
        UpdateViewsAction callback = new UpdateViewsAction(this);

        // The user name, badge and icon are bound only on the first call.
        if (!runOnce.enabled) {
            callback.invoke();
            runOnce.enabled = true;
        }
        // Progress is set after setMax above, so a time inside a new, longer duration is not
        // clamped to the old maximum.
        if (this.state.uiInfo.canUpdateSeekBar) {
            SeekBar progressBar = this.getSeekBar();
            if (progressBar != null) {
                progressBar.setProgress(this.state.time);
            }
        }

        TextView videoDesc = this.getVideoDesc();
        if (videoDesc != null) {
            videoDesc.setText(this.state.itemInfo.description);
            videoDesc.setVisibility(this.state.userInfo.visibility);
        }

        ImageView callToActionImage = this.getCallToActionImage();
        if (callToActionImage != null) {
            callToActionImage.setVisibility(this.state.uiInfo.callToActionMaximisedVisibility);
            Drawable drawable = callToActionImage.getDrawable();
            // Only a bitmap drawable counts as an image already set; anything else, or none, is
            // replaced on each bind by the item's default resource.
            if (!(drawable instanceof BitmapDrawable)) {
                drawable = null;
            }

            if (drawable == null) {
                callToActionImage.setImageResource(viewState.itemInfo.imageDefault);
            }
        }

    }

    /**
     * Touching the seek bar pauses the overlay state, then tells both listeners that a seek
     * started.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        this.onPause();
        PlayerControls.PlayerListener listener = this.listener;
        if (listener != null) {
            listener.onSeekStart();
        }

        PlayerControls.PlayerListener externalListener = this.externalListener;
        if (externalListener != null) {
            externalListener.onSeekStart();
        }

    }

    /**
     * Sets BUFFERING, reports the released position to both listeners, then schedules a status
     * check on the main thread. A null seek bar skips the listeners, but the check is still
     * scheduled.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        this.setBuffering();
        if (seekBar != null) {
            int newProgress = seekBar.getProgress();
            PlayerControls.PlayerListener listener = this.listener;
            if (listener != null) {
                listener.onSeek(newProgress);
            }

            PlayerControls.PlayerListener externalListener = this.externalListener;
            if (externalListener != null) {
                externalListener.onSeek(newProgress);
            }
        }

        // Checks a few seconds after the seek whether playback has resumed.
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable statusCheck = new PlaybackStatusCheck(this);
        // Each release posts its own check, so several quick seeks each get one run 5000 ms after
        // their release.
        handler.postDelayed(statusCheck, 5000L);
    }

    @Override
    public void onCompleted() {
        this.showControls();
        // COMPLETED is applied before the interactor call, so onVideoCompleted reads the duration
        // from the updated state.
        this.setState(SocialChromeState.copy(this.state, SocialChromeState.Status.COMPLETED, 0, 0, false, null, null, 0, null, 254));
        VideoOverlayInteractor interactor = this.interactor;
        if (interactor != null) {
            interactor.onVideoCompleted(this.state.duration);
        }

    }

    /**
     * The play/pause handler reads the same state flag to decide whether a click pauses or plays.
     */
    @Override
    public boolean isPlaying() {
        return this.state.isPlaying;
    }

    /**
     * Changes only the overlay; the play button handler notifies the listeners on its own.
     */
    @Override
    public void onPlay() {
        this.setState(SocialChromeState.copy(this.state, SocialChromeState.Status.PLAYING, 0, 0, false, null, null, 0, null, 254));
        this.showControls();
    }

    /**
     * Also used when a seek starts and by PlaybackStatusCheck. It changes only the overlay, and
     * each caller sends its own notifications.
     */
    @Override
    public void onPause() {
        this.showControls();
        this.setState(SocialChromeState.copy(this.state, SocialChromeState.Status.PAUSED, 0, 0, false, null, null, 0, null, 254));
    }

    /**
     * Sets the maximised flag, then notifies the interactor and both listeners; minimise notifies
     * only the listeners.
     */
    public void maximise() {
        this.setState(SocialChromeState.copy(this.state, null, 0, 0, true, null, null, 0, null, 247));
        VideoOverlayInteractor interactor = this.interactor;
        if (interactor != null) {
            interactor.onMaximise();
        }

        PlayerControls.PlayerListener listener = this.listener;
        if (listener != null) {
            listener.onMaximise();
        }

        PlayerControls.PlayerListener externalListener = this.externalListener;
        if (externalListener != null) {
            externalListener.onMaximise();
        }

    }

    @Override
    public void minimise() {
        this.setState(SocialChromeState.copy(this.state, null, 0, 0, false, null, null, 0, null, 247));
        PlayerControls.PlayerListener listener = this.listener;
        if (listener != null) {
            listener.onMinimise();
        }

        PlayerControls.PlayerListener externalListener = this.externalListener;
        if (externalListener != null) {
            externalListener.onMinimise();
        }

    }

    /**
     * Cancelling before starting restarts the countdown, so the hide delay always counts from the
     * latest call.
     */
    @Override
    public void showControls() {
        this.setVisibility(View.VISIBLE);
        this.setClickable(true);
        this.hideTimer.cancel();
        this.hideTimer.start();
    }

    /**
     * Sole path for state changes here; the assignment must come before bind because bind reads
     * this.state.
     */
    public final void setState(final SocialChromeState value) {
        this.state = value;
        this.bind(value);

    }

    /**
     * Used before a replay and when a seek is released.
     */
    public final void setBuffering() {
        this.setState(SocialChromeState.copy(this.state, SocialChromeState.Status.BUFFERING, 0, 0, false, null, null, 0, null, 254));
    }

    @Override
    public void updateProgress(int newPosition, int newDuration) {
        // Stores the new position and duration, and bind then refreshes the time texts and seek
        // bar.
        this.setState(SocialChromeState.copy(this.state, null, newPosition, newDuration, false, null, null, 0, null, 249));
    }

    /**
     * Drag movements send nothing; only the release in onStopTrackingTouch reports a seek.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser
    ) {
    }

    @Override
    public void setListener(PlayerControls.PlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public void setError(Throwable throwable) {
        this.showControls();
        final SocialChromeState current = this.state;
        // Shows the controls, then builds the new state from the throwable and the current time.
        this.setState(SocialChromeState.copy(current, null, 0, 0, false, throwable, null, current.time, null, 175));
    }

    public final void setConnectivityUtils(StatusFlags connectivityUtils) {
        this.connectivityUtils = connectivityUtils;
    }

    public final void setExternalListener(PlayerControls.PlayerListener playerListener) {
        this.externalListener = playerListener;
    }

    public final void setInitialState(FeedItemViewState item) {
        // The attached item later supplies the media URI for retries, the author link and the end
        // card.
        this.setState(SocialChromeState.copy(this.state, null, 0, 0, false, null, item, 0, null, 223));
    }

    /**
     * Rebinds the views from the stored state, as when an alert opens over the player.
     */
    public final void refresh() {
        this.setState(this.state);
    }

    /**
     * Every call site reads this field when it runs, so it may be set or replaced at any time.
     */
    public final void setInteractor(VideoOverlayInteractor videoOverlayInteractor) {
        this.interactor = videoOverlayInteractor;
    }

    /**
     * Each handler is attached only if its view is found, so this must run after the children
     * exist; calling it again replaces the listeners.
     */
    public final void setup() {
        SeekBar seekBar = this.getSeekBar();
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(this);
        }

        ImageButton playButton = this.getPlayButton();
        if (playButton != null) {
            final class PlayPauseClickHandler
            extends AdaptedFunctionReference
            implements Function1 {
                /**
                 * Decides by state.isPlaying: when playing, it pauses the overlay and notifies
                 * both listeners and the interactor; otherwise it plays and notifies only the
                 * listeners.
                 */
                @Override
                public Object invoke(Object p1) {
                    VideoOverlayView overlayView = (VideoOverlayView) this.receiver;
                    if (overlayView.state.isPlaying) {
                        overlayView.onPause();
                        PlayerControls.PlayerListener listener = overlayView.listener;
                        if (listener != null) {
                            listener.onPause();
                        }

                        PlayerControls.PlayerListener externalListener = overlayView.externalListener;
                        if (externalListener != null) {
                            externalListener.onPause();
                        }

                        VideoOverlayInteractor interactor = overlayView.interactor;
                        if (interactor != null) {
                            interactor.onPause();
                        }
                    } else {
                        overlayView.onPlay();
                        PlayerControls.PlayerListener listener = overlayView.listener;
                        if (listener != null) {
                            listener.onPlay();
                        }

                        PlayerControls.PlayerListener externalListener = overlayView.externalListener;
                        if (externalListener != null) {
                            externalListener.onPlay();
                        }
                    }

                    return Unit.INSTANCE;
                }

                PlayPauseClickHandler(VideoOverlayView overlayView) {
                    super(1, overlayView, VideoOverlayView.class, "onPlayPauseClick", "onPlayPauseClick(Landroid/view/View;)Lkotlin/Unit;", 8);
                }
            }

            PlayPauseClickHandler playPauseHandler = new PlayPauseClickHandler(this);
            playButton.setOnClickListener(new ActionClickListener(playPauseHandler));
        }

        ImageButton replayButton = this.getReplayButton();
        if (replayButton != null) {
            final class ReplayClickHandler
            extends FunctionReferenceImpl
            implements Function1 {
                @Override
                public Object invoke(Object p1) {
                    // The clicked view is passed to replay, which does not read it.
                    View view = (View) p1;
                    VideoOverlayView.replay((VideoOverlayView) this.receiver, view);
                    return Unit.INSTANCE;
                }

                ReplayClickHandler(VideoOverlayView overlayView) {
                    super(1, overlayView, VideoOverlayView.class, "onReplayClick", "onReplayClick(Landroid/view/View;)V", 0);
                }
            }

            ReplayClickHandler replayHandler = new ReplayClickHandler(this);
            replayButton.setOnClickListener(new ActionClickListener(replayHandler));
        }

        ImageButton reportButton = this.getReportButton();
        if (reportButton != null) {
            final class ReportClickHandler
            extends AdaptedFunctionReference
            implements Function1 {
                @Override
                public Object invoke(Object p1) {
                    View view = (View) p1;
                    VideoOverlayView.report((VideoOverlayView) this.receiver, view);
                    return Unit.INSTANCE;
                }

                ReportClickHandler(VideoOverlayView overlayView) {
                    super(1, overlayView, VideoOverlayView.class, "onReportClick", "onReportClick(Landroid/view/View;)Lkotlin/Unit;", 8);
                }
            }

            ReportClickHandler reportHandler = new ReportClickHandler(this);
            reportButton.setOnClickListener(new ActionClickListener(reportHandler));
        }

        ImageButton maximiseButton = this.getMaximiseButton();
        if (maximiseButton != null) {
            final class MaximiseClickHandler
            extends FunctionReferenceImpl
            implements Function1 {
                @Override
                public Object invoke(Object p1) {
                    VideoOverlayView overlayView = (VideoOverlayView) this.receiver;
                    // Toggles according to state.isMaximised, so the same button both maximises
                    // and minimises.
                    if (overlayView.state.isMaximised) {
                        overlayView.minimise();
                    } else {
                        overlayView.maximise();
                    }

                    return Unit.INSTANCE;
                }

                MaximiseClickHandler(VideoOverlayView overlayView) {
                    super(1, overlayView, VideoOverlayView.class, "onMaximiseMinimiseClick", "onMaximiseMinimiseClick(Landroid/view/View;)V", 0);
                }
            }

            MaximiseClickHandler maximiseHandler = new MaximiseClickHandler(this);
            maximiseButton.setOnClickListener(new ActionClickListener(maximiseHandler));
        }

    }

    private final View getOverlayView() {
        return (View) this.overlay$delegate.getValue();
    }

    private final TextView getCurrentTimeTextView() {
        return (TextView) this.currentTimeTextView$delegate.getValue();
    }

    private final TextView getTotalDurationTextView() {
        return (TextView) this.totalDurationTextView$delegate.getValue();
    }

    private final SeekBar getSeekBar() {
        return (SeekBar) this.seekBar$delegate.getValue();
    }

    private final ImageButton getReportButton() {
        return (ImageButton) this.reportButton$delegate.getValue();
    }

    private final ImageButton getMaximiseButton() {
        return (ImageButton) this.maximiseButton$delegate.getValue();
    }

    private final ImageButton getReplayButton() {
        return (ImageButton) this.replayButton$delegate.getValue();
    }

    private final ImageButton getPlayButton() {
        return (ImageButton) this.playButton$delegate.getValue();
    }

    private final TextView getErrorText() {
        return (TextView) this.errorText$delegate.getValue();
    }

    private final LottieAnimationView getVideoSpinner() {
        return (LottieAnimationView) this.videoSpinner$delegate.getValue();
    }

    private final ImageView getUserIcon() {
        return (ImageView) this.userIcon$delegate.getValue();
    }

    private final TextView getUserName() {
        return (TextView) this.userName$delegate.getValue();
    }

    private final ImageView getUserBadge() {
        return (ImageView) this.userBadge$delegate.getValue();
    }

    private final TextView getVideoDesc() {
        return (TextView) this.videoDesc$delegate.getValue();
    }

    private final ImageView getCallToActionImage() {
        return (ImageView) this.callToActionImage$delegate.getValue();
    }

    /**
     * Takes StatusFlags from the application's dependency injector and stops with an error at once
     * if it is null, before any field is used.
     */
    public VideoOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, null);
        StatusFlags connectivityUtils = (StatusFlags) ((AppComponent) MyApplication.getInstance().getDependencyInjector()).appModule.networkMonitor.getValue();
        ViewUtils.checkNotNull(connectivityUtils, "Cannot return null from a non-@Nullable @Provides method");
        this.connectivityUtils = connectivityUtils;
        // 2500 ms in total with 1000 ms ticks; onTick is empty, so only the finish has an effect.
        this.hideTimer = new OverlayHideTimer(this, 2500L, 1000L);
        this.runOnce = new ToggleState(false, 1);
        this.state = new SocialChromeState(null, 0, 0, false, null, null, 0, null, 255);
        // Only lookup functions are stored here; no child is searched for until its getter is
        // first used, which lets binding happen after inflation.
        this.overlay$delegate = ApiUtils.lazy(new OverlayViewLookup(this));
        this.currentTimeTextView$delegate = ApiUtils.lazy(new VideoPlayerTextLookup(0, this));
        this.totalDurationTextView$delegate = ApiUtils.lazy(new VideoPlayerTextLookup(2, this));
        this.seekBar$delegate = ApiUtils.lazy(new SeekBarLookup(this));
        this.reportButton$delegate = ApiUtils.lazy(new VideoControlButtonLookup(3, this));
        this.maximiseButton$delegate = ApiUtils.lazy(new VideoControlButtonLookup(0, this));
        this.replayButton$delegate = ApiUtils.lazy(new VideoControlButtonLookup(2, this));
        this.playButton$delegate = ApiUtils.lazy(new VideoControlButtonLookup(1, this));
        this.errorText$delegate = ApiUtils.lazy(new VideoPlayerTextLookup(1, this));
        this.videoSpinner$delegate = ApiUtils.lazy(new ProgressBarLookup(this));
        this.userIcon$delegate = ApiUtils.lazy(new IndexedViewLookup(2, this));
        this.userName$delegate = ApiUtils.lazy(new VideoPlayerTextLookup(3, this));
        this.userBadge$delegate = ApiUtils.lazy(new IndexedViewLookup(1, this));
        this.videoDesc$delegate = ApiUtils.lazy(new VideoPlayerTextLookup(4, this));
        this.callToActionImage$delegate = ApiUtils.lazy(new IndexedViewLookup(0, this));
        // Only in the layout editor is the skin layout inflated here, which gives the preview its
        // child views.
        if (this.isInEditMode()) {
            ViewUtils.inflateInto(this, com.evnofen.video.app.R.layout.skin_video_chrome);
        }

    }
}
