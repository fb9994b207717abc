// Stand-in for CraftTweaker's @ZenRegister: marks a class that CraftTweaker registers for scripts.
package crafttweaker.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ZenRegister {
}
