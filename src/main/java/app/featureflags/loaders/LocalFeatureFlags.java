/*
 * Reads a named resource through a ResourceReader, decodes it into a Feature.BackingModel and
 * keeps the result in a public field that the getter polls.
 */
package app.featureflags.loaders;

import app.featureflags.features.Feature;
import e.a.a.b.e.network.ResponseDecoder;
import app.device.util.ResourceReader;
import kotlin.Unit;

/**
 * Loads feature flags from a file.
 */
public final class LocalFeatureFlags {
    /**
     * Null until loadBackingModel decodes a file.
     */
    public Feature.BackingModel backingModel;
    public final ResourceReader fileUtils;
    public final String fileName;
    public final ResponseDecoder<Feature.BackingModel> parser;

    /**
     * A read or decode failure stores null and so replaces any model loaded earlier; returning
     * Unit.INSTANCE lets FeatureFlags.fetch treat this as a finished suspend step.
     */
    public Object loadBackingModel() {
        Feature.BackingModel model = null;
        String json = null;
        // A file that cannot be read or parsed leaves the flags unset.
        try {
            json = this.fileUtils.readResource(this.fileName);
        } catch (Throwable ignored) {
        }
        if (json != null) {
            try {
                model = this.parser.decode(json);
            } catch (Throwable ignored) {
            }
        }

        this.backingModel = model;
        return Unit.INSTANCE;
    }

    public LocalFeatureFlags(ResourceReader fileUtils, String fileName, ResponseDecoder<? extends Feature.BackingModel> parser) {
        this.fileUtils = fileUtils;
        this.fileName = fileName;
        this.parser = (ResponseDecoder<Feature.BackingModel>) parser;
    }
}
