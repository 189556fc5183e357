/*
 * Evaluates filter conditions against values and returns a three-state Boolean, where null means
 * the filter could not be applied. Null comes from a missing field, an unknown match type, a bad
 * regex or an unparsable number. String values go through matchStringFilter, which normalizes the
 * zzfr filter's text and list before calling matchString. Numbers are wrapped in a BigDecimal by
 * matchDouble, matchLong or matchNumericString and checked by matchNumber against a zzfl
 * condition. negate flips a result and keeps null as null.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzfl;
import com.google.android.gms.internal.measurement.zzfr;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzpk;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public abstract class AudienceFilter {
    public final int matchType;
    public final String key;
    public Boolean booleanResult;
    public Boolean inverted;
    public Long longResult;
    public Long limit;

    public AudienceFilter(String key, int matchType) {
        this.key = key;
        this.matchType = matchType;
    }

    /**
     * Returns null for null, otherwise the exclusive-or of the two flags, so negate(true, true) is
     * false and negate(false, true) is true.
     */
    public static Boolean negate(Boolean bool, boolean negate) {
        if (bool == null) {
            return null;
        } else {
            return bool != negate;
        }
    }

    /**
     * The switch reads the match types as 2 regex, 3 prefix, 4 suffix, 5 substring, 6 equality and
     * 7 list membership; any other type yields null. actual must not be null. For case-insensitive
     * matching, the caller must already have upper-cased expected and the list entries, as
     * matchStringFilter does.
     */
    public static Boolean matchString(String actual, int matchType, boolean caseSensitive,
                               String expected, List<String> list, String regex, zzgu log) {
        // Type 7 needs a non-empty list, while every other type needs expected, even regex, which
        // only reads regex.
        if (matchType == 7) {
            if (list == null || list.isEmpty()) {
                return null;
            }
        } else if (expected == null) {
            return null;
        }

        // Regex input is not upper-cased because the pattern flags handle case instead.
        String normalized = (caseSensitive || matchType == 2)
                ? actual : actual.toUpperCase(Locale.ENGLISH);

        switch (matchType - 1) {
            case 1:
                if (regex == null) {
                    return null;
                } else {
                    try {
                        // 66 is Pattern.CASE_INSENSITIVE (2) plus Pattern.UNICODE_CASE (64).
                        int flags = (caseSensitive ? 0 : 66);
                        Pattern p = Pattern.compile(regex, flags);
                        return p.matcher(normalized).matches();
                    } catch (PatternSyntaxException e) {
                        // A bad pattern is logged when log is given, and the filter then counts as
                        // not applicable.
                        if (log != null) {
                            log.ll丨L1ii().ILil("Invalid regular expression in REGEXP audience filter. expression", regex);
                        }
                        return null;
                    }
                }
            case 2:
                return normalized.startsWith(expected);
            case 3:
                return normalized.endsWith(expected);
            case 4:
                return normalized.contains(expected);
            case 5:
                return normalized.equals(expected);
            case 6:
                if (list == null) {
                    return null;
                } else {
                    // An entry must equal the whole normalized value, so in case-insensitive mode
                    // ["ABC"] matches "abc".
                    return list.contains(normalized);
                }
            default:
                return null;
        }
    }

    /**
     * Math.ulp(value) becomes the equality tolerance because the exact BigDecimal of a double
     * rarely equals a decimal bound. NaN and infinities make the constructor throw, which gives
     * null.
     */
    public static Boolean matchDouble(double value, zzfl condition) {
        try {
            return matchNumber(new BigDecimal(value), condition, Math.ulp(value));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Only strings accepted by zzpk.l丨liiI1 are parsed, and they are compared with zero tolerance.
     */
    public static Boolean matchNumericString(String s, zzfl condition) {
        if (zzpk.l丨liiI1(s)) {
            try {
                return matchNumber(new BigDecimal(s), condition, 0.0D);
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            return null;
        }
    }

    public static Boolean matchLong(long l, zzfl condition) {
        try {
            return matchNumber(new BigDecimal(l), condition, 0.0D);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Null value, zza() false, type 1, a type-7 filter with zzh() == 0, or any other type with
     * zzb() false all give null.
     */
    public static Boolean matchStringFilter(String value, zzfr filter, zzgu log) {
        Preconditions.lIi丨I(filter);
        if (value != null && filter.zza() && filter.zzk() != 1) {
            if (filter.zzk() == 7) {
                if (filter.zzh() == 0) {
                    return null;
                }
            } else if (!filter.zzb()) {
                return null;
            }

            int matchType = filter.zzk();
            boolean caseSensitive = filter.zze();
            // Regex keeps its original text because the flags fold case, and type 7 ignores
            // expected.
            String expected = caseSensitive || matchType == 2
                    || matchType == 7 ?
                    filter.zzc() : filter.zzc().toUpperCase(Locale.ENGLISH);

            List<String> collection;
            if (filter.zzh() == 0) {
                collection = null;
            } else {
                collection = filter.zzf();
                // The list is upper-cased into a new list, so the filter's own list stays
                // untouched and both sides of matchString compare in upper case.
                if (!caseSensitive) {
                    List<String> normalized = new ArrayList<>(collection.size());
                    for (String s : collection) {
                        normalized.add(s.toUpperCase(Locale.ENGLISH));
                    }
                    collection = Collections.unmodifiableList(normalized);
                }
            }

            String regex = matchType == 2 ? expected : null;

            return matchString(value, matchType, caseSensitive, expected, collection, regex, log);
        }

        return null;
    }

    /**
     * Match types are 2 less than, 3 greater than, 4 equal within precision and 5 inclusive range.
     * Type 1, any other type, or a missing or unparsable bound all give null.
     */
    public static Boolean matchNumber(BigDecimal value, zzfl condition,
                                       double precision) {
        BigDecimal lower;
        BigDecimal upper;
        Preconditions.lIi丨I(condition);
        if (!condition.zza() || condition.zzm() == 1) {
            return null;
        }
        if (condition.zzm() == 5) {
            if (condition.zzf() && condition.zzi()) {

            } else {
                return null;
            }
        } else if (!condition.zzd()) {
            return null;
        }

        int matchType = condition.zzm();
        BigDecimal expected = null;
        // For a range, zzh() becomes the low end, held in expected, and zzj() the high end, held
        // in lower; the other types parse only zze() into upper.
        if (condition.zzm() == 5) {
            if (!zzpk.l丨liiI1(condition.zzh()) || !zzpk.l丨liiI1(condition.zzj())) {
                return null;
            }

            try {
                expected = new BigDecimal(condition.zzh());
                lower = new BigDecimal(condition.zzj());
                upper = null;
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            if (!zzpk.l丨liiI1(condition.zze())) {
                return null;
            }

            try {
                upper = new BigDecimal(condition.zze());
                expected = null;
                lower = null;
            } catch (NumberFormatException e) {
                return null;
            }
        }

        if (matchType == 5) {
            if (expected == null) {
                return null;
            }
        } else if (upper == null) {
            return null;
        }

        switch (matchType - 1) {
            case 1 -> {
                if (upper == null) {
                    return null;
                }
                return value.compareTo(upper) < 0;
            }
            case 2 -> {
                if (upper == null) {
                    return null;
                }
                return value.compareTo(upper) > 0;
            }
            case 3 -> {
                if (upper == null) {
                    return null;
                }
                // Equality holds strictly inside upper ± 2 × precision. For example, the double
                // 0.1 is exactly 0.1000000000000000055511… and its ulp is about 1.39e-17, while
                // upper parsed from "0.1" differs by about 5.6e-18. The result is therefore true,
                // where an exact comparison would give false.
                if (precision != 0.0D) {
                    // Check whether value is inside the range
                    return !(value.compareTo(upper.subtract(new BigDecimal(precision).multiply(new BigDecimal(2))))
                            <= 0 || value.compareTo(upper.add(new BigDecimal(precision).multiply(new BigDecimal(2)))) >= 0);
                } else {
                    return value.compareTo(upper) == 0;
                }
            }
            case 4 -> {
                if (expected != null) {
                    // Both ends are inclusive: with expected 10 and lower 20, the values 10, 15
                    // and 20 match and 21 does not.
                    return !(value.compareTo(expected) < 0 || value.compareTo(lower) > 0);
                }
                return null;
            }
        }
        return null;
    }

    public abstract boolean hasValue();

    public abstract int getMatchType();

    public abstract boolean isSingleValued();
}
