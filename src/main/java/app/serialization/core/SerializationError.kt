/*
 * Converter exception whose constructors build the message, one of them naming an unknown field
 * index; the `code` argument is not passed on.
 */
package app.serialization.core

 open class SerializationError: ConverterException {

    constructor(message: String) : super(message)

    constructor(fieldNumber: Int): super("An unknown field for index $fieldNumber")

    constructor(message: String?, code: Int) : super(message)
}
