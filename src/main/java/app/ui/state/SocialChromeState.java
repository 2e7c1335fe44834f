/*
 * Holds the player chrome's inputs (status, position, length, maximised flag, error, feed item,
 * seek bar time, defaults) and, in its constructor, derives five display bundles from them:
 * UserInfo, TimeInfo, ErrorInfo, ItemInfo and UIInfo. Instances are immutable; a change means
 * building a new one, either directly or through copy, which keeps the old values for the fields
 * whose mask bit is set. The nine-argument and no-argument constructors supply defaults through a
 * separate mask whose set bits mean use the default. Equality, hashing and the text form cover
 * only the eight inputs.
 */
package app.ui.state;

import android.net.Uri;
import android.view.View;

import java.util.concurrent.TimeUnit;

import app.profile.defaults.DefaultProfileImages;
import app.profile.defaults.ProfileDefaults;
import kotlin.jvm.internal.Intrinsics;

/**
 * Class for presenting the internal state of the social chrome to the objects on screen.
 */
public final class SocialChromeState {
  /**
   * duration and time are read as milliseconds when formatted into mm:ss text.
   */
  public final int duration;
  public final boolean isMaximised;
  public final boolean isPlaying;
  public final int lastUsableSeekBarTime;
  /**
   * Supplies the fallback profile image and the background default for ItemInfo; the constructor
   * rejects null.
   */
  public final ProfileDefaults resources;
  public final Status status;
  public final int time;
  public final Throwable error;
  public final FeedItemViewState item;
  /**
   * The five bundles below are derived once in the constructor and are not part of equals,
   * hashCode or toString.
   */
  public final TimeInfo timeInfo;
  public final ErrorInfo errorInfo;
  public final ItemInfo itemInfo;
  public final UIInfo uiInfo;
  /**
   * The feed item's author; null when there is no item, which switches UserInfo to empty strings
   * and the default profile image.
   */
  public final UserViewState mediaItem;
  public final UserInfo userInfo;

  public SocialChromeState(Status status, int time, int duration, boolean isMaximised, Throwable error,
      FeedItemViewState item, int lastUsableSeekBarTime, ProfileDefaults resources) {
    Intrinsics.checkNotNullParameter(status, "status");
    Intrinsics.checkNotNullParameter(resources, "resources");

    this.status = status;
    this.time = time;
    this.duration = duration;
    this.isMaximised = isMaximised;
    this.error = error;
    this.item = item;
    this.lastUsableSeekBarTime = lastUsableSeekBarTime;
    this.resources = resources;
    this.mediaItem = item != null ? item.author : null;
    // isPlaying is true only in PLAYING; BUFFERING, PAUSED and COMPLETED all give false.
    this.isPlaying = this.status == Status.PLAYING;

    UserViewState mediaUserId = this.mediaItem; // userinfo
    String userId;
    String name; // userinfo

    Uri headerUri; // userinfo
    int imageDefault; // userinfo
    Integer drawableResId; // userinfo

    String current; // timeinfo
    String durationText; // timeinfo

    String description; // errorinfo
    int visibility; // errorinfo

    String title; // iteminfo
    String creator ; // iteminfo
    Uri uri; // iteminfo
    int backgroundDefault; // iteminfo
    Uri imageUri; // iteminfo
    String videoSourceAsFileType; // iteminfo


    boolean isMaximiseButtonSelected; // uiInfo
    boolean canBePlayed; // uiInfo
    int replayButtonVisibility; // uiInfo
    boolean isPlayButtonClickable; // uiInfo
    boolean canUpdateSeekBar; // uiInfo
    boolean seekBarEnabled; // uiInfo
    int loadingIndicatorVisibility;  // uiInfo
    int playButtonVisibility; // uiInfo
    boolean playbackButtonSelected; // uiInfo
    int callToActionMaximisedVisibility; // uiInfo
    boolean canHideUI; // uiInfo.

    // UserInfo rejects a null id and name, so a missing author or a null field becomes the empty
    // string instead.
    if (mediaUserId != null && mediaUserId.id != null) {
      userId = mediaUserId.id;
    } else {
      userId = "";
    }
    if (mediaUserId != null && mediaUserId.name != null) {
      name = mediaUserId.name;
    } else {
      name = "";
    }
    if (mediaUserId != null) {
      headerUri = mediaUserId.headerUri();
    } else {
      headerUri = null;
    }
    // Without an author the placeholder comes from resources.getDefaultProfile(), so imageDefault
    // is always set even when headerUri and the badge are null.
    if (mediaUserId != null) {
      imageDefault = mediaUserId.placeholderResId;
    } else {
      imageDefault = this.resources.getDefaultProfile();
    }
    if (mediaUserId != null) {
      drawableResId = mediaUserId.badgeResId();
    } else {
      drawableResId = null;
    }
    // The user row is always made VISIBLE, whatever the status or error.
    this.userInfo = new UserInfo(userId, name, headerUri, imageDefault, drawableResId, View.VISIBLE);

    // Splits the position into whole minutes and leftover seconds. For time = 125000, toMinutes
    // gives 2 and toSeconds gives 125; 125 minus 120 leaves 5, so current is 02:05. Minutes are
    // not capped at 59 or carried into hours, so 6000000 ms gives 100:00; %02d only pads values
    // below ten.
    if (this.error == null) {
      long millis = this.time;
      long j = millis;

      long minute = TimeUnit.MILLISECONDS.toMinutes(j);
      long second = TimeUnit.MILLISECONDS.toSeconds(j) - TimeUnit.MINUTES
          .toSeconds(TimeUnit.MILLISECONDS.toMinutes(j));

      String str = "%02d:%02d";
      Object[] args = new Object[]{ minute, second };
      current = String.format(str, args);
      Intrinsics.checkNotNullExpressionValue(current, "java.lang.String.format(format, *args)");
    } else {
      // Any error resets the shown position to 00:00, whatever time holds.
      current = "00:00";
    }

    // Same minute and second split as for the position; 90000 ms becomes 01:30.
    if (this.error == null) {
      long durationMillis =  this.duration;
      long j= durationMillis;

      long minute = TimeUnit.MILLISECONDS.toMinutes(j);
      long second = TimeUnit.MILLISECONDS.toSeconds(j) - TimeUnit.MINUTES
          .toSeconds(TimeUnit.MILLISECONDS.toMinutes(j));

      String str = "%02d:%02d";
      Object[] args = new Object[]{ minute, second };
      durationText = String.format(str, args);
      Intrinsics.checkNotNullExpressionValue(durationText, "java.lang.String.format(format, *args)");
    } else {
      // With an error the length also reads 00:00, so both labels agree.
      durationText = "00:00";
    }
    // The time labels stay VISIBLE even in the error case; only their text changes.
    this.timeInfo = new TimeInfo(current, durationText, View.VISIBLE);

    // The message may be null even when an error exists, since getMessage returns whatever the
    // throwable holds.
    if (this.error != null) {
      description = this.error.getMessage();
    }
    else {
      description = null;
    }
    // INVISIBLE rather than GONE keeps the error view's space in the layout when there is no
    // error.
    if (this.error == null) {
      visibility = View.INVISIBLE;
    } else {
      visibility = View.VISIBLE;
    }
    // ErrorInfo is built before description is reused below for the item, so the item's value
    // cannot reach the error bundle.
    this.errorInfo = new ErrorInfo(description, visibility);


    FeedItemViewState itemId = this.item;
    // ItemInfo rejects a null first argument and a null last argument, so a missing title or video
    // URL becomes the empty string.
    if (itemId != null && itemId.title != null) {
      title = itemId.title; // iteminfo
    } else {
      title = "";
    }
    if (itemId != null) {
      // The item's text (its creator field) lands in the ItemInfo slot named description.
      creator = itemId.creator;   // iteminfo
    } else {
      creator = null;
    }
    if (itemId != null) {
      uri = itemId.getPlayUri(); // iteminfo
    } else {
      uri = null;
    }
    // The background default is taken from resources even when there is no item, so this slot is
    // always filled.
    backgroundDefault = this.resources.getDefaultBackground(); // iteminfo
    if (itemId != null) {
      description = itemId.description; // iteminfo
    } else {
      description = null;
    }
    if (itemId != null) {
      imageUri = itemId.mediaUri;   // iteminfo
    } else {
      imageUri = null;
    }
    if (itemId != null && itemId.videoUrl != null) {
      videoSourceAsFileType = itemId.videoUrl;
    } else {
      videoSourceAsFileType = "";
    }
    // Arguments fill ItemInfo by position, not by name: itemId gets the title, imageUri the play
    // URI, imageDefault the background default, postingTime the item's description and videoUri
    // the item's mediaUri. Code reading ItemInfo must follow this mapping.
    this.itemInfo = new ItemInfo(title, creator, uri, backgroundDefault, description, imageUri, videoSourceAsFileType);

    isMaximiseButtonSelected = this.isMaximised;
    // BUFFERING is the one state that makes the controls inactive: canBePlayed,
    // isPlayButtonClickable and seekBarEnabled are true in PLAYING, PAUSED and COMPLETED alike.
    canBePlayed = this.status != Status.BUFFERING;
    // Replay appears only after playback reached COMPLETED without an error; a completed run with
    // an error keeps it GONE.
    replayButtonVisibility = (this.status == Status.COMPLETED && this.error == null) ? View.VISIBLE : View.GONE;
    isPlayButtonClickable = this.status != Status.BUFFERING;
    canUpdateSeekBar = this.status == Status.PLAYING;
    seekBarEnabled = this.status != Status.BUFFERING;
    loadingIndicatorVisibility = this.status == Status.BUFFERING ? View.VISIBLE : View.GONE;
    // The play button is visible only while PLAYING or PAUSED, so it is GONE while BUFFERING,
    // where the loading indicator shows instead, and after COMPLETED, where replay may show.
    playButtonVisibility = (this.status == Status.PLAYING || this.status == Status.PAUSED) ? View.VISIBLE : View.GONE;
    playbackButtonSelected = this.status == Status.PLAYING;
    // The maximised call to action needs all three conditions: maximised, COMPLETED and no error.
    callToActionMaximisedVisibility = ( this.isMaximised && this.status == Status.COMPLETED && this
        .error == null) ? View.VISIBLE : View.GONE;
    canHideUI = this.status == Status.PLAYING;

    // UIInfo parameters are positional: canBePlayed lands in isMaximiseButtonClickable, and
    // playbackButtonSelected in playButtonSelected.
    this.uiInfo = new UIInfo(isMaximiseButtonSelected, canBePlayed, replayButtonVisibility, isPlayButtonClickable,
        canUpdateSeekBar, seekBarEnabled, loadingIndicatorVisibility,
        playButtonVisibility, playbackButtonSelected, callToActionMaximisedVisibility, canHideUI);
  }

    // Copies the state; each set bit of the mask keeps the value of the given state.
    public static SocialChromeState copy(SocialChromeState state, Status status, int time, int duration,
        boolean isMaximised, Throwable error, FeedItemViewState item, int lastUsableSeekBarTime,
        ProfileDefaults resources, int mask) {
      // Bit values follow parameter order: 1 status, 2 time, 4 duration, 8 isMaximised, 16 error,
      // 32 item, 64 lastUsableSeekBarTime, 128 resources. For mask 3 the result keeps the old
      // status and time and takes the other six from the arguments; mask 0 takes every argument.
      // These bits mean the opposite of those in the nine-argument constructor, where a set bit
      // picks a default.
      Status newStatus = (mask & 1) != 0 ? state.status : status;
      int newTime = (mask & 2) != 0 ? state.time : time;
      int newDuration = (mask & 4) != 0 ? state.duration : duration;
      boolean newIsMaximised = (mask & 8) != 0 ? state.isMaximised : isMaximised;
      Throwable newError = (mask & 16) != 0 ? state.error : error;
      FeedItemViewState newItem = (mask & 32) != 0 ? state.item : item;
      int newLastUsableSeekBarTime = (mask & 64) != 0 ? state.lastUsableSeekBarTime : lastUsableSeekBarTime;
      ProfileDefaults newResources = (mask & 128) != 0 ? state.resources : resources;
      // These checks run on the chosen values, so passing null for status or resources fails here
      // only when the matching bit is clear.
      Intrinsics.checkNotNullParameter(newStatus, "status");
      Intrinsics.checkNotNullParameter(newResources, "resources");
        return new SocialChromeState(newStatus, newTime, newDuration, newIsMaximised, newError, newItem,
            newLastUsableSeekBarTime, newResources);
    }

  /**
   * Mask 255 sets all eight bits, so every argument is replaced by its default: BUFFERING, zeros,
   * false, a null error and item, and a new DefaultProfileImages. The null status and resources
   * passed here are never used.
   */
  public SocialChromeState() {
    this(null, 0, 0, false, null, null, 0, null, 255);
  }


    public SocialChromeState(Status status, int time, int duration, boolean isMaximised,
        Throwable error, FeedItemViewState item, int lastUsableSeekBarTime,
        ProfileDefaults resources, int i) {
      // Each set bit swaps in a default; a clear bit passes the argument through to the
      // eight-argument constructor, which then rejects a null status or resources. For example,
      // mask 1 with status PAUSED still yields BUFFERING.
      this((i & 1) != 0 ? Status.BUFFERING : status,
          (i & 2) != 0 ? 0 : time,
          (i & 4) != 0 ? 0 : duration,
          (i & 8) != 0 ? false : isMaximised,
          (i & 16) != 0 ? null : error,
          (i & 32) != 0 ? null : item,
          (i & 64) != 0 ? 0 : lastUsableSeekBarTime,
          (i & 128) != 0 ? new DefaultProfileImages(0, 0, 3) : resources
      );
    }

  /**
   * Compares the eight inputs only; the derived bundles are left out. Intrinsics.areEqual makes
   * the object comparisons null-tolerant, so two null errors or items count as equal.
   */
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof SocialChromeState) {
        SocialChromeState socialChromeState = (SocialChromeState) obj;
        if (!Intrinsics.areEqual(this.status, socialChromeState.status) || this.time != socialChromeState.time ||
          this.duration != socialChromeState.duration || this.isMaximised != socialChromeState.isMaximised ||
          !Intrinsics.areEqual(this.error, socialChromeState.error) ||
          !Intrinsics.areEqual(this.item, socialChromeState.item) || this.lastUsableSeekBarTime != socialChromeState
          .lastUsableSeekBarTime || !Intrinsics.areEqual(this.resources, socialChromeState.resources)) {
          return false;
        }
        return true;
      }
    } else {
      return true;
    }
    return false;
  }


    /**
     * Uses the 31-multiplier pattern over the same eight inputs equals compares, so equal states
     * hash alike; null references add 0 and isMaximised adds 1 or 0. Overflow wraps as ordinary
     * int arithmetic.
     */
    public int hashCode() {
        Status status = this.status;
        int i;
        int i2 = 0;
        if (status != null) {
            i = status.hashCode();
        } else {
            i = 0;
        }
        int i3 = (((i * 31) + this.time) * 31 + this.duration) * 31;
        boolean z = this.isMaximised;
        int i4 = (i3 + (z ? 1 : 0)) * 31;

      Throwable th = this.error;
      int hashCode;
      if (th != null) {
        hashCode = th.hashCode();
      } else {
        hashCode = 0;
      }
      int i5 = (i4 + hashCode) * 31;
      FeedItemViewState feedItemViewState = this.item;
      int hashCode2;
      if (feedItemViewState != null) {
        hashCode2 = feedItemViewState.hashCode();
      } else {
        hashCode2 = 0;
      }
      int i6 = (((i5 + hashCode2) * 31) + this.lastUsableSeekBarTime) * 31;
      ProfileDefaults profileDefaults = this.resources;
      if (profileDefaults != null) {
        i2 = profileDefaults.hashCode();
      }
      return i6 + i2;

    }


    /**
     * Lists the eight inputs with their names; the derived bundles are not printed.
     */
    public String toString() {
        StringBuilder n = e.c.a.a.a.s("SocialChromeState(status=");
        n.append(this.status);
        n.append(", time=");
        n.append(this.time);
        n.append(", duration=");
        n.append(this.duration);
        n.append(", isMaximised=");
        n.append(this.isMaximised);
        n.append(", error=");
        n.append(this.error);
        n.append(", item=");
        n.append(this.item);
        n.append(", lastUsableSeekBarTime=");
        n.append(this.lastUsableSeekBarTime);
        n.append(", resources=");
        n.append(this.resources);
        n.append(")");
        return n.toString();

    }
  /**
   * Drives every flag in UIInfo; BUFFERING is also the default status.
   */
  public enum Status {
    BUFFERING,
    PLAYING,
    PAUSED,
    COMPLETED
  }


  /**
   * Error text and the visibility of its view; equality and hash use both fields, with a null
   * message hashing to 0.
   */
  public static final class ErrorInfo {

    public boolean equals(Object o) {
      if(this!=o)
        if(o instanceof ErrorInfo){
          if(Intrinsics.areEqual(this.message,((ErrorInfo)o).message)&&visibility==((ErrorInfo)o).visibility) return true;
          return false;
        }
        else return false;
      return true;
    }

    public String toString(){
      StringBuilder str=e.c.a.a.a.s("ErrorInfo(message=");
      str.append(message);
      str.append(", visibility=");
      str.append(visibility);
      str.append(")");
      return str.toString();
    }
    public ErrorInfo(String description, int visibility) {

      this.message = description;
      this.visibility = visibility;
    }
    public int hashCode(){
      String desc=message;
      return (desc!=null ? desc.hashCode() : 0)*31+visibility;
    }
    public final String message;
    public final int visibility;
  }
  /**
   * Field names describe the slots, not necessarily what SocialChromeState puts in them; see the
   * mapping where it is built. itemId and videoSourceAsFileType must be non-null.
   */
  public static final class ItemInfo {
        public ItemInfo(String itemId, String description, Uri imageUri, int imageDefault, String postingTime,
            Uri videoUri, String videoSourceAsFileType) {
            Intrinsics.checkNotNullParameter(itemId, "itemId");
            Intrinsics.checkNotNullParameter(videoSourceAsFileType, "videoSourceAsFileType");
            this.itemId = itemId;
            this.description = description;
            this.imageUri = imageUri;
            this.imageDefault = imageDefault;
            this.postingTime = postingTime;
            this.videoUri = videoUri;
            this.videoSourceAsFileType = videoSourceAsFileType;
        }
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ItemInfo) {
                    if (Intrinsics.areEqual(this.itemId, ((ItemInfo) o).itemId) && Intrinsics.areEqual(this.description,
                        ((ItemInfo) o).description) && Intrinsics.areEqual(this.imageUri, ((ItemInfo) o).imageUri) &&
                        this.imageDefault == ((ItemInfo) o).imageDefault && Intrinsics.areEqual(this.postingTime,
                        ((ItemInfo) o).postingTime) && Intrinsics.areEqual(this.videoUri, ((ItemInfo) o).videoUri) &&
                        Intrinsics.areEqual(this.videoSourceAsFileType, ((ItemInfo) o).videoSourceAsFileType)) {
                        return true;
                    } else return false;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        /**
         * Hashes the seven fields in constructor order with 31 as multiplier; null fields add 0.
         */
        public int hashCode() {
            String itemId = this.itemId;
            int i = (itemId != null ? itemId.hashCode() : 0) * 31;
            int i1 = (i + (description != null ? description.hashCode() : 0)) * 31;
            int i2 = ((i1 + (imageUri != null ? imageUri.hashCode() : 0)) * 31 + imageDefault) * 31;
            int i3 = (i2 + (postingTime != null ? postingTime.hashCode() : 0)) * 31;
            int i4 = (i3 + (videoUri != null ? videoUri.hashCode() : 0)) * 31;
            return i4 + (videoSourceAsFileType != null ? videoSourceAsFileType.hashCode() : 0);
        }

        public String toString() {
            StringBuilder n = e.c.a.a.a.s("ItemInfo(itemId=");
            n.append(this.itemId);
            n.append(", description=");
            n.append(this.description);
            n.append(", imageUri=");
            n.append(this.imageUri);
            n.append(", imageDefault=");
            n.append(this.imageDefault);
            n.append(", postingTime=");
            n.append(this.postingTime);
            n.append(", videoUri=");
            n.append(this.videoUri);
            n.append(", videoSourceAsFileType=");
            n.append(this.videoSourceAsFileType);
            n.append(")");
            return n.toString();
        }

        public final String itemId;
        public final String description;
        public final Uri imageUri;
        public final int imageDefault;
        public final String postingTime;
        public final Uri videoUri;
        public final String videoSourceAsFileType;
}
  /**
   * Button and indicator state for the player controls; booleans are flags and the int fields hold
   * View visibility constants.
   */
  public static final class UIInfo {
        public UIInfo(boolean maximiseButtonSelected, boolean isMaximiseButtonClickable, int replayButtonVisibility,
                      boolean isPlayButtonClickable, boolean canUpdateSeekBar, boolean seekBarEnabled,
                      int loadingIndicatorVisibility, int playButtonVisibility, boolean playButtonSelected,
                      int callToActionMaximisedVisibility, boolean canHideUI) {
            this.maximiseButtonSelected = maximiseButtonSelected;
            this.isMaximiseButtonClickable = isMaximiseButtonClickable;
            this.replayButtonVisibility = replayButtonVisibility;
            this.isPlayButtonClickable = isPlayButtonClickable;
            this.canUpdateSeekBar = canUpdateSeekBar;
            this.seekBarEnabled = seekBarEnabled;
            this.loadingIndicatorVisibility = loadingIndicatorVisibility;
            this.playButtonVisibility = playButtonVisibility;
            this.playButtonSelected = playButtonSelected;
            this.callToActionMaximisedVisibility = callToActionMaximisedVisibility;
            this.canHideUI = canHideUI;
        }
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof UIInfo) {
                    if (this.maximiseButtonSelected == ((UIInfo) o).maximiseButtonSelected &&
                        this.isMaximiseButtonClickable == ((UIInfo) o).isMaximiseButtonClickable &&
                        this.replayButtonVisibility == ((UIInfo) o).replayButtonVisibility &&
                        this.isPlayButtonClickable == ((UIInfo) o).isPlayButtonClickable &&
                        this.canUpdateSeekBar == ((UIInfo) o).canUpdateSeekBar && this.seekBarEnabled ==
                        ((UIInfo) o).seekBarEnabled && this.loadingIndicatorVisibility == ((UIInfo) o)
                            .loadingIndicatorVisibility && this.playButtonVisibility == ((UIInfo) o)
                            .playButtonVisibility && this.playButtonSelected == ((UIInfo) o).playButtonSelected &&
                        this.callToActionMaximisedVisibility == ((UIInfo) o).callToActionMaximisedVisibility &&
                        this.canHideUI == ((UIInfo) o).canHideUI) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
              return true;
            }
        }
        /**
         * Each boolean adds 1 when true and 0 when false before the next multiply by 31. For the
         * last field the code starts i2 at 1 and resets it to 0 only when canHideUI is false,
         * which gives the same 1-or-0 rule.
         */
        public int hashCode() {
          boolean z = this.maximiseButtonSelected;
            int i2 = 1;
            int i3 = (z ? 1 : 0) * 31;
            boolean z2 = this.isMaximiseButtonClickable;
            int i4 = (((i3 + (z2 ? 1 : 0)) * 31) + this.replayButtonVisibility) * 31;
            boolean z3 = this.isPlayButtonClickable;
            int i5 = (i4 + (z3 ? 1 : 0)) * 31;
            boolean z4 = this.canUpdateSeekBar;
            int i6 = (i5 + (z4 ? 1 : 0)) * 31;
            boolean z5 = this.seekBarEnabled;
            int i7 = (((((i6 + (z5 ? 1 : 0)) * 31) + this.loadingIndicatorVisibility) * 31) + this
                .playButtonVisibility) * 31;
            boolean z6 = this.playButtonSelected;
            int i8 = (((i7 + (z6 ? 1 : 0)) * 31) + this.callToActionMaximisedVisibility) * 31;
            boolean z7 = this.canHideUI;
            if (!z7) {
                i2 = z7 ? 1 : 0;
            }
            return i8 + i2;

        }

        public String toString() {
            StringBuilder n = e.c.a.a.a.s("UIInfo(maximiseButtonSelected=");
            n.append(this.maximiseButtonSelected);
            n.append(", isMaximiseButtonClickable=");
            n.append(this.isMaximiseButtonClickable);
            n.append(", replayButtonVisibility=");
            n.append(this.replayButtonVisibility);
            n.append(", isPlayButtonClickable=");
            n.append(this.isPlayButtonClickable);
            n.append(", canUpdateSeekBar=");
            n.append(this.canUpdateSeekBar);
            n.append(", seekBarEnabled=");
            n.append(this.seekBarEnabled);
            n.append(", loadingIndicatorVisibility=");
            n.append(this.loadingIndicatorVisibility);
            n.append(", playButtonVisibility=");
            n.append(this.playButtonVisibility);
            n.append(", playButtonSelected=");
            n.append(this.playButtonSelected);
            n.append(", callToActionMaximisedVisibility=");
            n.append(this.callToActionMaximisedVisibility);
            n.append(", canHideUI=");
            n.append(this.canHideUI);
            n.append(")");
            return n.toString();

        }
    public final boolean maximiseButtonSelected;
    public final boolean isMaximiseButtonClickable;
    public final int replayButtonVisibility;
    public final boolean isPlayButtonClickable;
    public final boolean canUpdateSeekBar;
    public final boolean seekBarEnabled;
    public final int loadingIndicatorVisibility;
    public final int playButtonVisibility;
    public final boolean playButtonSelected;
    public final int callToActionMaximisedVisibility;
    public final boolean canHideUI;
}
  /**
   * Author row data; userId and name must be non-null, while imageUri and badge may be null.
   */
  public static final class UserInfo {
    public UserInfo(String userId, String name, Uri imageUri, int imageDefault, Integer badge, int visibility) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      Intrinsics.checkNotNullParameter(name, "name");
        this.userId=userId;
        this.name=name;
        this.imageUri=imageUri;
        this.imageDefault=imageDefault;
        this.badge=badge;
        this.visibility = visibility;
    }
    public boolean equals(Object obj) {
        if(this!=obj) {
            if(obj instanceof UserInfo)
            { if(Intrinsics.areEqual(this.userId,((UserInfo)obj).userId)&&Intrinsics.areEqual(this.name,((UserInfo)obj).name)&&Intrinsics.areEqual(this.imageUri,((UserInfo)obj).imageUri))
            {if(this.imageDefault==((UserInfo)obj).imageDefault&&Intrinsics.areEqual(this.badge,((UserInfo)obj).badge)&&this.visibility==((UserInfo)obj).visibility) return true; return false;}
            else return false;
            }
            else return false;
        }
    return true;
    }

    /**
     * Folds the six fields with 31 as multiplier; with an empty id and name, a null URI and badge,
     * and zero ints, the result is 0.
     */
    public int hashCode() {
        String str=this.userId;
        return (((((((((str!=null?str.hashCode():0)*31)+(name!=null?name.hashCode():0))*31)+(imageUri!=null?imageUri.hashCode():0))*31)+imageDefault)*31)+(badge!=null?badge.hashCode():0))*31+visibility;
    }

    public String toString() {
        StringBuilder str=e.c.a.a.a.s("UserInfo(userId=");
        str.append(userId);
        str.append(", name=");
        str.append(name);
        str.append(", imageUri=");
        str.append(imageUri);
        str.append(", imageDefault=");
        str.append(imageDefault);
        str.append(", badge=");
        str.append(badge);
        str.append(", visibility=");
        str.append(visibility);
        str.append(")");
        return str.toString();
    }

    public final String userId;
    public final String name;
    public final Uri imageUri;
    public final int imageDefault;
    public final Integer badge;

    public final int visibility;
}
  /**
   * Position and length labels in mm:ss form plus one visibility; both labels must be non-null.
   */
  public static final class TimeInfo {

        public TimeInfo(String current, String duration, int visibility) {
            Intrinsics.checkNotNullParameter(current, "current");
            Intrinsics.checkNotNullParameter(duration, "duration");
            this.current=current;
            this.duration=duration;
            this.visibility = visibility;
        }
        /**
         * Hash of current, then duration, then visibility, each step multiplied by 31.
         */
        public int hashCode() {
            String str=this.current;
            return ((((str!=null?str.hashCode():0)*31)+(duration!=null?duration.hashCode():0))*31)+visibility;
        }

        /**
         * Equal when both labels match and the visibility is the same; any other type gives false.
         */
        public boolean equals(Object o) {
            if(this!=o){
                if(o instanceof TimeInfo) {
                 if(Intrinsics.areEqual(this.current,((TimeInfo)o).current)&&Intrinsics.areEqual(this.duration,((TimeInfo)o).duration)&&visibility==((TimeInfo)o).visibility) return true;
                 return false;
                }
                return false;
            }
            return true;
        }

        public String toString() {
            StringBuilder str=e.c.a.a.a.s("TimeInfo(current=");
            str.append(current);
            str.append(", duration=");
            str.append(duration);
            str.append(", visibility=");
            str.append(visibility);
            str.append(")");
            return str.toString();
        }
        public final String current;
        public final String duration;
        public final int visibility;
}

}
