/*
 * Turns raw text into UI validation states by running the injected Validator instances on it.
 * Three methods each pair a regex validator with a length validator and run both. They report the
 * length result unless it is Valid, and in that case the regex result decides. The email method
 * uses one regex validator alone, and all results map onto UsernameOutputState or ValidationState.
 */
package app.squad

import app.device.util.Validator.ValidationReason
import app.device.util.Validator.ValidationResult
import app.device.util.Validator
import app.feed.state.UsernameOutputState
import app.feed.state.ValidationState

class CommonValidationRepository(
    private val emailRegexValidation: Validator,
    private val usernameRegexValidation: Validator,
    private val usernameLengthValidation: Validator,
    private val robloxIdRegexValidation: Validator,
    private val robloxLengthValidation: Validator,
    private val minecraftIdRegexValidation: Validator,
    private val minecraftLengthValidation: Validator
) : SquadApi {

    override suspend fun getSquadInfo(input: String): UsernameOutputState {
        val minecraftRegex = minecraftIdRegexValidation.validate(input)
        val minecraftLength = minecraftLengthValidation.validate(input)
        // Both validators always run, but length takes priority. For example, input that fails
        // both checks reports WrongLength, while input that passes length but fails the regex
        // reports WrongShape.
        return (if (minecraftLength is ValidationResult.Valid) minecraftRegex else minecraftLength).toValidationResult()
    }

    override suspend fun getSquadMembers(input: String): UsernameOutputState {
        val usernameRegex = usernameRegexValidation.validate(input)
        val usernameLength = usernameLengthValidation.validate(input)
        return (if (usernameLength is ValidationResult.Valid) usernameRegex else usernameLength).toValidationResult()
    }

    override suspend fun getSquadStats(input: String): UsernameOutputState {
        val robloxRegex = robloxIdRegexValidation.validate(input)
        val robloxLength = robloxLengthValidation.validate(input)
        return (if (robloxLength is ValidationResult.Valid) robloxRegex else robloxLength).toValidationResult()
    }

    override suspend fun getSquadList(email: String): ValidationState {
        val emailRegex = emailRegexValidation.validate(email)
        // Any result other than Empty, Loading or Valid becomes WrongShape, so this check never
        // reports a length error.
        return when (emailRegex) {
            is ValidationResult.Empty -> ValidationState.Neutral
            is ValidationResult.Loading -> ValidationState.Verifying
            is ValidationResult.Valid -> ValidationState.Valid
            else -> ValidationState.WrongShape
        }
    }

    /**
     * Shared by the three paired checks. Empty, Loading and Valid map one-to-one, and any other
     * result is cast to Invalid so that its reason picks WrongShape or WrongLength.
     */
    fun ValidationResult.toValidationResult() = when (this) {
        is ValidationResult.Empty -> UsernameOutputState.Neutral
        is ValidationResult.Loading -> UsernameOutputState.Verifying
        is ValidationResult.Valid -> UsernameOutputState.Valid
        else -> when ((this as ValidationResult.Invalid).reason) {
            ValidationReason.Shape -> UsernameOutputState.WrongShape
            ValidationReason.Length -> UsernameOutputState.WrongLength
        }
    }
}
