/*
 * Holds one ModelSerializer, created with the holder and fixed by its final field.
 */
package app.di;

import e.a.a.b.b.serialization.ModelSerializer;

public final class PreferenceHolder {
    public final ModelSerializer preferenceStore = new ModelSerializer();
}
