/*
 * Reports two separate yes-or-no flags: readiness and enablement.
 */
package e.a.a.b.d.f.status;

public interface StatusFlags {
    boolean isReady();
    boolean isEnabled();
}
