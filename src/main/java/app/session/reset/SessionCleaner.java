/*
 * Resets local session data in one call: it clears saved drafts, stored alerts and push
 * preferences, and renews the funnel, session and first-install identifiers.
 */
package app.session.reset;

import app.alerts.repository.ContentRepository;
import app.common.notifications.permissions.PushPreferences;
import app.device.util.PersistentId;
import app.repository.session.SubmissionApi;

public final class SessionCleaner implements Resettable {

  public final ContentRepository alertsRepository;
  public final SubmissionApi sessionRepository;
  public final PersistentId funnelIdentifier;
  public final PersistentId sessionIdentifier;
  public final PersistentId firstInstallIdentifier;
  public final PushPreferences notificationsRepository;

  public SessionCleaner(
      ContentRepository alertsRepository,
      SubmissionApi sessionRepository,
      PersistentId funnelIdentifier,
      PersistentId sessionIdentifier,
      PersistentId firstInstallIdentifier,
      PushPreferences notificationsRepository
  ) {
    this.alertsRepository = alertsRepository;
    this.sessionRepository = sessionRepository;
    this.funnelIdentifier = funnelIdentifier;
    this.sessionIdentifier = sessionIdentifier;
    this.firstInstallIdentifier = firstInstallIdentifier;
    this.notificationsRepository = notificationsRepository;
  }

  /**
   * The steps run in sequence with nothing catching exceptions, so a throw stops the rest; for
   * example, if clearDrafts throws, no identifier is renewed and notifications stay.
   * firstInstallIdentifier is the same kind of PersistentId that FirstInstallCheck tests with
   * exists.
   */
  @Override public void reset() {
    sessionRepository.clearDrafts();
    alertsRepository.clear();
    funnelIdentifier.renew();
    sessionIdentifier.renew();
    firstInstallIdentifier.renew();
    notificationsRepository.clear();
  }
}
