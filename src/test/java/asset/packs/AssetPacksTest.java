/*
 * Robolectric tests for asset pack handling. The first test scans installed packs against the list
 * a service returns and deletes the others. The second writes a zip delivered in two chunks into a
 * pack's assets directory and marks the pack completed. The third reports a failed session to the
 * remote store service. Dynamic proxies stand in for the service interfaces, recording their
 * arguments and returning fixed results.
 */
package asset.packs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import asset.common.Instances;
import asset.common.PackServiceBinder;
import asset.tasks.ResultSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AssetPacksTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final PackStorage storage = new PackStorage(context, new PackStateStore(context));

    @Test
    @SuppressWarnings("unchecked")
    public void scannerReportsInstalledPacksAndDropsUnlistedOnes() throws IOException {
        // The second argument, 3, is the value the scanner later reports for maps.
        File assets = storage.assetsDir("maps", 3);
        assets.mkdirs();
        new File(assets, "a.bin").createNewFile();
        File old = new File(storage.getWorkDir().getParentFile(), "old");
        // Creates a pack named old, next to the work directory, that the service will not list.
        new File(old, "999999/2/assets").mkdirs();
        Map<String, Long> reported = new HashMap<>();
        // The proxy records the map it is given and answers with a result naming only maps.
        AssetPackService service = (AssetPackService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AssetPackService.class}, (proxy, method, args) -> {
            reported.putAll((Map<String, Long>) args[0]);
            ResultSource<List<String>> source = new ResultSource<>();
            source.setResult(Arrays.asList("maps"));
            return source.result;
        });
        // Runnable::run makes the executor run work on the calling thread, so scanning is done
        // when run() returns.
        AssetPackManager manager = new AssetPackManager(storage, Instances.lazy(() -> service), null, null, null, null, null, Instances.lazy(() -> Runnable::run), null);

        new InstalledPacksScanner(manager).run();

        assertEquals(Long.valueOf(3), reported.get("maps"));
        assertFalse(reported.containsKey("old"));
        assertTrue(assets.isDirectory());
        // maps is reported with 3 and kept, while old is neither reported nor left on disk.
        assertFalse(old.exists());
    }

    @Test
    public void chunksAreWrittenAndTheModuleCompletes() throws IOException {
        new File(context.getExternalFilesDir(null), "local_testing").mkdirs();
        AssetPackComponent component = new AssetPackComponent(new AssetPackModule(context));
        // The stored zip is 30 header bytes plus the 16-character name before its data, so
        // splitting at byte 40 cuts inside the header.
        byte[] zip = zipOf("assets/hello.txt", "hello");
        TaskRegistry tasks = component.taskProvider.get();
        // Both chunks belong to session 7, as parts 0 and 1 of 2.
        tasks.post(chunk(7, 0, 2, Arrays.copyOfRange(zip, 0, 40)));
        tasks.post(chunk(7, 1, 2, Arrays.copyOfRange(zip, 40, zip.length)));

        component.routerProvider.get().run();
        // Idles the main looper so that work posted to the main thread runs before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        // The files land under version 5, the version every chunk() entry carries.
        File hello = new File(storage.assetsDir("maps", 5), "hello.txt");
        assertEquals("hello", new String(Files.readAllBytes(hello.toPath()), StandardCharsets.UTF_8));
        assertEquals(PackState.COMPLETED, component.moduleProvider.get().get("maps").status);
        // The session's working directory is deleted once the module completes.
        assertFalse(storage.sessionDir(7).exists());
    }

    @Test
    public void sessionFailureReachesTheStoreService() {
        RemoteAssetPackService remote = new RemoteAssetPackService(context);
        List<Integer> failed = new ArrayList<>();
        // The proxy handles only notifySessionFailed. It records the session_id from the Bundle
        // argument and completes the call through the callback with an empty Bundle.
        remote.connection.binder = (PackServiceBinder) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{PackServiceBinder.class}, (proxy, method, args) -> {
            if (method.getName().equals("notifySessionFailed")) {
                failed.add(((Bundle) args[1]).getInt("session_id"));
                ((PackServiceBinder.Callback) args[3]).onResult(new Bundle());
            }
            return null;
        });
        TaskRegistry tasks = new TaskRegistry(new ModuleState());
        StepRouter router = new StepRouter(tasks, null, new ChunkStep(storage), null, null, new TransferStep(storage, remote), new Notifier(tasks, storage, new PackListener(remote)));
        // A stream that throws on its first read makes writing the chunk for session 9 fail.
        tasks.post(new ChunkEntry(9, "maps", 0, 1, "maps", 0, 0, 1, -1, 0, new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("broken");
            }
        }));

        router.run();

        // Session 9 is reported failed exactly once.
        assertEquals(Arrays.asList(9), failed);
    }

    /**
     * Every chunk is for pack maps at version 5; only the session id, part index, total and bytes
     * vary.
     */
    private static ChunkEntry chunk(int sessionId, int index, int total, byte[] data) {
        return new ChunkEntry(sessionId, "maps", 0, 5, "maps", 0, index, total, -1, 0, new ByteArrayInputStream(data));
    }

    private static byte[] zipOf(String name, String text) throws IOException {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A STORED entry needs its size and CRC set before putNextEntry, because ZipOutputStream
        // writes them into the header before the data.
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            ZipEntry entry = new ZipEntry(name);
            entry.setMethod(ZipEntry.STORED);
            entry.setSize(data.length);
            CRC32 crc = new CRC32();
            crc.update(data);
            entry.setCrc(crc.getValue());
            zip.putNextEntry(entry);
            zip.write(data);
        }
        return out.toByteArray();
    }
}
