/*
 * A single subscriber row that binds a UserViewState: name text, badge image, avatar and follow
 * toggle, each held in a Lazy and skipped when its lookup gives null. Taps on the row, the name
 * and the avatar open the profile, and the toggle calls setSubscribed. All of these go through the
 * Interactor, which is read from the view at click time. SubscriberItemViewFactory creates these
 * rows, copies in the screen's interactor and passes each row with the row layout to w1.u.t.N0.
 */
package app.subscribers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnofen.video.app.R;

import app.ui.state.UserViewState;
import app.ui.util.Bindable;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ProfileAccessoryImageLookup;
import unnamed.ProfileTextLookup;

public final class SubscriberItemView extends RelativeLayout implements Bindable<UserViewState> {
   /**
    * Set by SubscriberItemViewFactory when the row is created. The click listeners read it on
    * every click, so while it is null, taps do nothing.
    */
   public Interactor interactor;
   public final Lazy subscriberItemLayout$delegate;
   public final Lazy profileImageView$delegate;
   public final Lazy usernameTextView$delegate;
   public final Lazy accessoryImageView$delegate;
   public final Lazy toggleSubscribeButton$delegate;

   public SubscriberItemView(Context context, AttributeSet attrs, int defaultsMask) {
      super(context, null);
      Intrinsics.checkParameterIsNotNull(context, "context");
      // The constructor passes itself with the row layout to w1.u.t.N0 only in the layout editor.
      // At runtime SubscriberItemViewFactory makes that call after construction.
      if(this.isInEditMode()) {
         w1.u.t.N0(this, R.layout.skin_subscriber_item);
      }

      // Each child is held in a Lazy, so no lookup runs until a getter first reads it, and bind is
      // the first caller.
      this.subscriberItemLayout$delegate = h.a.a.p.c.f2(new SubscriberItemLayoutProvider(this));
      this.profileImageView$delegate = h.a.a.p.c.f2(new ProfileAccessoryImageLookup(1, this));
      this.usernameTextView$delegate = h.a.a.p.c.f2(new ProfileTextLookup(1, this));
      this.accessoryImageView$delegate = h.a.a.p.c.f2(new ProfileAccessoryImageLookup(0, this));
      this.toggleSubscribeButton$delegate = h.a.a.p.c.f2(new ProfileTextLookup(0, this));
   }

   private final ImageView getAccessoryImageView() {
      return (ImageView)this.accessoryImageView$delegate.getValue();
   }

   private final ImageView getProfileImageView() {
      return (ImageView)this.profileImageView$delegate.getValue();
   }

   private final LinearLayout getSubscriberItemLayout() {
      return (LinearLayout)this.subscriberItemLayout$delegate.getValue();
   }

   private final TextView getToggleSubscribeButton() {
      return (TextView)this.toggleSubscribeButton$delegate.getValue();
   }

   private final TextView getUsernameTextView() {
      return (TextView)this.usernameTextView$delegate.getValue();
   }

   public final Interactor getInteractor() {
      return this.interactor;
   }

   public final void setInteractor(Interactor interactor) {
      this.interactor = interactor;
   }

   /**
    * Rows are recycled, so every bind replaces all listeners with new ones holding this viewState.
    * For example, a row first bound to user A and then to user B opens B's profile when tapped.
    */
   @Override
   public void bind(UserViewState viewState) {
      Intrinsics.checkParameterIsNotNull(viewState, "viewState");
      LinearLayout layoutView = getSubscriberItemLayout();
      if (layoutView != null) {
         layoutView.setOnClickListener(new ItemClickListener(this, viewState));
      }

      TextView usernameTextView = getUsernameTextView();
      if (usernameTextView != null) {
         usernameTextView.setText(viewState.name);
         usernameTextView.setOnClickListener(new UsernameClickListener(viewState, this, viewState));
      }

      ImageView accessoryImageView = getAccessoryImageView();
      if (accessoryImageView != null) {
         w1.u.t.f1(accessoryImageView, viewState.badgeResId());
      }

      ImageView profileImageView = getProfileImageView();
      if (profileImageView != null) {
         w1.u.t.c1(profileImageView, w1.u.t.i1(viewState.headerUri(), viewState.placeholderResId));
         profileImageView.setOnClickListener(new ProfileImageClickListener(viewState, this, viewState));
      }

      TextView textView = getToggleSubscribeButton();
      if (textView != null) {
         textView.setSelected(viewState.isFollowing);
         textView.setVisibility(viewState.badgeVisibility);
         textView.setOnClickListener(new SubscribeClickListener(viewState, this, viewState));
      }

   }

   public interface Interactor {
      void openProfile(String userId);

      void setSubscribed(String userId, boolean subscribed);
   }
}
