/*
 * Defines process-phase values as subclasses of Action, grouped under the abstract Phase. Start
 * and Success hold no fields, while Error holds one mutable error.
 */
package app.feed.action;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProcessState extends Action {
	protected ProcessState() {
		super(null);
	}

	public static abstract class Phase extends ProcessState {
		protected Phase() {
			super();
		}

		public static final class Success extends Phase {
			@Override
			public boolean equals(Object o) {
				if (this != o) {
					if (!(o instanceof Phase.Success)) {
						return false;
                    }
					// Unreachable: the instanceof check already excludes null.
					if ((Phase.Success) o == null) {
						throw null;
                    }
				}

				return true;
			}

			public int hashCode() {
				// Int shift distances are taken mod 32, so ((int) 0L) >>> 32 shifts by 0 and the
				// sum is 0 + 0 = 0. Every Success, like every Start, hashes to 0 and equals every
				// other instance.
				return (int) 0L + ((int) 0L >>> 32);
			}

			public String toString() {
				return "Success(timestamp=0)";
			}
		}

		public static final class Error extends Phase {
			/**
			 * The error field is public and set after construction. equals compares it, but
			 * hashCode stays 0, so changing it never changes the hash of an instance already
			 * stored in a hash-based collection.
			 */
			public Throwable error;

			@Override
			public boolean equals(Object o) {
				return this == o || o instanceof Phase.Error && Intrinsics.areEqual(this.error, ((Phase.Error) o).error);
			}

			public int hashCode() {
				return 0 + (int) 0L;
			}

			public String toString() {
				return "Error(error=null, timestamp=0)";
			}
		}

		public static final class Start extends Phase {
			@Override
			public boolean equals(Object o) {
				if (this != o) {
					if (!(o instanceof Phase.Start)) {
						return false;
                    }
					// Unreachable: the instanceof check already excludes null.
					if ((Phase.Start) o == null) {
						throw null;
                    }
				}

				return true;
			}

			public int hashCode() {
				return (int) 0L + ((int) 0L >>> 32);
			}

			public String toString() {
				return "Start(timestamp=0)";
			}
		}
	}
}
