/*
 * Defines the action values for an email form, one final subclass per event, each implementing
 * e.a.a.b.e.store.Action and carrying the EmailType it applies to. Each subclass has the same
 * value semantics as FormEvent's: an exact-class check, then Intrinsics.areEqual on every field, a
 * multiply-by-31 hash, and a toString naming the class and fields. The set differs from
 * FormEvent's. There are no HelpViewed, SubmitTapped, ScreenViewed or OutputError events. Success
 * carries only a userId, Start carries an email instead of a username, and OutputValidated carries
 * a ValidationState.
 */
package app.feed.action;

import app.feed.state.EmailType;
import app.feed.state.ValidationState;
import app.util.StringBuilders;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The base keeps no state. Each subclass passes its type with a null marker and keeps the type in
 * its own field.
 */
public abstract class LegacyFormEvent implements e.a.a.b.e.store.Action {
	public LegacyFormEvent(EmailType type, DefaultConstructorMarker marker) {
    }

	public static final class ToggleHelpVisibility extends LegacyFormEvent {
		public final EmailType type;
		public final boolean visible;

		public ToggleHelpVisibility(EmailType type, boolean visible) {
			super(type, null);
			this.type = type;
			this.visible = visible;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
            }
			if (!(o instanceof LegacyFormEvent.ToggleHelpVisibility)) {
				return false;
            }
			LegacyFormEvent.ToggleHelpVisibility that = (LegacyFormEvent.ToggleHelpVisibility) o;
			// Both the type and the flag must match, so showing and hiding help for the same type
			// are distinct events.
			return Intrinsics.areEqual(type, that.type) && visible == that.visible;
		}

		@Override
		public int hashCode() {
			EmailType type = this.type;
			int result = type != null ? type.hashCode() : 0;
			// With a null type the hash is just the flag, 1 or 0. With a type hashing to 2 and
			// visible true it is 2 * 31 + 1 = 63.
			result = result * 31 + (visible ? 1 : 0);
			return result;
		}

		@Override
		public String toString() {
			return StringBuilders.finish(StringBuilders.start("ToggleHelpVisibility(type=").append(type).append(", visible="), visible, ")");
		}
	}

	public static final class Error extends LegacyFormEvent {
		public final EmailType type;
		public final Throwable error;

		public Error(EmailType type, Throwable error) {
			super(type, null);
			this.type = type;
			this.error = error;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
            }
			if (!(o instanceof LegacyFormEvent.Error)) {
				return false;
            }
			LegacyFormEvent.Error that = (LegacyFormEvent.Error) o;
			// Throwable does not override equals, so two Error events match only when they share
			// the same exception instance, unless the exception class overrides equals.
			return Intrinsics.areEqual(type, that.type) && Intrinsics.areEqual(error, that.error);
		}

		@Override
		public int hashCode() {
			EmailType type = this.type;
			int result = type != null ? type.hashCode() : 0;
			Throwable error = this.error;
			result = result * 31 + (error != null ? error.hashCode() : 0);
			return result;
		}

		@Override
		public String toString() {
			return StringBuilders.finish(StringBuilders.start("Error(type=").append(type).append(", error="), error, ")");
		}
	}

	/**
	 * Holds only the userId besides the type, so it never equals a Start, and its hash and string
	 * omit any email.
	 */
	public static final class Success extends LegacyFormEvent {
		public final EmailType type;
		public final String userId;

		public Success(EmailType type, String userId) {
			super(type, null);
			this.type = type;
			this.userId = userId;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
            }
			if (!(o instanceof LegacyFormEvent.Success)) {
				return false;
            }
			LegacyFormEvent.Success that = (LegacyFormEvent.Success) o;
			return Intrinsics.areEqual(type, that.type) && Intrinsics.areEqual(userId, that.userId);
		}

		@Override
		public int hashCode() {
			EmailType type = this.type;
			int result = type != null ? type.hashCode() : 0;
			String userId = this.userId;
			// With a null type and userId "a", the hash is 0 * 31 + 97 = 97; a null userId adds 0.
			result = result * 31 + (userId != null ? userId.hashCode() : 0);
			return result;
		}

		@Override
		public String toString() {
			return StringBuilders.finish(StringBuilders.start("Success(type=").append(type).append(", userId="), userId, ")");
		}
	}

	/**
	 * Fields fold as type, userId, email. With a null type, userId "a" and email "b", the hash is
	 * (0 * 31 + 97) * 31 + 98 = 3105.
	 */
	public static final class Start extends LegacyFormEvent {
		public final EmailType type;
		public final String userId;
		public final String email;

		public Start(EmailType type, String userId, String email) {
			super(type, null);
			this.type = type;
			this.userId = userId;
			this.email = email;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
            }
			if (!(o instanceof LegacyFormEvent.Start)) {
				return false;
            }
			LegacyFormEvent.Start that = (LegacyFormEvent.Start) o;
			return Intrinsics.areEqual(type, that.type) && Intrinsics.areEqual(userId, that.userId) && Intrinsics.areEqual(email, that.email);
		}

		@Override
		public int hashCode() {
			EmailType type = this.type;
			int result = type != null ? type.hashCode() : 0;
			String userId = this.userId;
			result = result * 31 + (userId != null ? userId.hashCode() : 0);
			String email = this.email;
			result = result * 31 + (email != null ? email.hashCode() : 0);
			return result;
		}

		@Override
		public String toString() {
			// The email and userId appear verbatim in the string, so anything that prints the
			// event shows them.
			return StringBuilders.finish(StringBuilders.start("Start(type=").append(type).append(", userId=").append(userId).append(", email="), email, ")");
		}
	}

	/**
	 * Two resets for the same type are equal only when their timestamps are identical.
	 */
	public static final class Reset extends LegacyFormEvent {
		public final EmailType type;
		public final long timestamp;

		public Reset(EmailType type, long timestamp) {
			super(type, null);
			this.type = type;
			this.timestamp = timestamp;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
            }
			if (!(o instanceof LegacyFormEvent.Reset)) {
				return false;
            }
			LegacyFormEvent.Reset that = (LegacyFormEvent.Reset) o;
			return Intrinsics.areEqual(type, that.type) && timestamp == that.timestamp;
		}

		@Override
		public int hashCode() {
			EmailType type = this.type;
			int result = type != null ? type.hashCode() : 0;
			// XORs the high and low halves of the timestamp. For -1 both halves are all ones and
			// fold to 0, so it hashes like a timestamp of 0.
			result = result * 31 + (int) (timestamp ^ (timestamp >>> 32));
			return result;
		}

		@Override
		public String toString() {
			return StringBuilders.finish(StringBuilders.start("Reset(type=").append(type).append(", timestamp="), timestamp, ")");
		}
	}

	/**
	 * Equality and hash defer to ValidationState's own equals and hashCode; a null output hashes
	 * to 0.
	 */
	public static final class OutputValidated extends LegacyFormEvent {
		public final EmailType type;
		public final ValidationState output;

		public OutputValidated(EmailType type, ValidationState output) {
			super(type, null);
			this.type = type;
			this.output = output;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
            }
			if (!(o instanceof LegacyFormEvent.OutputValidated)) {
				return false;
            }
			LegacyFormEvent.OutputValidated that = (LegacyFormEvent.OutputValidated) o;
			return Intrinsics.areEqual(type, that.type) && Intrinsics.areEqual(output, that.output);
		}

		@Override
		public int hashCode() {
			EmailType type = this.type;
			int result = type != null ? type.hashCode() : 0;
			ValidationState output = this.output;
			result = result * 31 + (output != null ? output.hashCode() : 0);
			return result;
		}

		@Override
		public String toString() {
			return StringBuilders.start("OutputValidated(type=").append(type).append(", output=").append(output).append(")").toString();
		}
	}

	/**
	 * Carries the entered text as given. It is compared with Intrinsics.areEqual and shown
	 * verbatim in toString.
	 */
	public static final class UpdateInput extends LegacyFormEvent {
		public final EmailType type;
		public final String input;

		public UpdateInput(EmailType type, String input) {
			super(type, null);
			this.type = type;
			this.input = input;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
            }
			if (!(o instanceof LegacyFormEvent.UpdateInput)) {
				return false;
            }
			LegacyFormEvent.UpdateInput that = (LegacyFormEvent.UpdateInput) o;
			return Intrinsics.areEqual(type, that.type) && Intrinsics.areEqual(input, that.input);
		}

		@Override
		public int hashCode() {
			EmailType type = this.type;
			int result = type != null ? type.hashCode() : 0;
			String input = this.input;
			result = result * 31 + (input != null ? input.hashCode() : 0);
			return result;
		}

		@Override
		public String toString() {
			return StringBuilders.finish(StringBuilders.start("UpdateInput(type=").append(type).append(", input="), input, ")");
		}
	}
}
