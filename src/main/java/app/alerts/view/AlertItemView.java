/*
 * A single alert row that fills its child views from an ItemViewState. Each child view sits behind
 * its own Lazy delegate, so its lookup runs on first use in bind rather than in the constructor.
 * bind sets the avatar, name, badge, message text, preview image, two icons and posting time. It
 * also wires click listeners for the avatar, the name and the whole row. The interactor field is
 * filled by AlertItemViewFactory when the row is created.
 */
package app.alerts.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnofen.video.app.R;

import app.model.AlertDetails;
import app.model.Labeled;
import app.notification.types.QuadaRaAlertType;
import app.ui.state.ItemViewState;
import app.ui.util.Bindable;
import common.util.ApiUtils;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ImageViewProvider;
import unnamed.ItemClickListener;
import unnamed.TextViewProvider;

import w1.u.t;

public final class AlertItemView extends RelativeLayout implements Bindable {
    /**
     * The row's container, resolved through ConstraintViewProvider on first use; bind attaches the
     * whole-row click listener to it.
     */
    public final Lazy constraintView$delegate = ApiUtils.lazy(new ConstraintViewProvider(this));
    public final Lazy contentIconImageView$delegate;
    public final Lazy contentImageView$delegate;
    public final Lazy contentTextView$delegate;
    /**
     * Assigned by AlertItemViewFactory right after construction, from the hosting AlertsView's
     * interactor; null until then.
     */
    public AlertItemInteractor interactor;
    public final Lazy messageIconImageView$delegate;
    public final Lazy timePostedTextView$delegate;
    public final Lazy userAvatarImageView$delegate;
    public final Lazy userBadgeImageView$delegate;
    public final Lazy usernameTextView$delegate;

    /**
     * Only context reaches the superclass, and attrs and defStyleAttr are not used. Each provider
     * gets an index and this view, and its Lazy holds off the lookup until the matching getter
     * first runs.
     */
    public AlertItemView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        final int i = 3;
        this.userAvatarImageView$delegate = ApiUtils.lazy(new ImageViewProvider(i, this));
        final int i2 = 2;
        this.usernameTextView$delegate = ApiUtils.lazy(new TextViewProvider(i2, this));
        this.userBadgeImageView$delegate = ApiUtils.lazy(new ImageViewProvider(4, this));
        this.contentTextView$delegate = ApiUtils.lazy(new TextViewProvider(0, this));
        this.contentImageView$delegate = ApiUtils.lazy(new ImageViewProvider(1, this));
        this.contentIconImageView$delegate = ApiUtils.lazy(new ImageViewProvider(0, this));
        this.messageIconImageView$delegate = ApiUtils.lazy(new ImageViewProvider(i2, this));
        final int i3 = 1;
        this.timePostedTextView$delegate = ApiUtils.lazy(new TextViewProvider(i3, this));
        // In the layout editor the row inflates its own skin so it can be previewed. At run time
        // nothing is inflated here; AlertItemViewFactory passes the same layout to t.N0 after
        // construction.
        if (isInEditMode()) {
            LayoutInflater.from(context).inflate(R.layout.skin_alert_item_view, this, true);
        }
    }

    /**
     * Takes any Object to satisfy Bindable but casts it to ItemViewState, so another type throws
     * ClassCastException. Null resource ids and URIs in the state are skipped rather than cleared,
     * so a row bound a second time keeps the earlier badge, preview or icon image wherever the new
     * state has none.
     */
    @Override // app.ui.util.Bindable
    public void bind(Object viewState) {
        ItemViewState itemViewState = (ItemViewState) viewState;
        Intrinsics.checkNotNullParameter(itemViewState, "viewState");
        ImageView userAvatarImageView = getUserAvatarImageView();
        // The avatar, the name and the row each get an ItemClickListener built from a distinct
        // first argument (0, 1 and 2), the state and this view.
        userAvatarImageView.setOnClickListener(new ItemClickListener(0, itemViewState, this));
        t.c1(userAvatarImageView, t.i1(itemViewState.imageUri, itemViewState.defaultImage));
        TextView usernameTextView = getUsernameTextView();
        // The avatar and the badge are used without a null check, while the name and the later
        // child views are set only when their lookup gave a non-null view.
        if (!(usernameTextView == null)) {
            usernameTextView.setText(itemViewState.sourceName);
            usernameTextView.setOnClickListener(new ItemClickListener(1, itemViewState, this));
        }
        ImageView userBadgeImageView = getUserBadgeImageView();
        // Visibility is always applied, but the drawable only when imageResId is non-null, so a
        // null id keeps whatever image the badge already had.
        userBadgeImageView.setVisibility(itemViewState.imageVisibility);
        Integer num = itemViewState.imageResId;
        if (num != null) {
            userBadgeImageView.setImageResource(num.intValue());
        }
        TextView contentTextView = getContentTextView();
        // str stays null unless a case below assigns it, and setText(null) then shows empty text.
        // For example, a state whose context is null leaves every resource-based case empty.
        String str = null;
        if (!(contentTextView == null)) {
            // The alert type's ordinal selects the text; unlisted types leave it empty
            switch (itemViewState.state.getAlertType().ordinal()) {
                case 0:
                    Context context = itemViewState.context;
                    if (!(context == null)) {
                        str = context.getString(R.string.alerts_user_liked_feed_item);
                        break;
                    }
                    break;
                case 1:
                    Context context2 = itemViewState.context;
                    if (!(context2 == null)) {
                        str = context2.getString(R.string.alerts_user_reply_feed_item);
                        break;
                    }
                    break;
                case 2:
                    Context context3 = itemViewState.context;
                    if (!(context3 == null)) {
                        str = context3.getString(R.string.alerts_user_liked_comment);
                        break;
                    }
                    break;
                case 3:
                    Context context4 = itemViewState.context;
                    if (!(context4 == null)) {
                        str = context4.getString(R.string.alerts_user_subscribed_channel);
                        break;
                    }
                    break;
                case 4:
                    Context context5 = itemViewState.context;
                    if (!(context5 == null)) {
                        str = context5.getString(R.string.alerts_user_mention_feed_item);
                        break;
                    }
                    break;
                case 5:
                    Context context6 = itemViewState.context;
                    if (!(context6 == null)) {
                        str = context6.getString(R.string.alerts_user_mention_comment);
                        break;
                    }
                    break;
                // Ordinal 11 is the only case that takes its text from the alert's details instead
                // of a string resource, so it does not depend on the context.
                case 11:
                    AlertDetails alertDetails = itemViewState.state.getDetails();
                    if (alertDetails != null) {
                        str = alertDetails.getMessage();
                        break;
                    }
                    break;
                case 12:
                    Context context7 = itemViewState.context;
                    if (!(context7 == null)) {
                        str = context7.getString(R.string.alerts_welcome_to_rukkaz);
                        break;
                    }
                    break;
            }
            // Called even when str is null, which clears any text left from an earlier bind.
            contentTextView.setText(str);
        }
        ImageView contentImageView = getContentImageView();
        if (contentImageView != null) {
            // overlayVisibility controls the preview, and its image changes only when videoUri is
            // non-null.
            contentImageView.setVisibility(itemViewState.overlayVisibility);
            Uri uri = itemViewState.videoUri;
            if (uri != null) {
                t.c1(contentImageView, uri);
            }
        }
        ImageView contentIconImageView = getContentIconImageView();
        if (contentIconImageView != null) {
            contentIconImageView.setVisibility(itemViewState.badgeVisibility);
            // alertIconRes and channelIconRes are computed by the state; a null result leaves the
            // icon's current drawable in place.
            Integer num2 = itemViewState.alertIconRes();
            if (num2 != null) {
                contentIconImageView.setImageResource(num2.intValue());
            }
        }
        ImageView messageIconImageView = getMessageIconImageView();
        if (messageIconImageView != null) {
            messageIconImageView.setVisibility(itemViewState.channelIconVisibility);
            Integer num3 = itemViewState.channelIconRes();
            if (num3 != null) {
                messageIconImageView.setImageResource(num3.intValue());
            }
        }
        TextView timePostedTextView = getTimePostedTextView();
        if (timePostedTextView != null) {
            timePostedTextView.setText(itemViewState.postingTimeText);
        }
        // Registered last, on the container from ConstraintViewProvider, whose lookup fails at
        // once if the layout lacks that id.
        getConstraintView().setOnClickListener(new ItemClickListener(2, itemViewState, this));
    }

    private final View getConstraintView() {
        return (View) this.constraintView$delegate.getValue();
    }

    private final ImageView getContentIconImageView() {
        return (ImageView) this.contentIconImageView$delegate.getValue();
    }

    private final ImageView getContentImageView() {
        return (ImageView) this.contentImageView$delegate.getValue();
    }

    private final TextView getContentTextView() {
        return (TextView) this.contentTextView$delegate.getValue();
    }

    private final ImageView getMessageIconImageView() {
        return (ImageView) this.messageIconImageView$delegate.getValue();
    }

    private final TextView getTimePostedTextView() {
        return (TextView) this.timePostedTextView$delegate.getValue();
    }

    private final ImageView getUserAvatarImageView() {
        return (ImageView) this.userAvatarImageView$delegate.getValue();
    }

    private final ImageView getUserBadgeImageView() {
        return (ImageView) this.userBadgeImageView$delegate.getValue();
    }

    private final TextView getUsernameTextView() {
        return (TextView) this.usernameTextView$delegate.getValue();
    }

    public final AlertItemInteractor getInteractor() {
        return this.interactor;
    }

    public final void setInteractor(AlertItemInteractor alertItemInteractor) {
        this.interactor = alertItemInteractor;
    }

    /**
     * Callbacks a row can raise on its host. AlertsView.AlertsViewInteractor extends this
     * interface, so AlertsFragment implements all three methods.
     */
    public interface AlertItemInteractor {
        void openFeedItem(String feedItemId, String channelId, String extra);

        void openProfile(String userId);

        void showInterruptDialog(String channelId, String alertId, String title, String message, String actionButtonTitle, Uri profileImageUri, QuadaRaAlertType handler, Labeled label, String extra);
    }
}
