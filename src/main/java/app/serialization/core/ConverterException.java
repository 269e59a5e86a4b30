/*
 * Unchecked conversion failure; code catching IllegalArgumentException also catches it, with
 * optional cause.
 */
package app.serialization.core;

public class ConverterException extends IllegalArgumentException {
    public ConverterException(String message) {
        super(message);
    }

    public ConverterException(String message, Throwable cause) {
        super(message, cause);
    }
}
