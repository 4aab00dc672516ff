package com.belrero.hncarLife;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int drop_down_to_bottom = 0x7F010032;

    public static int popup_form_bottom = 0x7F01004D;
  }

  public static final class color {
    private color() {}

    public static int app_bg = 0x7F05001F;

    public static int bg_hint_red = 0x7F05002E;

    public static int black = 0x7F05002F;

    public static int common_accent_color = 0x7F050041;

    public static int common_primary_color = 0x7F050042;

    public static int common_primary_dark_color = 0x7F050043;

    public static int common_text_color = 0x7F050044;

    public static int common_text_hint_color = 0x7F050045;

    public static int common_window_background_color = 0x7F050046;

    public static int hint_red = 0x7F0500BD;

    public static int line = 0x7F0500D9;

    public static int main_color = 0x7F050276;

    public static int main_color_half = 0x7F050277;

    public static int main_red = 0x7F050278;

    public static int money = 0x7F050315;

    public static int panda = 0x7F05034F;

    public static int text_hint = 0x7F050368;

    public static int text_one = 0x7F050369;

    public static int text_three = 0x7F05036A;

    public static int text_two = 0x7F05036B;

    public static int ticket_red = 0x7F05036C;

    public static int white = 0x7F050373;
  }

  public static final class dimen {
    private dimen() {}

    public static int card_common_margin = 0x7F06005E;

    public static int dp_0 = 0x7F06009E;

    public static int dp_0_1 = 0x7F06009F;

    public static int dp_0_5 = 0x7F0600A0;

    public static int dp_1 = 0x7F0600A1;

    public static int dp_10 = 0x7F0600A2;

    public static int dp_100 = 0x7F0600A3;

    public static int dp_101 = 0x7F0600A4;

    public static int dp_102 = 0x7F0600A5;

    public static int dp_103 = 0x7F0600A6;

    public static int dp_104 = 0x7F0600A7;

    public static int dp_104_5 = 0x7F0600A8;

    public static int dp_105 = 0x7F0600A9;

    public static int dp_106 = 0x7F0600AA;

    public static int dp_107 = 0x7F0600AB;

    public static int dp_108 = 0x7F0600AC;

    public static int dp_109 = 0x7F0600AD;

    public static int dp_11 = 0x7F0600AE;

    public static int dp_110 = 0x7F0600AF;

    public static int dp_111 = 0x7F0600B0;

    public static int dp_112 = 0x7F0600B1;

    public static int dp_113 = 0x7F0600B2;

    public static int dp_114 = 0x7F0600B3;

    public static int dp_115 = 0x7F0600B4;

    public static int dp_116 = 0x7F0600B5;

    public static int dp_117 = 0x7F0600B6;

    public static int dp_118 = 0x7F0600B7;

    public static int dp_119 = 0x7F0600B8;

    public static int dp_12 = 0x7F0600B9;

    public static int dp_120 = 0x7F0600BA;

    public static int dp_121 = 0x7F0600BB;

    public static int dp_122 = 0x7F0600BC;

    public static int dp_123 = 0x7F0600BD;

    public static int dp_124 = 0x7F0600BE;

    public static int dp_125 = 0x7F0600BF;

    public static int dp_126 = 0x7F0600C0;

    public static int dp_127 = 0x7F0600C1;

    public static int dp_128 = 0x7F0600C2;

    public static int dp_129 = 0x7F0600C3;

    public static int dp_13 = 0x7F0600C4;

    public static int dp_130 = 0x7F0600C5;

    public static int dp_131 = 0x7F0600C6;

    public static int dp_132 = 0x7F0600C7;

    public static int dp_133 = 0x7F0600C8;

    public static int dp_134 = 0x7F0600C9;

    public static int dp_134_5 = 0x7F0600CA;

    public static int dp_135 = 0x7F0600CB;

    public static int dp_136 = 0x7F0600CC;

    public static int dp_137 = 0x7F0600CD;

    public static int dp_138 = 0x7F0600CE;

    public static int dp_139 = 0x7F0600CF;

    public static int dp_14 = 0x7F0600D0;

    public static int dp_140 = 0x7F0600D1;

    public static int dp_141 = 0x7F0600D2;

    public static int dp_142 = 0x7F0600D3;

    public static int dp_143 = 0x7F0600D4;

    public static int dp_144 = 0x7F0600D5;

    public static int dp_145 = 0x7F0600D6;

    public static int dp_146 = 0x7F0600D7;

    public static int dp_147 = 0x7F0600D8;

    public static int dp_148 = 0x7F0600D9;

    public static int dp_149 = 0x7F0600DA;

    public static int dp_15 = 0x7F0600DB;

    public static int dp_150 = 0x7F0600DC;

    public static int dp_151 = 0x7F0600DD;

    public static int dp_152 = 0x7F0600DE;

    public static int dp_153 = 0x7F0600DF;

    public static int dp_154 = 0x7F0600E0;

    public static int dp_155 = 0x7F0600E1;

    public static int dp_156 = 0x7F0600E2;

    public static int dp_157 = 0x7F0600E3;

    public static int dp_158 = 0x7F0600E4;

    public static int dp_159 = 0x7F0600E5;

    public static int dp_16 = 0x7F0600E6;

    public static int dp_160 = 0x7F0600E7;

    public static int dp_161 = 0x7F0600E8;

    public static int dp_162 = 0x7F0600E9;

    public static int dp_163 = 0x7F0600EA;

    public static int dp_164 = 0x7F0600EB;

    public static int dp_165 = 0x7F0600EC;

    public static int dp_166 = 0x7F0600ED;

    public static int dp_167 = 0x7F0600EE;

    public static int dp_168 = 0x7F0600EF;

    public static int dp_169 = 0x7F0600F0;

    public static int dp_17 = 0x7F0600F1;

    public static int dp_170 = 0x7F0600F2;

    public static int dp_171 = 0x7F0600F3;

    public static int dp_172 = 0x7F0600F4;

    public static int dp_173 = 0x7F0600F5;

    public static int dp_174 = 0x7F0600F6;

    public static int dp_175 = 0x7F0600F7;

    public static int dp_176 = 0x7F0600F8;

    public static int dp_177 = 0x7F0600F9;

    public static int dp_178 = 0x7F0600FA;

    public static int dp_179 = 0x7F0600FB;

    public static int dp_18 = 0x7F0600FC;

    public static int dp_180 = 0x7F0600FD;

    public static int dp_181 = 0x7F0600FE;

    public static int dp_182 = 0x7F0600FF;

    public static int dp_183 = 0x7F060100;

    public static int dp_184 = 0x7F060101;

    public static int dp_185 = 0x7F060102;

    public static int dp_186 = 0x7F060103;

    public static int dp_187 = 0x7F060104;

    public static int dp_188 = 0x7F060105;

    public static int dp_189 = 0x7F060106;

    public static int dp_19 = 0x7F060107;

    public static int dp_190 = 0x7F060108;

    public static int dp_191 = 0x7F060109;

    public static int dp_191_25 = 0x7F06010A;

    public static int dp_192 = 0x7F06010B;

    public static int dp_193 = 0x7F06010C;

    public static int dp_194 = 0x7F06010D;

    public static int dp_195 = 0x7F06010E;

    public static int dp_196 = 0x7F06010F;

    public static int dp_197 = 0x7F060110;

    public static int dp_198 = 0x7F060111;

    public static int dp_199 = 0x7F060112;

    public static int dp_1_5 = 0x7F060113;

    public static int dp_2 = 0x7F060114;

    public static int dp_20 = 0x7F060115;

    public static int dp_200 = 0x7F060116;

    public static int dp_201 = 0x7F060117;

    public static int dp_202 = 0x7F060118;

    public static int dp_203 = 0x7F060119;

    public static int dp_204 = 0x7F06011A;

    public static int dp_205 = 0x7F06011B;

    public static int dp_206 = 0x7F06011C;

    public static int dp_207 = 0x7F06011D;

    public static int dp_208 = 0x7F06011E;

    public static int dp_209 = 0x7F06011F;

    public static int dp_21 = 0x7F060120;

    public static int dp_210 = 0x7F060121;

    public static int dp_211 = 0x7F060122;

    public static int dp_212 = 0x7F060123;

    public static int dp_213 = 0x7F060124;

    public static int dp_214 = 0x7F060125;

    public static int dp_215 = 0x7F060126;

    public static int dp_216 = 0x7F060127;

    public static int dp_217 = 0x7F060128;

    public static int dp_218 = 0x7F060129;

    public static int dp_219 = 0x7F06012A;

    public static int dp_22 = 0x7F06012B;

    public static int dp_220 = 0x7F06012C;

    public static int dp_221 = 0x7F06012D;

    public static int dp_222 = 0x7F06012E;

    public static int dp_223 = 0x7F06012F;

    public static int dp_224 = 0x7F060130;

    public static int dp_225 = 0x7F060131;

    public static int dp_226 = 0x7F060132;

    public static int dp_227 = 0x7F060133;

    public static int dp_228 = 0x7F060134;

    public static int dp_229 = 0x7F060135;

    public static int dp_23 = 0x7F060136;

    public static int dp_230 = 0x7F060137;

    public static int dp_231 = 0x7F060138;

    public static int dp_232 = 0x7F060139;

    public static int dp_233 = 0x7F06013A;

    public static int dp_234 = 0x7F06013B;

    public static int dp_235 = 0x7F06013C;

    public static int dp_236 = 0x7F06013D;

    public static int dp_237 = 0x7F06013E;

    public static int dp_238 = 0x7F06013F;

    public static int dp_239 = 0x7F060140;

    public static int dp_24 = 0x7F060141;

    public static int dp_240 = 0x7F060142;

    public static int dp_241 = 0x7F060143;

    public static int dp_242 = 0x7F060144;

    public static int dp_243 = 0x7F060145;

    public static int dp_244 = 0x7F060146;

    public static int dp_245 = 0x7F060147;

    public static int dp_246 = 0x7F060148;

    public static int dp_247 = 0x7F060149;

    public static int dp_248 = 0x7F06014A;

    public static int dp_249 = 0x7F06014B;

    public static int dp_25 = 0x7F06014C;

    public static int dp_250 = 0x7F06014D;

    public static int dp_251 = 0x7F06014E;

    public static int dp_252 = 0x7F06014F;

    public static int dp_253 = 0x7F060150;

    public static int dp_254 = 0x7F060151;

    public static int dp_255 = 0x7F060152;

    public static int dp_256 = 0x7F060153;

    public static int dp_257 = 0x7F060154;

    public static int dp_258 = 0x7F060155;

    public static int dp_259 = 0x7F060156;

    public static int dp_26 = 0x7F060157;

    public static int dp_260 = 0x7F060158;

    public static int dp_261 = 0x7F060159;

    public static int dp_262 = 0x7F06015A;

    public static int dp_263 = 0x7F06015B;

    public static int dp_264 = 0x7F06015C;

    public static int dp_265 = 0x7F06015D;

    public static int dp_266 = 0x7F06015E;

    public static int dp_267 = 0x7F06015F;

    public static int dp_268 = 0x7F060160;

    public static int dp_269 = 0x7F060161;

    public static int dp_27 = 0x7F060162;

    public static int dp_270 = 0x7F060163;

    public static int dp_271 = 0x7F060164;

    public static int dp_272 = 0x7F060165;

    public static int dp_273 = 0x7F060166;

    public static int dp_274 = 0x7F060167;

    public static int dp_275 = 0x7F060168;

    public static int dp_276 = 0x7F060169;

    public static int dp_277 = 0x7F06016A;

    public static int dp_278 = 0x7F06016B;

    public static int dp_279 = 0x7F06016C;

    public static int dp_28 = 0x7F06016D;

    public static int dp_280 = 0x7F06016E;

    public static int dp_281 = 0x7F06016F;

    public static int dp_282 = 0x7F060170;

    public static int dp_283 = 0x7F060171;

    public static int dp_284 = 0x7F060172;

    public static int dp_285 = 0x7F060173;

    public static int dp_286 = 0x7F060174;

    public static int dp_287 = 0x7F060175;

    public static int dp_288 = 0x7F060176;

    public static int dp_289 = 0x7F060177;

    public static int dp_29 = 0x7F060178;

    public static int dp_290 = 0x7F060179;

    public static int dp_291 = 0x7F06017A;

    public static int dp_292 = 0x7F06017B;

    public static int dp_293 = 0x7F06017C;

    public static int dp_294 = 0x7F06017D;

    public static int dp_295 = 0x7F06017E;

    public static int dp_296 = 0x7F06017F;

    public static int dp_297 = 0x7F060180;

    public static int dp_298 = 0x7F060181;

    public static int dp_299 = 0x7F060182;

    public static int dp_2_5 = 0x7F060183;

    public static int dp_3 = 0x7F060184;

    public static int dp_30 = 0x7F060185;

    public static int dp_300 = 0x7F060186;

    public static int dp_301 = 0x7F060187;

    public static int dp_302 = 0x7F060188;

    public static int dp_303 = 0x7F060189;

    public static int dp_304 = 0x7F06018A;

    public static int dp_305 = 0x7F06018B;

    public static int dp_306 = 0x7F06018C;

    public static int dp_307 = 0x7F06018D;

    public static int dp_308 = 0x7F06018E;

    public static int dp_309 = 0x7F06018F;

    public static int dp_31 = 0x7F060190;

    public static int dp_310 = 0x7F060191;

    public static int dp_311 = 0x7F060192;

    public static int dp_312 = 0x7F060193;

    public static int dp_313 = 0x7F060194;

    public static int dp_314 = 0x7F060195;

    public static int dp_315 = 0x7F060196;

    public static int dp_316 = 0x7F060197;

    public static int dp_317 = 0x7F060198;

    public static int dp_318 = 0x7F060199;

    public static int dp_319 = 0x7F06019A;

    public static int dp_32 = 0x7F06019B;

    public static int dp_320 = 0x7F06019C;

    public static int dp_321 = 0x7F06019D;

    public static int dp_322 = 0x7F06019E;

    public static int dp_323 = 0x7F06019F;

    public static int dp_324 = 0x7F0601A0;

    public static int dp_325 = 0x7F0601A1;

    public static int dp_326 = 0x7F0601A2;

    public static int dp_327 = 0x7F0601A3;

    public static int dp_328 = 0x7F0601A4;

    public static int dp_329 = 0x7F0601A5;

    public static int dp_33 = 0x7F0601A6;

    public static int dp_330 = 0x7F0601A7;

    public static int dp_331 = 0x7F0601A8;

    public static int dp_332 = 0x7F0601A9;

    public static int dp_333 = 0x7F0601AA;

    public static int dp_334 = 0x7F0601AB;

    public static int dp_335 = 0x7F0601AC;

    public static int dp_336 = 0x7F0601AD;

    public static int dp_337 = 0x7F0601AE;

    public static int dp_338 = 0x7F0601AF;

    public static int dp_339 = 0x7F0601B0;

    public static int dp_34 = 0x7F0601B1;

    public static int dp_340 = 0x7F0601B2;

    public static int dp_341 = 0x7F0601B3;

    public static int dp_342 = 0x7F0601B4;

    public static int dp_343 = 0x7F0601B5;

    public static int dp_344 = 0x7F0601B6;

    public static int dp_345 = 0x7F0601B7;

    public static int dp_346 = 0x7F0601B8;

    public static int dp_347 = 0x7F0601B9;

    public static int dp_348 = 0x7F0601BA;

    public static int dp_349 = 0x7F0601BB;

    public static int dp_35 = 0x7F0601BC;

    public static int dp_350 = 0x7F0601BD;

    public static int dp_351 = 0x7F0601BE;

    public static int dp_352 = 0x7F0601BF;

    public static int dp_353 = 0x7F0601C0;

    public static int dp_354 = 0x7F0601C1;

    public static int dp_355 = 0x7F0601C2;

    public static int dp_356 = 0x7F0601C3;

    public static int dp_357 = 0x7F0601C4;

    public static int dp_358 = 0x7F0601C5;

    public static int dp_359 = 0x7F0601C6;

    public static int dp_36 = 0x7F0601C7;

    public static int dp_360 = 0x7F0601C8;

    public static int dp_365 = 0x7F0601C9;

    public static int dp_37 = 0x7F0601CA;

    public static int dp_370 = 0x7F0601CB;

    public static int dp_38 = 0x7F0601CC;

    public static int dp_39 = 0x7F0601CD;

    public static int dp_3_5 = 0x7F0601CE;

    public static int dp_4 = 0x7F0601CF;

    public static int dp_40 = 0x7F0601D0;

    public static int dp_400 = 0x7F0601D1;

    public static int dp_41 = 0x7F0601D2;

    public static int dp_410 = 0x7F0601D3;

    public static int dp_42 = 0x7F0601D4;

    public static int dp_422 = 0x7F0601D5;

    public static int dp_43 = 0x7F0601D6;

    public static int dp_44 = 0x7F0601D7;

    public static int dp_45 = 0x7F0601D8;

    public static int dp_46 = 0x7F0601D9;

    public static int dp_47 = 0x7F0601DA;

    public static int dp_472 = 0x7F0601DB;

    public static int dp_48 = 0x7F0601DC;

    public static int dp_49 = 0x7F0601DD;

    public static int dp_4_5 = 0x7F0601DE;

    public static int dp_5 = 0x7F0601DF;

    public static int dp_50 = 0x7F0601E0;

    public static int dp_500 = 0x7F0601E1;

    public static int dp_51 = 0x7F0601E2;

    public static int dp_510 = 0x7F0601E3;

    public static int dp_52 = 0x7F0601E4;

    public static int dp_520 = 0x7F0601E5;

    public static int dp_53 = 0x7F0601E6;

    public static int dp_532 = 0x7F0601E7;

    public static int dp_536 = 0x7F0601E8;

    public static int dp_54 = 0x7F0601E9;

    public static int dp_540 = 0x7F0601EA;

    public static int dp_544 = 0x7F0601EB;

    public static int dp_55 = 0x7F0601EC;

    public static int dp_56 = 0x7F0601ED;

    public static int dp_57 = 0x7F0601EE;

    public static int dp_58 = 0x7F0601EF;

    public static int dp_59 = 0x7F0601F0;

    public static int dp_6 = 0x7F0601F1;

    public static int dp_60 = 0x7F0601F2;

    public static int dp_600 = 0x7F0601F3;

    public static int dp_61 = 0x7F0601F4;

    public static int dp_62 = 0x7F0601F5;

    public static int dp_63 = 0x7F0601F6;

    public static int dp_64 = 0x7F0601F7;

    public static int dp_640 = 0x7F0601F8;

    public static int dp_65 = 0x7F0601F9;

    public static int dp_66 = 0x7F0601FA;

    public static int dp_67 = 0x7F0601FB;

    public static int dp_68 = 0x7F0601FC;

    public static int dp_69 = 0x7F0601FD;

    public static int dp_7 = 0x7F0601FE;

    public static int dp_70 = 0x7F0601FF;

    public static int dp_71 = 0x7F060200;

    public static int dp_72 = 0x7F060201;

    public static int dp_720 = 0x7F060202;

    public static int dp_73 = 0x7F060203;

    public static int dp_74 = 0x7F060204;

    public static int dp_75 = 0x7F060205;

    public static int dp_76 = 0x7F060206;

    public static int dp_77 = 0x7F060207;

    public static int dp_78 = 0x7F060208;

    public static int dp_79 = 0x7F060209;

    public static int dp_7_5 = 0x7F06020A;

    public static int dp_8 = 0x7F06020B;

    public static int dp_80 = 0x7F06020C;

    public static int dp_81 = 0x7F06020D;

    public static int dp_82 = 0x7F06020E;

    public static int dp_83 = 0x7F06020F;

    public static int dp_84 = 0x7F060210;

    public static int dp_85 = 0x7F060211;

    public static int dp_86 = 0x7F060212;

    public static int dp_87 = 0x7F060213;

    public static int dp_88 = 0x7F060214;

    public static int dp_89 = 0x7F060215;

    public static int dp_9 = 0x7F060216;

    public static int dp_90 = 0x7F060217;

    public static int dp_91 = 0x7F060218;

    public static int dp_92 = 0x7F060219;

    public static int dp_93 = 0x7F06021A;

    public static int dp_94 = 0x7F06021B;

    public static int dp_95 = 0x7F06021C;

    public static int dp_96 = 0x7F06021D;

    public static int dp_97 = 0x7F06021E;

    public static int dp_98 = 0x7F06021F;

    public static int dp_99 = 0x7F060220;

    public static int dp_m_1 = 0x7F060221;

    public static int dp_m_10 = 0x7F060222;

    public static int dp_m_12 = 0x7F060223;

    public static int dp_m_2 = 0x7F060224;

    public static int dp_m_20 = 0x7F060225;

    public static int dp_m_30 = 0x7F060226;

    public static int dp_m_5 = 0x7F060227;

    public static int dp_m_60 = 0x7F060228;

    public static int dp_m_8 = 0x7F060229;

    public static int line_width = 0x7F06023E;

    public static int sp_10 = 0x7F0604AA;

    public static int sp_11 = 0x7F0604AB;

    public static int sp_12 = 0x7F0604AC;

    public static int sp_13 = 0x7F0604AD;

    public static int sp_14 = 0x7F0604AE;

    public static int sp_15 = 0x7F0604AF;

    public static int sp_16 = 0x7F0604B0;

    public static int sp_17 = 0x7F0604B1;

    public static int sp_18 = 0x7F0604B2;

    public static int sp_19 = 0x7F0604B3;

    public static int sp_20 = 0x7F0604B4;

    public static int sp_21 = 0x7F0604B5;

    public static int sp_22 = 0x7F0604B6;

    public static int sp_23 = 0x7F0604B7;

    public static int sp_24 = 0x7F0604B8;

    public static int sp_25 = 0x7F0604B9;

    public static int sp_28 = 0x7F0604BA;

    public static int sp_30 = 0x7F0604BB;

    public static int sp_32 = 0x7F0604BC;

    public static int sp_34 = 0x7F0604BD;

    public static int sp_36 = 0x7F0604BE;

    public static int sp_38 = 0x7F0604BF;

    public static int sp_40 = 0x7F0604C0;

    public static int sp_42 = 0x7F0604C1;

    public static int sp_48 = 0x7F0604C2;

    public static int sp_6 = 0x7F0604C3;

    public static int sp_7 = 0x7F0604C4;

    public static int sp_8 = 0x7F0604C5;

    public static int sp_9 = 0x7F0604C6;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_bottom_love_car = 0x7F070080;

    public static int bg_bottom_sheet_dialog = 0x7F070081;

    public static int bg_button_common = 0x7F070082;

    public static int bg_button_common_stock = 0x7F070083;

    public static int bg_button_gree = 0x7F070084;

    public static int bg_button_grey_small_corner = 0x7F070085;

    public static int bg_button_red_stock = 0x7F070086;

    public static int bg_car_card_white = 0x7F070087;

    public static int bg_car_selected = 0x7F070088;

    public static int bg_car_un_selected = 0x7F070089;

    public static int bg_card_main_color = 0x7F07008A;

    public static int bg_card_main_color_small_c = 0x7F07008B;

    public static int bg_card_main_red = 0x7F07008C;

    public static int bg_color_main = 0x7F07008D;

    public static int bg_hint_red = 0x7F07008E;

    public static int bg_login = 0x7F07008F;

    public static int bg_mine_card = 0x7F070090;

    public static int bg_mine_card_blue = 0x7F070091;

    public static int bg_point = 0x7F070092;

    public static int bg_point_grey = 0x7F070093;

    public static int bg_point_main = 0x7F070094;

    public static int bg_shop_ticket_main_stock = 0x7F07009B;

    public static int bg_wallet_dialog = 0x7F07009C;

    public static int bg_web_progress_bar = 0x7F07009D;

    public static int guide_indicator_selected = 0x7F0700C8;

    public static int guide_indicator_unselected = 0x7F0700C9;

    public static int icon_background = 0x7F0700DE;

    public static int icon_found = 0x7F0700DF;

    public static int icon_foundselect = 0x7F0700E0;

    public static int icon_lovecar = 0x7F0700E1;

    public static int icon_lovecarblue = 0x7F0700E2;

    public static int icon_mine = 0x7F0700E3;

    public static int icon_mineselect = 0x7F0700E4;

    public static int icon_surprise = 0x7F0700E5;

    public static int icon_surpriseselect = 0x7F0700E6;

    public static int pwd_point = 0x7F070131;

    public static int selected_love_car = 0x7F070132;

    public static int selected_main_bottom_color = 0x7F070133;

    public static int selected_main_find = 0x7F070134;

    public static int selected_mine = 0x7F070135;

    public static int selected_surprise = 0x7F070136;

    public static int style_tab_item_indicator = 0x7F070149;

    public static int wheel_bg = 0x7F07016D;

    public static int wheel_val = 0x7F07016E;
  }

  public static final class id {
    private id() {}

    public static int address = 0x7F080054;

    public static int b_back = 0x7F080068;

    public static int b_eight = 0x7F080069;

    public static int b_five = 0x7F08006A;

    public static int b_four = 0x7F08006B;

    public static int b_nine = 0x7F08006C;

    public static int b_one = 0x7F08006D;

    public static int b_seven = 0x7F08006E;

    public static int b_six = 0x7F08006F;

    public static int b_three = 0x7F080070;

    public static int b_two = 0x7F080071;

    public static int b_zero = 0x7F080072;

    public static int back = 0x7F080073;

    public static int back_tiny = 0x7F080074;

    public static int banner = 0x7F080075;

    public static int bg_text = 0x7F08007B;

    public static int bg_ticket = 0x7F08007C;

    public static int bg_top = 0x7F08007D;

    public static int bottom_progressbar = 0x7F080083;

    public static int bottom_sheet = 0x7F080084;

    public static int brand_index_list = 0x7F080089;

    public static int brand_list = 0x7F08008A;

    public static int brand_pic = 0x7F08008B;

    public static int bt_action = 0x7F08008C;

    public static int bt_back = 0x7F08008D;

    public static int bt_complete = 0x7F08008E;

    public static int bt_dh = 0x7F08008F;

    public static int bt_login = 0x7F080090;

    public static int bt_next = 0x7F080091;

    public static int bt_open_card = 0x7F080092;

    public static int bt_retry = 0x7F080093;

    public static int bt_sign = 0x7F080094;

    public static int bt_stop_sign = 0x7F080095;

    public static int bt_submit = 0x7F080096;

    public static int bt_sure = 0x7F080097;

    public static int bt_to_love_car = 0x7F080098;

    public static int bt_to_use = 0x7F080099;

    public static int bt_travel_switch = 0x7F08009A;

    public static int bt_update = 0x7F08009B;

    public static int btn_guide_complete = 0x7F0800A0;

    public static int can_not_receive = 0x7F0800A8;

    public static int cancel = 0x7F0800A9;

    public static int car_body = 0x7F0800AB;

    public static int car_brand = 0x7F0800AC;

    public static int car_data_more = 0x7F0800AD;

    public static int car_data_one = 0x7F0800AE;

    public static int car_data_two = 0x7F0800AF;

    public static int car_delete = 0x7F0800B0;

    public static int car_edit = 0x7F0800B1;

    public static int car_list = 0x7F0800B2;

    public static int car_number = 0x7F0800B3;

    public static int car_pic = 0x7F0800B4;

    public static int car_role = 0x7F0800B5;

    public static int car_terminal_status_icon = 0x7F0800B6;

    public static int catch_size = 0x7F0800B8;

    public static int cd_bank_card_list = 0x7F0800B9;

    public static int cd_body = 0x7F0800BA;

    public static int cd_content = 0x7F0800BB;

    public static int cd_icon = 0x7F0800BC;

    public static int cd_in_body = 0x7F0800BD;

    public static int cd_left = 0x7F0800BE;

    public static int cd_money = 0x7F0800BF;

    public static int cd_out_body = 0x7F0800C0;

    public static int cd_poi = 0x7F0800C1;

    public static int checkbox_agree = 0x7F0800CB;

    public static int cl_add = 0x7F0800CF;

    public static int cl_key = 0x7F0800D0;

    public static int cl_money = 0x7F0800D1;

    public static int cl_pwd = 0x7F0800D2;

    public static int cl_title = 0x7F0800D3;

    public static int clear_catch = 0x7F0800D4;

    public static int close = 0x7F0800D9;

    public static int code_line = 0x7F0800DB;

    public static int color_content = 0x7F0800DD;

    public static int color_title = 0x7F0800DE;

    public static int content = 0x7F0800E3;

    public static int content_car_number = 0x7F0800E5;

    public static int content_empower_time = 0x7F0800E6;

    public static int content_end_date = 0x7F0800E7;

    public static int content_phone = 0x7F0800E8;

    public static int content_start_date = 0x7F0800E9;

    public static int content_status = 0x7F0800EA;

    public static int coupon_count = 0x7F0800F0;

    public static int coupon_left = 0x7F0800F1;

    public static int coupon_right = 0x7F0800F2;

    public static int cover_total = 0x7F0800F3;

    public static int current = 0x7F0800F5;

    public static int custom_full_id = 0x7F0800F9;

    public static int custom_small_id = 0x7F0800FA;

    public static int day = 0x7F0800FE;

    public static int dict_list = 0x7F080118;

    public static int distance = 0x7F080120;

    public static int email = 0x7F080133;

    public static int empty_data = 0x7F080135;

    public static int et_code = 0x7F08013A;

    public static int et_pwd = 0x7F08013B;

    public static int et_pwd_new = 0x7F08013C;

    public static int et_pwd_sure = 0x7F08013D;

    public static int exit_login = 0x7F08013F;

    public static int fl_action = 0x7F08014E;

    public static int fl_empty = 0x7F08014F;

    public static int form_address = 0x7F080153;

    public static int form_address_line = 0x7F080154;

    public static int form_birth = 0x7F080155;

    public static int form_birth_line = 0x7F080156;

    public static int form_car_number = 0x7F080157;

    public static int form_car_number_line = 0x7F080158;

    public static int form_car_plate_color = 0x7F080159;

    public static int form_car_plate_color_line = 0x7F08015A;

    public static int form_choose_empower_car = 0x7F08015B;

    public static int form_choose_empower_car_line = 0x7F08015C;

    public static int form_contract_end = 0x7F08015D;

    public static int form_contract_line = 0x7F08015E;

    public static int form_contract_start = 0x7F08015F;

    public static int form_contract_zhi = 0x7F080160;

    public static int form_end_time = 0x7F080161;

    public static int form_end_time_line = 0x7F080162;

    public static int form_gender = 0x7F080163;

    public static int form_gender_line = 0x7F080164;

    public static int form_id_card = 0x7F080165;

    public static int form_id_card_line = 0x7F080166;

    public static int form_name = 0x7F080167;

    public static int form_name_line = 0x7F080168;

    public static int form_start_time = 0x7F080169;

    public static int form_start_time_line = 0x7F08016A;

    public static int form_user_name_line = 0x7F08016B;

    public static int form_user_phone = 0x7F08016C;

    public static int form_user_phone_line = 0x7F08016D;

    public static int full_address = 0x7F080170;

    public static int fullscreen = 0x7F080172;

    public static int gender = 0x7F080174;

    public static int get_code = 0x7F080175;

    public static int guideline = 0x7F08017F;

    public static int guideline_cd_horizontal = 0x7F080180;

    public static int guideline_cd_vertical = 0x7F080181;

    public static int guideline_h = 0x7F080182;

    public static int guideline_mid_v = 0x7F080183;

    public static int guideline_v = 0x7F080184;

    public static int h_line = 0x7F080185;

    public static int h_list = 0x7F080186;

    public static int h_title = 0x7F080187;

    public static int h_vp = 0x7F080188;

    public static int hint_down = 0x7F08018B;

    public static int hint_up = 0x7F08018C;

    public static int hour = 0x7F080194;

    public static int icon = 0x7F080195;

    public static int icon_action_location = 0x7F080196;

    public static int icon_bank = 0x7F080197;

    public static int icon_friend = 0x7F080198;

    public static int icon_heard = 0x7F08019A;

    public static int icon_poi_charge = 0x7F08019B;

    public static int icon_poi_oil = 0x7F08019C;

    public static int icon_poi_park = 0x7F08019D;

    public static int icon_poi_wc = 0x7F08019E;

    public static int icon_red_book = 0x7F08019F;

    public static int icon_result = 0x7F0801A0;

    public static int icon_weixin = 0x7F0801A1;

    public static int iv_action = 0x7F0801B8;

    public static int iv_action_drive = 0x7F0801B9;

    public static int iv_action_find_car = 0x7F0801BA;

    public static int iv_action_location = 0x7F0801BB;

    public static int iv_apply_terminal = 0x7F0801BC;

    public static int iv_back = 0x7F0801BD;

    public static int iv_car = 0x7F0801BE;

    public static int iv_car_icon = 0x7F0801BF;

    public static int iv_channel = 0x7F0801C0;

    public static int iv_choose_car = 0x7F0801C1;

    public static int iv_clear = 0x7F0801C2;

    public static int iv_close = 0x7F0801C3;

    public static int iv_code = 0x7F0801C4;

    public static int iv_collect = 0x7F0801C5;

    public static int iv_data = 0x7F0801C6;

    public static int iv_driving_license_back = 0x7F0801C7;

    public static int iv_driving_license_front = 0x7F0801C8;

    public static int iv_empower = 0x7F0801C9;

    public static int iv_finger = 0x7F0801CA;

    public static int iv_form_address = 0x7F0801CB;

    public static int iv_form_birth = 0x7F0801CC;

    public static int iv_form_brand_name = 0x7F0801CD;

    public static int iv_form_car_number = 0x7F0801CE;

    public static int iv_form_car_plate_color = 0x7F0801CF;

    public static int iv_form_contract = 0x7F0801D0;

    public static int iv_form_gender = 0x7F0801D1;

    public static int iv_form_id_card = 0x7F0801D2;

    public static int iv_form_name = 0x7F0801D3;

    public static int iv_fullscreen = 0x7F0801D4;

    public static int iv_header = 0x7F0801D5;

    public static int iv_history = 0x7F0801D6;

    public static int iv_icon = 0x7F0801D7;

    public static int iv_id_card_back = 0x7F0801D8;

    public static int iv_id_card_front = 0x7F0801D9;

    public static int iv_imei = 0x7F0801DA;

    public static int iv_info = 0x7F0801DB;

    public static int iv_order = 0x7F0801DC;

    public static int iv_phone = 0x7F0801DD;

    public static int iv_pic = 0x7F0801DE;

    public static int iv_play_controller = 0x7F0801DF;

    public static int iv_pocket = 0x7F0801E0;

    public static int iv_position = 0x7F0801E1;

    public static int iv_pwd = 0x7F0801E2;

    public static int iv_pwd_new = 0x7F0801E3;

    public static int iv_right1 = 0x7F0801E4;

    public static int iv_right2 = 0x7F0801E5;

    public static int iv_right3 = 0x7F0801E6;

    public static int iv_right4 = 0x7F0801E7;

    public static int iv_service = 0x7F0801E8;

    public static int iv_setting = 0x7F0801E9;

    public static int iv_status = 0x7F0801EA;

    public static int iv_success = 0x7F0801EB;

    public static int iv_sure_pwd = 0x7F0801EC;

    public static int iv_terminal = 0x7F0801ED;

    public static int iv_user = 0x7F0801EE;

    public static int iv_wallet = 0x7F0801EF;

    public static int iv_work_order = 0x7F0801F0;

    public static int layout_bottom = 0x7F0801F7;

    public static int layout_top = 0x7F0801F8;

    public static int left = 0x7F0801F9;

    public static int limit_hint_text = 0x7F0801FC;

    public static int line = 0x7F0801FD;

    public static int ll_action = 0x7F08020C;

    public static int ll_hint = 0x7F08020D;

    public static int ll_label = 0x7F08020E;

    public static int ll_left = 0x7F08020F;

    public static int ll_list_top = 0x7F080210;

    public static int ll_middle = 0x7F080211;

    public static int ll_money = 0x7F080212;

    public static int ll_money_action = 0x7F080213;

    public static int ll_progress = 0x7F080214;

    public static int ll_right = 0x7F080215;

    public static int ll_terminal = 0x7F080216;

    public static int ll_ticket = 0x7F080217;

    public static int ll_to_open = 0x7F080218;

    public static int ll_to_sign = 0x7F080219;

    public static int loading = 0x7F08021E;

    public static int lock_screen = 0x7F080221;

    public static int login_type = 0x7F080222;

    public static int logout_agreement = 0x7F080223;

    public static int logout_condition_four = 0x7F080224;

    public static int logout_condition_four_detail = 0x7F080225;

    public static int logout_condition_one = 0x7F080226;

    public static int logout_condition_one_detail = 0x7F080227;

    public static int logout_condition_three = 0x7F080228;

    public static int logout_condition_three_detail = 0x7F080229;

    public static int logout_condition_two = 0x7F08022A;

    public static int logout_condition_two_detail = 0x7F08022B;

    public static int logout_info_check = 0x7F08022C;

    public static int logout_more_info = 0x7F08022D;

    public static int love_car_header = 0x7F08022E;

    public static int m_recyclerview = 0x7F080230;

    public static int main_body = 0x7F080231;

    public static int main_sub_title = 0x7F080232;

    public static int main_title = 0x7F080233;

    public static int map_view = 0x7F080234;

    public static int mid = 0x7F08024F;

    public static int mid_icon = 0x7F080250;

    public static int mid_line = 0x7F080251;

    public static int min = 0x7F080253;

    public static int money = 0x7F080255;

    public static int money_condition = 0x7F080256;

    public static int money_in = 0x7F080257;

    public static int money_out = 0x7F080258;

    public static int money_unit = 0x7F080259;

    public static int month = 0x7F08025A;

    public static int my_coupon = 0x7F08027A;

    public static int my_order = 0x7F08027B;

    public static int my_power = 0x7F08027C;

    public static int my_wallet = 0x7F08027D;

    public static int name = 0x7F08027E;

    public static int nav_view = 0x7F08027F;

    public static int navigation_find = 0x7F080286;

    public static int navigation_love_car = 0x7F080288;

    public static int navigation_mine = 0x7F080289;

    public static int navigation_surprise = 0x7F08028A;

    public static int ns_content = 0x7F080296;

    public static int number_content = 0x7F080297;

    public static int number_title = 0x7F08029A;

    public static int open_screen = 0x7F0802A0;

    public static int p_five = 0x7F0802A5;

    public static int p_four = 0x7F0802A6;

    public static int p_one = 0x7F0802A7;

    public static int p_six = 0x7F0802A8;

    public static int p_three = 0x7F0802A9;

    public static int p_two = 0x7F0802AA;

    public static int pb_progress_bar = 0x7F0802B4;

    public static int personal_info = 0x7F0802B7;

    public static int phone = 0x7F0802B8;

    public static int phone_cover = 0x7F0802B9;

    public static int phone_number = 0x7F0802BA;

    public static int pic = 0x7F0802BB;

    public static int plate_number = 0x7F0802BD;

    public static int play_root = 0x7F0802BE;

    public static int poi_charge = 0x7F0802BF;

    public static int poi_oil = 0x7F0802C0;

    public static int poi_park = 0x7F0802C1;

    public static int poi_wc = 0x7F0802C2;

    public static int preview_layout = 0x7F0802C7;

    public static int privacy_policy = 0x7F0802C8;

    public static int progress = 0x7F0802C9;

    public static int progress_bar = 0x7F0802CA;

    public static int pwd_new_line = 0x7F0802CD;

    public static int pwd_sure_line = 0x7F0802CE;

    public static int real_name = 0x7F0802D2;

    public static int reset_pwd = 0x7F0802DA;

    public static int right = 0x7F0802DC;

    public static int rl_about_us = 0x7F0802E1;

    public static int rl_account_safe = 0x7F0802E2;

    public static int rl_car_service = 0x7F0802E3;

    public static int rl_card = 0x7F0802E4;

    public static int rl_check_update = 0x7F0802E5;

    public static int rl_collect = 0x7F0802E6;

    public static int rl_email = 0x7F0802E7;

    public static int rl_empower = 0x7F0802E8;

    public static int rl_finger = 0x7F0802E9;

    public static int rl_gender = 0x7F0802EA;

    public static int rl_list = 0x7F0802EB;

    public static int rl_nick_name = 0x7F0802EC;

    public static int rl_no_data = 0x7F0802ED;

    public static int rl_phone_number = 0x7F0802EE;

    public static int rl_real_name = 0x7F0802EF;

    public static int rl_service = 0x7F0802F0;

    public static int rl_terminal = 0x7F0802F1;

    public static int rl_timer = 0x7F0802F2;

    public static int rl_unregister = 0x7F0802F3;

    public static int rl_update_pwd = 0x7F0802F4;

    public static int root = 0x7F0802F5;

    public static int root_v = 0x7F0802F6;

    public static int second = 0x7F08031B;

    public static int setting_title = 0x7F08031F;

    public static int sfl_video = 0x7F080320;

    public static int share_to = 0x7F080321;

    public static int shop_address = 0x7F080324;

    public static int shop_identify = 0x7F080325;

    public static int shop_name = 0x7F080326;

    public static int shop_pic = 0x7F080327;

    public static int shop_star = 0x7F080328;

    public static int sing_title = 0x7F08032E;

    public static int small_close = 0x7F080332;

    public static int start = 0x7F080345;

    public static int status = 0x7F08034B;

    public static int sub_title = 0x7F08034E;

    public static int sure = 0x7F080353;

    public static int surface_container = 0x7F080354;

    public static int sv_content = 0x7F080355;

    public static int swipe_refresh = 0x7F080357;

    public static int tb_top = 0x7F080366;

    public static int thumb = 0x7F080382;

    public static int thumbImage = 0x7F080383;

    public static int ticket_time = 0x7F080384;

    public static int time = 0x7F080385;

    public static int timePicker1 = 0x7F080386;

    public static int time_pick = 0x7F080387;

    public static int title = 0x7F080388;

    public static int title_car_number = 0x7F08038A;

    public static int title_code = 0x7F08038B;

    public static int title_condition = 0x7F08038C;

    public static int title_empower_time = 0x7F08038D;

    public static int title_end_date = 0x7F08038E;

    public static int title_form_address = 0x7F08038F;

    public static int title_form_birth = 0x7F080390;

    public static int title_form_brand_name = 0x7F080391;

    public static int title_form_car_number = 0x7F080392;

    public static int title_form_car_plate_color = 0x7F080393;

    public static int title_form_choose_empower_car = 0x7F080394;

    public static int title_form_contract = 0x7F080395;

    public static int title_form_end_time = 0x7F080396;

    public static int title_form_gender = 0x7F080397;

    public static int title_form_id_card = 0x7F080398;

    public static int title_form_name = 0x7F080399;

    public static int title_form_start_time = 0x7F08039A;

    public static int title_form_user_phone = 0x7F08039B;

    public static int title_heard = 0x7F08039C;

    public static int title_key = 0x7F08039D;

    public static int title_phone = 0x7F08039E;

    public static int title_pwd_new = 0x7F08039F;

    public static int title_pwd_sure = 0x7F0803A0;

    public static int title_start_date = 0x7F0803A1;

    public static int title_status = 0x7F0803A2;

    public static int title_user_name = 0x7F0803A4;

    public static int to_real_name = 0x7F0803A5;

    public static int total = 0x7F0803AE;

    public static int total_time = 0x7F0803AF;

    public static int travel_setting = 0x7F0803B8;

    public static int travel_switch = 0x7F0803B9;

    public static int tv_action = 0x7F0803BD;

    public static int tv_action_name = 0x7F0803BE;

    public static int tv_activity_title = 0x7F0803BF;

    public static int tv_agreement = 0x7F0803C0;

    public static int tv_agreement_hint = 0x7F0803C1;

    public static int tv_av_speed_count = 0x7F0803C2;

    public static int tv_av_speed_unit = 0x7F0803C3;

    public static int tv_bank_name = 0x7F0803C4;

    public static int tv_bank_type = 0x7F0803C5;

    public static int tv_car_bind_hint = 0x7F0803C7;

    public static int tv_car_number = 0x7F0803C8;

    public static int tv_car_number_hint = 0x7F0803C9;

    public static int tv_car_status = 0x7F0803CA;

    public static int tv_car_terminal_status = 0x7F0803CB;

    public static int tv_choose_hint = 0x7F0803CC;

    public static int tv_content = 0x7F0803CE;

    public static int tv_content_hint = 0x7F0803CF;

    public static int tv_driver_status = 0x7F0803D1;

    public static int tv_driver_time = 0x7F0803D2;

    public static int tv_driver_time_hour = 0x7F0803D3;

    public static int tv_driver_time_hour_unit = 0x7F0803D4;

    public static int tv_driver_time_mini = 0x7F0803D5;

    public static int tv_driving_license_hint = 0x7F0803D6;

    public static int tv_driving_license_hint_must = 0x7F0803D7;

    public static int tv_end_progress = 0x7F0803D9;

    public static int tv_find_version = 0x7F0803DA;

    public static int tv_front_hint = 0x7F0803DB;

    public static int tv_id_card_hint = 0x7F0803DC;

    public static int tv_id_card_hint_must = 0x7F0803DD;

    public static int tv_imei = 0x7F0803DE;

    public static int tv_input_hint = 0x7F0803DF;

    public static int tv_loading = 0x7F0803E0;

    public static int tv_logoff = 0x7F0803E1;

    public static int tv_money = 0x7F0803E2;

    public static int tv_money_title = 0x7F0803E3;

    public static int tv_pey_type = 0x7F0803E4;

    public static int tv_progress = 0x7F0803E5;

    public static int tv_result = 0x7F0803E6;

    public static int tv_result_hint = 0x7F0803E7;

    public static int tv_result_money = 0x7F0803E8;

    public static int tv_sign_date = 0x7F0803E9;

    public static int tv_start_progress = 0x7F0803EA;

    public static int tv_success = 0x7F0803EB;

    public static int tv_text_h = 0x7F0803EC;

    public static int tv_timer = 0x7F0803ED;

    public static int tv_title_av_speed = 0x7F0803EF;

    public static int tv_title_bank = 0x7F0803F0;

    public static int tv_title_bank_value = 0x7F0803F1;

    public static int tv_title_driver_status = 0x7F0803F2;

    public static int tv_title_money = 0x7F0803F3;

    public static int tv_title_money_value = 0x7F0803F4;

    public static int tv_title_today_mil = 0x7F0803F5;

    public static int tv_title_today_mini_unit = 0x7F0803F6;

    public static int tv_today_mli = 0x7F0803F7;

    public static int tv_today_mli_unit = 0x7F0803F8;

    public static int tv_update_title = 0x7F0803F9;

    public static int tv_use_service = 0x7F0803FA;

    public static int tv_user = 0x7F0803FB;

    public static int tv_version = 0x7F0803FC;

    public static int tv_video = 0x7F0803FD;

    public static int tv_welcome = 0x7F0803FE;

    public static int unbind_empower = 0x7F0803FF;

    public static int unregister = 0x7F080403;

    public static int up_close = 0x7F080405;

    public static int up_icon = 0x7F080406;

    public static int up_icon_bg = 0x7F080407;

    public static int update_pwd = 0x7F080408;

    public static int user_agreement = 0x7F08040A;

    public static int user_channel = 0x7F08040B;

    public static int user_channel_line = 0x7F08040C;

    public static int user_name = 0x7F08040D;

    public static int user_name_line = 0x7F08040E;

    public static int user_name_title = 0x7F08040F;

    public static int v_line = 0x7F080410;

    public static int v_line_middle = 0x7F080411;

    public static int version_name = 0x7F080412;

    public static int version_name_icon = 0x7F080413;

    public static int version_name_up = 0x7F080414;

    public static int video_full_container = 0x7F080417;

    public static int video_look = 0x7F080418;

    public static int video_root = 0x7F080419;

    public static int video_view = 0x7F08041A;

    public static int view = 0x7F08041B;

    public static int view_loading = 0x7F08041E;

    public static int view_pager = 0x7F080420;

    public static int visit = 0x7F080428;

    public static int vp_content = 0x7F08042A;

    public static int web_view = 0x7F08042B;

    public static int year = 0x7F080437;
  }

  public static final class layout {
    private layout() {}

    public static int activity_about_our = 0x7F0B001C;

    public static int activity_account_safe = 0x7F0B001D;

    public static int activity_base_goods_web = 0x7F0B001E;

    public static int activity_base_list = 0x7F0B001F;

    public static int activity_car_brand = 0x7F0B0020;

    public static int activity_car_sign = 0x7F0B0021;

    public static int activity_car_video_play = 0x7F0B0022;

    public static int activity_code_hint = 0x7F0B0023;

    public static int activity_empower_add = 0x7F0B0027;

    public static int activity_goods_web = 0x7F0B002B;

    public static int activity_guide = 0x7F0B002C;

    public static int activity_login = 0x7F0B002D;

    public static int activity_logout = 0x7F0B002E;

    public static int activity_logout_check = 0x7F0B002F;

    public static int activity_love_car_add_or_edit = 0x7F0B0030;

    public static int activity_love_car_add_success = 0x7F0B0031;

    public static int activity_main = 0x7F0B0032;

    public static int activity_money_in = 0x7F0B0033;

    public static int activity_money_in_success = 0x7F0B0034;

    public static int activity_money_out = 0x7F0B0035;

    public static int activity_money_out_success = 0x7F0B0036;

    public static int activity_my_collect = 0x7F0B0037;

    public static int activity_net_dict = 0x7F0B0038;

    public static int activity_open_bank_one = 0x7F0B0039;

    public static int activity_personal_info = 0x7F0B003A;

    public static int activity_real_name_authentication = 0x7F0B003B;

    public static int activity_real_name_authentication_failure = 0x7F0B003C;

    public static int activity_real_name_authentication_success = 0x7F0B003D;

    public static int activity_real_name_face = 0x7F0B003E;

    public static int activity_setting = 0x7F0B003F;

    public static int activity_shop_map_location = 0x7F0B0040;

    public static int activity_splash = 0x7F0B0041;

    public static int activity_text_update = 0x7F0B0042;

    public static int activity_travel_setting = 0x7F0B0043;

    public static int activity_update_password = 0x7F0B0044;

    public static int activity_video_list = 0x7F0B0045;

    public static int activity_video_play = 0x7F0B0046;

    public static int activity_wallet_bill = 0x7F0B0047;

    public static int activity_wallet_log_off = 0x7F0B0048;

    public static int activity_wallet_main = 0x7F0B0049;

    public static int activity_wallet_reset_pwd = 0x7F0B004A;

    public static int activity_wallet_setting = 0x7F0B004B;

    public static int activity_wxpay_entry = 0x7F0B004C;

    public static int adapter_car_brand_item = 0x7F0B004D;

    public static int adapter_car_video_play_item = 0x7F0B004E;

    public static int adapter_common_detail_item = 0x7F0B004F;

    public static int adapter_empower_item = 0x7F0B0050;

    public static int adapter_equity_item = 0x7F0B0051;

    public static int adapter_guide_item = 0x7F0B0052;

    public static int adapter_local_dict_item = 0x7F0B0053;

    public static int adapter_love_car_choose_footer = 0x7F0B0054;

    public static int adapter_love_car_choose_header = 0x7F0B0055;

    public static int adapter_love_car_choose_item = 0x7F0B0056;

    public static int adapter_love_car_service_item = 0x7F0B0057;

    public static int adapter_mine_item = 0x7F0B0058;

    public static int adapter_my_common_item = 0x7F0B0059;

    public static int adapter_net_dict_item = 0x7F0B005A;

    public static int adapter_shop_header = 0x7F0B005B;

    public static int adapter_shop_item = 0x7F0B005C;

    public static int adapter_terminal_item = 0x7F0B005D;

    public static int adapter_text_index_item = 0x7F0B005E;

    public static int adapter_ticet_header = 0x7F0B005F;

    public static int adapter_ticket_footer = 0x7F0B0060;

    public static int adapter_video_item = 0x7F0B0061;

    public static int adapter_video_list_item = 0x7F0B0062;

    public static int audio_layout_cover = 0x7F0B0066;

    public static int dialog_agreement_hint = 0x7F0B0079;

    public static int dialog_choose_love_car = 0x7F0B007A;

    public static int dialog_hint = 0x7F0B007C;

    public static int dialog_loading = 0x7F0B007D;

    public static int dialog_local_dict = 0x7F0B007E;

    public static int dialog_poi_detail = 0x7F0B007F;

    public static int dialog_share = 0x7F0B0080;

    public static int dialog_wallet_hint = 0x7F0B0082;

    public static int dialog_wallet_keyboard = 0x7F0B0083;

    public static int dialog_wheel_date_time = 0x7F0B0084;

    public static int dialog_wheel_date_time_bottom_sheet = 0x7F0B0085;

    public static int empty_control_video = 0x7F0B0086;

    public static int fragment_base_goods_web = 0x7F0B0087;

    public static int fragment_find = 0x7F0B0088;

    public static int fragment_love_car = 0x7F0B0089;

    public static int fragment_mine = 0x7F0B008A;

    public static int fragment_surprise = 0x7F0B008B;

    public static int sample_video_land = 0x7F0B00C6;

    public static int sample_video_normal = 0x7F0B00C7;

    public static int video_layout_cover = 0x7F0B00CF;

    public static int view_action_button = 0x7F0B00D6;

    public static int view_app_update = 0x7F0B00D7;

    public static int view_header = 0x7F0B00D8;

    public static int view_loading = 0x7F0B00D9;

    public static int view_net_error = 0x7F0B00DA;

    public static int view_nothing = 0x7F0B00DB;

    public static int view_point = 0x7F0B00DC;

    public static int view_service_error = 0x7F0B00DD;

    public static int view_tab_header = 0x7F0B00DE;

    public static int view_ticket = 0x7F0B00DF;

    public static int view_video_cover = 0x7F0B00E0;
  }

  public static final class menu {
    private menu() {}

    public static int main_bottom_navigation_menu = 0x7F0D0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int apply_install_terminal = 0x7F0E0000;

    public static int back = 0x7F0E0001;

    public static int back_small = 0x7F0E0002;

    public static int bank_error = 0x7F0E0003;

    public static int bank_success = 0x7F0E0004;

    public static int bank_wait = 0x7F0E0005;

    public static int bg_car_sign = 0x7F0E0006;

    public static int bg_car_sign_text = 0x7F0E0007;

    public static int bg_love_car_dialog = 0x7F0E0008;

    public static int bg_mine = 0x7F0E0009;

    public static int car_add_success = 0x7F0E000A;

    public static int car_logo = 0x7F0E000B;

    public static int car_role_five = 0x7F0E000C;

    public static int car_role_four = 0x7F0E000D;

    public static int car_role_one = 0x7F0E000E;

    public static int car_role_three = 0x7F0E000F;

    public static int car_role_two = 0x7F0E0010;

    public static int date_filter = 0x7F0E0011;

    public static int demo_car = 0x7F0E0012;

    public static int empower_over_time = 0x7F0E0014;

    public static int empower_unbind = 0x7F0E0015;

    public static int empower_unuse = 0x7F0E0016;

    public static int empower_useing = 0x7F0E0017;

    public static int form_address = 0x7F0E0019;

    public static int form_birth = 0x7F0E001A;

    public static int form_contract = 0x7F0E001B;

    public static int form_gender = 0x7F0E001C;

    public static int form_id_card = 0x7F0E001D;

    public static int form_name = 0x7F0E001E;

    public static int gps_point = 0x7F0E0020;

    public static int guide_one = 0x7F0E0021;

    public static int guide_three = 0x7F0E0022;

    public static int guide_two = 0x7F0E0023;

    public static int home = 0x7F0E0024;

    public static int ic_group_item_bottom_bg = 0x7F0E0025;

    public static int ic_group_item_mid_bg = 0x7F0E0026;

    public static int ic_group_item_top_bg = 0x7F0E0027;

    public static int icon_abnormal = 0x7F0E002B;

    public static int icon_about_our = 0x7F0E002C;

    public static int icon_add = 0x7F0E002D;

    public static int icon_app = 0x7F0E002E;

    public static int icon_app_round = 0x7F0E002F;

    public static int icon_backphoto = 0x7F0E0030;

    public static int icon_bankcard = 0x7F0E0031;

    public static int icon_binduser = 0x7F0E0032;

    public static int icon_brand = 0x7F0E0033;

    public static int icon_car_video = 0x7F0E0034;

    public static int icon_cautious = 0x7F0E0035;

    public static int icon_charge = 0x7F0E0036;

    public static int icon_charge_select = 0x7F0E0037;

    public static int icon_close = 0x7F0E0038;

    public static int icon_close_update = 0x7F0E0039;

    public static int icon_code = 0x7F0E003A;

    public static int icon_colour = 0x7F0E003D;

    public static int icon_distance = 0x7F0E003E;

    public static int icon_driving_license_back = 0x7F0E003F;

    public static int icon_driving_license_front = 0x7F0E0040;

    public static int icon_findcar = 0x7F0E0041;

    public static int icon_footprint = 0x7F0E0042;

    public static int icon_fullscreen = 0x7F0E0043;

    public static int icon_gd_serve = 0x7F0E0044;

    public static int icon_imei = 0x7F0E0050;

    public static int icon_location = 0x7F0E0056;

    public static int icon_locationcar = 0x7F0E0057;

    public static int icon_money_close = 0x7F0E0058;

    public static int icon_money_open = 0x7F0E0059;

    public static int icon_normal = 0x7F0E005A;

    public static int icon_null = 0x7F0E005B;

    public static int icon_number = 0x7F0E005C;

    public static int icon_oil = 0x7F0E005D;

    public static int icon_oil_select = 0x7F0E005E;

    public static int icon_owner = 0x7F0E005F;

    public static int icon_park = 0x7F0E0061;

    public static int icon_park_select = 0x7F0E0062;

    public static int icon_pause = 0x7F0E0063;

    public static int icon_play = 0x7F0E0064;

    public static int icon_rocket = 0x7F0E0065;

    public static int icon_server = 0x7F0E0066;

    public static int icon_share = 0x7F0E006D;

    public static int icon_share_friend = 0x7F0E006E;

    public static int icon_share_heard = 0x7F0E006F;

    public static int icon_share_red_book = 0x7F0E0070;

    public static int icon_share_wechat = 0x7F0E0071;

    public static int icon_signingdate = 0x7F0E0072;

    public static int icon_small_add = 0x7F0E0073;

    public static int icon_status_outline = 0x7F0E0074;

    public static int icon_status_running = 0x7F0E0075;

    public static int icon_status_stop = 0x7F0E0076;

    public static int icon_store = 0x7F0E0077;

    public static int icon_tickets_left = 0x7F0E0078;

    public static int icon_tickets_right = 0x7F0E0079;

    public static int icon_type = 0x7F0E0085;

    public static int icon_video_check = 0x7F0E0087;

    public static int icon_vin = 0x7F0E0088;

    public static int icon_wallet_bill = 0x7F0E0089;

    public static int icon_wallet_off = 0x7F0E008A;

    public static int icon_wallet_open = 0x7F0E008B;

    public static int icon_wallet_open_bg = 0x7F0E008C;

    public static int icon_wallet_open_fail = 0x7F0E008D;

    public static int icon_wallet_open_success = 0x7F0E008E;

    public static int icon_wc = 0x7F0E008F;

    public static int icon_wc_select = 0x7F0E0090;

    public static int icon_wifi = 0x7F0E0091;

    public static int icon_x = 0x7F0E0092;

    public static int icon_yao = 0x7F0E0093;

    public static int id_card_back = 0x7F0E0094;

    public static int id_card_front = 0x7F0E0095;

    public static int indicator_v = 0x7F0E0096;

    public static int label_car_team = 0x7F0E0097;

    public static int label_empower_user = 0x7F0E0098;

    public static int label_expire = 0x7F0E0099;

    public static int label_install = 0x7F0E009A;

    public static int label_rent_user = 0x7F0E009B;

    public static int label_signup = 0x7F0E009C;

    public static int label_terminated = 0x7F0E009D;

    public static int label_used = 0x7F0E009E;

    public static int login_code = 0x7F0E00A0;

    public static int login_phone = 0x7F0E00A1;

    public static int map_car_icon = 0x7F0E00A2;

    public static int mine_arrow_down = 0x7F0E00A3;

    public static int mine_arrow_right = 0x7F0E00A4;

    public static int mine_collect = 0x7F0E00A5;

    public static int mine_collect_menu = 0x7F0E00A6;

    public static int mine_empower = 0x7F0E00A7;

    public static int mine_expression = 0x7F0E00A8;

    public static int mine_finger = 0x7F0E00A9;

    public static int mine_header = 0x7F0E00AA;

    public static int mine_info = 0x7F0E00AB;

    public static int mine_location = 0x7F0E00AC;

    public static int mine_mileage = 0x7F0E00AD;

    public static int mine_order = 0x7F0E00AE;

    public static int mine_pocket = 0x7F0E00AF;

    public static int mine_right = 0x7F0E00B0;

    public static int mine_service = 0x7F0E00B1;

    public static int mine_setting = 0x7F0E00B2;

    public static int mine_speed = 0x7F0E00B3;

    public static int mine_terminal = 0x7F0E00B4;

    public static int mine_ticket = 0x7F0E00B5;

    public static int mine_time = 0x7F0E00B6;

    public static int mycar_carwash = 0x7F0E00B8;

    public static int mycar_charge = 0x7F0E00B9;

    public static int mycar_gas = 0x7F0E00BA;

    public static int mycar_rental = 0x7F0E00BB;

    public static int mycar_rentalgray = 0x7F0E00BC;

    public static int mycar_rescue = 0x7F0E00BD;

    public static int mycar_subdriving = 0x7F0E00BE;

    public static int mycar_upkeep = 0x7F0E00BF;

    public static int open_car = 0x7F0E00C0;

    public static int pic_bg_rocket = 0x7F0E00C1;

    public static int pic_jsyh = 0x7F0E00C2;

    public static int poi_charge = 0x7F0E00C3;

    public static int poi_charge_click = 0x7F0E00C4;

    public static int poi_oil = 0x7F0E00C5;

    public static int poi_oil_click = 0x7F0E00C6;

    public static int poi_park = 0x7F0E00C7;

    public static int poi_park_click = 0x7F0E00C8;

    public static int poi_stroe = 0x7F0E00C9;

    public static int poi_wc = 0x7F0E00CA;

    public static int poi_wc_click = 0x7F0E00CB;

    public static int realname_faceback = 0x7F0E00CC;

    public static int rectangle = 0x7F0E00CD;

    public static int result_failure = 0x7F0E00CE;

    public static int result_success = 0x7F0E00CF;

    public static int shop_time = 0x7F0E00D1;

    public static int splash = 0x7F0E00D2;

    public static int text_left = 0x7F0E00D3;

    public static int video_back = 0x7F0E00D5;

    public static int video_empty = 0x7F0E00D6;

    public static int wallet_bg = 0x7F0E00D7;
  }

  public static final class string {
    private string() {}

    public static int account_safe = 0x7F11001B;

    public static int app_name = 0x7F110021;

    public static int back = 0x7F11002C;

    public static int back_to_home = 0x7F11002D;

    public static int bind_success = 0x7F11002E;

    public static int cancel = 0x7F110040;

    public static int cant_receive_code = 0x7F110041;

    public static int cant_receive_code_simple = 0x7F110042;

    public static int check_update = 0x7F110046;

    public static int choose_empower_car = 0x7F110047;

    public static int code_hint1 = 0x7F110049;

    public static int code_hint2 = 0x7F11004A;

    public static int code_hint3 = 0x7F11004B;

    public static int code_hint4 = 0x7F11004C;

    public static int code_hint5 = 0x7F11004D;

    public static int code_hint6 = 0x7F11004E;

    public static int common_permission_access_media_location = 0x7F110057;

    public static int common_permission_activity_recognition_api29 = 0x7F110058;

    public static int common_permission_activity_recognition_api30 = 0x7F110059;

    public static int common_permission_alarms_reminders = 0x7F11005A;

    public static int common_permission_alert = 0x7F11005B;

    public static int common_permission_all_file_access = 0x7F11005C;

    public static int common_permission_allow_notifications = 0x7F11005D;

    public static int common_permission_allow_notifications_access = 0x7F11005E;

    public static int common_permission_apps_with_usage_access = 0x7F11005F;

    public static int common_permission_background_default_option_label = 0x7F110060;

    public static int common_permission_background_location_fail_hint = 0x7F110061;

    public static int common_permission_background_sensors_fail_hint = 0x7F110062;

    public static int common_permission_body_sensors = 0x7F110063;

    public static int common_permission_body_sensors_background = 0x7F110064;

    public static int common_permission_calendar = 0x7F110065;

    public static int common_permission_call_logs = 0x7F110066;

    public static int common_permission_camera = 0x7F110067;

    public static int common_permission_comma = 0x7F110068;

    public static int common_permission_contacts = 0x7F110069;

    public static int common_permission_description = 0x7F11006A;

    public static int common_permission_display_over_other_apps = 0x7F11006B;

    public static int common_permission_do_not_disturb_access = 0x7F11006C;

    public static int common_permission_fail_assign_hint = 0x7F11006D;

    public static int common_permission_fail_hint = 0x7F11006E;

    public static int common_permission_get_installed_apps = 0x7F11006F;

    public static int common_permission_goto_setting_page = 0x7F110070;

    public static int common_permission_ignore_battery_optimize = 0x7F110071;

    public static int common_permission_image_and_video = 0x7F110072;

    public static int common_permission_install_unknown_apps = 0x7F110073;

    public static int common_permission_location = 0x7F110074;

    public static int common_permission_location_background = 0x7F110075;

    public static int common_permission_manual_assign_fail_background_location_hint = 0x7F110076;

    public static int common_permission_manual_assign_fail_background_sensors_hint = 0x7F110077;

    public static int common_permission_manual_assign_fail_hint = 0x7F110078;

    public static int common_permission_manual_fail_hint = 0x7F110079;

    public static int common_permission_media_location_hint_fail = 0x7F11007A;

    public static int common_permission_message = 0x7F11007B;

    public static int common_permission_microphone = 0x7F11007C;

    public static int common_permission_modify_system_settings = 0x7F11007D;

    public static int common_permission_music_and_audio = 0x7F11007E;

    public static int common_permission_nearby_devices = 0x7F11007F;

    public static int common_permission_phone = 0x7F110080;

    public static int common_permission_picture_in_picture = 0x7F110081;

    public static int common_permission_post_notifications = 0x7F110082;

    public static int common_permission_sms = 0x7F110083;

    public static int common_permission_storage = 0x7F110084;

    public static int common_permission_unknown = 0x7F110085;

    public static int common_permission_vpn = 0x7F110086;

    public static int complete = 0x7F110087;

    public static int delete = 0x7F110088;

    public static int demo_notification_listener_toast = 0x7F110089;

    public static int edit = 0x7F11008B;

    public static int email = 0x7F11008C;

    public static int empower_car = 0x7F11008D;

    public static int empower_time = 0x7F11008E;

    public static int empower_user = 0x7F11008F;

    public static int empower_user_hint = 0x7F110090;

    public static int end_time = 0x7F110091;

    public static int find = 0x7F1100CC;

    public static int gender = 0x7F1100CD;

    public static int hello_blank_fragment = 0x7F1100CE;

    public static int input_code = 0x7F1100F2;

    public static int input_phone = 0x7F1100F3;

    public static int input_pwd = 0x7F1100F4;

    public static int loading = 0x7F1100FD;

    public static int login = 0x7F1100FE;

    public static int logout_after = 0x7F1100FF;

    public static int logout_after_one = 0x7F110100;

    public static int logout_after_three = 0x7F110101;

    public static int logout_after_two = 0x7F110102;

    public static int logout_agreement = 0x7F110103;

    public static int logout_condition_four = 0x7F110104;

    public static int logout_condition_four_detail = 0x7F110105;

    public static int logout_condition_one = 0x7F110106;

    public static int logout_condition_one_detail = 0x7F110107;

    public static int logout_condition_three = 0x7F110108;

    public static int logout_condition_three_detail = 0x7F110109;

    public static int logout_condition_two = 0x7F11010A;

    public static int logout_condition_two_detail = 0x7F11010B;

    public static int logout_info_check = 0x7F11010C;

    public static int logout_more_info = 0x7F11010D;

    public static int logout_need = 0x7F11010E;

    public static int love_car = 0x7F11010F;

    public static int mine = 0x7F11013F;

    public static int net_error = 0x7F11017E;

    public static int next = 0x7F11017F;

    public static int nothing_find = 0x7F110182;

    public static int open_travel_setting = 0x7F110183;

    public static int open_travel_setting_hint = 0x7F110184;

    public static int personal_info = 0x7F11018A;

    public static int phone_number = 0x7F11018B;

    public static int please_choose = 0x7F11018D;

    public static int privacy_policy = 0x7F11018F;

    public static int real_name = 0x7F110190;

    public static int real_name_failure = 0x7F110191;

    public static int retry = 0x7F110193;

    public static int rl_unregister = 0x7F110194;

    public static int self_shop = 0x7F110199;

    public static int server_error = 0x7F11019A;

    public static int share_to = 0x7F1101A7;

    public static int start_data = 0x7F1101AB;

    public static int sure = 0x7F1101B0;

    public static int sure_d = 0x7F1101B1;

    public static int sure_logout = 0x7F1101B2;

    public static int sure_logout_info = 0x7F1101B3;

    public static int surprise = 0x7F1101B4;

    public static int to_use = 0x7F1101B8;

    public static int unbind = 0x7F1101B9;

    public static int update_pwd = 0x7F1101BA;

    public static int update_title = 0x7F1101BB;

    public static int use_status = 0x7F1101BC;

    public static int useing_phone = 0x7F1101BD;

    public static int user_agreement = 0x7F1101BE;

    public static int user_login = 0x7F1101BF;

    public static int user_name = 0x7F1101C0;
  }

  public static final class style {
    private style() {}

    public static int AnimationFromBottom = 0x7F120009;

    public static int Base_Theme_CarLife = 0x7F120059;

    public static int CheckBox = 0x7F12011F;

    public static int Fullscreen = 0x7F120121;

    public static int Theme_CarLife = 0x7F120221;

    public static int bottomSheetStyleWrapper = 0x7F12046A;

    public static int dialog = 0x7F12046B;

    public static int sheet_dialog = 0x7F120472;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7F140001;

    public static int data_extraction_rules = 0x7F140002;

    public static int file_paths = 0x7F140003;

    public static int network = 0x7F140006;
  }
}
