/*
 * Holds the integer identifiers of an app's resources as static fields, grouped into one nested
 * holder class per kind of resource. There are no methods and no shared logic, so nothing is
 * called in any order. Each field is set once when its own holder class is first used. In every
 * holder except Styleable, a field's value is the number spelled in its name. Styleable instead
 * pairs plain index numbers with arrays of identifiers. The only dependency between parts is
 * numeric: large values in those arrays reuse numbers that Attr declares as fields.
 */
package app.res2;

/**
 * Resource identifiers grouped by resource type.
 */
public final class AppResources {
    /**
     * Private and empty, so the outer class is never instantiated. Everything in it is reached
     * through the nested classes by their static names.
     */
    private AppResources() {

    }

    /**
     * Holds 32 identifiers running from 2130771968 to 2130772006. The run has holes, for example
     * no field holds 2130771980, 2130771981 or 2130771995 through 2130771999. The fields are
     * declared in no numeric order, so look a value up by its name rather than by where it sits. A
     * field is read the first time Anim itself is initialised, and that does not initialise the
     * other holders.
     */
    public static final class Anim {
        /**
         * Every field here is named for its own value. So two fields with the same number cannot
         * exist in one holder, since the second declaration would reuse the name and fail to
         * compile.
         */
        public static int anim_2130771982 = 2130771982;
        public static int anim_2130772003 = 2130772003;
        public static int anim_2130771971 = 2130771971;
        public static int anim_2130771977 = 2130771977;
        public static int anim_2130772005 = 2130772005;
        public static int anim_2130771991 = 2130771991;
        /**
         * 2130771968 is the smallest identifier in this holder. Together with 2130772006 at the
         * other end, it bounds the range of the whole group.
         */
        public static int anim_2130771968 = 2130771968;
        public static int anim_2130771970 = 2130771970;
        public static int anim_2130772000 = 2130772000;
        public static int anim_2130771976 = 2130771976;
        public static int anim_2130771990 = 2130771990;
        public static int anim_2130772001 = 2130772001;
        public static int anim_2130771984 = 2130771984;
        public static int anim_2130771978 = 2130771978;
        public static int anim_2130772006 = 2130772006;
        public static int anim_2130771985 = 2130771985;
        public static int anim_2130771974 = 2130771974;
        public static int anim_2130771969 = 2130771969;
        public static int anim_2130771993 = 2130771993;
        public static int anim_2130771987 = 2130771987;
        public static int anim_2130771989 = 2130771989;
        public static int anim_2130771994 = 2130771994;
        public static int anim_2130772002 = 2130772002;
        public static int anim_2130771983 = 2130771983;
        public static int anim_2130772004 = 2130772004;
        public static int anim_2130771975 = 2130771975;
        public static int anim_2130771979 = 2130771979;
        public static int anim_2130771992 = 2130771992;
        public static int anim_2130771973 = 2130771973;
        public static int anim_2130771986 = 2130771986;
        public static int anim_2130771988 = 2130771988;
        public static int anim_2130771972 = 2130771972;

        /**
         * Private and empty, like each nested holder's constructor. Java therefore allows no
         * instances of Anim.
         */
        private Anim() {

        }
    }

    /**
     * Six identifiers with no gaps, 2130837504 through 2130837509, declared in shuffled order.
     * They sit in a range that overlaps no other holder's values.
     */
    public static final class Animator {
        /**
         * The value 2130837507 is listed first only by declaration order. Nothing in the class
         * depends on that order, so the six fields may be reordered freely.
         */
        public static int animator_2130837507 = 2130837507;
        public static int animator_2130837504 = 2130837504;
        public static int animator_2130837506 = 2130837506;
        public static int animator_2130837505 = 2130837505;
        public static int animator_2130837509 = 2130837509;
        public static int animator_2130837508 = 2130837508;

        /**
         * Blocks instantiation, so Animator is used only through its static fields.
         */
        private Animator() {

        }
    }

    /**
     * Holds 303 identifiers between 2130968576 and 2130969265. That range spans 690 numbers, so
     * more than half of them have no field. The fields are not sorted. Many of these numbers
     * reappear as entries in the Styleable arrays. When an identifier is renamed or removed here,
     * search those arrays for the same number, because they store the raw value and not a
     * reference to the field.
     */
    public static final class Attr {
        public static int attr_2130969181 = 2130969181;
        public static int attr_2130968889 = 2130968889;
        public static int attr_2130969256 = 2130969256;
        public static int attr_2130968705 = 2130968705;
        public static int attr_2130968659 = 2130968659;
        public static int attr_2130968588 = 2130968588;
        public static int attr_2130969104 = 2130969104;
        public static int attr_2130968726 = 2130968726;
        public static int attr_2130968759 = 2130968759;
        public static int attr_2130969037 = 2130969037;
        public static int attr_2130968604 = 2130968604;
        public static int attr_2130968804 = 2130968804;
        public static int attr_2130969038 = 2130969038;
        public static int attr_2130968579 = 2130968579;
        public static int attr_2130969202 = 2130969202;
        public static int attr_2130968856 = 2130968856;
        public static int attr_2130968743 = 2130968743;
        public static int attr_2130969214 = 2130969214;
        public static int attr_2130968836 = 2130968836;
        public static int attr_2130969209 = 2130969209;
        public static int attr_2130968585 = 2130968585;
        public static int attr_2130968894 = 2130968894;
        public static int attr_2130968606 = 2130968606;
        public static int attr_2130968967 = 2130968967;
        public static int attr_2130969263 = 2130969263;
        public static int attr_2130968972 = 2130968972;
        public static int attr_2130968816 = 2130968816;
        public static int attr_2130968865 = 2130968865;
        public static int attr_2130969035 = 2130969035;
        public static int attr_2130968973 = 2130968973;
        public static int attr_2130969001 = 2130969001;
        public static int attr_2130969053 = 2130969053;
        public static int attr_2130968661 = 2130968661;
        public static int attr_2130968699 = 2130968699;
        public static int attr_2130968710 = 2130968710;
        public static int attr_2130968712 = 2130968712;
        public static int attr_2130969041 = 2130969041;
        public static int attr_2130968895 = 2130968895;
        public static int attr_2130969099 = 2130969099;
        public static int attr_2130968969 = 2130968969;
        public static int attr_2130968597 = 2130968597;
        public static int attr_2130968874 = 2130968874;
        public static int attr_2130968681 = 2130968681;
        public static int attr_2130969102 = 2130969102;
        public static int attr_2130968958 = 2130968958;
        public static int attr_2130968890 = 2130968890;
        public static int attr_2130968706 = 2130968706;
        public static int attr_2130968739 = 2130968739;
        public static int attr_2130969132 = 2130969132;
        public static int attr_2130969198 = 2130969198;
        public static int attr_2130968818 = 2130968818;
        /**
         * 2130968576 is the lowest value in Attr. Any Styleable array entry at or above it falls
         * in this holder's range, while the much smaller entries in those arrays, such as
         * 16842931, have no field here at all.
         */
        public static int attr_2130968576 = 2130968576;
        public static int attr_2130968811 = 2130968811;
        public static int attr_2130968670 = 2130968670;
        public static int attr_2130969208 = 2130969208;
        public static int attr_2130968578 = 2130968578;
        public static int attr_2130969051 = 2130969051;
        public static int attr_2130969071 = 2130969071;
        public static int attr_2130968830 = 2130968830;
        public static int attr_2130968610 = 2130968610;
        public static int attr_2130968873 = 2130968873;
        public static int attr_2130968677 = 2130968677;
        public static int attr_2130968758 = 2130968758;
        public static int attr_2130969124 = 2130969124;
        public static int attr_2130969081 = 2130969081;
        public static int attr_2130969128 = 2130969128;
        public static int attr_2130968861 = 2130968861;
        public static int attr_2130968745 = 2130968745;
        public static int attr_2130968887 = 2130968887;
        public static int attr_2130969127 = 2130969127;
        public static int attr_2130969213 = 2130969213;
        public static int attr_2130969196 = 2130969196;
        public static int attr_2130968601 = 2130968601;
        public static int attr_2130968687 = 2130968687;
        public static int attr_2130968885 = 2130968885;
        public static int attr_2130969187 = 2130969187;
        public static int attr_2130968744 = 2130968744;
        public static int attr_2130969109 = 2130969109;
        public static int attr_2130969259 = 2130969259;
        public static int attr_2130968609 = 2130968609;
        public static int attr_2130968872 = 2130968872;
        public static int attr_2130969186 = 2130969186;
        public static int attr_2130969054 = 2130969054;
        public static int attr_2130969079 = 2130969079;
        public static int attr_2130969143 = 2130969143;
        public static int attr_2130969234 = 2130969234;
        public static int attr_2130969107 = 2130969107;
        public static int attr_2130968584 = 2130968584;
        public static int attr_2130969144 = 2130969144;
        public static int attr_2130968738 = 2130968738;
        public static int attr_2130968689 = 2130968689;
        public static int attr_2130968740 = 2130968740;
        public static int attr_2130968812 = 2130968812;
        public static int attr_2130968596 = 2130968596;
        public static int attr_2130969212 = 2130969212;
        public static int attr_2130968821 = 2130968821;
        public static int attr_2130969072 = 2130969072;
        public static int attr_2130968900 = 2130968900;
        public static int attr_2130968805 = 2130968805;
        public static int attr_2130968893 = 2130968893;
        public static int attr_2130968703 = 2130968703;
        public static int attr_2130968704 = 2130968704;
        public static int attr_2130968963 = 2130968963;
        public static int attr_2130969106 = 2130969106;
        public static int attr_2130968656 = 2130968656;
        public static int attr_2130969257 = 2130969257;
        public static int attr_2130969074 = 2130969074;
        public static int attr_2130968737 = 2130968737;
        public static int attr_2130969185 = 2130969185;
        public static int attr_2130968755 = 2130968755;
        public static int attr_2130968602 = 2130968602;
        public static int attr_2130969258 = 2130969258;
        public static int attr_2130968671 = 2130968671;
        public static int attr_2130968727 = 2130968727;
        public static int attr_2130969103 = 2130969103;
        public static int attr_2130968864 = 2130968864;
        public static int attr_2130968810 = 2130968810;
        public static int attr_2130968965 = 2130968965;
        public static int attr_2130969200 = 2130969200;
        public static int attr_2130968707 = 2130968707;
        public static int attr_2130968815 = 2130968815;
        public static int attr_2130968612 = 2130968612;
        public static int attr_2130968776 = 2130968776;
        public static int attr_2130968966 = 2130968966;
        public static int attr_2130969040 = 2130969040;
        public static int attr_2130968590 = 2130968590;
        public static int attr_2130969225 = 2130969225;
        public static int attr_2130968741 = 2130968741;
        public static int attr_2130968813 = 2130968813;
        public static int attr_2130969048 = 2130969048;
        public static int attr_2130968763 = 2130968763;
        public static int attr_2130968586 = 2130968586;
        public static int attr_2130968702 = 2130968702;
        public static int attr_2130969195 = 2130969195;
        public static int attr_2130968970 = 2130968970;
        public static int attr_2130969101 = 2130969101;
        public static int attr_2130969260 = 2130969260;
        public static int attr_2130968686 = 2130968686;
        public static int attr_2130969139 = 2130969139;
        public static int attr_2130968608 = 2130968608;
        public static int attr_2130968611 = 2130968611;
        public static int attr_2130968883 = 2130968883;
        public static int attr_2130968732 = 2130968732;
        public static int attr_2130969184 = 2130969184;
        public static int attr_2130968884 = 2130968884;
        public static int attr_2130968826 = 2130968826;
        public static int attr_2130968657 = 2130968657;
        public static int attr_2130969224 = 2130969224;
        public static int attr_2130969076 = 2130969076;
        public static int attr_2130968820 = 2130968820;
        public static int attr_2130968676 = 2130968676;
        public static int attr_2130968979 = 2130968979;
        public static int attr_2130968971 = 2130968971;
        public static int attr_2130969036 = 2130969036;
        public static int attr_2130969199 = 2130969199;
        public static int attr_2130968798 = 2130968798;
        public static int attr_2130968607 = 2130968607;
        public static int attr_2130968591 = 2130968591;
        public static int attr_2130968878 = 2130968878;
        public static int attr_2130968582 = 2130968582;
        public static int attr_2130969182 = 2130969182;
        public static int attr_2130969125 = 2130969125;
        public static int attr_2130969142 = 2130969142;
        public static int attr_2130968860 = 2130968860;
        public static int attr_2130968760 = 2130968760;
        public static int attr_2130968823 = 2130968823;
        public static int attr_2130968742 = 2130968742;
        public static int attr_2130968736 = 2130968736;
        public static int attr_2130968658 = 2130968658;
        public static int attr_2130969050 = 2130969050;
        public static int attr_2130968862 = 2130968862;
        /**
         * 2130968684 is the first entry of both attributes1 and attributes5. Its position there,
         * 0, comes from the array's sorted order and not from this field's place in the list.
         */
        public static int attr_2130968684 = 2130968684;
        public static int attr_2130969193 = 2130969193;
        public static int attr_2130968577 = 2130968577;
        public static int attr_2130969210 = 2130969210;
        public static int attr_2130969190 = 2130969190;
        public static int attr_2130968735 = 2130968735;
        public static int attr_2130968599 = 2130968599;
        public static int attr_2130968613 = 2130968613;
        public static int attr_2130968690 = 2130968690;
        public static int attr_2130968858 = 2130968858;
        public static int attr_2130969070 = 2130969070;
        public static int attr_2130969191 = 2130969191;
        public static int attr_2130969100 = 2130969100;
        public static int attr_2130969261 = 2130969261;
        public static int attr_2130968593 = 2130968593;
        public static int attr_2130969133 = 2130969133;
        public static int attr_2130968708 = 2130968708;
        public static int attr_2130968701 = 2130968701;
        public static int attr_2130968595 = 2130968595;
        public static int attr_2130969211 = 2130969211;
        public static int attr_2130968600 = 2130968600;
        public static int attr_2130968797 = 2130968797;
        public static int attr_2130968603 = 2130968603;
        public static int attr_2130969126 = 2130969126;
        public static int attr_2130968589 = 2130968589;
        public static int attr_2130968959 = 2130968959;
        public static int attr_2130968863 = 2130968863;
        public static int attr_2130968795 = 2130968795;
        public static int attr_2130968906 = 2130968906;
        public static int attr_2130968866 = 2130968866;
        public static int attr_2130968803 = 2130968803;
        public static int attr_2130968859 = 2130968859;
        public static int attr_2130969197 = 2130969197;
        public static int attr_2130968974 = 2130968974;
        public static int attr_2130969069 = 2130969069;
        public static int attr_2130968904 = 2130968904;
        public static int attr_2130968877 = 2130968877;
        public static int attr_2130968857 = 2130968857;
        public static int attr_2130968962 = 2130968962;
        public static int attr_2130968614 = 2130968614;
        public static int attr_2130968976 = 2130968976;
        public static int attr_2130969203 = 2130969203;
        public static int attr_2130968888 = 2130968888;
        public static int attr_2130968679 = 2130968679;
        public static int attr_2130968678 = 2130968678;
        public static int attr_2130969080 = 2130969080;
        public static int attr_2130969137 = 2130969137;
        public static int attr_2130968605 = 2130968605;
        public static int attr_2130968725 = 2130968725;
        public static int attr_2130969073 = 2130969073;
        public static int attr_2130968975 = 2130968975;
        public static int attr_2130969105 = 2130969105;
        public static int attr_2130969205 = 2130969205;
        public static int attr_2130969217 = 2130969217;
        public static int attr_2130968583 = 2130968583;
        public static int attr_2130968817 = 2130968817;
        public static int attr_2130968711 = 2130968711;
        public static int attr_2130968587 = 2130968587;
        public static int attr_2130968968 = 2130968968;
        public static int attr_2130968733 = 2130968733;
        public static int attr_2130968731 = 2130968731;
        public static int attr_2130969192 = 2130969192;
        public static int attr_2130969134 = 2130969134;
        public static int attr_2130969188 = 2130969188;
        public static int attr_2130969189 = 2130969189;
        public static int attr_2130969264 = 2130969264;
        public static int attr_2130968980 = 2130968980;
        public static int attr_2130969207 = 2130969207;
        public static int attr_2130969135 = 2130969135;
        public static int attr_2130968789 = 2130968789;
        public static int attr_2130968662 = 2130968662;
        public static int attr_2130969078 = 2130969078;
        public static int attr_2130968949 = 2130968949;
        public static int attr_2130968696 = 2130968696;
        public static int attr_2130968709 = 2130968709;
        public static int attr_2130969075 = 2130969075;
        public static int attr_2130968660 = 2130968660;
        public static int attr_2130968880 = 2130968880;
        public static int attr_2130968824 = 2130968824;
        public static int attr_2130969110 = 2130969110;
        public static int attr_2130968905 = 2130968905;
        public static int attr_2130968757 = 2130968757;
        public static int attr_2130969055 = 2130969055;
        public static int attr_2130969141 = 2130969141;
        public static int attr_2130968680 = 2130968680;
        public static int attr_2130969136 = 2130969136;
        public static int attr_2130968964 = 2130968964;
        public static int attr_2130968688 = 2130968688;
        public static int attr_2130968730 = 2130968730;
        public static int attr_2130969056 = 2130969056;
        public static int attr_2130969002 = 2130969002;
        public static int attr_2130969138 = 2130969138;
        public static int attr_2130968882 = 2130968882;
        public static int attr_2130968879 = 2130968879;
        public static int attr_2130969093 = 2130969093;
        public static int attr_2130969204 = 2130969204;
        public static int attr_2130968598 = 2130968598;
        public static int attr_2130969249 = 2130969249;
        public static int attr_2130968746 = 2130968746;
        public static int attr_2130968881 = 2130968881;
        public static int attr_2130968581 = 2130968581;
        public static int attr_2130969121 = 2130969121;
        public static int attr_2130969052 = 2130969052;
        public static int attr_2130968765 = 2130968765;
        public static int attr_2130969183 = 2130969183;
        public static int attr_2130969247 = 2130969247;
        /**
         * 2130969265 is the highest Attr value and the last entry, position 126, of attributes16.
         * That is the largest array in Styleable, and 126 is also the largest index value declared
         * there.
         */
        public static int attr_2130969265 = 2130969265;
        public static int attr_2130969194 = 2130969194;
        public static int attr_2130968747 = 2130968747;
        public static int attr_2130968761 = 2130968761;
        public static int attr_2130968977 = 2130968977;
        public static int attr_2130968592 = 2130968592;
        public static int attr_2130969077 = 2130969077;
        public static int attr_2130968802 = 2130968802;
        public static int attr_2130969218 = 2130969218;
        public static int attr_2130968594 = 2130968594;
        public static int attr_2130969226 = 2130969226;
        public static int attr_2130969215 = 2130969215;
        public static int attr_2130968991 = 2130968991;
        public static int attr_2130968700 = 2130968700;
        public static int attr_2130968819 = 2130968819;
        public static int attr_2130968825 = 2130968825;
        public static int attr_2130969219 = 2130969219;
        public static int attr_2130968756 = 2130968756;
        public static int attr_2130969131 = 2130969131;
        public static int attr_2130968814 = 2130968814;
        public static int attr_2130968580 = 2130968580;
        public static int attr_2130969262 = 2130969262;
        public static int attr_2130968867 = 2130968867;
        public static int attr_2130968796 = 2130968796;
        public static int attr_2130968871 = 2130968871;
        public static int attr_2130969206 = 2130969206;

        /**
         * Closes Attr to instantiation; its 303 fields are only ever read statically.
         */
        private Attr() {

        }
    }

    /**
     * The smallest holder: two adjacent identifiers, 2131034112 and 2131034113.
     */
    public static final class Bool {
        public static int bool_2131034112 = 2131034112;
        public static int bool_2131034113 = 2131034113;

        /**
         * Keeps Bool a pure holder with no instances.
         */
        private Bool() {

        }
    }

    /**
     * Holds 118 identifiers between 2131099648 and 2131100149. That range spans 502 numbers, so
     * most of it has no field. Declaration order is arbitrary, so insertions can go anywhere.
     */
    public static final class Color {
        public static int color_2131099906 = 2131099906;
        public static int color_2131099746 = 2131099746;
        public static int color_2131099660 = 2131099660;
        public static int color_2131099915 = 2131099915;
        public static int color_2131100116 = 2131100116;
        public static int color_2131099692 = 2131099692;
        public static int color_2131100144 = 2131100144;
        public static int color_2131099651 = 2131099651;
        public static int color_2131100063 = 2131100063;
        public static int color_2131099657 = 2131099657;
        public static int color_2131099723 = 2131099723;
        public static int color_2131099749 = 2131099749;
        public static int color_2131099833 = 2131099833;
        public static int color_2131099911 = 2131099911;
        public static int color_2131099913 = 2131099913;
        public static int color_2131099669 = 2131099669;
        public static int color_2131099777 = 2131099777;
        public static int color_2131099907 = 2131099907;
        public static int color_2131100039 = 2131100039;
        /**
         * 2131099648 is the lowest Color value. Every other entry in this holder lies above it, up
         * to 2131100149.
         */
        public static int color_2131099648 = 2131099648;
        public static int color_2131100147 = 2131100147;
        public static int color_2131099770 = 2131099770;
        public static int color_2131099650 = 2131099650;
        public static int color_2131099738 = 2131099738;
        public static int color_2131099773 = 2131099773;
        public static int color_2131100115 = 2131100115;
        public static int color_2131100077 = 2131100077;
        public static int color_2131099674 = 2131099674;
        public static int color_2131099803 = 2131099803;
        public static int color_2131100076 = 2131100076;
        public static int color_2131099737 = 2131099737;
        public static int color_2131099656 = 2131099656;
        public static int color_2131100038 = 2131100038;
        public static int color_2131099805 = 2131099805;
        public static int color_2131100040 = 2131100040;
        public static int color_2131100148 = 2131100148;
        public static int color_2131099668 = 2131099668;
        public static int color_2131100145 = 2131100145;
        public static int color_2131099869 = 2131099869;
        public static int color_2131099905 = 2131099905;
        public static int color_2131099743 = 2131099743;
        public static int color_2131100037 = 2131100037;
        public static int color_2131100112 = 2131100112;
        public static int color_2131099675 = 2131099675;
        public static int color_2131099771 = 2131099771;
        public static int color_2131099916 = 2131099916;
        public static int color_2131100146 = 2131100146;
        public static int color_2131099908 = 2131099908;
        public static int color_2131099740 = 2131099740;
        public static int color_2131100136 = 2131100136;
        public static int color_2131099662 = 2131099662;
        public static int color_2131100041 = 2131100041;
        public static int color_2131100149 = 2131100149;
        public static int color_2131100131 = 2131100131;
        public static int color_2131099658 = 2131099658;
        public static int color_2131099868 = 2131099868;
        public static int color_2131099779 = 2131099779;
        public static int color_2131099725 = 2131099725;
        public static int color_2131099739 = 2131099739;
        public static int color_2131100016 = 2131100016;
        public static int color_2131099744 = 2131099744;
        public static int color_2131099772 = 2131099772;
        public static int color_2131100141 = 2131100141;
        public static int color_2131099724 = 2131099724;
        public static int color_2131099663 = 2131099663;
        public static int color_2131099654 = 2131099654;
        public static int color_2131100117 = 2131100117;
        public static int color_2131100062 = 2131100062;
        public static int color_2131100036 = 2131100036;
        public static int color_2131099745 = 2131099745;
        public static int color_2131099778 = 2131099778;
        public static int color_2131099649 = 2131099649;
        public static int color_2131100035 = 2131100035;
        public static int color_2131099671 = 2131099671;
        public static int color_2131099741 = 2131099741;
        public static int color_2131099806 = 2131099806;
        public static int color_2131099665 = 2131099665;
        public static int color_2131099909 = 2131099909;
        public static int color_2131099855 = 2131099855;
        public static int color_2131099667 = 2131099667;
        public static int color_2131099672 = 2131099672;
        public static int color_2131100140 = 2131100140;
        public static int color_2131099691 = 2131099691;
        public static int color_2131099661 = 2131099661;
        public static int color_2131100138 = 2131100138;
        public static int color_2131100143 = 2131100143;
        public static int color_2131099742 = 2131099742;
        public static int color_2131099775 = 2131099775;
        public static int color_2131099774 = 2131099774;
        public static int color_2131099722 = 2131099722;
        public static int color_2131099914 = 2131099914;
        public static int color_2131099655 = 2131099655;
        public static int color_2131099912 = 2131099912;
        public static int color_2131099659 = 2131099659;
        public static int color_2131100034 = 2131100034;
        public static int color_2131100015 = 2131100015;
        public static int color_2131100137 = 2131100137;
        public static int color_2131099769 = 2131099769;
        public static int color_2131099832 = 2131099832;
        public static int color_2131099910 = 2131099910;
        public static int color_2131099748 = 2131099748;
        public static int color_2131100114 = 2131100114;
        public static int color_2131099776 = 2131099776;
        public static int color_2131099804 = 2131099804;
        public static int color_2131100014 = 2131100014;
        public static int color_2131099670 = 2131099670;
        public static int color_2131100078 = 2131100078;
        public static int color_2131099653 = 2131099653;
        public static int color_2131100135 = 2131100135;
        public static int color_2131100079 = 2131100079;
        public static int color_2131100130 = 2131100130;
        public static int color_2131099664 = 2131099664;
        public static int color_2131100142 = 2131100142;
        public static int color_2131099666 = 2131099666;
        public static int color_2131099854 = 2131099854;
        public static int color_2131100113 = 2131100113;
        public static int color_2131099652 = 2131099652;
        public static int color_2131100139 = 2131100139;

        /**
         * No instances of Color can be made, since this private constructor is the only one
         * declared.
         */
        private Color() {

        }
    }

    /**
     * Holds 128 identifiers from 2131165184 to 2131165629. They cluster in separate runs, for
     * example around 2131165184–2131165264, 2131165308–2131165337, 2131165438–2131165450 and
     * 2131165588–2131165629, with no fields between the runs.
     */
    public static final class Dimen {
        public static int dimen_2131165251 = 2131165251;
        public static int dimen_2131165226 = 2131165226;
        public static int dimen_2131165196 = 2131165196;
        public static int dimen_2131165260 = 2131165260;
        public static int dimen_2131165445 = 2131165445;
        public static int dimen_2131165212 = 2131165212;
        public static int dimen_2131165595 = 2131165595;
        public static int dimen_2131165187 = 2131165187;
        public static int dimen_2131165336 = 2131165336;
        public static int dimen_2131165193 = 2131165193;
        public static int dimen_2131165214 = 2131165214;
        public static int dimen_2131165622 = 2131165622;
        public static int dimen_2131165228 = 2131165228;
        public static int dimen_2131165245 = 2131165245;
        public static int dimen_2131165256 = 2131165256;
        public static int dimen_2131165258 = 2131165258;
        public static int dimen_2131165205 = 2131165205;
        public static int dimen_2131165237 = 2131165237;
        public static int dimen_2131165252 = 2131165252;
        public static int dimen_2131165313 = 2131165313;
        public static int dimen_2131165624 = 2131165624;
        /**
         * 2131165184 is the lowest Dimen value and the start of its first run.
         */
        public static int dimen_2131165184 = 2131165184;
        public static int dimen_2131165598 = 2131165598;
        public static int dimen_2131165230 = 2131165230;
        public static int dimen_2131165186 = 2131165186;
        public static int dimen_2131165218 = 2131165218;
        public static int dimen_2131165233 = 2131165233;
        public static int dimen_2131165444 = 2131165444;
        public static int dimen_2131165438 = 2131165438;
        public static int dimen_2131165209 = 2131165209;
        public static int dimen_2131165240 = 2131165240;
        public static int dimen_2131165337 = 2131165337;
        public static int dimen_2131165217 = 2131165217;
        public static int dimen_2131165192 = 2131165192;
        public static int dimen_2131165312 = 2131165312;
        public static int dimen_2131165242 = 2131165242;
        public static int dimen_2131165314 = 2131165314;
        public static int dimen_2131165599 = 2131165599;
        public static int dimen_2131165204 = 2131165204;
        public static int dimen_2131165627 = 2131165627;
        public static int dimen_2131165596 = 2131165596;
        public static int dimen_2131165249 = 2131165249;
        public static int dimen_2131165250 = 2131165250;
        public static int dimen_2131165223 = 2131165223;
        public static int dimen_2131165311 = 2131165311;
        public static int dimen_2131165441 = 2131165441;
        public static int dimen_2131165210 = 2131165210;
        public static int dimen_2131165231 = 2131165231;
        public static int dimen_2131165261 = 2131165261;
        public static int dimen_2131165597 = 2131165597;
        public static int dimen_2131165253 = 2131165253;
        public static int dimen_2131165602 = 2131165602;
        public static int dimen_2131165220 = 2131165220;
        public static int dimen_2131165450 = 2131165450;
        public static int dimen_2131165198 = 2131165198;
        public static int dimen_2131165315 = 2131165315;
        public static int dimen_2131165600 = 2131165600;
        public static int dimen_2131165448 = 2131165448;
        public static int dimen_2131165194 = 2131165194;
        public static int dimen_2131165248 = 2131165248;
        public static int dimen_2131165239 = 2131165239;
        public static int dimen_2131165216 = 2131165216;
        public static int dimen_2131165219 = 2131165219;
        public static int dimen_2131165264 = 2131165264;
        public static int dimen_2131165224 = 2131165224;
        public static int dimen_2131165626 = 2131165626;
        public static int dimen_2131165232 = 2131165232;
        public static int dimen_2131165592 = 2131165592;
        public static int dimen_2131165215 = 2131165215;
        public static int dimen_2131165199 = 2131165199;
        public static int dimen_2131165190 = 2131165190;
        public static int dimen_2131165446 = 2131165446;
        public static int dimen_2131165628 = 2131165628;
        public static int dimen_2131165316 = 2131165316;
        public static int dimen_2131165310 = 2131165310;
        public static int dimen_2131165225 = 2131165225;
        public static int dimen_2131165238 = 2131165238;
        public static int dimen_2131165185 = 2131165185;
        public static int dimen_2131165309 = 2131165309;
        public static int dimen_2131165207 = 2131165207;
        public static int dimen_2131165221 = 2131165221;
        public static int dimen_2131165243 = 2131165243;
        public static int dimen_2131165201 = 2131165201;
        public static int dimen_2131165254 = 2131165254;
        public static int dimen_2131165247 = 2131165247;
        public static int dimen_2131165203 = 2131165203;
        public static int dimen_2131165208 = 2131165208;
        public static int dimen_2131165591 = 2131165591;
        public static int dimen_2131165211 = 2131165211;
        public static int dimen_2131165197 = 2131165197;
        public static int dimen_2131165589 = 2131165589;
        public static int dimen_2131165594 = 2131165594;
        public static int dimen_2131165222 = 2131165222;
        public static int dimen_2131165235 = 2131165235;
        public static int dimen_2131165234 = 2131165234;
        public static int dimen_2131165213 = 2131165213;
        public static int dimen_2131165259 = 2131165259;
        public static int dimen_2131165191 = 2131165191;
        public static int dimen_2131165623 = 2131165623;
        public static int dimen_2131165257 = 2131165257;
        public static int dimen_2131165195 = 2131165195;
        public static int dimen_2131165308 = 2131165308;
        public static int dimen_2131165263 = 2131165263;
        public static int dimen_2131165588 = 2131165588;
        public static int dimen_2131165229 = 2131165229;
        public static int dimen_2131165244 = 2131165244;
        public static int dimen_2131165255 = 2131165255;
        public static int dimen_2131165227 = 2131165227;
        public static int dimen_2131165629 = 2131165629;
        public static int dimen_2131165443 = 2131165443;
        public static int dimen_2131165236 = 2131165236;
        public static int dimen_2131165241 = 2131165241;
        public static int dimen_2131165262 = 2131165262;
        public static int dimen_2131165206 = 2131165206;
        public static int dimen_2131165439 = 2131165439;
        public static int dimen_2131165189 = 2131165189;
        public static int dimen_2131165449 = 2131165449;
        public static int dimen_2131165440 = 2131165440;
        public static int dimen_2131165447 = 2131165447;
        public static int dimen_2131165200 = 2131165200;
        public static int dimen_2131165593 = 2131165593;
        public static int dimen_2131165202 = 2131165202;
        public static int dimen_2131165246 = 2131165246;
        public static int dimen_2131165625 = 2131165625;
        public static int dimen_2131165442 = 2131165442;
        public static int dimen_2131165601 = 2131165601;
        public static int dimen_2131165188 = 2131165188;
        public static int dimen_2131165590 = 2131165590;

        /**
         * Private constructor; Dimen exists only for its static fields.
         */
        private Dimen() {

        }
    }

    /**
     * Holds 215 identifiers from 2131230730 to 2131231459. The values fall into runs as well, such
     * as 2131230730–2131230812, 2131230945–2131230978, a pair at 2131231073–2131231074, and
     * 2131231334–2131231459.
     */
    public static final class Drawable {
        public static int drawable_2131231404 = 2131231404;
        public static int drawable_2131230797 = 2131230797;
        public static int drawable_2131230772 = 2131230772;
        public static int drawable_2131230742 = 2131230742;
        public static int drawable_2131230806 = 2131230806;
        public static int drawable_2131230970 = 2131230970;
        public static int drawable_2131231439 = 2131231439;
        public static int drawable_2131230758 = 2131230758;
        public static int drawable_2131231336 = 2131231336;
        public static int drawable_2131231440 = 2131231440;
        public static int drawable_2131230733 = 2131230733;
        public static int drawable_2131231377 = 2131231377;
        public static int drawable_2131230961 = 2131230961;
        public static int drawable_2131231376 = 2131231376;
        public static int drawable_2131230739 = 2131230739;
        public static int drawable_2131231407 = 2131231407;
        public static int drawable_2131230760 = 2131230760;
        public static int drawable_2131231421 = 2131231421;
        public static int drawable_2131231426 = 2131231426;
        public static int drawable_2131231344 = 2131231344;
        public static int drawable_2131231386 = 2131231386;
        public static int drawable_2131231437 = 2131231437;
        public static int drawable_2131231427 = 2131231427;
        public static int drawable_2131231435 = 2131231435;
        public static int drawable_2131231447 = 2131231447;
        public static int drawable_2131230774 = 2131230774;
        public static int drawable_2131230791 = 2131230791;
        public static int drawable_2131230802 = 2131230802;
        public static int drawable_2131230804 = 2131230804;
        public static int drawable_2131231442 = 2131231442;
        public static int drawable_2131231408 = 2131231408;
        public static int drawable_2131231423 = 2131231423;
        public static int drawable_2131230751 = 2131230751;
        public static int drawable_2131231392 = 2131231392;
        public static int drawable_2131230783 = 2131230783;
        public static int drawable_2131231414 = 2131231414;
        public static int drawable_2131231405 = 2131231405;
        public static int drawable_2131230798 = 2131230798;
        public static int drawable_2131230950 = 2131230950;
        public static int drawable_2131231367 = 2131231367;
        /**
         * 2131230730 is the lowest Drawable value, the first of the low run.
         */
        public static int drawable_2131230730 = 2131230730;
        public static int drawable_2131231339 = 2131231339;
        public static int drawable_2131230776 = 2131230776;
        public static int drawable_2131230732 = 2131230732;
        public static int drawable_2131231445 = 2131231445;
        public static int drawable_2131231453 = 2131231453;
        public static int drawable_2131231375 = 2131231375;
        public static int drawable_2131230764 = 2131230764;
        public static int drawable_2131231391 = 2131231391;
        public static int drawable_2131230779 = 2131230779;
        public static int drawable_2131230969 = 2131230969;
        public static int drawable_2131231382 = 2131231382;
        public static int drawable_2131230963 = 2131230963;
        public static int drawable_2131231402 = 2131231402;
        public static int drawable_2131230755 = 2131230755;
        public static int drawable_2131230786 = 2131230786;
        public static int drawable_2131231401 = 2131231401;
        public static int drawable_2131230962 = 2131230962;
        public static int drawable_2131230763 = 2131230763;
        public static int drawable_2131231390 = 2131231390;
        public static int drawable_2131231448 = 2131231448;
        public static int drawable_2131230738 = 2131230738;
        public static int drawable_2131230949 = 2131230949;
        public static int drawable_2131230788 = 2131230788;
        public static int drawable_2131230951 = 2131230951;
        public static int drawable_2131231340 = 2131231340;
        public static int drawable_2131230750 = 2131230750;
        public static int drawable_2131231370 = 2131231370;
        public static int drawable_2131231454 = 2131231454;
        public static int drawable_2131231409 = 2131231409;
        public static int drawable_2131231337 = 2131231337;
        public static int drawable_2131231406 = 2131231406;
        public static int drawable_2131230795 = 2131230795;
        public static int drawable_2131230796 = 2131230796;
        public static int drawable_2131231417 = 2131231417;
        public static int drawable_2131230769 = 2131230769;
        public static int drawable_2131231456 = 2131231456;
        public static int drawable_2131230948 = 2131230948;
        public static int drawable_2131230966 = 2131230966;
        public static int drawable_2131230756 = 2131230756;
        public static int drawable_2131230777 = 2131230777;
        public static int drawable_2131230807 = 2131230807;
        public static int drawable_2131231385 = 2131231385;
        public static int drawable_2131231338 = 2131231338;
        public static int drawable_2131231419 = 2131231419;
        public static int drawable_2131230799 = 2131230799;
        public static int drawable_2131231343 = 2131231343;
        public static int drawable_2131230766 = 2131230766;
        public static int drawable_2131230975 = 2131230975;
        public static int drawable_2131231420 = 2131231420;
        public static int drawable_2131231441 = 2131231441;
        public static int drawable_2131230744 = 2131230744;
        public static int drawable_2131230952 = 2131230952;
        public static int drawable_2131231341 = 2131231341;
        public static int drawable_2131231443 = 2131231443;
        public static int drawable_2131230973 = 2131230973;
        public static int drawable_2131230740 = 2131230740;
        public static int drawable_2131230794 = 2131230794;
        public static int drawable_2131231424 = 2131231424;
        public static int drawable_2131230785 = 2131230785;
        public static int drawable_2131230762 = 2131230762;
        public static int drawable_2131230765 = 2131230765;
        public static int drawable_2131231399 = 2131231399;
        public static int drawable_2131230812 = 2131230812;
        public static int drawable_2131231400 = 2131231400;
        public static int drawable_2131231374 = 2131231374;
        public static int drawable_2131230770 = 2131230770;
        public static int drawable_2131231458 = 2131231458;
        public static int drawable_2131231369 = 2131231369;
        public static int drawable_2131230778 = 2131230778;
        public static int drawable_2131231432 = 2131231432;
        public static int drawable_2131231425 = 2131231425;
        public static int drawable_2131231438 = 2131231438;
        public static int drawable_2131231074 = 2131231074;
        public static int drawable_2131230761 = 2131230761;
        public static int drawable_2131230745 = 2131230745;
        public static int drawable_2131231394 = 2131231394;
        public static int drawable_2131230736 = 2131230736;
        public static int drawable_2131231381 = 2131231381;
        public static int drawable_2131230971 = 2131230971;
        public static int drawable_2131231371 = 2131231371;
        public static int drawable_2131230960 = 2131230960;
        public static int drawable_2131230947 = 2131230947;
        public static int drawable_2131230771 = 2131230771;
        public static int drawable_2131231444 = 2131231444;
        public static int drawable_2131231383 = 2131231383;
        public static int drawable_2131230784 = 2131230784;
        public static int drawable_2131230731 = 2131230731;
        public static int drawable_2131230946 = 2131230946;
        public static int drawable_2131230753 = 2131230753;
        public static int drawable_2131230767 = 2131230767;
        public static int drawable_2131230789 = 2131230789;
        public static int drawable_2131231379 = 2131231379;
        public static int drawable_2131231452 = 2131231452;
        public static int drawable_2131230747 = 2131230747;
        public static int drawable_2131230800 = 2131230800;
        public static int drawable_2131230793 = 2131230793;
        public static int drawable_2131230749 = 2131230749;
        public static int drawable_2131230754 = 2131230754;
        public static int drawable_2131231073 = 2131231073;
        public static int drawable_2131230757 = 2131230757;
        public static int drawable_2131230743 = 2131230743;
        public static int drawable_2131231415 = 2131231415;
        public static int drawable_2131231384 = 2131231384;
        public static int drawable_2131230977 = 2131230977;
        public static int drawable_2131231412 = 2131231412;
        public static int drawable_2131231387 = 2131231387;
        public static int drawable_2131231335 = 2131231335;
        public static int drawable_2131231380 = 2131231380;
        public static int drawable_2131231428 = 2131231428;
        public static int drawable_2131231451 = 2131231451;
        public static int drawable_2131231410 = 2131231410;
        public static int drawable_2131231393 = 2131231393;
        public static int drawable_2131231378 = 2131231378;
        public static int drawable_2131231416 = 2131231416;
        public static int drawable_2131230768 = 2131230768;
        public static int drawable_2131231430 = 2131231430;
        public static int drawable_2131231403 = 2131231403;
        public static int drawable_2131230781 = 2131230781;
        public static int drawable_2131230780 = 2131230780;
        public static int drawable_2131230759 = 2131230759;
        public static int drawable_2131230805 = 2131230805;
        public static int drawable_2131231455 = 2131231455;
        public static int drawable_2131231429 = 2131231429;
        public static int drawable_2131230737 = 2131230737;
        public static int drawable_2131231345 = 2131231345;
        public static int drawable_2131230803 = 2131230803;
        public static int drawable_2131230741 = 2131230741;
        public static int drawable_2131231422 = 2131231422;
        public static int drawable_2131230945 = 2131230945;
        public static int drawable_2131230811 = 2131230811;
        public static int drawable_2131231433 = 2131231433;
        public static int drawable_2131230976 = 2131230976;
        public static int drawable_2131230775 = 2131230775;
        public static int drawable_2131231413 = 2131231413;
        public static int drawable_2131230790 = 2131230790;
        public static int drawable_2131230801 = 2131230801;
        public static int drawable_2131231457 = 2131231457;
        public static int drawable_2131230773 = 2131230773;
        public static int drawable_2131231396 = 2131231396;
        public static int drawable_2131231372 = 2131231372;
        public static int drawable_2131231411 = 2131231411;
        public static int drawable_2131230968 = 2131230968;
        public static int drawable_2131231449 = 2131231449;
        public static int drawable_2131230782 = 2131230782;
        public static int drawable_2131231418 = 2131231418;
        public static int drawable_2131230787 = 2131230787;
        public static int drawable_2131230808 = 2131230808;
        public static int drawable_2131231450 = 2131231450;
        public static int drawable_2131231436 = 2131231436;
        public static int drawable_2131231398 = 2131231398;
        public static int drawable_2131231395 = 2131231395;
        public static int drawable_2131230752 = 2131230752;
        public static int drawable_2131230964 = 2131230964;
        public static int drawable_2131231397 = 2131231397;
        public static int drawable_2131230735 = 2131230735;
        public static int drawable_2131231446 = 2131231446;
        public static int drawable_2131230974 = 2131230974;
        public static int drawable_2131230965 = 2131230965;
        public static int drawable_2131230972 = 2131230972;
        public static int drawable_2131231431 = 2131231431;
        public static int drawable_2131230746 = 2131230746;
        /**
         * 2131231459 is the highest Drawable value, closing the last run.
         */
        public static int drawable_2131231459 = 2131231459;
        public static int drawable_2131231334 = 2131231334;
        public static int drawable_2131230748 = 2131230748;
        public static int drawable_2131231434 = 2131231434;
        public static int drawable_2131230792 = 2131230792;
        public static int drawable_2131231368 = 2131231368;
        public static int drawable_2131231373 = 2131231373;
        public static int drawable_2131230967 = 2131230967;
        public static int drawable_2131231342 = 2131231342;
        public static int drawable_2131230734 = 2131230734;
        public static int drawable_2131231388 = 2131231388;
        public static int drawable_2131230978 = 2131230978;
        public static int drawable_2131231389 = 2131231389;

        /**
         * Stops Drawable from being instantiated.
         */
        private Drawable() {

        }
    }

    /**
     * Holds 178 identifiers from 2131361804 to 2131362826. That is a span of 1023 numbers, of
     * which only about one in six has a field.
     */
    public static final class Id {
        public static int id_2131362754 = 2131362754;
        public static int id_2131362013 = 2131362013;
        public static int id_2131361847 = 2131361847;
        public static int id_2131361816 = 2131361816;
        public static int id_2131362066 = 2131362066;
        public static int id_2131362305 = 2131362305;
        public static int id_2131361832 = 2131361832;
        public static int id_2131362611 = 2131362611;
        public static int id_2131361807 = 2131361807;
        public static int id_2131362677 = 2131362677;
        public static int id_2131362243 = 2131362243;
        public static int id_2131362674 = 2131362674;
        public static int id_2131361813 = 2131361813;
        public static int id_2131362757 = 2131362757;
        public static int id_2131361834 = 2131361834;
        public static int id_2131362819 = 2131362819;
        public static int id_2131362662 = 2131362662;
        public static int id_2131362711 = 2131362711;
        public static int id_2131361849 = 2131361849;
        public static int id_2131361991 = 2131361991;
        public static int id_2131362051 = 2131362051;
        public static int id_2131362059 = 2131362059;
        public static int id_2131362763 = 2131362763;
        public static int id_2131361825 = 2131361825;
        public static int id_2131362738 = 2131362738;
        public static int id_2131361864 = 2131361864;
        public static int id_2131362789 = 2131362789;
        public static int id_2131362755 = 2131362755;
        public static int id_2131362030 = 2131362030;
        public static int id_2131362223 = 2131362223;
        public static int id_2131362665 = 2131362665;
        /**
         * 2131361804 is the smallest Id value.
         */
        public static int id_2131361804 = 2131361804;
        public static int id_2131362641 = 2131362641;
        public static int id_2131361851 = 2131361851;
        public static int id_2131361806 = 2131361806;
        public static int id_2131362673 = 2131362673;
        public static int id_2131361839 = 2131361839;
        public static int id_2131362737 = 2131362737;
        public static int id_2131361854 = 2131361854;
        public static int id_2131362302 = 2131362302;
        public static int id_2131362706 = 2131362706;
        public static int id_2131362254 = 2131362254;
        public static int id_2131362748 = 2131362748;
        public static int id_2131361829 = 2131361829;
        public static int id_2131361922 = 2131361922;
        public static int id_2131362747 = 2131362747;
        public static int id_2131362249 = 2131362249;
        public static int id_2131361838 = 2131361838;
        public static int id_2131362734 = 2131362734;
        public static int id_2131361812 = 2131361812;
        public static int id_2131362202 = 2131362202;
        public static int id_2131361960 = 2131361960;
        public static int id_2131362232 = 2131362232;
        public static int id_2131362642 = 2131362642;
        public static int id_2131361824 = 2131361824;
        public static int id_2131362668 = 2131362668;
        public static int id_2131362766 = 2131362766;
        public static int id_2131362612 = 2131362612;
        public static int id_2131362756 = 2131362756;
        public static int id_2131361995 = 2131361995;
        public static int id_2131362002 = 2131362002;
        public static int id_2131362806 = 2131362806;
        public static int id_2131361844 = 2131361844;
        public static int id_2131362200 = 2131362200;
        public static int id_2131362296 = 2131362296;
        public static int id_2131361830 = 2131361830;
        public static int id_2131361852 = 2131361852;
        public static int id_2131362067 = 2131362067;
        public static int id_2131362710 = 2131362710;
        public static int id_2131362617 = 2131362617;
        public static int id_2131362809 = 2131362809;
        public static int id_2131362031 = 2131362031;
        public static int id_2131362661 = 2131362661;
        public static int id_2131361841 = 2131361841;
        public static int id_2131362554 = 2131362554;
        public static int id_2131362811 = 2131362811;
        public static int id_2131361818 = 2131361818;
        public static int id_2131362240 = 2131362240;
        public static int id_2131362644 = 2131362644;
        public static int id_2131362513 = 2131362513;
        public static int id_2131361814 = 2131361814;
        public static int id_2131361994 = 2131361994;
        public static int id_2131361870 = 2131361870;
        public static int id_2131361836 = 2131361836;
        public static int id_2131361840 = 2131361840;
        public static int id_2131362745 = 2131362745;
        public static int id_2131362121 = 2131362121;
        public static int id_2131362746 = 2131362746;
        public static int id_2131362672 = 2131362672;
        public static int id_2131361845 = 2131361845;
        public static int id_2131362667 = 2131362667;
        public static int id_2131361853 = 2131361853;
        public static int id_2131362562 = 2131362562;
        public static int id_2131361835 = 2131361835;
        public static int id_2131361819 = 2131361819;
        public static int id_2131362740 = 2131362740;
        public static int id_2131361810 = 2131361810;
        public static int id_2131362698 = 2131362698;
        public static int id_2131362307 = 2131362307;
        public static int id_2131362669 = 2131362669;
        public static int id_2131362241 = 2131362241;
        public static int id_2131362176 = 2131362176;
        public static int id_2131361846 = 2131361846;
        public static int id_2131362707 = 2131362707;
        public static int id_2131361869 = 2131361869;
        public static int id_2131361805 = 2131361805;
        public static int id_2131362175 = 2131362175;
        public static int id_2131361827 = 2131361827;
        public static int id_2131361842 = 2131361842;
        public static int id_2131361980 = 2131361980;
        public static int id_2131362693 = 2131362693;
        public static int id_2131361821 = 2131361821;
        public static int id_2131362034 = 2131362034;
        public static int id_2131361993 = 2131361993;
        public static int id_2131361823 = 2131361823;
        public static int id_2131361828 = 2131361828;
        public static int id_2131362558 = 2131362558;
        public static int id_2131361831 = 2131361831;
        public static int id_2131361817 = 2131361817;
        public static int id_2131362790 = 2131362790;
        public static int id_2131362708 = 2131362708;
        public static int id_2131362556 = 2131362556;
        public static int id_2131362774 = 2131362774;
        public static int id_2131362716 = 2131362716;
        public static int id_2131362576 = 2131362576;
        public static int id_2131362695 = 2131362695;
        public static int id_2131362767 = 2131362767;
        public static int id_2131362739 = 2131362739;
        public static int id_2131362681 = 2131362681;
        public static int id_2131362793 = 2131362793;
        public static int id_2131361843 = 2131361843;
        public static int id_2131362749 = 2131362749;
        public static int id_2131361857 = 2131361857;
        public static int id_2131361856 = 2131361856;
        public static int id_2131361833 = 2131361833;
        public static int id_2131362060 = 2131362060;
        public static int id_2131361811 = 2131361811;
        public static int id_2131362663 = 2131362663;
        public static int id_2131362058 = 2131362058;
        public static int id_2131361815 = 2131361815;
        /**
         * 2131362826 is the largest Id value.
         */
        public static int id_2131362826 = 2131362826;
        public static int id_2131362122 = 2131362122;
        public static int id_2131362117 = 2131362117;
        public static int id_2131362555 = 2131362555;
        public static int id_2131361850 = 2131361850;
        public static int id_2131362775 = 2131362775;
        public static int id_2131361984 = 2131361984;
        public static int id_2131362050 = 2131362050;
        public static int id_2131361848 = 2131361848;
        public static int id_2131362742 = 2131362742;
        public static int id_2131362670 = 2131362670;
        public static int id_2131362768 = 2131362768;
        public static int id_2131362301 = 2131362301;
        public static int id_2131361858 = 2131361858;
        public static int id_2131362808 = 2131362808;
        public static int id_2131361958 = 2131361958;
        public static int id_2131362073 = 2131362073;
        public static int id_2131362744 = 2131362744;
        public static int id_2131362741 = 2131362741;
        public static int id_2131361826 = 2131361826;
        public static int id_2131362265 = 2131362265;
        public static int id_2131362743 = 2131362743;
        public static int id_2131361809 = 2131361809;
        public static int id_2131362527 = 2131362527;
        public static int id_2131362282 = 2131362282;
        public static int id_2131362509 = 2131362509;
        public static int id_2131361820 = 2131361820;
        public static int id_2131362566 = 2131362566;
        public static int id_2131361822 = 2131361822;
        public static int id_2131361992 = 2131361992;
        public static int id_2131362666 = 2131362666;
        public static int id_2131362671 = 2131362671;
        public static int id_2131362300 = 2131362300;
        public static int id_2131362659 = 2131362659;
        public static int id_2131361808 = 2131361808;
        public static int id_2131362729 = 2131362729;
        public static int id_2131362557 = 2131362557;
        public static int id_2131362730 = 2131362730;

        /**
         * Id has no instances; only its static fields are used.
         */
        private Id() {

        }
    }

    /**
     * Declaring a nested class named Integer hides java.lang.Integer inside AppResources and all
     * of its nested classes. Any code placed in this file that needs the standard wrapper class
     * must write java.lang.Integer in full. The six fields are primitive int and are not affected.
     * Their values run from 2131427329 to 2131427541.
     */
    public static final class Integer {
        public static int integer_2131427372 = 2131427372;
        public static int integer_2131427329 = 2131427329;
        public static int integer_2131427355 = 2131427355;
        public static int integer_2131427330 = 2131427330;
        public static int integer_2131427541 = 2131427541;
        public static int integer_2131427415 = 2131427415;

        /**
         * Private, so this holder, which shares its simple name with the standard wrapper, is
         * never constructed.
         */
        private Integer() {

        }
    }

    /**
     * Seven identifiers with no gaps, 2131492864 through 2131492870, declared out of order.
     */
    public static final class Interpolator {
        public static int interpolator_2131492867 = 2131492867;
        public static int interpolator_2131492864 = 2131492864;
        public static int interpolator_2131492866 = 2131492866;
        public static int interpolator_2131492870 = 2131492870;
        public static int interpolator_2131492865 = 2131492865;
        public static int interpolator_2131492869 = 2131492869;
        public static int interpolator_2131492868 = 2131492868;

        /**
         * Interpolator cannot be instantiated.
         */
        private Interpolator() {

        }
    }

    /**
     * Holds 50 identifiers from 2131558400 to 2131558648, grouped in a low run near
     * 2131558400–2131558427, three values at 2131558443–2131558446, and a high run at
     * 2131558625–2131558648.
     */
    public static final class Layout {
        public static int layout_2131558636 = 2131558636;
        public static int layout_2131558412 = 2131558412;
        public static int layout_2131558443 = 2131558443;
        public static int layout_2131558403 = 2131558403;
        public static int layout_2131558409 = 2131558409;
        public static int layout_2131558446 = 2131558446;
        public static int layout_2131558638 = 2131558638;
        public static int layout_2131558421 = 2131558421;
        public static int layout_2131558400 = 2131558400;
        public static int layout_2131558645 = 2131558645;
        public static int layout_2131558402 = 2131558402;
        public static int layout_2131558628 = 2131558628;
        public static int layout_2131558648 = 2131558648;
        public static int layout_2131558425 = 2131558425;
        public static int layout_2131558627 = 2131558627;
        public static int layout_2131558408 = 2131558408;
        public static int layout_2131558420 = 2131558420;
        public static int layout_2131558633 = 2131558633;
        public static int layout_2131558426 = 2131558426;
        public static int layout_2131558646 = 2131558646;
        public static int layout_2131558630 = 2131558630;
        public static int layout_2131558414 = 2131558414;
        public static int layout_2131558410 = 2131558410;
        public static int layout_2131558626 = 2131558626;
        public static int layout_2131558629 = 2131558629;
        public static int layout_2131558634 = 2131558634;
        public static int layout_2131558647 = 2131558647;
        public static int layout_2131558625 = 2131558625;
        public static int layout_2131558415 = 2131558415;
        public static int layout_2131558406 = 2131558406;
        public static int layout_2131558635 = 2131558635;
        public static int layout_2131558401 = 2131558401;
        public static int layout_2131558423 = 2131558423;
        public static int layout_2131558631 = 2131558631;
        public static int layout_2131558417 = 2131558417;
        public static int layout_2131558419 = 2131558419;
        public static int layout_2131558424 = 2131558424;
        public static int layout_2131558427 = 2131558427;
        public static int layout_2131558413 = 2131558413;
        public static int layout_2131558632 = 2131558632;
        public static int layout_2131558444 = 2131558444;
        public static int layout_2131558407 = 2131558407;
        public static int layout_2131558411 = 2131558411;
        public static int layout_2131558639 = 2131558639;
        public static int layout_2131558637 = 2131558637;
        public static int layout_2131558422 = 2131558422;
        public static int layout_2131558405 = 2131558405;
        public static int layout_2131558416 = 2131558416;
        public static int layout_2131558418 = 2131558418;
        public static int layout_2131558404 = 2131558404;

        /**
         * Layout has no instances; it is read only statically.
         */
        private Layout() {

        }
    }

    /**
     * Declaring a nested class named String hides java.lang.String everywhere inside AppResources.
     * In any method or field added to this file, an unqualified String refers to this holder and
     * not to text, so java.lang.String must be written in full. The 184 fields hold values from
     * 2131820545 to 2131821645.
     */
    public static final class String {
        public static int string_2131821621 = 2131821621;
        public static int string_2131821529 = 2131821529;
        public static int string_2131821315 = 2131821315;
        public static int string_2131820557 = 2131820557;
        public static int string_2131821538 = 2131821538;
        public static int string_2131821561 = 2131821561;
        public static int string_2131820632 = 2131820632;
        public static int string_2131821574 = 2131821574;
        public static int string_2131820548 = 2131820548;
        public static int string_2131821594 = 2131821594;
        public static int string_2131821552 = 2131821552;
        public static int string_2131821593 = 2131821593;
        public static int string_2131820554 = 2131820554;
        public static int string_2131821624 = 2131821624;
        public static int string_2131821303 = 2131821303;
        public static int string_2131821638 = 2131821638;
        public static int string_2131821643 = 2131821643;
        public static int string_2131821582 = 2131821582;
        public static int string_2131821603 = 2131821603;
        public static int string_2131821644 = 2131821644;
        public static int string_2131821317 = 2131821317;
        public static int string_2131821523 = 2131821523;
        public static int string_2131821534 = 2131821534;
        public static int string_2131821536 = 2131821536;
        public static int string_2131821625 = 2131821625;
        public static int string_2131821640 = 2131821640;
        public static int string_2131820566 = 2131820566;
        public static int string_2131821609 = 2131821609;
        public static int string_2131821510 = 2131821510;
        public static int string_2131821631 = 2131821631;
        public static int string_2131821622 = 2131821622;
        public static int string_2131821530 = 2131821530;
        public static int string_2131821548 = 2131821548;
        public static int string_2131821584 = 2131821584;
        /**
         * 2131820545 is the lowest String value, at the start of a small low run that ends near
         * 2131820571.
         */
        public static int string_2131820545 = 2131820545;
        public static int string_2131821577 = 2131821577;
        public static int string_2131821319 = 2131821319;
        public static int string_2131820547 = 2131820547;
        public static int string_2131821592 = 2131821592;
        public static int string_2131821307 = 2131821307;
        public static int string_2131821608 = 2131821608;
        public static int string_2131821502 = 2131821502;
        public static int string_2131821560 = 2131821560;
        public static int string_2131821599 = 2131821599;
        public static int string_2131821554 = 2131821554;
        public static int string_2131821619 = 2131821619;
        public static int string_2131820570 = 2131820570;
        public static int string_2131821513 = 2131821513;
        public static int string_2131821618 = 2131821618;
        public static int string_2131821553 = 2131821553;
        public static int string_2131821306 = 2131821306;
        public static int string_2131821607 = 2131821607;
        public static int string_2131820553 = 2131820553;
        public static int string_2131821547 = 2131821547;
        public static int string_2131821515 = 2131821515;
        public static int string_2131821549 = 2131821549;
        public static int string_2131821578 = 2131821578;
        public static int string_2131820565 = 2131820565;
        public static int string_2131821587 = 2131821587;
        public static int string_2131821626 = 2131821626;
        public static int string_2131821575 = 2131821575;
        public static int string_2131821623 = 2131821623;
        public static int string_2131821527 = 2131821527;
        public static int string_2131821528 = 2131821528;
        public static int string_2131821634 = 2131821634;
        public static int string_2131821312 = 2131821312;
        public static int string_2131821546 = 2131821546;
        public static int string_2131821557 = 2131821557;
        public static int string_2131820571 = 2131820571;
        public static int string_2131821499 = 2131821499;
        public static int string_2131821539 = 2131821539;
        public static int string_2131821602 = 2131821602;
        public static int string_2131821576 = 2131821576;
        public static int string_2131821636 = 2131821636;
        public static int string_2131821531 = 2131821531;
        public static int string_2131821581 = 2131821581;
        public static int string_2131821309 = 2131821309;
        public static int string_2131821566 = 2131821566;
        public static int string_2131821637 = 2131821637;
        public static int string_2131820559 = 2131820559;
        public static int string_2131821550 = 2131821550;
        public static int string_2131821579 = 2131821579;
        public static int string_2131821564 = 2131821564;
        public static int string_2131820555 = 2131820555;
        public static int string_2131821526 = 2131821526;
        public static int string_2131821641 = 2131821641;
        public static int string_2131821512 = 2131821512;
        public static int string_2131821305 = 2131821305;
        public static int string_2131821308 = 2131821308;
        public static int string_2131821616 = 2131821616;
        public static int string_2131821542 = 2131821542;
        public static int string_2131821617 = 2131821617;
        public static int string_2131821591 = 2131821591;
        public static int string_2131821313 = 2131821313;
        public static int string_2131821586 = 2131821586;
        public static int string_2131821501 = 2131821501;
        public static int string_2131821642 = 2131821642;
        public static int string_2131821571 = 2131821571;
        public static int string_2131821304 = 2131821304;
        public static int string_2131820560 = 2131820560;
        public static int string_2131821611 = 2131821611;
        public static int string_2131820551 = 2131820551;
        public static int string_2131821598 = 2131821598;
        public static int string_2131821562 = 2131821562;
        public static int string_2131821588 = 2131821588;
        public static int string_2131821551 = 2131821551;
        public static int string_2131821545 = 2131821545;
        public static int string_2131821314 = 2131821314;
        public static int string_2131821600 = 2131821600;
        public static int string_2131821511 = 2131821511;
        public static int string_2131820546 = 2131820546;
        public static int string_2131821544 = 2131821544;
        public static int string_2131820568 = 2131820568;
        public static int string_2131821310 = 2131821310;
        public static int string_2131821519 = 2131821519;
        public static int string_2131821596 = 2131821596;
        public static int string_2131820562 = 2131820562;
        public static int string_2131821532 = 2131821532;
        public static int string_2131821525 = 2131821525;
        public static int string_2131820564 = 2131820564;
        public static int string_2131820569 = 2131820569;
        public static int string_2131821570 = 2131821570;
        public static int string_2131820630 = 2131820630;
        public static int string_2131820558 = 2131820558;
        public static int string_2131821632 = 2131821632;
        public static int string_2131821601 = 2131821601;
        public static int string_2131821568 = 2131821568;
        public static int string_2131821629 = 2131821629;
        public static int string_2131821604 = 2131821604;
        public static int string_2131821573 = 2131821573;
        public static int string_2131821597 = 2131821597;
        /**
         * 2131821645 is the highest String value.
         */
        public static int string_2131821645 = 2131821645;
        public static int string_2131821627 = 2131821627;
        public static int string_2131821610 = 2131821610;
        public static int string_2131821595 = 2131821595;
        public static int string_2131821633 = 2131821633;
        public static int string_2131821311 = 2131821311;
        public static int string_2131821620 = 2131821620;
        public static int string_2131821504 = 2131821504;
        public static int string_2131821503 = 2131821503;
        public static int string_2131821302 = 2131821302;
        public static int string_2131821537 = 2131821537;
        public static int string_2131820552 = 2131820552;
        public static int string_2131821583 = 2131821583;
        public static int string_2131821535 = 2131821535;
        public static int string_2131820556 = 2131820556;
        public static int string_2131821639 = 2131821639;
        public static int string_2131821543 = 2131821543;
        public static int string_2131821541 = 2131821541;
        public static int string_2131821567 = 2131821567;
        public static int string_2131821318 = 2131821318;
        public static int string_2131821630 = 2131821630;
        public static int string_2131821520 = 2131821520;
        public static int string_2131821533 = 2131821533;
        public static int string_2131821316 = 2131821316;
        public static int string_2131821613 = 2131821613;
        public static int string_2131821589 = 2131821589;
        public static int string_2131821628 = 2131821628;
        public static int string_2131821559 = 2131821559;
        public static int string_2131821509 = 2131821509;
        public static int string_2131821635 = 2131821635;
        public static int string_2131821514 = 2131821514;
        public static int string_2131821540 = 2131821540;
        public static int string_2131821615 = 2131821615;
        public static int string_2131821612 = 2131821612;
        public static int string_2131820567 = 2131820567;
        public static int string_2131821555 = 2131821555;
        public static int string_2131821614 = 2131821614;
        public static int string_2131820550 = 2131820550;
        public static int string_2131821565 = 2131821565;
        public static int string_2131821556 = 2131821556;
        public static int string_2131821563 = 2131821563;
        public static int string_2131820561 = 2131820561;
        public static int string_2131821572 = 2131821572;
        public static int string_2131820563 = 2131820563;
        public static int string_2131821524 = 2131821524;
        public static int string_2131821585 = 2131821585;
        public static int string_2131821590 = 2131821590;
        public static int string_2131821558 = 2131821558;
        public static int string_2131821580 = 2131821580;
        public static int string_2131820549 = 2131820549;
        public static int string_2131821605 = 2131821605;
        public static int string_2131821569 = 2131821569;
        public static int string_2131821606 = 2131821606;

        /**
         * This holder is never constructed; its name only shadows the standard type inside this
         * file.
         */
        private String() {

        }
    }

    /**
     * The largest holder: 369 identifiers from 2131886080 to 2131886627, spread over 548 numbers.
     * They cluster in separate runs too, for example 2131886080–2131886084 and
     * 2131886616–2131886627, with a dense block in between.
     */
    public static final class Style {
        public static int style_2131886454 = 2131886454;
        public static int style_2131886274 = 2131886274;
        public static int style_2131886484 = 2131886484;
        public static int style_2131886174 = 2131886174;
        public static int style_2131886156 = 2131886156;
        public static int style_2131886126 = 2131886126;
        public static int style_2131886406 = 2131886406;
        public static int style_2131886183 = 2131886183;
        public static int style_2131886213 = 2131886213;
        public static int style_2131886375 = 2131886375;
        public static int style_2131886142 = 2131886142;
        public static int style_2131886227 = 2131886227;
        public static int style_2131886376 = 2131886376;
        public static int style_2131886083 = 2131886083;
        public static int style_2131886441 = 2131886441;
        public static int style_2131886510 = 2131886510;
        public static int style_2131886247 = 2131886247;
        public static int style_2131886538 = 2131886538;
        public static int style_2131886205 = 2131886205;
        public static int style_2131886468 = 2131886468;
        /**
         * 2131886627 is the highest Style value.
         */
        public static int style_2131886627 = 2131886627;
        public static int style_2131886246 = 2131886246;
        public static int style_2131886448 = 2131886448;
        public static int style_2131886123 = 2131886123;
        public static int style_2131886342 = 2131886342;
        public static int style_2131886144 = 2131886144;
        public static int style_2131886356 = 2131886356;
        public static int style_2131886536 = 2131886536;
        public static int style_2131886486 = 2131886486;
        public static int style_2131886626 = 2131886626;
        public static int style_2131886360 = 2131886360;
        public static int style_2131886491 = 2131886491;
        public static int style_2131886233 = 2131886233;
        public static int style_2131886256 = 2131886256;
        public static int style_2131886373 = 2131886373;
        public static int style_2131886361 = 2131886361;
        public static int style_2131886623 = 2131886623;
        public static int style_2131886371 = 2131886371;
        public static int style_2131886383 = 2131886383;
        public static int style_2131886158 = 2131886158;
        public static int style_2131886519 = 2131886519;
        public static int style_2131886190 = 2131886190;
        public static int style_2131886534 = 2131886534;
        public static int style_2131886178 = 2131886178;
        public static int style_2131886181 = 2131886181;
        public static int style_2131886378 = 2131886378;
        public static int style_2131886343 = 2131886343;
        public static int style_2131886401 = 2131886401;
        public static int style_2131886358 = 2131886358;
        public static int style_2131886535 = 2131886535;
        public static int style_2131886135 = 2131886135;
        public static int style_2131886262 = 2131886262;
        public static int style_2131886509 = 2131886509;
        public static int style_2131886167 = 2131886167;
        public static int style_2131886404 = 2131886404;
        public static int style_2131886490 = 2131886490;
        public static int style_2131886349 = 2131886349;
        public static int style_2131886492 = 2131886492;
        public static int style_2131886275 = 2131886275;
        public static int style_2131886540 = 2131886540;
        public static int style_2131886175 = 2131886175;
        public static int style_2131886201 = 2131886201;
        public static int style_2131886419 = 2131886419;
        public static int style_2131886526 = 2131886526;
        public static int style_2131886439 = 2131886439;
        public static int style_2131886237 = 2131886237;
        /**
         * 2131886080 is the lowest Style value.
         */
        public static int style_2131886080 = 2131886080;
        public static int style_2131886235 = 2131886235;
        public static int style_2131886160 = 2131886160;
        public static int style_2131886502 = 2131886502;
        public static int style_2131886447 = 2131886447;
        public static int style_2131886082 = 2131886082;
        public static int style_2131886381 = 2131886381;
        public static int style_2131886389 = 2131886389;
        public static int style_2131886245 = 2131886245;
        public static int style_2131886527 = 2131886527;
        public static int style_2131886521 = 2131886521;
        public static int style_2131886148 = 2131886148;
        public static int style_2131886261 = 2131886261;
        public static int style_2131886163 = 2131886163;
        public static int style_2131886212 = 2131886212;
        public static int style_2131886413 = 2131886413;
        public static int style_2131886511 = 2131886511;
        public static int style_2131886399 = 2131886399;
        public static int style_2131886417 = 2131886417;
        public static int style_2131886252 = 2131886252;
        public static int style_2131886207 = 2131886207;
        public static int style_2131886272 = 2131886272;
        public static int style_2131886416 = 2131886416;
        public static int style_2131886467 = 2131886467;
        public static int style_2131886436 = 2131886436;
        public static int style_2131886139 = 2131886139;
        public static int style_2131886170 = 2131886170;
        public static int style_2131886271 = 2131886271;
        public static int style_2131886460 = 2131886460;
        public static int style_2131886539 = 2131886539;
        public static int style_2131886503 = 2131886503;
        public static int style_2131886206 = 2131886206;
        public static int style_2131886617 = 2131886617;
        public static int style_2131886410 = 2131886410;
        public static int style_2131886480 = 2131886480;
        public static int style_2131886147 = 2131886147;
        public static int style_2131886260 = 2131886260;
        public static int style_2131886531 = 2131886531;
        public static int style_2131886459 = 2131886459;
        public static int style_2131886384 = 2131886384;
        public static int style_2131886397 = 2131886397;
        public static int style_2131886429 = 2131886429;
        public static int style_2131886520 = 2131886520;
        public static int style_2131886476 = 2131886476;
        public static int style_2131886409 = 2131886409;
        public static int style_2131886122 = 2131886122;
        public static int style_2131886453 = 2131886453;
        public static int style_2131886199 = 2131886199;
        public static int style_2131886172 = 2131886172;
        public static int style_2131886202 = 2131886202;
        public static int style_2131886236 = 2131886236;
        public static int style_2131886134 = 2131886134;
        public static int style_2131886452 = 2131886452;
        public static int style_2131886240 = 2131886240;
        public static int style_2131886390 = 2131886390;
        public static int style_2131886344 = 2131886344;
        public static int style_2131886228 = 2131886228;
        public static int style_2131886341 = 2131886341;
        public static int style_2131886529 = 2131886529;
        public static int style_2131886621 = 2131886621;
        public static int style_2131886194 = 2131886194;
        public static int style_2131886195 = 2131886195;
        public static int style_2131886352 = 2131886352;
        public static int style_2131886408 = 2131886408;
        public static int style_2131886153 = 2131886153;
        public static int style_2131886485 = 2131886485;
        public static int style_2131886392 = 2131886392;
        public static int style_2131886618 = 2131886618;
        public static int style_2131886198 = 2131886198;
        public static int style_2131886458 = 2131886458;
        public static int style_2131886214 = 2131886214;
        public static int style_2131886140 = 2131886140;
        public static int style_2131886479 = 2131886479;
        public static int style_2131886161 = 2131886161;
        public static int style_2131886187 = 2131886187;
        public static int style_2131886405 = 2131886405;
        public static int style_2131886255 = 2131886255;
        public static int style_2131886229 = 2131886229;
        public static int style_2131886354 = 2131886354;
        public static int style_2131886515 = 2131886515;
        public static int style_2131886440 = 2131886440;
        public static int style_2131886176 = 2131886176;
        public static int style_2131886622 = 2131886622;
        public static int style_2131886232 = 2131886232;
        public static int style_2131886150 = 2131886150;
        public static int style_2131886219 = 2131886219;
        public static int style_2131886355 = 2131886355;
        public static int style_2131886377 = 2131886377;
        public static int style_2131886128 = 2131886128;
        public static int style_2131886474 = 2131886474;
        public static int style_2131886203 = 2131886203;
        public static int style_2131886230 = 2131886230;
        public static int style_2131886379 = 2131886379;
        public static int style_2131886217 = 2131886217;
        public static int style_2131886498 = 2131886498;
        public static int style_2131886513 = 2131886513;
        public static int style_2131886125 = 2131886125;
        public static int style_2131886193 = 2131886193;
        public static int style_2131886435 = 2131886435;
        public static int style_2131886359 = 2131886359;
        public static int style_2131886403 = 2131886403;
        public static int style_2131886494 = 2131886494;
        public static int style_2131886481 = 2131886481;
        public static int style_2131886169 = 2131886169;
        public static int style_2131886426 = 2131886426;
        public static int style_2131886146 = 2131886146;
        public static int style_2131886149 = 2131886149;
        public static int style_2131886269 = 2131886269;
        public static int style_2131886186 = 2131886186;
        public static int style_2131886457 = 2131886457;
        public static int style_2131886496 = 2131886496;
        public static int style_2131886270 = 2131886270;
        public static int style_2131886244 = 2131886244;
        public static int style_2131886154 = 2131886154;
        public static int style_2131886473 = 2131886473;
        public static int style_2131886394 = 2131886394;
        public static int style_2131886239 = 2131886239;
        public static int style_2131886620 = 2131886620;
        public static int style_2131886162 = 2131886162;
        public static int style_2131886367 = 2131886367;
        public static int style_2131886365 = 2131886365;
        public static int style_2131886374 = 2131886374;
        public static int style_2131886442 = 2131886442;
        public static int style_2131886224 = 2131886224;
        public static int style_2131886145 = 2131886145;
        public static int style_2131886129 = 2131886129;
        public static int style_2131886533 = 2131886533;
        public static int style_2131886264 = 2131886264;
        public static int style_2131886120 = 2131886120;
        public static int style_2131886495 = 2131886495;
        public static int style_2131886455 = 2131886455;
        public static int style_2131886414 = 2131886414;
        public static int style_2131886428 = 2131886428;
        public static int style_2131886251 = 2131886251;
        public static int style_2131886215 = 2131886215;
        public static int style_2131886241 = 2131886241;
        public static int style_2131886204 = 2131886204;
        public static int style_2131886197 = 2131886197;
        public static int style_2131886155 = 2131886155;
        public static int style_2131886380 = 2131886380;
        public static int style_2131886253 = 2131886253;
        public static int style_2131886168 = 2131886168;
        public static int style_2131886434 = 2131886434;
        public static int style_2131886081 = 2131886081;
        public static int style_2131886450 = 2131886450;
        public static int style_2131886525 = 2131886525;
        public static int style_2131886431 = 2131886431;
        public static int style_2131886196 = 2131886196;
        public static int style_2131886137 = 2131886137;
        public static int style_2131886497 = 2131886497;
        public static int style_2131886151 = 2131886151;
        public static int style_2131886173 = 2131886173;
        public static int style_2131886249 = 2131886249;
        public static int style_2131886388 = 2131886388;
        public static int style_2131886432 = 2131886432;
        public static int style_2131886499 = 2131886499;
        public static int style_2131886528 = 2131886528;
        public static int style_2131886402 = 2131886402;
        public static int style_2131886505 = 2131886505;
        public static int style_2131886482 = 2131886482;
        public static int style_2131886131 = 2131886131;
        public static int style_2131886420 = 2131886420;
        public static int style_2131886501 = 2131886501;
        public static int style_2131886180 = 2131886180;
        public static int style_2131886192 = 2131886192;
        public static int style_2131886133 = 2131886133;
        public static int style_2131886451 = 2131886451;
        public static int style_2131886138 = 2131886138;
        public static int style_2131886223 = 2131886223;
        public static int style_2131886141 = 2131886141;
        public static int style_2131886415 = 2131886415;
        public static int style_2131886127 = 2131886127;
        public static int style_2131886350 = 2131886350;
        public static int style_2131886254 = 2131886254;
        public static int style_2131886221 = 2131886221;
        public static int style_2131886347 = 2131886347;
        public static int style_2131886257 = 2131886257;
        public static int style_2131886226 = 2131886226;
        public static int style_2131886250 = 2131886250;
        public static int style_2131886438 = 2131886438;
        public static int style_2131886362 = 2131886362;
        public static int style_2131886387 = 2131886387;
        public static int style_2131886345 = 2131886345;
        public static int style_2131886500 = 2131886500;
        public static int style_2131886506 = 2131886506;
        public static int style_2131886263 = 2131886263;
        public static int style_2131886248 = 2131886248;
        public static int style_2131886351 = 2131886351;
        public static int style_2131886152 = 2131886152;
        public static int style_2131886364 = 2131886364;
        public static int style_2131886508 = 2131886508;
        public static int style_2131886493 = 2131886493;
        public static int style_2131886443 = 2131886443;
        public static int style_2131886273 = 2131886273;
        public static int style_2131886165 = 2131886165;
        public static int style_2131886164 = 2131886164;
        public static int style_2131886398 = 2131886398;
        public static int style_2131886424 = 2131886424;
        public static int style_2131886143 = 2131886143;
        public static int style_2131886182 = 2131886182;
        public static int style_2131886391 = 2131886391;
        public static int style_2131886363 = 2131886363;
        public static int style_2131886407 = 2131886407;
        public static int style_2131886445 = 2131886445;
        public static int style_2131886470 = 2131886470;
        public static int style_2131886121 = 2131886121;
        public static int style_2131886234 = 2131886234;
        public static int style_2131886179 = 2131886179;
        public static int style_2131886124 = 2131886124;
        public static int style_2131886619 = 2131886619;
        public static int style_2131886357 = 2131886357;
        public static int style_2131886200 = 2131886200;
        public static int style_2131886185 = 2131886185;
        public static int style_2131886433 = 2131886433;
        public static int style_2131886421 = 2131886421;
        public static int style_2131886461 = 2131886461;
        public static int style_2131886542 = 2131886542;
        public static int style_2131886430 = 2131886430;
        public static int style_2131886487 = 2131886487;
        public static int style_2131886369 = 2131886369;
        public static int style_2131886449 = 2131886449;
        public static int style_2131886422 = 2131886422;
        public static int style_2131886220 = 2131886220;
        public static int style_2131886159 = 2131886159;
        public static int style_2131886396 = 2131886396;
        public static int style_2131886348 = 2131886348;
        public static int style_2131886189 = 2131886189;
        public static int style_2131886177 = 2131886177;
        public static int style_2131886393 = 2131886393;
        public static int style_2131886625 = 2131886625;
        public static int style_2131886157 = 2131886157;
        public static int style_2131886624 = 2131886624;
        public static int style_2131886266 = 2131886266;
        public static int style_2131886242 = 2131886242;
        public static int style_2131886411 = 2131886411;
        public static int style_2131886346 = 2131886346;
        public static int style_2131886530 = 2131886530;
        public static int style_2131886211 = 2131886211;
        public static int style_2131886385 = 2131886385;
        public static int style_2131886427 = 2131886427;
        public static int style_2131886166 = 2131886166;
        public static int style_2131886423 = 2131886423;
        public static int style_2131886353 = 2131886353;
        public static int style_2131886504 = 2131886504;
        public static int style_2131886171 = 2131886171;
        public static int style_2131886184 = 2131886184;
        public static int style_2131886512 = 2131886512;
        public static int style_2131886386 = 2131886386;
        public static int style_2131886372 = 2131886372;
        public static int style_2131886425 = 2131886425;
        public static int style_2131886268 = 2131886268;
        public static int style_2131886537 = 2131886537;
        public static int style_2131886265 = 2131886265;
        public static int style_2131886400 = 2131886400;
        public static int style_2131886518 = 2131886518;
        public static int style_2131886444 = 2131886444;
        public static int style_2131886136 = 2131886136;
        public static int style_2131886478 = 2131886478;
        public static int style_2131886208 = 2131886208;
        public static int style_2131886267 = 2131886267;
        public static int style_2131886119 = 2131886119;
        public static int style_2131886517 = 2131886517;
        public static int style_2131886489 = 2131886489;
        public static int style_2131886412 = 2131886412;
        public static int style_2131886382 = 2131886382;
        public static int style_2131886218 = 2131886218;
        public static int style_2131886456 = 2131886456;
        public static int style_2131886523 = 2131886523;
        public static int style_2131886477 = 2131886477;
        public static int style_2131886488 = 2131886488;
        public static int style_2131886437 = 2131886437;
        public static int style_2131886209 = 2131886209;
        public static int style_2131886216 = 2131886216;
        public static int style_2131886366 = 2131886366;
        public static int style_2131886130 = 2131886130;
        public static int style_2131886616 = 2131886616;
        public static int style_2131886395 = 2131886395;
        public static int style_2131886225 = 2131886225;
        public static int style_2131886471 = 2131886471;
        public static int style_2131886132 = 2131886132;
        public static int style_2131886514 = 2131886514;
        public static int style_2131886522 = 2131886522;
        public static int style_2131886475 = 2131886475;
        public static int style_2131886469 = 2131886469;
        public static int style_2131886370 = 2131886370;
        public static int style_2131886191 = 2131886191;
        public static int style_2131886238 = 2131886238;
        public static int style_2131886243 = 2131886243;
        public static int style_2131886524 = 2131886524;
        public static int style_2131886532 = 2131886532;
        public static int style_2131886472 = 2131886472;
        public static int style_2131886210 = 2131886210;
        public static int style_2131886418 = 2131886418;
        public static int style_2131886231 = 2131886231;
        public static int style_2131886084 = 2131886084;
        public static int style_2131886483 = 2131886483;
        public static int style_2131886258 = 2131886258;
        public static int style_2131886516 = 2131886516;
        public static int style_2131886222 = 2131886222;
        public static int style_2131886259 = 2131886259;
        public static int style_2131886541 = 2131886541;
        public static int style_2131886446 = 2131886446;
        public static int style_2131886507 = 2131886507;

        /**
         * Style cannot be instantiated.
         */
        private Style() {

        }
    }

    // Attribute index constants and the attribute id arrays they index into.
    public static final class Styleable {
        /**
         * Each index field is a position, counted from 0, inside one of the attribute arrays
         * declared further down. The values range from 0 to 126, and the same number repeats
         * often: index1 and index2 are both 3, yet nothing here ties either one to a particular
         * array. No array but attributes16, which has 127 entries, holds more than 30 entries. So
         * any index of 30 or more, such as 111 here in index11, can only be a valid position in
         * attributes16.
         */
        public static int index1 = 3;
        public static int index2 = 3;
        /**
         * There is no initialiser, so Java gives this field the default value 0, meaning the first
         * slot of whichever array it is used with. The same holds for every index field in this
         * holder that is declared without a value.
         */
        public static int index3;
        public static int index4 = 45;
        public static int index5 = 7;
        public static int index6 = 1;
        public static int index7 = 19;
        public static int index8 = 8;
        public static int index9 = 11;
        public static int index10 = 11;
        /**
         * 111 lies far beyond the 30 entries of attributes47, the next largest array. Read against
         * attributes16, position 111 is 2130969190, the first value in the second-to-last line of
         * that array.
         */
        public static int index11 = 111;
        public static int index12 = 2;
        public static int index13 = 7;
        public static int index14 = 80;
        public static int index15 = 27;
        public static int index16 = 20;
        public static int index17 = 81;
        /**
         * Also defaults to 0. These fields are not final, so they are not compile-time constants:
         * they cannot serve as case labels in a switch, and other code reads their value at run
         * time rather than having it inlined.
         */
        public static int index18;
        public static int index19 = 2;
        public static int index20 = 1;
        public static int index21 = 4;
        public static int index22 = 27;
        public static int index23 = 18;
        public static int index24 = 3;
        public static int index25 = 6;
        public static int index26 = 1;
        public static int index27 = 4;
        public static int index28 = 19;
        public static int index29 = 17;
        public static int index30 = 8;
        public static int index31 = 48;
        public static int index32 = 12;
        public static int index33 = 62;
        public static int index34 = 1;
        public static int index35 = 18;
        public static int index36 = 67;
        public static int index37 = 1;
        public static int index38 = 6;
        public static int index39 = 27;
        public static int index40 = 78;
        public static int index41 = 68;
        public static int index42 = 15;
        public static int index43 = 76;
        public static int index44 = 1;
        public static int index45 = 88;
        public static int index46 = 15;
        public static int index47 = 1;
        public static int index48 = 3;
        public static int index49 = 2;
        public static int index50 = 3;
        public static int index51 = 3;
        public static int index52;
        public static int index53 = 13;
        public static int index54 = 83;
        public static int index55 = 49;
        public static int index56 = 14;
        public static int index57 = 106;
        public static int index58 = 64;
        public static int index59;
        public static int index60 = 20;
        public static int index61 = 33;
        public static int index62 = 3;
        public static int index63 = 3;
        public static int index64 = 109;
        public static int index65;
        public static int index66 = 55;
        public static int index67 = 2;
        public static int index68 = 46;
        public static int index69 = 5;
        public static int index70 = 2;
        public static int index71 = 124;
        public static int index72 = 20;
        public static int index73 = 2;
        public static int index74;
        public static int index75 = 6;
        public static int index76;
        public static int index77 = 8;
        public static int index78 = 13;
        public static int index79 = 1;
        public static int index80;
        public static int index81;
        public static int index82 = 7;
        public static int index83 = 1;
        public static int index84 = 86;
        public static int index85 = 94;
        public static int index86 = 16;
        public static int index87;
        public static int index88;
        public static int index89 = 32;
        public static int index90 = 6;
        public static int index91 = 4;
        public static int index92 = 118;
        public static int index93 = 2;
        public static int index94 = 5;
        public static int index95 = 104;
        public static int index96 = 122;
        public static int index97 = 23;
        public static int index98;
        public static int index99 = 43;
        public static int index100 = 2;
        public static int index101 = 121;
        public static int index102 = 3;
        public static int index103 = 4;
        public static int index104 = 3;
        public static int index105 = 24;
        public static int index106 = 6;
        public static int index107 = 4;
        public static int index108 = 42;
        public static int index109 = 6;
        public static int index110 = 3;
        public static int index111 = 4;
        public static int index112;
        public static int index113 = 21;
        public static int index114 = 9;
        public static int index115 = 22;
        public static int index116 = 1;
        public static int index117 = 115;
        public static int index118 = 6;
        public static int index119;
        public static int index120 = 31;
        public static int index121 = 3;
        public static int index122 = 2;
        public static int index123 = 2;
        public static int index124 = 89;
        public static int index125 = 5;
        public static int index126 = 102;
        public static int index127 = 1;
        public static int index128 = 4;
        public static int index129 = 114;
        public static int index130 = 7;
        public static int index131 = 11;
        public static int index132 = 2;
        public static int index133 = 1;
        public static int index134 = 3;
        public static int index135 = 2;
        public static int index136 = 19;
        public static int index137 = 2;
        public static int index138 = 18;
        public static int index139 = 11;
        public static int index140 = 95;
        public static int index141 = 50;
        public static int index142 = 1;
        public static int index143 = 47;
        public static int index144 = 1;
        public static int index145 = 13;
        public static int index146;
        public static int index147 = 58;
        public static int index148 = 13;
        public static int index149 = 113;
        public static int index150 = 3;
        public static int index151 = 8;
        public static int index152 = 97;
        public static int index153 = 10;
        public static int index154;
        public static int index155 = 1;
        public static int index156 = 3;
        public static int index157 = 12;
        public static int index158 = 25;
        public static int index159 = 9;
        public static int index160 = 1;
        public static int index161 = 3;
        public static int index162 = 110;
        public static int index163 = 10;
        public static int index164 = 11;
        public static int index165 = 26;
        public static int index166 = 4;
        public static int index167 = 13;
        public static int index168;
        public static int index169 = 60;
        public static int index170 = 10;
        public static int index171;
        public static int index172;
        public static int index173 = 14;
        public static int index174 = 5;
        public static int index175;
        public static int index176 = 12;
        public static int index177 = 61;
        public static int index178 = 82;
        public static int index179 = 13;
        public static int index180 = 2;
        public static int index181 = 4;
        public static int index182 = 3;
        public static int index183 = 84;
        public static int index184 = 4;
        public static int index185 = 10;
        public static int index186 = 8;
        public static int index187 = 3;
        public static int index188 = 7;
        public static int index189 = 9;
        public static int index190 = 5;
        public static int index191 = 3;
        public static int index192 = 65;
        public static int index193 = 108;
        public static int index194 = 4;
        public static int index195;
        public static int index196 = 3;
        public static int index197;
        public static int index198 = 5;
        public static int index199 = 1;
        public static int index200 = 40;
        public static int index201 = 8;
        public static int index202 = 1;
        public static int index203;
        public static int index204 = 6;
        public static int index205 = 9;
        public static int index206 = 1;
        public static int index207 = 41;
        public static int index208 = 6;
        public static int index209 = 15;
        public static int index210 = 4;
        public static int index211;
        public static int index212 = 1;
        public static int index213 = 99;
        public static int index214 = 10;
        public static int index215 = 16;
        public static int index216 = 12;
        public static int index217 = 2;
        public static int index218 = 73;
        public static int index219 = 29;
        public static int index220 = 66;
        public static int index221 = 1;
        public static int index222 = 79;
        public static int index223 = 1;
        public static int index224 = 5;
        public static int index225;
        public static int index226 = 17;
        public static int index227 = 17;
        public static int index228 = 10;
        public static int index229 = 7;
        public static int index230 = 16;
        public static int index231;
        public static int index232 = 14;
        public static int index233 = 5;
        public static int index234 = 35;
        public static int index235 = 5;
        public static int index236 = 5;
        public static int index237 = 4;
        public static int index238 = 119;
        public static int index239;
        public static int index240 = 22;
        public static int index241 = 8;
        public static int index242;
        public static int index243 = 12;
        public static int index244 = 5;
        public static int index245 = 5;
        public static int index246 = 85;
        public static int index247 = 24;
        public static int index248 = 4;
        public static int index249 = 21;
        public static int index250 = 1;
        public static int index251;
        public static int index252;
        public static int index253 = 1;
        public static int index254 = 1;
        public static int index255 = 3;
        public static int index256 = 2;
        public static int index257 = 22;
        public static int index258 = 7;
        public static int index259 = 1;
        public static int index260;
        public static int index261 = 20;
        public static int index262 = 93;
        public static int index263 = 9;
        public static int index264;
        public static int index265 = 107;
        public static int index266 = 1;
        public static int index267 = 24;
        public static int index268 = 16;
        public static int index269 = 125;
        public static int index270 = 11;
        public static int index271 = 1;
        public static int index272 = 4;
        public static int index273 = 18;
        public static int index274 = 8;
        public static int index275 = 1;
        public static int index276 = 1;
        public static int index277 = 23;
        public static int index278 = 16;
        public static int index279 = 2;
        public static int index280 = 26;
        public static int index281 = 25;
        public static int index282 = 120;
        public static int index283 = 12;
        public static int index284 = 2;
        public static int index285 = 56;
        public static int index286 = 7;
        public static int index287 = 25;
        public static int index288 = 12;
        public static int index289 = 14;
        public static int index290 = 53;
        public static int index291 = 3;
        public static int index292 = 28;
        public static int index293 = 9;
        public static int index294 = 19;
        public static int index295 = 7;
        public static int index296 = 21;
        public static int index297 = 5;
        public static int index298 = 2;
        public static int index299 = 69;
        public static int index300 = 92;
        public static int index301;
        public static int index302 = 51;
        public static int index303 = 10;
        public static int index304;
        public static int index305 = 34;
        public static int index306 = 19;
        public static int index307 = 57;
        public static int index308 = 2;
        public static int index309 = 8;
        public static int index310 = 2;
        public static int index311 = 71;
        public static int index312 = 2;
        public static int index313 = 5;
        public static int index314 = 3;
        public static int index315 = 2;
        public static int index316 = 28;
        public static int index317 = 44;
        public static int index318 = 1;
        public static int index319;
        public static int index320 = 2;
        public static int index321;
        public static int index322 = 103;
        public static int index323 = 28;
        public static int index324 = 1;
        public static int index325 = 2;
        public static int index326 = 96;
        public static int index327 = 70;
        public static int index328 = 112;
        public static int index329 = 4;
        public static int index330 = 6;
        public static int index331 = 6;
        public static int index332 = 7;
        public static int index333 = 10;
        public static int index334 = 11;
        public static int index335 = 7;
        public static int index336 = 7;
        public static int index337 = 63;
        public static int index338 = 4;
        public static int index339 = 2;
        public static int index340 = 20;
        public static int index341;
        public static int index342;
        public static int index343;
        /**
         * 126 is the largest index in this holder and exactly the last valid position of
         * attributes16, whose length is 127. Any larger value would fall outside every array
         * declared below.
         */
        public static int index344 = 126;
        public static int index345 = 10;
        public static int index346 = 6;
        public static int index347 = 7;
        public static int index348;
        public static int index349;
        public static int index350 = 3;
        public static int index351 = 74;
        public static int index352 = 6;
        public static int index353 = 13;
        public static int index354 = 4;
        public static int index355 = 101;
        public static int index356 = 54;
        public static int index357 = 1;
        public static int index358 = 1;
        public static int index359 = 2;
        public static int index360 = 98;
        public static int index361 = 17;
        public static int index362;
        public static int index363 = 16;
        public static int index364 = 37;
        public static int index365 = 13;
        public static int index366 = 116;
        public static int index367 = 52;
        public static int index368 = 2;
        public static int index369 = 9;
        public static int index370 = 5;
        public static int index371 = 90;
        public static int index372 = 6;
        public static int index373 = 8;
        public static int index374 = 11;
        public static int index375 = 4;
        public static int index376 = 2;
        public static int index377;
        public static int index378 = 59;
        public static int index379 = 12;
        public static int index380 = 1;
        public static int index381 = 7;
        public static int index382;
        public static int index383 = 6;
        public static int index384 = 91;
        public static int index385 = 77;
        public static int index386 = 1;
        public static int index387 = 1;
        public static int index388;
        public static int index389 = 26;
        public static int index390 = 4;
        public static int index391 = 23;
        public static int index392 = 39;
        public static int index393 = 15;
        public static int index394 = 22;
        public static int index395 = 2;
        public static int index396 = 36;
        public static int index397 = 105;
        public static int index398 = 2;
        public static int index399 = 3;
        public static int index400 = 14;
        public static int index401 = 21;
        public static int index402 = 6;
        public static int index403 = 1;
        public static int index404 = 38;
        public static int index405 = 4;
        public static int index406 = 1;
        public static int index407 = 5;
        public static int index408 = 117;
        public static int index409 = 87;
        public static int index410 = 5;
        public static int index411;
        public static int index412 = 11;
        public static int index413 = 5;
        public static int index414 = 2;
        public static int index415 = 1;
        public static int index416 = 1;
        public static int index417 = 2;
        public static int index418 = 2;
        public static int index419 = 9;
        public static int index420 = 72;
        public static int index421 = 15;
        public static int index422 = 2;
        public static int index423 = 15;
        public static int index424 = 14;
        public static int index425 = 5;
        public static int index426 = 8;
        public static int index427 = 1;
        public static int index428 = 100;
        public static int index429 = 18;
        public static int index430 = 17;
        public static int index431 = 8;
        public static int index432 = 1;
        public static int index433 = 3;
        public static int index434 = 5;
        public static int index435 = 75;
        public static int index436 = 3;
        public static int index437 = 9;
        public static int index438 = 14;
        public static int index439;
        public static int index440 = 4;
        public static int index441;
        public static int index442 = 9;
        public static int index443 = 4;
        public static int index444 = 3;
        public static int index445 = 123;
        public static int index446 = 4;
        public static int index447 = 3;
        public static int index448 = 2;
        /**
         * 29 is a valid position only in attributes16 (127 entries) and attributes47 (30 entries).
         * In attributes47 it is the last slot, holding 2130969212.
         */
        public static int index449 = 29;
        public static int index450;
        public static int index451 = 15;
        /**
         * 30 is one past the end of attributes47, which has 30 entries, so of the arrays here only
         * attributes16 has a slot 30.
         */
        public static int index452 = 30;
        public static int index453 = 6;
        public static int index454 = 5;
        public static int index455 = 1;
        /**
         * 29 entries, so valid positions are 0 to 28. All of them are Attr values, and they are
         * stored in ascending order, from 2130968684 at position 0 to 2130969213 at position 28.
         * Because an index picks an entry by position, inserting or removing a value shifts every
         * later entry. Any index that pointed past the change would then select a different
         * identifier.
         */
        public static int[] attributes1 = {2130968684, 2130968686, 2130968687, 2130968756, 2130968757, 2130968758, 2130968759,
                2130968760, 2130968761, 2130968776, 2130968798, 2130968802, 2130968826, 2130968873, 2130968874,
                2130968877, 2130968878, 2130968879, 2130968887, 2130968890, 2130968979, 2130969038, 2130969070,
                2130969073, 2130969074, 2130969135, 2130969138, 2130969204, 2130969213};
        /**
         * One entry, so only position 0 is valid. 16842931 is below the Attr range, and no field
         * in this class declares it. The same number also opens attributes22 and attributes31, so
         * index 0 yields the same identifier in all three arrays.
         */
        public static int[] attributes2 = {16842931};
        /**
         * A single small identifier, 16843071; only index 0 is in range.
         */
        public static int[] attributes3 = {16843071};
        /**
         * Holds no entries at all, so no index, not even 0, is a valid position in it. Code
         * reading it must check the length before indexing.
         */
        public static int[] attributes4 = new int[0];
        /**
         * Six ascending entries. Five of them, 2130968684, 2130968686, 2130968873, 2130969138 and
         * 2130969213, also appear in attributes1, but at other positions. For example, 2130968873
         * is position 3 here and position 13 there, so an index written for one array cannot be
         * reused for the other.
         */
        public static int[] attributes5 = {2130968684, 2130968686, 2130968731, 2130968873, 2130969138, 2130969213};
        /**
         * Two Attr values; positions 0 and 1.
         */
        public static int[] attributes6 = {2130968830, 2130968888};
        /**
         * Three consecutive Attr values, 2130968612 to 2130968614, at positions 0 to 2.
         */
        public static int[] attributes7 = {2130968612, 2130968613, 2130968614};
        /**
         * Eight entries. The one small identifier, 16842994, sorts first, and seven Attr values
         * follow. This pattern holds across the holder: wherever small and Attr values mix, the
         * small ones come first because every array is in ascending order. 16842994 also appears
         * in attributes50.
         */
        public static int[] attributes8 = {16842994, 2130968706, 2130968707, 2130968967, 2130968968, 2130969035, 2130969110,
                2130969121};
        /**
         * Six small identifiers. attributes43 holds the same six in the same order, so a given
         * position yields the same value in either array.
         */
        public static int[] attributes9 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        /**
         * Two entries. 16843161 at position 1 is the only entry of attributes44 and the first
         * entry of attributes11, so the same identifier is at position 1 here but position 0 in
         * those arrays.
         */
        public static int[] attributes10 = {16842960, 16843161};
        /**
         * Four small identifiers; 16843161 at position 0 is shared with attributes10 and
         * attributes44.
         */
        public static int[] attributes11 = {16843161, 16843849, 16843850, 16843851};
        /**
         * One small identifier followed by three Attr values, positions 0 to 3.
         */
        public static int[] attributes12 = {16843033, 2130969128, 2130969202, 2130969203};
        /**
         * Four entries. 16843074 at position 0 reappears in attributes45 at position 2.
         */
        public static int[] attributes13 = {16843074, 2130969198, 2130969199, 2130969200};
        /**
         * Seven small identifiers. 16842804 at position 0 also opens attributes15.
         */
        public static int[] attributes14 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        /**
         * 21 entries: one small identifier, then 20 Attr values, so positions run 0 to 20. The
         * last four, 2130968857, 2130968866, 2130969181 and 2130969192, sit at positions 15, 16,
         * 19 and 20. attributes46 ends with the same four at positions 12 to 15, which shows that
         * index values are specific to one array.
         */
        public static int[] attributes15 = {16842804, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968810,
                2130968811, 2130968812, 2130968813, 2130968815, 2130968816, 2130968817, 2130968818, 2130968836,
                2130968857, 2130968866, 2130968895, 2130968962, 2130969181, 2130969192};
        /**
         * 127 entries, the largest array: two small identifiers at positions 0 and 1, then 125
         * Attr values from 2130968576 up to 2130969265 at position 126. Its second entry,
         * 16842926, is the first entry of attributes36. The Attr numbers it skips, such as
         * 2130968589, 2130968609 and 2130968610, appear instead in attributes35.
         */
        public static int[] attributes16 = {16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579,
                2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587,
                2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596,
                2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604,
                2130968605, 2130968606, 2130968607, 2130968608, 2130968611, 2130968656, 2130968657, 2130968658,
                2130968659, 2130968676, 2130968696, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703,
                2130968709, 2130968710, 2130968725, 2130968726, 2130968736, 2130968737, 2130968738, 2130968739,
                2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968746, 2130968763, 2130968795,
                2130968796, 2130968797, 2130968803, 2130968805, 2130968820, 2130968821, 2130968823, 2130968824,
                2130968825, 2130968877, 2130968885, 2130968963, 2130968964, 2130968965, 2130968966, 2130968969,
                2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977,
                2130969054, 2130969055, 2130969056, 2130969069, 2130969071, 2130969078, 2130969079, 2130969080,
                2130969081, 2130969101, 2130969102, 2130969103, 2130969104, 2130969125, 2130969126, 2130969143,
                2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189,
                2130969190, 2130969191, 2130969214, 2130969215, 2130969217, 2130969218, 2130969247, 2130969256,
                2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264,
                2130969265};
        /**
         * One Attr value, 2130968660; only position 0 exists.
         */
        public static int[] attributes17 = {2130968660};
        /**
         * Two Attr values, positions 0 and 1.
         */
        public static int[] attributes18 = {2130969077, 2130969105};
        /**
         * Five entries: three small identifiers, then 2130968661 and 2130968894 at positions 3 and
         * 4. 16843173 at position 0 also opens attributes29.
         */
        public static int[] attributes19 = {16843173, 16843551, 16844359, 2130968661, 2130968894};
        /**
         * Four entries. The small identifier 16843015 comes first, then three Attr values.
         */
        public static int[] attributes20 = {16843015, 2130968704, 2130968711, 2130968712};
        /**
         * Two Attr values, 2130968893 and 2130969132.
         */
        public static int[] attributes21 = {2130968893, 2130969132};
        /**
         * Seven entries. It opens with 16842931, like attributes2 and attributes31, followed by
         * six Attr values at positions 1 to 6.
         */
        public static int[] attributes22 = {16842931, 2130968904, 2130968905, 2130968906, 2130968949,
                2130968958, 2130968959};
        /**
         * Eight Attr values in ascending order, positions 0 to 7, none of them small identifiers.
         */
        public static int[] attributes23 = {2130968670, 2130968671, 2130968690, 2130968735, 2130968814,
                2130968871, 2130969124, 2130969194};
        /**
         * Seven consecutive Attr values, 2130968858 through 2130968864, so position p holds
         * 2130968858 + p. For example, position 4 is 2130968862.
         */
        public static int[] attributes24 = {2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130968863,
                2130968864};
        /**
         * Ten entries: five small identifiers at positions 0 to 4, then five Attr values.
         * 2130968866 at position 7 also appears in attributes15 and attributes46.
         */
        public static int[] attributes25 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968856,
                2130968865, 2130968866, 2130968867, 2130969234};
        /**
         * Three small identifiers. attributes27 is this array without its middle entry, so
         * 16842961 is at position 2 here but position 1 there.
         */
        public static int[] attributes26 = {16842755, 16842960, 16842961};
        /**
         * Two entries that also occur in attributes26, where the second one sits one position
         * later.
         */
        public static int[] attributes27 = {16842755, 16842961};
        /**
         * Twelve small identifiers, positions 0 to 11, with no Attr values.
         */
        public static int[] attributes28 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Two small identifiers. 16843173 at position 0 is shared with attributes19.
         */
        public static int[] attributes29 = {16843173, 16844052};
        /**
         * Nine entries: five small identifiers then four Attr values. 16842927 at position 0 also
         * opens attributes47.
         */
        public static int[] attributes30 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968802, 2130968804, 2130969001,
                2130969107};
        /**
         * Four small identifiers, beginning with the 16842931 also found in attributes2 and
         * attributes22.
         */
        public static int[] attributes31 = {16842931, 16842996, 16842997, 16843137};
        /**
         * Two small identifiers, positions 0 and 1.
         */
        public static int[] attributes32 = {16843436, 16843437};
        /**
         * Three Attr values, positions 0 to 2.
         */
        public static int[] attributes33 = {2130968727, 2130968883, 2130968884};
        /**
         * Six small identifiers. Five of them recur in attributes35 at different positions; for
         * example, 16843156 is position 2 here and position 4 there.
         */
        public static int[] attributes34 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        /**
         * 23 entries: 13 small identifiers at positions 0 to 12, then ten Attr values at positions
         * 13 to 22, starting with 2130968589. It repeats most of attributes34, so adding an entry
         * to either array does not update the other.
         */
        public static int[] attributes35 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968610, 2130968662,
                2130968755, 2130968880, 2130968881, 2130969041, 2130969106, 2130969219};
        /**
         * Nine entries: seven small identifiers, then 2130969072 and 2130969133 at positions 7 and
         * 8. 16842926 at position 0 is also the second entry of attributes16.
         */
        public static int[] attributes36 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
                2130969072, 2130969133};
        /**
         * Three entries. 16843126 at position 0 also appears in attributes42, at position 1.
         */
        public static int[] attributes37 = {16843126, 16843465, 2130969048};
        /**
         * A single Attr value; only position 0 is valid.
         */
        public static int[] attributes38 = {2130969131};
        /**
         * Two Attr values, positions 0 and 1.
         */
        public static int[] attributes39 = {2130969050, 2130969053};
        /**
         * 17 entries: four small identifiers at positions 0 to 3, then 13 Attr values at positions
         * 4 to 16. 16842970 at position 0 also sits at position 1 of attributes48.
         */
        public static int[] attributes40 = {16842970, 16843039, 16843296, 16843364, 2130968730, 2130968747, 2130968789,
                2130968872, 2130968882, 2130968900, 2130969075, 2130969076, 2130969099, 2130969100, 2130969134,
                2130969139, 2130969249};
        /**
         * Three Attr values, positions 0 to 2.
         */
        public static int[] attributes41 = {2130968708, 2130968745, 2130969093};
        /**
         * Five entries. The last, 2130969070 at position 4, also appears in attributes1 and
         * attributes47.
         */
        public static int[] attributes42 = {16842930, 16843126, 16843131, 16843362, 2130969070};
        /**
         * Same six values, in the same order, as attributes9. Changing one array without the other
         * makes them diverge.
         */
        public static int[] attributes43 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        /**
         * One small identifier, 16843161, which also heads attributes11 and is the second entry of
         * attributes10.
         */
        public static int[] attributes44 = {16843161};
        /**
         * 14 entries: three small identifiers, then eleven Attr values, so positions run 0 to 13.
         */
        public static int[] attributes45 = {16843044, 16843045, 16843074, 2130969109, 2130969127, 2130969141, 2130969142,
                2130969144, 2130969195, 2130969196, 2130969197, 2130969224, 2130969225, 2130969226};
        /**
         * 16 entries: twelve small identifiers at positions 0 to 11, then four Attr values at
         * positions 12 to 15. Those four are also the last four entries of attributes15.
         */
        public static int[] attributes46 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130968857, 2130968866, 2130969181, 2130969192};
        /**
         * 30 entries, the second largest array, with positions 0 to 29. It starts with the small
         * identifiers 16842927 and 16843072 and ends with 2130969212. Several values, such as
         * 2130968756 through 2130968761, also appear in attributes1.
         */
        public static int[] attributes47 = {16842927, 16843072, 2130968705, 2130968732, 2130968733, 2130968756, 2130968757,
                2130968758, 2130968759, 2130968760, 2130968761, 2130968979, 2130968980, 2130968991, 2130969002,
                2130969036, 2130969037, 2130969070, 2130969135, 2130969136, 2130969137, 2130969204, 2130969205,
                2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212};
        /**
         * Five entries. 16842752 at position 0 is the smallest identifier in any array here, and
         * 16842970 at position 1 is shared with attributes40.
         */
        public static int[] attributes48 = {16842752, 16842970, 2130969051, 2130969052, 2130969193};
        /**
         * Three entries: the small identifier 16842964, then two consecutive Attr values.
         */
        public static int[] attributes49 = {16842964, 2130968688, 2130968689};
        /**
         * Three small identifiers. 16842960 at position 0 appears in several other arrays,
         * including attributes10, attributes26, attributes34 and attributes35. 16842994 at
         * position 1 also opens attributes8.
         */
        public static int[] attributes50 = {16842960, 16842994, 16842995};

        /**
         * Private, so Styleable's index values and arrays are reached only statically and no
         * instance is ever created.
         */
        private Styleable() {

        }
    }
}
