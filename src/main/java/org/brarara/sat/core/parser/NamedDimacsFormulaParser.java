/*
 * Parses DIMACS lines into a NamedFormula that pairs the CnfFormula with a map from variable index
 * to name. This class runs its own parse loop and calls the wrapped parser's handlers in the same
 * initialization, line, completion order, so the wrapped parser's preamble state is reset at the
 * start and checked at the end. Every comment line must follow the 'c <index> <name>' form,
 * because each one is sent to the comment parser.
 */
package org.brarara.sat.core.parser;

import org.apache.commons.lang3.tuple.Pair;
import org.brarara.sat.core.model.NamedFormula;
import org.brarara.sat.core.model.formula.CnfFormula;

/**
 * Wraps a NamedFormula: initialization, preamble and clause lines and completion go to the wrapped
 * default parser, while comment lines carry variable names.
 */
public class NamedDimacsFormulaParser extends AbstractDimacsFormulaParser<NamedFormula> {

	private final DefaultDimacsFormulaParser defaultDimacsFormulaParser;

	private final NamedDimacsVariableCommentParser commentParser;

	public NamedDimacsFormulaParser(DefaultDimacsFormulaParser defaultDimacsFormulaParser,
			NamedDimacsVariableCommentParser commentParser) {
		this.defaultDimacsFormulaParser = defaultDimacsFormulaParser;
		this.commentParser = commentParser;
	}

	@Override
	public NamedFormula handleInitialization() {
		NamedFormula result = NamedFormula.empty();
		result.setCnfFormula(defaultDimacsFormulaParser.handleInitialization());
		return result;
	}

	@Override
	public NamedFormula handlePreamble(NamedFormula result, String dimacsPreamble) {
		CnfFormula cnfFormula = defaultDimacsFormulaParser.handlePreamble(result.getCnfFormula(), dimacsPreamble);
		result.setCnfFormula(cnfFormula);
		return result;
	}

	@Override
	public NamedFormula handleClause(NamedFormula result, String dimacsClause) {
		CnfFormula cnfFormula = defaultDimacsFormulaParser.handleClause(result.getCnfFormula(), dimacsClause);
		result.setCnfFormula(cnfFormula);
		return result;
	}

	@Override
	public NamedFormula handleComment(NamedFormula result, String dimacsComment) {
		Pair<String, String> namedVariable = commentParser.parse(dimacsComment);
		// Keys are the index text as written, so '07' and '7' land under different keys, whereas
		// clause variables are named by the parsed integer.
		result.getVariableNames().put(namedVariable.getLeft(), namedVariable.getRight());
		return result;
	}

	@Override
	public NamedFormula handleCompletion(NamedFormula result) {
		CnfFormula cnfFormula = defaultDimacsFormulaParser.handleCompletion(result.getCnfFormula());
		result.setCnfFormula(cnfFormula);
		return result;
	}
}
