/*
 * Hosts a profile screen made of one ProfileView and three state sources: a SessionController for
 * the profile, a Listener for the featured feed and a Monitor for the upcoming feed. The
 * constructor takes these three and a Navigator from the application's AppComponent. onCreate
 * registers callbacks and calls refreshFeeds, and onDestroy stops the three sources. State returns
 * through onEvent, onStatus and the two handler classes into ProfileView render methods, while
 * Interactor callbacks turn user actions into Navigator calls. The user id and back-button flag
 * are read from the fragment arguments through Lazy fields.
 */
package app.profile.screen;

import static h.a.a.p.c.f2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivolor.audacity.MyApplication;

import app.di.AppComponent;
import app.di.AppModule;
import app.di.InteractorModule;
import app.feed.state.FeedType;
import app.feed.state.FeedsState;
import app.feed.state.FeedsStateId;
import app.feed.state.ProfileState;
import app.feed.state.SquadsState;
import app.quadara.upcomingfeed.FeaturedFeedViewModel;
import app.quadara.upcomingfeed.Listener;
import app.quadara.upcomingfeed.Monitor;
import app.navigation.Navigator;
import app.profile.SessionController;
import app.ui.dialog.DialogFactory;
import app.ui.state.FeedViewState;
import app.ui.state.ProfileViewState;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuadaRaFragment extends androidx.fragment.app.Fragment
    implements ProfileView.Interactor, SessionController.SessionListener {
  /**
   * Kotlin Lazy holders read through getUserId, FeedViewSupplier and getFeedView; each is built
   * from one of the inner supplier classes below.
   */
  public final Lazy userIdLazy;
  public final Lazy backButtonLazy;
  public final Lazy feedViewLazy;

  /**
   * The four dependencies are public and non-final. The constructor sets them, and every later use
   * throws Kotlin's uninitialized-property exception if a field has become null.
   */
  public Listener featuredFeedViewModel;
  public Monitor upcomingFeedViewModel;
  public Navigator navigator;
  public SessionController profileViewModel;
  public QuadaRaFragment() {
    super();
    // The suppliers call getArguments and getContext, so whatever runs them needs the arguments
    // set and, for the view, an attached context.
    userIdLazy = f2(new UserIdSupplier());
    backButtonLazy = f2(new BackButtonSupplier());
    feedViewLazy = f2(new FeedViewSupplier());
    // Dependencies come from the application's component.
    AppComponent appComponent =
        (AppComponent)MyApplication.getInstance().getDependencyInjector();
    InteractorModule interactorModule = appComponent.utilsModule;
    AppModule appModule;
    // The featured view model is built directly, not through a provide method. It takes the redux
    // store, a fixed id string, a new search component and the app module's scope and dispatcher.
    // appModule is assigned inside the argument list, so the last two arguments come from the same
    // module.
    FeaturedFeedViewModel featuredFeedViewModel1 =
        new FeaturedFeedViewModel(interactorModule.reduxModule.reduxStore,
            "c07d4bb0-a892-4f2c-8138-b99c2c3b45bd", interactorModule.repositoryModule.createSearchComponent(),
            (appModule = interactorModule.appModule).globalScope, appModule.dispatcher);
    w1.u.t.y(featuredFeedViewModel1, "Cannot return null from a non-@Nullable @Provides method");
    featuredFeedViewModel = featuredFeedViewModel1;
    // The upcoming-feed Monitor, the Navigator and the SessionController come from component
    // provide methods, each checked through y with the @Provides null message.
    Monitor upcomingFeedViewModel1 =
        appComponent.utilsModule.provideAudioUseCase();
    w1.u.t.y(upcomingFeedViewModel1, "Cannot return null from a non-@Nullable @Provides method");
    upcomingFeedViewModel = upcomingFeedViewModel1;
    Navigator navigator1 = appComponent.navigationModule.provideNavigator();
    w1.u.t.y(navigator1, "Cannot return null from a non-@Nullable @Provides method");
    navigator = navigator1;
    SessionController profileViewModel1 =
        appComponent.utilsModule.provideCategoryUseCase();
    w1.u.t.y(profileViewModel1, "Cannot return null from a non-@Nullable @Provides method");
    profileViewModel = profileViewModel1;
    if (profileViewModel1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("profileViewModel");
      throw null;
    }
    // The fragment registers itself as session listener at construction, so session callbacks can
    // arrive before onCreate, and any that render must be able to reach getFeedView.
    profileViewModel1.setListener(this);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SessionController profileViewModel1 =
        profileViewModel;
    if (profileViewModel1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("profileViewModel");
      throw null;
    }
    // The session receives a UserIdProvider rather than the id itself, so the id is read through
    // getUserId each time the session invokes it.
    profileViewModel1.sendLazy(new UserIdProvider(this));
    Listener featuredFeedViewModel1 =
        featuredFeedViewModel;
    if (featuredFeedViewModel1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("quadaRaFeaturedFeedViewModel");
      throw null;
    }
    // Both callbacks are registered before refreshFeeds runs, so state produced by the first
    // refresh has a path into ProfileView.
    FeaturedItemClickHandler setFetchCallback = new FeaturedItemClickHandler(this);
    featuredFeedViewModel1.setFetchCallback(setFetchCallback);
    Monitor upcomingFeedViewModel1 =
        upcomingFeedViewModel;
    if (upcomingFeedViewModel1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("quadaRaUpcomingFeedViewModel");
      throw null;
    }
    UpcomingItemClickHandler setMonitorCallback = new UpcomingItemClickHandler(this);
    upcomingFeedViewModel1.setMonitorCallback(setMonitorCallback);
    refreshFeeds();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    SessionController profileViewModel1 =
        profileViewModel;
    if (profileViewModel1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("profileViewModel");
      throw null;
    }
    // Stops the session, featured and upcoming sources in that order. A null field throws at its
    // check and leaves the sources after it running.
    profileViewModel1.stop();
    Listener featuredFeedViewModel1 =
        featuredFeedViewModel;
    if (featuredFeedViewModel1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("quadaRaFeaturedFeedViewModel");
      throw null;
    }
    featuredFeedViewModel1.stop();
    Monitor upcomingFeedViewModel1 =
        upcomingFeedViewModel;
    if (upcomingFeedViewModel1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("quadaRaUpcomingFeedViewModel");
      throw null;
    }
    upcomingFeedViewModel1.stop();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
  }

  @Override public void onAck(SquadsState state) {
    Intrinsics.checkParameterIsNotNull(state, "state");
  }

  /**
   * Opens the community screen for userId. getActivity is null once the fragment is detached, and
   * that value is passed on as it is.
   */
  @Override public void onSubscribersLabelClick(String userId) {

    Intrinsics.checkParameterIsNotNull(userId, "userId");
    Navigator navigator1 =
        navigator;
    if (navigator1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("navigator");
      throw null;
    }
    navigator1.openCommunity(getActivity(), userId);
  }

  /**
   * inflater is only null-checked, and container and savedInstanceState go unused. The returned
   * view is the ProfileView from feedViewLazy, which has this fragment as its interactor.
   */
  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");
    return getFeedView();
  }

  /**
   * A retry after a connection error reruns the full refresh of all three sources.
   */
  @Override public void onConnectionRetryRequested() {
    refreshFeeds();
  }

  /**
   * Each ProfileState is wrapped with the extra arguments false and 2 and rendered straight into
   * the feed view.
   */
  @Override public void onEvent(ProfileState state) {
    Intrinsics.checkParameterIsNotNull(state, "state");
    getFeedView().renderProfileState(new ProfileViewState(state, false, 2));
  }

  @Override public void onEditProfileClick() {

  }

  /**
   * With a context, shows a dialog from DialogFactory whose action is FinishActivityAction, so
   * confirming it ends the host activity. Without a context the error is dropped and nothing is
   * shown.
   */
  @Override public void onFailure(Throwable error) {
    Intrinsics.checkParameterIsNotNull(error, "error");
    Context context = getContext();
    if (context != null) {
      Intrinsics.checkExpressionValueIsNotNull(context, "it");
      Dialog dialog =
          w1.u.t.k(DialogFactory.instance, context, new FinishActivityAction());
      Intrinsics.checkParameterIsNotNull(dialog, "dialog");
      dialog.show();
    }
  }

  /**
   * The hashtag is passed unchanged as the playlist argument of openPlaylist, together with the
   * current activity.
   */
  @Override public void onMoreActionsClicked(String hashtag) {

    Intrinsics.checkParameterIsNotNull(hashtag, "hashtag");
    Navigator navigator1 =
        navigator;
    if (navigator1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("navigator");
      throw null;
    }
    navigator1.openPlaylist(getActivity(), hashtag);
  }

  /**
   * Finishes the host activity when there is one; when the fragment is detached this does nothing.
   */
  @Override public void onLoadMoreRequested() {
    Activity activity = getActivity();
    if (activity != null) {
      activity.finish();
    }
  }

  @Override public void onRetryRequested() {
    Navigator navigator1 =
        navigator;
    if (navigator1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("navigator");
      throw null;
    }
    // getContext() may be null when the fragment is detached; the navigator receives that value as it is.
    navigator1.openCoins(getContext());

  }

  /**
   * Opens the announcement screen for a feed id of type QuadaRaUpcoming, so it always targets the
   * upcoming feed, whatever user this screen shows.
   */
  @Override public void onSeeAllClicked() {
    Navigator navigator1 =
        navigator;
    if (navigator1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("navigator");
      throw null;
    } else {
      FeedsStateId feedStateId = new FeedsStateId("", FeedType.QuadaRaUpcoming);
      navigator1.openAnnouncement(getActivity(), feedStateId);

    }
  }

  /**
   * Session FeedsState goes to renderPreviousState as a FeedViewState. This path is separate from
   * the featured path, which wraps FeedsState in FeedsViewState.
   */
  @Override public void onStatus(FeedsState state) {
    Intrinsics.checkParameterIsNotNull(state, "state");
    getFeedView().renderPreviousState(new FeedViewState(state));
  }

  /**
   * A refresh request asks the session to load more videos for getUserId instead of rerunning
   * refreshFeeds, so the featured and upcoming feeds are not refreshed.
   */
  @Override public void onRefreshRequested() {
    SessionController profileViewModel1 =
        profileViewModel;
    if (profileViewModel1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("profileViewModel");
      throw null;
    }
    profileViewModel1.loadMoreVideos(getUserId());
  }

  /**
   * The title is always null; the username and the flag true are what vary the player screen.
   */
  @Override public void onReplyClicked(String username) {
    Intrinsics.checkParameterIsNotNull(username, "username");
    Navigator navigator1 =
        navigator;
    if (navigator1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("navigator");
      throw null;
    } else {
      String title = null;
      navigator1.openPlayerWithTitle(getActivity(), title, username, true);

    }
  }

  /**
   * Both ids are passed on to R1 with the current activity; every other argument is fixed.
   */
  @Override public void onItemSelected(String id, String userId) {

    Intrinsics.checkParameterIsNotNull(id, "id");
    Intrinsics.checkParameterIsNotNull(userId, "userId");
    Navigator navigator1 =
        navigator;
    if (navigator1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("navigator");
      throw null;
    } else {
      w1.u.t.R1(navigator1, getActivity(), id, userId, null, null, null, false, 120, null);

    }
  }

  /**
   * The id and the current activity are passed to T1; the remaining arguments are fixed.
   */
  @Override public void onUserClicked(String id) {
    Intrinsics.checkParameterIsNotNull(id, "id");
    Navigator navigator1 =
        navigator;
    if (navigator1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("navigator");
      throw null;
    }
    w1.u.t.T1(navigator1, getActivity(), id, null, true, 4, null);
  }

  /**
   * Every render path goes through this getter, directly or through feedViewOf, so the handlers
   * and session callbacks all draw into the view that feedViewLazy returns.
   */
  public final ProfileView getFeedView() {
    return (ProfileView) feedViewLazy.getValue();
  }

  public final String getUserId() {
    return (String) userIdLazy.getValue();
  }

  /**
   * Subscribes the session to the current user, refreshes the featured feed, then opens the
   * upcoming feed. onCreate and onConnectionRetryRequested both use this same order.
   */
  public final void refreshFeeds() {
    SessionController profileViewModel1 =
        profileViewModel;
    if (profileViewModel1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("profileViewModel");
      throw null;
    }
    String userId = getUserId();
    profileViewModel1.subscribe(userId);
    Listener featuredFeedViewModel1 =
        featuredFeedViewModel;
    if (featuredFeedViewModel1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("quadaRaFeaturedFeedViewModel");
      throw null;
    }
    featuredFeedViewModel1.refresh();
    Monitor upcomingFeedViewModel1 =
        upcomingFeedViewModel;
    if (upcomingFeedViewModel1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("quadaRaUpcomingFeedViewModel");
      throw null;
    }
    upcomingFeedViewModel1.open();
  }

  /**
   * Static accessors for the handler classes and UserIdProvider, which each hold only a reference
   * to the fragment.
   */
  public static final ProfileView feedViewOf(QuadaRaFragment $this) {
    return $this.getFeedView();
  }

  public static final String userIdOf(QuadaRaFragment $this) {
    return $this.getUserId();
  }

  private final class UserIdSupplier extends Lambda<String> implements Function0<String> {

    UserIdSupplier() {
      super(0);
    }

    /**
     * Returns the user_id argument, and falls back to the empty default when there are no
     * arguments or no entry for that key.
     */
    @Override public String invoke() {
      Bundle it = getArguments();
      String arg = "";
      String result = arg;
      if (it != null) {
        String userId = it.getString("user_id", arg);
        if (userId != null) {
           result = userId;
        }
      }
      return result;
    }
  }

  private final class BackButtonSupplier extends Lambda<Boolean> implements Function0<Boolean> {

    BackButtonSupplier() {
      super(0);
    }

    @Override public Boolean invoke() {
      Bundle it = getArguments();
      // Missing arguments and a missing back_button key both yield false.
      return it != null ? it.getBoolean("back_button", false) : false;
    }
  }

  private final class FeedViewSupplier extends Lambda<ProfileView> implements Function0<ProfileView> {

    FeedViewSupplier() {
      super(0);
    }

    /**
     * Reading backButtonLazy here fixes the arguments' flag at first view creation; getContext() may still
     * be null if called before attach.
     */
    @Override public ProfileView invoke() {
      Boolean arg0 = (Boolean) backButtonLazy.getValue();
      Context arg2 = getContext();
      ProfileView result = new ProfileView(arg0, arg2, null, 4);
      QuadaRaFragment arg1 = QuadaRaFragment.this;
      // Setting the fragment as interactor routes ProfileView's user actions to the Interactor
      // methods above; FeaturedHeaderFactory later reads this interactor back through
      // getInteractor.
      result.setInteractor(arg1);
      return result;
    }
  }

  private final class FinishActivityAction extends Lambda<Unit> implements Function0<Unit> {

    FinishActivityAction() {
      super(0);
    }

    /**
     * This is the failure dialog's action; it skips finishing if the fragment has already lost its
     * activity.
     */
    @Override public Unit invoke() {
      Activity activity = getActivity();
      if (activity != null) {
        activity.finish();
      }
      return Unit.INSTANCE;
    }
  }
}
