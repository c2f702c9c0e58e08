/*
 * Two-boolean callback; ActionReceiver.apply passes its two flags here in order.
 */
package switches;

public interface SwitchTarget
{
    void apply(boolean first, boolean second);
}
