package org.brarara.sat.core.model.formula;

/**
 * A propositional variable, equal to any other of the same name.
 */
public class Variable {

	private final String name;

	public Variable(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof Variable && name.equals(((Variable) other).name);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}
}
