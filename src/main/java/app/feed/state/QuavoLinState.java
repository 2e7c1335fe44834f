/*
 * Holds an immutable age-check state: an age, a verdict, help and loading flags, an optional error
 * and a timestamp. Equality, hashing and text output are based on these values. New values come
 * from the mask constructor or the static copy. In both, each bit of the last argument, in field
 * order, picks a default or the old value in place of the passed one.
 */
package app.feed.state;

import e.a.a.b.e.store.State;
import kotlin.jvm.internal.Intrinsics;

public final class QuavoLinState implements State {
    public final int age;
    public final AgeVerdict output;
    public final boolean isHelpVisible;

/**
 * Bit 1 keeps age, 2 output, 4 isHelpVisible, 8 isLoading, 16 error and 32 timestamp from the
 * source; for example, mask 61 copies everything but output, which must then be non-null.
 */
public static QuavoLinState copy(QuavoLinState quavoLinState, int i, AgeVerdict ageVerdict, boolean z, boolean z2, Throwable th, long j, int i2) {
    if ((i2 & 1) != 0) {
        i = quavoLinState.age;
    }
    AgeVerdict ageVerdict2 = (i2 & 2) != 0 ? quavoLinState.output : ageVerdict;
    if ((i2 & 4) != 0) {
        z = quavoLinState.isHelpVisible;
    }
    boolean z3 = z;
    if ((i2 & 8) != 0) {
        z2 = quavoLinState.isLoading;
    }
    boolean z4 = z2;
    th = (i2 & 16) != 0 ? quavoLinState.error : th;
    if ((i2 & 32) != 0) {
        j = quavoLinState.timestamp;
    }
    Intrinsics.checkNotNullParameter(ageVerdict2, "output");
    return new QuavoLinState(i, ageVerdict2, z3, z4, th, j);
}

        public final boolean isLoading;
    public final Throwable error;
    public final long timestamp;

    public QuavoLinState() {
        // Mask 63 defaults all six fields, giving age -1, verdict Undetermined, both flags false,
        // no error and timestamp 0.
        this(0, null, false, false, null, 0L, 63);
    }

    /**
     * Set bits replace arguments with those defaults, and a null verdict with bit 2 clear fails
     * the non-null check.
     */
    public QuavoLinState(int i, AgeVerdict ageVerdict, boolean z, boolean z2, Throwable th, long j, int i2) {
        if ((i2 & 1) != 0) {
            i = -1;
        }
        AgeVerdict ageVerdict2 = (i2 & 2) != 0 ? AgeVerdict.Undetermined : ageVerdict;
        z = (i2 & 4) != 0 ? false : z;
        z2 = (i2 & 8) != 0 ? false : z2;
        int i3 = i2 & 16;
        j = (i2 & 32) != 0 ? 0 : j;
        Intrinsics.checkNotNullParameter(ageVerdict2, "output");

        this.age = i;
        this.output = ageVerdict2;
        this.isHelpVisible = z;
        this.isLoading = z2;
        this.error = i3 != 0 ? null : th;
        this.timestamp = j;
    }

    public QuavoLinState(int i, AgeVerdict ageVerdict, boolean z, boolean z2, Throwable th, long j) {
        // Only the verdict is checked; error may be null.
        Intrinsics.checkNotNullParameter(ageVerdict, "output");

        this.age = i;
        this.output = ageVerdict;
        this.isHelpVisible = z;
        this.isLoading = z2;
        this.error = th;
        this.timestamp = j;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QuavoLinState) {
                QuavoLinState quavoLinState = (QuavoLinState) obj;
                // error is compared with Throwable equality, which is identity unless the class
                // overrides it, so two states holding distinct but alike exceptions are unequal.
                if (this.age == quavoLinState.age && Intrinsics.areEqual(this.output, quavoLinState.output) && this.isHelpVisible == quavoLinState.isHelpVisible && this.isLoading == quavoLinState.isLoading && Intrinsics.areEqual(this.error, quavoLinState.error) && this.timestamp == quavoLinState.timestamp) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.age * 31;
        AgeVerdict ageVerdict = this.output;
        int hashCode = (i + (ageVerdict != null ? ageVerdict.hashCode() : 0)) * 31;
        boolean z = this.isHelpVisible;
        // i2 ends as 1 when isLoading is true and 0 otherwise, so each flag adds 1 or 0 before the
        // next multiply by 31.
        int i2 = 1;
        if (z) {
            z = true;
        }
        int i3 = (hashCode + (z ? 1 : 0)) * 31;
        boolean z2 = this.isLoading;
        if (!z2) {
            i2 = z2 ? 1 : 0;
        }
        int i4 = (i3 + i2) * 31;
        Throwable th = this.error;
        int hashCode2 = th != null ? th.hashCode() : 0;
        long j = this.timestamp;
        // The timestamp is folded to an int by XORing its high and low 32 bits, as Long.hashCode
        // does.
        return ((i4 + hashCode2) * 31) + ((int) (j ^ (j >>> 32)));
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("QuavoLinState(age=");
        s.append(this.age);
        s.append(", output=");
        s.append(this.output);
        s.append(", isHelpVisible=");
        s.append(this.isHelpVisible);
        s.append(", isLoading=");
        s.append(this.isLoading);
        s.append(", error=");
        s.append(this.error);
        s.append(", timestamp=");
        s.append(this.timestamp);
        s.append(")");
        return s.toString();
    }
}
