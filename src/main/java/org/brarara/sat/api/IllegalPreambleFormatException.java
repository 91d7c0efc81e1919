package org.brarara.sat.api;

/**
 * Thrown when a DIMACS preamble line does not follow the format.
 */
public class IllegalPreambleFormatException extends RuntimeException {

	public IllegalPreambleFormatException(String message) {
		super(message);
	}

	public IllegalPreambleFormatException(String message, Throwable cause) {
		super(message, cause);
	}
}
