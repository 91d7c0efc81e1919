package org.brarara.sat.core.model;

/**
 * The format, variable count and clause count declared by a DIMACS preamble.
 */
public class ProblemDefinition {

	public enum Format {
		CNF, UNKNOWN;

		/**
		 * "cnf" gives CNF, any other text UNKNOWN.
		 */
		public static Format getByString(String format) {
			return "cnf".equals(format) ? CNF : UNKNOWN;
		}
	}

	private final Format format;

	private final int numberOfVariables;

	private final int numberOfClauses;

	public ProblemDefinition(Format format, int numberOfVariables, int numberOfClauses) {
		this.format = format;
		this.numberOfVariables = numberOfVariables;
		this.numberOfClauses = numberOfClauses;
	}

	public Format getFormat() {
		return format;
	}

	public int getNumberOfVariables() {
		return numberOfVariables;
	}

	public int getNumberOfClauses() {
		return numberOfClauses;
	}
}
