/*
 * Continuation object that holds the suspended state of a carousel call: invokeSuspend stores the
 * resumed result, marks label and re-enters the loader's fetch with Unit and itself.
 */
package app.api.carousel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "CommonGetCarouselApi.kt",
        l = {16},
        m = "call",
        c = "com.mivolor.audacity.common.usecases.apis.carousel.CommonGetCarouselApi"
)
public final class CarouselCallContinuation extends ContinuationImpl
{

    public Object result;

    public int label;

    public Object savedState;

    public final CarouselLoader api;

    public CarouselCallContinuation(CarouselLoader apiLoader, Continuation completion)
    {
        super(completion);
        api = apiLoader;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Setting the sign bit while keeping the low bits is the usual Kotlin coroutine signal
        // that fetch is being resumed rather than freshly called.
        this.label |= Integer.MIN_VALUE;
        return api.fetch(kotlin.Unit.INSTANCE, this);
    }
}
