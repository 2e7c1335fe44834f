/*
 * Feed kinds, each carrying a string key equal to its constant name.
 */
package app.feed.state;

public enum FeedType {
    Profile("Profile"),
    Latest("Latest"),
    Subscribed("Subscribed"),
    Playlist("Playlist"),
    MostPopular("MostPopular"),
    New("New"),
    Trending("Trending"),
    CheckOut("CheckOut"),
    QuadaRaFeatured("QuadaRaFeatured"),
    QuadaRaUpcoming("QuadaRaUpcoming");

    /**
     * FeedsStateId appends this key to the user id to build its combined id.
     */
    public final String key;

    FeedType(String key) {
        this.key = key;
    }
}
