/*
 * Declares a two-way converter: a type descriptor, decoding via ValueReader, encoding via
 * ValueWriter.
 */
package app.serialization.core;

import app.codec.ValueReader;
import app.codec.ValueWriter;
import app.descriptor.TypeDescriptor;

public interface Converter {
    TypeDescriptor descriptor();

    Object read(ValueReader decoder);

    void write(ValueWriter encoder, Object value);
}
