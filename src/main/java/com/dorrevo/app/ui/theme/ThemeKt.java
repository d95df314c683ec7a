/*
 * Builds fixed per-theme palettes, container colors, color schemes and extra colors once, in the
 * static initializer. It exposes lookups by TmThemeId, and DorreVoTheme provides the extra colors,
 * pad scale, font factor and a scaled density to the content. DorreVoTheme hands off to
 * dorreVoThemeContentBody, which applies the theme's scheme and then calls schemeContentBody.
 * schemeContentBody remembers a PressDimIndication for the scheme and provides it around the
 * content.
 */
package com.dorrevo.app.ui.theme;

import app.runtime.internal.b_2;
import app.runtime.internal.e2_2;
import app.runtime.internal.f2_2;
import app.runtime.internal.h2_2;
import app.runtime.internal.m3_2;
import app.runtime.internal.o_2;
import app.runtime.internal.v_2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.compose.foundation.c_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ba.e_2;

import com.dorrevo.app.ui.PadScale;
import com.dorrevo.app.ui.PadScaleKt;

import i1.j_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import m2.s1_2;

import n9.d0_2;

import o9.n_2;
import o9.t_2;
import o9.x_2;

import t1.m0_2;
import t1.s_2;

import w0.a1_2;
import w0.f0_2;
import w0.h0_2;

import z0.a_2;

/**
 * Theme layer: per-theme palettes, the Material color schemes and extra colors built from them, and
 * the [DorreVoTheme] composable that provides them.
 */
public abstract class ThemeKt {
  /**
   * Palettes are assigned in the static block before Schemes and ExtraByTheme are filled, because
   * both loops read them through paletteFor.
   */
  private static final TuSkinPalette CreamPalette;
  private static final TuSkinPalette PaperPalette;
  private static final TuSkinPalette BluePalette;
  private static final TuSkinPalette MintPalette;
  private static final TuSkinPalette DarkPalette;

  /**
   * Holds one entry per TmThemeId, built once from getEntries, so a lookup for any enum value
   * finds a scheme.
   */
  private static final Map<TmThemeId, f0_2> Schemes;
  private static final Map<TmThemeId, TmExtraColors> ExtraByTheme;
  private static final e2_2 LocalTmExtraColors;

  /** Swatch color of a theme (its cream color). */
  public static final long swatchFor(TmThemeId id) {
    ca.s_2.e(id, "id");
    return paletteFor(id).getCream_0d7_KjU();
  }

  /**
   * Most scheme slots come from the palette or the containers; base supplies only three slots (y,
   * z and C), so its choice matters only for those.
   */
  private static final f0_2 schemeOf(TmThemeId id) {
    TuSkinPalette p = paletteFor(id);
    Containers c = containersFor(id);
    // Dark themes start from the dark token values, light themes from the light scheme.
    f0_2 base = p.isDark()
        ? new f0_2(a_2.t, a_2.j, a_2.u, a_2.k, a_2.e, a_2.w, a_2.l, a_2.x, a_2.m, a_2.H, a_2.p, a_2.I, a_2.q,
            a_2.a, a_2.g, a_2.y, a_2.n, a_2.G, a_2.o, a_2.t, a_2.f, a_2.d, a_2.b, a_2.h, a_2.c, a_2.i, a_2.r,
            a_2.s, a_2.v, a_2.z, a_2.F, a_2.A, a_2.B, a_2.C, a_2.D, a_2.E)
        : h0_2.e();
    // The arguments are positional, so reordering them changes which color fills which role. For
    // example, the separator fills two adjacent slots and the surface-elevated color fills four.
    return new f0_2(
        p.getAccentCTA_0d7_KjU(),
        p.getOnAccentCTA_0d7_KjU(),
        c.getSoft_0d7_KjU(),
        p.getInk_0d7_KjU(),
        p.getBrandDeep_0d7_KjU(),
        p.getAccent_0d7_KjU(),
        p.getInk_0d7_KjU(),
        c.getDim_0d7_KjU(),
        p.getInk_0d7_KjU(),
        p.getBrandDeep_0d7_KjU(),
        p.getOnAccentStrong_0d7_KjU(),
        c.getSoft_0d7_KjU(),
        p.getInk_0d7_KjU(),
        p.getCream_0d7_KjU(),
        p.getInk_0d7_KjU(),
        p.getSurface_0d7_KjU(),
        p.getInk_0d7_KjU(),
        p.getSurfaceElevated_0d7_KjU(),
        p.getTextSecondaryOnCream_0d7_KjU(),
        p.getAccentCTA_0d7_KjU(),
        p.getInk_0d7_KjU(),
        p.getCream_0d7_KjU(),
        p.getRecordRed_0d7_KjU(),
        s_2.c,
        base.y,
        base.z,
        p.getSeparator_0d7_KjU(),
        p.getSeparator_0d7_KjU(),
        base.C,
        p.getSurfaceElevated_0d7_KjU(),
        p.getCream_0d7_KjU(),
        p.getSurface_0d7_KjU(),
        p.getSurfaceElevated_0d7_KjU(),
        p.getSurfaceElevated_0d7_KjU(),
        p.getSurface_0d7_KjU(),
        p.getCream_0d7_KjU());
  }

  /** No ambient tints for any theme. */
  public static final List<s_2> ambientTintsFor(TmThemeId id) {
    ca.s_2.e(id, "id");
    return t_2.a;
  }

  /**
   * Provides the theme's color scheme and extra colors together with the pad scale and font factor.
   * A pad scale or font factor other than 1 from an enclosing scope is kept; otherwise the pad scale
   * comes from the screen size and the font factor from [scale].
   */
  public static final void DorreVoTheme(TmThemeId id, TmFontScale scale, e_2 content, o_2 $composer, int $changed, int $default) {
    ca.s_2.e(content, "content");
    v_2 composer = (v_2) $composer;
    composer.X(-1836232393);
    // Each parameter owns two bits of $dirty: 6 for id, 48 for scale and 384 for content. Of each
    // pair, the higher value marks the parameter as changed and the lower one as unchanged; a set
    // default bit forces the pair to the static value.
    int $dirty;
    if (($default & 1) != 0) {
      $dirty = $changed | 6;
    } else if (($changed & 6) == 0) {
      $dirty = (composer.d(id == null ? -1 : id.ordinal()) ? 4 : 2) | $changed;
    } else {
      $dirty = $changed;
    }
    if (($default & 2) != 0) {
      $dirty |= 48;
    } else if (($changed & 48) == 0) {
      $dirty |= composer.d(scale != null ? scale.ordinal() : -1) ? 32 : 16;
    }
    if (($changed & 384) == 0) {
      $dirty |= composer.h(content) ? 256 : 128;
    }
    // If id, scale and content are all unchanged, the bits add up to 2 + 16 + 128 = 146, and with
    // bit 1 clear the expression ($dirty & 147) equals 146. Any single change breaks that sum.
    if (composer.N($dirty & 1, ($dirty & 147) != 146)) {
      // Defaults are filled in only on this branch, so the lines below never see a default-flagged
      // parameter unresolved.
      if (($default & 1) != 0) {
        id = TmThemeId.Companion.getDEFAULT();
      }
      if (($default & 2) != 0) {
        scale = TmFontScale.Companion.getDEFAULT();
      }
      Configuration config = (Configuration) composer.j(AndroidCompositionLocals_androidKt.getLocalConfiguration());
      Resources res = ((Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
      Object inheritedPad = composer.j(PadScaleKt.getLocalPadScale());
      // An inherited value of exactly 1.0 counts as no override. An outer theme that provides 1.2
      // keeps 1.2 here, while one that provides 1.0 lets the screen-based value be recomputed.
      Float padOverride = ((Number) inheritedPad).floatValue() == 1.0F ? null : (Float) inheritedPad;
      float pad;
      if (padOverride != null) {
        pad = padOverride;
      } else {
        // Derived from the current configuration's width, height and smallest width in dp.
        pad = PadScale.INSTANCE.of(config.screenWidthDp, config.screenHeightDp, config.smallestScreenWidthDp);
      }

      Object inheritedFontFactor = composer.j(PadScaleKt.getLocalTmFontFactor());
      // Uses the same rule as the pad: only a non-1.0 inherited factor wins over
      // scale.getFactor().
      Float fontFactorOverride = ((Number) inheritedFontFactor).floatValue() != 1.0F ? (Float) inheritedFontFactor : null;
      float fontFactor;
      if (fontFactorOverride != null) {
        fontFactor = fontFactorOverride;
      } else {
        fontFactor = scale.getFactor();
      }

      // A final copy for the content lambda, taken after the default has been applied.
      final TmThemeId themeId = id;
      // pad and fontFactor are provided again, so a nested DorreVoTheme picks them up as
      // overrides. The density value combines display density, pad, the system fontScale and
      // fontFactor.
      b_2.b(new f2_2[]{
          LocalTmExtraColors.a(x_2.J(id, ExtraByTheme)),
          PadScaleKt.getLocalPadScale().a(pad),
          PadScaleKt.getLocalTmFontFactor().a(fontFactor),
          s1_2.h.a(PadScaleKt.scaledDensity(res.getDisplayMetrics().density, pad, config.fontScale, fontFactor))},
          j_2.d(-1725062025, (e_2) (innerComposer, innerChanged) ->
              dorreVoThemeContentBody(themeId, content, (o_2) innerComposer, ((Number) innerChanged).intValue()), composer),
          composer, 56);
    } else {
      composer.Q();
    }

    // These copies let the restart lambda re-run DorreVoTheme with the same arguments and $default
    // mask, so defaults are resolved again there.
    final TmThemeId id$0 = id;
    final TmFontScale scale$0 = scale;
    h2_2 endRestartGroup = composer.r();
    if (endRestartGroup != null) {
      endRestartGroup.d = (e_2) (innerComposer, innerChanged) ->
          dorreVoThemeWithScaleBody(id$0, scale$0, content, $changed, $default, (o_2) innerComposer, ((Number) innerChanged).intValue());
    }
  }

  public static final kotlin.Unit schemeContentBody(f0_2 defaultScheme, e_2 content, o_2 $composer, int $changed) {
    v_2 composer = (v_2) $composer;
    if (composer.N($changed & 1, ($changed & 3) != 2)) {
      // The remembered indication is rebuilt only when defaultScheme.n changes or nothing has been
      // remembered yet. This keeps the same PressDimIndication across recompositions for an
      // unchanged color.
      boolean invalid = composer.e(defaultScheme.n);
      Object rememberedValue = composer.K();
      if (invalid || rememberedValue == a1.n_2.a) {
        rememberedValue = new PressDimIndication(defaultScheme.n, null);
        composer.g0(rememberedValue);
      }
      PressDimIndication indication = (PressDimIndication) rememberedValue;
      b_2.a(c_2.a.a(indication), content, composer, 8);
    } else {
      composer.Q();
    }
    return d0_2.a;
  }

  /**
   * Light themes go through hex, which forces an opaque alpha. DARK instead passes raw ints to
   * m0_2.c, so its values skip hex's alpha step.
   */
  private static final Containers containersFor(TmThemeId id) {
    switch (id) {
      case CREAM:
        return new Containers(hex(15787218L), hex(16249318L), null);
      case PAPER:
        return new Containers(hex(16178374L), hex(16245714L), null);
      case BLUE:
        return new Containers(hex(14478335L), hex(15266046L), null);
      case MINT:
        return new Containers(hex(13033150L), hex(14150097L), null);
      case DARK:
        return new Containers(m0_2.c(1287151405), m0_2.c(783834925), null);
      default:
        // Reached only for an enum value that has no case here; the same holds for paletteFor.
        throw new k7.c_2();
    }
  }

  /** Extra colors of the current theme; defaults to those of the default theme. */
  public static final e2_2 getLocalTmExtraColors() {
    return LocalTmExtraColors;
  }

  /**
   * Never misses for a real enum value, because ExtraByTheme is built from every entry of
   * getEntries.
   */
  public static final TmExtraColors extraFor(TmThemeId id) {
    ca.s_2.e(id, "id");
    return (TmExtraColors) x_2.J(id, ExtraByTheme);
  }

  /** Opaque color from a 0xRRGGBB value. */
  private static final long hex(long rgb) {
    // ORs in a full alpha byte, so 0x123456 becomes 0xFF123456; a value that already has alpha
    // bits ends with the top byte all ones.
    return m0_2.d(rgb | 0xff000000L);
  }

  /** Full palette of the theme. */
  public static final TuSkinPalette paletteFor(TmThemeId id) {
    ca.s_2.e(id, "id");
    switch (id) {
      case CREAM:
        return CreamPalette;
      case PAPER:
        return PaperPalette;
      case BLUE:
        return BluePalette;
      case MINT:
        return MintPalette;
      case DARK:
        return DarkPalette;
      default:
        throw new k7.c_2();
    }
  }

  /** Material color scheme of the theme. */
  public static final f0_2 schemeFor(TmThemeId id) {
    ca.s_2.e(id, "id");
    return (f0_2) x_2.J(id, Schemes);
  }

  static {
    // Each TuSkinPalette argument is positional. DarkPalette is the only one that passes true
    // where the light palettes pass false, and it drops the 32768 argument the others pass.
    CreamPalette = new TuSkinPalette(hex(16644852L), hex(4866099L), hex(10523523L), hex(12159578L), hex(8220508L),
        hex(9075558L), hex(10646591L), hex(13419448L), hex(16777215L), hex(16249318L), hex(15458510L),
        hex(12159578L), s_2.c, TuBrand.INSTANCE.getGreen_0d7_KjU(), TuBrand.INSTANCE.getGreen_0d7_KjU(),
        false, 32768, null);
    PaperPalette = new TuSkinPalette(hex(16513009L), hex(2170135L), hex(10656398L), hex(13783834L), hex(7234388L),
        hex(9075558L), hex(15229723L), hex(12432292L), hex(16777215L), hex(15854303L), hex(15722458L),
        hex(15229723L), s_2.c, hex(13783834L), hex(15229723L), false, 32768, null);
    BluePalette = new TuSkinPalette(hex(15921911L), hex(1842206L), hex(9342611L), hex(31487L), hex(6513510L),
        hex(9342611L), hex(16777215L), hex(11447986L), hex(16777215L), hex(15263981L), hex(14935016L),
        hex(31487L), hex(1842206L), hex(31487L), hex(31487L), false, 32768, null);
    MintPalette = new TuSkinPalette(hex(15857902L), hex(3753779L), hex(8755582L), hex(6529871L), hex(6255191L),
        hex(7044962L), hex(5016123L), hex(12306870L), hex(16777215L), hex(15332070L), hex(14477272L),
        hex(5016123L), s_2.c, hex(6529871L), hex(6529871L), false, 32768, null);
    DarkPalette = new TuSkinPalette(hex(986899L), hex(15527153L), hex(7039864L), hex(16747612L), hex(10329514L),
        hex(9079446L), hex(15888442L), hex(4210762L), hex(1710626L), hex(1973795L), hex(2302762L),
        hex(15888442L), s_2.c, hex(16747612L), hex(12082989L), true, null);

    Iterable schemeEntries = TmThemeId.getEntries();
    int schemeCapacity = x_2.K(n_2.m0(schemeEntries, 10));
    // The capacity is never below 16. LinkedHashMap keeps the getEntries order, so iterating
    // Schemes follows the enum order.
    Map<TmThemeId, f0_2> schemes = new LinkedHashMap<>(schemeCapacity < 16 ? 16 : schemeCapacity);
    for (Object entry : schemeEntries) {
      schemes.put((TmThemeId) entry, schemeOf((TmThemeId) entry));
    }
    Schemes = schemes;

    Iterable extraEntries = TmThemeId.getEntries();
    int extraCapacity = x_2.K(n_2.m0(extraEntries, 10));
    Map<TmThemeId, TmExtraColors> extras = new LinkedHashMap<>(extraCapacity < 16 ? 16 : extraCapacity);
    for (Object entry : extraEntries) {
      TuSkinPalette palette = paletteFor((TmThemeId) entry);
      // Each theme's extra colors come from five palette colors, with 0L in the second position.
      extras.put((TmThemeId) entry,
          new TmExtraColors(palette.getSuccess_0d7_KjU(), 0L, palette.getLyricFocus_0d7_KjU(),
              palette.getLabelInactive_0d7_KjU(), palette.getControlIdleOnCream_0d7_KjU(),
              palette.getBrown_0d7_KjU(), 2, null));
    }
    ExtraByTheme = extras;

    // Assigned last; its default factory reads ExtraByTheme, which is assigned just above.
    LocalTmExtraColors = new m3_2(ThemeKt::localTmExtraColorsDefault);
  }

  /**
   * Falls back to the default theme's extra colors when no enclosing DorreVoTheme has provided
   * any.
   */
  private static final TmExtraColors localTmExtraColorsDefault() {
    return (TmExtraColors) x_2.J(TmThemeId.Companion.getDEFAULT(), ExtraByTheme);
  }

  private static final kotlin.Unit dorreVoThemeWithScaleBody(TmThemeId id, TmFontScale scale, e_2 content, int $changed, int $default, o_2 it, int $changed$iv) {
    // Re-enters DorreVoTheme with the original $changed plus its lowest bit set, keeping the same
    // $default mask.
    DorreVoTheme(id, scale, content, it, b_2.C($changed | 1), $default);
    return d0_2.a;
  }

  public static final kotlin.Unit dorreVoThemeContentBody(TmThemeId id, e_2 content, o_2 $composer, int $changed) {
    v_2 composer = (v_2) $composer;
    if (!composer.N($changed & 1, ($changed & 3) != 2)) {
      composer.Q();
    } else {
      // The scheme comes from the prebuilt map, so recomposition never rebuilds it. The same
      // object then keys the remembered indication in schemeContentBody.
      f0_2 defaultScheme = schemeFor(id);
      a1_2.a(defaultScheme, null, null,
          j_2.d(198465571, (e_2) (innerComposer, innerChanged) ->
              schemeContentBody(defaultScheme, content, (o_2) innerComposer, ((Number) innerChanged).intValue()), composer),
          composer, 3072);
    }

    return d0_2.a;
  }
}
