/*
 * Holds integer attribute ids grouped into thirty-four arrays, plus int constants that give
 * positions inside such arrays, so a caller can take one array and read the entry at a named
 * position. The static initializer fills the array fields styleable1 through styleable34 once
 * each, in that order, and only after it do the fields at the end of the class get their values
 * from R.styleable, in the order they are written. The index constants are compile-time constants,
 * so their values are copied into calling code when that code is compiled, and a change here
 * reaches callers only after they are recompiled.
 */
package app.ui;

/**
 * Attribute resource ids grouped into attribute sets, and the index of each
 * attribute within its set.
 */
public final class AttrIds13 {

 /**
  * Blank final with no initializer, so Java requires the static block below to assign it exactly
  * once; dropping or repeating that assignment is a compile error. It ends up with 29 entries.
  */
 public static final int[] styleable1;
 /**
  * Each index constant is a position inside one of the arrays, and it is only usable with an array
  * longer than the index. For example, 2 is valid for styleable1 (29 entries) but throws
  * ArrayIndexOutOfBoundsException on styleable2, which has one entry. The value alone does not say
  * which array it belongs to.
  */
 public static final int indexA = 2;
 public static final int indexAK = 0;
 public static final int indexAM = 4;
 /**
  * At 82, this index fits only styleable11, because every other array here has 29 entries or
  * fewer.
  */
 public static final int indexAc = 82;
 public static final int indexAn = 30;
 public static final int indexAs = 15;
 public static final int indexAt = 7;
 public static final int indexB = 1;
 /**
  * Several constants share the value 0, so equal values do not mean the same attribute; each one
  * refers to the first entry of whatever array it is used with.
  */
 public static final int indexBK = 0;
 public static final int indexBM = 3;
 public static final int indexBc = 70;
 public static final int indexBn = 25;
 public static final int indexBs = 13;
 public static final int indexBt = 6;
 public static final int indexC = 1;
 /**
  * The constants ending in K are either 0 or between 100 and 118. Only styleable11, with 119
  * entries and a last index of 118, is long enough for the nonzero ones.
  */
 public static final int indexCK = 111;
 public static final int indexCM = 3;
 public static final int indexCc = 59;
 public static final int indexCn = 22;
 public static final int indexCs = 11;
 public static final int indexCt = 5;
 public static final int indexD = 1;
 public static final int indexDK = 0;
 public static final int indexDM = 3;
 public static final int indexDc = 74;
 public static final int indexDn = 26;
 public static final int indexDs = 13;
 public static final int indexDt = 7;
 public static final int indexE = 1;
 public static final int indexEK = 110;
 public static final int indexEM = 3;
 public static final int indexEc = 58;
 public static final int indexEn = 21;
 public static final int indexEs = 11;
 public static final int indexEt = 5;
 /**
  * The constants without a suffix letter take only the values 1 and 2, so they fit every array of
  * at least three entries.
  */
 public static final int indexF = 2;
 public static final int indexFK = 0;
 /**
  * The constants ending in M range from 2 to 5; a value of 5 needs an array of at least six
  * entries, such as styleable4 or styleable16.
  */
 public static final int indexFM = 5;
 /**
  * The constants ending in c range from 48 to 99, which again leaves styleable11 as the only array
  * long enough.
  */
 public static final int indexFc = 98;
 /**
  * The constants ending in n range from 19 to 47. Values above 28 fit only styleable11, while
  * lower ones also fit the 29-entry arrays styleable1 and styleable31.
  */
 public static final int indexFn = 46;
 /**
  * The constants ending in s range from 10 to 19 and the constants ending in t from 5 to 9.
  */
 public static final int indexFs = 18;
 public static final int indexFt = 9;
 public static final int indexG = 1;
 public static final int indexGK = 0;
 public static final int indexGM = 3;
 public static final int indexGc = 73;
 public static final int indexGn = 26;
 public static final int indexGs = 13;
 public static final int indexGt = 7;
 public static final int indexH = 1;
 public static final int indexHK = 108;
 public static final int indexHM = 3;
 public static final int indexHc = 56;
 public static final int indexHn = 21;
 public static final int indexHs = 11;
 public static final int indexHt = 5;
 public static final int indexI = 1;
 public static final int indexIK = 0;
 public static final int indexIM = 4;
 public static final int indexIc = 77;
 public static final int indexIn = 27;
 public static final int indexIs = 14;
 public static final int indexIt = 7;
 public static final int indexJ = 2;
 public static final int indexJK = 0;
 public static final int indexJM = 5;
 public static final int indexJc = 96;
 public static final int indexJn = 44;
 public static final int indexJs = 18;
 public static final int indexJt = 9;
 public static final int indexK = 1;
 public static final int indexKK = 106;
 public static final int indexKM = 3;
 public static final int indexKc = 54;
 public static final int indexKn = 20;
 public static final int indexKs = 10;
 public static final int indexKt = 5;
 public static final int indexL = 2;
 public static final int indexLK = 0;
 public static final int indexLM = 4;
 public static final int indexLc = 89;
 public static final int indexLn = 37;
 public static final int indexLs = 16;
 public static final int indexLt = 8;
 public static final int indexM = 1;
 public static final int indexMK = 101;
 public static final int indexMM = 2;
 public static final int indexMc = 49;
 public static final int indexMn = 19;
 public static final int indexMs = 10;
 public static final int indexMt = 5;
 public static final int indexN = 1;
 public static final int indexNK = 118;
 public static final int indexNM = 3;
 public static final int indexNc = 66;
 public static final int indexNn = 24;
 public static final int indexNs = 12;
 public static final int indexNt = 6;
 public static final int indexO = 1;
 public static final int indexOK = 117;
 public static final int indexOM = 3;
 public static final int indexOc = 65;
 public static final int indexOn = 23;
 public static final int indexOs = 12;
 public static final int indexOt = 6;
 public static final int indexP = 2;
 public static final int indexPK = 0;
 public static final int indexPM = 4;
 public static final int indexPc = 80;
 public static final int indexPn = 28;
 public static final int indexPs = 14;
 public static final int indexPt = 7;
 public static final int indexQ = 1;
 public static final int indexQK = 0;
 public static final int indexQM = 4;
 public static final int indexQc = 78;
 public static final int indexQn = 28;
 public static final int indexQs = 14;
 public static final int indexQt = 7;
 public static final int indexR = 1;
 public static final int indexRK = 113;
 public static final int indexRM = 3;
 public static final int indexRc = 61;
 public static final int indexRn = 22;
 public static final int indexRs = 11;
 public static final int indexRt = 6;
 public static final int indexS = 2;
 public static final int indexSK = 0;
 public static final int indexSM = 4;
 public static final int indexSc = 91;
 public static final int indexSn = 39;
 public static final int indexSs = 17;
 public static final int indexSt = 8;
 public static final int indexT = 2;
 public static final int indexTK = 0;
 public static final int indexTM = 4;
 public static final int indexTc = 90;
 public static final int indexTn = 38;
 public static final int indexTs = 16;
 public static final int indexTt = 8;
 public static final int indexU = 2;
 public static final int indexUK = 0;
 public static final int indexUM = 4;
 public static final int indexUc = 83;
 public static final int indexUn = 31;
 public static final int indexUs = 15;
 public static final int indexUt = 7;
 public static final int indexV = 2;
 public static final int indexVK = 0;
 public static final int indexVM = 4;
 public static final int indexVc = 92;
 public static final int indexVn = 40;
 public static final int indexVs = 17;
 public static final int indexVt = 8;
 public static final int indexW = 2;
 public static final int indexWK = 0;
 public static final int indexWM = 4;
 public static final int indexWc = 81;
 public static final int indexWn = 29;
 public static final int indexWs = 15;
 public static final int indexWt = 7;
 public static final int indexX = 1;
 public static final int indexXK = 0;
 public static final int indexXM = 3;
 public static final int indexXc = 71;
 public static final int indexXn = 25;
 public static final int indexXs = 13;
 public static final int indexXt = 6;
 public static final int indexY = 2;
 public static final int indexYK = 0;
 public static final int indexYM = 4;
 public static final int indexYc = 84;
 public static final int indexYn = 32;
 public static final int indexYs = 15;
 public static final int indexYt = 8;
 public static final int indexZ = 2;
 public static final int indexZK = 0;
 public static final int indexZM = 4;
 public static final int indexZc = 88;
 public static final int indexZn = 36;
 public static final int indexZs = 16;
 public static final int indexZt = 8;
 /**
  * These fields are declared in text order rather than numeric order, which has no effect, because
  * every array field is assigned by name in the static block.
  */
 public static final int[] styleable10;
 public static final int[] styleable11;
 public static final int[] styleable12;
 public static final int[] styleable13;
 public static final int[] styleable14;
 public static final int[] styleable15;
 public static final int[] styleable16;
 public static final int[] styleable17;
 public static final int[] styleable18;
 public static final int[] styleable19;
 public static final int[] styleable2;
 public static final int[] styleable20;
 public static final int[] styleable21;
 public static final int[] styleable22;
 public static final int[] styleable23;
 public static final int[] styleable24;
 public static final int[] styleable25;
 public static final int[] styleable26;
 public static final int[] styleable27;
 public static final int[] styleable28;
 public static final int[] styleable29;
 public static final int[] styleable3;
 public static final int[] styleable30;
 public static final int[] styleable31;
 public static final int[] styleable32;
 public static final int[] styleable33;
 public static final int[] styleable34;
 public static final int[] styleable4;
 public static final int[] styleable5;
 public static final int[] styleable6;
 public static final int[] styleable7;
 public static final int[] styleable8;
 public static final int[] styleable9;
 /**
  * The lowercase group follows the same suffix pattern and value ranges as the uppercase group
  * above.
  */
 public static final int indexa = 2;
 public static final int indexaK = 0;
 public static final int indexaM = 5;
 public static final int indexac = 95;
 public static final int indexan = 43;
 public static final int indexas = 18;
 public static final int indexat = 9;
 public static final int indexb = 2;
 public static final int indexbK = 0;
 public static final int indexbM = 4;
 public static final int indexbc = 85;
 public static final int indexbn = 33;
 public static final int indexbs = 15;
 public static final int indexbt = 8;
 public static final int indexc = 1;
 public static final int indexcK = 105;
 public static final int indexcM = 2;
 public static final int indexcc = 53;
 public static final int indexcn = 20;
 public static final int indexcs = 10;
 public static final int indexct = 5;
 public static final int indexd = 1;
 public static final int indexdK = 114;
 public static final int indexdM = 3;
 public static final int indexdc = 62;
 public static final int indexdn = 22;
 public static final int indexds = 12;
 public static final int indexdt = 6;
 public static final int indexe = 2;
 public static final int indexeK = 0;
 public static final int indexeM = 4;
 public static final int indexec = 93;
 public static final int indexen = 41;
 public static final int indexes = 17;
 public static final int indexet = 9;
 public static final int indexf = 1;
 public static final int indexfK = 0;
 public static final int indexfM = 3;
 public static final int indexfc = 69;
 public static final int indexfn = 25;
 public static final int indexfs = 13;
 public static final int indexft = 6;
 public static final int indexg = 2;
 public static final int indexgK = 0;
 public static final int indexgM = 5;
 public static final int indexgc = 97;
 public static final int indexgn = 45;
 public static final int indexgs = 18;
 public static final int indexgt = 9;
 public static final int indexh = 1;
 public static final int indexhK = 116;
 public static final int indexhM = 3;
 public static final int indexhc = 64;
 public static final int indexhn = 23;
 public static final int indexhs = 12;
 public static final int indexht = 6;
 public static final int indexi = 1;
 public static final int indexiK = 109;
 public static final int indexiM = 3;
 public static final int indexic = 57;
 public static final int indexin = 21;
 public static final int indexis = 11;
 public static final int indexit = 5;
 public static final int indexj = 1;
 public static final int indexjK = 115;
 public static final int indexjM = 3;
 public static final int indexjc = 63;
 public static final int indexjn = 23;
 public static final int indexjs = 12;
 public static final int indexjt = 6;
 public static final int indexk = 2;
 public static final int indexkK = 0;
 public static final int indexkM = 4;
 public static final int indexkc = 79;
 public static final int indexkn = 28;
 public static final int indexks = 14;
 public static final int indexkt = 7;
 public static final int indexl = 2;
 public static final int indexlK = 0;
 public static final int indexlM = 5;
 public static final int indexlc = 99;
 public static final int indexln = 47;
 public static final int indexls = 19;
 public static final int indexlt = 9;
 public static final int indexm = 1;
 public static final int indexmK = 0;
 public static final int indexmM = 3;
 public static final int indexmc = 67;
 public static final int indexmn = 24;
 public static final int indexms = 12;
 public static final int indexmt = 6;
 public static final int indexn = 1;
 public static final int indexnK = 104;
 public static final int indexnM = 2;
 public static final int indexnc = 52;
 public static final int indexnn = 20;
 public static final int indexns = 10;
 public static final int indexnt = 5;
 public static final int indexoK = 100;
 public static final int indexoM = 2;
 public static final int indexoc = 48;
 public static final int indexon = 19;
 /**
  * This is the only constant ending in q, and there is no plain indexo alongside indexoK and the
  * others in its letter group.
  */
 public static final int indexoq = 0;
 public static final int indexos = 10;
 public static final int indexot = 5;
 public static final int indexp = 1;
 public static final int indexpK = 0;
 public static final int indexpM = 3;
 public static final int indexpc = 75;
 public static final int indexpn = 27;
 public static final int indexps = 13;
 public static final int indexpt = 7;
 public static final int indexq = 1;
 public static final int indexqK = 107;
 public static final int indexqM = 3;
 public static final int indexqc = 55;
 public static final int indexqn = 21;
 public static final int indexqs = 11;
 public static final int indexqt = 5;
 public static final int indexr = 1;
 public static final int indexrK = 0;
 public static final int indexrM = 4;
 public static final int indexrc = 76;
 public static final int indexrn = 27;
 public static final int indexrs = 14;
 public static final int indexrt = 7;
 public static final int indexs = 1;
 public static final int indexsK = 103;
 public static final int indexsM = 2;
 public static final int indexsc = 51;
 public static final int indexsn = 20;
 public static final int indexss = 10;
 public static final int indexst = 5;
 public static final int indext = 1;
 public static final int indextK = 102;
 public static final int indextM = 2;
 public static final int indextc = 50;
 public static final int indextn = 19;
 public static final int indexts = 10;
 public static final int indextt = 5;
 public static final int indexu = 2;
 public static final int indexuK = 0;
 public static final int indexuM = 4;
 public static final int indexuc = 86;
 public static final int indexun = 34;
 public static final int indexus = 16;
 public static final int indexut = 8;
 public static final int indexv = 1;
 public static final int indexvK = 112;
 public static final int indexvM = 3;
 public static final int indexvc = 60;
 public static final int indexvn = 22;
 public static final int indexvs = 11;
 public static final int indexvt = 6;
 public static final int indexw = 1;
 public static final int indexwK = 0;
 public static final int indexwM = 3;
 public static final int indexwc = 72;
 public static final int indexwn = 26;
 public static final int indexws = 13;
 public static final int indexwt = 6;
 public static final int indexx = 2;
 public static final int indexxK = 0;
 public static final int indexxM = 4;
 public static final int indexxc = 94;
 public static final int indexxn = 42;
 public static final int indexxs = 17;
 public static final int indexxt = 9;
 public static final int indexy = 2;
 public static final int indexyK = 0;
 public static final int indexyM = 4;
 public static final int indexyc = 87;
 public static final int indexyn = 35;
 public static final int indexys = 16;
 public static final int indexyt = 8;
 public static final int indexz = 1;
 public static final int indexzK = 0;
 public static final int indexzM = 3;
 public static final int indexzc = 68;
 public static final int indexzn = 24;
 public static final int indexzs = 12;
 public static final int indexzt = 6;

 static {
 // Within this array, and within every other array in the block, the values are strictly
 // ascending, and the smaller values come before the larger ones. A new id added to a set should
 // keep that order, because each index constant is tied to a fixed position.
 final int tempA[] = {
 2130968625, 2130968626, 2130968627, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685,
 2130968686, 2130968698, 2130968702, 2130968703, 2130968714, 2130968746, 2130968747, 2130968751,
 2130968752, 2130968753, 2130968760, 2130968766, 2130968793, 2130968814, 2130968830, 2130968834,
 2130968835, 2130968872, 2130968875, 2130968919, 2130968929
 };
 // The local array is handed to the field without copying, so the field and tempA are the same
 // object. Its contents can still be changed through the public field, because final fixes only
 // the reference.
 styleable1 = tempA;

 // A one-entry set: its only valid index is 0. The same value is also the first entry of
 // styleable19.
 final int tempB[] = {
 16842931
 };
 styleable2 = tempB;


 final int tempC[] = {
 16843071
 };
 styleable3 = tempC;



 // Five of these six values also appear in styleable1, but at other positions. A shared id
 // therefore needs a separate index for each set it belongs to.
 final int tempD[] = {
 2130968625, 2130968626, 2130968662, 2130968746, 2130968875, 2130968929
 };
 styleable4 = tempD;



 final int tempE[] = {
 2130968717, 2130968761
 };
 styleable5 = tempE;


 // A single small value precedes six larger ones, which keeps the array in ascending order.
 final int tempF[] = {
 16842994, 2130968646, 2130968784, 2130968785, 2130968811, 2130968856, 2130968857
 };
 styleable6 = tempF;


 final int tempG[] = {
 16843033, 2130968863, 2130968917, 2130968918
 };
 styleable7 = tempG;


 final int tempH[] = {
 16843074, 2130968914, 2130968915, 2130968916
 };
 styleable8 = tempH;


 final int tempI[] = {
 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
 };
 styleable9 = tempI;


 final int tempJ[] = {
 16842804, 2130968620, 2130968621, 2130968622, 2130968623, 2130968624, 2130968733, 2130968897
 };
 styleable10 = tempJ;


 // This is the largest set, with 119 entries, so its positions run from 0 to 118. Inserting or
 // removing a value here moves every later entry and would break every constant that points past
 // that spot.
 final int tempK[] = {
 16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581,
 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590,
 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598,
 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968619, 2130968637, 2130968640,
 2130968641, 2130968642, 2130968643, 2130968644, 2130968648, 2130968649, 2130968658, 2130968659,
 2130968668, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675,
 2130968676, 2130968678, 2130968693, 2130968700, 2130968701, 2130968704, 2130968706, 2130968709,
 2130968710, 2130968711, 2130968712, 2130968713, 2130968751, 2130968759, 2130968782, 2130968783,
 2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 2130968821,
 2130968822, 2130968823, 2130968829, 2130968831, 2130968838, 2130968839, 2130968840, 2130968841,
 2130968849, 2130968850, 2130968851, 2130968852, 2130968860, 2130968861, 2130968879, 2130968898,
 2130968899, 2130968900, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906,
 2130968908, 2130968931, 2130968932, 2130968933, 2130968934, 2130968948, 2130968949, 2130968950,
 2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957
 };
 // Assigning styleable11 here completes the definite assignment of that blank final. Each later
 // tempX likewise feeds exactly one field.
 styleable11 = tempK;


 // This set and styleable25 each have a single entry.
 final int tempL[] = {
 2130968614
 };
 styleable12 = tempL;


 // Mixed set of three: the two smaller values first, then one larger one.
 final int tempM[] = {
 16843173, 16843551, 2130968615
 };
 styleable13 = tempM;


 final int tempN[] = {
 16843015, 2130968650, 2130968651
 };
 styleable14 = tempN;


 final int tempO[] = {
 2130968617, 2130968618, 2130968630, 2130968667, 2130968707, 2130968743, 2130968859, 2130968910
 };
 styleable15 = tempO;


 final int tempP[] = {
 2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739
 };
 styleable16 = tempP;


 final int tempQ[] = {
 16844082, 16844083, 16844095, 2130968732, 2130968740, 2130968741
 };
 styleable17 = tempQ;


 // Of these nine values, 2130968703 is at position 5 here but at position 11 in styleable1.
 final int tempR[] = {
 16842927, 16842948, 16843046, 16843047, 16843048, 2130968703, 2130968705, 2130968797, 2130968854
 };
 styleable18 = tempR;


 final int tempS[] = {
 16842931, 16842996, 16842997, 16843137
 };
 styleable19 = tempS;


 final int tempT[] = {
 16843436, 16843437
 };
 styleable20 = tempT;


 // Several values here, such as 16842766, also appear in styleable22, where they sit at different
 // positions.
 final int tempU[] = {
 16842766, 16842960, 16843156, 16843230, 16843231, 16843232
 };
 styleable21 = tempU;


 // This set has 23 entries, so its indexes run from 0 to 22. It shares 16842960 with styleable21
 // and styleable34.
 final int tempV[] = {
 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 
 16843237, 16843375, 2130968589, 2130968607, 2130968608, 2130968616, 2130968680, 2130968754, 2130968755, 2130968815, 2130968853, 2130968935
 };
 styleable22 = tempV;


 final int tempW[] = {
 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130968832, 2130968870
 };
 styleable23 = tempW;


 final int tempX[] = {
 16843126, 16843465, 2130968816
 };
 styleable24 = tempX;


 final int tempY[] = {
 2130968865
 };
 styleable25 = tempY;


 final int tempZ[] = {
 2130968817, 2130968820
 };
 styleable26 = tempZ;


 final int tempAa[] = {
 16842970, 16843039, 16843296, 16843364, 2130968661, 2130968679, 2130968699, 2130968744,
 2130968756, 2130968770, 2130968836, 2130968837, 2130968847, 2130968848, 2130968871, 2130968876,
 2130968947
 };
 styleable27 = tempAa;


 // Worked case for a shared id: 2130968830 sits at position 4 here, at position 22 in styleable1
 // and at position 16 in styleable31. A lookup must pair the array with the index meant for it.
 final int tempAb[] = {
 16842930, 16843126, 16843131, 16843362, 2130968830
 };
 styleable28 = tempAb;


 final int tempAc[] = {
 16843044, 16843045, 16843074, 2130968855, 2130968862, 2130968877, 2130968878, 2130968880,
 2130968911, 2130968912, 2130968913, 2130968936, 2130968937, 2130968938
 };
 styleable29 = tempAc;


 // Eleven smaller values come first, then three larger ones. Two of the larger values also end the
 // list in styleable10.
 final int tempAd[] = {
 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 
 2130968733, 2130968897, 2130968941
 };
 styleable30 = tempAd;


 // This set has 29 entries, the same length as styleable1, and shares values 2130968681 through
 // 2130968686 with it, shifted from positions 3–8 to positions 5–10.
 final int tempAe[] = {
 16842927, 16843072, 2130968645, 2130968663, 2130968664, 2130968681, 2130968682, 2130968683,
 2130968684, 2130968685, 2130968686, 2130968793, 2130968794, 2130968796, 2130968812, 2130968813,
 2130968830, 2130968872, 2130968873, 2130968874, 2130968919, 2130968921, 2130968922, 2130968923,
 2130968924, 2130968925, 2130968926, 2130968927, 2130968928
 };
 styleable31 = tempAe;


 final int tempAf[] = {
 16842752, 16842970, 2130968818, 2130968819, 2130968909
 };
 styleable32 = tempAf;


 final int tempAg[] = {
 16842964, 2130968628, 2130968629
 };
 styleable33 = tempAg;


 // This is the last assignment in the block. When it finishes, all thirty-four array fields are
 // set before any of the R.styleable-based fields below are evaluated.
 final int tempAh[] = {
 16842960, 16842994, 16842995
 };
 styleable34 = tempAh;
 }

    /** Attribute sets and indexes taken from the resources the build generates. */
    public static final int[] popupWindow = R.styleable.PopupWindow;
    /**
     * Like the fields below it, this is initialized after the static block because Java runs
     * static initializers in text order. Its value is read from R.styleable when this class is
     * initialized.
     */
    public static final int popupWindowBackground = R.styleable.PopupWindow_android_popupBackground;
    public static final int popupWindowOverlapAnchor = R.styleable.PopupWindow_overlapAnchor;
    /**
     * The field holds the same array reference as R.styleable.ViewBackgroundHelper, not a copy, so
     * both names see the same contents.
     */
    public static final int[] ViewBackgroundHelper = R.styleable.ViewBackgroundHelper;
    public static final int android_background = R.styleable.ViewBackgroundHelper_android_background;
    public static final int backgroundTint = R.styleable.ViewBackgroundHelper_backgroundTint;
    public static final int backgroundTintMode = R.styleable.ViewBackgroundHelper_backgroundTintMode;
    /**
     * This pairs an array with indexes drawn from the same source. The indexes are meant to be
     * used with this array rather than with the styleableN arrays above.
     */
    public static final int[] textViewAttrs = R.styleable.AppCompatTextHelper;
    public static final int drawableStart = R.styleable.AppCompatTextHelper_android_drawableStart;
    public static final int drawableEnd = R.styleable.AppCompatTextHelper_android_drawableEnd;
    /**
     * STYLEABLE and LAYOUT_SIZE belong together: use LAYOUT_SIZE only as an index into STYLEABLE.
     */
    public static final int[] STYLEABLE = R.styleable.ActionBar;
    public static final int LAYOUT_SIZE = R.styleable.ActionBar_height;
    /**
     * WEIGHT and GRAVITY are positions within LAYOUT_STYLEABLE, not within STYLEABLE.
     */
    public static final int[] LAYOUT_STYLEABLE = R.styleable.LinearLayoutCompat_Layout;
    public static final int WEIGHT = R.styleable.LinearLayoutCompat_Layout_android_layout_weight;
    public static final int GRAVITY = R.styleable.LinearLayoutCompat_Layout_android_layout_gravity;
}
