package org.brarara.sat.core.model.formula;

import java.util.Set;

/**
 * A disjunction of its operands, e.g. one clause of a CnfFormula.
 */
public class Or<T> {

	private final Set<T> operands;

	public Or(Set<T> operands) {
		this.operands = operands;
	}

	public Set<T> getOperands() {
		return operands;
	}
}
