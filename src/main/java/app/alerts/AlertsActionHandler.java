/*
 * Watches the store for a successful alert fetch and interrupts the user with a channel-message
 * dialog, at most once per new alert. It filters the fetched alerts to interrupting channel
 * messages and lets h_2.p choose one. It accepts that alert only if its timestamp is newer than
 * the one kept in ContentRepository. Accepting it saves that timestamp, dispatches
 * AlertAction.Open to the same store, then asks the Navigator to show the dialog over the
 * application's current activity.
 */
package app.alerts;

import android.app.Activity;

import com.mivolor.audacity.MyApplication;
import com.mivolor.audacity.screens.popups.DialogMode;

import app.alerts.repository.ContentRepository;
import app.feed.action.AlertAction;
import app.feed.state.MainState;
import app.model.Alert;
import app.model.AlertDetails;
import app.model.Labeled;
import app.notification.types.QuadaRaAlertType;
import app.notification.types.UserAlertType;
import e.a.a.b.e.store.Action;
import e.a.a.b.e.store.StoreApi;
import middleware.Middleware;
import app.navigation.Navigator;

import java.util.ArrayList;
import java.util.List;

import w.v.h_2;

public final class AlertsActionHandler implements Middleware<MainState> {

    public StoreApi<MainState> store;
    public ContentRepository alertsRepository;
    public Navigator navigationCoordinator;

    public AlertsActionHandler(StoreApi<MainState> store, ContentRepository alertsRepository, Navigator navigationCoordinator) {
        this.store = store;
        this.alertsRepository = alertsRepository;
        this.navigationCoordinator = navigationCoordinator;
    }

    // AlertDetails' getters carry the alert data's fields under the model's names: isRead() is
    // interrupting, getImageUrl() the user id, getTarget() the modal title, getTag() the button text.
    @Override
    public void dispatch(MainState state, Action action) {
        if (action instanceof AlertAction.Result.Success) {
            AlertAction.Result.Success success = (AlertAction.Result.Success) action;
            // With no stored timestamp the cut-off is 0, so the first alert with a positive
            // timestamp is shown.
            Long lastShown = this.alertsRepository.getTimestamp();
            long lastShownTime = lastShown != null ? lastShown : 0L;
            Iterable alerts = success.filteredAlerts;
            List<Object> channelMessages = new ArrayList<>();

            for (Object element : alerts) {
                Alert alert = (Alert) element;
                AlertDetails details = alert.getDetails();
                // Boolean.TRUE.equals treats missing details or a null flag as not interrupting,
                // so such alerts are dropped.
                if (Boolean.TRUE.equals(details != null ? details.isRead() : null) && alert.getAlertType() == UserAlertType.ChannelMessage) {
                    channelMessages.add(element);
                }
            }

            Alert result = (Alert) h_2.p(channelMessages);
            Alert newest;
            // The comparison is strict: with 1000 stored, an alert stamped 1000 is skipped and one
            // stamped 1001 is shown.
            if (result != null && result.getTimestamp() > lastShownTime) {
                newest = result;
            } else {
                newest = null;
            }

            if (newest != null) {
                // Saving before the dialog opens means a later Success carrying the same alert
                // fails the check above and opens nothing.
                this.alertsRepository.setTimestamp(newest.getTimestamp());
                DialogMode mode = DialogMode.ChannelMessage;
                AlertDetails details = newest.getDetails();
                String targetId = details != null ? details.getImageUrl() : null;
                // Open reaches the store before the dialog is requested.
                this.store.dispatch(AlertAction.Open.INSTANCE);
                Navigator navigator = this.navigationCoordinator;
                Activity activity = MyApplication.getInstance().getCurrentActivity();
                details = newest.getDetails();
                String title = details != null ? details.getTarget() : null;
                details = newest.getDetails();
                String subtitle = details != null ? details.getSubtitle() : null;
                details = newest.getDetails();
                String buttonTitle = details != null ? details.getTag() : null;
                details = newest.getDetails();
                QuadaRaAlertType gameType = details != null ? details.getQuadaRaType() : null;
                details = newest.getDetails();
                String label = null;
                if (details != null) {
                    Labeled item = details.getItem();
                    if (item != null) {
                        label = item.getLabel();
                    }
                }

                // The dialog gets no image URL; the user id from getImageUrl goes in as targetId
                // instead.
                navigator.showInterruptDialog(activity, mode, title, subtitle, buttonTitle, gameType, targetId, null, label);
            }
        }

    }

}
