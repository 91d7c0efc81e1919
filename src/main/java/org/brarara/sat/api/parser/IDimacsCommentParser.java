package org.brarara.sat.api.parser;

/**
 * Parses one DIMACS comment line into a T.
 */
public interface IDimacsCommentParser<T> {

	T parse(String dimacsComment);
}
