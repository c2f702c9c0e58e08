/*
 * Two-boolean callback; the test shows ActionReceiver.apply passes both flags in order.
 */
package flags;

public interface FlagTarget
{
    void apply(boolean first, boolean second);
}
