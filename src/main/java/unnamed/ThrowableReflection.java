/*
 * Looks up, once in a static initializer, Throwable's public addSuppressed method that takes
 * exactly one Throwable parameter, and stores it, or null if none matches.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ThrowableReflection {
    public static final Method addSuppressedMethod;

    static {
        Object paramType;
        Method method;
        Method[] methods = Throwable.class.getMethods();
        methods.getClass();
        int length = methods.length;
        int index = 0;
        while (true) {
            // paramType is reset on each pass, so a method with any other number of parameters
            // compares as null and is skipped.
            paramType = null;
            if (index >= length) {
                // Reaching the end without a match leaves the field null, so any use of it has to
                // check for null first.
                method = null;
                break;
            }
            method = methods[index];
            if (va0.k(method.getName(), "addSuppressed")) {
                Class[] parameterTypes = method.getParameterTypes();
                parameterTypes.getClass();
                if (parameterTypes.length == 1) {
                    paramType = parameterTypes[0];
                }
                if (va0.k(paramType, Throwable.class)) {
                    break;
                }
            }
            index++;
        }
        addSuppressedMethod = method;
        // Also scans for getSuppressed; the position found is not kept.
        int getterIndex = 0;
        while (true) {
            if (getterIndex >= methods.length) {
                break;
            } else if (va0.k(methods[getterIndex].getName(), "getSuppressed")) {
                break;
            } else {
                getterIndex++;
            }
        }
    }
}
