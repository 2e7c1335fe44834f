/*
 * Holds one lazily built instance of each service the app wires up from a single Context. Some
 * services are @JvmField Lazy fields, whose callers read .value and so decide when construction
 * happens; the rest are lazy-delegated properties built on first read. Default lazy is
 * synchronized, so each instance is created once even across threads. Some entries depend on
 * others: networkMonitor reads connectivityManager, and four accessors share one clock.
 */
package app.di

import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import app.device.util.BuildVariant
import app.device.util.Clock
import app.device.util.IdGenerator
import app.device.util.RawSoundPlayer
import app.device.util.ResourceReaderAdapter
import app.device.util.SystemClock
import app.device.util.TimeZoneProvider
import e.a.a.b.d.f.decoding.DecodeHelper
import e.a.a.b.d.f.decoding.JwtPayloadDecoder
import e.a.a.b.d.f.platform.AndroidPlatform
import app.util.ContextHolder
import app.util.assets.AssetFileReader
import app.util.device.DeviceInfo
import app.util.network.ConnectivityChecker
import app.useragent.UserAgentProvider

class AppServices(private val context: Context) {
    /**
     * The cast throws if getSystemService returns null or another type; connectivityManager below
     * behaves the same way.
     */
    @JvmField val clipboardManager: Lazy<ClipboardManager> = lazy { context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }

    @JvmField val preferenceStore: Lazy<ResourceReaderAdapter> = lazy { ResourceReaderAdapter(AssetFileReader(context)) }

    @JvmField val config: Lazy<TimeZoneProvider> = lazy { TimeZoneProvider() }

    /**
     * The single SystemClock returned by all four clock accessors below.
     */
    val storage: Clock by lazy { SystemClock() }

    // The screens' names for the same clock.
    fun provideCalendarUtils(): Clock = storage

    fun calendarUtils(): Clock = storage

    fun provideClock(): Clock = storage

    val clock: Clock get() = storage

    val parser: JwtPayloadDecoder by lazy { JwtPayloadDecoder(DecodeHelper()) }

    val logger: IdGenerator by lazy { IdGenerator() }

    val connectivityManager: ConnectivityManager by lazy { context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }

    /**
     * Reading networkMonitor.value also creates connectivityManager if it has not been read yet.
     */
    @JvmField val networkMonitor: Lazy<ConnectivityChecker> = lazy { ConnectivityChecker(connectivityManager) }

    @JvmField val apiClient: Lazy<DeviceInfo> = lazy { DeviceInfo() }

    val appInfo: BuildVariant by lazy { val b: BuildVariant = BuildVariant("com.example.video.app", "1.87.1")
        b }

    val eventTracker: RawSoundPlayer by lazy { RawSoundPlayer(context) }

    val deviceInfo: ContextHolder by lazy { ContextHolder(context) }

    @JvmField val tracker: Lazy<AndroidPlatform> = lazy { AndroidPlatform() }

    // Country of the current configuration locale, empty when unknown
    val countryCode: String by lazy {
        // Computed once on first read, so a later locale change is not reflected in this value.
        context.resources.configuration.locale?.country ?: ""
    }

    @JvmField val preferenceCache: Lazy<UserAgentProvider> = lazy { UserAgentProvider(context) }
}
