package org.brarara.sat.api.parser;

/**
 * Parses one DIMACS preamble line into a T.
 */
public interface IDimacsPreambleParser<T> {

	T parse(String preamble);
}
