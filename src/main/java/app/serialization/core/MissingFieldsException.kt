/*
 * Exception that carries the names of fields absent from the input and passes message and cause to
 * ConverterException.
 */
package app.serialization.core

class MissingFieldsException(val missingFields: List<String>, message: String?,
                             cause: MissingFieldsException?
) : ConverterException(message, cause)
