package org.brarara.sat.api;

/**
 * Thrown when a DIMACS clause line does not follow the format.
 */
public class IllegalClauseFormatException extends RuntimeException {

	public IllegalClauseFormatException(String message) {
		super(message);
	}

	public IllegalClauseFormatException(String message, Throwable cause) {
		super(message, cause);
	}
}
