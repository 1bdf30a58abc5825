/*
 * Checks that a RestrictedSuspendLambda built with a null completion is created and reports the
 * shared empty coroutine context instance as its context.
 */
package app.coroutines;

import static org.junit.Assert.assertSame;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

public class RestrictedSuspendLambdaTest {

    @Test
    public void lambdaFactoriesCreateItWithoutCompletion() {
        RestrictedSuspendLambda lambda = new RestrictedSuspendLambda(null) {
            @Override
            protected Object invokeSuspend(Object result) {
                return result;
            }
        };
        assertSame(EmptyCoroutineContext.INSTANCE, lambda.getContext());
    }
}
