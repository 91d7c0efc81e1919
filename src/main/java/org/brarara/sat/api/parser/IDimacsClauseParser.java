package org.brarara.sat.api.parser;

/**
 * Parses one DIMACS clause line into a T.
 */
public interface IDimacsClauseParser<T> {

	T parse(String dimacsClauseDefinition);
}
