/*
 * Holds a paging key made of a last-seen numeric id and a section name, with value equality over
 * both.
 */
package app.api.discovery;

import kotlin.jvm.internal.Intrinsics;

public final class PagedSectionInput {
    /**
     * Both fields are final, start as null and are set by no constructor. So every instance reads
     * lastId=null and section=null, equals every other instance, and hashes to 0 + 0 = 0.
     */
    public final Integer lastId = null;
    public final String section = null;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PagedSectionInput) {
                PagedSectionInput other = (PagedSectionInput) obj;
                return Intrinsics.areEqual(this.lastId, other.lastId) && Intrinsics.areEqual(this.section, other.section);
            }
            return false;
        }
        return true;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Input(lastId=");
        sb.append(this.lastId);
        sb.append(", section=");
        sb.append(this.section);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        Integer lastId = this.lastId;
        int hashCode = (lastId != null ? lastId.hashCode() : 0) * 31;
        String section = this.section;
        return hashCode + (section != null ? section.hashCode() : 0);
    }
}
