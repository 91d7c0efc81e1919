/*
 * Pairs a replaceable CnfFormula with a map from variable index to name. Callers fill the map
 * through the getter, since it returns the live map.
 */
package org.brarara.sat.core.model;

import java.util.HashMap;
import java.util.Map;

import org.brarara.sat.core.model.formula.CnfFormula;

/**
 * A CnfFormula with the names of its variables, keyed by variable index.
 */
public class NamedFormula {

	private CnfFormula cnfFormula = new CnfFormula();

	/**
	 * Both sides are strings, e.g. "1" to "rain". The reference is final but the map stays
	 * mutable.
	 */
	private final Map<String, String> variableNames = new HashMap<>();

	public static NamedFormula empty() {
		return new NamedFormula();
	}

	public CnfFormula getCnfFormula() {
		return cnfFormula;
	}

	public void setCnfFormula(CnfFormula cnfFormula) {
		this.cnfFormula = cnfFormula;
	}

	public Map<String, String> getVariableNames() {
		return variableNames;
	}
}
