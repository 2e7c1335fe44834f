/*
 * Turns response text into a model; lambdas can implement it.
 */
package e.a.a.b.e.network

fun interface ResponseDecoder<out Model> {
	fun decode(input: String): Model
}
