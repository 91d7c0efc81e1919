/*
 * Unit tests for the clause parser. A leading minus gives a NEGATIVE literal. A clause must end
 * with a separate 0 token. Malformed tokens raise IllegalClauseFormatException.
 */
package org.brarara.sat.core.parser;

import static org.brarara.sat.core.model.formula.Literal.Polarity.NEGATIVE;
import static org.brarara.sat.core.model.formula.Literal.Polarity.POSITIVE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Set;

import org.brarara.sat.api.IllegalClauseFormatException;
import org.brarara.sat.core.model.formula.Literal;
import org.brarara.sat.core.model.formula.Variable;
import org.junit.jupiter.api.Test;

class DefaultDimacsClauseParserTest {

	private final DefaultDimacsClauseParser parser = new DefaultDimacsClauseParser();

	@Test
	void parsesClause() {
		// Operands are compared as a set, so order is not checked. "-2" becomes variable "2" with
		// NEGATIVE polarity.
		assertEquals(Set.of(new Literal(new Variable("1"), POSITIVE), new Literal(new Variable("2"), NEGATIVE)),
				parser.parse("1 -2 0").getOperands());
	}

	@Test
	void requiresTerminatingZeroToken() {
		// A final 10 does not count as the terminator even though it ends in 0. Adding a separate
		// 0 yields three literals: 1, -2 and 10.
		assertThrows(IllegalClauseFormatException.class, () -> parser.parse("1 -2 10"));
		assertEquals(3, parser.parse("1 -2 10 0").getOperands().size());
	}

	@Test
	void rejectsMalformedClauses() {
		// Covers a doubled minus at the start and in the middle, a 0 before the end, and a
		// non-numeric token. Each clause doubles as the failure message.
		for (String clause : new String[] { "--1 0", "1 --2 0", "1 0 0", "1 x 0" }) {
			assertThrows(IllegalClauseFormatException.class, () -> parser.parse(clause), clause);
		}
	}
}
