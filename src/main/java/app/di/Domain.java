/*
 * Describes which base domain an HTTP client talks to. Three final endpoint types exist:
 * PublisherEndpoint and UserEndpoint under Endpoint, and ApiEndpoint directly under Domain. Each
 * holds one domain string and returns it from getDomain for HttpClient.TokenProvider. Each
 * constructor takes a domain and a mask: when bit 0 of the mask is set, it ignores the given
 * domain and reads a system property with a built-in default, and a null domain is rejected. The
 * endpoints compare and hash by class and domain, like value objects.
 */
package app.di;

import e.a.a.b.e.network.HttpClient;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Domain implements HttpClient.TokenProvider {

    public static abstract class Endpoint extends Domain {

        /**
         * Its no-argument constructor passes (null, 1), so it always takes the default domain.
         */
        public static final class PublisherEndpoint extends Endpoint {
            public final String domain;

            public PublisherEndpoint() {
                this(null, 1);
            }

            // Bit 0 of the mask selects the default domain.
            public PublisherEndpoint(String domain, int mask) {
                super(null);
                // A set bit 0 gives the default URL (the app.api.url system property, if set);
                // a clear bit keeps the given domain.
                domain = (mask & 1) != 0 ? System.getProperty("app.api.url", "https://api.videoapp.example/v2/") : domain;
                // Reached with a null domain only when bit 0 is clear, for example (null, 0) or
                // (null, 2), and such a call throws here. With mask 3, the given domain is
                // discarded because 3 & 1 = 1.
                Intrinsics.checkNotNullParameter(domain, "domain");

                this.domain = domain;
            }

            /**
             * Equal only to another PublisherEndpoint with an equal domain; the same instance
             * short-circuits to true.
             */
            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof Domain.Endpoint.PublisherEndpoint) {
                        PublisherEndpoint that = (Domain.Endpoint.PublisherEndpoint) other;
                        if (Intrinsics.areEqual(domain, that.domain)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            /**
             * Consistent with equals: equal domains give equal hashes, and a null domain would
             * hash to 0.
             */
            @Override
            public int hashCode() {
                String domain = this.domain;
                int result = domain != null ? domain.hashCode() : 0;
                return result;
            }

            @Override
            public String toString() {
               return "Publisher(domain=" + domain + ")";
            }

            @Override
            public String getDomain() {
                return domain;
            }
        }

        public static final class UserEndpoint extends Endpoint {
            public final String domain;

            public UserEndpoint() {
                this(null, 1);
            }

            // Bit 0 of the mask selects the default domain.
            public UserEndpoint(String domain, int mask) {
                super(null);
                // As in PublisherEndpoint; the default can be set with the app.events.url
                // system property.
                domain = (mask & 1) != 0 ? System.getProperty("app.events.url", "https://events.videoapp.example/v2/") : domain;

                // ("x", 0) keeps "x", while ("x", 1) drops it for the property value or the
                // default.
                Intrinsics.checkNotNullParameter(domain, "domain");

                this.domain = domain;
            }

            /**
             * Same rule as PublisherEndpoint.equals, but only against other UserEndpoint
             * instances.
             */
            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof Domain.Endpoint.UserEndpoint) {
                        Domain.Endpoint.UserEndpoint that = (Domain.Endpoint.UserEndpoint) other;
                        if (Intrinsics.areEqual(domain, that.domain)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                String domain = this.domain;
                int result = domain != null ? domain.hashCode() : 0;

                return result;
            }

            @Override
            public String toString() {
                return "User(domain=" + domain + ")";
            }

            @Override
            public String getDomain() {
                return domain;
            }
        }

        /**
         * The marker is ignored; both subclasses here pass null.
         */
        public Endpoint(DefaultConstructorMarker marker) {
            super(null);
        }
    }

    /**
     * A direct Domain subclass rather than an Endpoint, so code that accepts Endpoint does not
     * take it.
     */
    public static final class ApiEndpoint extends Domain {
            public final String domain;

            public ApiEndpoint() {
                this(null, 1);
            }

            // Bit 0 of the mask selects the default domain.
            public ApiEndpoint(String domain, int mask) {
                super(null);
                // Uses the same property key and default as PublisherEndpoint, so both give the
                // same domain with bit 0 set, yet equals still tells them apart by class.
                domain = (mask & 1) != 0
                        ? System.getProperty("app.api.url", "https://api.videoapp.example/v2/")
                        : domain;

                Intrinsics.checkNotNullParameter(domain, "domain");

                this.domain = domain;
            }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Domain.ApiEndpoint) {
                    Domain.ApiEndpoint that = (Domain.ApiEndpoint) other;
                    if (Intrinsics.areEqual(domain, that.domain)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String domain = this.domain;
            int result = domain != null ? domain.hashCode() : 0;

            return result;
        }

        @Override
        public String toString() {
            return "Api(domain=" + domain + ")";
        }

        @Override
        public String getDomain() {
            return domain;
        }
    }

    /**
     * Holds no state; every subclass here passes a null marker.
     */
    public Domain(DefaultConstructorMarker marker) { }
}
