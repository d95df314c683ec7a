/*
 * Packs many unrelated one-argument functions into one class. The id fixed at construction picks
 * which case of invoke runs, and each case casts the argument to the type that case expects, so a
 * mismatched id and argument fails with ClassCastException. Cases forward to helpers elsewhere,
 * convert between a packed long and two floats, read values from a composition scope, or return
 * constants. Any id outside 0 to 28 reaches the default case.
 */
package app.functions;

import android.content.Context;

import app.platform.AndroidCompositionLocals_androidKt;

import app.geometry.DeltaOffset;
import app.launch.ActivityLauncher;
import app.launch.Defaults;
import app.launch.LaunchMode;
import app.launch.LauncherConfig;
import app.launch.LauncherKeys;
import app.modes.AnimationUtils;
import app.modes.FeatureFlags;
import app.modes.LeanbackMode;
import app.modes.StandardMode;
import app.motion.Offsets;
import app.nodes.Releasable;
import app.owners.DisposableOwner;
import app.platform.LocalProviders;
import app.runtime.internal.CompositionScope;
import app.runtime.internal.LocalKey;
import app.runtime.internal.ScopeValues;
import app.saving.Saver;
import app.semantics.SemanticsActions;
import app.semantics.SemanticsRoles;
import app.semantics.SemanticsScope;
import app.units.Resolver;
import app.vectors.Vec2;

import com.dorrevo.app.core.config.TuAppConfig;
import com.dorrevo.app.feature.progress.CalendarDay;
import com.dorrevo.app.feature.progress.ProgressRepository;
import com.dorrevo.app.feature.progress.SharedPrefsStudyTimeStore;
import com.dorrevo.app.feature.refcode.ReferralCodeFieldKt;
import com.dorrevo.app.feature.refcode.ReferralGiftHostKt;
import com.dorrevo.app.feature.update.ApkInstaller;
import com.dorrevo.app.feature.vocabulary.SharedPrefsWordCache;
import com.dorrevo.app.feature.vocabulary.VocabularyUiState;
import com.dorrevo.app.feature.vocabulary.VocabularyViewModel;
import com.dorrevo.app.feature.vocabulary.WordCardStore;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.dispatch.ScrollResult;

public final class SwitchInvoker implements ba.c_2 {
  /**
   * Set at construction and never changed; it selects the case in invoke.
   */
  public final int id;

  public SwitchInvoker(int index) {
    super();
    this.id = index;
  }

  @Override public final Object invoke(Object p1) {
    int index = this.id;
    // Returned by the cases that act only through side effects.
    Unit unit = Unit.INSTANCE;
    switch (index) {
      case 0:
        return ((ProgressRepository.Companion) null).isCheckedIn$core_release((CalendarDay) p1);
      case 1:
        return ((ProgressRepository.Companion) null).parseDate$core_release((CalendarDay) p1);
      case 2:
        return ((ProgressRepository.Companion) null).toIsoString$core_release((LocalDate) p1);
      case 3:
        return SharedPrefsStudyTimeStore.configureJson((jsonformat.JsonBuilder) p1);
      case 4:
        {
          // Inverse of case 5: the high 32 bits become x and the low 32 bits become y. The mask
          // clears the sign bit of each half before the comparison.
          DeltaOffset offset = (DeltaOffset) p1;
          long packed = offset.packed;
          // Both halves set to NaN mark an unspecified offset.
          return (0x7fffffff7fffffffL & packed) != 9205357640488583168L
              ? new Vec2(Float.intBitsToFloat((int) (packed >> 32)),
              Float.intBitsToFloat((int) (0xffffffffL & offset.packed))) : Offsets.unspecified;
        }
      case 5:
        {
          Vec2 vector = (Vec2) p1;
          float x = vector.x;
          float y = vector.y;
          long high = Float.floatToRawIntBits(x);
          // y is masked to its low 32 bits because int-to-long conversion sign-extends. For x =
          // 1.0f and y = -1.0f the result is 0x3f800000bf800000; an unmasked y would fill the
          // upper half with ones and erase x.
          long packed = Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
          return new DeltaOffset(packed);
        }
      case 6:
        return ReferralCodeFieldKt.applyFieldSemantics$lambda$1((SemanticsScope) p1);
      case 7:
        return ReferralCodeFieldKt.applyValidStatusSemantics$lambda$2((SemanticsScope) p1);
      case 8:
        return ReferralGiftHostKt.isGiftCardReady((TuAppConfig) p1);
      case 9:
        return ReferralGiftHostKt.isReferralEnabled((TuAppConfig) p1);
      // Releases the owner, which must also implement Releasable, and returns Unit.
      case 10:
        ((Releasable) ((DisposableOwner) p1)).release();
        return unit;
      case 11:
        {
          Saver saver = (Saver) p1;
          return unit;
        }
      case 12:
        ((Long) p1).longValue();
        return unit;
      case 13:
        {
          // Reads the context, resolver and launcher config from the scope. Without a config no
          // launcher is created and null is returned.
          CompositionScope scope = (CompositionScope) p1;
          int defaultValue = Defaults.value;
          LocalKey localContext = AndroidCompositionLocals_androidKt.LocalContext;
          Context context = (Context) ScopeValues.read(scope, localContext);
          Resolver resolver = (Resolver) ScopeValues.read(scope, LocalProviders.resolverKey);
          LauncherConfig config = (LauncherConfig) ScopeValues.read(scope, LauncherKeys.config);
          return config == null ? null : new ActivityLauncher(context, resolver, config.primary, config.secondary);
        }
      case 14:
        SemanticsActions.setAction((SemanticsScope) p1, SemanticsRoles.button);
        return unit;
      case 15:
        return new LaunchMode(((Integer) p1).intValue());
      case 16:
        // Halves the value, so 10f becomes 5f.
        return Float.valueOf((((Float) p1).floatValue() / 2));
      case 17:
        {
          ScrollResult result = (ScrollResult) p1;
          return Boolean.TRUE;
        }
      case 18:
        ((Integer) p1).intValue();
        return Float.valueOf(Float.NaN);
      case 19:
        return Boolean.TRUE;
      case 20:
        {
          CompositionScope scope = (CompositionScope) p1;
          LocalKey localContext = AndroidCompositionLocals_androidKt.LocalContext;
          Object mode;
          // Devices that report the leanback software feature get LeanbackMode; all others get
          // StandardMode.
          if (!((Context) ScopeValues.read(scope, localContext)).getPackageManager().hasSystemFeature("android.software.leanback")) {
            FeatureFlags.INSTANCE.getClass();
            mode = StandardMode.INSTANCE;
          } else {
            mode = LeanbackMode.INSTANCE;
          }
          return mode;
        }
      case 21:
        {
          DeltaOffset offset = (DeltaOffset) p1;
          float defaultScale = AnimationUtils.defaultValue;
          return unit;
        }
      case 22:
        {
          ScrollResult result = (ScrollResult) p1;
          return Boolean.TRUE;
        }
      case 23:
        // True for every scroll status except 2.
        return !(((ScrollResult) p1).status == 2);
      case 24:
        ((Float) p1).floatValue();
        return unit;
      case 25:
        return ApkInstaller.formatByte((Byte) p1);
      case 26:
        return SharedPrefsWordCache.configureJson((za.f_2) p1);
      case 27:
        return VocabularyViewModel.toastClearedState$lambda$12((VocabularyUiState) p1);
      case 28:
        return VocabularyViewModel.loadingState$lambda$11((VocabularyUiState) p1);
      default:
        return WordCardStore.ignoreSpeakRawNotice$lambda$4$lambda$3(((String) p1));
    }
  }
}
