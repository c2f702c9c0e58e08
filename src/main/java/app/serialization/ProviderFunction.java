/*
 * A no-argument function whose kind code picks what it builds from the state given at
 * construction. The options are a descriptor paired with a polymorphic serializer's base class,
 * b() of a list's first item, a value derived from a descriptor and its k_2 field, or a fresh
 * random UUID string.
 */
package app.serialization;

import f3.i1_2;

import g7.b1_2;

import java.util.ArrayList;
import java.util.UUID;

public final class ProviderFunction implements g6.a_2
{

    public final int kind;
    public final Object state;

    public ProviderFunction(Object state, int kind)
    {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke()
    {
        switch (kind)
        {
            case 0:
            {
                c7.f polymorphic = (c7.f) state;
                // The descriptor is named kotlinx.serialization.Polymorphic and built with an
                // empty element array and an a7.c_2 created over the same state object.
                e7.f descriptor =
                        l7.a_2.O("kotlinx.serialization.Polymorphic", e7.c_2.e, new e7.e[0], new a7.c_2(polymorphic, 1));
                m6.c_2 baseClass = polymorphic.a_4;
                baseClass.getClass();
                return new e7.b_2(descriptor, baseClass);
            }
            case 1:
            {
                return ((m6.l_2) ((ArrayList) state).get(0)).b();
            }
            case 2:
            {
                e7.f descriptor = (e7.f) state;
                return b1_2.e(descriptor, descriptor.k_2);
            }
            // The state is only null-checked here, and each call returns a new random UUID in its
            // standard 36-character text form.
            default:
            {
                ((i1_2) state).getClass();
                UUID uuid = UUID.randomUUID();
                uuid.getClass();
                String string = uuid.toString();
                string.getClass();
                return string;
            }
        }
    }

}
