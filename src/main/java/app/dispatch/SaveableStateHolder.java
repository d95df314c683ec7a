/*
 * A state registry that forwards a, d, e and saving to a delegate built from the restored map, and
 * composes keyed content through a saveable holder. Composing a key remembers a LazyInitTask for
 * this holder and that key and runs it as an effect through a1.b_2.c. Before saving, c walks the
 * keys in valueMap and removes holder state for any key whose b lookup returns null, then returns
 * the delegate's saved map.
 */
package app.dispatch;

import app.runtime.internal.h2_2;
import app.runtime.internal.m3_2;

import java.util.Map;

public final class SaveableStateHolder implements j1.g_2, j1.c_2 {
    public final j1.h_2 delegate;
    public final j1.e_2 saveableHolder;
    public final l.g0_2 valueMap;

    @Override
    public final boolean a(Object obj) {
        return this.delegate.a(obj);
    }

    @Override
    public final void b(final Object key, final i1.d_2 content, a1.o_2 $composer, final int $changed) {
        a1.v_2 composer = (a1.v_2) $composer;
        composer.X(-858296452);
        int $dirty = $changed;

        // A parameter gets a change mark only when the caller supplied none: 4 if composer.h
        // reports it, otherwise 2. The content and this pairs use 32/16 and 256/128 in the same
        // way.
        if (($changed & 6) == 0) {
            $dirty |= composer.h(key) ? 4 : 2;
        }

        if (($changed & 48) == 0) {
            $dirty |= composer.h(content) ? 32 : 16;
        }

        if (($changed & 384) == 0) {
            $dirty |= composer.h(this) ? 256 : 128;
        }

        boolean canSkip = ($dirty & 1) != 0;
        // Mask 147 covers the force bit and the low bit of each pair. A result of 146 means all
        // three parameters are marked unchanged, which together with a clear force bit lets
        // composer.N skip the body.
        boolean needsRecompose = ($dirty & 147) != 146;
        if (composer.N(canSkip ? 1 : 0, needsRecompose)) {
            this.saveableHolder.b(key, content, composer, $dirty & 126);
            boolean changed2 = composer.h(this);
            changed2 = changed2 | composer.h(key);
            Object mannerHandle = composer.K();
            boolean shouldCreate = changed2;

            // A new LazyInitTask is built only when this holder or the key changed, or the slot is
            // still empty, so the effect is not recreated on every recomposition.
            if (shouldCreate || mannerHandle == a1.n_2.a) {
                mannerHandle = new LazyInitTask(0, this, key);
                composer.g0(mannerHandle);
            }
            a1.b_2.c(key, (ba.c_2) mannerHandle, composer);

        } else {
            composer.Q();
        }

        h2_2 scope = composer.r();
        if (scope != null) {
            // Registers a restart lambda with the original $changed, so the scope can rerun this
            // call with the same key and content.
            scope.d = new ScreenComposableLambda($changed, 1, this, key, content);
        }
    }

    // Drops the holder's state for every key in the set, then saves the delegate
    @Override
    public final Map c() {
        l.g0_2 visibleKeys = this.valueMap;
        Object[] elements = visibleKeys.b;
        long[] metadata = visibleKeys.a;
        // Slots are scanned eight per 64-bit metadata word, one byte each. A byte below 128 marks
        // a filled slot, whose element sits at group*8 + slot.
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // A word whose mask equals 0x8080808080808080 holds no filled slot and is skipped
                // whole.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Before the last group the shift yields 0, so all 8 slots are checked. At
                    // group == lastIndex it yields 1, so only 7 are checked and the scan ends
                    // after that group.
                    int count = 8 - (~(group - lastIndex) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        if ((0xffL & word) < 128L) {
                            Object key = elements[(group << 3) + slot];
                            j1.e_2 holder = this.saveableHolder;
                            // State is dropped only for keys that the holder's b no longer returns
                            // a value for.
                            if (holder.b.k(key) == null) {
                                holder.a.remove(key);
                            }
                        }
                        word >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (group == lastIndex) {
                    break;
                }
                group++;
            }
        }
        return this.delegate.c();
    }

    @Override
    public final Object d(String str) {
        return this.delegate.d(str);
    }

    @Override
    public final j1.f_2 e(String str, ba.a_2 function0) {
        return this.delegate.e(str, function0);
    }

    public SaveableStateHolder(j1.g_2 wrappedRegistry, Map restored, j1.e_2 saveableHolder) {
        RegistryWrapper canBeSaved = new RegistryWrapper(2, wrappedRegistry);
        m3_2 registryDefaults = j1.i_2.a;
        j1.h_2 registry2 = new j1.h_2(restored, canBeSaved);
        this.delegate = registry2;
        this.saveableHolder = saveableHolder;
        l.g0_2 emptySet = l.n0_2.a;
        // valueMap starts empty and is filled during composition, not from the restored map.
        this.valueMap = new l.g0_2();
    }
}
