/*
 * Checks that an object can be used as a Kotlin function of a given arity, returning it unchanged
 * or throwing ClassCastException. The arity comes from FunctionBase.getArity when the object
 * implements it. Otherwise it comes from the first FunctionN interface matched in order 0 to 22,
 * so an object implementing both Function0 and Function1 counts as arity 0.
 */
package app.reflection;

import kotlin.Function;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.internal.FunctionBase;

public class TypeIntrinsics {
    public static Object castToFunction(Object object, int arity) {
        // null always passes, because the failure test requires a non-null object.
        boolean castFails = false;
        // A non-null object must be a function whose arity matches; each function interface maps to its arity
        if (object != null && (!(object instanceof Function) || (object instanceof FunctionBase ? ((FunctionBase)object).getArity() : (object instanceof Function0 ? 0 : (object instanceof Function1 ? 1 : (object instanceof Function2 ? 2 : (object instanceof Function3 ? 3 : (object instanceof Function4 ? 4 : (object instanceof Function5 ? 5 : (object instanceof Function6 ? 6 : (object instanceof Function7 ? 7 : (object instanceof Function8 ? 8 : (object instanceof Function9 ? 9 : (object instanceof Function10 ? 10 : (object instanceof Function11 ? 11 : (object instanceof Function12 ? 12 : (object instanceof Function13 ? 13 : (object instanceof Function14 ? 14 : (object instanceof Function15 ? 15 : (object instanceof Function16 ? 16 : (object instanceof Function17 ? 17 : (object instanceof Function18 ? 18 : (object instanceof Function19 ? 19 : (object instanceof Function20 ? 20 : (object instanceof Function21 ? 21 : (object instanceof Function22 ? 22 : -1)))))))))))))))))))))))) != arity)) {
            // Example: a Function2 checked against arity 1 gives 2 != 1 and fails. A Function that
            // implements none of Function0 to Function22 gives -1 and fails for any non-negative
            // arity.
            castFails = true;
        }

        if (castFails) {
            // For arity 3 the target name is kotlin.jvm.functions.Function3; the object is
            // non-null here, so getClass() is safe to call.
            String className = "kotlin.jvm.functions.Function" + arity;
            String message = object.getClass().getName() + " cannot be cast to " + className;
            ClassCastException e = new ClassCastException(message);
            StackTraces.sanitize(e, TypeIntrinsics.class.getName());
            throw e;
        }

        // The same reference comes back, so callers can cast it to the matching FunctionN type.
        return object;
    }
}
