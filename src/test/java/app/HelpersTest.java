/*
 * Checks four helpers on their own: IntMap's value table, a property reference that reads its
 * receiver's simple class name, DispatchRunnable's hand-off to its handler, and RuntimeMarker's
 * retention.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.broadcast.IntMap;
import app.reflect.SimpleNameReference;
import app.serialization.RuntimeMarker;
import events.Event;
import java.util.ArrayList;
import java.util.List;
import kotlin.reflect.KProperty0;
import org.junit.Test;
import runnables.DispatchRunnable;

public class HelpersTest {

    @RuntimeMarker
    static class Marked {
    }

    @Test
    public void intMapHasOneEntryPerEnumValueWithOnlyOrdinalZeroMapped() {
        // Indexed by ordinal: ordinal 0 maps to 1, and ordinal 1 stays 0, so it is left unmapped.
        assertArrayEquals(new int[] {1, 0}, IntMap.values);
    }

    @Test
    public void simpleNameReferenceGivesTheReceiversSimpleNameAsAProperty() {
        // The declared owner is Object but the receiver is an ArrayList, so the name comes from
        // the receiver's runtime class.
        SimpleNameReference reference = new SimpleNameReference(new ArrayList<>(), Object.class, "simpleName", "getSimpleName()Ljava/lang/String;", 0);
        assertEquals("ArrayList", reference.get());
        assertEquals("ArrayList", reference.invoke());
        assertTrue(reference.compute() instanceof KProperty0);
        assertEquals("simpleName", reference.getName());
    }

    @Test
    public void dispatchRunnableHandsItsEventToItsHandlerForEveryKind() {
        Event event = new Event() {
        };
        List<Event> handled = new ArrayList<>();
        // Kinds 0 and 1 must both reach the handler, in call order.
        new DispatchRunnable(handled::add, event, 0).run();
        new DispatchRunnable(handled::add, event, 1).run();
        assertEquals(List.of(event, event), handled);
    }

    @Test
    public void runtimeMarkerIsReadableAtRunTime() {
        assertTrue(Marked.class.isAnnotationPresent(RuntimeMarker.class));
    }
}
