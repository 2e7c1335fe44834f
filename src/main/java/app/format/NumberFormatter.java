package app.format;

import java.util.List;
import java.util.NoSuchElementException;
import app.util.StringBuilders;
import w.e0.k;
import kotlin.jvm.internal.Intrinsics;

public final class NumberFormatter {
   // Divides and keeps at most one decimal digit; a decimal digit of 0 is left out.
   public final String scaleWithSuffix(int value, int divisor, String suffix) {
      // Example: 1500 / 1000 gives "1.5", so whole is "1" and the first fraction digit is "5". A
      // count of 2147483647 / 1000000 still prints without an exponent.
      List parts = k.B(String.valueOf((double)value / (double)divisor), new String[]{"."}, false, 0, 6);
      String whole = (String)parts.get(0);
      // The second part is read unchecked, so the quotient's text must contain a "." with digits
      // after it.
      CharSequence fraction = (CharSequence)parts.get(1);
      Intrinsics.checkNotNullParameter(fraction, "$this$first");
      if(fraction.length() != 0) {
         String firstDigit = String.valueOf(fraction.charAt(0));
         // Only the first fraction digit is kept, with no rounding: 1999 / 1000 gives "1.9k", and
         // 2000 / 1000 gives "2k".
         return Intrinsics.areEqual(firstDigit, "0")?StringBuilders.concat(whole, suffix):whole + "." + firstDigit + suffix;
      } else {
         throw new NoSuchElementException("Char sequence is empty.");
      }
   }

   // 0..1000 is shown as is, below 1000000 in thousands ("k"), everything else in millions ("m").
   public final String formatCount(int count) {
      // The first range wins at 1000, so it shows as "1000", not "1k". A count of 1000000 gives
      // "1m". Counts below 0 fall to the millions branch.
      return 0 <= count && 1000 >= count?String.valueOf(count):(1000 <= count && 1000000 > count?this.scaleWithSuffix(count, 1000, "k"):this.scaleWithSuffix(count, 1000000, "m"));
   }
}
