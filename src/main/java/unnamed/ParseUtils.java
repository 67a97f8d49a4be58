/*
 * Checks a string against a floating-point literal grammar before handing it to
 * Double.parseDouble, so most bad input returns null without throwing. The grammar is a decimal or
 * hex mantissa, an optional exponent, and an optional f or d suffix. The checker moves indices
 * inward from both ends: trim, sign, mantissa, exponent, suffix.
 */
package unnamed;

import kotlin.text.StringsKt;

public abstract class ParseUtils {
    // Checks the string against the decimal, hexadecimal, NaN and Infinity forms before parsing
    public static final boolean isParsableDouble(String str) {
        int end = str.length() - 1;
        int start;
        // Characters at or below a space count as whitespace and are trimmed from both ends. An
        // all-blank string is rejected.
        for (start = 0; start <= end && str.charAt(start) <= ' '; start++) {}
        if (start > end) {
            return false;
        }
        for (; end > start && str.charAt(end) <= ' '; end--) {}
        // At most one sign is skipped; a lone "+" leaves start past end and fails.
        if (str.charAt(start) == '+' || str.charAt(start) == '-') {
            start++;
        }
        if (start > end) {
            return false;
        }
        boolean hex;
        if (str.charAt(start) == '0') {
            int next = start + 1;
            if (next > end) {
                return true;
            }
            // OR-ing with 0x20 folds upper case to lower, so both 0x and 0X start a hex mantissa.
            if ((str.charAt(next) | 0x20) == 'x') {
                start += 2;
                int pos;
                for (pos = start; pos <= end; pos++) {
                    char charAt = str.charAt(pos);
                    // Subtracting the base and masking to 16 bits makes characters below the base
                    // wrap to large values. One unsigned compare per range therefore rejects
                    // anything outside 0-9 and a-f or A-F.
                    if ((charAt - '0' & 0xffff) >= 10 && ((charAt | 0x20) - 'a' & 0xffff) >= 6) {
                        break;
                    }
                }
                boolean hasDigits = start != pos;
                if (pos <= end) {
                    boolean hasFraction;
                    if (str.charAt(pos) == '.') {
                        pos++;
                        int fractionEnd;
                        for (fractionEnd = pos; fractionEnd <= end; fractionEnd++) {
                            char charAt = str.charAt(fractionEnd);
                            if ((charAt - '0' & 0xffff) >= 10 && ((charAt | 0x20) - 'a' & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFraction = pos != fractionEnd;
                        pos = fractionEnd;
                    } else {
                        hasFraction = false;
                    }
                    if (hasDigits || hasFraction) {
                        start = pos;
                    } else {
                        start = -1;
                    }
                } else {
                    start = -1;
                }
                // Hex input must go on to a p exponent: 0x1 and 0x1.8 fail here, while 0x1p3
                // passes.
                if (start == -1 || start > end) {
                    return false;
                }
                hex = true;
            } else {
                hex = false;
            }
        } else {
            hex = false;
        }
        if (!hex) {
            int pos;
            for (pos = start; pos <= end && (str.charAt(pos) - '0' & 0xffff) < 10; pos++) {}
            boolean hasDigits = start != pos;
            if (pos > end) {
                start = pos;
            } else {
                boolean hasFraction;
                if (str.charAt(pos) == '.') {
                    pos++;
                    for (start = pos; start <= end && (str.charAt(start) - '0' & 0xffff) < 10; start++) {}
                    hasFraction = pos != start;
                } else {
                    start = pos;
                    hasFraction = false;
                }
                // With no digits on either side of the point, only NaN or Infinity may follow. The
                // remaining length, 3 or 8 characters, picks which word is compared,
                // case-sensitively.
                if (!hasDigits && !hasFraction) {
                    String special;
                    if (end == start + 2) {
                        special = "NaN";
                    } else if (end == start + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || StringsKt.indexOf(str, special, start, false) != start) {
                        start = -1;
                    } else {
                        start = end + 1;
                    }
                }
            }
            if (start == -1) {
                return false;
            }
            // Example: "-1.5" consumes every character, so start passes end and the string is
            // accepted.
            if (start > end) {
                return true;
            }
        }
        int next = start + 1;
        int marker = str.charAt(start) | 0x20;
        if (marker != (hex ? 'p' : 'e')) {
            // Without an exponent marker, only one trailing f or d is allowed, and only on decimal
            // input: "2.5f" passes and "2.5x" fails.
            return !hex && (marker == 'f' || marker == 'd') && next > end;
        }
        if (next > end) {
            return false;
        }
        // The exponent may carry one sign but needs something after it, so "1e+" fails.
        if (str.charAt(next) == '+' || str.charAt(next) == '-') {
            next = start + 2;
            if (next > end) {
                return false;
            }
        }
        // After the exponent digits, the input must end or have exactly one f or d suffix: "1e5"
        // and "1e5d" pass, "1e5dd" fails.
        for (; next <= end && (str.charAt(next) - '0' & 0xffff) < 10; next++) {}
        if (next > end) {
            return true;
        }
        if (next == end) {
            int suffix = str.charAt(next) | 0x20;
            return suffix == 'f' || suffix == 'd';
        }
        return false;
    }

    public static Double toDoubleOrNull(String str) {
        Double d;
        // getClass makes a null argument fail with NullPointerException up front.
        str.getClass();
        try {
            if (isParsableDouble(str)) {
                d = Double.valueOf(Double.parseDouble(str));
            } else {
                d = null;
            }
            return d;
        } catch (NumberFormatException unused) {
            return null;
        }
    }
}
