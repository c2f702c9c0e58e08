/*
 * Runs under Robolectric so real Intent objects can be built. It checks ActionReceiver's families
 * of near-identical static helpers by putting each family in a list and running one set of cases
 * over every member. It covers the three apply overloads, the six string comparisons, the ten
 * action getters and the four int-extra readers, including their null and fallback behaviour.
 */
package app.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import flags.FlagTarget;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiPredicate;
import java.util.function.Function;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import switches.SwitchTarget;
import toggles.ToggleTarget;

@RunWith(RobolectricTestRunner.class)
public class ActionReceiverTest {

    /**
     * Shape for the getIntExtra helpers, which take three arguments and so fit no
     * java.util.function type.
     */
    interface IntExtra {
        int get(Intent intent, String name, int defaultValue);
    }

    /**
     * Each stringMatches variant is typed as a BiPredicate so that one loop can test them all.
     */
    private static final List<BiPredicate<String, Object>> STRING_MATCHES = List.of(
            ActionReceiver::stringMatchesA, ActionReceiver::stringMatchesB, ActionReceiver::stringMatchesC,
            ActionReceiver::stringMatchesD, ActionReceiver::stringMatchesE, ActionReceiver::stringMatchesF);

    private static final List<Function<Intent, String>> GET_ACTIONS = List.of(
            ActionReceiver::getAction1, ActionReceiver::getAction2, ActionReceiver::getAction3, ActionReceiver::getAction4,
            ActionReceiver::getAction5, ActionReceiver::getAction6, ActionReceiver::getAction7, ActionReceiver::getAction8,
            ActionReceiver::getAction9, ActionReceiver::getAction10);

    private static final List<IntExtra> GET_INT_EXTRAS = List.of(
            ActionReceiver::getIntExtra1, ActionReceiver::getIntExtra2, ActionReceiver::getIntExtra3, ActionReceiver::getIntExtra4);

    @Test
    public void eachApplyPassesBothFlagsInOrder() {
        List<String> calls = new ArrayList<>();
        // The casts pick the apply overload each lambda binds to; the order of the calls list
        // shows each target ran before its apply returned.
        ActionReceiver.apply((ToggleTarget) (first, second) -> calls.add("toggle " + first + " " + second), true, false);
        ActionReceiver.apply((SwitchTarget) (first, second) -> calls.add("switch " + first + " " + second), false, true);
        ActionReceiver.apply((FlagTarget) (first, second) -> calls.add("flag " + first + " " + second), true, false);
        assertEquals(List.of("toggle true false", "switch false true", "flag true false"), calls);
    }

    @Test
    public void stringMatchesIsEqualityFalseForNullOtherAndThrowsForNullStr() {
        for (BiPredicate<String, Object> matches : STRING_MATCHES) {
            assertTrue(matches.test("go", "go"));
            assertFalse(matches.test("go", "stop"));
            assertFalse(matches.test("go", null));
            // The receiver string is dereferenced, so a null str throws, while a null other just
            // gives false.
            assertThrows(NullPointerException.class, () -> matches.test(null, "go"));
        }
    }

    @Test
    public void getActionGivesTheActionOrNullWithoutOne() {
        for (Function<Intent, String> getAction : GET_ACTIONS) {
            assertEquals("app.GO", getAction.apply(new Intent("app.GO")));
            assertNull(getAction.apply(new Intent()));
        }
    }

    @Test
    public void getIntExtraFallsBackForAbsentOrNonIntExtras() {
        // text holds the digit 3 as a String, so the readers must fall back for it rather than
        // convert it.
        Intent intent = new Intent().putExtra("level", 3).putExtra("text", "3");
        for (IntExtra getIntExtra : GET_INT_EXTRAS) {
            assertEquals(3, getIntExtra.get(intent, "level", -1));
            assertEquals(-1, getIntExtra.get(intent, "missing", -1));
            assertEquals(-1, getIntExtra.get(intent, "text", -1));
        }
    }
}
