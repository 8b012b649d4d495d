/*
 * Maps one argument to a result through one of thirty bodies, chosen by the index that each shared
 * instance was built with. The bodies fall into groups: string checks and rewrites, lookups on a
 * ResolveInfo or a name set, File queries, and steps that call helpers on a yg builder. Indices
 * 16, 23 and 24 hand other static instances of this class to ov.a and ov.W, so those constants are
 * used together. All bodies but index 1 cast the argument first, so a value of the wrong type
 * fails with ClassCastException before any null check.
 */
package unnamed;

import android.content.pm.ResolveInfo;

import java.io.File;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.CharProgression;
import kotlin.ranges.CharRange;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

/**
 * Several single-argument lambdas merged into one class; {@code index} selects which body runs.
 */
public final class ValueTransform extends Lambda implements Function1 {
    /**
     * Each constant has a distinct index from 0 to 29, but the declaration order does not follow
     * them; fromRequest holds index 0.
     */
    public static final ValueTransform identity = new ValueTransform(1, 1);
    public static final ValueTransform castToUd = new ValueTransform(1, 2);
    public static final ValueTransform fromRequest = new ValueTransform(1, 0);
    public static final ValueTransform packageNameOf = new ValueTransform(1, 3);
    public static final ValueTransform notInSet = new ValueTransform(1, 4);
    public static final ValueTransform wrapLp = new ValueTransform(1, 5);
    public static final ValueTransform toLowerUs = new ValueTransform(1, 6);
    public static final ValueTransform firstLetterLowercase = new ValueTransform(1, 7);
    public static final ValueTransform sanitizeChars = new ValueTransform(1, 8);
    public static final ValueTransform stripPortSuffix = new ValueTransform(1, 9);
    public static final ValueTransform truncateTo200 = new ValueTransform(1, 10);
    public static final ValueTransform literalT = new ValueTransform(1, 11);
    public static final ValueTransform literalUpperT = new ValueTransform(1, 12);
    public static final ValueTransform optionalDot = new ValueTransform(1, 13);
    public static final ValueTransform parseSegment = new ValueTransform(1, 14);
    public static final ValueTransform formatPattern = new ValueTransform(1, 15);
    public static final ValueTransform timeFormat = new ValueTransform(1, 16);
    public static final ValueTransform identityParse = new ValueTransform(1, 17);
    public static final ValueTransform namesList = new ValueTransform(1, 18);
    public static final ValueTransform optionalColon = new ValueTransform(1, 19);
    public static final ValueTransform utLiteral = new ValueTransform(1, 20);
    public static final ValueTransform zLiteral = new ValueTransform(1, 21);
    public static final ValueTransform formatOffset = new ValueTransform(1, 22);
    public static final ValueTransform gmtLiteral = new ValueTransform(1, 23);
    public static final ValueTransform rfc1123Format = new ValueTransform(1, 24);
    public static final ValueTransform daysDescriptor = new ValueTransform(1, 25);
    public static final ValueTransform canReadFile = new ValueTransform(1, 26);
    public static final ValueTransform canWriteFile = new ValueTransform(1, 27);
    public static final ValueTransform deleteFile = new ValueTransform(1, 28);
    public static final ValueTransform existsFile = new ValueTransform(1, 29);
    /**
     * Fixed in the constructor and never changed; any value outside 0..28, including 29, reaches
     * the default branch, which treats the argument as a File.
     */
    public final int index;

    @Override
    public final Object invoke(Object it) {
        // All cases share one block scope, so locals need distinct names such as it2 and it3, and
        // the Character named ch in case 7 stays visible in every later case.
        switch (this.index) {
            case 0:
                gv it2 = (gv) it;
                Intrinsics.checkNotNullParameter(it2, "it");
                return as.a(it2);
            case 1:
                // Only the null check has an effect; the argument is discarded and Unit is
                // returned.
                Intrinsics.checkNotNullParameter(it, "it");
                return Unit.INSTANCE;
            case 2:
                pd it3 = (pd) it;
                // A null input also yields null, since instanceof is false for null.
                if (it3 instanceof ud) {
                    return it3;
                }
                return null;
            case 3:
                ResolveInfo it4 = (ResolveInfo) it;
                Intrinsics.checkNotNullParameter(it4, "it");
                // Throws NullPointerException when the ResolveInfo carries no activityInfo, as
                // happens for service or provider matches.
                return it4.activityInfo.packageName;
            case 4:
                String name = (String) it;
                // True means the name is not present in he.a.
                return Boolean.valueOf(!he.a.contains(name));
            case 5:
                gv it5 = (gv) it;
                Intrinsics.checkNotNullParameter(it5, "it");
                return new LP(it5);
            case 6:
                String it6 = (String) it;
                Intrinsics.checkNotNullParameter(it6, "it");
                Locale US = Locale.US;
                String lowerCase = nd.w(US, "US", it6, US, "toLowerCase(...)");
                return lowerCase;
            case 7:
                String name2 = (String) it;
                Intrinsics.checkNotNullParameter(name2, "it");
                CharProgression range = new CharRange('a', 'z');
                Character ch = name2.length() > 0 ? Character.valueOf(name2.charAt(0)) : null;
                // Returns the name only when its first char lies between 'a' and 'z': "abc" yields
                // "abc", while "Abc", "9x" and "" yield null.
                return (ch == null || Intrinsics.compare('a', ch.charValue()) > 0 || Intrinsics.compare(ch.charValue(), range.getLast()) > 0) ? null : name2;
            case 8:
                String name3 = (String) it;
                Intrinsics.checkNotNullParameter(name3, "it");
                // Each char other than a lower-case letter, a digit or one of _ : . / - becomes
                // one underscore, so the length is kept: "Foo Bar" becomes "_oo__ar".
                Pattern compile = Pattern.compile("[^a-z0-9_:./-]");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                String replaceAll = compile.matcher(name3).replaceAll("_");
                Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
                return replaceAll;
            case 9:
                String name4 = (String) it;
                Intrinsics.checkNotNullParameter(name4, "it");
                // The length check keeps an empty string from reaching charAt. Only one ':' is
                // removed, at the last index.
                if (name4.length() > 0 && CharsKt.equals(name4.charAt(StringsKt.getLastIndex(name4)), ':', false)) {
                    // For example, "host:" becomes "host" and "a::" becomes "a:", while "host"
                    // comes back unchanged.
                    String substring = name4.substring(0, StringsKt.getLastIndex(name4));
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    return substring;
                }
                return name4;
            case 10:
                String it7 = (String) it;
                Intrinsics.checkNotNullParameter(it7, "it");
                // Keeps at most the first 200 chars: a 250-char string yields chars 0 to 199, and
                // one of exactly 200 is returned as is.
                if (it7.length() > 200) {
                    String substring2 = it7.substring(0, 200);
                    Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                    return substring2;
                }
                return it7;
            case 11:
                yg alternativeParsing = (yg) it;
                Intrinsics.checkNotNullParameter(alternativeParsing, "$this$alternativeParsing");
                // Passes the char 't' to ov.h on the builder; case 12 does the same with 'T'.
                ov.h(alternativeParsing, 't');
                return Unit.INSTANCE;
            case 12:
                yg alternativeParsing2 = (yg) it;
                Intrinsics.checkNotNullParameter(alternativeParsing2, "$this$alternativeParsing");
                ov.h(alternativeParsing2, 'T');
                return Unit.INSTANCE;
            case 13:
                yg optional = (yg) it;
                Intrinsics.checkNotNullParameter(optional, "$this$optional");
                ov.h(optional, '.');
                // The '.' is passed to ov.h before Or.O runs, and both calls act on the same
                // builder in that order.
                Or.O(optional);
                return Unit.INSTANCE;
            case 14:
                yg alternativeParsing3 = (yg) it;
                Intrinsics.checkNotNullParameter(alternativeParsing3, "$this$alternativeParsing");
                Pr.A(alternativeParsing3);
                return Unit.INSTANCE;
            case 15:
                yg alternativeParsing4 = (yg) it;
                Intrinsics.checkNotNullParameter(alternativeParsing4, "$this$alternativeParsing");
                // FY.a is read through getValue on each call; the m8 held in the DY's a field goes
                // to the builder's a member, and case 22 does the same with FY.c.
                DY timeZoneUWithOptionalColon = (DY) FY.a.getValue();
                Intrinsics.checkNotNullParameter(timeZoneUWithOptionalColon, "format");
                m8 structure = timeZoneUWithOptionalColon.a;
                alternativeParsing4.a.a(structure);
                return Unit.INSTANCE;
            case 16:
                yg yearMonthDay = (yg) it;
                Intrinsics.checkNotNullParameter(yearMonthDay, "$this$Format");
                // Qualified as unnamed.ch because the simple name ch would resolve to the
                // Character local declared in case 7.
                unnamed.ch.l(yearMonthDay, dz.a());
                // literalT goes in the array and literalUpperT is the separate last argument; the
                // calls after it pass ':' twice between Or.A, Or.F and Or.N.
                ov.a(yearMonthDay, new Function1[]{literalT}, literalUpperT);
                Or.A(yearMonthDay);
                ov.h(yearMonthDay, ':');
                Or.F(yearMonthDay);
                ov.h(yearMonthDay, ':');
                Or.N(yearMonthDay);
                // Pairs the empty string with optionalDot, then pairs parseSegment with
                // formatPattern, so invoking this body reaches the bodies at indices 13, 14 and 15
                // only through ov.
                ov.W(yearMonthDay, "", optionalDot);
                ov.a(yearMonthDay, new Function1[]{parseSegment}, formatPattern);
                return Unit.INSTANCE;
            case 17:
                yg alternativeParsing5 = (yg) it;
                Intrinsics.checkNotNullParameter(alternativeParsing5, "$this$alternativeParsing");
                // Only the null check runs; nothing is passed to the builder.
                return Unit.INSTANCE;
            case 18:
                yg alternativeParsing6 = (yg) it;
                Intrinsics.checkNotNullParameter(alternativeParsing6, "$this$alternativeParsing");
                ah withDefault = ah.b;
                Intrinsics.checkNotNullParameter(withDefault, "names");
                // ah.b is wrapped first in Xg and then in G6 before r receives it, and ", " then
                // follows through Xy.f.
                alternativeParsing6.r(new G6(new Xg(withDefault)));
                Xy.f(alternativeParsing6, ", ");
                return Unit.INSTANCE;
            case 19:
                yg optional2 = (yg) it;
                Intrinsics.checkNotNullParameter(optional2, "$this$optional");
                ov.h(optional2, ':');
                // The ':' is passed before Or.N, on the same builder.
                Or.N(optional2);
                return Unit.INSTANCE;
            case 20:
                yg alternativeParsing7 = (yg) it;
                Intrinsics.checkNotNullParameter(alternativeParsing7, "$this$alternativeParsing");
                // Only the string "UT" is passed, through Xy.f; case 21 does the same with "Z".
                Xy.f(alternativeParsing7, "UT");
                return Unit.INSTANCE;
            case 21:
                yg alternativeParsing8 = (yg) it;
                Intrinsics.checkNotNullParameter(alternativeParsing8, "$this$alternativeParsing");
                Xy.f(alternativeParsing8, "Z");
                return Unit.INSTANCE;
            case 22:
                yg optional3 = (yg) it;
                Intrinsics.checkNotNullParameter(optional3, "$this$optional");
                DY timeZoneOffset = (DY) FY.c.getValue();
                Intrinsics.checkNotNullParameter(timeZoneOffset, "format");
                m8 structure2 = timeZoneOffset.a;
                optional3.a.a(structure2);
                return Unit.INSTANCE;
            case 23:
                yg alternativeParsing9 = (yg) it;
                Intrinsics.checkNotNullParameter(alternativeParsing9, "$this$alternativeParsing");
                // Pairs the string "GMT" with formatOffset, the body at index 22.
                ov.W(alternativeParsing9, "GMT", formatOffset);
                return Unit.INSTANCE;
            case 24:
                yg yearMonthDay2 = (yg) it;
                Intrinsics.checkNotNullParameter(yearMonthDay2, "$this$Format");
                // Starts with the pair identityParse and namesList, then alternates builder calls
                // with single chars: ' ' three times, then ':' between Or.A and Or.F.
                ov.a(yearMonthDay2, new Function1[]{identityParse}, namesList);
                vH valueType = vH.NONE;
                // vH.NONE is wrapped in Wg and then G6 before j receives it.
                yearMonthDay2.j(new G6(new Wg(valueType)));
                ov.h(yearMonthDay2, ' ');
                RD names = RD.b;
                Intrinsics.checkNotNullParameter(names, "names");
                yearMonthDay2.r(new G6(new PD(names)));
                ov.h(yearMonthDay2, ' ');
                // Again qualified as unnamed.ch for the same scope reason as in case 16.
                unnamed.ch.T(yearMonthDay2);
                ov.h(yearMonthDay2, ' ');
                Or.A(yearMonthDay2);
                ov.h(yearMonthDay2, ':');
                Or.F(yearMonthDay2);
                ov.W(yearMonthDay2, "", optionalColon);
                Xy.f(yearMonthDay2, " ");
                // utLiteral and zLiteral form the array and gmtLiteral is the last argument, so
                // this body leads to indices 20, 21, 23 and through it 22.
                ov.a(yearMonthDay2, new Function1[]{utLiteral, zLiteral}, gmtLiteral);
                return Unit.INSTANCE;
            case 25:
                U9 buildClassSerialDescriptor = (U9) it;
                Intrinsics.checkNotNullParameter(buildClassSerialDescriptor, "$this$buildClassSerialDescriptor");
                // Adds one element under the name "days" with Wu.b.
                buildClassSerialDescriptor.a("days", Wu.b);
                return Unit.INSTANCE;
            case 26:
                File file = (File) it;
                Intrinsics.checkNotNullParameter(file, "$this$safeCall");
                // Returns false rather than throwing when the file does not exist; case 27 uses
                // canWrite the same way.
                return Boolean.valueOf(file.canRead());
            case 27:
                File file2 = (File) it;
                Intrinsics.checkNotNullParameter(file2, "$this$safeCall");
                return Boolean.valueOf(file2.canWrite());
            case 28:
                File file3 = (File) it;
                Intrinsics.checkNotNullParameter(file3, "$this$safeCall");
                // File.delete reports failure as false instead of throwing, so the Boolean is the
                // only sign the file is still there.
                return Boolean.valueOf(file3.delete());
            default:
                File file4 = (File) it;
                Intrinsics.checkNotNullParameter(file4, "$this$safeCall");
                // Reached for index 29 and for any index outside 0..28.
                return Boolean.valueOf(file4.exists());
        }
    }

    public ValueTransform(int arity, int i) {
        // The arity goes to Lambda; every constant above passes 1, matching invoke's single
        // argument.
        super(arity);
        this.index = i;
    }
}
