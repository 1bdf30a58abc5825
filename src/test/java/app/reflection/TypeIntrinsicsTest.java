/*
 * Checks castToFunction: null and functions of the asked arity come back as the same object, and
 * anything else throws ClassCastException naming the wanted FunctionN type.
 */
package app.reflection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.junit.Test;

public class TypeIntrinsicsTest {

    @Test
    public void castToFunctionPassesNullAndFunctionsOfTheAskedArity() {
        assertNull(TypeIntrinsics.castToFunction(null, 3));
        Function1<String, Integer> length = String::length;
        assertSame(length, TypeIntrinsics.castToFunction(length, 1));
        // A Lambda subclass declares its arity through its constructor; 4 here matches the asked
        // arity, so the cast passes.
        Lambda<Object> lambda = new Lambda<Object>(4) {
        };
        assertSame(lambda, TypeIntrinsics.castToFunction(lambda, 4));
    }

    @Test
    public void castToFunctionRejectsOtherAritiesAndNonFunctions() {
        Function2<String, String, String> concat = String::concat;
        try {
            TypeIntrinsics.castToFunction(concat, 1);
            fail();
        } catch (ClassCastException e) {
            // The message names the actual class and the Function1 built from the asked arity; the
            // top stack frame lies outside TypeIntrinsics, so the trace starts at the caller.
            assertEquals(concat.getClass().getName() + " cannot be cast to kotlin.jvm.functions.Function1", e.getMessage());
            assertNotEquals(TypeIntrinsics.class.getName(), e.getStackTrace()[0].getClassName());
        }
        try {
            TypeIntrinsics.castToFunction("text", 0);
            fail();
        } catch (ClassCastException e) {
            // Arity 0 maps to Function0, and a value that isn't a function fails the same way.
            assertEquals("java.lang.String cannot be cast to kotlin.jvm.functions.Function0", e.getMessage());
        }
    }
}
