/*
 * Caches one Identity in a KeyValueStore as a string under a fixed key. set serializes the value
 * through the BodySerializer and stores the text; get reads it back through the ResponseDecoder.
 * Both are supplied by the caller, so they must agree on the format for a stored value to
 * round-trip. A missing entry, or any failure while decoding, makes get return null instead of
 * throwing.
 */
package e.a.a.b.d.prefs.cached;

import e.a.a.b.e.network.BodySerializer;
import e.a.a.b.e.network.ResponseDecoder;
import app.prefs.store.KeyValueStore;
import app.model.Identity;

import w.z.c.k;

public final class CachedDataStore implements CachedDataPreference {

    public final KeyValueStore preferences;
    public final ResponseDecoder<Identity> parser;
    public final BodySerializer<Identity> serializer;
    public final String key;

    @Override
    public void set(Identity data) {
        k.e(data, "data");
        String serialized = serializer.serialize(data);
        preferences.putString(key, serialized);
    }

    @Override
    public Identity get() {
        String rawData = preferences.getString(key, null);
        // Catching Throwable makes an unreadable stored string read as absent; the entry stays in
        // place until set or clear replaces it.
        try {
            return rawData != null ? parser.decode(rawData) : null;
        } catch (Throwable ignored) {
            return null;
        }
    }

    public CachedDataStore (KeyValueStore preferences,
                            ResponseDecoder<? extends Identity> parser,
                            BodySerializer<? super Identity> serializer,
                            String key) {
        k.e(preferences, "preferences");
        k.e(parser, "parser");
        k.e(serializer, "serializer");
        k.e(key, "key");
        this.preferences = preferences;
        // The wildcards accept a decoder of any Identity subtype and a serializer of any Identity
        // supertype; the casts let the fields use plain Identity.
        this.parser = (ResponseDecoder<Identity>) parser;
        this.serializer = (BodySerializer<Identity>) serializer;
        this.key = key;
    }

    @Override
    public void clear() {
        preferences.remove(key);
    }
}
