// Stands for the platform callback executor type (retrofit2.AndroidMainExecutor / java.util.concurrent.Executor, minified as rb.a_2)
package rb;

import java.util.concurrent.Executor;

public interface a_2 extends Executor {
}
