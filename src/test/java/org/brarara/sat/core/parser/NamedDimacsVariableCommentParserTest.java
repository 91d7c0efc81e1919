/*
 * Unit tests for the comment parser, which turns "c <index> <name>" into an index/name pair.
 */
package org.brarara.sat.core.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.apache.commons.lang3.tuple.Pair;
import org.brarara.sat.api.IllegalCommentFormatException;
import org.junit.jupiter.api.Test;

class NamedDimacsVariableCommentParserTest {

	private final NamedDimacsVariableCommentParser parser = new NamedDimacsVariableCommentParser();

	@Test
	void parsesIndexAndName() {
		// Everything after the index, spaces included, becomes the name.
		assertEquals(Pair.of("3", "foo bar"), parser.parse("c 3 foo bar"));
	}

	@Test
	void rejectsMalformedComments() {
		// Covers a missing index, an index without a name, and non-integer indexes such as "x" and
		// "1.5".
		for (String comment : new String[] { "c", "c 3", "c x foo", "c 1.5 foo" }) {
			assertThrows(IllegalCommentFormatException.class, () -> parser.parse(comment), comment);
		}
	}
}
