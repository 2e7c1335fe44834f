/*
 * Hosts the alerts screen. At construction it builds its view model and navigator from the
 * application's dependency component, and it creates an AlertsView lazily and returns it as the
 * fragment view. It also acts as that view's interactor. The view model is started in onCreate,
 * refreshed in onStart and stopped in onDestroy, and each state it reports goes through
 * ViewStateHandler into AlertsView.bind. Row and list callbacks from the view arrive here and
 * become navigation or view model calls.
 */
package app.alerts.view;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivolor.audacity.MyApplication;
import com.mivolor.audacity.screens.popups.DialogMode;

import app.alerts.viewmodel.CommonAlertsViewModel;
import app.alerts.viewmodel.ContentView;
import app.di.AppComponent;
import app.di.InteractorModule;
import app.model.Labeled;
import app.navigation.Navigator;
import app.notification.types.QuadaRaAlertType;
import common.util.ApiUtils;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import w1.u.t;

public final class AlertsFragment extends Fragment implements AlertsView.AlertsViewInteractor {
    /**
     * Built on the first getValue by AlertsViewFactory; under the Lazy contract, onCreateView and
     * ViewStateHandler get the same AlertsView afterwards.
     */
    public final Lazy<AlertsView> alertsView$delegate = ApiUtils.lazy(new AlertsViewFactory());
    /**
     * Declared as ContentView although a CommonAlertsViewModel is assigned; each use checks for
     * null and throws UninitializedPropertyAccessException naming the field.
     */
    public ContentView alertsViewModel;
    public Navigator navigator;

    public final class AlertsViewFactory extends Lambda<AlertsView> implements Function0<AlertsView> {
        public AlertsViewFactory() {
            super(0);
        }

        /**
         * Returns null when the fragment has no context yet, and ViewStateHandler then drops
         * states. The fragment is set as interactor before the view is handed out, so the rows the
         * adapter creates later pick it up.
         */
        @Override // kotlin.jvm.functions.Function0
        public AlertsView invoke() {
            Context context = AlertsFragment.this.getContext();
            if (context != null) {
                Intrinsics.checkNotNullExpressionValue(context, "it");
                AlertsView alertsView = new AlertsView(context, null, 2);
                alertsView.setInteractor((AlertsView.AlertsViewInteractor) AlertsFragment.this);
                return alertsView;
            }
            return null;
        }
    }

    /**
     * Dependencies are pulled during construction, so MyApplication.getInstance() must already
     * hold an AppComponent injector before the fragment is created; otherwise the cast fails.
     */
    public AlertsFragment() {
        AppComponent appComponent = (AppComponent) MyApplication.getInstance().getDependencyInjector();
        InteractorModule interactorModule = appComponent.utilsModule;
        CommonAlertsViewModel commonAlertsViewModel = new CommonAlertsViewModel(interactorModule.reduxModule.reduxStore, interactorModule.reduxModule.createStateProvider(), interactorModule.reduxModule.createReducer(), interactorModule.repositoryModule.createAccountComponent(), interactorModule.appModule.globalScope, interactorModule.appModule.dispatcher);
        t.y(commonAlertsViewModel, "Cannot return null from a non-@Nullable @Provides method");
        this.alertsViewModel = commonAlertsViewModel;
        Navigator provideNavigator = appComponent.navigationModule.provideNavigator();
        t.y(provideNavigator, "Cannot return null from a non-@Nullable @Provides method");
        this.navigator = provideNavigator;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ContentView contentView = this.alertsViewModel;
        if (contentView != null) {
            // The order is handler, then start, then hideLoading. The handler is what binds each
            // reported AlertsState to the view.
            contentView.setOnItemClick(new ViewStateHandler(this));
            contentView.start();
            contentView.hideLoading();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("alertsViewModel");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Returns null if getContext was null when the Lazy first ran; otherwise it returns the
        // same AlertsView on each call.
        return this.alertsView$delegate.getValue();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ContentView contentView = this.alertsViewModel;
        if (contentView != null) {
            // Pairs with the start call in onCreate.
            contentView.stop();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("alertsViewModel");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        ContentView contentView = this.alertsViewModel;
        if (contentView != null) {
            // Runs on every onStart, so content is requested again each time the fragment starts,
            // not only once.
            contentView.refreshContent();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("alertsViewModel");
            throw null;
        }
    }

    @Override // app.alerts.view.AlertsView.AlertsViewInteractor, app.alerts.view.AlertItemView.AlertItemInteractor
    public void openProfile(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Navigator navigator = this.navigator;
        if (navigator != null) {
            // Uses the current activity, which is null once the fragment is detached.
            t.T1(navigator, getActivity(), userId, null, true, 4, null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
    }

    @Override // app.alerts.view.AlertsView.AlertsViewInteractor, app.alerts.view.AlertItemView.AlertItemInteractor
    public void openFeedItem(String feedItemId, String channelId, String extra) {
        Intrinsics.checkNotNullParameter(feedItemId, "feedItemId");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Navigator navigator = this.navigator;
        if (navigator != null) {
            // feedItemId and channelId must be non-null; extra may be null and is forwarded as is.
            t.R1(navigator, getActivity(), feedItemId, channelId, extra, null, null, false, 112, null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
    }

    @Override // app.alerts.view.AlertsView.AlertsViewInteractor, app.alerts.view.AlertItemView.AlertItemInteractor
    public void showInterruptDialog(String channelId, String alertId, String title, String message, String actionButtonTitle, Uri profileImageUri, QuadaRaAlertType handler, Labeled label, String extra) {
        // label and extra are not checked and may be null; the other seven arguments must be
        // non-null or the check throws.
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(alertId, "alertId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(actionButtonTitle, "actionButtonTitle");
        Intrinsics.checkNotNullParameter(profileImageUri, "profileImageUri");
        Intrinsics.checkNotNullParameter(handler, "handler");
        ContentView contentView = this.alertsViewModel;
        if (contentView != null) {
            // The steps run in this order: showDetails with only the channelId, then the dialog in
            // ChannelMessage mode with the image URI as a string, then showItem with the channel,
            // alert id and title.
            contentView.showDetails(null, null, channelId, null);
            Navigator navigator = this.navigator;
            if (navigator != null) {
                navigator.showInterruptDialog(getActivity(), DialogMode.ChannelMessage, title, message, actionButtonTitle, handler, channelId, profileImageUri.toString(), extra);
                contentView.showItem(channelId, alertId, title);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("alertsViewModel");
        throw null;
    }

    @Override
    public void loadMore() {
        ContentView contentView = this.alertsViewModel;
        if (contentView != null) {
            contentView.showError();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("alertsViewModel");
            throw null;
        }
    }

    @Override
    public void refresh() {
        ContentView contentView = this.alertsViewModel;
        if (contentView != null) {
            contentView.showEmpty();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("alertsViewModel");
            throw null;
        }
    }
}
