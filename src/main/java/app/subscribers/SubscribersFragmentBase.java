/*
 * Fragment that shows one user's subscriber list and routes the user's actions. The user id comes
 * from the "user_id" argument, and the SubscribersView is built on first use with the fragment as
 * its interactor. In onCreate, the presenter from getViewModel gets the fragment as its listener
 * and is given the id. The presenter's onUpdate calls are wrapped into SubscribersViewState and
 * bound to the view. Refresh and retry go to the presenter, profile taps go to the Navigator and
 * follow taps go to the EventSink.
 */
package app.subscribers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivolor.audacity.MyApplication;

import api.subscribers.GetSubscribersApi;
import api.subscribers.GetSubscriptionsApi;
import app.device.util.Clock;
import app.di.AppComponent;
import app.di.AppModule;
import app.di.DependencyGraph;
import app.di.InteractorModule;
import app.di.ReduxModule;
import e.a.a.b.a.g.filters.PostingUserQuery;
import app.feed.presenter.FeedPresenter;
import app.feed.presenter.CommonSubscribersViewModel;
import app.feed.state.MainState;
import app.feed.state.SubscribeState;
import app.feed.tracking2.EventSink;
import app.gamesearch.CommonSubscribersRepository;
import app.navigation.Navigator;
import e.a.a.b.e.store.StoreApi;
import app.ui.state.SubscribersViewState;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class SubscribersFragmentBase extends androidx.fragment.app.Fragment implements SubscribersView.SubscribersInteractor, FeedPresenter.Listener {
   /**
    * Must be set before openProfile runs, which otherwise throws
    * UninitializedPropertyAccessException. SubscribersFragment sets it in its constructor.
    */
   public Navigator navigator;
   public EventSink subscribeViewModel;
   /**
    * Fixed to "subscribers" and sent with every tracked subscribe event.
    */
   public final String source;
   public final Lazy userId$delegate;
   public final Lazy subscribersView$delegate;

   public SubscribersFragmentBase() {
      this.source = "subscribers";
      // Reads the user id from the fragment arguments, empty when missing.
      final class UserIdProvider extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            Bundle arguments = SubscribersFragmentBase.this.getArguments();
            String userId = "";
            if (arguments != null) {
               String string = arguments.getString("user_id", "");
               if (string != null) {
                  userId = string;
               }
            }
            return userId;
         }

         public UserIdProvider() {
            super(0);
         }
      }
      // Resolved on the first getUserId call, which happens in onCreate. Arguments without
      // "user_id" give "", and that empty id is what the presenter receives.
      this.userId$delegate = h.a.a.p.c.f2(new UserIdProvider());
      // Builds the screen view on first read. It calls requireContext, which throws when the
      // fragment is not attached, so the view must not be read earlier. Setting the fragment as
      // interactor here lets refresh, retry and row taps reach it.
      final class SubscribersViewProvider extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            Context context = SubscribersFragmentBase.this.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
            SubscribersView subscribersView = new SubscribersView(context, null, 2);
            subscribersView.setInteractor(SubscribersFragmentBase.this);
            return subscribersView;
         }

         public SubscribersViewProvider() {
            super(0);
         }
      }
      this.subscribersView$delegate = h.a.a.p.c.f2(new SubscribersViewProvider());
   }

   public abstract FeedPresenter getViewModel();

   /**
    * getViewModel is read here, so the presenter must already exist; SubscribersFragment assigns
    * it in its constructor. getUserId also first resolves here.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.getViewModel().setListener(this);
      this.getViewModel().subscribe(this.getUserId());
      this.getViewModel().dismiss(this.getUserId());
   }

   /**
    * Returns the single Lazy-held SubscribersView and does not use inflater or container, so a
    * recreated view hierarchy gets the same view object.
    */
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      return (SubscribersView)this.subscribersView$delegate.getValue();
   }

   @Override
   public void onDestroy() {
      this.getViewModel().stop();
      super.onDestroy();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }

   public final String getUserId() {
      return (String)this.userId$delegate.getValue();
   }

   /**
    * Swipe-to-refresh from SubscribersView lands here and is passed to the presenter's markRead
    * with the user id.
    */
   @Override
   public void onRefresh() {
      this.getViewModel().markRead(this.getUserId());
   }

   /**
    * Called through the data adapter's RetryAction; asks the presenter to refresh for this user.
    */
   @Override
   public void onRetry() {
      this.getViewModel().refresh(this.getUserId());
   }

   /**
    * Each presenter update, with its loading flag and error, is wrapped in a fresh
    * SubscribersViewState and bound to the view.
    */
   @Override
   public void onUpdate(SubscribeState state, boolean loading, Throwable error) {
      ((SubscribersView)this.subscribersView$delegate.getValue()).bind(new SubscribersViewState(state, loading, error));
   }

   /**
    * Reached from row, name and avatar taps. The navigator call also receives getActivity, which
    * is null if the fragment is detached.
    */
   @Override
   public void openProfile(String userId) {
      Intrinsics.checkParameterIsNotNull(userId, "userId");
      Navigator navigator = this.navigator;
      if(navigator == null) {
         Intrinsics.throwUninitializedPropertyAccessException("navigator");
         throw null;
      }

      w1.u.t.T1(navigator, this.getActivity(), userId, null, false, 12, null);
   }

   /**
    * Reached from the follow toggle. The id and flag are tracked with the source "subscribers",
    * and an unset subscribeViewModel throws.
    */
   @Override
   public void setSubscribed(String userId, boolean subscribed) {
      Intrinsics.checkParameterIsNotNull(userId, "userId");
      EventSink eventSink = this.subscribeViewModel;
      if(eventSink == null) {
         Intrinsics.throwUninitializedPropertyAccessException("subscribeViewModel");
         throw null;
      }

      eventSink.track(userId, subscribed, this.source);
   }

   /**
    * Concrete fragment that builds its dependencies in the constructor from the application
    * component, so MyApplication.getInstance must be ready whenever the fragment is instantiated,
    * including when the system re-creates it.
    */
   public static final class SubscribersFragment extends SubscribersFragmentBase {
      public FeedPresenter viewModel;

      public SubscribersFragment() {
         // Dependencies are taken from the application component.
         AppComponent component = (AppComponent)MyApplication.getInstance().getDependencyInjector();
         Navigator navigator = component.navigationModule.provideNavigator();
         w1.u.t.y(navigator, "Cannot return null from a non-@Nullable @Provides method");
         this.navigator = navigator;
         EventSink eventSink = component.utilsModule.provideTrackUseCase();
         w1.u.t.y(eventSink, "Cannot return null from a non-@Nullable @Provides method");
         this.subscribeViewModel = eventSink;
         // The presenter is assembled here by hand: the redux store and state provider come from
         // ReduxModule, the repository wraps the two APIs, and the clock, global scope and
         // dispatcher come from the modules.
         InteractorModule interactorModule = component.utilsModule;
         ReduxModule reduxModule = interactorModule.reduxModule;
         StoreApi<MainState> reduxStore = reduxModule.reduxStore;
         PostingUserQuery stateProvider = reduxModule.createStateProvider();
         DependencyGraph repositoryModule = interactorModule.repositoryModule;
         GetSubscribersApi subscribersApi = (GetSubscribersApi)repositoryModule.apiModule.uploadService.getValue();
         GetSubscriptionsApi subscriptionsApi = (GetSubscriptionsApi)repositoryModule.apiModule.downloadService.getValue();
         CommonSubscribersRepository repository = new CommonSubscribersRepository(subscribersApi, subscriptionsApi);
         Clock clock = interactorModule.utilsModule.provideClock();
         AppModule appModule = interactorModule.appModule;
         GlobalScope globalScope = appModule.globalScope;
         CoroutineDispatcher dispatcher = appModule.dispatcher;
         CommonSubscribersViewModel subscribersViewModel = new CommonSubscribersViewModel(reduxStore, stateProvider, repository, clock, globalScope, dispatcher);
         w1.u.t.y(subscribersViewModel, "Cannot return null from a non-@Nullable @Provides method");
         this.viewModel = subscribersViewModel;
      }

      @Override
      public void onDestroyView() {
         super.onDestroyView();
      }

      /**
       * Throws UninitializedPropertyAccessException while viewModel is null, which happens only
       * before this class's constructor body assigns it.
       */
      @Override
      public FeedPresenter getViewModel() {
         FeedPresenter viewModel = this.viewModel;
         if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
         }

         return viewModel;
      }
   }
}
