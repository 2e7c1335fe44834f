/*
 * Names an analytics event and its parameters, whose values are non-null.
 */
package app.analytics.events

interface BackendEvent {

  val eventName: String

  val params: Map<String, Any>

}
