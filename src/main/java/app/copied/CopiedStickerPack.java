/*
 * Describes a sticker pack (id, name, preview and banner URLs, company name and its sticker list)
 * and presents it through the Post interface. The mapping is positional: getId gives the pack id,
 * getTitle the name, getPermalink the preview URL, getCreatedAt the banner URL, getBody the
 * company name and getMedia the sticker list. Equality and hashing include the list, so two packs
 * match only when their sticker lists also compare equal.
 */
package app.copied;

import app.model.Media;
import app.model.Post;
import w.z.c.k;

import java.util.List;

public final class CopiedStickerPack implements Post {
    public final String stickerPackId;
    public final String packName;
    public final String previewUrl;
    public final String bannerUrl;
    public final String companyName;
    /**
     * Holds the caller's list object itself, not a copy. Later changes made by whoever holds that
     * list show through getMedia, equals and hashCode.
     */
    public final List<Media> stickers;

    public CopiedStickerPack(String id, String packName, String previewUrl, String bannerUrl, String companyName, List<? extends Media> stickers) {
        k.e(id, "id");
        k.e(stickers, "stickers");
        this.stickerPackId = id;
        this.packName = packName;
        this.previewUrl = previewUrl;
        this.bannerUrl = bannerUrl;
        this.companyName = companyName;
        // The cast changes only the static type from List<? extends Media> to List<Media>; the
        // same list object is kept.
        this.stickers = (List<Media>) stickers;
    }

    @Override // app.model.Post
    public String getBody() {
        return this.companyName;
    }

    @Override // app.model.Post
    public String getCreatedAt() {
        return this.bannerUrl;
    }

    @Override // app.model.Post
    public String getId() {
        return this.stickerPackId;
    }

    @Override // app.model.Post
    public List<Media> getMedia() {
        return this.stickers;
    }

    @Override // app.model.Post
    public String getPermalink() {
        return this.previewUrl;
    }

    @Override // app.model.Post
    public String getTitle() {
        return this.packName;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CopiedStickerPack)) {
            return false;
        }
        CopiedStickerPack copiedStickerPack = (CopiedStickerPack) other;
        return k.a(this.stickerPackId, copiedStickerPack.stickerPackId) && k.a(this.packName, copiedStickerPack.packName) && k.a(this.previewUrl, copiedStickerPack.previewUrl) && k.a(this.bannerUrl, copiedStickerPack.bannerUrl) && k.a(this.companyName, copiedStickerPack.companyName) && k.a(this.stickers, copiedStickerPack.stickers);
    }

    @Override // java.lang.Object
    public int hashCode() {
        String stickerPackId = this.stickerPackId;
        int hash1 = (stickerPackId != null ? stickerPackId.hashCode() : 0) * 31;
        String packName = this.packName;
        int hash2 = (hash1 + (packName != null ? packName.hashCode() : 0)) * 31;
        String previewUrl = this.previewUrl;
        int hash3 = (hash2 + (previewUrl != null ? previewUrl.hashCode() : 0)) * 31;
        String bannerUrl = this.bannerUrl;
        int hash4 = (hash3 + (bannerUrl != null ? bannerUrl.hashCode() : 0)) * 31;
        String companyName = this.companyName;
        int hash5 = (hash4 + (companyName != null ? companyName.hashCode() : 0)) * 31;
        List<Media> list = this.stickers;
        // The list's own hashCode is folded in last. Under the List contract it depends on every
        // element and on their order, so the pack's hash changes if the list is modified after
        // construction.
        return hash5 + (list != null ? list.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        // The sticker list is appended through its own toString, so each sticker's text form
        // appears inside the output.
        StringBuilder sb = new StringBuilder("CopiedStickerPack(id=");
        sb.append(this.stickerPackId);
        sb.append(", name=");
        sb.append(this.packName);
        sb.append(", previewUrl=");
        sb.append(this.previewUrl);
        sb.append(", bannerUrl=");
        sb.append(this.bannerUrl);
        sb.append(", companyName=");
        sb.append(this.companyName);
        sb.append(", stickers=");
        sb.append(this.stickers);
        sb.append(")");
        return sb.toString();
    }
}
