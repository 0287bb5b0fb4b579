/*
 * Exception carrying only the caller's message, with no cause attached.
 */
package li.vin.my.apikit.errors

class GenericErrorException(message: String) : Exception(message)
