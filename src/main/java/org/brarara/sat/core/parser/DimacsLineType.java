/*
 * Classifies a DIMACS line by its leading character before any trimming, so an indented ' c x'
 * counts as a clause; all-blank lines are BLANK and any other line is a clause.
 */
package org.brarara.sat.core.parser;

public enum DimacsLineType {

	COMMENT, PREAMBLE, BLANK, CLAUSE;

	public static DimacsLineType getByLine(String line) {
		if (line.startsWith("c")) {
			return COMMENT;
		}
		if (line.startsWith("p")) {
			return PREAMBLE;
		}
		if (line.trim().isEmpty()) {
			return BLANK;
		}
		return CLAUSE;
	}
}
