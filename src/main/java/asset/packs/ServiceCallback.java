package asset.packs;

import android.os.Bundle;

import asset.common.PackServiceBinder;
import asset.support.PackOperationException;
import asset.tasks.ResultSource;

/** Completes a result with the store service's answer to one call. */
public class ServiceCallback<T> implements PackServiceBinder.Callback {

    public final RemoteAssetPackService owner;
    public final ResultSource<T> result;
    public final String call;

    /** The char[] parameter only selects this overload: the answer to notifyChunkTransferred. */
    public ServiceCallback(RemoteAssetPackService owner, ResultSource<T> result, char[] unused) {
        this(owner, result, "notifyChunkTransferred");
    }

    /** The int[] parameter only selects this overload: the answer to notifySessionFailed. */
    public ServiceCallback(RemoteAssetPackService owner, ResultSource<T> result, int[] unused) {
        this(owner, result, "notifySessionFailed");
    }

    public ServiceCallback(RemoteAssetPackService owner, ResultSource<T> result, String call) {
        this.owner = owner;
        this.result = result;
        this.call = call;
    }

    /** The result carried by a successful answer; none by default. */
    protected T read(Bundle answer) {
        return null;
    }

    @Override
    public void onResult(Bundle answer) {
        // read runs before completion. If it throws, the result is not completed.
        result.setResult(read(answer));
    }

    @Override
    public void onError(Bundle error) {
        // getInt returns 0 when the answer has no "error_code".
        int code = error.getInt("error_code");
        RemoteAssetPackService.LOGGER.log(6, "%s failed with error code %d", new Object[]{call, code});
        // The session id falls back to -1, the same value used when the binding fails.
        result.setException(new PackOperationException(call + " failed with error code " + code, error.getInt("session_id", -1)));
    }
}
