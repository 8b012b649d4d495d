// R8 name of Kotlin reflection's KCallable: hands on to the real interface in kotlin-stdlib.
package unnamed;

import kotlin.reflect.KCallable;

public interface Xw extends KCallable {
}
