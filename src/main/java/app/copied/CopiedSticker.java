/*
 * Carries one sticker's id, pack id, pack name and two URLs, and serves them through the Media
 * interface under other names. getUrl returns the sticker id, getThumbnailUrl returns the url
 * field, getAltText returns the preview URL, getFileName returns the pack id and getMimeType
 * returns the pack name. Any change to that mapping alters what every Media consumer receives.
 * Equality, hashing and toString cover all five fields.
 */
package app.copied;

import app.model.Media;
import w.z.c.k;

public final class CopiedSticker implements Media {
    public final String stickerId;
    public final String packId;
    public final String packName;
    public final String previewUrl;
    public final String url;

    /**
     * The parameter is called id but is stored in stickerId, and toString still prints it under
     * "id=". Only this argument is passed to k.e.
     */
    public CopiedSticker(String id, String packId, String packName, String previewUrl, String url) {
        k.e(id, "id");
        this.stickerId = id;
        this.packId = packId;
        this.packName = packName;
        this.previewUrl = previewUrl;
        this.url = url;
    }

    @Override // app.model.Media
    public String getAltText() {
        return this.previewUrl;
    }

    @Override // app.model.Media
    public String getFileName() {
        return this.packId;
    }

    @Override // app.model.Media
    public String getMimeType() {
        return this.packName;
    }

    @Override // app.model.Media
    public String getThumbnailUrl() {
        return this.url;
    }

    @Override // app.model.Media
    public String getUrl() {
        return this.stickerId;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CopiedSticker)) {
            return false;
        }
        CopiedSticker copiedSticker = (CopiedSticker) other;
        return k.a(this.stickerId, copiedSticker.stickerId) && k.a(this.packId, copiedSticker.packId) && k.a(this.packName, copiedSticker.packName) && k.a(this.previewUrl, copiedSticker.previewUrl) && k.a(this.url, copiedSticker.url);
    }

    @Override // java.lang.Object
    public int hashCode() {
        String stickerId = this.stickerId;
        int hash1 = (stickerId != null ? stickerId.hashCode() : 0) * 31;
        String packId = this.packId;
        int hash2 = (hash1 + (packId != null ? packId.hashCode() : 0)) * 31;
        String packName = this.packName;
        int hash3 = (hash2 + (packName != null ? packName.hashCode() : 0)) * 31;
        String previewUrl = this.previewUrl;
        // Five fields are folded with multiplier 31 in declaration order, and each null counts as
        // 0, so a sticker whose fields are all null hashes to 0. Reordering these steps would
        // change every hash but would still agree with equals, which checks the same fields.
        int hash4 = (hash3 + (previewUrl != null ? previewUrl.hashCode() : 0)) * 31;
        String url = this.url;
        return hash4 + (url != null ? url.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("CopiedSticker(id=");
        sb.append(this.stickerId);
        sb.append(", packId=");
        sb.append(this.packId);
        sb.append(", packName=");
        sb.append(this.packName);
        sb.append(", previewUrl=");
        sb.append(this.previewUrl);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(")");
        return sb.toString();
    }
}
