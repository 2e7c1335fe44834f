/*
 * Holds fixed length ranges and regular-expression validators for names, handles, tags, passwords
 * and email addresses.
 */
package app.di;

import app.device.util.RegexValidator;
import app.device.util.ValidatorByLength;

public class ValidationModule {

    public final ValidatorByLength nameRange = new ValidatorByLength(3, 40);

    public final ValidatorByLength handleRange = new ValidatorByLength(3, 20);

    public final ValidatorByLength tagRange = new ValidatorByLength(3, 16);

    public final ValidatorByLength passwordRange = new ValidatorByLength(5, 40);

    /**
     * Needs at least five characters other than line breaks, matching passwordRange's minimum:
     * "abcd" fails and "abcde" passes.
     */
    public final RegexValidator minLengthPattern = new RegexValidator("^.{5,}$");

    public final RegexValidator wordPattern = new RegexValidator("^\\w{3,40}$");

    /**
     * Its bounds of 3 to 20 equal handleRange's.
     */
    public final RegexValidator handlePattern = new RegexValidator("^[a-zA-Z0-9_]{3,20}$");

    /**
     * Its bounds of 3 to 16 equal tagRange's.
     */
    public final RegexValidator tagPattern = new RegexValidator("^[a-zA-Z0-9_]{3,16}$");

    public final RegexValidator emailPattern = new RegexValidator("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}");
}
