/*
 * Casts each lazily created ServiceLocator service to its communities API type. The unchecked
 * casts are suppressed for the whole file, so a wrong type fails only later, with
 * ClassCastException, once the value is used.
 */
@file:Suppress("UNCHECKED_CAST")

package com.mivolor.audacity.screens.onboarding

import app.api.communities.CommunitiesByIdsApi
import app.api.communities.CommunitiesListApi
import app.api.communities.CommunityUserApi
import app.api.communities.FeaturedCommunitiesFeedApi
import app.api.communities.UserCommunitiesApi
import app.di.ServiceLocator

// The communities services under the names OnboardingFollowGamesActivity reads; ServiceLocator
// holds them under its own field names.
internal val ServiceLocator.communitiesListApi get() = messageService as Lazy<CommunitiesListApi>
/**
 * Each getter reads the locator field again on every access, so nothing is created until a caller
 * reads value.
 */
internal val ServiceLocator.featuredCommunitiesFeedApi get() = threadService as Lazy<FeaturedCommunitiesFeedApi>
internal val ServiceLocator.userCommunitiesApi get() = mentionService as Lazy<UserCommunitiesApi>
internal val ServiceLocator.communitiesByIdsApi get() = reactionService as Lazy<CommunitiesByIdsApi>
internal val ServiceLocator.communityUserApi get() = attachmentService as Lazy<CommunityUserApi>
