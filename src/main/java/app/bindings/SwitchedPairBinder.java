/*
 * Packs a name, a catalog value, a membership value, three callbacks and two ints into a
 * two-argument render function. Selectors 0, 1 and 2 cast the fields to String, IntensiveViewModel
 * and MembershipBadgeViewModel. They then forward the same argument list to intensiveContent,
 * intensiveTopBar or intensiveScreenSection. The default branch casts to ParentLessons,
 * CatalogEmpty and Modifier and calls ParentScreensKt.parentBlock. The Object-typed fields let
 * both constructors share one layout.
 */
package app.bindings;

import app.runtime.internal.o_2;

import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.feature.intensive.IntensiveViewModel;
import com.dorrevo.app.feature.lesson.CatalogEmpty;
import com.dorrevo.app.tu.parent.ParentLessons;
import com.dorrevo.app.tu.parent.ParentScreensKt;

import com.dorrevo.app.feature.entitlement.MembershipBadgeViewModel;

import androidx.compose.ui.Modifier;

public final class SwitchedPairBinder implements ba.e_2 {
    public final int selector;
    /**
     * Typed as Object, like catalog and membership, because the two constructors store different
     * types in them.
     */
    public final Object name;
    public final Object catalog;
    public final boolean enabled;
    public final ba.a_2 content;
    public final ba.c_2 onClick;
    public final ba.a_2 trailing;
    public final Object membership;
    public final int count;
    public final int position;

    /**
     * Fixes selector 3, so instances built here always take the default branch, the one whose
     * casts match these parameter types.
     */
    public SwitchedPairBinder(ParentLessons name, CatalogEmpty catalog, boolean enabled, ba.a_2 content, ba.c_2 onClick, ba.a_2 trailing, Modifier membership, int count, int position) {
        this.selector = 3;
        this.name = name;
        this.catalog = catalog;
        this.enabled = enabled;
        this.content = content;
        this.onClick = onClick;
        this.trailing = trailing;
        this.membership = membership;
        this.count = count;
        this.position = position;
    }

    /**
     * Only selectors 0, 1 and 2 match the types stored here. Any other value sends the instance to
     * the default branch, whose casts expect ParentLessons, CatalogEmpty and Modifier and throw
     * ClassCastException for non-null values of other types.
     */
    public SwitchedPairBinder(String name, ba.a_2 content, ba.c_2 onClick, ba.a_2 trailing, boolean enabled, IntensiveViewModel catalog, MembershipBadgeViewModel membership, int count, int position, int selector) {
        this.selector = selector;
        this.name = name;
        this.content = content;
        this.onClick = onClick;
        this.trailing = trailing;
        this.enabled = enabled;
        this.catalog = catalog;
        this.membership = membership;
        this.count = count;
        this.position = position;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Cases 0 to 2 differ only in the function they call; their casts and argument order are
        // identical.
        switch (selector) {
            case 0: {
                String name = (String) this.name;
                IntensiveViewModel catalog = (IntensiveViewModel) this.catalog;
                MembershipBadgeViewModel membership = (MembershipBadgeViewModel) this.membership;
                o_2 composer = (o_2) composerArg;
                int changed = (Integer) changedArg;
                return IntensiveScreenKt.intensiveContent(name, content, onClick, trailing, enabled, catalog, membership, count, position, composer, changed);
            }
            case 1: {
                String name = (String) this.name;
                IntensiveViewModel catalog = (IntensiveViewModel) this.catalog;
                MembershipBadgeViewModel membership = (MembershipBadgeViewModel) this.membership;
                o_2 composer = (o_2) composerArg;
                int changed = (Integer) changedArg;
                return IntensiveScreenKt.intensiveTopBar(name, content, onClick, trailing, enabled, catalog, membership, count, position, composer, changed);
            }
            case 2: {
                String name = (String) this.name;
                IntensiveViewModel catalog = (IntensiveViewModel) this.catalog;
                MembershipBadgeViewModel membership = (MembershipBadgeViewModel) this.membership;
                o_2 composer = (o_2) composerArg;
                int changed = (Integer) changedArg;
                return IntensiveScreenKt.intensiveScreenSection(name, content, onClick, trailing, enabled, catalog, membership, count, position, composer, changed);
            }
            default: {
                ParentLessons name = (ParentLessons) this.name;
                CatalogEmpty catalog = (CatalogEmpty) this.catalog;
                Modifier membership = (Modifier) this.membership;
                o_2 composer = (o_2) composerArg;
                int changed = (Integer) changedArg;
                // parentBlock receives catalog and enabled before the three callbacks, whereas the
                // intensive functions get the callbacks right after name.
                return ParentScreensKt.parentBlock(name, catalog, enabled, content, onClick, trailing, membership, count, position, composer, changed);
            }
        }
    }
}
