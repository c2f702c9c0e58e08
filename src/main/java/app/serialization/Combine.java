/*
 * A two-argument function whose behaviour depends on the kind code set at construction. Kinds 0
 * and 1 take a class and a list of type arguments, build a serializer list through a helper, and
 * look up a serializer with an ItemsFunction over the same list. Kind 1 then wraps any non-null
 * result. Kinds 2 to 7 and the default act as fold steps over elements: they return the
 * accumulator, a count plus one, a combined value or null.
 */
package app.serialization;

import e2.t1_2;

import g6.p_2;

import java.util.ArrayList;
import java.util.List;

import w6.v_2;

public final class Combine implements p_2
{

    public final int kind;

    public Combine(int kind)
    {
        this.kind = kind;
    }


    @Override
    public final Object invoke(Object object, Object object2)
    {
        // Kinds 0 and 1 are the functions that SerializerHolder uses for sealedSerializer and
        // nullableSealedSerializer.
        switch (kind)
        {
            case 0:
            {
                m6.c_2 clazz = (m6.c_2) object;
                List items = (List) object2;
                // These getClass calls serve only as null checks, so null input throws
                // NullPointerException before any lookup.
                clazz.getClass();
                items.getClass();
                ArrayList map = (ArrayList) t1_2.N(j7.a_2.a, (Iterable) items, true);
                map.getClass();
                return t1_2.I(clazz, map, new ItemsFunction(items, 0));
            }
            case 1:
            {
                m6.c_2 clazz = (m6.c_2) object;
                List items = (List) object2;
                clazz.getClass();
                items.getClass();
                ArrayList map = (ArrayList) t1_2.N(j7.a_2.a, (Iterable) items, true);
                map.getClass();
                Serializer serializer = (Serializer) t1_2.I(clazz, map, new ItemsFunction(items, 1));

                // Wrapping is skipped on null, so a lookup that finds nothing stays null and is
                // never passed to the wrapper.
                if (serializer == null)
                    serializer = null;
                else
                    serializer = (Serializer) t1_2.C(serializer);

                return serializer;
            }
            case 2:
            {
                Boolean accumulator = (Boolean) object;
                accumulator.booleanValue();
                x5.f element = (x5.f) object2;
                return accumulator;
            }
            case 3:
            {
                x5.h_2 accumulator = (x5.h_2) object;
                x5.f element = (x5.f) object2;
                return accumulator.plus(element);
            }
            case 4:
            {
                x5.h_2 accumulator = (x5.h_2) object;
                x5.f element = (x5.f) object2;
                return accumulator.plus(element);
            }
            case 5:
            {
                // Counts elements: an accumulator of 2 gives 3, whatever the element is.
                int accumulator = ((Integer)object).intValue();
                x5.f element = (x5.f) object2;
                return accumulator + 1;
            }
            case 6:
            {
                x5.f element = (x5.f) object2;
                return object;
            }
            case 7:
            {
                // A null accumulator gives null directly; any other value makes the external
                // static call first and still returns null.
                if (object == null)
                {
                    x5.f element = (x5.f) object2;
                    return null;
                }
                
                com.applovin.impl.sdk.nativeAd.d.p();
                return null;
            }
            
            default:
            {
                v_2 _this = (v_2) object;
                x5.f element = (x5.f) object2;
                return _this;
            }
        }
    }

}
