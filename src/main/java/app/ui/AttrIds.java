/*
 * Holds only static constants, with no methods or state. The int constants form one group per
 * letter, upper case first, each with suffixes K, M, c, n, s and t and, except for the o group, a
 * bare letter. Across the 52 groups the c values run from 48 through 99 with each used once. The
 * 19 groups whose c lies from 48 to 66 are exactly those whose K is not zero, and for them K
 * equals c plus 52. Every non-empty array keeps its values in strictly ascending order,
 * eight-digit values ahead of ten-digit ones.
 */
package app.ui;

/**
 * Attribute resource ids and integer constants.
 */
public final class AttrIds {

	  /**
	   * The bare letter is 1 or 2 in every group that has one, M runs from 2 to 5, and K is either
	   * 0 or one of 100 through 118, each of those used once. Example for group C: c is 59, so K
	   * is 59 + 52 = 111, and its bare value is 1, as in every group whose K is not zero.
	   */
	  public static final int VALUE_AK=0;
	  public static final int VALUE_A=2;
	  public static final int VALUE_AM=4;
	  public static final int VALUE_Ac=82;
	  public static final int VALUE_An=30;
	  public static final int VALUE_As=15;
	  public static final int VALUE_At=7;
	  public static final int VALUE_B=1;
	  public static final int VALUE_BK=0;
	  public static final int VALUE_BM=3;
	  public static final int VALUE_Bc=70;
	  public static final int VALUE_Bn=25;
	  public static final int VALUE_Bs=13;
	  public static final int VALUE_Bt=6;
	  public static final int VALUE_C=1;
	  public static final int VALUE_CK=111;
	  public static final int VALUE_CM=3;
	  public static final int VALUE_Cc=59;
	  public static final int VALUE_Cn=22;
	  public static final int VALUE_Cs=11;
	  public static final int VALUE_Ct=5;
	  public static final int VALUE_D=1;
	  public static final int VALUE_DK=0;
	  public static final int VALUE_DM=3;
	  public static final int VALUE_Dc=74;
	  public static final int VALUE_Dn=26;
	  public static final int VALUE_Ds=13;
	  public static final int VALUE_Dt=7;
	  public static final int VALUE_E=1;
	  public static final int VALUE_EK=110;
	  public static final int VALUE_EM=3;
	  public static final int VALUE_Ec=58;
	  public static final int VALUE_En=21;
	  public static final int VALUE_Es=11;
	  public static final int VALUE_Et=5;
	  public static final int VALUE_F=2;
	  public static final int VALUE_FK=0;
	  public static final int VALUE_FM=5;
	  public static final int VALUE_Fc=98;
	  public static final int VALUE_Fn=46;
	  public static final int VALUE_Fs=18;
	  public static final int VALUE_Ft=9;
	  public static final int VALUE_G=1;
	  public static final int VALUE_GK=0;
	  public static final int VALUE_GM=3;
	  public static final int VALUE_Gc=73;
	  public static final int VALUE_Gn=26;
	  public static final int VALUE_Gs=13;
	  public static final int VALUE_Gt=7;
	  public static final int VALUE_H=1;
	  public static final int VALUE_HK=108;
	  public static final int VALUE_HM=3;
	  public static final int VALUE_Hc=56;
	  public static final int VALUE_Hn=21;
	  public static final int VALUE_Hs=11;
	  public static final int VALUE_Ht=5;
	  public static final int VALUE_I=1;
	  public static final int VALUE_IK=0;
	  public static final int VALUE_IM=4;
	  public static final int VALUE_Ic=77;
	  public static final int VALUE_In=27;
	  public static final int VALUE_Is=14;
	  public static final int VALUE_It=7;
	  public static final int VALUE_J=2;
	  public static final int VALUE_JK=0;
	  public static final int VALUE_JM=5;
	  public static final int VALUE_Jc=96;
	  public static final int VALUE_Jn=44;
	  public static final int VALUE_Js=18;
	  public static final int VALUE_Jt=9;
	  public static final int VALUE_K=1;
	  public static final int VALUE_KK=106;
	  public static final int VALUE_KM=3;
	  public static final int VALUE_Kc=54;
	  public static final int VALUE_Kn=20;
	  public static final int VALUE_Ks=10;

	  /**
	   * In group K, c is 54, which gives K = 54 + 52 = 106. Its s of 10 is the lowest s value,
	   * which group K shares with several other groups.
	   */
	  public static final int VALUE_Kt=5;
	  public static final int VALUE_L=2;
	  public static final int VALUE_LK=0;
	  public static final int VALUE_LM=4;
	  public static final int VALUE_Lc=89;
	  public static final int VALUE_Ln=37;
	  public static final int VALUE_Ls=16;
	  public static final int VALUE_Lt=8;
	  public static final int VALUE_M=1;
	  public static final int VALUE_MK=101;
	  public static final int VALUE_MM=2;
	  public static final int VALUE_Mc=49;
	  public static final int VALUE_Mn=19;
	  public static final int VALUE_Ms=10;
	  public static final int VALUE_Mt=5;
	  public static final int VALUE_N=1;
	  public static final int VALUE_NK=118;
	  public static final int VALUE_NM=3;
	  public static final int VALUE_Nc=66;
	  public static final int VALUE_Nn=24;
	  public static final int VALUE_Ns=12;
	  public static final int VALUE_Nt=6;
	  public static final int VALUE_O=1;
	  public static final int VALUE_OK=117;
	  public static final int VALUE_OM=3;
	  public static final int VALUE_Oc=65;
	  public static final int VALUE_On=23;
	  public static final int VALUE_Os=12;
	  public static final int VALUE_Ot=6;
	  public static final int VALUE_P=2;
	  public static final int VALUE_PK=0;
	  public static final int VALUE_PM=4;
	  public static final int VALUE_Pc=80;
	  public static final int VALUE_Pn=28;
	  public static final int VALUE_Ps=14;
	  public static final int VALUE_Pt=7;
	  public static final int VALUE_Q=1;
	  public static final int VALUE_QK=0;
	  public static final int VALUE_QM=4;
	  public static final int VALUE_Qc=78;
	  public static final int VALUE_Qn=28;
	  public static final int VALUE_Qs=14;
	  public static final int VALUE_Qt=7;
	  public static final int VALUE_R=1;
	  public static final int VALUE_RK=113;
	  public static final int VALUE_RM=3;
	  public static final int VALUE_Rc=61;
	  public static final int VALUE_Rn=22;
	  public static final int VALUE_Rs=11;
	  public static final int VALUE_Rt=6;
	  public static final int VALUE_S=2;
	  public static final int VALUE_SK=0;
	  public static final int VALUE_SM=4;
	  public static final int VALUE_Sc=91;
	  public static final int VALUE_Sn=39;
	  public static final int VALUE_Ss=17;
	  public static final int VALUE_St=8;
	  public static final int VALUE_T=2;
	  public static final int VALUE_TK=0;
	  public static final int VALUE_TM=4;
	  public static final int VALUE_Tc=90;
	  public static final int VALUE_Tn=38;
	  public static final int VALUE_Ts=16;
	  public static final int VALUE_Tt=8;
	  public static final int VALUE_U=2;
	  public static final int VALUE_UK=0;
	  public static final int VALUE_UM=4;
	  public static final int VALUE_Uc=83;
	  public static final int VALUE_Un=31;
	  public static final int VALUE_Us=15;
	  public static final int VALUE_Ut=7;
	  public static final int VALUE_V=2;
	  public static final int VALUE_VK=0;
	  public static final int VALUE_VM=4;
	  public static final int VALUE_Vc=92;
	  public static final int VALUE_Vn=40;
	  public static final int VALUE_Vs=17;
	  public static final int VALUE_Vt=8;
	  public static final int VALUE_W=2;
	  public static final int VALUE_WK=0;
	  public static final int VALUE_WM=4;
	  public static final int VALUE_Wc=81;
	  public static final int VALUE_Wn=29;
	  public static final int VALUE_Ws=15;
	  public static final int VALUE_Wt=7;
	  public static final int VALUE_X=1;
	  public static final int VALUE_XK=0;
	  public static final int VALUE_XM=3;
	  public static final int VALUE_Xc=71;
	  public static final int VALUE_Xn=25;
	  public static final int VALUE_Xs=13;
	  public static final int VALUE_Xt=6;
	  public static final int VALUE_Y=2;
	  public static final int VALUE_YK=0;
	  public static final int VALUE_YM=4;
	  public static final int VALUE_Yc=84;
	  public static final int VALUE_Yn=32;
	  public static final int VALUE_Ys=15;
	  public static final int VALUE_Yt=8;
	  public static final int VALUE_Z=2;
	  public static final int VALUE_ZK=0;
	  public static final int VALUE_ZM=4;
	  public static final int VALUE_Zc=88;
	  public static final int VALUE_Zn=36;
	  public static final int VALUE_Zs=16;
	  public static final int VALUE_Zt=8;
	  /**
	   * The lower-case groups start here. Group a has K equal to 0 and c equal to 95, above the 48
	   * to 66 band where K is not zero.
	   */
	  public static final int VALUE_a=2;
	  public static final int VALUE_aK=0;
	  public static final int VALUE_aM=5;
	  public static final int VALUE_ac=95;
	  public static final int VALUE_an=43;
	  public static final int VALUE_as=18;
	  public static final int VALUE_at=9;
	  public static final int VALUE_b=2;
	  public static final int VALUE_bK=0;
	  public static final int VALUE_bM=4;
	  public static final int VALUE_bc=85;
	  public static final int VALUE_bn=33;
	  public static final int VALUE_bs=15;
	  public static final int VALUE_bt=8;
	  public static final int VALUE_c=1;
	  public static final int VALUE_cK=105;
	  public static final int VALUE_cM=2;
	  public static final int VALUE_cc=53;
	  public static final int VALUE_cn=20;
	  public static final int VALUE_cs=10;
	  public static final int VALUE_ct=5;
	  public static final int VALUE_d=1;
	  public static final int VALUE_dK=114;
	  public static final int VALUE_dM=3;
	  public static final int VALUE_dc=62;
	  public static final int VALUE_dn=22;
	  public static final int VALUE_ds=12;
	  public static final int VALUE_dt=6;
	  public static final int VALUE_e=2;
	  public static final int VALUE_eK=0;
	  public static final int VALUE_eM=4;
	  public static final int VALUE_ec=93;
	  public static final int VALUE_en=41;
	  public static final int VALUE_es=17;
	  public static final int VALUE_et=9;
	  public static final int VALUE_f=1;
	  public static final int VALUE_fK=0;
	  public static final int VALUE_fM=3;
	  public static final int VALUE_fc=69;
	  public static final int VALUE_fn=25;
	  public static final int VALUE_fs=13;
	  public static final int VALUE_ft=6;
	  public static final int VALUE_g=2;
	  public static final int VALUE_gK=0;
	  public static final int VALUE_gM=5;
	  public static final int VALUE_gc=97;
	  public static final int VALUE_gn=45;
	  public static final int VALUE_gs=18;
	  public static final int VALUE_gt=9;
	  public static final int VALUE_h=1;
	  public static final int VALUE_hK=116;
	  public static final int VALUE_hM=3;
	  public static final int VALUE_hc=64;
	  public static final int VALUE_hn=23;
	  public static final int VALUE_hs=12;
	  public static final int VALUE_ht=6;
	  public static final int VALUE_i=1;
	  public static final int VALUE_iK=109;
	  public static final int VALUE_iM=3;
	  public static final int VALUE_ic=57;
	  public static final int VALUE_in=21;
	  public static final int VALUE_is=11;
	  public static final int VALUE_it=5;
	  public static final int VALUE_j=1;
	  public static final int VALUE_jK=115;
	  public static final int VALUE_jM=3;
	  public static final int VALUE_jc=63;
	  public static final int VALUE_jn=23;
	  public static final int VALUE_js=12;
	  public static final int VALUE_jt=6;
	  public static final int VALUE_k=2;
	  public static final int VALUE_kK=0;
	  public static final int VALUE_kM=4;
	  public static final int VALUE_kc=79;
	  public static final int VALUE_kn=28;
	  public static final int VALUE_ks=14;
	  public static final int VALUE_kt=7;
	  public static final int VALUE_l=2;
	  public static final int VALUE_lK=0;
	  public static final int VALUE_lM=5;
	  public static final int VALUE_lc=99;
	  public static final int VALUE_ln=47;
	  public static final int VALUE_ls=19;
	  public static final int VALUE_lt=9;
	  public static final int VALUE_m=1;
	  public static final int VALUE_mK=0;
	  public static final int VALUE_mM=3;
	  public static final int VALUE_mc=67;
	  public static final int VALUE_mn=24;
	  public static final int VALUE_ms=12;
	  public static final int VALUE_mt=6;
	  public static final int VALUE_n=1;
	  public static final int VALUE_nK=104;
	  public static final int VALUE_nM=2;
	  public static final int VALUE_nc=52;
	  public static final int VALUE_nn=20;
	  public static final int VALUE_ns=10;
	  public static final int VALUE_nt=5;
	  /**
	   * The o group has no bare VALUE_o and carries VALUE_oq, set to 0, instead. Its c of 48 is
	   * the lowest of all groups and gives the lowest nonzero K, 48 + 52 = 100.
	   */
	  public static final int VALUE_oK=100;
	  public static final int VALUE_oM=2;
	  public static final int VALUE_oc=48;
	  public static final int VALUE_on=19;
	  public static final int VALUE_oq=0;
	  public static final int VALUE_os=10;
	  public static final int VALUE_ot=5;
	  public static final int VALUE_p=1;
	  public static final int VALUE_pK=0;
	  public static final int VALUE_pM=3;
	  public static final int VALUE_pc=75;
	  public static final int VALUE_pn=27;
	  public static final int VALUE_ps=13;
	  public static final int VALUE_pt=7;
	  public static final int VALUE_q=1;
	  public static final int VALUE_qK=107;
	  public static final int VALUE_qM=3;
	  public static final int VALUE_qc=55;
	  public static final int VALUE_qn=21;
	  public static final int VALUE_qs=11;
	  public static final int VALUE_qt=5;
	  public static final int VALUE_r=1;
	  public static final int VALUE_rK=0;
	  public static final int VALUE_rM=4;
	  public static final int VALUE_rc=76;
	  public static final int VALUE_rn=27;
	  public static final int VALUE_rs=14;
	  public static final int VALUE_rt=7;
	  public static final int VALUE_s=1;
	  public static final int VALUE_sK=103;
	  public static final int VALUE_sM=2;
	  public static final int VALUE_sc=51;
	  public static final int VALUE_sn=20;
	  public static final int VALUE_ss=10;
	  public static final int VALUE_st=5;
	  public static final int VALUE_t=1;
	  public static final int VALUE_tK=102;
	  public static final int VALUE_tM=2;
	  public static final int VALUE_tc=50;
	  public static final int VALUE_tn=19;
	  public static final int VALUE_ts=10;
	  public static final int VALUE_tt=5;
	  public static final int VALUE_u=2;
	  public static final int VALUE_uK=0;
	  public static final int VALUE_uM=4;
	  public static final int VALUE_uc=86;
	  public static final int VALUE_un=34;
	  public static final int VALUE_us=16;
	  public static final int VALUE_ut=8;
	  public static final int VALUE_v=1;
	  public static final int VALUE_vK=112;
	  public static final int VALUE_vM=3;
	  public static final int VALUE_vc=60;
	  public static final int VALUE_vn=22;
	  public static final int VALUE_vs=11;
	  public static final int VALUE_vt=6;
	  public static final int VALUE_w=1;
	  public static final int VALUE_wK=0;
	  public static final int VALUE_wM=3;
	  public static final int VALUE_wc=72;
	  public static final int VALUE_wn=26;
	  public static final int VALUE_ws=13;
	  public static final int VALUE_wt=6;
	  public static final int VALUE_x=2;
	  public static final int VALUE_xK=0;
	  public static final int VALUE_xM=4;
	  public static final int VALUE_xc=94;
	  public static final int VALUE_xn=42;
	  public static final int VALUE_xs=17;
	  public static final int VALUE_xt=9;
	  public static final int VALUE_y=2;
	  public static final int VALUE_yK=0;
	  public static final int VALUE_yM=4;
	  public static final int VALUE_yc=87;
	  public static final int VALUE_yn=35;
	  public static final int VALUE_ys=16;
	  public static final int VALUE_yt=8;
	  public static final int VALUE_z=1;
	  public static final int VALUE_zK=0;
	  public static final int VALUE_zM=3;
	  public static final int VALUE_zc=68;
	  public static final int VALUE_zn=24;
	  public static final int VALUE_zs=12;
	  public static final int VALUE_zt=6;
	
	
	/* Attribute id arrays */
	public final static int[] ATTRS_Mq=
    {
            2130968625,
            2130968626,
            2130968627,
            2130968681,
            2130968682,
            2130968683,
            2130968684,
            2130968685,
            2130968686,
            2130968698,
            2130968702,
            2130968703,
            2130968714,
            2130968746,
            2130968747,
            2130968751,
            2130968752,
            2130968753,
            2130968760,
            2130968766,
            2130968793,
            2130968814,
            2130968830,
            2130968834,
            2130968835,
            2130968872,
            2130968875,
            2130968919,
            2130968929,
                                                        };
	
	/**
	 * Holds one value, the same as the first entry of ATTRS_zq.
	 */
	public final static int[] ATTRS_tq=
        {
                16842931
        };
	
	/**
	 * Holds a single value that no other array here repeats.
	 */
	public final static int[] ATTRS_sq=
	{
	16843071
	};

	//Empty!
	public final static int[] ATTRS_nq={};
	  
	/**
	 * Six values. All but the third, 2130968662, also appear in ATTRS_Mq.
	 */
	public final static int[] ATTRS_cq =
	{
	    2130968625,
	    2130968626,
	    2130968662,
	    2130968746,
	    2130968875,
	    2130968929
	};
	
	/**
	 * Two values, neither shared with another array.
	 */
	public final static int[] ATTRS_Kq=
	{
	    2130968717,
	    2130968761
	};

	/**
	 * Seven values: one eight-digit value, which ATTRS_Uq also holds, then six ten-digit ones that
	 * include the consecutive pairs ending in 784/785 and 856/857.
	 */
	public final static int[] ATTRS_qq =
	{
	      16842994, 
	      2130968646,
	      2130968784,
	      2130968785,
	      2130968811,
	      2130968856,
	      2130968857
	};
	
	/**
	 * Four values. The last two, 2130968917 and 2130968918, are consecutive.
	 */
	public final static int[] ATTRS_Hq=
	{
            16843033,
            2130968863,
            2130968917,
            2130968918
	};
	
	/**
	 * Four values. The leading 16843074 also appears in ATTRS_Qq, and the other three are
	 * consecutive.
	 */
	public final static int[] ATTRS_iq=
	{
          16843074,
          2130968914,
          2130968915,
          2130968916      
	};
	

	/**
	 * Seven values, all of them eight-digit. Its first, 16842804, is also the first entry of
	 * ATTRS_Cq.
	 */
	public final static int[] ATTRS_Eq=
	{
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667
	};
	
	    /**
	     * Eight values, five of them consecutive from 2130968620. The last two also occur in
	     * ATTRS_kq.
	     */
	    public final static int[] ATTRS_Cq=
	    {
	            16842804,
	            2130968620,
	            2130968621,
	            2130968622,
	            2130968623,
	            2130968624,
	            2130968733,
	            2130968897
	    };

	    /**
	     * The longest array, with 119 values: two eight-digit ones followed by 117 ten-digit ones.
	     * The run has gaps, such as 2130968589, which ATTRS_Xq holds. Its second value, 16842926,
	     * also opens ATTRS_wq.
	     */
	    public final static int[] ATTRS_vq = new int[]{

                16842839,16842926,2130968576,2130968577,
                2130968578,2130968579,2130968580,2130968581,
                2130968582,2130968583,2130968584,2130968585,
                2130968586,2130968587,2130968588,2130968590,
                2130968591,2130968592,2130968593,2130968594,
                2130968595,2130968596,2130968597,2130968598,
                2130968599,2130968600,2130968601,2130968602,
                2130968603,2130968604,2130968605,2130968606,
                2130968609,2130968610,2130968611,2130968612,
                2130968613,2130968619,2130968637,2130968640,
                2130968641,2130968642,2130968643,2130968644,
                2130968648,2130968649,2130968658,2130968659,
                2130968668,2130968669,2130968670,2130968671,
                2130968672,2130968673,2130968674,2130968675,
                2130968676,2130968678,2130968693,2130968700,
                2130968701,2130968704,2130968706,2130968709,
                2130968710,2130968711,2130968712,2130968713,
                2130968751,2130968759,2130968782,2130968783,
                2130968786,2130968787,2130968788,2130968789,
                2130968790,2130968791,2130968792,2130968821,
                2130968822,2130968823,2130968829,2130968831,
                2130968838,2130968839,2130968840,2130968841,
                2130968849,2130968850,2130968851,2130968852,
                2130968860,2130968861,2130968879,2130968898,
                2130968899,2130968900,2130968901,2130968902,
                2130968903,2130968904,2130968905,2130968906,
                2130968908,2130968931,2130968932,2130968933,
                2130968934,2130968948,2130968949,2130968950,
                2130968951,2130968952,2130968953,2130968954,
                2130968955,2130968956,2130968957

        };



	/**
	 * Holds one ten-digit value.
	 */
	public final static int[] ATTRS_Rq=
	{
      2130968614
	};
	
	

	  /**
	   * Three values, two eight-digit and one ten-digit.
	   */
	  public final static int []ATTRS_dq= new int[]{
            16843173, 16843551,
            2130968615
	  };
	  
	  /**
	   * Three values. The two ten-digit ones are consecutive.
	   */
	  public final static int[] ATTRS_jq= 
	  {
	    16843015,
	    2130968650,
	      2130968651
	  };
	

	
	  /**
	   * Eight ten-digit values, none shared with ATTRS_Mq.
	   */
	  public static final int[] ATTRS_hq= 
	  {
	            2130968617,
	            2130968618,
	            2130968630,
	            2130968667,
	            2130968707,
	            2130968743,
	            2130968859,
	            2130968910
	  };
	  /**
	   * Six consecutive values from 2130968734 to 2130968739. ATTRS_Nq holds the neighbours
	   * 2130968732, 2130968740 and 2130968741 but none of these six.
	   */
	  public static final int[] ATTRS_Oq={
	            2130968734,
	            2130968735,
	            2130968736,
	            2130968737,
	            2130968738,
	            2130968739
	  };
	  
	  /**
	   * Six values, three eight-digit ones followed by three ten-digit ones.
	   */
	  public static final int[] ATTRS_Nq= {
	            16844082,
	            16844083,
	            16844095,
	            2130968732,
	            2130968740,
	            2130968741
	          };

	  /**
	   * Nine values. 2130968703 also appears in ATTRS_Mq, and 16842927 also opens ATTRS_Pq.
	   */
	  public static final int[] ATTRS_mq={
		        16842927,
		        16842948,
		        16843046,
		        16843047,
		        16843048,
		        2130968703,
		        2130968705,
		        2130968797,
		        2130968854
		  };
	  
	  /**
	   * Four eight-digit values. The first matches the single entry of ATTRS_tq.
	   */
	  public static final int[] ATTRS_zq={
          16842931,
          16842996,
          16842997,
          16843137
        };
	  
	  
	  
   /**
    * Two consecutive values.
    */
   public static final int[] ATTRS_fq={
       16843436,
       16843437
        };
        

	  /**
	   * Six values. The first five also appear in ATTRS_Xq, but the sixth, 16843232, does not,
	   * because Xq goes from 16843231 straight to 16843233.
	   */
	  public static final int[] ATTRS_Bq={
	          16842766, 
	          16842960,
	          16843156,
	          16843230,
	          16843231,
	          16843232

	  };
	  
	  /**
	   * 23 values, 13 eight-digit ones followed by 10 ten-digit ones.
	   */
	  public static final int[] ATTRS_Xq={
	          16842754,16842766,16842960,16843014,
	          16843156,16843230,16843231,16843233,
	          16843234,16843235,16843236,16843237,
	          16843375,
	          2130968589,2130968607,2130968608,
	          2130968616,2130968680,2130968754,2130968755,
	          2130968815,2130968853,2130968935
	  };
	  /**
	   * Nine values, including six consecutive ones from 16843052 to 16843057. The first,
	   * 16842926, is also the second entry of ATTRS_vq.
	   */
	  public final static int[] ATTRS_wq=
	      {
	          16842926,16843052,16843053,16843054,16843055,
	          16843056,16843057,2130968832,2130968870
	      };
	  
	  /**
	   * Three values. 16843126 also appears in ATTRS_Iq.
	   */
	  public final static int[] ATTRS_Gq=
	  {
        16843126,
        16843465,
        2130968816
      };
	  
	  

	  public final static int[] ATTRS_Dq=
	  {
	    2130968865
	  };
	  
	  public final static int[] ATTRS_pq=
	      {
	    2130968817,
        2130968820

	  };


	    /**
	     * 17 values: four eight-digit ones, the first shared with ATTRS_Wq, then 13 ten-digit
	     * ones.
	     */
	    public final static int[] ATTRS_rq=
	      {
	          16842970,16843039,16843296,16843364,
	          2130968661,2130968679,2130968699,2130968744,
	          2130968756,2130968770,2130968836,2130968837,2130968847,
	          2130968848,2130968871,2130968876,2130968947

	      };
	
            /**
             * Five values. The last, 2130968830, is also in ATTRS_Mq and ATTRS_Pq.
             */
            public final static int[] ATTRS_Iq=
            {
              16842930,16843126,16843131,16843362,2130968830
            };

            /**
             * 14 values: three eight-digit ones, then eleven ten-digit ones that include the runs
             * 2130968911 to 2130968913 and 2130968936 to 2130968938.
             */
            public final static int[] ATTRS_Qq=
            {
              16843044,16843045,16843074,2130968855,2130968862,2130968877,2130968878,2130968880,
              2130968911,2130968912,2130968913,2130968936,2130968937,2130968938
            };
          
            /**
             * 14 values. Eleven eight-digit ones come first, then three ten-digit ones, two of
             * which also end ATTRS_Cq.
             */
            public final static int[] ATTRS_kq=
            {
            16842901,16842902,16842903,16842904,16842906,16842907,16843105,16843106,
            16843107,16843108,16843692,2130968733,2130968897,2130968941
            };
          
            /**
             * 29 values, the same count as ATTRS_Mq. Ten of them are shared with Mq: 2130968681 to
             * 2130968686, 2130968793, 2130968830, 2130968872 and 2130968919.
             */
            public final static int[] ATTRS_Pq=
            {
              16842927,16843072,2130968645,2130968663,2130968664,2130968681,2130968682,2130968683,
              2130968684,2130968685,2130968686,2130968793,2130968794,2130968796,2130968812,2130968813,
              2130968830,2130968872,2130968873,2130968874,2130968919,2130968921,2130968922,2130968923,
              2130968924,2130968925,2130968926,2130968927,2130968928
            };
	  
		/**
		 * Five values, two eight-digit ones followed by three ten-digit ones.
		 */
		public final static int[] ATTRS_Wq=
	  {
	    16842752,16842970,2130968818,
	    2130968819,2130968909
	  };

	/**
	 * Three values. The two ten-digit ones, 2130968628 and 2130968629, are consecutive.
	 */
	public final static int[] ATTRS_Aq=
	    {
	        16842964,2130968628,2130968629
	    };
	
	/**
	 * Three eight-digit values. 16842960 also appears in ATTRS_Bq and ATTRS_Xq, and 16842994 opens
	 * ATTRS_qq.
	 */
	public final static int[] ATTRS_Uq=
      {
        16842960,16842994,16842995
    };
}
