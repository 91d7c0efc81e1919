/*
 * Drives a line-by-line parse of DIMACS text: parse classifies each line with DimacsLineType and
 * folds a state value of type T through the matching handler, starting from handleInitialization
 * and ending with handleCompletion. Subclasses supply the initial state and override only the
 * handlers they need, since the default handlers pass the state through unchanged. The File and
 * InputStream overloads read every line into memory first and then reuse the list-based parse.
 */
package org.brarara.sat.core.parser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.brarara.sat.api.parser.IFormulaParser;

public abstract class AbstractDimacsFormulaParser<T> implements IFormulaParser<T> {

	public T parse(List<String> formulaLines) {
		T state = handleInitialization();
		for (String line : formulaLines) {
			// Blank lines fall to the default branch and are dropped without reaching any handler.
			DimacsLineType lineType = DimacsLineType.getByLine(line);
			switch (lineType) {
			case PREAMBLE:
				state = handlePreamble(state, line);
				break;
			case CLAUSE:
				state = handleClause(state, line);
				break;
			case COMMENT:
				state = handleComment(state, line);
				break;
			default:
				break;
			}
		}
		state = handleCompletion(state);
		return state;
	}

	public abstract T handleInitialization();

	public T handlePreamble(T result, String dimacsPreamble) {
		return result;
	}

	public T handleClause(T result, String dimacsClause) {
		return result;
	}

	public T handleComment(T result, String dimacsComment) {
		return result;
	}

	public T handleCompletion(T result) {
		return result;
	}

	public T parse(File formulaFile, Charset charset) throws IOException {
		return parse(FileUtils.readLines(formulaFile, charset));
	}

	public T parse(InputStream inputStream, Charset charset) throws IOException {
		return parse(IOUtils.readLines(inputStream, charset));
	}

	@Override
	public T parse(InputStream inputStream) throws IOException {
		return parse(inputStream, StandardCharsets.UTF_8);
	}
}
