/*
 * Turns one DIMACS clause line such as "1 -3 0" into an Or of literals. parse splits the trimmed
 * line on whitespace, checks that it ends in the terminating 0 and holds no other zero, then maps
 * each remaining token through parseFromString. parseFromString reads an optional leading minus as
 * negative polarity and the rest as an integer variable. Each rejection raises
 * IllegalClauseFormatException.
 */
package org.brarara.sat.core.parser;

import static java.lang.String.format;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.brarara.sat.api.IllegalClauseFormatException;
import org.brarara.sat.api.parser.IDimacsClauseParser;
import org.brarara.sat.core.model.formula.Atom;
import org.brarara.sat.core.model.formula.Literal;
import org.brarara.sat.core.model.formula.Or;
import org.brarara.sat.core.model.formula.Variable;

public class DefaultDimacsClauseParser implements IDimacsClauseParser<Or<Atom>> {

	@Override
	public Or<Atom> parse(String dimacsClauseDefinition) {
		dimacsClauseDefinition = dimacsClauseDefinition.trim();
		// An empty or all-blank line trims to "" and splits into a single empty token, which then
		// fails the trailing-zero check.
		String[] literals = dimacsClauseDefinition.split("\\s+");
		// The last whitespace-separated token must be the terminating '0'.
		if (!literals[literals.length - 1].equals("0")) {
			throw new IllegalClauseFormatException(format(
					"The given clause definition '%s' does not end with a '0' which is required in DIMACS format",
					dimacsClauseDefinition));
		}
		if (dimacsClauseDefinition.startsWith("--")) {
			throw new IllegalClauseFormatException(format(
					"The given clause definition '%s' does not end with a '0' which is required in DIMACS format",
					dimacsClauseDefinition));
		}
		// the terminating '0' is expected once; any further zero is used as a variable
		long numberOfZeros = Arrays.stream(literals).filter(literal -> literal.equals("0") || literal.equals("-0"))
				.count();
		// Example: "1 0 2 0" counts two zeros and is rejected; "-0" is counted too, so "-0 0" is
		// rejected as well.
		if (numberOfZeros >= 2) {
			throw new IllegalClauseFormatException(format(
					"The given clause definition '%s' contains a '0' as variable which is not allowed in DIMACS format. "
							+ "Variables must be positive integer numbers",
					dimacsClauseDefinition));
		}
		// The literals are gathered into a set before reaching Or, so "2 2 0" yields one literal
		// and the token order is not kept.
		return new Or<>(Arrays.stream(literals).filter(literal -> !literal.equals("0"))
				.map(DefaultDimacsClauseParser::parseFromString).collect(Collectors.toSet()));
	}

	private static Literal parseFromString(String literalString) {
		Literal.Polarity polarity;
		String variableAsString;
		if (literalString.startsWith("-")) {
			polarity = Literal.Polarity.NEGATIVE;
			variableAsString = literalString.substring(1);
		} else {
			polarity = Literal.Polarity.POSITIVE;
			variableAsString = literalString;
		}
		// A second '-' would make the variable itself negative.
		if (variableAsString.startsWith("-")) {
			throw new IllegalClauseFormatException(format("The given variable string '%s' contains an invalid character "
					+ "and cannot be parsed into an integer", literalString));
		}
		try {
			// Example: "-7" gives NEGATIVE with "7"; a token such as "x" or "99999999999" (past
			// int range) makes parseInt throw, which is rethrown below.
			int value = Integer.parseInt(variableAsString);
			// The variable is named by the re-rendered integer, so "007", "+7" and "7" all name
			// the same variable "7".
			Variable variable = new Variable(String.valueOf(value));
			return new Literal(variable, polarity);
		} catch (NumberFormatException ex) {
			throw new IllegalClauseFormatException(
					format("The given variable string '%s' contains an invalid character "
							+ "and cannot be parsed into an integer", literalString),
					ex);
		}
	}
}
