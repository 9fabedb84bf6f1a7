/*
 * Holds 221 public int constants, each named RES_ followed by its own value, so
 * ResourceIds33.RES_2131296289 reads the same as the literal 2131296289 but through a named field.
 * The values are all distinct and cover every integer from 2131296256 to 2131296476 exactly once,
 * though they are not declared in numeric order. There are no methods and no mutable state, only
 * these values.
 */
package app.ui;

/**
 * Each field is static final and set from an int literal, so it is a compile-time constant: the
 * compiler copies the number into every class that reads it, and a changed value here reaches such
 * a class only after that class is recompiled too.
 */
public final class ResourceIds33 {
    /**
     * Declarations come in runs whose values, minus 2131296256, share a remainder mod 52; here the
     * offsets are 33, 85, 189 and 137, so the lines add 52, then 104, then subtract 52.
     */
    public static final int RES_2131296289 = 2131296289;
    public static final int RES_2131296341 = 2131296341;
    public static final int RES_2131296445 = 2131296445;
    public static final int RES_2131296393 = 2131296393;
    /**
     * A run whose first offset is 13 or more holds four values, since a fifth would go past the
     * top: for offset 21 here, 21 + 208 = 229, above 220, the largest offset in the file.
     */
    public static final int RES_2131296277 = 2131296277;
    public static final int RES_2131296329 = 2131296329;
    public static final int RES_2131296433 = 2131296433;
    public static final int RES_2131296381 = 2131296381;
    /**
     * A run starting below offset 13 holds five values, with the extra one listed third: the
     * offsets here are 10, 62, 218, 166 and 114, where 218 = 10 + 208 still fits under 220.
     */
    public static final int RES_2131296266 = 2131296266;
    public static final int RES_2131296318 = 2131296318;
    public static final int RES_2131296474 = 2131296474;
    public static final int RES_2131296422 = 2131296422;
    public static final int RES_2131296370 = 2131296370;
    public static final int RES_2131296281 = 2131296281;
    public static final int RES_2131296333 = 2131296333;
    public static final int RES_2131296437 = 2131296437;
    public static final int RES_2131296385 = 2131296385;
    public static final int RES_2131296265 = 2131296265;
    public static final int RES_2131296317 = 2131296317;
    public static final int RES_2131296473 = 2131296473;
    public static final int RES_2131296421 = 2131296421;
    public static final int RES_2131296369 = 2131296369;
    /**
     * Offset 49 here runs 49, 101, 205, 153; the step pattern is the same as in the first run,
     * only shifted.
     */
    public static final int RES_2131296305 = 2131296305;
    public static final int RES_2131296357 = 2131296357;
    public static final int RES_2131296461 = 2131296461;
    public static final int RES_2131296409 = 2131296409;
    public static final int RES_2131296280 = 2131296280;
    public static final int RES_2131296332 = 2131296332;
    public static final int RES_2131296436 = 2131296436;
    public static final int RES_2131296384 = 2131296384;
    public static final int RES_2131296263 = 2131296263;
    public static final int RES_2131296315 = 2131296315;
    public static final int RES_2131296471 = 2131296471;
    public static final int RES_2131296419 = 2131296419;
    public static final int RES_2131296367 = 2131296367;
    public static final int RES_2131296284 = 2131296284;
    public static final int RES_2131296336 = 2131296336;
    public static final int RES_2131296440 = 2131296440;
    public static final int RES_2131296388 = 2131296388;
    public static final int RES_2131296303 = 2131296303;
    public static final int RES_2131296355 = 2131296355;
    public static final int RES_2131296459 = 2131296459;
    public static final int RES_2131296407 = 2131296407;
    /**
     * A five-value run: offsets 5, 57, 213, 161 and 109, all with remainder 5 mod 52.
     */
    public static final int RES_2131296261 = 2131296261;
    public static final int RES_2131296313 = 2131296313;
    public static final int RES_2131296469 = 2131296469;
    public static final int RES_2131296417 = 2131296417;
    public static final int RES_2131296365 = 2131296365;
    public static final int RES_2131296296 = 2131296296;
    public static final int RES_2131296348 = 2131296348;
    public static final int RES_2131296452 = 2131296452;
    public static final int RES_2131296400 = 2131296400;
    /**
     * The smallest value, 2131296256, has offset 0, and its run is 0, 52, 208, 156, 104; no
     * constant lies below it.
     */
    public static final int RES_2131296256 = 2131296256;
    public static final int RES_2131296308 = 2131296308;
    public static final int RES_2131296464 = 2131296464;
    public static final int RES_2131296412 = 2131296412;
    public static final int RES_2131296360 = 2131296360;
    public static final int RES_2131296273 = 2131296273;
    public static final int RES_2131296325 = 2131296325;
    public static final int RES_2131296429 = 2131296429;
    public static final int RES_2131296377 = 2131296377;
    public static final int RES_2131296272 = 2131296272;
    public static final int RES_2131296324 = 2131296324;
    public static final int RES_2131296428 = 2131296428;
    public static final int RES_2131296376 = 2131296376;
    public static final int RES_2131296287 = 2131296287;
    public static final int RES_2131296339 = 2131296339;
    public static final int RES_2131296443 = 2131296443;
    public static final int RES_2131296391 = 2131296391;
    public static final int RES_2131296285 = 2131296285;
    public static final int RES_2131296337 = 2131296337;
    public static final int RES_2131296441 = 2131296441;
    public static final int RES_2131296389 = 2131296389;
    /**
     * The largest value, 2131296476, is third in this run, at offset 12 + 208 = 220. It is
     * 16187171 below Integer.MAX_VALUE, 2147483647, so each value fits a signed int with no
     * overflow.
     */
    public static final int RES_2131296268 = 2131296268;
    public static final int RES_2131296320 = 2131296320;
    public static final int RES_2131296476 = 2131296476;
    public static final int RES_2131296424 = 2131296424;
    public static final int RES_2131296372 = 2131296372;
    public static final int RES_2131296298 = 2131296298;
    public static final int RES_2131296350 = 2131296350;
    public static final int RES_2131296454 = 2131296454;
    public static final int RES_2131296402 = 2131296402;
    public static final int RES_2131296297 = 2131296297;
    public static final int RES_2131296349 = 2131296349;
    public static final int RES_2131296453 = 2131296453;
    public static final int RES_2131296401 = 2131296401;
    /**
     * No two constants share a value, so any of them can sit together as case labels in one
     * switch; a new field that repeats a value would make such a switch fail to compile.
     */
    public static final int RES_2131296290 = 2131296290;
    public static final int RES_2131296342 = 2131296342;
    public static final int RES_2131296446 = 2131296446;
    public static final int RES_2131296394 = 2131296394;
    public static final int RES_2131296299 = 2131296299;
    public static final int RES_2131296351 = 2131296351;
    public static final int RES_2131296455 = 2131296455;
    public static final int RES_2131296403 = 2131296403;
    public static final int RES_2131296288 = 2131296288;
    public static final int RES_2131296340 = 2131296340;
    public static final int RES_2131296444 = 2131296444;
    public static final int RES_2131296392 = 2131296392;
    public static final int RES_2131296278 = 2131296278;
    public static final int RES_2131296330 = 2131296330;
    public static final int RES_2131296434 = 2131296434;
    public static final int RES_2131296382 = 2131296382;
    public static final int RES_2131296291 = 2131296291;
    public static final int RES_2131296343 = 2131296343;
    public static final int RES_2131296447 = 2131296447;
    public static final int RES_2131296395 = 2131296395;
    /**
     * Each name repeats its value, so a value changed without renaming the field would no longer
     * match its own name.
     */
    public static final int RES_2131296295 = 2131296295;
    public static final int RES_2131296347 = 2131296347;
    public static final int RES_2131296451 = 2131296451;
    public static final int RES_2131296399 = 2131296399;
    public static final int RES_2131296302 = 2131296302;
    public static final int RES_2131296354 = 2131296354;
    public static final int RES_2131296458 = 2131296458;
    public static final int RES_2131296406 = 2131296406;
    public static final int RES_2131296292 = 2131296292;
    public static final int RES_2131296344 = 2131296344;
    public static final int RES_2131296448 = 2131296448;
    public static final int RES_2131296396 = 2131296396;
    public static final int RES_2131296260 = 2131296260;
    public static final int RES_2131296312 = 2131296312;
    public static final int RES_2131296468 = 2131296468;
    public static final int RES_2131296416 = 2131296416;
    public static final int RES_2131296364 = 2131296364;
    /**
     * Offset 13 starts the first four-value run that would otherwise reach the top: 13 + 208 = 221
     * would give 2131296477, one past the largest value.
     */
    public static final int RES_2131296269 = 2131296269;
    public static final int RES_2131296321 = 2131296321;
    public static final int RES_2131296425 = 2131296425;
    public static final int RES_2131296373 = 2131296373;
    public static final int RES_2131296300 = 2131296300;
    public static final int RES_2131296352 = 2131296352;
    public static final int RES_2131296456 = 2131296456;
    public static final int RES_2131296404 = 2131296404;
    public static final int RES_2131296276 = 2131296276;
    public static final int RES_2131296328 = 2131296328;
    public static final int RES_2131296432 = 2131296432;
    public static final int RES_2131296380 = 2131296380;
    public static final int RES_2131296304 = 2131296304;
    public static final int RES_2131296356 = 2131296356;
    public static final int RES_2131296460 = 2131296460;
    public static final int RES_2131296408 = 2131296408;
    public static final int RES_2131296271 = 2131296271;
    public static final int RES_2131296323 = 2131296323;
    public static final int RES_2131296427 = 2131296427;
    public static final int RES_2131296375 = 2131296375;
    /**
     * Offsets 8, 60, 216, 164 and 112: the third entry, 216, is four below the top offset 220.
     */
    public static final int RES_2131296264 = 2131296264;
    public static final int RES_2131296316 = 2131296316;
    public static final int RES_2131296472 = 2131296472;
    public static final int RES_2131296420 = 2131296420;
    public static final int RES_2131296368 = 2131296368;
    public static final int RES_2131296270 = 2131296270;
    public static final int RES_2131296322 = 2131296322;
    public static final int RES_2131296426 = 2131296426;
    public static final int RES_2131296374 = 2131296374;
    public static final int RES_2131296286 = 2131296286;
    public static final int RES_2131296338 = 2131296338;
    public static final int RES_2131296442 = 2131296442;
    public static final int RES_2131296390 = 2131296390;
    /**
     * Offset 50 here runs 50, 102, 206, 154; remainders 50 and 51 are the last two of the 52
     * possible.
     */
    public static final int RES_2131296306 = 2131296306;
    public static final int RES_2131296358 = 2131296358;
    public static final int RES_2131296462 = 2131296462;
    public static final int RES_2131296410 = 2131296410;
    public static final int RES_2131296274 = 2131296274;
    public static final int RES_2131296326 = 2131296326;
    public static final int RES_2131296430 = 2131296430;
    public static final int RES_2131296378 = 2131296378;
    /**
     * Offsets 3, 55, 211, 159 and 107 fill the five slots for remainder 3.
     */
    public static final int RES_2131296259 = 2131296259;
    public static final int RES_2131296311 = 2131296311;
    public static final int RES_2131296467 = 2131296467;
    public static final int RES_2131296415 = 2131296415;
    public static final int RES_2131296363 = 2131296363;
    /**
     * This run breaks the usual order, listing offset 51 and then 207, 155 and 103, so the first
     * step is +156 rather than +52; the set is still the four values with remainder 51.
     */
    public static final int RES_2131296307 = 2131296307;
    public static final int RES_2131296463 = 2131296463;
    public static final int RES_2131296411 = 2131296411;
    public static final int RES_2131296359 = 2131296359;
    public static final int RES_2131296282 = 2131296282;
    public static final int RES_2131296334 = 2131296334;
    public static final int RES_2131296438 = 2131296438;
    public static final int RES_2131296386 = 2131296386;
    /**
     * Each initializer is a literal that refers to no other field, so the declarations can be
     * reordered without changing any value.
     */
    public static final int RES_2131296262 = 2131296262;
    public static final int RES_2131296314 = 2131296314;
    public static final int RES_2131296470 = 2131296470;
    public static final int RES_2131296418 = 2131296418;
    public static final int RES_2131296366 = 2131296366;
    public static final int RES_2131296283 = 2131296283;
    public static final int RES_2131296335 = 2131296335;
    public static final int RES_2131296439 = 2131296439;
    public static final int RES_2131296387 = 2131296387;
    /**
     * Offsets 2, 54, 210, 158 and 106 complete remainder 2.
     */
    public static final int RES_2131296258 = 2131296258;
    public static final int RES_2131296310 = 2131296310;
    public static final int RES_2131296466 = 2131296466;
    public static final int RES_2131296414 = 2131296414;
    public static final int RES_2131296362 = 2131296362;
    /**
     * Offsets 1, 53, 209, 157 and 105; with the run at 2131296256 and the one above, the three
     * lowest values are all run leaders.
     */
    public static final int RES_2131296257 = 2131296257;
    public static final int RES_2131296309 = 2131296309;
    public static final int RES_2131296465 = 2131296465;
    public static final int RES_2131296413 = 2131296413;
    public static final int RES_2131296361 = 2131296361;
    public static final int RES_2131296293 = 2131296293;
    public static final int RES_2131296345 = 2131296345;
    public static final int RES_2131296449 = 2131296449;
    public static final int RES_2131296397 = 2131296397;
    /**
     * Offset 11 runs 11, 63, 219, 167, 115; 219 sits one below the top, just before the run that
     * ends at 220.
     */
    public static final int RES_2131296267 = 2131296267;
    public static final int RES_2131296319 = 2131296319;
    public static final int RES_2131296475 = 2131296475;
    public static final int RES_2131296423 = 2131296423;
    public static final int RES_2131296371 = 2131296371;
    public static final int RES_2131296279 = 2131296279;
    public static final int RES_2131296331 = 2131296331;
    public static final int RES_2131296435 = 2131296435;
    public static final int RES_2131296383 = 2131296383;
    public static final int RES_2131296301 = 2131296301;
    public static final int RES_2131296353 = 2131296353;
    public static final int RES_2131296457 = 2131296457;
    public static final int RES_2131296405 = 2131296405;
    public static final int RES_2131296294 = 2131296294;
    public static final int RES_2131296346 = 2131296346;
    public static final int RES_2131296450 = 2131296450;
    public static final int RES_2131296398 = 2131296398;
    /**
     * The last run, offsets 19, 71, 175 and 123, completes the 52 runs: 13 of five values and 39
     * of four give 65 + 156 = 221 constants, one for each integer in the 221-wide range, so none
     * repeats.
     */
    public static final int RES_2131296275 = 2131296275;
    public static final int RES_2131296327 = 2131296327;
    public static final int RES_2131296431 = 2131296431;
    public static final int RES_2131296379 = 2131296379;
}
