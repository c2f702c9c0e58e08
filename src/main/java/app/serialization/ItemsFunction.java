/*
 * A no-argument function that returns b() of the first item in its list for both kinds; an empty
 * list throws IndexOutOfBoundsException when invoked.
 */
package app.serialization;

import java.util.List;

public final class ItemsFunction implements g6.a_2
{
    public final int kind;
    public final List items;

    public ItemsFunction(List items, int kind)
    {
        this.kind = kind;
        this.items = items;
    }


    @Override
    public final Object invoke()
    {
        switch (kind)
        {
            case 0:
            {
                return ((m6.l_2) items.get(0)).b();
            }
            default:
            {
                return ((m6.l_2) items.get(0)).b();
            }
        }
    }


}
