/*
 * Supplies per-encoding lookup data through the shared base type. Each instance carries an integer
 * kind, and its overridden accessors switch on it to return one of fifteen numbered groups of
 * static fields: a 32-word class map, a state table, a state count and a charset name. Only the
 * one-argument constructor fills a group, and it writes static fields that every instance shares.
 * A group therefore has to be populated by constructing a profile before any instance's accessors
 * return non-null data. D flags kinds 12 and 13, the two kinds whose branch sets a UTF-16 name.
 */
package app.charset;

import com.bumptech.glide.c_2;

/**
 * Extends the shared base type, so code that holds base-typed arrays can call D, e, S, T and d
 * without knowing the concrete kind; PendingProbe.feed reaches these profiles that way through e
 * and D.
 */
public final class CharsetProfile extends c_2 {
    /**
     * No branch of the one-argument constructor assigns group 0, so within this class classMap0,
     * stateTable0, stateCount0 and charsetName0 keep Java defaults (null or 0), and that is what a
     * kind-0 instance returns.
     */
    public static int[] classMap0;
    public static int[] stateTable0;
    public static int stateCount0;
    public static String charsetName0;
    /**
     * kind picks the field group that every accessor reads. It is final, so an instance never
     * changes groups, but the static contents of its group can be replaced by any later
     * one-argument construction of the same kind.
     */
    public final int kind;

    /**
     * Returns true only for kinds 12 and 13; every other value, including negatives and kinds
     * above 14, gives false. PendingProbe.feed uses this to keep such probers out of its
     * validCount tally.
     */
    @Override
    public final boolean D() {
        switch (this.kind) {
            case 12:
            case 13:
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns the charset name of this instance's group; any kind outside 0 to 13, negatives
     * included, falls to group 14. The value is null until that group is filled, so a caller doing
     * e().equals(...), as PendingProbe does, gets a NullPointerException on an unfilled group.
     */
    @Override
    public final String e() {
        switch (this.kind) {
            case 0:
                return charsetName0;
            case 1:
                return charsetName1;
            case 2:
                return charsetName2;
            case 3:
                return charsetName3;
            case 4:
                return charsetName4;
            case 5:
                return charsetName5;
            case 6:
                return charsetName6;
            case 7:
                return charsetName7;
            case 8:
                return charsetName8;
            case 9:
                return charsetName9;
            case 10:
                return charsetName10;
            case 11:
                return charsetName11;
            case 12:
                return charsetName12;
            case 13:
                return charsetName13;
            default:
                return charsetName14;
        }
    }

    /**
     * Returns the group's state count through the same kind switch; a group that no constructor
     * branch has filled yields 0.
     */
    @Override
    public final int S() {
        switch (this.kind) {
            case 0:
                return stateCount0;
            case 1:
                return stateCount1;
            case 2:
                return stateCount2;
            case 3:
                return stateCount3;
            case 4:
                return stateCount4;
            case 5:
                return stateCount5;
            case 6:
                return stateCount6;
            case 7:
                return stateCount7;
            case 8:
                return stateCount8;
            case 9:
                return stateCount9;
            case 10:
                return stateCount10;
            case 11:
                return stateCount11;
            case 12:
                return stateCount12;
            case 13:
                return stateCount13;
            default:
                return stateCount14;
        }
    }

    /**
     * Returns the group's static state table array itself rather than a copy, so a caller that
     * writes into it changes what every instance of that kind sees until the next construction
     * replaces the array.
     */
    @Override
    public final int[] T() {
        switch (this.kind) {
            case 0:
                return stateTable0;
            case 1:
                return stateTable1;
            case 2:
                return stateTable2;
            case 3:
                return stateTable3;
            case 4:
                return stateTable4;
            case 5:
                return stateTable5;
            case 6:
                return stateTable6;
            case 7:
                return stateTable7;
            case 8:
                return stateTable8;
            case 9:
                return stateTable9;
            case 10:
                return stateTable10;
            case 11:
                return stateTable11;
            case 12:
                return stateTable12;
            case 13:
                return stateTable13;
            default:
                return stateTable14;
        }
    }

    /**
     * Returns the group's 32-word class map through the same switch; like T it hands out the
     * shared static array, so edits through it are visible to all instances of the kind.
     */
    @Override
    public final int[] d() {
        switch (this.kind) {
            case 0:
                return classMap0;
            case 1:
                return classMap1;
            case 2:
                return classMap2;
            case 3:
                return classMap3;
            case 4:
                return classMap4;
            case 5:
                return classMap5;
            case 6:
                return classMap6;
            case 7:
                return classMap7;
            case 8:
                return classMap8;
            case 9:
                return classMap9;
            case 10:
                return classMap10;
            case 11:
                return classMap11;
            case 12:
                return classMap12;
            case 13:
                return classMap13;
            default:
                return classMap14;
        }
    }

    /**
     * Sets only kind and leaves every static group untouched, so this instance's accessors return
     * whatever an earlier one-argument construction stored, or null and 0 if none did.
     */
    public CharsetProfile(int kind, boolean isWide) {
        this.kind = kind;
    }

    /**
     * Group 1 is written by the constructor's default branch; group 2 has no branch of its own, so
     * within this class its fields stay null or 0.
     */
    public static int[] classMap1;
    public static int[] stateTable1;
    public static int stateCount1;
    public static String charsetName1;
    public static int[] classMap2;
    public static int[] stateTable2;
    public static int stateCount2;
    public static String charsetName2;

    /**
     * Stores kind and then fills the static group for that kind. Each branch allocates a fresh
     * class map and state table, assigns each array to its static field before filling it through
     * the local alias, then sets the name and the state count. Constructing another instance of
     * the same kind installs new arrays with the same values, while references already taken from
     * d or T keep pointing at the old arrays.
     */
    public CharsetProfile(final int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 4 fills group 4 under the name x-euc-tw, with a six-word state table and state
            // count 7.
            case 4: {
                // Every branch allocates exactly 32 class-map words, so d returns arrays of equal
                // length for each filled group; only the state tables differ in length, from 2 to
                // 8 words across the branches here.
                int[] classMap = new int[32];
                classMap4 = classMap;
                classMap[0] = 572662306;
                classMap[1] = 2236962;
                classMap[2] = 572662306;
                classMap[3] = 572654114;
                classMap[4] = 572662306;
                classMap[5] = 572662306;
                classMap[6] = 572662306;
                classMap[7] = 572662306;
                classMap[8] = 572662306;
                classMap[9] = 572662306;
                classMap[10] = 572662306;
                classMap[11] = 572662306;
                classMap[12] = 572662306;
                classMap[13] = 572662306;
                classMap[14] = 572662306;
                classMap[15] = 572662306;
                classMap[16] = 0;
                classMap[17] = 100663296;
                classMap[18] = 0;
                classMap[19] = 0;
                classMap[20] = 1145324592;
                classMap[21] = 286331221;
                classMap[22] = 286331153;
                classMap[23] = 286331153;
                classMap[24] = 858985233;
                classMap[25] = 858993459;
                classMap[26] = 858993459;
                classMap[27] = 858993459;
                classMap[28] = 858993459;
                classMap[29] = 858993459;
                classMap[30] = 858993459;
                classMap[31] = 53687091;
                int[] stateTable = new int[6];
                stateTable4 = stateTable;
                stateTable[0] = 338898961;
                stateTable[1] = 571543825;
                stateTable[2] = 269623842;
                stateTable[3] = 286330880;
                stateTable[4] = 1052949;
                stateTable[5] = 16;

                // Each branch sets its name and count after both arrays and then returns. Without
                // the return, Java's switch would fall through into the next case and overwrite
                // that kind's group as well.
                charsetName4 = "x-euc-tw";
                stateCount4 = 7;
                return;
            }

            // Kind 5 fills group 5 for GB18030 with state count 7 and a six-word table. This name
            // is the one that PendingProbe.feed leaves out of its validCount tally.
            case 5: {
                int[] classMap = new int[32];
                classMap5 = classMap;
                classMap[0] = 286331153;
                classMap[1] = 1118481;
                classMap[2] = 286331153;
                classMap[3] = 286327057;
                classMap[4] = 286331153;
                classMap[5] = 286331153;
                classMap[6] = 858993459;
                classMap[7] = 286331187;
                classMap[8] = 572662306;
                classMap[9] = 572662306;
                classMap[10] = 572662306;
                classMap[11] = 572662306;
                classMap[12] = 572662306;
                classMap[13] = 572662306;
                classMap[14] = 572662306;
                classMap[15] = 1109533218;
                classMap[16] = 1717986917;
                classMap[17] = 1717986918;
                classMap[18] = 1717986918;
                classMap[19] = 1717986918;
                classMap[20] = 1717986918;
                classMap[21] = 1717986918;
                classMap[22] = 1717986918;
                classMap[23] = 1717986918;
                classMap[24] = 1717986918;
                classMap[25] = 1717986918;
                classMap[26] = 1717986918;
                classMap[27] = 1717986918;
                classMap[28] = 1717986918;
                classMap[29] = 1717986918;
                classMap[30] = 1717986918;
                classMap[31] = 107374182;
                int[] stateTable = new int[6];
                stateTable5 = stateTable;
                stateTable[0] = 318767105;
                stateTable[1] = 571543825;
                stateTable[2] = 17965602;
                stateTable[3] = 286326804;
                stateTable[4] = 303109393;
                stateTable[5] = 17;

                charsetName5 = "GB18030";
                stateCount5 = 7;
                return;
            }

            // Kind 6 fills group 6 for GB2312. Its table is the shortest in this constructor, at
            // two words, and its state count is 4.
            case 6: {
                int[] classMap = new int[32];
                classMap6 = classMap;
                classMap[0] = 286331153;
                classMap[1] = 1118481;
                classMap[2] = 286331153;
                classMap[3] = 286327057;
                classMap[4] = 286331153;
                classMap[5] = 286331153;
                classMap[6] = 286331153;
                classMap[7] = 286331153;
                classMap[8] = 286331153;
                classMap[9] = 286331153;
                classMap[10] = 286331153;
                classMap[11] = 286331153;
                classMap[12] = 286331153;
                classMap[13] = 286331153;
                classMap[14] = 286331153;
                classMap[15] = 286331153;
                classMap[16] = 0;
                classMap[17] = 0;
                classMap[18] = 0;
                classMap[19] = 0;
                classMap[20] = 572662304;
                classMap[21] = 858993442;
                classMap[22] = 572662306;
                classMap[23] = 572662306;
                classMap[24] = 572662306;
                classMap[25] = 572662306;
                classMap[26] = 572662306;
                classMap[27] = 572662306;
                classMap[28] = 572662306;
                classMap[29] = 572662306;
                classMap[30] = 572662306;
                classMap[31] = 35791394;
                // Only two state-table words are written here, so callers that index T for kind 6
                // must stay within two entries.
                int[] stateTable = new int[2];
                stateTable6 = stateTable;
                stateTable[0] = 286331649;
                stateTable[1] = 1122850;

                charsetName6 = "GB2312";
                stateCount6 = 4;
                return;
            }

            // Kind 7 fills group 7 for HZ-GB-2312 with a six-word state table and state count 6.
            case 7: {
                int[] classMap = new int[32];
                classMap7 = classMap;
                classMap[0] = 1;
                classMap[1] = 0;
                classMap[2] = 0;
                classMap[3] = 4096;
                classMap[4] = 0;
                classMap[5] = 0;
                classMap[6] = 0;
                classMap[7] = 0;
                classMap[8] = 0;
                classMap[9] = 0;
                classMap[10] = 0;
                classMap[11] = 0;
                classMap[12] = 0;
                classMap[13] = 0;
                classMap[14] = 0;
                classMap[15] = 38813696;
                classMap[16] = 286331153;
                classMap[17] = 286331153;
                classMap[18] = 286331153;
                classMap[19] = 286331153;
                classMap[20] = 286331153;
                classMap[21] = 286331153;
                classMap[22] = 286331153;
                classMap[23] = 286331153;
                classMap[24] = 286331153;
                classMap[25] = 286331153;
                classMap[26] = 286331153;
                classMap[27] = 286331153;
                classMap[28] = 286331153;
                classMap[29] = 286331153;
                classMap[30] = 286331153;
                classMap[31] = 286331153;
                int[] stateTable = new int[6];
                stateTable7 = stateTable;
                stateTable[0] = 285213456;
                stateTable[1] = 572657937;
                stateTable[2] = 335548706;
                stateTable[3] = 341120533;
                stateTable[4] = 336872468;
                stateTable[5] = 36;

                charsetName7 = "HZ-GB-2312";
                stateCount7 = 6;
                return;
            }

            // Kind 8 fills group 8 for ISO-2022-CN. At eight words its table is the longest in
            // this constructor, and its state count of 9 is the highest.
            case 8: {
                int[] classMap = new int[32];
                classMap8 = classMap;
                classMap[0] = 2;
                classMap[1] = 0;
                classMap[2] = 0;
                classMap[3] = 4096;
                classMap[4] = 0;
                classMap[5] = 48;
                classMap[6] = 0;
                classMap[7] = 0;
                classMap[8] = 16384;
                classMap[9] = 0;
                classMap[10] = 0;
                classMap[11] = 0;
                classMap[12] = 0;
                classMap[13] = 0;
                classMap[14] = 0;
                classMap[15] = 0;
                classMap[16] = 572662306;
                classMap[17] = 572662306;
                classMap[18] = 572662306;
                classMap[19] = 572662306;
                classMap[20] = 572662306;
                classMap[21] = 572662306;
                classMap[22] = 572662306;
                classMap[23] = 572662306;
                classMap[24] = 572662306;
                classMap[25] = 572662306;
                classMap[26] = 572662306;
                classMap[27] = 572662306;
                classMap[28] = 572662306;
                classMap[29] = 572662306;
                classMap[30] = 572662306;
                classMap[31] = 572662306;
                int[] stateTable = new int[8];
                stateTable8 = stateTable;
                stateTable[0] = 304;
                stateTable[1] = 286331152;
                stateTable[2] = 572662289;
                stateTable[3] = 336663074;
                stateTable[4] = 286335249;
                stateTable[5] = 286331237;
                stateTable[6] = 286335249;
                stateTable[7] = 18944273;

                charsetName8 = "ISO-2022-CN";
                stateCount8 = 9;
                return;
            }

            // Kind 12 fills group 12 for UTF-16BE. Kind 13 builds a class map with the same
            // entries in a separate array, so the two groups never share one array object; they
            // differ in their seven-word state tables and their names.
            case 12: {
                int[] classMap = new int[32];
                classMap12 = classMap;
                classMap[0] = 0;
                classMap[1] = 2097408;
                classMap[2] = 0;
                classMap[3] = 12288;
                classMap[4] = 0;
                classMap[5] = 3355440;
                classMap[6] = 0;
                classMap[7] = 0;
                classMap[8] = 0;
                classMap[9] = 0;
                classMap[10] = 0;
                classMap[11] = 0;
                classMap[12] = 0;
                classMap[13] = 0;
                classMap[14] = 0;
                classMap[15] = 0;
                classMap[16] = 0;
                classMap[17] = 0;
                classMap[18] = 0;
                classMap[19] = 0;
                classMap[20] = 0;
                classMap[21] = 0;
                classMap[22] = 0;
                classMap[23] = 0;
                classMap[24] = 0;
                classMap[25] = 0;
                classMap[26] = 0;
                classMap[27] = 0;
                classMap[28] = 0;
                classMap[29] = 0;
                classMap[30] = 0;
                classMap[31] = 1409286144;
                // Both UTF-16 branches use seven-word state tables with state count 6, so S alone
                // does not tell kinds 12 and 13 apart; e and T do.
                int[] stateTable = new int[7];
                stateTable12 = stateTable;
                stateTable[0] = 288626549;
                stateTable[1] = 572657937;
                stateTable[2] = 291923490;
                stateTable[3] = 1713792614;
                stateTable[4] = 393569894;
                stateTable[5] = 1717659269;
                stateTable[6] = 1140326;

                charsetName12 = "UTF-16BE";
                stateCount12 = 6;
                return;
            }

            // Kind 13 repeats kind 12's class map entry for entry; only the state table and the
            // little-endian name differ, and D reports true for both.
            case 13: {
                int[] classMap = new int[32];
                classMap13 = classMap;
                classMap[0] = 0;
                classMap[1] = 2097408;
                classMap[2] = 0;
                classMap[3] = 12288;
                classMap[4] = 0;
                classMap[5] = 3355440;
                classMap[6] = 0;
                classMap[7] = 0;
                classMap[8] = 0;
                classMap[9] = 0;
                classMap[10] = 0;
                classMap[11] = 0;
                classMap[12] = 0;
                classMap[13] = 0;
                classMap[14] = 0;
                classMap[15] = 0;
                classMap[16] = 0;
                classMap[17] = 0;
                classMap[18] = 0;
                classMap[19] = 0;
                classMap[20] = 0;
                classMap[21] = 0;
                classMap[22] = 0;
                classMap[23] = 0;
                classMap[24] = 0;
                classMap[25] = 0;
                classMap[26] = 0;
                classMap[27] = 0;
                classMap[28] = 0;
                classMap[29] = 0;
                classMap[30] = 0;
                classMap[31] = 1409286144;
                int[] stateTable = new int[7];
                stateTable13 = stateTable;
                stateTable[0] = 288647014;
                stateTable[1] = 572657937;
                stateTable[2] = 303387938;
                stateTable[3] = 1712657749;
                stateTable[4] = 357927015;
                stateTable[5] = 1427182933;
                stateTable[6] = 1381717;

                charsetName13 = "UTF-16LE";
                stateCount13 = 6;
                return;
            }

            // Any kind without its own case, such as 1, 9, 14 or a negative value, reaches this
            // branch and fills group 1 with windows-1252 data, state count 3 and a three-word
            // state table.
            default: {
                int[] classMap = new int[32];
                classMap1 = classMap;
                classMap[0] = 572662305; // 0x22222221, 00 - 07
                classMap[1] = 2236962; // 0x00222222, 08 - 0f
                classMap[2] = 572662306; // 0x22222222, 10 - 17
                classMap[3] = 572654114;
                classMap[4] = 572662306; // 0x22222222, 20 - 27
                classMap[5] = 572662306; // 0x22222222, 28 - 2f
                classMap[6] = 572662306; // 0x22222222, 30 - 37
                classMap[7] = 572662306; // 0x22222222, 38 - 3f

                classMap[8] = 572662306; // 0x22222222, 40 - 47
                classMap[9] = 572662306; // 0x22222222, 48 - 4f
                classMap[10] = 572662306; // 0x22222222, 50 - 57
                classMap[11] = 572662306; // 0x22222222, 58 - 5f
                classMap[12] = 572662306; // 0x22222222, 60 - 67
                classMap[13] = 572662306; // 0x22222222, 68 - 6f
                classMap[14] = 572662306;
                classMap[15] = 572662306; // 0x22222222, 78 - 7f

                classMap[16] = 572662274; // 0x22222202, 80 - 87
                classMap[17] = 16851234;
                classMap[18] = 572662304; // 0x22222220, 90 - 97
                classMap[19] = 285286690;
                classMap[20] = 572662306; // 0x22222222, a0 - a7
                classMap[21] = 572662306; // 0x22222222, a8 - af
                classMap[22] = 572662306; // 0x22222222, b0 - b7
                classMap[23] = 572662306; // 0x22222222, b8 - bf

                classMap[24] = 286331153; // 0x11111111, c0 - c7
                classMap[25] = 286331153; // 0x11111111, c8 - cf
                classMap[26] = 554766609; // 0x21111111, d0 - d7
                classMap[27] = 286331153; // 0x11111111, d8 - df
                classMap[28] = 286331153; // 0x11111111, e0 - e7
                classMap[29] = 286331153; // 0x11111111, e8 - ef
                classMap[30] = 554766609; // 0x21111111, f0 - f7
                classMap[31] = 286331153; // 0x11111111, f8 - ff

                // As in the other branches, the table is assigned to stateTable1 before its
                // entries are written, so T for kind 1 returns this same array object until
                // another default-branch construction replaces it.
                int[] stateTable = new int[3];
                stateTable1 = stateTable;
                stateTable[0] = 571543601;
                stateTable[1] = 340853778;
                stateTable[2] = 65;

                charsetName1 = "windows-1252";
                stateCount1 = 3;
                return;
            }
        }
    }

    /**
     * Group 3 has no constructor branch, so within this class its four fields stay null or 0.
     */
    public static int[] classMap3;
    public static int[] stateTable3;
    public static int stateCount3;
    public static String charsetName3;

    /**
     * Groups 4 to 8 are each written only by the constructor case of the same number.
     */
    public static int[] classMap4;
    public static int[] stateTable4;
    public static int stateCount4;
    public static String charsetName4;
    public static int[] classMap5;
    public static int[] stateTable5;
    public static int stateCount5;
    public static String charsetName5;
    public static int[] classMap6;
    public static int[] stateTable6;
    public static int stateCount6;
    public static String charsetName6;
    public static int[] classMap7;
    public static int[] stateTable7;
    public static int stateCount7;
    public static String charsetName7;
    public static int[] classMap8;
    public static int[] stateTable8;
    public static int stateCount8;
    public static String charsetName8;

    /**
     * Groups 9, 10 and 11 have no constructor branch; within this class they stay null or 0 for
     * kind-9, 10 and 11 instances.
     */
    public static int[] classMap9;
    public static int[] stateTable9;
    public static int stateCount9;
    public static String charsetName9;
    public static int[] classMap10;
    public static int[] stateTable10;
    public static int stateCount10;
    public static String charsetName10;
    public static int[] classMap11;
    public static int[] stateTable11;
    public static int stateCount11;
    public static String charsetName11;
    /**
     * Groups 12 and 13 belong to the two kinds that D reports true for; their name fields are
     * declared apart, further down.
     */
    public static int[] classMap12;
    public static int[] stateTable12;
    public static int stateCount12;
    public static String charsetName12;
    public static int[] classMap13;
    public static int[] stateTable13;
    public static int stateCount13;

    /**
     * Group 14 is what every accessor's default branch returns, so kinds above 13 or below 0 read
     * these fields. No constructor branch assigns them, so within this class they stay null or 0.
     */
    public static int[] classMap14;
    public static int[] stateTable14;
    public static int stateCount14;
    /**
     * charsetName13 sits here, apart from the other group-13 fields; case 13 assigns it and e
     * returns it for kind 13.
     */
    public static String charsetName13;
    public static String charsetName14;
}
