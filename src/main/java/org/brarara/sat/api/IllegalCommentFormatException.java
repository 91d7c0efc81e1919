package org.brarara.sat.api;

/**
 * Thrown when a DIMACS comment line is not a variable name comment.
 */
public class IllegalCommentFormatException extends RuntimeException {

	public IllegalCommentFormatException(String message) {
		super(message);
	}
}
