package app.device.util;

import kotlin.coroutines.Continuation;

/**
 * Checks that the input length lies in a range that includes minLength and maxLength.
 */
public final class ValidatorByLength implements Validator {
  public final int minLength;
  public final int maxLength;

  @Override
  public Object validate(String input, Continuation<? super ValidationResult> continuation) {
    ValidationResult result;
    if (input.length() == 0) {
      result = ValidationResult.Empty.INSTANCE;
    } else {
      int min = this.minLength;
      int max = this.maxLength;
      int inputLength = input.length();
      // With min 2 and max 5, lengths 2 to 5 pass and a length of 6 is Invalid(Length). Empty
      // input is reported as Empty before this check.
      result = (min <= inputLength && max >= inputLength) ? ValidationResult.Valid.INSTANCE : new ValidationResult.Invalid(ValidationReason.Length);
    }
    return result;
  }

  public ValidatorByLength(int minLength, int maxLength) {
    this.minLength = minLength;
    this.maxLength = maxLength;
  }
}
