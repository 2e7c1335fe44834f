/*
 * Holds the suspended state of QuadaRaListCall.fetchQuadaRaList as a Kotlin coroutine continuation
 * bound to the calling object.
 */
package app.api.quadara;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.mivolor.audacity.common.usecases.apis.quadara.CommonGetQuadaRaListApi", f = "CommonGetQuadaRaListApi.kt", l = {15}, m = "call")
public final class QuadaRaListCall2 extends ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;
    public final /* synthetic */ QuadaRaListCall api;

    public QuadaRaListCall2(QuadaRaListCall quadaRaListCall, Continuation continuation) {
        super(continuation);
        this.api = quadaRaListCall;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Saves the value delivered on resume, then sets the sign bit of label. Under Kotlin's
        // convention, fetchQuadaRaList then treats this object as a resumption and continues from
        // the stored state.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.fetchQuadaRaList(this);
    }
}
