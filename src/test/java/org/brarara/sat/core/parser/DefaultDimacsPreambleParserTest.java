/*
 * Unit tests for the preamble parser. A "p" line yields format, variable count and clause count,
 * read in that order.
 */
package org.brarara.sat.core.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.brarara.sat.api.IllegalPreambleFormatException;
import org.brarara.sat.core.model.ProblemDefinition;
import org.brarara.sat.core.model.ProblemDefinition.Format;
import org.junit.jupiter.api.Test;

class DefaultDimacsPreambleParserTest {

	private final DefaultDimacsPreambleParser parser = new DefaultDimacsPreambleParser();

	@Test
	void parsesPreamble() {
		ProblemDefinition definition = parser.parse("p cnf 50 80");
		assertEquals(Format.CNF, definition.getFormat());
		assertEquals(50, definition.getNumberOfVariables());
		assertEquals(80, definition.getNumberOfClauses());
	}

	@Test
	void parsesUnknownFormat() {
		// A format word other than cnf is accepted and mapped to UNKNOWN, not rejected.
		assertEquals(Format.UNKNOWN, parser.parse("p sat 1 1").getFormat());
	}

	@Test
	void rejectsMalformedPreambles() {
		// Covers a missing count and non-numeric counts. A zero in either count position is also
		// refused.
		for (String preamble : new String[] { "p cnf 50", "p cnf x 80", "p cnf 50 x", "p cnf 0 80", "p cnf 50 0" }) {
			assertThrows(IllegalPreambleFormatException.class, () -> parser.parse(preamble), preamble);
		}
	}
}
