/*
 * Keeps a result, an int label and one saved object for GetStickerPacksApi.fetchStickerPacks, and
 * passes itself back into that method whenever the coroutine resumes.
 */
package app.api.stickers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspended state of fetchStickerPacks between resumptions.
@DebugMetadata(
        c = "com.mivolor.audacity.common.usecases.apis.stickers.CommonGetStickerPacksApi",
        f = "CommonGetStickerPacksApi.kt",
        l = {14},
        m = "call")
public final class GetStickerPacksContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public Object savedState;

    public final GetStickerPacksApi api;

    // ContinuationImpl receives the given continuation as the one to resume after this one
    // completes.
    public GetStickerPacksContinuation(GetStickerPacksApi stickerPacksApi, Continuation continuation) {
        super(continuation);
        this.api = stickerPacksApi;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The result is stored before the call so fetchStickerPacks can read it from this object.
        // OR with Integer.MIN_VALUE sets only the sign bit; a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.api.fetchStickerPacks(this);
    }
}
