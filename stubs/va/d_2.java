// Stands for kotlinx.coroutines.sync.Mutex (minified as va.d_2): extends the real interface; tryLock() = tryLock(null), d(owner) = unlock(owner).
package va;

import kotlinx.coroutines.sync.Mutex;

public interface d_2 extends Mutex {
    default boolean tryLock() {
        return tryLock(null);
    }

    default void d(Object owner) {
        unlock(owner);
    }
}
