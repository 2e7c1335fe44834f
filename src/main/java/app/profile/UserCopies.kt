package app.profile

import app.model.UserProfile
import app.util.ModelExtensions

/** This user with the graduated flag from the settings call. */
fun UserProfile.withGraduated(graduated: Boolean?): UserProfile = ModelExtensions.withGraduated(this, graduated)

/** This user with other top squads. */
fun UserProfile.withInterests(topSquads: List<String>?): UserProfile = ModelExtensions.withInterests(this, topSquads)
