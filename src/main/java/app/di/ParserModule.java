/*
 * Creates one instance of each response, model and error parser as a final field when the module
 * is built, so every holder of the same ParserModule shares those instances. Each field is a
 * no-argument construction, so declaration order carries no dependency between them. Look fields
 * up by their declared type: for example commentParser holds a JwtTokenParser and sessionParser
 * holds a SerializedObjectParser.
 */
package app.di;

import app.analytics.stickers.StickerAnalyticsMapper;
import app.featureflags.parser.LocalFeatureFlagsModelParser;
import app.featureflags.parser.RemoteFeatureFlagsModelParser;
import app.parsers.AlertsWrapperParser;
import app.parsers.AvatarListParser;
import app.parsers.CarouselWrapperParser;
import app.parsers.CommentResponseParser;
import app.parsers.CommentWrapperParser;
import app.parsers.CommunitiesWrapperParser;
import app.parsers.DiscoveryFeedWrapperParser;
import app.parsers.FeedItemWithUserResponse;
import app.parsers.FeedWrapperResponse;
import app.parsers.QuadaRaListResponse;
import app.parsers.GraduatedParser;
import app.parsers.HashtagsWrapperParser;
import app.parsers.ImageParser;
import app.parsers.JwtTokenParser;
import app.parsers.KeyValueStoreParser;
import app.parsers.MinimalFeedParser;
import app.parsers.ParentalPermissionsParser;
import app.parsers.PlacementWrapperParser;
import app.parsers.RandomUsernameParser;
import app.parsers.SearchVideosParser;
import app.parsers.SecretKeyParser;
import app.parsers.SerializedObjectParser;
import app.parsers.SessionErrorParser;
import app.parsers.StickerPackParser;
import app.parsers.StickerPacksListParser;
import app.parsers.SurveyWrapperParser;
import app.parsers.UnreadAlertsCountWrapperParser;
import app.parsers.UpdateBioResponse;
import app.parsers.UserParser;
import app.parsers.UsernameModerationResponse;
import app.parsers.UsersResultResponse;
import e.a.a.b.b.c.kws.KwsErrorParser;

public class ParserModule {

    /**
     * Fields are public and final, so callers read them directly and cannot replace a parser after
     * the module is built.
     */
    public final UserParser authResponseParser =
            new UserParser();
    public final FeedWrapperResponse errorParser =
            new FeedWrapperResponse();
    /**
     * A field of this name, read through cacheModule.parserModule, feeds the session user cache
     * that DependencyGraph builds under SESSION_USER_KEY.
     */
    public final SerializedObjectParser sessionParser =
            new SerializedObjectParser();
    public final SessionErrorParser notificationParser =
            new SessionErrorParser();
    public final DiscoveryFeedWrapperParser profileParser =
            new DiscoveryFeedWrapperParser();
    public final UsersResultResponse subscriptionParser =
            new UsersResultResponse();
    public final SearchVideosParser deviceParser =
            new SearchVideosParser();
    public final AvatarListParser channelParser =
            new AvatarListParser();
    public final ImageParser settingsParser =
            new ImageParser();
    public final StickerAnalyticsMapper localeParser =
            new StickerAnalyticsMapper();
    public final CommentWrapperParser childParser =
            new CommentWrapperParser();
    public final FeedItemWithUserResponse cardParser =
            new FeedItemWithUserResponse();
    public final CommentResponseParser tokenParser =
            new CommentResponseParser();
    public final UsernameModerationResponse pageParser =
            new UsernameModerationResponse();
    public final SecretKeyParser eventParser =
            new SecretKeyParser();
    public final SurveyWrapperParser mediaParser =
            new SurveyWrapperParser();
    public final LocalFeatureFlagsModelParser videoParser =
            new LocalFeatureFlagsModelParser();
    public final RemoteFeatureFlagsModelParser videoMetaParser =
            new RemoteFeatureFlagsModelParser();
    public final PlacementWrapperParser ageParser =
            new PlacementWrapperParser();
    public final AlertsWrapperParser linkParser =
            new AlertsWrapperParser();
    public final UnreadAlertsCountWrapperParser userParser =
            new UnreadAlertsCountWrapperParser();
    public final HashtagsWrapperParser sceneParser =
            new HashtagsWrapperParser();
    public final CarouselWrapperParser tagParser =
            new CarouselWrapperParser();
    public final RandomUsernameParser quizParser =
            new RandomUsernameParser();
    public final UpdateBioResponse bannerParser =
            new UpdateBioResponse();
    public final StickerPacksListParser scoreParser =
            new StickerPacksListParser();
    public final StickerPackParser progressParser =
            new StickerPackParser();
    public final KeyValueStoreParser gameParser =
            new KeyValueStoreParser();
    public final ParentalPermissionsParser reportParser =
            new ParentalPermissionsParser();
    public final QuadaRaListResponse feedParser =
            new QuadaRaListResponse();
    public final MinimalFeedParser searchParser =
            new MinimalFeedParser();
    public final KwsErrorParser historyParser =
            new KwsErrorParser();
    public final CommunitiesWrapperParser favoriteParser =
            new CommunitiesWrapperParser();
    public final GraduatedParser ratingParser =
            new GraduatedParser();
    /**
     * DependencyGraph.createSessionComponent passes this parser to TokenValidatorImpl alongside
     * the JwtPayloadDecoder and the Clock.
     */
    public final JwtTokenParser commentParser =
            new JwtTokenParser();
}
