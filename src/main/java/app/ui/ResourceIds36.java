/*
 * Holds integer resource identifiers as public static final int fields, and each field's value
 * equals the number in its name. Most are compile-time constants, which javac copies into any code
 * that reads them. Three are blank finals assigned in the static block, so code that uses them
 * reads the field at run time. The declarations are not in numeric order, so neighbouring fields
 * need not hold neighbouring values.
 */
package app.ui;

public final class ResourceIds36 {

    /**
     * The value must keep matching the number in the field name; changing one without the other
     * breaks the only link between a name and its value.
     */
    public static final int resId2130968609 = 2130968609;

    public static final int resId2130968957 = 2130968957;

    public static final int resId2130968669 = 2130968669;

    public static final int resId2130968898 = 2130968898;

    public static final int resId2130968846 = 2130968846;

    public static final int resId2130968781 = 2130968781;

    public static final int resId2130968727 = 2130968727;

    public static final int resId2130968597 = 2130968597;

    public static final int resId2130968938 = 2130968938;

    public static final int resId2130968650 = 2130968650;

    public static final int resId2130968886 = 2130968886;

    public static final int resId2130968833 = 2130968833;

    public static final int resId2130968769 = 2130968769;

    public static final int resId2130968715 = 2130968715;

    public static final int resId2130968586 = 2130968586;

    public static final int resId2130968927 = 2130968927;

    /**
     * This is a blank final, assigned only in the static block, so it is not a constant
     * expression: it cannot be used as a switch case label, and other classes read its value when
     * they run instead of having it copied in at compile time.
     */
    public static final int resId2130968638;

    public static final int resId2130968875 = 2130968875;

    public static final int resId2130968822 = 2130968822;

    public static final int resId2130968756 = 2130968756;

    public static final int resId2130968704 = 2130968704;

    public static final int resId2130968601 = 2130968601;

    public static final int resId2130968949 = 2130968949;

    public static final int resId2130968661 = 2130968661;

    public static final int resId2130968890 = 2130968890;

    public static final int resId2130968837 = 2130968837;

    public static final int resId2130968773 = 2130968773;

    public static final int resId2130968719 = 2130968719;

    public static final int resId2130968585 = 2130968585;

    public static final int resId2130968926 = 2130968926;

    public static final int resId2130968637 = 2130968637;

    public static final int resId2130968874 = 2130968874;

    public static final int resId2130968821 = 2130968821;

    public static final int resId2130968755 = 2130968755;

    public static final int resId2130968703 = 2130968703;

    public static final int resId2130968625 = 2130968625;

    public static final int resId2130968686 = 2130968686;

    public static final int resId2130968914 = 2130968914;

    public static final int resId2130968862 = 2130968862;

    public static final int resId2130968797 = 2130968797;

    public static final int resId2130968743 = 2130968743;

    public static final int resId2130968600 = 2130968600;

    public static final int resId2130968948 = 2130968948;

    public static final int resId2130968659 = 2130968659;

    public static final int resId2130968889 = 2130968889;

    public static final int resId2130968836 = 2130968836;

    public static final int resId2130968772 = 2130968772;

    public static final int resId2130968718 = 2130968718;

    public static final int resId2130968583 = 2130968583;

    public static final int resId2130968924 = 2130968924;

    public static final int resId2130968635 = 2130968635;

    public static final int resId2130968872 = 2130968872;

    public static final int resId2130968819 = 2130968819;

    public static final int resId2130968753 = 2130968753;

    public static final int resId2130968701 = 2130968701;

    public static final int resId2130968604 = 2130968604;

    public static final int resId2130968952 = 2130968952;

    public static final int resId2130968664 = 2130968664;

    public static final int resId2130968893 = 2130968893;

    public static final int resId2130968840 = 2130968840;

    public static final int resId2130968776 = 2130968776;

    public static final int resId2130968722 = 2130968722;

    public static final int resId2130968623 = 2130968623;

    public static final int resId2130968684 = 2130968684;

    public static final int resId2130968912 = 2130968912;

    public static final int resId2130968860 = 2130968860;

    public static final int resId2130968795 = 2130968795;

    public static final int resId2130968741 = 2130968741;

    public static final int resId2130968581 = 2130968581;

    public static final int resId2130968922 = 2130968922;

    public static final int resId2130968633 = 2130968633;

    public static final int resId2130968870 = 2130968870;

    public static final int resId2130968817 = 2130968817;

    public static final int resId2130968751 = 2130968751;

    public static final int resId2130968699 = 2130968699;

    public static final int resId2130968616 = 2130968616;

    public static final int resId2130968676 = 2130968676;

    public static final int resId2130968905 = 2130968905;

    public static final int resId2130968853 = 2130968853;

    public static final int resId2130968788 = 2130968788;

    public static final int resId2130968734 = 2130968734;

    public static final int resId2130968576 = 2130968576;

    public static final int resId2130968917 = 2130968917;

    public static final int resId2130968628 = 2130968628;

    /**
     * This is a blank final like the one above; its value is assigned in the static block, even
     * though 2130968865 and 2130968866 sit nearby as a normal constant and another blank final.
     */
    public static final int resId2130968867;

    public static final int resId2130968865 = 2130968865;

    public static final int resId2130968812 = 2130968812;

    public static final int resId2130968746 = 2130968746;

    public static final int resId2130968694 = 2130968694;

    public static final int resId2130968593 = 2130968593;

    public static final int resId2130968934 = 2130968934;

    public static final int resId2130968645 = 2130968645;

    public static final int resId2130968882 = 2130968882;

    public static final int resId2130968829 = 2130968829;

    public static final int resId2130968765 = 2130968765;

    public static final int resId2130968711 = 2130968711;

    public static final int resId2130968592 = 2130968592;

    public static final int resId2130968933 = 2130968933;

    public static final int resId2130968644 = 2130968644;

    public static final int resId2130968881 = 2130968881;

    public static final int resId2130968828 = 2130968828;

    public static final int resId2130968764 = 2130968764;

    public static final int resId2130968710 = 2130968710;

    /**
     * This is also a blank final assigned in the static block, so the same limits on constant use
     * apply here.
     */
    public static final int resId2130968866;

    public static final int resId2130968607 = 2130968607;

    public static final int resId2130968955 = 2130968955;

    public static final int resId2130968667 = 2130968667;

    public static final int resId2130968896 = 2130968896;

    public static final int resId2130968843 = 2130968843;

    public static final int resId2130968779 = 2130968779;

    public static final int resId2130968725 = 2130968725;

    public static final int resId2130968605 = 2130968605;

    public static final int resId2130968953 = 2130968953;

    public static final int resId2130968665 = 2130968665;

    public static final int resId2130968894 = 2130968894;

    public static final int resId2130968841 = 2130968841;

    public static final int resId2130968777 = 2130968777;

    public static final int resId2130968723 = 2130968723;

    public static final int resId2130968588 = 2130968588;

    public static final int resId2130968929 = 2130968929;

    public static final int resId2130968640 = 2130968640;

    public static final int resId2130968877 = 2130968877;

    public static final int resId2130968824 = 2130968824;

    public static final int resId2130968760 = 2130968760;

    public static final int resId2130968706 = 2130968706;

    public static final int resId2130968618 = 2130968618;

    public static final int resId2130968679 = 2130968679;

    public static final int resId2130968907 = 2130968907;

    public static final int resId2130968855 = 2130968855;

    public static final int resId2130968790 = 2130968790;

    public static final int resId2130968736 = 2130968736;

    public static final int resId2130968617 = 2130968617;

    public static final int resId2130968678 = 2130968678;

    public static final int resId2130968906 = 2130968906;

    public static final int resId2130968854 = 2130968854;

    public static final int resId2130968789 = 2130968789;

    public static final int resId2130968735 = 2130968735;

    public static final int resId2130968610 = 2130968610;

    public static final int resId2130968670 = 2130968670;

    public static final int resId2130968899 = 2130968899;

    public static final int resId2130968847 = 2130968847;

    public static final int resId2130968782 = 2130968782;

    public static final int resId2130968728 = 2130968728;

    public static final int resId2130968619 = 2130968619;

    public static final int resId2130968680 = 2130968680;

    public static final int resId2130968908 = 2130968908;

    public static final int resId2130968856 = 2130968856;

    public static final int resId2130968791 = 2130968791;

    public static final int resId2130968737 = 2130968737;

    public static final int resId2130968608 = 2130968608;

    public static final int resId2130968956 = 2130968956;

    public static final int resId2130968668 = 2130968668;

    public static final int resId2130968897 = 2130968897;

    public static final int resId2130968845 = 2130968845;

    public static final int resId2130968780 = 2130968780;

    public static final int resId2130968726 = 2130968726;

    public static final int resId2130968598 = 2130968598;

    public static final int resId2130968946 = 2130968946;

    public static final int resId2130968651 = 2130968651;

    public static final int resId2130968887 = 2130968887;

    public static final int resId2130968834 = 2130968834;

    public static final int resId2130968770 = 2130968770;

    public static final int resId2130968716 = 2130968716;

    public static final int resId2130968611 = 2130968611;

    public static final int resId2130968671 = 2130968671;

    public static final int resId2130968900 = 2130968900;

    public static final int resId2130968848 = 2130968848;

    public static final int resId2130968783 = 2130968783;

    public static final int resId2130968729 = 2130968729;

    public static final int resId2130968615 = 2130968615;

    public static final int resId2130968675 = 2130968675;

    public static final int resId2130968904 = 2130968904;

    public static final int resId2130968852 = 2130968852;

    public static final int resId2130968787 = 2130968787;

    public static final int resId2130968733 = 2130968733;

    public static final int resId2130968622 = 2130968622;

    public static final int resId2130968683 = 2130968683;

    public static final int resId2130968911 = 2130968911;

    public static final int resId2130968859 = 2130968859;

    public static final int resId2130968794 = 2130968794;

    public static final int resId2130968740 = 2130968740;

    public static final int resId2130968612 = 2130968612;

    public static final int resId2130968672 = 2130968672;

    public static final int resId2130968901 = 2130968901;

    public static final int resId2130968849 = 2130968849;

    public static final int resId2130968784 = 2130968784;

    public static final int resId2130968730 = 2130968730;

    public static final int resId2130968580 = 2130968580;

    public static final int resId2130968921 = 2130968921;

    public static final int resId2130968632 = 2130968632;

    public static final int resId2130968869 = 2130968869;

    public static final int resId2130968816 = 2130968816;

    public static final int resId2130968750 = 2130968750;

    public static final int resId2130968698 = 2130968698;

    public static final int resId2130968589 = 2130968589;

    public static final int resId2130968930 = 2130968930;

    public static final int resId2130968641 = 2130968641;

    public static final int resId2130968878 = 2130968878;

    public static final int resId2130968825 = 2130968825;

    public static final int resId2130968761 = 2130968761;

    public static final int resId2130968707 = 2130968707;

    public static final int resId2130968620 = 2130968620;

    public static final int resId2130968681 = 2130968681;

    public static final int resId2130968909 = 2130968909;

    public static final int resId2130968857 = 2130968857;

    public static final int resId2130968792 = 2130968792;

    public static final int resId2130968738 = 2130968738;

    public static final int resId2130968596 = 2130968596;

    public static final int resId2130968937 = 2130968937;

    public static final int resId2130968649 = 2130968649;

    public static final int resId2130968885 = 2130968885;

    public static final int resId2130968832 = 2130968832;

    public static final int resId2130968768 = 2130968768;

    public static final int resId2130968714 = 2130968714;

    public static final int resId2130968624 = 2130968624;

    public static final int resId2130968685 = 2130968685;

    public static final int resId2130968913 = 2130968913;

    public static final int resId2130968861 = 2130968861;

    public static final int resId2130968796 = 2130968796;

    public static final int resId2130968742 = 2130968742;

    public static final int resId2130968591 = 2130968591;

    public static final int resId2130968932 = 2130968932;

    public static final int resId2130968643 = 2130968643;

    public static final int resId2130968880 = 2130968880;

    public static final int resId2130968827 = 2130968827;

    public static final int resId2130968763 = 2130968763;

    public static final int resId2130968709 = 2130968709;

    public static final int resId2130968584 = 2130968584;

    public static final int resId2130968925 = 2130968925;

    public static final int resId2130968636 = 2130968636;

    public static final int resId2130968873 = 2130968873;

    public static final int resId2130968820 = 2130968820;

    public static final int resId2130968754 = 2130968754;

    public static final int resId2130968702 = 2130968702;

    public static final int resId2130968590 = 2130968590;

    public static final int resId2130968931 = 2130968931;

    public static final int resId2130968642 = 2130968642;

    public static final int resId2130968879 = 2130968879;

    public static final int resId2130968826 = 2130968826;

    public static final int resId2130968762 = 2130968762;

    public static final int resId2130968708 = 2130968708;

    public static final int resId2130968606 = 2130968606;

    public static final int resId2130968954 = 2130968954;

    public static final int resId2130968666 = 2130968666;

    public static final int resId2130968895 = 2130968895;

    public static final int resId2130968842 = 2130968842;

    public static final int resId2130968778 = 2130968778;

    public static final int resId2130968724 = 2130968724;

    public static final int resId2130968626 = 2130968626;

    public static final int resId2130968692 = 2130968692;

    public static final int resId2130968915 = 2130968915;

    public static final int resId2130968863 = 2130968863;

    public static final int resId2130968798 = 2130968798;

    public static final int resId2130968744 = 2130968744;

    public static final int resId2130968594 = 2130968594;

    public static final int resId2130968935 = 2130968935;

    public static final int resId2130968646 = 2130968646;

    public static final int resId2130968883 = 2130968883;

    public static final int resId2130968830 = 2130968830;

    public static final int resId2130968766 = 2130968766;

    public static final int resId2130968712 = 2130968712;

    public static final int resId2130968579 = 2130968579;

    public static final int resId2130968920 = 2130968920;

    public static final int resId2130968631 = 2130968631;

    public static final int resId2130968868 = 2130968868;

    public static final int resId2130968815 = 2130968815;

    public static final int resId2130968749 = 2130968749;

    public static final int resId2130968697 = 2130968697;

    public static final int resId2130968916 = 2130968916;

    public static final int resId2130968627 = 2130968627;

    public static final int resId2130968864 = 2130968864;

    public static final int resId2130968811 = 2130968811;

    public static final int resId2130968745 = 2130968745;

    public static final int resId2130968693 = 2130968693;

    public static final int resId2130968602 = 2130968602;

    public static final int resId2130968950 = 2130968950;

    public static final int resId2130968662 = 2130968662;

    public static final int resId2130968891 = 2130968891;

    public static final int resId2130968838 = 2130968838;

    public static final int resId2130968774 = 2130968774;

    public static final int resId2130968720 = 2130968720;

    public static final int resId2130968582 = 2130968582;

    public static final int resId2130968923 = 2130968923;

    public static final int resId2130968634 = 2130968634;

    public static final int resId2130968871 = 2130968871;

    public static final int resId2130968818 = 2130968818;

    public static final int resId2130968752 = 2130968752;

    public static final int resId2130968700 = 2130968700;

    public static final int resId2130968603 = 2130968603;

    public static final int resId2130968951 = 2130968951;

    public static final int resId2130968663 = 2130968663;

    public static final int resId2130968892 = 2130968892;

    public static final int resId2130968839 = 2130968839;

    public static final int resId2130968775 = 2130968775;

    public static final int resId2130968721 = 2130968721;

    public static final int resId2130968578 = 2130968578;

    public static final int resId2130968919 = 2130968919;

    public static final int resId2130968630 = 2130968630;

    public static final int resId2130968814 = 2130968814;

    public static final int resId2130968748 = 2130968748;

    public static final int resId2130968696 = 2130968696;

    public static final int resId2130968577 = 2130968577;

    public static final int resId2130968918 = 2130968918;

    public static final int resId2130968629 = 2130968629;

    public static final int resId2130968813 = 2130968813;

    public static final int resId2130968747 = 2130968747;

    public static final int resId2130968695 = 2130968695;

    public static final int resId2130968613 = 2130968613;

    public static final int resId2130968673 = 2130968673;

    public static final int resId2130968902 = 2130968902;

    public static final int resId2130968850 = 2130968850;

    public static final int resId2130968785 = 2130968785;

    public static final int resId2130968731 = 2130968731;

    public static final int resId2130968587 = 2130968587;

    public static final int resId2130968928 = 2130968928;

    public static final int resId2130968639 = 2130968639;

    public static final int resId2130968876 = 2130968876;

    public static final int resId2130968823 = 2130968823;

    public static final int resId2130968759 = 2130968759;

    public static final int resId2130968705 = 2130968705;

    public static final int resId2130968599 = 2130968599;

    public static final int resId2130968947 = 2130968947;

    public static final int resId2130968658 = 2130968658;

    public static final int resId2130968888 = 2130968888;

    public static final int resId2130968835 = 2130968835;

    public static final int resId2130968771 = 2130968771;

    public static final int resId2130968717 = 2130968717;

    public static final int resId2130968621 = 2130968621;

    public static final int resId2130968682 = 2130968682;

    public static final int resId2130968910 = 2130968910;

    public static final int resId2130968858 = 2130968858;

    public static final int resId2130968793 = 2130968793;

    public static final int resId2130968739 = 2130968739;

    public static final int resId2130968614 = 2130968614;

    public static final int resId2130968674 = 2130968674;

    public static final int resId2130968903 = 2130968903;

    public static final int resId2130968851 = 2130968851;

    public static final int resId2130968786 = 2130968786;

    public static final int resId2130968732 = 2130968732;

    public static final int resId2130968595 = 2130968595;

    public static final int resId2130968936 = 2130968936;

    public static final int resId2130968648 = 2130968648;

    public static final int resId2130968884 = 2130968884;

    public static final int resId2130968831 = 2130968831;

    public static final int resId2130968767 = 2130968767;

    public static final int resId2130968713 = 2130968713;

    static {
        // Each blank final must be assigned exactly once before class initialization ends.
        // Dropping one of these three lines, or assigning a field twice, is a compile error, and
        // the value given must still match the number in the field's name.
        resId2130968638 = 2130968638;
        resId2130968867 = 2130968867;
        resId2130968866 = 2130968866;
    }
}
