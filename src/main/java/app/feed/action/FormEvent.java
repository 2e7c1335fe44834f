/*
 * Defines the action values for a username form, one final subclass per kind of event, each
 * implementing e.a.a.b.e.store.Action and carrying the UsernameType it applies to plus its own
 * payload in public final fields. Every subclass has value semantics. equals compares each field
 * with Intrinsics.areEqual after checking its own class. hashCode folds the fields left to right
 * with a multiply-by-31 scheme. toString renders the class name and fields. Every subclass is
 * final and its equals admits only its own class, so events of different kinds never compare
 * equal, even with identical fields, as with Success and Start.
 */
package app.feed.action;

import app.feed.state.UsernameOutputState;
import app.feed.state.UsernameType;
import app.util.StringBuilders;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The base class holds no state: its constructor keeps neither argument. Each subclass passes its
 * type and a null marker, then stores the type in its own field.
 */
public abstract class FormEvent implements e.a.a.b.e.store.Action {
	public FormEvent(UsernameType type, DefaultConstructorMarker marker) {
    }

	public static final class HelpViewed extends FormEvent {
		public final UsernameType type;

		public HelpViewed(UsernameType type) {
			super(type, null);
			this.type = type;
		}

		@Override
		public boolean equals(Object o) {
			// The identity check handles the same-instance case. The instanceof test also rejects
			// null, and because HelpViewed is final it admits only this exact class, which keeps
			// equals symmetric.
			if (this == o) {
				return true;
            }
			if (!(o instanceof FormEvent.HelpViewed)) {
				return false;
            }
			FormEvent.HelpViewed that = (FormEvent.HelpViewed) o;
			// Intrinsics.areEqual treats two null types as equal and otherwise delegates to
			// type.equals, so a null type is accepted rather than throwing.
			return Intrinsics.areEqual(type, that.type);
		}

		@Override
		public int hashCode() {
			UsernameType type = this.type;
			// A null type hashes to 0, which matches equals treating two nulls as equal.
			return type != null ? type.hashCode() : 0;
		}

		@Override
		public String toString() {
			return StringBuilders.start("HelpViewed(type=").append(type).append(")").toString();
		}
	}

	/**
	 * Has the same shape and rules as HelpViewed but is a distinct class. SubmitTapped(t) never
	 * equals HelpViewed(t) or ScreenViewed(t), because each equals checks its own final class.
	 */
	public static final class SubmitTapped extends FormEvent {
		public final UsernameType type;

		public SubmitTapped(UsernameType type) {
			super(type, null);
			this.type = type;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
            }
			if (!(o instanceof FormEvent.SubmitTapped)) {
				return false;
            }
			FormEvent.SubmitTapped that = (FormEvent.SubmitTapped) o;
			return Intrinsics.areEqual(type, that.type);
		}

		@Override
		public int hashCode() {
			UsernameType type = this.type;
			return type != null ? type.hashCode() : 0;
		}

		@Override
		public String toString() {
			return StringBuilders.start("SubmitTapped(type=").append(type).append(")").toString();
		}
	}

	public static final class ScreenViewed extends FormEvent {
		public final UsernameType type;

		public ScreenViewed(UsernameType type) {
			super(type, null);
			this.type = type;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
            }
			if (!(o instanceof FormEvent.ScreenViewed)) {
				return false;
            }
			FormEvent.ScreenViewed that = (FormEvent.ScreenViewed) o;
			return Intrinsics.areEqual(type, that.type);
		}

		@Override
		public int hashCode() {
			UsernameType type = this.type;
			return type != null ? type.hashCode() : 0;
		}

		@Override
		public String toString() {
			return StringBuilders.start("ScreenViewed(type=").append(type).append(")").toString();
		}
	}

	/**
	 * Carries the requested help visibility, so two toggles for the same type with opposite flags
	 * are different events.
	 */
	public static final class ToggleHelpVisibility extends FormEvent {
		public final UsernameType type;
		public final boolean visible;

		public ToggleHelpVisibility(UsernameType type, boolean visible) {
			super(type, null);
			this.type = type;
			this.visible = visible;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
            }
			if (!(o instanceof FormEvent.ToggleHelpVisibility)) {
				return false;
            }
			FormEvent.ToggleHelpVisibility that = (FormEvent.ToggleHelpVisibility) o;
			return Intrinsics.areEqual(type, that.type) && visible == that.visible;
		}

		@Override
		public int hashCode() {
			UsernameType type = this.type;
			int result = type != null ? type.hashCode() : 0;
			// The flag contributes 1 or 0 after the type hash is multiplied by 31. A type hashing
			// to 7 with visible true gives 7 * 31 + 1 = 218; with a null type the result is just 0
			// or 1.
			result = result * 31 + (visible ? 1 : 0);
			return result;
		}

		@Override
		public String toString() {
			return StringBuilders.finish(StringBuilders.start("ToggleHelpVisibility(type=").append(type).append(", visible="), visible, ")");
		}
	}

	/**
	 * Wraps a failure for the given type; both the type and the Throwable may be null as far as
	 * equals and hashCode are concerned.
	 */
	public static final class Error extends FormEvent {
		public final UsernameType type;
		public final Throwable error;

		public Error(UsernameType type, Throwable error) {
			super(type, null);
			this.type = type;
			this.error = error;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
            }
			if (!(o instanceof FormEvent.Error)) {
				return false;
            }
			FormEvent.Error that = (FormEvent.Error) o;
			// Throwable does not override equals, so unless the exception class does, two Error
			// events are equal only when they hold the same exception instance, not merely one
			// with the same message.
			return Intrinsics.areEqual(type, that.type) && Intrinsics.areEqual(error, that.error);
		}

		@Override
		public int hashCode() {
			UsernameType type = this.type;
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
	 * Success and Start carry the same three fields and compute equals, hashCode and toString the
	 * same way. Only the class differs, and that is what keeps them apart in equals.
	 */
	public static final class Success extends FormEvent {
		public final UsernameType type;
		public final String userId;
		public final String username;

		public Success(UsernameType type, String userId, String username) {
			super(type, null);
			this.type = type;
			this.userId = userId;
			this.username = username;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
            }
			if (!(o instanceof FormEvent.Success)) {
				return false;
            }
			FormEvent.Success that = (FormEvent.Success) o;
			return Intrinsics.areEqual(type, that.type) && Intrinsics.areEqual(userId, that.userId) && Intrinsics.areEqual(username, that.username);
		}

		@Override
		public int hashCode() {
			UsernameType type = this.type;
			int result = type != null ? type.hashCode() : 0;
			String userId = this.userId;
			// Fields fold in order, each step multiplying by 31, so order matters. With a type
			// hashing to 1, userId "a" (97) and username "b" (98), the result is (1 * 31 + 97) *
			// 31 + 98 = 4066. Overflow simply wraps.
			result = result * 31 + (userId != null ? userId.hashCode() : 0);
			String username = this.username;
			result = result * 31 + (username != null ? username.hashCode() : 0);
			return result;
		}

		@Override
		public String toString() {
			// userId and username appear verbatim in the string, so anything that prints the event
			// shows both.
			return StringBuilders.finish(StringBuilders.start("Success(type=").append(type).append(", userId=").append(userId).append(", username="), username, ")");
		}
	}

	public static final class Start extends FormEvent {
		public final UsernameType type;
		public final String userId;
		public final String username;

		public Start(UsernameType type, String userId, String username) {
			super(type, null);
			this.type = type;
			this.userId = userId;
			this.username = username;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
            }
			if (!(o instanceof FormEvent.Start)) {
				return false;
            }
			FormEvent.Start that = (FormEvent.Start) o;
			return Intrinsics.areEqual(type, that.type) && Intrinsics.areEqual(userId, that.userId) && Intrinsics.areEqual(username, that.username);
		}

		@Override
		public int hashCode() {
			UsernameType type = this.type;
			int result = type != null ? type.hashCode() : 0;
			String userId = this.userId;
			result = result * 31 + (userId != null ? userId.hashCode() : 0);
			String username = this.username;
			result = result * 31 + (username != null ? username.hashCode() : 0);
			return result;
		}

		@Override
		public String toString() {
			return StringBuilders.finish(StringBuilders.start("Start(type=").append(type).append(", userId=").append(userId).append(", username="), username, ")");
		}
	}

	/**
	 * The timestamp is part of the identity: two resets for the same type are equal only when
	 * their timestamps match exactly.
	 */
	public static final class Reset extends FormEvent {
		public final UsernameType type;
		public final long timestamp;

		public Reset(UsernameType type, long timestamp) {
			super(type, null);
			this.type = type;
			this.timestamp = timestamp;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
            }
			if (!(o instanceof FormEvent.Reset)) {
				return false;
            }
			FormEvent.Reset that = (FormEvent.Reset) o;
			return Intrinsics.areEqual(type, that.type) && timestamp == that.timestamp;
		}

		@Override
		public int hashCode() {
			UsernameType type = this.type;
			int result = type != null ? type.hashCode() : 0;
			// Folds the 64-bit timestamp into 32 bits by XORing its high half into its low half,
			// as Long.hashCode does. 0x100000005 has halves 1 and 5, giving 5 ^ 1 = 4.
			result = result * 31 + (int) (timestamp ^ (timestamp >>> 32));
			return result;
		}

		@Override
		public String toString() {
			return StringBuilders.finish(StringBuilders.start("Reset(type=").append(type).append(", timestamp="), timestamp, ")");
		}
	}

	/**
	 * Has the same fields and rules as Error but is a separate class, so an OutputError never
	 * equals an Error holding the same type and exception.
	 */
	public static final class OutputError extends FormEvent {
		public final UsernameType type;
		public final Throwable error;

		public OutputError(UsernameType type, Throwable error) {
			super(type, null);
			this.type = type;
			this.error = error;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
            }
			if (!(o instanceof FormEvent.OutputError)) {
				return false;
            }
			FormEvent.OutputError that = (FormEvent.OutputError) o;
			return Intrinsics.areEqual(type, that.type) && Intrinsics.areEqual(error, that.error);
		}

		@Override
		public int hashCode() {
			UsernameType type = this.type;
			int result = type != null ? type.hashCode() : 0;
			Throwable error = this.error;
			result = result * 31 + (error != null ? error.hashCode() : 0);
			return result;
		}

		@Override
		public String toString() {
			return StringBuilders.finish(StringBuilders.start("OutputError(type=").append(type).append(", error="), error, ")");
		}
	}

	/**
	 * Carries a UsernameOutputState. Equality defers to that type's own equals, and a null output
	 * is accepted and hashes to 0.
	 */
	public static final class OutputValidated extends FormEvent {
		public final UsernameType type;
		public final UsernameOutputState output;

		public OutputValidated(UsernameType type, UsernameOutputState output) {
			super(type, null);
			this.type = type;
			this.output = output;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
            }
			if (!(o instanceof FormEvent.OutputValidated)) {
				return false;
            }
			FormEvent.OutputValidated that = (FormEvent.OutputValidated) o;
			return Intrinsics.areEqual(type, that.type) && Intrinsics.areEqual(output, that.output);
		}

		@Override
		public int hashCode() {
			UsernameType type = this.type;
			int result = type != null ? type.hashCode() : 0;
			UsernameOutputState output = this.output;
			result = result * 31 + (output != null ? output.hashCode() : 0);
			return result;
		}

		@Override
		public String toString() {
			return StringBuilders.start("OutputValidated(type=").append(type).append(", output=").append(output).append(")").toString();
		}
	}

	/**
	 * Carries the text entered for the given type, stored as given; a null input is accepted by
	 * equals and hashCode.
	 */
	public static final class UpdateInput extends FormEvent {
		public final UsernameType type;
		public final String input;

		public UpdateInput(UsernameType type, String input) {
			super(type, null);
			this.type = type;
			this.input = input;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
            }
			if (!(o instanceof FormEvent.UpdateInput)) {
				return false;
            }
			FormEvent.UpdateInput that = (FormEvent.UpdateInput) o;
			return Intrinsics.areEqual(type, that.type) && Intrinsics.areEqual(input, that.input);
		}

		@Override
		public int hashCode() {
			UsernameType type = this.type;
			int result = type != null ? type.hashCode() : 0;
			String input = this.input;
			result = result * 31 + (input != null ? input.hashCode() : 0);
			return result;
		}

		@Override
		public String toString() {
			// The input text appears verbatim in the string, so any log of the event shows what
			// was typed.
			return StringBuilders.finish(StringBuilders.start("UpdateInput(type=").append(type).append(", input="), input, ")");
		}
	}
}
