/*
 * Two-boolean callback, shaped like SwitchTarget and FlagTarget, for ActionReceiver.apply.
 */
package toggles;

public interface ToggleTarget
{
    void apply(boolean first, boolean second);
}
