/*
 * Holds the suspended state of FeaturedCommunitiesApi.fetchFeatured as a Kotlin coroutine
 * continuation, bound to the api instance that started the call.
 */
package app.api.communities;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.mivolor.audacity.common.usecases.apis.communities.CommonGetFeaturedCommunitiesListApi", f = "CommonGetFeaturedCommunitiesListApi.kt", l = {14}, m = "call")
public final class FeaturedCommunitiesCall extends ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;
    public final /* synthetic */ FeaturedCommunitiesApi this$0;

    public FeaturedCommunitiesCall(FeaturedCommunitiesApi featuredCommunitiesApi, Continuation continuation) {
        super(continuation);
        this.this$0 = featuredCommunitiesApi;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before passing this object back into fetchFeatured. By the
        // Kotlin coroutine convention, that marks a resumption, so the saved label and L$0 are
        // reused rather than the call starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchFeatured(this);
    }
}
