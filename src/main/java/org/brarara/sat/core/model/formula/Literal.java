/*
 * Immutable pairing of a variable with a polarity. Value equality lets literals sit in the sets
 * that make up a clause.
 */
package org.brarara.sat.core.model.formula;

import java.util.Objects;

/**
 * A variable or its negation.
 */
public class Literal implements Atom {

	public enum Polarity {
		POSITIVE, NEGATIVE
	}

	private final Variable variable;

	private final Polarity polarity;

	public Literal(Variable variable, Polarity polarity) {
		this.variable = variable;
		this.polarity = polarity;
	}

	@Override
	public Variable getVariable() {
		return variable;
	}

	public Polarity getPolarity() {
		return polarity;
	}

	@Override
	public boolean equals(Object other) {
		// Equal only when both variable and polarity match, so x and its negation are distinct set
		// members.
		return other instanceof Literal && variable.equals(((Literal) other).variable)
				&& polarity == ((Literal) other).polarity;
	}

	@Override
	public int hashCode() {
		// Hashes exactly the two fields equals compares, keeping hash and equality consistent.
		return Objects.hash(variable, polarity);
	}
}
