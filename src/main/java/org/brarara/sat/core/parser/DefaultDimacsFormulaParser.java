/*
 * Builds a CnfFormula from DIMACS lines by plugging a preamble parser and a clause parser into the
 * base class's handler sequence. Each clause line is parsed and appended to the formula's clause
 * collection, while the preamble line only fills the problemDefinition field. At completion the
 * preamble must have been seen, and the declared clause and variable counts are compared with what
 * was read, with mismatches only logged. Because that field holds per-parse state, parses on one
 * instance must not overlap.
 */
package org.brarara.sat.core.parser;

import org.brarara.sat.api.IllegalPreambleFormatException;
import org.brarara.sat.api.parser.IDimacsClauseParser;
import org.brarara.sat.api.parser.IDimacsPreambleParser;
import org.brarara.sat.core.model.ProblemDefinition;
import org.brarara.sat.core.model.formula.Atom;
import org.brarara.sat.core.model.formula.CnfFormula;
import org.brarara.sat.core.model.formula.Or;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultDimacsFormulaParser extends AbstractDimacsFormulaParser<CnfFormula> {

	private static final Logger LOG = LoggerFactory.getLogger(DefaultDimacsFormulaParser.class);

	private final IDimacsPreambleParser<ProblemDefinition> preambleParser;

	private final IDimacsClauseParser<Or<Atom>> clauseParser;

	/**
	 * Set by handlePreamble and cleared by handleInitialization, so it holds the current parse's
	 * preamble.
	 */
	private ProblemDefinition problemDefinition;

	public DefaultDimacsFormulaParser(IDimacsPreambleParser<ProblemDefinition> preambleParser, IDimacsClauseParser
			<Or<Atom>> clauseParser) {
		this.preambleParser = preambleParser;
		this.clauseParser = clauseParser;
	}

	@Override
	public CnfFormula handleInitialization() {
		problemDefinition = null;
		return new CnfFormula();
	}

	@Override
	public CnfFormula handlePreamble(CnfFormula result, String dimacsPreamble) {
		// If several preamble lines occur, the last one parsed is the one checked at completion.
		problemDefinition = preambleParser.parse(dimacsPreamble);
		return result;
	}

	@Override
	public CnfFormula handleClause(CnfFormula result, String dimacsClause) {
		Or<Atom> clause = clauseParser.parse(dimacsClause);
		result.getClauses().add(clause);
		return result;
	}

	@Override
	public CnfFormula handleCompletion(CnfFormula result) {
		// A formula with clauses but no 'p' line fails here, only after all of its clauses were
		// parsed.
		if (problemDefinition == null) {
			throw new IllegalPreambleFormatException(
					"The formula defined by the given lines, does not contain a preamble");
		}
		int numberOfClauses = problemDefinition.getNumberOfClauses();
		// Example: preamble 'p cnf 3 2' followed by three clause lines logs a clause-count warning
		// but still returns the formula.
		int actualNumberOfClauses = result.getClauses().size();
		if (numberOfClauses != actualNumberOfClauses) {
			LOG.warn("The defined number of clauses '{}' in the preamble does not match the actual number of clauses "
					+ "'{}'", numberOfClauses, actualNumberOfClauses);
		}
		int numberOfVariables = problemDefinition.getNumberOfVariables();
		int actualNumberOfVariables = result.getVariables().size();
		if (numberOfVariables != actualNumberOfVariables) {
			LOG.warn("The defined number of variables '{}' in the preamble does not match the actual number of "
					+ "variables '{}'", numberOfVariables, actualNumberOfVariables);
		}
		return result;
	}
}
