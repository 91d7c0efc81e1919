/*
 * End-to-end tests for the two parsers the factory builds. The plain one turns a stream, file or
 * line list into a CnfFormula. The named one also gathers variable names from comment lines into a
 * NamedFormula. They also pin behavior when the preamble is missing and when counts differ from
 * the preamble.
 */
package org.brarara.sat.core.parser;

import static org.brarara.sat.core.model.formula.Literal.Polarity.NEGATIVE;
import static org.brarara.sat.core.model.formula.Literal.Polarity.POSITIVE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.brarara.sat.api.IllegalPreambleFormatException;
import org.brarara.sat.core.model.NamedFormula;
import org.brarara.sat.core.model.formula.CnfFormula;
import org.brarara.sat.core.model.formula.Literal;
import org.brarara.sat.core.model.formula.Or;
import org.brarara.sat.core.model.formula.Variable;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DimacsFormulaParserFactoryTest {

	/**
	 * Holds a free-text comment, a preamble, a blank line and two clauses. The plain parser must
	 * therefore tolerate the comment and the blank line.
	 */
	private static final String CNF = "c two clauses\np cnf 2 2\n\n1 -2 0\n2 0\n";

	/**
	 * Expected operands in clause order: {1, -2}, then {2}.
	 */
	private static final List<Set<Literal>> CLAUSES = List.of(
			Set.of(literal("1", POSITIVE), literal("2", NEGATIVE)), Set.of(literal("2", POSITIVE)));

	@Test
	void parsesStreamAndFile(@TempDir Path dir) throws IOException {
		DefaultDimacsFormulaParser parser = DimacsFormulaParserFactory.createFormulaParser();
		File file = Files.writeString(dir.resolve("f.cnf"), CNF).toFile();
		// An in-memory UTF-8 stream and a temporary file read with an explicit charset must give
		// the same clauses and the same variable set {1, 2}.
		for (CnfFormula formula : List.of(parser.parse(new ByteArrayInputStream(CNF.getBytes(StandardCharsets.UTF_8))),
				parser.parse(file, StandardCharsets.UTF_8))) {
			assertEquals(CLAUSES, operands(formula));
			assertEquals(Set.of(new Variable("1"), new Variable("2")), formula.getVariables());
		}
	}

	@Test
	void parsesNamedFormula() {
		// Name comments come before the preamble. The name may contain spaces, as "wet street"
		// shows.
		NamedFormula formula = DimacsFormulaParserFactory.createNamedFormulaParser()
				.parse(List.of("c 1 rain", "c 2 wet street", "p cnf 2 2", "1 -2 0", "2 0"));
		assertEquals(Map.of("1", "rain", "2", "wet street"), formula.getVariableNames());
		assertEquals(CLAUSES, operands(formula.getCnfFormula()));
	}

	@Test
	void rejectsFormulaWithoutPreambleEvenAfterAnEarlierParse() {
		// Each parser first completes a valid parse. This shows that no preamble state carries
		// into the next call.
		for (AbstractDimacsFormulaParser<?> parser : List.of(DimacsFormulaParserFactory.createFormulaParser(),
				DimacsFormulaParserFactory.createNamedFormulaParser())) {
			parser.parse(List.of("p cnf 2 1", "1 -2 0"));
			assertThrows(IllegalPreambleFormatException.class, () -> parser.parse(List.of("1 2 0")));
		}
	}

	@Test
	void returnsFormulaWhoseCountsMismatchThePreamble() {
		// The preamble declares 5 variables and 3 clauses, but only one clause follows. The parser
		// returns what it read instead of throwing.
		CnfFormula formula = DimacsFormulaParserFactory.createFormulaParser().parse(List.of("p cnf 5 3", "1 0"));
		assertEquals(List.of(Set.of(literal("1", POSITIVE))), operands(formula));
	}

	private static Literal literal(String name, Literal.Polarity polarity) {
		return new Literal(new Variable(name), polarity);
	}

	/**
	 * Reduces clauses to their operand sets. List equality then checks the order of clauses but
	 * not the order within a clause.
	 */
	private static List<Set<?>> operands(CnfFormula formula) {
		return formula.getClauses().stream().map(Or::getOperands).collect(Collectors.toList());
	}
}
