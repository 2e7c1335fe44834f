/*
 * Gathers thirty per-feature state values into one immutable object that implements the store's
 * State type; nine of them are maps keyed by String, FeedsStateId, UsernameType or EmailType. The
 * full constructor passes each argument to k.e with its name and then stores it. The bit-mask
 * constructor substitutes a default for each slot whose bit is set and delegates to the full one,
 * and the no-argument constructor sets every bit. equals, hashCode and toString each walk the
 * thirty fields in the same declaration order, so adding, removing or reordering a field means
 * editing all of them and both argument constructors together.
 */
package app.feed.state;

import e.a.a.b.e.store.State;
import java.util.Map;
import kotlin.collections.MapsKt;
import w.z.c.k;

/**
 * All fields are public and final, so a changed value means building a new MainState.
 */
public final class MainState implements State {

  /**
   * In the bit-mask constructor this slot defaults to a CarouselFeedState built with mask 255.
   */
  public final CarouselFeedState carouselFeedState;
  public final DiscoveryFeedState discoveryFeedState;
  /**
   * Map slots such as this one default to an empty map, so code reading a default-built state
   * finds empty maps rather than null.
   */
  public final Map<String, SwitcherState> switcherState;
  public final Map<FeedsStateId, FeedsState> feedsState;
  /**
   * Holds a SwipeDirection; the bit-mask constructor's default for this slot is
   * SwipeDirection.Left(0L).
   */
  public final SwipeDirection tabsState;
  public final AuthPromptState authPromptState;
  /**
   * subscribersState, profileState, squadsState, feedItemSate and commentState are keyed by
   * String.
   */
  public final Map<String, SubscriberState> subscribersState;
  public final SessionState sessionState;
  public final Map<String, ProfileState> profileState;
  public final Map<String, SquadsState> squadsState;
  /**
   * Its default is a SignInState built with mask 63; each single-object slot carries its own mask
   * in the bit-mask constructor.
   */
  public final SignInState signInState;
  public final AvatarState avatarState;
  /**
   * The name feedItemSate is also the label used in toString and in the k.e call, so renaming the
   * field changes that output too.
   */
  public final Map<String, FeedItemState> feedItemSate;
  public final Map<String, CommentState> commentState;
  /**
   * alertsState is the fifteenth slot, so bit 16384 (1<<14) selects its default.
   */
  public final AlertsState alertsState;
  public final UpdatePasswordState updatePasswordState;
  public final SearchState searchState;
  /**
   * The only slot whose default comes from a no-argument constructor rather than a bit mask or an
   * empty map.
   */
  public final FeaturedUsersCacheState featuredUsersCacheState;
  /**
   * Keyed by UsernameType, and the next map by EmailType, rather than by String.
   */
  public final Map<UsernameType, UsernameState> usernameState;
  public final Map<EmailType, EmailState> emailState;
  public final UpdateBioState updateBioState;
  public final ForgotPasswordState forgotPasswordState;
  /**
   * Defaults to PlacementIdState(null, null, 3), which gives an empty map and a null error.
   */
  public final PlacementIdState placementIdState;
  public final TrendingHashtagsState trendingHashtagsState;
  public final StickersState stickersState;
  /**
   * quavoLinState and quadaRaState default to instances built with masks 63 and 7.
   */
  public final QuavoLinState quavoLinState;
  public final QuadaRaState quadaRaState;
  /**
   * Its default comes from NotificationsState(0, false, 3), which yields timestamp 0 and isEnabled
   * true, because bit 2 of that mask selects true.
   */
  public final NotificationsState notificationsState;
  /**
   * The last two slots, bits 1<<28 and 1<<29, default to instances built with mask 15, so all of
   * their fields take their own defaults.
   */
  public final JoinCommunitiesState joinCommunitiesState;
  public final InitialLoadFailedState initialLoadFailedState;

  /**
   * Every argument is required, and both other constructors end up delegating here.
   */
  public MainState(CarouselFeedState carouselFeedState, DiscoveryFeedState discoveryFeedState,
      Map<String, SwitcherState> switcherState, Map<FeedsStateId, FeedsState> feedsState,
      SwipeDirection tabsState, AuthPromptState authPromptState,
      Map<String, SubscriberState> subscribersState, SessionState sessionState,
      Map<String, ProfileState> profileState, Map<String, SquadsState> squadsState,
      SignInState signInState, AvatarState avatarState, Map<String, FeedItemState> feedItemSate,
      Map<String, CommentState> commentState, AlertsState alertsState,
      UpdatePasswordState updatePasswordState, SearchState searchState,
      FeaturedUsersCacheState featuredUsersCacheState,
      Map<UsernameType, UsernameState> usernameState, Map<EmailType, EmailState> emailState,
      UpdateBioState updateBioState, ForgotPasswordState forgotPasswordState,
      PlacementIdState placementIdState, TrendingHashtagsState trendingHashtagsState,
      StickersState stickersState, QuavoLinState quavoLinState,
      QuadaRaState quadaRaState, NotificationsState notificationsState,
      JoinCommunitiesState joinCommunitiesState,
      InitialLoadFailedState initialLoadFailedState) {
    // All thirty arguments go through k.e with their own names before any field is stored.
    k.e(carouselFeedState, "carouselFeedState");
    k.e(discoveryFeedState, "discoveryFeedState");
    k.e(switcherState, "switcherState");
    k.e(feedsState, "feedsState");
    k.e(tabsState, "tabsState");
    k.e(authPromptState, "authPromptState");
    k.e(subscribersState, "subscribersState");
    k.e(sessionState, "sessionState");
    k.e(profileState, "profileState");
    k.e(squadsState, "squadsState");
    k.e(signInState, "signInState");
    k.e(avatarState, "avatarState");
    k.e(feedItemSate, "feedItemSate");
    k.e(commentState, "commentState");
    k.e(alertsState, "alertsState");
    k.e(updatePasswordState, "updatePasswordState");
    k.e(searchState, "searchState");
    k.e(featuredUsersCacheState, "featuredUsersCacheState");
    k.e(usernameState, "usernameState");
    k.e(emailState, "emailState");
    k.e(updateBioState, "updateBioState");
    k.e(forgotPasswordState, "forgotPasswordState");
    k.e(placementIdState, "placementIdState");
    k.e(trendingHashtagsState, "trendingHashtagsState");
    k.e(stickersState, "stickersState");
    k.e(quavoLinState, "quavoLinState");
    k.e(quadaRaState, "quadaRaState");
    k.e(notificationsState, "notificationsState");
    k.e(joinCommunitiesState, "joinCommunitiesState");
    k.e(initialLoadFailedState, "initialLoadFailedState");
    // Each value is stored as passed, by plain reference assignment and without copying.
    this.carouselFeedState = carouselFeedState;
    this.discoveryFeedState = discoveryFeedState;
    this.switcherState = switcherState;
    this.feedsState = feedsState;
    this.tabsState = tabsState;
    this.authPromptState = authPromptState;
    this.subscribersState = subscribersState;
    this.sessionState = sessionState;
    this.profileState = profileState;
    this.squadsState = squadsState;
    this.signInState = signInState;
    this.avatarState = avatarState;
    this.feedItemSate = feedItemSate;
    this.commentState = commentState;
    this.alertsState = alertsState;
    this.updatePasswordState = updatePasswordState;
    this.searchState = searchState;
    this.featuredUsersCacheState = featuredUsersCacheState;
    this.usernameState = usernameState;
    this.emailState = emailState;
    this.updateBioState = updateBioState;
    this.forgotPasswordState = forgotPasswordState;
    this.placementIdState = placementIdState;
    this.trendingHashtagsState = trendingHashtagsState;
    this.stickersState = stickersState;
    this.quavoLinState = quavoLinState;
    this.quadaRaState = quadaRaState;
    this.notificationsState = notificationsState;
    this.joinCommunitiesState = joinCommunitiesState;
    this.initialLoadFailedState = initialLoadFailedState;
  }

  // Set bits in i select the default value; other slots take the passed value.
  public MainState(CarouselFeedState carouselFeedState, DiscoveryFeedState discoveryFeedState,
      Map<String, SwitcherState> switcherState, Map<FeedsStateId, FeedsState> feedsState,
      SwipeDirection tabsState, AuthPromptState authPromptState,
      Map<String, SubscriberState> subscribersState,
      SessionState sessionState, Map<String, ProfileState> profileState,
      Map<String, SquadsState> squadsState,
      SignInState signInState, AvatarState avatarState, Map<String, FeedItemState> feedItemSate,
      Map<String, CommentState> commentState, AlertsState alertState,
      UpdatePasswordState updatePasswordState, SearchState searchState,
      FeaturedUsersCacheState featuredUsersCacheState,
      Map<UsernameType, UsernameState> usernameState,
      Map<EmailType, EmailState> emailState, UpdateBioState updateBioState,
      ForgotPasswordState forgotPasswordState, PlacementIdState placementIdState,
      TrendingHashtagsState trendingHashtagsState, StickersState stickersState,
      QuavoLinState quavoLinState, QuadaRaState quadaRaState,
      NotificationsState notificationsState, JoinCommunitiesState joinCommunitiesState,
      InitialLoadFailedState initialLoadFailedState, int i) {
    // Bit n of i (value 1<<n) selects the default for the n-th slot in declaration order, counting
    // from 1 for carouselFeedState up to 1<<29 for initialLoadFailedState. A clear bit keeps the
    // passed value, which then has to pass the non-null checks.
    this((i & 1) != 0 ? new CarouselFeedState(null, null, null, null, null, false, null, 0,
        255) : carouselFeedState,
        (i & 2) != 0 ? new DiscoveryFeedState(false, null, 0, 7) : discoveryFeedState,
        (i & 4) != 0 ? (Map) MapsKt.emptyMap() : switcherState, (i & 8) != 0 ? (Map) MapsKt.emptyMap() : feedsState,
        (i & 16) != 0 ? new SwipeDirection.Left(0L) : tabsState,
        (i & 32) != 0 ? new AuthPromptState(0L) : authPromptState,
        (i & 64) != 0 ? (Map) MapsKt.emptyMap() : subscribersState,
        (i & 128) != 0 ? new SessionState(null, null, false, 7) : sessionState,
        (i & 256) != 0 ? (Map) MapsKt.emptyMap() : profileState, (i & 512) != 0 ? (Map) MapsKt.emptyMap() : squadsState,
        (i & 1024) != 0 ? new SignInState(0L, null, null, false, null, false,
            63) : signInState, (i & 2048) != 0 ? new AvatarState(false, 0L, null, null, null,
            31) : avatarState, (i & 4096) != 0 ? (Map) MapsKt.emptyMap() : feedItemSate,
        (i & 8192) != 0 ? (Map) MapsKt.emptyMap() : commentState,
        (i & 16384) != 0 ? new AlertsState(null, null, null, null, false, null, null, false,
            255) : alertState,
        (i & 32768) != 0 ? new UpdatePasswordState(0L, null, null, null, false, false,
            63) : updatePasswordState,
        (i & 65536) != 0 ? new SearchState(null, null, null, null, null, null, false, null,
            255) : searchState,
        (i & 131072) != 0 ? new FeaturedUsersCacheState()
            : featuredUsersCacheState,
        (i & 262144) != 0 ? (Map) MapsKt.emptyMap() : usernameState,
        (i & 524288) != 0 ? (Map) MapsKt.emptyMap() : emailState,
        (i & 1048576) != 0 ? new UpdateBioState(0L, null, null, false, 15) : updateBioState,
        (i & 2097152) != 0 ? new ForgotPasswordState(0L, null, null, null, false,
            31) : forgotPasswordState,
        (i & 4194304) != 0 ? new PlacementIdState(null, null, 3) : placementIdState,
        (i & 8388608) != 0 ? new TrendingHashtagsState(0L, null, false, null,
            15) : trendingHashtagsState,
        (i & 16777216) != 0 ? new StickersState(null, null, false, false, null,
            31) : stickersState,
        (i & 33554432) != 0 ? new QuavoLinState(0, null, false, false, null, 0L,
            63) : quavoLinState,
        (i & 67108864) != 0 ? new QuadaRaState(null, null, false, 7)
            : quadaRaState,
        (i & 134217728) != 0 ? new NotificationsState(0, false, 3) : notificationsState,
        (i & 268435456) != 0 ? new JoinCommunitiesState(false, false, null,
            null, 15) : joinCommunitiesState,
        (i & 536870912) != 0 ? new InitialLoadFailedState(0, 0, null,
            false, 15) : initialLoadFailedState);
  }

  /**
   * -1 has every bit set, so all thirty slots, bits 1<<0 through 1<<29, take their defaults and
   * none of the thirty null arguments is stored; the higher bits are never tested.
   */
  public MainState() {
    this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        -1);
  }


  /**
   * Returns true at once for the same reference; otherwise other must be a MainState and all
   * thirty fields must match pairwise through k.a.
   */
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof MainState) {
        MainState mainState = (MainState) other;
        // The && chain tests fields in declaration order and stops at the first one that differs;
        // a new field has to be added here and in hashCode together.
        if (k.a(this.carouselFeedState, mainState.carouselFeedState)
            && k.a(this.discoveryFeedState, mainState.discoveryFeedState)
            && k.a(this.switcherState, mainState.switcherState)
            && k.a(this.feedsState, mainState.feedsState)
            && k.a(this.tabsState, mainState.tabsState)
            && k.a(this.authPromptState, mainState.authPromptState)
            && k.a(this.subscribersState, mainState.subscribersState)
            && k.a(this.sessionState, mainState.sessionState)
            && k.a(this.profileState, mainState.profileState)
            && k.a(this.squadsState, mainState.squadsState)
            && k.a(this.signInState, mainState.signInState)
            && k.a(this.avatarState, mainState.avatarState)
            && k.a(this.feedItemSate, mainState.feedItemSate)
            && k.a(this.commentState, mainState.commentState)
            && k.a(this.alertsState, mainState.alertsState)
            && k.a(this.updatePasswordState, mainState.updatePasswordState)
            && k.a(this.searchState, mainState.searchState)
            && k.a(this.featuredUsersCacheState, mainState.featuredUsersCacheState)
            && k.a(this.usernameState, mainState.usernameState)
            && k.a(this.emailState, mainState.emailState)
            && k.a(this.updateBioState, mainState.updateBioState)
            && k.a(this.forgotPasswordState, mainState.forgotPasswordState)
            && k.a(this.placementIdState, mainState.placementIdState)
            && k.a(this.trendingHashtagsState, mainState.trendingHashtagsState)
            && k.a(this.stickersState, mainState.stickersState)
            && k.a(this.quavoLinState, mainState.quavoLinState)
            && k.a(this.quadaRaState, mainState.quadaRaState)
            && k.a(this.notificationsState, mainState.notificationsState)
            && k.a(this.joinCommunitiesState, mainState.joinCommunitiesState)
            && k.a(this.initialLoadFailedState, mainState.initialLoadFailedState)) {
          return true;
        }
      }
      // Reached for null, for any other class and for a MainState with at least one differing
      // field.
      return false;
    }
    // Same reference, so it is equal without comparing any field.
    return true;
  }


  /**
   * Builds the hash as a base-31 polynomial over the thirty fields in declaration order, the same
   * scheme the other state classes use.
   */
  public int hashCode() {
    CarouselFeedState carouselFeedState = this.carouselFeedState;
    // j holds each field's hash in turn and i holds the running total; a null field contributes 0.
    int j = 0;
    int i = 0;
    if (carouselFeedState != null) {
      i = carouselFeedState.hashCode();
    }
    // From here each step is i = (i + j) * 31, so the first field ends up multiplied by 31
    // twenty-nine times; int overflow simply wraps.
    i *= 31;
    DiscoveryFeedState discoveryFeedState = this.discoveryFeedState;
    if (discoveryFeedState != null) {
      j = discoveryFeedState.hashCode();
    } else {
      j = 0;
    }
    // For example, with carouselFeedState hashing to 2 and discoveryFeedState to 5, i becomes 2*31
    // = 62 and then (62 + 5) * 31 = 2077.
    i = (i + j) * 31;
    Map<String, SwitcherState> map = this.switcherState;
    if (map != null) {
      j = map.hashCode();
    } else {
      j = 0;
    }
    i = (i + j) * 31;
    // Map fields hash through Map.hashCode, which depends only on the entries, so two maps with
    // the same entries contribute the same value.
    Map<FeedsStateId, FeedsState> map2 = this.feedsState;
    if (map2 != null) {
      j = map2.hashCode();
    } else {
      j = 0;
    }
    i = (i + j) * 31;
    // tabsState takes the fifth position here, matching its place in equals and in the
    // constructors.
    SwipeDirection tabState = this.tabsState;
    if (tabState != null) {
      j = tabState.hashCode();
    } else {
      j = 0;
    }
    i = (i + j) * 31;
    AuthPromptState authPromptState = this.authPromptState;
    if (authPromptState != null) {
      j = authPromptState.hashCode();
    } else {
      j = 0;
    }
    i = (i + j) * 31;
    Map<String, SubscriberState> map3 = this.subscribersState;
    if (map3 != null) {
      j = map3.hashCode();
    } else {
      j = 0;
    }
    i = (i + j) * 31;
    SessionState sessionState = this.sessionState;
    if (sessionState != null) {
      j = sessionState.hashCode();
    } else {
      j = 0;
    }
    i = (i + j) * 31;
    Map<String, ProfileState> map4 = this.profileState;
    if (map4 != null) {
      j = map4.hashCode();
    } else {
      j = 0;
    }
    i = (i + j) * 31;
    Map<String, SquadsState> map5 = this.squadsState;
    if (map5 != null) {
      j = map5.hashCode();
    } else {
      j = 0;
    }
    i = (i + j) * 31;
    SignInState signInState = this.signInState;
    if (signInState != null) {
      j = signInState.hashCode();
    } else {
      j = 0;
    }
    i = (i + j) * 31;
    AvatarState avatarState = this.avatarState;
    if (avatarState != null) {
      j = avatarState.hashCode();
    } else {
      j = 0;
    }
    i = (i + j) * 31;
    Map<String, FeedItemState> map6 = this.feedItemSate;
    if (map6 != null) {
      j = map6.hashCode();
    } else {
      j = 0;
    }
    i = (i + j) * 31;
    Map<String, CommentState> map7 = this.commentState;
    if (map7 != null) {
      j = map7.hashCode();
    } else {
      j = 0;
    }
    i = (i + j) * 31;
    AlertsState alertState = this.alertsState;
    if (alertState != null) {
      j = alertState.hashCode();
    } else {
      j = 0;
    }
    i = (i + j) * 31;
    UpdatePasswordState updatePasswordState = this.updatePasswordState;
    if (updatePasswordState != null) {
      j = updatePasswordState.hashCode();
    } else {
      j = 0;
    }
    i = (i + j) * 31;
    SearchState searchState = this.searchState;
    if (searchState != null) {
      j = searchState.hashCode();
    } else {
      j = 0;
    }
    i = (i + j) * 31;
    FeaturedUsersCacheState featuredUsersCacheState = this.featuredUsersCacheState;
    if (featuredUsersCacheState != null) {
      j = featuredUsersCacheState.hashCode();
    } else {
      j = 0;
    }
    i = (i + j) * 31;
    Map<UsernameType, UsernameState> map8 = this.usernameState;
    if (map8 != null) {
      j = map8.hashCode();
    } else {
      j = 0;
    }
    i = (i + j) * 31;
    Map<EmailType, EmailState> map9 = this.emailState;
    if (map9 != null) {
      j = map9.hashCode();
    } else {
      j = 0;
    }
    i = (i + j) * 31;
    UpdateBioState updateBioState = this.updateBioState;
    if (updateBioState != null) {
      j = updateBioState.hashCode();
    } else {
      j = 0;
    }
    i = (i + j) * 31;
    ForgotPasswordState forgotPasswordState = this.forgotPasswordState;
    if (forgotPasswordState != null) {
      j = forgotPasswordState.hashCode();
    } else {
      j = 0;
    }
    i = (i + j) * 31;
    PlacementIdState placementIdState = this.placementIdState;
    if (placementIdState != null) {
      j = placementIdState.hashCode();
    } else {
      j = 0;
    }
    i = (i + j) * 31;
    TrendingHashtagsState trendingHashtagsState = this.trendingHashtagsState;
    if (trendingHashtagsState != null) {
      j = trendingHashtagsState.hashCode();
    } else {
      j = 0;
    }
    i = (i + j) * 31;
    StickersState stickersState = this.stickersState;
    if (stickersState != null) {
      j = stickersState.hashCode();
    } else {
      j = 0;
    }
    i = (i + j) * 31;
    QuavoLinState quavoLinState = this.quavoLinState;
    if (quavoLinState != null) {
      j = quavoLinState.hashCode();
    } else {
      j = 0;
    }
    i = (i + j) * 31;
    QuadaRaState quadaRaState = this.quadaRaState;
    if (quadaRaState != null) {
      j = quadaRaState.hashCode();
    } else {
      j = 0;
    }
    i = (i + j) * 31;
    NotificationsState notificationsState = this.notificationsState;
    if (notificationsState != null) {
      j = notificationsState.hashCode();
    } else {
      j = 0;
    }
    i = (i + j) * 31;
    // joinCommunitiesState and initialLoadFailedState hash through their own hashCode methods,
    // which fold their fields with the same multiplier 31.
    JoinCommunitiesState joinCommunitiesState = this.joinCommunitiesState;
    if (joinCommunitiesState != null) {
      j = joinCommunitiesState.hashCode();
    } else {
      j = 0;
    }
    i = (i + j) * 31;
    // The last field's hash is added in the return without a further multiply, so a state whose
    // other fields are all null hashes to exactly initialLoadFailedState.hashCode().
    InitialLoadFailedState initialLoadFailedState = this.initialLoadFailedState;
    if (initialLoadFailedState != null) {
      j = initialLoadFailedState.hashCode();
    } else {
      j = 0;
    }
    return i + j;
  }


  /**
   * Prints the class name and every field as name=value in declaration order, in the same shape as
   * the other state classes' toString.
   */
  public String toString() {
    // The builder starts with the class name and the first label; each later pair of appends adds
    // ", name=" and then the value, which is printed through its own toString.
    StringBuilder sb = new StringBuilder("MainState(carouselFeedState=");
    sb.append(this.carouselFeedState);
    sb.append(", discoveryFeedState=");
    sb.append(this.discoveryFeedState);
    sb.append(", switcherState=");
    sb.append(this.switcherState);
    sb.append(", feedsState=");
    sb.append(this.feedsState);
    sb.append(", tabsState=");
    sb.append(this.tabsState);
    sb.append(", authPromptState=");
    sb.append(this.authPromptState);
    sb.append(", subscribersState=");
    sb.append(this.subscribersState);
    sb.append(", sessionState=");
    sb.append(this.sessionState);
    sb.append(", profileState=");
    sb.append(this.profileState);
    sb.append(", squadsState=");
    sb.append(this.squadsState);
    sb.append(", signInState=");
    sb.append(this.signInState);
    sb.append(", avatarState=");
    sb.append(this.avatarState);
    sb.append(", feedItemSate=");
    sb.append(this.feedItemSate);
    sb.append(", commentState=");
    sb.append(this.commentState);
    sb.append(", alertsState=");
    sb.append(this.alertsState);
    sb.append(", updatePasswordState=");
    sb.append(this.updatePasswordState);
    sb.append(", searchState=");
    sb.append(this.searchState);
    sb.append(", featuredUsersCacheState=");
    sb.append(this.featuredUsersCacheState);
    sb.append(", usernameState=");
    sb.append(this.usernameState);
    sb.append(", emailState=");
    sb.append(this.emailState);
    sb.append(", updateBioState=");
    sb.append(this.updateBioState);
    sb.append(", forgotPasswordState=");
    sb.append(this.forgotPasswordState);
    sb.append(", placementIdState=");
    sb.append(this.placementIdState);
    sb.append(", trendingHashtagsState=");
    sb.append(this.trendingHashtagsState);
    sb.append(", stickersState=");
    sb.append(this.stickersState);
    sb.append(", quavoLinState=");
    sb.append(this.quavoLinState);
    sb.append(", quadaRaState=");
    sb.append(this.quadaRaState);
    sb.append(", notificationsState=");
    sb.append(this.notificationsState);
    sb.append(", joinCommunitiesState=");
    sb.append(this.joinCommunitiesState);
    sb.append(", initialLoadFailedState=");
    // The last value and the closing parenthesis are appended in one chain.
    return sb.append(this.initialLoadFailedState).append(")").toString();
  }
}
