/*
 * Checks input against a regular expression and reports Empty for an empty string, Valid on a full
 * match and Invalid(Shape) otherwise.
 */
package app.device.util;

import java.util.regex.Pattern;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class RegexValidator implements Validator {
  public final String pattern;

  @Override
  public Object validate(String input, Continuation<? super ValidationResult> continuation) {
    ValidationResult result;
    if (input.length() == 0) {
      result = ValidationResult.Empty.INSTANCE;
    } else {
      String regex = this.pattern;
      Intrinsics.checkNotNullParameter(regex, "pattern");
      Pattern compiled = Pattern.compile(regex);
      Intrinsics.checkNotNullExpressionValue(compiled, "Pattern.compile(pattern)");
      Intrinsics.checkNotNullParameter(compiled, "nativePattern");
      Intrinsics.checkNotNullParameter(input, "input");
      // matches() needs the whole input to fit the pattern: with the pattern [0-9]+, "123" is
      // Valid but "12a" is Invalid(Shape).
      result = compiled.matcher(input).matches() ? ValidationResult.Valid.INSTANCE : new ValidationResult.Invalid(ValidationReason.Shape);
    }
    return result;
  }

  public RegexValidator(String regex) {
    Intrinsics.checkNotNullParameter(regex, "regex");
    this.pattern = regex;
  }
}
