/*
 * Turns one Alert into display values for a list row, all computed once in the constructor and
 * never changed afterward. Each value taken from the alert's details becomes null when the details
 * are null. The picture fields (imageResId, imageUri, defaultImage) come from a UserViewState
 * built from the details' status profile. Icon choices and several visibilities are keyed on the
 * ordinal of the alert type and, for channel messages, on the ordinal of the details' QuadaRa
 * type.
 */
package app.ui.state;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.evnofen.video.app.R;

import app.model.Alert;
import app.model.AlertDetails;
import app.model.Labeled;
import app.model.User;
import app.model.UserProfile;
import app.notification.types.QuadaRaAlertType;
import app.notification.types.UserAlertType;
import app.util.TimeFormatter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Class for converting alerts to items that will be displayed on the screen.
 *
 * @property context The context the view state was created with.
 * @property state The alert converted to a view state.
 * @property itemId The id of the alert.
 */
public final class ItemViewState implements Comparable {
  /**
   * Stored as given; unlike state, it is not checked for null.
   */
  public final Context context;
  public final Alert state;
  public final int imageVisibility;
  public final Integer imageResId;
  public final Uri imageUri;
  public final int overlayVisibility;
  public final Integer defaultImage;
  public final String badgeName;
  public final Uri videoUri;
  public final int badgeVisibility;
  public final String postingTimeText;
  public final String itemId;
  public final String description;
  public final String title;
  public final String subtitle;
  public final QuadaRaAlertType category;
  public final UserAlertType itemType;
  public final String sourceName;
  public final String sender;
  public final String imageAddress;
  public final String link;
  public final Labeled badge;
  public final UserViewState mediaInfo;
  public final int channelIconVisibility;


    /**
     * Order matters here: alertIconRes and channelIconRes are called from this constructor and
     * read state, itemType and category, so those fields must be assigned before the calls or the
     * methods would see null.
     */
    public ItemViewState(Context context, Alert state) {
    Intrinsics.checkNotNullParameter(state, "state");
    this.context = context;
    this.state = state;
    UserProfile status;
    UserViewState userViewState;
    AlertDetails details = this.state.getDetails();
    // If the details or their status profile is missing, mediaInfo stays null, which later makes
    // imageResId, imageUri and defaultImage null and imageVisibility GONE.
    if (details == null || (status = details.getStatus()) == null) {
      userViewState = null;
    } else {
      userViewState = new UserViewState(status, false);
    }
    this.mediaInfo = userViewState;
    this.itemId = this.state.getId();
        String imageURL;
    AlertDetails details6 = this.state.getDetails();
    if (details6 != null) {
      imageURL = details6.getImageUrl();
    } else {
      imageURL = null;
    }

    // The details' image URL is what ends up in description; title holds the link and subtitle the
    // date.
    this.description = imageURL;
    AlertDetails details2 = this.state.getDetails();
    if (details2 != null) {
      User detailsUser = details2.getUser();
      if (detailsUser != null) {
        // The bio is read, but its value is not kept.
        detailsUser.getBio();
      }
    }
    this.title = this.state.getDetails()!=null ? this.state.getDetails().getLink() : null;

    this.subtitle = this.state.getDetails()!=null ? this.state.getDetails().getDate() : null;

    this.itemType = state.getAlertType();

    UserProfile status2;
    String displayName2;
    AlertDetails details4 = this.state.getDetails();
    if (details4 == null || (status2 = details4.getStatus()) == null) {
      displayName2 = null;
    } else {
      displayName2 = status2.getDisplayName();
    }
    this.sourceName = displayName2;

    AlertDetails details5b = this.state.getDetails();
    this.sender = details5b != null ? details5b.getTarget() : null;

    AlertDetails details6b = this.state.getDetails();
    this.imageAddress = details6b != null ? details6b.getSubtitle() : null;

    AlertDetails details7 = this.state.getDetails();
    this.link = details7 != null ? details7.getTag() : null;
    AlertDetails details8 = state.getDetails();
    this.category = details8 != null ? details8.getQuadaRaType() : null;
    AlertDetails details9 = state.getDetails();
    this.badge = details9 != null ? details9.getItem() : null;
    Labeled labeled;
    String label;
    AlertDetails details10 = state.getDetails();
    if (details10 == null || (labeled = details10.getItem()) == null) {
      label = null;
    } else {
      label = labeled.getLabel();
    }
    this.badgeName = label;

    Integer badgeIconRes = alertIconRes();
    // The badge is shown only for the alert-type ordinals that alertIconRes maps to an icon (0 to
    // 5); any other type hides it.
    this.badgeVisibility = badgeIconRes != null ? View.VISIBLE : View.GONE;
    this.postingTimeText = TimeFormatter.formatElapsedTime(this.state.getTimestamp());
    Uri uri;
    User user;
    String timezone;
    AlertDetails details11 = state.getDetails();
    // Any missing link in the details, user or timezone chain leaves videoUri null; otherwise the
    // timezone string is parsed as the URI.
    if (details11 == null || (user = details11.getUser()) == null || (timezone = user.getTimezone()) == null) {
      uri = null;
    } else {
      uri = Uri.parse(timezone);
    }
    this.videoUri = uri;

    Integer badgeResId;
    UserViewState userViewState2 = this.mediaInfo;
    if (userViewState2 != null) {
      badgeResId = userViewState2.badgeResId();
    } else {
      badgeResId = null;
    }
    this.imageResId = badgeResId;
    this.imageVisibility = this.imageResId != null ? View.VISIBLE : View.GONE;
    Uri uri2;
    UserViewState userViewState3 = this.mediaInfo;
    if (userViewState3 != null) {
      uri2 = userViewState3.headerUri();
    } else {
      uri2 = null;
    }
    this.imageUri = uri2;
    Integer defaultImage;
    UserViewState userViewState4 = this.mediaInfo;
    if (userViewState4 != null) {
      // The placeholder is boxed so the absent case can be null rather than a resource id.
      defaultImage = Integer.valueOf(userViewState4.placeholderResId);
    } else {
      defaultImage = null;
    }
    this.defaultImage = defaultImage;
    int ordinal = this.state.getAlertType().ordinal();
    // The overlay is hidden only for alert-type ordinals 3 and 11 and shown for every other type.
    this.overlayVisibility = (ordinal == 3 || ordinal == 11) ? View.GONE : View.VISIBLE;
    this.channelIconVisibility = channelIconRes() == null ? View.GONE : View.VISIBLE;

  }

  /**
   * Gives only an equality signal: returns 0 when both item ids are equal, including both null,
   * and 1 otherwise, never a negative value. A non-ItemViewState argument fails the cast with
   * ClassCastException, and null fails the null check.
   */
  public int compareTo(Object obj) {
    boolean f;

    ItemViewState itemViewState = (ItemViewState) obj;
    Intrinsics.checkNotNullParameter(itemViewState, "other");
    f = !Intrinsics.areEqual(this.itemId, itemViewState.itemId);
    if(f)
      return 1;
    return 0;
  }


  /**
   * Maps the alert-type ordinal to a drawable: 0 and 2 give the heart, 1 the comment icon, 3 the
   * add-friend icon, 4 and 5 the mention icon, and any other ordinal null, which the constructor
   * turns into a GONE badge.
   */
  public final Integer alertIconRes() {
    Integer valueOf;
    int ordinal = this.state.getAlertType().ordinal();
    if (ordinal == 0) {
      valueOf = Integer.valueOf(R.drawable.ico_alert_heart);
    } else if (ordinal == 1) {
      valueOf = Integer.valueOf(R.drawable.ico_alert_comment);
    } else if (ordinal == 2) {
      valueOf = Integer.valueOf(R.drawable.ico_alert_heart);
    } else if (ordinal == 3) {
      valueOf = Integer.valueOf(R.drawable.ico_alert_addfriend);
    } else {
      if (ordinal != 4 && ordinal != 5) {
        valueOf = null;
      } else {
        valueOf = Integer.valueOf(R.drawable.ico_alert_at_mention);
      }
    }
    return valueOf;

  }

  /**
   * Only channel messages get an icon. Among those, a null category or any ordinal other than 0, 1
   * or 3 falls back to the email icon; for example, ordinal 2 returns the email drawable and
   * ordinal 3 the time drawable.
   */
  public final Integer channelIconRes() {
    if (this.itemType != UserAlertType.ChannelMessage) {
      return null;
    }
    QuadaRaAlertType quadaRaAlertType = this.category;
    if (quadaRaAlertType != null) {
      int ordinal = quadaRaAlertType.ordinal();
      if (ordinal == 0) {
        return Integer.valueOf(R.drawable.ico_key);
      }
      if (ordinal == 1) {
        return Integer.valueOf(R.drawable.ico_games);
      }
      if (ordinal != 3) {
        return Integer.valueOf(R.drawable.ico_email);
      }
      return Integer.valueOf(R.drawable.ico_time);
    }
    return Integer.valueOf(R.drawable.ico_email);

  }

}
