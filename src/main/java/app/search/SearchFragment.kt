/*
 * Hosts the search screen as a Fragment that builds its collaborators in its constructor from the
 * application's dependency injector. It then passes calls between a SearchView and those
 * collaborators. Interactor callbacks from the view become calls on the search ScreenController,
 * the PlayerController, the EventSink or the Navigator. State updates arrive through onUpdate and
 * are bound back onto the view. The controller is started in onCreate and stopped in onDestroy,
 * and scroll callbacks show or hide the keyboard of a hosting TabsActivity.
 */
package app.search

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.device.util.Overlay
import app.di.AppComponent
import app.feed.state.SearchState
import app.feed.tracking2.EventSink
import app.keyboard.KeyboardController
import app.navigation.Navigator
import app.player.PlayerController
import app.player.ScreenController
import com.example.client.common.business.app.search.CommonSearchViewModel as SearchViewModel
import app.repository.search.CommonSearchRepository
import app.search2.CommonSearchUsersApi
import app.search2.CommonSearchVideosApi
import app.api.tags.GetHashtagsApi
import app.ui.state.SearchViewState
import com.mivolor.audacity.MyApplication
import com.mivolor.audacity.screens.tabs.TabsActivity
import androidx.fragment.app.Fragment

class SearchFragment : Fragment(), SearchView.SearchViewInteractor, Overlay.Listener,
    ScreenController.ScreenListener {
    private lateinit var navigationCoordinator: Navigator
    private lateinit var searchViewModel: ScreenController
    private lateinit var subscribeViewModel: EventSink
    private lateinit var featuredUsersViewModel: PlayerController
    /**
     * Lazy, so the cast of activity to Activity runs only on first use; a non-Activity value there
     * throws ClassCastException.
     */
    private val progressDialog: Overlay<*> by lazy { KeyboardController(activity as Activity) }
    /**
     * Renames the generated getter to searchViewInstance, so that it does not clash on the JVM
     * with the explicit getSearchView() function below.
     */
    @get:JvmName("searchViewInstance")
    private val searchView: SearchView by lazy { SearchView(requireContext()).apply { interactor = this@SearchFragment } }
    /**
     * If the value under "search_term" is not a String, this cast throws. If there are no
     * arguments or the key is missing, the result is null.
     */
    private val initialTerm by lazy { arguments?.get("search_term") as String? }
    private val source = "search"
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = getSearchView()

    /**
     * Runs at construction, before the fragment is attached, so dependencies come from the
     * application singleton. The casts to AppComponent and to the three search API types throw
     * ClassCastException if the injected objects are of other types.
     */
    init {
        val appComponent = MyApplication.getInstance().dependencyInjector as AppComponent
        val coreComponent = appComponent.utilsModule
        featuredUsersViewModel = coreComponent.provideFeedbackUseCase()
        navigationCoordinator = appComponent.navigationModule.navigationCoordinator()
        val reduxModule = coreComponent.reduxModule
        val apiProvider = coreComponent.repositoryModule.apiModule
        val coroutineModule = coreComponent.appModule
        searchViewModel = SearchViewModel(
            reduxModule.reduxStore,
            reduxModule.createStateProvider(),
            CommonSearchRepository(apiProvider.storageService.value as CommonSearchUsersApi, apiProvider.syncService.value as CommonSearchVideosApi, apiProvider.ratingService.value as GetHashtagsApi),
            coroutineModule.globalScope,
            coroutineModule.dispatcher
        )
        subscribeViewModel = coreComponent.provideTrackUseCase()
    }

    override fun onUserClicked(userId: String) {
        navigationCoordinator.openProfile(activity, userId, fromSearch = true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchViewModel.addListener(this)
        searchViewModel.start()
        progressDialog.setListener(this)
        featuredUsersViewModel.skip()
        // The initial term from the arguments is passed to the view only after this fragment is
        // registered as a listener and the controller has started.
        initialTerm?.let { getSearchView().setSearchTerm(it) }
    }

    override fun onDestroy() {
        searchViewModel.stop()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClearClicked() {
        searchViewModel.reset()
        featuredUsersViewModel.reset()
        progressDialog.dismiss()
    }

    override fun onStart() {
        super.onStart()
        searchViewModel.refresh()
    }

    override fun openProfile(userId: String) {
        navigationCoordinator.openProfile(activity, userId)
    }

    override fun setSubscribed(userId: String, subscribed: Boolean) {
        // Each subscription change is tracked with the fixed source "search" together with the
        // user id and the new flag.
        subscribeViewModel.track(userId, subscribed, source)
    }

    override fun onUpdate(state: SearchState) {
        getSearchView().bind(SearchViewState(state))
    }

    override fun onBackClicked() {
        searchViewModel.clear()
    }

    override fun onSearchTermChanged(term: String) {
        searchViewModel.search(term)
    }

    override fun onMoreActionsClicked(hashtag: String) {
        getSearchView().setSearchTerm(hashtag)
    }

    fun getSearchView():SearchView  {
        return searchView
    }

    override fun onScrollX(scroll: Float) {
        // A horizontal scroll asks for the next page and then shows the keyboard. When the host is
        // not a TabsActivity, only loadMore runs.
        searchViewModel.loadMore()
        (activity as? TabsActivity)?.setKeyboardVisible(true)
    }

    override fun onScrollY(scroll: Float) {
        (activity as? TabsActivity)?.setKeyboardVisible(false)
    }
    override fun onRefresh() {
        searchViewModel.load()
        featuredUsersViewModel.start()
    }

    override fun onReplyClicked(username: String) {
        navigationCoordinator.openPlayerWithTitle(activity, null, username, true)
    }

    override fun onItemSelected(id:String, userId:String) {
        navigationCoordinator.openVideo(activity, id, userId)
    }

}
