package app.broadcast;

import enums.EnumValues;

public abstract class IntMap
{
    // Ordinal-to-case table for a switch over the enum
    public static final int[] values = new int[EnumValues.values(2).length];
    /**
     * Only ordinal 0 maps to case 1; every other entry stays 0.
     */
    static
    {
        try { values[0] = 1; }
        catch(NoSuchFieldError e) {}
    }
}
