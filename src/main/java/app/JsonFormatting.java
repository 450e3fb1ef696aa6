/*
 * Declares how a JSON generator closes arrays and objects given the count written, and shares a
 * single-space string and default separators.
 */
package app;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.io.SerializedString;
import com.fasterxml.jackson.core.util.Separators;

import java.io.IOException;

public abstract interface JsonFormatting {

    SerializedString SPACE = new SerializedString(" ");

    Separators DEFAULT_SEPARATORS = Separators.createDefaultInstance();

    public void writeEndArray(JsonGenerator g, int nrOfValues) throws IOException;
    public void writeEndObject(JsonGenerator g, int nrOfEntries) throws IOException;
}
