/*
 * Wraps one of four actions on an environment object as a no-argument function. The action runs
 * only when invoke is called, and the kind given at construction picks which one.
 */
package app.vocab.ui;

import com.dorrevo.app.feature.vocabulary.AndroidVocabEnv;

public final class VocabEnvGetter implements ba.a_2 {
    // Selects which accessor of the environment is returned.
    public final int kind;
    public final AndroidVocabEnv owner;

    public VocabEnvGetter(AndroidVocabEnv env, int kind) {
        super();
        this.kind = kind;
        this.owner = env;
    }

    @Override
    public final Object invoke() {
        Object v = null;
        // Each branch performs a side effect and returns kotlin.Unit, not a value taken from the
        // environment; kinds 3 and above, and negatives, run stopPlaybackAction.
        switch(this.kind) {
            case 0: {
                AndroidVocabEnv env = this.owner;
                env.stopAnnounceAction();
                v = kotlin.Unit.INSTANCE;
                return v;
            }
            case 1: {
                AndroidVocabEnv env = this.owner;
                env.pausePlaybackAction();
                v = kotlin.Unit.INSTANCE;
                return v;
            }
            case 2: {
                AndroidVocabEnv env = this.owner;
                env.saveLessonStartAction();
                v = kotlin.Unit.INSTANCE;
                return v;
            }
            default: {
                AndroidVocabEnv env = this.owner;
                env.stopPlaybackAction();
                v = kotlin.Unit.INSTANCE;
                return v;
            }
        }
    }
}
