package enums;

public final class EnumValues
{
    private EnumValues()
    {
    }

    /**
     * The count values of an enum, numbered 1..count.
     */
    public static int[] values(int count)
    {
        int[] values = new int[count];
        for (int i = 0; i < count; i++)
        {
            values[i] = i + 1;
        }
        return values;
    }
}
