/*
 * Keeps a result, an int label and one saved object for GetAvatarPackApi.fetchAvatarPack, and
 * re-enters that method with itself each time the coroutine resumes.
 */
package app.api.stickers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspended state of fetchAvatarPack between resumptions.
@DebugMetadata(
        c = "com.mivolor.audacity.common.usecases.apis.stickers.CommonGetAvatarStickersApi",
        f = "CommonGetAvatarStickersApi.kt",
        l = {15},
        m = "call")
public final class GetAvatarStickersContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public Object savedState;

    public final GetAvatarPackApi api;

    // The given continuation is passed to ContinuationImpl as the one to resume when this one
    // completes.
    public GetAvatarStickersContinuation(GetAvatarPackApi getAvatarPackApi, Continuation continuation) {
        super(continuation);
        this.api = getAvatarPackApi;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The result is stored first so fetchAvatarPack can read it through this object. OR with
        // Integer.MIN_VALUE sets only the sign bit and keeps the rest, so a label of 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.api.fetchAvatarPack(this);
    }
}
