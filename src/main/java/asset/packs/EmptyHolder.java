/*
 * Memberless type that is handed around only as a typed dependency through the component's
 * dirProvider.
 */
package asset.packs;

public final class EmptyHolder {
}
