/*
 * Shows one user's profile and routes the profile screen's actions. The constructor takes four
 * collaborators from the application's AppComponent and registers the fragment as the
 * SessionController's listener. onCreate then fixes the user, either straight from the "user_id"
 * argument or by resolving the "username" argument through the controller. From there loadProfile,
 * refreshData and the controller callbacks feed states into one lazily built ProfileView whose
 * interactor is this fragment. The mutable userId gates loading, refreshing, paging and the two
 * logging click handlers, which do nothing while it is null; onDestroy stops the controller and
 * the event sink.
 */
package app.feed.ui;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.di.AppComponent;
import app.model.Comment;
import app.model.UserProfile;
import app.feed.state.FeedsState;
import app.feed.state.ProfileState;
import app.feed.state.SquadsState;
import app.quadara.upcomingfeed.EventSink;
import app.profile.SessionController;
import app.navigation.Navigator;
import app.ui.state.FeedViewState;
import app.ui.state.ProfileViewState;
import app.ui.state.UserViewState;
import app.ui.feed.QuadaRaItem;
import app.ui.dialog.DialogFactory;
import com.mivolor.audacity.MyApplication;
import com.mivolor.audacity.screens.profile.ProfileActivity;

public final class ProfileFragment extends androidx.fragment.app.Fragment implements ProfileView.Interactor, SessionController.SessionListener {

	/**
	 * Header image of the first UserViewState from the latest onEvent. It is null until then and
	 * is passed on when a banner is opened.
	 */
	public Uri avatarUrl;
	/**
	 * Set in onCreate from the argument, or later by UserIdResolvedCallback. Every method that
	 * reads it returns without effect while it is null.
	 */
	public String userId;
	/**
	 * Starts as the "username" argument. onEvent then replaces it with the profile's display name,
	 * or with null when the state has no user, and the logging calls send whichever value is
	 * current.
	 */
	public String username;

	/**
	 * Yields the "back_button" argument, or false when there are no arguments. It is read when the
	 * ProfileView is built, to set the toolbar's left button.
	 */
	public final kotlin.Lazy backButtonArgument;

	/**
	 * Holds the single ProfileView. onCreate, onCreateView and the callbacks all go through
	 * getProfileView, so they share one instance.
	 */
	public final kotlin.Lazy profileViewLazy;

	public EventSink quadaRaRegisterViewModel;
	public Navigator navigator;
	public SessionController profileViewModel;
	public app.feed.tracking2.EventSink subscribeViewModel;

	/**
	 * Builds the ProfileView on first use with the back-button flag and the fragment's current
	 * context, and installs the fragment as interactor before handing the view out.
	 */
	public static final class ProfileFragment_ProfileViewLazy extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
		private final ProfileFragment fragment;

		protected ProfileFragment_ProfileViewLazy(ProfileFragment fragment) {
			super(0);
			this.fragment = fragment;
		}

		@Override
		public Object invoke() {
			// getContext is read at this point, so the first getProfileView call must come while
			// the fragment is attached, which holds in onCreate and onCreateView.
			ProfileView profileView = new ProfileView((Boolean) fragment.backButtonArgument.getValue(), fragment.getContext(), null, 4);
			profileView.setInteractor(fragment);
			return profileView;
		}
	}

	/**
	 * Both argument lazies give null when the fragment has no arguments or the key is absent.
	 */
	public final kotlin.Lazy userIdArgument = h.a.a.p.c.f2(new ProfileFragment_UserIdArgumentLazy(this));

	public final kotlin.Lazy usernameArgument = h.a.a.p.c.f2(new ProfileFragment_UsernameArgumentLazy(this));

	public static final class ProfileFragment_BackButtonArgumentLazy extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
		private final ProfileFragment fragment;

		protected ProfileFragment_BackButtonArgumentLazy(ProfileFragment fragment) {
			super(0);
			this.fragment = fragment;
		}

		@Override
		public Object invoke() {
			Bundle bundle = fragment.getArguments();
			return bundle != null ? bundle.getBoolean("back_button", false) : false;
		}
	}

	public static final class ProfileFragment_UserIdArgumentLazy extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
		private final ProfileFragment fragment;

		protected ProfileFragment_UserIdArgumentLazy(ProfileFragment fragment) {
			super(0);
			this.fragment = fragment;
		}

		@Override
		public final Object invoke() {
			Bundle bundle = fragment.getArguments();
			return bundle != null ? bundle.getString("user_id") : null;
		}
	}

	public static final class ProfileFragment_UsernameArgumentLazy extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
		private final ProfileFragment fragment;

		protected ProfileFragment_UsernameArgumentLazy(ProfileFragment fragment) {
			super(0);
			this.fragment = fragment;
		}

		@Override
		public final Object invoke() {
			Bundle bundle = fragment.getArguments();
			return bundle != null ? bundle.getString("username") : null;
		}
	}

	/**
	 * Passed to SessionController.request in onCreate. When the controller supplies the id for the
	 * username, the callback stores it and calls loadProfile, which only then starts the load.
	 */
	public static final class UserIdResolvedCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
		public final ProfileFragment fragment;

		public UserIdResolvedCallback(ProfileFragment fragment) {
			super(1);
			this.fragment = fragment;
		}

		@Override
		public Object invoke(Object obj) {
			String resolvedUserId = (String) obj;
			w.z.c.k.e(resolvedUserId, "userId");
			ProfileFragment fragment = this.fragment;
			fragment.userId = resolvedUserId;
			fragment.loadProfile();
			return kotlin.Unit.INSTANCE;
		}
	}

	/**
	 * Captures the id at loadProfile time, so the controller keeps that id even if userId is
	 * replaced later.
	 */
	public static final class UserIdProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
		public final String userId;

		public UserIdProvider(String userId) {
			super(0);
			this.userId = userId;
		}

		@Override
		public Object invoke() {
			return userId;
		}
	}

	/**
	 * Receives each Comment that quadaRaRegisterViewModel delivers for the user and hands it to
	 * the view as a QuadaRaItem through addBrabeNia.
	 */
	public static final class GwmEventCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
		public final ProfileFragment fragment;

		public GwmEventCallback(ProfileFragment fragment) {
			super(1);
			this.fragment = fragment;
		}

		@Override
		public Object invoke(Object obj) {
			Comment comment = (Comment) obj;
			w.z.c.k.e(comment, "it");
			profileViewOf(fragment).addBrabeNia(new QuadaRaItem(comment));
			return kotlin.Unit.INSTANCE;
		}
	}

	/**
	 * Runs as the error dialog's action. It finishes the host only when the fragment sits in a
	 * ProfileActivity; in any other host it returns without doing anything.
	 */
	public static final class ErrorDialogCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
		public final androidx.fragment.app.FragmentActivity activity;
		public final ProfileFragment fragment;

		public ErrorDialogCallback(androidx.fragment.app.FragmentActivity activity, ProfileFragment fragment) {
			super(0);
			this.activity = activity;
			this.fragment = fragment;
		}

		@Override
		public Object invoke() {
			if (activity instanceof ProfileActivity) {
				// The type check uses the activity captured when the dialog was made, but finish
				// goes to the fragment's current activity, which is null once the fragment is
				// detached.
				Activity hostActivity = fragment.getActivity();
				if (hostActivity != null) {
					hostActivity.finish();
				}
			}
			return kotlin.Unit.INSTANCE;
		}
	}

	/**
	 * Dependencies are read from the application's injector during construction, so the
	 * application instance must exist before a ProfileFragment is created. Registering as listener
	 * here, ahead of onCreate, lets the controller report to this fragment from the first request.
	 */
	public ProfileFragment() {
		this.backButtonArgument = h.a.a.p.c.f2(new ProfileFragment_BackButtonArgumentLazy(this));
		this.profileViewLazy = h.a.a.p.c.f2(new ProfileFragment_ProfileViewLazy(this));
		AppComponent appComponent = (AppComponent) MyApplication.getInstance().getDependencyInjector();

		EventSink quadaRaEventSink = appComponent.utilsModule.provideRoomUseCase();
		w1.u.t.y(quadaRaEventSink, "Cannot return null from a non-@Nullable @Provides method");
		quadaRaRegisterViewModel = quadaRaEventSink;

		Navigator navigator = appComponent.navigationModule.getNavigator();
		w1.u.t.y(navigator, "Cannot return null from a non-@Nullable @Provides method");
		this.navigator = navigator;

		SessionController sessionController = appComponent.utilsModule.provideCategoryUseCase();
		w1.u.t.y(sessionController, "Cannot return null from a non-@Nullable @Provides method");
		profileViewModel = sessionController;

		app.feed.tracking2.EventSink subscribeSink = appComponent.utilsModule.provideTrackUseCase();
		w1.u.t.y(subscribeSink, "Cannot return null from a non-@Nullable @Provides method");
		subscribeViewModel = subscribeSink;

		if (profileViewModel != null) {
			profileViewModel.setListener(this);
		} else {
			w.z.c.k.l("profileViewModel");
			throw null;
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		String usernameValue = (String) usernameArgument.getValue();
		if (usernameValue != null) {
			// The user id is resolved from the username before the profile is loaded.
			getProfileView().showProfile(ProfileViewState.DEFAULT);
			// Stored before the request, so logging after resolution carries the argument name
			// until onEvent replaces it.
			username = usernameValue;
			if (profileViewModel != null) {
				profileViewModel.request(usernameValue, new UserIdResolvedCallback(this));
				return;
			} else {
				w.z.c.k.l("profileViewModel");
				throw null;
			}
		}
		String userIdValue = (String) userIdArgument.getValue();
		if (userIdValue != null) {
			userId = userIdValue;
			loadProfile();
		}
	}

	@Override
	public void onPrimaryActionClicked(String gwmId) {
		w.z.c.k.e(gwmId, "gwmId");
		String currentUserId = userId;
		if (currentUserId != null) {
			if (quadaRaRegisterViewModel != null) {
				quadaRaRegisterViewModel.logSubmit("profile", currentUserId, username, null, gwmId);
				if (navigator != null) {
					navigator.openSubscription(getActivity(), true);
					return;
				} else {
					w.z.c.k.l("navigator");
					throw null;
				}
			} else {
				w.z.c.k.l("quadaRaRegisterViewModel");
				throw null;
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (profileViewModel != null) {
			profileViewModel.stop();
			if (quadaRaRegisterViewModel != null) {
				quadaRaRegisterViewModel.stop();
			} else {
				w.z.c.k.l("quadaRaRegisterViewModel");
				throw null;
			}
		} else {
			w.z.c.k.l("profileViewModel");
			throw null;
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onEvent(ProfileState profileState) {
		w.z.c.k.e(profileState, "state");
		UserProfile userProfile = profileState.user;
		this.username = userProfile != null ? userProfile.getDisplayName() : null;
		ProfileViewState newInstance = new ProfileViewState(profileState, false, 2);
		UserViewState userViewState = (UserViewState) w.v.h_2.p(newInstance.items);
		this.avatarUrl = userViewState != null ? userViewState.headerUri() : null;
		getProfileView().showProfile(newInstance);
	}

	/**
	 * Loads the current user in three steps: hand the controller a provider of the id, ask the
	 * event sink for the user's comments, then subscribe and log through refreshData.
	 */
	public final void loadProfile() {
		String currentUserId = userId;
		if (currentUserId != null) {
			if (profileViewModel != null) {
				profileViewModel.sendLazy(new UserIdProvider(currentUserId));
				if (quadaRaRegisterViewModel != null) {
					quadaRaRegisterViewModel.requestEvent(currentUserId, new GwmEventCallback(this));
				} else {
					w.z.c.k.l("quadaRaRegisterViewModel");
					throw null;
				}
			} else {
				w.z.c.k.l("profileViewModel");
				throw null;
			}
		}
		// This call sits outside the null check, but refreshData makes the same check and does
		// nothing without an id.
		refreshData();
	}

	@Override
	public void onFailure(Throwable error) {
		w.z.c.k.e(error, "error");
		androidx.fragment.app.FragmentActivity activity = getActivity();
		if (activity != null) {
			Dialog dialog = w1.u.t.k(DialogFactory.INSTANCE, activity, new ErrorDialogCallback(activity, this));
			w.z.c.k.e(dialog, "dialog");
			dialog.show();
		}
	}

	/**
	 * Static accessor that GwmEventCallback uses to reach the fragment's view.
	 */
	public static final ProfileView profileViewOf(ProfileFragment profileFragment) {
		return profileFragment.getProfileView();
	}

	@Override
	public void onAck(SquadsState squadsState) {
		w.z.c.k.e(squadsState, "state");
	}

	@Override
	public void openSettings() {
		if (navigator != null) {
			navigator.openCoins(getContext());
		} else {
			w.z.c.k.l("navigator");
			throw null;
		}
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		w.z.c.k.e(layoutInflater, "inflater");
		return getProfileView();
	}

	@Override
	public void onToggleSubscribe(String userId, boolean subscribe) {
		w.z.c.k.e(userId, "userId");

		if (subscribeViewModel != null) {
			subscribeViewModel.track(userId, subscribe, "profile");
		} else {
			w.z.c.k.l("subscribeViewModel");
			throw null;
		}
	}

	@Override
	public void onSubscribersLabelClick(String userId) {
		w.z.c.k.e(userId, "userId");
		if (navigator != null) {
			navigator.openCommunity(getActivity(), userId);
		} else {
			w.z.c.k.l("navigator");
			throw null;
		}
	}

	@Override
	public void retry() {
		refreshData();
	}

	@Override
	public void close() {
		Activity activity = getActivity();
		if (activity != null) {
			activity.finish();
		}
	}

	@Override
	public void onEditProfileClick() {
		if (navigator != null) {
			navigator.openEditProfile(getActivity());
		} else {
			w.z.c.k.l("navigator");
			throw null;
		}
	}

	@Override
	public void loadMoreVideos() {
		String currentUserId = userId;
		if (currentUserId != null) {
			if (profileViewModel != null) {
				// Loads the next page of the current user's videos on the controller. It does not
				// resubscribe.
				profileViewModel.loadMoreVideos(currentUserId);
				return;
			}
			w.z.c.k.l("profileViewModel");
			throw null;
		}
	}

	@Override
	public void onMoreActionsClicked(String hashtag) {
		w.z.c.k.e(hashtag, "hashtag");
		if (navigator != null) {
			navigator.openPlaylist(getActivity(), hashtag);
		} else {
			w.z.c.k.l("navigator");
			throw null;
		}
	}

	@Override
	public void onStatus(FeedsState feedsState) {
		w.z.c.k.e(feedsState, "state");

		getProfileView().showState(new FeedViewState(feedsState));
	}

	@Override
	public void onReplyClicked(String username) {
		w.z.c.k.e(username, "username");
		if (navigator != null) {
			navigator.openPlayerWithTitle(getActivity(), null, username, true);
		} else {
			w.z.c.k.l("navigator");
			throw null;
		}
	}

	@Override
	public void onItemSelected(String id, String userId) {
		w.z.c.k.e(id, "id");
		w.z.c.k.e(userId, "userId");
		if (navigator != null) {
			w1.u.t.R1(navigator, getActivity(), id, userId, null, null, null, false, 120, null);
		} else {
			w.z.c.k.l("navigator");
			throw null;
		}
	}

	@Override
	public void onBannerSelected(String gwmId, String feedItemId, boolean selected) {
		w.z.c.k.e(gwmId, "gwmId");
		w.z.c.k.e(feedItemId, "feedItemId");
		String currentUserId = userId;
		if (currentUserId != null) {
			if (quadaRaRegisterViewModel != null) {
				quadaRaRegisterViewModel.logAction("profile", currentUserId, username, null, gwmId);
				if (navigator != null) {
					w1.u.t.R1(navigator, getContext(), feedItemId, currentUserId, null, username, avatarUrl, true, 8, null);
				} else {
					w.z.c.k.l("navigator");
					throw null;
				}
			} else {
				w.z.c.k.l("quadaRaRegisterViewModel");
				throw null;
			}
		}
	}

	public final ProfileView getProfileView() {
		return (ProfileView) profileViewLazy.getValue();
	}

	/**
	 * Subscribes the controller to the current user, then logs a profile view. Both loadProfile
	 * and retry end here, and it does nothing without an id.
	 */
	public final void refreshData() {
		String currentUserId = userId;
		if (currentUserId != null) {
			if (profileViewModel != null) {
				profileViewModel.subscribe(currentUserId);
				if (quadaRaRegisterViewModel != null) {
					quadaRaRegisterViewModel.logView(currentUserId, "profile", null, null);
				} else {
					w.z.c.k.l("quadaRaRegisterViewModel");
					throw null;
				}
			} else {
				w.z.c.k.l("profileViewModel");
				throw null;
			}
		}
	}

	@Override
	public void onUserClicked(String userId) {
		w.z.c.k.e(userId, "userId");
		if (navigator != null) {
			w1.u.t.T1(navigator, getActivity(), userId, null, true, 4, null);
		} else {
			w.z.c.k.l("navigator");
			throw null;
		}
	}
}
