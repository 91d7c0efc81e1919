/*
 * Splits a variable-naming comment such as 'c 3 speed' into the index '3' and the name 'speed'.
 * After trimming, the first two characters are skipped; the text up to the next single space is
 * the index, and everything after it, inner spaces included, is the name.
 */
package org.brarara.sat.core.parser;

import static java.lang.String.format;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.brarara.sat.api.IllegalCommentFormatException;
import org.brarara.sat.api.parser.IDimacsCommentParser;

public class NamedDimacsVariableCommentParser implements IDimacsCommentParser<Pair<String, String>> {
	@Override
	public Pair<String, String> parse(String dimacsComment) {
		dimacsComment = dimacsComment.trim();
		// skips the leading "c "; a bare "c" leaves nothing, so it fails the separator check below
		String variableIndexAndName = StringUtils.substring(dimacsComment, 2);
		int variableIndexAndNameSeparatorIndex = variableIndexAndName.indexOf(' ');
		// A comment like 'c 3' with no name, or a bare 'c', has no space left and fails here.
		if (variableIndexAndNameSeparatorIndex == -1) {
			throw new IllegalCommentFormatException(
					format("The given comment '%s' is not a valid variable name comment. Make sure that "
							+ "all comments have the following format 'c <variable-index> <variable-name>'.", dimacsComment));
		}
		String variableIndex = variableIndexAndName.substring(0, variableIndexAndNameSeparatorIndex);
		String variableName = variableIndexAndName.substring(variableIndexAndNameSeparatorIndex + 1);
		// isDigits rejects signs and an empty index; for example 'c  x' leaves an empty index
		// before the space.
		if (!NumberUtils.isDigits(variableIndex)) {
			throw new IllegalCommentFormatException(
					format("The variable index '%s' in the given comment '%s' is not a valid. "
							+ "Only integer numbers are allowed as variable index.", variableIndex, dimacsComment));
		}
		return Pair.of(variableIndex, variableName);
	}
}
