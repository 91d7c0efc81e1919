/*
 * Wires the default DIMACS parsers together: the plain parser gets fresh preamble and clause
 * parsers, and the named parser wraps a newly built plain parser plus a variable-comment parser.
 * Each call builds new instances, so parsers from separate calls share no state.
 */
package org.brarara.sat.core.parser;

public class DimacsFormulaParserFactory {

	public static DefaultDimacsFormulaParser createFormulaParser() {
		DefaultDimacsPreambleParser defaultDimacsPreambleParser = new DefaultDimacsPreambleParser();
		DefaultDimacsClauseParser defaultDimacsClauseParser = new DefaultDimacsClauseParser();
		return new DefaultDimacsFormulaParser(defaultDimacsPreambleParser, defaultDimacsClauseParser);
	}

	public static NamedDimacsFormulaParser createNamedFormulaParser() {
		NamedDimacsVariableCommentParser namedDimacsVariableCommentParser = new NamedDimacsVariableCommentParser();
		return new NamedDimacsFormulaParser(createFormulaParser(), namedDimacsVariableCommentParser);
	}

}
