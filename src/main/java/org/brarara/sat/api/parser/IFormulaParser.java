package org.brarara.sat.api.parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a whole formula of type T from a stream.
 */
public interface IFormulaParser<T> {

	T parse(InputStream inputStream) throws IOException;
}
