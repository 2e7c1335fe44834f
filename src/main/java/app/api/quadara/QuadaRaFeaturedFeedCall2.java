/*
 * Holds the suspended state of QuadaRaFeaturedFeedCall.fetchFeaturedFeed as a Kotlin coroutine
 * continuation, tied to the call object that created it.
 */
package app.api.quadara;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.mivolor.audacity.common.usecases.apis.quadara.CommonGetQuadaRaFeaturedFeedApi", f = "CommonGetQuadaRaFeaturedFeedApi.kt", l = {14}, m = "call")
public final class QuadaRaFeaturedFeedCall2 extends ContinuationImpl {
    // By Kotlin's continuation convention, L$0 saves a value across the suspension and label
    // records where execution resumes.
    public Object L$0;
    public int label;
    public Object result;
    public final /* synthetic */ QuadaRaFeaturedFeedCall api;

    public QuadaRaFeaturedFeedCall2(QuadaRaFeaturedFeedCall quadaRaFeaturedFeedCall, Continuation continuation) {
        super(continuation);
        this.api = quadaRaFeaturedFeedCall;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering fetchFeaturedFeed with this object,
        // marking it as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.api.fetchFeaturedFeed(this);
    }
}
