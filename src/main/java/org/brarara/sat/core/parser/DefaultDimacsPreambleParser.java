/*
 * Parses a DIMACS preamble line like 'p cnf 50 80' into a ProblemDefinition of format, variable
 * count and clause count. The line is trimmed and split on whitespace into exactly four tokens,
 * which are checked in order, so the first failing token decides the exception. An unrecognised
 * format only logs a warning and is returned as Format.UNKNOWN, while a bad identifier or count
 * raises IllegalPreambleFormatException.
 */
package org.brarara.sat.core.parser;

import static java.lang.String.format;
import static org.brarara.sat.core.model.ProblemDefinition.Format.UNKNOWN;

import org.brarara.sat.api.IllegalPreambleFormatException;
import org.brarara.sat.api.parser.IDimacsPreambleParser;
import org.brarara.sat.core.model.ProblemDefinition;
import org.brarara.sat.core.model.ProblemDefinition.Format;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultDimacsPreambleParser implements IDimacsPreambleParser<ProblemDefinition> {

	private static final Logger LOG = LoggerFactory.getLogger(DefaultDimacsPreambleParser.class);

	@Override
	public ProblemDefinition parse(String preamble) {
		String[] preambleComponents = preamble.trim().split("\\s+");
		// Extra or missing tokens fail here, e.g. 'p cnf 50' gives 3 components.
		if (preambleComponents.length != 4) {
			throw new IllegalPreambleFormatException(
					format("The preamble string '%s' must consist of four components separated by spaces like e.g. 'p cnf 50 80'"
									+ ", but the given preamble consists of %s components", preamble,
							preambleComponents.length));
		}
		String preambleIdentifier = preambleComponents[0];
		// Only the first character is checked, so a token like 'problem' is accepted as the
		// identifier.
		if (!preambleIdentifier.startsWith("p")) {
			throw new IllegalPreambleFormatException(
					format("The preamble string '%s' starts with %s but is expected to start with 'p' in DIMACS format",
							preamble, preambleIdentifier));
		}
		String preambleFormat = preambleComponents[1];
		Format format = Format.getByString(preambleFormat);
		if (format.equals(UNKNOWN)) {
			LOG.warn("The format identifier {} is an unknown format type", preambleFormat);
		}
		String numberOfVariablesAsString = preambleComponents[2];
		int numberOfVariables;
		try {
			numberOfVariables = Integer.parseInt(numberOfVariablesAsString);
			// Zero is rejected along with negatives; a value past int range such as 3000000000
			// fails in parseInt instead and lands in the catch below.
			if (numberOfVariables < 1) {
				throw new IllegalPreambleFormatException(format(
						"The defined number of variables '%s' is invalid. "
								+ "The number of variables cannot be negative.", numberOfVariablesAsString));
			}
		} catch (NumberFormatException ex) {
			throw new IllegalPreambleFormatException(format(
					"The defined number of variables '%s' cannot be converted into an integer",
					numberOfVariablesAsString), ex);
		}
		String numberOfClausesAsString = preambleComponents[3];
		int numberOfClauses;
		try {
			numberOfClauses = Integer.parseInt(numberOfClausesAsString);
			// The clause count follows the same rule as the variable count: it must be at least 1.
			if (numberOfClauses < 1) {
				throw new IllegalPreambleFormatException(format("The defined number of clauses '%s' is invalid. "
						+ "The number of clauses cannot be negative.", numberOfClauses));
			}
		} catch (NumberFormatException ex) {
			throw new IllegalPreambleFormatException(format(
					"The defined number of clauses '%s' cannot be converted into an integer", numberOfClausesAsString),
					ex);
		}
		return new ProblemDefinition(format, numberOfVariables, numberOfClauses);
	}
}
