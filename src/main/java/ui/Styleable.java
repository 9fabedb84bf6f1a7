/*
 * Holds two kinds of fixed data and no behavior. There are 484 int constants, VALUE_1 to
 * VALUE_484, each between 0 and 118. There are 55 int arrays, STYLEABLE_1 to STYLEABLE_55, whose
 * ids fall in two bands: 16842752 to 16844096, and 2130968576 to 2130968957. Nothing in the class
 * pairs a constant with an array, so code that reads array[VALUE_n] makes that pairing itself.
 * Each array is sorted strictly ascending, so an id occurs at most once in it and lower-band ids
 * always come first. Many ids recur across arrays at different positions, so an index means
 * something only for the array it was taken from.
 */
package ui;

/**
 * Attribute id arrays for styled views and the attribute indexes into them.
 */
public final class Styleable {
    /**
     * Each VALUE constant is a static final int set from a literal, so Java treats it as a
     * constant variable. Its value is copied into each class that reads it when that class is
     * compiled, and a changed value here reaches those readers only after they are rebuilt as
     * well.
     */
    public static final int VALUE_1 = 1;
    /**
     * Values repeat freely across the constants: VALUE_1 and VALUE_10 are both 1, and VALUE_2 and
     * VALUE_11 are both 0. A value therefore cannot be traced back to a single constant name, and
     * two equal constants need not belong to the same array.
     */
    public static final int VALUE_2 = 0;
    /**
     * At 35 this value is already past the end of every array except STYLEABLE_14. The next
     * longest arrays, STYLEABLE_1 and STYLEABLE_52, have 29 entries and a last valid index of 28,
     * so STYLEABLE_1[35] throws ArrayIndexOutOfBoundsException, while STYLEABLE_14[35] is
     * 2130968612.
     */
    public static final int VALUE_3 = 35;
    /**
     * The same index picks different ids in different arrays: 2 selects 2130968662 in STYLEABLE_4
     * but 2130968627 in STYLEABLE_1. The arrays also differ in length, so a value in range for one
     * can be out of range for another.
     */
    public static final int VALUE_4 = 2;
    public static final int VALUE_5 = 16;
    public static final int VALUE_6 = 10;
    /**
     * Any constant above 28, like this 87, is a usable position only in STYLEABLE_14. A constant
     * from 0 to 28 also fits STYLEABLE_1 and STYLEABLE_52, and shorter arrays narrow the usable
     * range further.
     */
    public static final int VALUE_7 = 87;
    public static final int VALUE_8 = 6;
    public static final int VALUE_9 = 4;
    public static final int VALUE_10 = 1;
    /**
     * Zero is the only value in range for every array, since each array has at least one entry.
     * The seven one-entry arrays, STYLEABLE_2, STYLEABLE_3, STYLEABLE_17, STYLEABLE_27,
     * STYLEABLE_39, STYLEABLE_42 and STYLEABLE_43, accept no other index.
     */
    public static final int VALUE_11 = 0;
    public static final int VALUE_12 = 27;
    public static final int VALUE_13 = 2;
    public static final int VALUE_14 = 14;
    public static final int VALUE_15 = 9;
    public static final int VALUE_16 = 75;
    public static final int VALUE_17 = 6;
    public static final int VALUE_18 = 4;
    public static final int VALUE_19 = 1;
    /**
     * Read against STYLEABLE_14, 116 lands on 2130968955, three entries before that array's end.
     * No other array has anywhere near that many entries.
     */
    public static final int VALUE_20 = 116;
    public static final int VALUE_21 = 23;
    public static final int VALUE_22 = 2;
    public static final int VALUE_23 = 13;
    public static final int VALUE_24 = 0;
    public static final int VALUE_25 = 8;
    public static final int VALUE_26 = 64;
    public static final int VALUE_27 = 5;
    public static final int VALUE_28 = 3;
    public static final int VALUE_29 = 1;
    public static final int VALUE_30 = 0;
    public static final int VALUE_31 = 28;
    public static final int VALUE_32 = 2;
    public static final int VALUE_33 = 15;
    public static final int VALUE_34 = 9;
    public static final int VALUE_35 = 79;
    public static final int VALUE_36 = 6;
    public static final int VALUE_37 = 4;
    public static final int VALUE_38 = 1;
    public static final int VALUE_39 = 115;
    public static final int VALUE_40 = 23;
    public static final int VALUE_41 = 2;
    public static final int VALUE_42 = 13;
    public static final int VALUE_43 = 0;
    public static final int VALUE_44 = 8;
    public static final int VALUE_45 = 63;
    public static final int VALUE_46 = 5;
    public static final int VALUE_47 = 3;
    public static final int VALUE_48 = 2;
    public static final int VALUE_49 = 0;
    public static final int VALUE_50 = 51;
    public static final int VALUE_51 = 3;
    public static final int VALUE_52 = 20;
    public static final int VALUE_53 = 12;
    public static final int VALUE_54 = 103;
    public static final int VALUE_55 = 7;
    public static final int VALUE_56 = 5;
    public static final int VALUE_57 = 1;
    public static final int VALUE_58 = 0;
    public static final int VALUE_59 = 28;
    public static final int VALUE_60 = 2;
    public static final int VALUE_61 = 15;
    public static final int VALUE_62 = 9;
    public static final int VALUE_63 = 78;
    public static final int VALUE_64 = 6;
    public static final int VALUE_65 = 4;
    public static final int VALUE_66 = 1;
    public static final int VALUE_67 = 113;
    public static final int VALUE_68 = 22;
    public static final int VALUE_69 = 2;
    public static final int VALUE_70 = 13;
    public static final int VALUE_71 = 0;
    public static final int VALUE_72 = 8;
    public static final int VALUE_73 = 61;
    public static final int VALUE_74 = 5;
    public static final int VALUE_75 = 3;
    public static final int VALUE_76 = 1;
    public static final int VALUE_77 = 0;
    public static final int VALUE_78 = 30;
    public static final int VALUE_79 = 2;
    public static final int VALUE_80 = 15;
    public static final int VALUE_81 = 10;
    public static final int VALUE_82 = 82;
    public static final int VALUE_83 = 6;
    public static final int VALUE_84 = 4;
    public static final int VALUE_85 = 1;
    public static final int VALUE_86 = 0;
    public static final int VALUE_87 = 49;
    public static final int VALUE_88 = 3;
    public static final int VALUE_89 = 19;
    public static final int VALUE_90 = 11;
    public static final int VALUE_91 = 101;
    public static final int VALUE_92 = 7;
    public static final int VALUE_93 = 5;
    public static final int VALUE_94 = 1;
    public static final int VALUE_95 = 111;
    public static final int VALUE_96 = 22;
    public static final int VALUE_97 = 2;
    public static final int VALUE_98 = 12;
    public static final int VALUE_99 = 0;
    public static final int VALUE_100 = 8;
    public static final int VALUE_101 = 59;
    public static final int VALUE_102 = 5;
    public static final int VALUE_103 = 3;
    public static final int VALUE_104 = 1;
    public static final int VALUE_105 = 0;
    /**
     * 42 again exceeds the 29-entry limit of every array but STYLEABLE_14, where index 42 holds
     * 2130968643.
     */
    public static final int VALUE_106 = 42;
    public static final int VALUE_107 = 3;
    public static final int VALUE_108 = 17;
    public static final int VALUE_109 = 11;
    public static final int VALUE_110 = 94;
    public static final int VALUE_111 = 7;
    public static final int VALUE_112 = 4;
    public static final int VALUE_113 = 1;
    public static final int VALUE_114 = 106;
    public static final int VALUE_115 = 20;
    public static final int VALUE_116 = 2;
    public static final int VALUE_117 = 12;
    public static final int VALUE_118 = 0;
    public static final int VALUE_119 = 7;
    public static final int VALUE_120 = 54;
    public static final int VALUE_121 = 5;
    public static final int VALUE_122 = 3;
    public static final int VALUE_123 = 1;
    public static final int VALUE_124 = 0;
    public static final int VALUE_125 = 25;
    public static final int VALUE_126 = 2;
    public static final int VALUE_127 = 14;
    public static final int VALUE_128 = 9;
    public static final int VALUE_129 = 71;
    public static final int VALUE_130 = 6;
    public static final int VALUE_131 = 4;
    public static final int VALUE_132 = 1;
    public static final int VALUE_133 = 0;
    public static final int VALUE_134 = 25;
    public static final int VALUE_135 = 2;
    public static final int VALUE_136 = 14;
    public static final int VALUE_137 = 9;
    public static final int VALUE_138 = 70;
    public static final int VALUE_139 = 6;
    public static final int VALUE_140 = 4;
    public static final int VALUE_141 = 1;
    public static final int VALUE_142 = 0;
    public static final int VALUE_143 = 33;
    public static final int VALUE_144 = 2;
    public static final int VALUE_145 = 15;
    public static final int VALUE_146 = 10;
    public static final int VALUE_147 = 85;
    public static final int VALUE_148 = 6;
    public static final int VALUE_149 = 4;
    public static final int VALUE_150 = 1;
    public static final int VALUE_151 = 0;
    public static final int VALUE_152 = 31;
    public static final int VALUE_153 = 2;
    public static final int VALUE_154 = 15;
    public static final int VALUE_155 = 10;
    public static final int VALUE_156 = 83;
    public static final int VALUE_157 = 6;
    public static final int VALUE_158 = 4;
    public static final int VALUE_159 = 1;
    /**
     * 118 is the largest constant in the class and equals the last valid index of STYLEABLE_14,
     * whose 119 entries run from 0 to 118 and end with 2130968957. No constant goes past that
     * bound, so dropping an entry from that array would leave this value one past its end.
     */
    public static final int VALUE_160 = 118;
    public static final int VALUE_161 = 24;
    public static final int VALUE_162 = 2;
    public static final int VALUE_163 = 13;
    public static final int VALUE_164 = 0;
    public static final int VALUE_165 = 8;
    public static final int VALUE_166 = 66;
    public static final int VALUE_167 = 5;
    public static final int VALUE_168 = 3;
    public static final int VALUE_169 = 1;
    public static final int VALUE_170 = 0;
    public static final int VALUE_171 = 44;
    public static final int VALUE_172 = 3;
    public static final int VALUE_173 = 18;
    public static final int VALUE_174 = 11;
    public static final int VALUE_175 = 96;
    public static final int VALUE_176 = 7;
    public static final int VALUE_177 = 4;
    public static final int VALUE_178 = 1;
    public static final int VALUE_179 = 0;
    public static final int VALUE_180 = 43;
    public static final int VALUE_181 = 3;
    public static final int VALUE_182 = 18;
    public static final int VALUE_183 = 11;
    public static final int VALUE_184 = 95;
    public static final int VALUE_185 = 7;
    public static final int VALUE_186 = 4;
    public static final int VALUE_187 = 1;
    public static final int VALUE_188 = 0;
    public static final int VALUE_189 = 36;
    public static final int VALUE_190 = 2;
    public static final int VALUE_191 = 16;
    public static final int VALUE_192 = 10;
    public static final int VALUE_193 = 88;
    public static final int VALUE_194 = 6;
    public static final int VALUE_195 = 4;
    public static final int VALUE_196 = 1;
    public static final int VALUE_197 = 0;
    public static final int VALUE_198 = 45;
    public static final int VALUE_199 = 3;
    public static final int VALUE_200 = 18;
    public static final int VALUE_201 = 11;
    public static final int VALUE_202 = 97;
    public static final int VALUE_203 = 7;
    public static final int VALUE_204 = 4;
    public static final int VALUE_205 = 1;
    public static final int VALUE_206 = 0;
    public static final int VALUE_207 = 34;
    public static final int VALUE_208 = 2;
    public static final int VALUE_209 = 16;
    public static final int VALUE_210 = 10;
    public static final int VALUE_211 = 86;
    public static final int VALUE_212 = 6;
    public static final int VALUE_213 = 4;
    public static final int VALUE_214 = 1;
    public static final int VALUE_215 = 0;
    public static final int VALUE_216 = 27;
    public static final int VALUE_217 = 2;
    public static final int VALUE_218 = 14;
    public static final int VALUE_219 = 9;
    public static final int VALUE_220 = 76;
    public static final int VALUE_221 = 6;
    public static final int VALUE_222 = 4;
    public static final int VALUE_223 = 1;
    public static final int VALUE_224 = 0;
    public static final int VALUE_225 = 37;
    public static final int VALUE_226 = 2;
    public static final int VALUE_227 = 16;
    public static final int VALUE_228 = 10;
    public static final int VALUE_229 = 89;
    public static final int VALUE_230 = 6;
    public static final int VALUE_231 = 4;
    public static final int VALUE_232 = 1;
    public static final int VALUE_233 = 0;
    public static final int VALUE_234 = 41;
    public static final int VALUE_235 = 3;
    public static final int VALUE_236 = 17;
    public static final int VALUE_237 = 11;
    public static final int VALUE_238 = 93;
    public static final int VALUE_239 = 7;
    public static final int VALUE_240 = 4;
    public static final int VALUE_241 = 1;
    public static final int VALUE_242 = 0;
    /**
     * Against STYLEABLE_14, 48 picks 2130968668, the first of eight consecutive ids at indexes 48
     * to 55. Index 48 plus k therefore holds 2130968668 plus k for k from 0 to 7.
     */
    public static final int VALUE_243 = 48;
    public static final int VALUE_244 = 3;
    public static final int VALUE_245 = 19;
    public static final int VALUE_246 = 11;
    public static final int VALUE_247 = 100;
    public static final int VALUE_248 = 7;
    public static final int VALUE_249 = 5;
    public static final int VALUE_250 = 1;
    public static final int VALUE_251 = 0;
    public static final int VALUE_252 = 38;
    public static final int VALUE_253 = 2;
    public static final int VALUE_254 = 16;
    public static final int VALUE_255 = 10;
    public static final int VALUE_256 = 90;
    public static final int VALUE_257 = 7;
    public static final int VALUE_258 = 4;
    public static final int VALUE_259 = 1;
    public static final int VALUE_260 = 110;
    public static final int VALUE_261 = 21;
    public static final int VALUE_262 = 2;
    public static final int VALUE_263 = 12;
    public static final int VALUE_264 = 0;
    public static final int VALUE_265 = 8;
    public static final int VALUE_266 = 58;
    public static final int VALUE_267 = 5;
    public static final int VALUE_268 = 3;
    public static final int VALUE_269 = 1;
    public static final int VALUE_270 = 0;
    public static final int VALUE_271 = 24;
    public static final int VALUE_272 = 2;
    public static final int VALUE_273 = 13;
    public static final int VALUE_274 = 0;
    public static final int VALUE_275 = 8;
    public static final int VALUE_276 = 67;
    public static final int VALUE_277 = 5;
    public static final int VALUE_278 = 3;
    public static final int VALUE_279 = 1;
    public static final int VALUE_280 = 0;
    public static final int VALUE_281 = 46;
    public static final int VALUE_282 = 3;
    public static final int VALUE_283 = 18;
    public static final int VALUE_284 = 11;
    public static final int VALUE_285 = 98;
    public static final int VALUE_286 = 7;
    public static final int VALUE_287 = 5;
    public static final int VALUE_288 = 1;
    public static final int VALUE_289 = 0;
    public static final int VALUE_290 = 26;
    public static final int VALUE_291 = 2;
    public static final int VALUE_292 = 14;
    public static final int VALUE_293 = 9;
    public static final int VALUE_294 = 74;
    public static final int VALUE_295 = 6;
    public static final int VALUE_296 = 4;
    public static final int VALUE_297 = 2;
    public static final int VALUE_298 = 0;
    public static final int VALUE_299 = 50;
    public static final int VALUE_300 = 3;
    public static final int VALUE_301 = 19;
    public static final int VALUE_302 = 12;
    public static final int VALUE_303 = 102;
    public static final int VALUE_304 = 7;
    public static final int VALUE_305 = 5;
    public static final int VALUE_306 = 1;
    public static final int VALUE_307 = 0;
    public static final int VALUE_308 = 25;
    public static final int VALUE_309 = 2;
    public static final int VALUE_310 = 13;
    public static final int VALUE_311 = 0;
    public static final int VALUE_312 = 9;
    public static final int VALUE_313 = 69;
    public static final int VALUE_314 = 5;
    public static final int VALUE_315 = 3;
    public static final int VALUE_316 = 1;
    public static final int VALUE_317 = 114;
    public static final int VALUE_318 = 22;
    public static final int VALUE_319 = 2;
    public static final int VALUE_320 = 13;
    public static final int VALUE_321 = 0;
    public static final int VALUE_322 = 8;
    public static final int VALUE_323 = 62;
    public static final int VALUE_324 = 5;
    public static final int VALUE_325 = 3;
    public static final int VALUE_326 = 1;
    public static final int VALUE_327 = 0;
    public static final int VALUE_328 = 24;
    public static final int VALUE_329 = 2;
    public static final int VALUE_330 = 13;
    public static final int VALUE_331 = 0;
    public static final int VALUE_332 = 8;
    public static final int VALUE_333 = 68;
    public static final int VALUE_334 = 5;
    public static final int VALUE_335 = 3;
    public static final int VALUE_336 = 1;
    public static final int VALUE_337 = 0;
    public static final int VALUE_338 = 32;
    public static final int VALUE_339 = 2;
    public static final int VALUE_340 = 15;
    public static final int VALUE_341 = 10;
    public static final int VALUE_342 = 84;
    public static final int VALUE_343 = 6;
    public static final int VALUE_344 = 4;
    public static final int VALUE_345 = 2;
    public static final int VALUE_346 = 0;
    public static final int VALUE_347 = 52;
    public static final int VALUE_348 = 3;
    public static final int VALUE_349 = 20;
    public static final int VALUE_350 = 12;
    public static final int VALUE_351 = 104;
    public static final int VALUE_352 = 7;
    public static final int VALUE_353 = 5;
    public static final int VALUE_354 = 1;
    public static final int VALUE_355 = 0;
    public static final int VALUE_356 = 26;
    public static final int VALUE_357 = 2;
    public static final int VALUE_358 = 14;
    public static final int VALUE_359 = 9;
    public static final int VALUE_360 = 72;
    public static final int VALUE_361 = 6;
    public static final int VALUE_362 = 4;
    public static final int VALUE_363 = 1;
    public static final int VALUE_364 = 109;
    public static final int VALUE_365 = 21;
    public static final int VALUE_366 = 2;
    public static final int VALUE_367 = 12;
    public static final int VALUE_368 = 0;
    public static final int VALUE_369 = 8;
    public static final int VALUE_370 = 57;
    public static final int VALUE_371 = 5;
    public static final int VALUE_372 = 3;
    /**
     * Against STYLEABLE_14, 105 picks 2130968931, the entry right after 2130968908. Ids are not
     * consecutive at that point, so neighbouring indexes cannot be computed by adding to the id.
     */
    public static final int VALUE_373 = 105;
    public static final int VALUE_374 = 20;
    public static final int VALUE_375 = 2;
    public static final int VALUE_376 = 12;
    public static final int VALUE_377 = 0;
    public static final int VALUE_378 = 7;
    public static final int VALUE_379 = 53;
    public static final int VALUE_380 = 5;
    public static final int VALUE_381 = 3;
    public static final int VALUE_382 = 1;
    public static final int VALUE_383 = 0;
    public static final int VALUE_384 = 28;
    public static final int VALUE_385 = 2;
    public static final int VALUE_386 = 15;
    public static final int VALUE_387 = 9;
    public static final int VALUE_388 = 80;
    public static final int VALUE_389 = 6;
    public static final int VALUE_390 = 4;
    public static final int VALUE_391 = 1;
    public static final int VALUE_392 = 112;
    public static final int VALUE_393 = 22;
    public static final int VALUE_394 = 2;
    public static final int VALUE_395 = 13;
    public static final int VALUE_396 = 0;
    public static final int VALUE_397 = 8;
    public static final int VALUE_398 = 60;
    public static final int VALUE_399 = 5;
    public static final int VALUE_400 = 3;
    public static final int VALUE_401 = 1;
    public static final int VALUE_402 = 0;
    public static final int VALUE_403 = 29;
    public static final int VALUE_404 = 2;
    public static final int VALUE_405 = 15;
    public static final int VALUE_406 = 10;
    public static final int VALUE_407 = 81;
    public static final int VALUE_408 = 6;
    public static final int VALUE_409 = 4;
    public static final int VALUE_410 = 1;
    public static final int VALUE_411 = 108;
    public static final int VALUE_412 = 21;
    public static final int VALUE_413 = 2;
    public static final int VALUE_414 = 12;
    public static final int VALUE_415 = 0;
    public static final int VALUE_416 = 8;
    public static final int VALUE_417 = 56;
    public static final int VALUE_418 = 5;
    public static final int VALUE_419 = 3;
    public static final int VALUE_420 = 1;
    public static final int VALUE_421 = 107;
    public static final int VALUE_422 = 21;
    public static final int VALUE_423 = 2;
    public static final int VALUE_424 = 12;
    public static final int VALUE_425 = 0;
    public static final int VALUE_426 = 8;
    public static final int VALUE_427 = 55;
    public static final int VALUE_428 = 5;
    public static final int VALUE_429 = 3;
    public static final int VALUE_430 = 1;
    public static final int VALUE_431 = 0;
    public static final int VALUE_432 = 39;
    public static final int VALUE_433 = 3;
    public static final int VALUE_434 = 17;
    public static final int VALUE_435 = 10;
    public static final int VALUE_436 = 91;
    public static final int VALUE_437 = 7;
    public static final int VALUE_438 = 4;
    public static final int VALUE_439 = 1;
    public static final int VALUE_440 = 117;
    public static final int VALUE_441 = 23;
    public static final int VALUE_442 = 2;
    public static final int VALUE_443 = 13;
    public static final int VALUE_444 = 0;
    public static final int VALUE_445 = 8;
    public static final int VALUE_446 = 65;
    public static final int VALUE_447 = 5;
    public static final int VALUE_448 = 3;
    public static final int VALUE_449 = 1;
    public static final int VALUE_450 = 0;
    public static final int VALUE_451 = 27;
    public static final int VALUE_452 = 2;
    public static final int VALUE_453 = 14;
    public static final int VALUE_454 = 9;
    public static final int VALUE_455 = 77;
    public static final int VALUE_456 = 6;
    public static final int VALUE_457 = 4;
    public static final int VALUE_458 = 1;
    public static final int VALUE_459 = 0;
    public static final int VALUE_460 = 47;
    public static final int VALUE_461 = 3;
    public static final int VALUE_462 = 19;
    public static final int VALUE_463 = 11;
    public static final int VALUE_464 = 99;
    public static final int VALUE_465 = 7;
    public static final int VALUE_466 = 5;
    public static final int VALUE_467 = 1;
    public static final int VALUE_468 = 0;
    public static final int VALUE_469 = 40;
    public static final int VALUE_470 = 3;
    public static final int VALUE_471 = 17;
    public static final int VALUE_472 = 11;
    public static final int VALUE_473 = 92;
    public static final int VALUE_474 = 7;
    public static final int VALUE_475 = 4;
    public static final int VALUE_476 = 1;
    public static final int VALUE_477 = 0;
    public static final int VALUE_478 = 26;
    public static final int VALUE_479 = 2;
    public static final int VALUE_480 = 14;
    public static final int VALUE_481 = 9;
    public static final int VALUE_482 = 73;
    public static final int VALUE_483 = 6;
    /**
     * Last of the 484 constants. The arrays below are plain literals and read none of these
     * constants, so editing a constant changes no array, and editing an array changes no constant.
     */
    public static final int VALUE_484 = 4;
    /**
     * 29 entries, indexes 0 to 28. 2130968681 is index 3 here but index 5 in STYLEABLE_52.
     * 2130968929, the last entry here at 28, is also the last entry of STYLEABLE_4, at index 5.
     */
    public static final int[] STYLEABLE_1 = {2130968625, 2130968626, 2130968627, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685,
            2130968686, 2130968698, 2130968702, 2130968703, 2130968714, 2130968746, 2130968747, 2130968751,
            2130968752, 2130968753, 2130968760, 2130968766, 2130968793, 2130968814, 2130968830, 2130968834,
            2130968835, 2130968872, 2130968875, 2130968919, 2130968929};
    /**
     * One-entry array, so 0 is its only valid index. Its id is also element 0 of STYLEABLE_23 and
     * STYLEABLE_32.
     */
    public static final int[] STYLEABLE_2 = {16842931};
    /**
     * Single id found in no other array in the class.
     */
    public static final int[] STYLEABLE_3 = {16843071};
    /**
     * Six entries, all of them also in STYLEABLE_1 except 2130968662. Positions differ between the
     * two: 2130968746 is index 3 here and index 13 in STYLEABLE_1.
     */
    public static final int[] STYLEABLE_4 = {2130968625, 2130968626, 2130968662, 2130968746, 2130968875, 2130968929};
    public static final int[] STYLEABLE_5 = {2130968717, 2130968761};
    /**
     * Its first id, 16842994, is index 1 in both STYLEABLE_48 and STYLEABLE_55. The same id
     * therefore needs index 0 here and 1 there.
     */
    public static final int[] STYLEABLE_6 = {16842994, 2130968646, 2130968784, 2130968785, 2130968811, 2130968856, 2130968857};
    /**
     * Holds 16844096, the largest lower-band id in the class. As in every mixed array, the
     * lower-band ids come first, here at indexes 0 to 2, and the upper-band ids follow at 3 and 4.
     */
    public static final int[] STYLEABLE_7 = {16842964, 16843919, 16844096, 2130968714, 2130968718};
    public static final int[] STYLEABLE_8 = {2130968866, 2130968867};
    public static final int[] STYLEABLE_9 = {2130968780, 2130968781};
    public static final int[] STYLEABLE_10 = {16843033, 2130968863, 2130968917, 2130968918};
    public static final int[] STYLEABLE_11 = {16843074, 2130968914, 2130968915, 2130968916};
    /**
     * Seven lower-band ids only. 16842804 at index 0 is also index 0 of STYLEABLE_13, which
     * follows it with upper-band ids.
     */
    public static final int[] STYLEABLE_12 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Its last two ids, 2130968733 and 2130968897 at indexes 6 and 7, are the entries at 11 and 12
     * of STYLEABLE_50. Positions from one array cannot be reused for the other.
     */
    public static final int[] STYLEABLE_13 = {16842804, 2130968620, 2130968621, 2130968622, 2130968623, 2130968624, 2130968733, 2130968897};
    /**
     * The longest array, with 119 entries at indexes 0 to 118. Two lower-band ids sit at 0 and 1.
     * The upper band starts at index 2 with 2130968576, the smallest upper-band id in the class,
     * and ends at 118 with 2130968957, the largest. It is the only array that every constant, up
     * to 118, can index without going out of bounds.
     */
    public static final int[] STYLEABLE_14 = {16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581,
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
            2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957};
    /**
     * All five ids here also occur in STYLEABLE_37, where more ids sit ahead of them: 2130968768
     * is index 3 here but 8 there. Since the array is sorted,
     * java.util.Arrays.binarySearch(STYLEABLE_15, 2130968768) returns 3.
     */
    public static final int[] STYLEABLE_15 = {2130968714, 2130968764, 2130968765, 2130968768, 2130968798};
    public static final int[] STYLEABLE_16 = {2130968632, 2130968634, 2130968635};
    public static final int[] STYLEABLE_17 = {2130968614};
    /**
     * Sixteen upper-band ids at indexes 0 to 15. 2130968919 is index 13 here, 27 in STYLEABLE_1
     * and 20 in STYLEABLE_52.
     */
    public static final int[] STYLEABLE_18 = {2130968665, 2130968666, 2130968692, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723,
            2130968724, 2130968725, 2130968845, 2130968846, 2130968869, 2130968919, 2130968920, 2130968930};
    public static final int[] STYLEABLE_19 = {2130968775, 2130968776};
    public static final int[] STYLEABLE_20 = {16843173, 16843551, 2130968615};
    public static final int[] STYLEABLE_21 = {16843015, 2130968650, 2130968651};
    public static final int[] STYLEABLE_22 = {2130968769, 2130968868};
    /**
     * Seven entries, and the first, 16842931, is the whole of STYLEABLE_2. The next three ids are
     * consecutive, and so are the last three. The gap between 2130968774 and 2130968777 is exactly
     * the two ids of STYLEABLE_19.
     */
    public static final int[] STYLEABLE_23 = {16842931, 2130968772, 2130968773, 2130968774, 2130968777, 2130968778, 2130968779};
    public static final int[] STYLEABLE_24 = {2130968638, 2130968639, 2130968907};
    public static final int[] STYLEABLE_25 = {2130968617, 2130968618, 2130968630, 2130968667, 2130968707, 2130968743, 2130968859, 2130968910};
    public static final int[] STYLEABLE_26 = {2130968628, 2130968629, 2130968636, 2130968714, 2130968726, 2130968833, 2130968843, 2130968946};
    public static final int[] STYLEABLE_27 = {2130968631};
    /**
     * Six consecutive ids from 2130968734 to 2130968739, so index i holds 2130968734 plus i.
     * Inserting or dropping an id would break that arithmetic for every later index.
     */
    public static final int[] STYLEABLE_28 = {2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739};
    public static final int[] STYLEABLE_29 = {16844082, 16844083, 16844095, 2130968732, 2130968740, 2130968741};
    public static final int[] STYLEABLE_30 = {16843017, 16843264, 2130968742};
    /**
     * Nine entries: five lower-band ids at 0 to 4, then four upper-band ids at 5 to 8. 16842948 at
     * index 1 is also index 0 of STYLEABLE_41.
     */
    public static final int[] STYLEABLE_31 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968703, 2130968705, 2130968797, 2130968854};
    public static final int[] STYLEABLE_32 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] STYLEABLE_33 = {16843436, 16843437};
    /**
     * Five of its six ids, all but 16843232, also appear in STYLEABLE_35 at other positions:
     * 16843156 is index 2 here and index 4 there.
     */
    public static final int[] STYLEABLE_34 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * Twenty-three entries: thirteen lower-band ids at indexes 0 to 12 and ten upper-band ids at
     * 13 to 22. Its first id, 16842754, is also the first of STYLEABLE_48.
     */
    public static final int[] STYLEABLE_35 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968589, 2130968607, 2130968608, 2130968616, 2130968680,
            2130968754, 2130968755, 2130968815, 2130968853, 2130968935};
    /**
     * Its first id, 16842926, is index 1 of STYLEABLE_14. The six lower-band ids after it are
     * consecutive, from 16843052 to 16843057.
     */
    public static final int[] STYLEABLE_36 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130968832, 2130968870};
    /**
     * Ten entries. It holds all five ids of STYLEABLE_15, at indexes 3, 5, 6, 8 and 9. It also
     * shares 16843039 and 2130968714, at 2 and 3, with STYLEABLE_45, where they are at 0 and 1.
     */
    public static final int[] STYLEABLE_37 = {16842964, 16842973, 16843039, 2130968714, 2130968745, 2130968764, 2130968765, 2130968767,
            2130968768, 2130968798};
    public static final int[] STYLEABLE_38 = {16843126, 16843465, 2130968816};
    public static final int[] STYLEABLE_39 = {2130968865};
    public static final int[] STYLEABLE_40 = {2130968817, 2130968820};
    public static final int[] STYLEABLE_41 = {16842948, 16842993, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968771,
            2130968842, 2130968858, 2130968864};
    public static final int[] STYLEABLE_42 = {2130968762};
    public static final int[] STYLEABLE_43 = {2130968633};
    /**
     * Seventeen entries: four lower-band ids at 0 to 3, then thirteen upper-band ids at 4 to 16.
     * 16843039 at index 1 also appears in STYLEABLE_37 and STYLEABLE_45.
     */
    public static final int[] STYLEABLE_44 = {16842970, 16843039, 16843296, 16843364, 2130968661, 2130968679, 2130968699, 2130968744,
            2130968756, 2130968770, 2130968836, 2130968837, 2130968847, 2130968848, 2130968871, 2130968876,
            2130968947};
    public static final int[] STYLEABLE_45 = {16843039, 2130968714, 2130968795};
    /**
     * 16843126 at index 1 here is index 0 of STYLEABLE_38. 2130968830 at index 4 is also index 22
     * of STYLEABLE_1 and index 16 of STYLEABLE_52.
     */
    public static final int[] STYLEABLE_46 = {16842930, 16843126, 16843131, 16843362, 2130968830};
    /**
     * Fourteen entries. 16843074 at index 2 is index 0 of STYLEABLE_11. The last six ids form two
     * runs of three consecutive values: 2130968911 to 2130968913, and 2130968936 to 2130968938.
     */
    public static final int[] STYLEABLE_47 = {16843044, 16843045, 16843074, 2130968855, 2130968862, 2130968877, 2130968878, 2130968880,
            2130968911, 2130968912, 2130968913, 2130968936, 2130968937, 2130968938};
    public static final int[] STYLEABLE_48 = {16842754, 16842994, 16843087};
    /**
     * Sixteen consecutive ids from 2130968881 to 2130968896, so index i holds 2130968881 plus i.
     * For example, index 5 holds 2130968886 and index 15, the last, holds 2130968896.
     */
    public static final int[] STYLEABLE_49 = {2130968881, 2130968882, 2130968883, 2130968884, 2130968885, 2130968886, 2130968887, 2130968888,
            2130968889, 2130968890, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895, 2130968896};
    /**
     * Fourteen entries, with eleven lower-band ids at 0 to 10. 16842906 at index 4 is index 0 of
     * STYLEABLE_51, and the upper-band ids at 11 and 12 are the two it shares with STYLEABLE_13.
     */
    public static final int[] STYLEABLE_50 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 2130968733, 2130968897, 2130968941};
    /**
     * Sixteen entries. After the two lower-band ids, the upper-band part is made of consecutive
     * runs: 2130968694 to 2130968697, 2130968715 and 2130968716, 2130968748 to 2130968750, and
     * 2130968824 to 2130968828.
     */
    public static final int[] STYLEABLE_51 = {16842906, 16843088, 2130968694, 2130968695, 2130968696, 2130968697, 2130968715, 2130968716,
            2130968748, 2130968749, 2130968750, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828};
    /**
     * Twenty-nine entries, the same length as STYLEABLE_1, so 28 is its last valid index. The ids
     * 2130968681 to 2130968686 fill indexes 5 to 10 here but 3 to 8 in STYLEABLE_1.
     */
    public static final int[] STYLEABLE_52 = {16842927, 16843072, 2130968645, 2130968663, 2130968664, 2130968681, 2130968682, 2130968683,
            2130968684, 2130968685, 2130968686, 2130968793, 2130968794, 2130968796, 2130968812, 2130968813,
            2130968830, 2130968872, 2130968873, 2130968874, 2130968919, 2130968921, 2130968922, 2130968923,
            2130968924, 2130968925, 2130968926, 2130968927, 2130968928};
    /**
     * Starts with 16842752, the smallest id in the class. Its five entries are two lower-band ids
     * followed by three upper-band ids.
     */
    public static final int[] STYLEABLE_53 = {16842752, 16842970, 2130968818, 2130968819, 2130968909};
    /**
     * Its two upper-band ids, 2130968628 and 2130968629 at indexes 1 and 2, are the first two
     * entries of STYLEABLE_26. Its lower-band id 16842964 is index 0 of both STYLEABLE_7 and
     * STYLEABLE_37.
     */
    public static final int[] STYLEABLE_54 = {16842964, 2130968628, 2130968629};
    /**
     * Three lower-band ids only, of which 16842994 and 16842995 are consecutive. 16842994 is also
     * in STYLEABLE_6 at index 0 and in STYLEABLE_48 at index 1.
     */
    public static final int[] STYLEABLE_55 = {16842960, 16842994, 16842995};
}
