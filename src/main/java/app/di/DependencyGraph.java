package app.di;

import app.api.config.ConfigApi;
import app.api.config.RemoteConfigApi;
import app.api.content.ContentActionsApi;
import app.api.content.ContentApi;
import app.api.content.ContentDetailsApi;
import app.api.content.ContentFeedApi;
import app.api.friends.FriendActionsApi;
import app.api.friends.FriendRequestsApi;
import app.friends.FriendsApi;
import app.api.media.MediaApi;
import app.api.moderation.ModerationApi;
import app.api.notifications.settings.NotificationSettingsApi;
import app.api.notifications.settings.NotificationSettingsUpdateApi;
import app.api.profiles.ProfileApi;
import app.api.profiles.ProfileUpdateApi;
import app.api.reports.ReportActionsApi;
import app.api.reports.ReportsApi;
import app.api.search.SearchApi;
import app.api.search.SearchSuggestionsApi;
import app.auth.session.error.LoginApi;
import app.api.session.SessionApi;
import app.api.users.UserAccountApi;
import app.api.users.UserActionsApi;
import app.api.users.UserCountsApi;
import app.api.users.UserDetailsApi;
import app.api.users.UserListsApi;
import app.api.users.UserLookupApi;
import app.api.users.UserMediaApi;
import app.api.users.UserNamesApi;
import app.api.users.UserPermissionsApi;
import app.api.users.UserPreferencesApi;
import app.api.users.UserStateApi;
import app.api.users.UsersApi;
import app.auth.token.SessionTokenReader;
import app.data.cache.ToggleCache;
import app.data.cache.account.AccountCache;
import app.data.cache.config.ConfigCache;
import app.data.cache.config.ConfigFlagsCache;
import app.data.cache.count.CountStore;
import app.data.cache.history.HistoryCache;
import app.data.cache.history.HistoryItemsCache;
import app.data.cache.items.ItemCache;
import app.data.cache.items.ItemIndexCache;
import app.data.cache.items.ItemListCache;
import app.data.cache.items.ItemMapCache;
import app.data.cache.items.ItemPageCache;
import app.data.cache.items.ItemSetCache;
import app.data.cache.items.ItemStateCache;
import app.data.cache.records.FlagCache;
import app.data.cache.records.NumberCache;
import app.data.cache.records.RecordCache;
import app.data.cache.records.RecordListCache;
import app.data.cache.records.RecordStateCache;
import app.data.cache.records.TimestampCache;
import app.data.cache.records.ValueCache;
import app.data.cache.session.SessionUserCache;
import app.data.cache.settings.SettingsCache;
import app.data.storage.LocalStorage;
import app.device.util.Clock;
import app.data.util.DeviceInfo;
import app.data.util.token.TokenDecoder;
import app.repository.account.AccountRepository;
import app.repository.account.AccountRepositoryImpl;
import app.repository.config.ConfigRepository;
import app.repository.config.ConfigRepositoryImpl;
import app.alerts.repository.ContentRepository;
import app.repository.content.ContentRepositoryImpl;
import app.repository.friends.FriendsRepository;
import app.repository.friends.FriendsRepositoryImpl;
import app.repository.history.HistoryRepository;
import app.repository.history.HistoryRepositoryImpl;
import app.repository.local.LocalRepository;
import app.repository.local.LocalRepositoryImpl;
import app.repository.notifications.settings.NotificationSettingsRepository;
import app.repository.notifications.settings.NotificationSettingsRepositoryImpl;
import app.repository.notifications.settings.NotificationToggleRepository;
import app.repository.notifications.settings.NotificationToggleRepositoryImpl;
import app.repository.reports.ReportsRepository;
import app.repository.reports.ReportsRepositoryImpl;
import app.repository.search.CommonSearchRepository;
import app.repository.search.SearchRepositoryImpl;
import app.repository.session.CommonSessionRepository;
import app.repository.users.UsersRepository;
import app.repository.users.UsersRepositoryImpl;
import app.squad.CommonValidationRepository;

/**
 * Every cache-backed source below first checks cacheModule.storageModule and
 * fails with a NullPointerException when it is missing.
 */
public class DependencyGraph {
    public final ServiceLocator apiModule;
    public final CacheModule cacheModule;
    public final ReduxModule reduxModule;
    public final ValidationModule validationModule;
    public final UtilsModule utilsModule;
    public final ParserModule parserModule;

    /**
     * Builds a new ConfigRepositoryImpl on every call, so callers that need one shared instance
     * must keep it themselves.
     */
    public final ConfigRepository provideConfigRepository() {
        ConfigApi configApi = (ConfigApi) apiModule.configApi.getValue();
        RemoteConfigApi remoteConfigApi = (RemoteConfigApi) apiModule.remoteConfigApi.getValue();
        UsersApi usersApi = (UsersApi) apiModule.usersApi.getValue();
        ModerationApi moderationApi = (ModerationApi) apiModule.moderationApi.getValue();
        NotificationSettingsApi notificationSettingsApi =
                (NotificationSettingsApi) apiModule.notificationSettingsApi.getValue();
        // The cache classes read the static StorageModule.localStorage, but construction is only
        // allowed while cacheModule has a storage module.
        if (cacheModule.storageModule == null) {
            throw null;
        }
        // Each cache gets its own state provider, though all of them read the same Redux store.
        ConfigCache configCache =
                new ConfigCache(StorageModule.localStorage, cacheModule.reduxModule.createStateProvider());
        if (cacheModule.storageModule == null) {
            throw null;
        }
        ConfigFlagsCache configFlagsCache =
                new ConfigFlagsCache(StorageModule.localStorage, cacheModule.reduxModule.createStateProvider());
        SettingsCache settingsCache = cacheModule.provideSettingsCache();
        DeviceInfo deviceInfo = utilsModule.provideDeviceInfo();
        // The three fixed identifiers are passed by position, so their order must match the
        // ConfigRepositoryImpl constructor.
        return new ConfigRepositoryImpl("00000000-0000-0000-0000-000000000001",
                "00000000-0000-0000-0000-000000000002", "00000000-0000-0000-0000-000000000003",
                configApi, remoteConfigApi, usersApi, moderationApi, notificationSettingsApi,
                configCache, configFlagsCache, settingsCache, deviceInfo);
    }

    /**
     * Needs no storage check because it uses only API services.
     */
    public final ContentRepository provideContentRepository() {
        return new ContentRepositoryImpl((ContentApi) apiModule.contentApi.getValue(),
                (ContentFeedApi) apiModule.contentFeedApi.getValue(),
                (ContentDetailsApi) apiModule.contentDetailsApi.getValue(),
                (ContentActionsApi) apiModule.contentActionsApi.getValue());
    }

    /**
     * Both history caches need the storage module, so the check is repeated before each one.
     */
    public final HistoryRepository provideHistoryRepository() {
        if (cacheModule.storageModule == null) {
            throw null;
        }
        HistoryCache historyCache =
                new HistoryCache(StorageModule.localStorage, cacheModule.reduxModule.createStateProvider());
        if (cacheModule.storageModule == null) {
            throw null;
        }
        HistoryItemsCache historyItemsCache =
                new HistoryItemsCache(StorageModule.localStorage, cacheModule.reduxModule.createStateProvider());
        return new HistoryRepositoryImpl(historyCache, historyItemsCache);
    }

    public final ReportsRepository provideReportsRepository() {
        return new ReportsRepositoryImpl((ReportsApi) apiModule.reportsApi.getValue(),
                (ReportActionsApi) apiModule.reportActionsApi.getValue(),
                (ModerationApi) apiModule.moderationApi.getValue());
    }

    public final FriendsRepository provideFriendsRepository() {
        return new FriendsRepositoryImpl((FriendsApi) apiModule.friendsApi.getValue(),
                (FriendRequestsApi) apiModule.friendRequestsApi.getValue(),
                (FriendActionsApi) apiModule.friendActionsApi.getValue());
    }

    /**
     * Three toggle caches share the same storage and differ only in their supplier and key.
     */
    public final NotificationToggleRepository provideNotificationToggleRepository() {
        if (cacheModule.storageModule == null) {
            throw null;
        }
        LocalStorage userToggleStorage = StorageModule.localStorage;
        UserToggleSupplier userToggleSupplier = new UserToggleSupplier(cacheModule);
        if (cacheModule.storageModule == null) {
            throw null;
        }
        // The key string selects the stored entry, so renaming it loses toggles saved earlier
        // under the old name.
        ToggleCache userToggleCache =
                new ToggleCache(userToggleStorage, userToggleSupplier, "USER_NOTIFICATION_TOGGLE_KEY");
        if (cacheModule.storageModule == null) {
            throw null;
        }
        LocalStorage systemToggleStorage = StorageModule.localStorage;
        SystemToggleSupplier systemToggleSupplier = new SystemToggleSupplier(cacheModule);
        if (cacheModule.storageModule == null) {
            throw null;
        }
        ToggleCache systemToggleCache =
                new ToggleCache(systemToggleStorage, systemToggleSupplier, "SYSTEM_NOTIFICATION_TOGGLE_KEY");
        if (cacheModule.storageModule == null) {
            throw null;
        }
        LocalStorage parentToggleStorage = StorageModule.localStorage;
        ParentToggleSupplier parentToggleSupplier = new ParentToggleSupplier(cacheModule);
        if (cacheModule.storageModule == null) {
            throw null;
        }
        ToggleCache parentToggleCache =
                new ToggleCache(parentToggleStorage, parentToggleSupplier, "PARENT_NOTIFICATION_TOGGLE_KEY");
        return new NotificationToggleRepositoryImpl(userToggleCache, systemToggleCache, parentToggleCache);
    }

    /**
     * Builds fourteen caches, checking the storage module before each one, so a missing module
     * throws before any repository exists.
     */
    public final LocalRepository provideLocalRepository() {
        if (cacheModule.storageModule == null) {
            throw null;
        }
        ItemCache itemCache =
                new ItemCache(StorageModule.localStorage, cacheModule.reduxModule.createStateProvider());
        if (cacheModule.storageModule == null) {
            throw null;
        }
        ItemListCache itemListCache =
                new ItemListCache(StorageModule.localStorage, cacheModule.reduxModule.createStateProvider());
        if (cacheModule.storageModule == null) {
            throw null;
        }
        RecordCache recordCache =
                new RecordCache(StorageModule.localStorage, cacheModule.reduxModule.createStateProvider());
        if (cacheModule.storageModule == null) {
            throw null;
        }
        ItemPageCache itemPageCache =
                new ItemPageCache(StorageModule.localStorage, cacheModule.reduxModule.createStateProvider());
        if (cacheModule.storageModule == null) {
            throw null;
        }
        ItemStateCache itemStateCache =
                new ItemStateCache(StorageModule.localStorage, cacheModule.reduxModule.createStateProvider());
        if (cacheModule.storageModule == null) {
            throw null;
        }
        RecordListCache recordListCache =
                new RecordListCache(StorageModule.localStorage, cacheModule.reduxModule.createStateProvider());
        if (cacheModule.storageModule == null) {
            throw null;
        }
        ItemSetCache itemSetCache =
                new ItemSetCache(StorageModule.localStorage, cacheModule.reduxModule.createStateProvider());
        if (cacheModule.storageModule == null) {
            throw null;
        }
        ItemMapCache itemMapCache =
                new ItemMapCache(StorageModule.localStorage, cacheModule.reduxModule.createStateProvider());
        if (cacheModule.storageModule == null) {
            throw null;
        }
        RecordStateCache recordStateCache =
                new RecordStateCache(StorageModule.localStorage, cacheModule.reduxModule.createStateProvider());
        if (cacheModule.storageModule == null) {
            throw null;
        }
        ItemIndexCache itemIndexCache =
                new ItemIndexCache(StorageModule.localStorage, cacheModule.reduxModule.createStateProvider());
        if (cacheModule.storageModule == null) {
            throw null;
        }
        // From here on the caches take only storage and no state provider.
        FlagCache flagCache = new FlagCache(StorageModule.localStorage);
        if (cacheModule.storageModule == null) {
            throw null;
        }
        NumberCache numberCache = new NumberCache(StorageModule.localStorage);
        if (cacheModule.storageModule == null) {
            throw null;
        }
        TimestampCache timestampCache = new TimestampCache(StorageModule.localStorage);
        if (cacheModule.storageModule == null) {
            throw null;
        }
        ValueCache valueCache = new ValueCache(StorageModule.localStorage);
        // The argument order is not the order the caches are built in, so it has to follow the
        // constructor parameters.
        return new LocalRepositoryImpl(itemCache, itemStateCache, itemPageCache, itemMapCache, itemListCache,
                recordListCache, recordCache, itemSetCache, recordStateCache, itemIndexCache, flagCache,
                numberCache, timestampCache, valueCache);
    }

    public final CommonSessionRepository provideSessionRepository() {
        SessionApi sessionApi = (SessionApi) apiModule.sessionApi.getValue();
        LoginApi loginApi = (LoginApi) apiModule.loginApi.getValue();
        if (cacheModule.storageModule == null) {
            throw null;
        }
        // Stores the session user through the session parser and the shared serializer under a
        // fixed key, so changing either breaks reading users saved earlier.
        SessionUserCache sessionUserCache = new SessionUserCache(StorageModule.localStorage,
                cacheModule.parserModule.sessionParser, cacheModule.preferenceHolder.preferenceStore,
                "SESSION_USER_KEY");
        if (cacheModule.storageModule == null) {
            throw null;
        }
        // Keeps the session count under its own key in the same local storage.
        CountStore sessionCountStore = new CountStore(StorageModule.localStorage, "SESSION_COUNT_KEY");
        TokenDecoder tokenDecoder = (TokenDecoder) utilsModule.tokenDecoder.getValue();
        // Decodes tokens using device info and the parser held in the commentParser field.
        SessionTokenReader tokenReader =
                new SessionTokenReader(tokenDecoder, utilsModule.provideDeviceInfo(), parserModule.commentParser);
        return new CommonSessionRepository(sessionApi, loginApi, sessionUserCache, sessionCountStore, tokenReader);
    }

    public final CommonSearchRepository provideSearchRepository() {
        return new SearchRepositoryImpl((SearchApi) apiModule.searchApi.getValue(),
                (SearchSuggestionsApi) apiModule.searchSuggestionsApi.getValue());
    }

    /**
     * Built from API services only, so it does not depend on the storage module.
     */
    public final UsersRepository provideUsersRepository() {
        return new UsersRepositoryImpl((UserDetailsApi) apiModule.userDetailsApi.getValue(),
                (ProfileApi) apiModule.profileApi.getValue(),
                (UserListsApi) apiModule.userListsApi.getValue(),
                (UserActionsApi) apiModule.userActionsApi.getValue(),
                (UserStateApi) apiModule.userStateApi.getValue(),
                (MediaApi) apiModule.mediaApi.getValue());
    }

    public final NotificationSettingsRepository provideNotificationSettingsRepository() {
        return new NotificationSettingsRepositoryImpl(
                (NotificationSettingsUpdateApi) apiModule.notificationSettingsUpdateApi.getValue(),
                (NotificationSettingsApi) apiModule.notificationSettingsApi.getValue());
    }

    public final AccountRepository provideAccountRepository() {
        UserAccountApi userAccountApi = (UserAccountApi) apiModule.userAccountApi.getValue();
        UserMediaApi userMediaApi = (UserMediaApi) apiModule.userMediaApi.getValue();
        ProfileUpdateApi profileUpdateApi = (ProfileUpdateApi) apiModule.profileUpdateApi.getValue();
        UserPreferencesApi userPreferencesApi = (UserPreferencesApi) apiModule.userPreferencesApi.getValue();
        UserLookupApi userLookupApi = (UserLookupApi) apiModule.userLookupApi.getValue();
        UserNamesApi userNamesApi = (UserNamesApi) apiModule.userNamesApi.getValue();
        UserPermissionsApi userPermissionsApi = (UserPermissionsApi) apiModule.userPermissionsApi.getValue();
        UserCountsApi userCountsApi = (UserCountsApi) apiModule.userCountsApi.getValue();
        // The settings cache and the clock are obtained before the storage check, so they are
        // created even when the check then throws.
        SettingsCache settingsCache = cacheModule.provideSettingsCache();
        Clock clock = (Clock) utilsModule.clock.getValue();
        if (cacheModule.storageModule == null) {
            throw null;
        }
        AccountCache accountCache =
                new AccountCache(StorageModule.localStorage, cacheModule.reduxModule.createStateProvider());
        // The leading false is a fixed constructor flag, and the remaining arguments must follow
        // its parameter order.
        return new AccountRepositoryImpl(false, userAccountApi, userMediaApi, profileUpdateApi, userPreferencesApi,
                userLookupApi, userNamesApi, userPermissionsApi, userCountsApi, settingsCache, clock, accountCache);
    }

    /**
     * Passes the validator pairs for username, name, bio and comment in the constructor's fixed
     * order.
     */
    public final CommonValidationRepository provideValidationRepository() {
        ValidationModule validation = validationModule;
        return new CommonValidationRepository(validation.usernamePatternValidator, validation.namePatternValidator,
                validation.nameLengthValidator, validation.bioPatternValidator, validation.bioLengthValidator,
                validation.commentPatternValidator, validation.commentLengthValidator);
    }

    /**
     * Every module is required, and a null argument fails here with its parameter name rather than
     * later inside a provide method.
     */
    public DependencyGraph(ServiceLocator apiModule, CacheModule cacheModule, ReduxModule reduxModule,
                           ValidationModule validationModule, UtilsModule utilsModule, ParserModule parserModule) {
        w.z.c.k.e(apiModule, "apiModule");
        w.z.c.k.e(cacheModule, "cacheModule");
        w.z.c.k.e(reduxModule, "reduxModule");
        w.z.c.k.e(validationModule, "validationModule");
        w.z.c.k.e(utilsModule, "utilsModule");
        w.z.c.k.e(parserModule, "parserModule");
        this.apiModule = apiModule;
        this.cacheModule = cacheModule;
        this.reduxModule = reduxModule;
        this.validationModule = validationModule;
        this.utilsModule = utilsModule;
        this.parserModule = parserModule;
    }
}
