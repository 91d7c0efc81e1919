package org.brarara.sat.core.model.formula;

/**
 * A member of a clause, over one variable.
 */
public interface Atom {

	Variable getVariable();
}
