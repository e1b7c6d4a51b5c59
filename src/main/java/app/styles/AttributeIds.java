/*
 * Holds fixed tables of int values as public static final arrays that other code reads by field
 * name. Nothing here computes or looks anything up. The class is abstract and declares only static
 * members, so it is reached through the class name and cannot be created with new. One static
 * block fills every array when the JVM first initializes the class, and every later read of a
 * field returns that same array object. Each non-empty array is in strictly ascending order.
 * Several arrays share values, and two share whole contents, yet each is a separate object.
 */
package app.styles;

// Attribute resource id arrays, one array per styleable.
public abstract class AttributeIds {
    /**
     * The 154 declarations follow one pattern: attrIdsLowerA to attrIdsLowerZ and attrIdsUpperA to
     * attrIdsUpperZ, then the same 52 names with suffix 0, then attrIdsLowerA1 to attrIdsLowerZ1
     * and attrIdsUpperA1 to attrIdsUpperX1. None has an initializer on its declaration, so Java's
     * definite-assignment rule requires the static block to assign each exactly once. A new field
     * that is never assigned there fails to compile, and so does a field assigned twice.
     */
    public static final int[] attrIdsLowerA;
    /**
     * final fixes only which array object the field refers to, not the elements. A statement such
     * as attrIdsLowerB[0] = 0 compiles, and every other reader of attrIdsLowerB sees the new value
     * for the rest of the run. That is because all readers share the single array created in the
     * static block.
     */
    public static final int[] attrIdsLowerB;
    public static final int[] attrIdsLowerC;
    public static final int[] attrIdsLowerD;
    public static final int[] attrIdsLowerE;
    public static final int[] attrIdsLowerF;
    public static final int[] attrIdsLowerG;
    public static final int[] attrIdsLowerH;
    public static final int[] attrIdsLowerI;
    public static final int[] attrIdsLowerJ;
    public static final int[] attrIdsLowerK;
    public static final int[] attrIdsLowerL;
    public static final int[] attrIdsLowerM;
    public static final int[] attrIdsLowerN;
    public static final int[] attrIdsLowerO;
    public static final int[] attrIdsLowerP;
    public static final int[] attrIdsLowerQ;
    public static final int[] attrIdsLowerR;
    public static final int[] attrIdsLowerS;
    public static final int[] attrIdsLowerT;
    public static final int[] attrIdsLowerU;
    public static final int[] attrIdsLowerV;
    public static final int[] attrIdsLowerW;
    public static final int[] attrIdsLowerX;
    public static final int[] attrIdsLowerY;
    public static final int[] attrIdsLowerZ;
    /**
     * This uppercase run repeats the letters of the lowercase run above. Letter case alone
     * separates attrIdsLowerA from attrIdsUpperA, and their contents are unrelated: 29 entries
     * against 13.
     */
    public static final int[] attrIdsUpperA;
    public static final int[] attrIdsUpperB;
    public static final int[] attrIdsUpperC;
    public static final int[] attrIdsUpperD;
    public static final int[] attrIdsUpperE;
    public static final int[] attrIdsUpperF;
    public static final int[] attrIdsUpperG;
    public static final int[] attrIdsUpperH;
    public static final int[] attrIdsUpperI;
    public static final int[] attrIdsUpperJ;
    public static final int[] attrIdsUpperK;
    public static final int[] attrIdsUpperL;
    public static final int[] attrIdsUpperM;
    public static final int[] attrIdsUpperN;
    public static final int[] attrIdsUpperO;
    public static final int[] attrIdsUpperP;
    public static final int[] attrIdsUpperQ;
    public static final int[] attrIdsUpperR;
    public static final int[] attrIdsUpperS;
    public static final int[] attrIdsUpperT;
    public static final int[] attrIdsUpperU;
    public static final int[] attrIdsUpperV;
    public static final int[] attrIdsUpperW;
    public static final int[] attrIdsUpperX;
    public static final int[] attrIdsUpperY;
    public static final int[] attrIdsUpperZ;
    /**
     * From here on every name carries suffix 0. attrIdsLowerA0 is a separate field from
     * attrIdsLowerA and gets its own two-element array.
     */
    public static final int[] attrIdsLowerA0;
    public static final int[] attrIdsLowerB0;
    public static final int[] attrIdsLowerC0;
    public static final int[] attrIdsLowerD0;
    public static final int[] attrIdsLowerE0;
    public static final int[] attrIdsLowerF0;
    public static final int[] attrIdsLowerG0;
    public static final int[] attrIdsLowerH0;
    public static final int[] attrIdsLowerI0;
    public static final int[] attrIdsLowerJ0;
    public static final int[] attrIdsLowerK0;
    public static final int[] attrIdsLowerL0;
    public static final int[] attrIdsLowerM0;
    public static final int[] attrIdsLowerN0;
    public static final int[] attrIdsLowerO0;
    public static final int[] attrIdsLowerP0;
    public static final int[] attrIdsLowerQ0;
    public static final int[] attrIdsLowerR0;
    public static final int[] attrIdsLowerS0;
    public static final int[] attrIdsLowerT0;
    public static final int[] attrIdsLowerU0;
    public static final int[] attrIdsLowerV0;
    public static final int[] attrIdsLowerW0;
    public static final int[] attrIdsLowerX0;
    public static final int[] attrIdsLowerY0;
    public static final int[] attrIdsLowerZ0;
    public static final int[] attrIdsUpperA0;
    public static final int[] attrIdsUpperB0;
    public static final int[] attrIdsUpperC0;
    public static final int[] attrIdsUpperD0;
    public static final int[] attrIdsUpperE0;
    public static final int[] attrIdsUpperF0;
    public static final int[] attrIdsUpperG0;
    public static final int[] attrIdsUpperH0;
    public static final int[] attrIdsUpperI0;
    public static final int[] attrIdsUpperJ0;
    public static final int[] attrIdsUpperK0;
    public static final int[] attrIdsUpperL0;
    public static final int[] attrIdsUpperM0;
    public static final int[] attrIdsUpperN0;
    public static final int[] attrIdsUpperO0;
    public static final int[] attrIdsUpperP0;
    public static final int[] attrIdsUpperQ0;
    public static final int[] attrIdsUpperR0;
    public static final int[] attrIdsUpperS0;
    public static final int[] attrIdsUpperT0;
    public static final int[] attrIdsUpperU0;
    public static final int[] attrIdsUpperV0;
    public static final int[] attrIdsUpperW0;
    public static final int[] attrIdsUpperX0;
    public static final int[] attrIdsUpperY0;
    public static final int[] attrIdsUpperZ0;
    /**
     * Suffix 1 starts here, with the same lowercase-then-uppercase pattern as the two runs before
     * it.
     */
    public static final int[] attrIdsLowerA1;
    public static final int[] attrIdsLowerB1;
    public static final int[] attrIdsLowerC1;
    public static final int[] attrIdsLowerD1;
    public static final int[] attrIdsLowerE1;
    public static final int[] attrIdsLowerF1;
    public static final int[] attrIdsLowerG1;
    public static final int[] attrIdsLowerH1;
    public static final int[] attrIdsLowerI1;
    public static final int[] attrIdsLowerJ1;
    public static final int[] attrIdsLowerK1;
    public static final int[] attrIdsLowerL1;
    public static final int[] attrIdsLowerM1;
    public static final int[] attrIdsLowerN1;
    public static final int[] attrIdsLowerO1;
    public static final int[] attrIdsLowerP1;
    public static final int[] attrIdsLowerQ1;
    public static final int[] attrIdsLowerR1;
    public static final int[] attrIdsLowerS1;
    public static final int[] attrIdsLowerT1;
    public static final int[] attrIdsLowerU1;
    public static final int[] attrIdsLowerV1;
    public static final int[] attrIdsLowerW1;
    public static final int[] attrIdsLowerX1;
    public static final int[] attrIdsLowerY1;
    public static final int[] attrIdsLowerZ1;
    /**
     * The uppercase suffix-1 run ends at attrIdsUpperX1, so it has 24 fields while each of the
     * other five runs has 26.
     */
    public static final int[] attrIdsUpperA1;
    public static final int[] attrIdsUpperB1;
    public static final int[] attrIdsUpperC1;
    public static final int[] attrIdsUpperD1;
    public static final int[] attrIdsUpperE1;
    public static final int[] attrIdsUpperF1;
    public static final int[] attrIdsUpperG1;
    public static final int[] attrIdsUpperH1;
    public static final int[] attrIdsUpperI1;
    public static final int[] attrIdsUpperJ1;
    public static final int[] attrIdsUpperK1;
    public static final int[] attrIdsUpperL1;
    public static final int[] attrIdsUpperM1;
    public static final int[] attrIdsUpperN1;
    public static final int[] attrIdsUpperO1;
    public static final int[] attrIdsUpperP1;
    public static final int[] attrIdsUpperQ1;
    public static final int[] attrIdsUpperR1;
    public static final int[] attrIdsUpperS1;
    public static final int[] attrIdsUpperT1;
    public static final int[] attrIdsUpperU1;
    public static final int[] attrIdsUpperV1;
    public static final int[] attrIdsUpperW1;
    /**
     * attrIdsUpperX1 is the last declaration and also the last assignment in the static block.
     * Assignments follow declaration order one to one, so placing a new field at the same spot in
     * both lists keeps the two easy to check against each other.
     */
    public static final int[] attrIdsUpperX1;
    static {
        // The static block runs once, when the JVM initializes the class on the first read of any
        // of these fields. The JVM's class-initialization lock makes other threads wait until the
        // block finishes, so they never see a field still null. No assignment reads another field,
        // so the order of the assignments changes no value. As an example, attrIdsLowerA gets 29
        // entries at positions 0 to 28. Position 28 holds 2130969723, and reading position 29
        // throws ArrayIndexOutOfBoundsException.
        attrIdsLowerA=new int[]{
                2130968644, 2130968651, 2130968652, 2130968876, 2130968877, 2130968878, 2130968879,
                2130968880, 2130968881, 2130968923, 2130968941, 2130968942, 2130968974, 2130969092, 2130969100, 2130969107,
                2130969108, 2130969112, 2130969125, 2130969148, 2130969271, 2130969418, 2130969466, 2130969473, 2130969474,
                2130969582, 2130969586, 2130969709, 2130969723
        };

        // A one-element array: its length is 1 and position 0 holds 16842931. The same value also
        // opens attrIdsUpperR, attrIdsLowerU0 and attrIdsLowerE1. Each of those is its own array,
        // so a write to one leaves the others as they are.
        attrIdsLowerB=new int[]{
                16842931
        };

        // Also one element. 16843071 appears again in attrIdsUpperA, attrIdsUpperM, attrIdsUpperN,
        // attrIdsUpperP, attrIdsUpperL1 and attrIdsUpperO1, at positions from 0 in attrIdsUpperA
        // to 11 in attrIdsUpperM. A value's position is therefore meaningful only inside its own
        // array.
        attrIdsLowerC=new int[]{
                16843071
        };

        // An empty array, not null. Its length is 0, a for-each loop over it runs no iterations,
        // and any indexed read such as attrIdsLowerD[0] throws ArrayIndexOutOfBoundsException.
        // Each new int[0] here creates a distinct object, so the five empty fields in this block
        // are five different references.
        attrIdsLowerD=new int[0];

        // Six entries, five of which also appear in attrIdsLowerA: 2130968644, 2130968651,
        // 2130969092, 2130969586 and 2130969723. Only 2130968793 is unique to this array. The
        // overlap is by value only; the two arrays are separate objects.
        attrIdsLowerE=new int[]{
                2130968644, 2130968651, 2130968793, 2130969092, 2130969586, 2130969723
        };

        attrIdsLowerF=new int[]{
                2130969001, 2130969132
        };

        // Every value in the block lies in one of two bands, 16842752 to 16844359 or 2130968576 to
        // 2130969813. Because each array is ascending, any lower-band values always come first.
        // Here 16842994 sits at position 0, ahead of the seven upper-band values.
        attrIdsLowerG=new int[]{
                16842994, 2130968716, 2130968719, 2130969259, 2130969260, 2130969414, 2130969531,
                2130969539
        };

        // These six values match attrIdsUpperB1 element for element, in the same order. The two
        // fields still hold distinct arrays, so editing one does not change the other.
        attrIdsLowerH=new int[]{
                16843036, 16843156, 16843157, 16843158, 16843532, 16843533
        };

        // 16843161 closes this two-element array. It also opens attrIdsLowerJ and is the only
        // element of attrIdsUpperC1, so the same value sits at position 1 here and at position 0
        // in the other two.
        attrIdsLowerI=new int[]{
                16842960, 16843161
        };

        attrIdsLowerJ=new int[]{
                16843161, 16843849, 16843850, 16843851
        };

        // Three lower-band values at positions 0 to 2 are followed by six upper-band values at
        // positions 3 to 8, for a length of 9. Inserting a value anywhere in the middle would
        // shift every later position by one.
        attrIdsLowerK=new int[]{
                16842964, 16843919, 16844096, 2130968974, 2130969002, 2130969248, 2130969249,
                2130969250, 2130969572
        };

        attrIdsLowerL=new int[]{
                2130969563, 2130969564, 2130969568, 2130969569
        };

        attrIdsLowerM=new int[]{
            2130969245, 2130969246, 2130969247
        };

        // Empty like attrIdsLowerD. A caller gets a zero-length array, never null, so a length
        // check or loop handles it without a null test.
        attrIdsLowerN=new int[0];

        attrIdsLowerO=new int[]{
            16843033, 2130969552, 2130969706, 2130969707
        };

        attrIdsLowerP=new int[]{
            16843074, 2130969700, 2130969701, 2130969702
        };

        // All seven values are lower-band, from 16842804 to 16843667. This is one of the arrays
        // with no upper-band entry at all.
        attrIdsLowerQ=new int[]{
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
        };

        // 22 entries. The last four, 2130969070, 2130969080, 2130969629 and 2130969678, are also
        // the last four of attrIdsUpperJ1, in the same order.
        attrIdsLowerR=new int[]{
            16842804, 2130968637, 2130968638, 2130968639, 2130968640, 2130968641, 2130968954,
            2130968955, 2130968956, 2130968957, 2130968959, 2130968960, 2130968961, 2130968962, 2130968978, 2130969034,
            2130969070, 2130969080, 2130969176, 2130969252, 2130969629, 2130969678
        };

        // With 127 entries at positions 0 to 126, this is the longest array in the block.
        // Positions 0 and 1 are the only lower-band values, 16842839 and 16842926. The other 125
        // are upper-band and rise from 2130968576 to 2130969809.
        attrIdsLowerS=new int[]{
            16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580,
            2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590,
            2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599,
            2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
            2130968613, 2130968615, 2130968616, 2130968617, 2130968618, 2130968635, 2130968689, 2130968708, 2130968709,
            2130968710, 2130968711, 2130968712, 2130968721, 2130968722, 2130968746, 2130968757, 2130968806, 2130968807,
            2130968808, 2130968810, 2130968811, 2130968812, 2130968813, 2130968838, 2130968840, 2130968862, 2130968891,
            2130968938, 2130968939, 2130968940, 2130968944, 2130968949, 2130968967, 2130968968, 2130968971, 2130968972,
            2130968973, 2130969107, 2130969123, 2130969255, 2130969256, 2130969257, 2130969258, 2130969261, 2130969262,
            2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969444, 2130969445,
            2130969446, 2130969465, 2130969467, 2130969478, 2130969480, 2130969481, 2130969482, 2130969501, 2130969502,
            2130969503, 2130969504, 2130969549, 2130969550, 2130969594, 2130969652, 2130969654, 2130969655, 2130969656,
            2130969658, 2130969659, 2130969660, 2130969661, 2130969667, 2130969668, 2130969726, 2130969727, 2130969729,
            2130969730, 2130969791, 2130969800, 2130969801, 2130969802, 2130969803, 2130969804, 2130969805, 2130969806,
            2130969807, 2130969808, 2130969809
        };

        // Every one of these 27 values is upper-band, so the array has no lower-band part even
        // though its position in the ascending order would allow one at the front.
        attrIdsLowerT=new int[]{
            2130968634, 2130968645, 2130968655, 2130968656, 2130968657, 2130968658, 2130968659,
            2130968661, 2130968662, 2130968663, 2130968664, 2130968665, 2130968666, 2130968667, 2130968668, 2130968669,
            2130968670, 2130968671, 2130969109, 2130969110, 2130969175, 2130969354, 2130969358, 2130969424, 2130969426,
            2130969789, 2130969790
        };

        attrIdsLowerU=new int[]{
            16843065, 2130969097, 2130969126, 2130969131, 2130969366, 2130969520, 2130969523,
            2130969738, 2130969741, 2130969748
        };

        // 17 entries. 2130968974 at position 2 is the most widely shared value in the block, and
        // positions 3 to 9 run consecutively from 2130969020 to 2130969026.
        attrIdsLowerV=new int[]{
            2130968614, 2130968653, 2130968974, 2130969020, 2130969021, 2130969022, 2130969023,
            2130969024, 2130969025, 2130969026, 2130969101, 2130969363, 2130969417, 2130969436, 2130969438, 2130969439,
            2130969488
        };

        attrIdsLowerW=new int[]{
            16843072, 2130968868, 2130969142, 2130969507, 2130969515
        };

        // 24 entries. The first five, 16843039, 16843040, 16843840, 2130968653 and 2130968678, are
        // also the first five of the eight-entry attrIdsLowerU1.
        attrIdsLowerX=new int[]{
            16843039, 16843040, 16843840, 2130968653, 2130968678, 2130968679, 2130968680,
            2130968681, 2130968682, 2130968684, 2130968685, 2130968686, 2130968687, 2130969087, 2130969301, 2130969302,
            2130969303, 2130969436, 2130969438, 2130969439, 2130969443, 2130969507, 2130969515, 2130969519
        };

        attrIdsLowerY=new int[]{
            2130968619
        };

        attrIdsLowerZ=new int[]{
            2130969477, 2130969518
        };

        // 13 entries. Five of them, 2130968882, 2130968883, 2130968885, 2130968886 and 2130968888,
        // also appear in attrIdsLowerT1. That array fills the gaps with 2130968884 and 2130968887.
        attrIdsUpperA=new int[]{
            16843071, 16843072, 2130968732, 2130968733, 2130968734, 2130968736, 2130968737,
            2130968738, 2130968882, 2130968883, 2130968885, 2130968886, 2130968888
        };

        attrIdsUpperB=new int[]{
            2130968740
        };

        attrIdsUpperC=new int[]{
            16843016, 2130968743, 2130968744, 2130968745
        };

        // 42 entries: seven lower-band values at positions 0 to 6, then 35 upper-band values. The
        // upper-band run from 2130968749 to 2130968792 skips some values, so neighbouring
        // positions do not always differ by one.
        attrIdsUpperD=new int[]{
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968749,
            2130968750, 2130968754, 2130968755, 2130968758, 2130968759, 2130968760, 2130968762, 2130968763, 2130968764,
            2130968765, 2130968766, 2130968767, 2130968768, 2130968773, 2130968774, 2130968775, 2130968777, 2130968786,
            2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 2130968990, 2130969098, 2130969113,
            2130969117, 2130969490, 2130969507, 2130969515, 2130969527, 2130969669, 2130969679
        };

        attrIdsUpperE=new int[]{
            2130968748, 2130968769, 2130968770, 2130968771, 2130969505, 2130969540, 2130969541
        };

        attrIdsUpperF=new int[]{
            2130969127, 2130969129, 2130969130
        };

        attrIdsUpperG=new int[]{
            2130968782, 2130968785
        };

        attrIdsUpperH=new int[]{
            2130968783, 2130969332, 2130969506
        };

        attrIdsUpperI=new int[]{
            2130968797, 2130968798, 2130968799, 2130968889, 2130969004, 2130969005, 2130969006,
            2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969019, 2130969082, 2130969357, 2130969495,
            2130969497, 2130969573, 2130969709, 2130969711, 2130969712, 2130969719, 2130969722, 2130969725
        };

        attrIdsUpperJ=new int[]{
            2130969189, 2130969190
        };

        attrIdsUpperK=new int[]{
            16843173, 16843551, 16844359, 2130968620, 2130969171
        };

        attrIdsUpperL=new int[]{
            16843015, 2130968713, 2130968723, 2130968724
        };

        // 109 entries. attrIdsUpperP below holds every value here except the last, 2130969792, and
        // adds 16843189, 16843190 and 2130968937. That gives 109 - 1 + 3 = 111 entries there.
        // Values shift position between the two arrays because of the inserted entries.
        attrIdsUpperM=new int[]{
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
            16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968626,
            2130968673, 2130968674, 2130968675, 2130968742, 2130968872, 2130968953, 2130969050, 2130969051, 2130969052,
            2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061,
            2130969062, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969191, 2130969192, 2130969193,
            2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202,
            2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211,
            2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220,
            2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229,
            2130969230, 2130969231, 2130969232, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239,
            2130969240, 2130969241, 2130969408, 2130969409, 2130969452, 2130969459, 2130969752, 2130969754, 2130969792
        };

        // 90 entries, sharing a long upper-band run from 2130969050 to 2130969241 with
        // attrIdsUpperM and attrIdsUpperP. In all three arrays the run skips 2130969063 and
        // 2130969233.
        attrIdsUpperN=new int[]{
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039,
            16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968673, 2130968674, 2130968675, 2130968742,
            2130968869, 2130968872, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056,
            2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969064, 2130969065, 2130969066,
            2130969067, 2130969068, 2130969183, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196,
            2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205,
            2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214,
            2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223,
            2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232,
            2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969244
        };

        attrIdsUpperO=new int[]{
            2130968874, 2130969463
        };

        // 111 entries. Apart from the three values it adds over attrIdsUpperM, its order matches
        // that array, so the same value can sit at a later position here. For example, 16843551 is
        // at position 13 in attrIdsUpperM and at 15 here.
        attrIdsUpperP=new int[]{
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553,
            16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
            16843840, 2130968626, 2130968673, 2130968674, 2130968675, 2130968742, 2130968872, 2130968937, 2130968953,
            2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058,
            2130969059, 2130969060, 2130969061, 2130969062, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068,
            2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199,
            2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208,
            2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217,
            2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226,
            2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969234, 2130969235, 2130969236,
            2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969408, 2130969409, 2130969452, 2130969459,
            2130969752, 2130969754
        };

        attrIdsUpperQ=new int[]{
            2130969170, 2130969571
        };

        attrIdsUpperR=new int[]{
            16842931, 2130969186, 2130969187, 2130969188, 2130969233, 2130969242, 2130969243
        };

        attrIdsUpperS=new int[]{
            2130969102, 2130969522, 2130969525, 2130969530
        };

        attrIdsUpperT=new int[]{
            2130968633, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922,
            2130968924, 2130968925
        };

        attrIdsUpperU=new int[]{
            2130968631, 2130968632, 2130968672, 2130968805, 2130968958, 2130969086, 2130969548,
            2130969681
        };

        // A single element, 2130968974. The same value also appears in attrIdsLowerA,
        // attrIdsLowerK, attrIdsUpperW and attrIdsLowerY1, among others.
        attrIdsUpperV=new int[]{
            2130968974
        };

        attrIdsUpperW=new int[]{
            2130968796, 2130968974, 2130969012, 2130969013, 2130969098, 2130969527, 2130969532
        };

        attrIdsUpperX=new int[]{
            2130968676, 2130968677
        };

        attrIdsUpperY=new int[]{
            16842766, 2130968653, 2130968654, 2130968688, 2130968974, 2130968990, 2130969027,
            2130969028, 2130969098, 2130969111, 2130969356, 2130969472, 2130969490, 2130969507, 2130969515, 2130969527,
            2130969784
        };

        // Its one value, 2130968676, is also position 0 of the two-element attrIdsUpperX.
        attrIdsUpperZ=new int[]{
            2130968676
        };

        attrIdsLowerA0=new int[]{
            2130969159, 2130969253
        };

        // Seven consecutive values, 2130969072 to 2130969078. Consecutive runs like this mean the
        // value at position i equals the first value plus i, here 2130969072 + 6 = 2130969078 at
        // position 6.
        attrIdsLowerB0=new int[]{
            2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078
        };

        attrIdsLowerC0=new int[]{
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969069, 2130969079,
            2130969080, 2130969081, 2130969759
        };

        attrIdsLowerD0=new int[]{
            16843017, 16843264, 2130969084
        };

        // Three lower-band values. attrIdsLowerF0 below holds the same values without 16842960, so
        // its 16842961 sits at position 1 there and at position 2 here.
        attrIdsLowerE0=new int[]{
            16842755, 16842960, 16842961
        };

        attrIdsLowerF0=new int[]{
            16842755, 16842961
        };

        attrIdsLowerG0=new int[]{
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051
        };

        attrIdsLowerH0=new int[]{
            16843173, 16844052
        };

        attrIdsLowerI0=new int[]{
            2130968622, 2130968707, 2130968890, 2130968912, 2130969434, 2130969491, 2130969492,
            2130969493, 2130969794
        };

        attrIdsLowerJ0=new int[]{
            2130969301, 2130969302, 2130969303, 2130969436, 2130969438, 2130969439, 2130969441,
            2130969443
        };

        // 18 entries, beginning with all ten values from 16843551 to 16843560. attrIdsLowerL0 and
        // attrIdsLowerQ0 below start from the same run but omit 16843552 and 16843553.
        attrIdsLowerK0=new int[]{
            16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130968916, 2130969085, 2130969408, 2130969410, 2130969752,
            2130969754
        };

        // 20 entries. The first 16 match attrIdsLowerQ0 exactly. The last four differ: 2130969796
        // to 2130969799 here against 2130969795 to 2130969798 there.
        attrIdsLowerL0=new int[]{
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130968916, 2130969085, 2130969408, 2130969410, 2130969752, 2130969754, 2130969796,
            2130969797, 2130969798, 2130969799
        };

        // This and the next two fields are empty arrays. Like attrIdsLowerD and attrIdsLowerN,
        // each has length 0 and is a distinct object.
        attrIdsLowerM0=new int[0];

        attrIdsLowerN0=new int[0];

        attrIdsLowerO0=new int[0];

        attrIdsLowerP0=new int[]{
            2130968916, 2130968953, 2130969085, 2130969168, 2130969410, 2130969452, 2130969454,
            2130969455, 2130969456, 2130969457, 2130969542, 2130969752
        };

        attrIdsLowerQ0=new int[]{
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130968916, 2130969085, 2130969408, 2130969410, 2130969752, 2130969754, 2130969795,
            2130969796, 2130969797, 2130969798
        };

        attrIdsLowerR0=new int[]{
            2130969085, 2130969410, 2130969411, 2130969412, 2130969427, 2130969429, 2130969430,
            2130969756, 2130969757, 2130969758
        };

        // 67 entries, mostly a run from 2130969191 to 2130969241 that skips 2130969222 and
        // 2130969233.
        attrIdsLowerS0=new int[]{
            16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701,
            16843702, 2130968673, 2130968674, 2130968675, 2130968742, 2130968872, 2130969191, 2130969192, 2130969193,
            2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202,
            2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211,
            2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220,
            2130969221, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230,
            2130969231, 2130969232, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240,
            2130969241, 2130969355, 2130969360, 2130969365, 2130969369
        };

        attrIdsLowerT0=new int[]{
            16842927, 16842948, 16843046, 16843047, 16843048, 2130968942, 2130968947,
            2130969361, 2130969524
        };

        attrIdsLowerU0=new int[]{
            16842931, 16842996, 16842997, 16843137
        };

        attrIdsLowerV0=new int[]{
            2130969124, 2130969128, 2130969747
        };

        attrIdsLowerW0=new int[]{
            16843436, 16843437
        };

        attrIdsLowerX0=new int[]{
            2130968778, 2130969121, 2130969122
        };

        // 21 consecutive values, 2130969276 to 2130969296. Position i holds 2130969276 + i, so
        // position 20 holds 2130969296.
        attrIdsLowerY0=new int[]{
            2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282,
            2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291,
            2130969292, 2130969293, 2130969294, 2130969295, 2130969296
        };

        // Its last entry, 2130969813, is the largest value in the block. It is still 16513834
        // below Integer.MAX_VALUE, 2147483647. A literal beyond that limit would be a compile
        // error in an int array.
        attrIdsLowerZ0=new int[]{
            2130968623, 2130968645, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729,
            2130968730, 2130968731, 2130969178, 2130969179, 2130969180, 2130969181, 2130969270, 2130969297, 2130969298,
            2130969299, 2130969776, 2130969777, 2130969778, 2130969779, 2130969780, 2130969781, 2130969782, 2130969783,
            2130969787, 2130969813
        };

        attrIdsUpperA0=new int[]{
            2130968646, 2130968647, 2130968648, 2130968649, 2130968653
        };

        attrIdsUpperB0=new int[]{
            2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309
        };

        attrIdsUpperC0=new int[]{
            16843296, 16843916, 2130968966, 2130969535, 2130969536, 2130969537, 2130969538
        };

        // 22 entries, with six lower-band values at positions 0 to 5. 16843191 to 16843194 here
        // also open attrIdsUpperG0.
        attrIdsUpperD0=new int[]{
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968653, 2130968654,
            2130968899, 2130968974, 2130969112, 2130969114, 2130969115, 2130969116, 2130969118, 2130969119, 2130969490,
            2130969507, 2130969515, 2130969574, 2130969575, 2130969724
        };

        attrIdsUpperE0=new int[]{
            16842766, 2130968747, 2130969505, 2130969541
        };

        attrIdsUpperF0=new int[]{
            16843277, 2130968653, 2130968926, 2130968927, 2130968928, 2130968929, 2130969423,
            2130969479, 2130969810, 2130969811, 2130969812
        };

        attrIdsUpperG0=new int[]{
            16843191, 16843192, 16843193, 16843194, 2130969140, 2130969152, 2130969153,
            2130969160, 2130969161, 2130969166
        };

        attrIdsUpperH0=new int[]{
            16843237, 2130968735, 2130968749, 2130968751, 2130968752, 2130968753, 2130968754,
            2130969490, 2130969507, 2130969515, 2130969565, 2130969574, 2130969575
        };

        attrIdsUpperI0=new int[]{
            16843015, 2130968713, 2130968715, 2130968717, 2130968718, 2130968723, 2130968741,
            2130968756, 2130968991, 2130968998, 2130969786
        };

        attrIdsUpperJ0=new int[]{
            2130969566, 2130969567
        };

        attrIdsUpperK0=new int[]{
            2130968943, 2130968945, 2130968946, 2130968948, 2130969177
        };

        attrIdsUpperL0=new int[]{
            2130968723, 2130969786
        };

        attrIdsUpperM0=new int[]{
            2130969507, 2130969515
        };

        attrIdsUpperN0=new int[]{
            2130969685, 2130969686, 2130969687, 2130969688, 2130969742, 2130969743, 2130969744
        };

        // This array and attrIdsUpperP0 differ only at position 0, 16843958 here against 16842804
        // there. Both continue with 16844159 and 2130969252.
        attrIdsUpperO0=new int[]{
            16843958, 16844159, 2130969252
        };

        attrIdsUpperP0=new int[]{
            16842804, 16844159, 2130969252
        };

        attrIdsUpperQ0=new int[]{
            2130968653, 2130968784, 2130969169
        };

        attrIdsUpperR0=new int[]{
            2130969272, 2130969274, 2130969417, 2130969583, 2130969710
        };

        attrIdsUpperS0=new int[]{
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
        };

        // 23 entries: 13 lower-band values at positions 0 to 12, then 10 upper-band values.
        attrIdsUpperT0=new int[]{
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
            16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968611, 2130968621,
            2130968875, 2130969118, 2130969119, 2130969425, 2130969521, 2130969732
        };

        attrIdsUpperU0=new int[]{
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969471,
            2130969576
        };

        attrIdsUpperV0=new int[]{
            2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375
        };

        attrIdsUpperW0=new int[]{
            2130968626, 2130968953, 2130969407, 2130969409, 2130969452, 2130969752
        };

        attrIdsUpperX0=new int[]{
            2130969428, 2130969431
        };

        attrIdsUpperY0=new int[]{
            2130968629, 2130968913, 2130969183, 2130969376, 2130969408, 2130969528
        };

        attrIdsUpperZ0=new int[]{
            2130968930, 2130969184
        };

        // Three consecutive values, 2130969626 to 2130969628, at positions 0 to 2.
        attrIdsLowerA1=new int[]{
            2130969626, 2130969627, 2130969628
        };

        attrIdsLowerB1=new int[]{
            16843093, 16843097, 16843173, 2130969300, 2130969507
        };

        attrIdsLowerC1=new int[]{
            2130968612, 2130968653, 2130968974, 2130969138, 2130969139, 2130969144, 2130969145,
            2130969149, 2130969150, 2130969151, 2130969163, 2130969164, 2130969165, 2130969166, 2130969174, 2130969362
        };

        attrIdsLowerD1=new int[]{
            2130969091, 2130969147, 2130969364, 2130969436, 2130969441, 2130969443, 2130969507,
            2130969515
        };

        // 36 entries: four lower-band values, then 32 upper-band values that share much with
        // attrIdsLowerC1 above, such as 2130969139, 2130969144 and 2130969145.
        attrIdsLowerE1=new int[]{
            16842931, 16842964, 16842973, 16843039, 2130968691, 2130968945, 2130968946,
            2130968964, 2130968974, 2130969091, 2130969139, 2130969141, 2130969143, 2130969144, 2130969145, 2130969146,
            2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969162,
            2130969164, 2130969166, 2130969167, 2130969362, 2130969507, 2130969515, 2130969577, 2130969578, 2130969579,
            2130969580, 2130969733
        };

        attrIdsLowerF1=new int[]{
            2130968781, 2130969625
        };

        attrIdsLowerG1=new int[]{
            2130968950, 2130968951, 2130968952, 2130969251, 2130969351, 2130969359, 2130969413,
            2130969421, 2130969432, 2130969734, 2130969735, 2130969736
        };

        attrIdsLowerH1=new int[]{
            16843126, 16843465, 2130969433
        };

        attrIdsLowerI1=new int[]{
            2130969562
        };

        attrIdsLowerJ1=new int[]{
            16842972, 16843551, 2130969222, 2130969408, 2130969792
        };

        attrIdsLowerK1=new int[]{
            2130969332
        };

        attrIdsLowerL1=new int[]{
            2130969367, 2130969788
        };

        attrIdsLowerM1=new int[]{
            2130969435, 2130969442
        };

        attrIdsLowerN1=new int[]{
            16842948, 16842987, 16842993, 2130969029, 2130969030, 2130969031, 2130969032,
            2130969033, 2130969185, 2130969489, 2130969547, 2130969553
        };

        attrIdsLowerO1=new int[]{
            2130969133
        };

        attrIdsLowerP1=new int[]{
            2130968683
        };

        attrIdsLowerQ1=new int[]{
            16842804, 16843087, 16843088, 2130968653, 2130968931, 2130968933, 2130968974,
            2130969083, 2130969099, 2130969417, 2130969574, 2130969575, 2130969708
        };

        attrIdsLowerR1=new int[]{
            16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968624,
            2130968625, 2130968636, 2130968643, 2130968653, 2130968786, 2130968867, 2130968932, 2130969088, 2130969091,
            2130969099, 2130969120, 2130969182, 2130969475, 2130969476, 2130969498, 2130969499, 2130969500, 2130969581,
            2130969590, 2130969785, 2130969793
        };

        attrIdsLowerS1=new int[]{
            2130968894, 2130968895, 2130968896, 2130968897, 2130968898, 2130968900, 2130968901,
            2130968902, 2130968903, 2130968904
        };

        attrIdsLowerT1=new int[]{
            2130968882, 2130968883, 2130968884, 2130968885, 2130968886, 2130968887, 2130968888,
            2130969507, 2130969515, 2130969574, 2130969575
        };

        attrIdsLowerU1=new int[]{
            16843039, 16843040, 16843840, 2130968653, 2130968678, 2130968893, 2130969507,
            2130969515
        };

        attrIdsLowerV1=new int[]{
            2130968720, 2130968846, 2130969494
        };

        // 30 entries. The upper-band part runs in short consecutive groups, for example 2130969682
        // to 2130969684 and 2130969695 to 2130969699, separated by gaps.
        attrIdsLowerW1=new int[]{
            16842766, 16842788, 16843078, 16843486, 16843487, 2130969089, 2130969090,
            2130969172, 2130969173, 2130969368, 2130969682, 2130969683, 2130969684, 2130969689, 2130969690, 2130969691,
            2130969695, 2130969696, 2130969697, 2130969698, 2130969699, 2130969703, 2130969704, 2130969705, 2130969738,
            2130969739, 2130969740, 2130969745, 2130969746, 2130969747
        };

        attrIdsLowerX1=new int[]{
            2130969544, 2130969545, 2130969546
        };

        attrIdsLowerY1=new int[]{
            16843039, 2130968610, 2130968627, 2130968650, 2130968653, 2130968654, 2130968974,
            2130969352, 2130969507, 2130969515
        };

        attrIdsLowerZ1=new int[]{
            16842930, 16843126, 16843131, 16843362, 2130969466
        };

        attrIdsUpperA1=new int[]{
            16842960, 2130968873
        };

        // Same contents as attrIdsLowerH, so java.util.Arrays.equals on the two returns true while
        // comparing them with == gives false.
        attrIdsUpperB1=new int[]{
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
        };

        attrIdsUpperC1=new int[]{
            16843161
        };

        attrIdsUpperD1=new int[]{
            2130968934
        };

        attrIdsUpperE1=new int[]{
            2130969591
        };

        attrIdsUpperF1=new int[]{
            16843044, 16843045, 16843074, 2130969529, 2130969551, 2130969592, 2130969593,
            2130969595, 2130969692, 2130969693, 2130969694, 2130969737, 2130969749, 2130969750
        };

        attrIdsUpperG1=new int[]{
            2130969786
        };

        attrIdsUpperH1=new int[]{
            16842754, 16842994, 16843087
        };

        // 27 entries covering 2130969596 to 2130969624 except 2130969618 and 2130969621. The value
        // at position i is 2130969596 + i only up to position 21, and the offset grows by one
        // after each gap.
        attrIdsUpperI1=new int[]{
            2130969596, 2130969597, 2130969598, 2130969599, 2130969600, 2130969601, 2130969602,
            2130969603, 2130969604, 2130969605, 2130969606, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611,
            2130969612, 2130969613, 2130969614, 2130969615, 2130969616, 2130969617, 2130969619, 2130969620, 2130969622,
            2130969623, 2130969624
        };

        // 16 entries. Twelve lower-band values come first, and the four upper-band values at
        // positions 12 to 15 repeat the tail of attrIdsLowerR.
        attrIdsUpperJ1=new int[]{
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
            16843107, 16843108, 16843692, 16844165, 2130969070, 2130969080, 2130969629, 2130969678
        };

        attrIdsUpperK1=new int[]{
            2130969673
        };

        // 75 entries: seven lower-band values at positions 0 to 6, then 68 upper-band values in
        // several consecutive groups, starting with 2130968696 to 2130968706.
        attrIdsUpperL1=new int[]{
            16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968696,
            2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705,
            2130968706, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130968914, 2130968915,
            2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968992,
            2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968999, 2130969000, 2130969003, 2130969093,
            2130969094, 2130969095, 2130969096, 2130969103, 2130969104, 2130969105, 2130969106, 2130969447, 2130969448,
            2130969449, 2130969450, 2130969451, 2130969460, 2130969461, 2130969462, 2130969468, 2130969469, 2130969470,
            2130969507, 2130969515, 2130969555, 2130969556, 2130969557, 2130969558, 2130969559, 2130969560, 2130969561,
            2130969587, 2130969588, 2130969589
        };

        attrIdsUpperM1=new int[]{
            16842804, 2130968988, 2130968989
        };

        attrIdsUpperN1=new int[]{
            16842927, 16843072, 2130968714, 2130968794, 2130968795, 2130968876, 2130968877,
            2130968878, 2130968879, 2130968880, 2130968881, 2130969271, 2130969273, 2130969353, 2130969362, 2130969415,
            2130969416, 2130969466, 2130969582, 2130969584, 2130969585, 2130969709, 2130969713, 2130969714, 2130969715,
            2130969716, 2130969717, 2130969718, 2130969720, 2130969721
        };

        attrIdsUpperO1=new int[]{
            16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968653,
            2130969526
        };

        attrIdsUpperP1=new int[]{
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840
        };

        attrIdsUpperQ1=new int[]{
            16842960, 2130968642, 2130968870, 2130968871, 2130968969, 2130969184, 2130969405,
            2130969452, 2130969554, 2130969751, 2130969753
        };

        attrIdsUpperR1=new int[]{
            2130968873, 2130969484, 2130969485, 2130969486, 2130969487
        };

        // Position 0 holds 16842752, the smallest value in the block, so it lies at the bottom of
        // the lower band.
        attrIdsUpperS1=new int[]{
            16842752, 16842970, 2130969437, 2130969440, 2130969680
        };

        attrIdsUpperT1=new int[]{
            16842964, 2130968653, 2130968654
        };

        attrIdsUpperU1=new int[]{
            16842948
        };

        attrIdsUpperV1=new int[]{
            16842960, 16842994, 16842995
        };

        // Three consecutive values, 2130969760 to 2130969762. attrIdsUpperX1 below picks up at
        // 2130969763, so the two arrays together cover an unbroken range without sharing a value.
        attrIdsUpperW1=new int[]{
            2130969760, 2130969761, 2130969762
        };

        // 13 consecutive values, 2130969763 to 2130969775, at positions 0 to 12. This is the final
        // assignment, and after it the class initialization is complete.
        attrIdsUpperX1=new int[]{
            2130969763, 2130969764, 2130969765, 2130969766, 2130969767, 2130969768, 2130969769,
            2130969770, 2130969771, 2130969772, 2130969773, 2130969774, 2130969775
        };
    }
}
