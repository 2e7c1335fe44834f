/*
 * OkHttp builder block that AppModuleGraph hands to the Ktor engine config. It sets a 500 ms
 * connect timeout, a 2000 ms read timeout, a protocol list made from HTTP_1_1, and a connection
 * pool that keeps no idle connections, with a 200 ms keep-alive.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.TimeUnit;

public final class TimeoutConfigurator extends Lambda implements Function1
{
    public static final TimeoutConfigurator INSTANCE = new TimeoutConfigurator();

    @Override
    public Object invoke(Object o)
    {
        // The argument is cast to OkHttpClient.Builder; invoke returns Unit, as a Kotlin Function1
        // block must.
        okhttp3.OkHttpClient.Builder builder = (okhttp3.OkHttpClient.Builder) o;
        Intrinsics.checkNotNullParameter(builder, "$receiver");


        TimeUnit timeUnit = TimeUnit.MILLISECONDS;

        builder.connectTimeout(500L, timeUnit);
        builder.readTimeout(2000L, timeUnit);
        builder.protocols(h.a.a.p.c.j2(okhttp3.Protocol.HTTP_1_1));
        okhttp3.ConnectionPool connectionPool = new okhttp3.ConnectionPool(0, 200L, timeUnit);

        Intrinsics.checkParameterIsNotNull(connectionPool, "connectionPool");
        builder.connectionPool(connectionPool);
        return Unit.INSTANCE;
    }

    public TimeoutConfigurator()
    {
        super(1);
    }
}
