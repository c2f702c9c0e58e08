/*
 * A broadcast receiver that keeps an integer type tag and does nothing when a broadcast arrives,
 * plus static pass-through helpers. The three apply overloads pass two flags on to a toggle,
 * switch or flag target. The string-match helpers call String.equals, and the numbered getAction
 * and getIntExtra helpers read an intent's action or an int extra. None of the helpers touch the
 * receiver's state, so they can be called without an instance.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import flags.FlagTarget;

import switches.SwitchTarget;

import toggles.ToggleTarget;

public final class ActionReceiver extends BroadcastReceiver
{

    /**
     * Set once in the constructor and never read by onReceive, so it only tells instances apart
     * for code that reads the field.
     */
    public final int type;

    public ActionReceiver(int type) 
    {
        super();
        this.type = type;
    }

    /**
     * The body is empty, so a delivered broadcast causes no action here and the context and intent
     * are left unused.
     */
    @Override
    public final void onReceive(Context context, Intent intent)
    {
    }

    public static void apply(ToggleTarget target, boolean first, boolean second)
    {
        target.apply(first, second);
    }

    public static void apply(SwitchTarget target, boolean first, boolean second)
    {
        target.apply(first, second);
    }

    public static void apply(FlagTarget target, boolean first, boolean second)
    {
        target.apply(first, second);
    }

    /**
     * A null str throws NullPointerException, while a null other just gives false, as
     * String.equals defines.
     */
    public static boolean stringMatchesA(String str, Object other)
    {
        return str.equals(other);
    }
    
    public static boolean stringMatchesB(String str, Object other)
    {
        return str.equals(other);
    }
    
    public static boolean stringMatchesC(String str, Object other)
    {
        return str.equals(other);
    }
    
    public static boolean stringMatchesD(String str, Object other)
    {
        return str.equals(other);
    }
    
    public static boolean stringMatchesE(String str, Object other)
    {
        return str.equals(other);
    }
    
    public static boolean stringMatchesF(String str, Object other)
    {
        return str.equals(other);
    }
    
    /**
     * Returns null for an intent built without an action, and a null intent throws
     * NullPointerException.
     */
    public static String getAction1(Intent intent)
    {
        return intent.getAction();
    }
    
    public static String getAction2(Intent intent)
    {
        return intent.getAction();
    }
    
    public static String getAction3(Intent intent)
    {
        return intent.getAction();
    }
    
    public static String getAction4(Intent intent)
    {
        return intent.getAction();
    }
    
    public static String getAction5(Intent intent)
    {
        return intent.getAction();
    }
    
    public static String getAction6(Intent intent)
    {
        return intent.getAction();
    }
    
    public static String getAction7(Intent intent)
    {
        return intent.getAction();
    }
    
    public static String getAction8(Intent intent)
    {
        return intent.getAction();
    }
    
    public static String getAction9(Intent intent)
    {
        return intent.getAction();
    }
    
    public static String getAction10(Intent intent)
    {
        return intent.getAction();
    }

    /**
     * Returns defaultValue when the extra is absent or was stored as a non-int type, as
     * Intent.getIntExtra does; for example, a missing "count" with default 0 gives 0.
     */
    public static int getIntExtra1(Intent intent, String name, int defaultValue)
    {
        return intent.getIntExtra(name, defaultValue);
    }
    
    public static int getIntExtra2(Intent intent, String name, int defaultValue)
    {
        return intent.getIntExtra(name, defaultValue);
    }
    
    public static int getIntExtra3(Intent intent, String name, int defaultValue)
    {
        return intent.getIntExtra(name, defaultValue);
    }
    
    public static int getIntExtra4(Intent intent, String name, int defaultValue)
    {
        return intent.getIntExtra(name, defaultValue);
    }

}
