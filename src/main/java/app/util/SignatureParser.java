/*
 * Parses a compact signature string into a SignatureInfo by moving one SignatureReader cursor from
 * left to right. parseSignature reads optional leading 'C' markers and a parenthesised name, then
 * letter-plus-parenthesis sections, where N( holds named parameters, P( holds indexed parameters
 * and any other section is skipped. Group entries up to ':' follow, then a file name up to '#' and
 * the rest after it. Each helper leaves the shared reader just past what it consumed, so the calls
 * must run in this order.
 */
package app.util;

import hr.z_2;

import java.util.ArrayList;
import java.util.List;

public abstract class SignatureParser {
    /**
     * Needs at least two characters left, the current one a letter by Character.isLetter and the
     * next '('; for "P(1)" it is true at position 0 and false at the last character.
     */
    public static final boolean isFunctionStart(SignatureReader reader) {
        return reader.getPosition() < reader.getSource().length() - 1 && Character.isLetter(reader.getSource().charAt(reader.getPosition())) && reader.getSource().charAt(reader.getPosition() + 1) == '(';
    }

    public static final List<SourceLocation> parseGroupEntries(SignatureReader reader) throws SignatureParseException {
        ArrayList arrayList = new ArrayList();
        while (!reader.isAtEnd() && !reader.peekIs(':')) {
            boolean repeatable = false;
            if (reader.peekIs('*')) {
                SignatureReader.advance$default(reader, 0, 1, null);
                repeatable = true;
            }
            Integer offset = null;
            if (!reader.peekIs('@')) {
                offset = Integer.valueOf(reader.readInt("") + 1);
            }
            SignatureReader.advance$default(reader, 0, 1, null);
            int length = reader.readInt("");
            Integer line = null;
            if (reader.peekIs('L')) {
                SignatureReader.advance$default(reader, 0, 1, null);
                line = Integer.valueOf(reader.readInt(""));
            }
            int lineValue = -1;
            int offsetValue = offset != null ? offset.intValue() : -1;
            if (line != null) {
                lineValue = line.intValue();
            }
            arrayList.add(new SourceLocation(offsetValue, length, lineValue, repeatable));
            if (reader.peekIs(',')) {
                SignatureReader.advance$default(reader, 0, 1, null);
            }
        }
        SignatureReader.advance$default(reader, 0, 1, null);
        return arrayList;
    }

    /**
     * Skips the "P(" opener and consumes the closing ')'. Entries keep reading order, not index
     * order: "P(3,!2)" gives indices 3, 0, 1.
     */
    public static final List<ParameterInfo> parseArguments(SignatureReader reader) throws SignatureParseException {
        reader.skip(2);
        ArrayList arrayList = new ArrayList();
        // Set by a bare '!' and used only by the next indexed entry, which resets it.
        boolean fillGaps = false;
        while (!reader.isAtEnd() && !reader.peekIs(')')) {
            if (reader.peekIs('!')) {
                SignatureReader.advance$default(reader, 0, 1, null);
                String countText = reader.readUntil("!,)");
                if (countText.length() == 0) {
                    fillGaps = true;
                } else {
                    // Adds the given number of entries at the lowest indices not yet taken.
                    int remaining = Integer.parseInt(countText);
                    // With index 1 already present, "!2" adds placeholders at 0 and 2; a count of
                    // zero or less adds nothing, and non-numeric text throws
                    // NumberFormatException.
                    int index = 0;
                    while (remaining > 0) {
                        boolean taken = false;
                        int size = arrayList.size();
                        int i = 0;
                        while (true) {
                            if (i >= size) {
                                break;
                            }
                            if (((ParameterInfo) arrayList.get(i)).getIndex() == index) {
                                taken = true;
                                break;
                            }
                            i++;
                        }
                        if (!taken) {
                            arrayList.add(new ParameterInfo(index, null, null, 6, null));
                            remaining--;
                        }
                        index++;
                    }
                }
            } else {
                // "P(!2,5:Int)" yields untyped placeholders 0 and 1, then index 5 with its type
                // read from "Int".
                int index = reader.readInt("");
                String type = null;
                if (reader.peekIs(':')) {
                    SignatureReader.advance$default(reader, 0, 1, null);
                    type = stripComposePrefix(reader.readUntil("!,)"));
                }
                // For "P(!,3)" this adds placeholders 0, 1 and 2 before index 3; indices already
                // present are not added again.
                if (fillGaps) {
                    // Fills every free index below this one.
                    for (int gap = 0; gap < index; gap++) {
                        boolean taken = false;
                        int size = arrayList.size();
                        int i = 0;
                        while (true) {
                            if (i >= size) {
                                break;
                            }
                            if (((ParameterInfo) arrayList.get(i)).getIndex() == gap) {
                                taken = true;
                                break;
                            }
                            i++;
                        }
                        if (!taken) {
                            arrayList.add(new ParameterInfo(gap, null, null, 6, null));
                        }
                    }
                }
                fillGaps = false;
                arrayList.add(new ParameterInfo(index, null, type, 2, null));
            }
            if (reader.peekIs(',')) {
                SignatureReader.advance$default(reader, 0, 1, null);
            }
        }
        reader.expect(')');
        SignatureReader.advance$default(reader, 0, 1, null);
        return arrayList;
    }

    /**
     * Skips "N(", then reads names up to ':', ',' or ')', each with an optional ':' type; indices
     * follow list position, so "N(a:Int,b)" gives a at 0 and b at 1 untyped.
     */
    public static final List<ParameterInfo> parseNamedArgs(SignatureReader reader) throws SignatureParseException {
        reader.skip(2);
        ArrayList arrayList = new ArrayList();
        while (!reader.isAtEnd() && !reader.peekIs(')')) {
            String name = reader.readUntil(":,)");
            String type = null;
            if (reader.peekIs(':')) {
                SignatureReader.advance$default(reader, 0, 1, null);
                type = stripComposePrefix(reader.readUntil(",)"));
            }
            arrayList.add(new ParameterInfo(arrayList.size(), name, type));
            if (reader.peekIs(',')) {
                SignatureReader.advance$default(reader, 0, 1, null);
            }
        }
        reader.expect(')');
        SignatureReader.advance$default(reader, 0, 1, null);
        return arrayList;
    }

    /**
     * Empty input returns null before any reader exists; a SignatureParseException goes with its
     * message to i1.x_2.a and yields null, while other exceptions propagate.
     */
    public static final SignatureInfo parseOrNull(String str) {
        if (str.length() == 0) {
            return null;
        }
        try {
            return parseSignature(str);
        } catch (SignatureParseException e) {
            i1.x_2.a(e.getMessage(), e);
            return null;
        }
    }

    public static final SignatureInfo parseSignature(String str) throws SignatureParseException {
        List<SourceLocation> groupEntries;
        SignatureReader reader = new SignatureReader(str);
        boolean startsWithCall = false;
        String name = null;
        boolean doubleCall = false;
        if (reader.peekIs('C')) {
            SignatureReader.advance$default(reader, 0, 1, null);
            startsWithCall = true;
            if (reader.peekIs('C')) {
                SignatureReader.advance$default(reader, 0, 1, null);
                doubleCall = true;
            }
            if (reader.peekIs('(')) {
                SignatureReader.advance$default(reader, 0, 1, null);
                name = reader.readUntil(")");
                reader.expect(')');
                SignatureReader.advance$default(reader, 0, 1, null);
            }
        }
        // Each N( or P( section replaces this list, so the last one wins.
        List<ParameterInfo> parameters = jq.u_2.l();
        while (isFunctionStart(reader)) {
            char kind = reader.peek();
            if (kind == 'N') {
                parameters = parseNamedArgs(reader);
            } else if (kind != 'P') {
                // Skips an unknown section, including nested parentheses.
                reader.skip(2);
                // A ')' ends the loop only at depth zero, so "X(a(b)c)" is skipped whole; input
                // ending first reaches fail.
                int depth = 0;
                while (depth > 0 || !reader.peekIs(')')) {
                    if (reader.isAtEnd()) {
                        reader.fail("unexpected end");
                        throw new iq.j_2();
                    }
                    if (reader.peekIs('(')) {
                        depth++;
                    } else if (reader.peekIs(')')) {
                        depth--;
                    }
                    SignatureReader.advance$default(reader, 0, 1, null);
                }
                reader.expect(')');
                SignatureReader.advance$default(reader, 0, 1, null);
            } else {
                parameters = parseArguments(reader);
            }
        }
        List<SourceLocation> noEntries = jq.u_2.l();
        // A ':' right here means no group entries; otherwise parseGroupEntries consumes the
        // closing ':' itself.
        if (!reader.peekIs(':')) {
            groupEntries = parseGroupEntries(reader);
        } else {
            SignatureReader.advance$default(reader, 0, 1, null);
            groupEntries = noEntries;
        }
        // An empty file name becomes null, and everything after the first '#' is kept whole as the
        // tail.
        String fileName = reader.readUntil("#");
        if (fileName.length() <= 0) {
            fileName = null;
        }
        String tail = null;
        if (reader.peekIs('#')) {
            SignatureReader.advance$default(reader, 0, 1, null);
            tail = reader.readRest();
        }
        return new SignatureInfo(startsWithCall, doubleCall, name, fileName, parameters, tail, groupEntries, str);
    }

    public static final String stripComposePrefix(String str) {
        return z_2.S(str, "", "androidx.compose.", false, 4, null);
    }
}
