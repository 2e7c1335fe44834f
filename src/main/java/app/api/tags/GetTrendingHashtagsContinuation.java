/*
 * Keeps a result, an int label and one saved object for FeaturedTagsApi.fetchFeaturedTags, and on
 * each resumption re-enters that method with itself as the argument.
 */
package app.api.tags;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspended state of fetchFeaturedTags between resumptions.
@DebugMetadata(
        c = "com.mivolor.audacity.common.usecases.apis.tags.CommonGetTrendingHashtagsApi",
        f = "CommonGetTrendingHashtagsApi.kt",
        l = {15},
        m = "call")
public final class GetTrendingHashtagsContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public Object savedState;

    public final FeaturedTagsApi api;

    // The given continuation goes to ContinuationImpl as the one to resume once this one finishes.
    public GetTrendingHashtagsContinuation(FeaturedTagsApi featuredTagsApi, Continuation continuation) {
        super(continuation);
        this.api = featuredTagsApi;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Storing the result first lets fetchFeaturedTags read it from this object. OR with
        // Integer.MIN_VALUE sets only the sign bit, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.api.fetchFeaturedTags(this);
    }
}
