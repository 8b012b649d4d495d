/*
 * Robolectric tests for coroutine support pieces and for a multi-case ReducerFunction whose
 * constructor integer selects the operation. They check which exception an await continuation
 * resumes with, how a cancel handler links a child job to its parent, and how a worker's outcome
 * or cast failure reaches its future. The reducer cases join text, fold context elements while
 * keeping an interceptor last, and copy encoded maps back onto view, crash, error, resource and
 * action events. A last test checks that a receiver invoker calls updateEnabledCallbacks on the
 * dispatcher it was built with.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;

import androidx.work.CoroutineWorker;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Coroutine and function pieces. */
@RunWith(RobolectricTestRunner.class)
public class CoroutinePiecesTest {

    /**
     * Minimal continuation with an empty context that ignores its result, used wherever a
     * constructor or invoke call needs a continuation.
     */
    private static final class Cont implements Continuation<Object> {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    }

    @Test
    public void awaitCancellationCausePrefersRootCauseThenFailure() {
        JobSupport job = new JobSupport();
        AwaitContinuation await = new AwaitContinuation(new Cont(), job);
        JobSupport parent = new JobSupport();
        // While the awaited job is still active, the cause comes from the cancelled parent.
        parent.cancel(new CancellationException("parent"));
        assertEquals("parent", await.getContinuationCancellationCause(parent).getMessage());
        IllegalStateException failure = new IllegalStateException("failed");
        // Once the job itself has completed exceptionally, that same failure instance is preferred
        // over the parent's cause.
        job.state = new CompletedExceptionally(failure);
        assertSame(failure, await.getContinuationCancellationCause(parent));
        // A finishing state that carries a root cause is preferred in the same way.
        job.state = new Finishing(failure);
        assertSame(failure, await.getContinuationCancellationCause(parent));
        // A finishing state with no root cause falls back to the parent's cancellation again.
        job.state = new Finishing(null);
        assertEquals("parent", await.getContinuationCancellationCause(parent).getMessage());
    }

    @Test
    public void cancelHandlerLinksChildAndParent() {
        JobSupport parent = new JobSupport();
        JobSupport child = new JobSupport();
        CancelHandler handler = new CancelHandler(child);
        handler.parentJob = parent;
        IllegalStateException cause = new IllegalStateException("child failed");
        // tryCancel succeeds only on the first call; the repeated call returns false.
        assertTrue(handler.tryCancel(cause));
        assertFalse(handler.tryCancel(cause));
        assertSame(Unit.INSTANCE, handler.invoke(cause));
        // Invoking the handler cancels the child, and the given cause ends up as the cause of the
        // child's cancellation exception.
        assertSame(cause, child.getCancellationException().getCause());
    }

    @Test
    public void workerOutcomeGoesToItsFuture() {
        WorkerResult result = new WorkerResult();
        // Two workers: the first body returns a WorkerResult, the second returns a String, so one
        // run succeeds and the other fails the cast.
        CoroutineWorker[] workers = {new CoroutineWorker() {
            @Override
            public Object b() {
                return result;
            }
        }, new CoroutineWorker() {
            @Override
            public Object b() {
                return "not a result";
            }
        }};
        for (CoroutineWorker worker : workers) {
            // Each run resumes nothing useful; the outcome is observed only through the worker's b
            // field.
            new WorkerRunSuspend(worker).invoke(null, new Cont());
        }
        assertSame(result, workers[0].b.value);
        // A result of the wrong type is not thrown out of invoke; the ClassCastException is
        // recorded as the future's failure.
        assertTrue(workers[1].b.failure instanceof ClassCastException);
    }

    /**
     * Context element that prints as its name and reports the key it was built with, so the string
     * form of a folded context shows element order and key replacement.
     */
    private static final class Entry implements MapEntry {
        final String name;
        final Context.Key<?> key;

        Entry(String name, Context.Key<?> key) {
            this.name = name;
            this.key = key;
        }

        @Override
        public Context.Key<?> getKey() {
            return key;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Interceptor element that prints as I, making its position in a folded context visible.
     */
    private static final class Interceptor implements ContinuationInterceptor {
        @Override
        public String toString() {
            return "I";
        }
    }

    @Test
    public void reducerJoinsTextAndFoldsContexts() {
        // Case 0 joins text: an empty accumulator gives the element alone, otherwise ", " is
        // placed between them.
        ReducerFunction join = new ReducerFunction(0);
        assertEquals("1", join.invoke("", 1));
        assertEquals("1, 2", join.invoke("1", 2));

        Context.Key<Entry> keyA = new Context.Key<Entry>() {
        };
        Entry a = new Entry("A", keyA);
        Entry b = new Entry("B", new Context.Key<Entry>() {
        });
        Context withInterceptor = a.plus(new Interceptor());
        // The interceptor stays last however many elements are added after it.
        assertEquals("[A, B, I]", withInterceptor.plus(b).toString());
        // Adding to a lone interceptor also puts the new element in front of it.
        assertEquals("[B, I]", new Interceptor().plus(b).toString());
        // An element with the same key replaces the old one.
        assertEquals("[B, A2]", a.plus(b).plus(new Entry("A2", keyA)).toString());
        // Adding to the empty context returns the element itself, not a wrapper around it.
        assertSame(b, EmptyContext.INSTANCE.plus(b));
    }

    /**
     * Builds a HashMap from alternating key and value arguments; an odd count fails on the missing
     * last value.
     */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @Test
    public void reducerCopiesEncodedValuesOntoEvents() {
        // Encoded view with a name and url but no referrer key, so the copy step has to clear the
        // referrer.
        Map<String, Object> encoded = map("view", map("name", "home", "url", "/v"));
        ViewEvent viewEvent = new ViewEvent(new ViewEvent.View(null, "r", "old"));
        // Case 2 updates the view event in place and returns the same object; the absent referrer
        // overwrites the old "old" value with null.
        assertSame(viewEvent, new ReducerFunction(2).invoke(encoded, viewEvent));
        assertEquals("/v", viewEvent.view.url);
        assertNull(viewEvent.view.referrer);
        // A null encoded map gives null instead of the event.
        assertNull(new ReducerFunction(2).invoke(null, viewEvent));

        CrashMarker marker = new CrashMarker(1L, new CrashMarker.View());
        // Case 3 returns the marker unchanged for a null map; with a map, it copies the view name
        // onto the marker.
        assertSame(marker, new ReducerFunction(3).invoke(null, marker));
        new ReducerFunction(3).invoke(encoded, marker);
        assertEquals("home", marker.view.name);

        ErrorEvent errorEvent = new ErrorEvent(new IllegalStateException());
        ErrorEvent.Error error = errorEvent.error;
        // The error has one cause with a stack, plus a stack of its own, to show which fields the
        // encoded map clears.
        error.causes = Arrays.asList(new ErrorEvent.Cause());
        error.causes.get(0).stack = "s";
        error.stack = "stack";
        Map<String, Object> encodedError = map("causes", Arrays.asList(map("message", "new")));
        encoded.put("error", encodedError);
        // Case 4 rebuilds the causes from the encoded list, so fields missing from the map, the
        // cause stack and the error stack, come back null.
        new ReducerFunction(4).invoke(encoded, errorEvent);
        assertEquals("new", error.causes.get(0).message);
        assertNull(error.causes.get(0).stack);
        assertNull(error.stack);
        // Without a causes key, the cause list becomes null instead of keeping the old one.
        encodedError.remove("causes");
        new ReducerFunction(4).invoke(encoded, errorEvent);
        assertNull(error.causes);

        ResourceEvent resourceEvent = new ResourceEvent(viewEvent.view, new ResourceEvent.Resource("old"));
        encoded.put("resource", map("url", "/r"));
        // Cases 5 and 6 copy the resource url and the action target name onto their events the
        // same way.
        new ReducerFunction(5).invoke(encoded, resourceEvent);
        assertEquals("/r", resourceEvent.resource.url);

        ActionEvent actionEvent = new ActionEvent(viewEvent.view, new ActionEvent.Action(new ActionEvent.Target("old")));
        encoded.put("action", map("target", map("name", "button")));
        new ReducerFunction(6).invoke(encoded, actionEvent);
        assertEquals("button", actionEvent.action.target.name);

        // A missing "url" makes the cast throw.
        encoded.put("view", new HashMap<>());
        try {
            // The empty view map has no "url", so case 2 throws instead of writing a partial view.
            new ReducerFunction(2).invoke(encoded, viewEvent);
            fail();
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void receiverInvokerUpdatesTheDispatcher() {
        // hasEnabledCallbacks starts true so the invoker's effect shows when it turns false.
        BackPressedDispatcher dispatcher = new BackPressedDispatcher(null);
        dispatcher.hasEnabledCallbacks = true;
        ReceiverInvoker invoker = new ReceiverInvoker(0, dispatcher, BackPressedDispatcher.class,
                "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, 1);
        // invoke returns Unit after calling updateEnabledCallbacks on the dispatcher passed to the
        // constructor.
        assertSame(Unit.INSTANCE, invoker.invoke());
        assertFalse(dispatcher.hasEnabledCallbacks);
    }
}
