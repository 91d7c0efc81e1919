/*
 * Keeps clauses in an ordered list that callers change directly. Variables are recomputed from the
 * clauses on each call, not stored.
 */
package org.brarara.sat.core.model.formula;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * A conjunction of clauses.
 */
public class CnfFormula {

	private final List<Or<Atom>> clauses = new ArrayList<>();

	public List<Or<Atom>> getClauses() {
		return clauses;
	}

	/**
	 * The distinct variables over all clauses.
	 */
	public Set<Variable> getVariables() {
		// Flattens every clause's atoms to their variables. The set merges equal variables, so "2"
		// appearing in two clauses counts once.
		return clauses.stream().flatMap(clause -> clause.getOperands().stream()).map(Atom::getVariable)
				.collect(Collectors.toSet());
	}
}
