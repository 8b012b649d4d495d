/*
 * Combines one primary format with a list of alternative formats into a single parse structure.
 * Parsing starts with the primary format's first parser. toParseResult builds a ParseTree that
 * holds no items of its own and whose children are the primary's result followed by each
 * alternative's result, in list order. Equality and hashing cover both the primary and the
 * alternatives.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AlternativesParsing implements ParsingStructure {
	public final PrimaryFormat first;
	/**
	 * Raw list; toParseResult casts every element to AlternativeFormat, so any other element type
	 * fails there with ClassCastException.
	 */
	public final ArrayList alternatives;

	public AlternativesParsing(PrimaryFormat first, ArrayList alternatives) {
		this.first = first;
		this.alternatives = alternatives;
	}

	@Override
	public final FormatterPart getFirstParser() {
		return this.first.getFirstParser();
	}

	@Override
	public final ParseTree toParseResult() {
		EmptyItems emptyItems = EmptyItems.instance;
		List parsers = CollectionsKt.createListBuilder();
		parsers.add(this.first.toParseResult());
		for (AlternativeFormat alternative : (ArrayList<AlternativeFormat>) this.alternatives) {
			parsers.add(alternative.toParseResult());
		}
		List built = CollectionsKt.build(parsers);
		return new ParseTree(emptyItems, built);
	}

	@Override
	public final boolean equals(Object o) {
		if (o instanceof AlternativesParsing) {
			AlternativesParsing other = (AlternativesParsing) o;
			if (this.first.equals(other.first) && this.alternatives.equals(other.alternatives)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return this.alternatives.hashCode() + this.first.hashCode() * 31;
	}

	@Override
	public final String toString() {
		return "AlternativesParsing(" + this.alternatives + ")";
	}
}
